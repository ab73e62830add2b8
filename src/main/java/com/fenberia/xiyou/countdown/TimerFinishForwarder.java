/*
 * Relays a no-argument call to the owning ResurrectionCountDownCoroutine's onResurrectionEnd
 * callback and returns Unit, so it can be passed wherever a Function0 is expected.
 */
package com.fenberia.xiyou.countdown;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class TimerFinishForwarder extends Lambda implements Function0 {
	final ResurrectionCountDownCoroutine owner;
	
	public final void forwardFinish() {
		owner.onResurrectionEnd.invoke();
	}
	@Override
	public Object invoke() {
		forwardFinish();
		return Unit.INSTANCE;
	}
	TimerFinishForwarder(ResurrectionCountDownCoroutine owner) {
		super(0);
		this.owner = owner;
	}
}
