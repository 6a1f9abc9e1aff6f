// Stand-in for the BetterDialogs library: a modal dialog around a custom body, returning the
// pressed button's DialogResponse; CloseDialog ends it with a given result.
package flm.b4a.betterdialogs;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.constants.DialogResponse;

public class BetterDialogs {
	private Dialog dialog;
	private int[] result;

	public static class CustomDlgParams {
		String title = "";
		int titleHeight = ViewGroup.LayoutParams.WRAP_CONTENT, bodyWidth = ViewGroup.LayoutParams.MATCH_PARENT, bodyHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
		View body;
		Button positive, cancel;

		public void Initialize() {
		}

		public void setTitle(String title) {
			this.title = title;
		}

		public void setTitleHeight(int height) {
			titleHeight = height;
		}

		public void setDialogBody(View body) {
			this.body = body;
		}

		public void setBodyWidth(int width) {
			bodyWidth = width;
		}

		public void setBodyHeight(int height) {
			bodyHeight = height;
		}

		public void setPositiveButton(Button button) {
			positive = button;
		}

		public void setCancelButton(Button button) {
			cancel = button;
		}
	}

	public int CustomDialog(CustomDlgParams p, String eventName, BA ba) {
		dialog = new Dialog(ba.currentActivity());
		dialog.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
		LinearLayout root = new LinearLayout(ba.currentActivity());
		root.setOrientation(LinearLayout.VERTICAL);
		TextView title = new TextView(ba.currentActivity());
		title.setText(p.title);
		title.setTextSize(20);
		title.setGravity(android.view.Gravity.CENTER_VERTICAL);
		root.addView(title, new LinearLayout.LayoutParams(p.bodyWidth, p.titleHeight));
		root.addView(p.body, new LinearLayout.LayoutParams(p.bodyWidth, p.bodyHeight));
		LinearLayout buttons = new LinearLayout(ba.currentActivity());
		addButton(buttons, p.cancel, DialogResponse.CANCEL);
		addButton(buttons, p.positive, DialogResponse.POSITIVE);
		if (buttons.getChildCount() > 0)
			root.addView(buttons);
		dialog.setContentView(root);
		result = new int[] {DialogResponse.CANCEL};
		try {
			return Msgbox.showAndWait(dialog, result);
		} finally {
			((ViewGroup) p.body.getParent()).removeView(p.body);
		}
	}

	private void addButton(LinearLayout buttons, Button b, final int response) {
		if (b == null)
			return;
		b.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				CloseDialog(response);
			}
		});
		buttons.addView(b, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
	}

	public void CloseDialog(int result) {
		if (dialog != null && dialog.isShowing()) {
			this.result[0] = result;
			dialog.dismiss();
		}
	}
}
