package com.fenberia.xiyou.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.calvitro.cblibrary.activity.FullScreenWebViewActivity;
import com.fenberia.xiyou.model.entity.ActiveItemEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WelfareFragmentTest {

    /** A tapped welfare item opens the full-screen web page with that item's URL. */
    @Test
    public void welfareItemOpensItsPage() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        WelfareFragment fragment = new WelfareFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView list = fragment.binding.rvActives;
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();

        list.getChildAt(1).performClick();

        Intent started = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(FullScreenWebViewActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(ActiveItemEntity.Companion.initData().get(1).getUrl(), started.getStringExtra(FullScreenWebViewActivity.URL_KEY));
    }
}
