/*
 * Edits how the conversation list is grouped. A switch turns grouping on (type 1) or off (type 0),
 * a fixed row shows the pinned group with id 1, and the other groups can be reordered by dragging
 * their handles. Each settings object from the view model refreshes the UI and stores a signature
 * of its type and group-id order. On back, a signature built from the current UI is compared with
 * the stored one, and a confirm dialog appears if they differ. The confirm button posts the UI
 * state, and the activity finishes with RESULT_OK once the view model signals the save. Until data
 * arrives, the settings controls are hidden and the stored signature is null.
 */
package com.dortario.activity;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dortario.adapter.ConvrGroupOfSettingAdapter;
import com.dortario.bean.convr.ConvrGroup;
import com.dortario.bean.convr.ConvrListInfo;
import com.dortario.common.MsgTypeSort;
import com.dortario.decoration.HorizontalSplitLineDecoration;
import com.dortario.dialog.common.DialogLeftRightBtnConfirm;
import com.dortario.util.AppTextUtils;
import com.dortario.util.DensityUtils;
import com.dortario.viewmodel.ConvrSettingViewModel;
import com.talbenor.library_base.R;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.torlanex.jgj.corporate.databinding.ActivityConvrSettingBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@Deprecated
public class ConvrSettingActivity extends com.torlanex.library.core.base.BaseActivity<ActivityConvrSettingBinding, ConvrSettingViewModel> {

    /**
     * The pinned group (mId 1) is kept out of the adapter and put back first when the UI is read
     * into a ConvrListInfo.
     */
    private ConvrGroup mTop;
    private ConvrGroupOfSettingAdapter mGroupOfSettingAdapter;
    /**
     * Signature of the last loaded settings, used by onBackPressed to detect unsaved edits.
     */
    private String mConvrListInfoSign;

    @Override
    public void onBackPressed() {
        // Before any data loads, both signatures are null and back leaves directly. Example: if
        // settings load as type 1 with ids 1,3,5 and the user drags 5 above 3, "1;1,5,3," no
        // longer equals "1;1,3,5,", so the dialog is shown.
        final ConvrListInfo convrListInfo = getConvrListInfoByUi();
        final String sign = getSignByConvrListInfo(convrListInfo);
        if (Objects.equals(mConvrListInfoSign, sign)) {
            super.onBackPressed();
        } else {
            showConfirmDialog();
        }
    }

