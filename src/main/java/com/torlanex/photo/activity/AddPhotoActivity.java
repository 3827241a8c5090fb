/*
 * Screen for adding up to nine local pictures to a group album, with a chosen visibility and
 * picture category. onCreate reads the group extras, builds the picture grid and loads the
 * category list for the current visibility. Picking pictures, visibility and category all return
 * through onActivityResult, which updates the fields later sent to the server. Saving first checks
 * cloud space and then, in addPhoto, hands the picture paths to the upload helper on a worker
 * thread before the album request is sent on the UI thread.
 */
package com.torlanex.photo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dortario.activity.BaseActivity;
import com.dortario.activity.PhotoZoomActivity;
import com.dortario.common.ImageItem;
import com.dortario.dialog.appserver.DialogBuyAppServer;
import com.dortario.listener.OnSquaredImageRemoveClick;
import com.dortario.util.CommonMethod;
import com.dortario.util.RequestParamsToken;
import com.dortario.util.Utils;
import com.dortario.util.deskandalbum.CloudDeskAlbumUtil;
import com.dortario.util.request.CommonHttpRequest;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.corporate.databinding.ActivityAddPhotoBinding;
import com.torlanex.jgj.corporate.databinding.NavigationCenterTitleBinding;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.base.utils.CameraPops;
import com.torlanex.photo.adapter.AddPhotoImageAdapter;
import com.torlanex.photo.bean.PhotoTypeBean;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * Description: 添加图片
 */
public class AddPhotoActivity extends BaseActivity implements View.OnClickListener, OnSquaredImageRemoveClick {

    private List<PhotoTypeBean> allMemberFileList;
    private PhotoTypeBean photoTypeBean;
    /**
     * 1 shows as visible to everyone and any other value as visible only to me; it is sent with
     * both the category and save requests.
     */
    private int auth_type = 2;//1 全部
    /**
     * Category id sent on save; defaults to the first category the server returns and is replaced
     * when the user picks one.
     */
    private int auth_type_id;
    /**
     * Index of the selected category, passed to the category picker and reset to 0 whenever the
     * visibility screen is opened.
     */
    private int position;//选择位置
    private String group_id;
    private String group_name;
    private String class_type;
    private String remark;
    private AddPhotoImageAdapter adapter;
    protected List<ImageItem> imageItems;
    /**
     * Grid capacity; while fewer pictures are held, cell 0 is an add cell and picture cells shift
     * right by one.
     */
    private int MAXPHOTOCOUNT = 9;

