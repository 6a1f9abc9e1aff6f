// Stand-in for the QuickAction library's ActionItem: one entry of a quick-action popup.
package de.amberhome.quickaction;

import android.graphics.drawable.Drawable;

public class ActionItem {
	int id;
	String title;
	Drawable icon;
	boolean selected;

	public void Initialize(int actionId, String title, Drawable icon) {
		this.id = actionId;
		this.title = title;
		this.icon = icon;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}

	@Override
	public String toString() {
		return title;
	}
}
