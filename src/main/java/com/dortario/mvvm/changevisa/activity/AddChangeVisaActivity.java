/*
 * Runs a form screen that creates one change or visa record. preActive reads the group and class
 * type from the launching intent into the view model, then builds the views. The project comes
 * from a locked side drawer fed by proLiveData, the visa type from a bottom sheet built from
 * visaTypeLiveData, and the contract from a picker screen whose answer arrives in
 * onActivityResult. The date comes from a picker, and photos and files come from a grid and an
 * upload helper. saveData validates the fields and hands them to the view model, and a non-null
 * saveLiveData closes the screen. saveCache and getCache move the same fields into and out of a
 * ChangeVisaBean for the form cache.
 */
package com.dortario.mvvm.changevisa.activity;

import com.torlanex.library.core.base.BaseActivity;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dortario.adapter.SquaredImageAdapter;
import com.dortario.common.Contract;
import com.dortario.common.ImageItem;
import com.dortario.functionmodule.widget.personfiltrate.secondlevel.FiltrateCommonOptionView;
import com.dortario.mvvm.changevisa.bean.ChangeVisaBean;
import com.dortario.mvvm.changevisa.bean.VisaTypeBean;
import com.dortario.mvvm.changevisa.viewmodel.ChangeVisaViewModel;
import com.dortario.mvvm.cooperator.bean.CommonTypeDataBean;
import com.dortario.util.AppTextUtils;
import com.dortario.util.CommonMethod;
import com.dortario.util.DateUtil;
import com.dortario.util.FormCacheOperation;
import com.dortario.util.GetGroupInfo;
import com.dortario.util.LoadImageUtil;
import com.dortario.util.PdfAndPicExpandUtil;
import com.dortario.util.Utils;
import com.dortario.widget.DrawerSelectPro;
import com.dialog.bottom.SimpleSelectionBottomSheetDialog;
import com.hitomi.tilibrary.transfer.Transferee;
import com.torlanex.jgj.corporate.databinding.ActivityAddOrModifyChangeVisaBinding;
import com.torlanex.jgj.corporate.databinding.NavigationCenterTitleBinding;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.base.utils.CameraPops;
import com.torlanex.scaffold.KteKt;
import com.torlanex.scaffold.popup.bottomsheet.DatePickerSheetDialog;
import com.jz.basic.tools.DisplayUtils;
import com.jz.common.KtxKt;
import com.jz.common.bean.BaseEventBusBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * 新建 变更/签证
 */
