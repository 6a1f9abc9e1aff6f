/*
 * Holds no state; getObject returns this class's Class object for callers that refer to the
 * module.
 */
package com.galnero.kgmalarm;

// Push delivery (Firebase messaging) is a push service that is not rebuilt here: this
// module only stands in for it so that the other modules' references resolve.
public class firebasemessaging {
public static Class<?> getObject() {
return firebasemessaging.class;
}
}
