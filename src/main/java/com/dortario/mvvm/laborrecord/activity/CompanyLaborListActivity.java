/*
 * Shows a paged list of labor personnel for the current group, narrowed by a side filter drawer.
 * An optional tag passed in the intent seeds the drawer's selection before the first request.
 * getCompanyLaborList turns the drawer's SelectedData into nullable request parameters, calls the
 * view model and restyles the filter button. LiveData observers replace or append rows, switch to
 * the empty state, and fill and open the drawer. The page number lives in the view model:
 * load-more raises it, while confirming or clearing the filter sets it back to 1 and clears the
 * no-more-data flag.
 */
package com.dortario.mvvm.laborrecord.activity;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dortario.common.EvaluateTag;
import com.dortario.constance.GlobalVariable;
import com.dortario.functionmodule.widget.personfiltrate.SideFiltrateView;
import com.dortario.functionmodule.widget.personfiltrate.secondlevel.FiltrateCommonOptionView;
import com.dortario.mvvm.blacklist.bean.FiltrateDataResult;
import com.dortario.mvvm.laborrecord.adapter.AdapterCompanyLabor;
import com.dortario.mvvm.laborrecord.bean.CompanyLaborListResult;
import com.dortario.mvvm.laborrecord.bean.LaborCreditRecordResult;
import com.dortario.mvvm.laborrecord.viewmodel.CompanyLaborListViewMode;
import com.dortario.util.ActionStartUtils;
import com.torlanex.jgj.corporate.databinding.ActivityCompanyLaborListBinding;
import com.torlanex.jgj.corporate.databinding.EmptyViewBinding;
import com.torlanex.jgj.corporate.databinding.NavigationRightTitleBinding;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.core.base.BaseActivity;
import com.jz.basic.tools.DisplayUtils;

import java.io.Serializable;
import java.util.ArrayList;

public class CompanyLaborListActivity extends BaseActivity<ActivityCompanyLaborListBinding, CompanyLaborListViewMode> {
    private NavigationRightTitleBinding bindingNavigation;
    private EmptyViewBinding bindingEmptyView;
    private AdapterCompanyLabor adapter = new AdapterCompanyLabor();
    /**
     * Filter options cached from the first fetch; while null, tapping the filter button requests
     * them instead of just opening the drawer.
     */
    private FiltrateDataResult filtrateData;
    /**
     * Tag taken from the "BEAN" intent extra; it stays null when the extra is missing or of
     * another type.
     */
    LaborCreditRecordResult.LaborCreditTag tag;

    @Override
    protected void preActive() {
        // initData writes only into mViewBinding's filter view and summary bar, so it can run
        // before initView creates the navigation and empty-view bindings.
        initData();
        initView();
    }

    @Override
    protected void subscribeObserver() {
        mViewModel.companyLaborBeanLD.observe(CompanyLaborListActivity.this, companyLaborBeans -> {
            // Load-more is finished before any early return, so the footer stops spinning even
            // when no rows arrive.
            mViewBinding.refreshLayout.finishLoadMore();
            // A null list returns without changing anything, while an empty list marks the end of
            // paging. The empty state itself is driven by emptyUI, not here.
            if (companyLaborBeans == null || companyLaborBeans.isEmpty()) {
                if (companyLaborBeans != null) {
                    mViewBinding.refreshLayout.setNoMoreData(true);
                }
                return;
            }
            isHaveData(true);
            // Page 1 replaces the adapter data, so a new filter or a cleared filter does not
            // append to the old rows.
            if (mViewModel.getCurrentPage() == 1) {
                adapter.setNewData(companyLaborBeans);
            } else {
                adapter.addData(companyLaborBeans);
            }
            // A page shorter than 20 rows is taken as the last one. For example, 15 rows stop
            // further load-more, while exactly 20 allow another request.
            if (companyLaborBeans.size() < 20) {
                mViewBinding.refreshLayout.setNoMoreData(true);
            }
        });
        // Only true is acted on. The list comes back through isHaveData(true) when a later page
        // has rows.
        mViewModel.emptyUI.observe(CompanyLaborListActivity.this, isEmpty -> {
            if (isEmpty) {
                isHaveData(false);
            }
        });
        mViewModel.filtrateDataLD.observe(this, filtrateDataResult -> {
            // Caching the result here lets later filter-button clicks open the drawer without
            // another request.
            filtrateData = filtrateDataResult;
            //数据传递
            mViewBinding.filtrateView.setFiltrateData(filtrateData);
            //打开抽屉
            mViewBinding.filtrateView.openDrawerLayout();
        });

    }

