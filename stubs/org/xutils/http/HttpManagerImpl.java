// Stand-in for xUtils 3 (not served here): the HTTP manager behind x.http(); requests go through
// OkHttp (to the replacement server when the system property app.server names one) and callbacks
// run on the main thread, as in xUtils 3.
package org.xutils.http;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import org.xutils.HttpManager;
import org.xutils.common.Callback;
import org.xutils.ex.HttpException;
import org.xutils.x;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.BufferedSink;

import standin.http.OkHttpParts;
import standin.server.HostRewrite;

public final class HttpManagerImpl implements HttpManager {

    private static final HttpManagerImpl INSTANCE = new HttpManagerImpl();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final long PROGRESS_RATE_MS = 300;

    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .writeTimeout(15, TimeUnit.SECONDS)
            .addInterceptor(new HostRewrite())
            .build();

    private HttpManagerImpl() {
    }

    public static HttpManagerImpl instance() {
        return INSTANCE;
    }

    @Override
    public <T> Callback.Cancelable get(RequestParams entity, Callback.CommonCallback<T> callback) {
        return request("GET", entity, callback);
    }

    @Override
    public <T> Callback.Cancelable post(RequestParams entity, Callback.CommonCallback<T> callback) {
        return request("POST", entity, callback);
    }

    private <T> Callback.Cancelable request(String method, RequestParams params, Callback.CommonCallback<T> callback) {
        Task<T> task = new Task<>(params, callback, resultType(callback));
        task.start(method);
        return task;
    }

