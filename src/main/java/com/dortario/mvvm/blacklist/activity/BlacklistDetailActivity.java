/*
 * Shows the detail of one blacklist entry: the entry id and options come from the launching
 * intent, the view model loads the detail, and the result fills a log list and a user info block.
 * When the screen is not opened in read-only mode, the remove button opens a dialog. The text
 * entered there is sent to the view model together with the global group id and class type. A
 * removal result posts a "refresh_blacklist" event and closes the screen.
 */
package com.dortario.mvvm.blacklist.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dortario.constance.GlobalVariable;
import com.dortario.mvvm.blacklist.adapter.AdapterBlacklistDetail;
import com.dortario.mvvm.blacklist.dialog.DialogRemoveBlacklist;
import com.dortario.mvvm.blacklist.viewmodel.BlacklistDetailViewModel;
import com.torlanex.jgj.corporate.databinding.ActivityBlacklistDetailBinding;
import com.torlanex.jgj.corporate.databinding.NavigationRightTitleBinding;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.core.base.BaseActivity;
import com.jz.common.bean.BaseEventBusBean;

import org.greenrobot.eventbus.EventBus;

public class BlacklistDetailActivity extends BaseActivity<ActivityBlacklistDetailBinding, BlacklistDetailViewModel> implements View.OnClickListener {

    private NavigationRightTitleBinding bindingNavigation;
    private AdapterBlacklistDetail adapter = new AdapterBlacklistDetail();
    private int id;
    private boolean isRemove;
    private int flag;

    @Override
    protected void preActive() {
        // initData must run before initView, because initView reads isRemove from the intent.
        initData();
        initView();
    }

    @Override
    protected void subscribeObserver() {
        mViewModel.blacklistDetailLD.observe(this, this::showData);
        // Other screens that listen for the "refresh_blacklist" string can reload their lists
        // before this one closes.
        mViewModel.removeBlacklistLD.observe(this, o -> {
            EventBus.getDefault().post(new BaseEventBusBean("refresh_blacklist"));
            finish();
        });
    }

    @Override
    protected void dataObserve() {
        // Uses the id stored by initData; if the intent has no "blacklist_id" extra, the request
        // is made for id 0.
        mViewModel.getBlacklistDetail(id);
    }

    private void initData() {
        id = getIntent().getIntExtra("blacklist_id", 0);
        isRemove = getIntent().getBooleanExtra("BOOLEAN", false);
        flag = getIntent().getIntExtra("int_parameter",0);
    }

    private void initView() {
        bindingNavigation = NavigationRightTitleBinding.bind(mViewBinding.getRoot());
        bindingNavigation.title.setText("黑名单详情");

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mViewBinding.recyclerView.setLayoutManager(layoutManager);
        mViewBinding.recyclerView.setAdapter(adapter);

        // In read-only mode the whole remove area is gone, so no click listener is attached.
        if (isRemove) {
            mViewBinding.flRemove.setVisibility(View.GONE);
        } else {
            mViewBinding.tvRemove.setOnClickListener(this);
        }
    }

    private void showData(BlacklistDetailResult data) {
        if (data.getLog_list() != null) {
            // addData appends, so each emission adds its logs after any already shown.
            adapter.addData(data.getLog_list());
        }

        // The log list is filled even when user_info is null; only the user info block is skipped.
        if (data.getUser_info() == null) return;

        mViewBinding.userInfoLayout.showData(data);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_remove) {
            DialogRemoveBlacklist dialogRemoveBlacklist = new DialogRemoveBlacklist(this, content -> {
                // The group id falls back to 0 when the global value is empty; a non-numeric value
                // makes parseInt throw NumberFormatException.
                int groupId = 0;
                if (!TextUtils.isEmpty(GlobalVariable.getGroupId())) {
                    groupId = Integer.parseInt(GlobalVariable.getGroupId());
                }
                String classType = GlobalVariable.getClassType();

                // content is the text entered in the dialog.
                mViewModel.removeBlacklist(classType, groupId, id, content);
            });
            dialogRemoveBlacklist.show();
        }
    }
}
