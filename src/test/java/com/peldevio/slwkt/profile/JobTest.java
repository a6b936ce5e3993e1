package com.peldevio.slwkt.profile;

import com.peldevio.slwkt.AppTest;

import org.junit.After;

/** Base of the profile, scan and people tests. */
public abstract class JobTest extends AppTest {

    /**
     * Waits until no request of the app is under way, so that no answer of this test's server
     * reaches the main looper of the next test.
     */
    @After
    public void settle() {
        waitFor(() -> Thread.getAllStackTraces().keySet().stream().noneMatch(JobTest::sending));
    }

    private static boolean sending(Thread t) {
        for (StackTraceElement e : t.getStackTrace()) {
            if (e.getClassName().startsWith("net.tsz.afinal.FinalHttp")) {
                return true;
            }
        }
        return false;
    }
}
