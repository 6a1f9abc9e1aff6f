// Stand-in for the B4A runtime's ServiceHelper: this program has no starter service, so an
// activity may start waiting for its layout at once.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
	public static class StarterHelper {
		public static boolean startFromActivity(BA processBA, Runnable waitForLayout, boolean nothing) {
			return true;
		}
	}
}
