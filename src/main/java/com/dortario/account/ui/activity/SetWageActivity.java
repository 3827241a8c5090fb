/*
 * Shows the wage standards of one member passed under the "BEAN" extra, newest first, with the
 * member's name in the title. onCreate reads and checks the extra first and stops if the screen is
 * finishing, since initView and setAdapter both dereference jgjAddrList. initView must also
 * precede setAdapter because it sets mActivity, which the adapter receives. The view bindings are
 * cleared in onDestroy.
 */
package com.dortario.account.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;

import com.dortario.account.ui.adapter.ProManagerSetWageAdapter;
import com.dortario.activity.BaseActivity;
import com.dortario.common.JgjAddrList;
import com.dortario.common.LaborGroupInfo;
import com.dortario.util.CommonMethod;
import com.torlanex.jgj.corporate.databinding.ActivityAccountSetwageBinding;
import com.torlanex.jgj.corporate.databinding.NavigationCenterTitleBinding;
import com.torlanex.library.base.utils.LUtils;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.List;

public class SetWageActivity extends BaseActivity {
    private SetWageActivity mActivity;
    private JgjAddrList jgjAddrList;
    private ActivityAccountSetwageBinding viewBinding;
    private NavigationCenterTitleBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityAccountSetwageBinding.inflate(LayoutInflater.from(this));
        setContentView(viewBinding.getRoot());
        binding = NavigationCenterTitleBinding.bind(viewBinding.getRoot());
        getIntentData();
        // getIntentData calls finish on bad input; returning here keeps the later steps from using
        // a null jgjAddrList.
        if (isFinishing()) {
            return;
        }
        initView();
        setAdapter();
    }
    public void getIntentData() {
        Serializable bean = getIntent().getSerializableExtra("BEAN");
        jgjAddrList = (JgjAddrList) bean;
        // A missing bean or uid shows a notice and closes the screen.
        if (jgjAddrList == null || TextUtils.isEmpty(jgjAddrList.getUid())) {
            CommonMethod.makeNoticeLong(this, "人员信息错误", false);
            finish();
            return;
        }
        LUtils.e("人员备注信息：", jgjAddrList);
    }
    public void initView() {
        mActivity = this;
        binding.title.setText(jgjAddrList.getReal_name()+"的工资标准");
    }

    private void setAdapter(){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        List<LaborGroupInfo> tpl_list = jgjAddrList.getTpl_list();
        // newest sort_time first
        Collections.sort(tpl_list, (o1, o2) -> {
            try {
                // o2 is compared against o1 so a later sort_time sorts ahead of an earlier one;
                // both strings must match the yyyy-MM-dd HH:mm:ss pattern.
                return sdf.parse(o2.getSort_time()).compareTo(sdf.parse(o1.getSort_time()));
            }catch (Exception ex){
                // An unparsable sort_time aborts the whole sort with an IllegalArgumentException,
                // which propagates out of onCreate.
                throw new IllegalArgumentException(ex);
            }
        });
        ProManagerSetWageAdapter adapter = new ProManagerSetWageAdapter(mActivity, tpl_list,jgjAddrList.getReal_name());
        viewBinding.listview.setAdapter(adapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Bindings are dropped so they no longer hold the view tree after the activity is
        // destroyed.
        viewBinding = null;
        binding = null;
    }
}
