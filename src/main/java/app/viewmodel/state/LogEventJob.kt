package app.viewmodel.state

import kotlinx.coroutines.CoroutineScope

/**
 * Logger's emit job: kind 0 (logInfo) sends a Msg, kind 1 (logWarn) an Error, any other kind
 * Idle (logRelogin). The continuation argument of the Java callers is unused.
 */
class LogEventJob(private val kind: Int, completion: Any?, private val text: String?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val state = when (kind) {
            0 -> MsgState(text ?: "")
            1 -> ErrorState(text ?: "")
            else -> Idle.INSTANCE
        }
        Logger.logEvents.emit(state)
    }
}

/**
 * Logger.logToRepository's job: fetches the spoken audio of the text in the current language and
 * sends it as PlayFile; without audio the text is shown as a Msg.
 */
class RepositoryLogJob(private val text: String?, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val txt = text ?: ""
        val lang = app.util.Preferences.getCachedLanguage()?.language_id ?: "ZH-CN"
        val path = runCatching { Logger.repository.getAudio3(lang, txt).data }.getOrNull()
        Logger.logEvents.emit(if (path != null) PlayFileState(txt, path) else MsgState(txt))
    }
}
