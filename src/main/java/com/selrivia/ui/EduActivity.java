/*
 * Serves as the entry screen for online teaching: a title with a help icon, an instructions panel,
 * and a button that starts course setup. A counter kept with SPUtils under "/teach/education" in
 * "jlongg" decides whether the panel and the pop hint with its bouncing arrow appear, and each tap
 * on the panel raises that counter. A click on the title or the panel also opens the help page in
 * a web screen. The arrow animation is held in mSet1 so that a title click or onDestroy can stop
 * it.
 */
package com.selrivia.ui;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.library_teach.R;
import com.example.library_teach.databinding.ActivityEduBinding;
import com.torlanex.lib.network.listener.CommonRequestCallBack;
import com.torlanex.lib.network.request.CommonsHttpRequest;
import com.torlanex.lib.network.util.RequestParamsToken;
import com.torlanex.library.base.activity.BaseActivity;
import com.torlanex.library.base.bean.HelpBean;
import com.torlanex.library.base.utils.AppTextUtils;
import com.torlanex.library.base.utils.DensityUtils;
import com.torlanex.library.base.utils.HelpCenterUtil;
import com.torlanex.library.base.utils.LUtils;
import com.torlanex.library.base.utils.SPUtils;
import com.torlanex.library.core.common.JKit;

import org.xutils.http.RequestParams;

public class EduActivity extends BaseActivity implements View.OnClickListener {
    private ActivityEduBinding mViewBinding;
    private AnimatorSet mSet1;
    private int count;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewBinding = ActivityEduBinding.inflate(getLayoutInflater());
        setContentView(mViewBinding.getRoot());
        setNavigationInfo(this, true);
        setTextTitleAndRight(R.string.online_teach, R.string.space);
        TextView title = findViewById(R.id.tv_title);
        title.setCompoundDrawablePadding(2);
        // setCompoundDrawables draws nothing without explicit bounds, so the bounds are set to the
        // drawable's intrinsic size.
        Drawable rightDrawable = getResources().getDrawable(R.drawable.helper);
        int intrinsicWidth = rightDrawable.getIntrinsicWidth();
        int intrinsicHeight = rightDrawable.getIntrinsicHeight();
        rightDrawable.setBounds(0, 0, intrinsicWidth, intrinsicHeight);
        title.setCompoundDrawables(null, null, rightDrawable, null);
        // The stored count defaults to 0. The panel shows while the count is below 50, and the pop
        // shows only at exactly 51.
        count = (int) SPUtils.get(this, "/teach/education", 0, "jlongg");
        mViewBinding.instructionsLayout.setVisibility(count >= 50 ? View.GONE : View.VISIBLE);
        mViewBinding.pop.setVisibility(count == 51 ? View.VISIBLE : View.GONE);
        // Trace: with 51 stored, the in-memory count becomes 52 but 51 is written back, so later
        // launches still read 51 and show the pop again.
        if (count == 51) {
            count++;
            SPUtils.put(this, "/teach/education", (count - 1), "jlongg");
            transactionAnim(mViewBinding.arrowTop);
        }
        // Help text is fetched only while the panel is visible, and a failed request leaves the
        // panel's text as it was.
        if (mViewBinding.instructionsLayout.getVisibility() == View.VISIBLE) {
            RequestParams bduBing = RequestParamsToken.getExpandRequestParams(JKit.getmApplication(), "https://api.helpapp.example/v2/helpcenter/helpcontent");
            bduBing.addBodyParameter("id", HelpCenterUtil.EDU);
            bduBing.addBodyParameter("is_filter", "1");
            CommonsHttpRequest.commonRequest(this, HelpBean.class, false, bduBing, false, new CommonRequestCallBack<HelpBean>() {
                @Override
                public void onSuccess(HelpBean helpBean) {
                    if (helpBean != null) {
                        mViewBinding.instructions.setText(AppTextUtils.setTextNonNull(helpBean.getContent()));
                    }
                }

                @Override
                public void onFailure(String msg) {

                }
            });
        }

        // The group_id, company_id and pro_id extras of this screen are passed on, then this
        // screen finishes so back does not return to it.
        findViewById(R.id.set_course).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/teach/firststep")
                        .withString("group_id", getIntent().getStringExtra("group_id"))
                        .withString("company_id", getIntent().getStringExtra("company_id"))
                        .withString("pro_id", getIntent().getStringExtra("pro_id"))
                        .navigation();
                finish();
            }
        });
        title.setOnClickListener(this);
        mViewBinding.instructionsLayout.setOnClickListener(this);
    }

    private void transactionAnim(View view) {
        // This does nothing when the arrow is missing or hidden, so no animation runs on a view
        // the user cannot see.
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return;
        }
        // animator1 moves the view 3 dp down from its current offset and back again, reversing
        // forever, 1000 ms per pass with acceleration; the set orders it before animator2.
        ObjectAnimator animator1 = ObjectAnimator.ofFloat(view
                , "translationY", view.getTranslationY(), view.getTranslationY() + DensityUtils.dp2px(this, 3));
        animator1.setRepeatCount(ValueAnimator.INFINITE);
        animator1.setRepeatMode(ValueAnimator.REVERSE);
        ObjectAnimator animator2 = ObjectAnimator.ofFloat(view
                , "translationY", view.getTranslationY() + DensityUtils.dp2px(this, 3), view.getTranslationY());
        animator2.setRepeatCount(ValueAnimator.INFINITE);
        animator2.setRepeatMode(ValueAnimator.RESTART);
        animator1.setInterpolator(new AccelerateInterpolator());
        animator1.setDuration(1000);
        animator2.setInterpolator(new AccelerateInterpolator());
        animator2.setDuration(1000);
        mSet1 = new AnimatorSet();
        mSet1.play(animator1).before(animator2);
        mSet1.start();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_title || v.getId() == R.id.instructions_layout) {
            // Each panel tap raises and stores the count. When a tap takes it from 49 to 50, the
            // panel hides and the pop shows with its arrow bouncing.
            if (v.getId() == R.id.instructions_layout) {
                SPUtils.put(this, "/teach/education", ++count, "jlongg");
                mViewBinding.instructionsLayout.setVisibility(count >= 50 ? View.GONE : View.VISIBLE);
                mViewBinding.pop.setVisibility(count == 50 ? View.VISIBLE : View.GONE);
                if (count == 50) {
                    transactionAnim(mViewBinding.arrowTop);
                }
                LUtils.e("count" + count + ",," + mViewBinding.pop.getVisibility());
            } if (v.getId() == R.id.tv_title){
                // A title tap stops the arrow and hides the pop, but only while the animation is
                // running.
                if (mSet1 != null && mSet1.isRunning()){
                    mSet1.cancel();
                    mViewBinding.pop.setVisibility(View.GONE);
                }
            }
        }
        // This runs after both branches, so a click on the title or on the panel always opens the
        // help page as well, with request code 5.
        ARouter.getInstance()
                .build("/webactivity/x5")
                .withString("url", "https://pages.helpapp.example/help/hpDetail?id=" + HelpCenterUtil.EDU)
                .navigation(this, 5);
    }

    @Override
    protected void onDestroy() {
        // The animation is cancelled before super.onDestroy so no animator goes on moving the
        // arrow after the screen is gone.
        if (mSet1 != null) {
            mSet1.cancel();
        }
        super.onDestroy();
    }
}
