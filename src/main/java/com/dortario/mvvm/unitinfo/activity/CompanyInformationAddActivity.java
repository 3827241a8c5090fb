/*
 * Android screen for adding or editing a unit record: a required name, a type tag chosen from a
 * paged list, and optional extra details held in a collapsible fragment. preActive builds the
 * title, the panel and the listeners. dataObserve then loads the detail (in edit mode) and the
 * first page of tags, and subscribeObserver updates the screen from the view model's live data.
 * Saving checks the fields, gathers the fragment's values and hands them to the view model. A
 * snapshot of name and type id, compared with the current values, drives change detection for the
 * back prompt and the form draft cache.
 */
package com.dortario.mvvm.unitinfo.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentTransaction;

import com.dortario.dialog.common.DialogLeftRightBtnConfirm;
import com.dortario.mvvm.unitinfo.adapter.SelectEditAdapter;
import com.dortario.mvvm.unitinfo.bean.DetailInfoBean;
import com.dortario.mvvm.unitinfo.bean.PersonBean;
import com.dortario.mvvm.unitinfo.bean.SelectTypeDataBean;
import com.dortario.mvvm.unitinfo.bean.UnitBankBean;
import com.dortario.mvvm.unitinfo.bean.UnitInvoiceInfoBean;
import com.dortario.mvvm.unitinfo.bean.UnitListBean;
import com.dortario.mvvm.unitinfo.bean.UnitTypeBean;
import com.dortario.mvvm.unitinfo.dialog.CompanyTypeSelectEditDialog;
import com.dortario.mvvm.unitinfo.event.OnUnitLabelChangeEvent;
import com.dortario.mvvm.unitinfo.event.OnUnitListChangeEvent;
import com.dortario.mvvm.unitinfo.fragment.CompanyInformationAddMoreFragment;
import com.dortario.util.CommonMethod;
import com.dortario.util.EditValueChangeHelper;
import com.dortario.util.FormCacheOperation;
import com.dortario.util.Utils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.torlanex.jgj.corporate.databinding.ActivityCompanyInformationAddBinding;
import com.torlanex.jgj.corporate.databinding.NavigationCenterTitleBinding;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.base.dialog.CommonInputDialog;
import com.torlanex.library.core.common.RxBus;
import com.torlanex.scaffold.inputFilter.CNInputFilter;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements FormCacheOperation, so a draft DetailInfoBean can be written out by saveCache and
 * restored through getCache under the key from moduleKey.
 */
public class CompanyInformationAddActivity extends CompanyInfoBase<ActivityCompanyInformationAddBinding> implements FormCacheOperation<DetailInfoBean> {
    /**
     * Filled from the extra-info fragment during saveAndModify; the invoice is refreshed only for
     * type 1, so other types keep whatever value it already had.
     */
    private UnitInvoiceInfoBean invoiceInfoBean;
    private List<UnitBankBean> listUnitBankBean;
    /**
     * True means the extra panel is collapsed, with the label offering to expand it. It survives
     * recreation under the "MORE" key.
     */
    private boolean isShowMore = true;

    /**
     * Created only when the panel is first opened or when detail data arrives; while it is null,
     * no extra fields are collected or cached.
     */
    private CompanyInformationAddMoreFragment moreFragment = null;
    /**
     * Latest detail from the server or the draft cache, handed to the fragment when it is created.
     */
    private DetailInfoBean editBean = null;

    private CompanyTypeSelectEditDialog<SelectTypeDataBean> dialogSelectType = null;
    /**
     * Holds whichever add, rename or delete dialog was shown last, so the tag-change observer can
     * close it after success.
     */
    private Dialog inputDialog = null;
    /**
     * Selected tag id; 0 means no type chosen, which saveAndModify rejects while the type row is
     * visible.
     */
    private int idType = 0;
    /**
     * Tag pages pile up here. pageTag counts from 1, and noMoreTag becomes true when a page
     * returns fewer than 20 items.
     */
    private List<SelectTypeDataBean> tagList = new ArrayList<>();
    private int pageTag = 1;
    private boolean noMoreTag = true;
    /**
     * Posted on the add button after a successful save, and removed again in onDestroy so it
     * cannot run after teardown.
     */
    public final Runnable runnable = this::finish;

