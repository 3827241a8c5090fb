/*
 * Records one settlement amount for a project's labour group, or for one worker in it, together
 * with a date, a remark and photos, and submits it to the server. onCreate first reads the intent
 * extras, then builds the views, then seeds dateTimeList with the current time. The date dialog
 * replaces dateTimeList, and the photo grid shows imageItems, which picked photos extend through
 * onActivityResult. saveAccount validates the amount and builds the record, collects the image
 * paths on a worker thread, then sends the request from the UI thread. A uid of "0" selects bill
 * type 1 and bill method 10; any other uid selects type 2 and method 0.
 */
package com.dortario.account.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;

import androidx.fragment.app.FragmentManager;

import com.dortario.account.ui.dialog.DialogAccountSuccess;
import com.dortario.account.ui.fragment.DialogMultipartSelectDate;
import com.dortario.activity.BaseActivity;
import com.dortario.activity.PhotoZoomActivity;
import com.dortario.common.JgjWorkDayRecord;
import com.dortario.common.LaborGroupInfo;
import com.dortario.listener.HttpRequestListener;
import com.dortario.util.AccountUtil;
import com.dortario.util.AppTextUtils;
import com.dortario.util.CommonMethod;
import com.dortario.util.HttpUtils;
import com.dortario.util.RequestParamsToken;
import com.dortario.util.Utils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.corporate.databinding.ActivityBalanceBinding;
import com.torlanex.jgj.corporate.databinding.NavigationCenterTitleBinding;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.base.adapter.SquaredImageAdapter;
import com.torlanex.library.base.bean.ImageBean;
import com.torlanex.library.base.custom.WrapGridview;
import com.torlanex.library.base.listener.OnSquaredImageRemoveClick;
import com.torlanex.library.base.utils.CameraPops;
import com.torlanex.scaffold.inputFilter.DecimalInputFilter;
import com.lidroid.xutils.http.RequestParams;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

/**
 * 本次结账
 */
public class BanlanceActivity extends BaseActivity implements View.OnClickListener, OnSquaredImageRemoveClick {
    /**
     * Backs the photo grid; setImageList replaces this list, so the adapter must be handed the new
     * list through updateGridView.
     */
    protected List<ImageBean> imageItems;
    protected SquaredImageAdapter adapter;
    /**
     * Starts as one entry holding the current time; the date dialog replaces it wholesale, and the
     * same list goes to the save request and the success dialog.
     */
    protected List<DateTime> dateTimeList;


