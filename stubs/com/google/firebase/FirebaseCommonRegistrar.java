// Stand-in for Firebase's FirebaseCommonRegistrar: makes a value safe to write into a name/value version entry.
package com.google.firebase;

public class FirebaseCommonRegistrar {
    /** Replaces every character other than letters, digits, '.', '-' and '_' with '_'. */
    public static String a(String value) {
        return value.replaceAll("[^A-Za-z0-9._-]", "_");
    }
}
