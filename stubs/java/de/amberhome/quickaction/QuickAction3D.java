// Stand-in for the QuickAction library's QuickAction3D: a popup list of actions over a view. A tap
// raises "<event>_click(index, actionId)"; closing it raises "<event>_dismiss".
package de.amberhome.quickaction;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import anywheresoftware.b4a.BA;

import java.util.ArrayList;

public class QuickAction3D {
	private BA ba;
	private String eventName;
	private final ArrayList<ActionItem> items = new ArrayList<ActionItem>();

	public void Initialize(BA ba, String eventName, int orientation) {
		this.ba = ba;
		this.eventName = eventName.toLowerCase(BA.cul);
	}

	public void AddActionItem(ActionItem item) {
		ActionItem copy = new ActionItem();
		copy.Initialize(item.id, item.title, item.icon);
		items.add(copy);
	}

	/**
	 * This stub ignores the orientation given to Initialize and shows a plain list dialog, unlike
	 * the QuickAction library, which opens its popup at the anchor view.
	 */
	public void Show(View anchor) {
		ArrayAdapter<ActionItem> adapter = new ArrayAdapter<ActionItem>(anchor.getContext(), android.R.layout.simple_list_item_1, items) {
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				TextView v = (TextView) super.getView(position, convertView, parent);
				v.setCompoundDrawablesWithIntrinsicBounds(getItem(position).icon, null, null, null);
				return v;
			}
		};
		AlertDialog d = new AlertDialog.Builder(anchor.getContext()).setAdapter(adapter, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				ba.raiseEvent(QuickAction3D.this, eventName + "_click", which, items.get(which).id);
			}
		}).create();
		d.setOnDismissListener(new DialogInterface.OnDismissListener() {
			public void onDismiss(DialogInterface dialog) {
				ba.raiseEvent(QuickAction3D.this, eventName + "_dismiss");
			}
		});
		d.show();
	}
}
