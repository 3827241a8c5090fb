/*
 * Lets a user file a new make-up sign-in request for a work group, or edit an existing one, by
 * choosing start-of-work or end-of-work, a time, a remark and up to nine photos. onCreate reads
 * the group and an optional record id from the intent and builds the views. When an id is present
 * it loads that record to prefill the form. Submitting runs FileUpData, which uploads local photos
 * first, then getReplenishSign, which builds a signed JSON body on a worker thread and sends it
 * from the UI thread. On success it broadcasts a refresh event, resets the form, opens the
 * approval detail screen and finishes.
 */
package com.torlanex.library.signin.client.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.TimePickerView;
import com.google.gson.Gson;
import com.hitomi.tilibrary.transfer.Transferee;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.torlanex.lib.network.bean.BaseNetBean;
import com.torlanex.lib.network.util.RequestParamsToken;
import com.torlanex.library.base.activity.BaseActivity;
import com.torlanex.library.base.adapter.SquaredImageAdapter;
import com.torlanex.library.base.bean.ImageBean;
import com.torlanex.library.base.bean.SignBaseBean;
import com.torlanex.library.base.custom.WrapGridview;
import com.torlanex.library.base.dialog.ListSingleSelected;
import com.torlanex.library.base.listener.CallBackSingleWheelListener;
import com.torlanex.library.base.listener.HttpRequestListener;
import com.torlanex.library.base.listener.OnSquaredImageRemoveClick;
import com.torlanex.library.base.utils.AppsUtils;
import com.torlanex.library.base.utils.CameraPops;
import com.torlanex.library.base.utils.CommonMethod;
import com.torlanex.library.base.utils.ImageUtils;
import com.torlanex.library.base.utils.LUtils;
import com.torlanex.library.base.utils.LoadImageUtil;
import com.torlanex.library.base.utils.Utils;
import com.torlanex.library.signin.client.R;
import com.torlanex.library.signin.client.bean.ReplenishSignDetailBean;
import com.torlanex.library.signin.client.bean.SignApplyReplenishBean;
import com.torlanex.library.signin.client.util.SignClientHttpUtil;
import com.torlanex.library.signin.client.util.SignClientUtil;
import com.jz.common.manager.AppConfigManager;

import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;
import org.xutils.http.body.StringBody;

/**
 * 说明:旧的补签Activity
 */
@Deprecated
public class RepairSignClientNewActivity extends BaseActivity implements View.OnClickListener, OnSquaredImageRemoveClick, TimePickerView.OnTimeSelectListener {

