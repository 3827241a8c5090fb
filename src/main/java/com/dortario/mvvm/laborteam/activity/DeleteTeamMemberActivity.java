/*
 * Lets the user pick members of a labor group and remove them in one request. The view model loads
 * the members into labourMemberLiveData. The observer drops the first member whose group_user is
 * 1, stores the rest in list and hands them to the adapter. Taps on rows, or picks in the search
 * dropdown, flip each member's is_select flag, and updateBtnStatus recounts the selected rows to
 * light up and arm the delete button. Confirming the dialog sends the selected members to
 * operateUser, and a non-empty reply closes the screen with result code 9.
 */
package com.dortario.mvvm.laborteam.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dortario.common.JgjAddrList;
import com.dortario.dialog.common.DialogLeftRightBtnConfirm;
import com.dortario.mvvm.laborteam.adapter.CommonTeamMemberAdapter;
import com.dortario.mvvm.laborteam.dialog.DialogSearchMember;
import com.dortario.mvvm.laborteam.viewmodel.LaborTeamViewModel;
import com.dortario.util.CommonMethod;
import com.dortario.util.FastClickUtil;
import com.dortario.util.Utils;
import com.torlanex.jgj.corporate.databinding.ActivityDeleteTeamMemberBinding;
import com.torlanex.jgj.corporate.databinding.EmptyViewBinding;
import com.torlanex.jgj.corporate.databinding.NavigationCenterTitleBinding;
import com.torlanex.jgj.corporate.databinding.SearchViewLayoutGrayBinding;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.core.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/mvvm/delete_team_member")
public class DeleteTeamMemberActivity extends BaseActivity<ActivityDeleteTeamMemberBinding, LaborTeamViewModel> {
    CommonTeamMemberAdapter adapter;
    /**
     * Current member list; each search dialog is built from this list, and the observer below
     * replaces it on every load.
     */
    List<JgjAddrList> list = new ArrayList<>();
    private String proId;
    private SearchViewLayoutGrayBinding bindingSearch;
    private String labourGroupId;
    private NavigationCenterTitleBinding bindingNavigation;
    private DialogSearchMember dialogSearchMember;
    private EmptyViewBinding bindingEmptyView;

    /**
     * Opens this screen with request code 1, so the caller's onActivityResult sees result code 9
     * after a successful delete; groupId travels as the laborGroupId extra that initIntentData
     * reads.
     */
    public static void startAction(Activity context, Bundle bundle, String groupId) {
        ARouter.getInstance()
                .build("/mvvm/delete_team_member")
                .with(bundle)
                .withString("laborGroupId", groupId)
                .navigation(context, 1);
    }

    @Override
    protected void preActive() {
        // initRecyclerView must run before initListener, because initListener calls
        // updateBtnStatus, which reads the adapter's data.
        initIntentData();
        initView();
        initRecyclerView();
        initListener();
    }

    @Override
    protected void subscribeObserver() {
        mViewModel.labourMemberLiveData.observe(this, labourMemberList -> {
            // The previous list is emptied before the new one is checked; on a null or empty reply
            // the layout is left as it was.
            list.clear();
            if (labourMemberList == null || labourMemberList.isEmpty()) {
                return;
            }
            //移除第一个 group_user 为 1 的成员
            int removePosition = 0;
            // removePosition counts the rows before the first match, and removing by index inside
            // the for-each is possible only because the loop breaks right after. Example:
            // group_user values [0, 1, 1] remove only the second member, leaving [0, 1]. The list
            // from the LiveData is changed in place.
            for (JgjAddrList jgjAddrList : labourMemberList) {
                if (jgjAddrList.getGroup_user() == 1) {
                    labourMemberList.remove(removePosition);
                    break;
                }
                removePosition = removePosition + 1;
            }
            list = labourMemberList;
            // Checked again after removal: if the only member had group_user 1, the list is now
            // empty, so the empty view shows and the search bar is hidden.
            if (list.isEmpty()) {
                changeLayout(false);
                return;
            }
            changeLayout(true);
            adapter.setNewData(list);
        });

        // A null or empty reply counts as nothing deleted: the button state is refreshed and the
        // screen stays open.
        mViewModel.operateUserLiveData.observe(this, userList -> {
            if (userList == null || userList.isEmpty()) {
                updateBtnStatus();
                return;
            }
            CommonMethod.makeNoticeLong(this, getString(R.string.delete_success), true);
            setResult(9);
            finish();
        });
    }

