/*
 * Drives one Android screen: it loads a paged, filterable list of records from a remote request
 * and opens per-row and screen-level quick-action menus. The lifecycle methods at the top create
 * the BA runtime objects, wait for the first layout pass, and then raise the activity_create,
 * activity_resume and other events, which reach the underscore-prefixed subs below. Each list load
 * goes through _musterigetir, which queues a request through _f. The reply arrives in
 * _musterilist, which rebuilds the rows inside panel _pp. Static fields carry the filter (_durum),
 * page offset (_sayi), search text (_ara) and row count (_musteriadet) between loads, and they
 * survive activity recreation.
 */
package com.galnero.kgmalarm;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.IME;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.SpinnerWrapper;
import anywheresoftware.b4a.objects.collections.List;

import b4a.example.dateutils;

import de.amberhome.quickaction.ActionItem;
import de.amberhome.quickaction.QuickAction3D;

import flm.b4a.betterdialogs.BetterDialogs;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class musteriler extends Activity implements B4AActivity{
	/**
	 * Instance that currently owns the screen; onPause sets it to null and onResume sets it again,
	 * and posted work checks it before touching views.
	 */
	public static musteriler mostCurrent;
	/**
	 * Set once WaitForLayout has seen a non-zero width; reset in each onCreate so the wait
	 * restarts for a new instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create has been raised in this process; it decides whether
	 * onCreate builds processBA or finishes an older instance.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
	ActivityWrapper _activity;
	java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Paused instance that was not finishing when it paused; the next onCreate finishes it so two
     * copies of the screen do not stay alive.
     */
    public static WeakReference<Activity> previousOne;
	/**
	 * Status filter sent as the "durum" parameter; _segment_click sets it to "yok", "KPN" or
	 * "ACL", and it is "" in a fresh process until a segment is clicked.
	 */
	public static String _durum = "";
	public static String[] _sonuc = null;
	/**
	 * Page offset kept as a string and sent as "sayi"; it starts at "1" and moves in steps of 20
	 * in _sonraki_click and _onceki_click.
	 */
	public static String _sayi = "";
	/**
	 * Search text sent as "ara"; it is copied from the search box only when the search button is
	 * clicked, so editing the box alone does not change it.
	 */
	public static String _ara = "";
	/**
	 * Number of rows added by the last successful load; _sonraki_click treats more than 19 as a
	 * sign that a further page may exist.
	 */
	public static int _musteriadet = 0;
	/**
	 * Position in _lst of the row whose menu was opened last.
	 */
	public static int _lasttag = 0;
	public static int _tsure = 0;
	/**
	 * "AL" or "CIK", set by _ac_click before the service dialog opens; _teknikservis reads it to
	 * choose its toast text.
	 */
	public static String _lastaction = "";
	    public Common __c = null;
	public fonksiyonlar _f = null;
	public mylistview _mlv = null;
	public PanelWrapper _pp = null;
	public IME _ime1 = null;
	/**
	 * Records from the last successful reply; row positions in _mlv match positions here, which
	 * _btn_musteri_clicked relies on when it looks up a tapped row.
	 */
	public List _lst = null;
	public EditTextWrapper _ed_ara_musteriler = null;
	public EditTextWrapper _tsnedeni = null;
	public LabelWrapper _surelbl = null;
	public LabelWrapper _headlabel = null;
	public LabelWrapper _surevl = null;
	public SpinnerWrapper _sure = null;
	public BetterDialogs _dialog = null;
	public ImageViewWrapper _ekle = null;
	public dateutils _dateutils = null;
	public main _main = null;
	public kullancitelefonlari _kullancitelefonlari = null;
	public abonekarti _abonekarti = null;
	public abonesinyalleri _abonesinyalleri = null;
	public abonebilgileri _abonebilgileri = null;
	public u_sinyalakisi _u_sinyalakisi = null;
	public aboneotomasyondurumlari _aboneotomasyondurumlari = null;
	public aboneeskisinyal _aboneeskisinyal = null;
	public aboneservisler _aboneservisler = null;
	public bayiservisler _bayiservisler = null;
	public httputils2service _httputils2service = null;
	public aboneaciliskapanis _aboneaciliskapanis = null;
	public firebasemessaging _firebasemessaging = null;
	public u_merkeziptel _u_merkeziptel = null;
	public abonebolgeler _abonebolgeler = null;
	public aboneekbilgiler _aboneekbilgiler = null;
	public aboneisidegerleri _aboneisidegerleri = null;

@Override
 public void onCreate(Bundle savedInstanceState) {
  // From here until the end of onCreate, the code runs for every new instance, whether or not it
  // is the first one in the process.
  super.onCreate(savedInstanceState);
		// processBA and the device scale are set up only once per process; later instances reuse
		// them and only finish the older paused instance.
		if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.galnero.kgmalarm", "com.galnero.kgmalarm.musteriler");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (musteriler).");
				p.finish();
			}
		}
		// Hooks run before the window feature is requested, because requestFeature must be called
		// before setContentView.
		processBA.runHook("oncreate", this, null);
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
		
		mostCurrent = this;
		// Clears the link to the old activity BA; until afterFirstLayout builds a new one, events
		// have no live activity context.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
		// The layout has no size yet, so creation continues in WaitForLayout once the view has
		// been measured.
		WaitForLayout wl = new WaitForLayout();
		// When the starter helper returns true, the wait is posted here after 5 ms; otherwise this
		// call does not post it.
		if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the layout has a width, then fixes its current size into the layout
	 * params and calls afterFirstLayout once; it stops early if another instance already finished
	 * the layout or none is current.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout ||mostCurrent == null)
				return;
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
			// Freezing the measured size into the layout params keeps later layout loads from
			// resizing the root.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // A posted wait can outlive its instance; only the current one may build the activity BA.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.galnero.kgmalarm", "com.galnero.kgmalarm.musteriler");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids restart from 0 for each new activity BA.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode, extra SHELL and CREATE events are raised and the activity wrapper is
        // rebound before the normal sequence.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.galnero.kgmalarm.musteriler", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals run before the per-activity globals, and both run before
        // activity_create, so the subs find their fields already allocated.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (musteriler) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create runs user code that can pause or replace this instance; resume is raised
		// only if this instance is still current.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (musteriler) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called by reflection so the code also loads on API levels below
        // 11, where the method is missing; a failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
        }
	}
	@Override
	public void addMenuItem(B4AMenuItem item) {
		// Menu items are collected lazily, and onCreateOptionsMenu turns them into real menu
		// entries.
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                // Enables the action-bar home button by reflection, and only when a handler for it
                // exists; failures are printed and do not stop the menu build.
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over menu creation completely.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// With no items added, returning false shows no menu.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
				try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
			// Each item raises "<eventname>_click", with the event name lower-cased using the
			// runtime culture.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		return true;
	}	
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The home button raises activity_actionbarhomeclick; any other item goes to the default
    // handling.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    // The hook may change the menu, but the method returns true in every case, so the menu is
    // always shown.
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The event is raised only when the handler exists, which avoids dispatching for nothing.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {							
			// The menu title is passed as the event sender.
			processBA.raiseEvent(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return musteriler.class;
	}
	/**
	 * The check for whether the handler exists runs once per instance and is cached here; null
	 * means it has not been checked yet.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// From API 18, Back is handled on a later message-loop turn instead of inside
			// onKeyDown, and the key is reported as consumed at once.
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Other keys are handled at once; if the handler does not consume the key, it
				// falls through to the default handling.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null or true result consumes the key; a false result on Back finishes the
			// activity; false on any other key returns false.
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
			return false;
		}
		
	}
    @Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
		if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
			return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// As in onKeyDown, a null or true result from activity_keyup consumes the key.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Replaces the stored intent so later getIntent calls see the new one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is null while creation is still waiting for layout; no pause event is raised
        // then.
        if (_activity == null)
            return;
		// Open message boxes are dismissed before pausing so they are not left attached to a
		// paused window.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (musteriler) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Clearing mostCurrent makes pending posted runnables skip this instance.
        mostCurrent = null;
        // Only an instance that pauses without finishing is kept as previousOne.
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
        // The resume event is posted instead of raised directly, and ResumeMessage drops it if
        // this instance stopped being current in the meantime.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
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
			// The weak reference and the identity check keep a stale message from resuming a newer
			// or finished instance.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (musteriler) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		// The result goes to the runtime first; the hook receives only the two codes, not the data
		// intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raises the "globals" event, which lands in _globals below and allocates fresh view
		// wrappers for this instance.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        Object[] o;
        // only the first permission of the request is reported
        if (permissions.length > 0)
            o = new Object[] {permissions[0], grantResults[0] == android.content.pm.PackageManager.PERMISSION_GRANTED};
        else
            o = new Object[] {"", false};
        // Raised from a different thread so the event is delivered through the runtime's message
        // queue.
        processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
            
    }
	public static void initializeProcessGlobals() {
		try {
			// Process globals are started through main's initializeProcessGlobals, found by
			// reflection from the package name; any failure becomes an unchecked exception and
			// stops creation.
			Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

/**
 * Handles the row quick-action menu built in _btn_musteri_clicked, whose ids are 1, 2 and then 4
 * or 5; the field values used here come from the row stored in main._manager by that method.
 */
public static String  _ac_click(int _ind,int _ac_id) throws Exception{
switch (_ac_id) {
case 1: {  //ABONE KARTI
// The progress dialog is shown before the next activity starts, and it cannot be cancelled.
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,"Abone Kartı Getiriliyor...",anywheresoftware.b4a.keywords.Common.False);
mostCurrent._main._manager.SetString("kontrol","e");
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._abonebilgileri.getObject()));
 break; }
