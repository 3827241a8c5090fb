/*
 * Shows a bottom sheet listing chosen group members, lets the user remove them one at a time, and
 * hands the remaining list back through the listener when the bottom button is confirmed. The
 * constructor supplies the list, limit and listener. customizeUi then builds the list over that
 * list, keeps the sheet binding and wires the clicks. setViewText refreshes the count texts and
 * the empty view after each change. The adapter's data is the shared state: deleteMember edits it
 * in place, setMembers replaces it, and getMemberList reads it back, so every text and the confirm
 * check follow whatever the adapter holds.
 */
package com.dortario.mvvm.payment_request.dialog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dortario.common.GroupMemberInfo;
import com.dortario.mvvm.payment_request.adapter.ChooseMemberDialogAdapter;
import com.dortario.util.DensityUtils;
import com.dortario.util.FastClickUtil;
import com.dortario.util.ScreenUtils;
import com.dortario.util.Utils;
import com.dialog.bottom.BottomSheetDialogFragmentSnake;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.corporate.databinding.DialogApprovalChooseMemberBinding;
import com.torlanex.jgj.corporate.databinding.DialogSnakeBinding;
import com.torlanex.jgj.corporate.databinding.EmptyNoDataBinding;
import com.torlanex.scaffold.popup.dialog.TextContentSingleUnfilledBtWctDialog;
import com.torlanex.workerimpl.R;

import java.util.ArrayList;
import java.util.List;

public class DialogApprovalChooseMember extends BottomSheetDialogFragmentSnake {

    private FragmentActivity fragmentActivity;
    private DialogApprovalChooseMemberBinding binding;
    private DialogSnakeBinding snakeBinding;
    /**
     * Gets the confirmed list and each removed member; when null, confirming only closes the sheet
     * and deleting only updates the list.
     */
    private OnClickListener onClickListener;
    private List<GroupMemberInfo> list;

    private String groupId;
    private String classType;
    private EmptyNoDataBinding emptyView;
    private ChooseMemberDialogAdapter adapter;

    public boolean isSetUp = false;

    /**
     * Zero or below means no cap: the button shows the plain add count and confirm never checks
     * the size. Above zero it is the most members that may be confirmed.
     */
    private int maxLimit;


    /**
     * No-argument form for the framework when it recreates the fragment; everything stays unset,
     * and onCreate then closes the sheet.
     */
    public DialogApprovalChooseMember() {
    }

    /**
     * The list becomes the adapter's data once customizeUi runs, and maxLimit picks which button
     * text setViewText uses.
     */
    public DialogApprovalChooseMember(List<GroupMemberInfo> list, int maxLimit, OnClickListener onClickListener  ) {
        this.list = list;
        this.onClickListener = onClickListener;
        this.maxLimit = maxLimit;
    }

