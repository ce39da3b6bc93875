package com.google.firebase.i;

import static org.junit.Assert.assertEquals;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.inject.Provider;
import com.google.firebase.platforminfo.UserAgentPublisher;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import org.junit.Test;

/** c_2 built through its component, with the libraries the container answers and the global registrar. */
public class UserAgentPublisherTest {

    @Test
    public void userAgentJoinsLibrariesThenRegistrarEntries() {
        // nothing registered in the registrar yet
        assertEquals("", publisher(Collections.<f_2>emptySet()).getUserAgent());
        Set<f_2> two = new LinkedHashSet<>(Arrays.asList(new f_2("x", "1.0"), new f_2("y", "2.0")));
        assertEquals("x/1.0 y/2.0", publisher(two).getUserAgent());

        d_2.b().a("z", "3.0");
        assertEquals("x/1.0 y/2.0 z/3.0", publisher(two).getUserAgent());
    }

    private static UserAgentPublisher publisher(final Set<f_2> libraries) {
        return c_2.b().getFactory().create(new ComponentContainer() {
            @Override
            public <T> T get(Class<T> anInterface) {
                throw new UnsupportedOperationException();
            }

            @Override
            public <T> Provider<T> getProvider(Class<T> anInterface) {
                throw new UnsupportedOperationException();
            }

            @Override
            @SuppressWarnings("unchecked")
            public <T> Set<T> setOf(Class<T> anInterface) {
                assertEquals(f_2.class, anInterface);
                return (Set<T>) libraries;
            }

            @Override
            public <T> Provider<Set<T>> setOfProvider(Class<T> anInterface) {
                throw new UnsupportedOperationException();
            }
        });
    }
}
