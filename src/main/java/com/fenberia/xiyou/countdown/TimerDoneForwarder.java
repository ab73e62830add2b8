/*
 * Relays a no-argument finish call to the onFinish callback of the owning AnswerCountDownCoroutine
 * and returns Unit so it fits Function0.
 */
package com.fenberia.xiyou.countdown;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class TimerDoneForwarder extends Lambda implements Function0 {
	final AnswerCountDownCoroutine owner;
	
	public final void forwardFinish() {
		owner.onFinish.invoke();
	}
	@Override
	public Object invoke() {
		forwardFinish();
		return Unit.INSTANCE;
	}
	TimerDoneForwarder(AnswerCountDownCoroutine owner) {
		super(0);
		this.owner = owner;
	}
}
