/*
 * Feeds a ViewPager a strip of banner images that loops without end. getCount reports a huge page
 * count, and instantiateItem maps any position back onto the banner list. For that page it builds
 * a full-size ImageView, starts loading the banner image into it, adds it to the pager and
 * attaches a BannerClickListener built from the banner's link fields. destroyItem removes that
 * view again when the pager drops the page, and isViewFromObject can compare by identity because
 * the page object returned is the view itself.
 */
package com.dortario.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dortario.common.BannerDetail;
import com.dortario.listener.BannerClickListener;
import com.dortario.util.UtilImageLoader;
import com.torlanex.library.base.utils.LUtils;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class WorkCircleViewPagerAdapter extends PagerAdapter {
    private List<BannerDetail> imageUrls;
    private Activity activity;

    public WorkCircleViewPagerAdapter(List<BannerDetail> imageUrls, Activity activity) {
        this.imageUrls = imageUrls;
        this.activity = activity;
    }

    //返回极大值以实现无限轮播
    @Override
    public int getCount() {
        // The real banner is found by taking the position modulo the list size, so an empty list
        // reports no pages.
        return imageUrls.isEmpty() ? 0 : Integer.MAX_VALUE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    //销毁对应位置上的object
    @Override
    public void destroyItem(View container, int position, Object object) {
        LUtils.i("banner 销毁:" + position);
        ((ViewPager) container).removeView((View) object);
    }

    //初始化对应位置上的item
    @Override
    public Object instantiateItem(View container, int position) {
        LUtils.i("banner 创建:" + position);
        // With three banners, position 7 gives 7 % 3 = 1, the second banner; the same index is
        // used again on the next line for the click data.
        String imgUrl = imageUrls.get(position % imageUrls.size()).getImg_path();
        BannerDetail bannerDetail = imageUrls.get(position % imageUrls.size());
        ImageView imgView = new ImageView(activity);
        imgView.setScaleType(ImageView.ScaleType.FIT_XY);
        // The view fills the whole page, and FIT_XY stretches the image to it without keeping the
        // aspect ratio.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        imgView.setLayoutParams(layoutParams);
        // The stored path is appended to a fixed base prefix, and the Universal Image Loader
        // fetches it asynchronously with the rounded display options.
        ImageLoader.getInstance().displayImage("https://api.example/" + imgUrl, imgView, UtilImageLoader.getRoundOptions());
        ((ViewPager) container).addView(imgView, 0);//千万不要忘记添加
        // The listener captures this banner's link type, key and ids, so tapping a page acts on
        // the banner it shows.
        imgView.setOnClickListener(new BannerClickListener(bannerDetail.getLink_type(), bannerDetail.getLink_key(),
                bannerDetail.getPid(), bannerDetail.getAid(), true, bannerDetail.getCan_jump(), activity, null));
        return imgView;
    }

}
