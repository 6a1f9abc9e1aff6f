/*
 * Checks that main's designer script places the layout relative to the screen size, for example
 * kullanici's left edge at 0.2 × _sx truncated (96 for an _sx of 480), and that the part spinner
 * has four entries.
 */
package com.galnero.kgmalarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import org.junit.Test;

public class StartTest extends AppTestBase {
	@Test
	public void mainLoadsItsLayoutFilledByTheDesignerScript() {
		main a = start(main.class, null);
		EditText user = (EditText) view(a, "kullanici");
		assertTrue(main._sx > 0 && main._sy > 0);
		assertEquals((int) (0.2 * main._sx), user.getLeft());
		assertEquals((int) (0.31 * main._sy), user.getTop());
		assertEquals(4, a._sppart.getSize());
	}
}
