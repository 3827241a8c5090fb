/*
 * Runs a form that creates or edits one person's real-name registration and submits it through
 * LabourRealNameViewModel. preActive reads the intent extras, builds the views and the
 * FiltrateHelper drawer, then renders the identity-dependent labels and the current selections. In
 * edit mode it also inflates a bank-card section and requests the stored detail, which later fills
 * the form. LiveData from the view model feeds option lists into the drawer and reports the save
 * result; on success the screen finishes after a delay. saveLabourNext reads selectIndex, the
 * FiltrateHelper selections, cardBank and the bank fields together to build the request, so every
 * path that changes one of them re-renders through changeSelectStatusAll.
 */
package com.dortario.mvvm.labour_realname.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.util.Pair;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.app.BankHelper;
import com.baidu.app.BankInfo;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.dortario.functionmodule.widget.personfiltrate.secondlevel.FiltrateCommonOptionView;
import com.dortario.mvvm.labour_realname.bean.IDCardCheckBean;
import com.dortario.mvvm.labour_realname.bean.IdCardDetailBean;
import com.dortario.mvvm.labour_realname.dialog.LabourChooseIdentityDialog;
import com.dortario.mvvm.labour_realname.viewmodel.LabourRealNameViewModel;
import com.dortario.mvvm.labour_realname.weight.FiltrateHelper;
import com.dortario.mvvm.unitinfo.event.OnUnitListChangeEvent;
import com.dortario.util.CommonMethod;
import com.dortario.util.FastClickUtil;
import com.dortario.util.GlideUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.torlanex.jgj.corporate.databinding.ActivityLabourRealNameAddGroup0608Binding;
import com.torlanex.jgj.corporate.databinding.ActivityLabourRealNameEdit0608Binding;
import com.torlanex.jgj.corporate.databinding.NavigationCenterTitleBinding;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.base.bean.PermissionBean;
import com.torlanex.library.base.listener.PermissionResultListener;
import com.torlanex.library.base.permissionx.XPermissionUtils;
import com.torlanex.library.core.base.BaseActivity;
import com.torlanex.scaffold.watcher.BankTextWatcher;
import com.jz.basic.databus.DataBus;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements BankHelper.ResultListener so that bank-card recognition results come back through
 * onResult.
 */
public class LabourRealNameAddAndEditGroupActivity extends BaseActivity<ActivityLabourRealNameAddGroup0608Binding,LabourRealNameViewModel> implements BankHelper.ResultListener {
    /**
     * Owns the drawer pickers and the current work-type, job, group-list and single labour-group
     * selections. It is nulled in onDestroy, so late observers check it before use.
     */
    private FiltrateHelper filtrateHelper;
    /**
     * Stays null in add mode because the bank section is inflated only by lazyMoreView. Every
     * bank-field access checks it, and saveLabourNext then sends null bank values.
     */
    private ActivityLabourRealNameEdit0608Binding moreBankBinding;

    private BankHelper bankHelper;
    /**
     * -1 means no identity is chosen yet. 0 and 1 are positions in the list built by showIdentity,
     * and both submit and the type row reject -1.
     */
    private int selectIndex = -1;
    /**
     * Null or "0" means add mode (see isEdit); any other value is the record to edit.
     */
    private String detailId = null;
    /**
     * Carries the bank-card image URL. It is set from an upload result or from fetched detail and
     * is passed unchanged to the save call.
     */
    private IDCardCheckBean cardBank;
    /**
     * Optional extra passed through to saveOrEditLabourHttp. It stays null when the extra is
     * absent or fails to parse.
     */
    private JSONObject json = null;


    /**
     * Registered in initIntent. Its callback hands data to BankHelper only on RESULT_OK and only
     * while bankHelper exists.
     */
    private ActivityResultLauncher<Intent> bankLauncher;

