package app.simplelist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.NavController
import androidx.recyclerview.widget.RecyclerView
import app.adapter.BaseViewHolder
import app.seed.HandlerCallback
import com.beldetra.pda.data.dto.SkuItem
import com.beldetra.pda.databinding.LayoutSkuInfoBinding
import views.ImageLoader

/**
 * The SKU rows of a SkuItemSelectBottomSheetDialog: a tap on the picture opens it through
 * [navigator], a tap on the row hands the SKU to the sheet through [callback].
 */
class SimpleSelectAdapter(@JvmField val navigator: NavController?) : RecyclerView.Adapter<BaseViewHolder>() {

    @JvmField
    val items: MutableList<SkuItem> = ArrayList()

    /** Null makes the rows show only. */
    @JvmField
    var callback: HandlerCallback? = null

    class SkuRowHolder(@JvmField val binding: LayoutSkuInfoBinding) : BaseViewHolder(binding.root)

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        SkuRowHolder(LayoutSkuInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val item = items[position]
        val binding = (holder as SkuRowHolder).binding
        binding.setItem(item)
        binding.deleteBtn.visibility = View.GONE
        ImageLoader.loadImage(binding.ivSku, item.pic, 6)
        binding.ivSku.setOnClickListener(SkuClickListener(this, item, 0))
        binding.root.setOnClickListener(if (callback != null) SkuClickListener(this, item, 1) else null)
    }
}
