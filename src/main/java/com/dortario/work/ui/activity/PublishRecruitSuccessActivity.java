/*
 * Collects the second step of a recruit publication: an optional day or month salary range and a
 * set of up to nine project pictures, then submits them for the project id passed in the launching
 * intent. onCreate runs initView, which sets up the salary section from intent extras, and then
 * initPicAdapter, which seeds the picture grid with the project's existing images. The bottom
 * button goes through onClick, which validates the salary range and may ask for confirmation
 * before calling publishForemanfo. The picture picker's result replaces the picture list in
 * onActivityResult. On success, publishForemanfo returns result code 71 with the server's
 * WorkInfoList and finishes.
 */
package com.dortario.work.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.dortario.activity.BaseActivity;
import com.dortario.adapter.SquaredImageAdapter;
import com.dortario.common.ImageItem;
import com.dortario.dialog.CustomProgress;
import com.dortario.dialog.common.DialogLeftRightBtnConfirm;
import com.dortario.util.AppTextUtils;
import com.dortario.util.CommonMethod;
import com.dortario.util.LoadImageUtil;
import com.dortario.util.RequestParamsToken;
import com.dortario.util.ThreadPoolUtils;
import com.dortario.util.request.CommonHttpRequest;
import com.dortario.work.bean.WorkInfoList;
import com.hitomi.tilibrary.transfer.Transferee;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.base.custom.WrapGridview;
import com.torlanex.library.base.utils.CameraPops;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

