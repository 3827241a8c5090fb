/*
 * Creates a labor team from a form with a team name, a foreman and an optional labor company, then
 * saves it through LaborTeamViewModel. The team name rejects a "-" input and is capped at 20
 * characters. The foreman comes back from TeamMemberActivity in onActivityResult, and the company
 * comes from the DrawerSelectLabor drawer through selectLaborCompany. Company data is paged:
 * loadLaborCompanyList sets page and asks the view model, and laborCompanyLiveData collects each
 * page into laborCompanyList and passes it to the drawer. The save button's click listener is
 * removed while a save is pending and restored when laborTeamLiveData emits. A non-null result is
 * returned to the caller and the activity finishes.
 */
package com.dortario.mvvm.laborteam.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dortario.common.JgjAddrList;
import com.dortario.mvvm.laborteam.DrawerSelectLabor;
import com.dortario.mvvm.laborteam.viewmodel.LaborTeamViewModel;
import com.dortario.mvvm.receive_payment.bean.GroupIdBean;
import com.dortario.mvvm.unitinfo.bean.UnitListBean;
import com.dortario.util.AppTextUtils;
import com.dortario.util.Utils;
import com.torlanex.jgj.corporate.databinding.ActivityCreateWorkTeamBinding;
import com.torlanex.jgj.corporate.databinding.NavigationCenterTitleBinding;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.base.utils.CommonMethod;
import com.torlanex.library.core.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 劳务班组 - 创建班组
 */
