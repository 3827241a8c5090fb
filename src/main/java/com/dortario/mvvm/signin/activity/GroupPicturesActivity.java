/*
 * Shows a group's sign-in photos in a four-column grid, with paging, batch selection, deletion and
 * saving to local storage. dataObserve reads the SignBaseBean extra and requests the first page;
 * each groupImagesLiveData reply fills list, and setListUI and setEditUI redraw from list,
 * checkedList and edit. In edit mode a tap toggles selection; otherwise it opens
 * SignPhotoZoomActivity at that index. Delete and save act on checkedList, and their results come
 * back through deleteLiveData, imagesLiveData and exceptionLiveData.
 */
package com.dortario.mvvm.signin.activity;

import android.Manifest;
import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dortario.mvvm.signin.adatper.GroupPictureAdapter;
import com.dortario.mvvm.signin.bean.GroupPictureBean;
import com.dortario.mvvm.signin.view.GroupPictureItemDecoration;
import com.dortario.mvvm.signin.viewmodel.GroupPicturesViewModel;
import com.torlanex.jgj.corporate.databinding.ActivityGroupPicturesBinding;
import com.torlanex.library.base.bean.SignBaseBean;
import com.torlanex.library.base.dialog.CommentDialog;
import com.torlanex.library.base.listener.PermissionResultListener;
import com.torlanex.library.base.permissionx.XPermissionUtils;
import com.torlanex.library.base.utils.CommonMethod;
import com.torlanex.library.base.utils.StringUtil;
import com.torlanex.library.core.base.BaseActivity;
import com.jz.mqtt.R;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/mvvm/signin/activity/group_pictures_activity")
public class GroupPicturesActivity extends BaseActivity<ActivityGroupPicturesBinding, GroupPicturesViewModel> {
    /**
     * Comes from the "BEAN" extra; every image request and the zoom screen use it.
     */
    SignBaseBean bean;
    private boolean edit = false;
    private GroupPictureAdapter adapter;
    /**
     * Paging cursor taken from the last reply's min_id and sent on load-more; refresh sends 0
     * instead.
     */
    private int pageId;
    /**
     * The adapter is built over this same instance, so it is always changed in place and never
     * reassigned.
     */
    private List<GroupPictureBean> list = new ArrayList<>();
    /**
     * Selected images across all groups, kept in step with each image's checked flag.
     */
    List<GroupPictureBean.ImageBean> checkedList = new ArrayList<>();
    /**
     * Taken from the last reply's is_admin flag; only admins see the delete bar.
     */
    private boolean isAdmin = false;

    public static void start(Activity activity, SignBaseBean bean) {
        // Opens the screen for a result with request code 5, passing the group as the "BEAN"
        // extra.
        ARouter.getInstance().build("/mvvm/signin/activity/group_pictures_activity").withSerializable("BEAN", bean).navigation(activity, 5);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Returning from another screen drops edit mode, which makes setEditUI clear the
        // selection.
        edit = false;
        setListUI();
    }

