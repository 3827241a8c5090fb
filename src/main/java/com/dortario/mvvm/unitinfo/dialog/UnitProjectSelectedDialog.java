/*
 * Shows a bottom sheet listing already-selected projects, with a count in the header, a delete
 * action per row and a confirm area. It is constructed with the list, an optional maximum and a
 * callback. customizeUi styles the shared header, sizes the list and draws inset dividers. It
 * builds the adapter over the list and wires the clicks. Deleting a row removes it from the
 * adapter, updates the count, reports the bean as unselected through delete, and closes the sheet
 * when nothing is left. Confirming passes getFileList to onClick and closes, unless the count
 * exceeds maxLimit, in which case only a notice dialog appears.
 */
package com.dortario.mvvm.unitinfo.dialog;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dortario.mvvm.unitinfo.adapter.UnitProjectSelectedDialogAdapter;
import com.dortario.util.DensityUtils;
import com.dortario.util.FastClickUtil;
import com.dortario.util.ScreenUtils;
import com.dortario.util.Utils;
import com.dialog.bottom.BottomSheetDialogFragmentSnake;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.torlanex.jgj.corporate.databinding.DialogApprovalChooseMemberBinding;
import com.torlanex.jgj.corporate.databinding.DialogSnakeBinding;
import com.torlanex.scaffold.popup.dialog.TextContentSingleFilledBtWctDialog;
import com.torlanex.workerimpl.R;
import com.jz.basic.popup.OnClickListenerForPopup;
import com.jz.basic.popup.TaggedPopup;
import com.jz.basic.recyclerview.listener.RecyclerViewListenTools;
import com.jz.basic.tools.DisplayUtils;
import com.jz.workspace.ui.project.bean.ProjectBean;

import java.util.ArrayList;
import java.util.List;

public class UnitProjectSelectedDialog extends BottomSheetDialogFragmentSnake {

    private DialogApprovalChooseMemberBinding binding;
    private UnitProjectSelectedDialogAdapter adapter;
    public boolean isSetUp = false;
    private List<ProjectBean> list;

    private String groupId;

    private String classType;

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setClassType(String classType) {
        this.classType = classType;
    }

    /**
     * Empties the held list first. Only when the adapter exists and the new list has entries does
     * it switch to the new list and append it to the adapter, so a null or empty argument just
     * leaves the old list empty.
     */
    public void setFiles(List<ProjectBean> list){
        this.list.clear();
        if (adapter!=null&&list!= null && !list.isEmpty()){
            this.list= list;
            adapter.addNewDataList(list);
        }
    }


    /**
     * Zero or less disables the cap; with 5, a sixth selection blocks confirm and shows the notice
     * instead.
     */
    private int maxLimit;

    @Override
    protected void customizeUi(DialogSnakeBinding rootBinding, FrameLayout flSnakeContainer, LayoutInflater inflater) {
        rootBinding.flSnake.setBackgroundColor(ContextCompat.getColor(inflater.getContext(), R.color.white));
        rootBinding.tvTitleInSnake.setVisibility(View.GONE);

        // The casts rely on the header text views sitting in a FrameLayout.
        FrameLayout.LayoutParams leftLayoutParams = (FrameLayout.LayoutParams) rootBinding.tvStartInSnake.getLayoutParams();
        leftLayoutParams.leftMargin = DensityUtils.dp2px(requireContext(), 10);
        rootBinding.tvStartInSnake.setLayoutParams(leftLayoutParams);
        rootBinding.tvStartInSnake.setTextColor(ContextCompat.getColor(inflater.getContext(), R.color.color_000000));

        FrameLayout.LayoutParams rightLayoutParams = (FrameLayout.LayoutParams) rootBinding.tvEndInSnake.getLayoutParams();
        rightLayoutParams.rightMargin = DensityUtils.dp2px(requireContext(), 10);
        rootBinding.tvEndInSnake.setLayoutParams(rightLayoutParams);
        rootBinding.tvEndInSnake.setText("收起");
        rootBinding.tvEndInSnake.setTextColor(ContextCompat.getColor(inflater.getContext(), com.torlanex.jgj.jianpan.R.color.color_349DEA));
        rootBinding.tvEndInSnake.setCompoundDrawablePadding(DensityUtils.dp2px(inflater.getContext(), 8F));
        // setCompoundDrawables needs explicit bounds, so they are set to the drawable's intrinsic
        // size or the arrow would not draw.
        Drawable drawableReset = ContextCompat.getDrawable(requireActivity(), com.jz.common.R.drawable.blue_arrow_down);
        drawableReset.setBounds(0, 0, drawableReset.getIntrinsicWidth(), drawableReset.getIntrinsicHeight());
        rootBinding.tvEndInSnake.setCompoundDrawables(null, null, drawableReset, null);

        binding = DialogApprovalChooseMemberBinding.inflate(LayoutInflater.from(getContext()), flSnakeContainer, false);


        // resize caps the list at 80% of the screen, but the following lines then set both minimum
        // and maximum to a smaller value.
        resize();
        //recyclerView
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(inflater.getContext(), RecyclerView.VERTICAL, false));


        // For example, a 2000 px screen at density 3 gives 1600 − 510 = 1090 px, which fixes the
        // list height.
        float height = DensityUtils.getScreenHeight(getContext()) * 0.8f - DensityUtils.dp2px(getContext(), 170);

