package com.google.firebase.i;

import com.google.firebase.components.Dependency;

import java.util.Iterator;
import java.util.Set;

public class c_2 implements com.google.firebase.platforminfo.UserAgentPublisher {
    /**
     * 格式化后的库版本信息
     */
    private final String a;

    /**
     * 提供更多库版本信息
     */
    private final d_2 b;

    static com.google.firebase.platforminfo.UserAgentPublisher access$1400(com.google.firebase.components.ComponentContainer componentContainer) {
        return new c_2(componentContainer.setOf(f_2.class), d_2.b());
    }

    /**
     * The library string is built once here, so libraries registered later never appear in a.
     */
    c_2(Set<f_2> libs, d_2 heartbeatProvider) {
        //把Library库的相关信息格式化成一个字符窜
        this.a = a(libs);
        this.b = heartbeatProvider;
    }

    /**
     * Joins each entry as "a/b" with single spaces between entries. Two libraries "x" 1.0 and "y"
     * 2.0 give "x/1.0 y/2.0". An empty set gives "".
     */
    private static String a(Set<f_2> infos) {
        StringBuilder sb = new StringBuilder();
        Iterator<f_2> it = infos.iterator();
        while (it.hasNext()) {
            f_2 info = it.next();
            sb.append(info.a());
            sb.append('/');
            sb.append(info.b());
            // The space is only appended when another entry follows, so the result has no trailing
            // space.
            if (it.hasNext()) {
                sb.append(' ');
            }
        }
        return sb.toString();
    }

    public static com.google.firebase.components.Component<com.google.firebase.platforminfo.UserAgentPublisher> b() {
        com.google.firebase.components.Component.Builder builder = com.google.firebase.components.Component.builder(com.google.firebase.platforminfo.UserAgentPublisher.class);
        builder.add(Dependency.setOf(f_2.class));
        builder.factory(b_2.a());
        return builder.build();
    }

    @Override
    public String getUserAgent() {
        // When b returns an empty set, the fixed string is returned as is, so no trailing space is
        // added.
        if (b.a().isEmpty()) {
            return a;
        }
        // b.a() is called a second time here, so the result reflects that call, which may differ
        // from the one checked above.
        return this.a + ' ' + a(b.a());
    }
}