case 2: {
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,"Abone Sinyalleri Getiriliyor...",anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._abonesinyalleri.getObject()));
 break; }
case 4: {
anywheresoftware.b4a.keywords.Common.Log(mostCurrent._main._manager.GetString("fkodu")+"Teknik Servise Al");
_teknikservisislemi(mostCurrent._main._manager.GetString("fkodu"),mostCurrent._main._manager.GetString("aboneadi"),mostCurrent._main._manager.GetString("partno"),"H");
// _lastaction is set only after the dialog method returns; _teknikservis reads it when the reply
// arrives.
_lastaction = "CIK";
 break; }
case 5: {
anywheresoftware.b4a.keywords.Common.Log(mostCurrent._main._manager.GetString("fkodu")+"Teknik Servise Al");
_teknikservisislemi(mostCurrent._main._manager.GetString("fkodu"),mostCurrent._main._manager.GetString("aboneadi"),mostCurrent._main._manager.GetString("partno"),"E");
_lastaction = "AL";
 break; }
default:
 break;
}
;
return "";
}
/**
 * Handles the menu built in _ekle_click, whose loop gives only ids 2 and 3; any other id does
 * nothing.
 */
public static String  _ac3_click(int _ind,int _ac3_id) throws Exception{
switch (_ac3_id) {
case 2: {  //MERKEZ TELEFONLARI
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._u_merkeziptel.getObject()));
 break; }
