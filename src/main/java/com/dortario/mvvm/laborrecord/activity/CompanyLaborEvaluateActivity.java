/*
 * Lets a company user evaluate a worker by picking a project, team and worker in a side drawer,
 * choosing up to four tags, and adding text and photos before saving. preActive reads the worker
 * uid from the intent and the company id from global state, then builds the views. dataObserve
 * asks the view model for the tag list and the worker's last joined project, team and member.
 * subscribeObserver sends the tags to showTag and writes the last-join result into the drawer's
 * selected data, which onClick and saveEvaluate read later. Saving checks every required input,
 * submits through HttpUtils, and on success posts a "refresh_labor_info" event and closes.
 */
package com.dortario.mvvm.laborrecord.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.dortario.adapter.SquaredImageAdapter;
import com.dortario.common.EvaluateTag;
import com.dortario.common.ImageItem;
import com.dortario.common.LaborEvaluate;
import com.dortario.constance.GlobalVariable;
import com.dortario.functionmodule.widget.personfiltrate.secondlevel.FiltrateCommonOptionView;
import com.dortario.listener.HttpRequestListener;
import com.dortario.mvvm.blacklist.bean.LastJoinGroupInfoResult;
import com.dortario.mvvm.blacklist.widget.ProjectTeamLaborDrawerLayout;
import com.dortario.mvvm.laborrecord.viewmodel.CompanyLaborEvaluateViewModel;
import com.dortario.util.CommonMethod;
import com.dortario.util.HttpUtils;
import com.dortario.util.LoadImageUtil;
import com.dortario.util.Utils;
import com.dortario.widget.FlowTagView;
import com.dortario.work.adapter.FindWorkTagAdapter;
import com.hitomi.tilibrary.transfer.Transferee;
import com.torlanex.jgj.corporate.databinding.ActivityCompanyLaborEvaluateBinding;
import com.torlanex.jgj.corporate.databinding.NavigationRightTitleBinding;
import com.torlanex.library.base.custom.WrapGridview;
import com.torlanex.library.base.utils.CameraPops;
import com.torlanex.library.core.base.BaseActivity;
import com.torlanex.workerimpl.R;
import com.jz.basic.tools.DisplayUtils;
import com.jz.common.bean.BaseEventBusBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * desc:加入企业评价工人页面
 */

public class CompanyLaborEvaluateActivity extends BaseActivity<ActivityCompanyLaborEvaluateBinding, CompanyLaborEvaluateViewModel> {

    /**
     * The grid adapter, the delete callback and the click handler all work on this list.
     * onActivityResult replaces it with a new list and hands that same list to the adapter, so
     * both stay in step.
     */
    private List<ImageItem> imageItems = new ArrayList<>();//照片列表数据
    private NavigationRightTitleBinding bindingNavigation;
    /**
     * Selected tags keyed by tag id. The map is created on the first tag click, and showTag keeps
     * it at four entries or fewer. saveEvaluate treats null the same as empty.
     */
    private HashMap<Integer, EvaluateTag> tagIds;
    /**
     * When non-null, its id is sent as the evaluation to modify, and the success notice reads as
     * an edit instead of a new evaluation.
     */
    private LaborEvaluate updateEvaluate;
    private SquaredImageAdapter adapter;
    private String companyId;
    /**
     * Comes from the "int_parameter" intent extra and defaults to 0 when the extra is absent.
     */
    private int laborUid;

    @Override
    protected void preActive() {
        initData();
        initView();
        // The grid click handler uses this image viewer to preview photos. It is only read on a
        // click, so assigning it after initView is enough.
        transferee = Transferee.getDefault(this);
    }

