/*
 * First step of adding or verifying a worker: the user photographs the front and back of an ID
 * card, each photo is sent for recognition, and the next step opens only after both sides are
 * recognized. Tapping a side records it in is_front and opens the photo picker. The picked files
 * come back through onActivityResult and go to checkIdAuth, whose response fills that side's
 * preview and stores the recognized path, name and number. Next passes these values, the project
 * id and the worker identity to the second step, whose result code decides whether this screen
 * closes, resets or hands a worker back to its own caller.
 */
package com.selrivia.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.example.library_teach.R;
import com.example.library_teach.databinding.ActivityAddWorkerFirstStepBinding;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.lib.network.listener.CommonRequestCallBack;
import com.torlanex.lib.network.request.CommonsHttpRequest;
import com.torlanex.lib.network.util.RequestParamsToken;
import com.torlanex.library.base.activity.BaseActivity;
import com.torlanex.library.base.utils.CameraPops;
import com.torlanex.library.base.utils.CommonMethod;
import com.torlanex.library.base.utils.LUtils;
import com.selrivia.bean.IDAuthCheckBean;
import com.selrivia.bean.TeachSelectWorkerBean;

import java.util.List;

import org.xutils.http.RequestParams;

/**
 * 实名制 添加工人 第一步
 *
 * <p>
 * 添加劳务人员，第一步
 */
public class AddWorkerFirstStepActivity extends BaseActivity implements View.OnClickListener {
    private ActivityAddWorkerFirstStepBinding viewBinding;
    // 身份证正面路径，身份证反面路径
    private String font_path, back_path;
    /**
     * is_front is "1" or "0" and is set before the picker opens. source_type is never reassigned,
     * so every request sends "1".
     */
    private String is_front, source_type = "1";
    private String id_number;   // 身份证号
    private String real_name;   // 姓名
    private TeachSelectWorkerBean.GroupMemberListBean groupMemberListBean;
    private String uid;         // 工人id

