/*
 * Collects the settings for a bottom-sheet string picker: title, selected index, dismiss flag,
 * items and listener. show() passes this whole object to a new SimpleListBottomSheetDialogFragment
 * as its builder, so set the fields before calling show.
 */
package app.simplelist;

import com.beldetra.pda.ui.widget.dialog.bottomsheet.SimpleListBottomSheetDialogFragment;

import androidx.fragment.app.FragmentManager;

import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SimpleListPicker
{
    public String title = "";
    /**
     * 0xffffffff is the int -1, which is below any valid list index.
     */
    public int selectedIndex = 0xffffffff;
    public boolean dismissOnSelect = true;
    public List items;
    public OnItemSelectListener listener;

    public SimpleListPicker()
    {
        items = CollectionsKt.emptyList();
    }

    public final void show(FragmentManager componentactivity)
    {
        SimpleListBottomSheetDialogFragment simplelistbottomsheetdialogfragment = new SimpleListBottomSheetDialogFragment();
        simplelistbottomsheetdialogfragment.builder = this;
        simplelistbottomsheetdialogfragment.show(componentactivity, "SimpleListBottomSheetDialogFragment");
    }

    public final void setItems(String as[])
    {
        Intrinsics.checkNotNullParameter(as, "array");
        // Stores the array's contents as a List, replacing the empty default.
        items = ArraysKt.toList(as);
    }
}
