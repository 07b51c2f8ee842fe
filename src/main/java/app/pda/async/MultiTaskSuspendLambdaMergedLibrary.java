// R8 merged these library coroutine bodies into app.pda.async.MultiTaskSuspendLambda: coil's
// view-target request manager (0, AttachStateListener/AttachJob), coil's disk-cache cleanup (8,
// q2.d_2) and a flow-collector start (11, w1.h0_2). They are moved here word for word and stay
// out of the build: they reach library internals that no public API offers, and no project code
// builds these indexes.
package app.pda.async;

import com.google.android.gms.internal.measurement.j4_2;
import w1.h0_2;

final class MultiTaskSuspendLambdaMergedLibrary {
	public final int taskIndex;
	public final Object target;

	MultiTaskSuspendLambdaMergedLibrary(int taskIndex, Object target) {
		this.taskIndex = taskIndex;
		this.target = target;
	}

	public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
		switch (taskIndex) {
			case 0: return new MultiTaskSuspendLambda(0, completion, (AttachStateListener) target);
			case 8: return new MultiTaskSuspendLambda(8, completion, (q2.d_2) target);
			case 11: return new MultiTaskSuspendLambda(11, completion, (h0_2) target);
		}
		return null;
	}

	public final Object invoke(Object scope, Object completion) {
		switch (taskIndex) {
			case 0: { ((MultiTaskSuspendLambda) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE); return kotlin.Unit.INSTANCE; }
			// Only case 8 returns what invokeSuspend produced; every other case discards it and
			// returns the unit value.
			case 8: return ((MultiTaskSuspendLambda) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
			case 11: { ((MultiTaskSuspendLambda) create((kotlinx.coroutines.flow.FlowCollector) scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE); return kotlin.Unit.INSTANCE; }
		}
		return null;
	}

	public final Object invokeSuspend(Object result) {
		switch (taskIndex) {
				case 0: {
					kotlin.ResultKt.throwOnFailure(result);
					AttachStateListener listener = (AttachStateListener) target;
					AttachJob job = listener.job;
					// Clearing job makes later onViewAttachedToWindow calls on this listener
					// return without emitting.
					if (job != null) job.cancel();
					listener.job = null;
				} break;
				case 8: {
					kotlin.ResultKt.throwOnFailure(result);
					q2.d_2 cache = (q2.d_2) target;
					// All steps run under cache.x, so the flag checks and the calls that follow
					// see one consistent state.
					synchronized (cache.x) {
						// Nothing runs unless C is set and D is not.
						if (!cache.C || cache.D) return kotlin.Unit.INSTANCE;
						try {
							// lets the catch below accept IOException
							if (false) {
								throw (IOException) null;
							}
							cache.G();
						} catch (IOException e) {
							// A failure in G is recorded in E and does not stop the z check below.
							cache.E = true;
						}
						try {
							if (false) {
								throw (IOException) null;
							}
							if (cache.z >= 2000) {
								cache.I();
							}
						} catch (IOException e) {
							cache.F = true;
							cache.A = j4_2.e(new oe.d_2());
						}
					}
					return kotlin.Unit.INSTANCE;
				}
				case 11: {
					kotlin.ResultKt.throwOnFailure(result);
					((h0_2) target).getClass();
					return kotlin.Unit.INSTANCE;
				}
		}
		return kotlin.Unit.INSTANCE;
	}
}
