package app.viewmodel.state;

/**
 * What Logger.logEvents carries to MainActivity: Msg, Error, PlayFile or Idle (go to login).
 */
public abstract class UiState {
}