case 3: {
mostCurrent._f._sifredegistir();
 break; }
default:
 break;
}
;
return "";
}
/**
 * Builds the screen: the loaded layout, the list panel _pp placed at 28% of main._sy and 57% tall,
 * and a three-button segment bar at 19% with tags "0", "1" and "2", which _segment_click maps to
 * status filters.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
com.visualnet.UISegmented.uisegmented _segment = null;
mostCurrent._activity.LoadLayout("frm_musteriler",mostCurrent.activityBA);
mostCurrent._ed_ara_musteriler.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (252),(int) (232),(int) (196)));
mostCurrent._ed_ara_musteriler.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (123),(int) (103),(int) (68)));
mostCurrent._ed_ara_musteriler.setHintColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (123),(int) (103),(int) (68)));
// _f is initialised before the first request; _musterigetir sets fields on it and calls subs in
// it.
mostCurrent._f._initialize(mostCurrent.activityBA);
mostCurrent._pp.Initialize(mostCurrent.activityBA,"pp");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pp.getObject()),(int) (0),(int) (mostCurrent._main._sy*0.28),mostCurrent._main._sx,(int) (mostCurrent._main._sy*0.57));
_segment = new com.visualnet.UISegmented.uisegmented();
_segment._initialize(mostCurrent.activityBA,getObject(),"segment",anywheresoftware.b4a.keywords.Common.Colors.Gray,anywheresoftware.b4a.keywords.Common.Colors.Gray);
_segment._shadow = anywheresoftware.b4a.keywords.Common.False;
_segment._addbutton("0","☐ Tümü",anywheresoftware.b4a.keywords.Common.Colors.White,(int) (20));
_segment._addbutton("1","✓ Kurulu",anywheresoftware.b4a.keywords.Common.Colors.Green,(int) (20));
_segment._addbutton("2","✗ Kapalı",anywheresoftware.b4a.keywords.Common.Colors.Red,(int) (20));
_segment._splitcolor = anywheresoftware.b4a.keywords.Common.Colors.Gray;
_segment._splitwidth = (int) (1);
// The segment is built 7% tall but placed in a slot 8% tall.
_segment._build(mostCurrent._main._sx,(int) (mostCurrent._main._sy*0.07));
mostCurrent._activity.AddView((android.view.View)(_segment._asview().getObject()),(int) (0),(int) (mostCurrent._main._sy*0.19),mostCurrent._main._sx,(int) (mostCurrent._main._sy*0.08));
_segment._setpressedbytag("0");
// Every creation returns to the first page with no search text; _durum is left as it was, so the
// filter carries over to a recreated activity.
_sayi = BA.NumberToString(1);
_musteriadet = (int) (0);
_ara = "";
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
// Each resume reloads the current page, including the first resume after creation, which gives the
// initial load.
_musterigetir();
return "";
}
public static String  _arama_musteriler_click() throws Exception{
// The search text is taken only here; the offset is not reset, so the search is applied to the
// current page offset.
_ara = mostCurrent._ed_ara_musteriler.getText();
_musterigetir();
return "";
}
public static String  _bayisinyalleri_musteriler_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._u_sinyalakisi.getObject()));
return "";
}
/**
 * Opens the per-row menu for the row at _index: items 1 and 2 always, and a service item with id 4
 * or 5 when the "teknikservis" flag in main._manager is true. It also stores the row's F_KODU,
 * FIRMA_ADI, PARTNO and ID for the menu handlers and other screens.
 */