    private WrapGridview wrap_grid;
    /**
     * Backing list for the photo grid; each item holds either an already uploaded path or a local
     * file path, and FileUpData tells them apart with ImageUtils.isSdCardImage.
     */
    protected List<ImageBean> imageItems;
    private RepairSignClientNewActivity mActivity;
    protected SquaredImageAdapter adapter;
    private EditText ed_remark;
    private TextView tv_type, tv_date, type_text, repair_type;
    /**
     * Null until the user picks a time or a loaded record supplies one; submission is refused
     * while it is null, and it is sent to the server as whole seconds.
     */
    private Date selectDate;
    /**
     * sign_type 1 is labelled as start-of-work, any other value as end-of-work; sign_id 0 means a
     * new request, a nonzero value means editing that existing record.
     */
    private int sign_type = 1, sign_id;
    private SignBaseBean group_info;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_repair_client);
        getIntentData();
        initView();
        // Only edit mode fetches the stored record; it runs after getIntentData and initView
        // because its callback reads group_info and writes into the views and the adapter.
        if (sign_id != 0) getReplenishSignInfo();
    }

    public void getIntentData(){
        // The group is required by both the fetch and the submit body; when it is missing the user
        // only sees a notice and the screen stays open.
        group_info = (SignBaseBean) getIntent().getSerializableExtra("group_info");
        sign_id = getIntent().getIntExtra("id", 0);
        if(group_info==null){
            CommonMethod.makeNoticeLong(this,"班组信息错误",false);
        }
    }

    public void initView() {
        transferee = Transferee.getDefault(this);
        // Kept so the anonymous listeners and helper calls below can pass this activity as their
        // context.
        mActivity = this;
        setNavigationInfo(this, true);
        setTextTitle(R.string.sign_repair);
        findViewById(R.id.rea_type).setOnClickListener(this);
        findViewById(R.id.rea_time).setOnClickListener(this);
        findViewById(R.id.btn_submit).setOnClickListener(this);
        wrap_grid = (WrapGridview) findViewById(R.id.wrap_grid);
        ed_remark = (EditText) findViewById(R.id.ed_remark);
        tv_date = (TextView) findViewById(R.id.tv_date);
        tv_type = (TextView) findViewById(R.id.tv_type);
        repair_type = (TextView) findViewById(R.id.repair_type);
        type_text = (TextView) findViewById(R.id.type_text);
        // At this point sign_type still holds its default of 1 unless a loaded record changes it
        // later, so the start-of-work label is shown first.
        Utils.setTextViewMustSelectText(repair_type, sign_type == 1 ? "补签上班时间" : "补签下班时间");
        Utils.setTextViewMustSelectText(type_text, "类型");
        // Passing this registers the activity as the image remove callback; on this first call
        // adapter is null, so the list and adapter are created here.
        initOrUpDateAdapter(this, wrap_grid);
        ed_remark.setHint("请填写");
    }

    public void getReplenishSignInfo(){
        SignClientHttpUtil.initialize().getReplenishSignNewInfo(mActivity, group_info.getGroup_id(),
                group_info.getClass_type(), sign_id, new HttpRequestListener() {
            @Override
            public void httpSuccess(Object object) {
                ReplenishSignDetailBean replenishSignDetailBean = (ReplenishSignDetailBean) object;
                LUtils.e("获取签到信息:", replenishSignDetailBean);
                // The server time is in seconds and is widened with 1000L before multiplying, so
                // 60 becomes 60000 ms without int overflow.
                selectDate=new Date(replenishSignDetailBean.getReplenish_sign_time()*1000L);
                initDate();
                ed_remark.setText(!TextUtils.isEmpty(replenishSignDetailBean.getRemark()) ? replenishSignDetailBean.getRemark() : "");
                // The type is only overwritten when the server returns a positive value; otherwise
                // the default of 1 and its labels stay.
                if (replenishSignDetailBean.getSign_type() > 0) {
                    sign_type = replenishSignDetailBean.getSign_type();
                    tv_type.setText(sign_type == 1 ? "补签上班" : "补签下班");
                    Utils.setTextViewMustSelectText(repair_type, sign_type == 1 ? "补签上班时间" : "补签下班时间");
                }
                //处理图片
                String imgs=null;
                if(!TextUtils.isEmpty(replenishSignDetailBean.getImgs())){
                    // Stored image lists can end with a comma, as FileUpData builds them that way;
                    // "a,b," is trimmed to "a,b" before splitting.
                    if (replenishSignDetailBean.getImgs().endsWith(",")) {
                        imgs = replenishSignDetailBean.getImgs().substring(0, replenishSignDetailBean.getImgs().length() - 1);
                    } else {
                        imgs = replenishSignDetailBean.getImgs();
                    }
                }
                if(imageItems==null&&TextUtils.isEmpty(imgs)){
                    imageItems=new ArrayList<>();
                    for(String item:Arrays.asList(imgs.split(",").clone())){
                        ImageBean imageBean=new ImageBean();
                        imageBean.setImagePath(item);
                        imageItems.add(new ImageBean());
                    }
                }else if(!TextUtils.isEmpty(imgs)){
                    // Loaded paths are appended after any images already in the list, each wrapped
                    // in a new ImageBean.
                    for(String item:Arrays.asList(imgs.split(",").clone())){
                        ImageBean imageBean=new ImageBean();
                        imageBean.setImagePath(item);
                        imageItems.add(imageBean);
                    }
                }
                // Hands the filled list to the grid, then closes the loading dialog on success as
                // well as on failure below.
                adapter.updateGridView(imageItems);
                closeDialog();
            }

            @Override
            public void httpFail() {
                closeDialog();
            }
        });
    }

    public void initDate() {
        // Nothing is shown until a time exists, which keeps the label empty after a reset or
        // before a record loads.
        if (selectDate == null) return;
        tv_date.setText(getSimpleDateFormat().format(selectDate));
    }

    /**
     * 拍照模块adapter
     */
    protected void initOrUpDateAdapter(OnSquaredImageRemoveClick click, WrapGridview gridview) {
        // Only the first call creates the list and an adapter capped at 9 images; later calls just
        // refresh the existing grid.
        if (adapter == null) {
            imageItems = new ArrayList<>();
            adapter = new SquaredImageAdapter(mActivity, click, imageItems, 9);
            gridview.setAdapter(adapter);
            gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // A tap on the cell just past the last image opens the multi-picker with the
                    // current local paths preselected and a cap of 9; any other cell opens the
                    // image viewer at that position.
                    if (position == imageItems.size()) {
                        List<String> imagePaths = SignClientUtil.selectedPhotoPath(imageItems);
                        CameraPops.multiSelector(mActivity, (ArrayList<String>) imagePaths, 9, true);
                    } else {
                        List<String> imgUrls = LoadImageUtil.initialize().getImageList(imageItems);
                        LoadImageUtil.initialize().loadGridViewImage(mActivity, transferee, position, imgUrls, wrap_grid, R.id.image, false);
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
        // Only request code 2 with RESULT_OK is handled; a null or empty selection leaves the
        // current images untouched.
        if (requestCode == 2 && resultCode == RESULT_OK) {
            List<String> photos = data.getStringArrayListExtra("select_result");
            if (photos != null && photos.size() != 0) {
                List<ImageBean> imageBeans = SignClientUtil.getImageList(photos, imageItems);
                // The field is reassigned so the grid click listener and the later upload, which
                // both read the field, see the merged list.
                imageItems = imageBeans;
                adapter.updateGridView(imageBeans);
            }
        }
    }

    @Override
    public void remove(int position) {
        // The position comes from the adapter's remove button and indexes imageItems directly; the
        // grid is then redrawn.
        imageItems.remove(position);
        adapter.notifyDataSetChanged();
    }

    public void showSignType() {
        hideSoftKeyboard();
        // Each option's group_id carries the sign type as a string, so comparing it to sign_type
        // marks the current choice as selected.
        final List<SignBaseBean> signBaseBeanList = SignClientUtil.getSignBean();
        for (int i = 0; i < signBaseBeanList.size(); i++) {
            signBaseBeanList.get(i).setSelected(signBaseBeanList.get(i).getGroup_id().equals(String.valueOf(sign_type)));
        }
        final ListSingleSelected wheelSingleSelected = new ListSingleSelected(mActivity, "选择补卡类型", signBaseBeanList, "", "关闭", new CallBackSingleWheelListener() {
            @Override
            public void onSelected(String title, int selected) {
                tv_type.setText(signBaseBeanList.get(selected).getGroup_name());
                // The chosen option's id becomes the new type, and the time label is switched to
                // match.
                sign_type = Integer.parseInt(signBaseBeanList.get(selected).getGroup_id());
                Utils.setTextViewMustSelectText(repair_type, sign_type == 1 ? "补签上班时间" : "补签下班时间");
            }
        });

        //黑色背景下拉效果
        final ViewGroup decorView = (ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content);
        // A full-size overlay is added over the content while the popup is open; tapping it
        // dismisses the popup.
        final View darkView = new View(this);
        darkView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                wheelSingleSelected.dismiss();
            }
        });
        darkView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        // Semi-transparent black, giving the dimmed background behind the bottom sheet.
        darkView.setBackgroundColor(0x66000000);
        decorView.addView(darkView);
        // The overlay is removed on every dismiss, whether from a selection, the close button or a
        // tap outside.
        wheelSingleSelected.setOnDismissListener(new PopupWindow.OnDismissListener() {
            public void onDismiss() {
                decorView.removeView(darkView);
            }
        });
        View view = findViewById(R.id.main);
        // The popup is anchored to the main layout and shown at the bottom, centred horizontally.
        wheelSingleSelected.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    @Override
    public void onTimeSelect(Date date, View v) {
        // Called back by the time picker; stores the choice and refreshes the date label.
        selectDate = date;
        initDate();
    }

    public SimpleDateFormat getSimpleDateFormat(){
        // A new formatter is made on each call; it shows minute precision only, while selectDate
        // keeps the full value that is sent.
        return  new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The right title button opens the request list for the same group.
        if(v.getId() == R.id.tv_right_title){
            //补签列表
            ARouter.getInstance().build("/signin_client/repair_list")
                    .withSerializable("group_info",group_info)
                    .navigation();
        }else if (v.getId() == R.id.rea_time) {
            hideSoftKeyboard();
            SignClientUtil.showSignHourAndMinePickView(mActivity, selectDate, this);
        } else if (v.getId() == R.id.rea_type) {
            showSignType();
        } else if (v.getId() == R.id.btn_submit) {
            // The time is the only field checked here; the type always has a value because
            // sign_type defaults to 1.
            if (selectDate == null) {
                CommonMethod.makeNoticeLong(mActivity, "请选择“补签时间”", false);
                return;
            }
            FileUpData();
        }
    }

    /**
     * Assigned on the worker thread in getReplenishSign and then read by the UI-thread runnable
     * that sends it.
     */
    RequestParams params;

    public void getReplenishSign(final String fileString) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // A nonzero sign_id selects the edit endpoint, otherwise the apply endpoint is
                // used.
                if (sign_id != 0) {
                    params = RequestParamsToken.getExpandRequestNewParams(mActivity, "https://api.example/sign/replenish-sign-edit");
                } else {
                    params = RequestParamsToken.getExpandRequestNewParams(mActivity, "https://api.example/sign/apply-replenish-sign");
                }
                SignApplyReplenishBean signApplyReplenishBean = new SignApplyReplenishBean();
                signApplyReplenishBean.setClass_type(group_info.getClass_type());
                signApplyReplenishBean.setGroup_id(group_info.getGroup_id());
                signApplyReplenishBean.setAttendance_group_id(group_info.getAttendance_group_id());
                signApplyReplenishBean.setSign_type(String.valueOf(sign_type));
                signApplyReplenishBean.setRemark(ed_remark.getText().toString());
                signApplyReplenishBean.setChannel(AppsUtils.getChannelValue(mActivity));
                signApplyReplenishBean.setClient_type("manage");
                signApplyReplenishBean.setOs("A");
                signApplyReplenishBean.setPackage_name(AppsUtils.getAppPacKageName(mActivity));
                // One timestamp is used for both the sign and the timestamp field, so the two
                // values match.
                String timestamp = RequestParamsToken.getTimestamp();
                signApplyReplenishBean.setSign(RequestParamsToken.getSign(timestamp));
                // The token is sent with its "A " prefix removed.
                signApplyReplenishBean.setToken(RequestParamsToken.getToken(mActivity).replace("A ", ""));
                signApplyReplenishBean.setVer(AppConfigManager.getApiVersion(mActivity));
                signApplyReplenishBean.setTimestamp(timestamp);
                // Images are only set when present; the value is a comma-joined path list that
                // ends with a comma.
                if(!TextUtils.isEmpty(fileString))signApplyReplenishBean.setImgs(fileString);
                if(sign_id!=0)signApplyReplenishBean.setId(sign_id);
                // Milliseconds become whole seconds by integer division, so 90500 ms is sent as
                // 90.
                signApplyReplenishBean.setReplenish_sign_time(selectDate.getTime()/1000);
                try {
                    // The bean is serialized with Gson and sent as a UTF-8 JSON string body; an
                    // encoding exception is only printed.
                    params.setRequestBody(new StringBody(new Gson().toJson(signApplyReplenishBean), "UTF-8"));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                params.setBodyContentType("application/json");
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The request itself is started from the UI thread through the shared HTTP
                        // helper.
                        SignClientHttpUtil.initialize().getReplenishNewSign(mActivity, params, new HttpRequestListener() {
                            @Override
                            public void httpSuccess(Object object) {
                                // Posts to the signInTab bus so screens observing it can refresh
                                // their sign-in data.
                                LiveEventBus.get("signInTab", BaseNetBean.class).post(new BaseNetBean());
                                closeDialog();
                                // The form is cleared before leaving this screen for the detail
                                // screen.
                                setDefaltData();
                                try {
                                    //补签成功跳转详情
                                    if(sign_id==0){
                                        // For a new request the id is read back by serializing the
                                        // response to JSON and taking its "id"; if that fails the
                                        // exception is printed, no detail screen opens, and finish
                                        // still runs.
                                        int id = new JSONObject(new Gson().toJson(object)).getInt("id");
                                        ARouter.getInstance().build("/signin_client/approval_new_sign")
                                                .withInt("id", id)
                                                .withBoolean("BOOLEAN",true)
                                                .withInt("enterSource",2)
                                                .withString("group_id",group_info.getGroup_id())
                                                .withString("class_type",group_info.getClass_type())
                                                .navigation(RepairSignClientNewActivity.this, 5);
                                    }else{
                                        // An edit opens the detail for the record already being
                                        // edited, so no id is read from the response.
                                        ARouter.getInstance().build("/signin_client/approval_new_sign")
                                                .withInt("id", sign_id)
                                                .withBoolean("BOOLEAN",true)
                                                .withString("group_id",group_info.getGroup_id())
                                                .withInt("enterSource",2)
                                                .withString("class_type",group_info.getClass_type())
                                                .navigation(RepairSignClientNewActivity.this, 5);
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                // The activity finishes after starting the detail screen, in both
                                // branches.
                                finish();
                            }
                            @Override
                            public void httpFail() {
                                closeDialog();
                            }
                        });
                    }
                });
            }
        }).start();
    }

    public void FileUpData() {
        // The loading dialog opened here is closed by the upload failure callback or by the submit
        // callbacks in getReplenishSign.
        createCustomDialog();
        new Thread(new Runnable() {
            public void run() {
                final List<String> urls = new ArrayList<>();
                // Shared with the upload callback, so uploaded paths are appended after the ones
                // already on the server.
                final StringBuffer sb = new StringBuffer();
                if (imageItems != null && imageItems.size() > 0) {
                    for (ImageBean imageItem : imageItems) {
                        // Already uploaded paths go straight into sb, and local files are queued
                        // for upload; for [r1 remote, l1 local] sb is "r1," and urls is [l1].
                        if (!ImageUtils.isSdCardImage(imageItem.getImagePath())) {
                            sb.append(imageItem.getImagePath() + ",");
                        } else {
                            urls.add(imageItem.getImagePath());
                        }
                    }
                }
                if (urls.size() > 0) {
                    final RequestParams params = RequestParamsToken.getExpandRequestParams(mActivity, "https://api.example/file/upload");
                    // Images are compressed and attached to the upload request on this worker
                    // thread, before the UI-thread call.
                    RequestParamsToken.compressImageAndUpLoad(params, urls, mActivity);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            SignClientHttpUtil.initialize().fileUpLoad(mActivity, params, new HttpRequestListener() {
                                @Override
                                public void httpSuccess(Object object) {
                                    // The server returns the uploaded paths, which are appended in
                                    // order; "r1," plus ["u1"] gives "r1,u1,".
                                    List<String> retPicArray = (List<String>) object; // 返回数组
                                    for (String retPic : retPicArray) {
                                        sb.append(retPic + ",");
                                    }
                                    getReplenishSign(sb.toString());
                                }

                                @Override
                                public void httpFail() {
                                    closeDialog();
                                }
                            });
                        }
                    });
                } else {
                    // With no local files the request is submitted at once, on the UI thread like
                    // the upload path.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            getReplenishSign(sb.toString());
                        }
                    });
                }
            }
        }).start();
    }

    public void setDefaltData() {
        // Refreshes the grid first, then clears the remark, images and date; sign_type is kept and
        // its labels are redrawn.
        initOrUpDateAdapter(this, wrap_grid);
        ed_remark.setText("");
        imageItems.clear();
        tv_type.setText(sign_type == 1 ? "补签上班" : "补签下班");
        Utils.setTextViewMustSelectText(repair_type, sign_type == 1 ? "补签上班时间" : "补签下班时间");
        selectDate=null;
        tv_date.setText("");
    }

}
