/*
 * Activity that lists sign-in exceptions from the last 30 days. onCreate builds the views and
 * adapter, reads the group, user type and uid from the intent, and asks SignInManageModel for the
 * list when a group was passed. The model's LiveData then fills the adapter. A "signInTab" DataBus
 * event repeats the same request. Tapping an entry opens the repair detail route with that entry's
 * sign type, time and time type, plus the group.
 */
package com.jz.sign.ui.activity;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextPaint;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.scaffold.keel.ui.activity.ArchActivity;
import com.torlanex.signimpl.R;
import com.torlanex.signimpl.databinding.SignInAdditionalSignaturesListActivityBinding;
import com.torlanex.signimpl.databinding.SignInEmptyViewWorkBinding;
import com.jz.basic.databus.DataBus;
import com.jz.sign.adapter.AdditionalSignaturesListAdapter;
import com.jz.sign.bean.LaborGroupInfo;
import com.jz.sign.ui.bean.AdditionalSignaturesListBean;
import com.jz.sign.viewmodel.SignInManageModel;

import java.util.List;

/**
 *补签列表
 */
public class AdditionalSignaturesListActivity extends ArchActivity<SignInManageModel> {


    private SignInAdditionalSignaturesListActivityBinding mViewBinding;
    private LaborGroupInfo laborGroupInfo;
    private AdditionalSignaturesListAdapter listAdapter;
    /**
     * Empty-state view that the adapter shows when it has no rows.
     */
    private SignInEmptyViewWorkBinding view;
    private String user_type;
    private String sign_uid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before the request below, so the adapter exists and the content view is set
        // when data arrives.
        initView();
        getIntentData();

        // Without the BEAN1 extra no request is sent, on create or on refresh.
        if (laborGroupInfo != null){
            mViewModel.getAttendanceListData(sign_uid,user_type,laborGroupInfo);
        }
        // Subscribing after the request still works, because a new LiveData observer receives the
        // latest stored value once the activity is active.
        subscribeObserver();

    }

    private void initView() {
        mViewBinding = SignInAdditionalSignaturesListActivityBinding.inflate(getLayoutInflater());
        view = SignInEmptyViewWorkBinding.inflate(getLayoutInflater());
        setContentView(mViewBinding.getRoot());

        // The listener reads laborGroupInfo at click time, after getIntentData has filled it, not
        // when the listener is created.
        listAdapter = new AdditionalSignaturesListAdapter(this, new AdditionalSignaturesListAdapter.OnClick() {
            @Override
            public void onClick(AdditionalSignaturesListBean bean) {
                //补调列表点击事件
                ARouter.getInstance().build("/sign_impl/new_repair_detail")
                        .withInt("type", bean.getSign_type())
                        .withLong("repair_time", bean.getSign_time())
                        .withInt("sign_time_type",bean.getSign_time_type())//签离签到类型
                        .withSerializable("BEAN1", laborGroupInfo).navigation();
            }
        });

        //设置缺省界面
        view.defaultDesc.setText("最近30天内无考勤异常");
        listAdapter.setEmptyView(view.getRoot());
        mViewBinding.signInSignaturesRecycle.setAdapter(listAdapter);
        mViewBinding.titleLayout.setNavbarTitleText(getResources().getString(R.string.sign_in_repair));

        // FILL_AND_STROKE with a 0.8 stroke thickens the glyphs slightly, giving a faux-bold look
        // without a bold typeface.
        TextPaint paint = mViewBinding.signInSignaturesDescribe.getPaint();

//填充模式
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
//设置画笔宽度
        paint.setStrokeWidth(0.8f);

        mViewBinding.signInSignaturesDescribe.setLayerPaint(paint);


        //返回点击事件
        mViewBinding.titleLayout.setOnNavbarLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
            }
        });

    }



    @Override
    protected SignInManageModel createViewModel() {
        // Scoped to this activity, so the same model instance survives configuration changes.
        return new ViewModelProvider(this).get(SignInManageModel.class);
    }

    private void subscribeObserver() {
        // Bound to this activity's lifecycle, so updates stop after it is destroyed.
        mViewModel.getSignaturesListBeanMutableLiveData().observe(this, new Observer<List<AdditionalSignaturesListBean>>() {
            @Override
            public void onChanged(List<AdditionalSignaturesListBean> attendanceListBeanList) {
                // The list goes to the adapter before the null check, so a null list is passed
                // through as well.
                listAdapter.addNewDataList(attendanceListBeanList);

                // The description line shows only when there is at least one entry. For example, a
                // list of size 0 hides it and a list of size 3 shows it.
                if (attendanceListBeanList == null || attendanceListBeanList.size() == 0){
                    mViewBinding.signInSignaturesDescribe.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(mViewBinding.signInSignaturesDescribe, View.GONE);
                }else {
                    mViewBinding.signInSignaturesDescribe.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(mViewBinding.signInSignaturesDescribe, View.VISIBLE);
                }

            }
        });

        //考勤打卡通知，刷新列表
        DataBus.instance().with("signInTab").observeIn(this, data -> {
            // The event payload is ignored; any "signInTab" event reloads with the same uid, type
            // and group.
            if (laborGroupInfo != null){
                mViewModel.getAttendanceListData(sign_uid,user_type,laborGroupInfo);
            }
        });

    }

    private void getIntentData() {
        // Returns null when the extra is missing, which turns off both the initial load and
        // refreshes.
        laborGroupInfo = (LaborGroupInfo) getIntent().getSerializableExtra("BEAN1");
        user_type = getIntent().getStringExtra("type");
        sign_uid = getIntent().getStringExtra("uid");

    }

}
