package com.fenberia.xiyou.countdown;

import kotlin.a0;
import kotlin.h0.c.a_2;
import kotlin.h0.d.p;

/**
 * Zero-argument function that relays completion to the owner's onResurrectionEnd callback.
 */
final class TimerFinishForwarder extends p implements a_2 {
	final ResurrectionCountDownCoroutine owner;
	
	public final void forwardFinish() {
		// This calls onResurrectionEnd, not onTick, so finishing is reported apart from ticks.
		owner.onResurrectionEnd.invoke();
	}
	@Override
	public Object invoke() {
		forwardFinish();
		return a0.a;
	}
	TimerFinishForwarder(ResurrectionCountDownCoroutine owner) {
		super(0);
		this.owner = owner;
	}
}