    private String pro_id;//项目id

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityAddWorkerFirstStepBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        initView();
    }

    private void initView() {
        setNavigationInfo(this, false);
        setOnClick(viewBinding.rlPositive, viewBinding.rlBack, viewBinding.layoutNext);
        uid = getIntent().getStringExtra("uid");
        groupMemberListBean = (TeachSelectWorkerBean.GroupMemberListBean) getIntent().getSerializableExtra("no_verify_worker");
        pro_id = getIntent().getStringExtra("pro_id");
        // The title depends on where the worker comes from: a passed member bean or uid means an
        // existing worker, and anything else means a new worker. The same three-way choice decides
        // the type sent to the second step.
        if (groupMemberListBean != null) {
            setTextTitle(R.string.real_name_first_step_title);
        } else if (!TextUtils.isEmpty(uid)) {
            setTextTitle(R.string.real_name_first_step_title);
        } else {
            setTextTitle(R.string.add_worker_first_step_title);
        }
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        if (v.getId() == R.id.rl_positive) {
            is_front = "1";//身份证正反面，1：正面；0：反面
            CameraPops.singleSelector(this, null, true);
        } else if (v.getId() == R.id.rl_back) {
            is_front = "0";//身份证正反面，1：正面；0：反面
            CameraPops.singleSelector(this, null, true);
        } else if (v.getId() == R.id.layout_next) {//下一步
            // font_path and back_path are set only from a recognition response, not from the
            // picked file. The user therefore cannot continue until both sides have been
            // recognized by the server.
            if (TextUtils.isEmpty(font_path)) {
                CommonMethod.makeNoticeShort(this, "请上传身份证正面照片", false);
                return;
            }
            if (TextUtils.isEmpty(back_path)) {
                CommonMethod.makeNoticeShort(this, "请上传身份证反面照片", false);
                return;
            }

            //跳到第二步
            Bundle bundle = new Bundle();
            bundle.putString("idcard_front", font_path);
            bundle.putString("idcard_back", back_path);
            bundle.putString("idcard", id_number);
            bundle.putString("pro_id", pro_id);
            bundle.putString("real_name", real_name);
            // Existing workers, from either the bean or a passed uid, go as type "1" with their
            // uid, and only the bean case also carries the bean itself. A new worker goes as type
            // "2" without a uid.
            if (groupMemberListBean != null) {// 来自未验证工人
                bundle.putString("uid", String.valueOf(groupMemberListBean.getUid()));
                bundle.putString("type", "1");
                bundle.putSerializable("STRING", groupMemberListBean);
            } else if (!TextUtils.isEmpty(uid)) {// 传入了工人id
                bundle.putString("uid", uid);
                bundle.putString("type", "1");
            } else {// 新建工人
                bundle.putString("type", "2");
            }
            // Opened with request code 5. Its result arrives in onActivityResult, where result
            // codes 291, 295 and 289 are handled.
            ARouter.getInstance().build("/mvvm/second/step").with(bundle).navigation(this, 5);
        }
    }

    private void checkIdAuth(List<String> files) {
        RequestParams params = RequestParamsToken.getExpandRequestParams(this, "https://napi.worksite.example/user/id-auth-check-new");
        // is_front is copied because tapping the other side changes the field before this response
        // arrives.
        final String side = is_front;
        params.addBodyParameter("is_front", side);
        params.addBodyParameter("source_type", source_type);

        // Files are attached only when the picker returned some. A null or empty list still sends
        // the request with just the side and source type.
        if (files != null && files.size() > 0) {
            RequestParamsToken.compressImageAndUpLoad(params, files, this);
        }

        CommonsHttpRequest.commonRequest(this, IDAuthCheckBean.class, false, params, true, new CommonRequestCallBack() {
            @Override
            public void onSuccess(Object data) {
                IDAuthCheckBean beans = ((IDAuthCheckBean) data);
                if (beans != null) {
                    IDAuthCheckBean dataInfo = beans.getData();
                    // A null bean or null data changes nothing, and onFailure is empty. The side
                    // stays unrecognized and Next keeps blocking.
                    if (dataInfo != null) {
                        // The response is applied to the side that was sent with this request.
                        if ("1".equals(side)) {
                            viewBinding.layoutInfo.setVisibility(View.VISIBLE);
                            VdsAgent.onSetViewVisibility(viewBinding.layoutInfo, View.VISIBLE);
                            // The preview loads the returned relative path under the image host
                            // with memory and disk caching skipped, so a new photo of the same
                            // side is not shown from cache.
                            Glide.with(AddWorkerFirstStepActivity.this).asBitmap().load("https://api.worksite.example/" + dataInfo.getMsg_src()).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(viewBinding.ivFont);
                            viewBinding.txtName.setText(dataInfo.getRead_name());
                            viewBinding.txtAddress.setText(dataInfo.getAddress());
                            viewBinding.txtAge.setText(dataInfo.getAge());
                            viewBinding.txtGender.setText(dataInfo.getSex());
                            viewBinding.txtNation.setText(dataInfo.getNationality());
                            viewBinding.rlPositive.setBackground(getResources().getDrawable(R.drawable.bg_real_name_auth_img));
                            font_path = dataInfo.getMsg_src();
                            // The ID number and name come only from the front side and are passed
                            // on as idcard and real_name.
                            id_number = dataInfo.getId_number();
                            real_name = dataInfo.getRead_name();
                        } else {
                            Glide.with(AddWorkerFirstStepActivity.this).asBitmap().load("https://api.worksite.example/" + dataInfo.getMsg_src()).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(viewBinding.ivBack);
                            viewBinding.rlBack.setBackground(getResources().getDrawable(R.drawable.bg_real_name_auth_img));
                            back_path = dataInfo.getMsg_src();
                        }
                    }
                }
                LUtils.e(beans);
            }

            @Override
            public void onFailure(String errInfo) {

            }
        });
    }

    /**
     * 接收上一页：实名制，新增第一步接收扫描身份证正反面
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 2 carries the picked photos under "select_result". The other branches check
        // only the result code, so they react to it whichever activity returned it.
        if (requestCode == 2 && resultCode == RESULT_OK) {
            List<String> selectResult = data.getStringArrayListExtra("select_result");
            checkIdAuth(selectResult);
        } else if (resultCode == 291) {
            finish();
        } else if (resultCode == 295) {// 重新识别
            clearUI();
        } else if (resultCode == 289) {
            LUtils.e("no_verify_worker---  AddWorkerFirstStepActivity");
            // The member bean received at start is handed back under "no_verify_worker" with the
            // same result code. It is null when this screen was opened for a uid or a new worker.
            Intent intent = new Intent();
            intent.putExtra("no_verify_worker", groupMemberListBean);
            setResult(resultCode, intent);
            finish();
        }
    }

    private void clearUI() {
        // Emptying both paths blocks Next again until both sides are recognized anew. Both
        // previews return to the dashed placeholder.
        font_path = "";
        back_path = "";
        viewBinding.layoutInfo.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(viewBinding.layoutInfo, View.GONE);
        viewBinding.rlPositive.setBackground(null);
        viewBinding.rlBack.setBackground(null);
        viewBinding.ivFont.setImageDrawable(getResources().getDrawable(R.drawable.draw_real_name_dash));
        viewBinding.ivBack.setImageDrawable(getResources().getDrawable(R.drawable.draw_real_name_dash));
    }
}
