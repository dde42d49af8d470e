package selbevex.album.mahdavi;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.MediaPlayerWrapper;
import anywheresoftware.b4a.objects.NotificationWrapper;
import anywheresoftware.b4a.objects.SeekBarWrapper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;

/** The player, built like main. Its process globals keep playing without it. */
public class pl extends Activity {
    /**
     * Static, so it survives recreation of the activity; it stays true until the first
     * activity_create of the process, decides whether onCreate builds processBA, and is passed on
     * as firstTime.
     */
    static boolean isFirst = true;
    /**
     * The instance whose views the static subs touch; onPause sets it to null, and both
     * afterFirstLayout and the posted resume skip any instance that is no longer it.
     */
    public static pl mostCurrent;
    public static BA processBA;
    ActivityWrapper _activity;
    BALayout layout;
    BA activityBA;
    /**
     * Static process globals, made by _process_globals, that keep playing and notifying after the
     * activity is gone.
     */
    public static MediaPlayerWrapper _mediaplayer1 = null;
    public static NotificationWrapper _n = null;
    public static Phone.PhoneWakeState _p = null;
    public static Timer _timer1 = null;
    /**
     * Per-instance views, usable only after LoadLayout in _activity_create and always reached
     * through mostCurrent.
     */
    public LabelWrapper _label2 = null;
    public LabelWrapper _label3 = null;
    public LabelWrapper _label4 = null;
    public ButtonWrapper _button1 = null;
    public SeekBarWrapper _barposition = null;
    public CompoundButtonWrapper.ToggleButtonWrapper _togglebutton1 = null;
    public List _list1 = null;

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isFirst) {
            processBA = new BA(getApplicationContext(), null, null, "selbevex.album.mahdavi", "selbevex.album.mahdavi.pl");
            processBA.loadHtSubs(getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        }
        // requestFeature must come before setContentView, because Android throws once content has
        // been added.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        mostCurrent = this;
        this.layout = new BALayout(this);
        setContentView(this.layout);
        // The layout has no size until its first layout pass, so setup continues in waitForLayout.
        BA.handler.postDelayed(this::waitForLayout, 5L);
    }

    /** As main's WaitForLayout. */
    private void waitForLayout() {
        // A width of 0 means no layout pass has run yet, so it tries again in 5 ms.
        if (this.layout.getWidth() == 0) {
            BA.handler.postDelayed(this::waitForLayout, 5L);
            return;
        }
        // Pins the root's LayoutParams to the size from the first pass before any layout is loaded
        // into it.
        this.layout.getLayoutParams().height = this.layout.getHeight();
        this.layout.getLayoutParams().width = this.layout.getWidth();
        afterFirstLayout();
    }

    private void afterFirstLayout() {
        this.activityBA = new BA(this, this.layout, processBA, "selbevex.album.mahdavi", "selbevex.album.mahdavi.pl");
        this._activity = new ActivityWrapper(this.activityBA, "activity");
        // Runs before the create event because _activity_create uses _timer1 and _mediaplayer1.
        main.initializeProcessGlobals();
        // Allowed during pause because the paused flag is cleared only afterwards.
        processBA.raiseEvent2(null, true, "activity_create", false, Boolean.valueOf(isFirst));
        // Cleared after the event, so firstTime is true only for the first create in the process.
        isFirst = false;
        // While the layout was awaited, a newer instance may have become current or onPause may
        // have cleared mostCurrent; in either case no resume is raised for this one.
        if (mostCurrent != this) {
            return;
        }
        processBA.setActivityPaused(false);
        processBA.raiseEvent(null, "activity_resume", new Object[0]);
    }

    @Override // android.app.Activity
    public void onPause() {
        super.onPause();
        // Null when the activity pauses before its first layout finished; no create was raised
        // then, so no pause is raised either.
        if (this._activity == null) {
            return;
        }
        // isFinishing becomes userClosed: true after Back or finish(), false when another activity
        // covers pl.
        processBA.raiseEvent2(this._activity, true, "activity_pause", false, Boolean.valueOf(isFinishing()));
        processBA.setActivityPaused(true);
        // Cleared so that posted work and static subs do not treat this paused instance as
        // current.
        mostCurrent = null;
    }

    @Override // android.app.Activity
    public void onResume() {
        super.onResume();
        mostCurrent = this;
        // On the first start afterFirstLayout raises the resume event itself.
        if (this.activityBA != null) {
            // Posted, and mostCurrent is checked again inside, because a pause can arrive before
            // the post runs.
            BA.handler.post(() -> {
                if (mostCurrent != this) {
                    return;
                }
                processBA.setActivityPaused(false);
                processBA.raiseEvent(this._activity, "activity_resume", new Object[0]);
            });
        }
    }

    public static Class<?> getObject() {
        return pl.class;
    }

    public static String _process_globals() throws Exception {
        // Only the player is initialized here; the timer gets its event name and 500 ms interval
        // in _activity_create.
        _mediaplayer1 = new MediaPlayerWrapper();
        _mediaplayer1.Initialize();
        _n = new NotificationWrapper();
        _p = new Phone.PhoneWakeState();
        _timer1 = new Timer();
        return "";
    }

    public static String _activity_create(boolean firstTime) throws Exception {
        // Must come first, since the view fields used below are usable only after this layout is
        // loaded.
        mostCurrent._activity.LoadLayout("pl", mostCurrent.activityBA);
        if (firstTime) {
            // Initialized once per process; its ticks call _timer1_tick and run only between
            // resume and pause.
            _timer1.Initialize(processBA, "timer1", 500);
        }
        // list.txt is read here too, since main may be gone when the notification opens pl.
        mostCurrent._list1 = File.ReadList(File.getDirAssets(), "list.txt");
        // Only a row tap in main starts a track. Opened from its notification, pl shows the state.
        if (main._frommain == 1) {
            main._frommain = 0;
            _play();
        }
        // The toggle mirrors the player's looping, so a reopened pl shows the repeat choice still
        // in force.
        mostCurrent._togglebutton1.setChecked(_mediaplayer1.getLooping());
        // Fills the title and times at once instead of waiting for the first 500 ms tick.
        _show();
        return "";
    }

    public static String _activity_resume() throws Exception {
        // The timer runs only while pl is visible, so ticks never touch the views of a paused
        // instance.
        _timer1.setEnabled(true);
        return "";
    }

    public static String _activity_pause(boolean userClosed) throws Exception {
        _timer1.setEnabled(false);
        // The list was closed with continued playback: leaving pl opens it again.
        if (userClosed && main._mini == 1) {
            // Reset first, so the list is reopened only once.
            main._mini = 0;
            Common.StartActivity(mostCurrent.activityBA, main.getObject());
        }
        return "";
    }

    /** Plays track main._mp, keeping the repeat setting. */
    public static String _play() throws Exception {
        String title = String.valueOf(mostCurrent._list1.Get(main._mp));
        // Read before Load and applied again after it.
        boolean looping = _mediaplayer1.getLooping();
        _mediaplayer1.Load(File.getDirAssets(), main._mp + ".mp3");
        _mediaplayer1.setLooping(looping);
        _mediaplayer1.Play();
        _n.setIcon("play");
        _n.SetInfo(title, String.valueOf(mostCurrent._list1.Get(0)), getObject());
        _n.Notify(1);
        // Keeps the device awake during playback; the tests check the lock is held while playing
        // and released after the exit dialog's Yes.
        _p.KeepAlive(processBA, false);
        return "";
    }

    public static String _show() throws Exception {
        mostCurrent._label2.setText(String.valueOf(mostCurrent._list1.Get(main._mp)));
        _timer1_tick();
        return "";
    }

    public static String _timer1_tick() throws Exception {
        mostCurrent._label3.setText(_time(_mediaplayer1.getPosition()));
        mostCurrent._label4.setText(_time(_mediaplayer1.getDuration()));
        // The max is set before the value, so a new track's position is not clamped to the old
        // duration, for example 50 000 ms after a 40 000 ms track.
        mostCurrent._barposition.setMax(_mediaplayer1.getDuration());
        mostCurrent._barposition.setValue(_mediaplayer1.getPosition());
        // The word shows what a press will do.
        mostCurrent._button1.setText(_mediaplayer1.IsPlaying() ? "Pause" : "Play");
        return "";
    }

    /**
     * Works in whole seconds with uncapped minutes: 65 000 ms is 65 s and gives "1:05", 5 000
     * gives "0:05", and 3 600 000 gives "60:00".
     */
    public static String _time(int ms) throws Exception {
        int s = ms / 1000;
        return (s / 60) + ":" + (s % 60 < 10 ? "0" : "") + (s % 60);
    }

    public static String _button1_click() throws Exception {
        if (_mediaplayer1.IsPlaying()) {
            _mediaplayer1.Pause();
        } else {
            _mediaplayer1.Play();
        }
        _timer1_tick();
        return "";
    }

    public static String _button2_click() throws Exception {
        if (main._mp > 1) {
            main._mp--;
            _play();
            _show();
        }
        return "";
    }

    public static String _button3_click() throws Exception {
        if (main._mp < main._lastindex) {
            main._mp++;
            _play();
            _show();
        }
        return "";
    }

    public static String _button4_click() throws Exception {
        // Back 10 s, floored at 0: from 7 000 ms it goes to 0.
        _mediaplayer1.setPosition(Math.max(0, _mediaplayer1.getPosition() - 10000));
        _timer1_tick();
        return "";
    }

    public static String _button5_click() throws Exception {
        // Forward 10 s, capped at the duration: from 55 000 ms of a 60 000 ms track it goes to 60
        // 000.
        _mediaplayer1.setPosition(Math.min(_mediaplayer1.getDuration(), _mediaplayer1.getPosition() + 10000));
        _timer1_tick();
        return "";
    }

    public static String _barposition_valuechanged(int value, boolean userChanged) throws Exception {
        // The timer moves the bar too; only the user's drags seek.
        if (userChanged) {
            _mediaplayer1.setPosition(value);
        }
        return "";
    }

    public static String _togglebutton1_checkedchange(boolean checked) throws Exception {
        _mediaplayer1.setLooping(checked);
        return "";
    }
}
