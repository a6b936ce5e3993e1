/*
 * Runs the app's launcher screen once under Robolectric, against a running StubServer, at a fixed
 * 411×891dp xhdpi configuration with native graphics. The server address is written into the app's
 * settings before the activity is built, so the screen's startup requests go to it. After the main
 * looper drains, the visible texts are printed depth-first and the decor view is drawn into a PNG.
 * The server is stopped even when a step fails.
 */
package com.peldevio.slwkt;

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

import com.peldevio.slwkt.base.BaseInfo;
import com.peldevio.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Not a test: the host's start command (`mvn -q test -Dtest=AppLauncher`). Starts the backend stand-in,
 * points the app's server settings at it, launches the manifest's launcher activity under Robolectric,
 * prints the texts on its screen and writes target/launch.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class AppLauncher {

    @Test
    public void launch() throws Exception {
        StubServer server = new StubServer().start(0);
        try {
            // The address is given both as a system property and to BaseInfo, which is also marked
            // as having a base URL, before the activity exists, so that startup reads them.
            System.setProperty("slwkt.fixedHost", server.baseUrl());
            BaseInfo.putBaseUrl(server.baseUrl());
            BaseInfo.changeHasBaseUrl(true);
            Context app = RuntimeEnvironment.getApplication();
            // The package manager resolves the manifest's launcher activity, so this launches
            // whatever screen a user would see first.
            Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            System.out.println("server: " + server.baseUrl() + ", launching: " + intent.getComponent().getClassName());
            Activity activity = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            // Draining the main looper runs work posted during startup before the tree is read.
            shadowOf(Looper.getMainLooper()).idle();
            View root = activity.getWindow().getDecorView();
            dump(root);
            // The bitmap takes the laid-out size of the decor view, which must be nonzero for
            // createBitmap.
            Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bmp));
            // The system property "launch.png" can set another path; a relative path resolves
            // against the working directory.
            File png = new File(System.getProperty("launch.png", "target/launch.png")).getAbsoluteFile();
            try (FileOutputStream out = new FileOutputStream(png)) {
                // PNG is lossless, so the quality value 100 has no effect.
                bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("screenshot: " + png);
        } finally {
            server.stop();
        }
    }

    private static void dump(View v) {
        // A hidden or gone view is skipped along with its whole subtree, matching what a person
        // sees.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && (((TextView) v).getText().length() > 0 || ((TextView) v).getHint() != null)) {
            TextView t = (TextView) v;
            // Empty text prints the hint in brackets instead: an empty field with hint 点击输入 prints
            // [点击输入].
            System.out.println(t.getText().length() > 0 ? t.getText() : "[" + t.getHint() + "]");
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                dump(((ViewGroup) v).getChildAt(i));
            }
        }
    }
}
