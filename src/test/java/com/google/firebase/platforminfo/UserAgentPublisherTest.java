/*
 * Builds DefaultUserAgentPublisher through its component factory, handing it a container that
 * answers only setOf with the library set it is given. The test then checks the user agent string.
 * Container libraries come first as name/version in set order, joined by spaces. Versions added to
 * the GlobalLibraryVersionRegistrar follow them. The registrar is reached through getInstance(),
 * and this test does not undo what it registers there.
 */
package com.google.firebase.platforminfo;

import static org.junit.Assert.assertEquals;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.inject.Provider;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import org.junit.Test;

/** DefaultUserAgentPublisher built through its component, with the libraries the container answers and the global registrar. */
public class UserAgentPublisherTest {

    @Test
    public void userAgentJoinsLibrariesThenRegistrarEntries() {
        // nothing registered in the registrar yet
        assertEquals("", publisher(Collections.<LibraryVersion>emptySet()).getUserAgent());
        // A LinkedHashSet keeps insertion order, so x is listed before y in the expected string;
        // an unordered set would not fix that order.
        Set<LibraryVersion> two = new LinkedHashSet<>(Arrays.asList(LibraryVersion.create("x", "1.0"), LibraryVersion.create("y", "2.0")));
        assertEquals("x/1.0 y/2.0", publisher(two).getUserAgent());

        // After this registration the same two libraries gain z/3.0 at the end of the string.
        GlobalLibraryVersionRegistrar.getInstance().registerVersion("z", "3.0");
        assertEquals("x/1.0 y/2.0 z/3.0", publisher(two).getUserAgent());
    }

    private static UserAgentPublisher publisher(final Set<LibraryVersion> libraries) {
        return DefaultUserAgentPublisher.component().getFactory().create(new ComponentContainer() {
            @Override
            public <T> T get(Class<T> anInterface) {
                // Any call to get, getProvider or setOfProvider throws, which fails the test, so
                // the factory may look up nothing but the LibraryVersion set.
                throw new UnsupportedOperationException();
            }

            @Override
            public <T> Provider<T> getProvider(Class<T> anInterface) {
                throw new UnsupportedOperationException();
            }

            @Override
            @SuppressWarnings("unchecked")
            public <T> Set<T> setOf(Class<T> anInterface) {
                // The test fails if the factory asks setOf for any type other than LibraryVersion.
                assertEquals(LibraryVersion.class, anInterface);
                // The unchecked cast holds because the assertion above has pinned T to
                // LibraryVersion.
                return (Set<T>) libraries;
            }

            @Override
            public <T> Provider<Set<T>> setOfProvider(Class<T> anInterface) {
                throw new UnsupportedOperationException();
            }
        });
    }
}
