/*
 * Form for adding a worker to the blacklist: the user picks a project, a team and a worker in a
 * side drawer, toggles up to four evaluation tags and types a reason, then saves. The project row
 * is shown only for the company identity. Intent extras BEAN, pro_id and company_id seed the
 * state, and the view model supplies the tags, the worker's last joined team and member, and a
 * success signal. Selections are held in the drawer's SelectedData; showSelectedData copies them
 * into the labels. On success the screen posts a "refresh_blacklist" EventBus event and finishes.
 */
package com.dortario.mvvm.blacklist.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.dortario.common.EvaluateTag;
import com.dortario.common.JgjAddrList;
import com.dortario.constance.GlobalVariable;
import com.dortario.functionmodule.widget.personfiltrate.secondlevel.FiltrateCommonOptionView;
import com.dortario.mvvm.blacklist.bean.LastJoinGroupInfoResult;
import com.dortario.mvvm.blacklist.viewmodel.AddBlacklistViewModel;
import com.dortario.mvvm.blacklist.widget.ProjectTeamLaborDrawerLayout;
import com.dortario.util.CommonMethod;
import com.dortario.widget.FlowTagView;
import com.dortario.work.adapter.FindWorkTagAdapter;
import com.torlanex.jgj.corporate.databinding.ActivityAddBlacklistBinding;
import com.torlanex.jgj.corporate.databinding.NavigationRightTitleBinding;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.core.base.BaseActivity;
import com.jz.common.bean.BaseEventBusBean;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * <pre>
 *     desc   : 添加黑名单 activity
 * </pre>
 */
public class AddBlacklistActivity extends BaseActivity<ActivityAddBlacklistBinding, AddBlacklistViewModel> {

    /**
     * Contact read from the BEAN extra; its uid is used only to request the default team and
     * worker.
     */
    private JgjAddrList jgjAddrList;
    private NavigationRightTitleBinding bindingNavigation;
    /**
     * Selected tags keyed by tag id; null until the first tag tap and never more than 4 entries.
     */
    private HashMap<Integer, EvaluateTag> tagIds;
    /**
     * Starts as the pro_id extra, is replaced by the drawer's chosen project in showSelectedData,
     * and is parsed as an int on save.
     */
    private String proId;
    /**
     * When non-empty, a project must be chosen before a team can be picked or the form saved.
     */
    private String companyId;

    @Override
    protected void preActive() {
        // initData must run first because initDrawerLayout, called from initView, reads proId.
        initData();
        initView();
    }

    @Override
    protected void subscribeObserver() {
        //1.评价tag
        mViewModel.evaluateTagLD.observe(this, this::showTag);
        //2.添加黑名单
        mViewModel.addBlacklistLD.observe(this, o -> {
            // The event is posted before finish so screens listening for "refresh_blacklist"
            // reload their list.
            EventBus.getDefault().post(new BaseEventBusBean("refresh_blacklist"));
            CommonMethod.makeNoticeLong(this, "添加成功", true);
            finish();
        });
        //3.获取用户最后加入班组信息
        mViewModel.lastJoinInfoLD.observe(this, result -> {
            // getSelectedInfo picks one entry from each list; each pick is written into the
            // drawer's selection only if it has a non-zero id and a non-null name.
            LastJoinGroupInfoResult.LastJoinInfoBean lastJoinGroupInfo = LastJoinGroupInfoResult.getSelectedInfo(result.getLabor_group_list());
            LastJoinGroupInfoResult.LastJoinInfoBean laborInfo = LastJoinGroupInfoResult.getSelectedInfo(result.getLabor_group_member_list());

            if (lastJoinGroupInfo != null && lastJoinGroupInfo.getGroup_id() != 0 && lastJoinGroupInfo.getGroup_name() != null) {
                FiltrateCommonOptionView.CommonOptionBean teamData = new FiltrateCommonOptionView.CommonOptionBean();
                teamData.setGroup_id(String.valueOf(lastJoinGroupInfo.getGroup_id()));
                teamData.setGroup_name(lastJoinGroupInfo.getGroup_name());
                mViewBinding.layoutDrawerChild.getSelectedData().setTeamData(teamData);
            }

            if (laborInfo != null && laborInfo.getUid() != 0 && laborInfo.getReal_name() != null) {
                FiltrateCommonOptionView.CommonOptionBean laborData = new FiltrateCommonOptionView.CommonOptionBean();
                laborData.setUid(String.valueOf(laborInfo.getUid()));
                laborData.setReal_name(laborInfo.getReal_name());
                mViewBinding.layoutDrawerChild.getSelectedData().setLaborData(laborData);
            }

            // The drawer is not closing here, so the labels are refreshed directly.
            showSelectedData();
        });
    }

