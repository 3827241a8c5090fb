/*
 * Lets the user edit an existing change or visa record: it loads the record by the id passed in
 * the launch intent, fills the form, collects edits, and sends everything back through
 * ChangeVisaViewModel. Work moves through LiveData. detailLiveData fills the form in setViewData,
 * visaTypeLiveData opens the type picker, proLiveData feeds the project drawer, and saveLiveData
 * closes the screen once the save succeeds. The fields selectedGroupId, contractId, visaType,
 * changeType, visaInfoType, year/month/day and imageItems hold the edited state between the click
 * handlers and saveData. setViewData needs imageItems, which is created in initGridView, and it
 * also uses pdfAndPicExpandUtil, so initView has to run before the detail arrives.
 */
package com.dortario.mvvm.changevisa.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dortario.adapter.SquaredImageAdapter;
import com.dortario.common.Contract;
import com.dortario.common.ImageItem;
import com.dortario.common.Pdf;
import com.dortario.functionmodule.widget.personfiltrate.secondlevel.FiltrateCommonOptionView;
import com.dortario.mvvm.changevisa.bean.ChangeVisaBean;
import com.dortario.mvvm.changevisa.bean.VisaTypeBean;
import com.dortario.mvvm.changevisa.viewmodel.ChangeVisaViewModel;
import com.dortario.mvvm.cooperator.bean.CommonTypeDataBean;
import com.dortario.util.AppTextUtils;
import com.dortario.util.CommonMethod;
import com.dortario.util.DateUtil;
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
import com.jz.common.bean.BaseEventBusBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import dagger.hilt.android.AndroidEntryPoint;
import com.torlanex.library.core.base.BaseActivity;

@AndroidEntryPoint
public class ModifyChangeVisaActivity extends BaseActivity<ActivityAddOrModifyChangeVisaBinding, ChangeVisaViewModel> implements View.OnClickListener, DrawerSelectPro.OnDrawerOperationListener {
    private NavigationCenterTitleBinding bindingNavigation;
    private SquaredImageAdapter imgAdapter;
    private PdfAndPicExpandUtil pdfAndPicExpandUtil;
    /**
     * Project id, set from the loaded record or from the drawer; saveData refuses to save while it
     * is empty.
     */
    private String selectedGroupId;
    private String selectClassType; //工队的类型, team groupgroup
    private List<ImageItem> imageItems;
    private List<CommonTypeDataBean> commonTypeDataBeanList;
    private List<FiltrateCommonOptionView.CommonOptionBean> groupList;
    /**
     * 1 means the plus button and 2 the minus button; 0 means nothing is chosen, and saveData
     * rejects any value below 1.
     */
    private int changeType; //变更类型
    /**
     * 1 means the complete button and 2 the missing button; saveData rejects any value below 1,
     * just as for changeType.
     */
    private int visaInfoType; //签证资料
    private String changeVisaId;
    /**
     * Set to 0 when the contract is cleared; saveData then sends it as the string "0".
     */
    private int contractId;
    /**
     * Set by setVisaType; while it is 0 the type dialog opens with nothing preselected.
     */
    private int visaType;
    /**
     * year, month and day seed the date picker; they are first set from the record's change date
     * and then by each accepted pick.
     */
    private int year;
    private int month;
    private int day;
    /**
     * Built on the first visa type list and reused on every later open.
     */
    private SimpleSelectionBottomSheetDialog<VisaTypeBean> selectVisaTypeDialog;


    /**
     * The record id goes under "int_parameter", which is the key initView reads back into
     * changeVisaId.
     */
    protected static void startAction(Context activity, Bundle bundle, String changeVisaId) {
        ARouter.getInstance().build("/mvvm/changevisa/modify_change_visa").with(bundle)
                .withString("int_parameter", changeVisaId)
                .navigation(activity);
    }

    @Override
    protected void dataObserve() {
        // Asks the view model for the record by changeVisaId, which initView reads from the
        // intent; the result arrives through detailLiveData.
        mViewModel.loadChangeVisaDetail(changeVisaId);
    }

