/*
 * Covers the screens reached from the musteriler tabs and add menu: bayiservisler, u_sinyalakisi
 * and u_merkeziptel. open logs in, taps a tab and starts the screen it launched; sent waits for
 * the n-th call of a backend method and for its reply to be handled; tap answers the message a row
 * shows and returns its text. Tests check the parameters sent, the row texts and colours, the
 * reloads that filters cause and the failure messages.
 */
package com.galnero.kgmalarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.CheckBox;
import android.widget.TextView;

import backend.BackendStub;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

public class DealerScreensTest extends AppTestBase {
	static Activity open(String tab) {
		musteriler m = CustomersTest.dealer();
		click(m, tab);
		return next(m);
	}

	/** Waits until the n-th request of the method is answered and returns what it sent. */
	static Map<String, String> sent(String method, int n) {
		// The call count shows the request arrived; the absence of a showing wait dialog shows its
		// reply was handled.
		waitFor(() -> {
			Dialog d = ShadowDialog.getLatestDialog();
			return BackendStub.calls(method).size() == n && !(d instanceof ProgressDialog && d.isShowing());
		});
		return BackendStub.calls(method).get(n - 1);
	}

	static String row(mylistview l, int i, String tag) throws Exception {
		return ((TextView) l._getitem2(i, tag).getObject()).getText().toString();
	}

	/** Taps the row and returns the title and text of the message it shows. */
	static String tap(mylistview l, int i) {
		// The handler is posted before the tap because the message appears only after it; the
		// positive button closes it.
		String[] shown = new String[1];
		whenDialog(d -> {
			shown[0] = texts(d.getWindow().getDecorView());
			((AlertDialog) d).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		});
		l._sv.getPanel().GetView(i).getObject().performClick();
		waitFor(() -> shown[0] != null);
		return shown[0];
	}

	@Test
	public void servicesOfADateRangeAndARowsRecord() throws Exception {
		bayiservisler b = (bayiservisler) open("servisler_musteriler");
		sent("BayiServisler", 1);
		assertEquals(7, b._mlv._getcounts());
		// The range is sent as baslangic and bitis together with OID, and the reply narrows the
		// list from 7 to 4 rows.
		type(b, "ed_baslangic", "01.02.2026");
		type(b, "ed_bitis", "31.03.2026");
		click(b, "arama_musteriler");
		Map<String, String> p = sent("BayiServisler", 2);
		assertEquals("7", p.get("OID"));
		assertEquals("01.02.2026", p.get("baslangic"));
		assertEquals("31.03.2026", p.get("bitis"));
		assertEquals(4, b._mlv._getcounts());
		assertEquals("Umut Eczanesi", row(b._mlv, 0, "adi"));
		assertEquals("1025 1 25.03.2026", row(b._mlv, 0, "kodu"));
		assertEquals("Açık", row(b._mlv, 0, "trh"));
		assertEquals("Yıldız Eczanesi", row(b._mlv, 3, "adi"));
		assertEquals(4, b._lst.getSize());
		// The text starts with the title line and then holds the row's details.
		String shown = tap(b._mlv, 1);
		assertTrue(shown, shown.startsWith("Özgür Çelik Ticaret\n"));
		assertTrue(shown, shown.contains("01.03.2026 - Arka kapı dedektörü yanlış alarm veriyor - Mehmet Kaya - Açık"));
	}

