// Stand-in for the B4A runtime's LayoutBuilder: loads a layout (res/layout/<name>.xml, one view
// per designer name), binds each view to the loading module's field "_<name>", lets it raise
// "<name>_click" and the like there, then runs the layout's designer script.
package anywheresoftware.b4a.keywords;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.lang.reflect.Field;
import java.util.LinkedHashMap;

public class LayoutBuilder {
	private static double scaleRate = 0.3;
	private static int width, height;

	public static class ViewWrapperAndAnchor {
		public final ViewWrapper<?> vw;

		public ViewWrapperAndAnchor(ViewWrapper<?> vw) {
			this.vw = vw;
		}
	}

	public static void setScaleRate(double rate) {
		scaleRate = rate;
	}

	/** Scales every view's bounds by the layout's size against the designer's 320 x 430 dip. */
	public static void scaleAll(LinkedHashMap<String, ViewWrapperAndAnchor> views) {
		float dip = BALayout.getDeviceScale();
		double scale = 1 + scaleRate * ((width + height) / dip / (320 + 430) - 1);
		// Only the bounds are scaled in this stub, while B4A's AutoScale also scales the text size
		// of views that show text.
		for (ViewWrapperAndAnchor v : views.values()) {
			v.vw.setLeft((int) (v.vw.getLeft() * scale));
			v.vw.setTop((int) (v.vw.getTop() * scale));
			v.vw.setWidth((int) (v.vw.getWidth() * scale));
			v.vw.setHeight((int) (v.vw.getHeight() * scale));
		}
	}

	public static void loadLayout(String name, BA ba, ViewGroup parent) throws Exception {
		Context context = ba.currentActivity() != null ? ba.currentActivity() : ba.context;
		Resources res = context.getResources();
		// This stub reads Android res/layout resources, while B4A loads its designer's .bal files
		// from the assets.
		int id = res.getIdentifier(name.toLowerCase(BA.cul), "layout", BA.applicationContext.getPackageName());
		if (id == 0)
			throw new RuntimeException("Layout not found: " + name);
		int before = parent.getChildCount();
		LayoutInflater.from(context).inflate(id, parent, true);
		Object target = ba.eventsTarget != null ? ba.eventsTarget : ba.activity;
		LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<String, ViewWrapperAndAnchor>();
		for (int i = before; i < parent.getChildCount(); i++) {
			View v = parent.getChildAt(i);
			String viewName = res.getResourceEntryName(v.getId()).toLowerCase(BA.cul);
			ViewWrapper<View> wrapper = bind(target, viewName, v);
			wrapper.setEvents(ba, viewName);
			views.put(viewName, new ViewWrapperAndAnchor(wrapper));
		}
		width = size(parent, true, ba);
		height = size(parent, false, ba);
		Class<?> script;
		try {
			script = Class.forName(BA.applicationContext.getPackageName() + ".designerscripts.LS_" + name.toLowerCase(BA.cul));
		} catch (ClassNotFoundException e) {
			return;
		}
		script.getMethod("LS_general", LinkedHashMap.class, int.class, int.class, float.class).invoke(null, views, width, height, BALayout.getDeviceScale());
	}

	@SuppressWarnings("unchecked")
	private static ViewWrapper<View> bind(Object target, String name, View v) throws IllegalAccessException, ReflectiveOperationException {
		Field f = null;
		for (Class<?> c = target == null ? null : target.getClass(); c != null && f == null; c = c.getSuperclass()) {
			try {
				f = c.getDeclaredField("_" + name);
			} catch (NoSuchFieldException e) {
				// not bound in this class
			}
		}
		if (f == null || !ViewWrapper.class.isAssignableFrom(f.getType())) {
			ConcreteViewWrapper w = new ConcreteViewWrapper();
			w.setObject(v);
			return w;
		}
		f.setAccessible(true);
		AbsObjectWrapper<Object> w = (AbsObjectWrapper<Object>) f.get(target);
		if (w == null) {
			w = (AbsObjectWrapper<Object>) f.getType().getDeclaredConstructor().newInstance();
			f.set(target, w);
		}
		w.setObject(v);
		return (ViewWrapper<View>) (Object) w;
	}

	/** The parent's own size, else the activity's: a panel loaded before it is placed. */
	private static int size(ViewGroup parent, boolean w, BA ba) {
		ViewGroup.LayoutParams lp = parent.getLayoutParams();
		int s = lp == null ? 0 : w ? lp.width : lp.height;
		if (s <= 0)
			s = w ? parent.getWidth() : parent.getHeight();
		if (s <= 0 && ba.vg != null && ba.vg != parent)
			return size(ba.vg, w, ba);
		if (s <= 0) {
			android.util.DisplayMetrics dm = ba.context.getResources().getDisplayMetrics();
			s = w ? dm.widthPixels : dm.heightPixels;
		}
		return s;
	}
}
