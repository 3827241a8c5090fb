/*
 * Shows one attendance record's remark: its date and time, sign address, description and attached
 * pictures. Tapping a picture opens a full-size preview. onCreate reads the record from the
 * Intent, binds the views and then fills them, so initViewContent relies on both earlier steps.
 */
package com.torlanex.library.signin.client.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.hitomi.tilibrary.transfer.Transferee;
import com.torlanex.library.base.SignProListBean;
import com.torlanex.library.base.activity.BaseActivity;
import com.torlanex.library.base.custom.WrapGridview;
import com.torlanex.library.base.utils.LoadImageUtil;
import com.torlanex.library.base.utils.StringUtil;
import com.torlanex.library.base.utils.Utils;
import com.torlanex.library.signin.client.R;
import com.torlanex.library.signin.client.adapter.RemarkImageAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 考勤管理明细备注页面
 */
public class SignWorkRemarksActivity extends BaseActivity implements View.OnClickListener {
    private SignWorkRemarksActivity mActivity;
    private SignProListBean signProListBean;
    private WrapGridview gridView;
    private TextView tv_date, tv_location, tv_remarks, tv_remarks_info;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_work_detail_remarks);
        mActivity = this;
        getIntentData();
        initView();
        initViewContent();
    }

    public void getIntentData() {
        signProListBean = (SignProListBean) getIntent().getSerializableExtra("sign_detail");
    }

    private void initView() {
        setNavigationInfo(mActivity, true);
        // transferee is assigned here but not declared in this class. The grid's click listener
        // uses it for the full-size preview.
        transferee = Transferee.getDefault(this);
        gridView = (WrapGridview) findViewById(R.id.wrap_grid);
        tv_date = (TextView) findViewById(R.id.tv_date);
        tv_location = (TextView) findViewById(R.id.tv_location);
        tv_remarks = (TextView) findViewById(R.id.tv_remarks);
        tv_remarks_info = (TextView) findViewById(R.id.tv_remarks_info);
    }

    @Override
    public void onClick(View v) {
    }


    private void initViewContent() {
        setTextTitle(R.string.remark);
        tv_date.setText(signProListBean.getDate() + " " + signProListBean.getSign_time());
        tv_location.setText(!TextUtils.isEmpty(signProListBean.getSign_addr()) ? signProListBean.getSign_addr() : "");
        // An empty description hides both the label and the text. The text is still set below,
        // which has no visible effect while hidden.
        if (StringUtil.isNullOrEmpty(signProListBean.getSign_desc())) {
            tv_remarks.setVisibility(View.GONE);
            tv_remarks_info.setVisibility(View.GONE);
        }
        tv_remarks_info.setText(signProListBean.getSign_desc());
        initGrid();
    }


    /**
     * A field, so the item-click listener can read the full-address list built in initGrid.
     */
    private List<String> thumbList;

    private void initGrid() {
        // When there are no pictures, the grid is hidden and no click listener is set.
        if (Utils.isEmptyList(signProListBean.getSign_pic())) {
            gridView.setVisibility(View.GONE);
        } else {
            //图片预览使用完整地址
            thumbList = new ArrayList(signProListBean.getSign_pic());
            for (int i = 0; i < Utils.getListSize(thumbList); i++) {
                String temp = thumbList.get(i);
                thumbList.set(i, "https://cdn.example/" + temp);
            }
            // The adapter gets the original paths, while the prefixed copy is used only for the
            // preview.
            RemarkImageAdapter remarkImageAdapter = new RemarkImageAdapter(mActivity, signProListBean.getSign_pic());
            gridView.setAdapter(remarkImageAdapter);
            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position,
                                        long id) {
                    // The copy keeps the adapter's order, so the clicked position indexes the
                    // matching full address in thumbList.
                    LoadImageUtil.initialize().loadGridViewImage(mActivity, transferee, position,
                            thumbList, gridView, R.id.image, false);
                }
            });
        }
    }
}