    public void setFragmentActivity(FragmentActivity fragmentActivity) {
        this.fragmentActivity = fragmentActivity;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setClassType(String classType) {
        this.classType = classType;
    }

    /**
     * May be called before the sheet is shown; then only the field changes and customizeUi picks
     * it up. Once the adapter exists, its data is swapped and the header and button texts are
     * recounted.
     */
    public void setMembers( List<GroupMemberInfo> list) {

        // The old list is cleared before anything else. A null or empty argument leaves the dialog
        // with no members.
        List<GroupMemberInfo> members = list != null ? list : new ArrayList<>();
        this.list.clear();
        this.list = members;
        if(this.adapter != null) {
            this.adapter.setNewData(members);
            if (snakeBinding != null) {
                setViewText(snakeBinding);
            }
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The members, limit and listener are not kept across recreation, so a restored sheet closes itself.
        if (savedInstanceState != null) {
            dismiss();
        }
    }

    @Override
    protected void customizeLogic(Context context) {

    }
    /**
     * Restyles the sheet header: the title is hidden, the right text becomes a close control with
     * a down arrow, and both side texts get 10dp margins. It then inflates the member list and
     * creates the adapter before the click wiring and setViewText, since both read the adapter.
     */
    @Override
    protected void customizeUi(@NonNull DialogSnakeBinding binding, @NonNull FrameLayout frameLayout, @NonNull LayoutInflater layoutInflater) {
        binding.flSnake.setBackgroundColor(ContextCompat.getColor(layoutInflater.getContext(), R.color.white));
        TextView tvTitleInSnake = binding.tvTitleInSnake;
        tvTitleInSnake.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility((View) tvTitleInSnake, View.GONE);

        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) binding.tvStartInSnake.getLayoutParams();
        layoutParams.leftMargin = DensityUtils.dp2px(requireContext(), 10);
        binding.tvStartInSnake.setLayoutParams(layoutParams);

        FrameLayout.LayoutParams layoutParamsTvEnd = (FrameLayout.LayoutParams) binding.tvEndInSnake.getLayoutParams();
        layoutParamsTvEnd.rightMargin = DensityUtils.dp2px(requireContext(), 10);
        binding.tvEndInSnake.setLayoutParams(layoutParamsTvEnd);
        binding.tvEndInSnake.setText("收起");
        binding.tvEndInSnake.setTextColor(ContextCompat.getColor(layoutInflater.getContext(), com.talbenor.library_base.R.color.color_999999));
        binding.tvEndInSnake.setCompoundDrawablePadding(DensityUtils.dp2px(layoutInflater.getContext(), 8));
        Drawable drawable = ContextCompat.getDrawable(requireActivity(), com.talbenor.library_base.R.drawable.arrow_down_black);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        binding.tvEndInSnake.setCompoundDrawables(null, null, drawable, null);

        this.binding = DialogApprovalChooseMemberBinding.inflate(LayoutInflater.from(getContext()), frameLayout, false);
        resize();

        this.binding.recyclerView.setLayoutManager(new LinearLayoutManager(layoutInflater.getContext(), RecyclerView.VERTICAL, false));
        // 计算最大高度并设置RecyclerView的maxHeight：屏幕高度的80%减去弹窗中其他内容的高度
        float maxHeight = DensityUtils.getScreenHeight(getContext()) * 0.80f - DensityUtils.dp2px(getContext(), 170) ;


        // For a 2000px screen where 170dp converts to 510px, the cap is 2000 * 0.8 - 510 = 1090px;
        // this call comes after resize, so its value is the one left in place.
        this.binding.recyclerView.setMaxHeight((int)maxHeight);
        adapter = new ChooseMemberDialogAdapter(list);
        adapter.bindToRecyclerView(this.binding.recyclerView);
        // Kept so setMembers can refresh the header count later without a binding of its own.
        this.snakeBinding = binding;
        initClickListener(binding);
        setViewText(binding);
        frameLayout.addView(this.binding.getRoot());

        // The peek height is adjusted only when the framework dialog is a BottomSheetDialog.
        if (getDialog() instanceof BottomSheetDialog) {
            Utils.setBottomDialogPeekHeight(((BottomSheetDialog) getDialog()));
        }
    }

    /**
     * Every count is read from the adapter's data, so this must run after the adapter exists. With
     * 3 members and maxLimit 5, the button uses the confirm format with 3 and 5; with maxLimit 0
     * it uses the add format with 3 alone. The empty view is shown only when the count is 0.
     */
    private void setViewText(@NonNull DialogSnakeBinding binding) {
        binding.tvStartInSnake.setText(Html.fromHtml(String.format(requireContext().getString(com.torlanex.jgj.jianpan.R.string.choose_member_count), adapter.getData().size())));
        if(maxLimit > 0 ) {
            this.binding.bottomLayout.setButtonText(String.format(requireContext().getString(com.torlanex.jgj.jianpan.R.string.confirm_choose_member_count), adapter.getData().size() , maxLimit));
        }else {

            this.binding.bottomLayout.setButtonText(String.format(requireContext().getString(com.torlanex.jgj.jianpan.R.string.confirm_add_member_count), adapter.getData().size()));
        }

        LinearLayout llEmpty = this.binding.llEmpty;
        int visibility = adapter.getData().size() > 0 ? View.GONE : View.VISIBLE;
        llEmpty.setVisibility(visibility);
        VdsAgent.onSetViewVisibility((View) llEmpty, visibility);
    }

    /**
     * Caps the list at 80% of the screen height, for example 1600px on a 2000px screen.
     */
    private void resize() {
        int screenHeight = ScreenUtils.getScreenHeight(requireActivity());
        int maxHeight = (int) (screenHeight * 0.8);
        binding.recyclerView.setMaxHeight(maxHeight);
    }

    private void initClickListener(@NonNull DialogSnakeBinding rootBinding) {
        rootBinding.tvEndInSnake.setOnClickListener(view -> {
            VdsAgent.lambdaOnClick(view);
            dismiss();
        });

        // Debounced. Over the limit, a notice dialog opens and the sheet stays open with nothing
        // sent; otherwise the listener gets the list and the sheet closes.
        binding.bottomLayout.setOnClickListener(view -> {
            VdsAgent.lambdaOnClick(view);
            if (FastClickUtil.isSafeFastDoubleClick(view)) {

                // With maxLimit 5, six members trigger the notice, while exactly five go through.
                if(maxLimit > 0  && adapter.getData().size() > maxLimit) {
                    TextContentSingleUnfilledBtWctDialog dialog = (TextContentSingleUnfilledBtWctDialog) new TextContentSingleUnfilledBtWctDialog.Builder<>(() -> new TextContentSingleUnfilledBtWctDialog(requireActivity()))
                            .setContentText("最多选择" + maxLimit + "人")
                            .setBottomBtText("我知道了")
                            .setTitleText("温馨提示")
                            .setCancelableOnTouchOutside(false)
                            .setOnDialogViewClickListener((popup, dialogView) -> {
                                popup.dismissPopup();
                            }).build();

                    dialog.show();

                    return;
                }

                if (onClickListener != null) {
                    onClickListener.onClick( getMemberList() );
                }
                dismiss();
            }
        });

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int viewId = view.getId();
                // The member is fetched before deletion, so the listener still gets the removed
                // item even though its position now holds the next one.
                GroupMemberInfo  md =(GroupMemberInfo)DialogApprovalChooseMember.this.adapter.getItem(position);
                if (md == null) return;

                if (viewId == com.torlanex.jgj.jianpan.R.id.tv_delete) {
                    deleteMember(position, rootBinding);
                    if(onClickListener != null) {
                        onClickListener.updateRoleList(md);
                    }
                }
            }
        });
    }

    /**
     * Removes the row from the adapter's data and notifies the removal. It then rebinds the rows
     * from that position on so the shifted rows match their new positions, recounts the texts, and
     * closes the sheet once the last member is gone.
     */
    private void deleteMember(int position, DialogSnakeBinding binding) {
        adapter.getData().remove(position);
        adapter.notifyItemRemoved(position);
        adapter.notifyItemRangeChanged(position, adapter.getData().size());
        setViewText(binding);

        if (adapter.getItemCount() <= 0) {
            dismiss();
        }
    }

    /**
     * Returns the adapter's data list itself, so later deletions show up in it; with no adapter or
     * no members it returns a new empty list.
     */
    public List<GroupMemberInfo> getMemberList() {
        if( adapter != null && !adapter.getData().isEmpty()) {
            return adapter.getData();
        }

        return new ArrayList<>();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }


    /**
     * Callbacks to the screen that opened the sheet: onClick on confirm, updateRoleList once for
     * each deleted member.
     */
    public interface OnClickListener {
        void onClick(List<GroupMemberInfo> list);
        void updateRoleList (GroupMemberInfo md);
    }
}