    @Override
    protected void dataObserve() {
        getCompanyLaborList();
    }

    private void initData() {
        Serializable entity = getIntent().getSerializableExtra("BEAN");
        if (entity instanceof LaborCreditRecordResult.LaborCreditTag) {
            tag = (LaborCreditRecordResult.LaborCreditTag) entity;
        }

        if (tag != null) {
            //类型：1身份标签 2企业评价
            if (tag.getTag_type() == 1) {
                // An identity tag with id 0 seeds no identity filter.
                if (tag.getId() != 0) {
                    FiltrateCommonOptionView.CommonOptionBean identityData = new FiltrateCommonOptionView.CommonOptionBean(tag.getId(), tag.getContent());
                    mViewBinding.filtrateView.getSelectedData().setIdentityData(identityData);
                }
            } else {
                EvaluateTag evaluateTag = new EvaluateTag(tag.getId(),tag.getContent());
                ArrayList<EvaluateTag> evaluateTagList = new ArrayList<>();
                evaluateTagList.add(evaluateTag);
                mViewBinding.filtrateView.getSelectedData().setTagList(evaluateTagList);
            }
            //显示筛选的文本
            showFiltrateText();
        }
    }

    private void initView() {
        bindingNavigation = NavigationRightTitleBinding.bind(mViewBinding.getRoot());
        bindingEmptyView = EmptyViewBinding.bind(mViewBinding.getRoot());
        initNavigationTitle();
        initRecyclerView();
        initSmartRefreshLayout();
        initDrawerLayout();
        bindingNavigation.rightTitle.setOnClickListener(this);
        mViewBinding.ivClose.setOnClickListener(this);
    }

    private void initNavigationTitle() {
        bindingNavigation.title.setText("劳务人员");
        //默认未筛选
        showFilter(false);
    }

    //显示筛选
    public void showFilter(boolean isFilter) {
        // Both branches set the same text and padding. Only the icon and colours differ: a red
        // icon with the primary colour when filtering, or a white icon tinted 333333 when not.
        if (isFilter) {//筛选
            bindingNavigation.rightTitle.setCompoundDrawablePadding(DisplayUtils.dp2px(this, 5));
            Drawable drawable = getResources().getDrawable(R.drawable.red_evaluate_filter);
            // setCompoundDrawables draws with the bounds already set on the drawable, so they must
            // be assigned first or the icon is not sized.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            bindingNavigation.rightTitle.setCompoundDrawables(drawable,null,null,null);
            bindingNavigation.rightTitle.setText(R.string.labor_filter);
            bindingNavigation.rightTitle.setTextColor(getResources().getColor(com.torlanex.useri.R.color.scaffold_primary));
        } else {//未筛选
            bindingNavigation.rightTitle.setCompoundDrawablePadding(DisplayUtils.dp2px(this, 5));
            Drawable drawable = getResources().getDrawable(R.drawable.white_evaluate_filter);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            drawable.setTint(ContextCompat.getColor(this, com.torlanex.workerimpl.R.color.color_333333));
            bindingNavigation.rightTitle.setCompoundDrawables(drawable,null,null,null);
            bindingNavigation.rightTitle.setText(R.string.labor_filter);
            bindingNavigation.rightTitle.setTextColor(getResources().getColor(com.torlanex.workerimpl.R.color.color_333333));
        }
    }