    /**
     * Only the empty case touches the search bar; showing content does not make it visible again.
     */
    private void changeLayout(boolean showContent) {
        if (showContent) {
            mViewBinding.multipleView.showContent();
        } else {
            mViewBinding.multipleView.showEmpty();
            mViewBinding.llSearchView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void dataObserve() {
        mViewModel.loadLabourGroupMember();
    }

    private void initIntentData() {
        // The view model reads its own extras from the intent before it is given laborGroupId,
        // which startAction put in.
        mViewModel.initGroupIdClassType(getIntent());
        labourGroupId = getIntent().getStringExtra("laborGroupId");
        mViewModel.setLabourGroupId(labourGroupId);
    }

    private void initView() {
        bindingNavigation = NavigationCenterTitleBinding.bind(mViewBinding.getRoot());
        bindingSearch = SearchViewLayoutGrayBinding.bind(mViewBinding.getRoot());
        bindingNavigation.title.setText(getString(R.string.remove_team_person));
        bindingSearch.tvEdit.setHint("请输入姓名或手机号码查找");
    }

    private void initListener() {
        updateBtnStatus();
        // A new dropdown is built on each tap from the current list, so it searches the members of
        // the latest load.
        bindingSearch.tvEdit.setOnClickListener(v -> {
            dialogSearchMember = new DialogSearchMember(this, list, false, true, new DialogSearchMember.OnSingleListener() {
                @Override
                public void onSingle(JgjAddrList jgjAddr, int position) {
                    // The picked member is found in list by equals and its selection flag is
                    // copied over; when indexOf returns -1 nothing is copied. The redraw then runs
                    // from the dialog's position to the end of the adapter data.
                    int cur = list.indexOf(jgjAddr);
                    if (cur != -1) {
                        list.get(cur).setIs_select(jgjAddr.isIs_select());
                    }
                    adapter.notifyItemRangeChanged(position, adapter.getData().size());
                    updateBtnStatus();
                }
            });
            dialogSearchMember.showAsDropDown(bindingNavigation.layoutHead);
        });
    }

    private void initRecyclerView() {
        mViewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CommonTeamMemberAdapter();
        adapter.setShowSelectImageView(true);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Rapid repeated taps are dropped, so a single tap toggles a row only once.
                if (!FastClickUtil.isSafeFastDoubleClick(view)) {
                    return;
                }
                JgjAddrList item = (JgjAddrList) adapter.getItem(position);
                if (item == null) {
                    return;
                }
                // Flips the row's selection, redraws from this row to the end, and recounts the
                // selection for the delete button.
                item.setIs_select(!item.isIs_select());
                adapter.notifyItemRangeChanged(position, adapter.getData().size());
                updateBtnStatus();
            }
        });
        mViewBinding.recyclerView.setAdapter(adapter);
    }

    private List<JgjAddrList> getSelectedList() {
        //过滤出已选中的集合数据
        return Utils.filter(adapter.getData(), JgjAddrList::isIs_select);
    }

    /**
     * Runs once at startup and after every selection change. With zero rows selected, the button
     * background is unselected and taps on the button do nothing.
     */
    final void updateBtnStatus() {
        //过滤出已选中的集合数据
        List<JgjAddrList> selectList = getSelectedList();
        int deleteLoadingCount = selectList.size();
        // 按钮背景
        mViewBinding.btnDelete.getBinding().flBottom.setSelected(deleteLoadingCount > 0);

        // 删除提交按钮
        enableBtn(deleteLoadingCount > 0);
    }

    private void deleteMember() {
        DialogLeftRightBtnConfirm dialogLeftRightBtnConfirm = new DialogLeftRightBtnConfirm(this,
                "温馨提示", "确定要删除吗？", new DialogLeftRightBtnConfirm.LeftRightBtnListener() {
            @Override
            public void clickRightBtnCallBack() {
                // The selection is read again when the right button is pressed, so the request
                // carries the rows selected at confirm time.
                mViewModel.operateUser(getSelectedList(), "2");
            }

            @Override
            public void clickLeftBtnCallBack() {
            }
        });
        dialogLeftRightBtnConfirm.setSomeFixedParam0425();
        dialogLeftRightBtnConfirm.show();
    }

    public final Runnable runnable = this::finish;

    private void enableBtn(boolean enable) {
        // The listener is replaced on each call; passing null when nothing is selected keeps
        // deleteMember and its confirm dialog from opening.
        mViewBinding.btnDelete.setOnClickListener(!enable ? null : v -> {
            deleteMember();
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Checks for a null binding before dropping any pending post of runnable from the delete
        // button.
        if (mViewBinding != null) {
            mViewBinding.btnDelete.removeCallbacks(runnable);
        }
    }
}
