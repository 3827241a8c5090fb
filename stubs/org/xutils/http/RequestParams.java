// Stand-in for xUtils 3 (not served here): RequestParams as the project calls it.
package org.xutils.http;

import org.xutils.http.body.RequestBody;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * URI, headers and parameters of one request. A POST sends the body set with setRequestBody, else
 * its body parameters as a urlencoded form, or as multipart/form-data once a file is among them.
 * A GET sends its body parameters in the query string.
 */
public class RequestParams {

    private String uri;
    private String charset = "UTF-8";
    private String bodyContentType;
    private RequestBody requestBody;
    private boolean multipart;
    private String saveFilePath;
    private final List<Param> headers = new ArrayList<>();
    private final List<Param> queryStringParams = new ArrayList<>();
    private final List<Param> bodyParams = new ArrayList<>();

    public RequestParams() {
    }

    public RequestParams(String uri) {
        this.uri = uri;
    }

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public String getCharset() {
        return charset;
    }

    public void setCharset(String charset) {
        this.charset = charset;
    }

    public void addHeader(String name, String value) {
        headers.add(new Param(name, value, null, null));
    }

    public void addQueryStringParameter(String name, String value) {
        queryStringParams.add(new Param(name, value, null, null));
    }

    /** A File value goes out as a file part; any other value as its text. */
    public void addBodyParameter(String name, Object value) {
        bodyParams.add(new Param(name, value, null, null));
    }

    public void addBodyParameter(String name, Object value, String contentType) {
        bodyParams.add(new Param(name, value, contentType, null));
    }

    public void addBodyParameter(String name, Object value, String contentType, String fileName) {
        bodyParams.add(new Param(name, value, contentType, fileName));
    }

    public void setMultipart(boolean multipart) {
        this.multipart = multipart;
    }

    public boolean isMultipart() {
        return multipart;
    }

    public void setBodyContentType(String bodyContentType) {
        this.bodyContentType = bodyContentType;
    }

    public String getBodyContentType() {
        return bodyContentType;
    }

    public void setRequestBody(RequestBody requestBody) {
        this.requestBody = requestBody;
    }

    public RequestBody getRequestBody() {
        return requestBody;
    }

    public void setSaveFilePath(String saveFilePath) {
        this.saveFilePath = saveFilePath;
    }

    public String getSaveFilePath() {
        return saveFilePath;
    }

    public List<Param> getHeaders() {
        return Collections.unmodifiableList(headers);
    }

    public List<Param> getQueryStringParams() {
        return Collections.unmodifiableList(queryStringParams);
    }

    public List<Param> getBodyParams() {
        return Collections.unmodifiableList(bodyParams);
    }

    @Override
    public String toString() {
        return uri;
    }

    /** One header or parameter; a body parameter's value may be a File. */
    public static final class Param {
        public final String name;
        public final Object value;
        public final String contentType;
        public final String fileName;

        Param(String name, Object value, String contentType, String fileName) {
            this.name = name;
            this.value = value;
            this.contentType = contentType;
            this.fileName = fileName;
        }
    }
}
