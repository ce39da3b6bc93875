/*
 * Stand-in for the synthetic factory class the compiler made for c_2's component (c_2 -> factory lambda): a() gives
 * the ComponentFactory that creates the instance through c_2.access$1400.
 */
package com.google.firebase.i;

import com.google.firebase.components.ComponentFactory;
import com.google.firebase.platforminfo.UserAgentPublisher;

final class b_2 {

    private b_2() {
    }

    static ComponentFactory<UserAgentPublisher> a() {
        return container -> c_2.access$1400(container);
    }
}
