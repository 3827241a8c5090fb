/*
 * Downloads one object from Alibaba Cloud OSS into a local file in the background and reports
 * progress, success or failure to an OnProgressListener. download picks a credential provider from
 * isOssNew, builds a client and a GetObjectRequest, and starts asyncGetObject. The success
 * callback recreates the target file and copies the object stream into it, and SDK failures are
 * wrapped into one AliOssException. The returned AliOssTask wraps the SDK task so callers can
 * cancel it, while upload throws an Error on every call.
 */
package com.dortario.util.oss.delegate;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.GetObjectRequest;
import com.alibaba.sdk.android.oss.model.GetObjectResult;
import com.dortario.application.UclientApplication;
import com.dortario.util.oss.OnProgressListener;
import com.dortario.util.oss.bean.OssObj;
import com.dortario.util.oss.exception.AliOssException;
import com.dortario.util.oss.task.AliOssTask;
import com.dortario.util.oss.task.OssTask;
import com.jz.common.utils.LogPrintUtils;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

public class AliOssDelegate implements OssDelegate {
    @Override
    public OssTask upload(OssObj ossObj, OnProgressListener onProgressListener) {
        throw new Error("function unrealized");
    }

    @Override
    public OssTask download(OssObj ossObj, OnProgressListener onProgressListener) {
        // Missing params or target file yields null instead of a task, and no listener callback
        // fires, so callers must handle a null result.
        if (ossObj.mAliOssParams == null || ossObj.mFile == null) {
            return null;
        }
        OSSCredentialProvider ossCredentialProvider;
        //新oss使用联合登录凭证
        if (ossObj.isOssNew) {
            // Builds the token from the params whenever the SDK asks for one, passing null fields
            // through as they are, unlike the old branch below.
            ossCredentialProvider = new OSSFederationCredentialProvider() {
                @Override
                public OSSFederationToken getFederationToken() throws ClientException {
                    return new OSSFederationToken(
                            ossObj.mAliOssParams.accessKeyId,
                            ossObj.mAliOssParams.accessKeySecret,
                            ossObj.mAliOssParams.securityToken,
                            ossObj.mAliOssParams.expiryTime
                    );
                }
            };
        } else {
            // 旧版本oss accessKeyId accessKeySecret securityToken需要传""
            ossCredentialProvider = new OSSStsTokenCredentialProvider(
                    ossObj.mAliOssParams.accessKeyId == null ? "" : ossObj.mAliOssParams.accessKeyId
                    , ossObj.mAliOssParams.accessKeySecret == null ? "" : ossObj.mAliOssParams.accessKeySecret
                    , ossObj.mAliOssParams.securityToken == null ? "" : ossObj.mAliOssParams.securityToken);
        }
        // Each download builds its own configuration and client, so these settings apply only to
        // this request.
        ClientConfiguration configuration = new ClientConfiguration();
        configuration.setConnectionTimeout(30 * 1000); // 连接超时
        configuration.setSocketTimeout(30 * 1000); // socket超时
        configuration.setMaxConcurrentRequest(1); // 最大并发请求数
        configuration.setMaxErrorRetry(2); // 失败后最大重试次数
        OSSClient mOssClient = new OSSClient(UclientApplication.getInstance(), ossObj.mAliOssParams.endPoint, ossCredentialProvider, configuration);
        // The object is addressed by bucketName and ossFileName, which Gson may have filled from
        // their alternate keys.
        GetObjectRequest get = new GetObjectRequest(ossObj.mAliOssParams.bucketName, ossObj.mAliOssParams.ossFileName);
        Map<String, String> requestHeadMap = new HashMap<>(8);
        // Requesting identity encoding asks the server not to compress the response body.
        requestHeadMap.put("Accept-Encoding", "identity");
        get.setRequestHeaders(requestHeadMap);
        // Logs the target's current size; File.length returns 0 when the file does not exist yet.
        LogPrintUtils.d("文件大小", ossObj.mFile.length());
        get.setProgressListener(new OSSProgressCallback<GetObjectRequest>() {
            @Override
            public void onProgress(GetObjectRequest request, long currentSize, long totalSize) {
                if (onProgressListener != null) {
                    onProgressListener.onProgress(ossObj, currentSize, totalSize);
                }
            }
        });
        // Results arrive only through these callbacks; the returned SDK task is kept so the
        // download can be cancelled.
        OSSAsyncTask<GetObjectResult> task = mOssClient.asyncGetObject(get, new OSSCompletedCallback<GetObjectRequest, GetObjectResult>() {
            @Override
            public void onSuccess(GetObjectRequest request, GetObjectResult result) {
                //重新创建目标文件
                if (ossObj.mFile.exists() && ossObj.mFile.isFile()) {
                    // A directory at this path is not deleted; opening the FileOutputStream on it
                    // then throws an IOException, which reaches onFail.
                    ossObj.mFile.delete();
                }
                try {
                    // The boolean result is ignored; only an IOException, for example from a
                    // missing parent directory, ends the download through onFail.
                    ossObj.mFile.createNewFile();
                } catch (IOException e) {
                    if (onProgressListener != null) {
                        onProgressListener.onFail(ossObj, e);
                    }
                    return;
                }
                // try-with-resources closes both streams whether the copy succeeds or fails.
                try (InputStream inputStream = result.getObjectContent();
                     OutputStream outputStream = new FileOutputStream(ossObj.mFile)) {
                    byte[] buf = new byte[1024 * 4];
                    int len;
                    // Copies in 4 KB chunks until read returns -1; a 100 KB object takes 25 full
                    // reads.
                    while ((len = inputStream.read(buf)) > 0) {
                        outputStream.write(buf, 0, len);
                    }
                    // onSuccess runs inside the try, so the streams are still open when the
                    // listener is told.
                    if (onProgressListener != null) {
                        onProgressListener.onSuccess(ossObj);
                    }
                } catch (IOException e) {
                    // A read or write error after the file was created leaves the partly written
                    // file in place.
                    if (onProgressListener != null) {
                        onProgressListener.onFail(ossObj, e);
                    }
                }
            }

            @Override
            public void onFailure(GetObjectRequest request, ClientException clientException, ServiceException serviceException) {
                if (onProgressListener != null) {
                    // Client and service errors from the SDK reach the listener together in one
                    // AliOssException.
                    onProgressListener.onFail(ossObj, new AliOssException(clientException, serviceException));
                }
            }
        });
        // Callers cancel through OssTask without depending on the SDK task type.
        return new AliOssTask(task);
    }
}
