/*
 * Shows one subscriber's status header and a list with one row per entry of the AboneSinyalleri
 * reply, and lets the user act on it through pop-up menus. Creation waits until the root layout
 * has a size; then _globals builds the views and helpers, _activity_create loads the layout, and
 * _activity_resume queues a request through the helper _f. The HttpIstek calls name subs of this
 * class such as olustur, KomutlariAl and KomutGonderDurum, and the matching Map-taking subs here
 * update the screen from those results. Values that _olustur keeps in static fields feed the later
 * command requests, and _globals empties them whenever an instance is created.
 */
package com.galnero.kgmalarm;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.agraham.dialogs.InputDialog;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.phone.Phone;

import java.lang.ref.WeakReference;

public class abonesinyalleri extends Activity implements B4AActivity{
	/**
	 * The instance now in front: set in onCreate and onResume, cleared in onPause. The static subs
	 * reach views through it, so calling them while no instance is current fails on a null
	 * mostCurrent.
	 */
	public static abonesinyalleri mostCurrent;
	/**
	 * Set by WaitForLayout once the root layout has been measured; onCreate resets it so each new
	 * instance waits for its own layout.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first afterFirstLayout finishes; it decides whether onCreate builds processBA
	 * and is passed to activity_create as its first-time flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide dispatcher created on the first onCreate; the static subs, listeners and
	 * runnables raise their events through it.
	 */
	public static BA processBA;
	/**
	 * Per-instance context built in afterFirstLayout; it is null before that, which onResume
	 * checks.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Filled by addMenuItem and turned into real menu entries in onCreateOptionsMenu; it stays
     * null when no item was added.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak handle on an instance paused without finishing, so a later onCreate can finish it;
     * onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
/**
 * _abonesinyaller wraps the entry list of the last reply, and _sinyal is reused as a view onto one
 * entry at a time while _olustur loops.
 */
public static List _abonesinyaller = null;
public static Map _sinyal = null;
/**
 * Subscriber values copied from the reply by _olustur and sent back by the command request subs;
 * _globals resets them to empty strings.
 */
public static String _otmmodulid = "";
public static String _otomation = "";
public static String _fkodu = "";
public static String _cihazserino = "";
/**
 * Set from the Sifresor field of the command-list reply; "E" makes _ac3_click ask for a password
 * first.
 */
public static String _sifresor = "";
/**
 * Written with the index of the last menu item added while menus are built.
 */
public static int _t = 0;
public Common __c = null;
public fonksiyonlar _f = null;
public mylistview _mlv = null;
public PanelWrapper _pp = null;
public EditTextWrapper _ed_ara_musteriler = null;
public LabelWrapper _firmalbl = null;
public LabelWrapper _alarmdurumu = null;
public ImageViewWrapper _sistemdurumu = null;
public ImageViewWrapper _imageview2 = null;
public ImageViewWrapper _takipet = null;
public InputDialog _dlgcode = null;
public ImageViewWrapper _yenile = null;
public Phone _ime1 = null;
public b4a.example.dateutils _dateutils = null;
public main _main = null;
public kullancitelefonlari _kullancitelefonlari = null;
public abonekarti _abonekarti = null;
public abonebilgileri _abonebilgileri = null;
public u_sinyalakisi _u_sinyalakisi = null;
public aboneotomasyondurumlari _aboneotomasyondurumlari = null;
public aboneeskisinyal _aboneeskisinyal = null;
public aboneservisler _aboneservisler = null;
public bayiservisler _bayiservisler = null;
public httputils2service _httputils2service = null;
public musteriler _musteriler = null;
public aboneaciliskapanis _aboneaciliskapanis = null;
public firebasemessaging _firebasemessaging = null;
public u_merkeziptel _u_merkeziptel = null;
public abonebolgeler _abonebolgeler = null;
public aboneekbilgiler _aboneekbilgiler = null;
public aboneisidegerleri _aboneisidegerleri = null;

