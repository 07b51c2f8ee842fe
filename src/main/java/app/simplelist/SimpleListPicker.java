package app.simplelist;

import com.beldetra.pda.ui.widget.dialog.bottomsheet.SimpleListBottomSheetDialogFragment;

import ea.n_2;
import ea.u_2;

import j1.k0_2;

import java.util.List;

import ta.i;

public final class SimpleListPicker
{
    public String title = "";
    /**
     * 0xffffffff is -1 as an int.
     */
    public int selectedIndex = 0xffffffff;
    public boolean dismissOnSelect = true;
    public List items;
    public OnItemSelectListener listener;

    public SimpleListPicker()
    {
        items = u_2.q;
    }

    public final void show(k0_2 componentactivity)
    {
        SimpleListBottomSheetDialogFragment simplelistbottomsheetdialogfragment = new SimpleListBottomSheetDialogFragment();
        // The fragment gets this picker as its builder, so set fields before calling show.
        simplelistbottomsheetdialogfragment.builder = this;
        simplelistbottomsheetdialogfragment.c0(componentactivity, "SimpleListBottomSheetDialogFragment");
    }

    public final void setItems(String as[])
    {
        i.g(as, "array");
        // Replaces the whole list; the array must not be null.
        items = n_2.O0(as);
    }
}