    private ActivityAddPhotoBinding viewBinding;
    private NavigationCenterTitleBinding centerTitleBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityAddPhotoBinding.inflate(getLayoutInflater());
        centerTitleBinding = NavigationCenterTitleBinding.bind(viewBinding.getRoot());
        setContentView(viewBinding.getRoot());
        initView();
        initGridView();
        // Category loading needs class_type and group_id, so it must run after initView has read
        // the extras.
        getPhotoType();
    }

    private void initView() {
        if (getIntent() != null) {
            Bundle b = getIntent().getExtras();
            if (b != null) {
                class_type = b.getString("classType");
                group_id = b.getString("group_id");
                group_name = b.getString("group_name");
            }
        }

        centerTitleBinding.title.setText("添加图片");
        viewBinding.layoutSelectPermission.setOnClickListener(this);
        viewBinding.layoutSelectType.setOnClickListener(this);
        viewBinding.layoutSave.setOnClickListener(this);

    }

    private void initGridView() {
        if (adapter == null) {
            imageItems = new ArrayList<>();
            adapter = new AddPhotoImageAdapter(this, imageItems, this, MAXPHOTOCOUNT);
            viewBinding.gridView.setAdapter(adapter);
            viewBinding.gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> parent, View v,
                                        int position, long id) {
                    VdsAgent.onItemClick(this, parent, v, position, id);//当cell被点击时触发

                    // Cell 0 opens the selector with the current paths marked as selected, unless
                    // the grid is full and has no add cell. The
                    // cast holds because selectedPhotoPath builds an ArrayList.
                    if (position == 0 && imageItems.size() < MAXPHOTOCOUNT) {// 添加图片
                        // The selector receives the current paths so they show as already
                        // selected.
                        List<String> list = selectedPhotoPath();
                        CameraPops.multiSelector(AddPhotoActivity.this, (ArrayList<String>) list, MAXPHOTOCOUNT, true);

                    } else {
                        //  查看图片
                        Bundle b9 = new Bundle();
                        b9.putSerializable("BEAN", (Serializable) imageItems);
                        // Example: with 3 pictures the add cell is at 0, so tapping position 2
                        // opens picture index 1; with 9 pictures there is no add cell and the
                        // position is used directly.
                        b9.putInt("int_parameter", imageItems.size() < MAXPHOTOCOUNT ? position - 1 : position);
                        Intent intent = new Intent(AddPhotoActivity.this, PhotoZoomActivity.class);
                        intent.putExtras(b9);
                        startActivity(intent);
                    }
                }
            });
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        int id = view.getId();
        if (id == R.id.layout_select_type) {//选择类型
            Bundle bundle = new Bundle();
            bundle.putInt("auth_type", auth_type);
            bundle.putString("group_id", group_id);
            bundle.putString("classType", class_type);
            bundle.putInt("position", this.position);
            bundle.putInt("type", 1);//来自编辑
            // Request code 1 is shared with the visibility screen; the two results are told apart
            // by result code in onActivityResult.
            ARouter.getInstance().build("/select/type").with(bundle).navigation(this, 1);

        } else if (id == R.id.layout_save) {//保存操作
            if ((imageItems == null) || (imageItems.size() == 0)) {
                CommonMethod.makeNoticeShort(this, "请选择图片", false);
                return;
            }
            // Ignores a second tap that arrives right after the first, so the album request is not
            // sent twice.
            if (Utils.isFastDoubleClick()) {
                return;
            }

            // Both paySuccess and noNeedPay lead to the same save; after a failed payment nothing
            // is uploaded and the screen stays open.
            CloudDeskAlbumUtil.checkCloudSpaceEnough(2, this, group_id, class_type, group_name, new DialogBuyAppServer.PayBackListener() {
                @Override
                public void paySuccess() {
                    addPhoto();
                }

                @Override
                public void noNeedPay() {
                    addPhoto();
                }

                @Override
                public void payFail() {

                }
            });

        } else if (id == R.id.layout_select_permission) {
            ARouter.getInstance().build("/set/photo/permission")
                    .withInt("auth_type", auth_type)
                    .navigation(this, 1);
            // The category picker's position is reset because categories are reloaded for the new
            // visibility.
            this.position = 0;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Result codes 305 and 306 are checked before the request code, so they match whichever
        // screen returns them; a missing auth_type extra falls back to 2.
        if (resultCode == 305 && data != null) {//设置权限
            auth_type = data.getIntExtra("auth_type", 2);
            if (auth_type == 1) {
                viewBinding.tvLookPermission.setText("全员可见");
                // Categories depend on visibility, so they are fetched again and the first new
                // category replaces the current one.
                getPhotoType();

            } else {
                viewBinding.tvLookPermission.setText("仅我可见");
                getPhotoType();
            }

        } else if (resultCode == 306 && data != null) {//设置图片分类

            // A null category keeps the previous id and label while still updating position.
            photoTypeBean = (PhotoTypeBean) data.getSerializableExtra("select_type");
            this.position = data.getIntExtra("select_position", 0);
            if (photoTypeBean != null) {
                auth_type_id = photoTypeBean.getId();
                viewBinding.tvPicType.setText(photoTypeBean.getName());
            }

        } else if (requestCode == 2 && resultCode == -1) {
            List<String> list = data.getStringArrayListExtra("select_result");
            if (list == null || list.size() == 0) {
                return;
            }
            setImageList(list);
        }
    }

    private void getPhotoType() {
        RequestParams params = RequestParamsToken.getExpandRequestParams(this);
        params.addBodyParameter("class_type", class_type);
        params.addBodyParameter("group_id", group_id);
        params.addBodyParameter("auth_type", String.valueOf(auth_type));
        // The list request's success replaces the whole category list; an empty list leaves the
        // previous label and id in place, and failure is ignored.
        CommonHttpRequest.commonRequest(this, "https://napi.albumhost.example/album/get-album-class",
                PhotoTypeBean.class, CommonHttpRequest.LIST, params, true, new CommonHttpRequest.CommonRequestCallBack() {
                    @Override
                    public void onSuccess(Object object) {
                        List<PhotoTypeBean> beans = (List<PhotoTypeBean>) object;
                        if (beans == null) return;
                        allMemberFileList = beans;
                        if (allMemberFileList != null) {
                            if (allMemberFileList.size() > 0) {
                                viewBinding.tvPicType.setText(allMemberFileList.get(0).getName());
                                auth_type_id = beans.get(0).getId();
                            }
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, String errorMsg) {

                    }
                });
    }

    public void setImageList(List<String> list) {
        // getImageList adds to imageItems in place, so the adapter receives the same list object.
        imageItems = getImageList(list, imageItems);
        adapter.updateGridView(imageItems);
    }

    //多选返回的遍历
    public List<ImageItem> getImageList(List<String> list, List<ImageItem> allList) {
        if ((list != null) && (list.size() > 0)) {
            for (String s : list) {
                int index = 0;
                for (int i = 0; i < allList.size(); i++) {
                    if (allList.get(i).imagePath.equals(s)) {
                        index = 1;
                    }
                }
                if (index == 0) {
                    ImageItem imageItem = new ImageItem();
                    imageItem.imagePath = s;
                    imageItem.isNetPicture = false;
                    allList.add(imageItem);
                }
            }
        }
        return allList;
    }

    @Override
    public void remove(int i) {
        // Same offset as the click handler: with a full grid positions map directly, otherwise
        // position i holds picture i - 1.
        if (imageItems.size() == MAXPHOTOCOUNT) {
            imageItems.remove(i);
        } else {
            imageItems.remove(i - 1);
        }
        adapter.notifyDataSetChanged();
    }

    protected List<String> selectedPhotoPath() {
        ArrayList<String> list = new ArrayList<String>();
        for (int i = 0, size = imageItems.size(); i < size; i++) {
            list.add(imageItems.get(i).imagePath);
        }
        return list;
    }

    /**
     * 赛选所有需要上传的图片
     */
    public List<String> getReleaseImg(List<ImageItem> list) {
        // Returns null rather than an empty list when there is nothing to upload, so callers must
        // check for null.
        List<String> imgList = null;
        if ((list != null) && (list.size() > 0)) {
            imgList = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                String path = list.get(i).imagePath.trim();
                imgList.add(path);
            }
        }
        return imgList;
    }

    private void addPhoto() {
        createCustomDialog();
        // Parameters, including the remark, are read on the UI thread before the worker thread
        // starts, because views must not be touched off that thread.
        final RequestParams params = RequestParamsToken.getExpandRequestParams(this);
        params.addBodyParameter("class_type", class_type);
        params.addBodyParameter("group_id", group_id);
        params.addBodyParameter("auth_type", String.valueOf(auth_type));
        params.addBodyParameter("auth_type_id", String.valueOf(auth_type_id));
        params.addBodyParameter("remark", viewBinding.etMark.getText().toString().trim());

        new Thread(new Runnable() {
            @Override
            public void run() {
                final List<String> imgList = getReleaseImg(imageItems);
                if ((imgList != null) && (imgList.size() > 0)) {
                    // This call runs on the worker thread, and the album request below is only
                    // posted after it returns, so the request is built after the upload helper has
                    // finished with params.
                    RequestParamsToken.compressImageAndUpLoad(params, imgList, AddPhotoActivity.this);
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        CommonHttpRequest.commonRequest(AddPhotoActivity.this, "https://napi.albumhost.example/album/add-album-photo",
                                PhotoTypeBean.class, CommonHttpRequest.LIST, params, false, new CommonHttpRequest.CommonRequestCallBack() {
                                    @Override
                                    public void onSuccess(Object object) {
                                        closeDialog();
                                        CommonMethod.makeNoticeShort(AddPhotoActivity.this, "保存成功", true);
                                        // The local broadcast lets the album home screen reload;
                                        // the dialog is closed on both success and failure.
                                        LocalBroadcastManager.getInstance(AddPhotoActivity.this).sendBroadcast(new Intent("update_photo_album_home"));
                                        finish();
                                    }

                                    @Override
                                    public void onFailure(HttpException e, String errorMsg) {
                                        closeDialog();
                                    }
                                });
                    }
                });
            }
        }).start();
    }
}
