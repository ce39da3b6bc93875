/*
 * Stand-in for the synthetic factory class the compiler made for b_2's component (b_2 -> factory lambda): a() gives
 * the ComponentFactory that creates the instance through b_2.access$1400.
 */
package com.google.firebase.f;

import com.google.firebase.components.ComponentFactory;
import com.google.firebase.heartbeatinfo.HeartBeatInfo;

final class a_2 {

    private a_2() {
    }

    static ComponentFactory<HeartBeatInfo> a() {
        return container -> b_2.access$1400(container);
    }
}
