package app.movebox

import app.util.LanguageStrings
import app.util.SoundPlayer
import app.viewmodel.state.Logger
import com.beldetra.pda.ui.page.move_box.MoveBoxFragment
import com.beldetra.pda.ui.widget.KeyboardEditTextLayout

/**
 * Runs one of four screen actions chosen by variant. 0 moves source to target, 1 submits the list,
 * 2 records the source code and then either moves it or waits for a target, and any other value
 * restores the target field and sets focus.
 */
class MoveBoxActionContinuation(
    private val variant: Int,
    private val fragment: MoveBoxFragment
) {
    // In-type value handed to the last variant
    var selectedType: Int = 0

    suspend fun invokeSuspend() {
        when (variant) {
            0 -> {
                val source = fragment.binding.ketSourceId.getInputContent()
                // An empty source stops the action before any request is made. A missing target
                // stops it the same way.
                if (source.length == 0) {
                    Logger.logWarn(LanguageStrings.getString("input_box_no"))
                    KeyboardEditTextLayout.requestInputFocus(fragment.binding.ketSourceId)
                    return
                }
                val target = fragment.binding.ketTargetId.getInputContent()
                if (target.length == 0) {
                    Logger.logWarn(LanguageStrings.getString("input_bin"))
                    return
                }
                val moved = fragment.viewModel.moveItem(source, target)
                if (moved) {
                    fragment.clearInputs()
                    SoundPlayer.playSound(1)
                } else {
                    fragment.viewModel.setBinCode("")
                    fragment.binding.ketTargetId.setInputContent("")
                    KeyboardEditTextLayout.requestInputFocus(fragment.binding.ketSourceId)
                }
            }
            1 -> {
                val submitted = fragment.viewModel.submitMoveBox()
                if (submitted) {
                    Logger.logWarn(LanguageStrings.getString("move_box_success"))
                    fragment.clearInputs()
                }
            }
            2 -> {
                val inType = fragment.viewModel.stateHolder.value.inType
                val source2 = fragment.binding.ketSourceId.getInputContent()
                if (source2.length == 0) {
                    Logger.logWarn(LanguageStrings.getString("input_box_no"))
                    return
                }
                fragment.viewModel.setBinCode(source2)
                // In-type 0 needs a target bin, so only focus moves here. Other types move at once
                // with an empty target.
                if (inType != null && inType == 0) {
                    KeyboardEditTextLayout.requestInputFocus(fragment.binding.ketTargetId)
                } else {
                    val moved2 = fragment.viewModel.moveItem(source2, "")
                    if (moved2) {
                        fragment.clearInputs()
                        SoundPlayer.playSound(1)
                    } else {
                        fragment.viewModel.setBinCode("")
                        KeyboardEditTextLayout.requestInputFocus(fragment.binding.ketSourceId)
                    }
                }
            }
            else -> {
                // Type 0 shows the target field again and fills the in-type label.
                if (selectedType == 0) {
                    fragment.binding.ketTargetId.setVisibility(0)
                    fragment.binding.ketInType.setInputContent(LanguageStrings.getString("move_goods_in_bin"))
                }
                val sourceId = fragment.viewModel.stateHolder.value.sourceId
                // Focus goes to the target once a source code is held, otherwise back to the
                // source.
                if (sourceId.length > 0) {
                    KeyboardEditTextLayout.requestInputFocus(fragment.binding.ketTargetId)
                } else {
                    KeyboardEditTextLayout.requestInputFocus(fragment.binding.ketSourceId)
                }
            }
        }
    }
}
