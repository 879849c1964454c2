package com.mm.framework.service;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.mm.framework.data.home.HotListBean;
import com.mm.framework.data.personal.CashList;
import com.mm.framework.data.personal.CashRecord;
import com.mm.framework.data.personal.IncomeBean;
import com.mm.framework.data.personal.RealAuthBean;
import com.mm.framework.data.personal.RealAuthResultBean;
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

    /** Uploads a file with that text and returns its URL. */
    static String upload(String text) throws Exception {
        File f = File.createTempFile("upload", ".jpg");
        Files.write(f.toPath(), text.getBytes());
        Reply<String> reply = new Reply<>();
        HttpServiceManager.getInstance().uploadFileYun(UploadYunBean.IMAGE, f.getPath(), reply);
        return reply.await().data;
    }

    @Test
    public void uploadIsServedBackAndNetworkFailureGivesMinusOne() throws Exception {
        String url = upload("picture bytes");
        try (InputStream in = new URL(url).openStream()) {
            assertArrayEquals("picture bytes".getBytes(), in.readAllBytes());
        }

        int closedPort;
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        http.setBaseUrl("http://127.0.0.1:" + closedPort);
        Reply<CashRecord> failed = new Reply<>();
        http.getCashRecordList("1", failed);
        failed.await();
        TestServer.start();
        assertEquals(-1, (int) failed.code);
    }

    @Test
    public void hotNewsAfterLastIdGivesOnlyNewAndPinned() {
        Reply<HotListBean> first = new Reply<>();
        http.getHotNewsList("", first);
        assertEquals(3, first.await().data.getData().size());
        Reply<HotListBean> next = new Reply<>();
        http.getHotNewsList(first.data.getLast_id(), next);
        assertEquals(1, next.await().data.getData().size());
        assertEquals("3600", next.data.getData().get(0).getStop_time());
    }

    private IncomeBean income(String type, String page) {
        Reply<String> reply = new Reply<>();
        http.getIncomeList(type, String.valueOf(System.currentTimeMillis() / 1000), page, reply);
        return new Gson().fromJson(reply.await().data, IncomeBean.class);
    }

    @Test
    public void incomeIsFilteredByTypeAndMonthAndPaged() {
        IncomeBean page0 = income("2", "0");
        assertEquals(5, page0.getData().size());
        assertEquals(1, income("2", "1").getData().size());
        assertEquals("30", income("1", "0").getData().get(0).getNumber());
        assertEquals("216", page0.getCount().getCumulative_income());
        assertEquals("176", page0.getCount().getToday_income());
    }

    @Test
    public void withdrawalIsRecordedAndTooLargeOneRefused() {
        Reply<CashList> amounts = new Reply<>();
        http.getCashList(amounts);
        assertEquals("1000", amounts.await().data.getList().get(0).getNum());
        Reply<String> tooMuch = new Reply<>();
        http.cash("10000", tooMuch);
        assertEquals("余额不足", tooMuch.await().msg);
        Reply<String> cash = new Reply<>();
        http.cash("1000", cash);
        assertEquals(0, (int) cash.await().code);

        Reply<CashRecord> records = new Reply<>();
        http.getCashRecordList("1", records);
        CashRecord.ListBean newest = records.await().data.getList().get(0);
        assertEquals("0", newest.getStatus());
        assertEquals(3, records.data.getList().size());
    }

    @Test
    public void realNameNeedsAnEighteenCharacterIdNumber() throws Exception {
        String face = upload("front");
        String emblem = upload("back");
        Reply<RealAuthBean> refused = new Reply<>();
        http.setUserReal("张三", "12345", face, emblem, refused);
        assertEquals("身份证号码应为18位", refused.await().msg);

        Reply<RealAuthBean> ok = new Reply<>();
        http.setUserReal("张三", "11010519491231002X", face, emblem, ok);
        assertTrue(ok.await().data.getVerifyUrl().isEmpty());
        Reply<RealAuthResultBean> state = new Reply<>();
        http.queryUserReal(state);
        assertTrue(state.await().data.verify);
    }
}
