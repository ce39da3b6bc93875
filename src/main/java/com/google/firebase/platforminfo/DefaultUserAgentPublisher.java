package com.google.firebase.platforminfo;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.Dependency;

import java.util.Iterator;
import java.util.Set;

/**
 * Builds a user agent from the LibraryVersion set fixed at creation plus whatever the registrar
 * holds when asked.
 */
public class DefaultUserAgentPublisher implements UserAgentPublisher {
    /**
     * 格式化后的库版本信息
     */
    private final String libraryUserAgent;

    /**
     * 提供更多库版本信息
     */
    private final GlobalLibraryVersionRegistrar registrar;

    /**
     * Factory used by component(); the library set comes from the container and the registrar from
     * getInstance.
     */
    static UserAgentPublisher create(ComponentContainer componentContainer) {
        return new DefaultUserAgentPublisher(componentContainer.setOf(LibraryVersion.class), GlobalLibraryVersionRegistrar.getInstance());
    }

    /**
     * The library string is built once here, so libraries registered later never appear in libraryUserAgent.
     */
    DefaultUserAgentPublisher(Set<LibraryVersion> libs, GlobalLibraryVersionRegistrar registrar) {
        //把Library库的相关信息格式化成一个字符窜
        this.libraryUserAgent = toUserAgent(libs);
        this.registrar = registrar;
    }

    /**
     * Joins each entry as "name/version" with single spaces between entries. Two libraries "x" 1.0 and "y"
     * 2.0 give "x/1.0 y/2.0". An empty set gives "".
     */
    private static String toUserAgent(Set<LibraryVersion> infos) {
        StringBuilder sb = new StringBuilder();
        Iterator<LibraryVersion> it = infos.iterator();
        while (it.hasNext()) {
            LibraryVersion info = it.next();
            sb.append(info.getLibraryName());
            sb.append('/');
            sb.append(info.getVersion());
            // The space is only appended when another entry follows, so the result has no trailing
            // space.
            if (it.hasNext()) {
                sb.append(' ');
            }
        }
        return sb.toString();
    }

    /**
     * The set dependency makes create() receive every LibraryVersion component in the container.
     */
    public static Component<UserAgentPublisher> component() {
        Component.Builder<UserAgentPublisher> builder = Component.builder(UserAgentPublisher.class);
        builder.add(Dependency.setOf(LibraryVersion.class));
        builder.factory(DefaultUserAgentPublisher::create);
        return builder.build();
    }

    /**
     * With "x/1.0" fixed and "y/2.0" registered, the result is "x/1.0 y/2.0". An empty fixed part
     * still gets the separator, giving " y/2.0".
     */
    @Override
    public String getUserAgent() {
        // When the registrar returns an empty set, the fixed string is returned as is, so no trailing space is
        // added.
        if (registrar.getRegisteredVersions().isEmpty()) {
            return libraryUserAgent;
        }
        // getRegisteredVersions() is called a second time here, so the result reflects that call, which may differ
        // from the one checked above.
        return this.libraryUserAgent + ' ' + toUserAgent(registrar.getRegisteredVersions());
    }
}
