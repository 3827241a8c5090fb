/*
 * Lets the user edit a group's publicity entry, which has up to five images, a title, a content
 * text and an on/off switch. The group id and class type are read from the launch intent and
 * passed to the view model. The view model loads the current entry into the form through
 * companyPublicityLiveData and reports saves through saveLiveData. Images live in the grid
 * adapter's list: picker results are appended to it and preview deletions remove from it. On save
 * that list is split into cut images and the other paths, which are joined with commas. EventBus
 * is registered in preActive and unregistered in onDestroy.
 */
package com.dortario.mvvm.company;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.dortario.mvvm.company.bean.PublicityBean;
import com.dortario.mvvm.company.viewmodel.CompanyPublicityViewModel;
import com.dortario.mvvm.project.adapter.GridImageAdapter;
import com.dortario.mvvm.project.view.GlideEngine;
import com.dortario.mvvm.project.view.PictureSelectorConfig;
import com.dortario.util.CommonMethod;
import com.dortario.util.ImageUtil;
import com.dortario.util.Utils;
import com.torlanex.jgj.corporate.databinding.ActivityEditPublicityBinding;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.base.utils.AppTextUtils;
import com.torlanex.library.core.base.BaseActivity;
import com.torlanex.scaffold.widget.ScaffoldSwitchView;
import com.jz.basic.databus.DataBus;
import com.jz.common.bean.BaseEventBusBean;
import com.jz.common.repo.CommonCallServiceRepository;
import com.jz.common.utils.LogPrintUtils;
import com.jz.common.utils.WorkspacePermissionUtils;
import com.luck.picture.lib.basic.IBridgePictureBehavior;
import com.luck.picture.lib.basic.PictureCommonFragment;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener;
import com.luck.picture.lib.style.PictureSelectorStyle;
import com.luck.picture.lib.utils.DateUtils;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropImageEngine;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Reached by this ARouter path; actionStart builds the same path with the group_id and class_type
 * extras that initIntentData reads back.
 */
@Route(path = "/mvvm/company/edit_publicity_info")
public class EditPublicityActivity extends BaseActivity<ActivityEditPublicityBinding, CompanyPublicityViewModel> implements IBridgePictureBehavior {

    private static final String TAG = "PictureSelectorTag";

    private String groupId;

    private String classType;

    /**
     * Upper bound on images in the grid; the picker is only offered the remaining slots, e.g. 5
     * minus 3 shown images gives 2.
     */
    private int maxSelectNum = 5;

    private GridImageAdapter gridImageAdapter;

    /**
     * Backing list handed to the grid adapter; setImages refills it with the images of a loaded
     * entry.
     */
    private final List<LocalMedia> mData = new ArrayList<>();

    /**
     * Receives picker results; it is registered from initView during preActive, since
     * registerForActivityResult must be called before the activity is started.
     */
    private ActivityResultLauncher<Intent> launcherResult;

    public static void actionStart(Activity activity, String groupId, String classType) {
        ARouter.getInstance().build("/mvvm/company/edit_publicity_info")
                .withString("group_id", groupId)
                .withString("class_type", classType)
                .navigation(activity);
    }

    @Override
    protected void preActive() {
        // Registration is needed for dealEventBus to receive events; it is paired with unregister
        // in onDestroy.
        EventBus.getDefault().register(this);
        // initView runs first so launcherResult exists before the adapter's openPicture listener
        // can pass it to the picker.
        initView();
        initIntentData();
        initListener();
        initUploadPicAdapter();
    }

    @Override
    protected void subscribeObserver() {
        // A null result means the save did not succeed, so only the save button is re-armed. A
        // non-null result shows a success notice, posts the group id in an update event, and
        // closes the page after 1.5 seconds.
        mViewModel.saveLiveData.observe(this, result -> {
            if (result == null) {
                enableBtn(true);
                return;
            }
            CommonMethod.makeNoticeLong(this, getString(R.string.edit_success), true);
            EventBus.getDefault().post(new BaseEventBusBean("update_publicity_info_success", groupId));
            // The delayed finish uses the shared runnable so onDestroy can cancel it.
            mViewBinding.btnAdd.postDelayed(runnable, 1500);
        });
        mViewModel.companyPublicityLiveData.observe(this, publicityBean -> {
            if (publicityBean != null) {
                setData(publicityBean);
            }
        });
        // Reacts only when the changed workspace eid matches the one derived from this page's
        // group id and class type. If publicity edit permission is then missing, the user is sent
        // to the app home page.
        DataBus.instance().with("WORK_SPACE_PERMISSIONS_CHANGE_EID").observeIn(this, e -> {
            String eid = CommonCallServiceRepository.getEid(groupId, classType);
            if (!Objects.equals(e, eid)) {
             return;
            }
            if (!WorkspacePermissionUtils.getPermissionForEid(eid, "enterprise-publicity_edit")) {
                //没有编辑权限，关闭页面
                WorkspacePermissionUtils.goAppHomePage(this, true);
                LogPrintUtils.e("没有编辑权限，关闭页面");
            }
        });
    }

