/*
 * Plays one introduction video whose path comes from VideoIntroductionUtil's config and offers a
 * share dialog. startPlayVideo builds the player, grabs a cover frame on an io thread and finishes
 * setting up the player on the main thread. Share data arrives through the view model's observer
 * and is needed before the share button does anything. Lifecycle and configuration events are
 * forwarded to the player, and release disposes the cover job and destroys the player from both
 * onFinish and onDestroy.
 */
package com.dortario.mvvm.projectset.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

import com.dortario.common.Share;
import com.dortario.dialog.CustomShareDialog;
import com.dortario.mvvm.company.viewmodel.CompanyManagerViewModel;
import com.dortario.util.BackGroundUtil;
import com.dortario.util.VideoIntroductionUtil;
import com.dortario.work.bean.VideoIntroduceConfig;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.corporate.databinding.ActivityVideoIntroductionPlayerBinding;
import com.torlanex.jgj.corporate.databinding.NavigationRightTitleBinding;
import com.torlanex.library.base.utils.LUtils;
import com.torlanex.library.core.base.BaseActivity;
import com.torlanex.workerimpl.R;
import com.selrivia.Player;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;

/**
 * @description: 建盘视频介绍播放页面
 */
public class VideoIntroductionPlayActivity extends BaseActivity<ActivityVideoIntroductionPlayerBinding, CompanyManagerViewModel> {

    /**
     * Base prefix joined with the configured relative path to form the video address.
     */
    private static final String VIDEO_URL_PRE = "https://cdn.media-assets.example/";

    private NavigationRightTitleBinding bindingNavigation;
    private Player player;
    /**
     * Null until the view model delivers share data; tapping share does nothing before that.
     */
    private Share share;
    private Disposable coverDisposable;

    public static void actionStart(Activity activity) {
        Intent intent = new Intent(activity, VideoIntroductionPlayActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void preActive() {
        initView();
    }

    @Override
    protected void subscribeObserver() {
        mViewModel.getVideoShareData().observe(this, videoShareBean -> share = videoShareBean.getShare());
    }


    @Override
    protected void dataObserve() {
        mViewModel.getShareUrl();
    }


    private void initView() {
        bindingNavigation = NavigationRightTitleBinding.bind(mViewBinding.getRoot());
        bindingNavigation.title.setText("建盘视频介绍");
        bindingNavigation.rightTitle.setText("分享");
        bindingNavigation.rightTitle.setOnClickListener(this);
        startPlayVideo();
    }


    private void startPlayVideo() {
        VideoIntroduceConfig videoIntroduceConfig = VideoIntroductionUtil.getVideoIntroduceConfig();
        // Without a config no player is created; the lifecycle methods then skip it through their
        // null checks.
        if (videoIntroduceConfig != null) {
            LUtils.e("视频链接： " + VIDEO_URL_PRE + videoIntroduceConfig.getUrl());
            player = new Player(this, mViewBinding.videoPlayerView);
            player.setUrl(VIDEO_URL_PRE + videoIntroduceConfig.getUrl());
            // Frame extraction runs on the io scheduler, and the player is built on the main
            // thread once the frame or an error arrives.
            coverDisposable = Observable.just(player.getUrl())
                    .map(url -> {
                        MediaMetadataRetriever media = new MediaMetadataRetriever();
                        try {
                            media.setDataSource(url, new HashMap());
                            // The time is in microseconds, so this asks for the frame nearest 1 s,
                            // not only the nearest key frame.
                            Bitmap bitmap = media.getFrameAtTime(1000000L, MediaMetadataRetriever.OPTION_CLOSEST);
                            // 将图片文件转化为流
                            ByteArrayOutputStream baos = new ByteArrayOutputStream();
                            // A null frame makes this call throw, which routes to the error
                            // handler below.
                            bitmap.compress(Bitmap.CompressFormat.PNG, 50, baos);
                            return bitmap;
                        } finally {
                            // Runs even when setDataSource fails, so the retriever is released on
                            // both paths.
                            media.release();
                        }
                    }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(bitmap -> {
                        // startPlay is called only when a cover was obtained; the error path sets
                        // up the player without starting it.
                        player.onCreate(bitmap);
                        player.startPlay();
                    }, throwable -> {
                        //取帧失败时不带封面初始化播放器
                        player.onCreate(null);
                    });
        }
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        if (v.getId() == R.id.right_title) {
            showShareDialog();
        }
    }


    private void showShareDialog() {
        if (share != null) {
            CustomShareDialog shareDialog = new CustomShareDialog(this, true, true, share);
            View decorView = getWindow().getDecorView();
            shareDialog.showAtLocation(decorView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            VdsAgent.showAtLocation((PopupWindow) shareDialog, decorView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            // Dims the window behind the dialog to half opacity.
            BackGroundUtil.backgroundAlpha(this, 0.5F);
        }
    }

    @Override
    public void onBackPressed() {
        if (player != null) {
            // The player sees the back press before super closes the page.
            player.onBackPressed();
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (player != null) {
            player.onPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (player != null) {
            player.onResume();
        }
    }

    @Override
    protected void onDestroy() {
        // Releases before super.onDestroy; if onFinish already released, player is null and only
        // the dispose call repeats.
        release();
        super.onDestroy();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (player != null) {
            player.onConfigurationChanged(newConfig);
        }
    }

    @Override
    public void onFinish(View view) {
        // The player is destroyed and released here, or in onDestroy when the page closes another way.
        super.onFinish(view);
        release();
    }

    private void release() {
        // Disposing first keeps a pending cover callback from reaching player after it is set to
        // null.
        if (coverDisposable != null) {
            coverDisposable.dispose();
        }
        if (player != null) {
            player.onDestroy();
            player.releasePlayer();
            // Nulling the field turns a second release and the lifecycle forwards into no-ops.
            player = null;
        }
    }
}
