package com.bytedance.sdk.dp.proguard.videocard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.dp.DPWidgetVideoCardParams;
import com.bytedance.sdk.dp.IDPElement;
import com.bytedance.sdk.dp.IDPWidgetFactory;
import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.internal.model.ContentItem;
import com.bytedance.sdk.dp.internal.model.FooterItem;
import com.bytedance.sdk.dp.internal.model.HeaderItem;
import com.bytedance.sdk.dpserver.DPContentServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** The video card, from its entry VideoCardAdManager, loads its feed from the content server and shows one card per video between its spacer and footer. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VideoCardTest {
    private final DPContentServer server = new DPContentServer();

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void videoCardLoadsAndShowsItems() throws Exception {
        server.start(0);
        server.addVideo(1L, "first", "ann", "http://127.0.0.1/v1.mp4", 12);
        server.addVideo(2L, "second", "bob", "http://127.0.0.1/v2.mp4", 3);
        List<IDPElement> elements = new ArrayList<>();
        // The card's entry: its ad slots, then the presenter that loads the feed.
        VideoCardAdManager.create().load(DPWidgetVideoCardParams.obtain(), new IDPWidgetFactory.Callback() {
            @Override
            public void onSuccess(IDPElement element) {
                elements.add(element);
            }

            @Override
            public void onError(int code, String msg) {
            }
        }, 1);
        for (int i = 0; i < 250 && elements.isEmpty(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        assertEquals(1, elements.size());

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        View card = elements.get(0).getView();
        activity.setContentView(card);
        RecyclerView list = card.findViewById(R.id.ttdp_video_card_rv);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 600);

        VideoCardView view = (VideoCardView) card;
        assertEquals(4, view.adapter.getItemCount());
        assertTrue(view.adapter.getData().get(0) instanceof HeaderItem);
        assertEquals("first", ((ContentItem) view.adapter.getData().get(1)).getTitle());
        assertTrue(view.adapter.getData().get(3) instanceof FooterItem);
        TextView title = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ttdp_video_card_item_tv);
        assertEquals("first", title.getText().toString());
    }
}