    @Override
    protected void subscribeObserver() {
        mViewModel.evaluateTagLD.observe(this, this::showTag);
        // getSelectedInfo picks one entry from each of the three lists. Each entry is copied into
        // the drawer only when it has a nonzero id and a non-null name, so an incomplete entry
        // leaves that part of the selection as it was.
        mViewModel.lastJoinInfoLD.observe(this, lastJoinInfo -> {
            LastJoinGroupInfoResult.LastJoinInfoBean pro_list = LastJoinGroupInfoResult.getSelectedInfo(lastJoinInfo.getPro_list());
            LastJoinGroupInfoResult.LastJoinInfoBean group_list = LastJoinGroupInfoResult.getSelectedInfo(lastJoinInfo.getLabor_group_list());
            LastJoinGroupInfoResult.LastJoinInfoBean labor_list = LastJoinGroupInfoResult.getSelectedInfo(lastJoinInfo.getLabor_group_member_list());
            //根据返回结果封装并赋值给侧边项目栏
            if (pro_list != null && pro_list.getPro_id() != 0 && pro_list.getPro_name() != null) {
                FiltrateCommonOptionView.CommonOptionBean projectBean = new FiltrateCommonOptionView.CommonOptionBean();
                projectBean.setPro_id(String.valueOf(pro_list.getPro_id()));
                projectBean.setPro_name(pro_list.getPro_name());
                projectBean.setGroup_id(String.valueOf(pro_list.getGroup_id()));
                // The drawer's selected data is the single source that the summary text views,
                // onClick and saveEvaluate all read.
                mViewBinding.layoutDrawerChild.getSelectedData().setProjectData(projectBean);
            }
            if (group_list != null && group_list.getGroup_id() != 0 && group_list.getGroup_name() != null) {
                FiltrateCommonOptionView.CommonOptionBean groupBean = new FiltrateCommonOptionView.CommonOptionBean();
                groupBean.setGroup_id(String.valueOf(group_list.getGroup_id()));
                groupBean.setGroup_name(group_list.getGroup_name());
                groupBean.setClass_type(group_list.getClass_type());
                mViewBinding.layoutDrawerChild.getSelectedData().setTeamData(groupBean);
            }
            if (labor_list != null && labor_list.getUid() != 0 && labor_list.getReal_name() != null) {
                FiltrateCommonOptionView.CommonOptionBean laborBean = new FiltrateCommonOptionView.CommonOptionBean();
                laborBean.setUid(String.valueOf(labor_list.getUid()));
                laborBean.setReal_name(labor_list.getReal_name());
                mViewBinding.layoutDrawerChild.getSelectedData().setLaborData(laborBean);
            }
            //渲染当前选择的项目信息
            showSelectedData();
        });
    }

    @Override
    protected void dataObserve() {
        mViewModel.getEvaluateTag();
        // companyId must be a numeric string here, because it is parsed as an int for the request.
        mViewModel.getUserLastJoinGroupInfo(laborUid, Integer.parseInt(companyId));
    }

    private void initData() {
        laborUid = getIntent().getIntExtra("int_parameter", 0);
        if (!TextUtils.isEmpty(GlobalVariable.getGroupId())) {
            companyId = GlobalVariable.getGroupId();
        } else {
            CommonMethod.makeNoticeLong(this, "无企业id", false);
            finish();
        }
    }

    private void initView() {
        // The title bar is bound from the activity's root view, so its title and right-side button
        // belong to this screen's layout.
        bindingNavigation = NavigationRightTitleBinding.bind(mViewBinding.getRoot());
        //UI设置
        initNavigationTitle();
        initDrawerLayout();
        initPicAdapter(null);
        //点击事件
        mViewBinding.layoutSelectProject.setOnClickListener(this);
        mViewBinding.layoutSelectGroup.setOnClickListener(this);
        mViewBinding.layoutSelectPerson.setOnClickListener(this);
        bindingNavigation.rightTitle.setOnClickListener(this);

    }

