package com.beldetra.pda.ui.page.seed

import android.app.Activity
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import app.seed.HandlerCallback
import app.seed.SeedItemDiffCallback
import app.seed.SeedListAdapter
import app.seed.SeedViewState
import app.util.ToastUtil
import com.beldetra.pda.data.dto.SeedInfo
import com.beldetra.pda.data.dto.SkuItem
import com.beldetra.pda.databinding.FragmentSeedBinding
import com.beldetra.pda.databinding.LayoutSkuInfoBinding
import com.beldetra.pda.ui.widget.KeyboardEditTextLayout
import views.ImageLoader

// Names the seed screens call, joined to the members and views that exist.

/** Back from the title bar: the same back press the system back runs (it shows the screen's title hint). */
@Suppress("UNUSED_PARAMETER")
fun FragmentActivity.navigateUp(hint: String) = onBackPressedDispatcher.onBackPressed()

fun Fragment.navigateUp() = findNavController().navigateUp()

fun Fragment.showToast(hint: String) = ToastUtil.showShortToast(hint)

fun Activity.logicKeyboardHide() = ImageLoader.hideKeyboard(this, null)

fun KeyboardEditTextLayout.setInputHint(hint: String) {
    inputHint = hint
}

/** Shows [text]; with [selectEnd] the cursor goes after it. */
fun KeyboardEditTextLayout.setInputText(text: String, selectEnd: Boolean) {
    setInputContent(text)
    if (selectEnd) editText.setSelection(editText.text.length)
}

/** The seed screen's goods panel, wave index line and list under the names SeedFragment uses. */
val FragmentSeedBinding.ksvGoodsInfo: LayoutSkuInfoBinding get() = includeSku
val FragmentSeedBinding.tvCmd get() = currentIndex
val FragmentSeedBinding.rvData get() = listView

/** Name and code of the current goods; while it loads, or without a code, [hint] stands in. */
fun LayoutSkuInfoBinding.setGoodsInfo(
    name: String?,
    code: String?,
    isLoading: Boolean,
    separator: Boolean,
    hint: String,
) {
    clSku.isVisible = true
    tvSkuName.text = if (isLoading) hint else name
    tvSkuId.text = if (code.isNullOrEmpty()) hint else code
    divider.isVisible = separator
}

val SkuItem.itemName: String? get() = name
val SkuItem.skuId: String? get() = sku_id

/** The item has a code but its goods details (name) have not come yet. */
val SkuItem.isLoadingGoods: Boolean get() = sku_id != null && name == null

/** The inouts of the loaded wave: the rows of the seed list. */
val SeedViewState.skuList: List<SeedInfo.Inout> get() = seedInfo?.inouts ?: emptyList()

/**
 * The seed list in [columnNum] columns. A row click shows that inout's goods (ClickHandler reads
 * the fragment from the listener); [onItemClick] is kept for the caller's signature.
 */
@Suppress("UNUSED_PARAMETER", "FunctionName")
fun SeedFragment.SeedListAdapter(columnNum: Int, onItemClick: (String) -> Unit): SeedListAdapter {
    bind.listView.layoutManager = GridLayoutManager(requireContext(), columnNum.coerceAtLeast(1))
    return SeedListAdapter(SeedItemDiffCallback()).also { it.listener = HandlerCallback(16, this) }
}
