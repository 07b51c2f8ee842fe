/*
 * One click listener reused for three controls of SeedFragment; the variant fixed at construction
 * picks the action on every click.
 */
package app.seed;

import android.view.View;

import com.google.android.gms.internal.measurement.a4_2;
import com.beldetra.pda.ui.page.seed.SeedFragment;
import com.jushuitan.JustErp.pda.R;

import reflect.HomeBindingProperty;

public final class SeedFragmentNavListener implements View.OnClickListener {
    // Selects the click action: back, open seed settings, or open the SKU list.
    public final int variant;
    public final SeedFragment fragment;

    public SeedFragmentNavListener(SeedFragment seedFragment, int i) {
        this.variant = i;
        this.fragment = seedFragment;
    }

    @Override
    public final void onClick(View view) {
        // Variant 0 runs the fragment's back handling, 1 passes the seed-setting action id to
        // a4_2.k(fragment).c, and any other value, such as 2, passes the SKU-list action id the
        // same way.
        switch (this.variant) {
            case 0:
                HomeBindingProperty[] properties = SeedFragment.bindingProperties;
                this.fragment.dispatchBackPressed();
                return;
            case 1:
                HomeBindingProperty[] properties2 = SeedFragment.bindingProperties;
                a4_2.k(this.fragment).c(R.id.action_seed_to_seed_setting, null, null);
                return;
            default:
                HomeBindingProperty[] properties3 = SeedFragment.bindingProperties;
                a4_2.k(this.fragment).c(R.id.action_seed_to_sku_list, null, null);
                return;
        }
    }
}