    private void initNavigationTitle() {
        bindingNavigation.title.setText("评价");
        // Turns the right-side title into a Save button: wrap-content height, a 10dp right margin,
        // 10dp horizontal and 5dp vertical padding, black text and a white background.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) bindingNavigation.rightTitle.getLayoutParams();
        layoutParams.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
        layoutParams.rightMargin = DisplayUtils.dp2px(this, 10);
        bindingNavigation.rightTitle.setPadding(DisplayUtils.dp2px(this, 10),DisplayUtils.dp2px(this, 5),
                DisplayUtils.dp2px(this, 10),DisplayUtils.dp2px(this, 5));
        bindingNavigation.rightTitle.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.color_000000));
        Utils.setBackGround(bindingNavigation.rightTitle, getResources().getDrawable(com.talbenor.library_base.R.drawable.white));
        bindingNavigation.rightTitle.setText(com.talbenor.library_base.R.string.save);
    }

    private void initDrawerLayout() {
        // Locking the drawer closed stops it from being swiped open. It opens only from code,
        // through layoutDrawerChild in onClick.
        mViewBinding.layoutDrawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        mViewBinding.layoutDrawerChild.setDrawerLayout(mViewBinding.layoutDrawer);
        // Choices made inside the drawer appear in the three summary fields only when the drawer
        // closes.
        mViewBinding.layoutDrawer.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerClosed(View drawerView) {
                showSelectedData();//展示选中的项目信息
            }
        });
        mViewBinding.layoutDrawerChild.setCompanyId(companyId);
    }

    /**
     * Appends each non-empty URL as a network picture to imageItems; the local variable points to
     * the same list. It builds the adapter once, with a limit of 9 photos, and on later calls only
     * refreshes it. initView passes null, so the first call just creates the adapter.
     */
    private void initPicAdapter(List<String> picList) {
        //转化数据
        List<ImageItem> imageItemList = imageItems;
        if (null != picList && !picList.isEmpty()) {
            for (String s : picList) {
                if (TextUtils.isEmpty(s)) {
                    continue;
                }
                ImageItem item = new ImageItem();
                item.isNetPicture = true;
                item.imagePath = s;
                imageItemList.add(item);
            }
        }
        if (adapter == null) {
            WrapGridview wrapGrid = mViewBinding.wrapGrid;
            adapter = new SquaredImageAdapter(this, position -> {
                // Removes the photo at the tapped delete position from the shared list and redraws
                // the grid.
                imageItems.remove(position);
                adapter.notifyDataSetChanged();
            }, imageItemList, 9);
            wrapGrid.setAdapter(adapter);
            wrapGrid.setOnItemClickListener((parent, view, position, id) -> {
                // The position just past the last photo is treated as the add slot. For example,
                // with 3 photos, taps on positions 0–2 preview a photo and a tap on 3 opens the
                // multi-picker with the current paths, up to 9.
                if (position == imageItems.size()) {
                    CameraPops.multiSelector(CompanyLaborEvaluateActivity.this, selectedPhotoPath(), 9, true);
                } else {
                    // Previews the photos with transferee, starting at the tapped position and
                    // using the grid's image views.
                    com.torlanex.library.base.utils.LoadImageUtil.initialize().loadGridViewImage(CompanyLaborEvaluateActivity.this,
                            transferee,position, LoadImageUtil.initialize().getImageList(imageItems),
                            wrapGrid, com.jz.mqtt.R.id.image,true);
                }
            });
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Each of the three text views is cleared when its selection is null or has an empty name, so
     * a stale value never stays on screen.
     */
    private void showSelectedData() {
        ProjectTeamLaborDrawerLayout.SelectedData selectedData = mViewBinding.layoutDrawerChild.getSelectedData();
        if (selectedData.getProjectData() == null || TextUtils.isEmpty(selectedData.getProjectData().getPro_name())) {
            mViewBinding.txtSelectProjectValue.setText("");
        } else {
            mViewBinding.txtSelectProjectValue.setText(selectedData.getProjectData().getPro_name());
        }

        if (selectedData.getTeamData() == null || TextUtils.isEmpty(selectedData.getTeamData().getGroup_name())) {
            mViewBinding.txtSelectGroupValue.setText("");
        } else {
            mViewBinding.txtSelectGroupValue.setText(selectedData.getTeamData().getGroup_name());
        }

        if (selectedData.getLaborData() == null || TextUtils.isEmpty(selectedData.getLaborData().getReal_name())) {
            mViewBinding.txtSelectPersonValue.setText("");
        } else {
            mViewBinding.txtSelectPersonValue.setText(selectedData.getLaborData().getReal_name());
        }
    }

    private void showTag(List<EvaluateTag> tagList) {
        // With no tags the method returns before setting the tag view visible, so the view keeps
        // the visibility set in the layout.
        if (tagList == null || tagList.isEmpty()) {
            return;
        }
        FlowTagView tagView = mViewBinding.tagView;
        tagView.setVisibility(View.VISIBLE);
        // This local adapter hides the photo adapter field, so the click lambda below refreshes
        // the tag list, not the photo grid.
        FindWorkTagAdapter adapter = new FindWorkTagAdapter(this);
        adapter.setList(tagList);
        tagView.setAdapter(adapter);
        tagView.setItemClickListener(index -> {
            EvaluateTag tag = tagList.get(index);
            if (tagIds == null) {
                tagIds = new HashMap<>();
            }
            //新选择标签时若已选满4个则提示最多选4个
            if (tag.isIs_selected() || tagIds.size() < 4) {
                tag.setIs_selected(!tag.isIs_selected());//如果上次没选择  则设置为选中 反之选中变为未选中
                if (tag.isIs_selected()) {
                    tagIds.put(tag.getId(), tag);
                } else {//取消选中
                    tagIds.remove(tag.getId());
                }
                adapter.notifyDataSetChanged();
            } else {
                CommonMethod.makeNoticeLong(getApplicationContext(), "最多只能选择4个哦～", false);
            }
        });
    }

    @Override
    public void onClick(View v) {
        ProjectTeamLaborDrawerLayout.SelectedData selectedData = mViewBinding.layoutDrawerChild.getSelectedData();
        switch (v.getId()) {
            case com.torlanex.jgj.jianpan.R.id.layout_select_project:
                mViewBinding.layoutDrawerChild.openDrawerLayout(1);
                break;
            case com.torlanex.jgj.jianpan.R.id.layout_select_group:
                // The team can be chosen only after a project, and the person only after a team,
                // because each drawer list depends on the level above it.
                if (selectedData.getProjectData() == null) {
                    CommonMethod.makeNoticeLong(this, "请选择项目", false);
                    return;
                }
                mViewBinding.layoutDrawerChild.openDrawerLayout(2);
                break;
            case com.torlanex.jgj.jianpan.R.id.layout_select_person:
                if (selectedData.getTeamData() == null) {
                    CommonMethod.makeNoticeLong(this, "请选择班组", false);
                    return;
                }
                mViewBinding.layoutDrawerChild.openDrawerLayout(7);
                break;
            case R.id.right_title:
                //保存
                saveEvaluate(selectedData);
                break;
            default:
                break;
        }
    }

    /**
     * Checks run in a fixed order: project, team, worker, tags, then content. The first failure
     * shows its notice and returns. The content check passes if there is either non-empty text or
     * at least one photo.
     */
    private void saveEvaluate(ProjectTeamLaborDrawerLayout.SelectedData selectedData) {
        if (selectedData.getProjectData() == null) {
            CommonMethod.makeNoticeLong(this, "请先选择要评价的项目~", false);
            return;
        }
        if (selectedData.getTeamData() == null) {
            CommonMethod.makeNoticeLong(this, "请先选择要评价的班组~", false);
            return;
        }
        if (selectedData.getLaborData() == null) {
            CommonMethod.makeNoticeLong(this, "请先选择要评价的劳务人员~", false);
            return;
        }
        if (tagIds == null || tagIds.isEmpty()) {
            CommonMethod.makeNoticeLong(this, "请先选择评价标签~", false);
            return;
        }
        if (TextUtils.isEmpty(mViewBinding.edEvaluateContent.getText().toString()) && imageItems.size() == 0) {
            CommonMethod.makeNoticeLong(this, "评价内容不能为空哦~", false);
            return;
        }

        String proId = selectedData.getProjectData().getPro_id();
        String groupId = selectedData.getTeamData().getGroup_id();
        String laborId = selectedData.getLaborData().uid;

        String evaluteContent = mViewBinding.edEvaluateContent.getText().toString();
        HttpUtils.initialize().operateLaborEvaluate(this,proId,groupId,laborId,getEvaluateTag(),0,
                evaluteContent,updateEvaluate != null ? updateEvaluate.getId() + "" : null,imageItems,false, new HttpRequestListener() {
                    @Override
                    public void httpSuccess(Object result) {
                        CommonMethod.makeNoticeLong(getApplicationContext(),updateEvaluate != null ? "修改评价成功！" : "评价成功！",true);
                        // CompanyLaborInfoActivity listens for this event type and fetches the
                        // worker's details again.
                        EventBus.getDefault().post(new BaseEventBusBean("refresh_labor_info"));
                        finish();
                    }

                    @Override
                    public void httpFail() {

                    }
                });
    }

    /**
     * Joins the selected tag ids with commas and then strips the trailing comma, so {3, 12}
     * becomes "3,12," and then "3,12". The order follows HashMap iteration. saveEvaluate calls
     * this only after confirming tagIds is non-empty; with no keys, lastIndexOf returns -1 and
     * substring would throw.
     */
    private String getEvaluateTag() {
        StringBuilder tags = new StringBuilder();
        for (Integer integer : tagIds.keySet()) {
            tags.append(integer).append(",");
        }
        String evaluteTag = tags.toString();
        return evaluteTag.substring(0,evaluteTag.lastIndexOf(","));
    }


    /**
     * 已选照片的路径列表
     */
    public ArrayList<String> selectedPhotoPath() {
        // These paths are passed to the multi-picker so that photos already chosen appear
        // pre-selected.
        ArrayList<String> paths = new ArrayList<>();
        for (int i = 0, size = imageItems.size(); i < size; i++) {
            paths.add(imageItems.get(i).imagePath);
        }
        return paths;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2) {
            if (resultCode == RESULT_OK) {
                // A result with request code 2 and RESULT_OK carries the full picked list under
                // "select_result". That list replaces the current photos instead of adding to
                // them.
                List<String> list = data.getStringArrayListExtra("select_result");
                List<ImageItem> image = new ArrayList<>();
                //将拍摄照片信息存入image中
                if (list != null && list.size() > 0) {
                    for (int i = 0; i < list.size(); i++) {
                        ImageItem item = new ImageItem();
                        item.imagePath = list.get(i);
                        item.isNetPicture = false;
                        image.add(item);
                    }
                }
                // A returned path is marked as a network picture only when it matches an existing
                // item's path and does not contain "/storage/". Kept URLs therefore stay remote,
                // and local files stay local.
                for (int i = 0; i < image.size(); i++) {
                    image.get(i).isNetPicture = false;
                    for (int j = 0; j < imageItems.size(); j++) {
                        if (image.get(i).imagePath.equals(imageItems.get(j).imagePath) && !image.get(i).imagePath.contains("/storage/")) {
                            image.get(i).isNetPicture = true;
                        }
                    }
                }
                // The field is reassigned before the adapter update, so the delete callback and
                // the add-slot check use the new list.
                imageItems = image;
                adapter.updateGridView(image);
            }
        }
    }
}
