// Stand-in for the B4A runtime's SpinnerWrapper: a drop-down list of strings. Picking an item
// raises "<event>_itemclick(position, value)".
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import anywheresoftware.b4a.BA;

public class SpinnerWrapper extends ViewWrapper<SpinnerWrapper.B4ASpinner> {
	public static class B4ASpinner extends Spinner {
		int textColor = android.graphics.Color.BLACK;
		int selected = -1;
		final ArrayAdapter<String> adapter;

		public B4ASpinner(Context context) {
			this(context, null);
		}

		public B4ASpinner(Context context, android.util.AttributeSet attrs) {
			super(context, attrs);
			adapter = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item) {
				@Override
				public View getView(int position, View convertView, ViewGroup parent) {
					TextView v = (TextView) super.getView(position, convertView, parent);
					v.setTextColor(textColor);
					return v;
				}
			};
			adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			setAdapter(adapter);
		}
	}

	@Override
	protected B4ASpinner createView(Context context) {
		return new B4ASpinner(context);
	}

	@Override
	public void setEvents(final BA ba, String eventName) {
		super.setEvents(ba, eventName);
		getObject().setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				B4ASpinner s = getObject();
				if (position == s.selected)
					return;
				s.selected = position;
				ba.raiseEvent(s, SpinnerWrapper.this.eventName + "_itemclick", position, s.adapter.getItem(position));
			}

			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
	}

	public void Add(String item) {
		B4ASpinner s = getObject();
		s.adapter.add(item);
		if (s.selected < 0) {
			s.selected = 0;
			s.setSelection(0);
		}
	}

	public void Clear() {
		getObject().adapter.clear();
		getObject().selected = -1;
	}

	public String GetItem(int index) {
		return getObject().adapter.getItem(index);
	}

	public int getSize() {
		return getObject().adapter.getCount();
	}

	public int getSelectedIndex() {
		return getObject().getSelectedItemPosition();
	}

	public void setSelectedIndex(int index) {
		getObject().selected = index;
		getObject().setSelection(index);
	}

	public String getSelectedItem() {
		int i = getSelectedIndex();
		return i < 0 ? "" : GetItem(i);
	}

	public void setTextColor(int color) {
		getObject().textColor = color;
		getObject().adapter.notifyDataSetChanged();
	}
}
