/*
 * Sends every API request through one shared OkHttp client. post form-encodes the caller's
 * parameters plus the session's userid and token, and upload sends a file's bytes with those
 * fields in the query. Both hand the request to send, which runs it asynchronously and reads the
 * JSON envelope {code, msg, data}. send turns data into the requested type and posts onSuccess or
 * onFail to the main thread. Code 0 means success; another code, a transport error or an
 * unreadable body goes to onFail. params and then build parameter maps and adapt a callback's
 * reply type, and the rest are per-endpoint wrappers.
 */
package com.mm.framework.service;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mm.framework.callback.ReqCallback;
import com.mm.framework.data.home.HotListBean;
import com.mm.framework.data.login.UserSession;
import com.mm.framework.data.personal.CashList;
import com.mm.framework.data.personal.CashRecord;
import com.mm.framework.data.personal.RealAuthBean;
import com.mm.framework.data.personal.RealAuthResultBean;
import com.mm.framework.entity.UploadYunBean;
import com.mm.framework.https.api.HttpApi;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class HttpServiceManager {
    private static final HttpServiceManager INSTANCE = new HttpServiceManager();

    /**
     * A connect takes at most 10 seconds, and waiting for reply data at most 20 between reads.
     */
    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .build();
    private final Gson gson = new Gson();
    /**
     * Volatile because setBaseUrl may run on a different thread from the ones building requests;
     * every path is appended to this.
     */
    private volatile String baseUrl = "http://127.0.0.1:18080/";

    public static HttpServiceManager getInstance() {
        return INSTANCE;
    }

    public void setBaseUrl(String url) {
        // url must not be null; a missing trailing slash is added, so "x" becomes "x/" and the
        // path concatenation stays well formed.
        baseUrl = url.endsWith("/") ? url : url + "/";
    }

    public <T> void post(String path, Map<String, String> params, Type type, ReqCallback<T> cb) {
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, String> e : session(params).entrySet()) {
            // A null value is sent as an empty string, because FormBody rejects null.
            form.add(e.getKey(), e.getValue() == null ? "" : e.getValue());
        }
        send(new Request.Builder().url(baseUrl + path).post(form.build()).build(), type, cb);
    }

    /** Sends the file's bytes as the body; the session fields go in the query. */
    public void upload(String path, File file, ReqCallback<UploadYunBean> cb) {
        // HttpUrl.get throws IllegalArgumentException right away for a malformed URL. A query
        // already in path, like uploadFileYun's kind, is kept.
        HttpUrl.Builder url = HttpUrl.get(baseUrl + path).newBuilder();
        for (Map.Entry<String, String> e : session(new HashMap<>()).entrySet()) {
            url.addQueryParameter(e.getKey(), e.getValue());
        }
        // The server gets the file's name only from this parameter, since the body is bare bytes.
        url.addQueryParameter("name", file.getName());
        RequestBody body = RequestBody.create(MediaType.get("application/octet-stream"), file);
        send(new Request.Builder().url(url.build()).post(body).build(), UploadYunBean.class, cb);
    }

    private Map<String, String> session(Map<String, String> params) {
        // Copies the caller's map, so it is never modified; a caller's own userid or token key is
        // overwritten by the session's.
        Map<String, String> all = new HashMap<>(params);
        all.put("userid", UserSession.getUserid());
        all.put("token", UserSession.getToken());
        return all;
    }

    private <T> void send(Request request, final Type type, final ReqCallback<T> cb) {
        // enqueue returns at once, and the callback runs on an OkHttp worker thread, hence the
        // main-looper posts below.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Code -1 marks a transport failure such as a timeout or refused connection.
                fail(cb, -1, "网络连接失败: " + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Reads the whole body into memory as text before parsing.
                String text = response.body().string();
                int code;
                String msg;
                T data = null;
                try {
                    // Anything unexpected here (non-JSON, a non-object, a missing or non-numeric
                    // code) throws a RuntimeException and lands in the catch.
                    JsonObject envelope = JsonParser.parseString(text).getAsJsonObject();
                    code = envelope.get("code").getAsInt();
                    msg = envelope.has("msg") ? envelope.get("msg").getAsString() : "";
                    // data is parsed only on success; its parse errors fall into the same catch.
                    if (code == 0) data = parse(envelope.get("data"), type);
                } catch (RuntimeException e) {
                    // The HTTP status matters only when the body is not a valid envelope: a 500
                    // with an HTML page gives code 500, and a 200 with garbage gives -2.
                    code = response.isSuccessful() ? -2 : response.code();
                    msg = "数据错误: " + e.getMessage();
                }
                if (code != 0) {
                    fail(cb, code, msg);
                    return;
                }
                final T result = data;
                // Copied into a final local so the lambda can capture it; the callback then runs
                // on the UI thread.
                new Handler(Looper.getMainLooper()).post(() -> cb.onSuccess(result));
            }
        });
    }

    @SuppressWarnings("unchecked")
    private <T> T parse(JsonElement data, Type type) {
        // A reply with code 0 but no data, or JSON null, reaches onSuccess as null.
        if (data == null || data.isJsonNull()) return null;
        if (type == String.class) {
            // A primitive comes back as its text ("ok" or 5 gives "ok" or "5"), while an object or
            // array comes back as its JSON source, such as {"a":1}.
            return (T) (data.isJsonPrimitive() ? data.getAsString() : data.toString());
        }
        return gson.fromJson(data, type);
    }

    private static <T> void fail(ReqCallback<T> cb, int code, String msg) {
        // Failures are posted to the main thread as well, so callers may touch views in either
        // callback.
        new Handler(Looper.getMainLooper()).post(() -> cb.onFail(code, msg));
    }

    interface Then<A, B> {
        B apply(A data);
    }

    /** A callback that hands cb the reply turned by then; a failure goes to cb as it is. */
    static <A, B> ReqCallback<A> then(ReqCallback<B> cb, Then<A, B> then) {
        return new ReqCallback<A>() {
            @Override
            public void onSuccess(A data) {
                // then.apply runs inside the posted success, so it executes on the main thread.
                cb.onSuccess(then.apply(data));
            }

            @Override
            public void onFail(int code, String msg) {
                cb.onFail(code, msg);
            }
        };
    }

    public static Map<String, String> params(String... keysAndValues) {
        Map<String, String> map = new HashMap<>();
        // Reads pairs in order, so a trailing unpaired key is dropped and a repeated key keeps the
        // later value: ("a","1","b") gives {a=1}.
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) map.put(keysAndValues[i], keysAndValues[i + 1]);
        return map;
    }

    public void getHotNewsList(String lastId, ReqCallback<HotListBean> cb) {
        post(HttpApi.Home.GET_HOT_NEWS, params("last_id", lastId), HotListBean.class, cb);
    }

    public void uploadFileYun(String kind, String localPath, final ReqCallback<String> cb) {
        // kind rides in the path's query. The reply's url reaches cb, and a missing data object
        // gives null.
        upload(HttpApi.Upload.FILE + "?kind=" + kind, new File(localPath),
                then(cb, (UploadYunBean data) -> data == null ? null : data.getUrl()));
    }

    public void getCashList(ReqCallback<CashList> cb) {
        post(HttpApi.Wallet.CASH_LIST, params(), CashList.class, cb);
    }

    /** Withdraws num (one of getCashList's amounts) from the balance. */
    public void cash(String num, ReqCallback<String> cb) {
        // The reply data is handed over as text.
        post(HttpApi.Wallet.CASH, params("num", num), String.class, cb);
    }

    public void getCashRecordList(String page, ReqCallback<CashRecord> cb) {
        post(HttpApi.Wallet.CASH_RECORD, params("page", page), CashRecord.class, cb);
    }

    /** type: "1" family, "2" interaction, "3" live; time: epoch seconds in the month; page from "0". */
    public void getIncomeList(String type, String time, String page, ReqCallback<String> cb) {
        post(HttpApi.Wallet.INCOME_LIST, params("type", type, "time", time, "page", page), String.class, cb);
    }

    public void setUserReal(String name, String idNumber, String faceImg, String emblemImg, ReqCallback<RealAuthBean> cb) {
        // The ID number is sent under the key "idcard".
        post(HttpApi.Auth.SET_REAL, params("name", name, "idcard", idNumber, "face_img", faceImg, "emblem_img", emblemImg),
                RealAuthBean.class, cb);
    }

    public void queryUserReal(ReqCallback<RealAuthResultBean> cb) {
        post(HttpApi.Auth.QUERY_REAL, params(), RealAuthResultBean.class, cb);
    }
}
