/*
 * Static helpers for local files: they check existence, create folders, delete a folder tree, pull
 * a file name or extension out of a path string, and read and format a file size. Most failures
 * come back as false, null or 0 rather than as exceptions.
 */
package com.jz.basic.tools.file;

import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.text.DecimalFormat;

/**
 * Describe：文件管理工具类
 */

public class FileManagerUtils {

    /**
     * 判断本地路径下文件是否存在
     *
     * @param path
     * @return
     */
    public static boolean isFileExist(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        File file = new File(path);
        return file.exists();
    }


    /**
     * 创建文件夹路径
     *
     * @param path
     */
    public static boolean mkdirs(String path) {
        // Null or empty paths are rejected before any File is created.
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        File file = new File(path);
        // Returns true for any existing path, whether it is a file or a folder.
        if (file.exists()) {
            return true;
        }
        // 递归建立
        boolean result = file.mkdirs();
        return result;
    }

    /**
     * 删除文件夹，清空所有文件
     */
    public static void deleteDirWithFile(File dir) {
        try {
            if (dir == null || !dir.exists() || !dir.isDirectory()) {
                return;
            }
            // listFiles returns null on an I/O error or when access is denied, so the loop below
            // is skipped.
            if (dir.listFiles() == null) {
                return;
            }
            for (File file : dir.listFiles()) {
                if (file.isFile()) {
                    // Delete results are ignored, and dir.delete only succeeds once the folder is
                    // empty.
                    file.delete();
                } else if (file.isDirectory()) {
                    deleteDirWithFile(file); // 递规的方式删除文件夹
                }
            }
            dir.delete();// 删除目录本身
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 文件名(全路径)中，抓取出来文件名字
     * @param fileFullPath
     * @return
     */
    public static String getFileName(String fileFullPath){
        if(fileFullPath==null) return null;
        // Only a separator after index 0 counts: "/sdcard/a.txt" gives "a.txt", while "a.txt" and
        // "/a.txt" give null.
        int pos = fileFullPath.lastIndexOf(File.separator);
        if(pos>0){
            return fileFullPath.substring(pos+1);
        }
        return null;
    }

    /**
     * 抓取url所带的文件后缀名
     * @param url
     * @return
     */
    public static String getExtNameByUrl(String url){
        if(url==null) return null;
        int pos = url.lastIndexOf(".");
        if(pos>0){
            return url.substring(pos);
        }
        return null;
    }

    /**
     * 获取文件大小
     *
     * @param filePath
     * @return
     */
    public static long getFileSize(String filePath) {
        long size = 0;
        if (TextUtils.isEmpty(filePath)) {
            return size;
        }

        File fileInfo = new File(filePath);
        if (fileInfo.exists()) {
            FileInputStream fileInputStream = null;
            try {
                fileInputStream = new FileInputStream(fileInfo);
                // The size comes from available() on a freshly opened stream. A missing file or a
                // failed open leaves it at 0.
                size = fileInputStream.available();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                // Closing happens in finally, so the stream is released even when reading fails.
                try {
                    if (fileInputStream != null) {
                        fileInputStream.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return size;
    }

    /**
     * 格式化文件大小
     *
     * @param size
     * @return
     */
    public static String formatFileSize(long size) {
        String readableSize = "";
        // Worked examples: 512 gives "512 B", 1536 gives "1.5 K", and 3145728 gives "3 M". The
        // "#.##" pattern keeps at most two decimals.
        double filesize = size / 1024.0;
        if (filesize < 1) {
            return size + " B";
        } else {
            DecimalFormat df = new DecimalFormat("#.##");// 设置保留位数
            filesize = filesize / 1024;
            if (filesize < 1) {
                readableSize = df.format(filesize * 1024) + " K";
            } else {
                readableSize = df.format(filesize) + " M";
            }
        }
        return readableSize;
    }

    private FileManagerUtils(){}
}
