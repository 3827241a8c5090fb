/*
 * Collects the optional "more" part of a payment-receipt form: a receipt type picked from a
 * user-editable list, a contract name, image and PDF attachments, and a remark. preActive first
 * reads the arguments, then sets up the attachment helper and the listeners. In edit mode it fills
 * the fields from a CollectDetailBean, then snapshots the field values so isChange can compare
 * against them later. Type choices flow through mViewModel.typeSelectLiveData into setTypeName,
 * which keeps idType and the shown name in step. The add, edit and delete dialogs call the view
 * model, and the isTagChangeSuccess observer closes the dialog and reloads the list.
 */
package com.dortario.mvvm.receive_payment.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.dortario.dialog.common.DialogLeftRightBtnConfirm;
import com.dortario.functionmodule.widget.personfiltrate.secondlevel.FiltrateCommonOptionView;
import com.dortario.mvvm.receive_payment.activity.ReceivePaymentAddEditActivity;
import com.dortario.mvvm.receive_payment.bean.CollectDetailBean;
import com.dortario.mvvm.receive_payment.bean.SelectTypeReceiveBean;
import com.dortario.mvvm.receive_payment.viewmodel.ReceivePaymentViewModel;
import com.dortario.mvvm.unitinfo.adapter.SelectEditAdapter;
import com.dortario.mvvm.unitinfo.dialog.CompanyTypeSelectEditDialog;
import com.dortario.util.CommonMethod;
import com.dortario.util.EditValueChangeHelper;
import com.dortario.util.PdfAndPicExpandUtil;
import com.dortario.util.Utils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.torlanex.jgj.corporate.databinding.FragmentReceivePaymentInfoAddMoreBinding;
import com.torlanex.library.base.dialog.CommonInputDialog;
import com.torlanex.scaffold.inputFilter.CNInputFilter;
import com.torlanex.scaffold.keel.BaseMvvmFragment;

import java.util.ArrayList;
import java.util.List;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * desc   : 添加收款-添加更多
 */
@AndroidEntryPoint
public class ReceivePaymentAddMoreFragment extends BaseMvvmFragment<FragmentReceivePaymentInfoAddMoreBinding, ReceivePaymentViewModel> {

    /**
     * Argument key under which getInstance stores the CollectDetailBean being edited;
     * initIntentData reads it back.
     */
    private static final String KEY_EDIT = "EDIT";

    /**
     * Taken from the "BOOLEAN" argument, default true; when false, dataObserve skips the initial
     * type-list load, so the list is first loaded on a tap of the type row.
     */
    private boolean isLoadType = true;
    /**
     * Null when adding a new receipt; when editing it is non-null, and initViewData pre-fills the
     * fields from it.
     */
    private CollectDetailBean detailInfoBean;
    /**
     * Kept so that list updates and the close signal can reach the open picker; onSelect and the
     * close observers dismiss it.
     */
    private CompanyTypeSelectEditDialog<SelectTypeReceiveBean> dialogSelectType = null;
    /**
     * Holds the add, edit or delete dialog shown last, so the isTagChangeSuccess observer can
     * cancel it once the view model reports success.
     */
    private Dialog inputDialog = null;

    /**
     * Id of the selected type; 0 means none, which getTypeId turns into null.
     */
    private int idType = 0;
    /**
     * Passed to the picker dialog as its data list; the typeListLiveData observer clears and
     * refills this same list so the dialog sees new items on notifyDataSetChanged.
     */
    private List<SelectTypeReceiveBean> tagList = new ArrayList<>();

    private PdfAndPicExpandUtil pdfAndPicExpandUtil;

