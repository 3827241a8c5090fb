/*
 * Tests the shared base layer under Robolectric with the app's Hilt application. It covers how
 * server envelopes are read into RespRoot, how the Rx transformers unpack data or turn failures
 * into BusinessException and report tip messages through a callback, and how money amounts are
 * formatted as text. It also checks that the annotated API reads from the server JobsServer
 * starts, that the system-params interceptor rewrites JSON bodies, that the per-store
 * DataStoreProxy keeps typed values, and that DataBus delivers events. Each tip callback appends
 * to the instance list tips, and JUnit makes a new instance per test method, so a test only ever
 * sees its own tips.
 */
package com.torlanex.jgj.corporate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.Observer;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.jz.basic.databus.DataBus;
import com.jz.basic.datastore.DataStoreProxy;
import com.jz.basic.json.factory.GsonFactory;
import com.jz.basic.keel.bean.TipsPacked;
import com.jz.basic.keel.error.BusinessException;
import com.jz.basic.network.ApiManager;
import com.jz.common.bean.NewBaseConfigBeanGo;
import com.jz.common.net.HApiOfCommon;
import com.jz.common.net.interceptor.SystemParamsFillIntoJsonBodyInterceptor;
import com.torlanex.jgj.corporate.host.HiltJobsApp;
import com.torlanex.jgj.corporate.host.JobsServer;
import com.torlanex.scaffold.extension.ObservableExtKt;
import com.torlanex.scaffold.keel.bean.RespRoot;
import com.torlanex.scaffold.keel.transformer.BusinessErrTipsProcessTransformer;
import com.torlanex.scaffold.keel.transformer.BusinessParamUnpackTransformer;
import com.torlanex.scaffold.keel.transformer.SystemExceptionTipsProcessTransformer;
import com.torlanex.scaffold.utils.MoneyTextFormatUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import standin.server.ReplacementServer;

