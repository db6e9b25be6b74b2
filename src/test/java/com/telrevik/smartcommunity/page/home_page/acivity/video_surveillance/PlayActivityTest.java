/*
 * Drives PlayActivity with the intent VideoDeviceActivityTest produces by tapping the first
 * camera, so each test starts a real play session whose handle is the lPlayManageIns extra. The
 * first test swaps in an offscreen SurfaceHolder and fires the surface-created callbacks by hand.
 * It compares a pixel between frames drawn before and after a left pan, then presses back and
 * pumps the main looper until the activity finishes. The second test checks that recreation leaves
 * the stream running while a finishing destroy ends it. In both, a negative return from
 * GetVideoFormat is the sign of a stopped stream.
 */
package com.telrevik.smartcommunity.page.home_page.acivity.video_surveillance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.widget.TextView;

import com.google.LibAPI;
import com.telrevik.smartcommunity.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/** The live view, opened from the camera list with its extras: it draws the SDK's frames, sends PTZ commands, stops on back. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PlayActivityTest {

    /** A surface the test can look at: what the activity posts lands in screen. */
    static class Screen implements SurfaceHolder {
        /**
         * The 1080×608 bitmap matches getSurfaceFrame, so the activity draws into exactly the size
         * it is told.
         */
        final Bitmap screen = Bitmap.createBitmap(1080, 608, Bitmap.Config.ARGB_8888);
        /**
         * volatile because framesAfter reads it from the test thread while posts may come from
         * another thread.
         */
        volatile int posted;

        /**
         * Every lock hands out a canvas over the same bitmap, so the latest frame stays readable
         * through screen; dirty is ignored.
         */
        public Canvas lockCanvas(Rect dirty) { return new Canvas(screen); }
        public void unlockCanvasAndPost(Canvas canvas) { posted++; }
        public Canvas lockCanvas() { return lockCanvas(null); }
        public void addCallback(Callback callback) { }
        public void removeCallback(Callback callback) { }
        public boolean isCreating() { return false; }
        public void setType(int type) { }
        public void setFixedSize(int width, int height) { }
        public void setSizeFromLayout() { }
        public void setFormat(int format) { }
        public void setKeepScreenOn(boolean screenOn) { }
        public Rect getSurfaceFrame() { return new Rect(0, 0, 1080, 608); }
        public Surface getSurface() { return null; }

        /**
         * Waits up to about 3 s (300 × 10 ms) for n more posts counted from the call, then samples
         * the pixel at (5, 5). For example, with posted = 7 and n = 2 it returns once posted
         * reaches 9, and it fails the test if that never happens.
         */
        int framesAfter(int n) throws InterruptedException {
            int target = posted + n;
            for (int i = 0; i < 300 && posted < target; i++) Thread.sleep(10);
            assertTrue("frames drawn", posted >= target);
            return screen.getPixel(5, 5);
        }
    }

    @Test
    public void drawsTheFramesMovesTheCameraAndStopsOnBack() throws InterruptedException {
        Intent intent = VideoDeviceActivityTest.playIntent();
        PlayActivity p = Robolectric.buildActivity(PlayActivity.class, intent).setup().get();
        assertEquals("小区正门", p.mTvTitle.getText().toString());
        Screen screen = new Screen();
        // The field is replaced, then every callback registered on Robolectric's fake holder gets
        // surfaceCreated with screen, because no real surface is created here.
        p.sfh = screen;
        for (SurfaceHolder.Callback c : shadowOf(p.sfv).getFakeSurfaceHolder().getCallbacks()) c.surfaceCreated(screen);

        // Waiting for two frames makes the sample come from a drawn picture rather than the blank
        // bitmap.
        int before = screen.framesAfter(2);
        p.findViewById(R.id.leftbtn).performClick();
        assertEquals("云台向左转动", ((TextView) p.findViewById(R.id.playinfo1)).getText().toString());
        assertNotEquals(before, screen.framesAfter(2)); // the camera turned: the picture moved

        // The handle is read before back, so the stream can still be queried after the activity is
        // gone.
        long play = intent.getLongExtra("lPlayManageIns", 0);
        p.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // Alternates a 10 ms sleep with idling the main looper, up to 200 times, so work posted to
        // the main thread from elsewhere runs before finishing is checked.
        for (int i = 0; i < 200 && !p.isFinishing(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(p.isFinishing());
        assertTrue(LibAPI.GetVideoFormat(play, new int[2]) < 0); // the stream was stopped
    }

    @Test
    public void aRotationKeepsTheStreamAndClosingTheScreenOtherwiseStopsIt() throws InterruptedException {
        Intent intent = VideoDeviceActivityTest.playIntent();
        long play = intent.getLongExtra("lPlayManageIns", 0);
        ActivityController<PlayActivity> c = Robolectric.buildActivity(PlayActivity.class, intent).setup();
        // recreate destroys and recreates the activity without finishing it, as a rotation does;
        // the stream has to survive that.
        c.recreate();
        assertTrue(LibAPI.GetVideoFormat(play, new int[2]) >= 0);
        c.get().finish(); // e.g. the task closed from the recent apps
        // Because finish was called first, this destroy is a finishing one, and that must stop the
        // stream.
        c.pause().stop().destroy();
        assertTrue(LibAPI.GetVideoFormat(play, new int[2]) < 0);
    }
}
