/*
 * Offers two unit pickers. The first create factory builds this bottom sheet. Its customizeUi adds
 * a fixed-height, four-column grid of unit names and reports each tap to OnUnitClickListener
 * together with the sheet itself. The second create factory builds an editable
 * CompanyTypeSelectEditDialog over NewUnitSelectBean items. In that dialog, edit, delete and add
 * each open their own dialog that calls BaseUnitSelectViewModel, and a plain selection goes to
 * OnUnitSelectListener. When that listener is set, each nested dialog is also handed to its
 * showInput. Results of edits come back through the view model's LiveData, not through this class.
 */
package com.dortario.mvvm.costbudget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dortario.dialog.common.DialogLeftRightBtnConfirm;
import com.dortario.mvvm.costbudget.adapter.UnitSelectorAdapter;
import com.dortario.mvvm.costbudget.viewmodel.BaseUnitSelectViewModel;
import com.dortario.mvvm.unitinfo.adapter.SelectEditAdapter;
import com.dortario.mvvm.unitinfo.dialog.CompanyTypeSelectEditDialog;
import com.dortario.util.Utils;
import com.dialog.bottom.BottomSheetDialogFragmentSnake;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.corporate.databinding.DialogSnakeBinding;
import com.torlanex.library.base.dialog.CommonInputDialog;
import com.torlanex.library.base.recyclerview.SimpleSpaceDecoration;
import com.torlanex.library.base.utils.CommonMethod;
import com.torlanex.library.base.utils.DensityUtils;
import com.torlanex.workerimpl.R;
import com.jz.workspace.bean.NewUnitSelectBean;

import java.util.List;

public class UnitSelectorBottomSheet extends BottomSheetDialogFragmentSnake {

    /**
     * Handed to UnitSelectorAdapter.setDefaultSelected when customizeUi builds the grid; only the
     * first create assigns it.
     */
    private String mDefaultSelected;
    private OnUnitClickListener mOnUnitClickListener;

    /**
     * State is assigned by create rather than through fragment arguments, so an instance built
     * with this constructor has a null default selection and no click listener.
     */
    public UnitSelectorBottomSheet() {
    }

    /**
     * Writes the fields directly on the new instance; they must be set before the UI is built,
     * because customizeUi reads them then.
     */
    public static UnitSelectorBottomSheet create(String defaultSelected, OnUnitClickListener listener) {
        final UnitSelectorBottomSheet instance = new UnitSelectorBottomSheet();
        instance.mDefaultSelected = defaultSelected;
        instance.mOnUnitClickListener = listener;
        return instance;
    }


