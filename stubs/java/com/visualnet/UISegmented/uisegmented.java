// Stand-in for the UISegmented class library: a row of segment buttons. A tap marks the segment
// pressed and raises "<event>_click(label)" in the callback module with the tapped label.
package com.visualnet.UISegmented;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;

import java.util.ArrayList;

public class uisegmented {
	public boolean _shadow = true;
	public int _splitcolor;
	public int _splitwidth;
	private BA ba;
	private Object callback;
	private String eventName;
	private int color, pressedColor;
	private final PanelWrapper panel = new PanelWrapper();
	private final ArrayList<LabelWrapper> buttons = new ArrayList<LabelWrapper>();

	public String _initialize(BA ba, Object callback, String eventName, int color, int pressedColor) {
		this.ba = ba;
		this.callback = callback;
		this.eventName = eventName;
		this.color = color;
		this.pressedColor = pressedColor;
		panel.Initialize(ba, "");
		return "";
	}

	public String _addbutton(String tag, String text, int textColor, int textSize) {
		final LabelWrapper l = new LabelWrapper();
		l.Initialize(ba, "");
		l.setTag(tag);
		l.setText(text);
		l.setTextColor(textColor);
		l.setTextSize(textSize);
		l.setGravity(Common.Gravity.CENTER);
		l.getObject().setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				_setpressedbytag(String.valueOf(l.getTag()));
				Common.CallSubNew2(ba, callback, eventName + "_click", l);
			}
		});
		buttons.add(l);
		return "";
	}

	/** Lays the segments out side by side over the given size, split by lines of splitcolor. */
	public String _build(int width, int height) {
		panel.setColor(_splitcolor);
		int n = buttons.size(), left = 0;
		for (int i = 0; i < n; i++) {
			int w = (width - _splitwidth * (n - 1)) / n;
			panel.AddView(buttons.get(i).getObject(), left, 0, w, height);
			left += w + _splitwidth;
		}
		_setpressedbytag(null);
		return "";
	}

	public PanelWrapper _asview() {
		return panel;
	}

	/** Marks the segment with this tag pressed and the others not. */
	public String _setpressedbytag(String tag) {
		for (LabelWrapper l : buttons) {
			boolean pressed = l.getTag().equals(tag);
			l.setColor(pressed ? pressedColor : color);
			l.getObject().setSelected(pressed);
		}
		return "";
	}
}