public static String  _btn_musteri_clicked(Object _index) throws Exception{
QuickAction3D _actionbar = null;
ActionItem _ai = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _idrawable = null;
int _i = 0;
String _aikon = "";
String _aisim = "";
anywheresoftware.b4a.objects.collections.Map _dict = null;
String _iikon = "";
String _isim = "";
int _ack = 0;
_actionbar = new QuickAction3D();
mostCurrent._ime1.HideKeyboard(mostCurrent.activityBA);
_dict = new anywheresoftware.b4a.objects.collections.Map();
_ai = new ActionItem();
_idrawable = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
// Event prefix "AC" sends item clicks to _ac_click.
_actionbar.Initialize(processBA,"AC",(int) (15));
{
final int step6 = 1;
final int limit6 = (int) (2);
// The loop runs for ids 1 and 2; each pass builds a new item and icon, loaded from the assets
// folder.
for (_i = (int) (1) ; (step6 > 0 && _i <= limit6) || (step6 < 0 && _i >= limit6); _i = ((int)(0 + _i + step6))) {
_ai = new ActionItem();
_idrawable = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_aikon = "";
_aisim = "";
switch (_i) {
case 1: {
_aikon = "abonekartiico.png";
_aisim = "Abone Kartı";
 break; }
case 2: {
_aikon = "sinyaller.png";
_aisim = "Abone Sinyalleri";
 break; }
default:
 break;
}
;
_idrawable.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_aikon).getObject()));
_ai.Initialize(_i,_aisim,(android.graphics.drawable.Drawable)(_idrawable.getObject()));
_ai.setSelected(anywheresoftware.b4a.keywords.Common.True);
_actionbar.AddActionItem(_ai);
 }
};
// _index must be a valid position in _lst, otherwise Get fails before the menu is shown.
_dict.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(mostCurrent._lst.Get((int) (BA.ObjectToNumber(_index)))));
mostCurrent._main._manager.SetString("fkodu",BA.ObjectToString(_dict.Get((Object)("F_KODU"))));
mostCurrent._main._manager.SetString("aboneadi",BA.ObjectToString(_dict.Get((Object)("FIRMA_ADI"))));
mostCurrent._main._manager.SetString("partno",BA.ObjectToString(_dict.Get((Object)("PARTNO"))));
mostCurrent._main._mid = BA.ObjectToString(_dict.Get((Object)("ID")));
// the last action item of the loop is reused for the technical service entry
if (mostCurrent._main._manager.GetBoolean("teknikservis")) {
// Rows with TEKNIKSERVISVAR "E" get id 4, which calls the service dialog with "H"; other rows get
// id 5, which calls it with "E".
if ((_dict.Get((Object)("TEKNIKSERVISVAR"))).equals((Object)("E"))) {
_iikon = "teknikserviceoff.png";
_isim = "Teknik Servisten Çıkar";
_ack = (int) (4);
 }else {
_iikon = "teknikserviceon.png";
_isim = "Teknik Servise Al";
_ack = (int) (5);
 };
_idrawable.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_iikon).getObject()));
_ai.Initialize(_ack,_isim,(android.graphics.drawable.Drawable)(_idrawable.getObject()));
_ai.setSelected(anywheresoftware.b4a.keywords.Common.True);
_actionbar.AddActionItem(_ai);
 };
// The menu is anchored at the row's "arka" view, which _musterilist sizes to 100% width and 14%
// height.
_actionbar.Show((android.view.View)(mostCurrent._mlv._getitem2((int) (BA.ObjectToNumber(_index)),"arka").getObject()));
_lasttag = (int) (BA.ObjectToNumber(_index));
return "";
}
/**
 * Opens the screen-level menu anchored at the _ekle image, with ids 2 and 3 taken straight from
 * the loop counter.
 */
