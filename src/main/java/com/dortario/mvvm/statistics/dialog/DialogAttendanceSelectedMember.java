/*
 * Shows the currently selected members in a bottom sheet, lets the user delete them one row at a
 * time, and hands the result back. customizeUi builds the list and its adapter from the list given
 * to the constructor, so setMembers has an adapter to update only after that step. Deleting a row
 * removes it from the adapter's data, refreshes the count and empty view, reports the removed
 * member through updateRoleList, and closes the sheet once nothing is left. The close button
 * passes getMemberList to onClick before dismissing.
 */
package com.dortario.mvvm.statistics.dialog;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dortario.common.GroupMemberInfo;
import com.dortario.mvvm.payment_request.adapter.ChooseMemberDialogAdapter;
import com.dortario.util.DensityUtils;
import com.dortario.util.ScreenUtils;
import com.dortario.util.Utils;
import com.dialog.bottom.BottomSheetDialogFragmentSnake;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.corporate.databinding.DialogAttendanceSelectedMemberBinding;
import com.torlanex.jgj.corporate.databinding.DialogSnakeBinding;
import com.torlanex.jgj.jianpan.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 已选择成员列表
 */
public class DialogAttendanceSelectedMember extends BottomSheetDialogFragmentSnake {
    public boolean isSetUp = false;

    private OnClickListener onClickListener;
    private ChooseMemberDialogAdapter adapter;
    private List<GroupMemberInfo> list;
    private DialogAttendanceSelectedMemberBinding binding;

    public DialogAttendanceSelectedMember(List<GroupMemberInfo> list, OnClickListener onClickListener) {
        this.list = list;
        this.onClickListener = onClickListener;
    }

    /**
     * The held list is emptied before the checks. A null or empty argument, or a call before the
     * adapter exists, leaves it empty rather than unchanged; a shown list is redrawn empty.
     */
    public void setMembers(List<GroupMemberInfo> list) {
        this.list.clear();
        if (adapter == null || list == null || list.isEmpty()) {
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            return;
        }
        // The caller's list is kept by reference here, not copied.
        this.list = list;
        adapter.setNewData(list);
    }

    @Override
    protected void customizeLogic(Context context) {

    }

    @Override
    protected void customizeUi(DialogSnakeBinding rootBinding, FrameLayout frameLayout, LayoutInflater layoutInflater) {
        rootBinding.tvTitleInSnake.setText("已选择成员");
        rootBinding.tvEndInSnake.setText("关闭");
        // Inflated without attaching, so the view is added to frameLayout only once the list and
        // text are ready.
        binding = DialogAttendanceSelectedMemberBinding.inflate(LayoutInflater.from(getContext()), frameLayout, false);
        // resize sets the cap to 80% of the screen, but the assignment two lines below replaces it
        // with a smaller value, which is the one in effect.
        resize();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(layoutInflater.getContext(), LinearLayoutManager.VERTICAL, false));
        // If getScreenHeight returns 2000 and dp2px returns 510, the cap is 2000 * 0.8 - 510 =
        // 1090 px.
        float height = ((float) DensityUtils.getScreenHeight(getContext()) * 0.8F) - DensityUtils.dp2px(getContext(), 170);
        binding.recyclerView.setMaxHeight((int) height);
        // The adapter has to exist before initClickListener and setViewText, which both
        // dereference it.
        adapter = new ChooseMemberDialogAdapter(list);
        adapter.bindToRecyclerView(binding.recyclerView);
        initClickListener(rootBinding);
        setViewText();
        frameLayout.addView(binding.getRoot());
        // The peek height is adjusted only when the hosting dialog is a BottomSheetDialog.
        if (getDialog() instanceof BottomSheetDialog) {
            Utils.setBottomDialogPeekHeight((BottomSheetDialog) getDialog());
        }
    }

    private void setViewText() {
        // The count string is formatted and then parsed as HTML, so choose_member_count may carry
        // markup around its number, for example 3.
        binding.tvSelectedCount.setText(Html.fromHtml(String.format(requireContext().getString(R.string.choose_member_count), adapter.getData().size())));
        LinearLayout llEmpty = binding.llEmpty;
        // The empty placeholder is visible only when the adapter holds no items.
        int visibility = adapter.getData().size() > 0 ? View.GONE : View.VISIBLE;
        llEmpty.setVisibility(visibility);
        VdsAgent.onSetViewVisibility(llEmpty, visibility);
    }

    private void resize() {
        int height = (int) (ScreenUtils.getScreenHeight(requireActivity()) * 0.8);
        binding.recyclerView.setMaxHeight(height);
    }

    private void initClickListener(DialogSnakeBinding rootBinding) {
        rootBinding.tvEndInSnake.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            if (onClickListener != null) {
                // The listener receives the list before the sheet closes.
                onClickListener.onClick(getMemberList());
            }
            dismiss();
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                // The outer adapter is named explicitly because the callback's parameter has the
                // same name. A null item ends the handler without deleting anything.
                GroupMemberInfo groupMemberInfo = DialogAttendanceSelectedMember.this.adapter.getItem(position);
                if (groupMemberInfo == null) {
                    return;
                }
                if (id == R.id.tv_delete) {
                    // The member was fetched before removal, so it can still be reported
                    // afterwards. If this was the last row, deleteMember has already dismissed the
                    // sheet before updateRoleList runs.
                    deleteMember(position, rootBinding);
                    if (onClickListener != null) {
                        onClickListener.updateRoleList(groupMemberInfo);
                    }
                }
            }
        });
    }

    /**
     * 删除成员
     *
     * @param position
     */
    private void deleteMember(int position, DialogSnakeBinding binding) {
        adapter.getData().remove(position);
        adapter.notifyItemRemoved(position);
        // Rebinds the rows that follow so their positions refresh; removing position 1 from 4 rows
        // leaves 3 and notifies the range (1, 3).
        adapter.notifyItemRangeChanged(position, adapter.getData().size());
        setViewText();
        // Closing after the last deletion does not call onClick, so the caller sees only the
        // updateRoleList reports.
        if (adapter.getItemCount() <= 0) {
            dismiss();
        }

    }

    public List<GroupMemberInfo> getMemberList() {
        // Without an adapter or with no data, a fresh empty list is returned; otherwise the list
        // from getData is returned as is, not copied here.
        if (adapter == null || adapter.getData().isEmpty()) {
            return new ArrayList<>();
        } else {
            return adapter.getData();
        }
    }

    public interface OnClickListener {

        void onClick(List<GroupMemberInfo> list);

        void updateRoleList(GroupMemberInfo groupMemberInfo);

    }

    @Override
    public void dismiss() {
        super.dismiss();
    }
}
