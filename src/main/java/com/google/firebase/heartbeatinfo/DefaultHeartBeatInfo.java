/*
 * Decides which heartbeat kind to report for a tag by asking the shared HeartBeatInfoStorage a
 * per-tag question and a global question, then folding the two answers into one of four HeartBeat
 * values. component() registers the class with the Firebase component system and requires a
 * Context, which the container resolves and passes through create() into the constructor.
 */
package com.google.firebase.heartbeatinfo;

import android.content.Context;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.Dependency;

/**
 * Implements HeartBeatInfo by combining a per-tag check and a global check on HeartBeatInfoStorage, both made
 * against the same timestamp.
 */
public class DefaultHeartBeatInfo implements HeartBeatInfo {
    private HeartBeatInfoStorage storage;       //store heartbeat

    DefaultHeartBeatInfo(Context context) {
        // The storage is fetched once per instance and reused by every later getHeartBeatCode
        // call.
        storage = HeartBeatInfoStorage.getInstance(context);
    }

    /**
     * Only Context is declared as a dependency, so container.get(Context.class) in create is the
     * only lookup the factory may make.
     */
    public static Component<HeartBeatInfo> component() {
        Component.Builder<HeartBeatInfo> builder = Component.builder(HeartBeatInfo.class);
        builder.add(Dependency.required(Context.class));
        builder.factory(DefaultHeartBeatInfo::create);
        return builder.build();
    }

    static HeartBeatInfo create(ComponentContainer container) {
        return new DefaultHeartBeatInfo(container.get(Context.class));
    }

    @Override
    public HeartBeat getHeartBeatCode(String tag) {
        long time = System.currentTimeMillis();
        boolean extraTag = storage.shouldSendSdkHeartBeat(tag, time);
        boolean global = storage.shouldSendGlobalHeartBeat(time);
        // Both checks true gives COMBINED; global alone gives GLOBAL, the tag check alone gives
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