 /**
  * Other screens are opened here by passing their getObject() result to StartActivity; this method
  * gives the same class object for this screen.
  */
 public static Class<?> getObject() {
		return abonesinyalleri.class;
	}
	/**
	 * Builds processBA on the first creation; on later ones it finishes an earlier instance still
	 * held in previousOne. The window then gets an empty BALayout, and the real setup waits for
	 * WaitForLayout, because views cannot be sized before the layout has a width.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.galnero.kgmalarm", "com.galnero.kgmalarm.abonesinyalleri");
			processBA.loadHtSubs(this.getClass());
		    float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
		    BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (abonesinyalleri).");
				p.finish();
			}
        }
        processBA.runHook("oncreate", this, null);
		// requestFeature has to run before setContentView, so the title is dropped here and the
		// layout is set afterwards.
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        
        mostCurrent = this;
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms on the main handler until the root layout has a non-zero width. It then
	 * copies the measured width and height into the layout params and calls afterFirstLayout. It
	 * stops early if the layout was already handled or no instance is current.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Second half of creation. It builds activityBA, runs process and activity globals, raises
	 * activity_create and then raises activity_resume directly, because onResume ran earlier while
	 * activityBA was still null and posted no resume.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.galnero.kgmalarm", "com.galnero.kgmalarm.abonesinyalleri");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.galnero.kgmalarm.abonesinyalleri", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Globals must exist before activity_create runs, since _activity_create uses _pp, _f and
        // the labels that _globals creates.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (abonesinyalleri) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared before the check below, so any later creation counts as not first even if this
		// instance has lost its place.
		isFirst = false;
		// If another instance became current during activity_create, this one does not raise
		// resume.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (abonesinyalleri) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is looked up by reflection, so the call is skipped below API 11
        // and a failure is only printed.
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
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Turns menuItems into Android menu entries, each with a listener that raises the item's
	 * lower-cased event name plus _click. A hook returning true ends the method early, and an
	 * empty menuItems shows no menu.
	 */
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
	        try {
                // The home button is enabled only when an activity_actionbarhomeclick sub exists,
                // so onOptionsItemSelected has something to raise.
                if (processBA.subExists("activity_actionbarhomeclick")) {
					Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
							getClass().getMethod("getActionBar").invoke(this), true);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
                return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
				try {
                    if (bmi.addToBar) {
				        // The item sits in the action bar when it fits.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Event names are lower-cased with the framework culture so they match the lower-case
			// sub names.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	 
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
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
@Override
 public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
}
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			// The item title is passed as the sender of the click event.
			processBA.raiseEvent(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Cached on the first key press so subExists runs once per instance.
     */
    private Boolean onKeySubExist = null;
	 /**
	  * Lets an activity_keypress sub consume keys. On API 18 and up the back key is posted for
	  * later and reported as consumed at once. Other keys are handled inline and reach the default
	  * handling only when the sub returns false.
	  */
	 public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
            if (keyCode == KeyEvent.KEYCODE_BACK &&
                    android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
                HandleKeyDelayed hkd = new HandleKeyDelayed();
                hkd.keyCode = keyCode;
                BA.handler.post(hkd);
                return true;
            }
            else {
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
                if (res)
                    return true;
            }
        }
		return super.onKeyDown(keyCode, event);
	}
	 /**
	  * Raises activity_keypress, where a null or true result counts as consumed. A false result
	  * for the back key makes the activity finish itself, because the default back handling has
	  * already been bypassed on both the posted and the inline path.
	  */
	 private class HandleKeyDelayed implements Runnable {
        int keyCode;
		public void run() {
			runDirectly(keyCode);
        }
        public boolean runDirectly(int keyCode) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
                finish();
                return true;
            }
            return false;
        }
		
	}
private Boolean onKeyUpSubExist = null;
	 /**
	  * Same rule as onKeyDown, applied to activity_keyup: a null or true result consumes the key,
	  * and false passes it on to the default handling.
	  */
	 public boolean onKeyUp(int keyCode, KeyEvent event) {
         if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
             return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;
        }
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// setIntent makes later getIntent calls return the newest intent rather than the one that
		// started the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is null while the first layout is still pending, so a pause before
        // afterFirstLayout raises no pause event.
        if (_activity == null)
            return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (abonesinyalleri) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Clearing mostCurrent makes queued ResumeMessage and WaitForLayout runs return without
        // doing anything.
        mostCurrent = null;
        // Only a pause that is not a finish leaves this instance for the next onCreate to finish.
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
        	// The resume event is posted rather than raised, so it runs after onResume returns;
        	// ResumeMessage drops it if another instance has become current by then.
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
            BA.LogInfo("** Activity (abonesinyalleri) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		// Results go to processBA first and then to the hook; the data intent is not passed to the
		// hook.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
               
	}
	/**
	 * Raises the globals event, which reaches _globals below and rebuilds the activity-level
	 * fields.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

public void onRequestPermissionsResult(int requestCode,
    String permissions[], int[] grantResults) {
	Object[] o;
	// Only the first permission is reported.
	// Empty arrays come from an interrupted request and are reported as "" and false.
	if (permissions.length > 0)
		o = new Object[] {permissions[0], grantResults[0] == android.content.pm.PackageManager.PERMISSION_GRANTED};
	else
		o = new Object[] {"", false};
    // Queued as activity_permissionresult with the name and granted flag built above.
    processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
}
/**
 * Looks up initializeProcessGlobals on the main class of this package by reflection; any failure,
 * such as a missing class, is rethrown unchecked and stops creation.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    
       
}
/**
 * Handles a pick from the menu built by _takipet_click, switching on the item id (1 to 4) given
 * there. Item 1 toggles following: when _main._servis is "0" it asks to start, otherwise it asks
 * to stop. On Evet it stores takip, sends it through _mobilbildirimolsun and flips _servis. Both
 * item 1 branches return inside the switch, so item 1 does not fall into item 2.
 */
