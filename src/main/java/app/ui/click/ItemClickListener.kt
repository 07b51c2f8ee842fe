/*
 * One View.OnClickListener serves many list screens: the integer flag picks a branch, and that
 * branch casts bind and item to the types its screen passes in, so a flag paired with the wrong
 * objects throws ClassCastException. Most branches follow one of a few patterns: write a value
 * into the previous back-stack entry's savedStateHandle and pop back, or send a RemoveItemAction
 * with the holder's adapter position to a fragment through ActivityUtils.dispatchAction. Others
 * open the image preview destination, or pass the item to a listener, view model or dialog. Any
 * flag outside 0 to 18 takes the else branch.
 */
package app.ui.click

import aftersale.RemoveItemAction
import android.view.View
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import app.aftersale.AfterSaleAdapter
import app.aftersale.AfterSaleOrderClickListener
import app.aftersale.AfterSaleViewHolder
import app.bin.BinListViewBindingDelegate
import app.binding.MoveBoxBindingDelegate
import app.check.SkuInfoViewHolder as CheckStockViewHolder
import app.common.ActivityUtils
import app.teldario.ExpressGroupViewHolder
import app.teldario.TeldaRioBindingDelegate
import app.home.MenuAdapter
import app.list.FragmentBindingDelegate
import app.list.MultiTypeAdapter
import app.lorvetor.LorveTorBindingDelegate
import app.purchaseorder.FragmentViewBindingDelegate
import app.seed.ClickDispatchListener
import app.pda.async.ResultMapper
import app.seed.HandlerCallback
import app.session.ChangeLanguageBindingDelegate
import app.session.MultiTypeListAdapter
import app.session.LanguageState
import app.skuselect.SkuItemSelectBuilder
import app.supplier.SupplierListItemListener
import app.galvivex.SkuInfoAdapter
import app.galvivex.SkuInfoViewHolder
import app.util.LanguageStrings
import app.wave.WaveListBindingDelegate
import com.beldetra.pda.data.dto.AfterSaleItem
import com.beldetra.pda.data.dto.BinItem
import com.beldetra.pda.data.dto.ExpressGroup
import com.beldetra.pda.data.dto.Language
import com.beldetra.pda.data.dto.MenuItem
import com.beldetra.pda.data.dto.PurchaseOrderItem
import com.beldetra.pda.data.dto.SkuItem
import com.beldetra.pda.data.dto.Supplier
import com.beldetra.pda.data.dto.WaveItem
import com.beldetra.pda.ui.page.allocation.AllocationInRegisterFragment
import com.beldetra.pda.ui.page.check_stock.CheckStockFragment
import com.beldetra.pda.ui.page.express_register.TeldaRioFragment
import com.beldetra.pda.ui.page.move_box.MoveBoxFragment
import com.beldetra.pda.ui.page.galvivex.GalviVexFragment
import com.beldetra.pda.ui.page.wave.WaveListFragment
import com.beldetra.pda.ui.widget.dialog.bottomsheet.SkuDetailBottomSheetDialogFragment
import com.beldetra.pda.ui.widget.dialog.bottomsheet.SkuItemSelectBottomSheetDialog
import com.jushuitan.JustErp.pda.R
import kotlinx.coroutines.flow.update

/**
 * 列表项共用的点击事件，按 flag 区分不同页面的处理
 */
