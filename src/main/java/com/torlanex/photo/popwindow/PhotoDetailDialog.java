/*
 * Shows a full-width bottom popup of actions for one photo and hands the chosen action to a
 * listener supplied by the caller. The constructor stores the photo and the permission flags,
 * setPopView inflates and configures the window, and initView then adjusts the visibility row from
 * auth_type, isUploadUser and can_at_all. Every button goes through the single onClick, which
 * calls the listener if setOperateListener supplied one and then dismisses. Any dismissal ends in
 * onDismiss, which passes 1f to BackGroundUtil.backgroundAlpha.
 */
package com.torlanex.photo.popwindow;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.dortario.util.BackGroundUtil;
import com.torlanex.jgj.corporate.databinding.DialogPhotoDetailBinding;
import com.torlanex.photo.bean.PhotoListBean;
import com.torlanex.workerimpl.R;

public class PhotoDetailDialog extends PopupWindow implements PopupWindow.OnDismissListener, View.OnClickListener {
    private Activity activity;
    private PhotoListBean photoListBean;
    private SinglePhotoOperateListener operateListener;
    private int auth_type;
    private int can_at_all;
    private boolean isUploadUser;
    private DialogPhotoDetailBinding viewBinding;

    public PhotoDetailDialog(Activity activity, PhotoListBean photoListBean, int authType, int canAtAll, boolean isUploadUser) {
        super(activity);
        this.activity = activity;
        this.photoListBean = photoListBean;
        this.auth_type = authType;
        this.can_at_all = canAtAll;
        this.isUploadUser = isUploadUser;
        // setPopView must run before initView, because initView reads viewBinding, and viewBinding
        // stays null until setPopView inflates it.
        setPopView();
        initView();
    }

    /**
     * 初始化view
     */
    private void setPopView() {

        viewBinding = DialogPhotoDetailBinding.inflate(activity.getLayoutInflater());
        setContentView(viewBinding.getRoot());
        //设置弹窗的宽
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置弹窗的高
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体动画效果
        setAnimationStyle(R.style.ActionSheetDialogAnimation);
        //点外部消失
        setOutsideTouchable(true);
        setFocusable(true);
        // A non-null background is set so that, together with outside touchability and focus, a
        // tap outside the popup or the back key can dismiss it.
        setBackgroundDrawable(new BitmapDrawable());
        setOnDismissListener(this);
    }

    private void initView() {
        // auth_type 1 with the uploading user sets one label, and auth_type 1 without that user
        // depends on can_at_all. auth_type 2 sets the all-visible label, and any other value keeps
        // the layout's own text. For example, auth_type 1 with isUploadUser false and can_at_all 0
        // hides the set-only-me row, its divider and the delete row.
        if (auth_type == 1) {
            //我的照片
            if (isUploadUser) {
                viewBinding.tvSetOnlyMe.setText("设置为仅自己可见");
            } else {
                if (can_at_all == 1) {
                    viewBinding.tvSetOnlyMe.setText("保存为自己私有");
                } else {
                    viewBinding.tvSetOnlyMe.setVisibility(View.GONE);
                    viewBinding.viewLineOne.setVisibility(View.GONE);
                    viewBinding.tvDelPhoto.setVisibility(View.GONE);

                }
            }
        } else if (auth_type == 2) {
            viewBinding.tvSetOnlyMe.setText("设置为全员可见");

        }
        // Listeners are attached even to the views hidden above. A GONE view receives no taps, so
        // hiding the view is enough to disable its action.
        setOnClick(viewBinding.tvSetOnlyMe, viewBinding.tvSharePro, viewBinding.tvEditPhoto, viewBinding.tvModifyMark, viewBinding.tvDelPhoto, viewBinding.tvCancel);
    }

    private void setOnClick(View... views) {
        for (View view : views) {
            view.setOnClickListener(this);
        }
    }

    @Override
    public void onDismiss() {
        // This runs on every dismissal, whether from a button, an outside tap or the back key.
        BackGroundUtil.backgroundAlpha(activity, 1f);
    }

    @Override
    public void onClick(View v) {
        // Each action branch checks the listener for null, so with no listener set the buttons
        // only close the popup. The callback runs before dismiss is called.
        switch (v.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_share_pro:
                if (operateListener != null) {
                    operateListener.sharePro();
                }
                dismiss();
                break;
            case R.id.tv_edit_photo:
                if (operateListener != null) {
                    operateListener.doEditPhoto();
                }
                dismiss();
                break;
            case R.id.tv_modify_mark:
                if (operateListener != null) {
                    operateListener.modifyMark();
                }
                dismiss();
                break;
            case R.id.tv_set_only_me:
                if (operateListener != null) {
                    operateListener.onSetOnlyMe();
                }
                dismiss();
                break;
            case R.id.tv_del_photo:
                if (operateListener != null) {
                    operateListener.doDelPhoto();
                }
                dismiss();
                break;
        }
    }


    /**
     * This may be called at any point after construction, and only taps made after the call see
     * the new listener.
     */
    public void setOperateListener(SinglePhotoOperateListener operateListener) {
        this.operateListener = operateListener;
    }

    /**
     * These are callbacks for the five non-cancel buttons. onSetOnlyMe serves whichever label
     * initView gave the tv_set_only_me row.
     */
    public interface SinglePhotoOperateListener {
        //         分享工程
        void sharePro();
        //         编辑
        void doEditPhoto();

        //         修改标注
        void modifyMark();

        //          删除照片
        void doDelPhoto();
        //        设置为仅自己可见/保存为自己私有
        void  onSetOnlyMe();
    }
}