public static String  _ekle_click() throws Exception{
QuickAction3D _actionbar = null;
ActionItem _ai = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _idrawable = null;
int _i = 0;
String _aikon = "";
String _aisim = "";
_actionbar = new QuickAction3D();
mostCurrent._ime1.HideKeyboard(mostCurrent.activityBA);
_ai = new ActionItem();
_idrawable = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
// Event prefix "AC3" sends clicks to _ac3_click.
_actionbar.Initialize(processBA,"AC3",(int) (1));
{
final int step5 = 1;
final int limit5 = (int) (3);
for (_i = (int) (2) ; (step5 > 0 && _i <= limit5) || (step5 < 0 && _i >= limit5); _i = ((int)(0 + _i + step5))) {
_ai = new ActionItem();
_idrawable = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_aikon = "";
_aisim = "";
switch (_i) {
case 2: {
_aikon = "1400509990_Gnome-Modem-64.png";
_aisim = "Merkez Telefon/İpleri";
 break; }
case 3: {
_aikon = "1400510027_Login.png";
_aisim = "Şifremi Değiştir";
 break; }
default:
 break;
}
;
_idrawable.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_aikon).getObject()));
_ai.Initialize(_i,_aisim,(android.graphics.drawable.Drawable)(_idrawable.getObject()));
_ai.setSelected(anywheresoftware.b4a.keywords.Common.True);
_actionbar.AddActionItem(_ai);
 }
};
_actionbar.Show((android.view.View)(mostCurrent._ekle.getObject()));
return "";
}
public static String  _geri_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * Runs for each new activity instance through the "globals" event, creating fresh wrappers; only
 * _lasttag, _tsure and _lastaction among the static fields are reset here.
 */
