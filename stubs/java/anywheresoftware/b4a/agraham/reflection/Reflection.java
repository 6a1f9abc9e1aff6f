// Stand-in for the Reflection library: calls a method on Target by name.
package anywheresoftware.b4a.agraham.reflection;

public class Reflection {
	public Object Target;

	/** Runs Target's method of one parameter, whose type is given by its class name. */
	public Object RunMethod2(String method, String arg, String argType) throws Exception {
		// Class.forName and a String argument mean only String parameters work in this stub,
		// unlike the library, which also converts to primitive types.
		Class<?> type = Class.forName(argType);
		return Target.getClass().getMethod(method, type).invoke(Target, arg);
	}
}