    /**
     * Returns a CompanyTypeSelectEditDialog, not this sheet. viewModel may be null: then edit and
     * add return true from yesClick without a request, and delete confirms without doing anything.
     */
    public static CompanyTypeSelectEditDialog<NewUnitSelectBean> create(Context context, BaseUnitSelectViewModel viewModel, List<NewUnitSelectBean> mTypeList, OnUnitSelectListener onUnitSelectListener) {
        CompanyTypeSelectEditDialog<NewUnitSelectBean> dialog = new CompanyTypeSelectEditDialog<>("选择单位", "", mTypeList, new SelectEditAdapter.ClickListener<NewUnitSelectBean>() {

            @Override
            public void onEdit(NewUnitSelectBean bean) {
                // Default units are read-only, so neither edit nor delete opens a dialog for them.
                if (bean.isDefault()) return;
                CommonInputDialog commonInputDialog = new CommonInputDialog(context) {


                    @Override
                    public String getInputDefault() {
                        return bean.getTag_type_name();
                    }

                    @Override
                    public boolean yesClick(EditText editText) {
                        // Rejects blank or whitespace-only input by showing the hint as a notice
                        // and returning false. Only the check trims; the untrimmed text is what
                        // gets sent.
                        if (TextUtils.isEmpty(editText.getText().toString().trim())) {
                            CommonMethod.makeNoticeLong(getContext(), getHint(), false);
                            return false;
                        }
                        if(viewModel != null) {
                            // Passing the bean's non-zero id makes editAndAddUnitAllType treat
                            // this as a rename. The outcome arrives later through
                            // isTagChangeSuccess and typeSelectLiveData, and yesClick returns
                            // false right after starting the request.
                            viewModel.editAndAddUnitAllType(bean.getId(), editText.getText().toString());
                            return false;
                        } else {
                            return true;
                        }
                    }

                    @Override
                    public String getHint() {
                        return "请输入单位名称";
                    }

                    @Override
                    public String getTitle() {
                        return "修改单位";
                    }

                    @Override
                    protected int maxLength() {
                        // Limits the unit name to 10 characters, the same as the add dialog.
                        return 10;
                    }
                };
                commonInputDialog.show();
                // Reports the shown dialog to the VdsAgent SDK after show, the same way as every
                // other dialog in this class.
                VdsAgent.showDialog((Dialog) commonInputDialog);
                // Lets the caller keep hold of the nested dialog, for example to close it when the
                // view model reports a result.
                if (onUnitSelectListener != null) {
                    onUnitSelectListener.showInput(commonInputDialog);
                }

            }

            @Override
            public void onDeleted(NewUnitSelectBean bean) {
                if (bean.isDefault()) return;
                // Only the right button deletes; the left button's callback is empty, so it just
                // leaves the unit in place.
                DialogLeftRightBtnConfirm leftRightBtnConfirm = new DialogLeftRightBtnConfirm(context, "温馨提示", "", new DialogLeftRightBtnConfirm.LeftRightBtnListener() {
                    @Override
                    public void clickRightBtnCallBack() {
                        if(viewModel != null) {
                            viewModel.deleteUnitAllType(bean.getId());
                        }
                    }

                    @Override
                    public void clickLeftBtnCallBack() {

                    }
                });
                leftRightBtnConfirm.setSomeFixedParam();
                // Builds the HTML message from three pieces: text from getHtmlColor666666, then
                // the unit name in #333333, then more getHtmlColor666666 text.
                leftRightBtnConfirm.setHtmlContent( Utils.getHtmlColor666666("确定删除单位 ") + Utils.getHtml("#333333", bean.getTag_type_name()) + Utils.getHtmlColor666666(" 吗？"));
                leftRightBtnConfirm.show();
                VdsAgent.showDialog((Dialog) leftRightBtnConfirm);
                if (onUnitSelectListener != null) {
                    onUnitSelectListener.showInput(leftRightBtnConfirm);
                }
            }

            @Override
            public void onAdd() {
                CommonInputDialog commonInputDialog = new CommonInputDialog(context) {

                    @Override
                    public boolean yesClick(EditText editText) {
                        if (TextUtils.isEmpty(editText.getText().toString().trim())) {
                            com.dortario.util.CommonMethod.makeNoticeLong(getContext(), getHint(), false);
                            return false;
                        }
                        if(viewModel != null) {
                            // An id of 0 tells editAndAddUnitAllType to create a unit. On success
                            // it posts the new bean and sets isTagChangeSuccessClose.
                            viewModel.editAndAddUnitAllType(0, editText.getText().toString());
                            return false;
                        } else {
                            return true;
                        }
                    }

                    @Override
                    public String getHint() {
                        return "请输入单位名称";
                    }

                    @Override
                    public String getTitle() {
                        return "添加单位";
                    }
                    @Override
                    protected int maxLength() {
                        return 10;
                    }
                };
                commonInputDialog.show();
                VdsAgent.showDialog((Dialog) commonInputDialog);
                if (onUnitSelectListener != null) {
                    onUnitSelectListener.showInput(commonInputDialog);
                }
            }

            @Override
            public void onSelect(NewUnitSelectBean bean) {
                // A selection is only forwarded; the dialog itself is not dismissed here.
                if (onUnitSelectListener != null) {
                    onUnitSelectListener.onUnitClick(bean);
                }
            }
        });
        dialog.setTypeName("添加单位");
        dialog.setNotMoreData(true);
        dialog.setMaxSize(50);

        return dialog;
    }

    @Override
    protected void customizeLogic(Context context) {

    }

    @Override
    protected void customizeUi(DialogSnakeBinding binding, FrameLayout bodyTop, LayoutInflater inflater) {
        // Sets the title and end-button text shown in the sheet header.
        binding.tvTitleInSnake.setText("选择单位");
        binding.tvEndInSnake.setText("关闭");

        // The end button is the only control here that dismisses the sheet; picking a unit leaves
        // the closing to the listener.
        binding.tvEndInSnake.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            dismiss();
        });

        // The grid is built in code, 300dp tall with 12dp horizontal and 26dp vertical padding,
        // and added to bodyTop above the sheet's body.
        RecyclerView mView = new RecyclerView(inflater.getContext());
        mView.setBackgroundColor(ContextCompat.getColor(inflater.getContext(), R.color.white));
        mView.setPadding(DensityUtils.dp2px(inflater.getContext(), 12), DensityUtils.dp2px(inflater.getContext(), 26), DensityUtils.dp2px(inflater.getContext(), 12), DensityUtils.dp2px(inflater.getContext(), 26));
        mView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(inflater.getContext(), 300)));
        bodyTop.addView(mView);

        mView.setLayoutManager(new GridLayoutManager(inflater.getContext(), 4, GridLayoutManager.VERTICAL, false));
        // Adds spacing of 20dp and 10dp (in that argument order) between grid cells.
        mView.addItemDecoration(new SimpleSpaceDecoration(0, 0, DensityUtils.dp2px(inflater.getContext(), 20), DensityUtils.dp2px(inflater.getContext(), 10)));

        final UnitSelectorAdapter unitSelectorAdapter = new UnitSelectorAdapter();
        unitSelectorAdapter.setDefaultSelected(mDefaultSelected);
        unitSelectorAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (mOnUnitClickListener != null) {
                    // Looks up the tapped unit string by adapter position and passes the sheet
                    // along so the listener can dismiss it.
                    mOnUnitClickListener.onUnitClick(UnitSelectorBottomSheet.this, unitSelectorAdapter.getData().get(position));
                }
            }
        });
        mView.setAdapter(unitSelectorAdapter);
    }

    public interface OnUnitClickListener {
        void onUnitClick(UnitSelectorBottomSheet bottomSheet, String unit);
    }

    /**
     * showInput receives every nested dialog, including the delete confirmation, not only input
     * dialogs.
     */
    public interface OnUnitSelectListener {
        void onUnitClick(NewUnitSelectBean unit);

        void showInput(Dialog commonInputDialog);
    }

}
