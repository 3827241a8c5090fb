/*
 * Shows which of the user's phone contacts are registered users of the app, once contact-reading
 * permission is granted. On startup the screen checks READ_CONTACTS: without it, a notice and an
 * upload button appear; with it, the view model is asked to upload the contacts. Tapping the
 * button shows an explanation dialog, and confirming it requests the permission, leading to the
 * same upload or the notice. The view model answers through LiveData, and the adapter's item count
 * then chooses between the empty message and the list. Tapping a listed contact opens that user's
 * profile.
 */
package com.dortario.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.annotation.IntDef;
import androidx.core.app.ActivityCompat;
import androidx.core.util.Pair;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dortario.adapter.MobilContactAdapter;
import com.dortario.bean.resp.ContactUserResp;
import com.dortario.constance.GlobalVariable;
import com.dortario.decoration.MobilContactDecoration;
import com.dortario.dialog.CommentDialog;
import com.dortario.viewmodel.MobileContactViewModel;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.corporate.databinding.ActivityMobileContactBinding;
import com.torlanex.jgj.corporate.databinding.CellMobileContactBinding;
import com.torlanex.library.base.bean.PermissionBean;
import com.torlanex.library.base.listener.PermissionResultListener;
import com.torlanex.library.base.permissionx.XPermissionUtils;
import com.torlanex.workerimpl.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

public class MobileContactActivity extends com.torlanex.library.core.base.BaseActivity<ActivityMobileContactBinding, MobileContactViewModel> {


    /**
     * Screen states accepted by setUiStatus, restricted at compile time by the UiStatus annotation
     * at the end of the class.
     */
    private static final int UI_STATUS_INITIAL = 0;
    private static final int UI_STATUS_PERMISSION_DENIED = 1;
    private static final int UI_STATUS_DATA_EMPTY = 2;
    private static final int UI_STATUS_DATA_FILL = 3;

    private MobilContactAdapter mMobilContactAdapter;

    /**
     * Created lazily on the first confirm in the dialog and reused on later taps, so the
     * permission texts are only built once.
     */
    private PermissionBean mPermissionBean;

    @Override
    protected void preActive() {
        mViewBinding.topBar.title.setText("手机联系人");
        setUiStatus(UI_STATUS_INITIAL);
        mMobilContactAdapter = new MobilContactAdapter(new MobilContactAdapter.OnChildViewClickListener() {

            @Override
            public void onChildViewClick(MobilContactAdapter adapter, int position, View view, CellMobileContactBinding binding) {
                // The adapter may return null for a position; such taps are ignored instead of
                // routing with no uid.
                ContactUserResp dataByPosition = adapter.getDataByPosition(position);
                if (dataByPosition != null) {
                    launchUserProfile(dataByPosition.uid);
                }
            }
        });
        mViewBinding.rvContact.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mViewBinding.rvContact.addItemDecoration(new MobilContactDecoration(this));
        mViewBinding.rvContact.setAdapter(mMobilContactAdapter);
        // The VdsAgent call reports the click before the dialog opens; the permission request
        // itself only happens once the user confirms.
        mViewBinding.btUploadContact.setOnClickListener(view -> {
            VdsAgent.lambdaOnClick(view);
            showPermissionReasonDialog();
        });
    }

    @Override
    protected void subscribeObserver() {
        // Each emission carries a flag in first and the contact list in second; both are passed to
        // the adapter, together with a fixed true.
        mViewModel.getContactUserLiveData().observe(this, new Observer<Pair<Boolean, List<ContactUserResp>>>() {
            @Override
            public void onChanged(Pair<Boolean, List<ContactUserResp>> pair) {
                mMobilContactAdapter.putData(pair.second, pair.first, true);
                // The state is decided from the adapter's item count after putData rather than
                // from the emitted list, so a result that leaves 0 items shows "no contacts" and
                // anything above 0 shows the list.
                setUiStatus(mMobilContactAdapter.getItemCount() <= 0 ? UI_STATUS_DATA_EMPTY : UI_STATUS_DATA_FILL);
            }
        });
    }

    @Override
    protected void dataObserve() {
        checkPermission();
    }

