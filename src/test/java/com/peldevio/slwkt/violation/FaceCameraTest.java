/*
 * Starts CameraActivity with a target file path and a canBack flag in its intent. A capture writes
 * a decodable image to that file and finishes with RESULT_OK. The back key is refused with a toast
 * when canBack is false. When canBack is true, back finishes the screen without writing the file.
 */
package com.peldevio.slwkt.violation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.view.KeyEvent;

import com.peldevio.slwkt.AppTest;
import com.peldevio.slwkt.R;
import com.peldevio.slwkt.activity.camera.CameraActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** The front-camera screen writes the photo to the file it was given; leaving without one is refused unless allowed. */
public class FaceCameraTest extends AppTest {

    /**
     * The screen gets the file's absolute path and the flag that decides whether back may leave
     * without a photo.
     */
    private CameraActivity camera(File photo, boolean canBack) {
        return start(CameraActivity.class, new Intent(RuntimeEnvironment.getApplication(), CameraActivity.class)
                .putExtra("path", photo.getAbsolutePath()).putExtra("canBack", canBack));
    }

    private static void back(Activity a) {
        // Sends a key down and then a key up, as a real press of the back key would.
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        waitFor(() -> true);
    }

    @Test
    public void captureWritesThePictureToTheGivenFileAndReturnsOk() {
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "face.jpg");
        CameraActivity c = camera(photo, false);
        c.findViewById(R.id.btn_capture).performClick();
        waitFor(c::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(c).getResultCode());
        // decodeFile returning a bitmap with positive width shows that a real image was written.
        assertTrue(BitmapFactory.decodeFile(photo.getAbsolutePath()).getWidth() > 0);
    }

    @Test
    public void backIsRefusedUntilAPhotoIsTakenUnlessAllowed() {
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "face.jpg");
        CameraActivity c = camera(photo, false);
        back(c);
        assertEquals("请完成拍照", ShadowToast.getTextOfLatestToast());
        assertFalse(c.isFinishing());
        // The second screen uses the same file. It not existing afterwards also shows that the
        // refused back wrote nothing.
        CameraActivity free = camera(photo, true);
        back(free);
        assertTrue(free.isFinishing());
        assertFalse(photo.exists());
    }
}