class ItemClickListener(
    val flag: Int,
    val bind: Any,
    val item: Any,
) : View.OnClickListener {
    /**
     * The clicked view v is used only by flag 0. Every other branch works from bind and item
     * alone.
     */
    override fun onClick(v: View) {
        when (flag) {
            0 -> {
                val vw = bind as ResultMapper
                val item = item as ClickDispatchListener
                // The item handles the click before the mapper is invoked with 1, so anything the
                // mapper does sees the item's changes.
                item.onClick(v)
                vw.invoke(1)
            }
            1 -> {
                val bind = bind as MultiTypeListAdapter
                val item = item as Language

                // Builds a new list in which only the entry whose language_id matches the clicked
                // one is checked. For ids 1, 2, 3 and a click on 2, the flags become false, true,
                // false. Every entry is copied, so the adapter gets new objects to compare against
                // the old ones.
                val newItems = bind.currentList.map {
                    // This cast also lets the following lines treat it as a Language. Any entry of
                    // another type throws here.
                    it as Language
                    val isSelected = it.language_id == item.language_id
                    it.copy(checked = isSelected)
                }
                bind.submitList(newItems)

                // With no listener, only the checkmarks change and the view model state is left as
                // it is.
                val subBind = bind.listener as ChangeLanguageBindingDelegate?
                subBind?.also {
                    // MutableStateFlow.update applies the copy atomically. If another writer
                    // changes the state at the same time, the lambda is retried.
                    it.fragment.viewModel.mutableState.update { state ->
                        LanguageState.copy(state, item, null, 2)
                    }
                }
            }
            2 -> {
                val bind = bind as MultiTypeAdapter
                val item = item as SkuItem
                // A null extra means nothing happens: no value is returned and the screen stays
                // open.
                val subBind = bind.extra as FragmentBindingDelegate?
                subBind?.fragment?.also { fragment ->
                    fragment.findNavController()
                        .previousBackStackEntry
                        ?.savedStateHandle
                        ?.set("skuId", item.sku_id)
                    // The skuId is stored before popping, so the previous screen can read it from
                    // its savedStateHandle when it becomes current again.
                    fragment.findNavController().popBackStack()
                }
            }
            3 -> {
                val bind = bind as ImageView
                val item = item as String

                // 预览图片跳转
                val vw = runCatching { bind.findNavController() }.getOrNull()
                val b = bundleOf("key_preview_sku_pic" to item)
                vw?.navigate(R.id.action_to_preview_image, b)
            }
            4 -> {
                val bind = bind as MultiTypeAdapter
                val item = item as Supplier
                val subBind = bind.extra as SupplierListItemListener?
                subBind?.fragment?.also { fragment ->
                    fragment.findNavController()
                        .previousBackStackEntry
                        ?.savedStateHandle
                        ?.set("supplier", item)
                    fragment.findNavController().popBackStack()
                }
            }
            5 -> {
                val bind = bind as SkuInfoAdapter
                val vw = item as SkuInfoViewHolder

                // If the adapter tag is null, the click does nothing.
                val removeAction = bind.tag as HandlerCallback?
                removeAction?.also {
                    // The position is read at click time, so it reflects earlier removals. It is
                    // passed on without any range check.
                    val position = vw.bindingAdapterPosition
                    val targetChannel = removeAction.primary as GalviVexFragment
                    // The third RemoveItemAction argument differs for each screen: 1 here, then 3,
                    // 4, 5, 6 and 7 in the later removal branches.
                    ActivityUtils.dispatchAction(
                        targetChannel,
                        RemoveItemAction(targetChannel, position, 1)
                    )
                }
            }

            6 -> {
                val bind = bind as AfterSaleAdapter
                val vw = item as AfterSaleViewHolder

                val subBind = bind.listener as AfterSaleOrderClickListener?
                subBind?.also {
                    val position = vw.bindingAdapterPosition
                    val fragment = it.fragment
                    // The dialog is dismissed first, and the adapter's list is still read
                    // afterwards. The !! means a null entry at that position throws
                    // NullPointerException.
                    fragment.dismiss()
                    fragment.adapter?.also { adapter ->
                        val subFragment = adapter.currentList[position] as AfterSaleItem.AfterSale?
                        fragment.viewModel.applyAfterSale(fragment.inputOrderId, subFragment!!)
                    }
                }
            }
            7 -> {
                val bind = bind as MultiTypeAdapter
                val item = item as WaveItem

                val subBind = bind.extra as WaveListBindingDelegate?
                subBind?.also {
                    // The wave id is turned into a string before the fragment navigates with it.
                    val waveNo = item.w_id.toString()
                    item.type
                    it.fragment.navigateToBrateNo(waveNo)
                }
            }
            8 -> {
                val bind = bind as MultiTypeListAdapter
                val item = item as SkuItem

                // 箱号明细
                val clickAction = bind.listener as HandlerCallback?
                clickAction?.also {
                    // The dialog is shown on this fragment's childFragmentManager, so it is tied
                    // to that fragment's lifecycle.
                    val targetChannel = clickAction.primary as AllocationInRegisterFragment
                    val boxNo = item.pack_id
                    val args = SkuItemSelectBuilder().apply {
                        // The title puts the label and box number on separate lines. The rows are
                        // only shown, and a null items list opens an empty dialog.
                        title = LanguageStrings.getString("box_no") + "\n" + boxNo
                        selectable = false
                        items = item.items.orEmpty()
                    }
                    val fragmentManager = targetChannel.childFragmentManager
                    SkuItemSelectBottomSheetDialog().also { dialog ->
                        dialog.builder = args
                        // The tag string is the name the FragmentManager stores this dialog under.
                        dialog.show(fragmentManager, "BarcodeSelectBottomSheetDialog")
                    }
                }
            }
            9 -> {
                val bind = bind as MultiTypeAdapter
                val item = item as BinItem
                // Unlike most branches, a null extra here throws instead of silently ignoring the
                // click.
                val viewBinDelegate = bind.extra as BinListViewBindingDelegate?
                    ?: throw UninitializedPropertyAccessException("lateinit property extra has not been initialized")
                viewBinDelegate.also {
                    // A null bin is passed back as an empty string, not as null.
                    val bin = item.bin.orEmpty()

                    // 返回并传递值
                    val fragment = it.fragment
                    fragment.findNavController().previousBackStackEntry?.savedStateHandle?.set("bin", bin)
                    // Popping after the set lets the previous screen pick up "bin" when it is
                    // shown again.
                    fragment.findNavController().popBackStack()
                }
            }
            10 -> {
                val bind = bind as MultiTypeListAdapter
                val vw = item as CheckStockViewHolder

                val removeAction = bind.listener as HandlerCallback?
                removeAction?.also {
                    // The position comes from the holder's binding adapter. It is dispatched to
                    // the CheckStockFragment with kind 3.
                    val position = vw.bindingAdapterPosition
                    val targetChannel = removeAction.primary as CheckStockFragment
                    ActivityUtils.dispatchAction(
                        targetChannel,
                        RemoveItemAction(targetChannel, position, 3)
                    )
                }
            }
            11 -> {
                val bind = bind as SkuDetailBottomSheetDialogFragment
                val item = item as SkuItem

                // 图片预览
                val navController = runCatching { bind.requireParentFragment().findNavController() }.getOrNull()
                if (navController != null) {
                    // The picture is taken from item.pic and passed under the same bundle key as
                    // the flag 3 preview.
                    val imagePath = item.pic
                    val b = bundleOf("key_preview_sku_pic" to imagePath)
                    navController.navigate(R.id.action_to_preview_image, b)
                }
            }
            12 -> {
                val bind = bind as MultiTypeListAdapter
                val vw = item as ExpressGroupViewHolder

                val subBind = bind.listener as TeldaRioBindingDelegate?
                subBind?.also {
                    val position = vw.bindingAdapterPosition
                    // Here the delegate's fragment itself is the target, so no cast is needed
                    // before dispatching with kind 4.
                    val removeAction = it.fragment
                    ActivityUtils.dispatchAction(
                        removeAction,
                        RemoveItemAction(removeAction, position, 4)
                    )
                }
            }
            13 -> {
                val bind = bind as ExpressGroup
                val item = item as TeldaRioFragment

                val expressList = bind.expressList.orEmpty()
                // Joins the company names with ", ", turning a null name into an empty string. For
                // two entries named A and B, the field shows "A, B". An empty or null list gives
                // an empty field.
                val trackingNoList = expressList.joinToString(", ") { it.lc_name.orEmpty() }
                item.binding.ketLcName.setInputContent(trackingNoList)
                // The view model receives the same list that the text was built from, so the field
                // and the state stay in step.
                item.viewModel.updateState { it.copy(expressCompanyList = expressList) }
            }
            14 -> {
                val bind = bind as MenuAdapter
                val item = item as MenuItem


                // A menu with no subMenu passes an empty array, so the listener never receives
                // null.
                bind.menuClickListener.onMenuClick(
                    item.name,
                    item.url,
                    item.subMenu?.toTypedArray() ?: emptyArray()
                )
            }
            15 -> {
                val bind = bind as MultiTypeListAdapter
                val vw = item as app.movebox.SkuInfoViewHolder

                val removeAction = bind.listener as MoveBoxBindingDelegate?
                removeAction?.also {
                    val position = vw.bindingAdapterPosition
                    // The delegate's fragment must be a MoveBoxFragment, or the cast throws before
                    // anything is dispatched.
                    val targetChannel = removeAction.fragment as MoveBoxFragment
                    ActivityUtils.dispatchAction(
                        targetChannel,
                        RemoveItemAction(targetChannel, position, 5)
                    )
                }
            }
            16 -> {
                val bind = bind as SkuInfoAdapter
                val vw = item as app.lorvetor.SkuInfoViewHolder

                // The adapter tag must be a LorveTorBindingDelegate. If the tag is null, nothing
                // is dispatched.
                val removeAction = bind.tag as LorveTorBindingDelegate?
                removeAction?.also {
                    val position = vw.bindingAdapterPosition
                    val targetChannel = removeAction.fragment
                    ActivityUtils.dispatchAction(
                        targetChannel,
                        RemoveItemAction(targetChannel, position, 6)
                    )
                }
            }
            17 -> {
                val bind = bind as MultiTypeAdapter
                val item = item as PurchaseOrderItem

                val subBind = bind.extra as FragmentViewBindingDelegate?
                    ?: throw UninitializedPropertyAccessException("lateinit property extra has not been initialized")
                // A null po_id is returned as 0L, so the previous screen always receives a Long.
                val orderId = item.po_id ?: 0L
                subBind.also {
                    it.fragment.findNavController()
                        .previousBackStackEntry
                        ?.savedStateHandle
                        ?.set("orderId", orderId)
                    // The pop happens only after orderId has been stored for the previous entry.
                    it.fragment.findNavController().popBackStack()
                }
            }
            18 -> {
                val bind = bind as SkuInfoAdapter
                val vw = item as app.receive.SkuInfoViewHolder

                // The tag is an app.receive.ItemPickListener. Its fragment receives the removal
                // with kind 7.
                val removeAction = bind.tag as app.receive.ItemPickListener?
                removeAction?.also {
                    val position = vw.bindingAdapterPosition
                    val targetChannel = removeAction.fragment
                    ActivityUtils.dispatchAction(
                        targetChannel,
                        RemoveItemAction(targetChannel, position, 7)
                    )
                }
            }


            else -> {
                // All flags not matched above arrive here.
                val bind = bind as MultiTypeListAdapter
                val item = item as PurchaseOrderItem

                // 明细点击事件
                @Suppress("UNCHECKED_CAST")
                val subBind = bind.listener as ((PurchaseOrderItem) -> Unit)?
                subBind?.invoke(item)
            }


        }
    }
}