public class PublishRecruitSuccessActivity extends BaseActivity implements View.OnClickListener {
    private EditText inputLeft, inputRight;
    private boolean isNewPro;
    private int salaryType;//0未选1按天2按月
    /**
     * Prefilled amounts from the intent; 0 means no value and leaves the field empty.
     */
    private int monthMoneyStart;
    private int monthMoneyEnd;
    private int dayMoneyStart;
    private int dayMoneyEnd;
    /**
     * Default amounts are shown as hints, and three times each one is the bound that triggers the
     * confirmation dialog.
     */
    private int defaultDayMoneyStart;
    private int defaultDayMoneyEnd;
    private int defaultMonthMoneyStart;
    private int defaultMonthMoneyEnd;
    /**
     * Shared by the grid adapter, the delete callback, the picker and publishForemanfo;
     * onActivityResult replaces the whole list with a new one.
     */
    private List<ImageItem> imageItems = new ArrayList<>();
    private SquaredImageAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.publish_recruit_success);
        transferee = Transferee.getDefault(this);
        initView();
        initPicAdapter();
    }

    private void initView() {
        setTextTitle(R.string.publish_recruit_second_step);
        Button button = getButton(R.id.btn_bottom);
        button.setText(R.string.finish);

        Intent intent = getIntent();
        // A missing extra gives 0, which hides the salary section, and a missing is_new_pro extra
        // counts as a new project.
        salaryType = intent.getIntExtra("salary_type", 0);
        isNewPro = intent.getBooleanExtra("is_new_pro", true);
        // With salary type 0 the salary section is hidden and inputLeft and inputRight stay null.
        if (salaryType == 0) {
            findViewById(R.id.txt_salary_type).setVisibility(View.GONE);
            findViewById(R.id.rg_salary_type).setVisibility(View.GONE);
            findViewById(R.id.line2).setVisibility(View.GONE);
            findViewById(R.id.input_left).setVisibility(View.GONE);
            findViewById(R.id.txt_is_find_work).setVisibility(View.GONE);
            findViewById(R.id.txt_unit).setVisibility(View.GONE);
            findViewById(R.id.input_right).setVisibility(View.GONE);
            setOnClick(button);
        } else {
            TextView textView = findViewById(R.id.txt_unit);
            RadioGroup radioGroup = findViewById(R.id.rg_salary_type);
            RadioButton rbDaySalary = findViewById(R.id.rb_day_salary);
            RadioButton rbMonthSalary = findViewById(R.id.rb_month_salary);
            inputLeft = findViewById(R.id.input_left);
            inputRight = findViewById(R.id.input_right);
            monthMoneyStart = intent.getIntExtra("month_money_start", 0);
            monthMoneyEnd = intent.getIntExtra("month_money_end", 0);
            dayMoneyStart = intent.getIntExtra("day_money_start", 0);
            dayMoneyEnd = intent.getIntExtra("day_money_end", 0);
            defaultMonthMoneyStart = intent.getIntExtra("default_month_money_start", 0);
            defaultMonthMoneyEnd = intent.getIntExtra("default_month_money_end", 0);
            defaultDayMoneyStart = intent.getIntExtra("default_day_money_start", 0);
            defaultDayMoneyEnd = intent.getIntExtra("default_day_money_end", 0);
            // Each switch refills both fields through initMoney from the intent values, so amounts
            // the user typed are lost when switching between day and month.
            radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
                switch (checkedId) {
                    case R.id.rb_day_salary:
                        salaryType = 1;
                        textView.setText("元/天");
                        break;
                    case R.id.rb_month_salary:
                        salaryType = 2;
                        textView.setText("元/月");
                        break;
                }
                initMoney(salaryType);
            });
            // The listener is registered first so that this setChecked fires it and fills the
            // fields; any type other than 1 starts on month.
            if (salaryType == 1) {
                rbDaySalary.setChecked(true);
            } else {
                rbMonthSalary.setChecked(true);
            }
            setOnClick(button);

        }
    }

    /**
     * The type must be 1 or 2, and any other value changes nothing. For example, with
     * dayMoneyStart 0 and defaultDayMoneyStart 150, the left field is empty with hint "150".
     */
    private void initMoney(int type) {
        switch (type) {
            case 1:
                inputLeft.setHint(defaultDayMoneyStart + "");
                inputRight.setHint(defaultDayMoneyEnd + "");
                inputLeft.setText(dayMoneyStart == 0 ? "" : dayMoneyStart + "");
                inputRight.setText(dayMoneyEnd == 0 ? "" : dayMoneyEnd + "");
                break;

            case 2:
                inputLeft.setHint(defaultMonthMoneyStart + "");
                inputRight.setHint(defaultMonthMoneyEnd + "");
                inputLeft.setText(monthMoneyStart == 0 ? "" : monthMoneyStart + "");
                inputRight.setText(monthMoneyEnd == 0 ? "" : monthMoneyEnd + "");
                break;
        }

    }

    protected void setOnClick(View... views) {
        for (View view : views) view.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_bottom:
                // The inputs are null only when the salary section was hidden, so validation is
                // skipped and the publish goes ahead at once.
                if (inputLeft != null && inputRight != null) {
                    String mLeftMoney = AppTextUtils.getEditText(inputLeft);
                    String mRightMoney = AppTextUtils.getEditText(inputRight);
                    if (!TextUtils.isEmpty(mLeftMoney) && !TextUtils.isEmpty(mRightMoney)) {
                        // The low amount must not exceed the high one, so 300 and 200 are rejected
                        // with a notice.
                        if (Integer.parseInt(mLeftMoney) > Integer.parseInt(mRightMoney)) {
                            CommonMethod.makeNoticeLong(getApplicationContext(), "预算范围请由低到高填写", false);
                            return;
                        } else if ("0".equals(mLeftMoney) || "0".equals(mRightMoney)) {
                            CommonMethod.makeNoticeLong(getApplicationContext(), "请填写正确的薪酬", false);
                            return;
                        }

                        // The range counts as too high if either bound is over three times its
                        // default. For example, a day default start of 150 flags any low amount
                        // above 450. Any type other than 1 is compared with the month defaults.
                        boolean moneyMax;
                        if (salaryType == 1) {
                            moneyMax = Integer.parseInt(mLeftMoney) > defaultDayMoneyStart * 3 || Integer.parseInt(mRightMoney) > defaultDayMoneyEnd * 3;
                        } else {
                            moneyMax = Integer.parseInt(mLeftMoney) > defaultMonthMoneyStart * 3 || Integer.parseInt(mRightMoney) > defaultMonthMoneyEnd * 3;

                        }
                        if (moneyMax) {
                            // Only the right button publishes; the left callback does nothing, so
                            // nothing is sent.
                            DialogLeftRightBtnConfirm dialog = new DialogLeftRightBtnConfirm(PublishRecruitSuccessActivity.this, null, "工资已超过全国平均单价，是否确认保存", new DialogLeftRightBtnConfirm.LeftRightBtnListener() {
                                @Override
                                public void clickLeftBtnCallBack() {

                                }

                                @Override
                                public void clickRightBtnCallBack() {
                                    publishForemanfo();

                                }
                            });
                            dialog.show();
                            // Returning here keeps the code from publishing before the user
                            // confirms.
                            return;
                        }
                    } else {
                        // Exactly one filled field is rejected. When both are empty, control falls
                        // through and the publish is sent without amounts.
                        if (!TextUtils.isEmpty(mLeftMoney)) {
                            CommonMethod.makeNoticeLong(getApplicationContext(), "请填写正确的薪酬", false);
                            return;
                        }
                        if (!TextUtils.isEmpty(mRightMoney)) {
                            CommonMethod.makeNoticeLong(getApplicationContext(), "请填写正确的薪酬", false);
                            return;
                        }
                    }

                }
                publishForemanfo();
                break;
        }
    }

    /**
     * Existing project images from old_pro_img are added as network pictures, and empty paths are
     * skipped. The adapter is built only once; a later call just refreshes it.
     */
    public void initPicAdapter() {
        Intent intent = getIntent();
        // 获取老项目图片
        ArrayList<String> oldImgList = (ArrayList<String>) intent.getSerializableExtra("old_pro_img");
        if (oldImgList != null && !oldImgList.isEmpty()) {
            for (String path : oldImgList) {
                if (TextUtils.isEmpty(path)) continue;
                ImageItem imageItem = new ImageItem();
                imageItem.isNetPicture = true;
                imageItem.imagePath = path;
                imageItems.add(imageItem);
            }
        }
        if (adapter == null) {
            WrapGridview gridFeedback = findViewById(com.torlanex.workerimpl.R.id.wrap_grid);
            // The delete callback removes the item at that position from the current list and
            // redraws the grid.
            adapter = new SquaredImageAdapter(this, position -> {
                imageItems.remove(position);
                adapter.notifyDataSetChanged();
            }, imageItems, 9);
            gridFeedback.setAdapter(adapter);
            // A position equal to the item count, one past the last picture, opens the
            // multi-picture selector with the current paths and a limit of 9. Any other position
            // opens a preview of the images.
            gridFeedback.setOnItemClickListener((parent, v, position, id) -> {
                if (position == imageItems.size())
                    CameraPops.multiSelector(this, selectedPhotoPath(), 9, true);
                else
                    com.torlanex.library.base.utils.LoadImageUtil.initialize().loadGridViewImage(this, transferee, position, LoadImageUtil.initialize().getImageList(imageItems), gridFeedback, com.jz.mqtt.R.id.image, true);
            });
        } else adapter.notifyDataSetChanged();
    }

    /**
     * 获取已选中图片地址集合
     */
    public ArrayList<String> selectedPhotoPath() {
        // Paths are kept in grid order and passed to the selector as the current selection.
        ArrayList<String> paths = new ArrayList<>();
        for (int i = 0, size = imageItems.size(); i < size; i++) {
            paths.add(imageItems.get(i).imagePath);
        }
        return paths;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 2 with RESULT_OK is handled, and the selector's list becomes the whole
        // new selection, so a picture left out there is dropped.
        if (requestCode == 2 && resultCode == RESULT_OK) {
            //select_result
            List<String> mList = data.getStringArrayListExtra("select_result");
            List<ImageItem> paths = new ArrayList<>();

            if (mList != null && mList.size() > 0) {
                for (String s : mList) {
                    ImageItem item = new ImageItem();
                    item.imagePath = s;
                    item.isNetPicture = false;
                    paths.add(item);
                }
            }
            // A returned path counts as a network picture again only if it matches an existing
            // item and does not contain "/storage/". For example, a server path kept from
            // old_pro_img stays in old_img, while a path under /storage/ is treated as a local
            // file to upload.
            for (int i = 0; i < paths.size(); i++) {
                paths.get(i).isNetPicture = false;
                for (int i1 = 0; i1 < imageItems.size(); i1++) {
                    if (paths.get(i).imagePath.equals(imageItems.get(i1).imagePath)) {
                        if (!paths.get(i).imagePath.contains("/storage/")) {
                            paths.get(i).isNetPicture = true;
                        }
                    }
                }
            }

            // The adapter is handed the new list, because the field now refers to a different list
            // than before.
            imageItems = paths;
            adapter.updateGridView(imageItems);
        }
    }

    /**
     * 提交补充的项目信息
     */
    private void publishForemanfo() {
        // Request parameters are built from the launching intent's pid and the current screen
        // state.
        RequestParams useParams = RequestParamsToken.getExpandRequestParams(getApplicationContext());
        Intent intent = getIntent();

        String pid = intent.getStringExtra("pid");
        useParams.addBodyParameter("pid", pid);
        // balance_way is "d" for day and "m" for any other nonzero type, and it is omitted when
        // the salary section was hidden.
        if (salaryType != 0) {
            useParams.addBodyParameter("balance_way", salaryType == 1 ? "d" : "m");
        }
        // Each amount is sent only when its field exists and is not empty, as money and max_money.
        if (inputLeft != null && !TextUtils.isEmpty(inputLeft.getText().toString())) {
            useParams.addBodyParameter("money", inputLeft.getText().toString());
        }
        if (inputRight != null && !TextUtils.isEmpty(inputRight.getText().toString())) {
            useParams.addBodyParameter("max_money", inputRight.getText().toString());
        }

        List<ImageItem> pics = imageItems;
        List<String> morePic = new ArrayList<>();
        StringBuilder oldImgPath = new StringBuilder();
        // Network pictures are joined with commas into old_img, so "a" then "b" gives "a,b".
        // Non-empty local paths are collected into morePic for the background step.
        if (pics != null && pics.size() > 0) {
            int picSize = pics.size();
            for (int i = 0; i < picSize; i++) {
                if (pics.get(i).isNetPicture) {
                    oldImgPath.append(oldImgPath.length() == 0 ? pics.get(i).imagePath : "," + pics.get(i).imagePath);
                } else {
                    if (!TextUtils.isEmpty(pics.get(i).imagePath)) {
                        morePic.add(pics.get(i).imagePath);
                    }
                }
            }
            if (!TextUtils.isEmpty(oldImgPath.toString())) {
                useParams.addBodyParameter("old_img", oldImgPath.toString());
            }
        }
        useParams.addBodyParameter("is_new_pro", isNewPro ? "1" : "0");
        CustomProgress customProgress = new CustomProgress(this);
        customProgress.show(PublishRecruitSuccessActivity.this, null, false);
        // When there are local pictures, they are passed with the params to
        // RequestParamsToken.compressImageAndUpLoad on a pool thread, and the request is started
        // on the UI thread only after that call returns.
        ThreadPoolUtils.fixedThreadPool.execute(() -> {
            if (morePic.size() > 0) {
                RequestParamsToken.compressImageAndUpLoad(useParams, morePic, PublishRecruitSuccessActivity.this);
            }
            runOnUiThread(() -> {
                CommonHttpRequest.commonRequest(this, "https://api.recruit.example/foreman/replenish-project", WorkInfoList.class, CommonHttpRequest.OBJECT, useParams, false, new CommonHttpRequest.CommonRequestCallBack() {
                    @Override
                    public void onSuccess(Object result) {
                        // The progress dialog is dismissed on both success and failure; after a
                        // failure the screen stays open for another attempt.
                        customProgress.dismiss();
                        WorkInfoList infoBean = (WorkInfoList) result;
                        // A null result keeps the activity open. Otherwise the bean is put on the
                        // launching intent as BEAN and the activity finishes with result 71.
                        if (infoBean != null) {
                            Intent intent = getIntent();
                            intent.putExtra("BEAN", infoBean);
                            setResult(71, intent);
                            finish();
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, String errorMsg) {
                        customProgress.dismiss();
                    }
                });
            });
        });

    }

    @Override
    protected void onDestroy() {
        Intent intent = getIntent();
        // Sets result 71 with the launching intent, which still holds BEAN if a publish succeeded,
        // because the same intent object was modified.
        setResult(71, intent);
        super.onDestroy();
    }
}
