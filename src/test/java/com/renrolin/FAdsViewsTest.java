package com.renrolin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import org.robolectric.RuntimeEnvironment;

import com.google.android.material.tabs.TabLayout;
import com.renrolin.did.FAds;
import com.renrolin.did.FAdsBannerListenerImpl;
import com.renrolin.did.FAdsNativeListenerImpl;
import com.renrolin.model.FAdsBaiduChannel;
import com.renrolin.support.KeyValueStore;
import com.renrolin.view.FAdsBannerView;
import com.renrolin.view.FAdsNativeView;
import com.renrolin.view.baidu.FAdsBaiduNative2;
import com.renrolin.view.baidu.FAdsBaiduView;
import com.renrolin.view.recycle.FAdsRecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FAdsViewsTest {

    private Activity activity;
    private final List<String> calls = new ArrayList<>();

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        KeyValueStore.init(app);
        FAds.initAds(app, "app", "key", null);
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static boolean showsAd(View view) {
        if (view instanceof TextView && "Ad".contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (showsAd(((ViewGroup) view).getChildAt(i))) return true;
            }
        }
        return false;
    }

    @Test
    public void bannerViewShowsAnAd() {
        FAdsBannerView banner = new FAdsBannerView(activity);
        banner.setBannerId("banner-1");
        banner.setBannerListener(new FAdsBannerListenerImpl() {
            @Override
            public void onAdLoad() {
                calls.add("load");
            }

            @Override
            public void onAdReady() {
                calls.add("ready");
            }
        });
        activity.setContentView(banner);
        idle();
        assertEquals(List.of("load", "ready"), calls);
        assertTrue(showsAd(banner));
    }

    @Test
    public void nativeViewShowsAnAdAndItsCloseButtonRemovesIt() {
        FAdsNativeView nativeView = new FAdsNativeView(activity);
        nativeView.setNativeId("native-1");
        nativeView.setNativeListener(new FAdsNativeListenerImpl() {
            @Override
            public void onAdReady() {
                calls.add("ready");
            }

            @Override
            public void onAdClose() {
                calls.add("close");
            }
        });
        activity.setContentView(nativeView);
        idle();
        assertEquals(List.of("ready"), calls);
        assertTrue(showsAd(nativeView));
        ViewGroup adView = (ViewGroup) nativeView.getChildAt(0);
        adView.getChildAt(adView.getChildCount() - 1).performClick();
        assertEquals(List.of("ready", "close"), calls);
        assertEquals(0, nativeView.getChildCount());
    }

    @Test
    public void baiduContentViewLoadsItsPages() {
        FAdsBaiduView baiduView = new FAdsBaiduView(activity);
        activity.setContentView(baiduView);
        baiduView.setExample(Arrays.asList(FAdsBaiduChannel.CHANNEL_RECOMMEND, FAdsBaiduChannel.CHANNEL_VIDEO),
                FAdsBaiduChannel.TYPE_NATIVE2, "baidu-1");
        idle();
        TabLayout tabs = baiduView.findViewById(R.id.tab_layout);
        assertEquals(2, tabs.getTabCount());
        FAdsBaiduNative2 page = findFirst(baiduView, FAdsBaiduNative2.class);
        FAdsRecyclerView list = page.findViewById(R.id.recyclerView);
        // one page of ten items and the load-more footer
        assertEquals(11, list.getAdapter().getItemCount());
        assertEquals(View.GONE, page.findViewById(R.id.loading).getVisibility());

        // A finger drawn down from the first row, at the top of the list, refreshes it with the next page.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        View row = list.getChildAt(0);
        float x = row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        long down = android.os.SystemClock.uptimeMillis();
        for (int i = 0; i <= 10; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 10 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            list.dispatchTouchEvent(MotionEvent.obtain(down, down + 10L * i, action, x, y + 40 * i, 0));
        }
        idle();
        assertTrue(texts(list.getChildAt(0)).contains("-2-1"));
    }

    private static String texts(View view) {
        if (view instanceof TextView) return ((TextView) view).getText().toString();
        StringBuilder out = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) out.append(texts(((ViewGroup) view).getChildAt(i))).append(' ');
        return out.toString();
    }

    @Test
    public void baiduContentViewWithoutAPlacementIdStaysEmpty() {
        FAdsBaiduView baiduView = new FAdsBaiduView(activity);
        baiduView.setExample(Arrays.asList(FAdsBaiduChannel.CHANNEL_RECOMMEND), FAdsBaiduChannel.TYPE_NATIVE2, "");
        assertEquals(0, baiduView.getChildCount());
    }

    private static <T extends View> T findFirst(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = findFirst(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
