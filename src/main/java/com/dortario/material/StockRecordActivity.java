/*
 * Shows a group's stock as a category list beside a paged material list, with loading done by
 * StockRecordPresenter and results returned through the StockRecordContract.View callbacks below.
 * The group comes from the "group_info" extra, and the "BOOLEAN" extra (isStock) picks the mode.
 * In record mode, tapping a material opens its flow screen and the title's right button exports a
 * spreadsheet. Otherwise taps build a selection of up to six materials, each with an entered
 * quantity. The selection survives refreshes, searches and category changes because every loaded
 * page is re-marked against it. Leaving with a non-empty selection asks whether to stock out
 * first, and commit hands the selection to the stock-out screen.
 */
package com.dortario.material;

import android.Manifest;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dortario.common.GroupDiscussionInfo;
import com.dortario.common.StockList;
import com.dortario.common.StockOutParam;
import com.dortario.common.StockRecordType;
import com.dortario.dialog.CommentDialog;
import com.dortario.dialog.InputStockOutDialog;
import com.dortario.dialog.ShareExcelDialog;
import com.dortario.material.adapter.StockOutListAdapter;
import com.dortario.material.adapter.StockRecordTypeAdapter;
import com.dortario.mvp.base.BaseActivity;
import com.dortario.mvp.contract.StockRecordContract;
import com.dortario.mvp.presenter.StockRecordPresenter;
import com.dortario.popwindow.BottomPopWindow;
import com.dortario.util.AppTextUtils;
import com.dortario.util.CommonMethod;
import com.dortario.util.KeyBoardUtils;
import com.dortario.widget.AppSearchEdittextView;
import com.dortario.widget.DividerItemDecoration;
import com.torlanex.jgj.corporate.databinding.ActivityStockRecordBinding;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.base.listener.PermissionResultListener;
import com.torlanex.library.base.permissionx.XPermissionUtils;
import com.jz.basic.tools.DisplayUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class StockRecordActivity extends BaseActivity<StockRecordPresenter,ActivityStockRecordBinding>
        implements StockRecordContract.View{

    /**
     * Feeds the category column; its first entry is highlighted when the categories arrive.
     */
    private StockRecordTypeAdapter stockRecordTypeAdapter;
    /**
     * Holds every material loaded so far: page 1 replaces its data and later pages are appended.
     */
    private StockOutListAdapter stockOutListAdapter;
    /**
     * class_type and group_id are copied from the group info and stay null when the extra is
     * absent; every presenter call passes them as they are.
     */
    private String class_type;
    private String group_id;
    /**
     * Current search text, or null when no search is active; category changes pass it on so a
     * search stays applied.
     */
    private String key;
    /**
     * Null until a category is tapped, so the first load is unfiltered even though the first
     * category is shown highlighted.
     */
    private String cat_id;
    /**
     * True selects record mode: no selection bar, taps open the flow screen and the title button
     * downloads; defaults to false.
     */
    private boolean isStock;
    private GroupDiscussionInfo info;
    /**
     * Materials chosen for stock-out, newest first because new picks are inserted at index 0,
     * capped at six by the item click handler. contains and remove compare whole objects, while
     * page re-marking matches by getId.
     */
    private List<StockList.Stock> selected=new ArrayList<>();
    /**
     * Rebuilt on each commit from the current class type, group and selection.
     */
    private StockOutParam stockOutParam;
    /**
     * Whether the last load came from the search box; showEmptyView uses it to pick which
     * empty-state views to show.
     */
    private boolean isSearch;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_stock_record;
    }

    @Override
    protected StockRecordPresenter createPresenter() {
        return new StockRecordPresenter();
    }

    @Override
    protected void initDataAndEvents() {
        // A missing extra leaves info null, which is then forwarded unchanged to the add-material
        // and stock-out screens.
        info= (GroupDiscussionInfo) getIntent().getSerializableExtra("group_info");
        isStock=getIntent().getBooleanExtra("BOOLEAN",false);
        if (info!=null){
            class_type=info.getClass_type();
            group_id=info.getGroup_id();
        }
        // Views and adapters must exist before the two presenter calls, because their callbacks
        // write straight into the adapters.
        initView();
        initRecyclerView();
        mPresenter.getStockRecordType(class_type,group_id,1);
        mPresenter.getStockList(class_type,group_id,cat_id,null,1,true);
        // Routes taps on these four views to onClick.
        setOnClick(viewBinding.emptyView.addMaterial,viewBinding.commit,viewBinding.selectedView,viewBinding.titleLayout.rightTitle);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.selected_view:
                selectedPop();
                break;
            case com.jz.common.R.id.commit:
                commit();
                break;
            case R.id.add_material:
                // The add-material button is visible only in the non-search empty state, and it
                // opens the in-record screen for the same group.
                ARouter.getInstance().build("/material/in_record").withSerializable("group_info",info).navigation();
                break;
            case com.torlanex.workerimpl.R.id.right_title:
                // Storage permission is requested before downloading, and a denial does nothing.
                XPermissionUtils.getInstance().getPermission(this, new PermissionResultListener() {
                    @Override
                    public void GrantedPermission() {
                        // Nothing is requested when the list is empty; a notice is shown instead.
                        if (stockOutListAdapter!=null&&stockOutListAdapter.getData().size()==0){
                            CommonMethod.makeNoticeLong(getApplicationContext(),"没有可下载的数据",false);
                            return;
                        }
                        // The result arrives through stockFlowDownloadSuccess or downloadFail.
                        mPresenter.stockFlowDownload(class_type,group_id,null,null,1,1);
                    }

                    @Override
                    public void DeniedPermission() {

                    }
                }, XPermissionUtils.getInstance().getExternalStorageInfo(),
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE);
                break;
                default:
                    break;
        }
    }

    private void selectedPop() {
        if (selected.isEmpty()){
            CommonMethod.makeNoticeShort(this,"请选择出库材料",false);
            return;
        }
        // The popup edits the current selection, and its listener below syncs the changes back
        // into this screen.
        BottomPopWindow window=new BottomPopWindow(this,selected);
        window.show();
        window.setOnEditListener(new BottomPopWindow.OnEditListener() {
            @Override
            public void result(List<StockList.Stock> list,boolean isCommit) {
                // The popup's list replaces the selection contents. The whole list is then
                // redrawn, since several rows may have changed; position 0 is ignored when all is
                // true.
                selected.clear();
                selected.addAll(list);
                showCount(0,true);
                if (isCommit){
                    commit();
                }
            }

            @Override
            public void delete(StockList.Stock stock) {
                List<StockList.Stock> data = stockOutListAdapter.getData();
                // indexOf finds the row through equals. It returns -1 when the item is not on the
                // loaded pages, and then there is no row to clear.
                int index=data.indexOf(stock);
                if (index>=0){
                    data.get(index).setSelect(false);
                    stockOutListAdapter.notifyItemChanged(index);
                }

            }
        });
    }

    private void commit() {
        // Both the bottom bar and the exit dialog reach this method, so the empty guard covers
        // each path.
        if (selected.isEmpty()){
            CommonMethod.makeNoticeShort(this,"请选择出库材料",false);
            return;
        }
        stockOutParam=new StockOutParam();
        stockOutParam.setClass_type(class_type);
        stockOutParam.setGroup_id(group_id);
        stockOutParam.setStock(selected);
        ARouter.getInstance().build("/material/stock_out").withSerializable("group_info",info).withSerializable("BEAN",stockOutParam).navigation();
    }

    @Override
    public void showRecordType(StockRecordType data) {
        List<StockRecordType.TypeDetail> list=data.getList();
        // The list must hold at least one entry, because the first one is marked as the default
        // highlight.
        list.get(0).setSelect(true);
        stockRecordTypeAdapter.replaceData(list);
    }

    @Override
    public void showStockList(StockList stockList) {
        viewBinding.smartRefresh.setVisibility(View.VISIBLE);
        viewBinding.emptyView.getRoot().setVisibility(View.GONE);
        // list.size() is this page's count and drives the end-of-data decision below.
        List<StockList.Stock> list=stockList.getList();
        int count=list.size();
        // Marks page items whose id matches a selected one, so checkmarks come back after a
        // reload. For example, with ids 7 and 12 selected, a page holding 5, 7 and 9 gets only 7
        // marked.
        if (!selected.isEmpty()){
            for (int i=0;i<selected.size();i++){
                StockList.Stock select = selected.get(i);
                for (int j=0;j<list.size();j++){
                    StockList.Stock stock = list.get(j);
                    if (select.getId()==stock.getId()){
                        stock.setSelect(true);
                    }
                }
            }
        }
        // fewer than 20 items means the last page has been reached
        if (mPresenter.getPage()==1){
            // Clears a no-more-data state left by an earlier last page, so a refresh can page
            // again. For example, 20 items keep loading enabled, while 19 end it.
            viewBinding.smartRefresh.setNoMoreData(false);
            if (count<20){
                viewBinding.smartRefresh.finishRefreshWithNoMoreData();
            }else {
                viewBinding.smartRefresh.finishRefresh();
            }

            stockOutListAdapter.replaceData(list);
        }else {
            if (count<20){
                viewBinding.smartRefresh.finishLoadMoreWithNoMoreData();
            }else {
                viewBinding.smartRefresh.finishLoadMore();
            }
            stockOutListAdapter.addData(list);
        }
        // In record mode the rows hide their selection marks.
        stockOutListAdapter.setShowSelectView(!isStock);
    }

    @Override
    public void showEmptyView() {
        viewBinding.smartRefresh.setVisibility(View.GONE);
        viewBinding.emptyView.getRoot().setVisibility(View.VISIBLE);
        // An empty search shows only the search hint. An empty unfiltered list shows the text and
        // the add-material button instead.
        viewBinding.emptyView.search.setVisibility(isSearch?View.VISIBLE:View.GONE);
        viewBinding.emptyView.text.setVisibility(isSearch?View.GONE:View.VISIBLE);
        viewBinding.emptyView.addMaterial.setVisibility(isSearch?View.GONE:View.VISIBLE);
    }

    @Override
    public void complete() {
        // Closes whichever indicator is running, because the presenter calls this without saying
        // which load ended.
        viewBinding.smartRefresh.finishRefresh();
        viewBinding.smartRefresh.finishLoadMore();
    }

    @Override
    public void stockFlowDownloadSuccess(String filePath, String fileName) {
        // The exported file is offered for sharing with a wildcard MIME type.
        new ShareExcelDialog(this,filePath,"*/*").show();
    }

    @Override
    public void downloadFail() {

    }

    @Override
    public void onFinish(View view) {
        // With nothing selected, the screen closes normally; otherwise the user must choose
        // between leaving and stocking out.
        if (selected.isEmpty()){
            super.onFinish(view);
            return;
        }
        CommentDialog dialog = new CommentDialog.Builder(this)
                .setSingleButton(false)
                .setCloseable(false)
                .setContentVisibility(false)
                .setRightButtonTextColor(com.torlanex.useri.R.color.scaffold_primary)
                .setTipsText("材料已选择是否出库？")
                .build();
        dialog.show();
        dialog.setOnMultipleButtonClickListener(new CommentDialog.OnMultipleButtonClickListener() {
            @Override
            public void onLeftButtonClick(View view) {
                    // Leaving through the left button drops the selection.
                    finish();
            }

            @Override
            public void onRightButtonClick(View view) {
                // The right button opens the stock-out screen through commit and leaves this
                // screen open.
                commit();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Sends the back key through onFinish so it gets the same confirmation.
        onFinish(viewBinding.getRoot());
    }


    @Override
    protected boolean useViewBinding() {
        return true;
    }
    private void initView() {
        viewBinding.titleLayout.title.setText(isStock?R.string.record:R.string.stock_manager);
        viewBinding.inputLayout.clearEditText.setHint("请输入材料名称");
        viewBinding.inputLayout.setBgColor(com.torlanex.workerimpl.R.color.white);
        // Search input is capped at 20 characters.
        viewBinding.inputLayout.clearEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
        viewBinding.inputLayout.clearEditText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        viewBinding.inputLayout.setListener(new AppSearchEdittextView.CancelListener() {
            @Override
            public void cancel() {
                // Cancelling clears the search and reloads page 1 in the current category without
                // a key.
                isSearch=false;
                key=null;
                mPresenter.getStockList(class_type,group_id,cat_id,null,1,true);
            }
        });
        viewBinding.inputLayout.clearEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView tv, int actionId, KeyEvent event) {
                if(actionId== EditorInfo.IME_ACTION_SEARCH){
                    key= AppTextUtils.getEditText(viewBinding.inputLayout.clearEditText);
                    // An empty query only drops focus; the search still runs with an empty key and
                    // sets isSearch, so an empty result shows the search-style empty view.
                    if(TextUtils.isEmpty(key))
                        viewBinding.inputLayout.clearEditText.clearFocus();
                    isSearch=true;
                    mPresenter.getStockList(class_type,group_id,cat_id,key,1,true);
                    KeyBoardUtils.closeKeyboard(viewBinding.inputLayout.clearEditText, viewBinding.inputLayout.getContext());
                    // Returning true consumes the search action so the editor does not handle it
                    // again.
                    return true;
                }
                return false;
            }
        });
        // In record mode the right title becomes a download button with an icon 5dp from its text.
        // Bounds are set by hand because setCompoundDrawables draws using the drawable's existing
        // bounds. The selection bar is hidden.
        if(isStock){
            viewBinding.titleLayout.rightTitle.setCompoundDrawablePadding(DisplayUtils.dp2px(viewBinding.getRoot().getContext(),5));
            Drawable drawable2= getResources().getDrawable(R.drawable.downloaded_icon);
            drawable2.setBounds(0,0,drawable2.getIntrinsicWidth(),drawable2.getIntrinsicHeight());
            viewBinding.titleLayout.rightTitle.setCompoundDrawables(drawable2,null,null,null);
            viewBinding.titleLayout.rightTitle.setText(R.string.download);
            viewBinding.bottomSelect.setVisibility(View.GONE);
        }
    }
    private void initRecyclerView() {
        stockRecordTypeAdapter=new StockRecordTypeAdapter(R.layout.right_stock_type_item);
        viewBinding.typeList.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.typeList.setAdapter(stockRecordTypeAdapter);
        stockRecordTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<StockRecordType.TypeDetail> data = stockRecordTypeAdapter.getData();
                // Keeps a single highlighted category, then redraws the whole column because the
                // old highlight may be anywhere.
                for (int i=0;i<data.size();i++){
                    if (i==position){
                        data.get(i).setSelect(true);
                    }else {
                        data.get(i).setSelect(false);
                    }
                }
                stockRecordTypeAdapter.notifyDataSetChanged();
                cat_id=String.valueOf(data.get(position).getId());
                // A category change always restarts at page 1 and keeps the search key.
                mPresenter.getStockList(class_type,group_id,cat_id,key,1,true);
            }
        });

        stockOutListAdapter=new StockOutListAdapter(R.layout.stock_out_type_item);
        LinearLayoutManager list = new LinearLayoutManager(this);
        viewBinding.materialList.addItemDecoration(new DividerItemDecoration(this,1, 0,10));
        viewBinding.materialList.setLayoutManager(list);
        viewBinding.materialList.setAdapter(stockOutListAdapter);
        stockOutListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                StockList.Stock stock=stockOutListAdapter.getData().get(position);
                // In record mode a tap only navigates, and the selection is never touched.
                if (isStock){
                    ARouter.getInstance().build("/material/stock_flow").withSerializable("group_info",info).withInt("id",stock.getId()).navigation();
                }else {
                    if (stock.isSelect()){
                        stock.setSelect(false);
                        // Deselecting frees a slot under the six-item cap.
                        selected.remove(stock);
                        showCount(position,false);
                    }else {
                        // The cap is checked before the quantity dialog opens, so a seventh pick
                        // never gets that far.
                        if (selected.size()==6){
                            CommonMethod.makeNoticeShort(StockRecordActivity.this,"最多只能选6个",false);
                            return;
                        }
                        InputStockOutDialog outDialog = new InputStockOutDialog(StockRecordActivity.this, stock);
                        outDialog.setInputListener(new InputStockOutDialog.InputListener() {
                            @Override
                            public void getText(String name) {
                                stock.setSelect(true);
                                if (!selected.contains(stock)){
                                    stock.setInput_number(name);
                                    selected.add(0,stock);
                                }
                                // Redraws the row at the position captured when the tap happened.
                                showCount(position,false);
                            }

                        });
                        outDialog.show();
                    }
                }
            }
        });
        viewBinding.smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Paging is delegated to the presenter, which tracks the page number that
                // showStockList reads through getPage.
                mPresenter.loadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPresenter.refresh();
            }
        });

    }

    /**
     * Updates the badge with the selection size and hides it at zero. It then redraws either the
     * whole list or the single row given by position.
     */
    private void showCount(int position,boolean all) {
        if (selected.size()>0){
            viewBinding.unreadCount.setVisibility(View.VISIBLE);
            viewBinding.unreadCount.setText(""+selected.size());
        }else {
            viewBinding.unreadCount.setVisibility(View.GONE);
        }
        if (all){
            stockOutListAdapter.notifyDataSetChanged();
        }else {
            stockOutListAdapter.notifyItemChanged(position);
        }
    }
}
