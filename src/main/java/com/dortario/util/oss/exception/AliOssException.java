/*
 * Stores the two exceptions in private fields. It extends Throwable directly, so it is a checked
 * type and carries no message or cause.
 */
package com.dortario.util.oss.exception;

/**
 * 允许抛出外部 因为客户端和服务端可能有两个异常 在此关联
 */
public class AliOssException extends Throwable {
    private Exception mClientException;
    private Exception mServiceException;

    public AliOssException(Exception clientException, Exception serviceException) {
        mClientException = clientException;
        mServiceException = serviceException;
    }
}
