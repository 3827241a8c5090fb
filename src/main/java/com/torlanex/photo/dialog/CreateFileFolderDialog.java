/*
 * Collects a folder name in a fixed-width dialog that cannot be cancelled, either to create a
 * folder or to rename one, depending on the type passed in. The constructor stores its arguments
 * and builds the view at once, so all inputs must be given at construction. On confirm, onClick
 * runs its checks in a set order: empty text, one character, duplicate name unless duplicates are
 * allowed, then network. Only if all pass does it hand the trimmed name to the listener and
 * dismiss.
 */
package com.torlanex.photo.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import com.dortario.util.AppTextUtils;
import com.dortario.util.CommonMethod;
import com.dortario.util.DensityUtils;
import com.dortario.util.NetWorkUtil;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.corporate.databinding.DialogPhotoCreateFileFolderBinding;
import com.torlanex.photo.bean.PhotoTypeBean;
import com.torlanex.workerimpl.R;

import java.util.List;

public class CreateFileFolderDialog extends Dialog implements View.OnClickListener {


    private Context context;
    //1、新增文件夹  2、修改名称
    private int type;
    /**
     * Folder being renamed. Its name fills the input and its id goes to doModify on confirm; it is
     * null when creating.
     */
    private PhotoTypeBean photoTypeBean;
    /**
     * Existing folders checked for a name clash; a null or empty list skips the check.
     */
    private List<PhotoTypeBean> list;
    /**
     * When true, the duplicate-name check is skipped, so a rename may keep the folder's current
     * name.
     */
    private boolean canDuplicateName;
    private OnAddModifyListener onAddModifyListener;

    private DialogPhotoCreateFileFolderBinding viewBinding;
    //type:1、新增文件夹  2、修改名称
    public CreateFileFolderDialog(Context context, int type, PhotoTypeBean photoTypeBean, List<PhotoTypeBean> list, boolean canDuplicateName, OnAddModifyListener onAddModifyListener) {
        super(context, R.style.Custom_Progress);
        this.context = context;
        this.type = type;
        this.photoTypeBean = photoTypeBean;
        this.list = list;
        this.canDuplicateName = canDuplicateName;
        this.onAddModifyListener = onAddModifyListener;
        // The view is built here, so type and photoTypeBean must be assigned before this call.
        setDialogView();
    }

    public void setDialogView(){
        viewBinding = DialogPhotoCreateFileFolderBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // Width is fixed at 270 dp, converted to pixels for the screen density; height follows the
        // content.
        layoutParams.width = DensityUtils.dp2px(getContext(), 270);
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(layoutParams);
        // Neither outside touches nor the back key close the dialog, so only the two buttons end
        // it.
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        // Only 1 means create; any other value is treated as rename.
        if (type == 1) {
            viewBinding.titleText.setText("新建文件夹");
        } else {
            viewBinding.titleText.setText("重命名");
            if (photoTypeBean != null) {
                if (!TextUtils.isEmpty(photoTypeBean.getName())) {
                    viewBinding.etName.setText(photoTypeBean.getName());
                    // Puts the cursor after the prefilled name, e.g. a 6-character name leaves it
                    // at index 6, so typing appends.
                    viewBinding.etName.setSelection(photoTypeBean.getName().length());
                }
            }
        }

        viewBinding.tvCancel.setOnClickListener(this);
        viewBinding.tvConfirm.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        int id = v.getId();
        if (id == com.jz.common.R.id.tv_cancel) {
            dismiss();
        } else if (id == com.jz.common.R.id.tv_confirm) {
            // Each failed check shows a short notice and returns without dismissing, so the user
            // can fix the text in place.
            if (AppTextUtils.checkInputIsEmpty(viewBinding.etName)) {
                CommonMethod.makeNoticeShort(context, "请输入文件夹名称", false);
                return;
            } else if (viewBinding.etName.length() == 1) {
                CommonMethod.makeNoticeShort(context, "请输入最少两个字", false);
                return;
            }
            if (!canDuplicateName) {
                if (list != null && list.size() > 0) {
                    // The loop variable shadows the photoTypeBean field, so the folder being
                    // renamed is left untouched. The comparison is exact and case-sensitive
                    // against the trimmed input, e.g. " Site " matches an existing "Site".
                    for (PhotoTypeBean photoTypeBean : list) {
                        if (photoTypeBean.getName().equals(viewBinding.etName.getText().toString().trim())) {
                            CommonMethod.makeNoticeShort(context, "已存在此文件夹", false);
                            return;
                        }
                    }
                }
            }

            // Network is checked after the local checks, so input errors are reported first.
            if (!NetWorkUtil.isNetworkAvailable(context)) {
                CommonMethod.makeNoticeShort(context, context.getApplicationContext().getString(R.string.conn_fail), false);
                return;
            }

            // The dialog dismisses even with no listener, in which case the name is discarded.
            if (onAddModifyListener != null){
                if (type == 1){
                    onAddModifyListener.doAdd(viewBinding.etName.getText().toString().trim());
                }else{
                    // Rename sends the id of the folder given at construction together with the
                    // trimmed new name.
                    onAddModifyListener.doModify(photoTypeBean.getId(),viewBinding.etName.getText().toString().trim());
                }
            }
            dismiss();
        }
    }

    public interface OnAddModifyListener{
        /**
         * 增加
         * @param name 名称
         */
        void doAdd(String name);
        /**
         * 修改
         * @param id auth_type_id
         * @param name 名称
         */
        void doModify(int id,String name);
    }
}
