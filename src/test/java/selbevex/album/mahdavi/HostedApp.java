/*
 * Test helper that boots the app under Robolectric and reaches into its rows. startMain resets the
 * static state a new process would have and starts main, and tapRow and startPlayer turn the
 * intent main sends into a running pl. idle advances the paused main looper so that posted layout
 * polls and timer ticks run. Rows are found through main.mostCurrent's scroll panel and numbered
 * from 1.
 */
package selbevex.album.mahdavi;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Field;
import java.time.Duration;

/** Starts the app under Robolectric as Android would. */
class HostedApp {
    /**
     * Every track's length in ms, which the player shows as "1:00".
     */
    static final int DURATION = 60_000;

    static ActivityController<main> startMain() throws Exception {
        // Robolectric keeps static fields from test to test: each test starts a new "process".
        main.isFirst = true;
        pl.isFirst = true;
        // The field is private in main, so it is reset by reflection along with the isFirst flags.
        Field globalsRun = main.class.getDeclaredField("processGlobalsRun");
        globalsRun.setAccessible(true);
        globalsRun.setBoolean(null, false);
        // The host's part: every track lasts DURATION ms.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(DURATION, 0));
        ActivityController<main> list = Robolectric.buildActivity(main.class).setup();
        // Lets the 5 ms waitForLayout polls run until create and resume have been raised.
        idle(100);
        return list;
    }

    static ActivityController<pl> tapRow(ActivityController<main> list, int i) {
        row(i).performClick();
        return startPlayer(list);
    }

    /** main pauses and pl starts with the intent main sent. */
    static ActivityController<pl> startPlayer(ActivityController<main> list) {
        // Pausing main first follows the order Android uses when one activity starts another.
        list.pause();
        ActivityController<pl> player = Robolectric.buildActivity(pl.class, shadowOf(list.get()).getNextStartedActivity()).setup();
        idle(100);
        return player;
    }

    static void backToList(ActivityController<main> list, ActivityController<pl> player) {
        player.pause();
        list.resume();
        idle(100);
    }

    static void idle(long ms) {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    static ViewGroup rows() {
        return main.mostCurrent._scvmain.getPanel().getObject();
    }

    /** Row i, from 1: title, subtitle, separator, icon. */
    static ViewGroup row(int i) {
        return (ViewGroup) rows().getChildAt(i - 1);
    }

    static String title(int i) {
        return ((TextView) row(i).getChildAt(0)).getText().toString();
    }

    static View icon(int i) {
        return row(i).getChildAt(3);
    }
}
