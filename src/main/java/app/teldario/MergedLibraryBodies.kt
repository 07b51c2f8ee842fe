/*
 * Runs one of many unrelated suspend bodies, chosen by kind. receiver and argument are fixed when
 * the object is built, and param is the value of each call. Each branch casts these three to the
 * types that kind needs, so a wrong pairing throws ClassCastException. Most branches return Unit.
 * Kind 9 returns a Boolean, and kinds 20 and 23 return the result of their last call. Kinds
 * without a branch, such as 3, 7, 13 and 21, fall into the else branch.
 */
package app.teldario

import android.net.Uri
import android.os.Message
import android.os.Messenger
import android.os.RemoteException
import android.util.Log
import androidx.lifecycle.a1_2
import androidx.lifecycle.k0_2
import app.util.FlowLambda
import com.google.android.gms.internal.measurement.f5_2
import com.beldetra.pda.ui.page.move_goods.LorveTorFragment
import app.wave.c0_2
import java.io.IOException
import java.util.concurrent.atomic.AtomicInteger
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import pd.g1_2
import pd.m0_2
import pd.x0
import qd.z_2
import app.zoom.t_2
import v7.g0_2
import w1.f1_2
import w1.i2_2
import w1.l1
import w1.q0_2
import w1.s0_2
import z0.j0_2
import z0.y_2

/**
 * Bodies that R8 merged into SuspendBody from library code (kotlinx.coroutines sharing and
 * channel internals, androidx.paging, zoomimage, Firebase sessions, datastore) and one duplicate
 * of LorveTorFragment's own list update. The libraries hold the real ones: this file stays out of
 * the build for good.
 */