public static String  _ac_click(int _index,int _v) throws Exception{
try {
switch (_v) {
case 1: {
if ((mostCurrent._main._servis).equals(BA.NumberToString(0))) { 
if (anywheresoftware.b4a.keywords.Common.Msgbox2("Sinyaller Oluştuğunda Cep Telefonunuza Bilgi Düşmesini İstiyor Musunuz?",main._mesaj,"Evet","İptal","",(Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA)==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
mostCurrent._main._manager.SetString("takip","1");
// _mobilbildirimolsun reads takip back from the manager, so SetString must come first.
_mobilbildirimolsun();
// _servis changes as soon as the request is queued, before any reply; a cancelled dialog leaves it
// unchanged.
mostCurrent._main._servis = BA.NumberToString(1);
 };
return "";
 }else {
if (anywheresoftware.b4a.keywords.Common.Msgbox2("Abone Takibini Bırakmak Mı İstiyorsunuz?",main._mesaj,"Evet","İptal","",(Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA)==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
mostCurrent._main._manager.SetString("takip","0");
_mobilbildirimolsun();
mostCurrent._main._servis = BA.NumberToString(0);
 };
return "";
 }
 }
case 2: {
mostCurrent._f._mesajgonder();
 break; }
case 3: {
mostCurrent._f._teknikservistalebi();
 break; }
case 4: {
// Item 4 is offered only when _otomation was "1" at the time the menu was built.
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._aboneotomasyondurumlari.getObject()));
 break; }
}
;
}
catch (Exception e26) {
			processBA.setLastException(e26);
anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)));
mostCurrent._imageview2.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }
return "";
}
/**
 * Sends the command picked from the _komutlarial menu. The second argument is the item's list
 * position given there, not the entry's id, so the third entry arrives as 2 and goes out as
 * otmmodulsira "2". With _sifresor "E" the user must first type a numeric password of at least
 * four characters; otherwise no prompt is shown. Both paths queue HttpIstek naming
 * KomutGonderDurum.
 */
public static String  _ac3_click(int _index,int _v) throws Exception{
int _i = 0;
try {
// The command button was left disabled while the menu was open, so it is re-enabled first.
mostCurrent._imageview2.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._dlgcode.setInput("");
_i = _v;
mostCurrent._dlgcode.setInputType(mostCurrent._dlgcode.INPUT_TYPE_NUMBERS);
if ((_sifresor).equals("E")) { 
if (mostCurrent._dlgcode.Show("Lütfen Parolanoızı Giriniz",main._firma,"Tamam","İptal","",mostCurrent.activityBA,(Bitmap)(anywheresoftware.b4a.keywords.Common.Null))==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
// length() > 3 means four or more characters. An entry such as "123" is refused with a message and
// the keyboard is hidden, and İptal does nothing further.
if (mostCurrent._dlgcode.getInput().length()>3) { 
// Every request sub here follows the same order: set _neresi and _loaderyeri on _f, call
// ParametreleriSil, add parameters with ParametreEkle, then queue HttpIstek with CallSubDelayed3,
// so it runs after the current sub returns.
mostCurrent._f._neresi = "AboneSinyalleri";
mostCurrent._f._loaderyeri = "AboneSinyalleri";
anywheresoftware.b4a.keywords.Common.CallSubNew(mostCurrent.activityBA,(Object)(mostCurrent._f),"ParametreleriSil");
anywheresoftware.b4a.keywords.Common.CallSubNew3(mostCurrent.activityBA,(Object)(mostCurrent._f),"ParametreEkle","MUSTERIID",(Object)(main._mid));
anywheresoftware.b4a.keywords.Common.CallSubNew3(mostCurrent.activityBA,(Object)(mostCurrent._f),"ParametreEkle","otmmodulsira",(Object)(BA.NumberToString(_i)));
anywheresoftware.b4a.keywords.Common.CallSubNew3(mostCurrent.activityBA,(Object)(mostCurrent._f),"ParametreEkle","cihaz",(Object)(_cihazserino));
anywheresoftware.b4a.keywords.Common.CallSubNew3(mostCurrent.activityBA,(Object)(mostCurrent._f),"ParametreEkle","otmmodul",(Object)(_otmmodulid));
anywheresoftware.b4a.keywords.Common.CallSubNew3(mostCurrent.activityBA,(Object)(mostCurrent._f),"ParametreEkle","sifre",(Object)(mostCurrent._dlgcode.getInput()));
anywheresoftware.b4a.keywords.Common.CallSubNew3(mostCurrent.activityBA,(Object)(mostCurrent._f),"ParametreEkle","FKODU",(Object)(_fkodu));
anywheresoftware.b4a.keywords.Common.CallSubDelayed3(mostCurrent.activityBA,(Object)(mostCurrent._f),"HttpIstek","KomutGonderDurum","AlarmKomutGonder");
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox("Şifreniz En Az 4 Haneli Olmalıdır",main._mesaj,mostCurrent.activityBA);
mostCurrent._ime1.HideKeyboard(mostCurrent._activity);
 };
 };
 }else {
// No password prompt: the fixed default password is sent.
mostCurrent._f._neresi = "AboneSinyalleri";
mostCurrent._f._loaderyeri = "AboneSinyalleri";
anywheresoftware.b4a.keywords.Common.CallSubNew(mostCurrent.activityBA,(Object)(mostCurrent._f),"ParametreleriSil");
anywheresoftware.b4a.keywords.Common.CallSubNew3(mostCurrent.activityBA,(Object)(mostCurrent._f),"ParametreEkle","MUSTERIID",(Object)(main._mid));
anywheresoftware.b4a.keywords.Common.CallSubNew3(mostCurrent.activityBA,(Object)(mostCurrent._f),"ParametreEkle","otmmodulsira",(Object)(BA.NumberToString(_i)));
anywheresoftware.b4a.keywords.Common.CallSubNew3(mostCurrent.activityBA,(Object)(mostCurrent._f),"ParametreEkle","cihaz",(Object)(_cihazserino));
anywheresoftware.b4a.keywords.Common.CallSubNew3(mostCurrent.activityBA,(Object)(mostCurrent._f),"ParametreEkle","otmmodul",(Object)(_otmmodulid));
anywheresoftware.b4a.keywords.Common.CallSubNew3(mostCurrent.activityBA,(Object)(mostCurrent._f),"ParametreEkle","sifre",(Object)("1234"));
// Unlike the prompted path, no FKODU parameter is added before this request.
anywheresoftware.b4a.keywords.Common.CallSubDelayed3(mostCurrent.activityBA,(Object)(mostCurrent._f),"HttpIstek","KomutGonderDurum","AlarmKomutGonder");
 };
}
catch (Exception e41) {
			processBA.setLastException(e41);
anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)));
mostCurrent._imageview2.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }
return "";
}
/**
 * Closing the command menu without a pick re-enables the command button that _imageview2_click
 * disabled.
 */