    @Override
    protected void preActive() {
        transferee = Transferee.getDefault(this);
        mViewModel.initGroupIdClassType(getIntent());
        initView();
    }

    @Override
    protected void subscribeObserver() {
        // A non-null id means the save worked: the screen shows a toast, posts an EventBus event
        // so listeners can refresh, and closes.
        mViewModel.saveLiveData.observe(this, visaId -> {
            if (visaId != null) {
                CommonMethod.makeNoticeShort(this, "保存成功", true);
                EventBus.getDefault().post(new BaseEventBusBean("add_change_visa_success"));
                finish();
            }
        });
        mViewModel.proLiveData.observe(this, commonOptionBeans -> {
            // A null list becomes an empty list, so the drawer always gets a list.
            if (commonOptionBeans == null) commonOptionBeans = new ArrayList<>();
            groupList = commonOptionBeans;
            mViewBinding.layoutDrawerChild.setGroupList(selectedGroupId, commonOptionBeans);
        });
        mViewModel.detailLiveData.observe(this, bean -> {
            // With no record to edit, the screen posts an event and closes instead of showing an
            // empty form.
            if (bean == null) {
                EventBus.getDefault().post(new BaseEventBusBean("add_invoice_success"));
                finish();
            } else {
                setViewData(bean);
            }
        });
        mViewModel.visaTypeLiveData.observe(this, beanList -> {
            // The dialog is built only once, so later emissions just reopen it with the options it
            // was given the first time.
            if (selectVisaTypeDialog == null) {
                VisaTypeBean selectedVisaTypeBean = null;
                // A type is preselected only if one is already set; for example, visaType 2 picks
                // the option whose getVisaType() is 2.
                if (visaType > 0) {
                    for (VisaTypeBean visaTypeBean : beanList) {
                        if (visaType == visaTypeBean.getVisaType()) {
                            selectedVisaTypeBean = visaTypeBean;
                            break;
                        }
                    }
                }
                selectVisaTypeDialog = new SimpleSelectionBottomSheetDialog.Builder<VisaTypeBean>()
                        .setOptions(beanList).addDefaultSelected(selectedVisaTypeBean).setRightText("关闭")
                        .setOnRightClickListener((dialog) -> {
                            dialog.dismiss();
                        }).setOnSelectionChangedListener((dialog, selection, fromUserClick) -> {
                            // Storing the choice as the default means the dialog shows it as
                            // selected when it is reopened.
                            dialog.setDefaultSelected(Collections.singletonList(selection));
                            setVisaType(selection);
                            dialog.dismiss();
                        }).setTitle(getString(R.string.choose_visa_type)).build();
            }
            // Each emission shows the dialog, so every tap on the visa type row that passes the
            // double-click check opens it.
            selectVisaTypeDialog.show(getSupportFragmentManager(), "visa_type");
        });
    }


    public void initView() {
        // This has to run first, because initUploadFileView passes changeVisaId to the upload
        // helper a few lines later.
        changeVisaId = getIntent().getStringExtra("int_parameter");
        bindingNavigation = NavigationCenterTitleBinding.bind(mViewBinding.getRoot());
        bindingNavigation.title.setText(getString(R.string.modify_change_visa));
        selectClassType = "team";
        mViewBinding.clChangeAmount.setContentDecimalNumberLength(10, 2, false);
        mViewBinding.tvEstimateAmount.setContentDecimalNumberLength(10, 2, true);

        setOnClick(mViewBinding.clChooseProject, mViewBinding.clVisaType, mViewBinding.clChooseContract, mViewBinding.clChangeDate);
        // The bottom button is the save action; onClick sends fl_bottom to saveData.
        mViewBinding.bottomLayout.getBinding().flBottom.setOnClickListener(this);
        Utils.setTextViewMustSelectText(mViewBinding.tvChangeType, getString(R.string.change_type));
        Utils.setTextViewMustSelectText(mViewBinding.tvVisaInfoType, getString(R.string.visa_info));
        mViewBinding.clChooseProject.setArrowVisibility(View.INVISIBLE);
        initDrawerLayout();
        initGridView();
        initListener();
        initUploadFileView();
    }

