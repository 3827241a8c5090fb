/*
 * Lets the user pick one attendance type from a list loaded by the view model and returns that
 * choice to the calling screen. The caller passes the current type through startActionIntent, and
 * when the list arrives the entry whose type matches is marked selected. Tapping a row moves the
 * single selection to it. Save puts the selected bean in the result intent with RESULT_OK and
 * finishes.
 */
package com.dortario.mvvm.statistics.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dortario.mvvm.statistics.adapter.AttendanceTypeAdapter;
import com.dortario.mvvm.statistics.bean.AttendanceTypeBean;
import com.dortario.mvvm.statistics.viewmodel.SignInViewModel;
import com.dortario.util.FastClickUtil;
import com.torlanex.jgj.corporate.databinding.ActivityAttendanceTypeBinding;
import com.torlanex.jgj.corporate.databinding.NavigationCenterTitleBinding;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.core.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 上下班类别：单选
 */
public class AttendanceTypeActivity extends BaseActivity<ActivityAttendanceTypeBinding, SignInViewModel> {

    /**
     * Read from the "attendanceType" extra in initIntent. It may be null or empty, and then no
     * entry is preselected.
     */
    private String selectedType;//上下班考勤类别
    private List<AttendanceTypeBean> list = new ArrayList<>();
    private AttendanceTypeAdapter adapter;
    /**
     * Holds the bean the save button returns. It stays null until a loaded type matches
     * selectedType or a row is tapped, so the result extra can be null.
     */
    private AttendanceTypeBean selectedBean;

    public static Intent startActionIntent(Context context, Bundle bundle, String attendanceType) {
        Intent intent = new Intent(context, AttendanceTypeActivity.class);
        intent.putExtras(bundle);
        intent.putExtra("attendanceType", attendanceType);
        return intent;
    }

    @Override
    protected void preActive() {
        initIntent();
        initView();
        // This creates the adapter that the type observer fills through setNewData.
        initRecyclerView();
    }

    @Override
    protected void subscribeObserver() {
        mViewModel.typeLiveData.observe(this, attendanceTypeBeans -> {
            // The list is cleared and refilled in place because the adapter was built on this same
            // list object.
            list.clear();
            list.addAll(attendanceTypeBeans);

            // Only a non-empty preselected type resets the flags. Every other bean is unselected,
            // so at most one matching type stays marked. Without one, the flags stay as the view
            // model delivered them.
            if (!TextUtils.isEmpty(selectedType)) {
                for (AttendanceTypeBean bean : list) {
                    if (TextUtils.equals(selectedType, bean.getType())) {
                        bean.setSelected(true);
                        selectedBean = bean;
                    } else {
                        bean.setSelected(false);
                    }
                }
            }
            adapter.setNewData(list);
        });
    }

    @Override
    protected void dataObserve() {
        mViewModel.loadAttendanceTypeList();
    }

    private void initIntent() {
        selectedType = getIntent().getStringExtra("attendanceType");
    }

    private void initView() {
        NavigationCenterTitleBinding bindingNavigation = NavigationCenterTitleBinding.bind(mViewBinding.getRoot());
        bindingNavigation.title.setText(getString(R.string.attendance_type));

        mViewBinding.btnSave.setOnClickListener(v -> {
            // The result is set and the screen finished only when
            // FastClickUtil.isSafeFastDoubleClick approves the tap.
            if (FastClickUtil.isSafeFastDoubleClick(v)) {
                Intent intent = new Intent();
                // The result key "attendance_type" differs from the incoming extra key
                // "attendanceType".
                intent.putExtra("attendance_type", selectedBean);
                setResult(RESULT_OK,intent);
                finish();
            }
        });
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mViewBinding.recyclerView.setLayoutManager(layoutManager);
        adapter = new AttendanceTypeAdapter(list);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // this.adapter is needed because the lambda's first parameter, also named adapter,
            // shadows the field.
            AttendanceTypeBean info = (AttendanceTypeBean) this.adapter.getItem(position);
            if (info == null) {
                return;
            }
            // Every flag is cleared before the tapped one is set, which keeps the selection
            // single. The full-list refresh then redraws the old and new rows.
            for (AttendanceTypeBean bean : this.adapter.getData()) {
                bean.setSelected(false);
            }
            info.setSelected(true);
            this.adapter.notifyDataSetChanged();
            selectedBean = info;
        });
        mViewBinding.recyclerView.setAdapter(adapter);
    }

}