    @Override
    protected void dataObserve() {
        // Loads the current entry; the result arrives in companyPublicityLiveData and fills the
        // form via setData.
        mViewModel.loadCompanyPublicityInfo(classType, groupId);
    }

    private void initView() {
        launcherResult = createActivityResultLauncher();
        // Marks the title and content labels as required fields.
        Utils.setEditViewMustSelectText(mViewBinding.tvPublicityTitle, "宣传标题");
        Utils.setEditViewMustSelectText(mViewBinding.tvPublicityContent, "宣传内容");
    }

    private void initIntentData() {
        groupId = getIntent().getStringExtra("group_id");
        classType = getIntent().getStringExtra("class_type");
        mViewModel.setGroupId(groupId);
        mViewModel.setClassType(classType);
    }

    /**
     * Shows the image count, using 0 when the adapter's list is null or empty.
     */
    private void setSelectNum() {
        mViewBinding.tvImageCount.setText(getString(R.string.banner_count,
                gridImageAdapter.getData() != null && gridImageAdapter.getData().size() > 0 ?
                        gridImageAdapter.getData().size() : 0));
    }

    private void initListener() {
        enableBtn(true);
        mViewBinding.navTitle.setOnNavbarLeftClickListener(v -> finish());
        // Each callback sets the view to the requested state; editPublicityInfo later reads that
        // state with isOpened.
        mViewBinding.switchView.setOnStateChangedListener(new ScaffoldSwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(ScaffoldSwitchView view) {
                view.toggleSwitch(true);
            }

            @Override
            public void toggleToOff(ScaffoldSwitchView view) {
                view.toggleSwitch(false);
            }
        });
    }

    protected void initUploadPicAdapter() {
        // Two-column vertical grid; the adapter caps selection at maxSelectNum and hands add-slot
        // taps back through openPicture.
        GridLayoutManager manager = new GridLayoutManager(this, 2, RecyclerView.VERTICAL, false);
        mViewBinding.recyclerView.setLayoutManager(manager);
        gridImageAdapter = new GridImageAdapter(this, mData);
        gridImageAdapter.setSpanCount(manager);
        mViewBinding.recyclerView.setAdapter(gridImageAdapter);
        setSelectNum();
        gridImageAdapter.setSelectMax(maxSelectNum);
        gridImageAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                ArrayList<LocalMedia> imgList = gridImageAdapter.getData();
                // Preview works on fresh LocalMedia copies. Paths that are not on the SD card get
                // the remote base URL prefixed, while local paths are passed as cut paths.
                ArrayList<LocalMedia> selectList = new ArrayList<>();
                if (imgList.size() > 0) {
                    for (LocalMedia media : imgList) {
                        LocalMedia selectMedia = new LocalMedia();
                        if (!ImageUtil.isSdCardImage(media.getAvailablePath())) {
                            selectMedia.setPath("https://cdn.app.example/" + media.getAvailablePath());
                        } else {
                            selectMedia.setCutPath(media.getAvailablePath());
                        }
                        selectList.add(selectMedia);
                    }
                    PictureSelector.create(EditPublicityActivity.this)
                            .openPreview()
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .setSelectorUIStyle(new PictureSelectorStyle())
                            .setLanguage(-1)
                            .isPreviewFullScreenMode(true)
                            .isPreviewZoomEffect(true)
                            .setExternalPreviewEventListener(new OnExternalPreviewEventListener() {
                                @Override
                                public void onPreviewDelete(int position) {
                                    // Deleting in the preview removes the same position from the
                                    // adapter, then refreshes the count.
                                    gridImageAdapter.remove(position);
                                    gridImageAdapter.notifyItemRemoved(position);
                                    setSelectNum();
                                }

                                @Override
                                public boolean onLongPressDownload(LocalMedia media) {
                                    return false;
                                }
                            })
                            .startActivityPreview(position, true, selectList);
                }
            }

            @Override
            public void openPicture() {
                // Requests only the remaining slots so the grid stays within maxSelectNum; results
                // come back through launcherResult.
                PictureSelectorConfig.initPictureSelector(EditPublicityActivity.this,
                        maxSelectNum - gridImageAdapter.getData().size(),
                        launcherResult);

            }
        });
    }

    private void setData(PublicityBean bean) {
        // Images are replaced only when the entry has some; the switch is on when publicitySwitch
        // equals 1.
        if (bean.getImageList() != null && bean.getImageList().size() > 0) {
            setImages(bean.getImageList());
        }
        setSelectNum();
        mViewBinding.etTitle.setText(bean.getTitle());
        mViewBinding.etIntro.setText(bean.getContent());
        mViewBinding.switchView.toggleSwitch(bean.getPublicitySwitch() == 1);
    }

    private void setImages(List<String> list) {
        // Each URL string becomes a JPEG LocalMedia; clearing first keeps a reload from
        // duplicating images.
        mData.clear();
        List<LocalMedia> images = new ArrayList<>();
        for (String s : list) {
            images.add(LocalMedia.generateLocalMedia(s, PictureMimeType.ofJPEG()));
        }
        mData.addAll(images);
        gridImageAdapter.notifyItemChanged(mData);
    }

    private void editPublicityInfo() {
        // Checks run in the order images, title, then content, and the first failure shows a
        // notice and stops. At least one cut image or one old path is required.
        if (getNewImage().isEmpty() && TextUtils.isEmpty(getOldImg())) {
            CommonMethod.makeNoticeLong(this, "图片不能为空", false);
            return;
        }
        if (TextUtils.isEmpty(AppTextUtils.getEditText(mViewBinding.etTitle))) {
            CommonMethod.makeNoticeLong(this, "宣传标题不能为空", false);
            return;
        }
        if (TextUtils.isEmpty(AppTextUtils.getEditText(mViewBinding.etIntro))) {
            CommonMethod.makeNoticeLong(this, "宣传内容不能为空", false);
            return;
        }
        // The switch maps to 1 when open and 0 when closed.
        int state = mViewBinding.switchView.isOpened() ? 1 : 0;
        mViewModel.editPublicityInfo(AppTextUtils.getEditText(mViewBinding.etTitle),
                AppTextUtils.getEditText(mViewBinding.etIntro),
                state,
                getNewImage(),
                getOldImg());
        // Removing the button listener keeps repeated taps from sending again until saveLiveData
        // delivers a null result.
        enableBtn(false);
    }

    @Override
    public void onSelectFinish(boolean isSuccess, PictureCommonFragment.SelectorResult selectorResult) {
        // Forwards picker results into onActivityResult under request code 188, the only code it
        // handles; a null result is ignored.
        if (selectorResult != null) {
            onActivityResult(188, selectorResult.mResultCode, selectorResult.mResultData);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK with code 188 is parsed; a cancel is just logged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 188:
                    // 图片选择
                    ArrayList<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
                    analyticalSelectResults(selectList);
                    break;
            }
        } else if (resultCode == RESULT_CANCELED) {
            Log.i(TAG, "onActivityResult PictureSelector Cancel");
        }
    }

    /**
     * 裁剪
     */
    private void startCrop(Uri source) {
        // The crop target is a generated CROP_ file name in the app's DCIM files folder, and the
        // crop is started with UCrop.REQUEST_CROP.
        String destinationFileName = DateUtils.getCreateFileName("CROP_") + ".jpg";
        UCrop uCrop = UCrop.of(source, Uri.fromFile(new File(getExternalFilesDir(Environment.DIRECTORY_DCIM), destinationFileName)));
        uCrop.setImageEngine(new UCropImageEngine() {
            @Override
            public void loadImage(Context context, String url, ImageView imageView) {
                Glide.with(context).load(url).into(imageView);
            }
        });
        uCrop.withOptions(buildOptions());
        uCrop.start(EditPublicityActivity.this, UCrop.REQUEST_CROP);
    }

    /**
     * 配制UCrop，根据UCrop支持的参数进行配制
     */
    private UCrop.Options buildOptions() {
        UCrop.Options options = new UCrop.Options();
        options.setHideBottomControls(false);
        options.setFreeStyleCropEnabled(true);
        options.setShowCropFrame(true);
        options.setShowCropGrid(true);
        options.setCircleDimmedLayer(false);
        // Free-style cropping is on, starting from a 7:2 frame, with output written to the folder
        // from getSandboxPath.
        options.withAspectRatio(7, 2);
        options.setCropOutputPathDir(getSandboxPath());
        options.isCropDragSmoothToCenter(false);
        options.isForbidSkipMultipleCrop(false);
        options.setStatusBarColor(ContextCompat.getColor(this, com.jz.common.R.color.ps_color_grey));
        options.setToolbarColor(ContextCompat.getColor(this, com.jz.common.R.color.ps_color_grey));
        options.setToolbarWidgetColor(ContextCompat.getColor(this, com.jz.common.R.color.ps_color_white));
        return options;
    }

    /**
     * 获取裁剪后的存放路径
     */
    private String getSandboxPath() {
        // Returns the app's external files folder plus crop and a trailing separator, creating the
        // folder if it does not exist.
        File externalFilesDir = getExternalFilesDir("");
        File customFile = new File(externalFilesDir.getAbsolutePath(), "crop");
        if (!customFile.exists()) {
            customFile.mkdirs();
        }
        return customFile.getAbsolutePath() + File.separator;
    }

    private ActivityResultLauncher<Intent> createActivityResultLauncher() {
        // Same handling as onActivityResult: OK results are parsed from the returned intent, and
        // cancels are logged.
        return registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                int resultCode = result.getResultCode();
                if (resultCode == RESULT_OK) {
                    ArrayList<LocalMedia> selectList = PictureSelector.obtainSelectorList(result.getData());
                    analyticalSelectResults(selectList);
                } else if (resultCode == RESULT_CANCELED) {
                    Log.i(TAG, "onActivityResult PictureSelector Cancel");
                }
            }
        });
    }

    /**
     * 解析选择结果
     */
    private void analyticalSelectResults(ArrayList<LocalMedia> result) {
        // New picks are appended to the adapter's list, so existing images stay; the count is
        // updated and the whole range is redrawn.
        gridImageAdapter.getData().addAll(result);
        setSelectNum();
        gridImageAdapter.notifyItemRangeChanged(0, gridImageAdapter.getData().size());
    }

    /**
     * 裁剪过的照片
     */
    private List<String> getNewImage() {
        // Collects the trimmed cut paths of images marked as cut, in grid order.
        List<String> list = new ArrayList<>();
        ArrayList<LocalMedia> pictureList = gridImageAdapter.getData();
        if (pictureList != null && pictureList.size() > 0) {
            for (int i = 0; i < pictureList.size(); i++) {
                if (pictureList.get(i).isCut()) {
                    list.add(pictureList.get(i).getCutPath().trim());
                }
            }
        }
        return list;

    }

    /**
     * 旧的原图照片
     */
    public String getOldImg() {
        // Joins the paths of images not marked as cut with commas, e.g. three such images a, b, c
        // give a,b,c. The result is empty when there are none.
        StringBuilder stringBuilder = new StringBuilder();
        ArrayList<LocalMedia> pictureList = gridImageAdapter.getData();
        if (pictureList != null && pictureList.size() > 0) {
            for (int i = 0; i < pictureList.size(); i++) {
                if (!pictureList.get(i).isCut()) {
                    stringBuilder.append(i == 0 ? pictureList.get(i).getPath() : "," + pictureList.get(i).getPath());
                }
            }
        }
        return stringBuilder.toString();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void dealEventBus(BaseEventBusBean eventBean) {
        // Only image deletion events are handled, and they just refresh the count.
        if ("delete_image_success".equals(eventBean.getType())) {
            setSelectNum();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Callbacks are removed while the binding is still set, then the binding is dropped.
        if (mViewBinding != null) {
            mViewBinding.btnAdd.removeCallbacks(runnable);
        }
        mViewBinding = null;
        EventBus.getDefault().unregister(this);
    }

    /**
     * Shared with postDelayed so the delayed finish can be removed in onDestroy.
     */
    public final Runnable runnable = this::finish;

    private void enableBtn(boolean state) {
        // Passing null detaches the click handler, which is how the button is disabled.
        mViewBinding.btnAdd.setOnClickListener(state ? v -> editPublicityInfo() : null);
    }
}
