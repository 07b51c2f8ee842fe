/*
 * Implements a FlowCollector whose emit handles each value according to kind, casting target to
 * the object that kind acts on. Kind 0 calls a suspend lambda and kind 6 passes values to an
 * od.x_2 target, matching the two secondary constructors. Other kinds need the primary constructor
 * with a target of the matching type. Kinds 1 and 2 act on a ZoomImageView, and the remaining
 * kinds hand the value to the target or one of its fields.
 */
package app.coroutines

import android.graphics.Paint
import androidx.lifecycle.a1_2
import com.github.panpf.zoomimage.ZoomImageView
import kotlinx.coroutines.flow.FlowCollector
import pd.u0_2
import v7.SessionRequest
import v7.SessionRequestHolder
import w1.i2_2
import w1.n0_2
import app.crashreport.t1_2
import z0.i0_2

// 種別ごとに異なる処理で値を受け取るcollector
class ViewActions(
    val kind: Int,
    val target: Any,
) : FlowCollector<Any?> {
    constructor(action: suspend (Any?) -> Unit) : this(kind = 0, target = action)
    constructor(channel: od.x_2) : this(kind = 6, target = channel)

    /**
     * Emits to r first, and only after that suspending emit returns does it call i on q with the
     * same value.
     */
    suspend fun forwardValue(value: ea.x_2) {
        (((target as a1_2).r) as u0_2).emit(value)
        (((target as a1_2).q) as ce.k_2).i(value)
    }

    suspend fun sendMessage(message: n0_2) {
        // An od.r_2 thrown while passing the message is swallowed so collection continues; other
        // exceptions propagate.
        try {
            (target as i2_2).q.b(message)
        } catch (e: od.r_2) {
            // ignored
        }
    }

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> (target as suspend (Any?) -> Unit).invoke(value)

            1 -> {
                val layer = value as j3.l_2
                val zoomView = target as ZoomImageView
                val page = (zoomView.zoomable.o.g() as j3.d_2).a
                val image = zoomView.y
                t1_2.a(image, layer, page)
                ZoomImageView.d(zoomView, image)
                val controller = zoomView.A
                // With no controller the image is still updated; with one, its paint is set fully
                // opaque at alpha 255.
                if (controller != null) {
                    (controller.g as Paint).alpha = 255
                    val scrollBar = controller.b as p3.c_2
                    scrollBar.a()
                    // The post happens only while j is false and sets it true, so repeated emits
                    // add no second delayed post. The field i stores the absolute time, the
                    // current time plus 800 ms.
                    if (!scrollBar.j) {
                        scrollBar.j = true
                        // 800ms後の実行を予約
                        val delayMillis = 800L
                        scrollBar.i = System.currentTimeMillis() + delayMillis
                        scrollBar.a.postDelayed(scrollBar.h, delayMillis)
                    }
                }
            }

            2 -> {
                val activity = target as a1_2
                val zoomView = activity.r as ZoomImageView
                zoomView.invalidate()
            }

            // A null value is replaced by qd.c_2.b before it is passed on.
            3 -> {
                val scope = target as od.u_2
                (scope as od.t_2).t.b(value ?: qd.c_2.b)
            }

            4 -> {
                (target as SessionRequestHolder).current.set(value as SessionRequest)
            }

            5 -> {
                forwardValue(value as ea.x_2)
            }

            6 -> {
                (target as od.x_2).b(value)
            }

            7 -> {
                sendMessage(value as n0_2)
            }

            8 -> {
                (target as od.h_2).h(value as Unit)
            }

            else -> {
                val job = target as z0.y_2
                // z0.y_2.e is called with true unless job.h.h() returns an i0_2.
                if (job.h.h() !is i0_2) {
                    z0.y_2.e(job, true)
                }
            }
        }
    }
}
