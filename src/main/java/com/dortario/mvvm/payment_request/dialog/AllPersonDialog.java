/*
 * A bottom-sheet dialog that shows the users of one approval step in a six-column grid. The code
 * treats the last list item as fixed: it cannot be dragged, no other item can be dropped onto it,
 * and new users are inserted before it. Callers set the setup flag, group id, class type and
 * ApprovalProcessBean before the dialog is shown, because customizeUi builds the adapter from
 * transformAdapterData(isSetUp) at that point. User-picker results come back through
 * selectUserCallBacks, which replaces the whole list, or selectUserCallBack, which appends one
 * user. Outside setup mode, long-press dragging reorders the users. Confirm hands the adapter's
 * list to onYesClick, and dismiss notifies the listener and drops every reference.
 */
package com.dortario.mvvm.payment_request.dialog;

import android.content.Context;
import android.content.Intent;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dortario.common.GroupMemberInfo;
import com.dortario.mvvm.payment_request.adapter.ApprovalProcessChildViewAdapter;
import com.dortario.mvvm.payment_request.bean.ApprovalProcessBean;
import com.dortario.mvvm.payment_request.bean.ApprovalProcessChildBean;
import com.dortario.mvvm.payment_request.bean.ApprovalProcessUserBean;
import com.dortario.util.FastClickUtil;
import com.dialog.bottom.BottomSheetDialogFragmentSnake;
import com.torlanex.jgj.corporate.databinding.DialogApprovalAllPersonBinding;
import com.torlanex.jgj.corporate.databinding.DialogSnakeBinding;
import com.torlanex.jgj.jianpan.R;

import java.util.Collections;
import java.util.List;

public class AllPersonDialog extends BottomSheetDialogFragmentSnake {

    private FragmentActivity fragmentActivity;
    private DialogApprovalAllPersonBinding binding;

    private ApprovalProcessBean approvalProcessBean;
    private String groupId;
    private String classType;
    private ApprovalProcessChildViewAdapter adapter;

    /**
     * Read when the adapter data is built, each time a drag may start, and in the add and confirm
     * handlers. It must therefore be set before the dialog is shown for the initial list to match.
     */
    public boolean isSetUp = false; //为true时是设置页
    private ClickListener clickListener;

    public void setFragmentActivity(FragmentActivity fragmentActivity) {
        this.fragmentActivity = fragmentActivity;
    }

    /**
     * Before customizeUi runs the bean is only stored. Once the adapter exists, the grid is
     * rebuilt at once, and the arrow is shown only when the process type is 1.
     */
    public void setApprovalProcessBean(ApprovalProcessBean approvalProcessBean) {
        this.approvalProcessBean = approvalProcessBean;
        if (adapter != null && approvalProcessBean != null) {
            adapter.setArrow(approvalProcessBean.type != 1 ? false : true);
            adapter.setNewData(approvalProcessBean.transformAdapterData(isSetUp));
        }
    }

    public void setSetUp(boolean setUp) {
        isSetUp = setUp;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setClassType(String classType) {
        this.classType = classType;
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * 选择完成人的回调
     */
    public void selectUserCallBacks(List<GroupMemberInfo> dataList) {
        // Does nothing if the grid is empty. Otherwise it replaces the entire list with one type-1
        // item per member, in the order given, followed by a type-2 item with no user. For
        // example, three members produce four items.
        if (adapter.getItemCount() == 0) {
            return;
        }
        List<ApprovalProcessChildBean> adapterData = adapter.getData();
        adapterData.clear();
        for (GroupMemberInfo data : dataList) {
            ApprovalProcessUserBean userBean = new ApprovalProcessUserBean(data.uid, data.getReal_name(), data.getHead_pic());
            adapterData.add(new ApprovalProcessChildBean(1, userBean));
        }
        adapterData.add(new ApprovalProcessChildBean(2, null));
        adapter.notifyDataSetChanged();
    }

    /**
     * 选择某一位用户的回调
     * @param data
     */
    public void selectUserCallBack(GroupMemberInfo data) {
        if (adapter.getItemCount() == 0) {
            return;
        }
        List<ApprovalProcessChildBean> adapterData = adapter.getData();
        for (ApprovalProcessChildBean adapterDatum : adapterData) {
            // A user whose uid is already in the list is ignored. Items without a user bean, such
            // as the trailing type-2 item, are skipped in this check.
            if (adapterDatum.bean != null && TextUtils.equals(adapterDatum.bean.uid, data.uid)){
                return;
            }
        }
        ApprovalProcessUserBean userBean = new ApprovalProcessUserBean(data.uid, data.getReal_name(), data.getHead_pic());
        // Inserts just before the last item. For example, with [A, B, last], adding C gives [A, B,
        // C, last].
        adapterData.add(adapter.getItemCount()-1, new ApprovalProcessChildBean(1, userBean));
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void customizeUi(DialogSnakeBinding dialogSnakeBinding, FrameLayout frameLayout, LayoutInflater snakeLayoutInflater) {
        dialogSnakeBinding.tvTitleInSnake.setText("查看全部");
        dialogSnakeBinding.tvEndInSnake.setText("关闭");

        binding = DialogApprovalAllPersonBinding.inflate(LayoutInflater.from(getContext()), frameLayout, false);
        (adapter = new ApprovalProcessChildViewAdapter(getContext(), approvalProcessBean == null ? null : approvalProcessBean.transformAdapterData(isSetUp)) {
            @Override
            public void addUserJump() {
                if (FastClickUtil.isSafeFastDoubleClick("addUserJump")){
                    // In setup mode the dialog closes as soon as add is tapped. Otherwise it
                    // closes only if onAddClick returns true.
                    if (AllPersonDialog.this.isSetUp){
                        AllPersonDialog.this.dismiss();
                    }
                    if (AllPersonDialog.this.clickListener != null){
                        if (AllPersonDialog.this.clickListener.onAddClick()){
                            AllPersonDialog.this.dismiss();
                        }
                    }
                }
            }
        }).setClassType(classType);

        adapter.setGroupId(groupId);
        adapter.setSetUp(isSetUp);
        if (approvalProcessBean != null) {
            adapter.setArrow(approvalProcessBean.type == 1 ? true : false);
        }
        // The drag hint is hidden in setup mode, where dragging is disabled. INVISIBLE keeps the
        // hint's space in the layout.
        binding.tvShowTouch.setVisibility(isSetUp ? View.INVISIBLE : View.VISIBLE);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 6));
        binding.recyclerView.setAdapter(adapter);
        // Dragging is handled by MyItemTouchHelper, which reorders the adapter's own list in
        // place.
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new MyItemTouchHelper());
        itemTouchHelper.attachToRecyclerView(binding.recyclerView);

        initClickListener(dialogSnakeBinding);

        // The confirm handler passes the adapter's live list, including any drag order and the
        // trailing item, to onYesClick.
        binding.bottomLayout.setOnClickListener(v -> {
            if (FastClickUtil.isSafeFastDoubleClick(v)) {
                if (isSetUp){
                    dismiss();
                }
                if (clickListener != null){
                    if (clickListener.onYesClick(adapter.getData())){
                        dismiss();
                    }
                }
            }
        });

        frameLayout.addView(binding.getRoot());
    }

