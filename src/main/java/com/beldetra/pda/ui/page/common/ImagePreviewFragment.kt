/*
 * Shows one image full screen as a dialog destination and closes it when the back button or the
 * image itself is tapped. The image address comes from the "key_preview_sku_pic" argument. onStart
 * widens the dialog window, and both tap handlers go through onDialogHandleBack.
 */
package com.beldetra.pda.ui.page.common

import binding.viewBinding
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import app.viewmodel.state.Named
import com.beldetra.pda.databinding.FragmentPreviewImageBinding
import com.jushuitan.JustErp.pda.R
import views.ImageLoader

@Named("ImagePreview")
class ImagePreviewFragment : Hilt_ImagePreviewFragment() {

    val bind: FragmentPreviewImageBinding by viewBinding()

    /**
     * Runs on each start, once the dialog window exists. When there is no dialog, the null-safe
     * chain skips the resize.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bind.includeTitleBar.back.run {
            background = requireContext().getDrawable(R.drawable.ripple_rectangle_with_bg)
            imageTintList =
                ColorStateList.valueOf(ContextCompat.getColor(requireContext(), android.R.color.white))
            ImageLoader.setOnClick(this) { onDialogHandleBack() }
        }

        // A missing argument becomes an empty string, which is still passed to loadImage.
        val previewImage: String = requireArguments().getString("key_preview_sku_pic") ?: ""

        ImageLoader.loadImage(bind.image, previewImage)
        ImageLoader.setOnClick(bind.image) { onDialogHandleBack() }
    }

    fun onDialogHandleBack() {
        // The isAdded check skips the pop when a tap arrives after the fragment is no longer
        // added.
        if (isAdded) findNavController().popBackStack()
    }

}