public static String  _ac3_dismiss() throws Exception{
mostCurrent._imageview2.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Loads the layout, then adds panel _pp as the host for the entry list: full width, top at 27% of
 * _main._sy and height 66% of it. With an _sy of 1000 the panel spans 270 to 930. _f is
 * initialized here, before any request sub can use it.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("frm_abonesinyalleri",mostCurrent.activityBA);
mostCurrent._pp.Initialize(mostCurrent.activityBA,"pp");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pp.getObject()),(int) (0),(int) (mostCurrent._main._sy*0.27),mostCurrent._main._sx,(int) (mostCurrent._main._sy*0.66));
mostCurrent._firmalbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(79,79,79));
mostCurrent._alarmdurumu.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(249,249,249));
mostCurrent._f._initialize(mostCurrent.activityBA);
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * Runs on every resume, so the data is fetched again each time the screen returns. For the Bayi
 * program type the command button follows the kurkapa setting; _olustur can still hide it later
 * when otomation is "0".
 */
public static String  _activity_resume() throws Exception{
if ((mostCurrent._main._programtipi).equals("Bayi")) { 
if (mostCurrent._main._manager.GetBoolean("kurkapa")==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._imageview2.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._imageview2.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
 };
_sinyallerigetir();
return "";
}
public static String  _bayisinyalleri_musteriler_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._abonebilgileri.getObject()));
return "";
}
/**
 * Its name matches the BildirimDurum string queued by _mobilbildirimolsun; the map passed in is
 * not read.
 */
public static String  _bildirimdurum(anywheresoftware.b4a.objects.collections.Map _mp) throws Exception{
return "";
}
public static String  _geri_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * Creates fresh wrappers for views and helpers and empties the subscriber fields, so a new
 * instance holds no earlier values until _olustur runs. _abonesinyaller and _sinyal are not
 * touched here; _process_globals creates them.
 */
public static String  _globals() throws Exception{
mostCurrent._f = new fonksiyonlar();
mostCurrent._mlv = new mylistview();
mostCurrent._pp = new PanelWrapper();
mostCurrent._ed_ara_musteriler = new EditTextWrapper();
mostCurrent._firmalbl = new LabelWrapper();
mostCurrent._alarmdurumu = new LabelWrapper();
mostCurrent._sistemdurumu = new ImageViewWrapper();
_otmmodulid = "";
_otomation = "";
_fkodu = "";
_cihazserino = "";
mostCurrent._imageview2 = new ImageViewWrapper();
mostCurrent._takipet = new ImageViewWrapper();
mostCurrent._imageview2 = new ImageViewWrapper();
mostCurrent._dlgcode = new anywheresoftware.b4a.agraham.dialogs.InputDialog();
_sifresor = "";
mostCurrent._yenile = new ImageViewWrapper();
_t = 0;
mostCurrent._ime1 = new anywheresoftware.b4a.phone.Phone();
return "";
}
public static String  _imageview2_click() throws Exception{
// Both buttons stay disabled until the command list answers. _komutlarial re-enables the refresh
// button. The command button comes back through a menu pick, menu dismissal, _komutgonderdurum, a
// list without commands or an error.
mostCurrent._imageview2.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._yenile.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_sunucukomutlarinigetir();
return "";
}
/**
 * A "0" under "basarili", the string that every reply carries, counts as failure; any other value
 * shows the success toast. The keyboard is hidden and the command button re-enabled either way.
 */
public static String  _komutgonderdurum(anywheresoftware.b4a.objects.collections.Map _mp) throws Exception{
if ((_mp.Get((Object)("basarili"))).equals((Object)("0"))) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Komut gönderirken beklenmedik bir hata ile karşılaşıldı",anywheresoftware.b4a.keywords.Common.True);
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Komut Başarıyla Gönderildi",anywheresoftware.b4a.keywords.Common.True);
 };
