/*
 * Tests HttpServiceManager against the stub server with a logged-in user. An uploaded file must be
 * downloadable from the returned URL. A request to a closed port must report code -1. Income
 * records must be filtered by type and month and split into pages.
 */
package com.mm.framework.service;

import static com.mm.testing.Reply.of;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.mm.framework.data.personal.CashRecord;
import com.mm.framework.data.personal.IncomeBean;
import com.mm.framework.entity.UploadYunBean;
import com.mm.testing.Reply;
import com.mm.testing.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.InputStream;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class HttpServiceManagerTest {
    private final HttpServiceManager http = HttpServiceManager.getInstance();

    @Before
    public void setUp() {
        TestServer.login();
    }

    @Test
    public void uploadIsServedBackAndNetworkFailureGivesMinusOne() throws Exception {
        File f = File.createTempFile("upload", ".jpg");
        Files.write(f.toPath(), "picture".getBytes());
        // Reply.of waits for the callback's reply; data is the URL under which the server stores
        // the file.
        String url = Reply.<String>of(r -> http.uploadFileYun(UploadYunBean.IMAGE, f.getPath(), r)).data;
        try (InputStream in = new URL(url).openStream()) {
            assertArrayEquals("picture".getBytes(), in.readAllBytes());
        }
        int closedPort;
        // Binding to port 0 gets a free port from the OS. Closing the socket at once leaves a port
        // with no listener, so the next request cannot connect.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        http.setBaseUrl("http://127.0.0.1:" + closedPort);
        Reply<CashRecord> failed = of(r -> http.getCashRecordList("1", r));
        TestServer.start();
        assertEquals(-1, (int) failed.code);
    }

    private IncomeBean income(String type, String page) {
        // The current time in seconds selects the month the income is filtered by.
        String now = String.valueOf(System.currentTimeMillis() / 1000);
        return new Gson().fromJson(Reply.<String>of(r -> http.getIncomeList(type, now, page, r)).data, IncomeBean.class);
    }

    @Test
    public void incomeIsFilteredByTypeAndMonthAndPaged() {
        // Type 2 has six records this month: page 0 holds five and page 1 holds the remaining one.
        IncomeBean page0 = income("2", "0");
        assertEquals(5, page0.getData().size());
        assertEquals(1, income("2", "1").getData().size());
        assertEquals("30", income("1", "0").getData().get(0).getNumber());
        // Totals come from the reply's count block, so they cover every record of the type, not
        // just the five on this page.
        assertEquals("216", page0.getCount().getCumulative_income());
        assertEquals("176", page0.getCount().getToday_income());
    }
}
