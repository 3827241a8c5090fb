/*
 * Shows one user's sign-in records in a pager with a single CompanyTeamUserInfoFragment, plus a
 * button that opens the export screen. preActive first has the view model read group and
 * class-type data from the intent, keeps the caller's "position" extra, then builds the pager and
 * the title. The fragment's arguments merge the view model's group bundle with intent extras. A
 * LaborGroupInfo is rebuilt from separate extras when "BEAN1" is missing or unusable.
 */
package com.dortario.mvvm.statistics.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dortario.application.UclientApplication;
import com.dortario.mvvm.statistics.viewmodel.SignManagerViewModel;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.corporate.databinding.ActivityStatisticsCompanyTeamUserInfoBinding;
import com.torlanex.jgj.corporate.databinding.NavigationCenterTitleBinding;
import com.torlanex.library.core.base.BaseActivity;
import com.jz.sign.bean.LaborGroupInfo;
import com.jz.sign.ui.fragment.CompanyTeamUserInfoFragment;

import java.io.Serializable;

public class CompanyTeamUserInfoActivity extends BaseActivity<ActivityStatisticsCompanyTeamUserInfoBinding, SignManagerViewModel> {
    private int positionPreviousPage;

    @Override
    protected void preActive() {
        // Runs before the pager and the button are built, since both later read getGroupIdBean()
        // from the view model.
        mViewModel.initGroupIdClassType(getIntent());
        positionPreviousPage = getIntent().getIntExtra("position", 0);
        initFragmentView();
        initView();
    }

    private void initView() {
        // TextUtils.equals counts two nulls as equal, so a missing "uid" extra and a null current
        // uid also give the "my records" title.
        boolean myInfo = TextUtils.equals(getIntent().getStringExtra("uid"), UclientApplication.getUid());
        NavigationCenterTitleBinding.bind(mViewBinding.getRoot()).title.setText(myInfo ? "我的签到记录" : "个人签到明细");
        mViewBinding.btnAdd.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            // Each tap builds a fresh bundle from the view model, so the export screen always gets
            // the current group data with mode 2.
            startActivity(CompanyTeamExportActivity.createIntent(this, mViewModel.getGroupIdBean().createBundleInner(), 2));
        });
    }

    private void initFragmentView() {

        mViewBinding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                CompanyTeamUserInfoFragment fragment = new CompanyTeamUserInfoFragment();
                //班组id、classtype
                Bundle bundle = mViewModel.getGroupIdBean().createBundleInner();
                bundle.putInt("position", positionPreviousPage);
                bundle.putString("AttendanceId", getIntent().getStringExtra("AttendanceId"));
                bundle.putString("uid", getIntent().getStringExtra("uid"));
                Serializable bean1 = getIntent().getSerializableExtra("BEAN1");
                // Falls back when "BEAN1" is absent, of another type, or has an empty group id.
                // The bean is then assembled from the flat "groupId", "classType", "groupName" and
                // "companyId" extras, and "groupId" fills both the group and the project id.
                if (!(bean1 instanceof LaborGroupInfo) || TextUtils.isEmpty(((LaborGroupInfo) bean1).getGroup_id())) {
                    bean1 = new LaborGroupInfo();
                    ((LaborGroupInfo) bean1).setGroup_id(getIntent().getExtras().getString("groupId"));
                    ((LaborGroupInfo) bean1).setClass_type(getIntent().getExtras().getString("classType"));
                    ((LaborGroupInfo) bean1).setGroup_name(getIntent().getExtras().getString("groupName"));
                    ((LaborGroupInfo) bean1).setPro_id(getIntent().getExtras().getString("groupId"));
                    ((LaborGroupInfo) bean1).setCompany_id(getIntent().getExtras().getString("companyId"));
                }
                bundle.putSerializable("BEAN1", bean1);
                // Only a class type of exactly "laborGroup" maps to "2". Any other value, such as
                // "project", maps to "1".
                bundle.putString("type", ((LaborGroupInfo) bean1).getClass_type().equals("laborGroup") ? "2" : "1");// 2劳务队 1项目
                bundle.putString("start_time", getIntent().getStringExtra("start_time"));
                bundle.putString("end_time", getIntent().getStringExtra("end_time"));
                fragment.setArguments(bundle);
                return fragment;
            }

            @Override
            public int getCount() {
                // One page only, so getItem is asked only for position 0.
                return 1;
            }
        });
    }

    @Override
    protected void subscribeObserver() {

    }

    @Override
    protected void dataObserve() {

    }

    @Override
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        super.onClick(view);
    }
}
