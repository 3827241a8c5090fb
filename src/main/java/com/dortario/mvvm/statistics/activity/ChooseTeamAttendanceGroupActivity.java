/*
 * Shows a list of attendance groups and lets the user select any number of them, then returns the
 * selected ids and names to the calling activity. startAction packs the group ids, boskId, a title
 * and an id string into the intent; initIntentData reads them back, and dataObserve passes that id
 * string to SignInViewModel.loadAttendanceGroupList. The listLiveData observer puts each loaded
 * list into the adapter. Row taps and the select-all toggle flip the selected flag on the
 * adapter's own AttendanceBean objects, and showSelectedData recounts them to refresh the toggle
 * label and the confirm button. Confirm joins the selected ids and names into comma-separated
 * strings and finishes with RESULT_CODE.
 */
package com.dortario.mvvm.statistics.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dortario.mvvm.receive_payment.bean.GroupIdBean;
import com.dortario.mvvm.statistics.adapter.ChooseTeamAttendanceGroupAdapter;
import com.dortario.mvvm.statistics.bean.AttendanceBean;
import com.dortario.mvvm.statistics.viewmodel.SignInViewModel;
import com.dortario.util.FastClickUtil;
import com.torlanex.jgj.corporate.databinding.ActivityTeamLaboursChooseUserBinding;
import com.torlanex.jgj.corporate.databinding.EmptyViewBinding;
import com.torlanex.jgj.corporate.databinding.NavigationRightTitleBinding;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.base.utils.DensityUtils;
import com.torlanex.library.base.utils.MathUtils;
import com.torlanex.library.core.base.BaseActivity;

import java.util.List;

/**
 * 班组考勤选择班组
 */
public class ChooseTeamAttendanceGroupActivity extends BaseActivity<ActivityTeamLaboursChooseUserBinding, SignInViewModel> {

    private NavigationRightTitleBinding bindingNavigation;
    private EmptyViewBinding bindingEmptyView;
    private ChooseTeamAttendanceGroupAdapter adapter;
    private String title;//标题

    /**
     * Result code passed to setResult on confirm, so a caller can tell a confirmed selection from
     * other results for request code 1.
     */
    public static final int RESULT_CODE = 261;
    /**
     * Read from the "BEAN" extra and passed unchanged to loadAttendanceGroupList when data is
     * requested.
     */
    private String group_ids_last;

    /**
     * Starts this screen for result with request code 1. The title travels under "STRING" and the
     * id string under "BEAN"; initIntentData reads these same keys.
     */
    public static void startAction(Activity activity, String groupIds, String boskId, String group_id_attendance_user, String title) {
        Intent starter = new Intent(activity, ChooseTeamAttendanceGroupActivity.class);
        starter.putExtras(GroupIdBean.createBundle(groupIds, boskId));
        starter.putExtra("STRING", title);
        starter.putExtra("BEAN", group_id_attendance_user);
        activity.startActivityForResult(starter, 1);
    }

    @Override
    protected void preActive() {
        initIntentData();
        initView();
        initRecycler();
    }

