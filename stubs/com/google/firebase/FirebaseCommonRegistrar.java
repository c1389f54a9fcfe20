// Stand-in for Firebase's FirebaseCommonRegistrar: makes a value safe to write into a name/value version entry.
package com.google.firebase;

public class FirebaseCommonRegistrar {
    /** Replaces each ' ' and '/' with '_'. */
    public static String safeValue(String value) {
        return value.replace(' ', '_').replace('/', '_');
    }
}
