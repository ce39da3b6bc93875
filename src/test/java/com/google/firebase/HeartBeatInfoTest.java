package com.google.firebase;

import static org.junit.Assert.assertEquals;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.heartbeatinfo.DefaultHeartBeatInfo;
import com.google.firebase.heartbeatinfo.HeartBeatInfo;
import com.google.firebase.heartbeatinfo.HeartBeatInfo.HeartBeat;
import com.google.firebase.inject.Provider;

import java.time.Duration;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

/**
 * DefaultHeartBeatInfo built through its component. Its package is instrumented so that its
 * System.currentTimeMillis() follows Robolectric's clock, which the test moves.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.google.firebase.heartbeatinfo.")
public class HeartBeatInfoTest {

    @Test
    public void heartBeatCodeFollowsTagAndGlobalDays() {
        Component<HeartBeatInfo> component = DefaultHeartBeatInfo.component();
        // This factory only asks the container for a Context, so get() is the only lookup
        // answered.
        HeartBeatInfo info = component.getFactory().create(new ContextContainer());

        // On the very first call both the tag's and the global heartbeat are due, which gives
        // COMBINED.
        assertEquals(HeartBeat.COMBINED, info.getHeartBeatCode("fire-a"));
        // same tag, same moment: neither is due
        assertEquals(HeartBeat.NONE, info.getHeartBeatCode("fire-a"));
        // one hour later a new tag is due, the global one is not
        ShadowSystemClock.advanceBy(Duration.ofHours(1));
        // At 1 h only fire-b's tag heartbeat is due, because the global one was sent at 0 h.
        assertEquals(HeartBeat.SDK, info.getHeartBeatCode("fire-b"));
        // a day after the first call: global is due, fire-b (23 h ago) is not
        ShadowSystemClock.advanceBy(Duration.ofHours(23));
        // At 24 h only the global heartbeat is due. fire-b was recorded at 1 h and is not recorded
        // again here.
        assertEquals(HeartBeat.GLOBAL, info.getHeartBeatCode("fire-b"));
        // one more day: both are due again
        ShadowSystemClock.advanceBy(Duration.ofDays(1));
        // At 48 h fire-b's last send was 47 h ago and the global one 24 h ago, so both are due.
        assertEquals(HeartBeat.COMBINED, info.getHeartBeatCode("fire-b"));
    }

    /** Answers Context with the Robolectric application. */
    private static class ContextContainer implements ComponentContainer {
        @Override
        public <T> T get(Class<T> anInterface) {
            return anInterface.cast(RuntimeEnvironment.getApplication());
        }

        @Override
        public <T> Provider<T> getProvider(Class<T> anInterface) {
            // Throwing makes any lookup other than get() fail the test loudly.
            throw new UnsupportedOperationException();
        }

        @Override
        public <T> Set<T> setOf(Class<T> anInterface) {
            throw new UnsupportedOperationException();
        }

        @Override
        public <T> Provider<Set<T>> setOfProvider(Class<T> anInterface) {
            throw new UnsupportedOperationException();
        }
    }
}
