/*
 * Stand-in for the library-version value of firebase-common (package-private there), written from its caller c_2:
 * a() is the library name and b() its version.
 */
package com.google.firebase.i;

final class f_2 {

    private final String name;
    private final String version;

    f_2(String name, String version) {
        this.name = name;
        this.version = version;
    }

    String a() {
        return name;
    }

    String b() {
        return version;
    }
}