        binding.recyclerView.setMinimumHeight((int) height);
        binding.recyclerView.setMaxHeight((int) height);

        adapter = new UnitProjectSelectedDialogAdapter(list,false,true);

        // Divider inset on each side and divider thickness, shared by both decoration callbacks.
        int left = DisplayUtils.dp2px(getContext(), 13);
        int topHeight = DisplayUtils.dp2px(getContext(), 1);
        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.bottom = topHeight;

            }

            @Override
            public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.onDrawOver(c, parent, state);

                int childCount = parent.getChildCount();

                Paint paint = new Paint();
                paint.setAntiAlias(true);
                paint.setColor(ContextCompat.getColor(getContext(), com.jz.common.R.color.scaffold_f7f8f9));

                for (int i = 0; i < childCount; i++) {
                    View view = parent.getChildAt(i);

                    RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();

                    float top = view.getBottom() + layoutParams.bottomMargin;

                    float bottom = top + topHeight;

                    float left1 = view.getLeft() + left;

                    float right = left1 + view.getWidth() - left * 2;

                    c.drawRect(left1, top, right, bottom, paint);


                }
            }
        });

        binding.recyclerView.setAdapter(adapter);

        // Both helpers read the adapter, so they must run after it is created.
        initClickListener(rootBinding);
        setViewText(rootBinding);

        flSnakeContainer.addView(binding.getRoot());
        if (getDialog() instanceof BottomSheetDialog) {
            Utils.setBottomDialogPeekHeight((BottomSheetDialog) getDialog());
        }
    }

    private void setViewText(DialogSnakeBinding rootBinding){
        // Header on the start side shows the selected count in bold, taken from the adapter data.
        rootBinding.tvStartInSnake.setText(Html.fromHtml("已选择：<b><font>" + adapter.getData().size() + "</font></b>"));
        // The empty layout is shown only when the adapter holds no items.
        binding.llEmpty.setVisibility(adapter.getData().size()>0?View.GONE:View.VISIBLE);
    }

    private void resize() {

        int maxHeight = (int) (ScreenUtils.getScreenHeight(requireActivity()) * 0.8);

        binding.recyclerView.setMaxHeight(maxHeight);

    }

    private void initClickListener(DialogSnakeBinding rootBinding) {
        rootBinding.tvEndInSnake.setOnClickListener(v -> {
            dismiss();
        });

        binding.bottomLayout.setOnClickListener(v -> {
            // The confirm action runs only when FastClickUtil accepts the click.
            if (FastClickUtil.isSafeFastDoubleClick(v)){
                if (maxLimit>0&&adapter.getData().size()>maxLimit){
                    new TextContentSingleFilledBtWctDialog.Builder<>(()->{
                        return new TextContentSingleFilledBtWctDialog(requireActivity());
                    }).setBottomBtText("确定").setTitleText("温馨提示").setOnDialogViewClickListener(new OnClickListenerForPopup() {
                        @Override
                        public void onViewClick(TaggedPopup dialog, View view) {
                            dialog.dismissPopup();
                        }
                    }).build().show();
                }else {
                    if (onClickListener!= null) {
                        // The callback receives the adapter's data or a new empty list, then the
                        // sheet closes.
                        onClickListener.onClick(getFileList());
                    }
                    dismiss();
                }
            }
        });

        // Only taps on the tv_delete child are handled; the bean comes from the held list at that
        // position.
        RecyclerViewListenTools.attach(binding.recyclerView, new int[]{com.torlanex.jgj.jianpan.R.id.tv_delete}, new RecyclerViewListenTools.ItemClickListener() {
            @Override
            public boolean onItemClick(RecyclerView parent, int position, View view) {
                if (view.getId() == com.torlanex.jgj.jianpan.R.id.tv_delete) {
                    ProjectBean bean = list.get(position);
                    if (bean != null) {
                        deleteMember(position,rootBinding);
                        if (onClickListener != null) {
                            bean.setSelected(false);
                            onClickListener.delete(bean);
                        }
                    }
                }

                return false;
            }
        });
    }

    /**
     * notifyItemRemoved animates the removal, and the range notify rebinds the rows that shifted
     * up. For example, removing position 2 of 5 rebinds from 2 with the remaining count 4.
     */
    private void deleteMember(int positon, DialogSnakeBinding rootBinding) {

        adapter.getData().remove(positon);
        adapter.notifyItemRemoved(positon);
        adapter.notifyItemRangeChanged(positon, adapter.getData().size());
        setViewText(rootBinding);

        // Deleting the last entry closes the sheet.
        if (adapter.getItemCount() <= 0) {
            dismiss();
        }
    }

    @Override
    protected void customizeLogic(Context appContext) {

    }


    /**
     * Before customizeUi (no adapter) or when nothing is selected, this returns a new empty list.
     */
    public List<ProjectBean> getFileList() {
        return adapter != null && !adapter.getData().isEmpty() ? adapter.getData() : new ArrayList<>();
    }

    private OnClickListener onClickListener;

    /**
     * maxLimit caps how many entries confirm accepts; the listener receives the confirm and delete
     * events.
     */
    public UnitProjectSelectedDialog(List<ProjectBean> list,int maxLimit, OnClickListener onClickListener) {
        this.list = list;
        this.onClickListener = onClickListener;
        this.maxLimit = maxLimit;
    }

    public interface OnClickListener {

        void onClick(List<ProjectBean> bean);

        void delete(ProjectBean bean);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }
}
