/*
 * Builds absolute directory path strings under the app's storage roots and does not create any
 * folders. initBaseDir must run first. It picks the project folder name from the manifest
 * meta-data or falls back to the default name. It also caches four roots: internal cache, internal
 * files, external cache and external files. When an external root is unavailable, the matching
 * internal root is used instead. Each public getter reaches checkMyFilesDirName, directly or
 * through another getter, and joins a root, the project folder and sometimes one more segment,
 * always ending with a separator.
 */
package com.jz.basic.tools.file;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.io.File;

/**
 * 描述：文件目录管理工具类
 */
public final class FileDirUtils
{
	/**
	 * 项目外部文件保存目录名（例如：ecs_data）
	 * <p>
	 * 			在AndroidMainfest.xml的<application>标签中声明如下(name与value为固定值)
	 * <xmp>
	 * <meta-data android:name="base_cache_dir" android:value="ecs_data" />
	 * </xmp>
	 * </p>
	 */
	private static final String KEY_MY_FILES_DIR_NAME = "base_cache_dir";
	/** 默认项目外部目录名 */
	private static final String DEFAULT_MY_FILES_DIR_NAME = "ji_zhi";
	/** 外部目录——下载的文件的子目录名 */
	private static final String DIR_DOWNLOAD = "download";
	/** 外部目录——图片的子目录名 */
	private static final String DIR_IMAGE = "image";
	/** 外部目录——音频的子目录名 */
	private static final String DIR_AUDIO = "audio";
	/** 外部目录——缩略图的子目录名 */
	private static final String DIR_THUMBNAIL = "thumbnail";
	/** 外部目录——视频的子目录名 */
	private static final String DIR_VIDEO = "video";
	/** 外部目录——视频封面图的子目录名 */
	private static final String DIR_VIDEO_THUMB = "video_thumb";
	/** 内部目录 ——数据库的子目录名 */
	private static final String DIR_DATABASE = "database";
	/** 内部目录 ——表情图片的子目录名	 */
	private static final String DIR_EMOJI = "emoji";

	/** 项目外部文件保存目录 */
	private static String sMyFilesDir = null;
	/** 系统分配的内部缓存目录 */
	private static String sInternalAppCachePath = null;
	/** 系统分配的内部持久文件目录 */
	private static String sInternalAppFilesPath = null;
	/** 系统分配的外部缓存目录 */
	private static String sExternalAppCachePath = null;
	/** 系统分配的外部持久文件目录 */
	private static String sExternalAppFilesPath = null;

