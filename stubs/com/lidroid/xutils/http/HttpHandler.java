// Stand-in for xUtils 2.x (not served here): HttpHandler, the running request, sent with OkHttp.
package com.lidroid.xutils.http;

import android.os.Handler;
import android.os.Looper;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import standin.http.OkHttpParts;

/**
 * One request in flight. The callback hears of it on the main thread; cancel() stops it and turns
 * its end into onCancelled().
 */
public class HttpHandler<T> implements Callback {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /** Least time between two onLoading calls, as in xUtils 2. */
    private static final long PROGRESS_RATE_MS = 1000;
    private static final Pattern FILE_NAME = Pattern.compile("filename\\*?=\"?(?:UTF-8'')?([^\";]+)\"?",
            Pattern.CASE_INSENSITIVE);

    private final RequestCallBack<T> callBack;
    private final String charset;
    /** Non-null for a download: the file the body is written to. */
    private final String fileSavePath;
    private final boolean autoResume;
    private final boolean autoRename;
    private volatile Call call;
    private volatile boolean cancelled;
    private volatile boolean finished;
    /** Real time of the last onLoading, in ms; the main looper's clock may stand still meanwhile. */
    private long lastProgressTime = Long.MIN_VALUE / 2;

    HttpHandler(RequestCallBack<T> callBack, String charset, String fileSavePath, boolean autoResume,
                boolean autoRename) {
        this.callBack = callBack;
        this.charset = charset;
        this.fileSavePath = fileSavePath;
        this.autoResume = autoResume;
        this.autoRename = autoRename;
    }

    /** Builds the OkHttp request for a method, URL and parameters. */
    static Request buildRequest(HttpMethod method, String url, RequestParams params, OkHttpParts.ProgressListener uploadProgress) {
        HttpUrl httpUrl = HttpUrl.get(url);
        Request.Builder builder = new Request.Builder();
        if (params != null && !params.getQueryStringParams().isEmpty()) {
            HttpUrl.Builder urlBuilder = httpUrl.newBuilder();
            for (Map.Entry<String, String> p : params.getQueryStringParams()) {
                urlBuilder.addQueryParameter(p.getKey(), p.getValue());
            }
            httpUrl = urlBuilder.build();
        }
        builder.url(httpUrl);
        if (params != null) {
            for (Map.Entry<String, String> h : params.getHeaders()) {
                builder.addHeader(h.getKey(), h.getValue());
            }
        }
        RequestBody body = null;
        if (method == HttpMethod.POST || method == HttpMethod.PUT) {
            body = buildBody(params);
            if (uploadProgress != null) {
                body = new OkHttpParts.CountingBody(body, true, uploadProgress);
            }
        }
        builder.method(method.toString(), body);
        return builder.build();
    }