	@Test
	public void signalFlowNewestFirstAndOnlyAlarms() throws Exception {
		u_sinyalakisi s = (u_sinyalakisi) open("bayisinyalleri_musteriler");
		// The checkbox starts unchecked, so the first load sends sadecealarm 0; OID is 7, from
		// main._id.
		assertEquals("0", sent("BayiSinyalAkisi", 1).get("sadecealarm"));
		assertEquals("7", BackendStub.calls("BayiSinyalAkisi").get(0).get("OID"));
		assertEquals(17, s._mlv._getcounts());
		assertEquals("(03.03.2026 19:45:10) - Kullanıcı 1 - Sistem Kuruldu", row(s._mlv, 0, "adi"));
		assertEquals("1001 - 1 - Yıldız Eczanesi", row(s._mlv, 0, "kodu"));
		assertTrue(row(s._mlv, 1, "kodu").endsWith("Özgür Çelik Ticaret"));
		// rnk carries the background that _sinyallist builds from ZR, ZG and ZB.
		TextView back = (TextView) s._mlv._getitem2(0, "rnk").getObject();
		assertEquals(Color.rgb(46, 125, 50), ((ColorDrawable) back.getBackground()).getColor());
		((CheckBox) view(s, "sadecealarmlar")).setChecked(true);
		assertEquals("1", sent("BayiSinyalAkisi", 2).get("sadecealarm"));
		assertEquals(4, s._mlv._getcounts());
		assertTrue(row(s._mlv, 0, "adi").contains("23:55:12"));
		back = (TextView) s._mlv._getitem2(0, "rnk").getObject();
		assertEquals(Color.rgb(211, 47, 47), ((ColorDrawable) back.getBackground()).getColor());
		// The text colour of adi comes from YR, YG and YB of the row.
		assertEquals(Color.WHITE, ((TextView) s._mlv._getitem2(0, "adi").getObject()).getCurrentTextColor());
		// The message has FIRMA_ADI as title and ALARMKODU - MESAJ in the body, matching the text
		// _btn_servis_clicked builds.
		String shown = tap(s._mlv, 0);
		assertTrue(shown, shown.startsWith("Özgür Çelik Ticaret\n"));
		assertTrue(shown, shown.contains("E130 - Hırsız Alarmı"));
	}

	@Test
	public void centreTableFromTheAddMenu() {
		musteriler m = CustomersTest.dealer();
		click(m, "ekle");
		shadowOf((AlertDialog) shownDialog()).clickOnItem(0);
		u_merkeziptel u = (u_merkeziptel) next(m);
		assertEquals("7", sent("MerkezIpTel", 1).get("OID"));
		// The page is read back from the WebView's last loadDataWithBaseURL; its header row must
		// end with three columns and the text GOSTERME must not appear.
		String html = shadowOf(u._wv.getObject()).getLastLoadDataWithBaseURL().data;
		assertTrue(html, html.contains("<th>ACIKLAMA</th><th>TELEFON</th><th>IP</th></tr>"));
		assertTrue(html.contains("0212 555 10 10") && html.contains("78.188.20.20") && html.contains("Teknik Destek"));
		assertFalse(html.contains("GOSTERME"));
		click(u, "yenile");
		sent("MerkezIpTel", 2);
	}

	@Test
	public void failedReplyShowsTheMessageThenReloadAndClose() throws Exception {
		bayiservisler b = (bayiservisler) open("servisler_musteriler");
		sent("BayiServisler", 1);
		String[] shown = new String[1];
		whenDialog(d -> {
			shown[0] = texts(d.getWindow().getDecorView());
			((AlertDialog) d).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		});
		// An invalid start date makes the backend answer with a failure; its message is shown and
		// the 7 earlier rows stay.
		type(b, "ed_baslangic", "31.02.2026");
		click(b, "yenile");
		waitFor(() -> shown[0] != null);
		assertTrue(shown[0], shown[0].contains("Tarih hatalı."));
		assertEquals(7, b._mlv._getcounts());
		click(b, "geri");
		assertTrue(b.isFinishing());
	}

	@Test
	public void tabsStartTheDealersScreens() {
		u_sinyalakisi s = (u_sinyalakisi) open("bayisinyalleri_musteriler");
		click(s, "musteriler_musteriler");
		assertNext(s, musteriler.class);
		click(s, "servisler_musteriler");
		bayiservisler b = (bayiservisler) next(s);
		// A screen's own tab starts nothing.
		view(s, "bayisinyalleri_musteriler").performClick();
		assertNull(shadowOf(s).getNextStartedActivity());
		click(b, "musteriler_musteriler");
		assertNext(b, musteriler.class);
		click(b, "bayisinyalleri_musteriler");
		assertNext(b, u_sinyalakisi.class);
		view(b, "servisler_musteriler").performClick();
		assertNull(shadowOf(b).getNextStartedActivity());
	}

	static void assertNext(Activity a, Class<?> c) {
		assertEquals(c.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
	}
}
