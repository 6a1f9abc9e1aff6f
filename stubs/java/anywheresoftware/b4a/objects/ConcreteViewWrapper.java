// Stand-in for the B4A runtime's ConcreteViewWrapper: any view.
package anywheresoftware.b4a.objects;

import android.view.View;

public class ConcreteViewWrapper extends ViewWrapper<View> {
	/** A label's text, for a view that is one. */
	public String getText() {
		return String.valueOf(((android.widget.TextView) getObject()).getText());
	}
}