    /**
     * Sets up the file upload helper with the function type, group, class type and record id;
     * saveData later asks it whether uploads are done and for their ids.
     */
    private void initUploadFileView() {
        pdfAndPicExpandUtil = new PdfAndPicExpandUtil(this, mViewModel, mViewBinding.pdfUploadView);
        pdfAndPicExpandUtil.setFuncType("change_visa");
        pdfAndPicExpandUtil.setGroupId(mViewModel.getGroupId());
        pdfAndPicExpandUtil.setClassType(mViewModel.getClassType());
        pdfAndPicExpandUtil.setDetailId(changeVisaId);
    }

    private void initGridView() {
        // Only the first call creates the adapter and its list; a later call only refreshes the
        // grid.
        if (imgAdapter == null) {
            imageItems = new ArrayList<>();
            imgAdapter = new SquaredImageAdapter(this, position -> {
                // The delete callback removes the item from the same list the adapter holds, then
                // redraws.
                imageItems.remove(position);
                imgAdapter.notifyDataSetChanged();
            }, imageItems, 9);
            mViewBinding.gridView.setAdapter(imgAdapter);
            mViewBinding.gridView.setOnItemClickListener((parent, view1, position, id) -> {
                // A tap at index imageItems.size() opens the photo picker with the current paths,
                // up to 9 photos; with 3 photos, tapping position 3 opens it. A tap on any other
                // index opens a preview.
                if (position == imageItems.size()) {
                    CameraPops.multiSelector(this, selectedPhotoPath(imageItems), 9, true);
                } else {
                    List<String> imageList = LoadImageUtil.initialize().getImageList(imageItems);
                    LoadImageUtil.initialize().loadGridViewImage(this, transferee,
                            position, imageList, mViewBinding.gridView, com.jz.mqtt.R.id.image, true);
                }
            });
        } else {
            imgAdapter.notifyDataSetChanged();
        }
    }

