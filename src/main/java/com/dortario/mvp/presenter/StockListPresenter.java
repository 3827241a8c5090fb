/*
 * Drives a paged list of stock records and its Excel export for one view. getStockList keeps its
 * filters and page in fields so that refresh, loadMore and a bus event can run the same query
 * again, and on a failed request it steps the page back. stockDownload fetches the export data
 * page by page. The first page creates the workbook, each page appends its rows, and the method
 * calls itself for the next page until a page returns fewer than 200 rows. The bus listener is
 * registered in attachView.
 */
package com.dortario.mvp.presenter;

import android.text.TextUtils;

import com.dortario.common.LaborGroupInfo;
import com.dortario.common.StockDownload;
import com.dortario.common.StockRecordList;
import com.dortario.mvp.base.BaseObserver;
import com.dortario.mvp.base.BasePresenter;
import com.dortario.mvp.base.RxBus;
import com.dortario.mvp.contract.StockListContract;
import com.dortario.mvp.event.RxEvent;
import com.dortario.util.ExcelUtil;

import java.io.File;
import java.util.List;

public class StockListPresenter extends BasePresenter<StockListContract.View> implements StockListContract.Presenter{

    /**
     * Filters from the last getStockList call, reused by refresh, loadMore and the bus event; they
     * stay null until the first call.
     */
    private String class_type,group_id,keyword;
    /**
     * page holds the page of the latest request; loadMore raises it and a failed request lowers it
     * again.
     */
    private int type,page=1;
    /**
     * Set when the first download page arrives, then read by every later page and by the success
     * callback.
     */
    private String fileName,filePath;

    @Override
    public void attachView(StockListContract.View view) {
        super.attachView(view);
        // Starts listening for bus events as soon as a view is attached.
        registerEvent();
    }

    @Override
    public void getStockList(String class_type, String group_id, int type, String keyword,
                             int page, boolean isShowDialog) {
        // Stored before the request so that the callbacks below and later refresh or loadMore
        // calls see this request's values.
        this.page = page;
        this.class_type = class_type;
        this.group_id = group_id;
        this.keyword = keyword;
        this.type = type;
        if (isShowDialog){
            mView.showLoadDialog();
        }
        addRxBindingSubscribe(mDataManager.getStockRecordList(class_type,group_id,type,keyword,page)
                .subscribeWith(new BaseObserver<StockRecordList>(mView,"") {
                    @Override
                    public void onNext(StockRecordList stockRecordList) {
                        List<StockRecordList.Detail> list = stockRecordList.getList();
                        mView.showStockInList(stockRecordList);
                        // An empty result only counts as an empty screen on page 1; an empty later
                        // page just means there are no more rows.
                        if (getPage() == 1 && (list == null || list.isEmpty())){
                            mView.showEmptyView();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (getPage()==1){
                            mView.showEmptyView();
                        }
                        // Undoes the increment made by loadMore so that the next loadMore retries
                        // the same page, e.g. a failed page 3 sets page back to 2.
                        if (getPage() > 1){
                            setPage(getPage()-1);
                        }
                        mView.complete();
                        super.onError(e);
                    }
                }));


    }


    @Override
    public void refresh() {
        page =1;
        getStockList(class_type,group_id,type,keyword,1,false);
    }

    @Override
    public void loadMore() {
        // The pre-increment stores the new page before the request, e.g. page 1 becomes 2 and page
        // 2 is requested.
        getStockList(class_type,group_id,type,keyword,++page,false);
    }

    @Override
    public void stockDownload(String class_type, String group_id,int type,String beginDate,String endDate,final int downLoadPage,final int pageFlag,final boolean isOut) {
        // Only the first page opens the dialog; later pages in the chain run under the same
        // dialog.
        if (downLoadPage == 1){
            mView.showLoadDialog();
        }
        addRxBindingSubscribe(mDataManager.stockDownload(class_type, group_id, type, beginDate, endDate, downLoadPage, pageFlag)
                .subscribeWith(new BaseObserver<StockDownload>(mView,"") {
                    @Override
                    public void onNext(StockDownload stockDownload) {
                        LaborGroupInfo group_info = stockDownload.getGroup_info();
                        // Only the first page names the file, builds the path and writes the
                        // header row.
                        if (downLoadPage == 1) {
                            List<String> column_name_data = stockDownload.getColumn_name_data();
                            StringBuilder builder = new StringBuilder();
                            if (group_info!=null){
                                // The title is the group name plus a dash when a name exists,
                                // followed by one of two fixed titles chosen by isOut.
                                builder.append(TextUtils.isEmpty(group_info.getGroup_name()) ? "" : group_info.getGroup_name()+"-");
                            }
                            builder.append(isOut ? "材料出库记录" : "材料入库记录");
                            fileName = ExcelUtil.getExcelFileName(builder.toString());

                            // Column names from the server are used when present; otherwise the
                            // local defaults for the out or in layout are used.
                            String[] strings = column_name_data != null && !column_name_data.isEmpty() ? column_name_data.toArray(new String[column_name_data.size()])
                                    : ExcelUtil.MaterialColumnName(isOut ? "out" : "in");
                            filePath = ExcelUtil.getFileFolder() + File.separator + fileName;
                            ExcelUtil.initExcel(builder.toString(), filePath, builder.toString(), strings, 0);
                        }
                        // Rows start at 2 and each downloaded page holds 200 rows
                        addRxBindingSubscribe(ExcelUtil.MaterialExcel(stockDownload.getList(),fileName,0,downLoadPage == 1 ? 2 : (2 + (downLoadPage -1 )*200))
                                .subscribe(integer -> {
                                    // A full page means more rows may follow, so fetch the next page
                                    if (integer >= 200){
                                        // The next page keeps class and group, drops the date
                                        // range, sends type 2 for outgoing or 1 for incoming, and
                                        // sends pageFlag 0 for any downLoadPage of 1 or more; page
                                        // 2 then writes from row 202.
                                        stockDownload(class_type,group_id,isOut ? 2 : 1,null,null,downLoadPage + 1,downLoadPage+1>1?0:1,isOut);
                                    }else {
                                        // A short page ends the chain: the dialog closes and the
                                        // view receives the finished file.
                                        mView.dismissLoadDialog();
                                        mView.stockDownloadSuccess(filePath,fileName);
                                    }
                                },throwable -> {
                                    mView.downloadFail();
                                    mView.dismissLoadDialog();
                                }));
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // This handles a failed page request, as opposed to a failed row write,
                        // and the base observer then handles the error.
                        mView.downloadFail();
                        super.onError(throwable);
                    }
                }));
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    private void registerEvent() {
        addRxBindingSubscribe(RxBus.getDefault()
                .toFlowable(RxEvent.class)
                .subscribe(rxEvent -> {
                    // Event code 99 reloads page 1 with the stored filters and shows the dialog.
                    if (rxEvent.getCode() == 99){
                        getStockList(class_type,group_id,type,keyword,1,true);
                    }

                }));
    }

}
