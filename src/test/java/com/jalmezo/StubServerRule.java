/*
 * Runs a StubServer for a whole test class. before starts it and publishes its base URL in the
 * jalmezo.server system property; after stops it and removes the property. Tests read the server's
 * request log through the public field.
 */
package com.jalmezo;

import org.junit.rules.ExternalResource;
import stub.server.StubServer;

/** Starts the server stand-in on a free port for a test class and points the app at it (jalmezo.server). */
public final class StubServerRule extends ExternalResource {

    public StubServer server;

    @Override
    protected void before() throws Throwable {
        server = StubServer.start(0);
        System.setProperty("jalmezo.server", server.getBaseUrl());
    }

    @Override
    protected void after() {
        server.stop();
        // Removing the property once the server has stopped keeps later code from reaching a
        // closed server.
        System.clearProperty("jalmezo.server");
    }
}