public class CreateWorkTeamActivity extends BaseActivity<ActivityCreateWorkTeamBinding, LaborTeamViewModel>
        implements DrawerSelectLabor.OnDrawerOperationListener {
    /**
     * pro_id and group_id are read from the intent in initView; group_id is sent with every
     * company-list request and passed to the foreman screen.
     */
    private String pro_id;
    private String group_id;
    /**
     * The leader fields are filled only by onActivityResult, and saveOrModify checks only
     * leader_real_name.
     */
    private String leader_real_name;
    private String leader_telephone;
    private String leader_uid;
    /**
     * Stays 0 until a company is picked; it is sent as-is on save and marks the selected row in
     * the drawer.
     */
    private int laborCompanyId;
    /**
     * Collects every loaded page, and the same list instance is handed to the drawer each time.
     */
    private List<UnitListBean> laborCompanyList = new ArrayList<>();
    /**
     * One-based page number that loadLaborCompanyList resets or increments.
     */
    private int page = 1;

    /**
     * Opens this screen by its router path with request code 1.
     */
    public static void startAction(Activity activity, Bundle bundle) {
        ARouter.getInstance()
                .build("/create/work/team")
                .with(bundle)
                .navigation(activity, 1);
    }

    @Override
    protected void preActive() {
        initIntentData();
        // initView reads group_id before any company request can be triggered.
        initView();
        initListener();
    }

    @Override
    protected void subscribeObserver() {
        mViewModel.laborTeamLiveData.observe(this, info -> {
            // Re-enabled for every emission, so a null result leaves the form usable for another
            // try.
            enableBtn(true);
            if (info != null) {
                CommonMethod.makeNoticeLong(this, "保存成功", true);
                Intent intent = new Intent();
                intent.putExtra("STRING", info);
                // The result travels back under "STRING" with result code 1.
                setResult(1, intent);
                finish();
            }
        });

        mViewModel.laborCompanyLiveData.observe(this, list -> {
            if (list == null) list = new ArrayList<>();
            // Page 1 replaces the collected list and later pages are appended, so a null page adds
            // nothing.
            if (page == 1) laborCompanyList.clear();
            laborCompanyList.addAll(list);
            mViewBinding.layoutDrawerChild.notifyDataSetChanged();
            // Fewer than 20 items marks the last page: 20 items leave load-more active, while 7
            // items turn it off.
            mViewBinding.layoutDrawerChild.setNotMoreData(list.size() < 20);
            mViewBinding.layoutDrawerChild.setLaborCompanyList(laborCompanyId, laborCompanyList);
        });

        mViewModel.unitChangeLiveData.observe(this, event -> {
            loadLaborCompanyList(true);
        });

        mViewModel.clearData.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {

                // Null and 0 are ignored. Resetting to null at the end fires this observer again,
                // and this check returns at once.
                if (integer == null || integer == 0) return;
                // Code 200011 clears the foreman text and 200012 clears the labor company text;
                // any other non-zero code clears neither but still reloads.
                if (integer == 200011) {
                    mViewBinding.tvForeman.setText("");
                } else if (integer == 200012) {
                    mViewBinding.tvLabor.setText("");
                }
                loadLaborCompanyList(true);
                mViewModel.clearData.setValue(null);
            }
        });

    }

    /**
     * Refresh resets to page 1; otherwise the page is incremented before the request, so after
     * page 2 a load-more asks for page 3.
     */
    private void loadLaborCompanyList(boolean refresh) {
        if (refresh)
            page = 1;
        else
            ++page;
        mViewModel.getLaborCompany(group_id, page);
    }

    @Override
    protected void dataObserve() {

    }

    private void initIntentData() {
        mViewModel.initGroupIdClassType(getIntent());
    }

    private void initView() {
        NavigationCenterTitleBinding titleBinding = NavigationCenterTitleBinding.bind(mViewBinding.getRoot());

        titleBinding.title.setText("创建班组");
        pro_id = getIntent().getStringExtra("pro_id");
        group_id = getIntent().getStringExtra("group_id");
        initDrawerLayout();
        // Rejects an insertion equal to "-"; longer input that contains a dash among other
        // characters is not rejected by this check.
        InputFilter filter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end,
                                       Spanned dest, int dstart, int dend) {
                if (source.equals("-")) {
                    return "";
                }
                return null;
            }
        };
        // setFilters replaces any existing filters, so the length limit is added here alongside
        // the dash filter.
        InputFilter[] filterArray = new InputFilter[2];
        filterArray[0] = filter;
        InputFilter.LengthFilter maxLength = new InputFilter.LengthFilter(20);
        filterArray[1] = maxLength;
        mViewBinding.etLabourGroupName.setFilters(filterArray);
        Utils.setEditViewMustSelectText(mViewBinding.tvTeamTitle,
                mViewBinding.tvTeamTitle.getText().toString());//设置必选字段
        Utils.setTextViewMustSelectText(mViewBinding.tvForemanTitle,
                mViewBinding.tvForemanTitle.getText().toString());//设置必选字段
    }

    private void initListener() {
        enableBtn(true);
        setOnClick(new View[]{mViewBinding.llForeman, mViewBinding.llLaborCompany});
    }

    private void initDrawerLayout() {
        // The drawer is inflated before its listeners are set, and setListener runs before any
        // setLaborCompanyList so the drawer's initAdapter registers load-more.
        mViewBinding.layoutDrawerChild.inflateView(mViewBinding.layoutDrawer);
        mViewBinding.layoutDrawerChild.setOnDrawerOperationListener(this);
        mViewBinding.layoutDrawerChild.setListener(layout -> loadLaborCompanyList(false));
        // The list is empty here, so this passes true (0 < 20).
        mViewBinding.layoutDrawerChild.setNotMoreData(laborCompanyList.size() < 20);
        // Locked closed, the drawer cannot be swiped open and opens only through openDrawer in
        // onClick.
        mViewBinding.layoutDrawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        mViewBinding.layoutDrawer.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
                drawerView.setEnabled(true);
                drawerView.setClickable(true);
            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
                super.onDrawerClosed(drawerView);
            }
        });
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        int viewId = view.getId();
        if (viewId == R.id.ll_foreman) {
            // The chosen foreman comes back in onActivityResult with result code 288.
            TeamMemberActivity.startAction(this, GroupIdBean.createBundle(group_id, "team", pro_id)
                    , false, null, null, null);
        } else if (viewId == R.id.ll_labor_company) {
            mViewBinding.layoutDrawer.openDrawer(Gravity.END);
            // The first page is fetched only when nothing is cached; otherwise the cached list is
            // shown again, which also clears the drawer's search.
            if (this.laborCompanyList == null || this.laborCompanyList.isEmpty())
                loadLaborCompanyList(true);
            else
                mViewBinding.layoutDrawerChild.setLaborCompanyList(laborCompanyId,this.laborCompanyList);
        }
    }


    /**
     * Checks the name and foreman, then starts the save and disables the button until
     * laborTeamLiveData emits.
     */
    private void saveOrModify() {
        String labourGrouName = AppTextUtils.getEditText(mViewBinding.etLabourGroupName);
        if (TextUtils.isEmpty(labourGrouName)) {
            CommonMethod.makeNoticeLong(this, "请填写班组名称", false);
            return;
        }
        if (TextUtils.isEmpty(leader_real_name)) {
            CommonMethod.makeNoticeLong(this, "请选择班组长", false);
            return;
        }
        mViewModel.createLaborTeam(labourGrouName, "0",
                leader_telephone, leader_real_name, leader_uid, laborCompanyId);
        enableBtn(false);
    }

    private void enableBtn(boolean isEnable) {
        // Enabling and disabling is done by setting or clearing the click listener, not by the
        // view's enabled state.
        mViewBinding.btnSave.setOnClickListener(isEnable ? view -> {
            saveOrModify();
        } : null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 288 && data != null) {
            JgjAddrList jgjAddrList = (JgjAddrList) data.getSerializableExtra("BEAN");
            if (jgjAddrList != null) {
                mViewBinding.tvForeman.setText(jgjAddrList.getReal_name());
                leader_telephone = jgjAddrList.getTelephone();
                leader_real_name = jgjAddrList.getReal_name();
            }
            int click_type = data.getIntExtra("click_type", 0);
            // The uid is taken only when click_type is 0, the default when the extra is absent;
            // otherwise leader_uid keeps its earlier value.
            if (click_type == 0 && jgjAddrList != null) leader_uid = jgjAddrList.getUid();
        }
    }

    @Override
    public void selectLaborCompany(UnitListBean item) {
        // A null item from the drawer leaves the current selection unchanged.
        if (item != null) {
            mViewBinding.tvLabor.setText(item.getUnit_name());
            laborCompanyId = item.getId();
        }
    }

}
