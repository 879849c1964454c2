/*
 * Tests the invite screen and the inviter binding screen. Each test creates its own users through
 * the SMS login flow, so invites and bindings made by other tests do not mix in. newUser registers
 * and logs in a fresh phone number, use switches the session between users, and open builds the
 * share screen. open then waits for the first rate text before any assertion runs. The tests cover
 * the filled-in rates, counts and earnings, the copied link and the decoded QR poster, and the
 * notice dialog's cancel and remembered confirm. They also cover copying the invite code and
 * binding by code with refused and accepted codes.
 */
package com.mm.mine.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mm.framework.data.login.UserSession;
import com.mm.framework.service.UserService;
import com.mm.mine.R;
import com.mm.stubserver.StubServer;
import com.mm.testing.Reply;
import com.mm.testing.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ShareActivityTest {
    /**
     * Taking the clock modulo 10,000,000 keeps the counter within the 8 digits that %08d pads to
     * after the 137 prefix; for example, 1234567 gives 13701234567. Each call increments it, so
     * phones differ within one run.
     */
    private static int next = (int) (System.nanoTime() % 10_000_000);

    /** Registers a new phone by SMS code and logs it in; returns {userid, token, usernum}. */
    public static String[] newUser() {
        StubServer s = TestServer.start();
        String phone = String.format("137%08d", next++);
        // The code has to be sent first, so that the server has one to return from lastSmsCode.
        Reply.<String>of(r -> UserService.getInstance().sendSmsCode(phone, r));
        String data = Reply.<String>of(r -> UserService.getInstance().loginByCode(phone, s.lastSmsCode(phone), r)).data;
        JsonObject u = JsonParser.parseString(data).getAsJsonObject();
        // The array order is fixed as userid, token, usernum, which use() reads by index.
        String[] user = {u.get("userid").getAsString(), u.get("token").getAsString(), u.get("usernum").getAsString()};
        use(user);
        return user;
    }

    static void use(String[] user) {
        UserSession.setUserid(user[0]);
        UserSession.setToken(user[1]);
        UserSession.setUserNumber(user[2]);
    }

    static ShareActivity open() {
        ShareActivity a = Robolectric.buildActivity(ShareActivity.class).setup().get();
        // A non-empty first rate shows that the screen's data has arrived, so callers assert on
        // filled fields.
        TestServer.await(() -> a.tvRate1.length() > 0);
        return a;
    }

    static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static String clipboard(Context c) {
        return ((ClipboardManager) c.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString();
    }

    /** The latest toast's text (ToastUtils shows it in its own view). */
    static String toast() {
        Toast t = ShadowToast.getLatestToast();
        // Returns null while no toast has been shown, so awaits can poll this before the first
        // toast appears.
        return t == null ? null : ((TextView) t.getView().findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void infoFillsRatesCountsEarningsShareAndPoster() throws Exception {
        String[] inviter = newUser();
        // newUser leaves the session on this second user, so the bind below ties it to the
        // inviter's code; that gives the inviter the one invite and the +10 earnings checked
        // below.
        newUser();
        Reply.<String>of(r -> UserService.getInstance().bindInviter(inviter[2], r));
        // Switches back, because the session is still on the invitee.
        use(inviter);
        ShareActivity a = open();
        assertEquals("每邀请1人得 10 积分", a.tvRate1.getText().toString());
        assertEquals("好友充值返 20 %", a.tvRate2.getText().toString());
        assertEquals(inviter[2], a.tvInviteCode.getText().toString());
        assertEquals("今日邀请：1 人", text(a, R.id.tv_today));
        assertEquals("累计邀请：1 人", text(a, R.id.tv_total));
        ListView earnings = a.findViewById(R.id.lv_earnings);
        TestServer.await(() -> earnings.getAdapter().getCount() == 1);
        assertTrue(earnings.getAdapter().getItem(0).toString().contains("+10积分"));

        ShadowDialog.getLatestDialog().dismiss(); // the notice
        a.ivShareLink.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(com.mm.pay.R.id.tv_copy_link).performClick();
        // The same link is expected in the clipboard and, below, encoded in the poster.
        String link = "https://example.invalid/invite?code=" + inviter[2];
        assertEquals(link, clipboard(a));

        a.ivSharePic.performClick();
        TestServer.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ViewGroup custom = ShadowDialog.getLatestDialog().findViewById(android.R.id.custom);
        // The poster's first custom child is an image holding the QR bitmap. Its pixels are read
        // out, assuming a square of width by width, and decoded with ZXing, so the encoded text is
        // checked rather than the image.
        Bitmap qr = ((BitmapDrawable) ((ImageView) custom.getChildAt(0)).getDrawable()).getBitmap();
        int size = qr.getWidth();
        int[] px = new int[size * size];
        qr.getPixels(px, 0, size, 0, 0, size, size);
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(size, size, px)));
        assertEquals(link, new QRCodeReader().decode(image).getText());

        // a recreated screen shows the counts in the pages it restored
        ShareActivity b = Robolectric.buildActivity(ShareActivity.class).setup().recreate().get();
        TestServer.await(() -> "累计邀请：1 人".equals(text(b, R.id.tv_total)));
    }

    @Test
    public void noticeCancelClosesScreenAndConfirmIsRemembered() {
        String[] user = newUser();
        ShareActivity a = open();
        Dialog notice = ShadowDialog.getLatestDialog();
        assertEquals("邀请的好友需完成实名认证才计入收益", ((TextView) notice.findViewById(R.id.tv_notice)).getText().toString());
        // Cancel must finish the screen; the confirm on the second screen stores share_notice_ok
        // on the server user.
        notice.findViewById(R.id.tvCancel).performClick();
        TestServer.await(a::isFinishing);

        ShareActivity b = open();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm).performClick();
        TestServer.await(() -> TestServer.start().findUser("userid", user[0]).has("share_notice_ok"));
        assertFalse(b.isFinishing());
        Dialog last = ShadowDialog.getLatestDialog();
        // A third open shows no new notice, so the latest dialog is still the one from the second
        // screen.
        open();
        assertEquals(last, ShadowDialog.getLatestDialog());
    }

    @Test
    public void copyInviteCode() {
        String[] user = newUser();
        ShareActivity a = open();
        a.tvCopy.performClick();
        assertEquals(user[2], clipboard(a));
        TestServer.await(() -> "已复制".equals(toast()));
    }

    @Test
    public void bindInviterOkAndRefused() {
        String[] user = newUser();
        ShareActivity share = open();
        share.tvBingding.performClick();
        Intent intent = shadowOf(share).getNextStartedActivity();
        BingDingActivity a = Robolectric.buildActivity(BingDingActivity.class, intent).setup().get();
        EditText code = a.findViewById(R.id.et_invite_code);
        // Both a code that does not exist and the user's own number get the same refusal. The
        // toast is reset each round so the await cannot match the previous one.
        for (String refused : new String[]{"1", user[2]}) {
            code.setText(refused);
            ShadowToast.reset();
            a.findViewById(R.id.tv_bind).performClick();
            TestServer.await(() -> "邀请码不存在".equals(toast()));
        }
        code.setText("880003"); // a seeded user without a balance
        a.findViewById(R.id.tv_bind).performClick();
        TestServer.await(a::isFinishing);
        assertEquals("绑定成功", toast());
        // The code's owner starts without a balance, so a single bind credits exactly 10.
        assertEquals(10, TestServer.start().findUser("usernum", "880003").get("balance").getAsInt());
        // A second bind from the same session is refused by the server.
        assertEquals("已绑定过邀请人", Reply.<String>of(r -> UserService.getInstance().bindInviter("880003", r)).msg);
    }
}