    /**
     * The two named extras are put first and the bundle is merged after them, so a bundle holding
     * "detailId" or "json" keys would override the arguments.
     */
    public  static Intent createIntent(Context context, Bundle bundle, String currentId,String jsonData){
        Intent intent = new Intent(context, LabourRealNameAddAndEditGroupActivity.class);
        intent.putExtra("detailId",currentId);
        intent.putExtra("json",jsonData);
        intent.putExtras(bundle);
        return intent;
    }
    /**
     * Examples: null or "" gives add, "0" gives add, and "15" gives edit.
     */
    public boolean isEdit() {
        return !TextUtils.isEmpty(detailId) && !TextUtils.equals(detailId, "0");
    }


    @Override
    protected void preActive() {
        // Order matters here. initIntent sets detailId before initView calls isEdit, and initView
        // creates filtrateHelper before the next two calls dereference it.
        initIntent();
        initView();
        upViewIdentityStatus();
        changeSelectStatusAll();


    }

    private void initIntent() {
        mViewModel.initGroupIdClassType(getIntent());
        detailId = getIntent().getStringExtra("detailId");
        String jsonData= getIntent().getStringExtra("json");
        // A parse failure is only logged, so json stays null and the save still proceeds.
        if (jsonData != null && !TextUtils.isEmpty(jsonData)){
            try {
                json = new JSONObject(jsonData);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        String name = getIntent().getStringExtra("contactName");
        String phone = getIntent().getStringExtra("contactTelephone");
        // These prefilled values are overwritten in edit mode when the detail arrives.
        mViewBinding.inputNameEtt.setText(name);
        mViewBinding.inputPhoneEtt.setText(phone);
        bankLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            // bankHelper exists only after lazyMoreView, so in add mode a result is ignored.
            if (bankHelper==null)return;
            if (result.getResultCode() == RESULT_OK) {
                bankHelper.resultActivity(result.getData());
            }
        });
        // Each post on this channel reloads the labour group list with false, not the true that
        // showFiltrateLabourGroup uses to open the list.
        DataBus.instance().<String>with("laborAddTeam").observeIn(this, new Observer<String>() {
            @Override
            public void onChanged(String info) {
                mViewModel.loadLabourGroupList(false);
            }
        });
    }

