/*
 * Tests abonesinyalleri, the subscriber's signal list: its header and coloured rows, a row's
 * detail dialog, the reload and tab buttons, the follow menu, and device commands sent with or
 * without an asked password. subscriber logs in and waits for the first AlarmAboneSinyalleri
 * request. signals waits on the running count of those requests, which grows with every reload or
 * new start within one test. commands opens the command menu, and reply builds the B4A Maps that
 * are fed to the subs directly.
 */
package com.galnero.kgmalarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import anywheresoftware.b4a.objects.collections.Map;
import backend.BackendStub;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class SignalsTest extends AppTestBase {
	static abonesinyalleri subscriber(String user, String password, int part) {
		abonesinyalleri s = (abonesinyalleri) LoginTest.loggedIn(user, password, false, part);
		signals(1);
		return s;
	}

	static void signals(int n) {
		// n is the total since the test began, not the count for one screen: after one reload it
		// is 2, and after a second restart of the screen it is 3.
		waitFor(() -> BackendStub.calls("AlarmAboneSinyalleri").size() == n && !CustomersTest.loading());
	}

	static Consumer<Dialog> press(int button) {
		return d -> ((AlertDialog) d).getButton(button).performClick();
	}

	/**
	 * Searches depth first in child order and returns the first EditText found, or null when there
	 * is none, in which case the callers' setText throws.
	 */
	static EditText field(View v) {
		if (v instanceof EditText)
			return (EditText) v;
		for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
			EditText e = field(((ViewGroup) v).getChildAt(i));
			if (e != null)
				return e;
		}
		return null;
	}

	/** Opens the command menu and waits for it. */
	static AlertDialog commands(abonesinyalleri s) {
		click(s, "imageview2");
		// The button is disabled as soon as it is clicked and stays so until the command list has
		// been handled, as the later tests check.
		assertFalse(s._imageview2.getEnabled());
		// The menu can be returned only once both the AlarmKomutAl request has been made and the
		// dialog is shown.
		waitFor(() -> BackendStub.calls("AlarmKomutAl").size() > 0 && shownDialog() != null);
		return (AlertDialog) shownDialog();
	}

	@Test
	public void screenShowsStatusAndOneColouredRowPerSignal() throws Exception {
		abonesinyalleri s = subscriber("1001", "1111", 1);
		assertEquals("Yıldız Eczanesi", s._firmalbl.getText());
		assertEquals("Sistem Kurulu", s._alarmdurumu.getText());
		assertEquals(10, s._mlv._getcounts());
		TextView first = (TextView) s._mlv._getitem2(0, "adi").getObject();
		assertTrue(first.getText().toString().startsWith("(03.03.2026 19:45:10) - Kullanıcı 1 - Sistem Kuruldu"));
		assertEquals("1001 - 1 - Yıldız Eczanesi", s._mlv._getitem2(0, "kodu").getText());
		// Row 3's colour bar is taken as the alarm colour, red rgb(211, 47, 47), and row 0's must
		// differ from it.
		int alarm = ((ColorDrawable) s._mlv._getitem2(3, "rnk").getObject().getBackground()).getColor();
		int armed = ((ColorDrawable) s._mlv._getitem2(0, "rnk").getObject().getBackground()).getColor();
		assertEquals(android.graphics.Color.rgb(211, 47, 47), alarm);
		assertTrue(alarm != armed);
	}

	@Test
	public void rowTapShowsTheSignalsDetails() {
		abonesinyalleri s = subscriber("1001", "1111", 1);
		String[] shown = new String[1];
		whenDialog(d -> {
			shown[0] = texts(d.getWindow().getDecorView());
			press(AlertDialog.BUTTON_POSITIVE).accept(d);
		});
		s._mlv._sv.getPanel().GetView(3).getObject().performClick();
		assertTrue(shown[0], shown[0].contains("E130 - Hırsız Alarmı - Op:  - Abone arandı, yanlış alarm."));
		assertTrue(shown[0], shown[0].contains("1001 - 1 - Yıldız Eczanesi"));
	}

	@Test
	public void reloadCloseAndTabs() {
		abonesinyalleri s = subscriber("1001", "1111", 1);
		click(s, "yenile");
		signals(2);
		click(s, "servisler_musteriler");
		CustomersTest.assertNext(s, aboneservisler.class);
		click(s, "bayisinyalleri_musteriler");
		CustomersTest.assertNext(s, abonebilgileri.class);
		click(s, "geri");
		// Pressing geri finishes this screen instead of opening another one.
		assertTrue(s.isFinishing());
	}

	@Test
	public void followingIsAskedThenSent() {
		abonesinyalleri s = subscriber("1001", "1111", 1);
		click(s, "takipet");
		AlertDialog menu = (AlertDialog) shownDialog();
		assertEquals(4, menu.getListView().getAdapter().getCount());
		// Item 0 asks for confirmation. The positive answer sends takip 0 and also sets
		// main._servis to 0.
		whenDialog(press(AlertDialog.BUTTON_POSITIVE));
		shadowOf(menu).clickOnItem(0);
		waitFor(() -> BackendStub.calls("AlarmBildirimBilgisiGuncelle").size() == 1);
		assertEquals("0", BackendStub.calls("AlarmBildirimBilgisiGuncelle").get(0).get("takip"));
		assertEquals("0", main._servis);
		click(s, "takipet");
		// The neutral button cancels the request. idle lets any posted work run, and the count
		// stays at 1.
		whenDialog(press(AlertDialog.BUTTON_NEUTRAL));
		shadowOf((AlertDialog) shownDialog()).clickOnItem(0);
		idle();
		assertEquals(1, BackendStub.calls("AlarmBildirimBilgisiGuncelle").size());
		click(s, "takipet");
		// Item 3 opens the automation states screen instead of a dialog.
		shadowOf((AlertDialog) shownDialog()).clickOnItem(3);
		CustomersTest.assertNext(s, aboneotomasyondurumlari.class);
	}

	@Test
	public void commandIsSentWithTheFixedPasswordAndTheButtonComesBack() {
		abonesinyalleri s = subscriber("1001", "1111", 1);
		// Subscriber 1001 on part 1 gets no password prompt, so item 1 is sent at once with sifre
		// 1234 and otmmodulsira 1.
		shadowOf(commands(s)).clickOnItem(1);
		waitFor(() -> BackendStub.calls("AlarmKomutGonder").size() == 1 && !CustomersTest.loading());
		assertEquals("1", BackendStub.calls("AlarmKomutGonder").get(0).get("otmmodulsira"));
		assertEquals("1234", BackendStub.calls("AlarmKomutGonder").get(0).get("sifre"));
		assertEquals("Komut Başarıyla Gönderildi", ShadowToast.getTextOfLatestToast());
		assertTrue(s._imageview2.getEnabled());
		// Dismissing the menu without choosing a command must also re-enable the button.
		commands(s).dismiss();
		idle();
		assertTrue(s._imageview2.getEnabled());
	}

	static Map reply(Object... pairs) {
		Map m = new Map();
		m.Initialize();
		// Arguments alternate key and value. An odd count throws ArrayIndexOutOfBoundsException on
		// the last key.
		for (int i = 0; i < pairs.length; i += 2)
			m.Put(pairs[i], pairs[i + 1]);
		return m;
	}

	@Test
	public void aCommandListWithoutCommandsGivesBothButtonsBack() throws Exception {
		abonesinyalleri s = subscriber("1001", "1111", 1);
		List<Object> zeroFirst = new ArrayList<>(List.of(reply("id", 0).getObject()));
		// Each of these three replies ends without a command to choose: a failure, a list whose
		// first entry has id 0, and an empty list. Both buttons are disabled first, so the checks
		// show that _komutlarial itself re-enables them each time.
		for (Map answer : List.of(reply("basarili", "0"), reply("basarili", "1", "Sifresor", "H", "KomutAl", zeroFirst),
				reply("basarili", "1", "Sifresor", "H", "KomutAl", new ArrayList<>()))) {
			s._imageview2.setEnabled(false);
			s._yenile.setEnabled(false);
			abonesinyalleri._komutlarial(answer);
			assertTrue(s._imageview2.getEnabled());
			assertTrue(s._yenile.getEnabled());
		}
	}

	@Test
	public void passwordIsAskedAndOnlyTheRightOneCommandsTheDevice() {
		// Subscriber 1002 on part 2 is asked for a password. The answer 12 is rejected without a
		// request and the message that follows is answered, 9999 is sent but refused by the
		// backend, and 4321 succeeds.
		abonesinyalleri s = subscriber("1002", "2222", 2);
		AlertDialog menu = commands(s);
		whenDialog(d -> {
			field(d.getWindow().getDecorView()).setText("12");
			press(AlertDialog.BUTTON_POSITIVE).accept(d);
			// This is registered inside the prompt's handler, so it answers the message that the
			// rejected password opens next.
			whenDialog(press(AlertDialog.BUTTON_POSITIVE));
		});
		shadowOf(menu).clickOnItem(0);
		idle();
		assertTrue(BackendStub.calls("AlarmKomutGonder").isEmpty());
		menu = commands(s);
		whenDialog(d -> {
			field(d.getWindow().getDecorView()).setText("9999");
			press(AlertDialog.BUTTON_POSITIVE).accept(d);
		});
		shadowOf(menu).clickOnItem(0);
		waitFor(() -> BackendStub.calls("AlarmKomutGonder").size() == 1 && !CustomersTest.loading());
		assertEquals("9999", BackendStub.calls("AlarmKomutGonder").get(0).get("sifre"));
		assertEquals("Komut gönderirken beklenmedik bir hata ile karşılaşıldı", ShadowToast.getTextOfLatestToast());
		menu = commands(s);
		whenDialog(d -> {
			field(d.getWindow().getDecorView()).setText("4321");
			press(AlertDialog.BUTTON_POSITIVE).accept(d);
		});
		shadowOf(menu).clickOnItem(0);
		waitFor(() -> BackendStub.calls("AlarmKomutGonder").size() == 2 && !CustomersTest.loading());
		assertEquals("Komut Başarıyla Gönderildi", ShadowToast.getTextOfLatestToast());
		assertEquals("SN10020002", BackendStub.calls("AlarmKomutGonder").get(1).get("cihaz"));
	}

	@Test
	public void commandButtonFollowsTheDealersRightAndTheAutomation() {
		// This time the screen is reached from a dealer's search. The button's visibility follows
		// the stored kurkapa flag and the subscriber in main._mid.
		musteriler m = CustomersTest.dealer();
		type(m, "ed_ara_musteriler", "1001");
		click(m, "arama_musteriler");
		CustomersTest.page(2);
		CustomersTest.action(m, 0, "Abone Sinyalleri");
		abonesinyalleri s = (abonesinyalleri) next(m);
		signals(1);
		assertTrue(s._imageview2.getVisible());
		main._manager.SetBoolean("kurkapa", false);
		s.finish();
		abonesinyalleri again = start(abonesinyalleri.class, null);
		signals(2);
		assertFalse(again._imageview2.getVisible());
		main._manager.SetBoolean("kurkapa", true);
		// With kurkapa turned back on, subscriber 103 still hides the button, and its follow menu
		// has three items instead of four.
		main._mid = "103";
		again.finish();
		abonesinyalleri third = start(abonesinyalleri.class, null);
		signals(3);
		assertFalse(third._imageview2.getVisible());
		click(third, "takipet");
		assertEquals(3, ((AlertDialog) shownDialog()).getListView().getAdapter().getCount());
	}
}