public static String  _globals() throws Exception{
mostCurrent._f = new com.galnero.kgmalarm.fonksiyonlar();
mostCurrent._mlv = new com.galnero.kgmalarm.mylistview();
mostCurrent._pp = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._ime1 = new anywheresoftware.b4a.objects.IME();
_lasttag = 0;
_tsure = 0;
mostCurrent._lst = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._ed_ara_musteriler = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._tsnedeni = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._surelbl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._headlabel = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._surevl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._sure = new anywheresoftware.b4a.objects.SpinnerWrapper();
_lastaction = "";
mostCurrent._dialog = new flm.b4a.betterdialogs.BetterDialogs();
mostCurrent._ekle = new anywheresoftware.b4a.objects.ImageViewWrapper();
return "";
}
public static String  _loaderigoster() throws Exception{
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,"Lütfen Bekleyiniz...",anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _loaderikaldir() throws Exception{
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
return "";
}
/**
 * Sends the list request: it clears _f's parameters, adds OID, durum, sayi and ara, then queues
 * HttpIstek with "musterilist" and "BayiMusteriler"; "musterilist" matches the name of the reply
 * handler below.
 */
public static String  _musterigetir() throws Exception{
// Both fields of _f are pointed at this class before the request is built.
mostCurrent._f._neresi = com.galnero.kgmalarm.musteriler.getObject();
mostCurrent._f._loaderyeri = com.galnero.kgmalarm.musteriler.getObject();
anywheresoftware.b4a.keywords.Common.CallSubNew(mostCurrent.activityBA,(Object)(mostCurrent._f),"ParametreleriSil");
anywheresoftware.b4a.keywords.Common.CallSubNew3(mostCurrent.activityBA,(Object)(mostCurrent._f),"ParametreEkle","OID",(Object)(mostCurrent._main._id));
anywheresoftware.b4a.keywords.Common.CallSubNew3(mostCurrent.activityBA,(Object)(mostCurrent._f),"ParametreEkle","durum",(Object)(_durum));
anywheresoftware.b4a.keywords.Common.CallSubNew3(mostCurrent.activityBA,(Object)(mostCurrent._f),"ParametreEkle","sayi",(Object)(_sayi));
anywheresoftware.b4a.keywords.Common.CallSubNew3(mostCurrent.activityBA,(Object)(mostCurrent._f),"ParametreEkle","ara",(Object)(_ara));
// The request is queued with CallSubDelayed3 while the parameter calls run at once, so every
// parameter is in place before HttpIstek runs.
anywheresoftware.b4a.keywords.Common.CallSubDelayed3(mostCurrent.activityBA,(Object)(mostCurrent._f),"HttpIstek","musterilist","BayiMusteriler");
return "";
}
/**
 * Handles the list reply: on "basarili" equal to "1" it rebuilds every row from the "Bilgiler"
 * list; on "0" it hides the progress dialog and shows "Durum" in a message box; any other value
 * leaves the screen unchanged.
 */
public static String  _musterilist(anywheresoftware.b4a.objects.collections.Map _donen) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imr = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp = null;
anywheresoftware.b4a.objects.collections.Map _dict = null;
int _i = 0;
String _mesaj = "";
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_imr = new anywheresoftware.b4a.objects.ImageViewWrapper();
_bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_dict = new anywheresoftware.b4a.objects.collections.Map();
// _lst is reset before the check, so after a failed reply the old rows stay visible while _lst is
// empty.
mostCurrent._lst.Initialize();
if ((_donen.Get((Object)("basarili"))).equals((Object)("1"))) {
mostCurrent._lst.setObject((java.util.List)((_donen.Get((Object)("Bilgiler")))));
// Old rows are cleared before _mlv is initialised again on panel _pp.
if (mostCurrent._mlv.IsInitialized()==anywheresoftware.b4a.keywords.Common.True) {
mostCurrent._mlv._clearitems();
 };
mostCurrent._mlv._initialize(mostCurrent.activityBA,mostCurrent._pp,"frm_musteriler");
// Reset here and counted up once per added row, so after an empty list it stays 0 and
// _sonraki_click will not advance.
_musteriadet = (int) (0);
{
final int step21 = 1;
final int limit21 = (int) (mostCurrent._lst.getSize()-1);
for (_i = (int) (0) ; (step21 > 0 && _i <= limit21) || (step21 < 0 && _i >= limit21); _i = ((int)(0 + _i + step21))) {
_dict.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(mostCurrent._lst.Get(_i)));
// Each row is 15% of the activity height; the views in it are positioned with the same percentage
// units.
mostCurrent._mlv._additem("musteri_detay",BA.NumberToString(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (15),mostCurrent.activityBA)));
_lbl.setObject((android.widget.TextView)(mostCurrent._mlv._getitem2(_i,"adi").getObject()));
// Views in a row are stacked by percentage: one label at top 0 and one at top 7, each 7% tall; a
// third label at top 9 sits 60% in from the left; "arka" covers 0 to 14; "ciz" covers 14 to 15.
_lbl.SetLayout(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (7),mostCurrent.activityBA));
_lbl.setText((_dict.Get((Object)("FIRMA_ADI"))));
_lbl.setObject((android.widget.TextView)(mostCurrent._mlv._getitem2(_i,"kodu").getObject()));
_lbl.SetLayout(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (7),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (7),mostCurrent.activityBA));
// The second label shows F_KODU and PARTNO separated by one space.
_lbl.setText((Object)(BA.ObjectToString(_dict.Get((Object)("F_KODU")))+" "+BA.ObjectToString(_dict.Get((Object)("PARTNO")))));
_lbl.setObject((android.widget.TextView)(mostCurrent._mlv._getitem2(_i,"trh").getObject()));
_lbl.SetLayout(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (7),mostCurrent.activityBA));
_lbl.setText((_dict.Get((Object)("ACIKKAPALITARIH"))));
_imr.setObject((android.widget.ImageView)(mostCurrent._mlv._getitem2(_i,"arka").getObject()));
// The full-row background image is sized first, and its bitmap is read from assets for each row.
_imr.SetLayout((int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (14),mostCurrent.activityBA));
// background image name is built from the status and the technical service flag
_bmp.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),BA.ObjectToString(_dict.Get((Object)("durum")))+BA.ObjectToString(_dict.Get((Object)("TEKNIKSERVISVAR")))+".png");
_imr.setBitmap((android.graphics.Bitmap)(_bmp.getObject()));
_imr.setObject((android.widget.ImageView)(mostCurrent._mlv._getitem2(_i,"ciz").getObject()));
_imr.SetLayout((int) (0),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (14),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA));
_bmp.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ara_musteriler.png");
_imr.setBitmap((android.graphics.Bitmap)(_bmp.getObject()));
// Counted only after every view in the row is filled, so a failure partway through a row leaves
// the row out of the count.
_musteriadet = (int) (_musteriadet+1);
 }
};
 }else 
{if ((_donen.Get((Object)("basarili"))).equals((Object)("0"))) {
_loaderikaldir();
_mesaj = BA.ObjectToString(_donen.Get((Object)("Durum")));
anywheresoftware.b4a.keywords.Common.Msgbox(_mesaj,mostCurrent._main._mesaj,mostCurrent.activityBA);
 }}
