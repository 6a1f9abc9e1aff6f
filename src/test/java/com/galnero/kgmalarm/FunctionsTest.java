/*
 * Drives the fonksiyonlar dialogs that the screens' menu buttons open (a message to the centre, a
 * service request and a password change), and calls its encryption, parameter and HTML table
 * helpers directly. LoginTest reuses the static helpers fill, press, menu and waitForToast. menu
 * opens a list dialog from a button, installs a handler for the dialog that the chosen item opens,
 * then picks the item. The handler fills fields and presses buttons by resource name. What reached
 * the backend is read back from BackendStub.calls, which holds one map of parameters per request.
 */
package com.galnero.kgmalarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.widget.TextView;

import anywheresoftware.b4a.objects.collections.Map;
import backend.BackendStub;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

public class FunctionsTest extends AppTestBase {
	/**
	 * Looks the view up by its resource name in the dialog's own package. An unknown name gives id
	 * 0, so no view is found and the call on it throws NullPointerException.
	 */
	static void fill(Dialog d, String name, String text) {
		((TextView) d.findViewById(d.getContext().getResources().getIdentifier(name, "id", d.getContext().getPackageName()))).setText(text);
	}

	static void press(Dialog d, String name) {
		d.findViewById(d.getContext().getResources().getIdentifier(name, "id", d.getContext().getPackageName())).performClick();
	}

	/** Opens the item of a screen's menu button (takipet, ekle) that opens one of fonksiyonlar's dialogs. */
	static void menu(Activity a, String button, int item, java.util.function.Consumer<Dialog> user) {
		click(a, button);
		AlertDialog menu = (AlertDialog) shownDialog();
		// The handler must be registered before the item is clicked, because that click is what
		// opens the dialog the handler drives.
		whenDialog(user);
		shadowOf(menu).clickOnItem(item);
	}

