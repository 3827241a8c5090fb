/*
 * Drives the stock list screen: it loads the record type filter, pages through stock entries and
 * exports the stock flow to an Excel file. getStockList keeps its filters and page in fields that
 * refresh, loadMore and a bus event reuse, and it steps the page back when a request fails.
 * stockFlowDownload creates the workbook from the first page and appends each page's rows at an
 * offset of 200 rows per page. It calls itself again until a page returns fewer than 200 rows. The
 * bus listener is registered in attachView.
 */
package com.dortario.mvp.presenter;

import android.text.TextUtils;

import com.dortario.common.LaborGroupInfo;
import com.dortario.common.StockDownload;
import com.dortario.common.StockList;
import com.dortario.common.StockRecordType;
import com.dortario.mvp.base.BaseObserver;
import com.dortario.mvp.base.BasePresenter;
import com.dortario.mvp.base.RxBus;
import com.dortario.mvp.contract.StockRecordContract;
import com.dortario.mvp.event.RxEvent;
import com.dortario.util.ExcelUtil;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.List;

public class StockRecordPresenter extends BasePresenter<StockRecordContract.View> implements StockRecordContract.Presenter{

    private String class_type;
    /**
     * Filters from the last getStockList call, reused by refresh, loadMore and the bus event.
     */
    private String group_id,category_id,keyword;
    /**
     * This is 0 until getStockList runs, so a loadMore before that would request page 1.
     */
    private int page;
    /**
     * Set when the first download page arrives, then read by later pages and by the success
     * callback.
     */
    private String fileName,filePath;

    @Override
    public void getStockRecordType(String class_type, String group_id, int type) {
        addRxBindingSubscribe(mDataManager.getStockRecordType(class_type, group_id, type)
                .subscribeWith(new BaseObserver<StockRecordType>(mView,"") {
                    @Override
                    public void onNext(StockRecordType stockRecordType) {
                        mView.showRecordType(stockRecordType);
                    }
                }));
    }

    @Override
    public void getStockList(String class_type, String group_id, String category_id,
                             String keyword, int page, boolean isShowDialog) {
        if (isShowDialog) {
            mView.showLoadDialog();
        }
        // Stored before the request so that the callbacks and later refresh or loadMore calls see
        // this request's page and filters.
        this.page = page;
        this.class_type = class_type;
        this.group_id = group_id;
        this.category_id= category_id;
        this.keyword =keyword;
        addRxBindingSubscribe(mDataManager.getStockList(class_type, group_id, category_id, keyword, page)
                .subscribeWith(new BaseObserver<StockList>(mView,"") {
                    @Override
                    public void onNext(StockList stockList) {
                        List<StockList.Stock> list = stockList.getList();
                        mView.showStockList(stockList);
                        // Only page 1 with no items shows the empty view; an empty later page just
                        // ends the list.
                        if (getPage() == 1 && (list == null || list.isEmpty())){
                            mView.showEmptyView();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (getPage()==1){
                            mView.showEmptyView();
                        }
                        // A loadMore from page 4 asked for page 5; a failure sets page back to 4,
                        // so the next loadMore asks for 5 again.
                        if (getPage() > 1){
                            setPage(getPage()-1);
                        }
                        mView.complete();
                        super.onError(e);
                    }
                }));

    }

    @Override
    public void stockFlowDownload(String class_type, String group_id, String beginDate, String endDate, final int downLoadPage, final int pageFlag) {
        // Only the first page opens the dialog; pages fetched by the recursion below run under it.
        if (downLoadPage == 1){
            mView.showLoadDialog();
        }
        addRxBindingSubscribe(mDataManager.stockFlowDownload(class_type, group_id, beginDate, endDate, downLoadPage, pageFlag)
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
                                // followed by a fixed title.
                                builder.append(TextUtils.isEmpty(group_info.getGroup_name()) ? "" : group_info.getGroup_name()+"-");
                            }
                            builder.append("材料库存记录");
                            fileName = ExcelUtil.getExcelFileName(builder.toString());

                            // Column names from the server are used when present; otherwise the
                            // local defaults for the flow layout are used.
                            String[] strings = column_name_data != null && !column_name_data.isEmpty() ? column_name_data.toArray(new String[column_name_data.size()])
                                    : ExcelUtil.MaterialColumnName("flow");
                            filePath = ExcelUtil.getFileFolder() + File.separator + fileName;
                            ExcelUtil.initExcel(builder.toString(), filePath, builder.toString(), strings, 0);
                        }
                        // Rows start at 2 and each downloaded page holds 200 rows
                        addRxBindingSubscribe(ExcelUtil.MaterialExcel(stockDownload.getList(), fileName, 0, downLoadPage == 1 ? 2 : (2 + (downLoadPage - 1) * 200))
                                .subscribe(new Consumer<Integer>() {
                                    @Override
                                    public void accept(Integer integer) {
                                        // A full page means more rows may follow, so fetch the next page
                                        if (integer >= 200) {
                                            // The next page keeps class and group, drops the date
                                            // range and sends pageFlag 0 for any downLoadPage of 1
                                            // or more; page 3 then writes from row 2 + 2*200 =
                                            // 402.
                                            stockFlowDownload(class_type, group_id, null, null, downLoadPage + 1, downLoadPage + 1 > 1 ? 0 : 1);
                                        } else {
                                            // A page with fewer than 200 rows ends the chain: the
                                            // dialog closes and the view receives the finished
                                            // file.
                                            mView.dismissLoadDialog();
                                            mView.stockFlowDownloadSuccess(filePath,fileName);
                                        }
                                    }
                                }, new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable throwable) {
                                        // A failed row write closes the dialog and reports the
                                        // failure without fetching further pages.
                                        mView.dismissLoadDialog();
                                        mView.downloadFail();
                                    }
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

    @Override
    public void refresh() {
        // Resets the page so the callbacks and later loadMore calls count from 1 again.
        page = 1;
        getStockList(class_type, group_id, category_id, keyword, 1,false);
    }

    @Override
    public void loadMore() {
        // The pre-increment stores the new page before the request, e.g. page 2 becomes 3 and page
        // 3 is requested.
        getStockList(class_type, group_id, category_id, keyword,++page,false);
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    @Override
    public void attachView(StockRecordContract.View view) {
        super.attachView(view);
        // Starts listening for bus events as soon as a view is attached.
        registerEvent();
    }

    private void registerEvent() {
        addRxBindingSubscribe(RxBus.getDefault()
                .toFlowable(RxEvent.class)
                .subscribe(rxEvent -> {
                    // Event code 99 reloads page 1 with the stored filters and shows the dialog.
                    if (rxEvent.getCode() == 99){
                        getStockList(class_type,group_id,category_id,keyword,1,true);
                    }

                }));
    }

}
