/*
 * Covers the subscriber's information screen and the screens it opens: card, authorised persons,
 * services, report tables, temperatures and old signals. info logs in as subscriber 1001 and
 * follows bayisinyalleri_musteriler, and open goes one screen further through a button. answer
 * must be called before the action that opens a dialog, and its array is filled once that dialog
 * has been answered. html returns the content of the first WebView, searching depth first, that
 * has had data loaded with a base URL.
 */
package com.galnero.kgmalarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import backend.BackendStub;

import org.junit.Test;

import java.util.Map;

public class SubscriberScreensTest extends AppTestBase {
	static Activity info() {
		Activity s = LoginTest.loggedIn("1001", "1111", false);
		click(s, "bayisinyalleri_musteriler");
		return next(s);
	}

	static Activity open(String button) {
		Activity b = info();
		click(b, button);
		return next(b);
	}

	/** Answers the next modal dialog with its positive button, keeping what it showed. */
	static String[] answer() {
		String[] shown = new String[1];
		whenDialog(d -> {
			shown[0] = texts(d.getWindow().getDecorView());
			((AlertDialog) d).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		});
		// shown[0] stays null until the dialog opens, so callers wait for it or check it only
		// after the action that opens it.
		return shown;
	}

	static void tapRow(mylistview l, int row) {
		l._sv.getPanel().GetView(row).getObject().performClick();
	}

