package com.torlanex.library.base.constance;

import com.jz.common.utils.FileUtils;

/**
 * 缓存路径决定
 */
public class FilePathConstance {
    /**
     * 基础手册文件
     */
    public static  final String FILE_FOLDER = FileUtils.INSTANCE.getFILE_EXCEL();

    /**
     *  缓存文件
     */
   public static  final String FILE_IMAGE = FileUtils.INSTANCE.getFILE_IMAGE();
    /**
     *  pdf
     */
   public static  final String FILE_PDF = FileUtils.INSTANCE.getFILE_PDF();
    /**
     * 文件
     */
   public static  final String FILE_DOCUMENT = FileUtils.INSTANCE.getFILE_DOCUMENT();
    /**
     *  下载
     */
     public static  final String FILE_DOWNLOAD = FileUtils.INSTANCE.getFILE_DOWNLOAD();
}
