package com.beldetra.pda.ui.page.setting

import androidx.navigation.fragment.findNavController
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.util.LanguageStrings
import bindingdelegate.viewBinding
import coil.load
import com.google.android.gms.internal.measurement.a4_2
import com.google.android.gms.internal.measurement.f5_2
import com.beldetra.pda.databinding.FragmentChangeLanguageBinding
import com.jushuitan.JustErp.pda.R
import decoration.SpaceItemDecoration
import app.viewmodel.state.Named
import app.diff.ItemDiffCallback
import app.session.ChangeLanguageClickListener
import settingpage.LanguageTitleClickListener
import app.session.MainViewModel
import app.session.MultiTypeListAdapter
import viewext.onClick

@Named("ChangeLanguage")
class ChangeLanguageFragment : Hilt_ChangeLanguageFragment() {
    private val binding by viewBinding<FragmentChangeLanguageBinding>()
    private val viewModel: MainViewModel by viewModels()

    private var listAdapter: MultiTypeListAdapter? = null

    override fun onDestroyView() {
        // The fragment outlives its view, so the adapter is dropped here and rebuilt in
        // onViewCreated.
        listAdapter = null
        super.onDestroyView()
    }

    /**
     * Created once per fragment instance and handed to each rebuilt adapter through extraData, so
     * it survives view recreation.
     */
    private val languageSelectListener: ChangeLanguageClickListener = ChangeLanguageClickListener(this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.includeTitleBar.title.text = LanguageStrings.getString("change_language")
        binding.includeTitleBar.back.onClick(LanguageTitleClickListener(this, 0))
        binding.includeTitleBar.ivEnd.load(R.drawable.icon_confirm){}
        binding.includeTitleBar.ivEnd.visibility = View.VISIBLE
        binding.includeTitleBar.ivEnd.onClick(LanguageTitleClickListener(this, 1))

        listAdapter=MultiTypeListAdapter(ItemDiffCallback(1), 0)
        // Set before the adapter is attached, so the first bound items already see the listener.
        listAdapter?.extraData = languageSelectListener
        binding.languageList.addItemDecoration(
            SpaceItemDecoration(a4_2.n(8), a4_2.n(8), a4_2.n(16), 2, 0)
        )
        binding.languageList.adapter = listAdapter

        // Runs on every view creation, so returning to this page reloads the language list.
        viewModel.refresh()


        f5_2.J(viewModel.pageStore, viewLifecycleOwner, { it.languageList }) {
            listAdapter?.setNewList(it)
        }
    }


    /**
     * 返回上一页
     */
    override fun onFirstVisible() {
        findNavController().navigateUp()
    }


}
