package skulist;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt's entry point for injecting {@code com.beldetra.pda.ui.page.sku_list.SkuListFragment}. It has no members to inject, so the
 * component only has to implement this type.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SkuListFragment_GeneratedInjector {
}
