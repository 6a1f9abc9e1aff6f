/*
 * Base for the Robolectric tests: before each test it clears the static fields of every screen
 * class and of the HTTP service, and after it waits until no request job remains. Screens are
 * opened with start, which waits for the deferred activity_create, or followed with next. waitFor
 * pumps the main looper while backend replies arrive on other threads. Dialogs are read with
 * shownDialog or answered with whenDialog, whose handler must be posted before the action that
 * shows the dialog.
 */
package com.galnero.kgmalarm;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.BackendStub;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

/** Starts the app as the launcher does, against the stand-in backend, and drives it as a user. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
	/**
	 * The reset clears exactly these classes; a screen missing here keeps its mostCurrent and
	 * processBA from the previous test.
	 */
	static final Class<?>[] MODULES = {main.class, musteriler.class, abonesinyalleri.class, abonebilgileri.class,
			aboneservisler.class, abonekarti.class, kullancitelefonlari.class, aboneeskisinyal.class, aboneaciliskapanis.class,
			abonebolgeler.class, aboneekbilgiler.class, aboneisidegerleri.class, aboneotomasyondurumlari.class,
			bayiservisler.class, u_sinyalakisi.class, u_merkeziptel.class};

	/** Every test is a new process: the modules' static state starts over. */
	@Before
	public void newProcess() throws Exception {
		BackendStub.start();
		BackendStub.reset();
		// isFirst true with processBA null makes the next onCreate build a new process BA, as
		// u_sinyalakisi.onCreate shows; nulling mostCurrent and previousOne keeps old instances
		// from being used or finished.
		for (Class<?> c : MODULES) {
			set(c, "isFirst", true);
			set(c, "afterFirstLayout", false);
			set(c, "processBA", null);
			set(c, "mostCurrent", null);
			set(c, "previousOne", null);
		}
		set(main.class, "processGlobalsRun", false);
		set(httputils2service.class, "processBA", null);
		set(anywheresoftware.b4a.keywords.Common.class, "progress", null);
	}

	/** No request of this test may answer into the next one. */
	@After
	public void settle() {
		// Done when _taskidtojob is null, uninitialized or empty; the idle after it runs whatever
		// the last reply posted.
		waitFor(() -> httputils2service._taskidtojob == null || !httputils2service._taskidtojob.IsInitialized()
				|| httputils2service._taskidtojob.getSize() == 0);
		idle();
	}

	private static void set(Class<?> c, String name, Object value) throws Exception {
		Field f = c.getDeclaredField(name);
		f.setAccessible(true);
		f.set(null, value);
	}

	/** Starts an activity and waits until its activity_create has run. */
	static <T extends Activity> T start(Class<T> c, Intent intent) {
		// setup() runs create, start and resume, but activity_create only runs once WaitForLayout
		// finds a width, so the wait polls the activityBA field that afterFirstLayout sets.
		T a = Robolectric.buildActivity(c, intent).setup().get();
		waitFor(() -> {
			try {
				Field f = c.getDeclaredField("activityBA");
				f.setAccessible(true);
				return f.get(a) != null;
			} catch (ReflectiveOperationException e) {
				throw new RuntimeException(e);
			}
		});
		return a;
	}

	/** Follows the screen that the activity started last. */
	static Activity next(Activity from) {
		// getNextStartedActivity removes the intent it returns, so each started screen is followed
		// once.
		Intent i = shadowOf(from).getNextStartedActivity();
		assertNotNull("no screen was started", i);
		try {
			@SuppressWarnings("unchecked")
			Class<? extends Activity> c = (Class<? extends Activity>) Class.forName(i.getComponent().getClassName());
			return start(c, i);
		} catch (ClassNotFoundException e) {
			throw new RuntimeException(e);
		}
	}

	static void idle() {
		// Advances the main looper clock by 10 ms, enough for tasks the screens post with 5 ms
		// delays.
		ShadowLooper.idleMainLooper(10, java.util.concurrent.TimeUnit.MILLISECONDS);
	}

	/** Runs the main thread, with the backend answering on its own threads, until c holds. */
	static void waitFor(BooleanSupplier c) {
		// Fails after 15 s of real time; each round advances the looper 10 ms and sleeps 2 ms so
		// backend threads can deliver replies.
		long end = System.currentTimeMillis() + 15000;
		while (!c.getAsBoolean()) {
			assertTrue("timed out", System.currentTimeMillis() < end);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
			try {
				Thread.sleep(2);
			} catch (InterruptedException e) {
				throw new RuntimeException(e);
			}
		}
	}

	static View view(Activity a, String name) {
		// An unknown name gives id 0 and a null view, which fails with the name as message.
		int id = a.getResources().getIdentifier(name, "id", a.getPackageName());
		View v = a.findViewById(id);
		assertNotNull(name, v);
		return v;
	}

	static void click(Activity a, String name) {
		// performClick is true only when a click listener ran, so a view without one fails here.
		assertTrue(name, view(a, name).performClick());
		idle();
	}

	static void type(Activity a, String name, String text) {
		((TextView) view(a, name)).setText(text);
	}

	/** The dialog showing last, leaving out the wait dialog, or null. */
	static Dialog shownDialog() {
		return shownSince(0);
	}

	private static Dialog shownSince(int first) {
		// Newest first, from the end down to index first, skipping wait dialogs and dismissed
		// ones.
		for (int i = ShadowDialog.getShownDialogs().size() - 1; i >= first; i--) {
			Dialog d = ShadowDialog.getShownDialogs().get(i);
			if (!(d instanceof ProgressDialog) && d.isShowing())
				return d;
		}
		return null;
	}

	/**
	 * Answers the next dialog shown from now on as a user would: posted before the action that
	 * shows it, the modal loop runs it once the dialog is up.
	 */
	static void whenDialog(Consumer<Dialog> user) {
		// Only dialogs shown after this count qualify; the poll retries every 5 ms up to 2000
		// times and then stops without calling user.
		int first = ShadowDialog.getShownDialogs().size();
		Handler h = new Handler(Looper.getMainLooper());
		h.post(new Runnable() {
			int tries;

			public void run() {
				Dialog d = shownSince(first);
				if (d != null)
					user.accept(d);
				else if (tries++ < 2000)
					h.postDelayed(this, 5);
			}
		});
	}

	/** The text of every TextView under the view, for finding what a dialog or list shows. */
	static String texts(View v) {
		// Depth first in child order, one line per text, so a dialog's title and message can both
		// be matched.
		if (v instanceof TextView)
			return ((TextView) v).getText() + "\n";
		StringBuilder sb = new StringBuilder();
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				sb.append(texts(((ViewGroup) v).getChildAt(i)));
		return sb.toString();
	}
}
