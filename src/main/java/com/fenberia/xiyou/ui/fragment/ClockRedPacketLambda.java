/*
 * Serves as the callback of a queued Task. When TaskQueue runs it, it opens a red packet dialog
 * for one clock item, and the fragment's animation plays if the dialog reports success.
 */
package com.fenberia.xiyou.ui.fragment;

import androidx.fragment.app.FragmentManager;

import com.galmera.clibrary.net.model.response.ClockItem;
import com.utils.library.widget.dialogPop.BaseDialogFragment;
import com.fenberia.xiyou.databinding.ReceiveRedPacketBinding;
import com.fenberia.xiyou.manager.task.Task;
import com.fenberia.xiyou.widget.dialog.ReceiveRedPacketDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

final class ClockRedPacketLambda extends Lambda<Unit> implements Function1<Task, Unit> {


    final ClockFragment owner;
    final ClockItem item;

    @Override
    public Unit invoke(Task p) {
        Task task = p;
        this.showClockRedPacket(task);
        return Unit.INSTANCE;
    }

    /**
     * The task argument is not read. The dialog gets the item id in the second slot and zero in
     * the third, the reverse of TaskRedPacketLambda, and it also gets the item's points.
     */
    public final void showClockRedPacket(@NotNull Task it) {
        BaseDialogFragment<ReceiveRedPacketBinding> redPacketDialog = new ReceiveRedPacketDialog("CLOCK_RED_PACKET", item.getId(), 0, 0, item.getPoints(), new ClockRedPacketResult(this));
        // requireFragmentManager throws if the fragment is not attached when the task runs.
        FragmentManager fragmentManager = owner.requireFragmentManager();
        redPacketDialog.show(fragmentManager, "clock_item");
    }

    ClockRedPacketLambda(ClockFragment owner, ClockItem item) {
        super(1);
        this.owner = owner;
        this.item = item;
    }

}
