/*
 * Starts countdowns through one shared instance and keeps the latest finish and tick jobs in
 * static fields so callers can cancel them later. startCountdown and startCountdownWithTick each
 * build a countdown object over GlobalScope.INSTANCE and invoke it. The $default variants fill in
 * the duration when bit 1 of the mask is set. The setters overwrite the stored job, so only the
 * most recently stored job of each kind can be cancelled.
 */
package com.fenberia.xiyou.countdown;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.GlobalScope;

public final class CountdownTimer {
	/**
	 * Static, so every caller shares it; setFinishJob replaces an earlier job without cancelling
	 * it.
	 */
	private static Job finishJob;
	private static Job tickJob;
	public static final CountdownTimer shared = new CountdownTimer();
	private CountdownTimer() {
	}
	/**
	 * Cancels with no cause and leaves the field set, so a repeat call targets the same cancelled
	 * job.
	 */
	public final void cancelFinishJob() {
		Job job = finishJob;
		if (job != null) {
			job.cancel((CancellationException) null);
		}
	}
	public final void cancelTickJob() {
		Job job = tickJob;
		if (job != null) {
			job.cancel((CancellationException) null);
		}
	}
	/**
	 * The timer argument is ignored.
	 */
	public static final void setFinishJob(CountdownTimer timer,Job onFinish) {
		finishJob = onFinish;
	}
	public static final void setTickJob(CountdownTimer timer,Job onTick) {
		tickJob = onTick;
	}
	/**
	 * Example: mask 1 gives a countdown of 3 whatever i was passed, while mask 0 keeps i.
	 */
	public static void startCountdown$default(CountdownTimer timer, int i, Function0 onFinish, int mask, Object obj) {
		if ((mask & 1) != 0) {
			i = 3;
		}
		timer.startCountdown(i,onFinish);
	}
	public final void startCountdown(int timeInSecond,Function0<Unit> onFinish) {
		Intrinsics.checkNotNullParameter(onFinish, "onFinish");
		// The countdown runs on GlobalScope.INSTANCE; AnswerCountDownCoroutine stores its job with setTickJob.
		new AnswerCountDownCoroutine(GlobalScope.INSTANCE, timeInSecond, onFinish).invoke();
	}
	/**
	 * Same scheme, with a default of 10.
	 */
	public static void startCountdownWithTick$default(CountdownTimer timer, int i, Function1 onTick,Function0 onFinish, int mask, Object obj) {
		if ((mask & 1) != 0) {
			i = 10;
		}
		timer.startCountdownWithTick( i, onTick, onFinish);
	}
	public final void startCountdownWithTick(int timeInSecond,Function1<? super Integer, Unit> onTick,Function0<Unit> onFinish) {
		Intrinsics.checkNotNullParameter(onTick, "onTick");
		Intrinsics.checkNotNullParameter(onFinish, "onFinish");
		new ResurrectionCountDownCoroutine(GlobalScope.INSTANCE, timeInSecond, onTick, onFinish).invoke();
	}
}
