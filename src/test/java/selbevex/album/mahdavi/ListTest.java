/*
 * Checks the list screen that main shows and how it hands playback to pl: rows built from
 * list.txt, the icon and highlight of the playing row, the options menu, layout sizes, and the
 * three answers to the exit dialog raised by Back. Each test starts from a fresh process state
 * through HostedApp.startMain, and play(i) goes to pl and back so the list shows a playing track.
 * The dialog's wait runs a nested message loop inside dispatchKeyEvent, so the exit tests post
 * their answer to the main looper beforehand.
 */
package selbevex.album.mahdavi;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static selbevex.album.mahdavi.HostedApp.icon;
import static selbevex.album.mahdavi.HostedApp.row;

import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import anywheresoftware.b4a.B4AMenuItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.shadows.ShadowPowerManager;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowTypeface;

@RunWith(RobolectricTestRunner.class)
public class ListTest {
    private ActivityController<main> list;

    @Before
    public void start() throws Exception {
        list = HostedApp.startMain();
    }

    /**
     * Expects the icon to be an ImageView holding a BitmapDrawable, so its bitmap can be compared
     * by identity with main's bitmaps.
     */
    private static Bitmap bitmapOf(View imageView) {
        return ((BitmapDrawable) ((ImageView) imageView).getDrawable()).getBitmap();
    }

    /** Plays row i, then Back in pl leads to the list again. */
    private void play(int i) {
        HostedApp.backToList(list, HostedApp.tapRow(list, i));
    }