	static String html(View v) {
		// Only content given through loadDataWithBaseURL is seen, so a WebView loaded any other
		// way is skipped.
		if (v instanceof WebView && shadowOf((WebView) v).getLastLoadDataWithBaseURL() != null)
			return shadowOf((WebView) v).getLastLoadDataWithBaseURL().data;
		for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
			String h = html(((ViewGroup) v).getChildAt(i));
			if (h != null)
				return h;
		}
		return null;
	}

	@Test
	public void infoShowsTheNameAndItsButtonsOpenTheirScreens() {
		Activity b = info();
		assertEquals("Yıldız Eczanesi", ((TextView) view(b, "firmalbl")).getText().toString());
		String[][] buttons = {{"mkarti", "abonekarti"}, {"firmayet", "kullancitelefonlari"},
				{"eskisinyaller", "aboneeskisinyal"}, {"aciliskapanis", "aboneaciliskapanis"}, {"bolgeler", "abonebolgeler"},
				{"ekbilgiler", "aboneekbilgiler"}, {"isidegeri", "aboneisidegerleri"},
				{"otomasyondurumlari", "aboneotomasyondurumlari"}, {"musteriler_musteriler", "abonesinyalleri"},
				{"servisler_musteriler", "aboneservisler"}};
		for (String[] bt : buttons) {
			click(b, bt[0]);
			// getNextStartedActivity takes the intent off the queue, so each click is checked
			// against its own intent, and bt[0] names the button that failed.
			assertEquals(bt[0], "com.galnero.kgmalarm." + bt[1], shadowOf(b).getNextStartedActivity().getComponent().getClassName());
		}
	}

	@Test
	public void servicesShowTheNameListTheRecordsAndARowShowsItsRecord() {
		aboneservisler s = (aboneservisler) open("servisler_musteriler");
		waitFor(() -> s._mlv.IsInitialized() && s._mlv._ncount == 3);
		assertEquals("Yıldız Eczanesi", ((TextView) view(s, "firmalbl")).getText().toString());
		assertEquals("101", BackendStub.calls("AlarmAboneServisleri").get(0).get("MUSTERIID"));
		assertTrue(texts(s._mlv._sv.getObject()).startsWith("\nKamera bağlantısı\n04.04.2026\nAçık\n"));
		String[] shown = answer();
		tapRow(s._mlv, 1);
		assertTrue(shown[0], shown[0].contains("12.02.2026") && shown[0].contains("Panel pil değişimi - Mehmet Kaya"));
	}

	@Test
	public void cardShowsAddressAndAContactRowCallsAfterAsking() {
		abonekarti k = (abonekarti) open("mkarti");
		waitFor(() -> k._mlv.IsInitialized() && k._mlv._ncount == 5);
		assertTrue(((TextView) view(k, "adres")).getText().toString().startsWith("Atatürk Cad. No:12"));
		assertEquals("Yıldız Eczanesi", ((TextView) view(k, "firmalbl")).getText().toString());
		String[] shown = answer();
		// Row 2 is a phone contact. After the confirmation is answered, an ACTION_CALL intent
		// starts with the number as tel: data.
		tapRow(k._mlv, 2);
		assertTrue(shown[0], shown[0].contains("0533 444 55 66 Aransın mı?"));
		Intent call = shadowOf(k).getNextStartedActivity();
		assertEquals(Intent.ACTION_CALL, call.getAction());
		assertEquals("tel:0533 444 55 66", call.getDataString());
	}

	@Test
	public void authorisedPersonsShowTheNameAndAnEmailRowStartsAnEmail() {
		kullancitelefonlari y = (kullancitelefonlari) open("firmayet");
		waitFor(() -> y._mlv.IsInitialized() && y._mlv._ncount == 4);
		assertEquals("Yıldız Eczanesi", ((TextView) view(y, "firmalbl")).getText().toString());
		answer();
		// Row 3 holds an email address, which is sent as the first EXTRA_EMAIL entry of an
		// ACTION_SEND intent.
		tapRow(y._mlv, 3);
		Intent mail = shadowOf(y).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND, mail.getAction());
		assertEquals("muhasebe@yildizeczanesi.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
	}

	@Test
	public void reportScreensShowTheirTableWithoutHiddenColumns() {
		String[][] screens = {{"eskisinyaller", "<th>MESAJ</th>"}, {"aciliskapanis", "<th>ISLEM</th>"},
				{"bolgeler", "<th>BOLGEADI</th>"}, {"ekbilgiler", "Paradox SP6000"}, {"otomasyondurumlari", "<th>MODUL</th>"}};
		Activity b = info();
		for (String[] sc : screens) {
			click(b, sc[0]);
			Activity a = next(b);
			// Only the old-signals screen needs a date range and a search before it loads; the
			// other screens load when they open.
			if (a instanceof aboneeskisinyal) {
				type(a, "ed_baslangic", "01.03.2026");
				type(a, "ed_bitis", "02.03.2026");
				click(a, "arama_musteriler");
			}
			View root = a.getWindow().getDecorView();
			// The table loads asynchronously, so the test waits until some WebView holds content.
			waitFor(() -> html(root) != null);
			assertTrue(sc[0], html(root).contains(sc[1]));
			assertFalse(sc[0], html(root).contains("GOSTERME"));
		}
		Map<String, String> sent = BackendStub.calls("AlarmEskiSinyaller").get(0);
		// The first old-signals request carries customer id 101, which is the subscriber's _mid,
		// and the two typed dates.
		assertEquals("101 01.03.2026 02.03.2026", sent.get("MUSTERIID") + " " + sent.get("baslangic") + " " + sent.get("bitis"));
		// mostCurrent is the automation states screen opened last in the loop, and it also shows
		// the alarm status.
		assertEquals("Sistem Kurulu", ((TextView) view(aboneotomasyondurumlari.mostCurrent, "alarmdurumu")).getText().toString());
	}

	@Test
	public void temperaturesShowTheNameAndFillTheTableBelowTheHeaderBand() throws Exception {
		aboneisidegerleri t = (aboneisidegerleri) open("isidegeri");
		waitFor(() -> t._xt.IsInitialized() && t._xt._lastrow == 4);
		assertEquals("Salon 22.0", t._xt._getcell(1, 1) + " " + t._xt._getcell(1, 2));
		assertEquals("Yıldız Eczanesi", ((TextView) view(t, "firmalbl")).getText().toString());
		t._xt._getview(2, 0).getObject().performClick();
		assertEquals(2, t._xt._selectedrow);
		// idle lets layout run, so the header band's final position can be compared with the image
		// above it.
		idle();
		assertTrue(view(t, "sutun").getTop() >= view(t, "imageview2").getBottom());
	}

	@Test
	public void badDateShowsTheBackendsMessage() {
		Activity e = open("eskisinyaller");
		type(e, "ed_baslangic", "31.02.2026");
		// answer is set up before the search, because the search's reply opens the error dialog
		// with the backend's message for the impossible date.
		String[] shown = answer();
		click(e, "arama_musteriler");
		waitFor(() -> shown[0] != null);
		assertTrue(shown[0], shown[0].contains("Tarih hatalı."));
	}
}
