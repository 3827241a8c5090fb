// Shared by the HTTP stand-ins in stubs/ (xUtils 2 and 3, which send their requests with OkHttp):
// the parts of a request that both build the same way. Not a class of either library.
package standin.http;

import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

public final class OkHttpParts {

    private OkHttpParts() {
    }

    /** The MIME type of a file part: the one given, else the one of the file's extension, else application/octet-stream. */
    public static String mimeType(String given, File file) {
        String mime = given;
        if (TextUtils.isEmpty(mime)) {
            String ext = MimeTypeMap.getFileExtensionFromUrl(file.getName());
            mime = ext == null ? null : MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
        }
        if (TextUtils.isEmpty(mime)) {
            mime = "application/octet-stream";
        }
        return mime;
    }

    /** Hears how much of a request body has been written. */
    public interface ProgressListener {
        void onProgress(long total, long current, boolean done);
    }

    /**
     * Passes a request body through and reports how much of it was written after each write;
     * with reportStart also once with 0 before the first.
     */
    public static final class CountingBody extends RequestBody {
        private final RequestBody delegate;
        private final boolean reportStart;
        private final ProgressListener listener;

        public CountingBody(RequestBody delegate, boolean reportStart, ProgressListener listener) {
            this.delegate = delegate;
            this.reportStart = reportStart;
            this.listener = listener;
        }

        @Override
        public MediaType contentType() {
            return delegate.contentType();
        }

        @Override
        public long contentLength() throws IOException {
            return delegate.contentLength();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            final long total = contentLength();
            if (reportStart) {
                listener.onProgress(total, 0, false);
            }
            BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
                long written;

                @Override
                public void write(Buffer source, long byteCount) throws IOException {
                    super.write(source, byteCount);
                    written += byteCount;
                    listener.onProgress(total, written, written == total);
                }
            });
            delegate.writeTo(counting);
            counting.flush();
        }
    }
}