    private static RequestBody buildBody(RequestParams params) {
        if (params == null) {
            return RequestBody.create(null, new byte[0]);
        }
        if (!params.getFileParams().isEmpty()) {
            MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, String> p : params.getBodyParameters()) {
                multipart.addFormDataPart(p.getKey(), p.getValue() == null ? "" : p.getValue());
            }
            for (RequestParams.FilePart part : params.getFileParams()) {
                String mime = OkHttpParts.mimeType(part.mimeType, part.file);
                multipart.addFormDataPart(part.name, part.file.getName(),
                        RequestBody.create(MediaType.parse(mime), part.file));
            }
            return multipart.build();
        }
        FormBody.Builder form = new FormBody.Builder(Charset.forName(params.getCharset()));
        for (Map.Entry<String, String> p : params.getBodyParameters()) {
            form.add(p.getKey(), p.getValue() == null ? "" : p.getValue());
        }
        return form.build();
    }

    void start(OkHttpClient client, Request request) {
        MAIN.post(() -> {
            if (!cancelled && callBack != null) {
                callBack.onStart();
            }
        });
        call = client.newCall(request);
        call.enqueue(this);
    }

    OkHttpParts.ProgressListener uploadListener() {
        return (total, current, done) -> updateProgress(total, current, true, done);
    }

    public void cancel() {
        if (finished || cancelled) {
            return;
        }
        cancelled = true;
        Call c = call;
        if (c != null) {
            c.cancel();
        }
        finished = true;
        MAIN.post(() -> {
            if (callBack != null) {
                callBack.onCancelled();
            }
        });
    }

    public boolean isCancelled() {
        return cancelled;
    }

    @Override
    public void onFailure(Call c, IOException e) {
        fail(new HttpException(e), e.getMessage());
    }

    @Override
    public void onResponse(Call c, Response response) {
        try {
            int status = response.code();
            if (fileSavePath != null && status == 416 && autoResume) {
                // The saved part already holds the whole file.
                File file = new File(fileSavePath);
                succeed(file, status, response.message(), file.length());
                return;
            }
            if (status >= 300) {
                fail(new HttpException(status, response.message()), response.message());
                return;
            }
            ResponseBody body = response.body();
            if (fileSavePath != null) {
                File file = saveBody(body, status == 206);
                if (autoRename) {
                    file = rename(file, response.header("Content-Disposition"));
                }
                succeed(file, status, response.message(), file.length());
            } else {
                byte[] bytes = body == null ? new byte[0] : body.bytes();
                MediaType type = body == null ? null : body.contentType();
                Charset cs = Charset.forName(charset);
                if (type != null) {
                    cs = type.charset(cs);
                }
                succeed(new String(bytes, cs), status, response.message(), bytes.length);
            }
        } catch (IOException e) {
            fail(new HttpException(e), e.getMessage());
        } finally {
            response.close();
        }
    }

    private File saveBody(ResponseBody body, boolean append) throws IOException {
        File file = new File(fileSavePath);
        File dir = file.getParentFile();
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        long current = append ? file.length() : 0;
        long total = body == null ? -1 : body.contentLength();
        if (total >= 0) {
            total += current;
        }
        try (OutputStream out = new FileOutputStream(file, append);
             InputStream in = body == null ? null : body.byteStream()) {
            if (in != null) {
                byte[] buffer = new byte[8192];
                int n;
                updateProgress(total, current, false, false);
                while ((n = in.read(buffer)) != -1) {
                    if (cancelled) {
                        throw new IOException("cancelled");
                    }
                    out.write(buffer, 0, n);
                    current += n;
                    updateProgress(total, current, false, false);
                }
                updateProgress(total, current, false, true);
            }
        }
        return file;
    }

    private static File rename(File file, String contentDisposition) {
        if (contentDisposition == null) {
            return file;
        }
        Matcher m = FILE_NAME.matcher(contentDisposition);
        if (!m.find()) {
            return file;
        }
        String name = m.group(1).trim();
        if (name.isEmpty()) {
            return file;
        }
        File target = new File(file.getParentFile(), name);
        while (target.exists()) {
            target = new File(file.getParentFile(), System.currentTimeMillis() + name);
        }
        return file.renameTo(target) ? target : file;
    }

    private void updateProgress(long total, long current, boolean uploading, boolean force) {
        long now = System.nanoTime() / 1000000;
        if (!force && now - lastProgressTime < PROGRESS_RATE_MS) {
            return;
        }
        lastProgressTime = now;
        MAIN.post(() -> {
            if (!cancelled && callBack != null) {
                callBack.onLoading(total, current, uploading);
            }
        });
    }

    @SuppressWarnings("unchecked")
    private void succeed(Object result, int status, String reason, long length) {
        if (cancelled) {
            return;
        }
        finished = true;
        final ResponseInfo<T> info = new ResponseInfo<>((T) result, status, reason, length);
        MAIN.post(() -> {
            if (!cancelled && callBack != null) {
                callBack.onSuccess(info);
            }
        });
    }

    private void fail(HttpException error, String msg) {
        if (cancelled) {
            return;
        }
        finished = true;
        MAIN.post(() -> {
            if (!cancelled && callBack != null) {
                callBack.onFailure(error, msg);
            }
        });
    }
}
