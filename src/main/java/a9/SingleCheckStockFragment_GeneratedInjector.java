package a9;

import com.beldetra.pda.ui.page.query.SingleCheckStockFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt's entry point for injecting {@code SingleCheckStockFragment}; it has no members to inject.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SingleCheckStockFragment_GeneratedInjector {
  void injectSingleCheckStockFragment(SingleCheckStockFragment singleCheckStockFragment);
}
