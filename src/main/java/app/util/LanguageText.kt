package app.util

/** Index form of [LanguageStrings.getString] for Kotlin screens: `LanguageText["key"]`. */
object LanguageText {
    operator fun get(key: String): String = LanguageStrings.getString(key)
}