    @Override
    protected void preActive() {
        mViewBinding.topBar.title.setText("设置");
        mViewBinding.topBar.rightTitle.setText("确定");
        mViewBinding.topBar.returnText.setOnClickListener(view -> {
            onBackPressed();
        });
        mViewBinding.tvChatGroup.setLayerPaint(AppTextUtils.getTextPaint(mViewBinding.tvChatGroup));

        // The fixed pinned row sits outside rvGroup, so it gets no drag handling and is only drawn
        // at half opacity.
        mViewBinding.groupFixed.tvName.setAlpha(.5f);
        mViewBinding.groupFixed.ibHandle.setAlpha(.5f);

        mViewBinding.rvGroup.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mViewBinding.rvGroup.addItemDecoration(new HorizontalSplitLineDecoration(DensityUtils.dp2px(this, 0.5f),
                DensityUtils.dp2px(this, 12f),
                DensityUtils.dp2px(this, 12f),
                ContextCompat.getColor(this, R.color.color_dbdbdb),
                ContextCompat.getColor(this, com.torlanex.workerimpl.R.color.white)));
        mGroupOfSettingAdapter = new ConvrGroupOfSettingAdapter();
        mViewBinding.rvGroup.setAdapter(mGroupOfSettingAdapter);
        final ItemTouchHelper groupItemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
            @Override
            public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                // Only vertical drags are allowed; swipe flags are 0, so swiping is disabled.
                final int dragFlag = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
                return makeMovementFlags(dragFlag, 0);
            }

            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder from, @NonNull RecyclerView.ViewHolder to) {
                // Equal positions return false, so no move is reported to the adapter.
                final int fromPosition = from.getBindingAdapterPosition();
                final int toPosition = to.getBindingAdapterPosition();
                if (fromPosition != toPosition) {
                    mGroupOfSettingAdapter.move(fromPosition, toPosition);
                    return true;
                }
                return false;
            }

            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
                // nothing to do
            }
        });
        groupItemTouchHelper.attachToRecyclerView(mViewBinding.rvGroup);
        // Starts a drag at once when a press lands on a row's handle, in addition to whatever
        // ItemTouchHelper does by itself.
        mViewBinding.rvGroup.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                // 只处理 down, 不拦截事件
                if (e.getAction() == MotionEvent.ACTION_DOWN) {
                    final View view = rv.findChildViewUnder(e.getX(), e.getY());
                    if (view != null) {
                        final View find = view.findViewById(com.torlanex.jgj.jianpan.R.id.ib_handle);
                        // 在拖动控件区域
                        if (find != null) {
                            // Converts the touch from list coordinates to row coordinates before
                            // testing it against the handle's bounds. Example: a row at y=200 and
                            // a touch at y=230 gives y=30, which falls inside a handle spanning 10
                            // to 50.
                            final float x = e.getX() - view.getX();
                            final float y = e.getY() - view.getY();
                            if (x >= find.getX() && x <= (find.getX() + find.getWidth()) &&
                                    y >= find.getY() && y <= (find.getY() + find.getHeight())) {
                                groupItemTouchHelper.startDrag(rv.getChildViewHolder(view));
                            }
                        }
                    }
                }
                // Always false, so the touch still reaches the rows and ItemTouchHelper.
                return false;
            }

            @Override
            public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                // nothing to do
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
                // nothing to do
            }
        });

        // Starts with settings hidden and a null signature, so a back press before loading exits
        // without the dialog.
        setConvrInfoToUi(null);
        mConvrListInfoSign = getSignByConvrListInfo(null);
        // Toggling only changes the UI; nothing is saved until the confirm button is pressed.
        mViewBinding.rlGroupedSwitch.setOnClickListener(view -> {
            if (mViewBinding.ivGroupedSwitch.isSelected()) {
                mViewBinding.ivGroupedSwitch.setSelected(false);
                mViewBinding.llGroupSort.setVisibility(View.GONE);
            } else {
                mViewBinding.ivGroupedSwitch.setSelected(true);
                mViewBinding.llGroupSort.setVisibility(View.VISIBLE);
            }
        });

        mViewBinding.topBar.rightTitle.setOnClickListener(view -> {
            saveGroupInfo();
        });
    }

    @Override
    protected void subscribeObserver() {
        // Any MsgTypeSort event on the bus reloads the settings.
        LiveEventBus
                .get(MsgTypeSort.class)
                .observe(this, msgTypeSort -> {
                    mViewModel.getGroupInfo(true, false);
                });
        mViewModel.getConvrListInfoLive().observe(this, new Observer<ConvrListInfo>() {
            @Override
            public void onChanged(ConvrListInfo convrListInfo) {
                // The baseline signature is taken from the loaded data itself, not from the UI
                // built from it.
                mConvrListInfoSign = getSignByConvrListInfo(convrListInfo);
                setConvrInfoToUi(convrListInfo);
            }
        });

        mViewModel.getConrListInfoSaveSingleLive().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Any emitted value finishes with RESULT_OK; the Boolean is not checked.
                setResult(Activity.RESULT_OK);
                finish();
            }
        });
    }

    @Override
    protected void dataObserve() {
        mViewModel.getGroupInfo(true, true);
    }

    private void setConvrInfoToUi(ConvrListInfo convrListInfo) {
        // 为空时不显示设置项
        if (convrListInfo == null) {
            mViewBinding.topBar.rightTitle.setVisibility(View.GONE);
            mViewBinding.rlGroupedSwitch.setVisibility(View.GONE);
            mViewBinding.llGroupSort.setVisibility(View.GONE);
            mGroupOfSettingAdapter.updateData(null);
            return;
        }
        mViewBinding.topBar.rightTitle.setVisibility(View.VISIBLE);
        mViewBinding.rlGroupedSwitch.setVisibility(View.VISIBLE);
        if (convrListInfo.type == 1) {
            mViewBinding.ivGroupedSwitch.setSelected(true);
            mViewBinding.llGroupSort.setVisibility(View.VISIBLE);
        } else {
            mViewBinding.ivGroupedSwitch.setSelected(false);
            mViewBinding.llGroupSort.setVisibility(View.GONE);
        }
        // 列表显示部分
        final List<ConvrGroup> groups = new ArrayList<>();
        // Reset on every load so that a pinned group from an earlier load is not kept. Null
        // entries are dropped, and if several groups have mId 1, the last one wins.
        mTop = null;
        if (convrListInfo.convrGroups != null) {
            for (ConvrGroup convrGroup : convrListInfo.convrGroups) {
                if (convrGroup != null) {
                    if (convrGroup.mId == 1) {
                        mTop = convrGroup;
                    } else {
                        groups.add(convrGroup);
                    }
                }
            }
        }
        // 固定的置顶分组
        if (mTop != null) {
            mViewBinding.groupFixed.tvName.setText(mTop.getGroupName());
            mViewBinding.groupFixed.getRoot().setVisibility(View.VISIBLE);
        } else {
            mViewBinding.groupFixed.getRoot().setVisibility(View.GONE);
        }
        // The adapter receives only the non-pinned groups, in their loaded order.
        mGroupOfSettingAdapter.updateData(groups);
    }


    private void saveGroupInfo() {
        mViewModel.postGroupInfo(getConvrListInfoByUi());
    }

    private ConvrListInfo getConvrListInfoByUi() {
        // The switch row's visibility marks whether data has loaded; while it is hidden the UI
        // holds no settings and null is returned.
        if (mViewBinding.rlGroupedSwitch.getVisibility() != View.VISIBLE) {
            return null;
        }
        final ConvrListInfo convrListInfo = new ConvrListInfo();
        convrListInfo.type = mViewBinding.ivGroupedSwitch.isSelected() ? 1 : 0;
        convrListInfo.convrGroups = new ArrayList<>();
        // Order is the pinned group first, then the adapter's current order with nulls skipped, so
        // drag changes go into the posted list.
        if (mTop != null) {
            convrListInfo.convrGroups.add(mTop);
        }
        for (ConvrGroup convrGroup : mGroupOfSettingAdapter.getGroups()) {
            if (convrGroup != null) {
                convrListInfo.convrGroups.add(convrGroup);
            }
        }
        return convrListInfo;
    }
    // 按照顺序
    private String getSignByConvrListInfo(ConvrListInfo convrListInfo) {
        // Encodes the type and the group ids in list order. For example, type 1 with ids 1,4,2
        // gives "1;1,4,2,", a null group adds "null,", and a null list gives "1;".
        if (convrListInfo == null) {
            return null;
        }
        final StringBuilder sb = new StringBuilder();
        sb.append(convrListInfo.type).append(';');
        final List<ConvrGroup> convrGroups = convrListInfo.convrGroups == null ? new ArrayList<>() : convrListInfo.convrGroups;
        for (ConvrGroup convrGroup : convrGroups) {
            sb.append(convrGroup == null ? null : convrGroup.mId).append(',');
        }
        return sb.toString();
    }

    private void showConfirmDialog() {
        final DialogLeftRightBtnConfirm dialogLeftRightBtnConfirm = new DialogLeftRightBtnConfirm(this,
                "温馨提示",
                "当前信息已修改尚未保存提交\n确定要离开此页面吗?",
                new DialogLeftRightBtnConfirm.LeftRightBtnListener() {
                    @Override
                    public void clickLeftBtnCallBack() {
                        // nothing to do
                    }

                    @Override
                    public void clickRightBtnCallBack() {
                        // Leaves without saving; the left button's callback is empty and changes
                        // nothing.
                        finish();
                    }
                });
        dialogLeftRightBtnConfirm.show();
    }
}
