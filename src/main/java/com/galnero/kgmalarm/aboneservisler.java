/*
 * Shows the service records of one subscriber. Once the first layout pass gives the root view a
 * size, the activity builds its BA context and raises globals, activity_create and then
 * activity_resume, and the resume always triggers a refresh. The refresh hands parameters to a
 * fonksiyonlar object and queues its HttpIstek sub with the callback name servislistesi. The reply
 * Map therefore arrives in _servislistesi, which fills a mylistview inside the panel. Lifecycle
 * state lives in static fields (mostCurrent, processBA, isFirst, afterFirstLayout) that every
 * instance shares, and the event subs reach their views through mostCurrent.
 */
package com.galnero.kgmalarm;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

import java.lang.ref.WeakReference;

public class aboneservisler extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause. The static event subs and the posted
	 * runnables use it to reach the live instance, and they do nothing once it is null or points
	 * to another instance.
	 */
	public static aboneservisler mostCurrent;
	/**
	 * Shared by all instances and reset in every onCreate, so only one WaitForLayout chain
	 * completes per creation.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first activity_create has been raised. It decides whether onCreate
	 * builds processBA, and it is passed to activity_create as the first-time flag.
	 */
	static boolean isFirst = true;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
	ActivityWrapper _activity;
	java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
	/**
	 * Held weakly so that the next onCreate can finish a paused instance that was not finishing,
	 * without keeping that instance alive.
	 */
	public static WeakReference<Activity> previousOne;
	public anywheresoftware.b4a.keywords.Common __c = null;
	public main _main = null;
	public fonksiyonlar _f = null;
	public LabelWrapper _firmalbl = null;
	public mylistview _mlv = null;
	public PanelWrapper _pp = null;
	public List _lst = null;