class MergedLibraryBodies(val kind: Int, val receiver: Any?, val argument: Any?)
{
	suspend operator fun invoke(param: Any?): Any?
	{
		return when(kind)
		{
			1 ->
			{
				val producer = param as ProducerScope<Any?>
				(argument as Flow<Any?>).collect(e8.o_2(3, producer))
				Unit
			}
			2 ->
			{
				val upstream = receiver as Flow<Any?>
				val shared = argument as MutableSharedFlow<Any?>
				// When x0.b is the very same object as x0.a, collection into the shared flow
				// starts at once.
				if (x0.b === x0.a)
				{
					upstream.collect(shared)
				}
				else
				{
					// start collecting only once the first subscriber shows up
					shared.subscriptionCount.first(g8.k_2(2, 2, null) as suspend (Int) -> Boolean)
					upstream.collect(shared)
				}
				Unit
			}
			4 ->
			{
				(argument as qd.e_2).c(param as ProducerScope<Any?>)
				Unit
			}
			5 ->
			{
				(argument as qd.f_2).g(param as FlowCollector<Any?>)
				Unit
			}
			6 ->
			{
				(receiver as Flow<Any?>).collect(argument as z_2)
				Unit
			}
			8 ->
			{
				(receiver as t_2).g(argument as String)
				Unit
			}
			9 ->
			{
				val core = receiver as t_2
				val containerSize = core.d
				// Both sizes must pass ie.g_2.H. Otherwise the body returns false and changes
				// nothing.
				if (!ie.g_2.H(containerSize)) return false
				val contentSize = core.e
				if (!ie.g_2.H(contentSize)) return false
				val scale = j3.i.b(core.t.a)
				val baseTransform = core.r
				val userTransform = core.s
				val userOffset = userTransform.b
				val userScale = userTransform.a
				val userScaleValue = j3.i.b(userScale)
				val bounds = core.E
				val minScale = core.u
				val maxScale = core.w
				val roundedScale = f5_2.o(2, scale)
				val roundedMaxScale = f5_2.o(2, maxScale)
				// Both ends are inclusive. Each scale is passed through f5_2.o(2, ...) before the
				// comparison.
				val scaleInRange = roundedScale >= f5_2.o(2, minScale) && roundedScale <= roundedMaxScale
				// the offset may be off by less than one pixel
				val offsetInBounds = j3.g_2.b(userOffset) - bounds.a >= -1.0f && j3.g_2.b(userOffset) - bounds.c < 1.0f
						&& j3.g_2.c(userOffset) - bounds.b >= -1.0f && j3.g_2.c(userOffset) - bounds.d < 1.0f
				// Example: an x offset 0.5 before bounds.a passes (-0.5 >= -1), but one exactly
				// 1.0 past bounds.c fails the strict < 1 test. The body returns false only when
				// both the scale and the offset pass.
				if (scaleInRange && offsetInBounds) return false
				val focus = argument as j3.g_2?
				val focusOffset = if (focus != null)
				{
					focus.a
				}
				else
				{
					// Without a focus, the centre is half of each of the two values j3.k_2 reads
					// from the container size.
					val size = ie.g_2.e0(containerSize)
					q4.a_2.b(j3.k_2.b(size) / 2.0f, j3.k_2.a(size) / 2.0f)
				}
				val contentFocus = core.i(focusOffset)
				// Example: scale 5 with a range of 1 to 4 is clamped to 4. Divided by a base scale
				// of 2, that gives 2, which is passed to core.d.
				val targetScale = core.d(scale.coerceIn(minScale, maxScale) / j3.i.b(baseTransform.a), false)
				val targetOffset = a.a_2.s(containerSize, contentSize, core.g, core.h, core.i_2, 0, userScaleValue, userOffset, contentFocus)
				val limitedOffset = core.c(a.a_2.l(j3.i.b(userScale), userTransform.b, targetScale, targetOffset, j3.g_2.b), targetScale)
				val targetTransform = j3.l_2.a(userTransform, j3.j_2.a(targetScale, targetScale), limitedOffset, 28)
				core.a_3.a(j3.e_2.Debug, r3.o_2(core, focus, scale, minScale, maxScale, bounds, userOffset, userTransform, targetTransform))
				t_2.a(core, targetTransform, 32, core.o, "rollback")
				// True tells the caller that a corrected transform was applied.
				true
			}
			10 ->
			{
				val fragment = argument as LorveTorFragment
				val items = param as List<Any?>
				// With a null adapter the list is not submitted, but the submit button and clMain
				// are still updated. Both follow whether items is empty.
				fragment.adapter?.submitList(items)
				fragment.binding.submit.isEnabled = items.isNotEmpty()
				ie.g_2.T(fragment.binding.clMain, items.isNotEmpty())
				Unit
			}
			11 ->
			{
				try
				{
					// Only IOException is caught and logged. Any other exception propagates.
					f5_2.m((receiver as g0_2).b, a2.f_2(18, null, argument as String))
				}
				catch (e: IOException)
				{
					Log.w("FirebaseSessionsRepo", "Failed to update session Id: $e")
				}
				Unit
			}
			12 ->
			{
				val client = receiver as b4.m_2
				val messages = argument as ArrayList<Message>
				val subscribers = w7.c_2.a.b() as Map<*, *>
				if (subscribers.isEmpty())
				{
					Log.d("SessionLifecycleClient", "Sessions SDK did not have any dependent SDKs register as dependencies. Events will not be sent.")
				}
				else if (subscribers.values.none { (it as t6.j_2).a.a() })
				{
					Log.d("SessionLifecycleClient", "Data Collection is disabled for all subscribers. Skipping this Event")
				}
				else
				{
					// Takes up to two messages, drops nulls and sorts the rest with v7.s0_2.
					val latest = listOf(b4.m_2.b(client, messages, 2), b4.m_2.b(client, messages, 1)).filterNotNull().sortedWith(v7.s0_2())
					for (message in latest)
					{
						// client.s is read again for each message, so a messenger that appears
						// mid-loop is used for the later messages.
						if (client.s as Messenger? != null)
						{
							try
							{
								Log.d("SessionLifecycleClient", "Sending lifecycle " + message.what + " to service")
								(client.s as Messenger?)?.send(message)
							}
							catch (e: RemoteException)
							{
								Log.w("SessionLifecycleClient", "Unable to deliver message: " + message.what, e)
								// A failed send queues the message through client.N, the same as
								// when no messenger is bound.
								client.N(message)
							}
						}
						else
						{
							// no service bound yet, keep it for later
							client.N(message)
						}
					}
				}
				Unit
			}
			14 ->
			{
				val collector = param as FlowCollector<Any?>
				val last = Ref.IntRef()
				// Starts below any real Int value, so the first value never matches it.
				last.element = Int.MIN_VALUE
				val source = (argument as a1_2).s as g1_2
				pd.p_2(source, FlowLambda(2, 1, null)).collect(m0_2(last, collector))
				Unit
			}
			15 ->
			{
				(receiver as Flow<Any?>).collect(m0_2(e8.o_2(5, argument as a1_2), Ref.IntRef()))
				Unit
			}
			16 ->
			{
				val collector = param as i2_2
				val holder = argument as s0_2
				val source = holder.c.s_3 as d9.c_2
				val pages = pd.p_2(a9.r_2(2, 14, null), source)
				val flow = w1.u_2.f(a9.n_2(c0_2(k0_2(pages, d9.d_2(holder, null), null, 3)), 9), d9.d_2(8, null, holder))
				flow.collect(q0_2(collector))
				Unit
			}
			17 ->
			{
				pd.v0_2.i((receiver as f1_2).g).collect(e8.o_2(7, argument as i2_2))
				Unit
			}
			18 ->
			{
				(receiver as f1_2).d.collect(e8.o_2(8, argument as od.h_2))
				Unit
			}
			19 ->
			{
				val channel = receiver as od.h_2
				try
				{
					md.y_2.g(e8.r_2(channel, argument as Function2<Any?, Any?, Any?>, null))
					// On normal completion the channel gets k(null). Any Throwable goes to l(e,
					// false) instead.
					channel.k(null)
				}
				catch (e: Throwable)
				{
					channel.l(e, false)
				}
				Unit
			}
			20 ->
			{
				val fetcher = argument as w2.n_2
				val response = param as w2.q_2
				// A response without a body throws IllegalStateException before the fetch
				// continues.
				val body = response.e ?: throw IllegalStateException("body == null")
				val source = w2.n_2.b(fetcher, body) as p2.p_2
				r2.i(source, w2.n_2.f(fetcher.a, response.d.a()), p2.h_2.NETWORK)
			}
			22 ->
			{
				s4.g_2.d(argument as List<Any?>, param as z0.j_2)
				Unit
			}
			23 ->
			{
				(receiver as suspend (Any?) -> Any?).invoke((argument as z0.d_2).b)
			}
			24 ->
			{
				y_2.c(argument as y_2, param as j0_2)
				Unit
			}
			25 ->
			{
				val actor = argument as b4.m_2
				val remaining = (actor.u as s0.h_2).r as AtomicInteger
				// The counter must be positive on entry, or check throws IllegalStateException.
				check(remaining.get() > 0)
				// handle queued messages until none are left
				do
				{
					(actor.r as CoroutineScope).coroutineContext.ensureActive()
					val message = (actor.t as ReceiveChannel<Any?>).receive()
					(actor.s as SuspendBody).invoke(message)
				} while (remaining.decrementAndGet() != 0)
				Unit
			}
			26 ->
			{
				(receiver as z1.a_2).a.i(argument as Uri)
				Unit
			}
			else ->
			{
				// Reads the first stored value, copies its map into a new c1.b_2 flagged true, and
				// hands that to z7.i.a.
				val settings = argument as z7.i
				val preferences = settings.a.data.first() as c1.b_2
				z7.i.a(settings, c1.b_2(preferences.a().toMutableMap(), true))
				Unit
			}
		}
	}
}
