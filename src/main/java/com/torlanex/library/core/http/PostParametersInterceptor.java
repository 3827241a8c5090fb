/*
 * Rebuilds each outgoing request with the subclass's common parameters, and the body decides where
 * they go: the URL query when there is no body, a copied form or multipart builder, or a parsed
 * JSON object. Subclasses supply the four add hooks, and intercept calls only the one that matches
 * the request. The request method is kept in every case.
 */
package com.torlanex.library.core.http;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Adds common parameters to every request: into the query of a request without a body, and into
 * the body of a form, multipart or JSON request. Other bodies are sent unchanged.
 */
public abstract class PostParametersInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        RequestBody body = request.body();
        // A request without a body, such as a GET, gets its parameters in the query string through
        // addQuery.
        if (body == null) {
            HttpUrl.Builder urlBuilder = request.url().newBuilder();
            addQuery(urlBuilder);
            return chain.proceed(request.newBuilder().url(urlBuilder.build()).build());
        }
        RequestBody newBody = body;
        if (body instanceof FormBody) {
            FormBody formBody = (FormBody) body;
            FormBody.Builder builder = new FormBody.Builder();
            // Existing fields are copied with their already encoded names and values, so
            // addEncoded does not encode them a second time, and the hook's fields follow after
            // them.
            for (int i = 0; i < formBody.size(); i++) {
                builder.addEncoded(formBody.encodedName(i), formBody.encodedValue(i));
            }
            addFormBody(builder);
            newBody = builder.build();
        } else if (body instanceof MultipartBody) {
            MultipartBody multipartBody = (MultipartBody) body;
            // The new builder reuses the original boundary and multipart type and keeps every
            // original part ahead of those the hook appends.
            MultipartBody.Builder builder = new MultipartBody.Builder(multipartBody.boundary())
                    .setType(multipartBody.type());
            for (MultipartBody.Part part : multipartBody.parts()) {
                builder.addPart(part);
            }
            addMultipartBody(builder);
            newBody = builder.build();
        } else if (isJson(body.contentType())) {
            Buffer buffer = new Buffer();
            body.writeTo(buffer);
            // The body is written into a buffer to get its text, and the charset comes from the
            // content type, falling back to UTF-8 when none is named.
            Charset charset = body.contentType().charset(Charset.forName("UTF-8"));
            String json = buffer.readString(charset);
            try {
                // A blank body becomes an empty object, so the hook's parameters alone make up the
                // new body: an empty text yields {"k":"v"} once addJsonBody puts k.
                JSONObject jsonObject = json.trim().isEmpty() ? new JSONObject() : new JSONObject(json);
                addJsonBody(jsonObject);
                newBody = RequestBody.create(body.contentType(), jsonObject.toString());
            } catch (JSONException e) {
                // Not a JSON object (an array, for example): the original text is sent as it was.
                newBody = RequestBody.create(body.contentType(), json);
            }
        }
        // For any other content type, such as plain text, newBody is still the original body, so
        // those requests go on unchanged.
        return chain.proceed(request.newBuilder().method(request.method(), newBody).build());
    }

    private static boolean isJson(MediaType mediaType) {
        // Only the subtype is compared, ignoring case: "application/json" and "text/JSON" match,
        // but "application/vnd.api+json" does not, because its subtype is "vnd.api+json".
        return mediaType != null && "json".equalsIgnoreCase(mediaType.subtype());
    }

    protected abstract void addQuery(HttpUrl.Builder builder);

    protected abstract void addFormBody(FormBody.Builder builder);

    protected abstract void addMultipartBody(MultipartBody.Builder builder);

    protected abstract void addJsonBody(JSONObject jsonObject) throws JSONException;
}
