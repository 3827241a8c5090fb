/*
 * Shows one album entry's photos in a swipeable, zoomable pager and runs single-photo actions
 * chosen from a bottom popup: changing who can see it, editing the image, changing the remark,
 * sharing to a project team and deleting. Launch extras fill the fields first, and the pager then
 * keeps the current index and photo id in step with the visible page. Changes made on other
 * screens come back through onActivityResult, keyed mostly by result code, and are then sent by
 * doOperateSinglePhoto. After a successful update a local broadcast is sent and the screen closes.
 */
package com.torlanex.photo.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dortario.activity.BaseActivity;
import com.dortario.application.UclientApplication;
import com.dortario.constance.GlobalVariable;
import com.dortario.dialog.common.DialogLeftRightBtnConfirm;
import com.dortario.util.BackGroundUtil;
import com.dortario.util.RequestParamsToken;
import com.dortario.util.request.CommonHttpRequest;
import com.dortario.widget.ZoomImageView;
import com.torlanex.jgj.corporate.databinding.ActivityPhotoDetailBinding;
import com.torlanex.jgj.corporate.databinding.NavigationRightTitleBinding;
import com.torlanex.library.base.listener.PermissionResultListener;
import com.torlanex.library.base.permissionx.XPermissionUtils;
import com.torlanex.photo.bean.PhotoListBean;
import com.torlanex.photo.bean.PhotoTypeBean;
import com.torlanex.photo.popwindow.PhotoDetailDialog;
import com.jz.common.utils.CommonImageLoader;
import com.jz.common.utils.FilePathHelper;
import com.jz.common.utils.FileUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.kareluo.imaging.IMGEditActivity;

/**
 * 相册详情
 */
public class PhotoDetailActivity extends BaseActivity implements View.OnClickListener, PhotoDetailDialog.SinglePhotoOperateListener {
    private ActivityPhotoDetailBinding viewBinding;
    private NavigationRightTitleBinding titleBinding;
    /**
     * Start index from the launch extras; it is used only when the pager is first built.
     */
    private int position;
    private List<PhotoListBean.PicBean> imgList;
    private PhotoPageAdapter photoPageAdapter;
    private PhotoListBean photoListBean;
    private int auth_type;
    private String group_id;
    private int can_at_all;
    private String class_type;
    private boolean isUploadUser;//是否是上传人查看
    private String mark;
    private int album_id;
    /**
     * Id of the photo on the visible page, kept current by the page listener; every update request
     * sends it.
     */
    private int photo_id;
    /**
     * Category id picked on the type-selection screen, sent with a visibility change.
     */
    private int auth_type_id;
    private PhotoTypeBean photoTypeBean;
    private String path;
    private File mImageFile;//编辑后保存的图片路径
    /**
     * Index of the visible page; share, edit and the edited-image result all read the photo at
     * this index.
     */
    private int currentPosition;
    /**
     * Position returned by the type-selection screen, passed back to it on the next visibility
     * change so it can preselect; 0 until the first result.
     */
    private int selectFilePosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Title views are bound from the same root as the page, so both bindings share one view
        // tree.
        viewBinding = ActivityPhotoDetailBinding.inflate(getLayoutInflater());
        titleBinding = NavigationRightTitleBinding.bind(viewBinding.getRoot());
        setContentView(viewBinding.getRoot());

