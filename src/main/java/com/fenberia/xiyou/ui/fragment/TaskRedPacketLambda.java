/*
 * Serves as the callback of a queued Task. When TaskQueue runs it, it opens a red packet dialog
 * for one daily task item, and the fragment's animation plays if the dialog reports success.
 */
package com.fenberia.xiyou.ui.fragment;

import androidx.fragment.app.FragmentManager;

import com.galmera.clibrary.net.model.response.TaskItem;
import com.utils.library.widget.dialogPop.BaseDialogFragment;
import com.fenberia.xiyou.databinding.ReceiveRedPacketBinding;
import com.fenberia.xiyou.manager.task.Task;
import com.fenberia.xiyou.widget.dialog.ReceiveRedPacketDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

final class TaskRedPacketLambda extends Lambda<Unit> implements Function1<Task, Unit> {


    final TaskFragment owner;
    final TaskItem item;

    @Override
    public Unit invoke(Task p) {
        Task task = p;
        this.showTaskRedPacket(task);
        return Unit.INSTANCE;
    }

    /**
     * The task argument is not read. The dialog gets zero in the second slot and the task id in
     * the third, the reverse of ClockRedPacketLambda, and it also gets the item's points.
     */
    public final void showTaskRedPacket(@NotNull Task it) {
        BaseDialogFragment<ReceiveRedPacketBinding> fragment = (BaseDialogFragment<ReceiveRedPacketBinding>)(new ReceiveRedPacketDialog("DAILY_TASK_RED_PACKET", 0, item.getTaskId(), 0, item.getPoints(), new TaskRedPacketResult(this)));
        // requireFragmentManager throws if the fragment is not attached when the task runs.
        FragmentManager fragmentManager = owner.requireFragmentManager();
        fragment.show(fragmentManager, "task_finish");
    }

    TaskRedPacketLambda(TaskFragment owner, TaskItem item) {
        super(1);
        this.owner = owner;
        this.item = item;
    }

}
