package com.custom.dynamic.uicomponents;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.custom.dynamic.uicomponents.button.ButtonAction;
import com.custom.dynamic.uicomponents.dialog.DialogButton;
import com.custom.dynamic.uicomponents.dialog.DialogUiModel;
import com.custom.dynamic.uicomponents.dialog.button.ButtonUiModel;
import com.custom.dynamic.uicomponents.dialog.message.MessageUiModel;
import com.utils.library.Views;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DynamicDialogTest {

    @Test
    public void dialogShowsItsModelAndRunsThePressedButton() {
        DialogUiModel model = new DialogUiModel();
        model.setTitle("提示");
        model.setMessageUiModels(Arrays.asList(new MessageUiModel("第一段"), new MessageUiModel("第二段")));
        model.setButtonUiModel(new ButtonUiModel("确定", "取消"));
        List<Object> results = new ArrayList<>();
        DynamicDialogFragment dialog = DynamicDialogFragment.newInstance(model);
        dialog.setOnActionListener(results::add);
        dialog.setDismissAction(results::add);

        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        dialog.show(activity.getSupportFragmentManager(), "dynamic");
        ShadowLooper.idleMainLooper();
        View view = dialog.getDialog().getWindow().getDecorView();
        assertNotNull(Views.withText(view, "提示"));
        assertNotNull(Views.withText(view, "第一段"));
        assertNotNull(Views.withText(view, "第二段"));
        assertNotNull(Views.withText(view, "取消"));
        Views.withText(view, "确定").performClick();
        ShadowLooper.idleMainLooper();

        assertEquals(Arrays.asList(ButtonAction.POSITIVE, DialogButton.POSITIVE), results);
        assertFalse(dialog.isAdded());
    }
}