	static void waitForToast(String text) {
		waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()) && !CustomersTest.loading());
	}

	@Test
	public void messageToTheCentreIsSentOnceComplete() {
		abonesinyalleri s = SignalsTest.subscriber("1001", "1111", 1);
		String[] refused = new String[1];
		menu(s, "takipet", 1, d -> {
			fill(d, "konu", "Kepenk");
			press(d, "btnsend");
			// This is read inside the handler right after the press. The refusal toast appears at
			// once, before detay is filled and the second press sends.
			refused[0] = ShadowToast.getTextOfLatestToast();
			fill(d, "detay", "Kepenk açılmıyor");
			press(d, "btnsend");
		});
		assertEquals("Lütfen Bütün Alanları Doldurunuz.", refused[0]);
		waitForToast("Mesajınız Gönderilmiştir.");
		assertEquals(1, BackendStub.calls("MesajGonder").size());
		assertEquals("Kepenk açılmıyor", BackendStub.calls("MesajGonder").get(0).get("detay"));
		// With fkodu set to 9999, the next send is answered with an error that the app shows in a
		// dialog, and the assertion below reads that dialog's text.
		main._manager.SetString("fkodu", "9999");
		String[] shown = new String[1];
		menu(s, "takipet", 1, d -> {
			fill(d, "konu", "Kepenk");
			fill(d, "detay", "Tekrar");
			// This is registered inside the form's handler, before btnsend, so it catches the
			// error dialog that opens after the reply arrives.
			whenDialog(m -> {
				shown[0] = texts(m.getWindow().getDecorView());
				((AlertDialog) m).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
			});
			press(d, "btnsend");
		});
		waitFor(() -> shown[0] != null);
		assertTrue(shown[0], shown[0].contains("Abone bulunamadı."));
	}

	@Test
	public void serviceRequestIsSent() {
		abonesinyalleri s = SignalsTest.subscriber("1001", "1111", 1);
		menu(s, "takipet", 2, d -> {
			fill(d, "detay", "Sensör arızalı");
			press(d, "btnsend");
		});
		waitForToast("Servis Talebiniz Alınmıştır.");
		java.util.Map<String, String> sent = BackendStub.calls("TeknikServisTalebi").get(0);
		assertEquals("Sensör arızalı", sent.get("detay"));
		assertEquals("1001", sent.get("fkodu"));
		assertEquals("Yıldız Eczanesi", sent.get("firmaadi"));
	}

	@Test
	public void passwordChangeChecksTheFieldsThenStoresTheNewOne() {
		musteriler m = CustomersTest.dealer();
		List<String> toasts = new ArrayList<>();
		menu(m, "ekle", 1, d -> {
			// The dealer logged in with 1234, so the steps go: old password 0000 is refused, then
			// 1234 with new passwords 5555 and 6666 is refused, and finally 5555 twice is
			// accepted.
			fill(d, "edittext1", "0000");
			fill(d, "edittext2", "5555");
			fill(d, "edittext3", "5555");
			press(d, "btnsend");
			toasts.add(ShadowToast.getTextOfLatestToast());
			fill(d, "edittext1", "1234");
			fill(d, "edittext3", "6666");
			press(d, "btnsend");
			toasts.add(ShadowToast.getTextOfLatestToast());
			fill(d, "edittext3", "5555");
			press(d, "btnsend");
		});
		assertEquals("Girdiğiniz Eski Şifre ile Şuan ki şifreniz farklıdır.", toasts.get(0));
		assertEquals("Girdiğiniz Yeni Şifreler Birbirinden farklıdır.", toasts.get(1));
		waitForToast("Şifreniz Güncellenmiştir.");
		// The new password is also saved locally under ksifre. OID 7 is the dealer's id set at
		// login.
		assertEquals("5555", main._manager.GetString("ksifre"));
		assertEquals(1, BackendStub.calls("SifreDegistir").size());
		assertEquals("7", BackendStub.calls("SifreDegistir").get(0).get("OID"));
		menu(m, "ekle", 1, d -> press(d, "btnvazgec"));
		idle();
		assertEquals(1, BackendStub.calls("SifreDegistir").size());
		// The test finishes this screen and logs in again with 5555, which shows that the changed
		// password is now the one accepted.
		m.finish();
		assertTrue(LoginTest.loggedIn("bayi", "5555", true) instanceof musteriler);
	}

	@Test
	public void helpersEncodeParametersAndBuildTheTable() throws Exception {
		main a = start(main.class, null);
		fonksiyonlar f = a._f;
		String text = "Işık Çağrı Ünlü Şöför İğne ğüşıöç";
		for (int i = 0; i < 5; i++)
			assertEquals(text, f._toturkce(f._decrypt(f._encrypt(text))));
		assertEquals("", f._encrypt(""));
		main._firma = "KGM Güvenlik";
		f._parametreekle("x", "y");
		// After x is added and the parameters are cleared, two entries remain: Firma, encrypted
		// from main._firma, and Tarih, an encrypted timestamp in dd.MM.yyyy HH:mm:ss form.
		f._parametrelerisil();
		assertEquals(2, f._bilgiler.getSize());
		assertEquals("KGM Güvenlik", f._toturkce(f._decrypt((String) f._bilgiler.Get("Firma"))));
		assertTrue(f._decrypt((String) f._bilgiler.Get("Tarih")).matches("\\d\\d\\.\\d\\d\\.\\d{4} \\d\\d:\\d\\d:\\d\\d"));
		Map head = SignalsTest.reply("0", "BOLGE", "1", "ID_GOSTERME", "2", "MESAJ");
		Map row = SignalsTest.reply("BOLGE", "Depo", "ID_GOSTERME", "77", "MESAJ", "Alarm");
		Map query = SignalsTest.reply("Fields", new ArrayList<Object>(List.of(head.getObject())),
				"Report", new ArrayList<Object>(List.of(row.getObject(), row.getObject())));
		String html = f._executehtml(query);
		assertTrue(html, html.contains("<th>BOLGE</th><th>MESAJ</th></tr>"));
		// The ID_GOSTERME column is left out, so neither its header nor its value 77 appears. The
		// first row gets class odd, and each shown cell links to an address that starts with its
		// column position in head: 0 for BOLGE, 2 for MESAJ.
		assertFalse(html.contains("GOSTERME") || html.contains("77"));
		assertTrue(html, html.contains("<tr class='odd'><td><a href='http://0.1.com'>Depo</a></td><td><a href='http://2.1.com'>Alarm</a></td></tr>"));
	}
}
