/*
 * Builds a custom toast view, with an error background and white text for errors, and shows it
 * through one toast that is reused while its weak reference survives. Creating a new toast clears
 * ToastUtil.enabled. As a result, the reflective handler swap on API 24–25 runs once for that
 * instance before the flag is set again. ToastShower wraps the call as a coroutine block.
 */
package app.util

import android.graphics.Color
import android.os.Build
import android.os.Handler
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.Toast
import com.google.android.material.textview.MaterialTextView
import com.beldetra.pda.App
import com.jushuitan.JustErp.pda.R
import java.lang.ref.WeakReference
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal suspend fun App.displayToast(isError: Boolean, message: String, duration: Int) {
    val inflater = LayoutInflater.from(this)
    val view = inflater.inflate(R.layout.layout_toast, null)
    if (isError) {
        view.setBackgroundResource(R.drawable.rect_toast_error_bkg)
    }
    val tvToast = view.findViewById<MaterialTextView>(R.id.tv_toast)!!
    tvToast.text = message
    if (isError) {
        tvToast.setTextColor(Color.WHITE)
    }
    val existing = ToastUtil.lastToastRef.get()
    // When the weak reference was cleared, a fresh toast is created and cached.
    val toast = existing ?: run {
        val t = Toast(this)
        ToastUtil.lastToastRef = WeakReference(t)
        ToastUtil.enabled = false
        t
    }
    // Cancels any earlier showing of a reused toast before it is reconfigured.
    toast.cancel()
    toast.setGravity(Gravity.CENTER, 0, 0)
    toast.setDuration(duration)
    toast.setView(view)
    if (!ToastUtil.enabled) {
        val sdk = Build.VERSION.SDK_INT
        // The handler swap applies only to API levels 24 and 25; other versions just set the flag.
        if (24 <= sdk && sdk < 26) {
            // Replace the toast's internal TN handler with a SafeHandler wrapper
            try {
                val f = Toast::class.java.getDeclaredField("mTN")
                f.setAccessible(true)
                val tn = f.get(toast)
                val mHandlerField = f.type.getDeclaredField("mHandler")
                mHandlerField.setAccessible(true)
                val mHandler = mHandlerField.get(tn)
                val handler = if (mHandler is Handler) mHandler else null
                // Skipping an existing SafeHandler keeps a reused toast from being wrapped twice.
                if (handler != null && handler !is SafeHandler) {
                    mHandlerField.set(tn, SafeHandler(handler))
                }
            } catch (ex: Exception) {
                // Reflection failures are only logged, and the toast is still shown below.
                CommonLogger.logError("hook toast failed", ex)
            }
        }
        ToastUtil.enabled = true
    }
    delay(50.toDuration(DurationUnit.MILLISECONDS))
    try {
        toast.show()
    } catch (e: Exception) {
        CommonLogger.logError("show toast failed", e)
    }
}

/** Shows one toast from a coroutine of ToastUtil.scope. */
class ToastShower(
    private val app: App,
    private val isError: Boolean,
    private val message: String,
    private val duration: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = app.displayToast(isError, message, duration)
}