;
return "";
}
public static String  _onceki_click() throws Exception{
// The comparison is done on strings, so the guard only matches when the offset is exactly "1".
if ((_sayi).equals(BA.NumberToString(1)) == false) {
// Moves the offset back one page, so "21" becomes 1. On the first page ("1") there is no page
// before it: the offset stays and nothing is reloaded.
_sayi = BA.NumberToString((double)(Double.parseDouble(_sayi)-20));
_musterigetir();
 };
return "";
}
public static String  _process_globals() throws Exception{
// Runs once per process; these values then persist across activity recreation until the process
// ends.
_durum = "";
_sonuc = new String[(int) (0)];
java.util.Arrays.fill(_sonuc,"");
_sayi = "";
_ara = "";
_musteriadet = 0;
return "";
}
public static String  _segment_click(anywheresoftware.b4a.objects.LabelWrapper _lbl) throws Exception{
// Tags "0", "1" and "2" map to "yok", "KPN" and "ACL"; any other tag leaves _durum as it was, but
// the list is still reloaded.
if ((_lbl.getTag()).equals((Object)("0"))) {
_durum = "yok";
 }else if((_lbl.getTag()).equals((Object)("1"))) {
_durum = "KPN";
 }else if((_lbl.getTag()).equals((Object)("2"))) {
_durum = "ACL";
 };
_musterigetir();
return "";
}
public static String  _servisler_musteriler_click() throws Exception{
// Starts another activity; this screen stays on the back stack.
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._bayiservisler.getObject()));
return "";
}
public static String  _sonraki_click() throws Exception{
// A full page here has at least 20 rows; for example, with 20 rows at offset 1 the offset becomes
// 21 and the next page loads, while 19 rows show a toast and do not reload.
if (_musteriadet>19) {
_sayi = BA.NumberToString((double)(Double.parseDouble(_sayi)+20));
_musterigetir();
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Son Sayfadasınız daha ileri gidemezsiniz ",anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Handles the service-change reply: on "1" it shows a toast with the stored fkodu and reloads the
 * list; on "0" it hides the progress dialog and shows "Durum"; any other value does nothing.
 */
public static String  _teknikservis(anywheresoftware.b4a.objects.collections.Map _donen) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imr = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp = null;
anywheresoftware.b4a.objects.collections.Map _dict = null;
String _mesaj = "";
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_imr = new anywheresoftware.b4a.objects.ImageViewWrapper();
_bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_dict = new anywheresoftware.b4a.objects.collections.Map();
if ((_donen.Get((Object)("basarili"))).equals((Object)("1"))) {
// Only "AL" picks the first message; every other value, including "CIK" and "", picks the second.
if ((_lastaction).equals("AL")) {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(mostCurrent._main._manager.GetString("fkodu")+" Nolu abone teknik serivise alındı.",anywheresoftware.b4a.keywords.Common.False);
_musterigetir();
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(mostCurrent._main._manager.GetString("fkodu")+" Nolu abone teknik serivisten çıkartıldı.",anywheresoftware.b4a.keywords.Common.False);
_musterigetir();
 };
 }else 
{if ((_donen.Get((Object)("basarili"))).equals((Object)("0"))) {
_loaderikaldir();
_mesaj = BA.ObjectToString(_donen.Get((Object)("Durum")));
anywheresoftware.b4a.keywords.Common.Msgbox(_mesaj,mostCurrent._main._mesaj,mostCurrent.activityBA);
 }}
;
return "";
}
/**
 * Opens a custom dialog for one record and, when the positive button is pressed, sends the
 * service-change request; _tknk "H" offers only duration "0", while any other value offers 30 to
 * 240 in steps of 30.
 */
public static String  _teknikservisislemi(String _fkodu,String _firmaadi,String _partno,String _tknk) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pn = null;
anywheresoftware.b4a.objects.ButtonWrapper _tammm = null;
anywheresoftware.b4a.objects.ButtonWrapper _iptal = null;
flm.b4a.betterdialogs.BetterDialogs.CustomDlgParams _dp = null;
int _angiptal = 0;
_pn = new anywheresoftware.b4a.objects.PanelWrapper();
_pn.Initialize(mostCurrent.activityBA,"");
// Loading the popup layout fills the view fields used next (_tsnedeni, _sure, _surelbl, _surevl,
// _headlabel); they must not be touched before this call.
_pn.LoadLayout("mypopup",mostCurrent.activityBA);
mostCurrent._tsnedeni.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._tsnedeni.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._tsnedeni.setHintColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
_tammm = new anywheresoftware.b4a.objects.ButtonWrapper();
_tammm.Initialize(mostCurrent.activityBA,"");
_tammm.setTextSize((float) (6));
_tsure = (int) (0);
if ((_tknk).equals("H")) {
_tammm.setText((Object)("Teknik Servisten Çıkar"));
// In the "H" case the duration controls are hidden, but _sure still holds one item so the
// selected-item lookup later has a value.
mostCurrent._sure.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._surelbl.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._surevl.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._sure.Clear();
// removing from technical service sends a duration of 0
mostCurrent._sure.Add("0");
 }else {
_tammm.setText((Object)("Teknik Servise Al"));
// The duration controls are not made visible again here, so after an earlier "H" call they stay as
// that call left them unless the fresh layout load resets them.
mostCurrent._sure.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._sure.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._sure.Clear();
mostCurrent._sure.Add("30");
mostCurrent._sure.Add("60");
mostCurrent._sure.Add("90");
mostCurrent._sure.Add("120");
mostCurrent._sure.Add("150");
mostCurrent._sure.Add("180");
mostCurrent._sure.Add("210");
mostCurrent._sure.Add("240");
 };
_tammm.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_iptal = new anywheresoftware.b4a.objects.ButtonWrapper();
_iptal.Initialize(mostCurrent.activityBA,"");
_iptal.setText((Object)("İptal"));
_iptal.setTextSize((float) (6));
_iptal.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._headlabel.setText((Object)(_firmaadi));
_dp = new flm.b4a.betterdialogs.BetterDialogs.CustomDlgParams();
_dp.Initialize();
_dp.setTitle(_firmaadi);
_dp.setTitleHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
_dp.setDialogBody((android.view.View)(_pn.getObject()));
// The body is the screen width minus 30 dip and half the screen height minus 100 dip.
_dp.setBodyWidth((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30))));
_dp.setBodyHeight((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))));
_dp.setPositiveButton((android.widget.Button)(_tammm.getObject()));
_dp.setCancelButton((android.widget.Button)(_iptal.getObject()));
// Event prefix "TKNK"; the returned response is compared with DialogResponse.POSITIVE, and cancel
// or any other response sends nothing.
_angiptal = mostCurrent._dialog.CustomDialog(_dp,"TKNK",mostCurrent.activityBA);
// The keyboard is hidden after the dialog closes, whatever the response.
mostCurrent._ime1.HideKeyboard(mostCurrent.activityBA);
if (_angiptal == DialogResponse.POSITIVE) {
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,"Lütfen Bekleyiniz...",anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.CallSubNew(mostCurrent.activityBA,(Object)(mostCurrent._f),"ParametreleriSil");
anywheresoftware.b4a.keywords.Common.CallSubNew3(mostCurrent.activityBA,(Object)(mostCurrent._f),"ParametreEkle","f_kodu",(Object)(_fkodu));
anywheresoftware.b4a.keywords.Common.CallSubNew3(mostCurrent.activityBA,(Object)(mostCurrent._f),"ParametreEkle","partno",(Object)(_partno));
anywheresoftware.b4a.keywords.Common.CallSubNew3(mostCurrent.activityBA,(Object)(mostCurrent._f),"ParametreEkle","firmaadi",(Object)(_firmaadi));
anywheresoftware.b4a.keywords.Common.CallSubNew3(mostCurrent.activityBA,(Object)(mostCurrent._f),"ParametreEkle","tknk",(Object)(_tknk));
anywheresoftware.b4a.keywords.Common.CallSubNew3(mostCurrent.activityBA,(Object)(mostCurrent._f),"ParametreEkle","kuladi",(Object)(mostCurrent._main._manager.GetString("kuladi")));
// The "tsnedeni" value is the stored kuladi with the typed text appended directly, with no
// separator.
anywheresoftware.b4a.keywords.Common.CallSubNew3(mostCurrent.activityBA,(Object)(mostCurrent._f),"ParametreEkle","tsnedeni",(Object)(mostCurrent._main._manager.GetString("kuladi")+mostCurrent._tsnedeni.getText()));
// Sends the selected duration string; in the "H" case this is the single item "0".
anywheresoftware.b4a.keywords.Common.CallSubNew3(mostCurrent.activityBA,(Object)(mostCurrent._f),"ParametreEkle","sure",(Object)(mostCurrent._sure.GetItem(mostCurrent._sure.getSelectedIndex())));
// Queued after the parameters, as in _musterigetir; "teknikservis" matches the name of the reply
// handler above.
anywheresoftware.b4a.keywords.Common.CallSubDelayed3(mostCurrent.activityBA,(Object)(mostCurrent._f),"HttpIstek","teknikservis","BayiTeknikServis");
 };
return "";
}
public static String  _yenile_click() throws Exception{
// Reloads with the current filter, offset and search text unchanged.
_musterigetir();
return "";
}
}
