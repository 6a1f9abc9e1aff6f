// Stand-in for the B4A runtime's Regex keyword.
package anywheresoftware.b4a.keywords;

import anywheresoftware.b4a.AbsObjectWrapper;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Regex {
	public static MatcherWrapper Matcher(String pattern, String text) {
		MatcherWrapper m = new MatcherWrapper();
		m.setObject(Pattern.compile(pattern).matcher(text));
		return m;
	}

	/**
	 * The wrapper is empty in this stub, without B4A's Find or Group, so a match is reached only
	 * through the wrapped java.util.regex.Matcher.
	 */
	public static class MatcherWrapper extends AbsObjectWrapper<Matcher> {
	}
}