mostCurrent._ime1.HideKeyboard(mostCurrent._activity);
mostCurrent._imageview2.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Builds the command menu from the KomutAl list of the reply and anchors it to the command button.
 * A "basarili" of "0" shows a toast and re-enables both buttons. Otherwise Sifresor is saved for
 * _ac3_click, and one item is added per list entry, with its position as id, komuttanimi as label
 * and kilit.png as icon. The refresh button is then re-enabled, while the command button waits for
 * a pick or a dismissal.
 */
public static String  _komutlarial(anywheresoftware.b4a.objects.collections.Map _mp) throws Exception{
de.amberhome.quickaction.QuickAction3D _ac3 = null;
de.amberhome.quickaction.ActionItem _ch = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _img = null;
anywheresoftware.b4a.objects.collections.List _liste = null;
anywheresoftware.b4a.objects.collections.Map _lst = null;
String _sc = "";
String _value = "";
int _i = 0;
if ((_mp.Get((Object)("basarili"))).equals((Object)("0"))) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Kayıtlı Bölgeniz Bulunmamaktadır.",anywheresoftware.b4a.keywords.Common.True);
mostCurrent._imageview2.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._yenile.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else {
try {
_ac3 = new de.amberhome.quickaction.QuickAction3D();
_ch = new de.amberhome.quickaction.ActionItem();
_img = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_liste = new anywheresoftware.b4a.objects.collections.List();
_lst = new anywheresoftware.b4a.objects.collections.Map();
_sifresor = BA.ObjectToString(_mp.Get((Object)("Sifresor")));
_liste.Initialize();
_liste.setObject((java.util.List)(_mp.Get((Object)("KomutAl"))));
// The first entry's "id" gates the whole menu: an id of 0 or below shows nothing and re-enables
// the command button. An empty "KomutAl" list throws here, and the catch below re-enables both
// buttons.
_lst.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_liste.Get((int) (0))));
if (BA.ObjectToNumber(_lst.Get((Object)("id")))>0) { 
// The AC3 event name sends picks to _ac3_click and closing to _ac3_dismiss.
_ac3.Initialize(processBA,"AC3",(int) (1));
{
final int step8 = 1;
// With three entries the limit is 2, so the items get ids 0, 1 and 2.
final int limit8 = (int) (_liste.getSize()-1);
for (_i = (int) (0) ; (step8 > 0 && _i <= limit8) || (step8 < 0 && _i >= limit8) ; _i = ((int)(0 + _i + step8))  ) {
_lst.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_liste.Get(_i)));
_ch = new de.amberhome.quickaction.ActionItem();
_img = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
// switchObjectToInt(i, i) always matches the first case, so every item gets the command label
switch (BA.switchObjectToInt(_i,_i)) {
case 0: {
_value = BA.ObjectToString(_lst.Get((Object)("komuttanimi")));
_sc = "kilit.png";
 break; }
default: {
_sc = "";
_value = "";
 break; }
}
;
_img.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_sc).getObject()));
_ch.Initialize(_i,_value,(android.graphics.drawable.Drawable)(_img.getObject()));
_ch.setSelected(anywheresoftware.b4a.keywords.Common.True);
// After the loop _t holds the last position.
_t = _i;
_ac3.AddActionItem(_ch);
 }
};
_ac3.Show((android.view.View)(mostCurrent._imageview2.getObject()));
 }else {
mostCurrent._imageview2.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
mostCurrent._yenile.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 } 
       catch (Exception e36) {
			processBA.setLastException(e36);
mostCurrent._imageview2.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._yenile.setEnabled(anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)));
 };
 };
return "";
}
/**
 * Shows a wait dialog that the user cannot cancel, since the False argument turns off cancelling;
 * _loaderikaldir and the failure branch of _mesajgonderildi hide it.
 */
public static String  _loaderigoster() throws Exception{
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,"Lütfen Bekleyiniz...",anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _loaderikaldir() throws Exception{
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
return "";
}
/**
 * Here only a "basarili" of "1" counts as success, unlike _komutgonderdurum, where anything but
 * "0" does. On failure the wait dialog is hidden and the Durum text is shown in a message box; the
 * success branch does not hide the dialog.
 */
public static String  _mesajgonderildi(anywheresoftware.b4a.objects.collections.Map _mp) throws Exception{
String _durum = "";
if ((_mp.Get((Object)("basarili"))).equals((Object)("1"))) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Mesajınız Gönderilmiştir.",anywheresoftware.b4a.keywords.Common.False);
 }else {
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
_durum = BA.ObjectToString(_mp.Get((Object)("Durum")));
anywheresoftware.b4a.keywords.Common.Msgbox(_durum,main._mesaj,mostCurrent.activityBA);
 };
return "";
}
/**
 * Sends the takip flag as stored in the manager, so the caller must store it first, as _ac_click
 * does.
 */
