package app.simplelist;

import app.diff.ItemDiffCallback;

import app.seed.ClickHandler;
import app.seed.HandlerCallback;

import app.pda.async.f_2;
import app.pda.async.n_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.beldetra.pda.databinding.ItemSimpleListBottomSheetBinding;
import com.jushuitan.JustErp.pda.R;

import d2.j0_2;
import d2.r1_2;

import o2.m_2;
import o2.r_2;
import o2.u_2;

import ie.ImageLoader;

import ta.i;

public final class SimpleListAdapter extends j0_2
{
    /**
     * Fixed at construction; a value outside 0 to count-1 marks no row.
     */
    public final int selectedPosition;
    public HandlerCallback listener;

    public SimpleListAdapter(int i)
    {
        super(new ItemDiffCallback(12));
        selectedPosition = i;
    }

    @Override
    public final void e(r1_2 basevieholder, int position)
    {
        SimpleListViewHolder viewHolder = (SimpleListViewHolder)basevieholder;
        String data = (String)h(position);
        ItemSimpleListBottomSheetBinding binding = viewHolder.binding;
        binding.tvMenu.setText(data);

        ConstraintLayout root = binding.getRoot();
        i.f(root, "getRoot(...)");
        ImageLoader.X(root, new ClickHandler(this, data, viewHolder, 5));

        // Show the confirm icon on the selected row
        if(viewHolder.b() == selectedPosition)
        {
            ImageView ivSelection = binding.ivSelection;
            i.f(ivSelection, "ivSelection");
            Integer icon = R.drawable.icon_confirm;
            m_2 imageLoader = u_2.a(ivSelection.getContext());
            f_2 requestBuilder = new f_2(ivSelection.getContext());
            requestBuilder.e = icon;
            n_2.b(requestBuilder, ivSelection);
            a3.i request = requestBuilder.a();
            ((r_2) imageLoader).b(request);
        }
        else
        {
            // Clear image when not selected
            ImageView ivSelection = binding.ivSelection;
            i.f(ivSelection, "ivSelection");
            m_2 imageLoader = u_2.a(ivSelection.getContext());
            f_2 requestBuilder = new f_2(ivSelection.getContext());
            // Recycled holders need this, or a row that once showed the confirm icon keeps it.
            requestBuilder.e = null;
            n_2.b(requestBuilder, ivSelection);
            a3.i request = requestBuilder.a();
            ((r_2) imageLoader).b(request);
        }

        binding = viewHolder.binding;
        View divider = binding.divider;
        i.f(divider, "divider");
        // Divider is hidden only on the last row: with 5 items, size is 4 and row 4 gets GONE.
        int size = a() - 1;
        int pos = viewHolder.b();
        // 0 is View.VISIBLE and 8 is View.GONE.
        divider.setVisibility(pos != size ? 0 : 8);
    }

    @Override
    public final r1_2 g(ViewGroup viewgroup)
    {
        // Parent is passed for layout params but not attached; the list adds the row itself.
        ItemSimpleListBottomSheetBinding itemsimplelistbottomsheetbinding = ItemSimpleListBottomSheetBinding.inflate(LayoutInflater.from(viewgroup.getContext()), viewgroup, false);
        i.f(itemsimplelistbottomsheetbinding, "inflate(...)");
        return new SimpleListViewHolder(itemsimplelistbottomsheetbinding);
    }
}
