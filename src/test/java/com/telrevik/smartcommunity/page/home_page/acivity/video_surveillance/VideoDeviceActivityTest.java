/*
 * Opens VideoDeviceActivity without extras, lays out its camera list by hand and taps rows. It
 * also serves PlayActivityTest through playIntent. tap counts toasts before clicking, then polls
 * the main looper until either an activity start or a new toast appears. That lets one helper
 * cover both an offline camera (a toast and a null result) and an online one (a PlayActivity
 * intent). The list is expected to hold four cameras, the fourth of them offline.
 */
package com.telrevik.smartcommunity.page.home_page.acivity.video_surveillance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telrevik.smartcommunity.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The camera list, opened as the home tab opens it (no extras): it logs in to the video service on this machine. */
@RunWith(RobolectricTestRunner.class)
public class VideoDeviceActivityTest {

    /**
     * Measuring and laying out at a fixed 1080×1920 binds the view holders, so
     * findViewHolderForAdapterPosition can return them instead of null.
     */
    static RecyclerView list(VideoDeviceActivity a) {
        RecyclerView rv = a.mRvItemView;
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv;
    }

    /** Taps a camera and waits for what the screen does once the play request (on its own thread) is answered. */
    static Intent tap(VideoDeviceActivity a, int position) throws InterruptedException {
        // Taking the count before the click lets a toast raised by this tap be told apart from
        // earlier ones.
        int toasts = ShadowToast.shownToastCount();
        list(a).findViewHolderForAdapterPosition(position).itemView.performClick();
        // Up to 200 rounds of 10 ms. Each idle runs whatever the play request has posted to the
        // main thread by then.
        for (int i = 0; i < 200; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(a).getNextStartedActivity();
            // Returns null when only a toast appeared, which is how an offline camera shows.
            if (next != null || ShadowToast.shownToastCount() > toasts) return next;
        }
        throw new AssertionError("no answer to the play request");
    }

    /** The intent the camera list opens the live view with, for the first camera. */
    static Intent playIntent() throws InterruptedException {
        // Each call builds a new list activity and taps row 0, so every caller gets a newly
        // started play session's intent.
        return tap(Robolectric.buildActivity(VideoDeviceActivity.class).setup().get(), 0);
    }

    @Test
    public void listsTheCamerasWithTheirStateAndOpensTheLiveView() throws InterruptedException {
        VideoDeviceActivity a = Robolectric.buildActivity(VideoDeviceActivity.class).setup().get();
        assertEquals("视频监控", a.TvTitle.getText().toString());
        RecyclerView rv = list(a);
        assertEquals(4, rv.getAdapter().getItemCount());
        // Position 3 is the fourth camera, the one expected to be offline.
        View offline = rv.findViewHolderForAdapterPosition(3).itemView;
        assertEquals("东侧围墙", ((TextView) offline.findViewById(R.id.tv_name)).getText().toString());
        assertEquals(R.drawable.offline, shadowOf(offline.findViewById(R.id.iv_image).getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.online, shadowOf(rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_image).getBackground()).getCreatedFromResId());

        // The offline camera opens nothing: tap returns null once the failure toast shows.
        assertNull(tap(a, 3));
        assertEquals("连接视频失败！ ", ShadowToast.getTextOfLatestToast());

        Intent play = tap(a, 0);
        assertEquals(PlayActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("CAM-0001", play.getStringExtra("GUID"));
        assertEquals("小区正门", play.getStringExtra("titleName"));
        // A non-zero lPlayManageIns is the handle PlayActivityTest later checks with
        // GetVideoFormat.
        assertNotEquals(0L, play.getLongExtra("lPlayManageIns", 0));
    }
}
