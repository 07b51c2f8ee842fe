package app.wave;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;

import com.google.android.gms.internal.measurement.f5_2;
import com.google.android.material.button.MaterialButton;
import com.beldetra.pda.databinding.FragmentWavePickBinding;
import com.beldetra.pda.databinding.LayoutSkuInfoListBinding;
import com.beldetra.pda.ui.page.wave.WavePickFragment;
import com.jushuitan.JustErp.pda.R;

import views.ImageLoader;

/**
 * Two coroutine bodies are chosen by kind. 0 inflates the SKU list stub and wires its tip button.
 * Any other value sets up the title bar and starts loading. create keeps the kind, so a copy runs
 * the same body.
 */
public final class WavePickSuspendLambda extends ja.h_2 implements sa.c_2 {
    public final int kind;
    public final WavePickFragment this$0;

    public WavePickSuspendLambda(WavePickFragment wavePickFragment, ha.d_2 continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.this$0 = wavePickFragment;
    }

    @Override
    public final ha.d_2 create(Object obj, ha.d_2 continuation) {
        switch (this.kind) {
            case 0:
                return new WavePickSuspendLambda(this.this$0, continuation, 0);
            default:
                return new WavePickSuspendLambda(this.this$0, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String value = (String) obj;
        ha.d_2 continuation = (ha.d_2) obj2;
        switch (this.kind) {
            case 0: {
                // The String argument is not used. Each call runs a fresh instance to completion
                // and returns Unit.
                WavePickSuspendLambda lambda = (WavePickSuspendLambda) create(value, continuation);
                da.o_2 unit = da.o_2.a;
                lambda.invokeSuspend(unit);
                return unit;
            }
            default: {
                WavePickSuspendLambda lambda = (WavePickSuspendLambda) create(value, continuation);
                da.o_2 unit = da.o_2.a;
                lambda.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0: {
                w2.g_2.M(obj);
                WavePickFragment wavePickFragment = this.this$0;
                // The stub is inflated at most once. A second ViewStub.inflate throws, because the
                // stub has left its parent after the first.
                if (wavePickFragment.skuInfoListBinding == null) {
                    androidx.databinding.y_2 binding = wavePickFragment.binding;
                    ta.i.d(binding);
                    ViewStub viewStub = ((FragmentWavePickBinding) binding).stubSkuList.a;
                    // This returns without setting skuInfoListBinding, so a later run tries the
                    // inflation again.
                    if (viewStub == null) {
                        return da.o_2.a;
                    }
                    View inflate = viewStub.inflate();
                    if (inflate == null) {
                        return da.o_2.a;
                    }
                    wavePickFragment.skuInfoListBinding = LayoutSkuInfoListBinding.bind(inflate);
                    // The size observer is registered only on the run that inflates, so repeated
                    // runs add no duplicate observers.
                    f5_2.J(wavePickFragment.getViewModel().autoAllocationState, wavePickFragment.n(), WaveSizePropertyRef.INSTANCE, new WavePickContinuation(wavePickFragment, null, 3));
                }
                // The tip button listener is set on every run, not only the first.
                LayoutSkuInfoListBinding layoutSkuInfoListBinding = wavePickFragment.skuInfoListBinding;
                if (layoutSkuInfoListBinding != null) {
                    MaterialButton materialButton = layoutSkuInfoListBinding.tvTip;
                    if (materialButton != null) {
                        ImageLoader.setOnClick(materialButton, new WavePickClickListener(wavePickFragment, 7));
                    }
                }
                return da.o_2.a;
            }
            default: {
                w2.g_2.M(obj);
                WavePickFragment wavePickFragment2 = this.this$0;
                androidx.databinding.y_2 binding2 = wavePickFragment2.binding;
                ta.i.d(binding2);
                ImageView imageView = ((FragmentWavePickBinding) binding2).includeTitleBar.ivEnd;
                Intrinsics.checkNotNullExpressionValue(imageView, "ivEnd");
                // 0 is View.VISIBLE.
                imageView.setVisibility(0);
                androidx.databinding.y_2 binding3 = wavePickFragment2.binding;
                ta.i.d(binding3);
                ImageView imageView2 = ((FragmentWavePickBinding) binding3).includeTitleBar.ivEnd;
                Intrinsics.checkNotNullExpressionValue(imageView2, "ivEnd");
                // The request data is the drawable resource id, boxed.
                Integer num = new Integer(R.drawable.ic_setting);
                o2.m_2 loader = o2.u_2.a(imageView2.getContext());
                a3.f_2 request = new a3.f_2(imageView2.getContext());
                request.e = num;
                a3.n_2.b(request, imageView2);
                a3.i builtRequest = request.a();
                ((o2.r_2) loader).b(builtRequest);
                androidx.databinding.y_2 binding4 = wavePickFragment2.binding;
                ta.i.d(binding4);
                ImageView imageView3 = ((FragmentWavePickBinding) binding4).includeTitleBar.ivEnd;
                Intrinsics.checkNotNullExpressionValue(imageView3, "ivEnd");
                // The listener is attached only after the icon is shown and its image requested.
                ImageLoader.setOnClick(imageView3, new WavePickClickListener(wavePickFragment2, 8));
                androidx.databinding.y_2 binding5 = wavePickFragment2.binding;
                ta.i.d(binding5);
                MaterialButton materialButton2 = ((FragmentWavePickBinding) binding5).btnTitleAllSeedInfo;
                Intrinsics.checkNotNullExpressionValue(materialButton2, "btnTitleAllSeedInfo");
                materialButton2.setVisibility(0);
                androidx.databinding.y_2 binding6 = wavePickFragment2.binding;
                ta.i.d(binding6);
                MaterialButton materialButton3 = ((FragmentWavePickBinding) binding6).btnTitleAllSeedInfo;
                Intrinsics.checkNotNullExpressionValue(materialButton3, "btnTitleAllSeedInfo");
                ImageLoader.setOnClick(materialButton3, new WavePickClickListener(wavePickFragment2, 9));
                // Loading starts last, after the title-bar controls are visible and wired.
                wavePickFragment2.getViewModel().loadData();
                return da.o_2.a;
            }
        }
    }
}
