/*
 * Receives the clock item list and posts the list update to the clock fragment's lifecycle scope.
 */
package com.fenberia.xiyou.ui.fragment;

import androidx.lifecycle.LifecycleOwnerKt;

import com.galmera.clibrary.net.model.response.ClockItem;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

final class ClockItemsLambda extends Lambda<Unit> implements Function1<List<ClockItem>, Unit> {

    final ClockTaskConnectorLoader owner;

    @Override
    public Unit invoke(@NotNull List<ClockItem> items) {
        // launchWhenResumed holds the ClockTaskListUpdater until the fragment is resumed, and
        // lifecycleScope cancels it if the fragment is destroyed first.
        LifecycleOwnerKt.getLifecycleScope(owner.owner.clockFragment).launchWhenResumed(new ClockTaskListUpdater(this, items));
        return Unit.INSTANCE;
    }

    ClockItemsLambda(ClockTaskConnectorLoader owner) {
        super(1);
        this.owner = owner;
    }

}
