/*
 * Provides the company make-up sign-in screen. It reads group info and a sign id from the intent
 * and warns when the group's coordinate is missing. It lets the user pick a time, choose the sign
 * type from a popup list and manage a grid of up to nine images. onClick dispatches by view id.
 * The time picker reports back through onTimeSelect, which stores selectDate and displays it.
 * Photos picked in the selector return through onActivityResult and are merged into imageItems.
 * The image adapter must be created through initOrUpDateAdapter before any image list is changed.
 */
package com.dortario.mvvm.statistics.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import com.bigkoo.pickerview.TimePickerView;
import com.dortario.mvvm.statistics.viewmodel.SignManageModel;
import com.torlanex.jgj.corporate.databinding.ActivityCompaniesSignManageBinding;
import com.torlanex.library.base.adapter.SquaredImageAdapter;
import com.torlanex.library.base.bean.ImageBean;
import com.torlanex.library.base.bean.SignBaseBean;
import com.torlanex.library.base.custom.WrapGridview;
import com.torlanex.library.base.dialog.ListSingleSelected;
import com.torlanex.library.base.listener.CallBackSingleWheelListener;
import com.torlanex.library.base.listener.OnSquaredImageRemoveClick;
import com.torlanex.library.base.utils.CameraPops;
import com.torlanex.library.base.utils.CommonMethod;
import com.torlanex.library.base.utils.LoadImageUtil;
import com.torlanex.library.core.base.BaseActivity;
import com.torlanex.library.signin.client.util.SignClientUtil;
import com.jz.mqtt.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * description：企业补签
 */
public class CompaniesSignManageActivity extends BaseActivity<ActivityCompaniesSignManageBinding, SignManageModel> implements OnSquaredImageRemoveClick, TimePickerView.OnTimeSelectListener {

    /**
     * Null until the user picks a time; setDefaltData resets it to null.
     */
    private Date selectDate;
    /**
     * Read from the "id" extra, defaulting to 0.
     */
    private int sign_id;
    private SignBaseBean group_info;
    /**
     * 1 means make-up clock-in ("补签上班"); any other value is shown as make-up clock-out.
     */
    private int sign_type =1;
    /**
     * Created lazily together with the adapter, and replaced by the merged list in
     * onActivityResult.
     */
    protected List<ImageBean> imageItems;
    protected SquaredImageAdapter adapter;

    @Override
    protected void preActive() {
        getIntentData();
        initView();
    }

    private void initView() {
        mViewBinding.signTitle.tvTitle.setText("签到");
        mViewBinding.signTitle.tvRightTitle.setVisibility(View.GONE);
        mViewBinding.signEdit.edRemark.setHint("请填写");
    }

    public void getIntentData() {
        group_info = ( SignBaseBean) getIntent().getSerializableExtra("group_info");
        sign_id = getIntent().getIntExtra("id", 0);
        // Shows a long notice only; the screen stays open and carries on.
        if (group_info == null || group_info.getCoordinate_info() == null || TextUtils.isEmpty(group_info.getCoordinate_info().getCoordinate())) {
            CommonMethod.makeNoticeLong(this, "班组信息错误", false);
        }
    }


    @Override
    protected void dataObserve() {
    }

    @Override
    protected void subscribeObserver() {
    }