    /**
     * The Context overloads go through startBase: pass no UnitListBean to add a record, or pass
     * one to edit it. The Activity overloads go through startForChoose with a numeric type and an
     * optional selected group id.
     */
    public static void start(Context context, UnitTypeBean unitTypeBean, String classType, String groupId) {
        startBase(context, "/mvvm/company_info/company_info_add_activity", unitTypeBean, null, classType, groupId);
    }

    public static void start(Context context, UnitTypeBean unitTypeBean, UnitListBean bean, String classType, String groupId) {
        startBase(context, "/mvvm/company_info/company_info_add_activity", unitTypeBean, bean, classType, groupId);
    }

    public static void start(Activity activity, int type, String classType, String groupId) {
        startForChoose(activity, "/mvvm/company_info/company_info_add_activity", type, null, classType, groupId, null);
    }

    public static void start(Activity activity, int type, String classType, String groupId, String selectGroupId) {
        startForChoose(activity, "/mvvm/company_info/company_info_add_activity", type, null, classType, groupId, selectGroupId);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("MORE", isShowMore);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // Read before super.onCreate runs, so the restored panel state is in place for any
            // setup the base class does from there.
            isShowMore = savedInstanceState.getBoolean("MORE");
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void preActive() {
        super.preActive();
        // initView may set isShowMore to false in edit mode, so it has to run before initMoreView,
        // which decides from that flag whether to build and show the fragment.
        initView();
        initMoreView(false);
        initListener();
    }

    private void initListener() {
        // Attaches the save handler to the add button.
        enableBtn(true);
        setOnClick(mViewBinding.flMoreInfo);
        mViewBinding.ciCompanyInfoType.setListener(() -> {
            // Syncs each tag's selected flag with idType before the picker opens.
            checkSelectList();
            showPopWindow();
        });
    }

    /**
     * Example: on a fresh add screen isShowMore is true and moreFragment is null, so no
     * transaction runs and only the label changes. After one tap the flag is false, the fragment
     * is created, put into the container with the animation, and shown.
     */
    private void initMoreView(boolean isAnim) {
        if (!isShowMore) {
            if (moreFragment == null) {
                moreFragment = CompanyInformationAddMoreFragment.getInstance(editBean, type, mViewModel.classType, mViewModel.groupId, selectGroupId);
            }
        }
        if (moreFragment != null) {
            FragmentTransaction fragmentManager = getSupportFragmentManager().beginTransaction();
            if (isAnim) {
                fragmentManager.setCustomAnimations(R.anim.company_info_open, R.anim.company_info_close);
            }
            if (isShowMore) {
                fragmentManager.hide(moreFragment);
            } else {
                // The replace happens only the first time; later toggles only hide or show, so
                // what the user typed in the fragment is kept.
                if (!moreFragment.isAdded()) {
                    fragmentManager.replace(com.jz.common.R.id.fl_container, moreFragment);
                }
                fragmentManager.show(moreFragment);
            }
            fragmentManager.commit();
        }
        // The label and arrow are updated 10 ms later, through a post on the container.
        mViewBinding.flContainer.postDelayed(() -> {
            if (isShowMore) {
                mViewBinding.tvMoreInfo.setText("完善更多信息");
                mViewBinding.ivMoreInfo.setImageResource(R.drawable.company_mor_down);
            } else {
                mViewBinding.tvMoreInfo.setText("收起");
                mViewBinding.ivMoreInfo.setImageResource(R.drawable.company_mor_up);
            }
        }, 10);
    }

    private void initView() {
        if (isEdit()) {
            // Edit mode opens the extra panel by default.
            isShowMore = false;
        }
        NavigationCenterTitleBinding titleBinding = NavigationCenterTitleBinding.bind(mViewBinding.getRoot());
        titleBinding.title.setText((isEdit() ? "修改" : "添加") + getTypeName() + "信息");
        //单位名称
        mViewBinding.ciCompanyInfoName.setItemHint("请输入单位名称");

        //单位类型
        mViewBinding.ciCompanyInfoType.setVisibility(View.VISIBLE);
        mViewBinding.ciCompanyInfoType.setItemHint("请选择类型");
        mViewBinding.ciCompanyInfoType.getContentView().setHintTextColor(Color.parseColor("#cccccc"));

        if (type == 1) {
            mViewBinding.ciCompanyInfoName.setItemHint("请输入单位名称");
        } else if (type == 3) {
            mViewBinding.ciCompanyInfoType.setVisibility(View.GONE);
        }
    }

    /**
     * 检查当先选中的项
     */
    private void checkSelectList() {
        for (SelectTypeDataBean bean : tagList) {
            // Marks only the tag whose id equals idType and clears the flag on every other tag.
            bean.setSelected(bean.getId() == idType);
        }
    }

    /**
     * 类型选择弹窗
     */
    private void showPopWindow() {
        String title = getTypeName() + "类型";
        String onlyText = getTypeName();
        // Edit and delete do nothing for default tags. Add and rename send the typed name to the
        // view model, and the shown dialog is stored in inputDialog so the isTagChangeSuccess
        // observer can close it.
        dialogSelectType = new CompanyTypeSelectEditDialog<>(title, onlyText, tagList, new SelectEditAdapter.ClickListener<SelectTypeDataBean>() {
            @Override
            public void onEdit(SelectTypeDataBean item) {
                if (item.isDefault()) {
                    return;
                }
                CommonInputDialog cid = new CommonInputDialog(CompanyInformationAddActivity.this) {
                    @Override
                    public String getTitle() {
                        if (type == 1) {
                            return "修改单位类型";
                        } else if (type == 2) {
                            return "修改供应商类型";
                        } else {
                            return "修改类型";
                        }
                    }

                    @Override
                    public String getHint() {
                        if (type == 1) {
                            return "请输入单位类型";
                        } else if (type == 2) {
                            return "请输入类型名称";
                        } else {
                            return "请输入类型";
                        }
                    }

                    @Override
                    public String getInputDefault() {
                        //修改的原值
                        return item.getTag_type_name();
                    }

                    @Override
                    public boolean yesClick(EditText editText) {
                        // Blank or whitespace-only input shows a notice and is not sent. Otherwise
                        // the untrimmed text goes to the view model.
                        if (TextUtils.isEmpty(editText.getText().toString().trim())) {
                            CommonMethod.makeNoticeLong(CompanyInformationAddActivity.this, "类型不能为空", false);
                            return false;
                        }
                        // The item's id tells the view model which tag to rename; onAdd passes 0
                        // to create a new one.
                        mViewModel.editAndAddUnitAllType(type, item.getId(), editText.getText().toString());
                        return false;
                    }

                    @Override
                    public InputFilter[] getInputFilter() {
                        return getAllInputFilter();
                    }
                };
                cid.show();
                inputDialog = cid;
            }

            @Override
            public void onDeleted(SelectTypeDataBean item) {
                if (item.isDefault()) {
                    return;
                }
                // For types other than 1 and 2 the tip stays empty, so the message shows only the
                // tag name and the closing question.
                String tip = "";
                DialogLeftRightBtnConfirm dialogLeftRightBtnConfirm = new DialogLeftRightBtnConfirm(CompanyInformationAddActivity.this, "温馨提示", "", new DialogLeftRightBtnConfirm.LeftRightBtnListener() {

                    @Override
                    public void clickRightBtnCallBack() {
                        // Deletion is requested only from the right button; the left button just
                        // dismisses.
                        mViewModel.deleteUnitAllType(type, item.getId());
                    }

                    @Override
                    public void clickLeftBtnCallBack() {

                    }
                });
                dialogLeftRightBtnConfirm.setSomeFixedParam();
                if (type == 1) {
                    tip = "确定删除单位类型 ";
                } else if (type == 2) {
                    tip = "确定删除分类 ";
                }
                dialogLeftRightBtnConfirm.setHtmlContent(Utils.getHtmlColor666666(tip) + Utils.getHtml("#333333", item.getTag_type_name())
                        + Utils.getHtmlColor666666(" 吗？"));
                dialogLeftRightBtnConfirm.show();
                inputDialog = dialogLeftRightBtnConfirm;
            }

            @Override
            public void onAdd() {
                CommonInputDialog cid = new CommonInputDialog(CompanyInformationAddActivity.this) {
                    @Override
                    public String getTitle() {
                        if (type == 1) {
                            return "添加单位类型";
                        } else if (type == 2) {
                            return "添加供应商类型";
                        } else {
                            return "添加类型";
                        }
                    }

                    @Override
                    public String getHint() {
                        if (type == 1) {
                            return "请输入单位类型";
                        } else if (type == 2) {
                            return "请输入类型名称";
                        } else {
                            return "请输入类型";
                        }
                    }

                    @Override
                    public boolean yesClick(EditText editText) {
                        if (TextUtils.isEmpty(editText.getText().toString().trim())) {
                            CommonMethod.makeNoticeLong(CompanyInformationAddActivity.this, "类型不能为空", false);
                            return false;
                        }
                        mViewModel.editAndAddUnitAllType(type, 0, editText.getText().toString());
                        return false;
                    }

                    @Override
                    public InputFilter[] getInputFilter() {
                        return getAllInputFilter();
                    }
                };
                cid.show();
                inputDialog = cid;
            }

            @Override
            public void onSelect(SelectTypeDataBean sltd) {
                // The choice goes through typeSelectLiveData, whose observer, setTypeName, updates
                // idType and the field.
                mViewModel.typeSelectLiveData.postValue(sltd);
                if (dialogSelectType != null) {
                    dialogSelectType.dismiss();
                }
            }
        });
        // Carries over the last-page flag, and pull-up in the dialog loads the next page.
        dialogSelectType.setNotMoreData(noMoreTag);
        dialogSelectType.setListener(refreshLayout -> loadTypeList(false));
        dialogSelectType.show(getSupportFragmentManager(), "CompanyInformation");
    }

    /**
     * 操作类型的字符过滤器
     *
     * @return filter
     */
    private InputFilter[] getAllInputFilter() {
        // Tag names are limited to 10 characters and are also passed through CNInputFilter.
        return new InputFilter[]{new InputFilter.LengthFilter(10), new CNInputFilter()};
    }

    /**
     * 设置类型名称
     *
     * @param data 类型数据
     */
    private void setTypeName(SelectTypeDataBean data) {
        // Tapping the current tag again in add mode clears it. For example, with idType 5,
        // choosing tag 5 sets idType to 0 and empties the field, while in edit mode the same tap
        // keeps it. A null value always clears the choice.
        boolean isDel = idType == 0;
        if (data != null) {
            if (idType == data.getId() && !isEdit()) {
                data.setSelected(false);
                idType = 0;
                mViewBinding.ciCompanyInfoType.showContentNullable("");
            } else {
                data.setSelected(true);
                idType = data.getId();
                mViewBinding.ciCompanyInfoType.showContentNullable(data.getTag_type_name());
            }
        } else {
            idType = 0;
            mViewBinding.ciCompanyInfoType.showContentNullable("");
        }
        // For type 1, the first choice made while no type was set retakes the baseline snapshot
        // including that choice, so picking it alone does not count as a change.
        if (isDel && type == 1) {
            editValueChangeHelperOld = getHelper();
        }
    }

    @Override
    protected void subscribeObserver() {
        // On success: an edit also posts "unit_info_change", the list-change event is sent, result
        // 322 is set and the screen closes 1.5 s later. A false or null value re-enables the save
        // button.
        mViewModel.isSuccess.observe(this, aBoolean -> {
            if (aBoolean != null && aBoolean) {
                if (isEdit()) {
                    LiveEventBus.get("unit_info_change").post("修改");
                }
                RxBus.getDefault().post(new OnUnitListChangeEvent());
                CommonMethod.makeNoticeLong(CompanyInformationAddActivity.this, "保存成功！", true);
                setResult(322);
                mViewBinding.btnAdd.postDelayed(runnable, 1500);
            } else {
                enableBtn(true);
            }
        });

        mViewModel.typeListLiveData.observe(this, sltdBeans -> {
            // Page 1 replaces the list and later pages append to it. For example, a page of 20
            // leaves more to load, while a page of 7 marks the end.
            if (pageTag == 1) {
                tagList.clear();
            }
            tagList.addAll(sltdBeans);
            noMoreTag = sltdBeans.size() < 20;
            if (dialogSelectType != null) {
                dialogSelectType.notifyDataSetChanged();
                dialogSelectType.setNotMoreData(sltdBeans.size() < 20);
            }
        });
        mViewModel.typeSelectLiveData.observe(this, this::setTypeName);

        mViewModel.toastTagUI.observe(this, tip -> {
            if (TextUtils.isEmpty(tip)) {
                return;
            }
            CommonMethod.makeNoticeLong(CompanyInformationAddActivity.this, tip, false);
            // After the toast the value is reset to null, and the observer ignores empty values,
            // so the same message is not shown again when the value is delivered a second time.
            mViewModel.toastTagUI.setValue(null);
        });

        mViewModel.isTagChangeSuccess.observe(this, aBoolean -> {
            if (aBoolean != null && aBoolean) {
                // Acts only while a tag dialog is open: it closes the dialog, announces the label
                // change and reloads tags from page 1.
                if (inputDialog != null) {
                    inputDialog.cancel();
                    inputDialog = null;
                    RxBus.getDefault().post(new OnUnitLabelChangeEvent());
                    loadTypeList(true);
                }
            }
        });

        mViewModel.detailInfoLiveData.observe(this, bean -> {
            // editBean is stored even when null, but the view is filled and loading hidden only
            // when data is present.
            editBean = bean;
            if (bean == null) {
                return;
            }
            mViewModel.showLoadingUI(false);
            setViewData(bean);
        });
    }

    private void setViewData(DetailInfoBean bean) {
        mViewBinding.ciCompanyInfoName.showContent(bean.getUnit_name());
        // The type is applied only when both the name and a nonzero id are present; otherwise
        // idType keeps its current value.
        if (!TextUtils.isEmpty(bean.getTag_type_name()) && bean.getUnit_tag_type_id() != 0) {
            mViewBinding.ciCompanyInfoType.showContent(bean.getTag_type_name());
            idType = bean.getUnit_tag_type_id();
        }
        isShowMore = false;
        // Drops any existing fragment, so initMoreView builds a new one from editBean and replaces
        // the old one in the container. The baseline snapshot is then taken from the loaded
        // values.
        moreFragment = null;
        initMoreView(false);
        editValueChangeHelperOld = getHelper();
    }

    @Override
    protected void dataObserve() {
        if (isEdit()) {
            mViewModel.unitAllDetail(showId);
        }
        loadTypeList(true);
        // For types other than 1 the baseline is taken right away. For type 1 it comes later, from
        // setTypeName or setViewData.
        if (type != 1) {
            editValueChangeHelperOld = getHelper();
        }
    }

    /**
     * Example: a refresh resets to page 1, while loading more from page 2 requests page 3. The
     * last argument is true only for type 1.
     */
    private void loadTypeList(boolean isRefresh) {
        if (isRefresh) {
            pageTag = 1;
        } else {
            pageTag++;
        }
        mViewModel.getUnitAllType(type, pageTag, type == 1);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v == mViewBinding.flMoreInfo) {
            // Each tap flips the panel and animates the change.
            isShowMore = !isShowMore;
            initMoreView(true);
        }
    }

