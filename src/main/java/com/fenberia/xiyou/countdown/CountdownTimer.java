package com.fenberia.xiyou.countdown;

import kotlin.a0;
import kotlin.h0.c.a_2;
import kotlin.h0.c.l;
import kotlin.h0.d.n;

import kotlinx.coroutines.a2;
import kotlinx.coroutines.c2;
import kotlinx.coroutines.i_2;
import kotlinx.coroutines.t1;

/**
 * Process-wide singleton; both job slots are static, so every caller shares them.
 */
public final class CountdownTimer {
	private static c2 finishJob;
	private static c2 tickJob;
	public static final CountdownTimer shared = new CountdownTimer();
	private CountdownTimer() {
	}
	/**
	 * Does nothing when no finish job has been stored; otherwise cancels it with no cause.
	 */
	public final void cancelFinishJob() {
		c2 job = finishJob;
		if (job != null) {
			a2.a(job, null, 1, null);
		}
	}
	public final void cancelTickJob() {
		c2 job = tickJob;
		if (job != null) {
			a2.a(job, null, 1, null);
		}
	}
	/**
	 * The timer argument is ignored; this overwrites the single static slot, and any earlier job
	 * is not cancelled.
	 */
	public static final void setFinishJob(CountdownTimer timer,c2 onFinish) {
		finishJob = onFinish;
	}
	public static final void setTickJob(CountdownTimer timer,c2 onTick) {
		tickJob = onTick;
	}
	/**
	 * Bit 0 of mask marks the omitted duration, which then defaults to 3 seconds.
	 */
	public static void startCountdown$default(CountdownTimer timer, int i, a_2 onFinish, int mask, Object obj) {
		if ((mask & 1) != 0) {
			i = 3;
		}
		timer.startCountdown(i,onFinish);
	}
	public final void startCountdown(int timeInSecond,a_2<a0> onFinish) {
		n.e(onFinish, "onFinish");
		// The coroutine is launched on t1.q and is not stored here; only setFinishJob records a
		// job for cancelling.
		i_2.b(t1.q, null, null, new AnswerCountDownCoroutine(timeInSecond, onFinish, null), 3, null);
	}
	/**
	 * With bit 0 of mask set, the duration defaults to 10 seconds.
	 */
	public static void startCountdownWithTick$default(CountdownTimer timer, int i, l onTick,a_2 onFinish, int mask, Object obj) {
		if ((mask & 1) != 0) {
			i = 10;
		}
		timer.startCountdownWithTick( i, onTick, onFinish);
	}
	public final void startCountdownWithTick(int timeInSecond,l<? super Integer, a0> onTick,a_2<a0> onFinish) {
		n.e(onTick, "onTick");
		n.e(onFinish, "onFinish");
		i_2.b(t1.q, null, null, new ResurrectionCountDownCoroutine(timeInSecond, onTick, onFinish, null), 3, null);
	}
}