    private void initView() {
        bindingNavigation = NavigationRightTitleBinding.bind(mViewBinding.getRoot());
        // A null or empty title falls back to the choose_role string.
        bindingNavigation.title.setText(TextUtils.isEmpty(title) ? getString(R.string.choose_role) : title);

        bindingEmptyView = EmptyViewBinding.bind(mViewBinding.getRoot());
        bindingEmptyView.defaultBtn.setVisibility(View.GONE);
        bindingEmptyView.defaultDesc.setText("暂无数据");

        // Starts in the zero-item state: the toggle reads "全选" and confirm is disabled with no
        // listener until a non-empty list arrives.
        setBtnText("0", "0");
        btnUnClick();
        mViewBinding.tvChooseCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores toggle taps while the adapter holds no data.
                if (adapter.getData() == null || adapter.getData().isEmpty()) {
                    return;
                }
                // The toggle's own label decides the direction. If it reads "取消全选" (every item
                // selected), all items are cleared; otherwise all are selected. This relies on
                // setBtnText keeping the label in step with the data.
                boolean sel = !TextUtils.equals(mViewBinding.tvChooseCount.getText().toString(), "取消全选");
                for (AttendanceBean bean : adapter.getData()) {
                    bean.setSelected(sel);
                }
                adapter.notifyDataSetChanged();
                // Recount so the label flips, for example to "取消全选" right after selecting all.
                showSelectedData();
            }
        });
    }

    private void initIntentData() {
        Intent intent = getIntent();
        mViewModel.initGroupIdClassType(intent);
        title = intent.getStringExtra("STRING");
        group_ids_last = intent.getStringExtra("BEAN");
    }

    private void initRecycler() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mViewBinding.recyclerView.setLayoutManager(layoutManager);
        adapter = new ChooseTeamAttendanceGroupAdapter();
        mViewBinding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Only the item at layout position 0 gets an 8dp top offset, which gaps the list
                // from the content above it.
                if (parent.getChildLayoutPosition(view) == 0) {
                    outRect.top = DensityUtils.dp2px(ChooseTeamAttendanceGroupActivity.this, 8.0f);
                }
            }
        });
        mViewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mViewBinding.recyclerView.setAdapter(adapter);
        // A tap toggles only the tapped bean and rebinds only that row before recounting.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            AttendanceBean bean = ChooseTeamAttendanceGroupActivity.this.adapter.getItem(position);
            if (bean == null) {
                return;
            }
            bean.setSelected(!bean.isSelected());
            ChooseTeamAttendanceGroupActivity.this.adapter.notifyItemChanged(position);
            showSelectedData();
        });
    }

    @Override
    protected void subscribeObserver() {
        mViewModel.listLiveData.observe(this, new Observer<List<AttendanceBean>>() {
            @Override
            public void onChanged(List<AttendanceBean> attendanceBeans) {
                // A null or empty list shows the empty view and hides the list and bottom bar. The
                // adapter is not cleared, so its previous data stays in place.
                if (attendanceBeans != null && !attendanceBeans.isEmpty()) {
                    changeLayout(true);
                    adapter.setNewData(attendanceBeans);
                    showSelectedData();
                } else {
                    changeLayout(false);
                }
            }
        });
    }

    @Override
    protected void dataObserve() {
        mViewModel.loadAttendanceGroupList(true, group_ids_last);
    }

    private void changeLayout(boolean hasMember) {
        if (hasMember) {
            bindingEmptyView.defaultLayout.setVisibility(View.GONE);
            mViewBinding.recyclerView.setVisibility(View.VISIBLE);
            mViewBinding.smartRefresh.setVisibility(View.VISIBLE);
            mViewBinding.clBottom.setVisibility(View.VISIBLE);
            mViewBinding.bottomLine.setVisibility(View.VISIBLE);
        } else {
            bindingEmptyView.defaultLayout.setVisibility(View.VISIBLE);
            mViewBinding.recyclerView.setVisibility(View.GONE);
            mViewBinding.smartRefresh.setVisibility(View.GONE);
            mViewBinding.clBottom.setVisibility(View.GONE);
            mViewBinding.bottomLine.setVisibility(View.GONE);
        }
    }

    /**
     * Counts selected beans with MathUtils string arithmetic and passes the formatted count and
     * list size to setBtnText. For example, 3 of 5 selected gives the label "全选", and 5 of 5 gives
     * "取消全选".
     */
    private void showSelectedData() {
        List<AttendanceBean> data = adapter.getData();
        String selectedCount = "0";
        for (AttendanceBean bean : data) {
            if (bean.isSelected()) {
                selectedCount = MathUtils.add("1", selectedCount);
            }
        }
        String listSize = String.valueOf(data.size());
        setBtnText(MathUtils.numberFormatter(selectedCount), MathUtils.numberFormatter(listSize));
        // Confirm is enabled whenever the list is non-empty, even with nothing selected. In that
        // case the returned strings are empty.
        if (MathUtils.compareTo(listSize, "0") > 0) {
            btnClick();
        } else {
            btnUnClick();
        }
    }

    private void setBtnText(String selectedCount, String listSize) {
        // For an empty list the method returns early, so the confirm button's visibility is left
        // as it was.
        if (TextUtils.equals(listSize, "0")) {
            mViewBinding.tvChooseCount.setText("全选");
            mViewBinding.tvChooseCount.setSelected(false);
            mViewBinding.tvConfirm.setText("确定");
            return;
        } else if (TextUtils.equals(selectedCount, listSize)) {
            mViewBinding.tvChooseCount.setText("取消全选");
            mViewBinding.tvChooseCount.setSelected(true);
        } else {
            mViewBinding.tvChooseCount.setText("全选");
            mViewBinding.tvChooseCount.setSelected(false);
        }

        mViewBinding.tvConfirm.setText("确定");
        mViewBinding.tvConfirm.setVisibility(View.VISIBLE);
    }

    private void btnUnClick() {
        mViewBinding.tvConfirm.setClickable(false);
        mViewBinding.tvConfirm.setEnabled(false);
        // The listener is removed as well as disabling the button, so a stale handler cannot fire.
        mViewBinding.tvConfirm.setOnClickListener(null);
    }

    private void btnClick() {
        mViewBinding.tvConfirm.setClickable(true);
        mViewBinding.tvConfirm.setEnabled(true);
        mViewBinding.tvConfirm.setOnClickListener(v -> {
            // The result is only built and returned when FastClickUtil.isSafeFastDoubleClick
            // returns true for this view.
            if (FastClickUtil.isSafeFastDoubleClick(v)) {
                String[] ids = getAttendanceGroupIds();
                Intent intent = new Intent();
                // The caller reads joined ids from "BEAN" and joined names from "BEAN1". The two
                // strings have the same order and the same number of entries.
                intent.putExtra("BEAN", ids[0]);
                intent.putExtra("BEAN1", ids[1]);
                setResult(RESULT_CODE, intent);
                finish();
            }
        });
    }

    /**
     * Returns {ids, names} for the selected beans in list order. A comma goes before every entry
     * after the first, based on whether idsBuilder already holds text. For example, selected ids
     * 12 and 15 named A and B give "12,15" and "A,B". Null or empty data gives two empty strings.
     */
    private String[] getAttendanceGroupIds() {
        String[] ids = {"", ""};
        StringBuilder idsBuilder = new StringBuilder();
        StringBuilder names = new StringBuilder();
        List<AttendanceBean> data = adapter.getData();
        if (data == null || data.isEmpty()) {
            return ids;
        }
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).isSelected()) {
                if (idsBuilder.length() > 0) {
                    idsBuilder.append(",");
                    names.append(",");
                }
                idsBuilder.append(data.get(i).getId());
                names.append(data.get(i).getAttendanceGroupName());
            }
        }
        ids[0] = idsBuilder.toString();
        ids[1] = names.toString();
        return ids;
    }

    @Override
    protected void onDestroy() {
        // Adds no cleanup of its own and only defers to BaseActivity.
        super.onDestroy();
    }

}