public static String  _mobilbildirimolsun() throws Exception{
mostCurrent._f._neresi = "AboneSinyalleri";
mostCurrent._f._loaderyeri = "AboneSinyalleri";
anywheresoftware.b4a.keywords.Common.CallSubNew(mostCurrent.activityBA,(Object)(mostCurrent._f),"ParametreleriSil");
anywheresoftware.b4a.keywords.Common.CallSubNew3(mostCurrent.activityBA,(Object)(mostCurrent._f),"ParametreEkle","MUSTERIID",(Object)(mostCurrent._main._mid));
anywheresoftware.b4a.keywords.Common.CallSubNew3(mostCurrent.activityBA,(Object)(mostCurrent._f),"ParametreEkle","takip",(Object)(mostCurrent._main._manager.GetString("takip")));
anywheresoftware.b4a.keywords.Common.CallSubDelayed3(mostCurrent.activityBA,(Object)(mostCurrent._f),"HttpIstek","BildirimDurum","AlarmBildirimBilgisiGuncelle");
return "";
}
/**
 * Fills the screen from the reply map. The first AboneBilgileri entry drives the header, and only
 * DURUM values ACL and KPN lead to any update; other values leave the screen as it was. The list
 * view is cleared and rebound to _pp, subscriber fields are saved for later requests, and one row
 * is added per AboneSinyalleri entry.
 */
public static String  _olustur(anywheresoftware.b4a.objects.collections.Map _mp) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lb = null;
anywheresoftware.b4a.objects.ImageViewWrapper _im = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp = null;
anywheresoftware.b4a.objects.collections.List _deger = null;
anywheresoftware.b4a.objects.collections.Map _mp1 = null;
com.smartstring.arminkh.smartstring _sd = null;
int _n = 0;
_lb = new anywheresoftware.b4a.objects.LabelWrapper();
_im = new anywheresoftware.b4a.objects.ImageViewWrapper();
_bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_deger = new anywheresoftware.b4a.objects.collections.List();
_mp1 = new anywheresoftware.b4a.objects.collections.Map();
_sd = new com.smartstring.arminkh.smartstring();
_sd._initialize(mostCurrent.activityBA);
_deger.Initialize();
_deger.setObject((java.util.List)(_mp.Get((Object)("AboneBilgileri"))));
_mp1.Initialize();
// An empty AboneBilgileri list makes Get(0) throw, and this sub has no catch of its own.
_mp1.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_deger.Get((int) (0))));
anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(_mp1.Get((Object)("DURUM"))));
if ((_mp1.Get((Object)("DURUM"))).equals((Object)("ACL")) || (_mp1.Get((Object)("DURUM"))).equals((Object)("KPN"))) { 
if (mostCurrent._mlv.IsInitialized()) { 
mostCurrent._mlv._clearitems();
 };
mostCurrent._mlv._initialize(mostCurrent.activityBA,mostCurrent._pp,"frm_abonesinyalleri");
mostCurrent._alarmdurumu.setText(_mp1.Get((Object)("durumu")));
// The status image name is built from DURUM, so "ACL" loads sistemACL.png from the assets.
_bmp.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sistem"+BA.ObjectToString(_mp1.Get((Object)("DURUM")))+".png");
mostCurrent._sistemdurumu.setBitmap((android.graphics.Bitmap)(_bmp.getObject()));
mostCurrent._firmalbl.setText(_mp1.Get((Object)("FIRMA_ADI")));
_sd._vvv5(mostCurrent._activity,mostCurrent._firmalbl.getObject(),"");
_sd._vvv5(mostCurrent._activity,mostCurrent._alarmdurumu.getObject(),"");
// aboneadi is stored before the loop because each row's second line reads it back.
mostCurrent._main._manager.SetString("aboneadi",BA.ObjectToString(_mp1.Get((Object)("FIRMA_ADI"))));
_otmmodulid = BA.ObjectToString(_mp1.Get((Object)("OTM_MODULID")));
_cihazserino = BA.ObjectToString(_mp1.Get((Object)("cihaz_sn1")));
_otomation = BA.ObjectToString(_mp1.Get((Object)("otomation")));
_fkodu = BA.ObjectToString(_mp1.Get((Object)("F_KODU")));
mostCurrent._main._manager.SetString("fkodu",BA.ObjectToString(_mp1.Get((Object)("F_KODU"))));
mostCurrent._main._manager.SetString("partno",BA.ObjectToString(_mp1.Get((Object)("PARTNO"))));
// This only hides the button; a value other than "0" leaves visibility as _activity_resume or the
// layout set it.
if ((_otomation).equals(BA.NumberToString(0))) { 
mostCurrent._imageview2.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
_abonesinyaller.Initialize();
_abonesinyaller.setObject((java.util.List)(_mp.Get((Object)("AboneSinyalleri"))));
_sinyal.Initialize();
{
final int step48 = 1;
final int limit48 = (int) (_abonesinyaller.getSize()-1);
_n = (int) (0) ;
// Each row is 15% of _sy tall. With an _sy of 1000, a row has a 140-high band coloured from ZR, ZG
// and ZB, two 70-high text lines at 0 and 70 coloured from YR, YG and YB, and a 10-high divider at
// 140.
for (;_n <= limit48 ;_n = _n + step48 ) {
_sinyal.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_abonesinyaller.Get(_n)));
mostCurrent._mlv._additem("musteri_detay",BA.NumberToString(mostCurrent._main._sy*0.15));
// _lb and _im are single wrappers pointed at one row view after another with setObject, so each
// change lands on the view fetched just before it.
_lb.setObject((android.widget.TextView)(mostCurrent._mlv._getitem2(_n,"rnk").getObject()));
_lb.setVisible(anywheresoftware.b4a.keywords.Common.True);
_lb.SendToBack();
_lb.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (BA.ObjectToNumber(_sinyal.Get((Object)("ZR")))),(int) (BA.ObjectToNumber(_sinyal.Get((Object)("ZG")))),(int) (BA.ObjectToNumber(_sinyal.Get((Object)("ZB"))))));
_lb.SetLayout((int) (0),(int) (0),mostCurrent._main._sx,(int) (mostCurrent._main._sy*0.14));
_lb.setText((Object)(""));
_lb.setObject((android.widget.TextView)(mostCurrent._mlv._getitem2(_n,"adi").getObject()));
_lb.SetLayout((int) (mostCurrent._main._sx*0.01),(int) (0),(int) (mostCurrent._main._sx*0.98),(int) (mostCurrent._main._sy*0.07));
_lb.BringToFront();
// The first line reads "(TARIH) - BOLGE - MESAJ - CIHAZ". The second reads "F_KODU - PARTNO -
// aboneadi", where F_KODU and PARTNO come from the entry, not from the header.
_lb.setText((Object)("("+BA.ObjectToString(_sinyal.Get((Object)("TARIH")))+") - "+BA.ObjectToString(_sinyal.Get((Object)("BOLGE")))+" - "+BA.ObjectToString(_sinyal.Get((Object)("MESAJ")))+" - "+BA.ObjectToString(_sinyal.Get((Object)("CIHAZ")))));
_lb.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (BA.ObjectToNumber(_sinyal.Get((Object)("YR")))),(int) (BA.ObjectToNumber(_sinyal.Get((Object)("YG")))),(int) (BA.ObjectToNumber(_sinyal.Get((Object)("YB"))))));
// The text size starts at 15 and shrinks toward 7 until the text fits the 70-high line in the
// example above.
_setlabeltextsize(_lb,_lb.getText(),(float) (15),(float) (7));
_lb.setObject((android.widget.TextView)(mostCurrent._mlv._getitem2(_n,"kodu").getObject()));
_lb.SetLayout((int) (mostCurrent._main._sx*0.01),(int) (mostCurrent._main._sy*0.07),(int) (mostCurrent._main._sx*0.98),(int) (mostCurrent._main._sy*0.07));
_lb.BringToFront();
_lb.setText((Object)(BA.ObjectToString(_sinyal.Get((Object)("F_KODU")))+" - "+BA.ObjectToString(_sinyal.Get((Object)("PARTNO")))+" - "+mostCurrent._main._manager.GetString("aboneadi")));
_lb.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (BA.ObjectToNumber(_sinyal.Get((Object)("YR")))),(int) (BA.ObjectToNumber(_sinyal.Get((Object)("YG")))),(int) (BA.ObjectToNumber(_sinyal.Get((Object)("YB"))))));
_setlabeltextsize(_lb,_lb.getText(),(float) (15),(float) (7));
_im.setObject((android.widget.ImageView)(mostCurrent._mlv._getitem2(_n,"arka").getObject()));
_im.setVisible(anywheresoftware.b4a.keywords.Common.False);
_im.setObject((android.widget.ImageView)(mostCurrent._mlv._getitem2(_n,"ciz").getObject()));
_im.BringToFront();
_im.SetLayout((int) (0),(int) (mostCurrent._main._sy*0.14),mostCurrent._main._sx,(int) (mostCurrent._main._sy*0.01));
_bmp.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ara_musteriler.png");
_im.setBitmap((android.graphics.Bitmap)(_bmp.getObject()));
 }
};
 };
