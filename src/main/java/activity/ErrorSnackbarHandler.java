/*
 * Coroutine body shared by two variants: variant 0 reacts to a Throwable and variant 1 to a
 * UiState. invoke builds a fresh copy through create, which stores the argument in value, then
 * runs invokeSuspend once with Unit and returns Unit. For connection and unknown-host failures
 * variant 0 plays a sound and shows an indefinite snackbar on a parent of the activity's root
 * view; HTTP failures are logged and TLS handshake failures toasted. Variant 1 maps each UiState
 * subtype to a toast and sound, a file playback launched on SoundPlayer, or, for Idle, a task
 * launched on the activity's lifecycle scope.
 */
package activity;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityManager;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.LifecycleOwnerKt;

import app.coroutines.CoroutineTask;
import app.pda.async.MultiTaskSuspendLambda;
import app.seed.ClickDispatchListener;
import app.viewmodel.state.ErrorState;
import app.viewmodel.state.Idle;
import app.viewmodel.state.Logger;
import app.viewmodel.state.MsgState;
import app.viewmodel.state.PlayFileState;
import app.viewmodel.state.UiState;
import app.util.LanguageStrings;
import app.util.SoundPlayer;
import app.util.ToastUtil;

import com.google.android.material.snackbar.Snackbar;
import com.beldetra.pda.ui.page.main.MainActivity;
import com.jushuitan.JustErp.pda.R;

import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.io.IOException;
import java.net.ConnectException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLHandshakeException;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import retrofit2.HttpException;

import kotlin.jvm.functions.Function2;

public final class ErrorSnackbarHandler extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Holds the argument passed to create: a Throwable for variant 0, a UiState otherwise; it is
     * read only in invokeSuspend.
     */
    public Object value;
    public final int variant;
    public final MainActivity activity;

    public ErrorSnackbarHandler(MainActivity activity, Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Variant 0 copies as 0 and every other variant copies as 1, so a copy never carries any
        // variant value other than 0 or 1.
        switch (this.variant) {
            case 0:
                ErrorSnackbarHandler handler = new ErrorSnackbarHandler(this.activity, continuation, 0);
                handler.value = obj;
                return handler;
            default:
                ErrorSnackbarHandler handler2 = new ErrorSnackbarHandler(this.activity, continuation, 1);
                handler2.value = obj;
                return handler2;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                ErrorSnackbarHandler handler = (ErrorSnackbarHandler) create((Throwable) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                // The body below has no suspension point, so it runs to completion here and its
                // return value is dropped in favour of Unit.
                handler.invokeSuspend(unit);
                return unit;
            default:
                ErrorSnackbarHandler handler2 = (ErrorSnackbarHandler) create((UiState) obj, (Continuation) obj2);
                Unit unit2 = Unit.INSTANCE;
                handler2.invokeSuspend(unit2);
                return unit2;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.variant) {
            case 0:
                Throwable th = (Throwable) this.value;
                // Rethrows only if the resume value is a failure result; with the Unit passed from
                // invoke it does nothing.
                ResultKt.throwOnFailure(obj);
                // A Throwable matching none of the three branches is ignored, and Unit is returned
                // with no feedback.
                if ((th instanceof ConnectException) || (th instanceof UnknownHostException)) {
                    Logger.disableLogging();
                    SoundPlayer.playSound(2);
                    MainActivity main_act = this.activity;
                    View root = main_act.getBinding().getRoot();
                    // The cast holds because ConnectException and UnknownHostException both extend
                    // IOException.
                    String localizedMessage = ((IOException) th).getLocalizedMessage();
                    // A null message becomes an empty string, so the snackbar text is never null.
                    if (localizedMessage == null) {
                        localizedMessage = "";
                    }

                    // Walk up to a CoordinatorLayout, or else the content frame, to host the snackbar.
                    ViewGroup group = null;
                    // A CoordinatorLayout ends the walk at once; each FrameLayout passed
                    // overwrites group, and the walk stops at the one with the content id, so the
                    // nearest CoordinatorLayout below content wins, else content or the outermost
                    // frame found.
                    while (true) {
                        if (root instanceof CoordinatorLayout) {
                            group = (ViewGroup) root;
                            break;
                        }
                        if (root instanceof FrameLayout) {
                            group = (ViewGroup) root;
                            if (root.getId() == android.R.id.content) {
                                break;
                            }
                        }
                        if (root != null) {
                            ViewParent parent = root.getParent();
                            // A parent that is not a View, such as the view root, ends the walk
                            // with root set to null.
                            root = parent instanceof View ? (View) parent : null;
                        }
                        if (root == null) {
                            break;
                        }
                    }
                    // Reached only when no CoordinatorLayout or FrameLayout exists anywhere up the
                    // chain.
                    if (group == null) {
                        throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
                    }

                    // LENGTH_INDEFINITE (-2): shown until the action is pressed.
                    Snackbar snackbar = Snackbar.make(group, localizedMessage, Snackbar.LENGTH_INDEFINITE);

                    // The button label comes from the localized string under the key confirm.
                    String actionText = LanguageStrings.getString("confirm");
                    ClickDispatchListener listener = new ClickDispatchListener(13, snackbar);
                    // Empty action text hides the button.
                    snackbar.setAction(actionText, listener);
                    snackbar.show();
                } else if (th instanceof HttpException) {
                    Logger.disableLogging();
                    HttpException exception = (HttpException) th;
                    Logger.logInfo(exception.code() + " " + exception.message());
                } else if (th instanceof SSLHandshakeException) {
                    Logger.disableLogging();
                    ToastUtil.showLongToast("证书问题(网络代理/抓包等),请重试");
                }
                return Unit.INSTANCE;
            default:
                UiState state = (UiState) this.value;
                ResultKt.throwOnFailure(obj);
                // Messages play sound 2 with a short toast; errors play sound 0 with a long toast.
                if (state instanceof MsgState) {
                    ToastUtil.showShortToast(((MsgState) state).msg);
                    SoundPlayer.playSound(2);
                } else if (state instanceof ErrorState) {
                    ToastUtil.showLongToast(((ErrorState) state).error);
                    SoundPlayer.playSound(0);
                } else if (state instanceof PlayFileState) {
                    PlayFileState playFileState = (PlayFileState) state;
                    ToastUtil.showShortToast(playFileState.txt);
                    String path = playFileState.path;
                    // The toast appears first; playback is launched with SoundPlayer as scope and
                    // its completionScope as context, so this handler returns without waiting for
                    // it.
                    BuildersKt.launch(SoundPlayer.INSTANCE, SoundPlayer.completionScope, CoroutineStart.DEFAULT, new CoroutineTask(8, null, path));
                } else {
                    // Any UiState beyond the four handled kinds throws
                    // NoWhenBranchMatchedException.
                    if (!(state instanceof Idle)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    MainActivity main_act2 = this.activity;
                    // Launched on the activity's lifecycle scope, so the task is cancelled when
                    // the activity is destroyed.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(main_act2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MultiTaskSuspendLambda(9, null, main_act2));
                }
                return Unit.INSTANCE;
        }
    }
}
