// Stand-in for the B4A runtime's Msgbox: modal dialogs. A modal dialog pumps the main thread's
// MessageQueue itself (Looper.loop() cannot nest everywhere) until a button or dismissal ends it.
package anywheresoftware.b4a;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Message;
import android.os.MessageQueue;
import android.os.Looper;
import android.os.SystemClock;

import java.lang.reflect.Method;

public class Msgbox {
	public static boolean isDismissing = false;
	private static Dialog visible;

	/** Closes the modal dialog that is showing, if any, as a cancel. */
	public static void dismiss(boolean activityPausing) {
		if (visible != null) {
			isDismissing = true;
			visible.dismiss();
		}
	}

	/**
	 * Shows the dialog and returns once it is dismissed: result[0] holds what the pressed button
	 * set, or the given default when the dialog was dismissed otherwise.
	 */
	public static int showAndWait(Dialog dialog, final int[] result) {
		final boolean[] done = new boolean[1];
		dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
			public void onDismiss(DialogInterface d) {
				done[0] = true;
			}
		});
		Dialog previous = visible;
		visible = dialog;
		dialog.show();
		try {
			waitFor(done);
		} finally {
			visible = previous;
		}
		return result[0];
	}

	private static void waitFor(boolean[] done) {
		MessageQueue queue = Looper.myQueue();
		try {
			Method next = MessageQueue.class.getDeclaredMethod("next");
			next.setAccessible(true);
			while (!done[0]) {
				if (queue.isIdle()) {
					// nothing is due yet: let time pass until a posted or delayed message is
					SystemClock.sleep(10);
					Thread.sleep(1);
					continue;
				}
				Message m = (Message) next.invoke(queue);
				if (m == null)
					return;
				m.getTarget().dispatchMessage(m);
			}
		} catch (ReflectiveOperationException | InterruptedException e) {
			throw new RuntimeException(e);
		}
	}
}
