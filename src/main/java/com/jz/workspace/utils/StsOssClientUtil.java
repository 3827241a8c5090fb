/*
 * Holds one OSS client in static fields, built from STS credentials the caller supplies, behind a
 * singleton that holds no state of its own. Unlike OssClientUtil, getInstance with arguments
 * replaces the client on every call, so each call installs the latest credentials. The client
 * allows one concurrent request with 30-second timeouts. getOss returns the last client built, or
 * null if none has been built.
 */
package com.jz.workspace.utils;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;
import com.jz.common.global.AppGlobal;

public class StsOssClientUtil {
	private static StsOssClientUtil instance;
	private static final long CACHE_TIME = 1000 * 60 * 20;
	private static long usedTime = 0;
	private static OSS oss;

	private StsOssClientUtil() {
	}

	private static void initOssClient(String endPoint, String account, String pwd, String securityToken, long timeOut) {
		// STS 模式
		OSSFederationCredentialProvider credentialProvider = new OSSFederationCredentialProvider() {
			@Override
			public OSSFederationToken getFederationToken() {
				try {
					return new OSSFederationToken(account, pwd, securityToken, timeOut);
				} catch (Exception e) {
					e.printStackTrace();
				}
				return null;
			}
		};
		ClientConfiguration conf = new ClientConfiguration();
		conf.setConnectionTimeout(30 * 1000); // 连接超时时间
		conf.setSocketTimeout(30 * 1000); // socket超时
		conf.setMaxConcurrentRequest(1); // 最大并发请求数
		conf.setMaxErrorRetry(2); // 失败后最大重试次数
		oss = new OSSClient(AppGlobal.getInstance().getApplication(), endPoint, credentialProvider, conf);
	}


	/**
	 * 返回单例
	 *
	 * @return
	 */
	public static StsOssClientUtil getInstance() {
		synchronized (StsOssClientUtil.class) {
			if (instance == null) instance = new StsOssClientUtil();
		}
		return instance;
	}

	public static StsOssClientUtil getInstance(String endPoint, String account, String pwd, String securityToken, long timeOut) {
		synchronized (StsOssClientUtil.class) {
			if (instance == null) instance = new StsOssClientUtil();

			initOssClient(endPoint, account, pwd, securityToken, timeOut);
		}
		return instance;
	}

	public OSS getOss() {
		return oss;
	}
}