    /**
     * Snapshot of the field values taken at the end of initViewData, the baseline that isChange
     * compares against.
     */
    private EditValueChangeHelper editValueChangeHelperOld;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Created here so it exists before preActive; initPdfAndPicView recreates it if it is
        // still null.
        pdfAndPicExpandUtil = new PdfAndPicExpandUtil(getActivity(), this);
        return view;
    }

    /**
     * bundle must be non-null when detailInfoBean is given, because the bean is put into it; a
     * null bean leaves out the KEY_EDIT entry, so the fragment starts in add mode.
     */
    public static ReceivePaymentAddMoreFragment getInstance(CollectDetailBean detailInfoBean, Bundle bundle) {
        ReceivePaymentAddMoreFragment fragment = new ReceivePaymentAddMoreFragment();
        if (detailInfoBean != null) {
            bundle.putSerializable(KEY_EDIT, detailInfoBean);
        }
        fragment.setArguments(bundle);
        return fragment;
    }

    public void addArguments(String key, String value) {
        Bundle bundle = getArguments();
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putString(key, value);
    }

    public void addArguments(String key, boolean value) {
        Bundle bundle = getArguments();
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putBoolean(key, value);
    }

    /**
     * Order matters: the arguments are read first so that detailInfoBean and the view model's
     * group id and class type are set before the attachment helper is configured, and initViewData
     * runs last so its snapshot includes the pre-filled values.
     */
    @Override
    protected void preActive() {
        initIntentData();
        initView();
        initListener();
        initViewData();
    }


    private void initPdfAndPicView() {
        if (pdfAndPicExpandUtil == null) {
            pdfAndPicExpandUtil = new PdfAndPicExpandUtil(getActivity(), this);
        }
        pdfAndPicExpandUtil.initViewModel(mViewModel, mViewBinding.pdfUploadView, mViewBinding.gridView);
        pdfAndPicExpandUtil.setFuncType("collection");
        pdfAndPicExpandUtil.setGroupId(mViewModel.getGroupId());
        pdfAndPicExpandUtil.setClassType(mViewModel.getClassType());
        // Passes the collection id only in edit mode; in add mode it passes null.
        pdfAndPicExpandUtil.setDetailId(detailInfoBean == null || detailInfoBean.getCollection_id() == null ? null : detailInfoBean.getCollection_id());
    }


    private void initViewData() {
        if (detailInfoBean != null) {
            if (!TextUtils.isEmpty(detailInfoBean.getCollection_type_name())) {
                // Builds a selection from the bean's stored id and name, sets it locally and also
                // pushes it into typeSelectLiveData, so the shared selection matches the shown
                // value.
                SelectTypeReceiveBean item = new SelectTypeReceiveBean(detailInfoBean.getCollection_type_id(), detailInfoBean.getCollection_type_name());
                //赋值
                setTypeName(item);
                mViewModel.typeSelectLiveData.setValue(item);
            }
            mViewBinding.ciContract.showContentNullable(detailInfoBean.getContract_name());
            mViewBinding.ciContract.singleLineEnd();
            pdfAndPicExpandUtil.setHttpPicList(detailInfoBean.getCol_img());
            pdfAndPicExpandUtil.setPdfHttp(detailInfoBean.getResource_file_list());
            mViewBinding.etRemark.setText(detailInfoBean.getDesc());
        }
        // Taken after all pre-filling, so unchanged edit data compares equal in isChange.
        editValueChangeHelperOld = getHelper();

    }

    private void initIntentData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            isLoadType = bundle.getBoolean("BOOLEAN", true);
            detailInfoBean = (CollectDetailBean) bundle.getSerializable(KEY_EDIT);
            // The view model reads its group id and class type from the same bundle;
            // initPdfAndPicView needs them next.
            mViewModel.initGroupIdClassType(bundle);
        }

    }

    private void initListener() {
        mViewBinding.ciTypeInfo.setListener(() -> {
            // With an empty list a tap only starts a load; the typeListLiveData observer fills
            // tagList but does not open the picker, so the picker opens on a later tap.
            if (tagList == null || tagList.isEmpty()) {
                loadTypeList();
            } else {
                // Marks the current idType as selected before showing, since the list may have
                // been reloaded since the last choice.
                checkSelectList();
                showPopWindow();
            }
        });
        mViewBinding.ciContract.setListener(() -> {
            // Only a ReceivePaymentAddEditActivity host can show the contract filter; in any other
            // host the tap does nothing.
            if (getActivity() instanceof ReceivePaymentAddEditActivity) {
                ((ReceivePaymentAddEditActivity) getActivity()).showFiltrateContract();
            }
        });
    }


    /**
     * A null bean clears the contract row; otherwise the project name is shown on a single line.
     */
    public void upNameContract(FiltrateCommonOptionView.CommonOptionBean bean) {
        if (bean != null) {
            mViewBinding.ciContract.showContentNullable(bean.getPro_name());
            mViewBinding.ciContract.singleLineEnd();
        } else {
            mViewBinding.ciContract.showContentNullable("");
        }
    }

    public String getContractName() {
        return mViewBinding.ciContract.getContent();
    }

    private void initView() {
        initPdfAndPicView();
    }

    /**
     * For example, with idType 5 only items whose id is 5 are marked selected, and all others are
     * cleared.
     */
    private void checkSelectList() {
        for (SelectTypeReceiveBean select : tagList) {
            select.setSelected(select.getId() == idType);
        }
    }

    private void showPopWindow() {
        // A new picker is built on every open and holds tagList itself as its data.
        dialogSelectType = new CompanyTypeSelectEditDialog<SelectTypeReceiveBean>("项目收款类型", "收款", tagList, new SelectEditAdapter.ClickListener<SelectTypeReceiveBean>() {
            @Override
            public void onDeleted(SelectTypeReceiveBean item) {
                // Default types are neither deletable nor editable, so the tap is ignored.
                if (item.isDefault()) {
                    return;
                }
                DialogLeftRightBtnConfirm dialog = new DialogLeftRightBtnConfirm(getContext(), "温馨提示", "", new DialogLeftRightBtnConfirm.LeftRightBtnListener() {
                    @Override
                    public void clickRightBtnCallBack() {
                        // Deletion runs only on the right-button confirm; the left button does
                        // nothing.
                        mViewModel.deleteAllType(item.getId());
                    }

                    @Override
                    public void clickLeftBtnCallBack() {

                    }
                });
                dialog.setSomeFixedParam();
                dialog.setHtmlContent(Utils.getHtmlColor666666("确定删除收款类型 ") + Utils.getHtml("#333333", item.getTag_type_name()) + Utils.getHtmlColor666666(" 吗？"));
                dialog.show();
                VdsAgent.showDialog((Dialog) dialog);
                // Stored so that a successful change can cancel this dialog.
                inputDialog = dialog;
            }

            @Override
            public void onEdit(SelectTypeReceiveBean item) {
                if (item.isDefault()) {
                    return;
                }
                CommonInputDialog dialog = new CommonInputDialog(getContext()) {

                    @Override
                    public String getHint() {
                        return "请输入收款类型";
                    }

                    @Override
                    public String getInputDefault() {
                        return item.getTag_type_name();
                    }

                    @Override
                    public String getTitle() {
                        return "修改收款类型";
                    }

                    @Override
                    public InputFilter[] getInputFilter() {
                        return getAllInputFilter();
                    }

                    @Override
                    public boolean yesClick(EditText editText) {
                        // Blank or whitespace-only input shows the hint as a notice and sends
                        // nothing.
                        if (TextUtils.isEmpty(editText.getText().toString().trim())) {
                            CommonMethod.makeNoticeLong(getContext(), getHint(), false);
                            return false;
                        }
                        // Sends the untrimmed text; the dialog is closed by the isTagChangeSuccess
                        // observer through inputDialog once the view model reports success.
                        mViewModel.editAndAddAllType(item.getId(), editText.getText().toString());
                        return false;
                    }
                };
                dialog.show();
                VdsAgent.showDialog((Dialog) dialog);
                inputDialog = dialog;
            }

            @Override
            public void onSelect(SelectTypeReceiveBean item) {
                // Tapping the already-selected type clears the selection, since null makes
                // setTypeName reset idType to 0; any other item becomes the new selection.
                if (item.getId() == idType) {
                    mViewModel.typeSelectLiveData.postValue(null);
                } else {
                    mViewModel.typeSelectLiveData.postValue(item);
                }
                if (dialogSelectType != null) {
                    dialogSelectType.dismiss();
                }
            }

            @Override
            public void onAdd() {
                CommonInputDialog dialog = new CommonInputDialog(getContext()) {

                    @Override
                    public String getHint() {
                        return "请输入收款类型";
                    }

                    @Override
                    public String getTitle() {
                        return "添加收款类型";
                    }

                    @Override
                    public InputFilter[] getInputFilter() {
                        return getAllInputFilter();
                    }

                    @Override
                    public boolean yesClick(EditText editText) {
                        if (TextUtils.isEmpty(editText.getText().toString().trim())) {
                            CommonMethod.makeNoticeLong(getContext(), getHint(), false);
                            return false;
                        }
                        // Passes id 0, where onEdit passes the item's id, for the add path of the
                        // same view model call.
                        mViewModel.editAndAddAllType(0, editText.getText().toString());
                        return false;
                    }
                };
                dialog.show();
                VdsAgent.showDialog((Dialog) dialog);
                inputDialog = dialog;
            }
        });
        // Fewer than 20 items is taken as the end of the list; for example, 12 items sets
        // no-more-data and 20 leaves it unset.
        dialogSelectType.setNotMoreData(tagList.size() < 20);
        FragmentManager childFragmentManager = getChildFragmentManager();
        dialogSelectType.show(childFragmentManager, "ReceivePayment");
        VdsAgent.showDialogFragment(dialogSelectType, childFragmentManager, "ReceivePayment");
    }


    private InputFilter[] getAllInputFilter() {
        // Caps input at 10 characters and applies CNInputFilter as well.
        InputFilter inputFilter = new InputFilter.LengthFilter(10);
        return new InputFilter[]{inputFilter, new CNInputFilter()};
    }


    private void loadTypeList() {
        mViewModel.loadHttpTypeList();
    }

    /**
     * null resets idType to 0 and clears the row, so getTypeId then returns null.
     */
    private void setTypeName(SelectTypeReceiveBean item) {
        if (item != null) {
            item.setSelected(true);
            idType = item.getId();
            mViewBinding.ciTypeInfo.showContentNullable(item.getTag_type_name());
        } else {
            idType = 0;
            mViewBinding.ciTypeInfo.showContentNullable("");
        }
    }

    public String getTypeName() {
        return mViewBinding.ciTypeInfo.getContent();
    }

    @Override
    protected void subscribeObserver() {
        // Acts only while a dialog is recorded in inputDialog: it cancels it, posts on the
        // "receive_payment_type_change" bus channel for other listeners, and reloads the type
        // list.
        mViewModel.isTagChangeSuccess.observe(this, aBoolean -> {
            if (aBoolean != null && aBoolean && inputDialog != null) {
                inputDialog.cancel();
                inputDialog = null;
                LiveEventBus.get("receive_payment_type_change").post("标签变化");
                loadTypeList();
            }
        });
        mViewModel.toastTagUI.observe(this, s -> {
            if (TextUtils.isEmpty(s)) {
                return;
            }
            CommonMethod.makeNoticeLong(getContext(), s, false);
            // Reset to null after showing so the same message is not shown again when LiveData
            // redelivers the value to a new observer.
            mViewModel.toastTagUI.setValue(null);
        });
        mViewModel.typeListLiveData.observe(this, items -> {
            // Refilled in place rather than replaced, because an open picker holds this same list.
            tagList.clear();
            tagList.addAll(items);
            if (dialogSelectType != null) {
                dialogSelectType.notifyDataSetChanged();
                dialogSelectType.setNotMoreData(items.size() < 20);
            }
        });
        // Every selection change, whether from the picker or from initViewData, goes through
        // setTypeName.
        mViewModel.typeSelectLiveData.observe(this, this::setTypeName);

        mViewModel.isTagChangeSuccessClose.observe(this, aBoolean -> {
            if (aBoolean != null && aBoolean) {
                if (dialogSelectType != null && dialogSelectType.isAdded()) {
                    dialogSelectType.dismiss();
                    dialogSelectType = null;
                }
                // Reset to false so the close signal is not replayed to later observers.
                mViewModel.isTagChangeSuccessClose.setValue(false);
            }
        });
    }

    @Override
    protected void dataObserve() {
        // Loads the type list up front unless the "BOOLEAN" argument was false.
        if (isLoadType) loadTypeList();
    }

    @Override
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        super.onClick(view);

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public List<String> getReleaseImg() {
        return pdfAndPicExpandUtil.getReleaseImg();
    }

    public String getOld_imageItemsStr() {
        return pdfAndPicExpandUtil.getReleaseOldImg();
    }

    public String getRemark() {
        return mViewBinding.etRemark.getText().toString();
    }

    public String getUpLoadListIds() {
        return pdfAndPicExpandUtil.getUpLoadListIds();
    }

    public String getTypeId() {
        // For example, idType 7 gives "7", and 0 gives null.
        return idType == 0 ? null : String.valueOf(idType);
    }

    public boolean isAllUpFinish() {
        // A fragment that is not attached reports its uploads as finished so it does not hold up
        // the caller.
        if (!isAdded()) {
            return true;
        }
        return pdfAndPicExpandUtil.isAllUpFinish();
    }

    /**
     * Any newly picked image counts as a change at once; otherwise the current field snapshot is
     * compared as text with the one from initViewData, or, with no snapshot, any non-empty content
     * counts.
     */
    public boolean isChange() {
        if (!getReleaseImg().isEmpty()) {
            return true;
        }
        EditValueChangeHelper helper = getHelper();
        if (editValueChangeHelperOld == null) {
            return !TextUtils.isEmpty(helper.toString());
        }
        return !TextUtils.equals(helper.toString(), editValueChangeHelperOld.toString());
    }

    @NonNull
    public EditValueChangeHelper getHelper() {
        // Gathers the type name, contract name, old image list, uploaded ids and remark in a fixed
        // order, which must stay the same between snapshots because isChange compares their
        // toString values.
        EditValueChangeHelper helper = new EditValueChangeHelper();
        helper.initDataImg(mViewBinding.ciTypeInfo.getContent());
        helper.initDataImg(mViewBinding.ciContract.getContent());
        helper.initDataImg(getOld_imageItemsStr());
        helper.addEditText(getUpLoadListIds());
        helper.addEditText(getRemark());

        return helper;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Forwards activity results so that attachments chosen in another screen reach the helper.
        if (pdfAndPicExpandUtil != null) {
            pdfAndPicExpandUtil.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onDestroyView() {
        // Dismisses any open picker and input dialog and releases the attachment helper, so none
        // of them outlives the view.
        super.onDestroyView();
        //selectType
        if (dialogSelectType != null && dialogSelectType.isAdded()) {
            dialogSelectType.dismiss();
            dialogSelectType = null;
        }
        if (inputDialog != null && inputDialog.isShowing()) {
            inputDialog.cancel();
            inputDialog = null;
        }
        if (pdfAndPicExpandUtil != null) {
            pdfAndPicExpandUtil.destroy();
        }
    }

}