        // initView must run first because it fills imgList and position, which the pager setup
        // reads.
        initView();
        initPagerAdapter(imgList);
    }

    private void initView() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            photoListBean = (PhotoListBean) bundle.getSerializable("bean");
            class_type = bundle.getString("classType");
            group_id = bundle.getString("group_id");
            can_at_all = bundle.getInt("can_at_all");
            auth_type = bundle.getInt("auth_type");
            position = bundle.getInt("position");
            if (null != photoListBean) {
                imgList = photoListBean.getPic_arr();
                // The uploader's numeric uid is turned into a string to compare with the current
                // user's uid; a match marks the viewer as the uploader, which the popup receives.
                if (String.valueOf(photoListBean.getUser_info().getUid()).equals(UclientApplication.getUid()))
                    isUploadUser = true;
                else
                    isUploadUser = false;
                //备注
                if (!TextUtils.isEmpty(photoListBean.getRemark()))
                    mark = photoListBean.getRemark();
                album_id = photoListBean.getAlbum_id();
            }
        }
        // Sets "1/N" first; initPagerAdapter then overwrites it with the real start page.
        initTitle();
        // The remark view is shown only when the entry had a non-empty remark.
        if (!TextUtils.isEmpty(mark)) {
            viewBinding.tvMark.setVisibility(View.VISIBLE);
            viewBinding.tvMark.setText(mark);
        } else {
            viewBinding.tvMark.setVisibility(View.GONE);
        }
        titleBinding.navigationBottomLine.setVisibility(View.GONE);
        titleBinding.rightTitle.setText("更多");
        titleBinding.rightTitle.setOnClickListener(this);
    }

    private void initTitle() {
        if (null != imgList && imgList.size() > 0) {
            titleBinding.title.setText("1/" + imgList.size());
        }
    }

    /**
     * The first call creates the adapter, jumps to the start page and attaches the page listener;
     * later calls only refresh the existing adapter.
     */
    private void initPagerAdapter(List<PhotoListBean.PicBean> list) {
        imgList = list;
        if (null == photoPageAdapter) {
            photoPageAdapter = new PhotoPageAdapter(list, this);
            viewBinding.viewPager.setAdapter(photoPageAdapter);
            viewBinding.viewPager.setCurrentItem(position);
            // Shows a one-based counter, e.g. position 2 in a list of 5 gives "3/5".
            titleBinding.title.setText((position + 1) + "/" + list.size());
            photo_id = list.get(position).getId();
            path = list.get(position).getPic_src();
            currentPosition = position;
            viewBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {
                }

                @Override
                public void onPageSelected(int i) {
                    // Each page change updates the counter and the path, id and index fields, so
                    // actions from the popup act on the photo on screen.
                    titleBinding.title.setText((i + 1) + "/" + list.size());
                    path = list.get(i).getPic_src();
                    photo_id = list.get(i).getId();
                    currentPosition = i;
                }

                @Override
                public void onPageScrollStateChanged(int i) {
                }

            });
        } else {
            photoPageAdapter.notifyDataSetChanged();
        }
    }

    private void showDialog() {
        // The popup gets the entry, its visibility type, the at-all flag and the uploader flag.
        PhotoDetailDialog dialog = new PhotoDetailDialog(this, photoListBean, auth_type, can_at_all, isUploadUser);
        View rootView = getWindow().getDecorView();
        dialog.showAtLocation(rootView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        // Dims the activity to half opacity while the popup is open.
        BackGroundUtil.backgroundAlpha(this, (float) 0.5);
        dialog.setOperateListener(this);
    }


    @Override
    public void onClick(View view) {
        if (view.getId() == com.torlanex.workerimpl.R.id.right_title) {
            showDialog();
        }
    }

    /**
     * Builds each page on demand as a new zoomable image view; the view itself is the key object
     * for the ViewPager.
     */
    class PhotoPageAdapter extends PagerAdapter {
        private List<PhotoListBean.PicBean> imageUrls;
        private Activity activity;

        public PhotoPageAdapter(List<PhotoListBean.PicBean> imageUrls, Activity activity) {
            this.imageUrls = imageUrls;
            this.activity = activity;
        }

        @Override
        public void destroyItem(View container, int position, Object object) {
            ((ViewPager) container).removeView((View) object);
        }

        @Override
        public Object instantiateItem(View container, int position) {
            String imgUrl = imageUrls.get(position).getPic_src();
            ZoomImageView imageView = new ZoomImageView(activity, null);
            // Same drawable is used while loading and on failure, so a broken image looks like one
            // still loading.
            Glide.with(activity).load(CommonImageLoader.transformRes(imgUrl))
                    .placeholder(com.torlanex.workerimpl.R.drawable.icon_message_fail_default)
                    .error(com.torlanex.workerimpl.R.drawable.icon_message_fail_default)
                    .into(imageView);
            ((ViewPager) container).addView(imageView);
            return imageView;
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            // Views are their own keys, so identity is enough to match them.
            return arg0 == arg1;
        }

        @Override
        public int getCount() {
            // A null list is treated as empty so the pager shows no pages.
            return imageUrls == null ? 0 : imageUrls.size();

        }

        /**
         * Replaces the backing list and redraws; the activity's own imgList field is not updated
         * here.
         */
        public void updateList(List<PhotoListBean.PicBean> list) {
            imageUrls = list;
            notifyDataSetChanged();
        }

    }

    @Override
    public void onSetOnlyMe() {
        // With auth_type 1 the message says only the viewer will see the image after switching;
        // any other value says all members will.
        String content = auth_type == 1 ? "切换权限后仅自己看到图片" : "切换权限后全员都可以看到该图片";
        showSwitchPermissionDialog(content);
    }

    @Override
    public void doDelPhoto() {
        // Entries from the listed modules get a warning that deleting also removes the picture
        // from that module; entries with no module name or another name get the plain delete
        // prompt.
        if (null != photoListBean && photoListBean.getModule_type_name() != null) {
            switch (photoListBean.getModule_type_name()) {
                case "检查":
                case "质量":
                case "安全":
                case "任务":
                case "通知":
                case "会议":
                case "工作日志":
                    showDelModuleDialog();
                    return;
            }
        }
        showDelDialog();
    }


    /**
     * 修改备注
     */
    @Override
    public void modifyMark() {
        // Request code 1; the remark screen's result is recognised in onActivityResult by result
        // code 307.
        Bundle bundle = new Bundle();
        bundle.putString("mark", mark);
        ARouter.getInstance()
                .build("/modify/mark")
                .with(bundle)
                .navigation(this, 1);
    }

    /**
     * 分享到项目组
     */
    @Override
    public void sharePro() {
        Bundle bundle = new Bundle();
        bundle.putString("group_id", group_id);
        bundle.putString("classType", class_type);
        // Shares only the photo on the visible page, so count is fixed at 1.
        bundle.putString("photo_id", String.valueOf(imgList.get(currentPosition).getId()));
        bundle.putInt("count", 1);
        ARouter.getInstance()
                .build("/share/pro/team")
                .with(bundle)
                .navigation(this, 1);
    }

    /**
     * 编辑图片
     */
    @Override
    public void doEditPhoto() {
        // Asks for external storage read and write permissions first; if they are denied nothing
        // happens.
        XPermissionUtils.getInstance().getPermission(PhotoDetailActivity.this, new PermissionResultListener() {
            @Override
            public void GrantedPermission() {
                // Loads the current page's image as a bitmap and writes it to a file that is
                // passed to the image editor.
                String url = CommonImageLoader.transformRes(imgList.get(currentPosition).getPic_src());
                Glide.with(PhotoDetailActivity.this)
                        .asBitmap()
                        .load(url)
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> glideAnimation) {
                                if (null == resource) {
                                    return;
                                }
                                File file = FileUtils.INSTANCE.getFile(resource);
                                if (null != file) {
                                    // A fresh UUID file name under the app's directory keeps each
                                    // edit from overwriting an earlier one; the field is kept so
                                    // onActivityResult can find the saved output.
                                    mImageFile = new File(FilePathHelper.INSTANCE.getWXL_DIR() + UUID.randomUUID().toString() + ".jpg");
                                    IMGEditActivity.actionStart(PhotoDetailActivity.this, file, mImageFile);
                                }
                            }
                        });
            }

            @Override
            public void DeniedPermission() {
            }
        }, XPermissionUtils.getInstance().getExternalStorageInfo(), "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Dispatch is mainly by result code, because every routed screen here is opened with
        // request code 1. 306 returns a visibility category and position, 307 a new remark.
        if (resultCode == 306 && data != null) {
            photoTypeBean = (PhotoTypeBean) data.getSerializableExtra("select_type");
            selectFilePosition = data.getIntExtra("select_position", 0);
            if (null != photoTypeBean) {
                auth_type_id = photoTypeBean.getId();
                // A visibility change is sent only when a category object actually came back.
                doOperateSinglePhoto(1, "");
            }
        } else if (resultCode == 307 && data != null) {
            mark = data.getStringExtra("mark");
            doOperateSinglePhoto(3, "");
        } else if (requestCode == 80 && resultCode == Activity.RESULT_OK) {
            imgList.get(currentPosition).setPic_src(mImageFile.getAbsolutePath());
            photoPageAdapter.notifyDataSetChanged();
            doOperateSinglePhoto(2, mImageFile.getAbsolutePath());
        }

    }

    /**
     * type 1.切换权限 type 2.修改图片 type 3.修改备注 type 4.删除item 项
     */
    private void doOperateSinglePhoto(int type, String path) {
        // Every update sends class type, group, album and the visible photo's id; the switch then
        // adds the fields for the chosen operation.
        RequestParams params = RequestParamsToken.getExpandRequestParams(this);
        params.addBodyParameter("class_type", class_type);
        params.addBodyParameter("group_id", group_id);
        params.addBodyParameter("album_id", String.valueOf(album_id));
        params.addBodyParameter("photo_id", String.valueOf(photo_id));
        switch (type) {
            case 1:
                // Sends the opposite of the current visibility: 1 becomes 2, and any other value
                // becomes 1.
                if (auth_type == 1)
                    params.addBodyParameter("auth_type", "2");
                else
                    params.addBodyParameter("auth_type", "1");
                params.addBodyParameter("update_type", "auth_type");
                params.addBodyParameter("auth_type_id", String.valueOf(auth_type_id));
                break;
            case 2:
                params.addBodyParameter("update_type", "pic");
                List<String> list = new ArrayList<>();
                list.add(path);
                // The edited file is compressed and attached to the same params before the request
                // is sent.
                RequestParamsToken.compressImageAndUpLoad(params, list, this);
                break;
            case 3:
                params.addBodyParameter("update_type", "remark");
                params.addBodyParameter("remark", mark);
                break;
            case 4:
                params.addBodyParameter("update_type", "delete");
                break;
            // Any other type sends only the common fields with no update_type.
            default:
                break;
        }
        CommonHttpRequest.commonRequest(this, "https://api.album-service.example/jgbAlbum/update-single-album-photo", PhotoTypeBean.class, CommonHttpRequest.LIST, params, true, new CommonHttpRequest.CommonRequestCallBack() {
            @Override
            public void onSuccess(Object result) {
                // On success, listeners for "update_photo_album_home" are told to reload, and this
                // screen closes. On failure nothing is shown and the screen stays open.
                Intent intent = new Intent("update_photo_album_home");
                LocalBroadcastManager.getInstance(PhotoDetailActivity.this).sendBroadcast(intent);
                finish();
            }

            @Override
            public void onFailure(HttpException e, String error) {

            }
        });

    }

    private void showDelModuleDialog() {
        // E.g. for module "安全" the text names "[安全]", and both that name and the "cannot be
        // recovered" phrase are highlighted.
        String content = "删除相册图片会同步删除[" + photoListBean.getModule_type_name() + "]模块的图片且不可恢复";
        final SpannableStringBuilder style = new SpannableStringBuilder(content);
        // The module name is joined into the pattern as an alternation, so each of its occurrences
        // in the content is coloured along with the warning phrase.
        String regex = "不可恢复" + "|" + photoListBean.getModule_type_name();
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(content);
        while (m.find()) {
            style.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getApplicationContext(), com.torlanex.useri.R.color.scaffold_primary)), m.start(), m.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        DialogLeftRightBtnConfirm dialogDeleteCompany = new DialogLeftRightBtnConfirm(PhotoDetailActivity.this, null, "", new DialogLeftRightBtnConfirm.LeftRightBtnListener() {
            @Override
            public void clickLeftBtnCallBack() {

            }

            @Override
            public void clickRightBtnCallBack() {
                // Only the right button deletes; the left button just closes the dialog.
                doOperateSinglePhoto(4, "");
            }
        });
        dialogDeleteCompany.setLeftBtnText("取消");
        dialogDeleteCompany.setLeftText(18, Color.parseColor("#000000"));
        dialogDeleteCompany.setRightBtnText("确定");
        dialogDeleteCompany.setRightText(18, Color.parseColor("#eb4e4e"));
        dialogDeleteCompany.setContent(style);
        dialogDeleteCompany.show();
    }


    private void showDelDialog() {
        String content = "";
        // The wording depends on the global class type: "company" says the image is removed from
        // the company, anything else says from the project group.
        if (GlobalVariable.getClassType().equals("company"))
            content = "删除后图片彻底从企业删除， \n且不可恢复";
        else
            content = "删除后图片彻底从项目组删除， \n且不可恢复";
        final SpannableStringBuilder style = new SpannableStringBuilder(content);
        // Only the "cannot be recovered" phrase is coloured in this prompt.
        String regex = "不可恢复";
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(content);
        while (m.find()) {
            style.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getApplicationContext(), com.torlanex.useri.R.color.scaffold_primary)), m.start(), m.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        DialogLeftRightBtnConfirm dialogDeleteCompany = new DialogLeftRightBtnConfirm(PhotoDetailActivity.this, null, "", new DialogLeftRightBtnConfirm.LeftRightBtnListener() {
            @Override
            public void clickLeftBtnCallBack() {

            }

            @Override
            public void clickRightBtnCallBack() {
                doOperateSinglePhoto(4, "");
            }
        });
        dialogDeleteCompany.setLeftBtnText("取消");
        dialogDeleteCompany.setLeftText(18, Color.parseColor("#000000"));
        dialogDeleteCompany.setRightBtnText("确定");
        dialogDeleteCompany.setRightText(18, Color.parseColor("#eb4e4e"));
        dialogDeleteCompany.setContent(style);
        dialogDeleteCompany.show();
    }


    /**
     * 切换权限弹框 1.只有自己能看，2全员都可见
     */
    private void showSwitchPermissionDialog(String content) {
        // Confirming does not change visibility directly. It opens the type-selection screen,
        // whose 306 result starts the actual update.
        DialogLeftRightBtnConfirm dialog = new DialogLeftRightBtnConfirm(PhotoDetailActivity.this, null, content, new DialogLeftRightBtnConfirm.LeftRightBtnListener() {
            @Override
            public void clickLeftBtnCallBack() {

            }

            @Override
            public void clickRightBtnCallBack() {
                Bundle bundle = new Bundle();
                // The selection screen gets the target visibility, the opposite of the current
                // one, with type 2 and the last selected position.
                if (auth_type == 1)
                    bundle.putInt("auth_type", 2);
                else
                    bundle.putInt("auth_type", 1);
                bundle.putString("classType", class_type);
                bundle.putString("group_id", group_id);
                bundle.putInt("position", selectFilePosition);
                bundle.putInt("type", 2);
                ARouter.getInstance()
                        .build("/select/type")
                        .with(bundle)
                        .navigation(PhotoDetailActivity.this, 1);
            }
        });
        dialog.setLeftBtnText("取消");
        dialog.setLeftText(18, Color.parseColor("#000000"));
        dialog.setRightBtnText("确定");
        dialog.setRightText(18, Color.parseColor("#eb4e4e"));
        dialog.show();
    }


}