    /**
     * 保存并修改
     */
    public void saveAndModify() {
        // Checks run in this order, each stopping the save with a notice: empty name, name over 50
        // characters, and no type while the type row is visible.
        String name = mViewBinding.ciCompanyInfoName.getContent();
        if (TextUtils.isEmpty(name)) {
            CommonMethod.makeNoticeLong(CompanyInformationAddActivity.this, "单位名称不能为空", false);
            return;
        }
        if (name.length() > 50) {
            CommonMethod.makeNoticeLong(CompanyInformationAddActivity.this, "单位名称最大输入50个字", false);
            return;
        }
        if (idType == 0 && mViewBinding.ciCompanyInfoType.getVisibility() == View.VISIBLE) {
            CommonMethod.makeNoticeLong(CompanyInformationAddActivity.this, "请选择类型", false);
            return;
        }
        List<String> imgList = null;
        String old_imageList = null;
        String address = null;
        String remark = null;
        List<PersonBean> listPerson = null;
        String getItemIds = null;
        String visible = null;
        if (moreFragment != null) {
            imgList = moreFragment.getReleaseImg();
            old_imageList = moreFragment.getOld_imageItemsStr();
            address = moreFragment.getAddress();
            remark = moreFragment.getRemark();
            getItemIds = moreFragment.getUpLoadListIds();
            listPerson = moreFragment.getListPersonBean();
            listUnitBankBean = moreFragment.getListUnitBankBean();
            if (type == 1) {
                invoiceInfoBean = moreFragment.getInvoiceInfoBean();
            }
            // Returns without a notice or request while the fragment reports that its uploads are
            // not all finished.
            if (!moreFragment.isAllUpFinish()) {
                return;
            }
            // Visibility is sent only when classType is "company"; otherwise it stays null.
            if (TextUtils.equals(mViewModel.classType, "company")) {
                visible = moreFragment.getVisible_pro();
            }
        }
        if (address != null && address.length() > 50) {
            CommonMethod.makeNoticeLong(CompanyInformationAddActivity.this, "地址最大可输入50字", false);
            return;
        }
        mViewModel.saveAndModify(type, showId, idType, name, imgList, old_imageList, address, remark, listPerson, getItemIds, listUnitBankBean,
                invoiceInfoBean, visible);
        // The button stays disabled until isSuccess reports a failure, which prevents double
        // submits.
        enableBtn(false);
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onFinish(View v) {
        super.onFinish(v);
    }

    public void showBackDialog() {
        // The right button leaves the screen without saving; the left button only closes the
        // dialog.
        DialogLeftRightBtnConfirm dialogLeftRightBtnConfirm = new DialogLeftRightBtnConfirm(this, "温馨提示", "当前信息已修改尚未保存提交\n确定要离开此页面吗？", new DialogLeftRightBtnConfirm.LeftRightBtnListener() {
            @Override
            public void clickRightBtnCallBack() {
                finish();
            }

            @Override
            public void clickLeftBtnCallBack() {

            }
        });
        dialogLeftRightBtnConfirm.setSomeFixedParam();
        dialogLeftRightBtnConfirm.show();
    }

    private EditValueChangeHelper editValueChangeHelperOld;

    /**
     * Compares the string form of the current snapshot with the baseline. With no baseline, any
     * non-empty current value counts as a change. When the two match, the fragment's own isChange
     * decides, and a missing fragment means no change.
     */
    public boolean isChange() {
        EditValueChangeHelper editValueChangeHelperNew = getHelper();
        if (editValueChangeHelperOld == null) {
            return !TextUtils.isEmpty(editValueChangeHelperNew.toString());
        } else {
            if (!TextUtils.equals(editValueChangeHelperOld.toString(), editValueChangeHelperNew.toString())) {
                return true;
            } else {
                return moreFragment != null && moreFragment.isChange();
            }
        }
    }

    public EditValueChangeHelper getHelper() {
        // The snapshot holds only the name and idType, in that order; the fragment's fields are
        // checked separately.
        EditValueChangeHelper helper = new EditValueChangeHelper();
        helper.addEditText(mViewBinding.ciCompanyInfoName.getContent());
        helper.addEditText(idType);
        return helper;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result to the extra-info fragment when it exists.
        if (moreFragment != null) {
            moreFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes any open dialogs and removes a pending finish, so nothing touches the destroyed
        // activity.
        if (dialogSelectType != null && dialogSelectType.isAdded()) {
            dialogSelectType.dismiss();
            dialogSelectType = null;
        }
        if (inputDialog != null && inputDialog.isShowing()) {
            inputDialog.dismiss();
            inputDialog = null;
        }
        if (mViewBinding != null) {
            mViewBinding.btnAdd.removeCallbacks(runnable);
        }
    }

    private void enableBtn(boolean isEnable) {
        // A null listener makes the button ignore taps while a save is in flight.
        mViewBinding.btnAdd.setOnClickListener(isEnable ? v -> saveAndModify() : null);
    }

    @Override
    public String moduleKey() {
        // Gives each type its own cache key; any type other than 1, 2 or 3 falls back to the type
        // 1 key.
        return (type == 1) ? "first_party_unit"
                : (type == 2) ? "supplier_unit"
                : (type == 3) ? "our_unit" : "first_party_unit";
    }

    @Override
    public void getCache(DetailInfoBean value) {
        // A null or empty draft is ignored. Otherwise the draft fills the screen the same way
        // server detail does, which also opens the extra panel.
        if (value == null || value.isEmpty(value)) {
            return;
        }
        editBean = value;
        setViewData(editBean);
    }

    @Override
    public DetailInfoBean saveCache() {
        // Returns null when nothing has changed, so no draft is stored.
        if (!isChange()) {
            return null;
        }
        DetailInfoBean infoBean = new DetailInfoBean();
        infoBean.setUnit_name(mViewBinding.ciCompanyInfoName.getContent());
        infoBean.setTag_type_name(mViewBinding.ciCompanyInfoType.getContent());
        infoBean.setUnit_tag_type_id(idType);
        if (moreFragment != null) {
            ArrayList<DetailInfoBean> list = new ArrayList<>();
            for (PersonBean bean : moreFragment.getListPersonBean()) {
                // Only contacts that are not empty are copied into the draft's linkman list.
                if (!bean.isEmpty()) {
                    DetailInfoBean detailInfoBean = new DetailInfoBean();
                    detailInfoBean.setLinkman_telephone(bean.getPhone());
                    detailInfoBean.setLinkman_name(bean.getName());
                    detailInfoBean.setDuty(bean.getJob());
                    list.add(detailInfoBean);
                }
            }
            if (!list.isEmpty()) {
                infoBean.setLinkman_list(list);
            }

            // Bank accounts are cached only for type 2, and only when there are any; invoice
            // fields are cached only for type 1.
            if (type == 2) {
                if (!moreFragment.getListUnitBankBean().isEmpty()) {
                    infoBean.setBank_account_list(moreFragment.getListUnitBankBean());
                }
            } else if (type == 1) {
                infoBean.setInvoice_title(moreFragment.getInvoiceInfoBean().getInvoice_title());
                infoBean.setTaxpayer_number(moreFragment.getInvoiceInfoBean().getTaxpayer_number());
                infoBean.setAddress(moreFragment.getInvoiceInfoBean().getAddress());
                infoBean.setTelephone(moreFragment.getInvoiceInfoBean().getTelephone());
                infoBean.setOpen_account_bank(moreFragment.getInvoiceInfoBean().getOpen_account_bank());
                infoBean.setAccount(moreFragment.getInvoiceInfoBean().getAccount());
            }
            infoBean.setWork_address(moreFragment.getAddress());
            infoBean.setRemark(moreFragment.getRemark());
            infoBean.setVisible_pro(moreFragment.getVisible_pro());
        }
        return infoBean;
    }

    @Override
    public boolean isPublish() {
        // True once a save has reported success.
        return mViewModel.isSuccess.getValue() != null && mViewModel.isSuccess.getValue();
    }

    @Override
    public boolean isEdit() {
        return super.isEdit();
    }
}
