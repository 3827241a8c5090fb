package com.jz.common.bean;

/**
 * 图片上传控件中的一张图片
 */
public class ImageItem {
    /**
     * 图片路径：上传前为本地路径，上传后为网络地址
     */
    public String imagePath;
    /**
     * 预览路径：上传后为原来的本地路径
     */
    public String thumbnailPath;
    /**
     * 是否为网络图片
     */
    public boolean isNetPicture;
    /**
     * 上传状态：1 上传中，0 完成，-1 失败
     */
    public int picState;
    /**
     * 文件大小（字节）
     */
    public long size;
}
