/*
 * Binds String rows into a RecyclerView using the bottom-sheet item layout, and marks one
 * position, fixed at construction, as selected. onCreateViewHolder inflates the row binding and
 * wraps it in SimpleListViewHolder. onBindViewHolder sets the text and attaches a row click
 * handler. It then loads a confirm icon through Coil on the selected row, clears the icon on other
 * rows, and hides the divider on the last row. The selection cannot change later, so a different
 * selection needs a new adapter.
 */
package app.simplelist;

import app.diff.ItemDiffCallback;

import app.seed.ClickHandler;
import app.seed.HandlerCallback;

import app.adapter.BaseListAdapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.beldetra.pda.databinding.ItemSimpleListBottomSheetBinding;
import com.jushuitan.JustErp.pda.R;

import androidx.recyclerview.widget.RecyclerView;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;

import kotlin.jvm.internal.Intrinsics;

public final class SimpleListAdapter extends BaseListAdapter<RecyclerView.ViewHolder>
{
    /**
     * Compared with each holder's binding adapter position. A negative or out-of-range value means
     * no row shows the icon.
     */
    public final int selectedPosition;
    public HandlerCallback listener;

    public SimpleListAdapter(int i)
    {
        super(new ItemDiffCallback(12));
        selectedPosition = i;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder basevieholder, int position)
    {
        SimpleListViewHolder viewHolder = (SimpleListViewHolder)basevieholder;
        String data = (String)getItem(position);
        ItemSimpleListBottomSheetBinding binding = viewHolder.binding;
        binding.tvMenu.setText(data);

        ConstraintLayout root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        // The click target is the whole row root, not only the text. The handler receives this
        // adapter, this row's text and the holder.
        views.ImageLoader.setOnClick(root, new ClickHandler(this, data, viewHolder, 5));

        // Show the confirm icon on the selected row
        if(viewHolder.getBindingAdapterPosition() == selectedPosition)
        {
            ImageView ivSelection = binding.ivSelection;
            Intrinsics.checkNotNullExpressionValue(ivSelection, "ivSelection");
            Integer icon = R.drawable.icon_confirm;
            ImageLoader imageLoader = Coil.imageLoader(ivSelection.getContext());
            ImageRequest.Builder requestBuilder = new ImageRequest.Builder(ivSelection.getContext());
            requestBuilder.data(icon);
            requestBuilder.target(ivSelection);
            ImageRequest request = requestBuilder.build();
            imageLoader.enqueue(request);
        }
        else
        {
            // Clear image when not selected
            ImageView ivSelection = binding.ivSelection;
            Intrinsics.checkNotNullExpressionValue(ivSelection, "ivSelection");
            ImageLoader imageLoader = Coil.imageLoader(ivSelection.getContext());
            ImageRequest.Builder requestBuilder = new ImageRequest.Builder(ivSelection.getContext());
            // A null-data request to the same target replaces any icon left on a recycled holder
            // that was selected before. Without it, stale check marks would show.
            requestBuilder.data(null);
            requestBuilder.target(ivSelection);
            ImageRequest request = requestBuilder.build();
            imageLoader.enqueue(request);
        }

        binding = viewHolder.binding;
        View divider = binding.divider;
        Intrinsics.checkNotNullExpressionValue(divider, "divider");
        int size = getItemCount() - 1;
        int pos = viewHolder.getBindingAdapterPosition();
        // 0 is View.VISIBLE and 8 is View.GONE. With 4 items, only position 3 hides its divider.
        divider.setVisibility(pos != size ? 0 : 8);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewgroup)
    {
        // attachToParent is false because the RecyclerView adds the row view itself.
        ItemSimpleListBottomSheetBinding itemsimplelistbottomsheetbinding = ItemSimpleListBottomSheetBinding.inflate(LayoutInflater.from(viewgroup.getContext()), viewgroup, false);
        Intrinsics.checkNotNullExpressionValue(itemsimplelistbottomsheetbinding, "inflate(...)");
        return new SimpleListViewHolder(itemsimplelistbottomsheetbinding);
    }
}
