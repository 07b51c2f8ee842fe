/*
 * Shows the details of one SkuItem in a bottom sheet. The caller must assign item before the view
 * is created. If item is null, onViewCreated dismisses the sheet at once. Otherwise it loads the
 * picture with a click listener that carries the item, always shows the SKU id, and shows each
 * other field with its localized title only when the value is present. Titles are looked up
 * through LanguageStrings by key.
 */
package com.beldetra.pda.ui.widget.dialog.bottomsheet

import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.ui.click.ItemClickListener
import com.beldetra.pda.data.dto.SkuItem
import com.beldetra.pda.databinding.LayoutSkuDetailBottomSheetBinding
import com.beldetra.pda.ui.base.BaseBottomSheetDialogFragment
import com.jushuitan.JustErp.pda.R
import ext.dp
import ext.viewBind
import views.ImageLoader
import app.util.LanguageStrings
import app.viewmodel.state.Named

@Named("SkuDetailBottomSheet")
class SkuDetailBottomSheetDialogFragment : BaseBottomSheetDialogFragment(R.layout.layout_sku_detail_bottom_sheet) {

    private val bind by viewBind { LayoutSkuDetailBottomSheetBinding.bind(it) }

    /**
     * Must be set before onViewCreated; a null value closes the sheet without filling any view.
     */
    var item: SkuItem? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initDialogStyle()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The non-null local shadows the property, so later field reads need no null checks.
        val item = this.item ?: run {
            dismiss()
            return
        }

        // 加载图片
        ImageLoader.loadImage(bind.ivSkuPic, item.pic, 4)
        // The listener is built with the item itself, so whoever handles the picture tap receives
        // the SKU it belongs to.
        ImageLoader.setOnClick(bind.ivSkuPic, ItemClickListener(11, this, item))
        bind.tvSkuIdTitle.text = LanguageStrings.getString("sku_id")
        // orEmpty keeps a null id from showing as the word null. Unlike the other fields, the id
        // row stays visible even when it is blank.
        bind.tvSkuId.text = item.sku_id.orEmpty()

        // 空内容跳过不显示
        fun setupField(titleView: TextView, contentView: TextView, titleKey: String, value: String?) {
            // Null and empty strings both count as missing, so a title and its content are always
            // shown or hidden together.
            val isNotEmpty = !value.isNullOrEmpty()
            titleView.visibility = if (isNotEmpty) View.VISIBLE else View.GONE
            contentView.visibility = if (isNotEmpty) View.VISIBLE else View.GONE

            if (isNotEmpty) {
                // Text is set only for visible rows, so hidden rows keep whatever text the layout
                // gave them.
                titleView.text = LanguageStrings.getString(titleKey)
                contentView.text = value
            }
        }

        setupField(bind.tvNameTitle, bind.tvName, "sku_name", item.name)
        setupField(bind.tvPvTitle, bind.tvPv, "sku_pv", item.pv)

        // 条码
        val hasBarcodes = !item.barcodes.isNullOrEmpty()
        bind.tvBarcodesTitle.visibility = if (hasBarcodes) View.VISIBLE else View.GONE
        bind.tvBarcodes.visibility = if (hasBarcodes) View.VISIBLE else View.GONE
        if (hasBarcodes) {
            bind.tvBarcodesTitle.text = LanguageStrings.getString("bar_code")
            // Handled apart from setupField because the value is a list, not a string. For
            // example, barcodes A1 and B2 show as "A1, B2".
            bind.tvBarcodes.text = item.barcodes?.joinToString(", ")
        }

        setupField(bind.tvItemIdTitle, bind.tvItemId, "item_id", item.i_id)
        setupField(bind.tvSupplierTitle, bind.tvSupplier, "supplier", item.supplier_name)
        setupField(bind.tvOwnerTitle, bind.tvOwner, "owner", item.owner_name)
    }

    companion object
}
