/*
 * When the view attaches, marks it attached and emits the stored job's payload through the job's
 * emitter; on detach, cancels the job; both do nothing when no job is set.
 */
package app.pda.async;

import android.view.View;

import md.a1_2;

public final class AttachStateListener implements View.OnAttachStateChangeListener {
	public wc.d_2 handle;
	public a1_2 pending;
	public boolean attached;
	public AttachJob job;

	@Override
	public final void onViewAttachedToWindow(View view) {
		AttachJob attachJob = job;
		if (attachJob == null) {
			return;
		}
		attached = true;
		attachJob.emitter.emit(attachJob.payload);
	}

	@Override
	public final void onViewDetachedFromWindow(View view) {
		AttachJob attachJob = job;
		if (attachJob != null) {
			attachJob.cancel();
		}
	}
}