@Route(path = "/mvvm/changevisa/add_change_visa")
@AndroidEntryPoint
public class AddChangeVisaActivity
        extends BaseActivity<ActivityAddOrModifyChangeVisaBinding, ChangeVisaViewModel>
        implements View.OnClickListener, DrawerSelectPro.OnDrawerOperationListener,
        FormCacheOperation<ChangeVisaBean>, GetGroupInfo {
    /**
     * Bound to the same root as the page binding, so it reaches the shared title bar views.
     */
    private NavigationCenterTitleBinding bindingNavigation;
    private int visaType = 1; //1:签证；2:合同变更
    private int visaInfoType = 1; //1:已提供；2:未提供
    /**
     * Stays 0 when no contract is chosen or after setContractInfo(null), and is sent to the server
     * as the string "0" in that case.
     */
    private int contractId; //合同ID
    private int changeType = 1;  //变更类型（1：增加；2：消减）
    /**
     * 选择完成的group_id
     */
    private String selectedGroupId;
    private String selectClassType;
    /**
     * Owned by the activity and shared by reference with imgAdapter, so in-place changes here are
     * what the grid shows after a notify.
     */
    protected ArrayList<ImageItem> imageItems;
    private List<CommonTypeDataBean> commonTypeDataBeanList;
    /**
     * Caches the last project list from proLiveData so the drawer can be refilled each time it is
     * opened without a new request.
     */
    private List<FiltrateCommonOptionView.CommonOptionBean> groupList;
    /**
     * Built once, on the first visa type list, and reused for every later tap.
     */
    private SimpleSelectionBottomSheetDialog<VisaTypeBean> selectVisaTypeDialog;
    /**
     * Zero until a date is picked or restored from the cache, and passed to the date picker as its
     * starting selection.
     */
    private int year, month, day;
    private PdfAndPicExpandUtil pdfAndPicExpandUtil;


    protected static void startAction(Context context, Bundle bundle) {
        ARouter.getInstance().build("/mvvm/changevisa/add_change_visa").with(bundle).navigation(context);
    }


    /**
     * initGroupIdClassType must run before initView, because initView reads isCompany, getGroupId,
     * getGroupName and getClassType from the view model.
     */
    @Override
    protected void preActive() {
        transferee = Transferee.getDefault(this);
        mViewModel.initGroupIdClassType(getIntent());
        initView();
    }

    @Override
    protected void subscribeObserver() {
        // A non-null result means the save succeeded: the event tells other screens a record was
        // added, and isPublish reports the same value to the form cache.
        mViewModel.saveLiveData.observe(this, result -> {
            if (result != null) {
                CommonMethod.makeNoticeShort(this, "保存成功", true);
                EventBus.getDefault().post(new BaseEventBusBean("add_change_visa_success"));
                finish();
            }
        });

        // A null list becomes an empty one, so the drawer and the cached groupList are never null
        // after the first emission.
        mViewModel.proLiveData.observe(this, groupList -> {
            if (groupList == null) {
                groupList = new ArrayList<>();
            }
            this.groupList = groupList;
            mViewBinding.layoutDrawerChild.setGroupList(selectedGroupId, groupList);
        });
        // On the first list, the default option is the one whose type equals the current visaType,
        // 1 at start. Later lists only show the existing dialog again, so their options are not
        // applied. Picking an option keeps it as the single selection, updates visaType and the
        // row text, and closes the sheet.
        mViewModel.visaTypeLiveData.observe(this, visaTypeBeans -> {
            if (this.selectVisaTypeDialog == null) {
                VisaTypeBean visaTypeBean = null;
                if (visaType > 0) {
                    for (VisaTypeBean typeBean : visaTypeBeans) {
                        if (visaType == typeBean.getVisaType()) {
                            visaTypeBean = typeBean;
                            break;
                        }
                    }
                }
                this.selectVisaTypeDialog = new SimpleSelectionBottomSheetDialog.Builder<VisaTypeBean>()
                        .setOptions(visaTypeBeans)
                        .addDefaultSelected(visaTypeBean)
                        .setRightText("关闭")
                        .setOnRightClickListener(dialog -> dialog.dismiss())
                        .setOnSelectionChangedListener((dialog, selected, isSelected) -> {
                            dialog.setDefaultSelected(Collections.singletonList(selected));
                            setVisaType(selected);
                            dialog.dismiss();
                        })
                        .setTitle(getString(R.string.choose_visa_type))
                        .build();
            }
            selectVisaTypeDialog.show(getSupportFragmentManager(), "visa_type");
        });

    }

    @Override
    protected void dataObserve() {
        // Starts the project list request whose answer arrives through proLiveData.
        mViewModel.requestPro();
    }

    public void initView() {
        bindingNavigation = NavigationCenterTitleBinding.bind(mViewBinding.getRoot());
        bindingNavigation.title.setText(getString(R.string.add_change_visa));
        mViewBinding.clVisaType.setContentText(getString(R.string.visa));
        // Both amount rows get the same 10 and 2 limits and differ only in the last flag.
        mViewBinding.clChangeAmount.setContentDecimalNumberLength(10, 2, false);
        mViewBinding.tvEstimateAmount.setContentDecimalNumberLength(10, 2, true);
        // Defaults to today in the same "yyyy年MM月dd日" pattern that saveData and saveCache later
        // turn into dashes.
        mViewBinding.clChangeDate.setContentText(DateUtil.getTodayString("yyyy年MM月dd日"));

        setOnClick(mViewBinding.clChooseProject, mViewBinding.clVisaType, mViewBinding.clChooseContract, mViewBinding.clChangeDate);
        mViewBinding.bottomLayout.getBinding().flBottom.setOnClickListener(this);

        Utils.setTextViewMustSelectText(mViewBinding.tvChangeType, getString(R.string.change_type));
        Utils.setTextViewMustSelectText(mViewBinding.tvVisaInfoType, getString(R.string.visa_info));

        initDrawerLayout();
        initGridView();
        initListener();
        pdfAndPicExpandUtil = new PdfAndPicExpandUtil(this, mViewModel, mViewBinding.pdfUploadView);
        pdfAndPicExpandUtil.setFuncType("change_visa");
        pdfAndPicExpandUtil.setGroupId(mViewModel.getGroupId());
        pdfAndPicExpandUtil.setClassType(mViewModel.getClassType());
        // Matches the starting values of changeType and visaInfoType, which are both 1.
        mViewBinding.rbPlus.setChecked(true);
        mViewBinding.rbComplete.setChecked(true);
        // Outside company mode, the project is not a required pick.
        if (!mViewModel.isCompany()) {
            mViewBinding.clChooseProject.setRequiredFlag(false);

        }
        // Outside company mode, the project is fixed to the view model's group and the row is made
        // inert, so the drawer can never be opened.
        if (!mViewModel.isCompany()) {
            mViewBinding.clChooseProject.setContentText(mViewModel.getGroupName());
            selectedGroupId = mViewModel.getGroupId();
            mViewBinding.clChooseProject.setArrowVisibility(View.INVISIBLE);
            mViewBinding.clChooseProject.setClickable(false);
        }
    }

    /**
     * The lock only blocks swipe gestures, so the drawer opens only through openDrawer from the
     * project row.
     */
    private void initDrawerLayout() {
        mViewBinding.layoutDrawerChild.inflateView(mViewBinding.drawerLayout);
        mViewBinding.layoutDrawerChild.setOnDrawerOperationListener(this);
        mViewBinding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        mViewBinding.drawerLayout.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerOpened(View drawerView) {
                drawerView.setEnabled(true);
                drawerView.setClickable(true);
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
            }
        });
    }

    /**
     * Both the field and the row text are set, so what saveData sends matches what the user sees.
     */
    private void setVisaType(VisaTypeBean visaTypeBean) {
        visaType = visaTypeBean.getVisaType();
        mViewBinding.clVisaType.setContentText(visaTypeBean.getTypeName());
    }

    /**
     * A blank bean or group name is ignored. Tapping the project already chosen clears the choice,
     * for example a selected id "12" tapped again becomes "". Choosing a different project first
     * drops the contract, since contracts are picked per project.
     */
    @Override
    public void selectGroup(FiltrateCommonOptionView.CommonOptionBean bean) {
        if (bean == null || TextUtils.isEmpty(bean.getGroup_name())) {
            return;
        }
        if (TextUtils.equals(selectedGroupId, bean.getGroup_id())) {
            selectedGroupId = "";
            selectClassType = "";
            mViewBinding.clChooseProject.setContentText("");
        } else {
            setContractInfo(null);
            selectedGroupId = bean.getGroup_id();
            selectClassType = bean.getClass_type();
            mViewBinding.clChooseProject.setContentText(bean.getGroup_name());
        }
    }

    @Override
    public void selectLaborGroup(FiltrateCommonOptionView.CommonOptionBean bean) {

    }

    /**
     * Routes clicks from the four rows and the bottom save button registered in initView.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.cl_choose_project) {
            // After opening, the cached list is pushed again with the current selection so the
            // highlight matches selectedGroupId.
            mViewBinding.drawerLayout.openDrawer(Gravity.END);
            if (groupList != null) {
                mViewBinding.layoutDrawerChild.setGroupList(selectedGroupId, groupList);
            }
        } else if (id == R.id.fl_bottom) {
            saveData();
        } else if (id == R.id.cl_visa_type) {  //获取签证类型
            // Loading the list triggers the visaTypeLiveData observer, which shows the sheet, and
            // the double-click guard stops two loads from one tap.
            hideSoftKeyboard();
            if (!Utils.isFastDoubleClick()) {
                mViewModel.loadVisaTypeList();
            }
        } else if (id == R.id.cl_change_date) { //选择变更日期
            KteKt.isSafeFastDoubleClick(v, 500L, it -> {
                showDateDialog();
                return null;
            });
        } else if (id == R.id.cl_choose_contract) {
            // Contracts depend on the chosen project, so the picker is not opened until one is
            // set. Its answer comes back in onActivityResult with result code 4097.
            if (TextUtils.isEmpty(selectedGroupId)) {
                KtxKt.toastCommon(this, "请先选择项目", false);
                return;
            }
            ChangeVisaContractActivity.startAction(this, mViewModel.getGroupId(), mViewModel.getClassType(), selectedGroupId, false);
        }
    }

    /**
     * A null contract resets the id to 0 and empties the row. A contract without a name shows an
     * empty row but keeps its id.
     */
    private void setContractInfo(Contract contract) {
        if (contract != null) {
            this.contractId = contract.getId();
            mViewBinding.clChooseContract.setContentText(!TextUtils.isEmpty(contract.getContractName()) ? contract.getContractName() : "");
        } else {
            this.contractId = 0;
            mViewBinding.clChooseContract.setContentText("");
        }
    }

    private SquaredImageAdapter imgAdapter;

    /**
     * 添加图片控件相关
     */
    private void initGridView() {
        if (imgAdapter == null) {
            imageItems = new ArrayList<>();
            imgAdapter = new SquaredImageAdapter(this, position -> {
                imageItems.remove(position);
                imgAdapter.notifyDataSetChanged();
            }, imageItems, 9);
            mViewBinding.gridView.setAdapter(imgAdapter);
            mViewBinding.gridView.setOnItemClickListener((parent, view, position, id) -> {
                // The cell at index imageItems.size() is the add cell after the last image. It
                // opens the multi-picker with the current paths preselected and the same limit of
                // 9, and any other cell previews the images through transferee.
                if (position == imageItems.size()) {
                    CameraPops.multiSelector(AddChangeVisaActivity.this, selectedPhotoPath(imageItems), 9, true);
                } else {
                    List<String> list = LoadImageUtil.initialize().getImageList(imageItems);
                    LoadImageUtil.initialize().loadGridViewImage(this, transferee, position, list, mViewBinding.gridView, com.jz.mqtt.R.id.image, true);
                }
            });
        } else {
            imgAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Keeps the list order, so the picker sees the paths in grid order.
     */
    protected ArrayList<String> selectedPhotoPath(List<ImageItem> list) {
        ArrayList<String> drr = new ArrayList<>();
        for (int i = 0, z = list.size(); i < z; i++) {
            drr.add(list.get(i).imagePath);
        }
        return drr;
    }

    /**
     * The buttons are checked from the fields before the listeners attach, so the first callbacks
     * do not overwrite restored values.
     */
    public void initListener() {
        setRadioBtnStatus();
        //变更类型
        mViewBinding.rgChangeType.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_plus) {
                changeType = 1;
                mViewBinding.rgChangeType.check(R.id.rb_plus);
            } else if (checkedId == R.id.rb_minus) {
                changeType = 2;
                mViewBinding.rgChangeType.check(R.id.rb_minus);
            }
        });
        //签证信息类型
        mViewBinding.rgVisaInfo.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_complete) {   //签证资料已提供
                visaInfoType = 1;
                mViewBinding.rgVisaInfo.check(R.id.rb_complete);
            } else if (checkedId == R.id.rb_missing) {  //签证资料未提供，提供后可关联
                visaInfoType = 2;
                mViewBinding.rgVisaInfo.check(R.id.rb_missing);
            }
        });
    }


    /**
     * Any value other than 1 checks the second button, so a cached changeType of 0 would show as
     * minus.
     */
    private void setRadioBtnStatus() {
        if (changeType == 1) {
            mViewBinding.rbPlus.setChecked(true);
        } else {
            mViewBinding.rbMinus.setChecked(true);
        }
        if (visaInfoType == 1) {
            mViewBinding.rbComplete.setChecked(true);
        } else {
            mViewBinding.rbMissing.setChecked(true);
        }
    }

    /**
     * In this callback the parameters named startTime, endTime and startCutOffTime carry the
     * picked year, month and day in that order. They are joined with dashes for the future-date
     * check and with 年/月/日 for display.
     */
    public void showDateDialog() {
        DatePickerSheetDialog dialog = new DatePickerSheetDialog.Builder<>(() -> new DatePickerSheetDialog(this))
                .setOnSelectDateListener((startTxt, startTime, endTxt, endTime, startCutOffTxt, startCutOffTime) -> {
                    String date = DateUtil.getStringDay(startTime) + "-" + DateUtil.getStringDay(endTime) + "-" + DateUtil.getStringDay(startCutOffTime);
                    String date_show = DateUtil.getStringDay(startTime) + "年" + DateUtil.getStringDay(endTime) + "月" + DateUtil.getStringDay(startCutOffTime) + "日";
                    // A future date only shows a notice, and both the row and the stored year,
                    // month and day keep their old values.
                    if (DateUtil.isGtToday(date)) {
                        CommonMethod.makeNoticeLong("开始日期日期不能大于当前日期", false);
                        return;
                    } else {
                        // The stored parts seed the picker the next time it opens.
                        year = startTime;
                        month = endTime;
                        day = startCutOffTime;
                        mViewBinding.clChangeDate.setContentText(String.format("%s", date_show));
                    }
                })
                .year(year)
                .month(month)
                .day(day)
                .justDay(false)
                .justThisYear(true)
                .setTopTitleText(getString(R.string.choose_date_hint))
                .setTopStartBtText("取消")
                .setTopEndBtText("确定")
                .setCancelableOnTouchOutside(true)
                .build();
        dialog.show();
    }

    /**
     * Removes the arrow drawables and sets a 10dp right margin. The cast requires the view to sit
     * inside a LinearLayout.
     */
    private void setTextViewClickFalse(TextView tvContractName) {
        tvContractName.setClickable(false);
        tvContractName.setCompoundDrawables(null, null, null, null);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tvContractName.getLayoutParams();
        layoutParams.rightMargin = DisplayUtils.dp2px(this, 10);
        tvContractName.setLayoutParams(layoutParams);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 2 carries the picked photo paths under "select_result", and an empty or
        // missing list changes nothing.
        if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                List<String> selectedPhotoList = data.getStringArrayListExtra("select_result");
                if (selectedPhotoList == null || selectedPhotoList.size() == 0) {
                    return;
                }
                imgAdapter.updateGridView(getImageList(selectedPhotoList, imageItems));
            }
        } else if (resultCode == 4097 && data != null) {
            setContractInfo((Contract) data.getSerializableExtra("BEAN"));
        }
        // Every result, including the ones handled above, is also passed to the upload helper so
        // it can pick up its own file results.
        if (pdfAndPicExpandUtil != null) {
            pdfAndPicExpandUtil.onActivityResult(requestCode, resultCode, data);
        }
    }


    /**
     * Adds each new path to picList in place and returns the same list. For example, existing [a,
     * b] and picked [b, c] give [a, b, c]. A path repeated inside pathList is added only once,
     * because the first copy is already in picList when the second is checked.
     */
    public List<ImageItem> getImageList(List<String> pathList, List<ImageItem> picList) {
        if (pathList != null && pathList.size() > 0) {
            for (String path : pathList) {
                boolean isExist = false;
                for (int j = 0; j < picList.size(); j++) {
                    if (picList.get(j).imagePath.equals(path)) {
                        isExist = true;
                    }
                }
                if (!isExist) {
                    ImageItem imageItem = new ImageItem();
                    imageItem.imagePath = path;
                    picList.add(imageItem);
                }
            }
        }

        return picList;
    }

    /**
     * Returns only local, non-network image paths, trimmed, and an empty list when there are none.
     */
    public List<String> getReleaseImg() {
        List<String> imgList = new ArrayList<>();
        //上传凭证图片
        if (imageItems != null && imageItems.size() > 0) {
            for (int i = 0; i < imageItems.size(); i++) {
                if (!imageItems.get(i).isNetPicture) {
                    imgList.add(imageItems.get(i).imagePath.trim());
                }
            }
        }
        return imgList;
    }

    /**
     * Restores the form from a cached bean. Only teamGroupId becomes the selected project.
     */
    private void setViewData(ChangeVisaBean bean) {
        selectedGroupId = bean.getTeamGroupId();
        contractId = bean.getContractId();
        mViewBinding.clChooseProject.setContentText(bean.getGroupName());
        mViewBinding.clVisaName.setContentText(bean.getVisaName());

        mViewBinding.clChooseContract.setContentText(bean.getContractName());

        VisaTypeBean visaTypeBean = null;
        // Only types 1 and 2 have fixed names here. Any other value leaves visaType and the row
        // unchanged.
        if (bean.getVisaType() == 1) {
            visaTypeBean = new VisaTypeBean("签证", 1);
        } else if (bean.getVisaType() == 2) {
            visaTypeBean = new VisaTypeBean("合同变更", 2);
        }
        if (visaTypeBean != null) {
            setVisaType(visaTypeBean);
        }

        changeType = bean.getChangeType();
        visaInfoType = bean.getVisaInfoType();
        // The radio buttons are synced by hand because the fields were set directly.
        setRadioBtnStatus();
        mViewBinding.clChangeAmount.setContentText(bean.getChangeAmount());
        // The cached date is in "yyyy-MM-dd" form. It is converted for display, and its parts seed
        // the picker.
        mViewBinding.clChangeDate.setContentText(DateUtil.convert(bean.getChangeDate(), "yyyy-MM-dd", "yyyy年MM月dd日"));
        year = DateUtil.getYear(bean.getChangeDate());
        month = DateUtil.getMonth(bean.getChangeDate());
        day = DateUtil.getMonthDay(bean.getChangeDate());
        mViewBinding.etRemark.setText(bean.getRemark());

    }

    /**
     * 保存数据
     */
    public void saveData() {
        // Checks run in order and stop at the first failure: project, then name, then change type.
        if (TextUtils.isEmpty(selectedGroupId)) {
            CommonMethod.makeNoticeShort(this, "请选择项目", false);
            return;
        }
        if (TextUtils.isEmpty(mViewBinding.clVisaName.getContent())) {
            CommonMethod.makeNoticeShort(this, "请输入签证名称", false);
            return;
        }
        if (changeType < 1) {
            CommonMethod.makeNoticeShort(this, "请选择变更类型", false);
            return;
        }
        // Returns without a message while attachments are still uploading.
        if (pdfAndPicExpandUtil != null && !pdfAndPicExpandUtil.isAllUpFinish()) {
            return;
        }
        String changeDate = null;
        // Turns the display form "YYYY年MM月DD日" into "YYYY-MM-DD". An empty row sends a null date.
        if (!TextUtils.isEmpty(mViewBinding.clChangeDate.getContent())) {
            changeDate = mViewBinding.clChangeDate.getContent().replace("年", "-").replace("月", "-").replace("日", "");
        }
        // Sends the local photo paths and the ids of uploaded attachments. The contract id goes as
        // text, so "0" means no contract.
        mViewModel.createOrModifyChangeVisa(mViewBinding.clVisaName.getContent(), visaType, changeType, visaInfoType, mViewBinding.clChangeAmount.getContent(),
                mViewBinding.tvEstimateAmount.getContent(), changeDate, selectedGroupId, String.valueOf(contractId), AppTextUtils.getEditText(mViewBinding.etRemark), getReleaseImg(),
                null, pdfAndPicExpandUtil != null ? pdfAndPicExpandUtil.getUpLoadListIds() : null, null);

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the upload helper after the activity has torn down.
        if (pdfAndPicExpandUtil != null) {
            pdfAndPicExpandUtil.destroy();
        }
    }

    /**
     * A cached "0" group id becomes "", so the project counts as unchosen both in the empty check
     * of saveData and in the drawer selection.
     */
    @Override
    public void getCache(ChangeVisaBean cacheBean) {
        if (null != cacheBean) {
            if (TextUtils.equals(cacheBean.getGroupId(), "0")) {
                cacheBean.setGroupId("");
            }
            if (TextUtils.equals(cacheBean.getTeamGroupId(), "0")) {
                cacheBean.setTeamGroupId("");
            }
            setViewData(cacheBean);
        }
    }

    /**
     * Mirrors setViewData, storing the date in dash form. Photos and attachments are not part of
     * the cached bean.
     */
    @Override
    public ChangeVisaBean saveCache() {
        ChangeVisaBean bean = new ChangeVisaBean();
        bean.setTeamGroupId(selectedGroupId);
        bean.setGroupName(mViewBinding.clChooseProject.getContent());
        bean.setVisaName(mViewBinding.clVisaName.getContent());
        bean.setVisaType(visaType);
        bean.setContractId(contractId);
        bean.setContractName(mViewBinding.clChooseContract.getContent());
        bean.setChangeType(changeType);
        bean.setVisaInfoType(visaInfoType);
        bean.setChangeAmount(mViewBinding.clChangeAmount.getContent());
        bean.setChangeDate(!TextUtils.isEmpty(mViewBinding.clChangeDate.getContent()) ?
                mViewBinding.clChangeDate.getContent().replace("年", "-").replace("月", "-").replace("日", "") : null);
        bean.setRemark(AppTextUtils.getEditText(mViewBinding.etRemark));
        return bean;
    }

    @Override
    public boolean isEdit() {
        return false;
    }

    /**
     * True only after saveLiveData has received a non-null save result.
     */
    @Override
    public boolean isPublish() {
        return mViewModel.saveLiveData.getValue() != null;
    }

    @Override
    public String moduleKey() {
        return "change_visa";
    }

    /**
     * Returns the group from the launching intent, not the project picked in the drawer.
     */
    @Override
    public String getGroupId() {
        return mViewModel.getGroupId();
    }


    /**
     * Returns the class type from the launching intent held by the view model, not the one picked
     * in the drawer.
     */
    @Override
    public String getClassType() {
        return mViewModel.getClassType();
    }
}
