/*
 * Resumption object for LoginViewModel.login that keeps the resumed value, a state word and the
 * email and rememberMe fields. invokeSuspend stores the value, sets the top bit of state and calls
 * login again with null, null, false and itself.
 */
package app.login;

public final class ViewModelSaveContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public final LoginViewModel viewModel;
    public String email;
    public int state;
    public boolean rememberMe;

    public ViewModelSaveContinuation(LoginViewModel loginViewModel, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = loginViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.viewModel.login(null, null, false, this);
    }
}
