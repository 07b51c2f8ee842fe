package app.util

/**
 * Text rules for the spoken prompts (DataRepository.getAudio3): [customRules] cut out what is not
 * read aloud, and [speechValidator] flags text that still holds an unfilled template part.
 */
object SpeechTextRules {

    /** Bracketed details such as "[E1001]" and web addresses are shown but not spoken. */
    @JvmField
    val customRules: List<Regex> = listOf(
        Regex("\\[[^\\]]*]"),
        Regex("https?://\\S+"),
    )

    @JvmField
    val speechValidator = SpeechValidator()

    class SpeechValidator {
        private val unfilled = Regex("%[sd]|\\{\\d*}|\\$\\{|\\bnull\\b")

        /** True when the text still has a format placeholder or a "null" left by a missing value. */
        fun validateForSpeech(text: String): Boolean = unfilled.containsMatchIn(text)
    }
}
