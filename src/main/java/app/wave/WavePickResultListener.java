/*
 * Turns two kinds of input into WavePickFragment actions: a fragment result becomes a
 * WavePickResult passed to handleUiState, and a list-picker selection fills the pick-type field
 * and starts a task in the view model's scope.
 */
package app.wave;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import app.pda.async.MultiTaskSuspendLambda;
import app.simplelist.OnItemSelectListener;

import com.beldetra.pda.databinding.FragmentWavePickBinding;
import com.beldetra.pda.ui.page.wave.WavePickFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * WavePickFragment 的页面结果监听与列表选择监听
 */
public final class WavePickResultListener implements FragmentResultListener, OnItemSelectListener {
    public final WavePickFragment fragment;

    public WavePickResultListener(WavePickFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFragmentResult(String requestKey, Bundle result) {
        String resultType = result.getString("result_type");
        String resultMsg = result.getString("result_msg");
        // Both values are read before the bundle is cleared, so nothing is left in it for later
        // readers.
        result.clear();
        WavePickResult pickResult;
        // Only result_type "done" yields a SkuViewHolder carrying result_msg; any other or missing
        // type yields WavePickFailure with null.
        if (Intrinsics.areEqual(resultType, "done")) {
            pickResult = new SkuViewHolder(resultMsg);
        } else {
            pickResult = new WavePickFailure(null);
        }
        this.fragment.handleUiState(pickResult);
    }

    @Override
    public void onItemSelected(String item, int index) {
        Intrinsics.checkNotNullParameter(item, "item");
        WavePickFragment fragment = this.fragment;
        FragmentWavePickBinding binding = (FragmentWavePickBinding) fragment.getBinding();
        Intrinsics.checkNotNull(binding);
        binding.ketPickType.setInputContent(item);
        WaveViewModel owner = fragment.getViewModel();
        kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getDefault();
        // Runs MultiTaskSuspendLambda(3) in the view model scope on the IO dispatcher, passing the
        // view model and the selected index as a pair.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(owner), kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new MultiTaskSuspendLambda(3, null, new kotlin.Pair<>(owner, index)));
    }
}
