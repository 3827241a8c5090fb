/*
 * Turns stored image paths into loadable URLs and hands preview, gallery and download work to the
 * common widget image loader. A single instance comes from initialize. Its methods hold no state
 * and delegate to com.jz.common.widget.image.LoadImageUtil, while the two static saveUrlPic
 * methods call that class directly.
 */
package com.torlanex.library.base.utils;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.GridView;

import com.hitomi.tilibrary.transfer.Transferee;
import com.torlanex.library.base.bean.ImageBean;
import com.jz.common.utils.CommonImageLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * 图片加载对应的转换和公共方法类
 */
public class LoadImageUtil {


    /**
     * 获取LoadImageUtil的单例对象
     *
     * @return LoadImageUtil的单例对象
     */
    private static LoadImageUtil loadImageUtil;

    /**
     * The first call creates the instance; later calls return the same one.
     */
    public static LoadImageUtil initialize() {
        if (loadImageUtil == null) {
            synchronized (LoadImageUtil.class) {
                loadImageUtil = new LoadImageUtil();
            }
        }
        return loadImageUtil;
    }

    /**
     * list图片对象转list图片url
     *
     * @param imageBeans
     * @return
     */
    public List<String> getImageList(List<ImageBean> imageBeans) {
        List<String> imageList = new ArrayList<>();
        // Empty paths are dropped. A path containing "http", or one ImageUtils.isSdCardImage
        // accepts, is kept as is; any other is treated as relative, so "a/b.jpg" gets the CDN base
        // prefixed.
        for (ImageBean imageBean : imageBeans) {
            if (!TextUtils.isEmpty(imageBean.getImagePath())) {
                if (imageBean.getImagePath().contains("http") || ImageUtils.isSdCardImage(imageBean.getImagePath())) {
                    imageList.add(imageBean.getImagePath());
                } else {
                    imageList.add("https://cdn.example/" + imageBean.getImagePath());
                }
            }
        }
        return imageList;
    }

    public List<String> getImageNetWorkList(List<String> imageBeans) {
        List<String> imageList = new ArrayList<>();
        // Same rule as getImageList, but relative paths go through CommonImageLoader.transformRes
        // and empty entries are not skipped, so the output has one entry per input in the same
        // order.
        for (int i = 0; i < imageBeans.size(); i++) {
            if (imageBeans.get(i).contains("http") || ImageUtils.isSdCardImage(imageBeans.get(i))) {
                imageList.add(imageBeans.get(i));
            } else {
                imageList.add(CommonImageLoader.transformRes(imageBeans.get(i)));
            }
        }
        return imageList;
    }

    /**
     * 加载gridview图片
     *
     * @param activity     上下文
     * @param transferee   图片对象
     * @param startIndex   开始的下表
     * @param bigImageList 原图list
     * @param gridView     图片的gridview
     */
    public void loadGridViewImage(Activity activity, Transferee transferee, int startIndex, List<String> bigImageList, GridView gridView, int column_space, boolean isNetWork) {
        // Passes every argument through unchanged, including the column spacing and the network
        // flag.
        com.jz.common.widget.image.LoadImageUtil.Companion.getInstance().
                loadGridViewImage(activity, transferee, startIndex, bigImageList, gridView, column_space, isNetWork);
    }

    /**
     * photoview加载大图
     *
     * @param activity
     * @param transferee
     * @param index
     * @param bigImageList
     */
    public void loadImage(Activity activity, Transferee transferee, int index, List<String> bigImageList,boolean isScale) {
        com.jz.common.widget.image.LoadImageUtil.Companion.getInstance()
                .loadImage( activity, transferee, index, bigImageList,isScale);
    }


    /**
     * 浏览图片预览，根据屏幕来设置图片
     */
    public void loadImageWebView(Activity activity, Transferee transferee, int startIndex, List<String> bigImageList, boolean isNetWork, Function0<Unit> onClick) {
        // Thumbnail URLs are derived from the full-size list, and both lists are passed along with
        // the start index.
        List<String> smallImageList = CommonImageLoader.transformThumbnail(bigImageList);
        com.jz.common.widget.image.LoadImageUtil.Companion.getInstance().loadImageThumbnail(activity, transferee, startIndex, bigImageList, smallImageList, isNetWork, onClick);
    }

    /**
     * 展示下载图片
     */
    public static void saveUrlPic(Context context, String imageUrl) {
        com.jz.common.widget.image.LoadImageUtil.saveUrlPic(context, imageUrl);
    }
    public static void saveUrlPic(Context context, String imageUrl, Function1<File,Boolean> callBack) {
        // A null callback is wrapped as one that returns false, so the loader always receives a
        // function; otherwise the callback's result is passed through.
        com.jz.common.widget.image.LoadImageUtil.saveUrlPic(context, imageUrl,file -> {
            if (callBack == null){
                return false;
            }
            return callBack.invoke(file);
        });
    }
}