return "";
}
public static String  _process_globals() throws Exception{
_abonesinyaller = new anywheresoftware.b4a.objects.collections.List();
_sinyal = new anywheresoftware.b4a.objects.collections.Map();
return "";
}
public static String  _servisler_musteriler_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._aboneservisler.getObject()));
return "";
}
/**
 * Starts at the maximum size and lowers it by 1 while the measured text height exceeds the label
 * height. With 15 and 7 it tries at most nine sizes, 15 down to 7, and text that still overflows
 * at 7 stays at 7. The label must already have its height, as _olustur sets with SetLayout before
 * calling here.
 */
public static String  _setlabeltextsize(anywheresoftware.b4a.objects.LabelWrapper _l,String _text,float _textsizemax,float _textsizemin) throws Exception{
anywheresoftware.b4a.objects.StringUtils _ss = null;
int _h = 0;
_ss = new anywheresoftware.b4a.objects.StringUtils();
_l.setTextSize(_textsizemax);
// Shrink the text until it fits the label height or reaches the minimum size
_h = _ss.MeasureMultilineTextHeight((android.widget.TextView)(_l.getObject()),_text);
while (_h>_l.getHeight() && _textsizemax>_textsizemin) {
_textsizemax = (float) (_textsizemax-1);
_l.setTextSize(_textsizemax);
_h = _ss.MeasureMultilineTextHeight((android.widget.TextView)(_l.getObject()),_text);
 }
;
return "";
}
/**
 * Queues the request whose HttpIstek call names olustur, matching _olustur above, adding only
 * MUSTERIID from _main._mid.
 */
