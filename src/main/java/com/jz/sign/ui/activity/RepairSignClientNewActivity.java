/*
 * Lets the user file a new make-up attendance record, or edit an existing one, for the work group
 * passed in the intent. A record has a start-or-end type, a time, a remark and up to nine photos.
 * Intent extras set the starting state, and a non-zero "id" also loads the saved record to fill
 * the form. Photos picked in the gallery are uploaded through the view model, and their returned
 * URLs are written back onto the shared image beans. Submitting joins those URLs and calls either
 * the apply call or the edit call. The success observer then resets the form, opens the approval
 * detail page and closes this screen.
 */
package com.jz.sign.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.TimePickerView;
import com.google.gson.Gson;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.hitomi.tilibrary.transfer.Transferee;
import com.torlanex.scaffold.keel.ui.activity.ArchActivity;
import com.torlanex.scaffold.popup.bottomsheet.selecttype.ScaffoldSelectTypeEditDialog;
import com.torlanex.scaffold.popup.bottomsheet.selecttype.adapter.SelectTypeAdapter;
import com.torlanex.scaffold.popup.toast.PowerfulToast;
import com.torlanex.signimpl.R;
import com.torlanex.signimpl.databinding.SignInActivitySignRepairClientBinding;
import com.jz.basic.databus.DataBus;
import com.jz.sign.adapter.SquaredImageAdapter;
import com.jz.sign.bean.ImageBean;
import com.jz.sign.bean.LaborGroupInfo;
import com.jz.sign.interfaceutils.OnSquaredImageRemoveClick;
import com.jz.sign.ui.bean.SelectRepairSignTypeBean;
import com.jz.sign.utils.CameraPops;
import com.jz.sign.utils.LoadImageUtil;
import com.jz.sign.utils.SignClientUtil;
import com.jz.sign.utils.TimeUtils;
import com.jz.sign.viewmodel.SignInManageModel;
import com.jz.sign.weight.WrapGridview;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class RepairSignClientNewActivity extends ArchActivity<SignInManageModel> implements View.OnClickListener, OnSquaredImageRemoveClick, TimePickerView.OnTimeSelectListener {
    private LaborGroupInfo laborGroupInfo;
    /**
     * 1 means the start-of-work type; any other value shows the end-of-work labels. The value is
     * overwritten from the intent, the loaded record or the type dialog.
     */
    private int sign_type = 1;
    protected Transferee transferee;
    private ScaffoldSelectTypeEditDialog<SelectRepairSignTypeBean> selectStatusDialog;
    private RepairSignClientNewActivity mActivity;
    /**
     * Chosen make-up time in milliseconds. It is sent to the server in seconds, and it is null
     * after setDefaltData.
     */
    private Date selectDate;
    protected SquaredImageAdapter adapter;//gridView适配器
    protected List<ImageBean> imageItems;//gridView缓存集合
    private List<ImageBean> uploadingItems;//上传开始时的图片列表
    /**
     * Seconds since the epoch, read from the intent; it is multiplied by 1000 before being turned
     * into a Date.
     */
    private long repair_time;//补签时间
    /**
     * 0 means a new request. Any other value is the id of the existing record that is loaded and
     * later edited.
     */
    private int sign_id;
    private SignInActivitySignRepairClientBinding mViewBinding;
    private int sign_time_type;//为2时补签时间可手动选择

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewBinding = SignInActivitySignRepairClientBinding.inflate(getLayoutInflater());
        setContentView(mViewBinding.getRoot());
        getIntentData();
        initView();
        if (sign_id != 0) {
            getReplenishSignInfo();
        }
        subscribeObserver();
    }

    @Override
    protected SignInManageModel createViewModel() {
        return new ViewModelProvider(this).get(SignInManageModel.class);
    }

    public void subscribeObserver() {
        mViewModel.getRepairDetailBean().observe(this, bean -> {
            // The server time is in seconds. For example, 3600 becomes 3600000 ms before it is
            // formatted into tvDate.
            selectDate = new Date(bean.getReplenish_sign_time() * 1000L);
            initDate();
            mViewBinding.edRemark.setText(!TextUtils.isEmpty(bean.getRemark()) ? bean.getRemark() : "");
            if (bean.getSign_type() > 0) {
                sign_type = bean.getSign_type();
                mViewBinding.tvType.setText(sign_type == 1 ? "补签上班" : "补签下班");
                TimeUtils.INSTANCE.setTextViewMustSelectText(mViewBinding.repairType, sign_type == 1 ? "补签上班时间" : "补签下班时间");
            }
            String imgs = null;
            if (!TextUtils.isEmpty(bean.getImgs())) {
                // A trailing comma is dropped so that split does not see an empty last entry. For
                // example, "a,b," becomes "a,b", which gives two images.
                if (bean.getImgs().endsWith(",")) {
                    imgs = bean.getImgs().substring(0, bean.getImgs().length() - 1);
                } else {
                    imgs = bean.getImgs();
                }
            }
            // initView has already created imageItems, so the else branch normally runs and
            // appends the saved URLs after any images already in the grid. Each URL is stored as
            // both the path and the net image, so FileUpData sends it again on resubmit.
            if (imageItems == null && !TextUtils.isEmpty(imgs)) {
                imageItems = new ArrayList<>();
                List<String> imgList = Arrays.asList(imgs.split(","));
                for (String img : imgList) {
                    ImageBean bean1 = new ImageBean();
                    bean1.setImagePath(img);
                    bean1.setNetImage(img);
                    imageItems.add(bean1);
                }
            } else {
                if (!TextUtils.isEmpty(imgs)) {
                    List<String> imgList = Arrays.asList(imgs.split(","));
                    for (String img : imgList) {
                        ImageBean bean1 = new ImageBean();
                        bean1.setImagePath(img);
                        bean1.setNetImage(img);
                        imageItems.add(bean1);
                    }
                }
            }
            adapter.updateGridView(imageItems);
        });

        // Fires after a successful apply or edit. It posts "sign_tab" on the "signInTab" bus
        // channel and clears the form. It then opens the detail page, which finish() closes this
        // screen behind.
        mViewModel.getRepairSignStatus().observe(this, o -> {
            DataBus.instance().with("signInTab").postData("sign_tab");
            setDefaltData();
            try {
                // A new request takes its id from the response object. Gson converts it to JSON,
                // and org.json's getInt throws JSONException if "id" is missing. In that case the
                // navigation is skipped, but finish() still runs.
                if (sign_id == 0) {
                    Gson gson = new Gson();
                    String data = gson.toJson(o);
                    JSONObject jsonObject = new JSONObject(data);
                    jumpToDetail(jsonObject.getInt("id"));
                } else {
                    jumpToDetail(sign_id);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            finish();
        });

        // 上传完成的图片地址对应列表末尾新添加的图片
        mViewModel.getLoadImages().observe(this, list -> {
            // uploadingItems is null until the first gallery pick, so results that arrive before
            // any pick are ignored.
            if (list != null && !list.isEmpty() && uploadingItems != null) {
                for (int i = 0; i < list.size(); i++) {
                    // The uploads returned here match the last list.size() images, which were just
                    // appended from the picker. For example, with 5 images and 2 URLs returned,
                    // URL 0 goes to position 3 and URL 1 to position 4. Positions are taken from
                    // the image list as it was when the upload started.
                    int startPosition = uploadingItems.size() - list.size();
                    uploadingItems.get(startPosition + i).setNetImage(list.get(i));
                }
            }
        });
    }

    public void getIntentData() {
        laborGroupInfo = (LaborGroupInfo) getIntent().getSerializableExtra("BEAN1");
        repair_time = getIntent().getLongExtra("repair_time", 0);
        sign_type = getIntent().getIntExtra("type", 0);
        sign_time_type = getIntent().getIntExtra("sign_time_type", 0);
        if (sign_time_type == 2) {
            // A selectable time starts one minute before repair_time. For example, 3600 s gives
            // 3540000 ms. initDate is not called here, so tvDate stays empty until the user picks
            // a time or a saved record loads. Submitting with an empty tvDate is rejected.
            selectDate = new Date(repair_time * 1000 - 1000 * 60);
        } else {
            selectDate = new Date(repair_time * 1000);
            initDate();
        }
        mViewBinding.tvType.setText(sign_type == 1 ? "补签上班" : "补签下班");
        TimeUtils.INSTANCE.setTextViewMustSelectText(mViewBinding.repairType, sign_type == 1 ? "补签上班时间" : "补签下班时间");
        sign_id = getIntent().getIntExtra("id", 0);
        // The group's class_type and group_id are needed by every server call below, so missing
        // group info ends the screen with a toast.
        if (laborGroupInfo == null || TextUtils.isEmpty(laborGroupInfo.class_type)) {
            PowerfulToast.instance().showShortToast(this, "班组信息不能为空", -2);
            finish();
        }
    }

    private void jumpToDetail(int id) {
        // Opens the approval page for the record id, passing the group info back along with a true
        // flag and enterSource 2.
        ARouter.getInstance()
                .build("/sign_impl/approval_new_sign")
                .withInt("id", id)
                .withBoolean("BOOLEAN", true)
                .withSerializable("BEAN1", laborGroupInfo)
                .withInt("enterSource", 2)
                .navigation(this);
    }

    /**
     * view初始化
     */
    public void initView() {
        // Transferee is the full-screen viewer used when an existing grid photo is tapped.
        transferee = Transferee.getDefault(RepairSignClientNewActivity.this);
        mActivity = this;
        mViewBinding.titleLayout.setNavbarTitleText(getResources().getString(R.string.sign_in_sign_repair));
        mViewBinding.btnSubmit.setOnClickListener(this);
        TimeUtils.INSTANCE.setTextViewMustSelectText(mViewBinding.repairType, sign_type == 1 ? "补签上班时间" : "补签下班时间");
        TimeUtils.INSTANCE.setTextViewMustSelectText(mViewBinding.typeText, "类型");
        initOrUpDateAdapter(RepairSignClientNewActivity.this, mViewBinding.wrapGrid);
        mViewBinding.edRemark.setHint("请填写");
        mViewBinding.titleLayout.setOnNavbarLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
            }
        });
        // setCompoundDrawables draws a drawable only within its own bounds, so the bounds are set
        // to the intrinsic size first.
        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.common_ic_arrow_right);
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
        // Only when sign_time_type is 2 does the time row show an arrow and open the picker.
        // Otherwise the time stays fixed to the intent value.
        if (sign_time_type == 2) {
            mViewBinding.tvDate.setCompoundDrawables(null, null, drawable, null);
            mViewBinding.reaTime.setOnClickListener(this);
        }
    }

    public void getReplenishSignInfo() {
        if (laborGroupInfo == null) {
            return;
        }
        mViewModel.getRepairDetailData(laborGroupInfo.getClass_type(), laborGroupInfo.getGroup_id(), sign_id);
    }

    public void initDate() {
        if (selectDate == null) {
            return;
        }
        SimpleDateFormat sdf = getSimpleDateFormat();
        mViewBinding.tvDate.setText(sdf.format(selectDate));
    }

    protected void initOrUpDateAdapter(OnSquaredImageRemoveClick listener, WrapGridview mGridView) {
        // The first call creates the list and an adapter capped at 9 photos. Later calls only
        // refresh the grid.
        if (null == adapter) {
            imageItems = new ArrayList<>();
            adapter = new SquaredImageAdapter(mActivity, listener, imageItems, 9);
            mGridView.setAdapter(adapter);
            mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    VdsAgent.onItemClick(this, parent, view, position, id);
                    // A position equal to the image count is the cell after the last photo. It
                    // opens the multi-selector with the current paths and a limit of 9. Any lower
                    // position opens the viewer at that photo.
                    if (position == imageItems.size()) {
                        List<String> imgList = SignClientUtil.selectedPhotoPath(imageItems);
                        CameraPops.multiSelector(mActivity, (ArrayList<String>) imgList, 9, true);
                    } else {
                        List<String> imageUrls = LoadImageUtil.initialize().getImageList(imageItems);
                        LoadImageUtil.initialize().loadGridViewImage(mActivity, transferee, position, imageUrls, mViewBinding.wrapGrid, R.id.image, false);
                    }
                }
            });
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 2 with RESULT_OK is the gallery result. A null or empty selection leaves
        // the images untouched.
        if (requestCode == 2 && resultCode == RESULT_OK) {// 选择手机相册
            List<String> list = data.getStringArrayListExtra("select_result");
            if (null == list || list.size() == 0) return;
            imageItems = SignClientUtil.getImageList(list, imageItems);
            // This is a shallow copy, so it shares the same ImageBean objects. The upload observer
            // indexes positions as they were here, and its setNetImage calls still reach beans
            // that are still in imageItems even if the user removes other photos meanwhile.
            uploadingItems = new ArrayList<>(imageItems);
            mViewModel.fileUpData(SignClientUtil.getImageLocalList(imageItems));
            adapter.updateGridView(imageItems);
        }
    }


    /**
     * 图片移除回调
     *
     * @param position 位置
     */
    @Override
    public void remove(int position) {
        // Removes from imageItems only, and the snapshot in uploadingItems is left as it was. A
        // removed photo's URL therefore never reaches FileUpData.
        imageItems.remove(position);
        adapter.notifyDataSetChanged();
    }

    public void showSignType() {
        hideSoftKeyboard();
        List<SelectRepairSignTypeBean> signBeans = SignClientUtil.getSignBean();
        // Marks as selected only the option whose type equals the current sign_type.
        for (int i = 0; i < signBeans.size(); i++) {
            signBeans.get(i).setSelected(signBeans.get(i).getType() == sign_type);
        }
        selectStatusDialog = new ScaffoldSelectTypeEditDialog<SelectRepairSignTypeBean>("选择补卡类型", "",
                signBeans, new SelectTypeAdapter.ClickListener<SelectRepairSignTypeBean>() {

            @Override
            public void onAdd() {

            }

            @Override
            public void onDeleted(SelectRepairSignTypeBean item) {

            }

            @Override
            public void onEdit(SelectRepairSignTypeBean item) {

            }

            // Only selection has behaviour here. It updates the label and sign_type, then closes
            // the dialog.
            @Override
            public void onSelect(SelectRepairSignTypeBean item) {
                mViewBinding.tvType.setText(item.getTitle());
                sign_type = item.getType();
                selectStatusDialog.dismiss();
                TimeUtils.INSTANCE.setTextViewMustSelectText(mViewBinding.repairType, sign_type == 1 ? "补签上班时间" : "补签下班时间");
            }
        });
        // Hides the dialog's edit controls, so only plain selection is offered.
        selectStatusDialog.hideEdit();
        ScaffoldSelectTypeEditDialog<SelectRepairSignTypeBean> fragment = this.selectStatusDialog;
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        String str = "selectStatusDialog";
        fragment.show(supportFragmentManager, str);
        // The dialog is shown first, and the same fragment, manager and tag are then passed to the
        // GrowingIO tracker.
        VdsAgent.showDialogFragment(fragment, supportFragmentManager, str);

    }

    @Override
    public void onTimeSelect(Date date, View v) {
        selectDate = date;
        initDate();
    }

    public SimpleDateFormat getSimpleDateFormat() {
        // A new formatter is built on each call, so no SimpleDateFormat instance, which is not
        // thread-safe, is shared. It uses the device's default time zone.
        return new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        if (v.getId() == R.id.btn_submit) {
            // A submission needs at least one photo or a non-empty remark. The time check below
            // reads tvDate's text, not selectDate.
            if ((imageItems == null || imageItems.size() == 0) && TextUtils.isEmpty(mViewBinding.edRemark.getText().toString())) {
                PowerfulToast.instance().showShortToast(this, "请输入补签原因或图片", -2);
                return;
            }
            if (TextUtils.isEmpty(mViewBinding.tvDate.getText().toString())) {
                PowerfulToast.instance().showShortToast(this, "请选择补签下班时间", -2);
                return;
            }
            FileUpData();
        } else if (v.getId() == R.id.rea_time) {
            hideSoftKeyboard();
            // The picker opens at the current selectDate, and this activity receives the result in
            // onTimeSelect.
            SignClientUtil.showSignHourAndMinePickView(mActivity, selectDate, this);
        }
    }

    /**
     * 隐藏软键盘
     */
    protected void hideSoftKeyboard() {
        // Nothing is done when the window's soft input mode is STATE_HIDDEN, or when no view has
        // focus to supply a window token.
        if (getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
            if (getCurrentFocus() != null) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    public void getReplenishSign(String imageUrl) {
        // A non-zero sign_id edits that record. Otherwise a new request is created. In both cases
        // the time is sent in whole seconds, for example 3540000 ms becomes 3540.
        if (sign_id != 0) {
            mViewModel.editRepairSign(laborGroupInfo.getClass_type(), laborGroupInfo.getGroup_id(), laborGroupInfo.getAttendance_group_id(), sign_type, mViewBinding.edRemark.getText().toString(),
                    selectDate.getTime() / 1000, imageUrl, sign_id);
        } else {
            mViewModel.applyRepairSign(laborGroupInfo.getClass_type(), laborGroupInfo.getGroup_id(), laborGroupInfo.getAttendance_group_id(), sign_type, mViewBinding.edRemark.getText().toString(),
                    selectDate.getTime() / 1000, imageUrl);
        }
    }

    /**
     * Joins the uploaded URLs of all images into one comma-separated string. Photos whose upload
     * has not returned have an empty net image and are left out, and the result is then submitted.
     */
    public void FileUpData() {
        StringBuilder sb = new StringBuilder();
        if (imageItems != null) {
            for (ImageBean image : imageItems) {
                // For example, net images "u1", "" and "u2" build "u1,u2," here. The trailing
                // comma is trimmed below, giving "u1,u2". No photos gives "".
                if (!TextUtils.isEmpty(image.getNetImage())) {
                    sb.append(image.getNetImage()).append(",");
                }
            }
        }
        if (sb.toString().endsWith(",")) {
            sb = new StringBuilder(sb.substring(0, sb.length() - 1));
        }
        getReplenishSign(sb.toString());
    }

    /**
     * Clears the remark, photos and time after a successful submit, but keeps the current
     * sign_type labels.
     */
    public void setDefaltData() {
        // The adapter already exists by this point, so this call only refreshes the grid before
        // imageItems is cleared.
        initOrUpDateAdapter(RepairSignClientNewActivity.this, mViewBinding.wrapGrid);
        mViewBinding.edRemark.setText("");
        imageItems.clear();
        mViewBinding.tvType.setText(sign_type == 1 ? "补签上班" : "补签下班");
        TimeUtils.INSTANCE.setTextViewMustSelectText(mViewBinding.repairType, sign_type == 1 ? "补签上班时间" : "补签下班时间");
        selectDate = null;
        mViewBinding.tvDate.setText("");
    }

}
