package com.fenberia.xiyou.countdown;

import kotlin.a0;
import kotlin.h0.c.a_2;
import kotlin.h0.d.p;

/**
 * Zero-argument function that relays completion to its owner's onFinish.
 */
final class TimerDoneForwarder extends p implements a_2 {
	final AnswerCountDownCoroutine owner;
	
	public final void forwardFinish() {
		// owner is fixed at construction, so each instance always forwards to the same coroutine.
		owner.onFinish.invoke();
	}
	@Override
	public Object invoke() {
		forwardFinish();
		return a0.a;
	}
	TimerDoneForwarder(AnswerCountDownCoroutine owner) {
		super(0);
		this.owner = owner;
	}
}
