/*
 * Prepares image URL lists and opens the Transferee full-screen viewer over them. Relative paths
 * become full URLs by gaining a fixed CDN base, while paths containing "http" or "/storage/" are
 * kept as they are. getBuilder sets the viewer's shared options and, for network images, a
 * long-press that downloads the source URL through Glide and saves it via SavaPicDialog.
 * loadGridViewImage and loadImage each finish that builder and show the viewer. One shared
 * instance is handed out by initialize.
 */
package com.jz.sign.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.hitomi.tilibrary.style.index.NumberIndexIndicator;
import com.hitomi.tilibrary.style.progress.ProgressPieIndicator;
import com.hitomi.tilibrary.transfer.TransferConfig;
import com.hitomi.tilibrary.transfer.Transferee;
import com.torlanex.scaffold.popup.toast.PowerfulToast;
import com.jz.sign.bean.ImageBean;
import com.jz.sign.dialog.SavaPicDialog;
import com.vansz.glideimageloader.GlideImageLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class LoadImageUtil {

    /**
     * Chooses the long-press path: when true, the dialog downloads the full source URL instead of
     * saving the bitmap currently shown.
     */
    private static boolean SAVE_ORIGINAL_IMAGE = true; //是否保存原图

    private static LoadImageUtil loadImageUtil;

    public static LoadImageUtil initialize() {
        if (loadImageUtil == null) {
            synchronized (LoadImageUtil.class) {
                loadImageUtil = new LoadImageUtil();
            }
        }
        return loadImageUtil;
    }

    public List<String> getImageList(List<ImageBean> list) {
        final List<String> imageList = new ArrayList<>();
        for (ImageBean imageBean : list) {
            if (TextUtils.isEmpty(imageBean.getImagePath())) continue;
            if (imageBean.getImagePath().contains("http")||ImageUtils.isSdCardImage(imageBean.getImagePath())) {
                imageList.add(imageBean.getImagePath());
            } else {
                imageList.add("https://cdn.example/" + imageBean.getImagePath());
            }
        }
        return imageList;
    }

    /**
     * No entries are skipped here, so output position i always matches input position i.
     */
    public List<String> getImageNetWorkList(List<String> list) {
        final List<String> imageList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            if (!list.get(i).contains("http")&& !ImageUtils.isSdCardImage(list.get(i))) {
                imageList.add("https://cdn.example/" + list.get(i));
            } else {
                imageList.add(list.get(i));
            }
        }
        return imageList;
    }


    /**
     * @param activity
     * @param modeFlag 4.不隐藏缩略图 5.仅加载当前页 6.拖拽暂停
     * @param isNet    是否支持长按保存图片
     * @return
     */
    private TransferConfig.Builder getBuilder(Activity activity, int modeFlag, boolean isNet) {
        // Sets a progress pie, a number index and the Glide loader as defaults; both load methods
        // below replace the index indicator with null.
        TransferConfig.Builder builder = TransferConfig.build()
                .setProgressIndicator(new ProgressPieIndicator())
                .setIndexIndicator(new NumberIndexIndicator())
                .setImageLoader(GlideImageLoader.with(activity));
        if (isNet) {
            if (SAVE_ORIGINAL_IMAGE) {
                // The URL is downloaded again on demand, so the save comes from the source address
                // rather than the thumbnail on screen.
                builder.setOnLongClickListener((imageView, sourceUrl, position) -> {
                    SavaPicDialog savaPicDialog = new SavaPicDialog(activity, null);
                    savaPicDialog.setDownloadListener(() -> saveUrlPic(activity, sourceUrl));
                    savaPicDialog.show();
                    VdsAgent.showDialog((Dialog) savaPicDialog);
                });
            } else {
                builder.setOnLongClickListener((imageView, sourceUrl, position) -> {
                    Bitmap bitmap = ((BitmapDrawable) imageView.getDrawable()).getBitmap();
                    if (bitmap != null) {
                        SavaPicDialog savaPicDialog = new SavaPicDialog(activity, bitmap);
                        savaPicDialog.show();
                        VdsAgent.showDialog((Dialog) savaPicDialog);
                    }
                });
            }
        }
        // Any other flag value, including the 0 that both load methods pass, leaves the viewer's
        // defaults untouched.
        switch (modeFlag) {
            case 4:
                builder.enableHideThumb(false);
                break;
            case 5:
                builder.enableJustLoadHitPage(true);
                break;
            case 6:
                builder.enableDragPause(true);
                break;
        }
        return builder;
    }

    /**
     * 加载GridView中的图片
     *
     * @param activity
     * @param mTransferee
     * @param index
     * @param imageUrlList
     * @param gridView
     */
    public void loadGridViewImage(Activity activity, Transferee mTransferee, int index, List<String> imageUrlList, GridView gridView, int imageId, boolean isNet) {

        // Without a viewer instance nothing can be shown, so the user gets a toast and the call
        // ends; a null list returns silently.
        if (mTransferee == null) {
            PowerfulToast.instance().showShortToast(activity, "请先初始化transferee", -2);
            return;
        }
        if (imageUrlList == null) return;
        // Binding to the grid links the viewer to the thumbnail views whose child id is imageId;
        // index is the thumbnail to open at.
        TransferConfig config = getBuilder(activity, 0, isNet)
                .setNowThumbnailIndex(index)
                .setSourceUrlList(imageUrlList)
                .setIndexIndicator(null)
                .bindListView(gridView, imageId);
        mTransferee.apply(config).show();
    }

    /**
     * 加载图片
     */
    public void loadImage(Activity activity, Transferee mTransferee, int index, List<String> imageUrlList, boolean isNet) {
        if (null == mTransferee) {
            PowerfulToast.instance().showShortToast(activity, "请先初始化transferee", -2);
            return;
        }
        if (imageUrlList == null) return;
        // No list view is bound here, unlike loadGridViewImage.
        mTransferee.apply(getBuilder(activity, 0, isNet)
                .setNowThumbnailIndex(index)
                .setSourceUrlList(imageUrlList)
                .setIndexIndicator(null)
                .create())
                .show();
    }


    /**
     * 保存网络图片
     *
     * @param imageurl
     */
    public static void saveUrlPic(final Context context, final String imageurl) {
        // Glide fetches the image as a file. A null directory back from saveExternalDirectory
        // counts as failure and is reported with a toast, as is a failed load.
        Glide.with(context).asFile().load(imageurl).into(new CustomTarget<File>() {
            @Override
            public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                File appDir = SavaPicDialog.saveExternalDirectory(resource);
                if (null != appDir) {
                    SavaPicDialog.sanFile(context, appDir);
                    PowerfulToast.instance().showShortToast(context, "保存成功", 1);
                } else {
                    PowerfulToast.instance().showShortToast(context, "保存失败", -2);
                }
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                PowerfulToast.instance().showShortToast(context, "保存失败", -2);
            }

            // Nothing to release here, since no view holds the downloaded file.
            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

}
