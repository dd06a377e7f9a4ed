package com.app.booster.jobs2;

import static org.junit.Assert.assertFalse;

import java.lang.reflect.Method;
import java.net.ServerSocket;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.booster.core.FlagState;
import app.booster.core.MirrorProber;

/** The speed test's mirror probe: a mirror it cannot reach is not counted as probed, so the test moves on. */
@RunWith(RobolectricTestRunner.class)
public class MirrorProberTest {
    @Test
    public void unreachableMirrorFailsItsProbe() throws Exception {
        int closedPort;
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        MirrorProber prober = new MirrorProber(null, new FlagState(), null, 0);
        Method probe = MirrorProber.class.getDeclaredMethod("probeUrl", String.class);
        probe.setAccessible(true);
        assertFalse((Boolean) probe.invoke(prober, "http://localhost:" + closedPort + "/"));
    }
}
