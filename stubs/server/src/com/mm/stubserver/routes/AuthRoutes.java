// Stand-in for the app's backend.
package com.mm.stubserver.routes;

import com.mm.stubserver.StubServer;

public class AuthRoutes {
    public static void register(StubServer s) {
    }
}