    private void initDrawerLayout() {
        mViewBinding.layoutDrawerChild.inflateView(mViewBinding.drawerLayout);
        mViewBinding.layoutDrawerChild.setOnDrawerOperationListener(this);
        //初始化，选择项目 布局
        mViewBinding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        mViewBinding.drawerLayout.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerOpened(View drawView) {
                drawView.setEnabled(true);
                drawView.setClickable(true);

            }

            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
            }
        });

    }

    private void setViewData(ChangeVisaBean bean) {
        // The numeric team group id is stored as a string, because the drawer and saveData use
        // selectedGroupId as text.
        selectedGroupId = String.valueOf(bean.getTeamGroupId());
        contractId = bean.getContractId();
        changeVisaId = bean.getId();
        mViewBinding.clChooseProject.setContentText(bean.getGroupName());
        mViewBinding.clVisaName.setContentText(bean.getVisaName());
        mViewBinding.clChooseContract.setContentText(bean.getContractName());
        // Only 1 maps to the 签证 option; any other value becomes the 合同变更 option with type 2, so
        // the record's type is limited to those two.
        VisaTypeBean checkedVisaTypeBean = bean.getVisaType() == 1 ? new VisaTypeBean("签证", 1) : new VisaTypeBean("合同变更", 2);
        setVisaType(checkedVisaTypeBean);

        changeType = bean.getChangeType();
        visaInfoType = bean.getVisaInfoType();

        // Checking a radio button here fires the group listeners set up in initListener, which
        // write changeType and visaInfoType again from the checked id.
        if (changeType == 1){
            mViewBinding.rbPlus.setChecked(true);
        }else {
            mViewBinding.rbMinus.setChecked(true);
        }

        if (visaInfoType == 1){
            mViewBinding.rbComplete.setChecked(true);
        }else {
            mViewBinding.rbMissing.setChecked(true);
        }

        mViewBinding.rbPlus.setChecked(changeType == 1);
        mViewBinding.rbMinus.setChecked(changeType == 2);
        mViewBinding.rbComplete.setChecked(visaInfoType == 1);
        mViewBinding.rbMissing.setChecked(visaInfoType == 2);


        mViewBinding.clChangeAmount.setContentText(bean.getChangeAmount());
        mViewBinding.tvEstimateAmount.setContentText(bean.getEstimateAmount());
        // The date arrives as yyyy-MM-dd and is shown as yyyy年MM月dd日; saveData turns that display
        // text back into dashes.
        mViewBinding.clChangeDate.setContentText(DateUtil.convert(bean.getChangeDate(), "yyyy-MM-dd",  "yyyy年MM月dd日"));
        // Seeding year/month/day from the record means the date picker opens on the saved date.
        year = DateUtil.getYear(bean.getChangeDate());
        month = DateUtil.getMonth(bean.getChangeDate());
        day = DateUtil.getMonthDay(bean.getChangeDate());
        mViewBinding.etRemark.setText(bean.getRemark());

        // Cleared first so a second detail load doesn't show the server images twice.
        imageItems.clear();
        if (bean.getImageList() != null && bean.getImageList().size() > 0) {
            // Server images are flagged isNetPicture, which decides whether getReleaseOldImg or
            // getReleaseImg reports them.
            setImageList(bean.getImageList(), true);
        }
        if (bean.getResourceFileList() != null && bean.getResourceFileList().size() > 0) {
            ArrayList<Pdf> resourceFileList = bean.getResourceFileList();
            // The record's files go to the upload helper, which owns the file list from then on.
            if (pdfAndPicExpandUtil != null){
                pdfAndPicExpandUtil.setPdfHttp(resourceFileList);
            }
        }
    }


    private void setVisaType(VisaTypeBean selection) {
        visaType = selection.getVisaType();
        mViewBinding.clVisaType.setContentText(selection.getTypeName());
    }


    @Override
    public void selectGroup(FiltrateCommonOptionView.CommonOptionBean groupBean) {
        // A null bean or one with no group name is ignored, and the current project stays.
        if (groupBean == null || TextUtils.isEmpty(groupBean.getGroup_name())) return;
        // The chosen contract belongs to the old project, so it is cleared before the new one is
        // applied.
        setContractInfo(null);
        mViewBinding.clChooseProject.setContentText(groupBean.getGroup_name());
        selectedGroupId = groupBean.getGroup_id();
        // The class type is taken from the chosen group; a new screen starts it as "team".
        selectClassType = groupBean.getClass_type();
    }

    @Override
    public void selectLaborGroup(FiltrateCommonOptionView.CommonOptionBean commonOptionBean) {

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.fl_bottom) {
            saveData();
        } else if (id == R.id.cl_choose_contract) {
            // Opens contract selection for the current project; the chosen Contract comes back in
            // onActivityResult with result code 4097.
            ChangeVisaContractActivity.startAction(this, mViewModel.getGroupId(), mViewModel.getClassType(), selectedGroupId, false);
        } else if (id == R.id.cl_change_date) {
            // Taps within 500 ms are dropped, so the date dialog isn't opened twice.
            KteKt.isSafeFastDoubleClick(v, 500L, unit -> {
                showDateDialog();
                return null;
            });
        } else if (id == R.id.cl_visa_type) {
            hideSoftKeyboard();
            if (!Utils.isFastDoubleClick()) {
                // This only starts the load; the dialog opens when visaTypeLiveData emits.
                mViewModel.loadVisaTypeList();
            }
        }
    }

    private void setContractInfo(Contract contract) {
        if (contract != null) {
            // A contract with no name still sets the id, and its row shows empty text.
            contractId = contract.getId();
            mViewBinding.clChooseContract.setContentText(!TextUtils.isEmpty(contract.getContractName()) ? contract.getContractName() : "");
        } else {
            contractId = 0;
            mViewBinding.clChooseContract.setContentText("");
        }
    }

    /**
     * Copies the current paths so the picker can show them as already selected.
     */
    protected ArrayList<String> selectedPhotoPath(List<ImageItem> imageItems) {
        ArrayList<String> picPath = new ArrayList<>();
        for (int i = 0, len = imageItems.size(); i < len; i++) {
            picPath.add(imageItems.get(i).imagePath);
        }
        return picPath;
    }

    public void initListener() {


        // Cleared before the listeners are attached, so neither group starts checked and both type
        // fields stay 0 until chosen or loaded.
        mViewBinding.rgChangeType.clearCheck();
        mViewBinding.rgVisaInfo.clearCheck();

        mViewBinding.rgChangeType.setOnCheckedChangeListener((group1, checkedId) -> {
            if (checkedId == R.id.rb_plus) {
                changeType = 1;
                mViewBinding.rgChangeType.check(R.id.rb_plus);
            } else if (checkedId == R.id.rb_minus) {
                changeType = 2;
                mViewBinding.rgChangeType.check(R.id.rb_minus);
            }
        });

        mViewBinding.rgVisaInfo.setOnCheckedChangeListener((group1, checkedId) -> {
            if (checkedId == R.id.rb_complete) {
                visaInfoType = 1;
                mViewBinding.rgVisaInfo.check(R.id.rb_complete);
            } else if (checkedId == R.id.rb_missing) {
                visaInfoType = 2;
                mViewBinding.rgVisaInfo.check(R.id.rb_missing);
            }
        });
    }

    public void showDateDialog() {
        DatePickerSheetDialog datePickerSheetDialog = (DatePickerSheetDialog) new DatePickerSheetDialog.Builder<>(() -> new DatePickerSheetDialog(this))
                .setOnSelectDateListener((yearStr, year, monthStr, month, dayStr, day) -> {
                    // The dash form is used only for the future-date check; the 年月日 form is what
                    // gets shown and saved.
                    String dayLine = DateUtil.getStringDay(year) + "-" +
                            DateUtil.getStringDay(month) + "-" +
                            DateUtil.getStringDay(day);
                    String daychinese = DateUtil.getStringDay(year) + "年" +
                            DateUtil.getStringDay(month) + "月" +
                            DateUtil.getStringDay(day) + "日";
                    // A future date is rejected with a toast, and the stored date and the shown
                    // text stay as they were.
                    if (DateUtil.isGtToday(dayLine)) {
                        CommonMethod.makeNoticeLong("开始日期日期不能大于当前日期", false);
                    } else {
                        this.year = year;
                        this.month = month;
                        this.day = day;
                        mViewBinding.clChangeDate.setContentText(String.format("%s", daychinese));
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
        datePickerSheetDialog.show();
    }


    /**
     * Makes a TextView look read-only by removing its drawables and adding a 10dp right margin;
     * its layout params must be LinearLayout.LayoutParams for the cast to work.
     */
    private void setTextViewClickFalse(TextView v) {
        v.setClickable(false);
        v.setCompoundDrawables(null, null, null, null);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) v.getLayoutParams();
        params.rightMargin = DisplayUtils.dp2px(this, 10);
        v.setLayoutParams(params);
    }

    public void saveData() {
        // The checks run in order, and the first one that fails shows its toast and stops the
        // save.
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
        if (visaInfoType < 1) {
            CommonMethod.makeNoticeShort(this, "请选择签证资料", false);
            return;
        }
        // The save waits silently until every file upload has finished.
        if (pdfAndPicExpandUtil != null && !pdfAndPicExpandUtil.isAllUpFinish()) {
            return;
        }

        // An empty date is sent as null; otherwise yyyy年MM月dd日 becomes yyyy-MM-dd again.
        String changeDateContent = TextUtils.isEmpty(mViewBinding.clChangeDate.getContent()) ? null
                : mViewBinding.clChangeDate.getContent().replace("年", "-").replace("月", "-")
                .replace("日", "");
        // The same call sends the record id, the new local image paths, the joined server image
        // paths and the uploaded file ids together.
        mViewModel.createOrModifyChangeVisa(mViewBinding.clVisaName.getContent(), visaType, changeType, visaInfoType,
                mViewBinding.clChangeAmount.getContent(), mViewBinding.tvEstimateAmount.getContent(), changeDateContent,
                selectedGroupId, String.valueOf(contractId), AppTextUtils.getEditText(mViewBinding.etRemark),
                getReleaseImg(), getReleaseOldImg(), pdfAndPicExpandUtil != null ? pdfAndPicExpandUtil.getUpLoadListIds() : null,
                changeVisaId);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 2 returns the picked photo paths under "select_result"; a missing or empty
        // list leaves the images as they are.
        if (requestCode == 2 && resultCode == RESULT_OK && data != null) {
            List<String> list = data.getStringArrayListExtra("select_result");
            if (list == null || list.size() == 0) return;
            setImageList(list, false);
        } else if (resultCode == 4097 && data != null) {
            Contract contract = (Contract) data.getSerializableExtra("BEAN");
            setContractInfo(contract);
        }
        // Every result is also passed to the upload helper, so it can handle its own file picks.
        if (pdfAndPicExpandUtil != null)
            pdfAndPicExpandUtil.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Server paths are added as they are, without a duplicate check; local picks go through
     * getImageList, which skips paths already in the grid.
     */
    private void setImageList(List<String> list, boolean isNet) {
        if (isNet) {
            if (list != null && list.size() > 0) {
                for (int i = 0; i < list.size(); i++) {
                    ImageItem item = new ImageItem();
                    item.imagePath = list.get(i);
                    item.isNetPicture = true;
                    imageItems.add(item);
                }
            }
        } else {
            imageItems = getImageList(list, imageItems);
        }
        imgAdapter.updateGridView(imageItems);
    }

    /**
     * Adds each path not yet in itemsList as a local image, comparing exact path strings; if [a,
     * b] is shown and [b, c] is picked, the result is [a, b, c]. It changes itemsList in place and
     * returns that same list.
     */
    private List<ImageItem> getImageList(List<String> imageList, List<ImageItem> itemsList) {
        if (imageList != null && imageList.size() > 0) {
            for (String url : imageList) {
                boolean exist = false;
                for (int i = 0; i < itemsList.size(); i++) {
                    if (itemsList.get(i).imagePath.equals(url)) {
                        exist = true;
                    }
                }
                if (!exist) {
                    ImageItem item = new ImageItem();
                    item.imagePath = url;
                    item.isNetPicture = false;
                    itemsList.add(item);
                }
            }
        }
        return itemsList;
    }

    /**
     * Collects only the locally picked images, with their paths trimmed; these are the new images
     * to upload on save.
     */
    private List<String> getReleaseImg() {//获取新增图片列表
        List<String> imgList = new ArrayList<>();
        if (imageItems != null && imageItems.size() > 0) {
            for (int j = 0; j < imageItems.size(); j++) {
                if (!imageItems.get(j).isNetPicture) {
                    imgList.add(imageItems.get(j).imagePath.trim());
                }
            }
        }
        return imgList;
    }

    /**
     * Joins the server image paths with commas; for example, two server items a and b at indexes 0
     * and 1 give "a,b".
     */
    public String getReleaseOldImg() {
        StringBuilder oldImgList = new StringBuilder();
        if (imageItems != null && imageItems.size() > 0) {
            for (int j = 0; j < imageItems.size(); j++) {
                if (imageItems.get(j).isNetPicture) {
                    oldImgList.append(j == 0 ? imageItems.get(j).imagePath : "," + imageItems.get(j).imagePath);
                }
            }
        }
        return oldImgList.toString();
    }
}