public static String  _sinyallerigetir() throws Exception{
mostCurrent._f._neresi = "AboneSinyalleri";
mostCurrent._f._loaderyeri = "AboneSinyalleri";
anywheresoftware.b4a.keywords.Common.CallSubNew(mostCurrent.activityBA,(Object)(mostCurrent._f),"ParametreleriSil");
anywheresoftware.b4a.keywords.Common.CallSubNew3(mostCurrent.activityBA,(Object)(mostCurrent._f),"ParametreEkle","MUSTERIID",(Object)(mostCurrent._main._mid));
anywheresoftware.b4a.keywords.Common.CallSubDelayed3(mostCurrent.activityBA,(Object)(mostCurrent._f),"HttpIstek","olustur","AlarmAboneSinyalleri");
return "";
}
/**
 * Sends OTMID and FKODU from the fields _olustur filled; until a successful _olustur they are
 * still the empty strings set by _globals. The call names KomutlariAl, matching _komutlarial.
 */
public static String  _sunucukomutlarinigetir() throws Exception{
mostCurrent._f._neresi = "AboneSinyalleri";
mostCurrent._f._loaderyeri = "AboneSinyalleri";
anywheresoftware.b4a.keywords.Common.CallSubNew(mostCurrent.activityBA,(Object)(mostCurrent._f),"ParametreleriSil");
anywheresoftware.b4a.keywords.Common.CallSubNew3(mostCurrent.activityBA,(Object)(mostCurrent._f),"ParametreEkle","MUSTERIID",(Object)(mostCurrent._main._mid));
anywheresoftware.b4a.keywords.Common.CallSubNew3(mostCurrent.activityBA,(Object)(mostCurrent._f),"ParametreEkle","OTMID",(Object)(_otmmodulid));
anywheresoftware.b4a.keywords.Common.CallSubNew3(mostCurrent.activityBA,(Object)(mostCurrent._f),"ParametreEkle","FKODU",(Object)(_fkodu));
anywheresoftware.b4a.keywords.Common.CallSubDelayed3(mostCurrent.activityBA,(Object)(mostCurrent._f),"HttpIstek","KomutlariAl","AlarmKomutAl");
return "";
}
/**
 * Builds the action menu on the follow button: four items when _otomation is "1", otherwise three,
 * without Otomasyon Durumları. Item ids 1 to 4 match the cases of _ac_click, and the AC event name
 * sends picks there.
 */
public static String  _takipet_click() throws Exception{
de.amberhome.quickaction.QuickAction3D _ac3 = null;
de.amberhome.quickaction.ActionItem _ch = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _img = null;
String _sc = "";
String _value = "";
int _i = 0;
try {
_ac3 = new de.amberhome.quickaction.QuickAction3D();
_ch = new de.amberhome.quickaction.ActionItem();
_img = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_ac3.Initialize(processBA,"AC",(int) (1));
if ((_otomation).equals(BA.NumberToString(1))) { 
{
final int step8 = 1;
final int limit8 = (int) (4);
for (_i = (int) (1) ; (step8 > 0 && _i <= limit8) || (step8 < 0 && _i >= limit8) ; _i = ((int)(0 + _i + step8))  ) {
_ch = new de.amberhome.quickaction.ActionItem();
_img = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_sc = "";
_value = "";
switch (_i) {
case 1: {
_value = "Takip Et/Takibi Bırak";
_sc = "takip.png";
 break; }
case 2: {
_value = "Merkeze Mesaj Gönder";
_sc = "takip.png";
 break; }
case 3: {
_sc = "durum.png";
_value = "Servis Talebinde Bulun ";
 break; }
case 4: {
_sc = "durum.png";
_value = "Otomasyon Durumları";
 break; }
}
;
_img.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_sc).getObject()));
_ch.Initialize(_i,_value,(android.graphics.drawable.Drawable)(_img.getObject()));
_ch.setSelected(anywheresoftware.b4a.keywords.Common.True);
_t = _i;
_ac3.AddActionItem(_ch);
 }
};
 }else {
_ch = new de.amberhome.quickaction.ActionItem();
_img = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_sc = "";
_value = "";
{
final int step31 = 1;
final int limit31 = (int) (3);
for (_i = (int) (1) ; (step31 > 0 && _i <= limit31) || (step31 < 0 && _i >= limit31) ; _i = ((int)(0 + _i + step31))  ) {
switch (_i) {
case 1: {
_value = "Takip Et/Takibi Bırak";
_sc = "takip.png";
 break; }
case 2: {
_value = "Merkeze Mesaj Gönder";
_sc = "takip.png";
 break; }
case 3: {
_sc = "durum.png";
_value = "Servis Talebinde Bulun ";
 break; }
}
;
_img.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_sc).getObject()));
_ch.Initialize(_i,_value,(android.graphics.drawable.Drawable)(_img.getObject()));
_ch.setSelected(anywheresoftware.b4a.keywords.Common.True);
_ac3.AddActionItem(_ch);
 }
};
 };
_ac3.Show((android.view.View)(mostCurrent._takipet.getObject()));
 } 
       catch (Exception e62) {
			processBA.setLastException(e62);
anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)));
mostCurrent._imageview2.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Reloads the list through the same request that _activity_resume sends.
 */
public static String  _yenile_click() throws Exception{
_sinyallerigetir();
return "";
}
}
