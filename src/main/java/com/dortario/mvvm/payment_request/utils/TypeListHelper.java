/*
 * Drives a three-level chain of pick-and-edit dialogs (payment type, then sub option, then child
 * option) on top of the LiveData in a BaseTypeSubChildViewModel. The constructor registers every
 * observer. List observers copy results into local lists that the open dialogs show by reference.
 * When a show call is waiting for data, the list observer reopens that dialog once the data
 * arrives. Selection observers record the chosen id per level, and a new sub option resets and
 * reloads the child level. Edit, add and delete actions open input or confirm dialogs that call
 * the view model, and a success signal reloads each level whose dialog is open. destroy() releases
 * the context, fragment manager and view model, so no show call may follow it.
 */
package com.dortario.mvvm.payment_request.utils;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

import com.dortario.dialog.common.DialogLeftRightBtnConfirm;
import com.dortario.mvvm.costbudget.bean.dto.FeeItemInfoForAddedDto;
import com.dortario.mvvm.payment_request.bean.SubOptionBean;
import com.dortario.mvvm.payment_request.viewmodel.BaseTypeSubChildViewModel;
import com.dortario.mvvm.unitinfo.adapter.SelectEditAdapter;
import com.dortario.mvvm.unitinfo.dialog.CompanyTypeSelectEditDialog;
import com.dortario.util.CommonMethod;
import com.dortario.util.Utils;
import com.dortario.widget.AppSearchEdittextView;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.library.base.dialog.CommonInputDialog;
import com.torlanex.scaffold.inputFilter.CNInputFilter;
import com.jz.common.R;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class TypeListHelper {
    private FragmentManager fragmentManager;
    private Context context;
    /**
     * Kept so the list observers can refresh a dialog in place. A field is cleared only in
     * close(), and only when that dialog is added.
     */
    private CompanyTypeSelectEditDialog<FeeItemInfoForAddedDto> dialogSelectType = null;
    private CompanyTypeSelectEditDialog<SubOptionBean> dialogSubSelectType = null;
    private CompanyTypeSelectEditDialog<SubOptionBean> dialogChildSelectType = null;

    private BaseTypeSubChildViewModel mViewModel;

    /**
     * The dialogs are built on these exact list objects, so they are final and are cleared and
     * refilled rather than replaced, with notifyDataSetChanged telling the dialog.
     */
    private final List<FeeItemInfoForAddedDto> tagList = new ArrayList<>();
    private final List<SubOptionBean> tagSubOptionList = new ArrayList<>();
    private final List<SubOptionBean> tagChildOptionList = new ArrayList<>();

    private Dialog inputDialog = null;
    /**
     * Id of the current choice at each level, "" when none. The show methods use it to mark the
     * matching row selected.
     */
    private String idType = "", idSubType = "", idChildType = "";
    /**
     * Page numbers counting from 1. Page 1 results replace the list and later pages append; a page
     * with fewer than 20 items turns load-more off.
     */
    private int pageSub = 1, pageChild = 1;
    /**
     * One search text shared by all three levels. The search box sets it; a show call that finds
     * it non-empty clears it and reloads unfiltered data.
     */
    private volatile String searchKey = "";

    // 1: type list, 2: sub option list, 3: child option list; -1: none pending
    private volatile int showDialog = -1;

    private Disposable disposable;

    /**
     * Observers are bound to owner, so callbacks run on the main thread while owner is active.
     * postValue calls made here and elsewhere arrive later, not inline.
     */
    public TypeListHelper(Context context, LifecycleOwner owner, FragmentManager fragmentManager, BaseTypeSubChildViewModel mViewModel) {
        this.context = context;
        this.fragmentManager = fragmentManager;
        this.mViewModel = mViewModel;
        // The type list comes as a whole set, so load-more is turned off. The showDialog flag is
        // cleared only after the rerun, so inside showTypeListDialog it still equals 1 and an
        // empty result shows the dialog instead of fetching again in a loop.
        mViewModel.typeListLiveData.observe(owner, dtos -> {
            tagList.clear();
            tagList.addAll(dtos);
            if (dialogSelectType != null) {
                dialogSelectType.notifyDataSetChanged();
                dialogSelectType.setNotMoreData(true);
            }

            if (showDialog == 1) {
                showTypeListDialog();
                showDialog = -1;
            }

        });

        // Marks the chosen entry selected and keeps its id; null clears the choice.
        mViewModel.typeSelectLiveData.observe(owner, feeItemInfoForAddedDto -> {
            if (feeItemInfoForAddedDto != null) {
                feeItemInfoForAddedDto.setSelected(true);
                idType = feeItemInfoForAddedDto.getTypeId();
            } else {
                idType = "";
            }
        });

        mViewModel.typeSubOptionListLiveData.observe(owner, subOptionBeans -> {
            // pageSub is 1 for a first load or a search, so the list is replaced; for example,
            // after load-more raises it to 2 the 20 new items are appended.
            if (pageSub == 1) tagSubOptionList.clear();
            tagSubOptionList.addAll(subOptionBeans);
            if (dialogSubSelectType != null) {
                dialogSubSelectType.notifyDataSetChanged();
                dialogSubSelectType.setNotMoreData(subOptionBeans.size() < 20);

            }

            // Same pending-show rule as level 1. If the list is still empty, the rerun opens the
            // add dialog instead of the list.
            if (showDialog == 2) {
                showTypeListSubOptionDialog();
                showDialog = -1;
            }

        });

        mViewModel.typeSubOptionSelectLiveData.observe(owner, subOptionBean -> {
            // Previous id, kept to tell a real change from a repeat of the same choice.
            String tempiId = idSubType;
            if (subOptionBean != null) {
                subOptionBean.setSelected(true);
                idSubType = subOptionBean.getTypeId();
            } else {
                idSubType = "";
            }
            // With no sub option there can be no children. Posting an empty list with pageChild at
            // 1 empties tagChildOptionList, and posting null clears idChildType through their
            // observers.
            if (TextUtils.isEmpty(idSubType)) {
                pageChild = 1;
                mViewModel.typeChildOptionListLiveData.postValue(new ArrayList<>());
                mViewModel.typeChildOptionSelectLiveData.postValue(null);
                return;
            }
            // Only a different id reloads page 1 of the children for it and drops the old child
            // choice; picking the same sub option again keeps both.
            if (!TextUtils.equals(tempiId, idSubType)) {
                pageChild = 1;
                mViewModel.getChildOptionItem(1, searchKey, idSubType, true);
                mViewModel.typeChildOptionSelectLiveData.postValue(null);
            }
        });


        mViewModel.typeChildOptionListLiveData.observe(owner, subOptionBeans -> {

            // Same paging rule as the sub list, keyed on pageChild.
            if (pageChild == 1) tagChildOptionList.clear();
            tagChildOptionList.addAll(subOptionBeans);

            if (dialogChildSelectType != null) {
                dialogChildSelectType.notifyDataSetChanged();

                dialogChildSelectType.setNotMoreData(subOptionBeans.size() < 20);
            }

            if (showDialog == 3) {
                showTypeListChildOptionDialog();
                showDialog = -1;
            }
        });

        mViewModel.typeChildOptionSelectLiveData.observe(owner, childOption -> {
            if (childOption != null) {
                childOption.setSelected(true);
                idChildType = childOption.getTypeId();
            } else {
                idChildType = "";
            }
        });

        // A successful add, edit or delete closes the input dialog and resets both pages to 1. It
        // then reloads only the levels whose list dialog is still held, so the lists are replaced,
        // not appended.
        mViewModel.isTagChangeSuccess.observe(owner, isSuccess -> {
            if (isSuccess != null && isSuccess) {
                if (inputDialog != null && inputDialog.isShowing()) {
                    inputDialog.cancel();
                }
                inputDialog = null;
                pageSub = 1;
                pageChild = 1;
                if (dialogSelectType != null)
                    mViewModel.getFeeItem(searchKey);
                if (dialogSubSelectType != null)
                    mViewModel.getSubOptionItem(pageSub, searchKey, true);

                if (dialogChildSelectType != null) {
                    mViewModel.getChildOptionItem(pageChild, searchKey, idSubType, true);
                }
            }
        });


        mViewModel.isTagChangeSuccessClose.observe(owner, isClose -> {
            if (isClose != null && isClose) {
                close();
                // Resetting to false means a value LiveData redelivers when the owner becomes
                // active again does not close the dialogs a second time.
                mViewModel.isTagChangeSuccessClose.setValue(false);
            }
        });
    }


    public void showTypeListSubOptionDialog() {
        // Three outcomes. With an empty list and no pending show, it fetches page 1, sets
        // showDialog to 2 and returns; the observer then calls back. On that call an empty list
        // opens the add dialog; otherwise the list dialog is built. A leftover searchKey also
        // forces the fetch, so the dialog starts on unfiltered data.
        if ((tagSubOptionList.isEmpty() && showDialog != 2) || !TextUtils.isEmpty(searchKey)) {
            pageSub = 1;
            searchKey = "";
            mViewModel.getSubOptionItem(pageSub, searchKey, true);
            showDialog = 2;
            return;
        }

        if (tagSubOptionList.isEmpty()) {
            inputDialog = showEditAndInputDialog(context, null, 2, null);
            return;
        }
        // Selection observers set the flag on the new bean but never clear the old one. This pass
        // leaves exactly the rows whose id equals idSubType marked.
        for (SubOptionBean feeItemInfoForAddedDto : tagSubOptionList) {
            feeItemInfoForAddedDto.setSelected(TextUtils.equals(feeItemInfoForAddedDto.getTypeId(), idSubType));
        }
        dialogSubSelectType = new CompanyTypeSelectEditDialog<>("选择分项", "", tagSubOptionList, new SelectEditAdapter.ClickListener<SubOptionBean>() {
            @Override
            public void onEdit(SubOptionBean bean) {
                // Default entries cannot be edited or deleted; the tap is ignored.
                if (bean.isDefault()) {
                    return;
                }
                inputDialog = showEditAndInputDialog(context, bean.getTag_type_name(), 2, bean.getTypeId());
            }

            @Override
            public void onDeleted(SubOptionBean bean) {
                if (bean.isDefault()) {
                    return;
                }
                inputDialog = deletedTip(2, bean.getTypeId(), "确定删除分项 ", bean.getTag_type_name());
            }

            @Override
            public void onAdd() {
                inputDialog = showEditAndInputDialog(context, null, 2, null);
            }

            @Override
            public void onSelect(SubOptionBean bean) {
                // Posting the choice runs the selection observer (and the child reload), and
                // close() dismisses every open list dialog.
                mViewModel.typeSubOptionSelectLiveData.postValue(bean);
                close();
            }
        });
        dialogSubSelectType.setMaxSize(Integer.MAX_VALUE);
        dialogSubSelectType.setTypeName("添加分项");
        // Fewer than 20 items means the first page was also the last.
        dialogSubSelectType.setNotMoreData((tagSubOptionList.size() < 20));
        dialogSubSelectType.setListener(refreshLayout -> {
            // Pre-increment: after page 1 this asks for page 2 with the current search text, and
            // the observer appends because pageSub is no longer 1.
            mViewModel.getSubOptionItem(++pageSub, searchKey, false);
        });
        AppSearchEdittextView inputLayout = getAppSearchEdittextView(context, "请输入分项查找", () -> {
            // searchKey has already been set by the search box before this runs. Page 1 makes the
            // results replace the list.
            pageSub = 1;
            mViewModel.getSubOptionItem(pageSub, searchKey, false);
        });
        dialogSubSelectType.addSearchShow(inputLayout);
        dialogSubSelectType.show(fragmentManager, "CompanyInformation");
        VdsAgent.showDialogFragment(dialogSubSelectType, fragmentManager, "CompanyInformation");
    }


    public void showTypeListChildOptionDialog() {
        // Mirrors the sub option flow with showDialog 3. Every child request passes idSubType as
        // the parent, so children always belong to the current sub option.
        if ((tagChildOptionList.isEmpty() && showDialog != 3) || !TextUtils.isEmpty(searchKey)) {
            pageChild = 1;
            searchKey = "";
            mViewModel.getChildOptionItem(pageChild, searchKey, idSubType, true);
            showDialog = 3;
            return;
        }

        if (tagChildOptionList.isEmpty()) {
            inputDialog = showEditAndInputDialog(context, null, 3, null);
            return;
        }

        for (SubOptionBean feeItemInfoForAddedDto : tagChildOptionList) {
            feeItemInfoForAddedDto.setSelected(TextUtils.equals(feeItemInfoForAddedDto.getTypeId(), idChildType));
        }
        dialogChildSelectType = new CompanyTypeSelectEditDialog<>("选择子项", "", tagChildOptionList, new SelectEditAdapter.ClickListener<SubOptionBean>() {
            @Override
            public void onEdit(SubOptionBean bean) {
                if (bean.isDefault()) {
                    return;
                }
                inputDialog = showEditAndInputDialog(context, bean.getTag_type_name(), 3, bean.getTypeId());
            }

            @Override
            public void onDeleted(SubOptionBean bean) {
                if (bean.isDefault()) {
                    return;
                }
                inputDialog = deletedTip(3, bean.getTypeId(), "确定删除子项 ", bean.getTag_type_name());
            }

            @Override
            public void onAdd() {
                inputDialog = showEditAndInputDialog(context, null, 3, null);
            }

            @Override
            public void onSelect(SubOptionBean bean) {
                mViewModel.typeChildOptionSelectLiveData.postValue(bean);
                close();
            }
        });
        dialogChildSelectType.setMaxSize(Integer.MAX_VALUE);
        dialogChildSelectType.setTypeName("添加子项");
        dialogChildSelectType.setNotMoreData((tagChildOptionList.size() < 20));
        dialogChildSelectType.setListener(refreshLayout -> {
            mViewModel.getChildOptionItem(++pageChild, searchKey, idSubType, false);
        });
        AppSearchEdittextView inputLayout = getAppSearchEdittextView(context, "请输入子项查找", () -> {
            pageChild = 1;
            mViewModel.getChildOptionItem(pageChild, searchKey, idSubType, false);
        });
        dialogChildSelectType.addSearchShow(inputLayout);
        dialogChildSelectType.show(fragmentManager, "CompanyInformation");
        VdsAgent.showDialogFragment(dialogChildSelectType, fragmentManager, "CompanyInformation");
    }

    public void showTypeListDialog() {
        // Checks the view model's full tagAllList, not tagList, which a search may have narrowed.
        if ((mViewModel.tagAllList.isEmpty() && showDialog != 1) || !TextUtils.isEmpty(searchKey)) {
            searchKey = "";
            mViewModel.getFeeItem(searchKey);
            showDialog = 1;
            return;
        }

        // Each showing starts from the full set of types, dropping any earlier search result.
        tagList.clear();
        tagList.addAll(mViewModel.tagAllList);

        for (FeeItemInfoForAddedDto feeItemInfoForAddedDto : tagList) {
            feeItemInfoForAddedDto.setSelected(TextUtils.equals(feeItemInfoForAddedDto.getTypeId(), idType));
        }

        dialogSelectType = new CompanyTypeSelectEditDialog<>("选择付款类型", "", tagList, new SelectEditAdapter.ClickListener<FeeItemInfoForAddedDto>() {
            @Override
            public void onEdit(FeeItemInfoForAddedDto dto) {
                if (dto.isDefault()) {
                    return;
                }
                inputDialog = showEditAndInputDialog(context, dto.getTag_type_name(), 1, dto.getTypeId());
            }

            @Override
            public void onDeleted(FeeItemInfoForAddedDto dto) {
                if (dto.isDefault()) {
                    return;
                }
                inputDialog = deletedTip(1, dto.getTypeId(), "确定删除付款类型 ", dto.getTag_type_name());
            }

            @Override
            public void onAdd() {
                inputDialog = showEditAndInputDialog(context, null, 1, null);
            }

            @Override
            public void onSelect(FeeItemInfoForAddedDto dto) {
                // Unlike the other levels, only this dialog is dismissed here, not all of them.
                mViewModel.typeSelectLiveData.postValue(dto);
                if (dialogSelectType != null) {
                    dialogSelectType.dismiss();
                }
            }
        });
        // Types are not paged: load-more is off, and search calls searchFeeItemInfo with the text
        // alone.
        dialogSelectType.setMaxSize(99);
        dialogSelectType.setNotMoreData(true);
        dialogSelectType.setTypeName("添加付款类型");
        AppSearchEdittextView inputLayout = getAppSearchEdittextView(context, "请输入费用名称搜索", () -> mViewModel.searchFeeItemInfo(searchKey));
        dialogSelectType.addSearchShow(inputLayout);
        dialogSelectType.setSearchContent(editString -> searchKey);
        // The empty-list message depends on whether a search is active.
        dialogSelectType.setNoDataHint(noDataString -> TextUtils.isEmpty(searchKey) ? "暂无数据~" : "未搜索到匹配的费用类型");
        dialogSelectType.show(fragmentManager, "CompanyInformation");
        VdsAgent.showDialogFragment(dialogSelectType, fragmentManager, "CompanyInformation");
    }

    public String getIdType() {
        return idType;
    }

    public String getIdSubType() {
        return idSubType;
    }

    public String getIdChildType() {
        return idChildType;
    }

    // Search box that updates searchKey and runs the search 100ms after the last text change
    private AppSearchEdittextView getAppSearchEdittextView(Context context, String hint, Runnable runnable) {
        AppSearchEdittextView inputLayout = new AppSearchEdittextView(context);
        inputLayout.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
        inputLayout.setHint(hint);
        inputLayout.setBackgroundResource(R.color.scaffold_surface_top_light);
        // The text is read when the runnable runs, not when it was queued, so the search uses the
        // latest input.
        Runnable runnableSearch = () -> {
            searchKey = inputLayout.getEditTextValue();
            runnable.run();
        };

        inputLayout.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Dropping the queued search before queueing a new one restarts the 100ms wait.
                // Typing "a" then "b" within 100ms gives one search for "ab".
                inputLayout.removeCallbacks(runnableSearch);
                inputLayout.postDelayed(runnableSearch, 100);
            }
        });
        return inputLayout;
    }


    /**
     * type picks the level (1 type, 2 sub option, 3 child). A null content means add; otherwise it
     * edits the entry with editId, shown with content as its text.
     */
    private CommonInputDialog showEditAndInputDialog(Context context, String content, int type, String editId) {
        CommonInputDialog dialog = new CommonInputDialog(context) {

            @Override
            public String getTitle() {
                if (type == 1) {
                    return content != null ? "修改付款类型" : "添加付款类型";
                } else if (type == 2) {
                    return content != null ? "修改分项" : "添加分项";
                } else if (type == 3) {
                    return content != null ? "修改子项" : "添加子项";
                }
                return "";
            }

            @Override
            public String getHint() {
                if (type == 1) {
                    return "请输入付款类型";
                } else if (type == 2) {
                    return "请输入分项名称";
                } else if (type == 3) {
                    return "请输入子项名称";
                }
                return "";
            }

            @Override
            public String getInputDefault() {
                return content;
            }

            @Override
            public boolean yesClick(EditText editText) {
                // Blank or whitespace-only input shows the hint as a notice and keeps the dialog
                // open.
                String temp = editText.getText().toString().trim();
                if (TextUtils.isEmpty(temp)) {
                    CommonMethod.makeNoticeShort(getContext(), getHint(), false);
                    return false;
                }
                if (type == 1) {
                    if (content != null) {
                        mViewModel.editAndAddAllType(editId, temp);
                    } else
                        mViewModel.editAndAddAllType(null, temp);
                } else if (type == 2) {
                    // Sub options are created with parent 0.
                    mViewModel.createOrModifyItem(temp, content != null ? editId : null, 0);
                } else if (type == 3) {
                    // Child entries are created under the current sub option. A null or empty
                    // idSubType maps to 0; Integer.parseInt throws NumberFormatException for a
                    // non-numeric id.
                    mViewModel.createOrModifyItem(temp, content != null ? editId : null, TextUtils.isEmpty(idSubType) ? 0 : Integer.parseInt(idSubType));
                }
                // Each path returns false, so the dialog stays open after saving; the
                // isTagChangeSuccess observer cancels it on success.
                return false;
            }

            @Override
            public InputFilter[] getInputFilter() {
                // Type names are capped at 20 chars and also pass CNInputFilter; sub and child
                // names are capped at 50.
                if (type == 1)
                    return new InputFilter[]{new InputFilter.LengthFilter(20), new CNInputFilter()};
                else
                    return new InputFilter[]{new InputFilter.LengthFilter(50)};
            }
        };
        dialog.show();
        VdsAgent.showDialog((Dialog) dialog);
        return dialog;
    }

    private DialogLeftRightBtnConfirm deletedTip(int type, String typeId, String tip, String tagName) {
        // The left button only closes the prompt. The right one deletes: type 2 calls deleteItem
        // with 0, type 3 with 1, and any other type calls deleteAllType.
        DialogLeftRightBtnConfirm dialog1 = new DialogLeftRightBtnConfirm(context, "温馨提示", "", new DialogLeftRightBtnConfirm.LeftRightBtnListener() {
            @Override
            public void clickLeftBtnCallBack() {

            }

            @Override
            public void clickRightBtnCallBack() {
                if (type == 2) {
                    mViewModel.deleteItem(typeId, 0);
                } else if (type == 3) {
                    mViewModel.deleteItem(typeId, 1);
                } else {
                    mViewModel.deleteAllType(typeId);
                }
            }
        });
        dialog1.setSomeFixedParam0425();
        // The prompt is built from three HTML parts, with the entry name colored #333333 between
        // the lead text and the closing question.
        dialog1.setHtmlContent(Utils.getHtmlColor666666(tip) + Utils.getHtml("#333333", tagName) + Utils.getHtmlColor666666(" 吗？"));
        dialog1.show();
        VdsAgent.showDialog((Dialog) dialog1);
        return dialog1;
    }

    /**
     * After this the view model is null, so no show method or dialog callback on this helper may
     * run.
     */
    public void destroy() {
        if (inputDialog != null && inputDialog.isShowing()) {
            inputDialog.dismiss();
        }
        inputDialog = null;
        close();
        idType = null;
        fragmentManager = null;
        context = null;
        mViewModel = null;
    }

    public void close() {
        // Each list dialog is dismissed and released only when it is added. Clearing a field also
        // stops list observers and the success reload from touching that level.
        if (dialogSelectType != null && dialogSelectType.isAdded()) {
            dialogSelectType.dismiss();
            dialogSelectType = null;
        }
        if (dialogSubSelectType != null && dialogSubSelectType.isAdded()) {
            dialogSubSelectType.dismiss();
            dialogSubSelectType = null;
        }
        if (dialogChildSelectType != null && dialogChildSelectType.isAdded()) {
            dialogChildSelectType.dismiss();
            dialogChildSelectType = null;
        }

        // Any disposable still active is disposed, then released.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }

        disposable = null;
    }
}