    private void initRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mViewBinding.recyclerView.setLayoutManager(manager);
        mViewBinding.recyclerView.setAdapter(adapter);
        // A tap opens the detail screen for the tapped row's uid.
        adapter.setOnItemClickListener((BaseQuickAdapter.OnItemClickListener) (adapter, view, position) -> {
            CompanyLaborListResult.CompanyLaborBean companyLaborBean = (CompanyLaborListResult.CompanyLaborBean) adapter.getItem(position);
            ActionStartUtils.actionStartCompanyLaborInfoActivity(this,companyLaborBean.getUid());
        });
    }

    private void initSmartRefreshLayout() {
        // Pull-to-refresh is off, so paging only moves forward. The page is raised before the
        // fetch so that the observer appends rather than replaces.
        mViewBinding.refreshLayout.setEnableRefresh(false);
        mViewBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            mViewModel.setCurrentPage(mViewModel.getCurrentPage() + 1);
            getCompanyLaborList();
        });
    }

    private void initDrawerLayout() {
        // The company id is passed to the filter view only when a group id is set.
        if (!TextUtils.isEmpty(GlobalVariable.getGroupId())) {
            mViewBinding.filtrateView.setCompanyId(GlobalVariable.getGroupId());
        }
        //设置抽屉不可拉出
        mViewBinding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        mViewBinding.filtrateView.setDrawerLayout(mViewBinding.drawerLayout);
        mViewBinding.filtrateView.setOnClickListener(new SideFiltrateView.OnClickListener() {
            @Override
            public void onClickConfirm() {
                // Page 1 is set before fetching so the observer replaces the rows. Clearing
                // no-more-data lets load-more work again under the new filter.
                mViewModel.setCurrentPage(1);
                mViewBinding.refreshLayout.setNoMoreData(false);
                getCompanyLaborList();
                mViewBinding.drawerLayout.closeDrawers();

                //显示筛选的文本
                showFiltrateText();
            }

            @Override
            public void onClickBack() {
                mViewBinding.drawerLayout.closeDrawers();
            }

            // Reset is left empty here; the selection is cleared through the iv_close button
            // instead.
            @Override
            public void onClickReset() {

            }
        });
    }

    //显示筛选的文本
    private void showFiltrateText() {
        // Builds the summary from the selection in a fixed order: project, team, work type,
        // identity, tags, work status. Parts are joined with a full-width comma and tags with "|".
        // For example, project "A", work type "B" and tags X and Y give "A，工种为B，X|Y的劳务人员".
        SideFiltrateView.SelectedData selectedData = mViewBinding.filtrateView.getSelectedData();
        StringBuilder stringBuilder = new StringBuilder();
        //项目
        if (selectedData.getProjectData() != null && !TextUtils.isEmpty(selectedData.getProjectData().getGroup_name())) {
            stringBuilder.append(selectedData.getProjectData().getGroup_name());
        }
        //班组
        if (selectedData.getTeamData() != null && !TextUtils.isEmpty(selectedData.getTeamData().getGroup_name())) {
            if (stringBuilder.toString().length() > 0){
                stringBuilder.append("，");
            }
            stringBuilder.append(selectedData.getTeamData().getGroup_name());
        }
        //工种
        if (selectedData.getWorkType() != null) {
            if (stringBuilder.toString().length() > 0){
                stringBuilder.append("，");
            }
            stringBuilder.append("工种为" + selectedData.getWorkType().getName());
        }
        //身份
        if (selectedData.getIdentityData() != null) {
            if (stringBuilder.toString().length() > 0){
                stringBuilder.append("，");
            }
            stringBuilder.append("身份为" + selectedData.getIdentityData().getText());
        }
        //标签
        if (selectedData.getTagList() != null) {
            if (stringBuilder.toString().length() > 0){
                stringBuilder.append("，");
            }
            for (int i = 0; i < selectedData.getTagList().size(); i++) {
                stringBuilder.append(selectedData.getTagList().get(i).getContent());
                if (i < selectedData.getTagList().size() - 1){
                    stringBuilder.append("|");
                }
            }
        }
        //工作状态
        if (selectedData.getWorkStatusData() != null) {
            if (stringBuilder.toString().length() > 0){
                stringBuilder.append("，");
            }
            stringBuilder.append(selectedData.getWorkStatusData().getText());
        }

        // The suffix is added only when some part was written; with no parts the bar is hidden.
        if (!TextUtils.isEmpty(stringBuilder.toString())){
            stringBuilder.append("的劳务人员");
            mViewBinding.llFiltrateText.setVisibility(View.VISIBLE);
            mViewBinding.tvFiltrateText.setText(stringBuilder.toString());
        }else {
            mViewBinding.llFiltrateText.setVisibility(View.GONE);
        }

    }

    //是否有劳务人员
    private void isHaveData(boolean isHave) {
        // Only the true branch touches the filter button; the false branch leaves its visibility
        // as it was.
        if (isHave) {
            bindingNavigation.rightTitle.setVisibility(View.VISIBLE);
            mViewBinding.refreshLayout.setVisibility(View.VISIBLE);
            bindingEmptyView.defaultLayout.setVisibility(View.GONE);
        } else {
            mViewBinding.refreshLayout.setVisibility(View.GONE);
            bindingEmptyView.defaultLayout.setVisibility(View.VISIBLE);
            bindingEmptyView.defaultDesc.setText("暂无劳务人员哦~");
        }
    }

    private void getCompanyLaborList() {
        SideFiltrateView.SelectedData selectedData = mViewBinding.filtrateView.getSelectedData();
        String cls_type = GlobalVariable.getClassType();
        // The global group id becomes null when unset, so no group parameter is sent.
        Integer group_id = TextUtils.isEmpty(GlobalVariable.getGroupId()) ? null : Integer.parseInt(GlobalVariable.getGroupId());
        // Project and team ids are kept as strings in the selection and parsed here; a missing
        // object or an empty id gives null.
        Integer pro_id = selectedData.getProjectData() != null && !TextUtils.isEmpty(selectedData.getProjectData().getPro_id()) ? Integer.parseInt(selectedData.getProjectData().getPro_id()) : null;
        Integer team_id = selectedData.getTeamData() != null && !TextUtils.isEmpty(selectedData.getTeamData().getGroup_id()) ? Integer.parseInt(selectedData.getTeamData().getGroup_id()) : null;
        Integer work_type = selectedData.getWorkType() != null ? selectedData.getWorkType().getId() : null;
        Integer tag_type = selectedData.getIdentityData() != null ? selectedData.getIdentityData().getType() : null;
        Integer work_status = selectedData.getWorkStatusData() != null ? selectedData.getWorkStatusData().getStatus() : null;
        StringBuilder stringBuilder = new StringBuilder();
        String tag_ids = null;
        if (selectedData.getTagList() != null && !selectedData.getTagList().isEmpty()) {
            for (EvaluateTag tag : selectedData.getTagList()) {
                stringBuilder.append(tag.getId()).append(",");
            }
            // Ids are joined with a trailing comma, which is then cut. For example, tags 3 and 7
            // give "3,7," and then "3,7". tag_ids stays null when there are no tags.
            tag_ids = stringBuilder.toString().substring(0,stringBuilder.toString().lastIndexOf(","));
        }
        mViewModel.getCompanyLaborList(cls_type, group_id, pro_id, team_id, work_type, tag_type, work_status, tag_ids);

        //判断是否有筛选显示
        if (pro_id == null && team_id == null && work_type == null && tag_type == null && work_status == null && tag_ids == null){
            showFilter(false);
        }else {
            showFilter(true);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The close button on the summary bar clears the selection, hides the bar and refetches
        // from page 1. The refetch restyles the button from whatever selection remains.
        if (id == com.jz.mqtt.R.id.iv_close){
            mViewModel.setCurrentPage(1);
            mViewBinding.refreshLayout.setNoMoreData(false);
            mViewBinding.filtrateView.resetFiltrate();
            mViewBinding.llFiltrateText.setVisibility(View.GONE);
            getCompanyLaborList();
        }else if (id == com.torlanex.workerimpl.R.id.right_title){
            //筛选
            if (filtrateData == null) {
                // The first filter tap only requests options; the filtrateDataLD observer opens
                // the drawer once they arrive.
                mViewModel.getFiltrateData(GlobalVariable.getClassType(), GlobalVariable.getGroupId());
            } else {
                mViewBinding.drawerLayout.openDrawer(Gravity.END);
            }
        }
    }
}
