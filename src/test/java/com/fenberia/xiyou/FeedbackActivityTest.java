package com.fenberia.xiyou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.Intent;
import android.graphics.Color;

import com.fenberia.xiyou.ui.activity.setting.FeedbackActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FeedbackActivityTest {

    /** A chosen category turns white, the others black, and the email goes out with its label as subject. */
    @Test
    public void chosenCategoryBecomesTheEmailSubject() {
        // Registered in the manifest: an intent reaches it.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), FeedbackActivity.class);
        assertNotNull(RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(start, 0));
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class, start).setup().get();

        activity.getBinding().sortStuck.performClick();
        assertEquals(Color.WHITE, activity.getBinding().sortStuck.getCurrentTextColor());
        assertEquals(Color.BLACK, activity.getBinding().sortSuggest.getCurrentTextColor());

        activity.getBinding().feedContent.setText("卡顿");
        assertEquals("2/500", activity.getBinding().feedContentCount.getText().toString());

        activity.mToolbarRight.performClick();
        Intent chooser = Shadows.shadowOf(activity).getNextStartedActivity();
        assertNotNull(chooser);
        Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(activity.getBinding().sortStuck.getText().toString(), email.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("卡顿\n联系方式：", email.getStringExtra(Intent.EXTRA_TEXT));
    }

    /** With no category tapped the subject falls back to the generic suggestion text. */
    @Test
    public void noCategoryFallsBackToSuggestion() {
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();

        activity.mToolbarRight.performClick();
        Intent email = Shadows.shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(activity.getString(R.string.feedback_suggest), email.getStringExtra(Intent.EXTRA_SUBJECT));
    }
}
