/*
 * Exercises the musteriler screen after a login with bayi credentials; every test starts from
 * dealer(), which waits until the first BayiMusteriler reply is drawn. Assertions compare the
 * parameters each backend call received, read through BackendStub.calls, with the rows drawn by
 * _mlv and the raw maps held in _lst. Tapping a row opens an AlertDialog whose actions are picked
 * by title, and popups are answered through whenDialog posted before the tap.
 */
package com.galnero.kgmalarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import anywheresoftware.b4a.objects.collections.Map;
import backend.BackendStub;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * Native graphics keep real pixels in decoded images, which the bitmap comparison in
 * listShowsTheRowsOfTheReply needs.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CustomersTest extends AppTestBase {
	static musteriler dealer() {
		musteriler m = (musteriler) LoginTest.loggedIn("bayi", "1234", true);
		// Exactly one BayiMusteriler call, an initialized list and no wait dialog on screen
		// together mean the first page is drawn.
		waitFor(() -> BackendStub.calls("BayiMusteriler").size() == 1 && m._mlv.IsInitialized() && !loading());
		return m;
	}

	static boolean loading() {
		// Only the newest dialog is checked; while a request runs, the wait dialog is that newest
		// one.
		android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
		return d instanceof android.app.ProgressDialog && d.isShowing();
	}

	/** Waits for the n-th BayiMusteriler reply to be drawn and returns what it sent. */
	static java.util.Map<String, String> page(int n) {
		// n counts from 1, so page(2) returns the parameters of the second request.
		waitFor(() -> BackendStub.calls("BayiMusteriler").size() == n && !loading());
		return BackendStub.calls("BayiMusteriler").get(n - 1);
	}

	static String row(musteriler m, int i, String tag) throws Exception {
		return m._mlv._getitem2(i, tag).getText();
	}

	static Map data(musteriler m, int i) {
		Map d = new Map();
		// Rows of _lst are raw maps; wrapping them allows Get by key.
		d.setObject((Map.MyMap) m._lst.Get(i));
		return d;
	}

	/**
	 * Depth first; returns the first TextView whose whole text equals text, or null.
	 */
	static View withText(View v, String text) {
		if (v instanceof TextView && ((TextView) v).getText().toString().equals(text))
			return v;
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				View found = withText(((ViewGroup) v).getChildAt(i), text);
				if (found != null)
					return found;
			}
		return null;
	}

	/** Taps a customer row and picks the quick action with this title. */
	static void action(musteriler m, int row, String title) {
		// Taps the row view at index row, then reads the last shown dialog as a list of titles; a
		// title not in it gives index -1.
		m._mlv._sv.getPanel().GetView(row).getObject().performClick();
		AlertDialog menu = (AlertDialog) shownDialog();
		List<String> titles = new java.util.ArrayList<>();
		for (int i = 0; i < menu.getListView().getAdapter().getCount(); i++)
			titles.add(menu.getListView().getAdapter().getItem(i).toString());
		shadowOf(menu).clickOnItem(titles.indexOf(title));
	}

	@Test
	public void listShowsTheRowsOfTheReply() throws Exception {
		musteriler m = dealer();
		// A full page holds 20 rows.
		assertEquals(20, m._mlv._getcounts());
		Map first = data(m, 0);
		assertEquals(first.Get("FIRMA_ADI"), row(m, 0, "adi"));
		assertEquals(first.Get("F_KODU") + " " + first.Get("PARTNO"), row(m, 0, "kodu"));
		assertEquals(first.Get("ACIKKAPALITARIH"), row(m, 0, "trh"));
		Bitmap b = ((BitmapDrawable) ((ImageView) m._mlv._getitem2(0, "arka").getObject()).getDrawable()).getBitmap();
		// The expected image is the asset named by durum and TEKNIKSERVISVAR followed by .png; the
		// pixel at (5, 5) must match.
		Bitmap expected = android.graphics.BitmapFactory.decodeStream(m.getAssets().open(first.Get("durum") + "" + first.Get("TEKNIKSERVISVAR") + ".png"));
		assertEquals(expected.getPixel(5, 5), b.getPixel(5, 5));
	}

	@Test
	public void pagingGoesForwardWhileFullAndBackToTheFirstPage() throws Exception {
		musteriler m = dealer();
		// sayi is the first row number of a page, stepping by 20: 1, 21, 41. The third page has 5
		// rows, fewer than 20, so the next forward press only shows a toast; going back reaches 1
		// again, and one more press sends nothing, leaving 5 calls.
		assertEquals("1", page(1).get("sayi"));
		click(m, "sonraki");
		assertEquals("21", page(2).get("sayi"));
		click(m, "sonraki");
		assertEquals("41", page(3).get("sayi"));
		assertEquals(5, m._mlv._getcounts());
		click(m, "sonraki");
		assertEquals("Son Sayfadasınız daha ileri gidemezsiniz ", ShadowToast.getTextOfLatestToast());
		click(m, "onceki");
		assertEquals("21", page(4).get("sayi"));
		click(m, "onceki");
		assertEquals("1", page(5).get("sayi"));
		click(m, "onceki");
		idle();
		assertEquals(5, BackendStub.calls("BayiMusteriler").size());
	}

	@Test
	public void searchSendsTheText() throws Exception {
		musteriler m = dealer();
		type(m, "ed_ara_musteriler", "eczane");
		click(m, "arama_musteriler");
		// The search text is sent as ara, and the reply narrows the list to 3 rows.
		assertEquals("eczane", page(2).get("ara"));
		assertEquals(3, m._mlv._getcounts());
		assertTrue(row(m, 0, "adi").contains("Eczanesi"));
	}

	@Test
	public void segmentsFilterByState() throws Exception {
		musteriler m = dealer();
		assertEquals("", page(1).get("durum"));
		withText(m.getWindow().getDecorView(), "✗ Kapalı").performClick();
		// Each segment sends its own durum value, and every row of the reply carries that state.
		assertEquals("ACL", page(2).get("durum"));
		for (int i = 0; i < m._mlv._getcounts(); i++)
			assertEquals("ACL", data(m, i).Get("durum"));
		withText(m.getWindow().getDecorView(), "✓ Kurulu").performClick();
		assertEquals("KPN", page(3).get("durum"));
		withText(m.getWindow().getDecorView(), "☐ Tümü").performClick();
		assertEquals("yok", page(4).get("durum"));
	}

	@Test
	public void reloadCloseAndFailedReply() throws Exception {
		musteriler m = dealer();
		click(m, "yenile");
		page(2);
		String[] shown = new String[1];
		whenDialog(d -> {
			shown[0] = texts(d.getWindow().getDecorView());
			((AlertDialog) d).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		});
		// With _id set to 999 the backend answers with a failure; the dialog handler posted above
		// records and closes the message, and _lst ends up empty.
		main._id = "999";
		click(m, "yenile");
		waitFor(() -> shown[0] != null);
		assertTrue(shown[0].contains("Bayi bulunamadı."));
		assertEquals(0, m._lst.getSize());
		click(m, "geri");
		assertTrue(m.isFinishing());
	}

	@Test
	public void rowActionsOpenTheCustomersScreens() throws Exception {
		musteriler m = dealer();
		action(m, 3, "Abone Sinyalleri");
		// The row action stores the row's ID in main._mid before starting the next screen.
		assertEquals(data(m, 3).Get("ID"), main._mid);
		assertEquals(abonesinyalleri.class.getName(), shadowOf(m).getNextStartedActivity().getComponent().getClassName());
		action(m, 4, "Abone Kartı");
		assertEquals(abonebilgileri.class.getName(), shadowOf(m).getNextStartedActivity().getComponent().getClassName());
	}

	static int firstRow(musteriler m, String service) {
		// The loop has no bound; it ends only by finding a row with that service value.
		for (int i = 0; ; i++)
			if (data(m, i).Get("TEKNIKSERVISVAR").equals(service))
				return i;
	}

	@Test
	public void technicalServiceIsSetThroughThePopupAndCancelSendsNothing() throws Exception {
		musteriler m = dealer();
		int i = firstRow(m, "H");
		Object id = data(m, i).Get("ID");
		// Cancelling the popup must send no BayiTeknikServis call.
		whenDialog(d -> withText(d.getWindow().getDecorView(), "İptal").performClick());
		action(m, i, "Teknik Servise Al");
		idle();
		assertTrue(BackendStub.calls("BayiTeknikServis").isEmpty());
		// Duration index 3 is sent as sure 120 and the reason is sent with bayi in front; after
		// success the list reloads and the same row now shows E.
		whenDialog(d -> {
			((EditText) d.findViewById(m.getResources().getIdentifier("tsnedeni", "id", m.getPackageName()))).setText("arıza");
			m._sure.setSelectedIndex(3);
			withText(d.getWindow().getDecorView(), "Teknik Servise Al").performClick();
		});
		action(m, i, "Teknik Servise Al");
		waitFor(() -> BackendStub.calls("BayiMusteriler").size() == 2 && !loading());
		java.util.Map<String, String> sent = BackendStub.calls("BayiTeknikServis").get(0);
		assertEquals("E", sent.get("tknk"));
		assertEquals("120", sent.get("sure"));
		assertEquals("bayiarıza", sent.get("tsnedeni"));
		assertTrue(ShadowToast.getTextOfLatestToast().endsWith("Nolu abone teknik serivise alındı."));
		assertEquals(id, data(m, i).Get("ID"));
		assertEquals("E", data(m, i).Get("TEKNIKSERVISVAR"));
		// Taking the row out of service sends sure 0 and the row returns to H.
		whenDialog(d -> withText(d.getWindow().getDecorView(), "Teknik Servisten Çıkar").performClick());
		action(m, i, "Teknik Servisten Çıkar");
		waitFor(() -> BackendStub.calls("BayiMusteriler").size() == 3 && !loading());
		assertEquals("0", BackendStub.calls("BayiTeknikServis").get(1).get("sure"));
		assertEquals("H", data(m, i).Get("TEKNIKSERVISVAR"));
	}

	@Test
	public void addMenuAndTabsStartTheDealersScreens() throws Exception {
		musteriler m = dealer();
		click(m, "ekle");
		// Item 0 of the add menu opens u_merkeziptel; the two tabs then open bayiservisler and
		// u_sinyalakisi.
		shadowOf((AlertDialog) shownDialog()).clickOnItem(0);
		assertNext(m, u_merkeziptel.class);
		click(m, "servisler_musteriler");
		assertNext(m, bayiservisler.class);
		click(m, "bayisinyalleri_musteriler");
		assertNext(m, u_sinyalakisi.class);
	}

	/**
	 * Each call consumes the intent it checks, so the next call sees the screen started after it.
	 */
	static void assertNext(Activity a, Class<?> c) {
		assertEquals(c.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
	}
}
