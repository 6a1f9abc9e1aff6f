/*
 * Logs the user in and keeps the session values that the other screens read. activity_create
 * records the screen size in _sx and _sy and fills the part spinner with 1 to 4. When hatirla is
 * stored, it also refills the form from PreferenceManager. _giris_click checks the fields, saves
 * the remember options, sets the request parameters in fonksiyonlar and queues HttpIstek. The
 * reply reaches _girisyap, which on success fills the static session fields and preferences. It
 * then opens musteriler for a Bayi login and abonesinyalleri otherwise.
 */
package com.galnero.kgmalarm;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;

public class main extends Activity implements B4AActivity{
	public static main mostCurrent;
	static boolean afterFirstLayout;
	static boolean isFirst = true;
    /**
     * Guards initializeProcessGlobals. Every activity reaches that method through reflection, but
     * the process globals are set only once per process.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
	ActivityWrapper _activity;
	java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
	public static WeakReference<Activity> previousOne;
	/**
	 * A persistent key-value store. Keys written here, such as aboneadi, are read on later
	 * screens; kullancitelefonlari, for example, shows aboneadi.
	 */
	public static anywheresoftware.b4a.objects.preferenceactivity.PreferenceManager _manager = null;
	public static String _programtipi = "";
	public static String _id = "";
	/**
	 * Filled from MUSTERIID in a successful login reply. Other screens send it back as a request
	 * parameter.
	 */
	public static String _mid = "";
	public static String _firma = "";
	public static String _mesaj = "";
	/**
	 * Width and height of main's activity in pixels, set in activity_create. Other screens place
	 * views as fractions of these values, which stay 0 until that has run.
	 */
	public static int _sx = 0;
	public static int _sy = 0;
	public static String _servis = "";
	public anywheresoftware.b4a.keywords.Common __c = null;
	public fonksiyonlar _f = null;
	public anywheresoftware.b4a.objects.EditTextWrapper _kullanici = null;
	public anywheresoftware.b4a.objects.EditTextWrapper _sifre = null;
	public anywheresoftware.b4a.objects.SpinnerWrapper _sppart = null;
	public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _hatirla = null;
	public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _bayi = null;

@Override
 public void onCreate(Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);
		// processBA is static, so only the first instance in the process builds it and later
		// instances reuse it.
		if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.galnero.kgmalarm", "com.galnero.kgmalarm.main");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			// A later instance finishes the paused one kept in previousOne, so two copies of main
			// never stay alive together.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
				p.finish();
			}
		}
		processBA.runHook("oncreate", this, null);
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
		// Becomes current before the layout is created, so that WaitForLayout and the event subs
		// work on this instance.
		mostCurrent = this;
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
		WaitForLayout wl = new WaitForLayout();
		// startFromActivity returns true when WaitForLayout should be posted here after 5 ms.
		// Otherwise wl has been handed to it and nothing is posted.
		if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);
	}
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout ||mostCurrent == null)
				return;
            // activity_create reads the activity's width and height into _sx and _sy, so it must
            // not run until the layout has been measured.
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
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.galnero.kgmalarm", "com.galnero.kgmalarm.main");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared only after activity_create has run, so its firsttime argument is true for
		// exactly one create per process.
		isFirst = false;
		// If this instance was paused during activity_create, mostCurrent no longer points at it,
		// and no resume is raised here.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
	}
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
    public static Class<?> getObject() {
		return main.class;
	}
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
        // An instance that is finishing is not recorded, so a later onCreate has nothing to close.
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
            BA.LogInfo("** Activity (main) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
	/**
	 * The flag is set before the subs are called, so a nested call returns at once. If a sub fails
	 * the flag stays set, and the exception is rethrown wrapped in a RuntimeException.
	 */
	public static void initializeProcessGlobals() {
		if (main.processGlobalsRun == false) {
			main.processGlobalsRun = true;
			try {
				main._process_globals();
				musteriler._process_globals();
				abonesinyalleri._process_globals();
				httputils2service._process_globals();
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		}
	}

public static String  _activity_create(boolean _firsttime) throws Exception{
int _i = 0;
mostCurrent._activity.LoadLayout("main",mostCurrent.activityBA);
_sx = mostCurrent._activity.getWidth();
_sy = mostCurrent._activity.getHeight();
mostCurrent._f._initialize(mostCurrent.activityBA);
{
final int step5 = 1;
final int limit5 = (int) (4);
// A counting loop with step 1 and limit 4. It adds the strings "1" to "4", so a spinner index
// equals the part number minus one.
for (_i = (int) (1) ; (step5 > 0 && _i <= limit5) || (step5 < 0 && _i >= limit5); _i = ((int)(0 + _i + step5))) {
mostCurrent._sppart.Add(BA.NumberToString(_i));
 }
};
// the remembered login fills the form again, with the user and password of the last login (a password change updates ksifre)
if (_manager.GetBoolean("hatirla")) {
mostCurrent._hatirla.setChecked(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._kullanici.setText((Object)(_manager.GetString("kuladi")));
mostCurrent._sifre.setText((Object)(_manager.GetString("ksifre")));
mostCurrent._bayi.setChecked(_manager.GetBoolean("hbayi"));
// hpartno holds the spinner text saved by _giris_click, so "3" gives index 2. An empty value,
// meaning nothing was saved, leaves the default selection.
if ((_manager.GetString("hpartno")).equals("") == false) {
mostCurrent._sppart.setSelectedIndex((int) (Double.parseDouble(_manager.GetString("hpartno"))-1));
 };
 };
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Stops with a toast if the user name or password is empty. hatirla is saved on every attempt, but
 * hpartno and hbayi only while it is checked, so unchecking keeps the last saved values.
 */
public static String  _giris_click() throws Exception{
if ((mostCurrent._kullanici.getText()).equals("") || (mostCurrent._sifre.getText()).equals("")) {
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Lütfen Kullanıcı Adı ve Şifrenizi Giriniz.",anywheresoftware.b4a.keywords.Common.False);
return "";
 };
_manager.SetBoolean("hatirla",mostCurrent._hatirla.getChecked());
if (mostCurrent._hatirla.getChecked()) {
_manager.SetString("hpartno",mostCurrent._sppart.getSelectedItem());
_manager.SetBoolean("hbayi",mostCurrent._bayi.getChecked());
 };
mostCurrent._f._neresi = com.galnero.kgmalarm.main.getObject();
mostCurrent._f._loaderyeri = com.galnero.kgmalarm.main.getObject();
// The parameter subs run at once through CallSubNew, while HttpIstek is queued with
// CallSubDelayed3. The request therefore goes out after every parameter is set. "girisyap" matches
// the handler sub below.
anywheresoftware.b4a.keywords.Common.CallSubNew(mostCurrent.activityBA,(Object)(mostCurrent._f),"ParametreleriSil");
if (mostCurrent._bayi.getChecked()) {
anywheresoftware.b4a.keywords.Common.CallSubNew3(mostCurrent.activityBA,(Object)(mostCurrent._f),"ParametreEkle","ProgramTipi",(Object)("Bayi"));
 }else {
anywheresoftware.b4a.keywords.Common.CallSubNew3(mostCurrent.activityBA,(Object)(mostCurrent._f),"ParametreEkle","ProgramTipi",(Object)("Abone"));
 };
anywheresoftware.b4a.keywords.Common.CallSubNew3(mostCurrent.activityBA,(Object)(mostCurrent._f),"ParametreEkle","kuladi",(Object)(mostCurrent._kullanici.getText()));
anywheresoftware.b4a.keywords.Common.CallSubNew3(mostCurrent.activityBA,(Object)(mostCurrent._f),"ParametreEkle","sifre",(Object)(mostCurrent._sifre.getText()));
// partno is sent only for Abone logins; a Bayi login sends ProgramTipi, kuladi and sifre only.
if (mostCurrent._bayi.getChecked() == false) {
anywheresoftware.b4a.keywords.Common.CallSubNew3(mostCurrent.activityBA,(Object)(mostCurrent._f),"ParametreEkle","partno",(Object)(mostCurrent._sppart.getSelectedItem()));
 };
anywheresoftware.b4a.keywords.Common.CallSubDelayed3(mostCurrent.activityBA,(Object)(mostCurrent._f),"HttpIstek","girisyap","Giris");
return "";
}
/**
 * A basarili of "1" stores the session and opens the next screen. A "0" hides the progress dialog
 * and shows Durum with the title _mesaj. Any other value does nothing.
 */
public static String  _girisyap(anywheresoftware.b4a.objects.collections.Map _donen) throws Exception{
if ((_donen.Get((Object)("basarili"))).equals((Object)("1"))) {
// The program type is taken from the checkbox state when the reply is handled.
if (mostCurrent._bayi.getChecked()) {
_programtipi = "Bayi";
 }else {
_programtipi = "Abone";
 };
_id = BA.ObjectToString(_donen.Get((Object)("OID")));
_firma = BA.ObjectToString(_donen.Get((Object)("FIRMA")));
_mid = BA.ObjectToString(_donen.Get((Object)("MUSTERIID")));
_servis = BA.ObjectToString(_donen.Get((Object)("TAKIP")));
_manager.SetString("kuladi",mostCurrent._kullanici.getText());
_manager.SetString("ksifre",mostCurrent._sifre.getText());
_manager.SetString("fkodu",BA.ObjectToString(_donen.Get((Object)("F_KODU"))));
_manager.SetString("partno",BA.ObjectToString(_donen.Get((Object)("PARTNO"))));
_manager.SetString("aboneadi",BA.ObjectToString(_donen.Get((Object)("FIRMA_ADI"))));
// Stored as true only when the reply value is the string "1"; any other value, such as "0", is
// stored as false.
_manager.SetBoolean("teknikservis",(_donen.Get((Object)("TEKNIKSERVIS"))).equals((Object)("1")));
_manager.SetBoolean("kurkapa",(_donen.Get((Object)("KURKAPA"))).equals((Object)("1")));
_manager.SetString("takip",_servis);
// main is not finished here, so it stays under the screen that opens.
if ((_programtipi).equals("Bayi")) {
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(com.galnero.kgmalarm.musteriler.getObject()));
 }else {
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(com.galnero.kgmalarm.abonesinyalleri.getObject()));
 };
 }else if((_donen.Get((Object)("basarili"))).equals((Object)("0"))) {
_loaderikaldir();
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToString(_donen.Get((Object)("Durum"))),_mesaj,mostCurrent.activityBA);
 };
return "";
}
/**
 * Gives each new instance fresh view wrappers before activity_create runs LoadLayout.
 */
public static String  _globals() throws Exception{
mostCurrent._f = new com.galnero.kgmalarm.fonksiyonlar();
mostCurrent._kullanici = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._sifre = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._sppart = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._hatirla = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._bayi = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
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
 * Called only from initializeProcessGlobals, so these values are set once and outlive restarts of
 * main within the process. _mesaj is the message box title used on every screen.
 */
public static String  _process_globals() throws Exception{
_manager = new anywheresoftware.b4a.objects.preferenceactivity.PreferenceManager();
_programtipi = "";
_id = "";
_mid = "";
_firma = "";
_mesaj = "KGM Alarm";
_sx = 0;
_sy = 0;
_servis = "";
return "";
}
}
