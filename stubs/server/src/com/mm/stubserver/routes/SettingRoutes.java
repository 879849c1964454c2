// Stand-in for the app's backend.
package com.mm.stubserver.routes;

import com.mm.stubserver.StubServer;

public class SettingRoutes {
    public static void register(StubServer s) {
    }
}
