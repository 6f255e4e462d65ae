/*
 * Stand-in for Realm: io.realm:realm-android-library is served, but Realm.init loads
 * librealm-jni.so, built against Android's own libraries (liblog, libandroid), which does not load
 * on this JVM. Only the call the app makes: init keeps the application context for later use.
 */
package io.realm;

import android.content.Context;

public class Realm {
    private static Context applicationContext;

    public static synchronized void init(Context context) {
        if (context == null) throw new IllegalArgumentException("Non-null context required.");
        applicationContext = context.getApplicationContext();
    }
}
