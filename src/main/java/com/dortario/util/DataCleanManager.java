/*
 * Measures and clears cached files. getImageLoaderTotalCacheSize adds up the app cache directory
 * and, only when external storage is mounted, the image loader cache, the download folder and the
 * temp folder. It then formats the byte total as text. deleteDir removes a file or a directory
 * tree from the bottom up, and deleteTempFile removes loose ImagesIMG_ files from one folder.
 */
package com.dortario.util;

import android.content.Context;
import android.os.Environment;

import com.jz.common.utils.FilePathHelper;
import com.jz.common.utils.FileUtils;

import java.io.File;

public class DataCleanManager {
	public DataCleanManager() {
	}

	public static String IMAGELOADER_CACHE = "imageloader/";

	public static String getImageLoaderTotalCacheSize(Context context) throws Exception {
		long folderSize = FileUtils.INSTANCE.getFolderSize(context.getCacheDir());
		if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
			folderSize += FileUtils.INSTANCE.getFolderSize(new File(FilePathHelper.INSTANCE.getEXTERNAL_FILES_DIR(), IMAGELOADER_CACHE))
					+ FileUtils.INSTANCE.getFolderSize(new File(RepositoryUtil.FILE_DOWNLOADED_FLODER))
					+ FileUtils.INSTANCE.getFolderSize(new File(FilePathHelper.INSTANCE.getTEMP_DIR()));
		}
		String totalSize = FileUtils.INSTANCE.getFormatSize(folderSize);

		return totalSize;
	}

	public static boolean deleteDir(File dir) {
		if (dir == null)
			return false;

		if (dir.isDirectory()) {
			String[] children = dir.list();
			// dir.list returns null on an I/O error; in either case, a directory with nothing
			// listed is deleted directly.
			if (children == null || children.length == 0) {
				return dir.delete();
			}
			boolean success = true;
			for (String child : children) {
				boolean ISDEL = deleteDir(new File(dir, child));
				if (!ISDEL) {
					success = false;
				}
			}
			// The parent is deleted only when every child is gone, since a non-empty directory
			// cannot be removed. One failure makes the call return false, though the remaining
			// children are still tried.
			if (success) {
				return dir.delete();
			} else {
				return false;
			}
		} else {
			return dir.delete();
		}
	}

	/**
	 * 删除临时生成的照片
	 */
	public static void deleteTempFile() {
		File file = new File(FilePathHelper.INSTANCE.getFILE_JGJ());
		if (!file.exists()) {
			return;
		} else {
			if (file.isDirectory()) {
				File[] files = file.listFiles();
				if (files == null || files.length == 0) {
					return;
				}
				for (File f : files) {
					// Only top-level files with this prefix are deleted; subfolders and other
					// files stay.
					if (f.isFile() && f.getName().startsWith("ImagesIMG_")) {
						f.delete();
					}
				}
			}

		}
	}

}
