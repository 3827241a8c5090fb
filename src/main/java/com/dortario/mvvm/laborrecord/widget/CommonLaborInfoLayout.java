/*
 * Renders one record section of a worker's profile (evaluations, rewards and punishments,
 * employment or project experience), chosen by the type passed to the constructor and filled from
 * the detail result's matching sub-list. The constructor inflates the layout, hooks up the more
 * button and fills the section in one pass, so the data must be non-null and the type is fixed at
 * construction. A non-empty list goes into a freshly created adapter on the shared RecyclerView,
 * and the more row appears only when the server's has_more is 1. Tapping the more button opens the
 * more-info activity with the same laborUid and type.
 */
package com.dortario.mvvm.laborrecord.widget;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.dortario.activity.X5WebViewActivity;
import com.dortario.mvvm.laborrecord.adapter.AdapterEmploymentRecord;
import com.dortario.mvvm.laborrecord.adapter.AdapterEvaluateRecord;
import com.dortario.mvvm.laborrecord.adapter.AdapterProjectExperience;
import com.dortario.mvvm.laborrecord.adapter.AdapterRewardPunishRecord;
import com.dortario.mvvm.laborrecord.bean.CompanyLaborDetailResult;
import com.dortario.network.NetWorkRequest;
import com.dortario.util.ActionStartUtils;
import com.torlanex.jgj.corporate.databinding.LayoutCommonLaborInfoBinding;
import com.torlanex.jgj.jianpan.R;

import java.util.List;

public class CommonLaborInfoLayout extends RelativeLayout implements View.OnClickListener {

    private LayoutCommonLaborInfoBinding binding;
    private CompanyLaborDetailResult data;
    private Activity activity;
    /**
     * One of the LaborInfoType constants. It picks both the section shown and the type handed to
     * the more-info activity.
     */
    private int type;
    private int laborUid;

    public CommonLaborInfoLayout(Activity activity, CompanyLaborDetailResult data, int type, int laborUid) {
        super(activity);
        this.activity = activity;
        this.data = data;
        this.type = type;
        this.laborUid = laborUid;
        initView();
    }

    private void initView() {
        binding = LayoutCommonLaborInfoBinding.inflate(LayoutInflater.from(getContext()), this, true);
        binding.tvMore.setOnClickListener(this);
        showData();
    }

    private void showData() {
        // Only four of the six LaborInfoType values have a case. CERTIFICATION_RECORD,
        // SALARY_RECORD or any other value leaves the inflated layout with no title or content
        // set.
        switch (type) {
            case LaborInfoType.EVALUATE_RECORD:
                binding.tvTitle.setText("评价记录");
                // A null section, a null list and an empty list are treated alike and show the
                // empty text.
                if (data.getEvaluate() == null || data.getEvaluate().getList() == null
                        || data.getEvaluate().getList().isEmpty()) {
                    noHaveRecord("暂无评价记录哦~");
                } else {
                    showEvaluateRecord(data.getEvaluate().getList());
                    isShowMoreDataButton(data.getEvaluate().getHas_more(), "更多评价记录");

                }
                break;
            case LaborInfoType.REWARD_PUNISH_RECORD:
                binding.tvTitle.setText("奖罚记录");
                if (data.getReward_punishment() == null || data.getReward_punishment().getList() == null
                        || data.getReward_punishment().getList().isEmpty()) {
                    noHaveRecord("暂无奖罚记录哦~");
                } else {
                    showRewardPunishRecord(data.getReward_punishment().getList());
                    isShowMoreDataButton(data.getReward_punishment().getHas_more(), "更多奖罚记录");

                }
                break;
            case LaborInfoType.EMPLOYMENT_RECORD:
                binding.tvTitle.setText("用工记录");
                if (data.getEmployment_record() == null || data.getEmployment_record().getList() == null
                        || data.getEmployment_record().getList().isEmpty()) {

                    noHaveRecord("暂无用工记录哦~");

                } else {
                    showEmploymentRecord(data.getEmployment_record().getList());
                    isShowMoreDataButton(data.getEmployment_record().getHas_more(), "更多用工记录");

                }
                break;
            case LaborInfoType.PROJECT_EXPERIENCE_RECORD:
                binding.tvTitle.setText("项目经验");
                if (data.getProject_experience() == null || data.getProject_experience().getList() == null
                        || data.getProject_experience().getList().isEmpty()) {
                    noHaveRecord("暂无项目经验哦~");

                } else {
                    showProjectExperienceRecord(data.getProject_experience().getList());
                    isShowMoreDataButton(data.getProject_experience().getHas_more(), "更多项目经验");
                }
                break;
            default:
        }
    }

