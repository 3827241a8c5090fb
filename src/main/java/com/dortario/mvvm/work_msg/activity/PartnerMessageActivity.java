/*
 * Shows the partner message list in the shared work-message list screen, with a title from a
 * string resource instead of intent extras. preActive configures refresh and item spacing after
 * the base setup runs. dataObserve starts the first local database load, and pull-to-refresh
 * continues from the view model's last message id. Clicks are routed to
 * WorkMessageUtils.onItemClickPartnerMessage, and result codes 50, 85 and 86 from child screens
 * close this one and go back to the caller.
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
import com.dortario.mvvm.work_msg.viewmodel.PrtnerMessageMessageViewModel;
import com.dortario.widget.MultipleStatusView;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.corporate.databinding.WorkMessageListBinding;
import com.torlanex.jgj.jianpan.R;
import com.jz.basic.tools.DisplayUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PartnerMessageActivity extends WorkMessageBaseActivity<WorkMessageListBinding, PrtnerMessageMessageViewModel> {

    /**
     * No extras are added, so this screen does not depend on group data; request code 1 routes its
     * result to the caller.
     */
    public static void actionStart(Activity context) {
        Intent intent = new Intent(context, PartnerMessageActivity.class);
        context.startActivityForResult(intent, 1);
    }

    @Override
    protected void preActive() {
        super.preActive();
        mViewBinding.navTitle.setNavbarTitleText(R.string.partner_message);
        mViewBinding.navTitle.setOnNavbarLeftClickListener(view -> {
            VdsAgent.lambdaOnClick(view);
            finish();
        });
        bindSmartRefreshLayout().setEnableRefresh(true);
        bindSmartRefreshLayout().setEnableLoadMore(false);
        // Refresh is the only paging gesture because load-more is disabled just above. Passing the
        // last message id and false distinguishes it from the initial null/true load.
        bindSmartRefreshLayout().setOnRefreshListener(refreshLayout -> mViewModel.loadLocalDataBaseData(mViewModel.getLastMessageId(), false));

        bindRecyclerView().addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Layout position 0 is the bottom item in the reversed list, so 24dp is added
                // beneath it only; all others get a bottom offset of 0.
                if (parent.getChildLayoutPosition(view) == 0) {
                    outRect.bottom = DisplayUtils.dp2px(PartnerMessageActivity.this, 24);
                } else {
                    outRect.bottom = 0;
                }
            }
        });
    }

    @Override
    protected void subscribeObserver() {
        super.subscribeObserver();
    }

    @Override
    protected void dataObserve() {
        super.dataObserve();
        // Initial load with a null message id and true.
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
        // The third argument reverses the layout, so the first adapter item is drawn at the
        // bottom.
        return new LinearLayoutManager(this, RecyclerView.VERTICAL, true);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 50 is forwarded together with data; 85 and 86 are forwarded without it. All three finish
        // this screen, and other codes are ignored.
        if (resultCode == 50) {
            setResult(resultCode, data);
            finish();
        } else if (resultCode == 85 || resultCode == 86) {
            setResult(resultCode);
            finish();
        }
    }


    @Override
    public void onItemClick(View view, MessageBean bean, int position) {
        WorkMessageUtils.onItemClickPartnerMessage(this, bean);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after the base teardown and uses no instance state.
        PrtnerMessageMessageViewModel.setLastMessageInfoObservable();
    }

    @Override
    public boolean setMessageType() {
        return true;
    }

}
