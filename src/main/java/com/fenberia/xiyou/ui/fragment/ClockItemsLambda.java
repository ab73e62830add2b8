package com.fenberia.xiyou.ui.fragment;

import androidx.lifecycle.LifecycleOwnerKt;

import com.galmera.clibrary.net.model.response.ClockItem;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

/**
 * Defers the clock list update until the fragment is resumed.
 */
final class ClockItemsLambda extends Lambda implements Function1 {

    final ClockTaskConnectorLoader owner;

    @Override
    public Object invoke(Object value) {
        this.invoke((List) value);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull List<ClockItem> items) {
        // launchWhenResumed suspends the work while the fragment is below RESUMED.
        LifecycleOwnerKt.getLifecycleScope(owner.owner.fragment).launchWhenResumed(new ClockTaskListUpdater(this, items, null));
    }

    ClockItemsLambda(ClockTaskConnectorLoader owner) {
        super(1);
        this.owner = owner;
    }

}
