// Stand-in for xUtils 3 (not served here): StringBody as the project calls it.
package org.xutils.http.body;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;

/** A text body; its content type defaults to JSON in the given charset. */
public class StringBody implements RequestBody {

    private final byte[] content;
    private final String charset;
    private String contentType;

    public StringBody(String str, String charset) throws UnsupportedEncodingException {
        this.charset = charset == null ? "UTF-8" : charset;
        this.content = str.getBytes(this.charset);
    }

    @Override
    public long getContentLength() {
        return content.length;
    }

    @Override
    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    @Override
    public String getContentType() {
        if (contentType == null || contentType.isEmpty()) {
            return "application/json;charset=" + charset;
        }
        return contentType.contains("charset") ? contentType : contentType + ";charset=" + charset;
    }

    @Override
    public void writeTo(OutputStream out) throws IOException {
        out.write(content);
        out.flush();
    }
}