    /**
     * Only a has_more of exactly 1 shows the more row; 0 or any other value hides it.
     */
    private void isShowMoreDataButton(int hasMore, String buttonName) {
        if (hasMore == 1) {
            binding.llMore.setVisibility(VISIBLE);
            binding.tvMore.setText(buttonName);
        } else {
            binding.llMore.setVisibility(GONE);
        }
    }

    /**
     * Hides the list and the more row together, so an empty section never offers a more link.
     */
    private void noHaveRecord(String empty) {
        binding.recyclerView.setVisibility(GONE);
        binding.llMore.setVisibility(GONE);
        binding.tvEmpty.setVisibility(VISIBLE);
        binding.tvEmpty.setText(empty);
    }

    /**
     * Each call builds a new adapter and replaces the RecyclerView's adapter, so the section shows
     * only this list.
     */
    private void showEvaluateRecord(List<CompanyLaborDetailResult.EvaluateRecordBean> list) {
        AdapterEvaluateRecord adapter = new AdapterEvaluateRecord();
        binding.recyclerView.setAdapter(adapter);
        adapter.addData(list);
        // Opens the evaluation detail with an empty first argument, passing the item's group id
        // and record id as strings.
        adapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            CompanyLaborDetailResult.EvaluateRecordBean item = adapter.getItem(i);
            if (item == null) return;
            ActionStartUtils.actionStartLaborEvaluateDetailActivity(activity,
                    "", String.valueOf(item.getGroup_id()), String.valueOf(item.getId()));
        });
    }

    private void showRewardPunishRecord(List<CompanyLaborDetailResult.RewardPunishmentRecordBean> list) {
        AdapterRewardPunishRecord adapter = new AdapterRewardPunishRecord();
        binding.recyclerView.setAdapter(adapter);
        adapter.addData(list);
        adapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            CompanyLaborDetailResult.RewardPunishmentRecordBean item = adapter.getItem(i);
            // A null item ends the click without navigating.
            if (item == null) return;
            int drawable;
            // An operate type of 2 maps to 0 and every other value maps to 1 for the second URL
            // argument. The third argument is always 0.
            if (item.getOperate_type() == 2) {
                drawable = 0;
            } else {
                drawable = 1;
            }
            X5WebViewActivity.actionStart(activity, NetWorkRequest.getRewardPunishRecordUrl(item.getId(),
                    drawable, 0));
        });
    }

    /**
     * Employment rows get no click handler, unlike evaluation and reward rows.
     */
    private void showEmploymentRecord(List<CompanyLaborDetailResult.EmploymentRecordBean> list) {
        AdapterEmploymentRecord adapter = new AdapterEmploymentRecord();
        binding.recyclerView.setAdapter(adapter);
        adapter.addData(list);
    }
    private void showProjectExperienceRecord(List<CompanyLaborDetailResult.ProjectExperienceRecordBean> list) {
        AdapterProjectExperience adapter = new AdapterProjectExperience();
        // In this summary section, project experience rows are shown with
        // setShowAllPicture(false).
        adapter.setShowAllPicture(false);
        binding.recyclerView.setAdapter(adapter);
        adapter.addData(list);


    }

    @Override
    public void onClick(View v) {
        // tv_more is the only view registered with this listener, set in initView.
        if (v.getId() == R.id.tv_more) {
            ActionStartUtils.actionStartMoreLaborInfoActivity(activity, laborUid, type);
        }
    }

    /**
     * Type codes shared between the sections and the more-info activity. Values 3 and 4 have no
     * case in showData.
     */
    public static class LaborInfoType {
        public static final int EVALUATE_RECORD = 1;
        public static final int REWARD_PUNISH_RECORD = 2;
        public static final int CERTIFICATION_RECORD = 3;
        public static final int SALARY_RECORD = 4;
        public static final int EMPLOYMENT_RECORD = 5;
        public static final int PROJECT_EXPERIENCE_RECORD = 6;
    }

}
