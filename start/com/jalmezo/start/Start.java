/*
 * Runs StartRun under JUnit, prints each failure's trace and exits with 0 when it passed and 1
 * otherwise. When jalmezo.server is unset, it first starts StubServer with 0, sets the property to
 * the server's base URL and stops the server after the run.
 */
package com.jalmezo.start;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;
import stub.server.StubServer;

/**
 * Starts the program as its host does: the server stand-in (unless jalmezo.server already names a server),
 * then the app in Robolectric from its launcher activity (StartRun).
 */
public final class Start {

    private Start() {
    }

    public static void main(String[] args) throws Exception {
        StubServer server = null;
        if (System.getProperty("jalmezo.server") == null) {
            server = StubServer.start(0);
            System.setProperty("jalmezo.server", server.getBaseUrl());
        }
        Result result = JUnitCore.runClasses(StartRun.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        if (server != null) {
            server.stop();
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