	/**
	 * 初始化程序依赖的目录
	 * 
	 * @param context 上下文
	 */
	public static void initBaseDir(Context context){
		// 初始化项目目录名，未配置时使用默认名
		String myDirName = getPreferredMyFilesDirName(context);
		// A missing meta-data entry, or any failure reading it, yields null here, so the default
		// folder name is used.
		sMyFilesDir = myDirName != null ? myDirName : DEFAULT_MY_FILES_DIR_NAME;

		// 获取内部缓存目录地址
		sInternalAppCachePath = context.getCacheDir().getAbsolutePath();
		// getFilesDir(): /data/data/com.example.integrationmodel/files
		// getCacheDir(): /data/data/com.example.integrationmodel/cache
		sInternalAppFilesPath = context.getFilesDir().getAbsolutePath();

		// 获取外部缓存目录地址
		File externalAppCacheDir = null;
		// 获取外部文件存储目录地址
		File externalAppFilesDir = null;
		// Exceptions from reading external storage are caught and printed, leaving the File null
		// so that the internal fallback below applies.
		try {
			// getExternalCacheDir()：{SD}/Android/data/com.example.integrationmodel/cache
			externalAppCacheDir = context.getExternalCacheDir();
			// getExternalFilesDir("")：{SD}/Android/data/com.example.integrationmodel/files
			externalAppFilesDir = context.getExternalFilesDir(null);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// getExternalCacheDir can also return null when shared storage is unavailable; copying the
		// internal path keeps the external getters from building a path that starts with "null".
		if (externalAppCacheDir == null) {
			sExternalAppCachePath = sInternalAppCachePath;
		} else {
			sExternalAppCachePath = externalAppCacheDir.getAbsolutePath();
		}
		// Same fallback for the persistent external root, so external-files callers end up in
		// internal storage when external storage is missing.
		if (externalAppFilesDir == null) {
			sExternalAppFilesPath = sInternalAppFilesPath;
		} else {
			sExternalAppFilesPath = externalAppFilesDir.getAbsolutePath();
		}
	}

	/**
	 * 获取项目内部缓存目录地址
	 * 
	 * @return 内部缓存目录（注意：此目录文件可能会因系统回收机制自动清除）
	 */
	public static String getInternalCacheDir() {
		// Throws IllegalStateException if initBaseDir has not run yet; every public getter in this
		// class reaches this check.
		checkMyFilesDirName();

		// For a cache root R and the default name, this gives "R/ji_zhi/"; the trailing separator
		// lets callers append a file or folder name directly.
		String filesDir = sInternalAppCachePath + File.separator + sMyFilesDir + File.separator;
		return filesDir;
	}

	/**
	 * 获取项目外部缓存目录地址
	 * 
	 * @return 外部缓存目录（注意：此目录文件可能会因系统回收机制自动清除）
	 */
	public static String getExternalCacheDir() {
		checkMyFilesDirName();

		String filesDir = sExternalAppCachePath + File.separator + sMyFilesDir + File.separator;
		return filesDir;
	}

	/**
	 * 获取项目内部持久文件目录地址
	 * 
	 * @return 内部持久文件目录（注意：此目录文件可能会因系统清除程序数据而被清除）
	 */
	public static String getInternalFilesDir() {
		checkMyFilesDirName();

		String filesDir = sInternalAppFilesPath + File.separator + sMyFilesDir + File.separator;
		return filesDir;
	}

	/**
	 * 获取项目外部持久文件目录
	 * 
	 * @return 外部持久文件目录（注意：此目录文件可能会因系统清除程序数据而被清除）
	 */
	public static String getExternalFilesDir() {
		checkMyFilesDirName();

		String filesDir = sExternalAppFilesPath + File.separator + sMyFilesDir + File.separator;
		return filesDir;
	}

	/**
	 * 获取项目表情图片缓存地址
	 * 
	 * @return 地址字符串
	 */
	public static String getEmojiDir() {
		// With the default name this gives "<internal files>/ji_zhi/emoji/".
		String dir = getInternalFilesDir() + DIR_EMOJI + File.separator;
		return dir;
	}

	/**
	 * 获取项目表情图片缓存地址
	 * 
	 * @param prepositiveDir 前置子目录名称
	 * @return 地址字符串
	 */
	public static String getEmojiDir(String prepositiveDir) {
		// The given name takes the place of the emoji segment rather than nesting inside it.
		String dir = getInternalFilesDir() + prepositiveDir + File.separator;
		return dir;
	}

	/**
	 * 获取项目音频存储目录
	 * 
	 * @return 地址字符串
	 */
	public static String getAudioDir() {
		String dir = getExternalFilesDir() + DIR_AUDIO + File.separator;
		return dir;
	}

	/**
	 * 获取群的音频存储目录
	 * 
	 * @param groupIdDir 群id目录
	 * @return 地址字符串
	 */
	public static String getAudioDir(String groupIdDir) {
		// The group folder sits directly under the project folder, as a sibling of the audio
		// folder rather than inside it.
		String dir = getExternalFilesDir() + groupIdDir + File.separator;
		return dir;
	}

	/**
	 * 获取项目下载文件存储目录
	 * 
	 * @return 地址字符串
	 */
	public static String getDownloadDir() {
		String dir = getExternalFilesDir() + DIR_DOWNLOAD + File.separator;
		return dir;
	}

	/**
	 * 获取项目下载文件存储目录
	 * 
	 * @param groupIdDir 群id目录
	 * @return 地址字符串
	 */
	public static String getDownloadDir(String groupIdDir) {
		// Unlike the other group overloads, this nests under the download folder, e.g. group "g1"
		// gives ".../ji_zhi/download/g1/".
		String dir = getDownloadDir() + groupIdDir + File.separator;
		return dir;
	}

	/**
	 * 获取项目图片存储目录
	 * 
	 * @return 地址字符串
	 */
	public static String getImageDir() {
		String dir = getExternalFilesDir() + DIR_IMAGE + File.separator;
		return dir;
	}

	/**
	 * 获取群图片存储目录
	 * 
	 * @param groupIdDir 群id目录
	 * @return 地址字符串
	 */
	public static String getImageDir(String groupIdDir) {
		String dir = getExternalFilesDir() + groupIdDir + File.separator;
		return dir;
	}

	/**
	 * 获取项目图片缩略图存储目录
	 *
	 * @return 地址字符串
	 */
	public static String getThumbnailDir() {
		String dir = getExternalFilesDir() + DIR_THUMBNAIL + File.separator;
		return dir;
	}

	/**
	 * 获取群的缩略图存储目录
	 * 
	 * @param groupIdDir 群id目录
	 * @return 地址字符串
	 */
	public static String getThumbnailDir(String groupIdDir) {
		String dir = getExternalFilesDir() + groupIdDir + File.separator;
		return dir;
	}

	/**
	 * 获取群图片缓存存储目录<br>
	 * 
	 * @return 地址字符串
	 */
	public static String getImageCacheDir() {
		// Built on the external cache root, so the system may clear its contents.
		String dir = getExternalCacheDir() + DIR_IMAGE + File.separator;
		return dir;
	}

	/**
	 * 获取群图片缓存存储目录<br>
	 * 
	 * @param groupIdDir 群id目录
	 * @return 地址字符串
	 */
	public static String getImageCacheDir(String groupIdDir) {
		String dir = getExternalCacheDir() + groupIdDir + File.separator;
		return dir;
	}

	/**
	 * 获取群视频的存储目录
	 * 
	 * @return 地址字符串
	 */
	public static String getVideoDir() {
		// The video folders also use the cache root rather than the persistent files root.
		String dir = getExternalCacheDir() + DIR_VIDEO + File.separator;
		return dir;
	}

	/**
	 * 获取群视频的存储目录
	 * 
	 * @param groupIdDir 群id目录
	 * @return 地址字符串
	 */
	public static String getVideoDir(String groupIdDir) {
		String dir = getExternalCacheDir() + groupIdDir + File.separator;
		return dir;
	}

	/**
	 * 获取群视频封面的存储目录
	 *
	 * @return 地址字符串
	 */
	public static String getVideoThumbDir() {
		String dir = getExternalCacheDir() + DIR_VIDEO_THUMB + File.separator;
		return dir;
	}

	/**
	 * 获取群视频封面的存储目录
	 *
	 * @param groupIdDir 群id目录
	 * @return 地址字符串
	 */
	public static String getVideoThumbDir(String groupIdDir) {
		String dir = getExternalCacheDir() + groupIdDir + File.separator;
		return dir;
	}

	/**
	 * 获取内部数据库存储目录
	 * 
	 * @return 地址字符串
	 */
	public static String getDatabaseFilesDir() {
		// The database folder lives under internal persistent storage, which goes away when the
		// app's data is cleared.
		String dir = getInternalFilesDir() + DIR_DATABASE + File.separator;
		return dir;
	}

	/**
	 * 获取AndroidManifest.xml中配置的外部目录名
	 * 
	 * @param context 上下文
	 * @return 外部目录名
	 */
	private static String getPreferredMyFilesDirName(Context context) {
		// Returns null in every failure case: package lookup failure, any runtime exception, no
		// meta-data bundle, or no entry under the key.
		final PackageManager pm = context.getPackageManager();

		ApplicationInfo ai = null;
		try {
			// GET_META_DATA is required here; without it, ApplicationInfo.metaData is not
			// populated.
			ai = pm.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
		}
		catch (PackageManager.NameNotFoundException e) {
			return null;
		}
		catch (RuntimeException ignored) {
			return null;
		}

		if (ai == null || ai.metaData == null) {
			return null;
		}

		// Bundle.getString returns null when the key is absent or its value is not a string.
		return ai.metaData.getString(KEY_MY_FILES_DIR_NAME);
	}

	/**
	 * 校验sMyFilesDir是否已初始化
	 */
	private static void checkMyFilesDirName() {
		if (sMyFilesDir == null) {
			throw new IllegalStateException("FileUtils 未初始化");
		}
	}

	/**
	 * The private constructor keeps the class static-only.
	 */
	private FileDirUtils(){}
}
