package com.bytedance.sdk.dp.example;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bytedance.sdk.dpserver.DPContentServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/** Runs the content SDK example over the stand-in server: prints what each screen shows and saves a screenshot. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DPExampleRunner {
    @Test
    public void runExample() throws Exception {
        DPContentServer server = new DPContentServer();
        server.start(0);
        try {
            server.addVideo(1L, "first video", "author", "http://127.0.0.1/v1.mp4", 12);
            server.addComment(1L, "ann", "nice");
            for (String screen : new String[] {"comment", "report"}) {
                Intent intent = new Intent(RuntimeEnvironment.getApplication(), DPExampleActivity.class)
                        .putExtra("screen", screen).putExtra("group_id", 1L).putExtra("comment_count", 1);
                DPExampleActivity activity = Robolectric.buildActivity(DPExampleActivity.class, intent).setup().get();
                shadowOf(Looper.getMainLooper()).idle();
                View decor = activity.getWindow().getDecorView();
                StringBuilder shown = new StringBuilder();
                texts(decor, shown);
                System.out.println("[dp example] " + screen + " screen shows:" + shown);
                File dir = new File("target/screens");
                dir.mkdirs();
                Bitmap bitmap = Bitmap.createBitmap(Math.max(decor.getWidth(), 1), Math.max(decor.getHeight(), 1), Bitmap.Config.ARGB_8888);
                decor.draw(new Canvas(bitmap));
                try (FileOutputStream out = new FileOutputStream(new File(dir, "dp_example_" + screen + ".png"))) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
                assertTrue(shown.length() > 0);
            }
        } finally {
            server.stop();
        }
    }

    private static void texts(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) out.append(" [").append(((TextView) view).getText()).append("]");
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
