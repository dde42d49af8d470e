/*
 * Exercises pl's controls on a track played from row 1, where every track lasts
 * HostedApp.DURATION. It covers play and pause, the bounds of previous and next, ten-second skips,
 * seeking by drag, repeat, the timer's labels, the notification with its wake lock, and the return
 * to a list that was closed with continued playback. Views are pressed by their resource id names,
 * and the looper is idled so that posted work and timer ticks run.
 */
package selbevex.album.mahdavi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static selbevex.album.mahdavi.HostedApp.idle;

import android.app.Notification;
import android.app.NotificationManager;
import android.widget.SeekBar;
import android.widget.TextView;

import anywheresoftware.b4a.objects.ViewWrapper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPowerManager;

@RunWith(RobolectricTestRunner.class)
public class PlayerTest {
    private String[] titles;
    private ActivityController<pl> player;

    @Before
    public void startTrack1() throws Exception {
        ActivityController<main> list = HostedApp.startMain();
        // Index 0 is left blank so that titles[i] matches row i.
        titles = new String[] {"", HostedApp.title(1), HostedApp.title(2), HostedApp.title(3)};
        player = HostedApp.tapRow(list, 1);
    }

    private void press(String view) {
        // Looks the view up by its id name in pl's layout.
        player.get().findViewById(player.get().getResources().getIdentifier(view, "id", player.get().getPackageName())).performClick();
        idle(0);
    }

    private static String text(ViewWrapper<? extends TextView> label) {
        return label.getObject().getText().toString();
    }

    private static int position() {
        return pl._mediaplayer1.getPosition();
    }

    @Test
    public void button1PlaysAndPausesAndNamesWhatItWillDo() {
        // The track plays from the start, so the button offers Pause.
        assertEquals("Pause", text(pl.mostCurrent._button1));
        press("button1");
        assertFalse(pl._mediaplayer1.IsPlaying());
        assertEquals("Play", text(pl.mostCurrent._button1));
        press("button1");
        assertTrue(pl._mediaplayer1.IsPlaying());
    }

    @Test
    public void previousAndNextStayWithinTheList() {
        // At track 1 Previous does nothing, and three Nexts from 1 stop at 3, the last index with
        // this list.
        press("button2");
        assertEquals(1, main._mp);
        press("button3");
        press("button3");
        press("button3");
        assertEquals(3, main._mp);
        assertEquals(titles[3], text(pl.mostCurrent._label2));
        press("button2");
        assertEquals(2, main._mp);
        assertEquals(titles[2], text(pl.mostCurrent._label2));
        assertTrue(pl._mediaplayer1.IsPlaying());
    }

    @Test
    public void button4And5MoveTenSecondsWithinTheTrack() {
        // At 15 000 ms, back 10 s gives 5 000 ms, a second back is floored at 0, and forward then
        // gives 10 000.
        idle(15_000);
        int at = position();
        press("button4");
        assertEquals(at - 10_000, position());
        press("button4");
        assertEquals(0, position());
        press("button5");
        assertEquals(10_000, position());
    }

    @Test
    public void onlyTheUsersDragSeeks() {
        SeekBar bar = pl.mostCurrent._barposition.getObject();
        // Calling the listener with fromUser true acts as a drag and seeks; setProgress from code
        // reports false and leaves the position alone.
        shadowOf(bar).getOnSeekBarChangeListener().onProgressChanged(bar, 30_000, true);
        idle(0);
        assertEquals(30_000, position());
        bar.setProgress(5_000);
        idle(0);
        assertEquals(30_000, position());
    }

    @Test
    public void theToggleRepeatsTheTrack() {
        press("togglebutton1");
        // With repeat on, the track is still playing 5 s past its 60 000 ms end; with repeat off,
        // it stops after one more full length.
        idle(HostedApp.DURATION + 5_000);
        assertTrue(pl._mediaplayer1.IsPlaying());
        press("togglebutton1");
        idle(HostedApp.DURATION);
        assertFalse(pl._mediaplayer1.IsPlaying());
    }

    @Test
    public void theTimerShowsElapsedAndTotalTime() {
        idle(5_000);
        // 5 000 ms shows as "0:05", and the 60 000 ms length as "1:00".
        assertEquals("0:05", text(pl.mostCurrent._label3));
        assertEquals("1:00", text(pl.mostCurrent._label4));
        assertEquals(5_000, pl.mostCurrent._barposition.getObject().getProgress());
    }

    @Test
    public void aPlayingTrackHasItsNotificationAndTheKeepAlive() {
        // Notification 1 carries row 1's title and the play icon, and the wake lock is held.
        Notification n = shadowOf(player.get().getSystemService(NotificationManager.class)).getNotification(1);
        assertEquals(titles[1], n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(R.drawable.play, n.getSmallIcon().getResId());
        assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());
        // Tapped, it opens pl, which shows the track without restarting it.
        idle(5_000);
        player.pause();
        // _frommain is 0 here, so pl's create only shows the track.
        pl again = Robolectric.buildActivity(pl.class, shadowOf(n.contentIntent).getSavedIntent()).setup().get();
        idle(100);
        assertEquals(titles[1], text(again._label2));
        assertTrue(position() >= 5_000);
    }

    @Test
    public void leavingPlAfterTheListClosedWithPlaybackOpensTheList() {
        // Set as the list's exit with continued playback sets it; finish followed by pause makes
        // isFinishing true, so pl's pause sees userClosed.
        main._mini = 1;
        player.get().finish();
        player.pause();
        assertEquals(main.class.getName(), shadowOf(player.get()).getNextStartedActivity().getComponent().getClassName());
        assertEquals(0, main._mini);
    }
}