    private String started() {
        // peek leaves the intent queued, so startPlayer can still take it afterwards.
        return shadowOf(list.get()).peekNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void showsTheTitlesOfListTxtOverTheTiledPattern() throws Exception {
        String[] lines = new String(list.get().getAssets().open("list.txt").readAllBytes(), UTF_8).split("\n");
        assertEquals(lines.length - 1, HostedApp.rows().getChildCount());
        for (int i = 1; i < lines.length; i++) {
            assertEquals(lines[i], HostedApp.title(i));
        }
        ShadowTypeface font = Shadow.extract(((TextView) row(1).getChildAt(0)).getTypeface());
        // The row title uses the byekan.ttf asset font.
        assertEquals("byekan.ttf", font.getFontDescription().getFamilyName());
        BitmapDrawable pattern = (BitmapDrawable) main.mostCurrent._imageview2.getObject().getBackground();
        // The background pattern repeats in both directions.
        assertEquals(Shader.TileMode.REPEAT, pattern.getTileModeX());
        assertEquals(Shader.TileMode.REPEAT, pattern.getTileModeY());
    }

    @Test
    public void tappingARowPlaysItsTrack() {
        String title = HostedApp.title(2);
        row(2).performClick();
        // The click sets the track index and the flag that makes pl play on create, then starts
        // pl.
        assertEquals(2, main._mp);
        assertEquals(1, main._frommain);
        assertEquals(pl.class.getName(), started());
        HostedApp.startPlayer(list);
        assertTrue(pl._mediaplayer1.IsPlaying());
        assertEquals(title, pl.mostCurrent._label2.getObject().getText().toString());
    }

    @Test
    public void aTapOnARowsTitleReachesTheRow() {
        // A real down and up pair instead of performClick, so the touch is routed through the
        // row's children under that point.
        row(3).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 200, 40, 0));
        row(3).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 200, 40, 0));
        // Android posts the click on ACTION_UP, so the looper has to run before anything is
        // checked.
        HostedApp.idle(0);
        assertEquals(3, main._mp);
        assertEquals(pl.class.getName(), started());
    }

    @Test
    public void backOnTheListThePlayingRowIsHighlighted() {
        play(2);
        // The playing row shows bitmap2 and the highlight colour, while the other rows keep
        // bitmap1.
        assertSame(main.mostCurrent._bitmap2.getObject(), bitmapOf(icon(2)));
        assertEquals(0x645ED5DC, ((ColorDrawable) row(2).getBackground()).getColor());
        assertSame(main.mostCurrent._bitmap1.getObject(), bitmapOf(icon(1)));
    }

    @Test
    public void onlyThePlayingRowsIconStopsPlayback() {
        play(2);
        // Neither another row's icon nor imageview1 stops the track; only the playing row's icon
        // does, and that icon then turns back to bitmap1.
        icon(1).performClick();
        main.mostCurrent._imageview1.getObject().performClick();
        assertTrue(pl._mediaplayer1.IsPlaying());
        icon(2).performClick();
        assertFalse(pl._mediaplayer1.IsPlaying());
        assertSame(main.mostCurrent._bitmap1.getObject(), bitmapOf(icon(2)));
    }

    /**
     * Set by _about_click, which loadHtSubs finds under its "_about_click" name once the test adds
     * this class's subs.
     */
    static boolean clicked;

    /** The menu item's sub, loaded beside main's. */
    public static String _about_click() {
        clicked = true;
        return "";
    }

    @Test
    public void menuItemsShowAndRaiseTheirClickEvent() {
        // Adds this class's static subs to the process's table, beside main's.
        main.processBA.loadHtSubs(ListTest.class);
        list.get().addMenuItem(new B4AMenuItem("About", null, "About", false));
        // With no action bar, the menu key makes the options menu.
        list.get().getWindow().getDecorView().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU));
        Menu menu = shadowOf(list.get()).getOptionsMenu();
        assertEquals("About", menu.getItem(0).getTitle().toString());
        // Selecting the item raises its click event.
        menu.performIdentifierAction(menu.getItem(0).getItemId(), 0);
        assertTrue(clicked);
    }

    @Test
    public void layoutsPlaceTheirViewsAsTheirScriptsSay() throws Exception {
        // The screen is 320 px wide at density 1.
        assertEquals(64, main.mostCurrent._imageview1.getObject().getHeight());
        // The width checked next comes from the "new" layout loaded over the current one.
        main.mostCurrent._activity.LoadLayout("new", main.mostCurrent.activityBA);
        HostedApp.idle(0);
        assertEquals(304, main.mostCurrent._imageview1.getObject().getWidth());
        HostedApp.tapRow(list, 1);
        assertEquals(294, pl.mostCurrent._label4.getObject().getLeft());
        assertEquals(40, pl.mostCurrent._label4.getObject().getWidth());
    }

    /** Presses Back on the list; a Runnable posted before clicks the exit dialog's button. */
    private void pressBackAnswering(int button) {
        // Inside this method, the local named main hides the class main.
        Handler main = new Handler(Looper.getMainLooper());
        // Posted before Back, it runs inside the dialog's nested wait, because dispatchKeyEvent
        // returns only after an answer.
        main.post(() -> ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(button).performClick());
        // Should the dialog's wait never end, the test fails instead of hanging.
        Thread watchdog = new Thread(() -> {
            try {
                Thread.sleep(10_000);
                main.post(() -> {
                    throw new AssertionError("the exit dialog's wait did not end");
                });
            } catch (InterruptedException ended) {
            }
        });
        // A daemon thread cannot keep the JVM running, and the interrupt in finally ends the
        // watchdog silently.
        watchdog.setDaemon(true);
        watchdog.start();
        try {
            list.get().getWindow().getDecorView().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        } finally {
            watchdog.interrupt();
        }
    }

    private ShadowNotificationManager notifications() {
        return shadowOf(list.get().getSystemService(NotificationManager.class));
    }

    @Test
    public void exitYesEndsTheApp() {
        play(1);
        pressBackAnswering(DialogInterface.BUTTON_POSITIVE);
        // Yes removes notification 1, releases the wake lock and kills the process.
        assertNull(notifications().getNotification(1));
        assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void exitWithContinuedPlaybackClosesOnlyTheList() {
        play(1);
        pressBackAnswering(DialogInterface.BUTTON_NEUTRAL);
        // Continued playback sets _mini, finishes the list and leaves the track playing.
        assertEquals(1, main._mini);
        assertTrue(list.get().isFinishing());
        assertTrue(pl._mediaplayer1.IsPlaying());
    }

    @Test
    public void exitNoChangesNothing() {
        play(1);
        pressBackAnswering(DialogInterface.BUTTON_NEGATIVE);
        // No leaves the list, the playback, the notification and the process as they were.
        assertEquals(0, main._mini);
        assertFalse(list.get().isFinishing());
        assertTrue(pl._mediaplayer1.IsPlaying());
        assertNotNull(notifications().getNotification(1));
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));
    }
}
