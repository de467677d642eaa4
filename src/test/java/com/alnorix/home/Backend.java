package com.alnorix.home;

import backend.StubServer;

/**
 * Starts the backend stand-in once for the test run (per Robolectric sandbox) and points the
 * app's ClientApi at it through its host setting.
 */
public final class Backend {
    private static StubServer server;

    private Backend() {
    }

    public static synchronized StubServer start() {
        if (server == null) {
            try {
                server = StubServer.start(Integer.getInteger("backend.port", 0));
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("clientapi.host", server.apiBase());
        }
        return server;
    }
}
