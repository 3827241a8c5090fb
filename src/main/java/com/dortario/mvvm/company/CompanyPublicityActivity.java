/*
 * Shows one group's publicity page (title, text and an image banner) for the group_id and
 * class_type passed in by startAction. preActive reads those extras, then dataObserve asks the
 * view model to load the page, and the LiveData observer fills the views or shows the empty state.
 * The "修改" edit action in the nav bar is shown only while the workspace permission for this
 * group's eid allows editing. It is re-checked when a permission change arrives for the same eid.
 * A "update_publicity_info_success" EventBus event reloads the data.
 */
package com.dortario.mvvm.company;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dortario.fragment.home.adapter.BannerAdapterChild;
import com.dortario.fragment.home.weight.BannerIndicatorWork;
import com.dortario.mvvm.company.bean.PublicityBean;
import com.dortario.mvvm.company.viewmodel.CompanyPublicityViewModel;
import com.gyf.immersionbar.ImmersionBar;
import com.torlanex.jgj.corporate.databinding.ActivityCompanyPublicityBinding;
import com.torlanex.library.core.base.BaseActivity;
import com.torlanex.scaffold.KteKt;
import com.torlanex.workerimpl.R;
import com.jz.basic.databus.DataBus;
import com.jz.basic.tools.DisplayUtils;
import com.jz.common.bean.BaseEventBusBean;
import com.jz.common.repo.CommonCallServiceRepository;
import com.jz.common.utils.WorkspacePermissionUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CompanyPublicityActivity extends BaseActivity<ActivityCompanyPublicityBinding, CompanyPublicityViewModel> {
    private List<String> images = new ArrayList<>();

    String groupId;
    String classType;

    /**
     * Routes through ARouter and puts the ids under "group_id" and "class_type", the same keys
     * initIntentData reads back.
     */
    public static void startAction(Activity activity, String groupId,String classType) {
        ARouter.getInstance().build("/mvvm/company/company_publicity_info").withString("group_id",groupId).withString("class_type",classType).navigation(activity);
    }

    @Override
    protected void preActive() {
        // Pairs with the unregister in onDestroy, so dealEventBus receives events only while this
        // activity is alive.
        EventBus.getDefault().register(this);
        // Must run before initEditBtnStatus, because the eid lookup there uses groupId and
        // classType.
        initIntentData();

        mViewBinding.navTitle.setOnNavbarLeftClickListener(v -> finish());
        initEmptyView();

        initEditBtnStatus();
    }

    @Override
    public ImmersionBar createImmersionBar() {
        return ImmersionBar.with(this)
                .transparentStatusBar()  //透明状态栏，不写默认透明色
                .statusBarDarkFont(true)//状态栏字体是深色，不写默认为亮色
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true);
    }

    @Override
    protected void subscribeObserver() {
        mViewModel.companyPublicityLiveData.observe(CompanyPublicityActivity.this,bean -> {
            // The page counts as empty when the content text is empty, even if a title or images
            // came back.
            if(bean != null && !TextUtils.isEmpty(bean.getContent())){
                mViewBinding.multiImageView.showContent();
                setData(bean);
            }else {
                mViewBinding.multiImageView.showEmpty();
            }
        });

        DataBus.instance().with("WORK_SPACE_PERMISSIONS_CHANGE_EID").observeIn(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                // The permission bus is shared by all workspaces, so events for any other eid are
                // ignored.
                if(!Objects.equals(o,CommonCallServiceRepository.getEid(groupId,classType))){
                    return;
                }
                initEditBtnStatus();
            }
        });
    }

    private void setData(PublicityBean bean) {
        images.clear();
        // The banner gets an adapter and indicator only when the bean has at least one image.
        if (bean.getImageList() != null && bean.getImageList().size() > 0) {
            mViewBinding.banner.addBannerLifecycleObserver(this).setAdapter(new BannerAdapterChild(bean.getImageList(), ImageView.ScaleType.CENTER_CROP)).setIndicator(new BannerIndicatorWork(this));
        }
        mViewBinding.tvPublicityTitle.setText(bean.getTitle());
        mViewBinding.tvCompanyIntro.setText(bean.getContent());
    }

    @Override
    protected void dataObserve() {
        mViewModel.loadCompanyPublicityInfo(classType,groupId);
    }

    private void initEditBtnStatus() {
        String eid = CommonCallServiceRepository.getEid(groupId, classType);
        // The edit action depends on the "enterprise-publicity_edit" permission of the eid built
        // from groupId and classType.
        boolean permissionForEid = WorkspacePermissionUtils.getPermissionForEid(eid, "enterprise-publicity_edit");
        if (permissionForEid){
            mViewBinding.navTitle.setNavbarRightText("修改");
            mViewBinding.navTitle.setOnNavbarRightClickListener(v -> {
                // Opening the editor is passed as a callback to KteKt.isSafeFastDoubleClick with
                // an interval argument of 500.
                KteKt.isSafeFastDoubleClick(v, 500, new Function1<View, Unit>() {
                    @Override
                    public Unit invoke(View v) {
                        EditPublicityActivity.actionStart(CompanyPublicityActivity.this, groupId,classType);
                        return null;
                    }
                });
            });
        }else{
            // Clears both the text and the listener, so a revoked permission leaves no live edit
            // action.
            mViewBinding.navTitle.setNavbarRightText("");
            mViewBinding.navTitle.setOnNavbarRightClickListener(null);
        }
    }

    private void initIntentData() {
        Intent intent = getIntent();
        PublicityBean bean = (PublicityBean) intent.getSerializableExtra("BEAN");
        groupId = getIntent().getStringExtra("group_id");
        classType = getIntent().getStringExtra("class_type");
    }

    private void initEmptyView(){
        View emptyView = mViewBinding.multiImageView.getEmptyView();
        TextView tvtip = emptyView.findViewById(com.jz.common.R.id.tv_top);
        ImageView ivDefault = emptyView.findViewById(com.torlanex.jgj.jianpan.R.id.ic_default);
        tvtip.setText(getString(com.torlanex.jgj.jianpan.R.string.no_data_tip));
        // The cast assumes the default image sits in a LinearLayout; it is then resized to 102×116
        // dp, converted to pixels.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ivDefault.getLayoutParams();
        layoutParams.width = DisplayUtils.dp2px(this,102);
        layoutParams.height = DisplayUtils.dp2px(this,116);
        ivDefault.setLayoutParams(layoutParams);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void dealEventBus(BaseEventBusBean bus) {
        String type = bus.getType();

        // Other event types are ignored; this one comes back after an edit and reloads the same
        // classType and groupId.
        if("update_publicity_info_success".equals(type)){
            mViewModel.loadCompanyPublicityInfo(classType,groupId);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mViewBinding = null;
        EventBus.getDefault().unregister(this);
    }
}
