/*
 * Shows one course, loaded through CourseDetailViewModel from the course_id and education_id
 * extras, either as HTML in a WebView or as a video in Player. The observer set up in interactive
 * picks the view by course type; for a video it builds the player, reads a cover frame off the
 * main thread, and only then calls player.onCreate. The player and the cover subscription are kept
 * in fields so the lifecycle callbacks can forward to the player and dispose the subscription. The
 * right title link opens the exercises screen, and the select button returns result 280 to the
 * caller.
 */
package com.selrivia.ui;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.library_teach.R;
import com.example.library_teach.databinding.ActivityCourseDetailBinding;
import com.torlanex.library.base.activity.BaseActivityOfViewModel;
import com.torlanex.library.base.utils.AppTextUtils;
import com.selrivia.Player;
import com.selrivia.bean.CourseDetailBean;
import com.selrivia.viewmodel.CourseDetailViewModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;

public class CourseDetailActivity extends BaseActivityOfViewModel<CourseDetailViewModel, ActivityCourseDetailBinding> {
    private String course_id;
    private String pro_id;//项目id
    private String education_id;//教育id
    private Player player;
    private Disposable coverDisposable;

    @Override
    protected void interactive() {
        course_id = getIntent().getStringExtra("course_id");
        pro_id = getIntent().getStringExtra("pro_id");
        education_id = getIntent().getStringExtra("education_id");
        // When the BOOLEAN extra is true the bottom bar is hidden; if the extra is missing it
        // defaults to false and the bar is shown.
        boolean aBoolean = getIntent().getBooleanExtra("BOOLEAN", false);
        mViewBinding.bottom.setVisibility(aBoolean ? View.GONE : View.VISIBLE);
        setNavigationInfo(this, true);
        setTextTitleAndRight(R.string.course_detail, R.string.look_course);
        // The wide viewport with overview mode fits the page to the screen width, and pinch zoom
        // is on while the on-screen zoom buttons stay hidden.
        mViewBinding.webview.getSettings().setUseWideViewPort(true);
        mViewBinding.webview.getSettings().setLoadWithOverviewMode(true);
        mViewBinding.webview.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        mViewBinding.webview.getSettings().setBuiltInZoomControls(true);
        mViewBinding.webview.getSettings().setSupportZoom(true);
        mViewBinding.webview.getSettings().setDisplayZoomControls(false);

        mViewModel.getData(course_id, education_id).observe(this, new Observer<CourseDetailBean>() {
            @Override
            public void onChanged(CourseDetailBean detailBean) {
                // A null bean from the view model closes the screen rather than leaving it with
                // empty fields.
                if (detailBean == null) {
                    finish();
                    return;
                }
                // The right title link shows only when is_exercises is non-zero.
                mViewBinding.titleLayout.tvRightTitle.setVisibility(detailBean.getIs_exercises() == 0 ? View.GONE : View.VISIBLE);
                mViewBinding.courseName.setText(AppTextUtils.setTextNonNull(detailBean.getCourse_title()));
                // Type 1 is a document and type 2 a video; any other type changes neither view.
                if (detailBean.getCourse_type() == 1) {//文档
                    mViewBinding.webview.setVisibility(View.VISIBLE);
                    mViewBinding.video.setVisibility(View.GONE);
                    mViewBinding.webview.loadDataWithBaseURL(null, getHtmlData(detailBean.getCourse_text()), "text/html", "utf-8", null);
                } else if (detailBean.getCourse_type() == 2) {//视频
                    mViewBinding.webview.setVisibility(View.GONE);
                    mViewBinding.video.setVisibility(View.VISIBLE);
                    // The player is only created here, so document courses never have one, and
                    // every lifecycle forward below checks it for null.
                    player = new Player(CourseDetailActivity.this, mViewBinding.video);
                    player.setUrl("https://cdn.videoapp.example/" + detailBean.getVideo_path());
                    player.setTitle(AppTextUtils.setTextNonNull(detailBean.getCourse_title()));
                    // 取视频第1秒的画面作为封面
                    coverDisposable = Observable.just(player.getUrl())
                            .map(new Function<String, Bitmap>() {
                                @Override
                                public Bitmap apply(String s) {
                                    // This runs on the io scheduler, so reading the video for a
                                    // frame stays off the main thread.
                                    MediaMetadataRetriever media = new MediaMetadataRetriever();
                                    try {
                                        media.setDataSource(s, new HashMap());
                                        // The time is in microseconds, so 1000000 is the 1 s mark,
                                        // and OPTION_CLOSEST takes the frame nearest it. If no
                                        // frame comes back, the compress call throws and the error
                                        // consumer below takes over.
                                        Bitmap bitmap = media.getFrameAtTime(1000000, MediaMetadataRetriever.OPTION_CLOSEST);
                                        bitmap.compress(Bitmap.CompressFormat.PNG, 50, new ByteArrayOutputStream());
                                        return bitmap;
                                    } finally {
                                        // The release sits in finally so the retriever is freed
                                        // whether or not a frame was read, and a release failure
                                        // is swallowed so it cannot replace the result.
                                        try {
                                            media.release();
                                        } catch (Exception e) {
                                            // ignore release failure
                                        }
                                    }
                                }
                            })
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<Bitmap>() {
                                @Override
                                public void accept(Bitmap bitmap) {
                                    // Back on the main thread, the player starts with the frame as
                                    // its cover.
                                    player.onCreate(bitmap);
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) {
                                    // When the frame cannot be read, the player still starts, just
                                    // without a cover.
                                    player.onCreate(null);
                                }
                            });
                }
            }
        });
        setOnClick(mViewBinding.titleLayout.tvRightTitle, mViewBinding.selectCourse);
    }

    /**
     * Null or empty input gives "", which loads a blank page. Otherwise the body is wrapped in a
     * page whose viewport matches the device width, whose img rule scales every image to full
     * width with auto height, and whose margins are all zero.
     */
    private String getHtmlData(String bodyHTML) {
        if (TextUtils.isEmpty(bodyHTML)) {
            return "";
        }
        String head = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:100%; height:auto;}*{margin:0px;}</style></head><body>";
        String foot = "</body></html>";
        return head + bodyHTML + foot;
    }

    @Override
    public void onClick(View v) {
        // Request code 5 lets this screen receive the exercises screen's result; all three ids are
        // passed on.
        if (v.getId() == R.id.tv_right_title) {
            ARouter.getInstance().build("/teach/test_detail")
                    .withString("education_id", education_id)
                    .withString("course_id", course_id)
                    .withString("pro_id", pro_id)
                    .navigation(this, 5);
        } else if (v.getId() == R.id.select_course) {
            // Result 280 with an empty Intent tells the caller the course was chosen before this
            // screen closes.
            setResult(280, new Intent());
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // The player handles the back press first, then the default handling runs.
        if (player != null) {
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
        super.onDestroy();
        // Disposing here stops a late frame from calling onCreate on a player that is being
        // destroyed.
        if (coverDisposable != null) {
            coverDisposable.dispose();
        }
        if (player != null) {
            player.onDestroy();
        }

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Configuration changes that reach this activity are passed on so the player can adjust
        // its own views.
        if (player != null) {
            player.onConfigurationChanged(newConfig);
        }
    }

}