    private void initClickListener(DialogSnakeBinding dialogSnakeBinding) {
        dialogSnakeBinding.tvEndInSnake.setOnClickListener(v -> {
            dismiss();
        });
    }

    @Override
    public void dismiss() {
        // The listener's own dismiss is called before the references are cleared. After this,
        // setApprovalProcessBean only stores the bean, because the adapter is gone.
        super.dismiss();
        if (clickListener != null){
            clickListener.dismiss();
        }
        clickListener = null;
        fragmentActivity = null;
        approvalProcessBean = null;
        adapter = null;
    }

    public interface ClickListener {
        /**
         * 点击添加按钮
         * @return false：不关闭弹窗；  true：关闭弹窗
         */
        boolean onAddClick();

        /**
         * 点击确定按钮
         * @return false：不关闭弹窗；  true：关闭弹窗
         */
        boolean onYesClick(List<ApprovalProcessChildBean> dataList);

        /**
         * 关闭弹窗
         */
        void dismiss();
    }

    /**
     * Reads the outer dialog's isSetUp flag and adapter on every drag event.
     */
    public class MyItemTouchHelper extends ItemTouchHelper.Callback {
        @Override
        public boolean isLongPressDragEnabled() { //是否支持拖动排序
            // Evaluated on each long press, so dragging is available only outside setup mode.
            return !isSetUp;
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

        }

        @Override
        public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder srcHolder, @NonNull RecyclerView.ViewHolder targetHolder) {
            int fromPos = srcHolder.getLayoutPosition();
            int toPos = targetHolder.getLayoutPosition();
            // Refusing any move from or to the final position keeps that item last in the list.
            if (toPos == adapter.getData().size() - 1 || fromPos == adapter.getData().size() - 1) {
                return false;
            }
            // Adjacent swaps shift the items in between by one place. For example, moving from 1
            // to 4 swaps (1,2), (2,3) and (3,4), so the item ends at 4 and the former items 2 to 4
            // each move back one place, which matches the single notifyItemMoved call.
            if (fromPos < toPos) {
                for (int i = fromPos; i < toPos; i++) {
                    Collections.swap(adapter.getData(), i, i + 1);
                }
            } else {
                for (int i = fromPos; i > toPos; i--) {
                    Collections.swap(adapter.getData(), i, i - 1);
                }
            }
            adapter.notifyItemMoved(fromPos, toPos);
            return true;
        }

        //摆放控件
        @Override
        public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
            // After the drop, every cell is rebound, because onMove only reported a move.
            super.clearView(recyclerView, viewHolder);
            adapter.notifyDataSetChanged();
        }

        @Override
        public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
            //首先回调的方法 返回int表示是否监听该方向
            RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
            if (manager instanceof GridLayoutManager) {
                // Returning 0 means the last item cannot be picked up. A layout manager that is
                // not a grid also gets 0, so nothing can be dragged then.
                if (viewHolder.getLayoutPosition() == adapter.getData().size() - 1) { //最后一个不能拖动
                    return 0;
                }
                // Dragging is allowed in all four directions on the grid. Swipe flags are 0, so
                // onSwiped is never triggered.
                int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;  //拖拽
                return makeMovementFlags(dragFlags, 0);
            }
            return 0;
        }

        @Override
        public void onSelectedChanged(@Nullable RecyclerView.ViewHolder viewHolder, int actionState) {
            //拖动状态改变时（拖动开始 拖动结束）的回调
            if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                if (viewHolder instanceof BaseViewHolder) {
                    View lineView = ((BaseViewHolder) viewHolder).getView(R.id.iv_line_view);
                    lineView.setVisibility(View.GONE);
                }
                Vibrator vibrator = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);
                vibrator.vibrate(70);
            }
            super.onSelectedChanged(viewHolder, actionState);
        }
    }

    @Override
    protected void customizeLogic(Context context) {

    }

    /**
     * Has an empty body, so any activity result passed here is ignored.
     */
    public void onActivityResultCallBack(int requestCode, int resultCode, Intent data) {
    }

}
