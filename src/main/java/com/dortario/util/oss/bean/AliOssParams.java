/*
 * Holds the credentials and object location that Gson fills from a JSON reply. Each field binds to
 * the key in its SerializedName, and some fields also accept alternate keys.
 */
package com.dortario.util.oss.bean;

import com.google.gson.annotations.SerializedName;

public class AliOssParams {
    @SerializedName("status")
    public int status;
    @SerializedName("AccessKeyId")
    public String accessKeyId;
    @SerializedName("AccessKeySecret")
    public String accessKeySecret;
    @SerializedName("SecurityToken")
    public String securityToken;
    @SerializedName("Expiration")
    public String expiration;
    /**
     * Gson reads this from "Bucketname", or from "bucket_name" or "bucket" when one of those
     * appears instead.
     */
    @SerializedName(value = "Bucketname", alternate = {"bucket_name", "bucket",})
    public String bucketName;
    /**
     * Filled from "oss_file_name" or "object_key"; RxOss also uses it as the key for cancelling a
     * download.
     */
    @SerializedName(value = "oss_file_name", alternate = {"object_key"})
    public String ossFileName;
    /**
     * Has no SerializedName, so under default Gson naming it binds to a JSON key spelled
     * "expiryTime"; AliOssDelegate uses it as the federation token expiration.
     */
    public long expiryTime;
    @SerializedName("EndPoint")
    public String endPoint;
    @SerializedName("file_name")
    public String fileName;
    @SerializedName("file_size")
    public String fileSize;
    @SerializedName("bucket_type")
    public String bucketType;
    @SerializedName("func_type")
    public String funcType;
    @SerializedName("object_name")
    public String objectName;
    @SerializedName("file_id")
    public String fileId;

    @SerializedName("down_id")
    public String downId;
}
