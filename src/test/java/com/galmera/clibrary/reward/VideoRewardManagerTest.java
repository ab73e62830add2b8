package com.galmera.clibrary.reward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.galmera.clibrary.net.model.response.PointsPrivewResponse;
import com.galmera.clibrary.session.UserSession;
import com.galmera.clibrary.util.Storage;
import com.tencent.mmkv.MMKV;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VideoRewardManagerTest {

    @Before
    public void setUp() throws Exception {
        MMKV.initialize(RuntimeEnvironment.getApplication());
        // Every storage key of the library is hidden (it reads ""): an empty string there clears them all.
        Storage.Companion.getInstance().putString("", "");
        Field answerCount = VideoRewardManager.class.getDeclaredField("answerCount");
        answerCount.setAccessible(true);
        answerCount.setInt(null, 0);
        VideoRewardManager.preview = new PointsPrivewResponse();
        VideoRewardManager.withdrawalInfo = null;
    }

    @Test
    public void serverCountSeedsTheRightAnswersOnceThenEachAnswerAdds() {
        VideoRewardManager.setPreview(new PointsPrivewResponse(0.0, 1.5, 0, 0, 0.0, 7, 20));
        assertEquals(7, VideoRewardManager.getRightAnswerCount());
        VideoRewardManager.recordRightAnswer();
        VideoRewardManager.setPreview(new PointsPrivewResponse(0.0, 1.5, 0, 0, 0.0, 3, 20));
        assertEquals(8, VideoRewardManager.getRightAnswerCount());
    }

    @Test
    public void withdrawalAccountIsKeptAcrossLoads() {
        assertFalse(VideoRewardManager.hasWithdrawalAccount());
        UserSession session = new UserSession();
        session.setUserId("openid-1");
        VideoRewardManager.INSTANCE.setWithdrawalInfo(session);
        VideoRewardManager.withdrawalInfo = null;

        VideoRewardManager.INSTANCE.loadWithdrawalInfo();

        assertEquals("openid-1", VideoRewardManager.getWithdrawalInfo().getUserId());
        assertTrue(VideoRewardManager.hasWithdrawalAccount());
    }
}
