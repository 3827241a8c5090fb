/*
 * Shows the notebooks in the recycle bin as a paged list, lets the user enter a multi-select mode,
 * pick rows one by one or all loaded rows, and then delete or restore the selection for good.
 * Refresh and load-more both call the view model's getNoteBookList. Its LiveData result arrives in
 * setVaues, which either replaces msgList with a new adapter or appends to it. The fields sum and
 * isAllSelected mirror the selected flags on msgList's items and must be kept in step with them by
 * every path that changes selection. After a delete or restore succeeds, refreshList clears the
 * selection state and reloads from page 1.
 */
package com.torlanex.library.notebook.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.Html;
import android.text.Spanned;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.talbenor.library_notebook.R;
import com.talbenor.library_notebook.databinding.ActivityNoteBookRecycleBinBinding;
import com.torlanex.library.base.utils.Utils;
import com.torlanex.library.core.base.BaseActivity;
import com.torlanex.library.notebook.adapter.NoteBookRecycleBinAdapter;
import com.torlanex.library.notebook.bean.NoteBook;
import com.torlanex.library.notebook.dialog.NoteBookDeleteDialog;
import com.torlanex.library.notebook.viewmodel.NoteBookRecycleBinViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class NoteBookRecycleBinActivity extends BaseActivity<ActivityNoteBookRecycleBinBinding, NoteBookRecycleBinViewModel> {

    /**
     * Opens this screen from any activity with an explicit intent that carries no extras.
     */
    public static void actionStart(Activity activity){
        activity.startActivity(new Intent(activity, NoteBookRecycleBinActivity.class));
    }

    private NoteBookRecycleBinActivity mActivity;
    /**
     * Page number sent to getNoteBookList. onRefresh sets it to 1 and onLoadMore adds 1. It is
     * stepped back when a load returns null or an empty page, so the next load-more asks for that
     * same page again.
     */
    private int pg = 0;
    /**
     * Count of selected items in msgList. Delete and restore do nothing while it is 0.
     */
    private int sum;
    private boolean isAllSelected;//是否全选
    /**
     * Items loaded so far. After a refresh this is the very list passed to setVaues, and the
     * adapter is built on it, so appends here show up through notifyDataSetChanged.
     */
    private List<NoteBook> msgList;
    /**
     * True while the pending request is a refresh and false for load-more. setVaues reads it to
     * choose between replacing and appending.
     */
    private boolean isFlush;//是否刷新
    private int statusType;//列表的状态 1没有记录  2列表 3多选

    @Override
    protected void preActive() {
        initView();
    }

    @Override
    protected void dataObserve() {

    }

    @Override
    protected void subscribeObserver() {
//        获取记事本的列表
        mViewModel.noteBookListLD.observe(this, msgListTemp -> {
//        结束刷新 加载
            mViewBinding.refreshLayout.finishRefresh();
            mViewBinding.refreshLayout.finishLoadMore();
            // The spinners are stopped before the null check, so they also stop when no list comes
            // back.
            if(msgListTemp!=null){
                mViewBinding.listView.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(mViewBinding.listView, View.VISIBLE);
                setVaues(msgListTemp);
            }else{
                pg--;
            }
        });
//        彻底删除成功
        mViewModel.delNoteBookLD.observe(this, o -> refreshList());
//        恢复成功
        mViewModel.restoreNoteBookLD.observe(this, o -> {
            // Besides reloading, restore sends a local broadcast so that any receiver registered
            // for flush_notebook can react.
            refreshList();
            LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("flush_notebook"));
        });
    }


    public void initView() {
        mActivity = this;
        // The activity itself handles clicks for all five controls, and onClick dispatches on the
        // view id.
        mViewBinding.tvCancel.setOnClickListener(this);

        mViewBinding.tvMultiple.setOnClickListener(this);
        mViewBinding.tvAllChoose.setOnClickListener(this);
        mViewBinding.flDelete.setOnClickListener(this);
        mViewBinding.flExport.setOnClickListener(this);

        mViewBinding.tvTitle.setText("回收站");

//        刷新
        mViewBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isFlush = false;
                // For example, once page 1 is shown this requests page 2, and its items are
                // appended because isFlush is false.
                pg = pg + 1;
                mViewModel.getNoteBookList(mActivity, pg,"");
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isFlush = true;
                pg = 1;
                mViewModel.getNoteBookList(mActivity, pg, "");
            }
        });
