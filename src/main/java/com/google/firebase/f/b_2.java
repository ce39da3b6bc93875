package com.google.firebase.f;

import android.content.Context;

import com.google.firebase.components.e_2;
import com.google.firebase.components.n;

/**
 * Implements c_2 by combining a per-tag check and a global check on d_2, both made against the
 * same timestamp.
 */
public class b_2 implements c_2 {
    private d_2 a;       //store heartbeat

    b_2(Context context) {
        a = d_2.a(context);
    }

    public static com.google.firebase.components.d_2<c_2> a() {
        com.google.firebase.components.d_2.b_2 builder = com.google.firebase.components.d_2.a(c_2.class);
        builder.a(n.b(Context.class));
        builder.a(com.google.firebase.f.a_2.a());
        return builder.b();
    }

    static c_2 access$1400(e_2 container) {
        return new b_2(container.a(Context.class));
    }

    @Override
    public c_2.a_2 a(String tag) {
        // One timestamp is read once and used for both checks so the two results refer to the same
        // moment.
        long time = System.currentTimeMillis();
        boolean extraTag = a.a(tag, time);
        boolean global = a.a(time);
        // Both true gives COMBINED, only the global check gives GLOBAL, only the tag check gives
        // SDK, and neither gives NONE.
        if (extraTag && global) {
            return c_2.a_2.COMBINED;
        }
        if (global) {
            return c_2.a_2.GLOBAL;
        }
        if (extraTag) {
            return c_2.a_2.SDK;
        }
        return c_2.a_2.NONE;
    }
}
//SDK->配合tag
