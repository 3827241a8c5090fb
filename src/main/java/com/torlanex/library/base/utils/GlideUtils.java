/*
 * Loads images into ImageViews with Glide, each method building one request from a Context and a
 * path or URL. The variants differ only in their request options: caller-chosen or fixed
 * placeholder and error drawables, a RoundedCorners transform sized to the view, a density-scaled
 * corner transform with a crossfade, or a fixed head drawable. No state is kept between calls, and
 * each call starts its own request bound to the given Context.
 */
package com.torlanex.library.base.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.talbenor.library_base.R;

public class GlideUtils {

    /**
     * Instance method, unlike the others, so it needs a GlideUtils object; no placeholder or error
     * drawable is set.
     */
    public void glideImage(Context context, String path, ImageView imageView){
        Glide.with(context).load(path).into(imageView);
    }

    public static void glideImage(Context context, String path, ImageView imageView, int loading,int failure){
        Glide.with(context).load(path)
                .placeholder(loading)
                .error(failure)
                .into(imageView);
    }


    /***
     *
     * @param context
     * @param imageView
     * @param path
     * @param radius
     */
    public static void loadRoundCornerImage(Context context, ImageView imageView, String path, int radius) {
        // override asks Glide to decode at the view's width and height as read at call time, and
        // RoundedCorners rounds each corner by radius pixels; one default drawable serves as both
        // the loading and the error image.
        RequestOptions options = new RequestOptions()
                .override(imageView.getWidth(), imageView.getHeight())
                .transform(new RoundedCorners(radius))
                .error(R.drawable.radar_defaultimg)//加载错误之后的错误图
                .placeholder(R.drawable.radar_defaultimg);//加载中等待显示的图片
        Glide.with(context).load(path).apply(options).into(imageView);
    }

    /***
     *
     * @param context
     * @param imageView
     * @param path
     * @param radius
     * @param error
     */
    public static void loadRoundCornerImage(Context context, ImageView imageView, String path, int radius, int error, int loding) {
        RequestOptions options = new RequestOptions()
                .override(imageView.getWidth(), imageView.getHeight())
                .transform(new RoundedCorners(radius))
                .error(error)//加载错误之后的错误图
                .placeholder(loding);//加载中等待显示的图片
        Glide.with(context).load(path).apply(options).into(imageView);
    }

    /***
     * 圆角边加载
     *
     * @param context
     * @param imageView
     * @param path
     */
    public static void loadImageRadius5(Context context, ImageView imageView, String path) {
        // The 5 dp radius is converted to pixels for the current screen density before the
        // transform is built.
        CornerTransform transformation = new CornerTransform(context, DensityUtils.dp2px(context, 5), false);
        transformation.setExceptCorner(false, false, true, true);
        RequestOptions options = new RequestOptions()
                .error(R.drawable.icon_message_fail_default)
                .placeholder(R.drawable.icon_message_fail_default)
                .transform(transformation);
        // The crossfade blends from the placeholder into the loaded drawable.
        Glide.with(context).load(path).transition(DrawableTransitionOptions.withCrossFade()).apply(options).into(imageView);
    }

    public static void setHeadImage(Context context, ImageView imageView, String url) {
        RequestOptions requestOptions = RequestOptions.errorOf(R.drawable.friend_head)
                .placeholder(R.drawable.friend_head);
        Glide.with(context).load(url).apply(requestOptions).into(imageView);
    }
}