    /**
     * Assigned in initView before initOrUpDateAdapter runs, because the adapter and the grid's
     * click handler use it.
     */
    BanlanceActivity mActivity;
    /**
     * Index reported by the date dialog's listener, passed back into the next dialog that is
     * opened.
     */
    public int lastCurrentIndex;
    private String uid_id;
    private NavigationCenterTitleBinding binding;
    private ActivityBalanceBinding viewBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityBalanceBinding.inflate(LayoutInflater.from(this));
        setContentView(viewBinding.getRoot());
        binding = NavigationCenterTitleBinding.bind(viewBinding.getRoot());
        getIntentData();
        initView();
        initDateTime();
    }

    /**
     * Must run before initView, which calls uid_id.equals. Missing extras only raise a notice, and
     * the screen still opens.
     */
    public void getIntentData() {
        String proId = getIntent().getStringExtra("pro_id");
        uid_id = getIntent().getStringExtra("uid");
        String projectId = getIntent().getStringExtra("pro_id");
        if (TextUtils.isEmpty(proId) || TextUtils.isEmpty(uid_id) || TextUtils.isEmpty(projectId)) {
            CommonMethod.makeNoticeLong(this, "参数传递错误", false);
        }
    }

    private void initView() {
        mActivity = this;
        binding.title.setText(getString(R.string.salary_balance));
        String groupName = getIntent().getStringExtra("group_name");
        String realName = getIntent().getStringExtra("real_name");
        String amounts = getIntent().getStringExtra("amounts");
        viewBinding.tvProjectForman.setText(TextUtils.isEmpty(groupName) ? "" : groupName);
        // A uid of "0" shows "无" even when a real name was passed.
        viewBinding.tvPersonName.setText(TextUtils.isEmpty(realName) || uid_id.equals("0") ? "无" : realName);
        viewBinding.edLeft.setText(TextUtils.isEmpty(amounts) ? "" : amounts);

        viewBinding.includebottom.btnSave.setOnClickListener(this);
        viewBinding.includeDate.viewDate.setOnClickListener(this);
        viewBinding.tvLeftHint.setText("本次结算");
        imageItems = new ArrayList<>();
        initOrUpDateAdapter(this, viewBinding.includeRemarkBottom.wrapGrid);
        viewBinding.edLeft.setFilters(new InputFilter[]{new DecimalInputFilter(7, 2, true)});
    }

    /**
     * The initial date is the current moment, shown as both solar and lunar text.
     */
    public void initDateTime() {
        dateTimeList = new ArrayList<>();
        dateTimeList.add(new DateTime());
        AccountUtil.setDateText(dateTimeList, viewBinding.includeDate.tvDateSolar, viewBinding.includeDate.tvDateLunar);
    }

    /**
     * 刷新或者初始化gridview
     *
     * @param deleteListener
     */
    protected void initOrUpDateAdapter(final OnSquaredImageRemoveClick deleteListener, WrapGridview gridview) {
        // The adapter is built only on the first call; later calls just refresh the existing one.
        if (adapter == null) {
            imageItems = new ArrayList<ImageBean>();
            adapter = new SquaredImageAdapter(mActivity, deleteListener, imageItems, 4);
            gridview.setAdapter(adapter);
            gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    VdsAgent.onItemClick(this, parent, view, position, id);
                    // Positions 0 to size-1 are photos, so a position equal to the count is the
                    // slot after them. With 2 photos, position 2 opens the multi-selector with the
                    // current paths, and positions 0 and 1 open PhotoZoomActivity.
                    if (position == imageItems.size()) {
                        ArrayList<String> imageStrings = Utils.selectedPhotoPath(imageItems);
                        CameraPops.multiSelector(mActivity, imageStrings, 4, true);
                    } else {
                        Bundle bundle = new Bundle();
                        // The whole list and the tapped index are passed, so the zoom screen
                        // receives every photo along with the one that was tapped.
                        bundle.putSerializable("BEAN", (Serializable) imageItems);
                        bundle.putInt("int_parameter", position);
                        Intent intent = new Intent(mActivity, PhotoZoomActivity.class);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                }
            });
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 选择图片返回图片
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 2 with RESULT_OK is handled; a null or empty selection leaves the
        // photos unchanged.
        if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
            List<String> resultList = data.getStringArrayListExtra("select_result");
            if (resultList == null || resultList.size() == 0) {
                return;
            }
            setImageList(resultList);
        }
    }

    public void setImageList(List<String> resultList) {
        // The returned list replaces imageItems and is then handed to the adapter.
        imageItems = Utils.getImageList(resultList, imageItems);
        adapter.updateGridView(imageItems);
    }

    /**
     * Called back by the adapter when a photo's remove control is used; removes that index and
     * redraws the grid.
     */
    @Override
    public void remove(int position) {
        imageItems.remove(position);
        adapter.notifyDataSetChanged();
    }

    /**
     * Returns null, not an empty list, when there are no photos; otherwise it returns the trimmed
     * paths in grid order.
     */
    public List<String> getReleaseImg(List<ImageBean> imglist) {
        List<String> img = null;
        if (imglist != null && imglist.size() > 0) {
            img = new ArrayList<>();
            for (int i = 0; i < imglist.size(); i++) {
                img.add(imglist.get(i).getImagePath().trim());
            }
        }
        return img;
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        int id = v.getId();
        if (id == R.id.btn_save) {
            saveAccount();
        } else if (id == R.id.view_date) {
            showSelecTimeDialog();
        }
    }

    public void showSelecTimeDialog() {
        // If the single date has a nonzero hour and a nonzero minute, the dialog gets null instead
        // of the list. For example, the initial list created at 14:30 is passed as null, while one
        // created at 14:00 has minute 0 and is passed as it is.
        int hourOfDay = dateTimeList.get(0).getHourOfDay();
        int minuteOfHour = dateTimeList.get(0).getMinuteOfHour();
        String groupId = getIntent().getStringExtra("group_id");
        String proId = getIntent().getStringExtra("pro_id");
        DialogMultipartSelectDate dateDialog = new DialogMultipartSelectDate(lastCurrentIndex, true, proId, groupId, "laborGroup", "", getBillType(getIntent().getStringExtra("uid")), 4,
                dateTimeList.size() == 1 && hourOfDay > 0 && minuteOfHour > 0 ? null : dateTimeList);
        dateDialog.setListener((selectDateList, currentIndex) -> {
            // The dialog's selection replaces the whole date list, and currentIndex is kept.
            dateTimeList = selectDateList;
            lastCurrentIndex = currentIndex;
            AccountUtil.setDateText(dateTimeList, viewBinding.includeDate.tvDateSolar, viewBinding.includeDate.tvDateLunar);

        });
        FragmentManager fragmentManager = getSupportFragmentManager();
        dateDialog.show(fragmentManager, "");
        VdsAgent.showDialogFragment(dateDialog, fragmentManager, "");
    }

    /**
     * 提交数据
     */
    public void saveAccount() {
        // An empty field and a value parsing to zero, such as "0.00", both stop the save with a
        // notice.
        String leftAccount = AppTextUtils.getEditText(viewBinding.edLeft);
        if (TextUtils.isEmpty(leftAccount)) {
            CommonMethod.makeNoticeLong(mActivity, "请输入本次结算金额", false);
            return;
        }
        if (Double.parseDouble(leftAccount) == 0) {
            CommonMethod.makeNoticeLong(mActivity, "本次结算不能输入0", false);
            return;
        }
        // The progress dialog opened here is closed in both httpSuccess and httpFail.
        createCustomDialog();
        final LaborGroupInfo groupInfo = new LaborGroupInfo();
        String proId = getIntent().getStringExtra("pro_id");
        String groupId = getIntent().getStringExtra("group_id");
        final String uid = getIntent().getStringExtra("uid");
        // An empty pro_id or group_id becomes 0 in the group info.
        int pro_id = TextUtils.isEmpty(proId) ? 0 : Integer.parseInt(proId);
        int group_id = TextUtils.isEmpty(groupId) ? 0 : Integer.parseInt(groupId);
        groupInfo.setPro_id(pro_id);
        groupInfo.setGroup_id(group_id);
        final JgjWorkDayRecord jgjWorkDayRecord = AccountUtil.getJgjWorkRecordParent(4, groupInfo, 2, 0, viewBinding.includeRemarkBottom.edRemark);
        String amounts = AppTextUtils.getText(AppTextUtils.getEditText(viewBinding.edLeft));
        jgjWorkDayRecord.setAmounts(TextUtils.isEmpty(amounts) ? "0" : amounts);

        // The image paths and request parameters are prepared off the UI thread, and the HTTP call
        // is then posted back to the UI thread.
        new Thread(() -> {
            List<String> releaseImgList = getReleaseImg(imageItems);
            final RequestParams params = RequestParamsToken.getExpandRequestParams(mActivity);
            if (releaseImgList != null && releaseImgList.size() > 0) {
                RequestParamsToken.compressImageAndUpLoad(params, releaseImgList, mActivity);
            }
            // Same rule as getBillType: uid "0" gives type 1 and method 10, any other uid gives
            // type 2 and method 0.
            jgjWorkDayRecord.setBill_type(uid.equals("0") ? 1 : 2);
            jgjWorkDayRecord.setBill_method(uid.equals("0") ? 10 : 0);
            runOnUiThread(() -> {
                HttpUtils.initialize().releaseAccoount(mActivity, params, jgjWorkDayRecord, dateTimeList,
                        uid, uid.equals("0") ? 1 : 2, 1, new HttpRequestListener() {
                            @Override
                            public void httpSuccess(Object tag) {
                                closeDialog();
                                // Any exception thrown while building or showing the success
                                // dialog is caught and ignored.
                                try {
                                    // Uses the same pro_id that was saved with the record. The
                                    // progress dialog has already been closed at this point.
                                    DialogAccountSuccess dialog = new DialogAccountSuccess(mActivity, 4, dateTimeList, pro_id);
                                    dialog.gongRight();
                                    dialog.show();
                                    VdsAgent.showDialog((Dialog) dialog);
                                } catch (Exception e) {

                                }
                            }

                            @Override
                            public void httpFail() {
                                closeDialog();
                            }
                        });
            });

        }).start();

    }

    /**
     * "0".equals is used so that a null uid yields 2 instead of throwing.
     */
    private int getBillType(String uid) {
        return "0".equals(uid) ? 1 : 2;
    }
}
