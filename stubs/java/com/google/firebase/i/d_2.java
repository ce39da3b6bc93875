/*
 * Stand-in for the global library-version registrar of firebase-common (its registered versions are package-private
 * there), written from its caller c_2: b() is the singleton, a(name, version) registers a library version and a()
 * returns the versions registered so far.
 */
package com.google.firebase.i;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

class d_2 {

    private static final d_2 INSTANCE = new d_2();

    private final Set<f_2> versions = new LinkedHashSet<>();

    private d_2() {
    }

    static d_2 b() {
        return INSTANCE;
    }

    synchronized void a(String name, String version) {
        versions.add(new f_2(name, version));
    }

    synchronized Set<f_2> a() {
        return Collections.unmodifiableSet(new LinkedHashSet<>(versions));
    }
}