/** The rules under every job: reading the servers' envelopes, error tips, money text. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HiltJobsApp.class)
public class BaseLayerTest {
    /**
     * Messages collected by tip in call order; it starts empty in every test because each test
     * method runs on a fresh instance.
     */
    private final List<CharSequence> tips = new ArrayList<>();

    /**
     * The anonymous TypeToken subclass keeps the generic argument JsonElement at runtime; a plain
     * RespRoot.class would leave data untyped. Fields absent from the JSON, such as data in a
     * failed envelope, keep their defaults.
     */
    private static RespRoot<JsonElement> envelope(String json) {
        return GsonFactory.getSingletonGson().fromJson(json, new TypeToken<RespRoot<JsonElement>>() {
        }.getType());
    }

    /**
     * Matches the tip callback shape the transformers take and keeps only the packed message text,
     * so assertions compare plain strings.
     */
    private void tip(TipsPacked packed) {
        tips.add(packed.msg);
    }

    @Test
    public void failedEnvelopeBecomesBusinessErrorWithItsMessage() {
        // the PHP services' form: state/errno/errmsg/values
        RespRoot<JsonElement> failed = envelope("{\"code\":10001,\"state\":0,\"errmsg\":\"code expired\",\"values\":null}");
        // Order matters: the unpack transformer first turns the failed envelope into an error, and
        // only then can the system-exception transformer see that error and report it as a tip.
        // Swapped, no error would yet exist to report.
        TestObserver<JsonElement> result = Observable.just(failed)
                .compose(new BusinessParamUnpackTransformer<>())
                .compose(SystemExceptionTipsProcessTransformer.createCom(this::tip))
                .test();
        // The error still reaches the subscriber after the tip is shown, and it carries the
        // envelope's numeric code (10001) rather than a generic one.
        result.assertError(e -> e instanceof BusinessException && ((BusinessException) e).getCode() == 10001);
        assertEquals(List.of("code expired"), tips);

        // the Go services' form: code/msg/data
        RespRoot<JsonElement> ok = envelope("{\"code\":0,\"msg\":\"success\",\"data\":{\"id\":7}}");
        // A successful envelope (code 0) emits only its data element, here the object whose id is
        // 7, not the envelope itself.
        Observable.just(ok).compose(new BusinessParamUnpackTransformer<>()).test()
                .assertValue(data -> data.getAsJsonObject().get("id").getAsInt() == 7);
    }

    @Test
    public void silentCodesShowNoTipAndOthersFallBack() {
        // Code 800106 is one the transformer keeps silent, so no tip is recorded. The third
        // constructor argument is passed as false in both calls.
        Observable.just(envelope("{\"code\":800106,\"msg\":\"no permission yet\"}"))
                .compose(new BusinessErrTipsProcessTransformer<>(this::tip, "failed", false)).test();
        assertTrue(tips.isEmpty());
        // Code 5 arrives with an empty msg, so the transformer falls back to the "failed" text
        // given to its constructor, and that becomes the only tip.
        Observable.just(envelope("{\"code\":5,\"msg\":\"\"}"))
                .compose(new BusinessErrTipsProcessTransformer<>(this::tip, "failed", false)).test();
        assertEquals(List.of("failed"), tips);
    }

    @Test
    public void networkFailureAndMissingRightShowTheirOwnTips() {
        // Observable.error emits as soon as .test() subscribes, so both tips land synchronously
        // and in call order: first the timeout's, then the denial's.
        Observable<Object> timeout = Observable.error(new SocketTimeoutException());
        // The Kotlin extension functions are called through their generated ObservableExtKt class,
        // with the receiver as the first argument; both trailing arguments are null here.
        ObservableExtKt.toastException(ObservableExtKt.exceptionSystem(timeout, null), this::tip, null).test();
        Observable<Object> denied = Observable.error(new BusinessException(10032, "denied"));
        // BusinessException code 10032 gets the fixed permission tip, not its own "denied"
        // message.
        ObservableExtKt.toastException(ObservableExtKt.exceptionSystem(denied, null), this::tip, null).test();
        assertEquals(List.of("你的网络开小差了,请稍后重试", "当前操作无权限，请联系管理员"), tips);
    }

    @Test
    public void moneyIsGroupedByThousandsAndShownInTenThousands() {
        // Grouping keeps the sign and the decimal part; an integer such as 123456 gets no decimals
        // added, and parsingAmount strips the separators back out.
        assertEquals("-1,234,567.50", MoneyTextFormatUtil.formatAmount("-1234567.50"));
        assertEquals("123,456", MoneyTextFormatUtil.formatAmount("123456"));
        assertEquals("1234567.50", MoneyTextFormatUtil.parsingAmount("1,234,567.50"));
        // formatAmountUnit divides by ten thousand: 50 becomes 0.005, which is below 0.01 and
        // shows as the "< 0.01" form; 12345678 becomes 1234.5678, which rounds to 1,234.57 and is
        // grouped.
        assertEquals("< 0.01万", MoneyTextFormatUtil.formatAmountUnit("50").toString());
        assertEquals("1,234.57万", MoneyTextFormatUtil.formatAmountUnit("12345678").toString());
        // Only this is checked for a negative input: the result does not start with a minus sign.
        assertFalse(MoneyTextFormatUtil.formatAmountUnit("-3").toString().startsWith("-"));
    }

    @Test
    public void baseConfigIsReadThroughTheAnnotatedApiFromTheServer() throws Exception {
        // The server is started for this test alone and stopped in finally, so a failing assertion
        // still shuts it down.
        ReplacementServer server = JobsServer.start();
        try {
            // ApiManager builds the annotated HApiOfCommon service, and blockingFirst waits on the
            // test thread for the first response.
            RespRoot<NewBaseConfigBeanGo> root = ApiManager.getAnnotationApiService(HApiOfCommon.class)
                    .getBaseConfigs().blockingFirst();
            assertTrue(root.success());
            // These values are the base configs the started server answers with.
            assertEquals("4000000000", root.data.getCustomer_info().getHotline());
            assertEquals(5, root.data.getBank_config().getMax_number());
        } finally {
            JobsServer.stop(server);
        }
    }

    @Test
    public void systemParamsOverrideJsonBodyFieldsAndLeaveFormsAlone() throws Exception {
        List<Request> sent = new ArrayList<>();
        // The interceptors run in order: the system-params interceptor rewrites the request first,
        // then the second records the rewritten request and answers a canned empty 200 without
        // ever calling proceed, so nothing goes onto the network.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new SystemParamsFillIntoJsonBodyInterceptor())
                .addInterceptor(chain -> {
                    sent.add(chain.request());
                    return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200)
                            .message("OK").body(ResponseBody.create(null, "")).build();
                }).build();
        MediaType json = MediaType.parse("application/json; charset=utf-8");
        // The JSON body already carries its own os value "mine" and an unrelated field, name.
        client.newCall(new Request.Builder().url("http://h.example/a")
                .post(RequestBody.create(json, "{\"os\":\"mine\",\"name\":\"x\"}")).build()).execute();
        // The same key in a form-encoded body.
        client.newCall(new Request.Builder().url("http://h.example/b")
                .post(RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), "os=mine")).build()).execute();
        // A request body can only be read by writing it into a sink, so it is copied into an okio
        // Buffer and decoded as UTF-8.
        Buffer body = new Buffer();
        sent.get(0).body().writeTo(body);
        JsonObject sentJson = JsonParser.parseString(body.readUtf8()).getAsJsonObject();
        // The system value replaces the body's own os, client_type is added, and name is left as
        // it was.
        assertEquals("A", sentJson.get("os").getAsString());
        assertEquals("manage", sentJson.get("client_type").getAsString());
        assertEquals("x", sentJson.get("name").getAsString());
        body = new Buffer();
        sent.get(1).body().writeTo(body);
        // The form body reaches the chain byte for byte unchanged.
        assertEquals("os=mine", body.readUtf8());
    }

    @Test
    public void localStoreKeepsValuesPerStoreWithTheirTypes() {
        // The last argument names the store. A value put in the "jlongg" store is read back with
        // the type of the default passed in.
        DataStoreProxy store = DataStoreProxy.instance();
        store.putValueSync("account_active", 2, "jlongg");
        store.putValueSync("ids", new ArrayList<>(List.of("3", "5")), "jlongg");
        assertEquals(Integer.valueOf(2), store.getValue("account_active", 0, "jlongg"));
        // Read without a store name, the same key is not found, so the default 0 comes back:
        // stores do not share keys.
        assertEquals(Integer.valueOf(0), store.getValue("account_active", 0));
        // A list of strings round-trips through the store in its order.
        assertEquals(List.of("3", "5"), store.getValue("ids", new ArrayList<String>(), "jlongg"));
        store.remove("account_active", "jlongg");
        // After remove, the read falls back to the given default, -1.
        assertEquals(Integer.valueOf(-1), store.getValue("account_active", -1, "jlongg"));
    }

    @Test
    public void busDeliversOnlyEventsSentWhileObserved() {
        // The event path string is the key with which every call below reaches the same channel.
        String event = "/workspace_impl/project_member_manager";
        // Set before any observer is attached; the final assertion shows it is not replayed to the
        // observer added later.
        DataBus.instance().<String>with(event).setData("before");
        List<String> got = new ArrayList<>();
        Observer<String> observer = got::add;
        DataBus.instance().<String>with(event).observeForeverIn(observer);
        DataBus.instance().<String>with(event).postData("after");
        // postData queues delivery on the main looper, which Robolectric keeps paused, so idling
        // it is what actually hands "after" to the observer.
        shadowOf(Looper.getMainLooper()).idle();
        DataBus.instance().<String>with(event).removeObserverIn(observer);
        // Set after the observer is removed, so it must not show up in got either.
        DataBus.instance().<String>with(event).setData("gone");
        assertEquals(List.of("after"), got);
    }
}
