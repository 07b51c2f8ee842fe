/*
 * Runs one of four move-box screen actions in a coroutine, chosen by variant: moving a scanned
 * item from a source to a target, submitting the collected list, handling a scanned source when no
 * target may be needed, and setting up input focus. Each branch reads the fragment's input fields
 * and calls MoveBoxViewModel. On success it clears the inputs and plays a sound; on failure it
 * resets state and moves focus back to the field that needs input. A required field that is empty
 * stops the action with a warning before the view model is called.
 */
package app.movebox

import android.view.View
import app.util.LanguageStrings
import app.util.SoundPlayer
import app.viewmodel.state.Logger
import com.beldetra.pda.ui.page.move_box.MoveBoxFragment
import com.beldetra.pda.ui.widget.KeyboardEditTextLayout
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class MoveBoxActionContinuation(
    private val fragment: MoveBoxFragment,
    completion: Continuation<*>?,
    private val variant: Int
) : suspend (CoroutineScope) -> Unit {
    // In-type value handed to the last variant
    var selectedType: Int = 0

    /**
     * Lets the action run as a coroutine block; it only delegates to invokeSuspend.
     */
    override suspend fun invoke(scope: CoroutineScope) = invokeSuspend()

    suspend fun invokeSuspend() {
        when (variant) {
            0 -> {
                val source = fragment.bind.ketSourceId.inputContent
                // An empty source also puts focus back on the source field, so the user can scan
                // again at once.
                if (source.length == 0) {
                    Logger.logWarn(LanguageStrings.getString("input_box_no"))
                    KeyboardEditTextLayout.postFocusDelayed(fragment.bind.ketSourceId)
                    return
                }
                val target = fragment.bind.ketTargetId.inputContent
                if (target.length == 0) {
                    Logger.logWarn(LanguageStrings.getString("input_bin"))
                    return
                }
                val moved = fragment.viewModel.moveItem(source, target)
                if (moved) {
                    fragment.clearInputs()
                    SoundPlayer.playSound(1)
                } else {
                    // A failed move clears the stored bin code and the target field, so the next
                    // attempt starts again from the source.
                    fragment.viewModel.setBinCode("")
                    fragment.bind.ketTargetId.setInputContent("")
                    KeyboardEditTextLayout.postFocusDelayed(fragment.bind.ketSourceId)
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
                val source2 = fragment.bind.ketSourceId.inputContent
                if (source2.length == 0) {
                    Logger.logWarn(LanguageStrings.getString("input_box_no"))
                    return
                }
                fragment.viewModel.setBinCode(source2)
                // With in type 0, the scanned code only becomes the bin code and focus moves to
                // the target field. Any other in type, or none, moves the item at once with an
                // empty target.
                if (inType != null && inType == 0) {
                    KeyboardEditTextLayout.postFocusDelayed(fragment.bind.ketTargetId)
                } else {
                    val moved2 = fragment.viewModel.moveItem(source2, "")
                    if (moved2) {
                        fragment.clearInputs()
                        SoundPlayer.playSound(1)
                    } else {
                        fragment.viewModel.setBinCode("")
                        KeyboardEditTextLayout.postFocusDelayed(fragment.bind.ketSourceId)
                    }
                }
            }
            else -> {
                // Only selectedType 0 shows the target field and labels the in-type field with the
                // bin entry. Focus then goes to the target if state already holds a source, or to
                // the source otherwise.
                if (selectedType == 0) {
                    fragment.bind.ketTargetId.setVisibility(View.VISIBLE)
                    fragment.bind.ketInType.setInputContent(LanguageStrings.getString("move_goods_in_bin"))
                }
                val sourceId = fragment.viewModel.stateHolder.value.sourceId
                if (sourceId.length > 0) {
                    KeyboardEditTextLayout.postFocusDelayed(fragment.bind.ketTargetId)
                } else {
                    KeyboardEditTextLayout.postFocusDelayed(fragment.bind.ketSourceId)
                }
            }
        }
    }
}
