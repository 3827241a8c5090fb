/*
 * Drives a paged, filtered list of work-record flow entries, exports the filtered entries to an
 * Excel file page by page, deletes records and changes point-work pay. It also builds filter
 * labels, menu options and the default date range for the screen. getFlowList stores every filter
 * in fields, so refresh, loadMore and downLoad repeat the last query, and downLoad needs
 * getFlowList to have run first. The page field tracks the list page and is stepped back when a
 * later page fails.
 */
package com.dortario.mvp.presenter;

import android.graphics.Color;
import android.text.TextUtils;

import com.dortario.application.UclientApplication;
import com.dortario.common.BaseNetBean;
import com.dortario.common.FlowAccountInfo;
import com.dortario.common.FlowOption;
import com.dortario.common.JgjAddrList;
import com.dortario.common.LaborGroupInfo;
import com.dortario.common.SingleSelected;
import com.dortario.mvp.base.BaseObserver;
import com.dortario.mvp.base.BasePresenter;
import com.dortario.mvp.contract.FlowAccountContract;
import com.dortario.util.AccountUtils;
import com.dortario.util.DateUtil;
import com.dortario.util.ExcelUtil;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class FlowAccountPresenter extends BasePresenter<FlowAccountContract.View> implements FlowAccountContract.Presenter {

    /**
     * These filter fields hold the values from the latest getFlowList call. They stay null or 0
     * until that first call.
     */
    private String pro_id;
    private String group_id;
    /**
     * The 1-based page of the newest list request, written by getFlowList and setPage and read by
     * loadMore and the observers.
     */
    private int page = 1;
    private String accounts_type;
    private int is_down;
    private String start_time;
    private String end_time;
    private String budget_type;
    private String cuid;
    private String beuid;
    private int is_note;
    private int set_tpl;
    private int set_del;
    /**
     * Set when page 1 of an export arrives, then reused by later pages and by the success
     * callback.
     */
    private String fileName, filePath;

    /**
     * 获取流水列表
     *
     * @param pro_id
     * @param group_id
     * @param page
     * @param accounts_type
     * @param is_down
     * @param start_time
     * @param end_time
     * @param budget_type
     * @param cuid
     * @param beuid
     * @param is_note
     * @param set_tpl
     * @param set_del
     * @param isShowDialog
     */
    @Override
    public void getFlowList(String pro_id, String group_id, int page, String accounts_type, int is_down, String start_time, String end_time, String budget_type, String cuid, String beuid, int is_note, int set_tpl, int set_del, boolean isShowDialog) {
        // Saving the filters first lets refresh and loadMore repeat the query. The page is stored
        // before the response arrives, so a failure has to undo it in onError.
        this.pro_id = pro_id;
        this.group_id = group_id;
        this.page = page;
        this.accounts_type = accounts_type;
        this.is_down = is_down;
        this.start_time = start_time;
        this.end_time = end_time;
        this.budget_type = budget_type;
        this.cuid = cuid;
        this.beuid = beuid;
        this.is_note = is_note;
        this.set_tpl = set_tpl;
        this.set_del = set_del;
        if (isShowDialog) {
            mView.showLoadDialog();
        }
        addRxBindingSubscribe(mDataManager.getFlowList(pro_id, group_id, page, accounts_type, is_down, start_time, end_time, budget_type, cuid, beuid, is_note, set_tpl, set_del).subscribeWith(new BaseObserver<FlowAccountInfo>(mView, "https://api.example/workday/get-work-record-flow") {
            @Override
            public void onNext(FlowAccountInfo flowBean) {

                List<FlowAccountInfo.AccountList> accountList = flowBean.getList();
                mView.showFlowList(flowBean);
                // The view always gets the bean first. The empty view is added only when page 1
                // returns a null or empty list.
                if (getPage() == 1) {
                    //第一页而且没有数据时显示空布局
                    if (accountList == null || accountList.isEmpty()) {
                        mView.showEmptyView();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // A failed first page shows the empty view. A failed later page steps the page
                // back: for example, a loadMore from page 2 stored 3, the error returns it to 2,
                // and the next loadMore asks for 3 again.
                if (getPage() == 1) {
                    mView.showEmptyView();
                }
                //有异常时page-1
                if (getPage() > 1) {
                    setPage(getPage() - 1);
                }
                //有异常调用完成
                mView.complete();
                super.onError(e);
            }
        }));
    }

    /**
     * 记工流水下载
     *
     * @param pageNo
     */
    public void downLoad(int pageNo) {
        // Only the first page opens the dialog. Later pages run under it until the last page is
        // written or a write fails, which dismisses it.
        if (pageNo == 1) {
            mView.showLoadDialog();
        }
        // Reuses the saved filters but forces is_down to 1, and leaves the page field alone, so
        // exporting does not disturb list paging.
        addRxBindingSubscribe(mDataManager.getFlowList(pro_id, group_id, pageNo, accounts_type, 1, start_time, end_time, budget_type, cuid, beuid, is_note, set_tpl, set_del).subscribeWith(new BaseObserver<FlowAccountInfo>(mView, "https://api.example/workday/get-work-record-flow") {
            // Replacing onComplete with an empty body keeps the base observer's completion
            // handling from running after each exported page.
            @Override
            public void onComplete() {
            }

            @Override
            public void onNext(FlowAccountInfo flowBean) {
                // Data for page 1 starts at row 2, and each later page is offset by 20 rows. For
                // example, page 3 starts at 2 + 20 * 2 = 42.
                int row = 2;
                if (pageNo == 1) {
                    // The file name, the date-range title and the path are created once, on page
                    // 1, and the later pages reuse them.
                    fileName = ExcelUtil.getExcelFileName("记工流水");
                    String title = (DateUtil.convertTime(start_time)) + "~" + (DateUtil.convertTime(end_time)) + "的记工流水";
                    filePath = ExcelUtil.getFileFolder() + File.separator + fileName;
                    List<String> titleList = AccountUtils.getFlowDownLoadTitleList(UclientApplication.getInstance());
                    ExcelUtil.initExcel(title, filePath, "记工流水", titleList.toArray(new String[titleList.size()]), 0);
                }
                if (pageNo != 1) {
                    row += 20 * (pageNo - 1);
                }
                addRxBindingSubscribe(ExcelUtil.writeFlowObjListToExcel(flowBean.getList(), fileName, row).subscribe(integer -> {
                    // A count of 20 or more is treated as a full page and requests the next page.
                    // The export ends on the first page that writes fewer than 20 rows, so a full
                    // final page costs one more request.
                    if (integer >= 20) {
                        downLoad(pageNo + 1);
                    } else {
                        mView.dismissLoadDialog();
                        mView.downloadSuccess(filePath, fileName);
                    }
                }, throwable -> {
                    mView.dismissLoadDialog();
                    // A write failure is passed to this observer's onError, so the base error
                    // handling runs for it as well.
                    onError(throwable);
                }));
            }

        }));
    }

    /**
     * 删除记工
     *
     * @param pro_id
     * @param r_id
     */
    @Override
    public void deleteWorkDayRecord(String pro_id, String r_id) {
        mView.showLoadDialog();
        addRxBindingSubscribe(mDataManager.deleteWorkDayRecord(pro_id, r_id).subscribeWith(new BaseObserver<BaseNetBean>(mView, "") {


            @Override
            public void onNext(BaseNetBean baseNetBean) {
                // Only status 1 reports success. Any other status gives the view no callback from
                // this method.
                if (baseNetBean.getStatus() == 1) {
                    mView.deleteSuccess();
                }

            }

        }));
    }

    /**
     * 修改点工工资
     *
     * @param pro_id
     * @param r_id
     */
    @Override
    public void modifyAmounts(String pro_id, String r_id, String amounts) {
        mView.showLoadDialog();
        addRxBindingSubscribe(mDataManager.modifyAmounts(pro_id, r_id, amounts).subscribeWith(new BaseObserver<BaseNetBean>(mView, "") {

            @Override
            public void onNext(BaseNetBean baseNetBean) {
                // As with deletion, only status 1 reaches the view.
                if (baseNetBean.getStatus() == 1) {
                    mView.modifyTplSuccess();
                }
            }

        }));
    }

    @Override
    public void refresh() {
        // Reloads page 1 with the saved filters and no dialog. If that load fails, onError shows
        // the empty view.
        setPage(1);
        getFlowList(pro_id, group_id, 1, accounts_type, is_down, start_time, end_time, budget_type, cuid, beuid, is_note, set_tpl, set_del, false);
    }

    @Override
    public void loadMore() {
        // The page field is not changed here. getFlowList stores mPage, so page 2 becomes 3 before
        // the request, and onError puts it back if the request fails.
        int mPage = getPage();
        mPage++;
        getFlowList(pro_id, group_id, mPage, accounts_type, is_down, start_time, end_time, budget_type, cuid, beuid, is_note, set_tpl, set_del, false);
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    /**
     * 设置默认开始结束时间
     */
    public String[] initStartEndTime() {
        // Returns the current month's first day, its lunar text, its last day and that day's lunar
        // text, with the dates formatted as yyyy-MM-dd.
        String[] times = new String[4];
        String simpleDateFormatStr = "yyyy-MM-dd";
        SimpleDateFormat dateFormat = new SimpleDateFormat(simpleDateFormatStr);
        Calendar calendar = Calendar.getInstance();
        // Adding 0 months leaves the date unchanged, and setting day 1 moves it to the first of
        // the month.
        calendar.add(Calendar.MONTH, 0);
        calendar.set(Calendar.DAY_OF_MONTH, 1);//设置为1号,当前日期既为本月第一天
        String firstDay = dateFormat.format(calendar.getTime());
        // Because the day was set to 1, startDay is always 1.
        int startDay = Integer.parseInt(firstDay.split("-")[2]);
        Calendar ca = Calendar.getInstance();
        int year = ca.get(Calendar.YEAR);//获取年份
        int month = ca.get(Calendar.MONTH) + 1;//获取月份
        ca.add(Calendar.MONTH, 1);
        // Day 0 of the next month rolls back to the last day of this month. In a leap-year
        // February, for example, March 0 becomes February 29, so endDay is 29.
        ca.set(Calendar.DAY_OF_MONTH, 0);//设置天数为0,日期向前推一天,既为本月的最后一天
        String lastDay = dateFormat.format(ca.getTime());
        int endDay = Integer.parseInt(lastDay.split("-")[2]);
        String firstLunar = DateUtil.getLunarDateShowTodayText(year, month, startDay);
        String lastLunar = DateUtil.getLunarDateShowTodayText(year, month, endDay);
        times[0] = firstDay;
        times[1] = firstLunar;
        times[2] = lastDay;
        times[3] = lastLunar;
        return times;
    }

    /**
     * 获取更多弹框
     */
    public List<SingleSelected> getMoreOptions() {
        List<SingleSelected> list = new ArrayList<>();
        // The options carry the id strings 1 to 4, which the caller can match on. Only the third
        // option passes true as its third argument, and the last option uses a grey color instead
        // of black.
        list.add(new SingleSelected("下载", false, false, "1", Color.parseColor("#000000"), 18));
        list.add(new SingleSelected("批量删除", false, false, "2", Color.parseColor("#000000"), 18));
        list.add(new SingleSelected("批量修改点工工资标准", false, true, "3", Color.parseColor("#000000"), 18));
        list.add(new SingleSelected("取消", false, false, "4", Color.parseColor("#999999"), 18));
        return list;
    }

    /**
     * 克隆条件筛选栏对象
     */
    public FlowOption cloneFlowOptions(FlowOption option) {
        // Builds a new FlowOption field by field through getters and setters. Any field not set
        // here keeps the new object's default.
        FlowOption tempOption = new FlowOption();
        tempOption.setTimes(option.getTimes());
        tempOption.setAccountType(option.getAccountType());
        tempOption.setBudgetType(option.getBudgetType());
        tempOption.setGroupInfos(option.getGroupInfos());
        tempOption.setIs_note(option.getIs_note());
        tempOption.setQuickTime(option.getQuickTime());
        tempOption.setRecords(option.getRecords());
        tempOption.setSelectAllGroup(option.isSelectAllGroup());
        tempOption.setSelectAllRecords(option.isSelectAllRecords());
        tempOption.setSelectAllWorkers(option.isSelectAllWorkers());
        tempOption.setWorkers(option.getWorkers());
        return tempOption;
    }

    /**
     * 展示选中的筛选条条件
     */
    public String showOptions(FlowOption options) {
        // Sections are joined with " | ". Each section checks builder.length() to decide whether
        // it needs a leading separator, so the first non-empty section has none.
        StringBuilder builder = new StringBuilder();
        List<LaborGroupInfo> groups = options.getGroupInfos();
        List<JgjAddrList> workers = options.getWorkers();
        List<JgjAddrList> records = options.getRecords();
        List<Integer> types = options.getAccountType();
        int isNote = options.getIs_note();
        List<Integer> expendTypes = options.getBudgetType();
        if (groups != null && !groups.isEmpty()) {
            builder.append(builder.length() > 0 ? " | " : "");
            //显示前三个,超过三个时显示总数
            int i = 0;
            // Names are appended up to the third one, and a blank name adds no text but still
            // counts toward the three. With five groups A to E, the text is "A、B、C" followed by
            // the suffix with the total, 5.
            for (LaborGroupInfo info : groups) {
                String name = "";
                if (i == 0) {
                    name = TextUtils.isEmpty(info.getGroup_name()) ? "" : info.getGroup_name();
                } else {
                    name = TextUtils.isEmpty(info.getGroup_name()) ? "" : "、" + info.getGroup_name();
                }
                builder.append(name);
                i++;
                if (i == 3) {
                    break;
                }
            }
            if (groups.size() > 3) {
                builder.append("等" + groups.size() + "个班组");
            }
        }
        if (workers != null && !workers.isEmpty()) {
            builder.append(builder.length() > 0 ? " | " : "");
            //显示前三个,超过三个时显示总数
            int i = 0;
            // Workers, and the records below, follow the same three-name rule, and their count
            // suffix uses 人.
            for (JgjAddrList info : workers) {
                String name = "";
                if (i == 0) {
                    name = TextUtils.isEmpty(info.getReal_name()) ? "" : info.getReal_name();
                } else {
                    name = TextUtils.isEmpty(info.getReal_name()) ? "" : "、" + info.getReal_name();
                }

                builder.append(name);
                i++;
                if (i == 3) {
                    break;
                }
            }
            if (workers.size() > 3) {
                builder.append("等" + workers.size() + "人");
            }
        }
        if (records != null && !records.isEmpty()) {
            builder.append(builder.length() > 0 ? " | " : "");
            //显示前三个,超过三个时显示总数
            int i = 0;
            for (JgjAddrList info : records) {
                String name = "";
                if (i == 0) {
                    name = TextUtils.isEmpty(info.getReal_name()) ? "" : info.getReal_name();
                } else {
                    name = TextUtils.isEmpty(info.getReal_name()) ? "" : "、" + info.getReal_name();
                }
                builder.append(name);
                i++;
                if (i == 3) {
                    break;
                }
            }
            if (records.size() > 3) {
                builder.append("等" + records.size() + "人");
            }
        }
        if (types != null && !types.isEmpty()) {
            // Each type code present adds its label in the fixed order 1, 3, 4, 8, 5, not in list
            // order. Codes not checked here add no text.
            if (types.contains(1)) {
                //点工
                builder.append(builder.length() > 0 ? " | 点工" : "点工");
            }
            if (types.contains(3)) {
                builder.append(builder.length() > 0 ? " | 借支" : "借支");
            }
            if (types.contains(4)) {
                builder.append(builder.length() > 0 ? " | 结算" : "结算");
            }
            if (types.contains(8)) {
                builder.append(builder.length() > 0 ? " | 包工-按量记" : "包工-按量记");
            }
            if (types.contains(5)) {
                builder.append(builder.length() > 0 ? " | 包工-按天记" : "包工-按天记");
            }
        }
        // Only an is_note value of 1 adds the note label.
        if (isNote == 1) {
            builder.append(builder.length() > 0 ? " | 有备注" : "有备注");
        }
        if (expendTypes != null && !expendTypes.isEmpty()) {
            // Budget codes are checked in the fixed order 1, 2, 6, 3, 4, 7, 8, 9, 10, 11, 50, and
            // any other code adds no text.
            if (expendTypes.contains(1)) {
                builder.append(builder.length() > 0 ? " | 工资" : "工资");
            }
            if (expendTypes.contains(2)) {
                builder.append(builder.length() > 0 ? " | 生活费" : "生活费");
            }
            if (expendTypes.contains(6)) {
                builder.append(builder.length() > 0 ? " | 伙食费" : "伙食费");
            }
            if (expendTypes.contains(3)) {
                builder.append(builder.length() > 0 ? " | 补贴" : "补贴");
            }
            if (expendTypes.contains(4)) {
                builder.append(builder.length() > 0 ? " | 奖励" : "奖励");
            }
            if (expendTypes.contains(7)) {
                builder.append(builder.length() > 0 ? " | 买材料" : "买材料");
            }
            if (expendTypes.contains(8)) {
                builder.append(builder.length() > 0 ? " | 车费" : "车费");
            }
            if (expendTypes.contains(9)) {
                builder.append(builder.length() > 0 ? " | 住宿费" : "住宿费");
            }
            if (expendTypes.contains(10)) {
                builder.append(builder.length() > 0 ? " | 工程款" : "工程款");
            }
            if (expendTypes.contains(11)) {
                builder.append(builder.length() > 0 ? " | 零花钱" : "零花钱");
            }
            if (expendTypes.contains(50)) {
                builder.append(builder.length() > 0 ? " | 其他" : "其他");
            }
        }
        // The result is an empty string when no filter is set.
        return builder.toString();
    }

}