    private void initView() {
        // The title is "修改" or "添加" followed by "实名登记", and the button reads "保存" or "提交" to
        // match.
        String title = isEdit() ? "修改" : "添加";
        ((NavigationCenterTitleBinding) NavigationCenterTitleBinding.bind(mViewBinding.getRoot())).title.setText(title+"实名登记");
        mViewBinding.btnNext.setButtonText(isEdit() ? "保存" : "提交");
        setOnClick(mViewBinding.llIdentity,mViewBinding.ivDeleteLabour);
        setOnClick(mViewBinding.llTypeSelect,mViewBinding.llLabour,mViewBinding.llLabourGroupName);
        // The button starts enabled. saveLabourNext disables it, and only a failed result
        // re-enables it.
        enableBtn(true);
        // Phone input is capped at 11 characters and name input at 46.
        mViewBinding.inputPhoneEtt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        mViewBinding.inputNameEtt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(46)});
        filtrateHelper = new FiltrateHelper(this,mViewBinding.drawerLayout,mViewBinding.flContainerTop);
        filtrateHelper.setSelectListener(new FiltrateHelper.SelectListener() {
            @Override
            public void changeSelectStatus() {
                changeSelectStatusAll();
            }
            @Override
            public void loadLabourGroupHttpPage(int page, String query, boolean isShow) {
                mViewModel.loadLabourGroupHttpPage(page, query, isShow);
            }
        });
        // Opens the labour-group-add route with the view model's group bundle. New groups are then
        // picked up through the "laborAddTeam" observer if that channel posts.
        filtrateHelper.setJumpListener(()->{
            ARouter.getInstance().build("/workspace_impl/labor_group_add").with(mViewModel.getGroupIdBean().createBundleInner())
                    .withSerializable( "int_parameter", null)
                    .withBoolean( "BEAN_BOOLEAN",true)
                    .navigation(LabourRealNameAddAndEditGroupActivity.this);
        });
        // Only edit mode needs the bank section and the stored record, which arrives in
        // detailBeanMutableLiveData.
        if (isEdit()) {
            lazyMoreView();
            mViewModel.getDetailById(detailId);
        }
    }

    private void lazyMoreView() {
        // The guard keeps this from running twice, because a ViewStub cannot be inflated again
        // once it has replaced itself.
        if (moreBankBinding != null) return;
        bankHelper = new BankHelper(this, this);
        moreBankBinding = ActivityLabourRealNameEdit0608Binding.bind(mViewBinding.viewStubBank.inflate());
        setOnClick(moreBankBinding.ivBankUpload);
        moreBankBinding.viewLineGap.setVisibility(View.VISIBLE);
        // The 37-character limit counts the spaces that BankTextWatcher may insert. saveLabourNext
        // strips spaces before sending.
        moreBankBinding.inputBankCardNumberEtt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(37)});
        moreBankBinding.inputBankCardNumberEtt.addTextChangedListener(new BankTextWatcher(moreBankBinding.inputBankCardNumberEtt));
        moreBankBinding.inputBankNameEtt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});
        moreBankBinding.inputBankEtt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});
    }


    @Override
    protected void subscribeObserver() {

        // Null and 0 are ignored. Code 200011 clears the group-list selection and reloads the
        // list, and 200012 clears the single labour group and reloads the first page. Any other
        // code only resets the value, and resetting to null re-triggers this observer harmlessly.
        mViewModel.clearData.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer clearType) {
                if (clearType == null || clearType == 0 || filtrateHelper==null){
                    return;
                }
                if (clearType == 200011) {
                    filtrateHelper.setSelectLabourGroupList(null);
                    changeSelectStatusAll();
                    mViewModel.loadLabourGroupList(false);
                }else if (clearType == 200012) {
                    filtrateHelper.setSelectLabourGroup(null);
                    changeSelectStatusAll();
                    filtrateHelper.loadLabourGroupHttpDataFirst();
                }
                mViewModel.clearData.setValue(null);
            }
        });
        // Null or false re-enables the button for another attempt. True posts the change event and
        // finishes after 1500 ms, and the button stays disabled during that time.
        mViewModel.isSuccess.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isTrue) {
                if (isTrue == null || !isTrue){
                    enableBtn(true);
                    return;
                }
                if (isEdit()){
                    LiveEventBus.get("labour_add_info_change").post("修改");
                    CommonMethod.makeNoticeLong(LabourRealNameAddAndEditGroupActivity.this,"修改成功",true);
                }else {
                    LiveEventBus.get("labour_add_info_change").post("添加");
                    CommonMethod.makeNoticeLong(LabourRealNameAddAndEditGroupActivity.this,"保存成功",true);
                }
                mViewBinding.btnNext.postDelayed(runnable,1500);
            }
        });
        // A true first element opens the drawer with the list. Otherwise the list is only
        // refreshed in place.
        mViewModel.labourGroupList.observe(this, new Observer<Pair<Boolean, List<FiltrateCommonOptionView.CommonOptionBean>>>() {
            @Override
            public void onChanged(Pair<Boolean, List<FiltrateCommonOptionView.CommonOptionBean>> pair) {
                if (filtrateHelper != null && pair != null) {
                    if (pair.first != null && pair.first){
                        filtrateHelper.showFiltrateLabourGroupList(pair.second);
                    }else {
                        filtrateHelper.refreshFiltrateLabourGroupList(pair.second);
                    }
                }
            }
        });
        mViewModel.laborGroup.observe(this, new Observer<List<FiltrateCommonOptionView.CommonOptionBean>>() {
            @Override
            public void onChanged(List<FiltrateCommonOptionView.CommonOptionBean> commonOptionBeans) {
                if (filtrateHelper==null)return;
                filtrateHelper.loadLabourGroupHttpData(commonOptionBeans);
            }
        });
        mViewModel.unitChangeLiveData.observe(this, new Observer<OnUnitListChangeEvent>() {
            @Override
            public void onChanged(OnUnitListChangeEvent event) {
                if (filtrateHelper==null)return;
                filtrateHelper.loadLabourGroupHttpDataFirst();
            }
        });
        // Only the bean is kept; the Integer half of the pair is ignored.
        mViewModel.cardUploadLiveData.observe(this, new Observer<Pair<IDCardCheckBean, Integer>>() {
            @Override
            public void onChanged(Pair<IDCardCheckBean, Integer> pair) {
                if (pair == null) return;
                cardBank = (IDCardCheckBean) pair.first;
            }
        });
        mViewModel.detailBeanMutableLiveData.observe(this, new Observer<IdCardDetailBean>() {
            @Override
            public void onChanged(IdCardDetailBean bean) {
                // A missing record is broadcast as "异常". In edit mode the screen closes because
                // there is nothing to edit.
                if (bean==null){
                    LiveEventBus.get("labour_add_info_change").post("异常");
                    if (isEdit()) {
                        finish();
                    }
                    return;
                }
                if (bean.getBank_info() != null) {
                    // Only the image URL is copied into cardBank. The text fields are filled just
                    // when the bank section exists, which is always the case in edit mode.
                    cardBank = new IDCardCheckBean();
                    cardBank.setUrl(bean.getBank_info().getBank_card_img());
                    if (moreBankBinding != null) {
                        moreBankBinding.inputBankCardNumberEtt.setText(bean.getBank_info().getCard_num());
                        moreBankBinding.inputBankNameEtt.setText(bean.getBank_info().getAccount_name());
                        moreBankBinding.inputBankEtt.setText(bean.getBank_info().getOpen_account_bank());
                        upBankCardViewStatus();
                    }
                }
                if (bean.getIdentity_info() != null) {
                    // identity "1" is the project department (index 1), "2" is a worker (index 0)
                    if (TextUtils.equals(bean.getIdentity_info().getIdentity(), "1")){
                        selectIndex = 1;
                    }else if (TextUtils.equals(bean.getIdentity_info().getIdentity(), "2")){
                        selectIndex = 0;
                    }
                    // upViewIdentityStatus clears the selections, so it must run before
                    // setDetailBeanSelect restores them; the reverse order would wipe the restored
                    // values. An identity other than "1" or "2" leaves selectIndex unchanged.
                    upViewIdentityStatus();
                    if (filtrateHelper != null) {
                        filtrateHelper.setDetailBeanSelect(bean.getIdentity_info());
                    }
                    changeSelectStatusAll();
                    // The fetched contact name and phone replace the intent prefill.
                    mViewBinding.inputNameEtt.setText(bean.getIdentity_info().getContact_name());
                    mViewBinding.inputPhoneEtt.setText(bean.getIdentity_info().getContact_telephone());
                }


            }
        });

    }

    private void upBankCardViewStatus() {
        if (moreBankBinding == null) {
            return;
        }
        // With no URL, the upload placeholder is shown and the tip is hidden. Otherwise the stored
        // image is loaded and the tip is shown.
        if (cardBank == null || TextUtils.isEmpty(cardBank.getUrl())) {
            moreBankBinding.ivBankUpload.setImageResource(R.drawable.labour_real_name_bank_upload);
            moreBankBinding.ivFrontBankTips.setVisibility(View.GONE);
            return;
        }
        GlideUtils.loadGlideUrlForImage(this, cardBank.getUrl(), moreBankBinding.ivBankUpload);
        moreBankBinding.ivFrontBankTips.setVisibility(View.VISIBLE);

    }

    @Override
    protected void dataObserve() {
        // showTypeSelect reads workTypeList directly, so until this load delivers, the picker
        // receives whatever value the LiveData holds, possibly null.
        mViewModel.loadWorkTypeHttp();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Nulling the helpers makes pending observers and callbacks return early. Removing the
        // runnable stops a queued finish after destroy.
        if (filtrateHelper != null) filtrateHelper.destroy();
        filtrateHelper = null;
        if (bankHelper != null) bankHelper.destroy();
        bankHelper = null;
       if (mViewBinding!=null) mViewBinding.btnNext.removeCallbacks(runnable);
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Clicks on the identity and type rows are throttled by FastClickUtil; the other rows are
        // not.
        if (v == mViewBinding.llIdentity) {
            if (FastClickUtil.isSafeFastDoubleClick(v)) {
                showIdentity();
            }
        } else if (v == mViewBinding.llTypeSelect) {
            if (FastClickUtil.isSafeFastDoubleClick(v)) {
                // The type row depends on identity: index 1 opens jobs, index 0 opens work types.
                if (selectIndex == -1) {
                    CommonMethod.makeNoticeLong("请选择身份", false);
                    return;
                }
                if (selectIndex == 1) showJobSelect();
                else
                    showTypeSelect();
            }
        } else if (v ==mViewBinding.llLabourGroupName) {
            filtrateHelper.showFiltrateLabour();
        }
      else if (v == mViewBinding.llLabour) {
            showFiltrateLabourGroup();
        } else if (v == mViewBinding.ivDeleteLabour) {
            // Clears only the single labour-group choice; the group list is kept.
            filtrateHelper.setSelectLabourGroup(null);
            changeSelectStatusAll();
        } else if (moreBankBinding != null && v == moreBankBinding.ivBankUpload) {
            // Bank upload first requests camera and storage access. On grant it launches
            // BankHelper's intent through bankLauncher, and denial does nothing.
            PermissionBean cameraAndExternalStorageInfo = XPermissionUtils.getInstance().getCameraAndExternalStorageInfo();
            XPermissionUtils.getInstance().getPermission(LabourRealNameAddAndEditGroupActivity.this, new PermissionResultListener() {
                @Override
                public void GrantedPermission() {
                    if (bankHelper==null)return;
                    bankLauncher.launch(bankHelper.startBankShowIntent());
                }

                @Override
                public void DeniedPermission() {

                }
            }, cameraAndExternalStorageInfo, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE);

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only delegates to the superclass, because bank results arrive through bankLauncher
        // rather than here.
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void enableBtn(boolean enable) {
        // Passing null removes the listener, so taps do nothing while a save is in flight.
        mViewBinding.btnNext.setOnClickListener(enable ? v -> saveLabourNext() : null);
    }

    private void showFiltrateLabourGroup() {
        Pair<Boolean, List<FiltrateCommonOptionView.CommonOptionBean>> pair = mViewModel.labourGroupList.getValue();
        // With no cached list, it loads with true instead, and the labourGroupList observer then
        // opens the drawer when data arrives.
        if (pair == null || pair.second == null || pair.second.isEmpty()) {
            mViewModel.loadLabourGroupList(true);
            return;
        }
        filtrateHelper.showFiltrateLabourGroupList(pair.second);
    }

    private void showTypeSelect() {
        List<FiltrateCommonOptionView.CommonOptionBean> commonOptionBeans = mViewModel.workTypeList.getValue();
        filtrateHelper.showFiltrateWorkType(commonOptionBeans);
    }

    private void showJobSelect() {
        List<FiltrateCommonOptionView.CommonOptionBean> commonOptionBeans = mViewModel.jobList.getValue();
        filtrateHelper.showFiltrateJob(commonOptionBeans);
    }

    private void showIdentity() {
        // The list order defines the indices: 0 is "工人" and 1 is "项目部", matching
        // upViewIdentityStatus and saveLabourNext.
        ArrayList<String> list = new ArrayList<>();
        list.add("工人");
        list.add("项目部");
        LabourChooseIdentityDialog labourChooseIdentityDialog = new LabourChooseIdentityDialog(this);
        labourChooseIdentityDialog.setListData(list);
        labourChooseIdentityDialog.setTitle("选择身份");
        if (selectIndex != -1) {
            labourChooseIdentityDialog.setSelectIndex(selectIndex);
        }
        labourChooseIdentityDialog.setYesClick(v -> {
            if (FastClickUtil.isSafeFastDoubleClick(v)) {
                int selectIndex = labourChooseIdentityDialog.getSelectIndex();
                // Choosing the same identity again keeps the existing selections. Only a change
                // resets them through upViewIdentityStatus.
                if (this.selectIndex != selectIndex) {
                    this.selectIndex = selectIndex;
                    upViewIdentityStatus();
                    changeSelectStatusAll();
                }
                labourChooseIdentityDialog.dismiss();
            }
        });
        // Dismissing the dialog re-applies the immersion bar.
        labourChooseIdentityDialog.setOnDismissListener(dialog -> createImmersionBar().init());
        labourChooseIdentityDialog.show();

    }

    private void upViewIdentityStatus() {
        // Index 1 hides the labour row and relabels the type row as a job. Index 0 and -1 show the
        // work-type variant, and -1 leaves the identity text blank.
        if (selectIndex == 1) {
            mViewBinding.llLabour.setVisibility(View.GONE);
            mViewBinding.viewLabourLine.setVisibility(View.GONE);
            mViewBinding.typeName.setText("职位");
            mViewBinding.tvTypeOfWork.setHint("请选择职位");
            mViewBinding.tvIdentity.setText("项目部");
        } else {
            mViewBinding.llLabour.setVisibility(View.VISIBLE);
            mViewBinding.viewLabourLine.setVisibility(View.VISIBLE);
            mViewBinding.typeName.setText("工种");
            mViewBinding.tvTypeOfWork.setHint("请选择工种");
            if (selectIndex == 0) {
                mViewBinding.tvIdentity.setText("工人");
            } else {
                mViewBinding.tvIdentity.setText("");
            }

        }
        // On every identity render, the type and group text and the group-list, job and work-type
        // selections are cleared. The single labour group is left alone.
        mViewBinding.tvTypeOfWork.setText("");
        mViewBinding.tvGroup.setText("");

        filtrateHelper.setSelectLabourGroupList(null);
        filtrateHelper.setSelectJob(null);
        filtrateHelper.setSelectWorkType(null);
    }

    private void changeSelectStatusAll() {
        // A work-type selection takes precedence over a job selection, and only the first item's
        // name is shown.
        List<FiltrateCommonOptionView.CommonOptionBean> selectWorkType = filtrateHelper.getSelectWorkType();
        List<FiltrateCommonOptionView.CommonOptionBean> selectJob = filtrateHelper.getSelectJob();
        if (selectWorkType != null && !selectWorkType.isEmpty()) {
            mViewBinding.tvTypeOfWork.setText(selectWorkType.get(0).getGroup_name());
        } else if (selectJob != null && !selectJob.isEmpty()) {
            mViewBinding.tvTypeOfWork.setText(selectJob.get(0).getGroup_name());
        } else {
            mViewBinding.tvTypeOfWork.setText("");
        }
        List<FiltrateCommonOptionView.CommonOptionBean> selectLabourGroupList = filtrateHelper.getSelectLabourGroupList();
        if (selectLabourGroupList != null && !selectLabourGroupList.isEmpty()) {
            mViewBinding.tvGroup.setText(LabourRealNameViewModel.showSelectViewName(selectLabourGroupList));
        } else {
            mViewBinding.tvGroup.setText("");
        }

        // A chosen labour group replaces the hint and shows the delete icon. Clearing it restores
        // the hint and hides the icon.
        List<FiltrateCommonOptionView.CommonOptionBean> selectLabourGroup = filtrateHelper.getSelectLabourGroup();
        if (selectLabourGroup != null && !selectLabourGroup.isEmpty()) {
            mViewBinding.tvGroupLabour.setHint("");
            mViewBinding.tvGroupLabour.setText(selectLabourGroup.get(0).getGroup_name());
            mViewBinding.ivDeleteLabour.setVisibility(View.VISIBLE);
        } else {
            mViewBinding.tvGroupLabour.setText("");
            mViewBinding.tvGroupLabour.setHint("请选择所属劳务公司");
            mViewBinding.ivDeleteLabour.setVisibility(View.GONE);
        }
    }

    private void saveLabourNext() {
        // Validation runs in this order: identity; then a job for index 1 or a work type for index
        // 0; then a group list, required only for index 0. Each check stops at the first failure
        // with a toast.
        if (selectIndex == -1) {
            CommonMethod.makeNoticeLong("请选择身份", false);
            return;
        }
        List<FiltrateCommonOptionView.CommonOptionBean> selectWorkType = selectIndex == 1 ? filtrateHelper.getSelectJob() : filtrateHelper.getSelectWorkType();
        if (selectWorkType == null || selectWorkType.isEmpty()) {
            CommonMethod.makeNoticeLong("请选择" + (selectIndex == 1 ? "职位" : "工种"), false);
            return;
        }
        List<FiltrateCommonOptionView.CommonOptionBean> group = filtrateHelper.getSelectLabourGroupList();
        if (selectIndex == 0 && (group == null || group.isEmpty())) {
            CommonMethod.makeNoticeLong("请选择所属班组", false);
            return;
        }
        List<FiltrateCommonOptionView.CommonOptionBean> selectLabourGroup = filtrateHelper.getSelectLabourGroup();
        // The labour group is optional, so laborGroupId stays null when none is chosen.
        String laborGroupId = null;
        if (selectLabourGroup != null && !selectLabourGroup.isEmpty()) {
            laborGroupId = selectLabourGroup.get(0).getGroup_id();
        }
        String bankCardNumber = null, account_name = null, bank_name = null;
        if (moreBankBinding != null) {
            bankCardNumber = moreBankBinding.inputBankCardNumberEtt.getText().toString().trim();
            account_name = moreBankBinding.inputBankNameEtt.getText().toString().trim();
            bank_name = moreBankBinding.inputBankEtt.getText().toString().trim();
            // Formatting spaces are removed before sending. For example, "1234 5678 9012" becomes
            // "123456789012".
            bankCardNumber = bankCardNumber.replaceAll(" ", "");
        }
        // Disabled before the request; the isSuccess observer decides whether it comes back.
        enableBtn(false);
        // Only the first selected job or work type is sent. For index 1 the group list may be null
        // or empty.
        mViewModel.saveOrEditLabourHttp(detailId, json,
                selectIndex, selectWorkType.get(0).getGroup_id(), LabourRealNameViewModel.getSelectViewId(group), laborGroupId,
                mViewBinding.inputNameEtt.getText().toString().trim(),
                mViewBinding.inputPhoneEtt.getText().toString().trim(),
                cardBank, bankCardNumber, account_name, bank_name
        );

    }

    @Override
    public void onResult(String path, BankInfo bankInfo) {
        if (moreBankBinding == null) return;
        // A recognized card fills the number and bank-name fields, shows the local photo and
        // uploads it. The upload result later sets cardBank through cardUploadLiveData.
        if (bankInfo != null && bankInfo.getResult() != null) {
            moreBankBinding.inputBankCardNumberEtt.setText(bankInfo.getResult().getBank_card_number());
            moreBankBinding.inputBankNameEtt.setText(bankInfo.getResult().getBank_name());
            // Skipping both caches makes a new photo written to the same path decode afresh rather
            // than come from cache.
            Glide.with(this).load(new File(path)).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                    .placeholder(R.drawable.labour_real_name_bank_upload)).into(moreBankBinding.ivBankUpload);
            moreBankBinding.ivFrontBankTips.setVisibility(View.VISIBLE);
            mViewModel.upBankPic(path);
        } else {
            // A failure toast appears only for a result that exists and reports failure. A null
            // result just resets the image.
            if (bankInfo != null && !bankInfo.isSuccess()) {
                CommonMethod.makeNoticeShort("请上传正确的银行卡照片", false);
            }
            moreBankBinding.ivBankUpload.setImageResource(R.drawable.labour_real_name_bank_upload);
            moreBankBinding.ivFrontBankTips.setVisibility(View.GONE);
        }

    }

    /**
     * Posted on btnNext after a successful save and removed in onDestroy.
     */
    public  final Runnable runnable=()->{
        finish();
    };
}
