/*
 * Handles pull-to-refresh and the popup menu for the wave list fragment. Refresh reloads the
 * fragment's MultiTypeAdapter if there is one. The menu either navigates to the auto-allocation
 * warehouse dialog or shows an input dialog whose submitted code runs a CoroutineTask bound to the
 * fragment and that dialog.
 */
package app.wave;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;
import androidx.navigation.fragment.NavHostFragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.coroutines.CoroutineTask;
import app.list.MultiTypeAdapter;
import app.util.LanguageStrings;

import com.beldetra.pda.ui.page.wave.WaveListFragment;
import com.jushuitan.JustErp.pda.R;

import inputdialog.InputDialogBuilder;

import kotlin.jvm.internal.Ref;

public final class WaveListCallback implements SwipeRefreshLayout.OnRefreshListener, PopupMenu.OnMenuItemClickListener {
    public final WaveListFragment this$0;

    public WaveListCallback(WaveListFragment waveListFragment) {
        this.this$0 = waveListFragment;
    }

    @Override
    public void onRefresh() {
        MultiTypeAdapter adapter = this.this$0.getAdapter();
        // A null adapter makes refresh a no-op.
        if (adapter != null) {
            adapter.refresh();
        }
    }

    /**
     * Wave-list popup menu: auto allocation opens the warehouse dialog; order pick asks for an
     * express number and creates the wave from it (CoroutineTask case 1).
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        WaveListFragment view = this.this$0;
        int itemId = item.getItemId();
        if (itemId == R.id.action_create_auto_allocation) {
            NavHostFragment.findNavController(view).navigate(R.id.action_wave_List_fragment_to_autoAllocationSelectWarehouseDialog, null, null);
            return true;
        } else if (itemId == R.id.action_create_order_pick) {
            // The holder is created before the task lambda so the lambda can capture it; element
            // is filled only after show returns, giving the task a way to reach the dialog shown
            // afterward.
            Ref.ObjectRef dialog = new Ref.ObjectRef();
            InputDialogBuilder builder = new InputDialogBuilder();
            builder.title = LanguageStrings.getString("please_enter_express_number");
            builder.task = (code, inputDialog, continuation) -> new CoroutineTask(view, dialog, null, 1).invoke(code, continuation);
            dialog.element = builder.show(view.getChildFragmentManager());
            return true;
        }
        // Returning false reports every other id as not handled by this listener.
        return false;
    }
}
