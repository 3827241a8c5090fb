/*
 * Turns image holders into path strings and passes grid-view image loading on to the library class
 * of the same name. getImageList accepts ImageBean and ImageItem entries, keeps paths containing
 * "http" or reported by ImageUtils as SD card images, and maps any other path through
 * CommonImageLoader.transformRes; loadGridViewImage forwards its arguments unchanged.
 */
package com.dortario.util;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.GridView;

import com.dortario.common.ImageItem;
import com.hitomi.tilibrary.transfer.Transferee;
import com.torlanex.library.base.bean.ImageBean;
import com.torlanex.library.base.utils.ImageUtils;
import com.jz.common.utils.CommonImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 加载图片
 */
public class LoadImageUtil {
    /**
     * Shared instance, created by the first initialize call and returned by every later one.
     */
    private static LoadImageUtil loadImageUtil;

    public static LoadImageUtil initialize() {
        if (loadImageUtil == null){
            synchronized (LoadImageUtil.class){
                loadImageUtil = new LoadImageUtil();
            }
        }
        return loadImageUtil;
    }

    public List<String> getImageList(List<?> imageList) {
        List<String> list = new ArrayList<>();
        // Entries of any other type and entries with an empty path are skipped, so the result can
        // be shorter than the input; order is kept.
        for (Object object : imageList) {
            if (object instanceof ImageBean) {
                ImageBean bean = (ImageBean) object;
                if (!TextUtils.isEmpty(bean.getImagePath())) {
                    // The test is a substring match, so https paths and any path containing "http"
                    // anywhere pass through unchanged.
                    if (bean.getImagePath().contains("http") || ImageUtils.isSdCardImage(bean.getImagePath()))
                        list.add(bean.getImagePath());
                    else
                        list.add(CommonImageLoader.transformRes(bean.getImagePath()));
                }
            } else if (object instanceof ImageItem) {
                ImageItem bean = (ImageItem) object;
                if (!TextUtils.isEmpty(bean.imagePath)) {
                    if (bean.imagePath.contains("http") || ImageUtils.isSdCardImage(bean.imagePath))
                        list.add(bean.imagePath);
                    else
                        list.add(CommonImageLoader.transformRes(bean.imagePath));
                }
            }
        }
        return list;
    }

    /***************************************
     * -------- GridView加载 ---------
     **************************************/

    /***
     * 多张图片时/
     *
     * @param activity
     * @param transferee
     * @param currentPosition
     * @param imageList
     * @param gridView
     * @param spanCount
     * @param haveVideo       是否有小视频，如果有过滤掉小视频
     */
    public void loadGridViewImage(final Activity activity, final Transferee transferee, int currentPosition, List<String> imageList,
                                         GridView gridView, int spanCount, boolean haveVideo) {
        // The library's own LoadImageUtil singleton does the loading; this method adds no checks
        // of its own.
        com.torlanex.library.base.utils.LoadImageUtil.initialize().
                loadGridViewImage(activity, transferee, currentPosition, imageList, gridView, spanCount, haveVideo);
    }
}
