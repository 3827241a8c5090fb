/*
 * Shows one worker's real-name verification details for a project. onCreate inflates the layout
 * and binds the center-title bar onto the same root. initView then reads the uid and pro_id
 * extras, and getData runs after it, posting both ids and filling the text views from the parsed
 * LabourRealNameInfoBean. The team row, entry-date row and birth-date row are set only when their
 * source data is present. A failed request leaves the screen as inflated.
 */
package com.dortario.account.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;

import com.dortario.activity.BaseActivity;
import com.dortario.common.LabourRealNameInfoBean;
import com.dortario.util.RequestParamsToken;
import com.dortario.util.request.CommonHttpRequest;
import com.torlanex.jgj.corporate.databinding.ActivityLabourRealNameInfoBinding;
import com.torlanex.jgj.corporate.databinding.NavigationCenterTitleBinding;
import com.torlanex.jgj.jianpan.R;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;

import java.util.List;

public class LabourRealNameInfoActivity extends BaseActivity {

    private String uid;
    private String pro_id;

    private ActivityLabourRealNameInfoBinding viewBinding;
    private NavigationCenterTitleBinding titleBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityLabourRealNameInfoBinding.inflate(getLayoutInflater());
        // The title bar is bound from the activity layout's root rather than inflated on its own,
        // so its views must be part of that layout.
        titleBinding = NavigationCenterTitleBinding.bind(viewBinding.getRoot());
        setContentView(viewBinding.getRoot());
        initView();
        // getData has to run after initView because the request body uses the uid and pro_id read
        // there.
        getData();
    }

    private void initView() {
        titleBinding.title.setText(R.string.labour_real_name_info);
        uid = getIntent().getStringExtra("uid");
        pro_id = getIntent().getStringExtra("pro_id");
    }

    private void getData() {
        RequestParams params = RequestParamsToken.getExpandRequestParams(this);
        params.addBodyParameter("uid", uid);
        params.addBodyParameter("pro_id", pro_id);
        // The response is parsed as a single LabourRealNameInfoBean object
        // (CommonHttpRequest.OBJECT) and reaches onSuccess typed as Object, hence the cast below.
        CommonHttpRequest.commonRequest(this, "https://api.workday-app.example/jgb-education/get-user-verify-info", LabourRealNameInfoBean.class,
                CommonHttpRequest.OBJECT, params, true, new CommonHttpRequest.CommonRequestCallBack() {
                    @Override
                    public void onSuccess(Object result) {
                        LabourRealNameInfoBean realNameInfoBean = (LabourRealNameInfoBean) result;

                        if (realNameInfoBean != null) {

                            viewBinding.txtName.setText(realNameInfoBean.getReal_name());
                            viewBinding.txtAddress.setText(realNameInfoBean.getAddress());

                            List<LabourRealNameInfoBean.GroupListBean> listBeans = realNameInfoBean.getGroup_list();
                            // Group names are joined with '、' between them and no separator after
                            // the last, then '|' and the work type name are appended. For example,
                            // groups A and B with type T give A、B|T. With no groups the team row
                            // is not set at all.
                            if (!listBeans.isEmpty()) {
                                String type;
                                StringBuffer stringBuffer = new StringBuffer();
                                for (int i = 0; i < listBeans.size(); i++) {
                                    LabourRealNameInfoBean.GroupListBean bean = listBeans.get(i);

                                    if (i == listBeans.size() - 1) {
                                        stringBuffer.append(bean.getGroup_name());
                                    } else {
                                        stringBuffer.append(bean.getGroup_name() + "、");
                                    }
                                }

                                type = realNameInfoBean.getWork_type_name();
                                viewBinding.txtTeamWork.setText(stringBuffer.toString() + "|" + type);
                            }

                            viewBinding.txtPhone.setText(realNameInfoBean.getTelephone());
                            viewBinding.txtIdCard.setText(realNameInfoBean.getIdcard());
                            viewBinding.txtUnit.setText(realNameInfoBean.getBuilder_name());

                            // approach_time is split by fixed positions: characters 0–3 as year,
                            // 5–6 as month and everything from 8 on as day. It is therefore read
                            // as a four-digit year followed by one-character separators, in the
                            // yyyy-MM-dd layout.
                            String date = realNameInfoBean.getApproach_time();
                            String birth = String.valueOf(realNameInfoBean.getBirth());
                            StringBuffer dataBuffer;
                            if (!TextUtils.isEmpty(date)) {
                                dataBuffer = new StringBuffer().append(date.substring(0, 4))
                                        .append("年").append(date.substring(5, 7)).append("月")
                                        .append(date.substring(8)).append("日");

                                viewBinding.txtDate.setText(dataBuffer.toString());
                            }

                            // birth is read as packed digits: 0–3 year, 4–5 month, the rest day,
                            // in the yyyyMMdd layout. The length check covers the month substring,
                            // and a six-digit value yields an empty day part.
                            if (!TextUtils.isEmpty(birth) && birth.length() >= 6) {
                                dataBuffer = new StringBuffer().append(birth.substring(0, 4))
                                        .append("年").append(birth.substring(4, 6)).append("月")
                                        .append(birth.substring(6)).append("日");

                                viewBinding.txtBirthDate.setText(dataBuffer.toString());
                            }

                        }
                    }

                    @Override
                    public void onFailure(HttpException e, String error) {

                    }
                });
    }
}
