/*
 * Holds one file's settings for uploading to an OSS bucket: endpoint, temporary key pair and
 * security token, bucket, object name, rename and callback URL and body. There are no setters or
 * constructor arguments, so the fields can only be filled by reflection, as JSON deserializers do.
 */
package com.jz.workspace.widget.fileuploadview.bean;

import java.io.Serializable;

/**
 * 单个文件上传 oss 的配置：STS 凭证、bucket、对象命名与回调
 */
public class CloudConfiguration implements Serializable {

    private String id;
    private String endPoint;
    private String accessKeyId;
    private String accessKeySecret;
    private String securityToken;
    private String bucketname;
    private String object_name;
    private String rename_file_name;
    private String callbackUrl;
    private String callbackBody;

    public String getId() {
        return id;
    }

    public String getEndPoint() {
        return endPoint;
    }

    public String getAccessKeyId() {
        return accessKeyId;
    }

    public String getAccessKeySecret() {
        return accessKeySecret;
    }

    public String getSecurityToken() {
        return securityToken;
    }

    public String getBucketname() {
        return bucketname;
    }

    public String getObject_name() {
        return object_name;
    }

    public String getRename_file_name() {
        return rename_file_name;
    }

    public String getCallbackUrl() {
        return callbackUrl;
    }

    public String getCallbackBody() {
        return callbackBody;
    }
}
