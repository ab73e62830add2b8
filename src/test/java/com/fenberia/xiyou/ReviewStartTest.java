package com.fenberia.xiyou;

import static org.junit.Assert.assertFalse;

import com.anythink.core.api.ATSDK;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/** A review answer to RxInit.check initialises nothing. */
@RunWith(RobolectricTestRunner.class)
public class ReviewStartTest {
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        System.setProperty("una.review", "true");
        ATSDK.init(null, "", "", null); // the ad SDK starts out not initialised
        server = StubServer.start(0);
        System.setProperty("una.server", server.url());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        System.clearProperty("una.review");
    }

    @Test
    public void reviewStateInitialisesNothing() {
        ColdStartTest.waitForStart(1000);
        assertFalse(ATSDK.isInit());
    }
}
