// Stand-in for the SmartString class library: string slices and a label's font.
package com.smartstring.arminkh;

import android.graphics.Typeface;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ActivityWrapper;

public class smartstring {
	public String _initialize(BA ba) {
		return "";
	}

	/** The first n characters. */
	public String _vvv4(String s, long n) {
		return s.substring(0, (int) Math.min(n, s.length()));
	}

	/** The length. */
	public int _vvv5(String s) {
		return s.length();
	}

	/** The last n characters. */
	public String _vvvv7(String s, long n) {
		return s.substring(s.length() - (int) Math.max(0, Math.min(n, s.length())));
	}

	/** Sets the view's typeface from that asset font; an empty name leaves it as it is. */
	public String _vvv5(ActivityWrapper activity, Object view, String font) {
		if (font.length() > 0)
			((TextView) view).setTypeface(Typeface.createFromAsset(activity.getObject().getContext().getAssets(), font));
		return "";
	}
}
