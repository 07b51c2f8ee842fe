package com.beldetra.pda.ui.page.check

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import callback.ActionCallback
import app.check.CheckViewModel
import app.check.CheckViewState
import coil.load
import com.google.android.gms.internal.measurement.a4_2
import com.google.android.gms.internal.measurement.f5_2
import com.beldetra.pda.databinding.FragmentCheckBinding
import com.beldetra.pda.ui.widget.KeyboardEditTextLayout
import com.jushuitan.JustErp.pda.R
import common.CheckStockViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.diff.SendConfigProvider
import ext.onSingleClick
import java.util.Locale
import app.session.MultiTypeListAdapter
import listitem.CheckGoodsAdapter
import listitem.DefaultItemProvider
import app.diff.ItemDiffCallback
import app.viewmodel.state.Named
import app.util.LanguageStrings
import app.util.PriceTextHelper

@Named("Check")
@AndroidEntryPoint
class CheckFragment :
    Hilt_CheckFragment<FragmentCheckBinding>() {

    private var checkAdapter: CheckGoodsAdapter? = null
    private var packingMaterialAdapter: MultiTypeListAdapter? = null

    /**
     * Both view models are scoped to nav_check, so CheckSettingFragment works on the same
     * CheckViewModel and its switches take effect here.
     */
    private val checkViewModel by hiltNavGraphViewModels<CheckViewModel>(R.id.nav_check)

    private val sharedViewModel by hiltNavGraphViewModels<CheckStockViewModel>(R.id.nav_check)

    override val title: String
        get() = exitHint

    override fun onDestroyView() {
        checkAdapter = null
        packingMaterialAdapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A "skuId" result from another screen takes the same query path as a typed or scanned
        // value.
        f5_2.K(a4_2.k(this), viewLifecycleOwner, "skuId") {
            checkViewModel.onQueryAfterScan(it)
        }
    }

    override fun onFirstVisible() {
        a4_2.k(this).navigateUp()
    }

    override fun initViews() {
        binding.includeTitleBar.title.text = LanguageStrings.getString("check_goods")
        binding.includeTitleBar.back.onSingleClick {
            a4_2.k(this@CheckFragment).navigateUp()
        }
        binding.includeTitleBar.ivEnd.isVisible = true
        binding.includeTitleBar.ivEnd.load(R.drawable.ic_setting)
        binding.includeTitleBar.ivEnd.onSingleClick { // 跳转至设置页
            a4_2.k(this@CheckFragment).navigate(R.id.action_Check_to_Check_Setting)
        }

        checkAdapter = CheckGoodsAdapter(
            ItemDiffCallback(10),
            2
        )
        binding.listView.addItemDecoration(
            SendConfigProvider(
                a4_2.n(8),
                a4_2.n(8),
                a4_2.n(4),
                2,
                0
            )
        )
        binding.listView.adapter = checkAdapter
        packingMaterialAdapter = MultiTypeListAdapter()
        packingMaterialAdapter?.listener = ActionCallback(28, this)
        binding.rvPackingMaterial.addItemDecoration(
            SendConfigProvider(
                a4_2.n(8),
                a4_2.n(8),
                a4_2.n(4),
                2,
                0
            )
        )
        binding.rvPackingMaterial.adapter = packingMaterialAdapter
        // The picker opens with the source type current at the time of the tap.
        binding.ketSourceId.getInputTitleView().onSingleClick {
            //选采购单/到货通知弹窗
            SourceIdFragment.newInstance(
                sharedViewModel.sourceType.value
            ).show(childFragmentManager, SourceIdFragment.TAG)
        }
        binding.ketSkuId.apply {
            setCheckedChangeListener { _, isChecked ->
                sharedViewModel.updateIsScanModel(isChecked)
            }
            // The end icon clears the SKU text.
            setOnEndIconClickListener {
                setText("")
            }
        }

        binding.ketSourceId.setOnKeyOrImeActionDone {
            checkViewModel.onQueryAfterScan(binding.ketSourceId.getInputKey())
        }
        binding.ketPackingMaterial.setOnKeyOrImeActionDone {
            checkViewModel.onQueryAfterScan(binding.ketPackingMaterial.getInputKey())
        }
        binding.ketSkuId.setOnKeyOrImeActionDone {
            checkViewModel.onQueryAfterScan(binding.ketSkuId.getInputKey())
        }
        // onInputFocus(true) and onInputFocus(false) bracket scanCheckNum, so the flag is true
        // only while that call runs. Moving either call would leave it set or clear it too early.
        binding.ketCheckNum.setOnKeyOrImeActionDone {
            checkViewModel.onInputFocus(true)
            checkViewModel.scanCheckNum(
                binding.ketCheckNum.getInputKey(),
                binding.ketCheckNum.getSelectKey()
            )
            checkViewModel.onInputFocus(false)
        }
    }

    override fun initData() {
        f5_2.J(checkViewModel.uiState, viewLifecycleOwner, CheckViewState::sourceId) {
            binding.ketSourceId.setKeyText(it)
        }

        // inspectionNumber, checkedNum and total all redraw through refreshCheckNum, which rereads
        // the whole current state. A change to any one of them refreshes both texts.
        f5_2.J(checkViewModel.uiState, viewLifecycleOwner, CheckViewState::inspectionNumber) {
            refreshCheckNum()
        }

        f5_2.J(checkViewModel.uiState, viewLifecycleOwner, CheckViewState::checkedNum) {
            refreshCheckNum()
        }

        f5_2.J(checkViewModel.uiState, viewLifecycleOwner, CheckViewState::total) {
            refreshCheckNum()
        }

        f5_2.J(checkViewModel.uiState, viewLifecycleOwner, CheckViewState::goodsList) {
            checkAdapter?.submitList(it)
        }

        // Same copy-then-refresh as the packing list; if dataList is not a MutableList, only
        // refresh runs.
        f5_2.J(checkViewModel.uiState, viewLifecycleOwner, CheckViewState::packingMaterialList) { list ->
            (packingMaterialAdapter?.dataList as? MutableList<Any>)?.apply {
                clear()
                addAll(list)
            }
            packingMaterialAdapter?.refresh()
        }

        f5_2.J(checkViewModel.uiState, viewLifecycleOwner, CheckViewState::skuId) {
            binding.ketSkuId.setKeyText(it)
        }
        // The SKU field takes focus again each time skuLocked becomes false.
        f5_2.J(checkViewModel.uiState, viewLifecycleOwner, CheckViewState::skuLocked) { locked ->
            if (!locked) {
                KeyboardEditTextLayout.postFocusDelayed(binding.ketSkuId)
            }
        }
    }

    /**
     * Locale.US keeps %d in ASCII digits on any device locale, e.g. inspectionNumber 12 gives the
     * check_num label followed by " 12".
     */
    fun refreshCheckNum() {
        val uiState = checkViewModel.uiState.flow.value
        binding.checkNum.text = String.format(
            Locale.US,
            checkNumFormat,
            uiState.inspectionNumber
        )
        // The text is the label, a space, then checked and total joined by "/".
        val checkedNumProportionStr =
            PriceTextHelper.formatPrice(uiState.checkedNum) + "/" +
                    PriceTextHelper.formatPrice(uiState.total)
        binding.checkedNumProportion.text = LanguageStrings.getString("checked_num_proportion") +
                " " + checkedNumProportionStr
    }

    val exitHint = LanguageStrings.getString("check_exit_hint")

    /**
     * Ends with " %d", so the format takes exactly one integer, inspectionNumber.
     */
    val checkNumFormat = LanguageStrings.getString("check_num") + " %d"

    val defaultItem by lazy(DefaultItemProvider(11))
}
