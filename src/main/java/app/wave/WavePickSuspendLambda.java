/*
 * Two coroutine bodies for WavePickFragment, chosen by kind. Kind 0 inflates the SKU list view
 * stub once, keeps its binding on the fragment, starts watching the view model's size value to
 * update the count, and wires the tip button on each run. Any other kind shows the title bar's end
 * icon with the settings drawable loaded through Coil, shows the all-seed-info button, wires both,
 * and asks the view model to refresh the wave. create and invoke build a fresh instance per call
 * and run it once.
 */
package app.wave;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;

import com.beldetra.pda.ui.page.wave.WavePageHelpersKt;
import com.google.android.material.button.MaterialButton;
import com.beldetra.pda.databinding.FragmentWavePickBinding;
import com.beldetra.pda.databinding.LayoutSkuInfoListBinding;
import com.beldetra.pda.ui.page.wave.WavePickFragment;
import com.jushuitan.JustErp.pda.R;

import views.ImageLoader;

public final class WavePickSuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Only 0 is distinct; create rebuilds any other value as 1.
     */
    public final int kind;
    public final WavePickFragment this$0;

    public WavePickSuspendLambda(WavePickFragment wavePickFragment, kotlin.coroutines.Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.this$0 = wavePickFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        switch (this.kind) {
            case 0:
                return new WavePickSuspendLambda(this.this$0, continuation, 0);
            default:
                return new WavePickSuspendLambda(this.this$0, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Cast to String, then dropped: create keeps only the fragment and kind.
        String value = (String) obj;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj2;
        switch (this.kind) {
            case 0: {
                WavePickSuspendLambda lambda = (WavePickSuspendLambda) create(value, continuation);
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                // invoke returns Unit whatever invokeSuspend returns.
                lambda.invokeSuspend(unit);
                return unit;
            }
            default: {
                WavePickSuspendLambda lambda = (WavePickSuspendLambda) create(value, continuation);
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0: {
                kotlin.ResultKt.throwOnFailure(obj);
                WavePickFragment wavePickFragment = this.this$0;
                // The null check limits inflation to the first successful run: a ViewStub can be
                // inflated only once, and later runs reuse skuInfoListBinding.
                if (wavePickFragment.skuInfoListBinding == null) {
                    androidx.databinding.ViewDataBinding binding = wavePickFragment.getBinding();
                    Intrinsics.checkNotNull(binding);
                    ViewStub viewStub = ((FragmentWavePickBinding) binding).stubSkuList.getViewStub();
                    // A null stub or a null inflated view ends the run early, leaving
                    // skuInfoListBinding null, so a later run tries again and the tip button stays
                    // unwired.
                    if (viewStub == null) {
                        return kotlin.Unit.INSTANCE;
                    }
                    View inflate = viewStub.inflate();
                    if (inflate == null) {
                        return kotlin.Unit.INSTANCE;
                    }
                    wavePickFragment.skuInfoListBinding = LayoutSkuInfoListBinding.bind(inflate);
                    // Registered only on the run that inflates, so it is added once per binding;
                    // each size read through WaveSizePropertyRef goes to wavePickUpdateNum.
                    WavePageHelpersKt.observeState(wavePickFragment.getViewModel().getWaveListFlow(), wavePickFragment.getViewLifecycleOwner(), WaveSizePropertyRef.INSTANCE, (size, cont) -> WavePickContinuationKt.wavePickUpdateNum(wavePickFragment, (Integer) size, cont));
                }
                LayoutSkuInfoListBinding layoutSkuInfoListBinding = wavePickFragment.skuInfoListBinding;
                if (layoutSkuInfoListBinding != null) {
                    MaterialButton materialButton = layoutSkuInfoListBinding.tvTip;
                    if (materialButton != null) {
                        // Set on every kind-0 run once the binding exists, including runs after
                        // the first inflation.
                        ImageLoader.setOnClick(materialButton, new WavePickClickListener(wavePickFragment, 7));
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                kotlin.ResultKt.throwOnFailure(obj);
                WavePickFragment wavePickFragment2 = this.this$0;
                // The binding is fetched again before each widget; checkNotNull throws
                // NullPointerException if the fragment has no binding.
                androidx.databinding.ViewDataBinding binding2 = wavePickFragment2.getBinding();
                Intrinsics.checkNotNull(binding2);
                ImageView imageView = ((FragmentWavePickBinding) binding2).includeTitleBar.ivEnd;
                Intrinsics.checkNotNullExpressionValue(imageView, "ivEnd");
                imageView.setVisibility(View.VISIBLE);
                androidx.databinding.ViewDataBinding binding3 = wavePickFragment2.getBinding();
                Intrinsics.checkNotNull(binding3);
                ImageView imageView2 = ((FragmentWavePickBinding) binding3).includeTitleBar.ivEnd;
                Intrinsics.checkNotNullExpressionValue(imageView2, "ivEnd");
                // Coil loads the drawable resource id asynchronously: enqueue returns at once and
                // the icon appears when the request completes.
                Integer num = new Integer(R.drawable.ic_setting);
                coil.ImageLoader loader = coil.Coil.imageLoader(imageView2.getContext());
                coil.request.ImageRequest.Builder request = new coil.request.ImageRequest.Builder(imageView2.getContext());
                request.data(num);
                request.target(imageView2);
                coil.request.ImageRequest builtRequest = request.build();
                loader.enqueue(builtRequest);
                androidx.databinding.ViewDataBinding binding4 = wavePickFragment2.getBinding();
                Intrinsics.checkNotNull(binding4);
                ImageView imageView3 = ((FragmentWavePickBinding) binding4).includeTitleBar.ivEnd;
                Intrinsics.checkNotNullExpressionValue(imageView3, "ivEnd");
                // Flag 8 for the settings icon and 9 for the all-seed-info button, while 7 goes
                // with the tip button.
                ImageLoader.setOnClick(imageView3, new WavePickClickListener(wavePickFragment2, 8));
                androidx.databinding.ViewDataBinding binding5 = wavePickFragment2.getBinding();
                Intrinsics.checkNotNull(binding5);
                MaterialButton materialButton2 = ((FragmentWavePickBinding) binding5).btnTitleAllSeedInfo;
                Intrinsics.checkNotNullExpressionValue(materialButton2, "btnTitleAllSeedInfo");
                materialButton2.setVisibility(View.VISIBLE);
                androidx.databinding.ViewDataBinding binding6 = wavePickFragment2.getBinding();
                Intrinsics.checkNotNull(binding6);
                MaterialButton materialButton3 = ((FragmentWavePickBinding) binding6).btnTitleAllSeedInfo;
                Intrinsics.checkNotNullExpressionValue(materialButton3, "btnTitleAllSeedInfo");
                ImageLoader.setOnClick(materialButton3, new WavePickClickListener(wavePickFragment2, 9));
                // Runs after the title bar and button are set up, at the end of this body.
                wavePickFragment2.getViewModel().refreshWave();
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