    @Override
    protected void dataObserve() {
        mViewModel.getEvaluateTag();
        //后台默认选择项 项目||班组||工人
        if (!TextUtils.isEmpty(proId) && jgjAddrList != null && jgjAddrList.getUid() != null && !TextUtils.isEmpty(GlobalVariable.getGroupId())) {
            mViewModel.getUserLastJoinGroupInfo(Integer.parseInt(jgjAddrList.getUid()), Integer.parseInt(GlobalVariable.getGroupId()));
        }
    }

    //初始化数据
    private void initData() {
        Serializable beanSerializable = getIntent().getSerializableExtra("BEAN");
        // A missing extra or one of another type leaves jgjAddrList null, which turns off the
        // default-team request.
        if (beanSerializable instanceof JgjAddrList) {
            jgjAddrList = (JgjAddrList) beanSerializable;
        }

        proId = getIntent().getStringExtra("pro_id");
        companyId = getIntent().getStringExtra("company_id");

        if (!TextUtils.isEmpty(proId)) {
            mViewBinding.layoutDrawerChild.setProId(proId);
        }
        if (!TextUtils.isEmpty(companyId)) {
            mViewBinding.layoutDrawerChild.setCompanyId(companyId);
        }
    }

    //初始化view
    private void initView() {
        bindingNavigation = NavigationRightTitleBinding.bind(mViewBinding.getRoot());
        bindingNavigation.title.setText("添加黑名单");
        initDrawerLayout();
        //如果切换到老板身份，开启选择项目
        if (GlobalVariable.isCompany()) {
            mViewBinding.layoutSelectProject.setVisibility(View.VISIBLE);
        }

        mViewBinding.layoutSelectProject.setOnClickListener(this);
        mViewBinding.layoutSelectGroup.setOnClickListener(this);
        mViewBinding.layoutSelectPerson.setOnClickListener(this);
        mViewBinding.tvSave.setOnClickListener(this);

    }

