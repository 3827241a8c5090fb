/*
 * Shows an image banner to a user whose account is not active, with two exits: applying for
 * activation or logging out. dataObserve fills the banner from the view model's image list and
 * starts it. onStart posts a sizing pass that gives the banner a fixed aspect ratio and shrinks it
 * when the banner and the add-unit block would not fit on screen together. A logout result clears
 * local data and routes to login, as the activation-status screen does.
 */
package com.dortario.mvvm.login.activity;

import android.view.KeyEvent;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dortario.db.datacenter.dataoperations.dbimpl.WorkTypeListDbHelperImpl;
import com.dortario.mvvm.login.viewmodel.FunctionShowViewModel;
import com.dortario.util.DataUtil;
import com.dortario.util.DensityUtils;
import com.dortario.util.FastClickUtil;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.corporate.databinding.ActivityFunctionShowBinding;
import com.torlanex.library.core.base.BaseActivity;
import com.jz.common.i.IUserExitProvider;
import com.jz.user.ui.adapter.BannerAdapter;
import com.youth.banner.indicator.CircleIndicator;

@Deprecated
public class FunctionShowActivity extends BaseActivity<ActivityFunctionShowBinding, FunctionShowViewModel> {

    @Override
    protected void preActive() {
        // The application screen is opened and this one finished, so it is not left behind. The
        // fast-click check lets through only accepted taps.
        mViewBinding.llBottomActivation.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            if (FastClickUtil.isSafeFastDoubleClick(v)) {
                AccountActivationApplyActivity.startAction(FunctionShowActivity.this);
                finish();
            }
        });
        mViewBinding.tvLoginOut.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            if (FastClickUtil.isSafeFastDoubleClick(v)) {
                mViewModel.logout(getApplicationContext());
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // post defers the work until after layout, so getWidth and getHeight return measured
        // sizes. It runs again on every onStart.
        mViewBinding.banner.post(new Runnable() {
            @Override
            public void run() {
                int width = mViewBinding.banner.getWidth();
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mViewBinding.banner.getLayoutParams();
                // The height is the width divided by 0.56, rounded up, plus 50dp. A 1080px width
                // gives 1080/0.56 = 1928.57, which rounds up to 1929px before the 50dp is added.
                int originHeight = (int) Math.ceil(width / 0.56) + DensityUtils.dp2px(FunctionShowActivity.this, 50);
                //llAddUnit的高度
                int addUnitHeight = mViewBinding.llAddUnit.getHeight();
                //content高度为Banner+llAddUnit高度
                int contentHeight = addUnitHeight + originHeight;
                //screenHeight为屏幕去除状态栏的高度
                int screenHeight = DensityUtils.getScreenHeight(FunctionShowActivity.this) - DensityUtils.getStatusHeight(FunctionShowActivity.this);
                // When the content is too tall, the width shrinks by the overflow. The height then
                // drops by about 1.79 times that amount, so the content fits with room to spare.
                // For example, 1080px with 200px of overflow gives 880px and ceil(880/0.56) =
                // 1572px.
                if (contentHeight > screenHeight) {
                    //内容超出屏幕时缩小Banner宽度
                    width = mViewBinding.banner.getWidth() - (contentHeight - screenHeight);
                    originHeight = (int) Math.ceil(width / 0.56) + DensityUtils.dp2px(FunctionShowActivity.this, 50);
                    LinearLayout.LayoutParams bottomWarnParams = (LinearLayout.LayoutParams) mViewBinding.llBottomActivation.getLayoutParams();
                    // The activation row gets the same reduced width as the banner.
                    bottomWarnParams.width = width;
                    mViewBinding.llBottomActivation.setLayoutParams(bottomWarnParams);
                }
                // 16/9 -> 0.56
                layoutParams.width = width;
                layoutParams.height = originHeight;
                mViewBinding.banner.setLayoutParams(layoutParams);
            }
        });
    }

    @Override
    protected void subscribeObserver() {
        mViewModel.logoutLiveData.observe(this, aBoolean -> {
            if (aBoolean) {
                //数据库也得清空
                WorkTypeListDbHelperImpl.initialize().deleteMyWorkAll();
                DataUtil.logonOut(FunctionShowActivity.this);

                // The work-type table is cleared before DataUtil.logonOut, then the login route is
                // opened and this screen finishes.
                ARouter.getInstance().navigation(IUserExitProvider.class).jumpToLogin(FunctionShowActivity.this, 16, 4);
                finish();
            }
        });
    }

    @Override
    protected void dataObserve() {
        // The adapter must be set before the indicator and start, because the builder calls are
        // chained in that order.
        mViewBinding.banner
                .setAdapter(new BannerAdapter(mViewModel.getImageList()))
                .setIndicator(new CircleIndicator(this))
                .start();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed, so this screen is left only through its two buttons.
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
