/*
 * Keeps one OSS client in static fields, built from STS credentials, and hands it out through a
 * singleton that holds no state of its own. getInstance with credentials builds a new client when
 * none exists or when at least 20 minutes have passed since the last build. Calls in between keep
 * the cached client and ignore their arguments. getOss returns whatever client is cached, or null
 * if no call with credentials has run.
 */
package com.jz.workspace.utils;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.jz.common.global.AppGlobal;

public class OssClientUtil {
	private static OssClientUtil instance;
	/**
	 * 1000 * 60 * 20 ms is 1,200,000 ms, or twenty minutes.
	 */
	private static final long CACHE_TIME = 1000 * 60 * 20;
	private static long usedTime = 0;// 上次创建客户端的时间
	private static OSS oss;

	private OssClientUtil() {
	}

	private static void initOssClient(String endpoint, String accessKeyId, String accessKeySecret, String securityToken) {
		long currenttime = System.currentTimeMillis();
		if (oss == null || currenttime - usedTime >= CACHE_TIME) {
			// STS 模式
			OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(accessKeyId, accessKeySecret, securityToken);
			ClientConfiguration conf = new ClientConfiguration();
			conf.setConnectionTimeout(15 * 1000); // 连接超时时间
			conf.setSocketTimeout(15 * 1000); // socket超时
			conf.setMaxConcurrentRequest(5); // 最大并发请求数
			conf.setMaxErrorRetry(2); // 失败后最大重试次数
			oss = new OSSClient(AppGlobal.getInstance().getApplication(), endpoint, credentialProvider, conf);
			usedTime = currenttime;
		}
	}

	/**
	 * 返回单例
	 *
	 * @return
	 */
	public static OssClientUtil getInstance() {
		synchronized (OssClientUtil.class) {
			if (instance == null) instance = new OssClientUtil();
		}
		return instance;
	}

	public static OssClientUtil getInstance(String endpoint, String accessKeyId, String accessKeySecret, String securityToken) {
		synchronized (OssClientUtil.class) {
			if (instance == null) instance = new OssClientUtil();

			initOssClient(endpoint, accessKeyId, accessKeySecret, securityToken);
		}
		return instance;
	}

	public OSS getOss() {
		return oss;
	}
}
