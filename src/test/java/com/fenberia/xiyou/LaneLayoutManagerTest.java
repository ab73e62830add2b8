package com.fenberia.xiyou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.fenberia.xiyou.widget.lane.LaneLayoutManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LaneLayoutManagerTest {

    /** Items go to the shortest lane; scrolling drops what leaves on the left and fills the right. */
    @Test
    public void lanesFillAndRecycleWhileScrolling() {
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        LaneLayoutManager manager = new LaneLayoutManager();
        manager.setHorizontalGap(100);
        manager.setVerticalGap(30);
        list.setLayoutManager(manager);
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View item = new View(parent.getContext());
                item.setLayoutParams(new RecyclerView.LayoutParams(200, 50));
                return new RecyclerView.ViewHolder(item) { };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 1000;
            }
        });
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(330, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 330);

        // 330px holds four 50px lanes 30px apart; each lane takes items 300px apart up to the right edge.
        assertEquals(16, list.getChildCount());
        assertEquals(80, manager.findViewByPosition(5).getTop());
        assertEquals(300, manager.findViewByPosition(5).getLeft());

        list.scrollBy(350, 0);

        assertNull(manager.findViewByPosition(0));
        assertEquals(-50, manager.findViewByPosition(4).getLeft());
        assertEquals(850, manager.findViewByPosition(16).getLeft());
        assertEquals(0, manager.findViewByPosition(16).getTop());
    }
}
