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
import androidx.lifecycle.u0_2;

import app.coroutines.CoroutineTask;
import app.pda.async.MultiTaskSuspendLambda;
import app.seed.ClickDispatchListener;
import app.viewmodel.state.ErrorState;
import app.viewmodel.state.Idle;
import app.viewmodel.state.Logger;
import app.viewmodel.state.MsgState;
import app.viewmodel.state.PlayFileState;
import app.state.UiState;
import app.util.LanguageStrings;
import app.util.SoundPlayer;
import app.util.ToastUtil;

import ab.v_2;

import app.ui.click.l_2;

import com.google.android.gms.internal.measurement.n6_2;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.beldetra.pda.ui.page.main.MainActivity;
import com.jushuitan.JustErp.pda.R;

import da.o_2;

import ha.d_2;

import ja.h_2;

import java.io.IOException;
import java.net.ConnectException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLHandshakeException;

import md.y_2;

import re.p_2;

import sa.c_2;

import w2.g_2;

/**
 * Variant 0 handles a Throwable and any other variant handles a UiState. create copies the
 * variant, so the copy takes the same branch.
 */
public final class ErrorSnackbarHandler extends h_2 implements c_2 {

    public Object value;
    public final int variant;
    public final MainActivity activity;

    public ErrorSnackbarHandler(MainActivity activity, d_2 continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final d_2 create(Object obj, d_2 continuation) {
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
                // Runs the body at once with unit as the resumed value and returns unit.
                ErrorSnackbarHandler handler = (ErrorSnackbarHandler) create((Throwable) obj, (d_2) obj2);
                o_2 unit = o_2.a;
                handler.invokeSuspend(unit);
                return unit;
            default:
                ErrorSnackbarHandler handler2 = (ErrorSnackbarHandler) create((UiState) obj, (d_2) obj2);
                o_2 unit2 = o_2.a;
                handler2.invokeSuspend(unit2);
                return unit2;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.variant) {
            case 0:
                Throwable th = (Throwable) this.value;
                g_2.M(obj);
                // Only connection and unknown-host failures produce the snackbar. p_2 is logged,
                // SSL handshake failures get a long toast, and every other Throwable is ignored.
                if ((th instanceof ConnectException) || (th instanceof UnknownHostException)) {
                    Logger.disableLogging();
                    SoundPlayer.playSound(2);
                    MainActivity main_act = this.activity;
                    v_2[] properties = MainActivity.bindingProperties;
                    View root = main_act.getBinding().getRoot_2();
                    // Both matched types extend IOException, so the cast holds. A null message
                    // becomes an empty string.
                    String localizedMessage = ((IOException) th).getLocalizedMessage();
                    if (localizedMessage == null) {
                        localizedMessage = "";
                    }

                    // Walk up to a CoordinatorLayout, or else the content frame, to host the snackbar.
                    ViewGroup group = null;
                    while (true) {
                        if (root instanceof CoordinatorLayout) {
                            group = (ViewGroup) root;
                            break;
                        }
                        // A FrameLayout is kept as a fallback, but the walk goes on unless it is
                        // the content frame, so an outer CoordinatorLayout still takes precedence.
                        if (root instanceof FrameLayout) {
                            group = (ViewGroup) root;
                            if (root.getId() == android.R.id.content) {
                                break;
                            }
                        }
                        // The walk ends when a parent is not a View, which happens at the top of
                        // the hierarchy.
                        if (root != null) {
                            ViewParent parent = root.getParent();
                            root = parent instanceof View ? (View) parent : null;
                        }
                        if (root == null) {
                            break;
                        }
                    }
                    // Reached only when the path holds neither a CoordinatorLayout nor any
                    // FrameLayout.
                    if (group == null) {
                        throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
                    }

                    Context context = group.getContext();
                    LayoutInflater inflater = LayoutInflater.from(context);
                    TypedArray array = context.obtainStyledAttributes(b6.m_2.C);
                    // The mtrl layout is used only when both attributes resolve. If either returns
                    // -1, the design layout is inflated instead.
                    int resourceId = array.getResourceId(0, -1);
                    int resourceId1 = array.getResourceId(1, -1);
                    array.recycle();
                    SnackbarContentLayout layout = (SnackbarContentLayout) inflater.inflate(resourceId != -1
                            && resourceId1 != -1 ? R.layout.mtrl_layout_snackbar_include
                            : R.layout.design_layout_snackbar_include, group, false);
                    b6.m_2 snackbar = new b6.m_2(context, group, layout, layout);
                    ((SnackbarContentLayout) snackbar.i_2.getChildAt(0)).getMessageView().setText(localizedMessage);
                    // With -2 the duration block below leaves duration at -2 and never asks for an
                    // accessibility timeout.
                    snackbar.k = -2;

                    String actionText = LanguageStrings.getString("confirm");
                    ClickDispatchListener listener = new ClickDispatchListener(13, snackbar);
                    Button actionView = ((SnackbarContentLayout) snackbar.i_2.getChildAt(0)).getActionView();
                    // Empty action text hides the button and drops its listener. The flag set in
                    // each branch feeds the timeout flags below.
                    if (!TextUtils.isEmpty(actionText)) {
                        snackbar.B = true;
                        actionView.setVisibility(View.VISIBLE);
                        actionView.setText(actionText);
                        actionView.setOnClickListener(new l_2(0, snackbar, listener));
                    } else {
                        actionView.setVisibility(View.GONE);
                        actionView.setOnClickListener(null);
                        snackbar.B = false;
                    }

                    // Hand the snackbar to the manager, updating its duration if it is already queued.
                    b4.m_2 manager = b4.m_2.B();
                    AccessibilityManager accessibilityManager = snackbar.A;
                    int duration = -2;
                    int requested = snackbar.k;
                    // On API 29 and above the accessibility service may extend the timeout. Flags
                    // 3 cover icons and text, and 4 adds controls when an action is shown. Below
                    // 29, an action with touch exploration enabled keeps -2.
                    if (requested != -2) {
                        if (Build.VERSION.SDK_INT >= 29) {
                            duration = accessibilityManager.getRecommendedTimeoutMillis(requested, (snackbar.B ? 4 : 0) | 3);
                        } else if (!snackbar.B || !accessibilityManager.isTouchExplorationEnabled()) {
                            duration = requested;
                        }
                    }
                    b6.g_2 callback = snackbar.t;
                    Object lock = manager.r;
                    // Every queue read and write below happens under the manager's lock object, so
                    // concurrent callers cannot interleave.
                    synchronized (lock) {
                        // If this callback is already current, its duration is updated and its
                        // pending timeout removed before rescheduling.
                        if (manager.E(callback)) {
                            b6.o_2 current = (b6.o_2) manager.t;
                            current.b = duration;
                            ((Handler) manager.s).removeCallbacksAndMessages(current);
                            manager.Q((b6.o_2) manager.t);
                        } else {
                            b6.o_2 next = (b6.o_2) manager.u;
                            // A queued entry for the same callback is updated in place, so the
                            // callback is never queued twice.
                            if (next != null && next.a.get() == callback) {
                                ((b6.o_2) manager.u).b = duration;
                            } else {
                                manager.u = new b6.o_2(duration, callback);
                            }
                            b6.o_2 current = (b6.o_2) manager.t;
                            if (current == null || !manager.i(current, 4)) {
                                manager.t = null;
                                manager.T();
                            }
                        }
                    }
                } else if (th instanceof p_2) {
                    Logger.disableLogging();
                    p_2 exception = (p_2) th;
                    Logger.logInfo(exception.q + " " + exception.r);
                } else if (th instanceof SSLHandshakeException) {
                    Logger.disableLogging();
                    ToastUtil.showLongToast("证书问题(网络代理/抓包等),请重试");
                }
                return o_2.a;
            default:
                UiState state = (UiState) this.value;
                g_2.M(obj);
                // MsgState gives a short toast and sound 2. ErrorState gives a long toast and
                // sound 0. PlayFileState shows its text and plays its path on the sound
                // dispatcher.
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
                    y_2.q(SoundPlayer.scope, SoundPlayer.dispatcher, null, new CoroutineTask(8, null, path), 2);
                } else {
                    // Idle is the last expected state, so any other UiState throws.
                    if (!(state instanceof Idle)) {
                        throw new n6_2(0);
                    }
                    MainActivity main_act2 = this.activity;
                    v_2[] properties2 = MainActivity.bindingProperties;
                    y_2.q(u0_2.d(main_act2), null, null, new MultiTaskSuspendLambda(9, null, main_act2), 3);
                }
                return o_2.a;
        }
    }
}
