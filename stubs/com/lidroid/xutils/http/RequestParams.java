// Stand-in for xUtils 2.x (not served here): RequestParams as the project calls it.
package com.lidroid.xutils.http;

import java.io.File;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Headers, query-string and body parameters of one request. Body parameters go out as a
 * urlencoded form, or as multipart/form-data once a file is among them.
 */
public class RequestParams {

    private final String charset;
    private final List<Map.Entry<String, String>> headers = new ArrayList<>();
    private final List<Map.Entry<String, String>> queryStringParams = new ArrayList<>();
    private final List<Map.Entry<String, String>> bodyParams = new ArrayList<>();
    private final List<FilePart> fileParams = new ArrayList<>();

    public RequestParams() {
        this("UTF-8");
    }

    public RequestParams(String charset) {
        this.charset = charset;
    }

    public String getCharset() {
        return charset;
    }

    public void addHeader(String name, String value) {
        headers.add(new AbstractMap.SimpleImmutableEntry<>(name, value));
    }

    public void addQueryStringParameter(String name, String value) {
        queryStringParams.add(new AbstractMap.SimpleImmutableEntry<>(name, value));
    }

    public void addBodyParameter(String name, String value) {
        bodyParams.add(new AbstractMap.SimpleImmutableEntry<>(name, value));
    }

    public void addBodyParameter(String key, File file) {
        addBodyParameter(key, file, null);
    }

    public void addBodyParameter(String key, File file, String mimeType) {
        fileParams.add(new FilePart(key, file, mimeType));
    }

    /** The text body parameters in the order they were added. */
    public List<Map.Entry<String, String>> getBodyParameters() {
        return Collections.unmodifiableList(bodyParams);
    }

    public List<Map.Entry<String, String>> getHeaders() {
        return Collections.unmodifiableList(headers);
    }

    public List<Map.Entry<String, String>> getQueryStringParams() {
        return Collections.unmodifiableList(queryStringParams);
    }

    public List<FilePart> getFileParams() {
        return Collections.unmodifiableList(fileParams);
    }

    /** One file body parameter. */
    public static final class FilePart {
        public final String name;
        public final File file;
        public final String mimeType;

        FilePart(String name, File file, String mimeType) {
            this.name = name;
            this.file = file;
            this.mimeType = mimeType;
        }
    }
}
