// Stand-in for the B4A runtime's Common keywords (not served by any registry): the built-in
// subs and constants that generated code calls, doing the real thing on Android.
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.Log;
import android.widget.Toast;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Random;

public class Common {
	public static final boolean True = true;
	public static final boolean False = false;
	public static final Object Null = null;
	public static final String CRLF = "\n";
	/**
	 * Density stays 1 in this stub until code assigns it, while in B4A it is the device's display
	 * scale.
	 */
	public static float Density = 1f;
	public static final Colors Colors = new Colors();
	public static final Gravity Gravity = new Gravity();
	public static final DialogResponse DialogResponse = new DialogResponse();
	public static final DateTime DateTime = new DateTime();
	public static final File File = new File();
	public static final Bit Bit = new Bit();
	public static final Regex Regex = new Regex();
	private static final Random random = new Random();
	private static ProgressDialog progress;

	public static void Log(String text) {
		Log.i("B4A", text);
	}

	public static void ToastMessageShow(CharSequence text, boolean longDuration) {
		Toast.makeText(BA.applicationContext, text, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
	}

	public static void ProgressDialogShow2(BA ba, CharSequence text, boolean cancelable) {
		ProgressDialogHide();
		Activity a = ba.currentActivity();
		if (a == null || a.isFinishing())
			return;
		progress = new ProgressDialog(a);
		progress.setMessage(text);
		progress.setCancelable(cancelable);
		progress.show();
	}

	public static void ProgressDialogHide() {
		if (progress != null) {
			progress.dismiss();
			progress = null;
		}
	}

	public static void Msgbox(CharSequence message, CharSequence title, BA ba) {
		Msgbox2(message, title, "OK", "", "", null, ba);
	}

	/** Modal: returns the pressed button's DialogResponse, CANCEL when dismissed. */
	public static int Msgbox2(CharSequence message, CharSequence title, String positive, String cancel, String negative, Bitmap icon, BA ba) {
		final int[] result = {anywheresoftware.b4a.keywords.constants.DialogResponse.CANCEL};
		DialogInterface.OnClickListener click = new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface d, int which) {
				result[0] = which;
			}
		};
		// The icon argument is ignored in this stub, while B4A's Msgbox2 shows a given bitmap in
		// the dialog's title.
		AlertDialog.Builder b = new AlertDialog.Builder(ba.currentActivity()).setTitle(title).setMessage(message);
		if (positive.length() > 0)
			b.setPositiveButton(positive, click);
		if (cancel.length() > 0)
			b.setNeutralButton(cancel, click);
		if (negative.length() > 0)
			b.setNegativeButton(negative, click);
		return anywheresoftware.b4a.Msgbox.showAndWait(b.create(), result);
	}

	/** An activity Class, an Intent, or a module name as a String. */
	public static void StartActivity(BA ba, Object activity) {
		Activity current = ba.currentActivity();
		android.content.Context c = current != null ? current : BA.applicationContext;
		Intent i;
		if (activity instanceof Intent)
			i = (Intent) activity;
		else
			i = new Intent(c, classOf(activity));
		if (current == null)
			i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		c.startActivity(i);
	}

	public static Object CallSubNew(BA ba, Object component, String sub) {
		return callSub(ba, component, sub);
	}

	public static Object CallSubNew2(BA ba, Object component, String sub, Object arg) {
		return callSub(ba, component, sub, arg);
	}

	public static Object CallSubNew3(BA ba, Object component, String sub, Object arg1, Object arg2) {
		return callSub(ba, component, sub, arg1, arg2);
	}

	/**
	 * In this stub the posted call is dropped when the target activity is paused or was never
	 * created, while B4A's CallSubDelayed brings such an activity up and runs the sub once it
	 * resumes.
	 */
	public static void CallSubDelayed2(final BA ba, final Object component, final String sub, final Object arg) {
		BA.handler.post(new Runnable() {
			public void run() {
				callSub(ba, component, sub, arg);
			}
		});
	}

	public static void CallSubDelayed3(final BA ba, final Object component, final String sub, final Object arg1, final Object arg2) {
		BA.handler.post(new Runnable() {
			public void run() {
				callSub(ba, component, sub, arg1, arg2);
			}
		});
	}

	public static boolean SubExists(BA ba, Object component, String sub) {
		BA target = targetBA(ba, component);
		if (target != null)
			return target.subExists(sub);
		Class<?> c = classOf(component);
		return c != null && staticSub(c, sub) != null;
	}

	/**
	 * A class-module instance runs the sub in its own context; an activity (its Class, or its
	 * module name as a String) runs it only while it is not paused; another module's Class runs its
	 * static sub.
	 */
	private static Object callSub(BA ba, Object component, String sub, Object... args) {
		if (component instanceof B4AClass) {
			BA target = ((B4AClass) component).getBA();
			return target == null ? null : target.raiseEvent2(null, true, sub, false, args);
		}
		Class<?> c = classOf(component);
		if (c == null)
			return null;
		if (Activity.class.isAssignableFrom(c)) {
			BA target = activityBA(c);
			if (target == null || target.isActivityPaused())
				return null;
			return target.raiseEvent2(null, true, sub, false, args);
		}
		Method m = staticSub(c, sub);
		try {
			return m == null ? null : m.invoke(null, args);
		} catch (java.lang.reflect.InvocationTargetException e) {
			throw new RuntimeException(e.getCause());
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		}
	}

	private static BA targetBA(BA ba, Object component) {
		if (component instanceof B4AClass)
			return ((B4AClass) component).getBA();
		Class<?> c = classOf(component);
		return c != null && Activity.class.isAssignableFrom(c) ? activityBA(c) : null;
	}

	/** A module's Class, given as itself or by its name ("AboneSinyalleri" is abonesinyalleri). */
	private static Class<?> classOf(Object component) {
		return component instanceof Class ? (Class<?>) component : component instanceof String ? moduleClass((String) component) : null;
	}

	/** The context of an activity module: its process BA, or null before it was ever created. */
	private static BA activityBA(Class<?> c) {
		try {
			Field f = c.getField("processBA");
			return (BA) f.get(null);
		} catch (ReflectiveOperationException e) {
			return null;
		}
	}

	private static Method staticSub(Class<?> c, String sub) {
		for (Method m : c.getDeclaredMethods())
			if (m.getName().equalsIgnoreCase("_" + sub) && java.lang.reflect.Modifier.isStatic(m.getModifiers()))
				return m;
		return null;
	}

	private static Class<?> moduleClass(String name) {
		try {
			return Class.forName(BA.applicationContext.getPackageName() + "." + name.toLowerCase(BA.cul));
		} catch (ClassNotFoundException e) {
			return null;
		}
	}

	public static Object Sender(BA ba) {
		return BA.senderHolder.get();
	}

	public static Exception LastException(BA ba) {
		return ba.getLastException();
	}

	/** A percent of the activity's width. */
	public static int PerXToCurrent(float percent, BA ba) {
		return (int) (percent / 100 * activityView(ba).getWidth());
	}

	public static int PerYToCurrent(float percent, BA ba) {
		return (int) (percent / 100 * activityView(ba).getHeight());
	}

	private static android.view.View activityView(BA ba) {
		return ba.vg != null ? ba.vg : ba.currentActivity().getWindow().getDecorView();
	}

	public static int DipToCurrent(int dip) {
		return (int) (dip * anywheresoftware.b4a.BALayout.getDeviceScale() + 0.5f);
	}

	public static CanvasWrapper.BitmapWrapper LoadBitmap(String dir, String fileName) throws java.io.IOException {
		CanvasWrapper.BitmapWrapper b = new CanvasWrapper.BitmapWrapper();
		b.Initialize(dir, fileName);
		return b;
	}

	/** A random integer from min up to max, max left out. */
	public static int Rnd(int min, int max) {
		return min + random.nextInt(max - min);
	}

	public static char Chr(int code) {
		return (char) code;
	}

	public static String BytesToString(byte[] data, int start, int length, String charset) throws java.io.UnsupportedEncodingException {
		return new String(data, start, length, charset.equals("UTF8") ? "UTF-8" : charset);
	}
}
