/*
 * Sends the two server calls over the shared OkHttp client: a token request and an event report.
 * Both build a JSON POST with createPostJsonBuilder, append the path to the configured scheme and
 * host, execute synchronously on the calling thread, and decode the body with Gson. Network and
 * parse errors are thrown to the caller.
 */
package com.jz.meerkat.network;

import com.google.gson.Gson;
import com.jz.meerkat.TokenManager;
import com.jz.meerkat.model.dto.AuthRespDto;
import com.jz.meerkat.model.dto.BaseRespDto;
import com.jz.meerkat.model.dto.EventReqDto;
import com.jz.meerkat.model.po.EventPo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class ApiService {

    /**
     * Send the {@link EventReqDto} to server
     *
     * @throws Exception
     */
    public static BaseRespDto report(List<EventPo> eventPoList) throws Exception {

        List<EventReqDto> eventReqList = new ArrayList<>();
        // Null entries are skipped, and every other event becomes one object in the "events"
        // array, e.g. {"events":[{"event":...,"time":...,"extra":{...}}]}.
        for (EventPo eventPo : eventPoList) {
            if (eventPo == null) continue;
            EventReqDto reqDto = EventReqDto.createFromEventPo(eventPo);
            eventReqList.add(reqDto);
        }
        Map<String, Object> map = new HashMap<>();
        map.put("events", eventReqList);

        Request.Builder builder = createPostJsonBuilder(map);
        // The stored token is sent as a Bearer credential; EventRepository tries to save one
        // before it reaches this call.
        builder.addHeader("Authorization", String.format("Bearer %s", TokenManager.getInstance().getToken()));
        // The host ends with a slash, so scheme + host + analytic/client/report/event forms the
        // full URL.
        builder.url(NetConfig.scheme() + NetConfig.host() + ApiPath.REPORT);
        OkHttpClient okHttpClient = NetManager.getInstance().getOkHttpClient();
        Response response = okHttpClient.newCall(builder.build()).execute();
        try {
            return new Gson().fromJson(response.body().charStream(), BaseRespDto.class);
        } finally {
            // Closing the body in finally releases the connection even when Gson throws.
            response.body().close();
        }
    }


    /**
     * retrieve the auth token from server
     *
     * @throws Exception
     */
    public static AuthRespDto auth(int app_type, String app_uuid, String app_version, String brand, String model, String os_name, String os_version, String os, String channel, String app_pkg, String push_id) throws Exception {
        Map<String, Object> map = new HashMap<>();
        map.put("app_type", app_type);
        map.put("app_uuid", app_uuid);
        map.put("app_version", app_version);
        map.put("brand", brand);
        map.put("model", model);
        map.put("os_name", os_name);
        map.put("os_version", os_version);
        map.put("os", os);
        map.put("channel", channel);
        map.put("app_pkg", app_pkg);
        map.put("push_id", push_id);

        Request.Builder builder = createPostJsonBuilder(map);
        // Unlike report, this request carries no Authorization header.
        builder.url(NetConfig.scheme() + NetConfig.host() + ApiPath.AUTH);
        OkHttpClient okHttpClient = NetManager.getInstance().getOkHttpClient();
        Response response = okHttpClient.newCall(builder.build()).execute();
        try {
            return new Gson().fromJson(response.body().charStream(), AuthRespDto.class);
        } finally {
            response.body().close();
        }
    }


    private static Request.Builder createPostJsonBuilder(Object data) {
        Request.Builder builder = new Request.Builder();
        // Sets the JSON content type both as an explicit header and as the body's media type.
        builder.addHeader("Content-Type", "application/json");
        builder.post(RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(data)));
        return builder;
    }
}
