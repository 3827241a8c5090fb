/*
 * Builds a form that requests a make-up sign-in. The user picks a time and a type (1 start of
 * work, 2 end of work), and can add a remark and up to 9 photos. A nonzero "id" extra loads an
 * existing request from the server to fill the form. On submit, the request parameters are built
 * on a worker thread, where local photos are compressed and attached and paths not on the SD card
 * are joined into sign_pic. The HTTP call then runs on the UI thread; on success it opens the
 * repair list and resets the form. imageItems is shared by the grid adapter, the picker result,
 * removal and submission.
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
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.lib.network.util.RequestParamsToken;
import com.torlanex.library.base.SignProListBean;
import com.torlanex.library.base.activity.BaseActivity;
import com.torlanex.library.base.adapter.SquaredImageAdapter;
import com.torlanex.library.base.bean.ImageBean;
import com.torlanex.library.base.bean.SignBaseBean;
import com.torlanex.library.base.custom.WrapGridview;
import com.torlanex.library.base.dialog.ListSingleSelected;
import com.torlanex.library.base.listener.CallBackSingleWheelListener;
import com.torlanex.library.base.listener.HttpRequestListener;
import com.torlanex.library.base.listener.OnSquaredImageRemoveClick;
import com.torlanex.library.base.utils.AppTextUtils;
import com.torlanex.library.base.utils.CameraPops;
import com.torlanex.library.base.utils.CommonMethod;
import com.torlanex.library.base.utils.ImageUtil;
import com.torlanex.library.base.utils.LUtils;
import com.torlanex.library.base.utils.LoadImageUtil;
import com.torlanex.library.signin.client.R;
import com.torlanex.library.signin.client.util.SignClientHttpUtil;
import com.torlanex.library.signin.client.util.SignClientUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.xutils.http.RequestParams;

public class RepairSignClientActivity extends BaseActivity implements View.OnClickListener, OnSquaredImageRemoveClick, TimePickerView.OnTimeSelectListener {

    private TextView tv_date, tv_type;
    private EditText ed_remark;
    private WrapGridview wrap_grid;
    private RepairSignClientActivity mActivity;
    /**
     * Stays null until a time is picked or loaded; submit refuses to run while it is null.
     */
    private Date selectDate;
    /**
     * Backs the photo grid. onActivityResult can replace the list object, so code must read the
     * field each time rather than keep a copy.
     */
    protected List<ImageBean> imageItems;
    protected SquaredImageAdapter adapter;
    //补签还是补缺卡  1 上班  2 下班
    private int sign_type = 1;
    //默认传递0过来便可以，当有值的时候，表示修改签到信息
    private int sign_id;
    /**
     * Written on the worker thread in getReplenishSign and read later on the UI thread by the
     * posted request.
     */
    RequestParams params;
    private SignBaseBean group_info;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_repair_client);
        getIntentData();
        initView();
        // The existing request is fetched only after initView, because the callback needs the
        // adapter created there.
        if (sign_id != 0) {
            getReplenishSignInfo();
        }
    }

    public void getIntentData() {
        group_info = (SignBaseBean)getIntent().getSerializableExtra("group_info");
        sign_id = getIntent().getIntExtra("id", 0);
        // Any missing group, coordinate info or coordinate string only shows a notice; the form
        // stays usable.
        if (group_info == null||group_info.getCoordinate_info()==null||TextUtils.isEmpty(group_info.getCoordinate_info().getCoordinate())) {
            CommonMethod.makeNoticeLong(this, "班组信息错误", false);
            return;
        }
    }

    public void initView() {
        mActivity = this;
        setNavigationInfo(this, true);
        setTextTitleAndRight(R.string.sign_repair, R.string.sign_repair_list);
        findViewById(R.id.tv_right_title).setOnClickListener(this);
        findViewById(R.id.rea_type).setOnClickListener(this);
        findViewById(R.id.rea_time).setOnClickListener(this);
        findViewById(R.id.btn_submit).setOnClickListener(this);
        wrap_grid = (WrapGridview) findViewById(R.id.wrap_grid);
        ed_remark = (EditText) findViewById(R.id.ed_remark);
        tv_date = (TextView) findViewById(R.id.tv_date);
        tv_type = (TextView) findViewById(R.id.tv_type);
        initOrUpDateAdapter(this, wrap_grid);
        ed_remark.setHint("请填写");
    }

    /**
     * 获取补签信息
     */
    public void getReplenishSignInfo() {
        SignClientHttpUtil.initialize().getReplenishSignInfo(mActivity, sign_id,new HttpRequestListener() {
            @Override
            public void httpSuccess(Object object) {
                SignProListBean signProListBean = (SignProListBean)object;
                LUtils.e("获取签到信息:", signProListBean);
                if (!TextUtils.isEmpty(signProListBean.getSign_time())) {
                    try {
                        // sign_time must be "yyyy-MM-dd HH:mm:ss". If parsing fails, the trace is
                        // printed and selectDate and its label stay unchanged.
                        selectDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(signProListBean.getSign_time());
                        initDate();
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
                ed_remark.setText(!TextUtils.isEmpty(signProListBean.getSign_desc()) ? signProListBean.getSign_desc() : "");
                // A type of 0 or less keeps the current sign_type. Any positive value other than 1
                // is labelled as end of work.
                if (signProListBean.getSign_type() > 0) {
                    sign_type = signProListBean.getSign_type();
                    tv_type.setText(sign_type == 1 ? "补签上班" : "补签下班");
                }

                //图片
                if (signProListBean.getSign_pic() != null && signProListBean.getSign_pic().size() > 0) {
                    if (imageItems == null) imageItems = new ArrayList<ImageBean>();
                    // Server picture paths are appended after any images already in the list, each
                    // wrapped in a new ImageBean.
                    for (int i = 0; i < signProListBean.getSign_pic().size(); i++) {
                        ImageBean imageBean = new ImageBean();
                        imageBean.setImagePath(signProListBean.getSign_pic().get(i));
                        imageItems.add(imageBean);
                    }
                }
                // The grid is refreshed even when no pictures came back.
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
        if (selectDate == null) return;
        tv_date.setText(getSimpleDateFormat().format(selectDate));
    }

    /**
     * 初始化或者更新图片九宫格
     *
     * @param callBack
     * @param wrap_grid
     */
    protected void initOrUpDateAdapter(OnSquaredImageRemoveClick callBack, WrapGridview wrap_grid) {
        // Only the first call creates the list and an adapter capped at 9 images. Later calls,
        // such as from setDefaltData, just notify the adapter.
        if (adapter == null) {
            imageItems = new ArrayList<ImageBean>();
            adapter = new SquaredImageAdapter(mActivity, callBack, imageItems, 9);
            wrap_grid.setAdapter(adapter);
            wrap_grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    VdsAgent.onItemClick(this, parent, view, position, id);
                    // A position equal to the image count is handled as the add cell. It opens the
                    // multi-picker with the current paths preselected and a limit of 9.
                    if (position == imageItems.size()) {
                        List<String> photoPathList = SignClientUtil.selectedPhotoPath(imageItems);
                        CameraPops.multiSelector(mActivity, (ArrayList<String>) photoPathList, 9, true);
                    } else {
                        // Any other position opens a preview of all grid images, starting at the
                        // tapped one, through the inherited transferee.
                        List<String> imagePath = LoadImageUtil.initialize().getImageList(imageItems);
                        LoadImageUtil.initialize().loadGridViewImage(mActivity, transferee, position, imagePath, RepairSignClientActivity.this.wrap_grid, R.id.image, false);
                    }
                }
            });
        } else adapter.notifyDataSetChanged();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 2 with RESULT_OK is read as the picker's reply, whose paths come under
        // "select_result".
        if (requestCode == 2) {
            if (resultCode == RESULT_OK) {
                List<String> pathList = data.getStringArrayListExtra("select_result");
                // An empty or missing selection keeps the current images.
                if (pathList == null || pathList.size() == 0) return;
                // The picker's paths are merged with the existing list by
                // SignClientUtil.getImageList, which can return a new list object.
                imageItems = SignClientUtil.getImageList(pathList, imageItems);
                adapter.updateGridView(imageItems);
            }
        }
    }

    @Override
    public void remove(int position) {
        // The position comes from the adapter's remove callback and indexes imageItems directly.
        imageItems.remove(position);
        adapter.notifyDataSetChanged();
    }

    public void showSignType() {
        hideSoftKeyboard();
        final List<SignBaseBean> signBaseBeanList = SignClientUtil.getSignBean();
        for (int i = 0; i < signBaseBeanList.size(); i++) {
            // Marks as selected the entry whose group_id matches the current sign_type, for
            // example "2" when sign_type is 2.
            signBaseBeanList.get(i).setSelected(signBaseBeanList.get(i).getGroup_id().equals(String.valueOf(sign_type)));
        }
        final ListSingleSelected wheelSingleSelected = new ListSingleSelected(mActivity
                , "选择时间", signBaseBeanList, new CallBackSingleWheelListener() {
            @Override
            public void onSelected(String Type, int postion) {
                tv_type.setText(signBaseBeanList.get(postion).getGroup_name());
                // group_id must parse as an int, because it becomes the sign_type sent on submit.
                sign_type = Integer.parseInt(signBaseBeanList.get(postion).getGroup_id());
            }
        });
        // A full-screen overlay of 0x66000000 (black at alpha 102 of 255, about 40%) dims the
        // content while the popup is shown; tapping it dismisses the popup.
        final ViewGroup decorView = (ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content);
        final View overlay = new View(this);
        overlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                wheelSingleSelected.dismiss();
            }
        });
        overlay.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        overlay.setBackgroundColor(0x66000000);
        decorView.addView(overlay);
        wheelSingleSelected.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Taking the overlay off on dismiss keeps it from outliving the popup, whether the
                // popup closes by a selection or a tap outside.
                decorView.removeView(overlay);
            }
        });
        View mView = findViewById(R.id.main);
        wheelSingleSelected.showAtLocation(mView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        // Tells the GrowingIO agent the popup was shown, after the real showAtLocation call.
        VdsAgent.showAtLocation((PopupWindow) wheelSingleSelected, mView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    @Override
    public void onTimeSelect(Date date, View v) {
        selectDate = date;
        initDate();
    }

    public SimpleDateFormat getSimpleDateFormat() {
        // A new formatter on each call gives the display form: year, month and day with 年月日, then
        // hour and minute.
        return new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        super.onClick(v);
        //跳转补签记录
        if (v.getId() == R.id.tv_right_title) {
            // The repair list receives only the group; the submit path also reuses this branch to
            // navigate after success.
            ARouter.getInstance().build("/signin_client/repair_list").withSerializable("group_info",group_info).navigation();
        } else if (v.getId() == R.id.rea_time) {
            // The current selectDate, possibly null, goes to the picker as its starting value.
            SignClientUtil.showSignHourAndMinePickView(mActivity, selectDate, this);
        } else if (v.getId() == R.id.rea_type) {
            showSignType();
        } else if (v.getId() == R.id.btn_submit) {
            if (selectDate == null) {
                CommonMethod.makeNoticeLong(mActivity, "请选择“补签时间”", false);
                return;
            }
            getReplenishSign();
        }
    }

    /**
     * 补签
     */
    public void getReplenishSign() {
        // The dialog opens before the worker starts and is closed in both the success and failure
        // callbacks.
        createCustomDialog();
        //耗时作业放在子线程
        new Thread(new Runnable() {
            @Override
            public void run() {
                //获取需要上传服务器的图片
                List<String> photoList = SignClientUtil.getReleaseImg(imageItems);
                // Params come with the token added by RequestParamsToken; sign_type goes in as an
                // int.
                params = RequestParamsToken.getExpandRequestParams(mActivity, "https://api.example/sign/replenish-sign");
                params.addBodyParameter("sign_desc", AppTextUtils.getEditText(ed_remark));
                params.addBodyParameter("sign_type", sign_type);

                // Only when there are photos to release are they compressed and attached, on this
                // worker thread.
                if (photoList != null && photoList.size() > 0) RequestParamsToken.compressImageAndUpLoad(params, photoList, mActivity);
                // Paths that are not SD-card images are joined, each followed by a comma, so two
                // such paths a and b give "a,b,". sign_pic is added only when at least one exists.
                if (imageItems != null && imageItems.size() > 0) {
                    StringBuffer buffer = new StringBuffer();
                    for (ImageBean bean : imageItems) {
                        if (!ImageUtil.isSdCardImage(bean.getImagePath())) {
                            buffer.append(bean.getImagePath() + ",");
                        }
                    }
                    if (!TextUtils.isEmpty(buffer.toString())) params.addBodyParameter("sign_pic", buffer.toString());
                }

                // The request goes back to the UI thread, using the params built above together
                // with the group, selectDate and sign_id.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        SignClientHttpUtil.initialize().getReplenishSign(mActivity, params, group_info, selectDate, sign_id, "", new HttpRequestListener() {
                            @Override
                            public void httpSuccess(Object object) {
                                closeDialog();
                                // Success reuses the right-title click branch to open the repair
                                // list, then clears the form.
                                onClick(findViewById(R.id.tv_right_title));
                                setDefaltData();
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

    public void setDefaltData() {
        // The adapter already exists here, so this only notifies it. The clear and notify below
        // then empty the grid.
        initOrUpDateAdapter(this, wrap_grid);
        ed_remark.setText("");
        imageItems.clear();
        adapter.notifyDataSetChanged();
        // The chosen sign_type is kept, and its label is rewritten to match.
        tv_type.setText(sign_type == 1 ? "补签上班" : "补签下班");
        selectDate = null;
        tv_date.setText("");
    }

}
