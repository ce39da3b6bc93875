package com.google.firebase.f;

import android.content.Context;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.Dependency;

/**
 * Implements HeartBeatInfo by combining a per-tag check and a global check on d_2, both made against the
 * same timestamp.
 */
public class b_2 implements com.google.firebase.heartbeatinfo.HeartBeatInfo {
    private d_2 a;       //store heartbeat

    b_2(Context context) {
        a = d_2.a(context);
    }

    public static com.google.firebase.components.Component<com.google.firebase.heartbeatinfo.HeartBeatInfo> a() {
        com.google.firebase.components.Component.Builder builder = com.google.firebase.components.Component.builder(com.google.firebase.heartbeatinfo.HeartBeatInfo.class);
        builder.add(Dependency.required(Context.class));
        builder.factory(com.google.firebase.f.a_2.a());
        return builder.build();
    }

    static com.google.firebase.heartbeatinfo.HeartBeatInfo access$1400(ComponentContainer container) {
        return new b_2(container.get(Context.class));
    }

    @Override
    public HeartBeat getHeartBeatCode(String tag) {
        // One timestamp is read once and used for both checks so the two results refer to the same
        // moment.
        long time = System.currentTimeMillis();
        boolean extraTag = a.a(tag, time);
        boolean global = a.a(time);
        // Both true gives COMBINED, only the global check gives GLOBAL, only the tag check gives
        // SDK, and neither gives NONE.
        if (extraTag && global) {
            return HeartBeat.COMBINED;
        }
        if (global) {
            return HeartBeat.GLOBAL;
        }
        if (extraTag) {
            return HeartBeat.SDK;
        }
        return HeartBeat.NONE;
    }
}
//SDK->配合tag
