/*
 * A Robolectric test used as a launcher: starts the local server, optionally logs in, launches one
 * activity and reports its screen. The activity is named by a system property, else the package's
 * launch intent is used; if it finishes itself after starting another, the second is shown
 * instead. The tree is laid out at 480 by 800, its visible texts printed in tree order and its
 * drawing saved as a PNG under target/screens. texts() is also used by other tests to read a
 * screen.
 */
package com.mm.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mm.framework.router.RouterUtil;
import com.mm.testing.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/** The README's start command: launches an activity and prints and draws what it shows. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w480dp-h800dp-mdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        TestServer.start();
        // Only the value 1 of start.login logs in, as the default seeded user.
        if ("1".equals(System.getProperty("start.login"))) TestServer.login();
        Context ctx = RuntimeEnvironment.getApplication();
        String name = System.getProperty("start.activity", "");
        Intent intent = name.isEmpty() ? ctx.getPackageManager().getLaunchIntentForPackage(ctx.getPackageName())
                : new Intent().setClassName(ctx, name);
        // start.tab, default 0, is put on whatever intent is launched.
        intent.putExtra(RouterUtil.EXTRA_TAB, Integer.getInteger("start.tab", 0));
        Activity activity = launch(intent);
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Only one hop is followed, and only when the first activity is finishing and has started
        // another.
        if (activity.isFinishing() && next != null) activity = launch(next);
        View root = activity.getWindow().getDecorView();
        // 480 by 800 pixels match the w480dp-h800dp qualifiers at mdpi, where one dp is one pixel.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        System.out.println("== " + activity.getClass().getName());
        for (String text : texts(root)) System.out.println(text);
        // Drawing yields real pixels because of the class's NATIVE graphics mode.
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + activity.getClass().getSimpleName() + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== " + file);
    }

    private static Activity launch(Intent intent) throws Exception {
        // The intent must name its component; the class is loaded and checked to be an Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        // replies come back on OkHttp's threads and are posted to the main looper
        for (long end = System.currentTimeMillis() + 3000; System.currentTimeMillis() < end; Thread.sleep(50)) {
            // Idles for a fixed three seconds in 50 ms steps, as no single condition says a screen
            // has finished loading.
            shadowOf(Looper.getMainLooper()).idle();
        }
        return activity;
    }

    /**
     * Pre-order: a view that is not shown adds nothing, children included; TextViews with empty
     * text are skipped, other TextViews, buttons too, are listed.
     */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (!view.isShown()) return texts;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }
}
