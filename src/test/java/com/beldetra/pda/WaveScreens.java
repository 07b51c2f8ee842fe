package com.beldetra.pda;

import android.view.inputmethod.EditorInfo;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.beldetra.pda.databinding.FragmentWavePickBinding;
import com.beldetra.pda.ui.page.wave.WavePickFragment;
import com.beldetra.pda.ui.page.wave.dialog.SeedDetailInfoDialog;
import com.beldetra.pda.ui.widget.KeyboardEditTextLayout;
import com.jushuitan.JustErp.pda.R;

import java.util.List;
import java.util.Map;

/** The wave screens reached from home, with the server replacement's waves and stock. */
public abstract class WaveScreens extends AgainstServer {

    protected void openFromHome(String menu, int destination) {
        AppHost.login(activity, "admin", "admin123");
        AppHost.waitFor(() -> AppHost.clickText(activity, "Main Warehouse"), 10_000);
        AppHost.waitFor(() -> false, 700);
        AppHost.waitFor(() -> scrollTo(activity.getWindow().getDecorView()) && AppHost.clickText(activity, menu), 3000);
        AppHost.waitForDestination(activity, destination);
        AppHost.waitFor(() -> false, 700);
    }

    /** Scrolls each list to its end, so that the home menu's lower entries are laid out. */
    private static boolean scrollTo(android.view.View view) {
        if (view instanceof androidx.recyclerview.widget.RecyclerView list && list.getAdapter() != null) {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        } else if (view instanceof android.view.ViewGroup group) {
            for (int i = 0; i < group.getChildCount(); i++) {
                scrollTo(group.getChildAt(i));
            }
        }
        AppHost.idle();
        return true;
    }

    protected Fragment current() {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.tabNavigation);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @SuppressWarnings("unchecked")
    protected Map<String, Object> wave(long id) {
        return ((List<Map<String, Object>>) server.data().get("waves")).stream()
                .filter(w -> ((Number) w.get("w_id")).longValue() == id).findFirst().orElse(null);
    }

    protected void enter(KeyboardEditTextLayout field, String text) {
        field.setInputContent(text);
        field.getEditText().onEditorAction(EditorInfo.IME_ACTION_DONE);
        AppHost.waitFor(() -> false, 1000);
    }

    @SuppressWarnings("unchecked")
    protected double stock(String bin, String skuId) {
        return ((List<Map<String, Object>>) server.data().get("stock")).stream()
                .filter(s -> bin.equals(s.get("bin")) && skuId.equals(s.get("sku_id")))
                .mapToDouble(s -> ((Number) s.get("qty")).doubleValue()).sum();
    }

    /** The seed detail dialog that a pick-seed wave's quantity opens. */
    protected SeedDetailInfoDialog seedDetail() {
        AppHost.waitForDestination(activity, R.id.seed_detail_info_dialog);
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.tabNavigation);
        return (SeedDetailInfoDialog) host.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof SeedDetailInfoDialog).findFirst().orElseThrow();
    }

    protected void confirmSeedDetail() {
        seedDetail().getBind().btnConfirm.performClick();
        AppHost.waitFor(() -> AppHost.currentDestination(activity) == R.id.pick_wave_fragment, 5000);
        AppHost.waitFor(() -> false, 1000);
    }

    protected FragmentWavePickBinding openPick() {
        openFromHome("Pick", R.id.wave_list_fragment);
        AppHost.waitFor(() -> AppHost.clickText(activity, "5001 : W-5001"), 10_000);
        AppHost.waitForDestination(activity, R.id.pick_wave_fragment);
        WavePickFragment pick = (WavePickFragment) current();
        AppHost.waitFor(() -> "A-01-01".equals(pick.getBinding().ketBin.getInputContent()), 5000);
        return pick.getBinding();
    }
}
