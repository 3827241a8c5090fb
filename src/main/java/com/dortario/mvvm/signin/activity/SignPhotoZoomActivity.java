/*
 * Full-screen pager over sign-in photos that lets the user swipe through them, save or share the
 * current one, and optionally delete it. preActive builds the image list from the static
 * groupsList, flattened group by group, or from the serialized "BEAN1" extra, then wires the pager
 * and buttons. subscribeObserver reacts to the view model's save, error and delete results. A
 * delete removes the shown image from paths and from every group in groupsList, drops groups left
 * empty and rebuilds the pager, closing the screen once nothing remains. finishExecuteAnimActivity
 * sets groupsList to null, so a caller must assign it again before each launch.
 */
package com.dortario.mvvm.signin.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.core.content.FileProvider;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.dortario.mvvm.signin.adatper.SignPhotoZoomDetailAdapter;
import com.dortario.mvvm.signin.bean.GroupPictureBean;
import com.dortario.mvvm.signin.viewmodel.GroupPicturesViewModel;
import com.torlanex.jgj.corporate.databinding.ActivitySignPhotoZoomBinding;
import com.torlanex.library.base.bean.SignBaseBean;
import com.torlanex.library.base.dialog.CommentDialog;
import com.torlanex.library.base.listener.PermissionResultListener;
import com.torlanex.library.base.permissionx.XPermissionUtils;
import com.torlanex.library.base.utils.CommonMethod;
import com.torlanex.library.core.base.BaseActivity;
import com.torlanex.library.photozoom.PViewPager;
import com.torlanex.workerimpl.R;
import com.jz.common.utils.CommonImageLoader;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SignPhotoZoomActivity extends BaseActivity<ActivitySignPhotoZoomBinding, GroupPicturesViewModel> {
    PViewPager viewPagerImgs;
    public List<GroupPictureBean.ImageBean> paths;//图片路径
    private int initPosition = 0;

    /**
     * Group context read from the BEAN extra in dataObserve and passed to the view model's
     * deleteImage.
     */
    SignBaseBean bean;
    /**
     * Static list shared with the launching screen: when non-empty it takes priority over the
     * BEAN1 extra, the delete handler edits it in place, and finishExecuteAnimActivity sets it to
     * null.
     */
    public static List<GroupPictureBean> groupsList;


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void subscribeObserver() {
        mViewModel.downLoadLiveData.observe(this, resultBean -> {
            loadingView.hideLoading();
            // A false second flag means a plain save, reported with the file path; a true flag
            // sends the file to a share chooser.
            if (!resultBean.second) {
                CommonMethod.makeNoticeShort(this, "保存成功:" + resultBean.first.getPath(), true);
            } else {
                //分享
                Intent shareInent = new Intent(android.content.Intent.ACTION_SEND);
                // The file is exposed through a FileProvider whose authority is the package name
                // plus ".fileProvider"; the read-URI flag lets the receiving app open it.
                shareInent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this, getPackageName() + ".fileProvider", resultBean.first));
                shareInent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                shareInent.setType("image/jpeg");
                startActivity(Intent.createChooser(shareInent, "图片分享"));
            }
        });
        mViewModel.exceptionLiveData.observe(this, itemBean -> {
            loadingView.hideLoading();
            CommonMethod.makeNoticeShort(this, itemBean.getMessage(), false);
        });
        mViewModel.deleteLiveData.observe(this, resultBean -> {
            CommonMethod.makeNoticeShort(this, "删除成功", true);
            // The deleted image is taken to be the page currently shown, so the pager must stay on
            // that page between the request and this result.
            GroupPictureBean.ImageBean imageBean = paths.get(viewPagerImgs.getCurrentItem());
            paths.remove(imageBean);

            if (groupsList != null) {
                List<GroupPictureBean> list = new ArrayList<>();
                for (GroupPictureBean signGroupBelowBean : groupsList) {
                    // remove depends on ImageBean equality with the entries in each group; groups
                    // emptied by the removal are left out of the rebuilt list.
                    signGroupBelowBean.getList().remove(imageBean);
                    if (!signGroupBelowBean.getList().isEmpty()) {
                        list.add(signGroupBelowBean);
                    }
                }
                // clear and addAll keep the same static list instance, so the caller holding it
                // sees the trimmed groups.
                groupsList.clear();
                groupsList.addAll(list);
            }

            if (paths.isEmpty()) {
                finishExecuteAnimActivity();
            } else {
                int position = viewPagerImgs.getCurrentItem();
                // A fresh adapter sends the pager back to page 0, so the old index is restored,
                // clamped to the last page: deleting index 2 of 3 images leaves 2 and shows index
                // 1.
                viewPagerImgs.setAdapter(new SignPhotoZoomDetailAdapter(paths, this));
                viewPagerImgs.setCurrentItem(Math.min(position, paths.size() - 1));
                setUserView(viewPagerImgs.getCurrentItem());
            }
        });
    }

    @Override
    protected void dataObserve() {
        bean = (SignBaseBean) getIntent().getSerializableExtra("BEAN");
    }

    /**
     * Extras: int_parameter is the start page, BOOLEAN shows the delete button, BEAN is the group
     * context, BEAN1 is the image list and must be Serializable at runtime; the screen starts for
     * a result with request code 1.
     */
    public static void actionStart(Activity context, int initPostion, boolean isHasDelete, SignBaseBean bean,
                                   List<GroupPictureBean.ImageBean> mPathList) {
        Intent intent = new Intent(context, SignPhotoZoomActivity.class);
        intent.putExtra("int_parameter", initPostion);
        intent.putExtra("BOOLEAN", isHasDelete);
        intent.putExtra("BEAN", bean);
        intent.putExtra("BEAN1", (Serializable) mPathList);
        context.startActivityForResult(intent, 1);
        context.overridePendingTransition(R.anim.scale_open_action, 0);
    }

    @Override
    protected void preActive() {
        // initPosition indexes into this flattened list, so it counts across groups in their
        // order.
        if (groupsList != null && !groupsList.isEmpty()) {
            paths = new ArrayList<>();
            for (GroupPictureBean signGroupBelowBean : groupsList) {
                paths.addAll(signGroupBelowBean.getList());
            }
        } else {
            paths = (List<GroupPictureBean.ImageBean>) getIntent().getSerializableExtra("BEAN1");
        }

        // With no images the screen closes before any view is touched.
        if (paths == null || paths.isEmpty()) {
            finishExecuteAnimActivity();
            return;
        }
        viewPagerImgs = mViewBinding.frashowimgsPager;

        initPosition = getIntent().getIntExtra("int_parameter", 0);
        viewPagerImgs.setAdapter(new SignPhotoZoomDetailAdapter(paths, this));
        viewPagerImgs.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                setUserView(position);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        viewPagerImgs.setCurrentItem(initPosition);
        // The header is set directly because onPageSelected does not fire when the pager is
        // already on the requested page, such as 0.
        setUserView(initPosition);
        mViewBinding.ivClose.setOnClickListener(v -> finishExecuteAnimActivity());
        mViewBinding.ivShare.setOnClickListener(v -> {
            saveImage(true);
        });
        mViewBinding.tvDel.setOnClickListener(v -> {
            CommentDialog commonDialog = new CommentDialog.Builder(this)
                    .setTitleText("温馨提示")
                    .setContentText(getString(com.torlanex.jgj.jianpan.R.string.sign_image_delete_notice))
                    .setContentGravity(Gravity.CENTER)
                    .setLeftText("取消")
                    .setRightText("确定")
                    .setRightButtonTextColor(com.torlanex.useri.R.color.scaffold_primary)
                    .build();
            commonDialog.setOnMultipleButtonClickListener(new CommentDialog.OnMultipleButtonClickListener() {
                @Override
                public void onRightButtonClick(View view) {
                    // The image id is turned into a string by concatenation before the delete
                    // request.
                    mViewModel.deleteImage(bean, paths.get(viewPagerImgs.getCurrentItem()).getId() + "");
                }

                @Override
                public void onLeftButtonClick(View view) {

                }
            });
            commonDialog.show();
        });

        mViewBinding.tvSave.setOnClickListener(v -> saveImage(false));


        boolean isHasDelete = getIntent().getBooleanExtra("BOOLEAN", false);
        // Without a delete button, the save button is re-laid out to sit centered in its parent.
        if (!isHasDelete) {
            mViewBinding.tvDel.setVisibility(View.GONE);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            mViewBinding.tvSave.setLayoutParams(layoutParams);
        }
    }


    /**
     * The current image is captured before the permission request. On grant a loading view is
     * shown, which the downLoadLiveData or exceptionLiveData observer hides; a denial does
     * nothing.
     */
    public void saveImage(boolean isShare) {
        if (paths == null || paths.isEmpty()) {
            return;
        }
        GroupPictureBean.ImageBean imageBean = paths.get(viewPagerImgs.getCurrentItem());
        XPermissionUtils.getInstance().getPermission(this, new PermissionResultListener() {
                    @Override
                    public void GrantedPermission() {
                        loadingView.showLoading();
                        mViewModel.saveImage(imageBean.getSign_pic(), isShare);
                    }

                    @Override
                    public void DeniedPermission() {

                    }
                },
                XPermissionUtils.getInstance().getExternalStorageInfo(), Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * 设置头像和名字
     */
    private void setUserView(int positon) {
        // Shows the uploader's avatar, with a default head image as placeholder and on error, plus
        // their real name; images without sign_user hide the row.
        GroupPictureBean.ImageBean imageBean = paths.get(positon);
        if (imageBean.getSign_user() != null) {
            Glide.with(this)
                    .load(CommonImageLoader.transformRes(imageBean.getSign_user().getHead_pic()))
                    .placeholder(R.drawable.friend_head)
                    .error(R.drawable.friend_head)
                    .into(mViewBinding.rivHead);
            mViewBinding.tvName.setText(imageBean.getSign_user().getReal_name());
            mViewBinding.llUser.setVisibility(View.VISIBLE);
        } else {
            mViewBinding.llUser.setVisibility(View.GONE);
        }
    }

    public void finishExecuteAnimActivity() {
        finish();
        // Clearing the static list here keeps a later launch from reusing stale groups.
        groupsList = null;
        overridePendingTransition(0, R.anim.scale_close_action);
    }

    @Override
    public void onBackPressed() {
        finishExecuteAnimActivity();
    }
}
