/*
 * Shows the work message list in the shared work-message list screen, titled from a string
 * resource. preActive sets up refresh and item spacing and calls
 * ConvrRepository.saveCompanyWorkTime, which onDestroy calls again. Rows load from the local
 * database, first from dataObserve and then on pull-to-refresh. Child screens can return result
 * code 96 with a MessageBean to update the list in place. Codes 50, 85 and 86 close this screen
 * and pass the code to its caller.
 */
package com.dortario.mvvm.work_msg.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dortario.common.MessageBean;
import com.dortario.mvvm.work_msg.utils.WorkMessageUtils;
import com.dortario.mvvm.work_msg.viewmodel.WorkMessageViewModel;
import com.dortario.repo.ConvrRepository;
import com.dortario.widget.MultipleStatusView;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.corporate.databinding.WorkMessageListBinding;
import com.torlanex.jgj.jianpan.R;
import com.jz.basic.tools.DisplayUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WorkMessageActivity extends WorkMessageBaseActivity<WorkMessageListBinding, WorkMessageViewModel> {

    /**
     * Request code 1; no extras are needed.
     */
    public static void actionStart(Activity context) {
        Intent intent = new Intent(context, WorkMessageActivity.class);
        context.startActivityForResult(intent, 1);
    }

    @Override
    protected void preActive() {
        super.preActive();
        mViewBinding.navTitle.setNavbarTitleText(R.string.work_message);
        mViewBinding.navTitle.setOnNavbarLeftClickListener(view -> {
            VdsAgent.lambdaOnClick(view);
            finish();
        });
        bindSmartRefreshLayout().setEnableRefresh(true);
        bindSmartRefreshLayout().setEnableLoadMore(false);
        // Pull-to-refresh is the only paging path because load-more is off. It continues from the
        // view model's last message id with false, unlike the null/true initial load.
        bindSmartRefreshLayout().setOnRefreshListener(refreshLayout -> mViewModel.loadLocalDataBaseData(mViewModel.getLastMessageId(), false));

        bindRecyclerView().addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // In the reversed layout, position 0 is the bottom row, so only it gets 24dp of
                // space beneath. Other rows are set to 0.
                if (parent.getChildLayoutPosition(view) == 0) {
                    outRect.bottom = DisplayUtils.dp2px(WorkMessageActivity.this, 24);
                } else {
                    outRect.bottom = 0;
                }
            }
        });
        // Called here after the list setup and again in onDestroy.
        ConvrRepository.saveCompanyWorkTime();
    }

    @Override
    protected void subscribeObserver() {
        super.subscribeObserver();
    }

    @Override
    protected void dataObserve() {
        super.dataObserve();
        // First load, passing a null message id and true.
        mViewModel.loadLocalDataBaseData(null, true);
    }

    @Override
    public MultipleStatusView bindMultipleStatusView() {
        return mViewBinding.multipleStatusView;
    }

    @Override
    public SmartRefreshLayout bindSmartRefreshLayout() {
        return mViewBinding.smartRefresh;
    }

    @Override
    public RecyclerView bindRecyclerView() {
        return mViewBinding.recyclerView;
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        // Reversed vertical layout, with the first item at the bottom.
        return new LinearLayoutManager(this, RecyclerView.VERTICAL, true);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 50) {
            setResult(resultCode, data);
            finish();
        } else if (resultCode == 96) {
            if (data != null) {
                MessageBean bean = (MessageBean) data.getSerializableExtra("BEAN");
                mViewModel.updateWorkListInfo(bean);
            }
        } else if (resultCode == 85 || resultCode == 86) {
            setResult(resultCode);
            finish();
        }
    }

    @Override
    public void onItemClick(View view, MessageBean bean, int position) {
        // The third argument is true for this screen's clicks.
        WorkMessageUtils.onItemClick(this, bean, true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ConvrRepository.saveCompanyWorkTime();
        // Static call after saving the work time; it takes nothing from this instance.
        WorkMessageViewModel.setLastMessageInfoObservable();
    }

    @Override
    public boolean setMessageType() {
        return true;
    }

}
