/*
 * Exercises main's login form end to end. login sets the part spinner, user, password and dealer
 * box, then clicks giris. loggedIn also waits for the activity that the reply starts and follows
 * it. The tests cover the dealer and subscriber routes, a refused password, an empty field and the
 * remembered form, and the other test classes build their sessions on these helpers.
 */
package com.galnero.kgmalarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.CheckBox;

import backend.BackendStub;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class LoginTest extends AppTestBase {
	static main login(String user, String password, boolean dealer) {
		return login(user, password, dealer, 1);
	}

	static main login(String user, String password, boolean dealer, int part) {
		main a = start(main.class, null);
		// part counts from 1 while the spinner index counts from 0, so part 1 selects index 0 and
		// reaches the backend as partno 1.
		a._sppart.setSelectedIndex(part - 1);
		type(a, "kullanici", user);
		type(a, "sifre", password);
		((CheckBox) view(a, "bayi")).setChecked(dealer);
		click(a, "giris");
		return a;
	}

	/** Logs in and follows to the screen that the login opens. */
	static Activity loggedIn(String user, String password, boolean dealer) {
		return loggedIn(user, password, dealer, 1);
	}

	static Activity loggedIn(String user, String password, boolean dealer, int part) {
		main a = login(user, password, dealer, part);
		// The login reply arrives asynchronously. Peeking waits for the started intent without
		// taking it off the queue.
		waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
		return next(a);
	}

	@Test
	public void dealerLoginReachesCustomers() {
		Activity next = loggedIn("bayi", "1234", true);
		assertTrue(next instanceof musteriler);
		assertEquals("Bayi", main._programtipi);
		assertEquals("7", main._id);
		assertTrue(main._manager.GetBoolean("teknikservis"));
		assertEquals("Bayi", BackendStub.calls("Giris").get(0).get("ProgramTipi"));
	}

	@Test
	public void subscriberLoginReachesSignals() {
		Activity next = loggedIn("1001", "1111", false);
		assertTrue(next instanceof abonesinyalleri);
		assertEquals("Abone", main._programtipi);
		assertEquals("101", main._mid);
		assertEquals("1", BackendStub.calls("Giris").get(0).get("partno"));
	}

	@Test
	public void wrongPasswordShowsTheBackendsMessage() {
		String[] shown = new String[1];
		// This is installed before login because the error dialog opens only when the reply
		// arrives, and it must be answered for the test to go on.
		whenDialog(d -> {
			shown[0] = texts(d.getWindow().getDecorView());
			((AlertDialog) d).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		});
		main a = login("bayi", "0000", true);
		waitFor(() -> shown[0] != null);
		assertTrue(shown[0], shown[0].contains("Kullanıcı adı veya şifre hatalı."));
		assertNull(shadowOf(a).getNextStartedActivity());
	}

	@Test
	public void emptyFieldIsRefusedWithoutRequest() {
		login("bayi", "", true);
		assertEquals("Lütfen Kullanıcı Adı ve Şifrenizi Giriniz.", ShadowToast.getTextOfLatestToast());
		// The refusal toast appears at once on the click. idle then runs any posted work, so an
		// asynchronous request would have shown up in the count.
		idle();
		assertTrue(BackendStub.calls("Giris").isEmpty());
	}

	@Test
	public void rememberedLoginFillsTheFormWithTheCurrentPasswordOnTheNextStart() {
		main first = start(main.class, null);
		type(first, "kullanici", "bayi");
		type(first, "sifre", "1234");
		// Index 1 is part 2, and on the next start getSelectedItem reads it back as the text 2.
		first._sppart.setSelectedIndex(1);
		((CheckBox) view(first, "bayi")).setChecked(true);
		((CheckBox) view(first, "hatirla")).setChecked(true);
		click(first, "giris");
		waitFor(() -> shadowOf(first).peekNextStartedActivity() != null);
		musteriler m = (musteriler) next(first);
		waitFor(() -> m._mlv.IsInitialized() && !CustomersTest.loading());
		// The password is changed during the session, so the remembered form must hold the new
		// one, 5555, rather than the 1234 typed at login.
		FunctionsTest.menu(m, "ekle", 1, d -> {
			FunctionsTest.fill(d, "edittext1", "1234");
			FunctionsTest.fill(d, "edittext2", "5555");
			FunctionsTest.fill(d, "edittext3", "5555");
			FunctionsTest.press(d, "btnsend");
		});
		FunctionsTest.waitForToast("Şifreniz Güncellenmiştir.");
		first.finish();
		main again = start(main.class, null);
		assertEquals("bayi", again._kullanici.getText());
		assertEquals("5555", again._sifre.getText());
		assertEquals("2", again._sppart.getSelectedItem());
		assertTrue(again._hatirla.getChecked() && again._bayi.getChecked());
	}
}
