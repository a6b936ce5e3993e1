package com.peldevio.slwkt.profile;

import com.peldevio.slwkt.AppTest;

import org.junit.After;

/** Base of the profile, scan and people tests. */
public abstract class JobTest extends AppTest {

    /** No answer of this test's server may reach the main looper of the next test. */
    @After
    public void settleRequests() {
        settle();
    }
}