//        自动触发刷新
        mViewBinding.refreshLayout.autoRefresh();

    }

    /**
     * Status 1 is the empty list, 2 the normal list and 3 multi-select. In status 3 the select-all
     * label follows isAllSelected.
     */
    private void setLayoutVisibility(int status) {
        statusType = status;
        switch (status) {
            case 1://没有记录
                mViewBinding.tvMultiple.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(mViewBinding.tvMultiple, View.GONE);
                mViewBinding.tvAllChoose.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(mViewBinding.tvAllChoose, View.GONE);
                mViewBinding.llDelete.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(mViewBinding.llDelete, View.GONE);
                break;
            case 2://记录
                mViewBinding.tvMultiple.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(mViewBinding.tvMultiple, View.VISIBLE);
                mViewBinding.tvCancel.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(mViewBinding.tvCancel, View.GONE);
                mViewBinding.tvAllChoose.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(mViewBinding.tvAllChoose, View.GONE);
                mViewBinding.llDelete.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(mViewBinding.llDelete, View.VISIBLE);
                break;
            case 3://多选
                mViewBinding.tvAllChoose.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(mViewBinding.tvAllChoose, View.VISIBLE);
                mViewBinding.llDelete.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(mViewBinding.llDelete, View.VISIBLE);
                mViewBinding.tvMultiple.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(mViewBinding.tvMultiple, View.GONE);
                mViewBinding.tvCancel.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(mViewBinding.tvCancel, View.VISIBLE);
                if (isAllSelected) {
                    mViewBinding.tvAllChoose.setText("取消全选");
                } else {
                    mViewBinding.tvAllChoose.setText("全选本页");
                }
                break;
        }
    }

    @Override
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        int viewId = view.getId();
        if (viewId==R.id.tv_multiple) {//多选
            setLayoutVisibility(3);
            // Puts the adapter into batch mode and redraws every row for the new mode.
            noteBookAdapter.setDelInBatches(true);
            noteBookAdapter.notifyDataSetChanged();

        } else if (viewId==R.id.tv_cancel) {//取消多选
            // Clears every selected flag and both counters before returning to status 2, so a
            // later multi-select starts with nothing chosen.
            isAllSelected = false;
            sum = 0;
            setBtnStatus(false);
            for (int i = 0; i < msgList.size(); i++) {
                msgList.get(i).setSelected(false);
            }
            setLayoutVisibility(2);
            noteBookAdapter.setDelInBatches(false);
            noteBookAdapter.notifyDataSetChanged();
        } else if (viewId==R.id.tv_all_choose) {//全选
            // Select-all covers every item in msgList, including items appended by load-more. For
            // example, with 45 items loaded, sum becomes 45.
            if (isAllSelected) {
                isAllSelected = false;
                setBtnStatus(false);
                mViewBinding.tvAllChoose.setText("全选本页");
                sum = 0;
                for (int i = 0; i < msgList.size(); i++) {
                    msgList.get(i).setSelected(false);
                }
            } else {
                isAllSelected = true;
                mViewBinding.tvAllChoose.setText("取消全选");
                sum = msgList.size();
                // On an empty list sum stays 0, so the buttons stay off and delete and restore
                // still return early.
                if (sum > 0) {
                    setBtnStatus(true);
                }
                for (int i = 0; i < msgList.size(); i++) {
                    msgList.get(i).setSelected(true);
                }
            }
            noteBookAdapter.notifyDataSetChanged();
        } else if (viewId==R.id.fl_delete) {//删除
            if (sum == 0) return;
            // The count is shown in its own colour inside a grey message. The selected ids are
            // read only when the user confirms in the dialog.
            Spanned dialogMsg = Html.fromHtml(Utils.getHtmlColor666666("确认要彻底删除选择的 ") + Utils.getHtmlColoreb4e4e(String.valueOf(sum)) + Utils.getHtmlColor666666(" 项记事本吗？删除后不可恢复"));
            NoteBookDeleteDialog noteBookDeleteDialog = new NoteBookDeleteDialog(this, dialogMsg, new NoteBookDeleteDialog.CallBackConfirm() {
                @Override
                public void callBack() {
                    mViewModel.delNoteBook(mActivity, getChooseNote());
                }
            });
            noteBookDeleteDialog.setRightText("彻底删除");
            noteBookDeleteDialog.show();
            VdsAgent.showDialog(noteBookDeleteDialog);
        } else if (viewId==R.id.fl_export) {//恢复
            // Restore has no confirmation step and goes straight to the view model.
            if (sum == 0) return;
            mViewModel.restoreNoteBook(mActivity, getChooseNote());
        }
    }

    /**
     * True marks the delete label and both action buttons as selected; false clears them.
     */
    private void setBtnStatus(boolean success) {
        mViewBinding.tvDelete.setSelected(success);
        mViewBinding.flDelete.setSelected(success);
        mViewBinding.flExport.setSelected(success);
    }

    private NoteBookRecycleBinAdapter noteBookAdapter;

    /**
     * Type 2 means one item was selected, and any other value means one was deselected. Each call
     * moves sum by one. For example, with 3 items loaded and 2 selected, selecting the third makes
     * sum 3, which equals the size, so the label switches to cancel select-all.
     */
    public void chooseLayout(int type) {
        if (type == 2) {
            sum = sum + 1;
            setBtnStatus(true);
            if (sum == msgList.size()) {
                isAllSelected = true;
                mViewBinding.tvAllChoose.setText("取消全选");
            }
        } else {
            sum = sum - 1;
            if (sum == 0) {
                setBtnStatus(false);
            }
            // After any deselection, sum falls below the size and select-all is cleared.
            if (sum < msgList.size()) {
                isAllSelected = false;
                mViewBinding.tvAllChoose.setText("全选本页");
            }

        }
    }

    /**
     * 获取选中记事本的id，以逗号分隔
     */
    private String getChooseNote() {
        // Joins the ids of selected items in list order with commas, for example "a,b". If nothing
        // is selected it returns an empty string.
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < msgList.size(); i++) {
            NoteBook val = msgList.get(i);
            if (val.isSelected()) {
                // The comma goes before every id after the first, so the result has no leading or
                // trailing comma.
                if (!stringBuilder.toString().isEmpty()) {
                    stringBuilder.append(",");
                }
                stringBuilder.append(val.getId());
            }
        }
        return stringBuilder.toString();
    }


    public void setVaues(List<NoteBook> msgval) {
        // Ensures the append path has a list to add to, even before any refresh has set one.
        if (msgList == null) msgList = new ArrayList<>();
        if (isFlush) {
            // A refresh swaps in a new adapter, scrolls to the top and resets the count and
            // buttons.
            msgList = msgval;
            noteBookAdapter = new NoteBookRecycleBinAdapter(mActivity, msgList);
            mViewBinding.listView.setAdapter(noteBookAdapter);
            mViewBinding.listView.setSelection(0);
            sum = 0;
            setBtnStatus(false);

            setLayoutVisibility(2);
            // Pull-to-refresh is turned off after a refresh result. refreshList turns it back on
            // before it forces a reload.
            mViewBinding.refreshLayout.setEnableRefresh(false);
            mViewBinding.refreshLayout.setEnableLoadMore(true);
        } else {
            msgList.addAll(msgval);
            noteBookAdapter.notifyDataSetChanged();
            // Scrolls to the last of the old rows. For example, with 20 items already loaded and
            // 20 appended, the size is 40 and row 19 is selected.
            mViewBinding.listView.setSelection(msgList.size() - msgval.size() - 1);
            if (msgval.size() == 0) {
                // An empty page takes back the increment made in onLoadMore.
                pg = pg - 1;
            }
            // New rows arrive unselected, so select-all no longer covers every item. Only the flag
            // and the label are reset; sum keeps its value.
            if (isAllSelected) {
                isAllSelected = false;
                mViewBinding.tvAllChoose.setText("全选本页");
            }
        }
        // A page shorter than 20 items is treated as the last page. For example, a refresh
        // returning 7 items disables load-more.
        if (msgval.size() < 20) {
            mViewBinding.refreshLayout.setEnableLoadMore(false);
        }

        // When no items are loaded, the placeholder replaces the list and the toolbar falls back
        // to status 1.
        if (msgList.size() == 0) {
            View vs1 = findViewById(R.id.layout_default);
            vs1.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(vs1, View.VISIBLE);
            mViewBinding.listView.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(mViewBinding.listView, View.GONE);
            setLayoutVisibility(1);
        } else {
            View vs1 = findViewById(R.id.layout_default);
            vs1.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(vs1, View.GONE);
            mViewBinding.listView.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(mViewBinding.listView, View.VISIBLE);
        }

    }

    /**
     * Runs after a successful delete or restore. It re-enables refresh and starts a delayed
     * autoRefresh, which goes through onRefresh with page 1. It also clears the select-all label
     * and the count so they match the unselected new list.
     */
    private void refreshList() {
        mViewBinding.refreshLayout.setEnableRefresh(true);
        mViewBinding.refreshLayout.autoRefresh(100);
        isAllSelected = false;
        mViewBinding.tvAllChoose.setText("全选本页");
        sum = 0;

    }
}