    @Override
    protected void preActive() {
        TextView title = findViewById(R.id.title);
        findViewById(R.id.tv_left).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.title)).setText("");

        findViewById(com.torlanex.workerimpl.R.id.right_title).setOnClickListener(v -> {
            edit = !edit;
            setEditUI();
        });

        adapter = new GroupPictureAdapter(list, this).setListener((check, index) -> {
            if (edit) {
                // The flag is read before it is flipped, so a checked image is removed and an
                // unchecked one added. With 2 selected, tapping a third makes the button read
                // 保存到本地(3).
                if (check.isChecked()) {
                    checkedList.remove(check);
                } else {
                    checkedList.add(check);
                }
                mViewBinding.tvSave.setText("保存到本地" + (checkedList.isEmpty() ? "" : "(" + checkedList.size() + ")"));
                check.setChecked(!check.isChecked());
                adapter.notifyDataSetChanged();
            } else {
                // The zoom screen reads the groups from a static field, which must be set before
                // actionStart.
                SignPhotoZoomActivity.groupsList = list;
                SignPhotoZoomActivity.actionStart(this, index, isAdmin, bean, null);
            }

        });

        GridLayoutManager manager = new GridLayoutManager(this, 4);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // date header rows span the full width
                return adapter.getItemViewType(position) == 1 ? 4 : 1;
            }
        });
        mViewBinding.rvGroup.setLayoutManager(manager);
        mViewBinding.rvGroup.addItemDecoration(new GroupPictureItemDecoration(this));
        mViewBinding.rvGroup.setAdapter(adapter);

        mViewBinding.tvDel.setOnClickListener(v -> {
            //删除图片
            if (checkedList.size() == 0) {
                CommonMethod.makeNoticeShort(this, "请选择图片", false);
                return;
            }
            CommentDialog dialog = new CommentDialog.Builder(this)
                    .setTitleText("温馨提示")
                    .setContentText(getString(com.torlanex.jgj.jianpan.R.string.sign_image_delete_notice))
                    .setContentGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL)
                    .setLeftText("取消")
                    .setRightText("确定")
                    .setRightButtonTextColor(com.torlanex.useri.R.color.scaffold_primary)
                    .build();

            dialog.setOnMultipleButtonClickListener(new CommentDialog.OnMultipleButtonClickListener() {
                @Override
                public void onLeftButtonClick(View view) {

                }

                @Override
                public void onRightButtonClick(View view) {
                    // Selected ids are joined with commas, for example "12,15"; the list is pruned
                    // only when deleteLiveData fires.
                    mViewModel.deleteImage(bean, StringUtil.joinToString(checkedList, ",", b -> b.getId() + ""));

                }
            });
            dialog.show();

        });

        mViewBinding.tvSave.setOnClickListener(v -> {
            //保存到本地
            if (checkedList.size() == 0) {
                CommonMethod.makeNoticeShort(this, "请选择图片", false);
                return;
            }
            // At most 9 images are saved per batch; with 10 selected a notice appears and nothing
            // is saved.
            if (checkedList.size() > 9) {
                CommonMethod.makeNoticeShort(this, "最多只能保存9张图片", false);
                return;
            }
            // This local list holds only the sign_pic values and hides the list field inside this
            // lambda.
            List<String> list = new ArrayList<>();
            for (GroupPictureBean.ImageBean bean : checkedList) {
                list.add(bean.getSign_pic());
            }
            XPermissionUtils permissionUtils = XPermissionUtils.getInstance();
            // Storage permission must be granted before saving starts; on denial nothing happens
            // and no loader is shown.
            permissionUtils.getPermission(this, new PermissionResultListener() {
                @Override
                public void GrantedPermission() {
                    loadingView.showLoading();
                    mViewModel.saveImages(list);
                }

                @Override
                public void DeniedPermission() {

                }
            }, permissionUtils.getExternalStorageInfo(), Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);


        });

        mViewBinding.srlGroup.setOnRefreshListener(refreshLayout -> {
            // Refresh restarts at cursor 0 and turns load-more back on, since an empty page may
            // have turned it off.
            mViewModel.getGroupImages(0, bean);
            mViewBinding.srlGroup.setEnableLoadMore(true);
        });
        mViewBinding.srlGroup.setOnLoadMoreListener(refreshLayout -> {
            mViewModel.getGroupImages(pageId, bean);
        });
        mViewBinding.srlGroup.setEnableLoadMoreWhenContentNotFull(false);
        setEditUI();
    }

    private void setListUI() {
        // An empty list hides the grid and the batch button and forces edit mode off.
        if (list.isEmpty()) {
            mViewBinding.emptyView.defaultLayout.setVisibility(View.VISIBLE);
            mViewBinding.srlGroup.setVisibility(View.INVISIBLE);
            findViewById(com.torlanex.workerimpl.R.id.right_title).setVisibility(View.INVISIBLE);
            edit = false;
        } else {
            mViewBinding.emptyView.defaultLayout.setVisibility(View.INVISIBLE);
            mViewBinding.srlGroup.setVisibility(View.VISIBLE);
            adapter.notifyDataSetChanged();
        }
        setEditUI();
    }

    private void setEditUI() {

        // Leaving edit mode clears both checkedList and every image's flag, so the next edit
        // session starts with nothing selected.
        if (!edit) {
            checkedList.clear();
            for (GroupPictureBean bean : list) {
                for (GroupPictureBean.ImageBean image : bean.getList()) {
                    image.setChecked(false);
                }
            }
        }

        ((TextView) findViewById(com.torlanex.workerimpl.R.id.right_title)).setText(edit ? "取消" : "批量操作");
        mViewBinding.llDel.setVisibility(isAdmin ? View.VISIBLE : View.GONE);
        mViewBinding.llBottom.setVisibility(edit ? View.VISIBLE : View.GONE);
        mViewBinding.tvSave.setText("保存到本地" + (checkedList.isEmpty() ? "" : "(" + checkedList.size() + ")"));
        adapter.setEdit(edit);

    }


    @Override
    protected void subscribeObserver() {
        // A paging error only stops the refresh and load-more spinners.
        mViewModel.exceptionListLiveData.observe(this, throwable -> {
            mViewBinding.srlGroup.finishLoadMore();
            mViewBinding.srlGroup.finishRefresh();
        });
        mViewModel.groupImagesLiveData.observe(this, data -> {
            mViewBinding.srlGroup.finishLoadMore();
            mViewBinding.srlGroup.finishRefresh();
            // A reply whose first value is 0 replaces the list and the selection; any other reply
            // appends to them.
            if (data.first == 0) {
                list.clear();
                checkedList.clear();
            }
            // A null page or a page with no groups turns off further load-more.
            if (data.second == null) {
                mViewBinding.srlGroup.setEnableLoadMore(false);
            } else {
                if (data.second.getList() == null || data.second.getList().isEmpty()) {
                    mViewBinding.srlGroup.setEnableLoadMore(false);
                }
                isAdmin = data.second.getIs_admin() == 1;
                // This page's min_id becomes the cursor for the next load-more.
                pageId = data.second.getMin_id();
                if (data.second.getList() != null) {
                    list.addAll(data.second.getList());
                }
            }
            setListUI();
        });
        mViewModel.imagesLiveData.observe(this, item -> {
            loadingView.hideLoading();
            // The notice shows the parent of the first saved item.
            CommonMethod.makeNoticeShort(this, "保存成功:" + item.get(0).getParent(), true);
        });
        mViewModel.deleteLiveData.observe(this, result -> {
            CommonMethod.makeNoticeShort(this, "删除成功", true);
            List<GroupPictureBean> beans = new ArrayList<>();
            // Removes the deleted images, matched against the instances in checkedList, from each
            // group and drops groups left empty; a group of 3 with all 3 selected disappears.
            for (GroupPictureBean b : list) {
                b.getList().removeAll(checkedList);
                if (!b.getList().isEmpty()) {
                    beans.add(b);
                }
            }
            list.clear();
            list.addAll(beans);
            checkedList.clear();
            setListUI();
        });

        // Save and delete errors hide the loader and show the error message.
        mViewModel.exceptionLiveData.observe(this, throwable -> {
            loadingView.hideLoading();
            CommonMethod.makeNoticeShort(this, throwable.getMessage(), false);

        });
    }

    @Override
    protected void dataObserve() {

        // The title and the first page request both depend on this extra.
        bean = (SignBaseBean) getIntent().getSerializableExtra("BEAN");
        ((TextView) findViewById(R.id.title)).setText(bean.getGroup_name());
        mViewModel.getGroupImages(0, this.bean);
    }
}