    //初始化侧滑
    private void initDrawerLayout() {
        //排除黑名单的功能
        mViewBinding.layoutDrawerChild.setExcludeBlacklist(true);
        // Locked closed, the drawer can't be swiped open; it opens only through openDrawerLayout
        // from the row clicks.
        mViewBinding.layoutDrawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        mViewBinding.layoutDrawerChild.setDrawerLayout(mViewBinding.layoutDrawer);
        mViewBinding.layoutDrawer.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerClosed(View drawerView) {
                // Every close of the drawer copies the latest selection into the labels.
                showSelectedData();
            }
        });

        if (!TextUtils.isEmpty(proId)) {
            mViewBinding.layoutDrawerChild.setProId(proId);
        }
    }

    //展示选择的数据
    private void showSelectedData() {
        ProjectTeamLaborDrawerLayout.SelectedData selectedData = mViewBinding.layoutDrawerChild.getSelectedData();

        //展示选择的项目
        if (selectedData.getProjectData() != null && !TextUtils.isEmpty(selectedData.getProjectData().getPro_name())) {
            // A chosen project replaces proId, so save uses it rather than the extra: with pro_id
            // "12" and a chosen project "30", save parses 30.
            proId = selectedData.getProjectData().getPro_id();
            mViewBinding.txtSelectProjectValue.setText(selectedData.getProjectData().getPro_name());
        } else {
            // Clearing the label leaves proId at its previous value.
            mViewBinding.txtSelectProjectValue.setText("");
        }

        //展示班组
        if (selectedData.getTeamData() != null && !TextUtils.isEmpty(selectedData.getTeamData().getGroup_name())) {
            mViewBinding.txtSelectGroupValue.setText(selectedData.getTeamData().getGroup_name());
        } else {
            mViewBinding.txtSelectGroupValue.setText("");
        }

        //展示人员
        if (selectedData.getLaborData() != null && !TextUtils.isEmpty(selectedData.getLaborData().getReal_name())) {
            mViewBinding.txtSelectPersonValue.setText(selectedData.getLaborData().getReal_name());
        } else {
            mViewBinding.txtSelectPersonValue.setText("");
        }

    }

    //显示标签
    private void showTag(List<EvaluateTag> tags) {
        // With no tags the tag view keeps its layout visibility and there is nothing to select.
        if (tags == null || tags.isEmpty()) {
            return;
        }
        FlowTagView tagView = mViewBinding.tagView;
        tagView.setVisibility(View.VISIBLE);
        FindWorkTagAdapter<EvaluateTag> adapter = new FindWorkTagAdapter<>(this);
        adapter.setList(tags);
        tagView.setAdapter(adapter);
        tagView.setItemClickListener(position -> {
            // The click mutates the same tag objects the adapter shows, so notifyDataSetChanged
            // below redraws their selected state.
            EvaluateTag evaluateTag = tags.get(position);
            if (tagIds == null) {
                tagIds = new HashMap<>();
            }

            // With 4 tags selected, tapping an unselected tag only shows the notice; tapping a
            // selected one still deselects it.
            boolean isExceedMax = !evaluateTag.isIs_selected() && tagIds.size() >= 4;
            if (isExceedMax) {
                CommonMethod.makeNoticeLong(getApplicationContext(), "最多只能选择4个哦～", false);
            } else {
                evaluateTag.setIs_selected(!evaluateTag.isIs_selected());
                if (evaluateTag.isIs_selected()) {
                    tagIds.put(evaluateTag.getId(), evaluateTag);
                } else {
                    tagIds.remove(evaluateTag.getId());
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Read once per click and used by the guards of every branch.
        ProjectTeamLaborDrawerLayout.SelectedData selectedData = mViewBinding.layoutDrawerChild.getSelectedData();

        switch (v.getId()) {
            //选择项目
            case R.id.layout_select_project: {
                mViewBinding.layoutDrawerChild.openDrawerLayout(1);
            }
            break;
            //选择班组
            case R.id.layout_select_group: {
                // When companyId is set, a project must be selected before the team drawer opens.
                if (!TextUtils.isEmpty(companyId) && selectedData.getProjectData() == null) {
                    CommonMethod.makeNoticeLong(this, "请选择项目", false);
                    return;
                }
                mViewBinding.layoutDrawerChild.openDrawerLayout(2);

            }
            break;

            //选择人员
            case R.id.layout_select_person: {
                if (selectedData.getTeamData() == null) {
                    CommonMethod.makeNoticeLong(this, "请选择班组", false);
                    return;
                }
                mViewBinding.layoutDrawerChild.openDrawerLayout(7);
            }
            break;

            //保存
            case com.torlanex.workerimpl.R.id.tv_save: {
                // Checks run in order (project when companyId is set, team, worker, tags, reason);
                // the first one that fails shows its notice and returns without saving.
                if (!TextUtils.isEmpty(companyId) && (!TextUtils.isEmpty(companyId) && selectedData.getProjectData() == null)) {
                    CommonMethod.makeNoticeLong(this, "请选择项目", false);
                    return;
                }

                if (selectedData.getTeamData() == null) {
                    CommonMethod.makeNoticeLong(this, "请选择班组", false);
                    return;
                }

                if (selectedData.getLaborData() == null) {
                    CommonMethod.makeNoticeLong(this, "请选择劳务人员", false);
                    return;
                }

                if (tagIds == null || tagIds.isEmpty()) {
                    CommonMethod.makeNoticeLong(this, "请选择黑名单标签", false);
                    return;
                }

                if (TextUtils.isEmpty(mViewBinding.edEvaluateContent.getText().toString())) {
                    CommonMethod.makeNoticeLong(this, "请输入原因", false);
                    return;
                }

                //数据处理
                String teamId = selectedData.getTeamData().getClass_type();
                // group_id and the worker uid are stored as strings, and a non-numeric value makes
                // parseInt throw NumberFormatException.
                int groupId = Integer.parseInt(selectedData.getTeamData().getGroup_id());
                int uid = Integer.parseInt(selectedData.getLaborData().uid);
                String content = mViewBinding.edEvaluateContent.getText().toString();
                // The team's class_type is what is passed as teamId.
                mViewModel.addUserToBlacklist(teamId, groupId, Integer.parseInt(proId), uid, getEvaluateTag(), content, companyId);
            }

            // The save case has no break and falls through to here, which only breaks.
            default:
                break;
        }
    }

    //获取评价标签id集合
    private String getEvaluateTag() {
        // Joins the tag ids with commas and drops the last comma: keys 3 and 7 give "3,7," and
        // then "3,7". The order follows HashMap iteration, not tap order. With no tags lastIndexOf
        // gives -1 and substring throws, so onClick checks tagIds before calling this.
        StringBuilder builder = new StringBuilder();
        for (Integer i : tagIds.keySet()) {
            builder.append(i).append(",");
        }
        String str = builder.toString();
        return str.substring(0, str.lastIndexOf(","));
    }
}