    /** The type argument the callback gives CommonCallback; String when it gives none. */
    private static Class<?> resultType(Callback.CommonCallback<?> callback) {
        for (Class<?> c = callback.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Type type : c.getGenericInterfaces()) {
                if (type instanceof ParameterizedType) {
                    ParameterizedType pt = (ParameterizedType) type;
                    Type raw = pt.getRawType();
                    if ((raw == Callback.CommonCallback.class || raw == Callback.ProgressCallback.class)
                            && pt.getActualTypeArguments()[0] instanceof Class) {
                        return (Class<?>) pt.getActualTypeArguments()[0];
                    }
                }
            }
        }
        return String.class;
    }

    private final class Task<T> implements Callback.Cancelable, okhttp3.Callback {
        private final RequestParams params;
        private final Callback.CommonCallback<T> callback;
        private final Class<?> resultType;
        private volatile Call call;
        private volatile boolean cancelled;
        private volatile boolean done;
        private long lastProgress = Long.MIN_VALUE / 2;

        Task(RequestParams params, Callback.CommonCallback<T> callback, Class<?> resultType) {
            this.params = params;
            this.callback = callback;
            this.resultType = resultType;
        }

        void start(String method) {
            final Callback.ProgressCallback<T> progress = callback instanceof Callback.ProgressCallback
                    ? (Callback.ProgressCallback<T>) callback : null;
            if (progress != null) {
                MAIN.post(() -> {
                    if (!cancelled) {
                        progress.onWaiting();
                    }
                });
            }
            Request request;
            try {
                request = buildRequest(method);
            } catch (IllegalArgumentException | IOException e) {
                finishWithError(e);
                return;
            }
            if (progress != null) {
                MAIN.post(() -> {
                    if (!cancelled) {
                        progress.onStarted();
                    }
                });
            }
            call = client.newCall(request);
            call.enqueue(this);
        }

        private Request buildRequest(String method) throws IOException {
            HttpUrl url = HttpUrl.get(params.getUri());
            HttpUrl.Builder urlBuilder = url.newBuilder();
            for (RequestParams.Param p : params.getQueryStringParams()) {
                urlBuilder.addQueryParameter(p.name, String.valueOf(p.value));
            }
            boolean hasBody = "POST".equals(method);
            if (!hasBody) {
                for (RequestParams.Param p : params.getBodyParams()) {
                    urlBuilder.addQueryParameter(p.name, String.valueOf(p.value));
                }
            }
            Request.Builder builder = new Request.Builder().url(urlBuilder.build());
            for (RequestParams.Param h : params.getHeaders()) {
                builder.addHeader(h.name, String.valueOf(h.value));
            }
            builder.method(method, hasBody ? new OkHttpParts.CountingBody(buildBody(), false,
                    (total, current, finished) -> progress(total, current, false, finished)) : null);
            return builder.build();
        }

        private RequestBody buildBody() throws IOException {
            final org.xutils.http.body.RequestBody custom = params.getRequestBody();
            if (custom != null) {
                if (!TextUtils.isEmpty(params.getBodyContentType())) {
                    custom.setContentType(params.getBodyContentType());
                }
                return new RequestBody() {
                    @Override
                    public MediaType contentType() {
                        return MediaType.parse(custom.getContentType());
                    }

                    @Override
                    public long contentLength() {
                        return custom.getContentLength();
                    }

                    @Override
                    public void writeTo(BufferedSink sink) throws IOException {
                        custom.writeTo(sink.outputStream());
                    }
                };
            }
            boolean multipart = params.isMultipart();
            for (RequestParams.Param p : params.getBodyParams()) {
                if (p.value instanceof File) {
                    multipart = true;
                }
            }
            if (multipart) {
                MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
                for (RequestParams.Param p : params.getBodyParams()) {
                    if (p.value instanceof File) {
                        File file = (File) p.value;
                        String mime = OkHttpParts.mimeType(p.contentType, file);
                        String name = TextUtils.isEmpty(p.fileName) ? file.getName() : p.fileName;
                        body.addFormDataPart(p.name, name, RequestBody.create(MediaType.parse(mime), file));
                    } else {
                        body.addFormDataPart(p.name, p.value == null ? "" : String.valueOf(p.value));
                    }
                }
                return body.build();
            }
            FormBody.Builder form = new FormBody.Builder(Charset.forName(params.getCharset()));
            for (RequestParams.Param p : params.getBodyParams()) {
                form.add(p.name, p.value == null ? "" : String.valueOf(p.value));
            }
            return form.build();
        }

        @Override
        public void cancel() {
            if (cancelled || done) {
                return;
            }
            cancelled = true;
            Call c = call;
            if (c != null) {
                c.cancel();
            }
            done = true;
            MAIN.post(() -> {
                callback.onCancelled(new Callback.CancelledException("cancelled by user"));
                callback.onFinished();
            });
        }

        @Override
        public boolean isCancelled() {
            return cancelled;
        }

        @Override
        public void onFailure(Call c, IOException e) {
            // A failed call goes straight to onError in this stub, while xUtils first retries the
            // request up to the maxRetryCount of its RequestParams.
            finishWithError(e);
        }

        @Override
        public void onResponse(Call c, Response response) {
            try {
                ResponseBody body = response.body();
                if (response.code() >= 300) {
                    HttpException error = new HttpException(response.code(), response.message());
                    if (body != null) {
                        error.setResult(body.string());
                    }
                    finishWithError(error);
                    return;
                }
                Object result;
                if (resultType == File.class) {
                    result = save(body);
                } else if (resultType == String.class || resultType == Object.class) {
                    byte[] bytes = body == null ? new byte[0] : body.bytes();
                    Charset cs = Charset.forName(params.getCharset());
                    MediaType type = body == null ? null : body.contentType();
                    result = new String(bytes, type == null ? cs : type.charset(cs));
                } else if (resultType == byte[].class) {
                    result = body == null ? new byte[0] : body.bytes();
                } else {
                    // This stub gives results only as String, Object, File or byte[]; xUtils also
                    // gives JSONObject, JSONArray, Integer and Boolean results, and custom types
                    // through a parser named with @HttpResponse.
                    throw new IllegalArgumentException("result type not supported: " + resultType.getName());
                }
                finishWithResult(result);
            } catch (IOException | RuntimeException e) {
                finishWithError(e);
            } finally {
                response.close();
            }
        }

        /**
         * The download is written straight into the target file in this stub, and the auto-resume
         * and auto-rename settings of RequestParams are not read, while xUtils applies both.
         */
        private File save(ResponseBody body) throws IOException {
            File file = params.getSaveFilePath() != null
                    ? new File(params.getSaveFilePath())
                    : File.createTempFile("xutils", ".tmp", x.app().getCacheDir());
            File dir = file.getParentFile();
            if (dir != null && !dir.exists()) {
                dir.mkdirs();
            }
            long total = body == null ? 0 : body.contentLength();
            long current = 0;
            try (OutputStream out = new FileOutputStream(file);
                 InputStream in = body == null ? null : body.byteStream()) {
                if (in != null) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        if (cancelled) {
                            throw new IOException("cancelled");
                        }
                        out.write(buffer, 0, n);
                        current += n;
                        progress(total, current, true, false);
                    }
                }
            }
            progress(total, current, true, true);
            return file;
        }

        void progress(long total, long current, boolean downloading, boolean force) {
            if (!(callback instanceof Callback.ProgressCallback)) {
                return;
            }
            long now = System.nanoTime() / 1000000;
            if (!force && now - lastProgress < PROGRESS_RATE_MS) {
                return;
            }
            lastProgress = now;
            final Callback.ProgressCallback<T> progress = (Callback.ProgressCallback<T>) callback;
            MAIN.post(() -> {
                if (!cancelled) {
                    progress.onLoading(total, current, downloading);
                }
            });
        }

        @SuppressWarnings("unchecked")
        private void finishWithResult(Object result) {
            if (cancelled) {
                return;
            }
            done = true;
            MAIN.post(() -> {
                if (cancelled) {
                    return;
                }
                try {
                    callback.onSuccess((T) result);
                } catch (Throwable t) {
                    callback.onError(t, true);
                }
                callback.onFinished();
            });
        }

        private void finishWithError(Throwable error) {
            if (cancelled) {
                return;
            }
            done = true;
            MAIN.post(() -> {
                if (cancelled) {
                    return;
                }
                callback.onError(error, false);
                callback.onFinished();
            });
        }
    }
}