    private void checkPermission() {
        // Runs the upload without prompting when permission was already granted; otherwise it only
        // shows the denied state and waits for the button, without asking the system itself.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            setUiStatus(UI_STATUS_PERMISSION_DENIED);
        } else {
            // Reset to the initial state so any earlier notice is hidden while the upload is in
            // progress.
            setUiStatus(UI_STATUS_INITIAL);
            mViewModel.uploadContact();
        }
    }

    /**
     * Each visibility change is mirrored by a VdsAgent call with the same view and value, and new
     * branches should keep that pairing.
     */
    private void setUiStatus(@UiStatus int status) {
        // Only the denied state shows the upload button, so the user can start the permission flow
        // from there.
        if (status == UI_STATUS_PERMISSION_DENIED) {
            mViewBinding.tvStatusInfo.setText("上传你的手机通讯录后\n可查看你通讯录中哪些朋友注册了建盘");
            mViewBinding.btUploadContact.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(mViewBinding.btUploadContact, View.VISIBLE);
            mViewBinding.llStatusException.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(mViewBinding.llStatusException, View.VISIBLE);
            mViewBinding.rvContact.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(mViewBinding.rvContact, View.GONE);
        } else if (status == UI_STATUS_DATA_EMPTY) {
            mViewBinding.tvStatusInfo.setText("暂无手机联系人");
            mViewBinding.btUploadContact.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(mViewBinding.btUploadContact, View.GONE);
            mViewBinding.llStatusException.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(mViewBinding.llStatusException, View.VISIBLE);
            mViewBinding.rvContact.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(mViewBinding.rvContact, View.GONE);
        } else if (status == UI_STATUS_DATA_FILL) {
            mViewBinding.llStatusException.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(mViewBinding.llStatusException, View.GONE);
            mViewBinding.rvContact.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(mViewBinding.rvContact, View.VISIBLE);
        } else {
            mViewBinding.llStatusException.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(mViewBinding.llStatusException, View.GONE);
            mViewBinding.rvContact.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(mViewBinding.rvContact, View.VISIBLE);
        }
    }

    /**
     * Passes request code 1 to navigation, so the profile screen is opened expecting a result;
     * class type and group id come from the current global info at tap time.
     */
    private void launchUserProfile(String uid) {
        ARouter.getInstance()
                .build("/mvvm/user/user_profile")
                .withString("key_uid", uid)
                .withString("key_class_type", GlobalVariable.getCurrentInfo().getClass_type())
                .withString("key_group_id", GlobalVariable.getCurrentInfo().getGroup_id())
                .navigation(this, 1);
    }

    /**
     * Confirming is the only path to the runtime permission request; cancelling just closes the
     * dialog.
     */
    private void showPermissionReasonDialog() {
        CommentDialog dialog = new CommentDialog.Builder(this)
                .setCancelable(true)
                .setCancelOutSide(true)
                .setClickDismiss(true)
                .setTitleText("温馨提示")
                .setTitleTextColor(R.color.color_000000)
                .setTitleTextSize(18)
                .setTipsText("看看手机通讯录里谁在使用建盘？")
                .setTipsTextColor(R.color.color_666666)
                .setTipsTextSize(15)
                .setContentText("（不保存通讯录的任何资料，仅使用特征码作匹配识别）")
                .setContentTextColor(com.talbenor.library_base.R.color.color_999999)
                .setContentTextSize(14)
                .setLeftButtonTextColor(R.color.color_666666)
                .setLeftButtonTextSize(18)
                .setLeftText("取消")
                .setRightButtonTextColor(com.torlanex.useri.R.color.scaffold_primary)
                .setRightButtonTextSize(18)
                .setRightText("确定")
                .build();
        dialog.setOnMultipleButtonClickListener(new CommentDialog.OnMultipleButtonClickListener() {
            @Override
            public void onLeftButtonClick(View v) {

            }

            @Override
            public void onRightButtonClick(View v) {
                if (mPermissionBean == null) {
                    mPermissionBean = new PermissionBean();
                    mPermissionBean.setGrantedPermContent("需要获取通讯录，请开启权限");
                    mPermissionBean.setOpenPermContent("开启通讯录权限");
                    mPermissionBean.setOpenPermDrawable(R.drawable.icon_permission_contact);
                    mPermissionBean.setDeniedPermistitle("通讯录服务已关闭");
                    mPermissionBean.setDeniedPermisContent("开启通讯录权限。请到设置 > 应用管理 > 建盘 > 权限管理中开启。");
                }
                // Asks for READ_CONTACTS using the texts in mPermissionBean; the listener decides
                // between uploading and showing the denied notice again.
                XPermissionUtils.getInstance().getPermission(MobileContactActivity.this, new PermissionResultListener() {

                    @Override
                    public void GrantedPermission() {
                        // Matches checkPermission's granted branch, so the upload behaves the same
                        // whether permission existed at startup or was granted now.
                        setUiStatus(UI_STATUS_INITIAL);
                        mViewModel.uploadContact();
                    }

                    @Override
                    public void DeniedPermission() {
                        // A refusal returns the screen to the notice with the upload button, so
                        // the user can try again.
                        setUiStatus(UI_STATUS_PERMISSION_DENIED);
                    }
                }, mPermissionBean, Manifest.permission.READ_CONTACTS);
            }
        });
        dialog.show();
        VdsAgent.showDialog((Dialog) dialog);
    }

    /**
     * Source-only annotation: it lets lint check the constants passed to setUiStatus and leaves
     * nothing behind at runtime.
     */
    @IntDef({UI_STATUS_INITIAL, UI_STATUS_PERMISSION_DENIED, UI_STATUS_DATA_EMPTY, UI_STATUS_DATA_FILL})
    @Retention(RetentionPolicy.SOURCE)
    private @interface UiStatus {

    }
}
