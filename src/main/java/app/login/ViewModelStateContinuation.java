/*
 * Resumption object for the static LoginViewModel.loadSettings: invokeSuspend saves the value,
 * sets the sign bit of state and passes the view model and itself back to loadSettings.
 */
package app.login;

public final class ViewModelStateContinuation extends ja.c_2 {
    public Object result;
    public int state;
    public final LoginViewModel viewModel;

    public ViewModelStateContinuation(LoginViewModel loginViewModel, ja.c_2 continuation) {
        super(continuation);
        this.viewModel = loginViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return LoginViewModel.loadSettings(this.viewModel, this);
    }
}