@Override
 public void onCreate(Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);
		// processBA is built once per process. Later creations reuse it and instead finish any
		// older instance still remembered from onPause.
		if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.galnero.kgmalarm", "com.galnero.kgmalarm.aboneservisler");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (aboneservisler).");
				p.finish();
			}
		}
		processBA.runHook("oncreate", this, null);
		if (!includeTitle) {
        	// requestFeature has to run before setContentView below, or the window rejects it.
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
		mostCurrent = this;
		// The shared activity BA reference stays null until afterFirstLayout installs the new one.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
		WaitForLayout wl = new WaitForLayout();
		// wl is handed to startFromActivity, and its first run is posted after 5 ms only when that
		// call returns true.
		if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);
	}
	/**
	 * Polls every 5 ms until the root layout has a nonzero width, then fixes its size and runs
	 * afterFirstLayout once. It stops early if the flag is already set or if no instance is
	 * current.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout ||mostCurrent == null)
				return;
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
			// The root's layout params become fixed pixel values equal to its first measured
			// height and width.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Runs the create sequence in order: activity BA, process globals, activity globals,
	 * activity_create, then activity_resume. Globals must come first because activity_create fills
	 * the wrappers that _globals allocates.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.galnero.kgmalarm", "com.galnero.kgmalarm.aboneservisler");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo("** Activity (aboneservisler) Create, isFirst = " + isFirst + " **");
        // isFirst is passed before it is cleared, so only the first creation in the process sees
        // true.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Raising activity_create can lead to onPause clearing mostCurrent; in that case the
		// resume step is skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (aboneservisler) Resume **");
        processBA.raiseEvent(null, "activity_resume");
	}
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
    public static Class<?> getObject() {
		return aboneservisler.class;
	}
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (aboneservisler) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
        // A finishing instance is not remembered, so the next onCreate only finishes an instance
        // that was paused but left alive.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
		mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Resume is posted instead of raised here, so it runs after onResume returns.
        	// ResumeMessage drops it if another instance has become current in the meantime.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
     private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (aboneservisler) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
	/**
	 * Calls main.initializeProcessGlobals by reflection, using the package name. Any lookup or
	 * invocation failure is rethrown unchecked and aborts the create sequence.
	 */
	public static void initializeProcessGlobals() {
		try {
			Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

/**
 * Loads the layout, shows the stored aboneadi string in _firmalbl, and adds the list panel
 * spanning width main._sx. With main._sy = 1000 the panel sits at y 170 with height 760.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("frm_aboneservisleri",mostCurrent.activityBA);
mostCurrent._firmalbl.setText((Object)(main._manager.GetString("aboneadi")));
mostCurrent._pp.Initialize(mostCurrent.activityBA,"pp");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pp.getObject()),(int) (0),(int) (main._sy*0.17),main._sx,(int) (main._sy*0.76));
mostCurrent._f._initialize(mostCurrent.activityBA);
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * Every resume refetches the list, including the resume raised right after activity_create.
 */
public static String  _activity_resume() throws Exception{
_yenile_click();
return "";
}
public static String  _btn_servis_clicked(Object _tag) throws Exception{
Map _mp = null;
_mp = new Map();
// The tag is converted to a number and used as an index into _lst, the list from the last
// successful reply; for example, tag 2 opens the third record.
_mp.setObject((Map.MyMap)(mostCurrent._lst.Get((int) (BA.ObjectToNumber(_tag)))));
// The message body is ACIKLAMA, TEKNISYEN and DURUM joined by " - ", and TARIH is the title.
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToString(_mp.Get((Object)("ACIKLAMA")))+" - "+BA.ObjectToString(_mp.Get((Object)("TEKNISYEN")))+" - "+BA.ObjectToString(_mp.Get((Object)("DURUM"))),BA.ObjectToString(_mp.Get((Object)("TARIH"))),mostCurrent.activityBA);
return "";
}
public static String  _geri_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * Raised as the globals event before activity_create, and allocates the wrappers that the create
 * and list subs later fill.
 */
public static String  _globals() throws Exception{
mostCurrent._f = new fonksiyonlar();
mostCurrent._firmalbl = new LabelWrapper();
mostCurrent._mlv = new mylistview();
mostCurrent._pp = new PanelWrapper();
mostCurrent._lst = new List();
return "";
}
public static String  _loaderigoster() throws Exception{
// The False argument makes the progress dialog not cancelable by the user.
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,"Lütfen Bekleyiniz...",anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _loaderikaldir() throws Exception{
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
return "";
}
/**
 * Callback for the request queued by _yenile_click. If the reply's basarili entry equals the
 * string "1", _lst is replaced by its Bilgiler list and the rows are rebuilt. Any other reply
 * hides the progress dialog and shows its Durum text under the main._mesaj title.
 */
public static String  _servislistesi(Map _donen) throws Exception{
LabelWrapper _lb = null;
Map _mp = null;
int _i = 0;
_lb = new LabelWrapper();
_mp = new Map();
if ((_donen.Get((Object)("basarili"))).equals((Object)("1"))) {
mostCurrent._lst.setObject((java.util.List)(_donen.Get((Object)("Bilgiler"))));
// An already initialized list view has _clearitems called before _initialize runs again on the
// same panel and layout name.
if (mostCurrent._mlv.IsInitialized()) {
mostCurrent._mlv._clearitems();
 };
mostCurrent._mlv._initialize(mostCurrent.activityBA,mostCurrent._pp,"frm_aboneservisleri");
// Adds one row per record; an empty Bilgiler list gives a bound of -1, so no row is added. Row
// height is main._sy*0.15 passed as a string, which is 150 when main._sy is 1000.
for (_i = (int) (0); _i <= mostCurrent._lst.getSize()-1; _i++) {
_mp.setObject((Map.MyMap)(mostCurrent._lst.Get(_i)));
mostCurrent._mlv._additem("musteri_detay",BA.NumberToString(main._sy*0.15));
// The single LabelWrapper is pointed at each named view of row _i in turn: adi gets ACIKLAMA, kodu
// gets TARIH and trh gets DURUM.
_lb.setObject((android.widget.TextView)(mostCurrent._mlv._getitem2(_i,"adi").getObject()));
_lb.setText(_mp.Get((Object)("ACIKLAMA")));
_lb.setObject((android.widget.TextView)(mostCurrent._mlv._getitem2(_i,"kodu").getObject()));
_lb.setText(_mp.Get((Object)("TARIH")));
_lb.setObject((android.widget.TextView)(mostCurrent._mlv._getitem2(_i,"trh").getObject()));
_lb.setText(_mp.Get((Object)("DURUM")));
 }
 }else {
_loaderikaldir();
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToString(_donen.Get((Object)("Durum"))),main._mesaj,mostCurrent.activityBA);
 };
return "";
}
/**
 * Sets this activity as both the result target and the loader location on _f, clears old
 * parameters and adds MUSTERIID from main._mid. These calls run at once, while HttpIstek is only
 * queued, so the parameters are complete before the request is built.
 */
public static String  _yenile_click() throws Exception{
mostCurrent._f._neresi = getObject();
mostCurrent._f._loaderyeri = getObject();
anywheresoftware.b4a.keywords.Common.CallSubNew(mostCurrent.activityBA,(Object)(mostCurrent._f),"ParametreleriSil");
anywheresoftware.b4a.keywords.Common.CallSubNew3(mostCurrent.activityBA,(Object)(mostCurrent._f),"ParametreEkle","MUSTERIID",(Object)(main._mid));
anywheresoftware.b4a.keywords.Common.CallSubDelayed3(mostCurrent.activityBA,(Object)(mostCurrent._f),"HttpIstek","servislistesi","AlarmAboneServisleri");
return "";
}
}
