/*
 * Pager adapter showing one zoomable photo per page, loading each image through Universal Image
 * Loader while a circular progress view tracks the download. Pages are plain views:
 * instantiateItem adds and returns the view itself as the page key, isViewFromObject compares by
 * identity and destroyItem removes it. Tapping a photo releases a static group list on the zoom
 * activity and finishes the hosting activity with a close animation.
 */
package com.dortario.mvvm.signin.adatper;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.dortario.mvvm.signin.activity.SignPhotoZoomActivity;
import com.dortario.mvvm.signin.bean.GroupPictureBean;
import com.dortario.util.UtilImageLoader;
import com.dortario.widget.CircleProgressView;
import com.torlanex.jgj.jianpan.R;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.util.List;

import uk.co.senab.photoview.PhotoView;

public class SignPhotoZoomDetailAdapter extends PagerAdapter {

    private List<GroupPictureBean.ImageBean> paths;
    private Activity activity;
    public SignPhotoZoomDetailAdapter(List<GroupPictureBean.ImageBean> paths, Activity activity) {
        this.paths = paths;
        this.activity = activity;
    }

    /**
     * Swaps the list reference and notifies; since getItemPosition is not overridden,
     * PagerAdapter's default treats existing pages as unchanged, so only pages created afterwards
     * show new items.
     */
    public void updateGridView(List<GroupPictureBean.ImageBean> paths) {
        this.paths = paths;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages.
        return paths == null ? 0 : paths.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public View instantiateItem(@NonNull ViewGroup viewGroup, int position) {
        LayoutInflater inflater = (LayoutInflater) viewGroup.getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.item_sign_photo_zoom, viewGroup, false);
        // The PhotoView id is resolved from another module's resources.
        PhotoView photoView = view.findViewById(com.jz.mqtt.R.id.image);

        GroupPictureBean.ImageBean imageBean = paths.get(position);

        //点击退出关闭当前activity
        photoView.setOnPhotoTapListener((view1, v, v1) -> {
            // Drops the static group list held on the zoom activity before the activity goes away.
            SignPhotoZoomActivity.groupsList = null;
            activity.finish();
            // No enter animation, and the scale-close animation for the leaving screen.
            activity.overridePendingTransition(0, com.torlanex.workerimpl.R.anim.scale_close_action);
        });
        CircleProgressView circleProgressbar = view.findViewById(R.id.circleProgressbar);
        // The full URL of sign_pic, as the grid loads it.
        ImageLoader.getInstance().displayImage(com.jz.common.utils.CommonImageLoader.transformRes(imageBean.getSign_pic()), photoView, UtilImageLoader.loadCloudOptions(activity),
                new ImageLoadingListener() {

                    @Override
                    public void onLoadingStarted(String imageUri, View view) {
                        circleProgressbar.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onLoadingFailed(String imageUri, View view,
                                                FailReason failReason) {
                        // Every terminal callback, including failure and cancel, hides the spinner
                        // so it never stays on screen.
                        circleProgressbar.setVisibility(View.GONE);
                    }

                    /**
                     * params: uri 要下载的图片的Uri view 要加载图片的ImageView loadedImage 从网络上下载的位图
                     */
                    @Override
                    public void onLoadingComplete(String imageUri, View view,
                                                  Bitmap loadedImage) {

                        circleProgressbar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onLoadingCancelled(String imageUri, View view) {

                        circleProgressbar.setVisibility(View.GONE);
                    }
                }, (imageUri, view12, current, total) -> {
                    // Fraction of bytes received scaled to a percentage, e.g. 512 of 2048 gives
                    // 0.25 and progress 25.
                    float progress = (float) current / total;
                    circleProgressbar.setProgress((int) (progress * 100));
                });



        // The page must be attached to the container before being returned as its key.
        viewGroup.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup viewGroup, int position,@NonNull Object object) {
        viewGroup.removeView((View) object);
    }
}
