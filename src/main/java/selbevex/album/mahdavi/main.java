/*
 * An Android activity that hosts an event runtime: its lifecycle callbacks, key presses and menu
 * clicks are forwarded through processBA as named events (activity_create, activity_resume,
 * activity_pause, activity_keypress, activity_keyup, <name>_click), which reach the static
 * underscore-prefixed subs below. Creation waits for the first layout pass, polled by
 * WaitForLayout, before building activityBA, running the globals and raising create and then
 * resume. The screen is a scroll list built by _buildrows from assets/list.txt, one row for each
 * line after the first. Tapping a row stores its index in _mp and starts pl, and a row is
 * highlighted when its index equals _mp while pl._mediaplayer1 reports playing. Static fields
 * carry state across instances, so every static sub reaches its views through mostCurrent.
 */
package selbevex.album.mahdavi;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.agraham.dialogs.InputDialog;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.NotificationWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.streams.File;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class main extends Activity implements B4AActivity {
    /**
     * Set false by each onCreate and true once WaitForLayout sees a non-zero width, so the pending
     * poll stops and afterFirstLayout runs once for each creation.
     */
    static boolean afterFirstLayout;
    /**
     * True until the first activity_create is raised. It decides whether onCreate builds processBA
     * or finishes a leftover instance.
     */
    static boolean isFirst = true;
    /**
     * Points at the instance between onCreate/onResume and onPause, and is null while paused. The
     * static subs dereference it, so they must only run while it is set.
     */
    public static main mostCurrent;
    private static boolean processGlobalsRun = false;

    public static BA processBA;
    /**
     * Set in onPause when the activity is not finishing, so a later onCreate can finish that stale
     * instance. Cleared in onDestroy.
     */
    public static WeakReference<Activity> previousOne;
    ActivityWrapper _activity;
    public CanvasWrapper.BitmapWrapper _bitmap1 = null;
    public CanvasWrapper.BitmapWrapper _bitmap2 = null;
    public ImageViewWrapper _imageview1 = null;
    public ImageViewWrapper _imageview2 = null;
    public LabelWrapper _label2 = null;
    public LabelWrapper _label6 = null;
    public List _list1 = null;
    public NotificationWrapper _n = null;
    public NotificationWrapper _notification1 = null;
    public ScrollViewWrapper _scvmain = null;
    public pl _pl = null;
    public Common __c = null;
    BALayout layout;
    BA activityBA;
    ArrayList<B4AMenuItem> menuItems;
    private static final boolean includeTitle = false;
    private static final boolean fullScreen = true;
    /**
     * Highest list index drawn as a row: the list size minus one, since index 0 is skipped.
     */
    public static int _lastindex = 0;
    /**
     * List index of the last tapped row. Rows start at 1, so the initial 0 matches no row.
     */
    public static int _mp = 0;
    /**
     * Set to 1 when the exit dialog's middle button closes this activity without exiting the app.
     */
    public static int _mini = 0;
    /**
     * Set to 1 just before pl is started from a row tap.
     */
    public static int _frommain = 0;
    public static int _panelheight = 0;
    public static String _matn = "";
    public static String _matn1 = "";
    public static String _matn2 = "";

    @Override // anywheresoftware.b4a.B4AActivity
    public void addMenuItem(B4AMenuItem item) {
        if (this.menuItems == null) {
            this.menuItems = new ArrayList<>();
        }
        this.menuItems.add(item);
    }

    @Override // android.app.Activity
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        // Returning false shows no menu when no item was ever added.
        if (this.menuItems == null) {
            return false;
        }
        for (B4AMenuItem menuItem : this.menuItems) {
            MenuItem mi = menu.add(menuItem.title);
            if (menuItem.drawable != null) {
                mi.setIcon(menuItem.drawable);
            }
            // setShowAsAction is called by reflection and only on Honeycomb or later. A failure is
            // printed and the item stays in the overflow menu.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                try {
                    if (menuItem.addToBar) {
                        MenuItem.class.getMethod("setShowAsAction", Integer.TYPE).invoke(mi, MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The event name is lowercased with BA.cul, and the listener appends "_click" when
            // raising it.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(menuItem.eventName.toLowerCase(BA.cul)));
        }
        return true;
    }

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The first creation builds processBA and loads this class's subs. Later creations keep
        // processBA and instead finish any earlier instance still alive, unless it is this one.
        if (isFirst) {
            processBA = new BA(getApplicationContext(), null, null, "selbevex.album.mahdavi", "selbevex.album.mahdavi.main");
            processBA.loadHtSubs(getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        } else if (previousOne != null) {
            Activity p = previousOne.get();
            if (p != null && p != this) {
                Common.Log("Killing previous instance (main).");
                p.finish();
            }
        }
        // requestFeature must run before setContentView below, or Android throws.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        mostCurrent = this;
        // Cleared so nothing reaches the old activity's BA until afterFirstLayout installs a new
        // one.
        processBA.sharedProcessBA.activityBA = null;
        this.layout = new BALayout(this);
        setContentView(this.layout);
        afterFirstLayout = false;
        // The layout reports zero size until its first layout pass, so readiness is polled every 5
        // ms instead of being assumed.
        BA.handler.postDelayed(new WaitForLayout(), 5L);
    }

    private static class WaitForLayout implements Runnable {
        private WaitForLayout() {
        }

        @Override // java.lang.Runnable
        public void run() {
            if (main.afterFirstLayout) {
                return;
            }
            // A zero width means no layout pass has happened yet, so the same runnable is
            // rescheduled.
            if (main.mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5L);
                return;
            }
            // Copies the measured size into the layout params so the root keeps exactly these
            // dimensions.
            main.mostCurrent.layout.getLayoutParams().height = main.mostCurrent.layout.getHeight();
            main.mostCurrent.layout.getLayoutParams().width = main.mostCurrent.layout.getWidth();
            main.afterFirstLayout = true;
            main.mostCurrent.afterFirstLayout();
        }
    }

    private void afterFirstLayout() {
        // The order matters: the BA and wrapper must exist before the globals create view
        // wrappers, and create is raised before resume.
        this.activityBA = new BA(this, this.layout, processBA, "selbevex.album.mahdavi", "selbevex.album.mahdavi.main");
        processBA.sharedProcessBA.activityBA = new WeakReference<>(this.activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        this._activity = new ActivityWrapper(this.activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Process globals run once per process. Instance globals run on every creation because
        // _globals replaces the wrappers held by mostCurrent.
        initializeProcessGlobals();
        initializeGlobals();
        Common.Log("** Activity (main) Create, isFirst = " + isFirst + " **");
        // isFirst is passed before being cleared, so only the first creation in the process sees
        // true.
        processBA.raiseEvent2(null, true, "activity_create", false, Boolean.valueOf(isFirst));
        isFirst = false;
        // If another instance became current while create was running, the resume is left to that
        // instance.
        if (mostCurrent != this) {
            return;
        }
        processBA.setActivityPaused(false);
        Common.Log("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume", new Object[0]);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            try {
                // Rebuilds the options menu so items added during activity_create are shown.
                Activity.class.getMethod("invalidateOptionsMenu", new Class[0]).invoke(this, new Object[0]);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override // android.app.Activity
    public void onNewIntent(Intent intent) {
        // Stores the new intent so a later getIntent returns it, not the launching one.
        setIntent(intent);
    }

    @Override // android.app.Activity
    public void onPause() {
        super.onPause();
        // A null _activity means afterFirstLayout never ran, so no create was raised and no pause
        // is raised either.
        if (this._activity == null) {
            return;
        }
        anywheresoftware.b4a.Msgbox.dismiss(true);
        Common.Log("** Activity (main) Pause, UserClosed = " + this.activityBA.activity.isFinishing() + " **");
        // isFinishing is passed as UserClosed. It is true when the activity is going away for
        // good.
        processBA.raiseEvent2(this._activity, true, "activity_pause", false, Boolean.valueOf(this.activityBA.activity.isFinishing()));
        processBA.setActivityPaused(true);
        mostCurrent = null;
        // Only a non-finishing instance is remembered for the next onCreate to finish.
        if (!this.activityBA.activity.isFinishing()) {
            previousOne = new WeakReference<>(this);
        }
        anywheresoftware.b4a.Msgbox.isDismissing = false;
    }

    @Override // android.app.Activity
    public void onDestroy() {
        super.onDestroy();
        previousOne = null;
    }

    @Override // android.app.Activity
    public void onResume() {
        super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // On the first resume after onCreate, activityBA is still null. That resume is raised by
        // afterFirstLayout instead, so it is not raised twice.
        if (this.activityBA != null) {
            BA.handler.post(new ResumeMessage(mostCurrent));
        }
    }

    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<>(activity);
        }

        @Override // java.lang.Runnable
        public void run() {
            // The message is dropped if the activity it was posted for has since paused or been
            // replaced.
            if (main.mostCurrent == null || main.mostCurrent != this.activity.get()) {
                return;
            }
            main.processBA.setActivityPaused(false);
            Common.Log("** Activity (main) Resume **");
            main.processBA.raiseEvent(main.mostCurrent._activity, "activity_resume", new Object[0]);
        }
    }

    private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
        private final String eventName;

        public B4AMenuItemsClickListener(String eventName) {
            this.eventName = eventName;
        }

        @Override // android.view.MenuItem.OnMenuItemClickListener
        public boolean onMenuItemClick(MenuItem item) {
            main.processBA.raiseEvent(item.getTitle(), this.eventName + "_click", new Object[0]);
            return true;
        }
    }

    public static Class<?> getObject() {
        return main.class;
    }

    @Override // android.app.Activity
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        processBA.onActivityResult(requestCode, resultCode, data);
    }

    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;

    @Override // android.app.Activity
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Whether the sub exists is looked up once per instance and cached.
        if (this.onKeySubExist == null) {
            this.onKeySubExist = Boolean.valueOf(processBA.subExists("activity_keypress"));
        }
        if (this.onKeySubExist.booleanValue()) {
            Boolean res = (Boolean) processBA.raiseEvent2(this._activity, false, "activity_keypress", false, Integer.valueOf(keyCode));
            // A null or true result consumes the key. A false result for Back finishes the
            // activity, and any other false result falls through to the default handling.
            if (res == null || res.booleanValue()) {
                return true;
            }
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                finish();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override // android.app.Activity
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Cached like the key-down lookup. A null or true result from activity_keyup consumes the
        // key-up.
        if (this.onKeyUpSubExist == null) {
            this.onKeyUpSubExist = Boolean.valueOf(processBA.subExists("activity_keyup"));
        }
        if (this.onKeyUpSubExist.booleanValue()) {
            Boolean res = (Boolean) processBA.raiseEvent2(this._activity, false, "activity_keyup", false, Integer.valueOf(keyCode));
            if (res == null || res.booleanValue()) {
                return true;
            }
        }
        return super.onKeyUp(keyCode, event);
    }

    private static void initializeGlobals() {
        // Dispatched by name to _globals.
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

    public static String _activity_create(boolean firstTime) throws Exception {
        mostCurrent._activity.LoadLayout("list", mostCurrent.activityBA);
        BitmapDrawable bd = new BitmapDrawable();
        bd.Initialize(Common.LoadBitmap(File.getDirAssets(), "pattern.png").getObject());
        final Reflection r = new Reflection();
        r.Target = bd.getObject();
        // Sets both shader tile modes to REPEAT so pattern.png tiles across imageview2 instead of
        // stretching.
        r.RunMethod3("setTileModeXY", "REPEAT", "android.graphics.Shader$TileMode", "REPEAT", "android.graphics.Shader$TileMode");
        mostCurrent._imageview2.setBackground(bd.getObject());
        // bitmap1 is the default row image; bitmap2 marks the row that is playing.
        mostCurrent._bitmap1.Initialize(File.getDirAssets(), "icon.png");
        mostCurrent._bitmap2.Initialize(File.getDirAssets(), "stop.png");
        // Index 0 of list.txt is never shown, and _buildrows draws rows 1.._lastindex. For
        // example, a 5-line file gives _lastindex = 4 and four rows; an empty file gives
        // _lastindex = -1 and no rows.
        mostCurrent._list1 = File.ReadList(File.getDirAssets(), "list.txt");
        // list.txt index 0 is never shown, and _buildrows draws rows 1.._lastindex. For example, a
        // 5-line file gives _lastindex = 4 and four rows; an empty file gives _lastindex = -1 and
        // no rows.
        _lastindex = mostCurrent._list1.getSize() - 1;
        _buildrows();
        return "";
    }

    public static boolean _activity_keypress(int keyCode) throws Exception {
        InputDialog.CustomDialog dialog = null;
        PanelWrapper pw = null;
        boolean res = false;
        // The icon is loaded on every key press, including keys that are not handled.
        CanvasWrapper.BitmapWrapper icon = new CanvasWrapper.BitmapWrapper();
        icon.Initialize(File.getDirAssets(), "icon.png");
        // Only Back is handled. Other keys return false, so onKeyDown passes them to the default
        // handling.
        if (keyCode == KeyCodes.KEYCODE_BACK) {
            res = true;
            dialog = new InputDialog.CustomDialog();
            pw = new PanelWrapper();
            pw.Initialize(mostCurrent.activityBA, "pnl");
            ColorDrawable c1 = new ColorDrawable();
            c1.Initialize(Colors.Black, Common.DipToCurrent(5));
            pw.setBackground(c1.getObject());
            LabelWrapper lbl = new LabelWrapper();
            lbl.Initialize(mostCurrent.activityBA, "");
            dialog.AddView(lbl.getObject(), Common.DipToCurrent(50), Common.DipToCurrent(20), Common.DipToCurrent(500), Common.DipToCurrent(10));
            // The dialog result and the response constants are compared as strings produced by
            // NumberToString.
            String positive = BA.NumberToString(DialogResponse.POSITIVE);
            String cancel = BA.NumberToString(DialogResponse.CANCEL);
            String answer = BA.NumberToString(dialog.Show("آیا قصد خروج دارید؟", "بله", "با ادامه پخش", "خیر", mostCurrent.activityBA, icon.getObject()));
            // The positive button calls pl._n.Cancel(1) and pl._p.ReleaseKeepAlive(), then exits
            // the whole application.
            if (answer.equals(positive)) {
                pl._n.Cancel(1);
                pl._p.ReleaseKeepAlive();
                Common.ExitApplication();
            }
            // The middle button only finishes this activity and sets _mini. The negative button
            // matches neither branch, so the dialog closes and the activity stays.
            if (answer.equals(cancel)) {
                _mini = 1;
                mostCurrent._activity.Finish();
            }
        }
        return res;
    }

    public static String _activity_pause(boolean userClosed) throws Exception {
        return "";
    }

    public static String _activity_resume() throws Exception {
        // The old scroll view is removed before rebuilding. Without this, each resume would stack
        // another scroll view, and rows would not reflect the current _mp and play state.
        mostCurrent._scvmain.RemoveView();
        _buildrows();
        return "";
    }

    public static void initializeProcessGlobals() {
        // The flag is set before the subs run, so a failure wrapped in the RuntimeException is not
        // retried on a later creation.
        if (processGlobalsRun) {
            return;
        }
        processGlobalsRun = true;
        try {
            _process_globals();
            pl._process_globals();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static boolean isAnyActivityVisible() {
        // Reports true while either main or pl has a current instance.
        return mostCurrent != null || pl.mostCurrent != null;
    }

    public static String _globals() throws Exception {
        // Fresh, uninitialized wrappers. The views among them are bound later by LoadLayout or by
        // Initialize.
        mostCurrent._label2 = new LabelWrapper();
        mostCurrent._label6 = new LabelWrapper();
        mostCurrent._imageview2 = new ImageViewWrapper();
        mostCurrent._imageview1 = new ImageViewWrapper();
        mostCurrent._scvmain = new ScrollViewWrapper();
        mostCurrent._list1 = new List();
        _panelheight = 0;
        mostCurrent._bitmap1 = new CanvasWrapper.BitmapWrapper();
        mostCurrent._bitmap2 = new CanvasWrapper.BitmapWrapper();
        _matn = "";
        _matn1 = "";
        _matn2 = "";
        mostCurrent._notification1 = new NotificationWrapper();
        mostCurrent._n = new NotificationWrapper();
        return "";
    }

    public static String _imageview1_click() throws Exception {
        ImageViewWrapper iv = new ImageViewWrapper();
        // The sender is the tapped row image, and its tag holds that row's list index.
        iv.setObject((ImageView) Common.Sender(mostCurrent.activityBA));
        // Stops playback only when the tapped row is the one playing, and restores that row's
        // default image. Taps on other rows do nothing.
        if (pl._mediaplayer1.IsPlaying() && iv.getTag().equals(Integer.valueOf(_mp))) {
            iv.setBitmap(mostCurrent._bitmap1.getObject());
            pl._mediaplayer1.Stop();
        }
        return "";
    }

    public static String _pnltest_click() throws Exception {
        PanelWrapper pnl = new PanelWrapper();
        pnl.setObject((ViewGroup) Common.Sender(mostCurrent.activityBA));
        // The tag is the row index i set in _buildrows, so _mp selects that list entry.
        _mp = (int) BA.ObjectToNumber(pnl.getTag());
        _frommain = 1;
        Common.StartActivity(mostCurrent.activityBA, pl.getObject());
        return "";
    }

    public static String _process_globals() throws Exception {
        _lastindex = 0;
        _mp = 0;
        _mini = 0;
        _frommain = 0;
        return "";
    }

    public static String _buildrows() throws Exception {
        PanelWrapper pnl = null;
        LabelWrapper mtn = null;
        LabelWrapper mtn1 = null;
        LabelWrapper frm = null;
        LabelWrapper lbl = null;
        ImageViewWrapper iv = null;
        // The inner panel starts at height 500 and is resized to fit the rows at the end.
        mostCurrent._scvmain.Initialize(mostCurrent.activityBA, 500);
        // The scroll view sits below a top band of 20% of the screen width plus 2 dip, and spans
        // the full width.
        mostCurrent._activity.AddView(mostCurrent._scvmain.getObject(), 0, Common.PerXToCurrent(20.0f, mostCurrent.activityBA) + Common.DipToCurrent(2), Common.PerXToCurrent(100.0f, mostCurrent.activityBA), Common.PerYToCurrent(100.0f, mostCurrent.activityBA));
        _panelheight = 0;
        // Rows run from index 1 to _lastindex inclusive. Each row's tag is its list index, which
        // links the panel, label and image taps back to _mp.
        int i = 1;
        // Rows run from index 1 to _lastindex inclusive. Each row's tag is its list index, which
        // links the panel, label and image taps back to _mp.
        while (i <= _lastindex) {
            _matn = String.valueOf(mostCurrent._list1.Get(i));
            pnl = new PanelWrapper();
            mtn = new LabelWrapper();
            mtn1 = new LabelWrapper();
            frm = new LabelWrapper();
            lbl = new LabelWrapper();
            iv = new ImageViewWrapper();
            pnl.Initialize(mostCurrent.activityBA, "pnlTest");
            // Rows are stacked at the running _panelheight, each 80 dip tall and full width.
            mostCurrent._scvmain.getPanel().AddView(pnl.getObject(), 0, _panelheight, Common.PerXToCurrent(100.0f, mostCurrent.activityBA), Common.DipToCurrent(80));
            pnl.setTag(Integer.valueOf(i));
            mtn.Initialize(mostCurrent.activityBA, "lblTest");
            // The title label is 400 dip wide, ends 10 dip from the right edge, and is
            // right-aligned. For example, a 1080 px wide screen at density 3 gives left = 1080 -
            // 1230 = -150 px, so the text ends at x = 1050.
            pnl.AddView(mtn.getObject(), Common.PerXToCurrent(100.0f, mostCurrent.activityBA) - Common.DipToCurrent(410), Common.DipToCurrent(28), Common.DipToCurrent(400), Common.DipToCurrent(50));
            mtn.setTag(Integer.valueOf(i));
            mtn.setTextSize(18.0f);
            mtn.setTextColor(Colors.White);
            mtn.setText(_matn);
            mtn.setGravity(Gravity.RIGHT);
            mtn.setLeft(mtn.getLeft());
            mtn.setTypeface(TypefaceWrapper.LoadFromAssets("byekan.ttf"));
            mtn1.Initialize(mostCurrent.activityBA, "lblTest1");
            pnl.AddView(mtn1.getObject(), Common.PerXToCurrent(100.0f, mostCurrent.activityBA) - Common.DipToCurrent(10), Common.DipToCurrent(50), Common.DipToCurrent(400), Common.DipToCurrent(50));
            mtn1.setTag(Integer.valueOf(i));
            mtn1.setTextSize(15.0f);
            mtn1.setTextColor(Colors.Yellow);
            mtn1.setTypeface(mtn.getTypeface());
            mtn1.setGravity(Gravity.RIGHT);
            mtn1.setLeft(mtn1.getLeft() - Common.DipToCurrent(8));
            frm.Initialize(mostCurrent.activityBA, "lblTest2");
            // A 1 dip translucent white line at y = 79 dip forms the bottom edge of the 80 dip
            // row.
            pnl.AddView(frm.getObject(), 0, Common.DipToCurrent(79), Common.PerXToCurrent(100.0f, mostCurrent.activityBA), Common.DipToCurrent(1));
            frm.setColor(Colors.ARGB(100, 255, 255, 255));
            iv.Initialize(mostCurrent.activityBA, "Imageview1");
            pnl.AddView(iv.getObject(), Common.DipToCurrent(5), Common.DipToCurrent(1), Common.DipToCurrent(107), Common.DipToCurrent(73));
            iv.setBitmap(mostCurrent._bitmap1.getObject());
            iv.setTag(Integer.valueOf(i));
            // The playing row gets a tinted background and bitmap2, but only while
            // pl._mediaplayer1 reports playing.
            if (i == _mp && pl._mediaplayer1.IsPlaying()) {
                pnl.setColor(Colors.ARGB(100, 94, 213, 220));
                iv.setBitmap(mostCurrent._bitmap2.getObject());
            }
            // For example, four rows at density 2 give _panelheight = 4 × 160 = 640 px, so the
            // panel height below becomes 735.
            _panelheight += Common.DipToCurrent(80);
            i++;
        }
        // The inner panel height is the summed row heights plus a fixed 95.
        mostCurrent._scvmain.getPanel().setHeight(_panelheight + 95);
        return "";
    }
}