    /**
     * The first call creates the list and an adapter capped at nine images and wires the grid
     * clicks. Later calls only refresh the adapter.
     */
    protected void initOrUpDateAdapter(OnSquaredImageRemoveClick listener, final WrapGridview gridView) {
        if (adapter == null) {
            imageItems = new ArrayList<>();
            adapter = new SquaredImageAdapter(this, listener, imageItems, 9);
            gridView.setAdapter(adapter);
            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // 最后一格为添加图片，其余为预览
                    if (position == imageItems.size()) {
                        // The current image paths are handed to the multi-selector with the same
                        // limit of nine.
                        List<String> list = SignClientUtil.selectedPhotoPath(imageItems);
                        CameraPops.multiSelector(CompaniesSignManageActivity.this, (ArrayList<String>) list, 9, true);
                    } else {
                        List<String> urlList = LoadImageUtil.initialize().getImageList(imageItems);
                        LoadImageUtil.initialize().loadGridViewImage(CompaniesSignManageActivity.this, transferee, position, urlList, gridView, R.id.image, false);
                    }
                }
            });
        } else adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The view ids come from a different R class than the one imported here.
        if (id == com.torlanex.jgj.jianpan.R.id.rea_time) {
            hideSoftKeyboard();
            // Seeds the picker with the current selectDate. This activity receives the choice
            // through onTimeSelect.
            SignClientUtil.showSignHourAndMinePickView(this, selectDate, this);
        } else if (id == com.torlanex.jgj.jianpan.R.id.btn_submit) {
            // Without a chosen time it shows a prompt; this branch does nothing when a time is
            // set.
            if (selectDate == null) {
                CommonMethod.makeNoticeLong(this, "请选择“补签时间”", false);
            }
        } else if (id == com.torlanex.jgj.jianpan.R.id.rea_type) {
            showSignType();
        }
    }
    public void initDate(){
        // Leaves the date text untouched while no time has been chosen.
        if (selectDate==null)return;
        mViewBinding.tvDate.setText(getSimpleDateFormat().format(selectDate));
    }
    @Override
    public void onTimeSelect(Date date, View v) {//选择签到时间
        selectDate = date;
        initDate();
    }

    public SimpleDateFormat getSimpleDateFormat() {
        // Builds a new formatter on each call. The pattern gives year, month and day with Chinese
        // markers, then 24-hour hours and minutes.
        return new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
    }

    @Override
    public void remove(final int position) {
        // Called by the adapter's remove click with the tapped image's position.
        imageItems.remove(position);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on request code 2 with RESULT_OK. A non-empty result is merged with the
        // existing items by getImageList, and the adapter is given the new list.
        if (requestCode==2 && resultCode==RESULT_OK){
            ArrayList<String> imagePath = data.getStringArrayListExtra("select_result");
            if (imagePath!=null&& imagePath.size() != 0){
                List<ImageBean> imageBeanList = SignClientUtil.getImageList(imagePath,imageItems);
                imageItems = imageBeanList;
                adapter.updateGridView(imageItems);
            }
        }
    }
    public void setDefaltData(){
        // Must run first: it creates imageItems if needed, so the clear below never hits a null
        // list.
        initOrUpDateAdapter(this,mViewBinding.signEdit.wrapGrid);
        mViewBinding.signEdit.edRemark.setText("");
        imageItems.clear();
        // The type label follows sign_type, so the last chosen type carries over while the fields
        // are reset.
        mViewBinding.tvType.setText(sign_type==1?"补签上班":"补签下班");
        selectDate =null;
        mViewBinding.tvDate.setText("");
    }
    //补签类型选择
    public void showSignType() {
        hideSoftKeyboard();
        final List<SignBaseBean> signBaseBeanList = SignClientUtil.getSignBean();
        for (int i = 0; i < signBaseBeanList.size(); i++) {
            // Marks the entry whose group_id matches the current sign_type, so the list opens on
            // the current choice.
            signBaseBeanList.get(i).setSelected(signBaseBeanList.get(i).getGroup_id().equals(String.valueOf(sign_type)));
        }
        final ListSingleSelected wheelSingleSelected = new ListSingleSelected(this, "选择时间", signBaseBeanList, new CallBackSingleWheelListener() {
            @Override
            public void onSelected(String data, int position) {
                mViewBinding.tvType.setText(signBaseBeanList.get(position).getGroup_name());
                // Parses the entry's group_id as an int, so every id in that list must be numeric.
                sign_type = Integer.parseInt(signBaseBeanList.get(position).getGroup_id());
                mViewBinding.tvDateInfo.setText(sign_type==1?"补签上班时间":"补签下班时间");
            }
        });
        final ViewGroup decorView = (ViewGroup) getWindow().getDecorView().findViewById(android.R.id
                .content);
        // 弹窗背后的半透明遮罩，点击关闭弹窗
        final View view = new View(this);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wheelSingleSelected.dismiss();
            }
        });
        view.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        // Black with 0x66 alpha gives a partly transparent dim layer over the content view.
        view.setBackgroundColor(Color.parseColor("#66000000"));
        decorView.addView(view);
        // Removing the overlay on dismiss keeps it from blocking the screen after the popup closes
        // by any route.
        wheelSingleSelected.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                decorView.removeView(view);
            }
        });
        View parent = findViewById(com.torlanex.signimpl.R.id.main);
        // Anchors the popup to the bottom centre of the main layout view.
        wheelSingleSelected.showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

}
