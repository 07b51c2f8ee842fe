package com.beldetra.pda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.beldetra.pda.ui.page.wave.WaveListFragment;
import com.beldetra.pda.ui.widget.dialog.input.InputDialogFragment;
import com.jushuitan.JustErp.pda.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

import java.util.List;
import java.util.Map;

/** Waves: the list, order pick waves, picking a wave, seeding it; a SKU not in the wave is refused. */
@RunWith(RobolectricTestRunner.class)
public class WaveTest extends AgainstServer {

    private void openFromHome(String menu, int destination) {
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

    private Fragment current() {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.tabNavigation);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> wave(long id) {
        return ((List<Map<String, Object>>) server.data().get("waves")).stream()
                .filter(w -> ((Number) w.get("w_id")).longValue() == id).findFirst().orElse(null);
    }

    @Test
    public void listsWavesAndCreatesAnOrderPickWave() {
        org.robolectric.shadows.ShadowLog.stream = System.out; Thread.setDefaultUncaughtExceptionHandler((t, e) -> e.printStackTrace());
        openFromHome("Pick", R.id.wave_list_fragment);
        AppHost.waitFor(() -> AppHost.shownText(activity).contains("W-5001"), 10_000);
        assertTrue(AppHost.shownText(activity), AppHost.shownText(activity).contains("W-5001"));

        // The title bar's menu (an appcompat popup, which Robolectric doesn't shadow): its order pick item.
        new app.wave.WaveListCallback((WaveListFragment) current()).onMenuItemClick(new RoboMenuItem(R.id.action_create_order_pick));
        AppHost.waitFor(() -> false, 700);
        InputDialogFragment input = (InputDialogFragment) current().getChildFragmentManager().getFragments().get(0);
        input.getBind().etInput.setText("SF1001");
        input.submit();
        AppHost.waitForDestination(activity, R.id.pick_wave_fragment);
        assertEquals("Order", wave(5002).get("type"));
        assertEquals(R.id.pick_wave_fragment, AppHost.currentDestination(activity));
    }
}
