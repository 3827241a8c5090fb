/*
 * Builds a month-at-a-glance work-record grid in a SmartTable, one column per day plus fixed name,
 * record-type and month-total columns. The Builder styles the table and collects the project id
 * and date, and the constructor creates every column object once. drawBasic picks a 28 to 31 day
 * layout and requests the month's records. processingData then works off the main thread: records
 * are grouped by item id, a summary entry keyed -1 is added, and assembleDailyRecord turns each
 * item into up to four rows that showTable places on the main thread. The year, month, selected
 * group and role fields are shared by all of these steps.
 */
package com.dortario.account.ui.controller;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;

import com.bin.david.form.core.SmartTable;
import com.bin.david.form.core.TableConfig;
import com.bin.david.form.data.CellInfo;
import com.bin.david.form.data.CellRange;
import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.format.bg.BaseBackgroundFormat;
import com.bin.david.form.data.format.bg.BaseCellBackgroundFormat;
import com.bin.david.form.data.format.draw.TextDrawFormat;
import com.bin.david.form.data.format.draw.TextImageDrawFormat;
import com.bin.david.form.data.style.FontStyle;
import com.bin.david.form.data.style.LineStyle;
import com.bin.david.form.data.table.TableData;
import com.bin.david.form.listener.OnColumnItemClickListener;
import com.bin.david.form.utils.DensityUtils;
import com.dortario.account.ui.activity.MergeTableActivity;
import com.dortario.application.UclientApplication;
import com.dortario.common.LaborGroupInfo;
import com.dortario.common.MergeRecord;
import com.dortario.common.TableInfo;
import com.dortario.dialog.CustomProgress;
import com.dortario.mvp.base.BaseContextObserver;
import com.dortario.mvp.model.DataManager;
import com.dortario.util.AccountUtil;
import com.dortario.util.AppTextUtils;
import com.dortario.util.CommonMethod;
import com.dortario.util.DateUtil;
import com.dortario.util.Utils;
import com.torlanex.library.base.utils.LUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MergeTableManager implements DrawTable {
    private Context context;
    /**
     * Set by the Builder and used by every later step; setDefaultConfig must run after
     * setSmartTable because it reads this table's config.
     */
    private SmartTable<TableInfo> smartTable;

    /**
     * year and month drive the day-column headers, the request's month string and whichDay's date
     * matching, so changing them without calling drawBasic leaves headers and cell placement out
     * of step with the loaded data.
     */
    private int year;
    private int month;
    private int day;

    /**
     * Labels placed in the record-type column; each TableInfo row is created with one of these
     * four values, alongside CONTRACT_WORK_QT and BORROW declared further down.
     */
    private final static String HOUR_WORK = "点工";
    private final static String CONTRACT_WORK_DAY = "包工\n(按天记)";
    /**
     * Created once in initAllDayColumns and reused by every drawDayNN call, so click listeners and
     * draw formats set on them persist across redraws.
     */
    private Column<String> name, workType, allWorkTime;

    private String pro_id;
    /**
     * Rebuilt by each drawDayNN call in the order name, workType, allWorkTime, then day 1 onward;
     * showTable hands this same list to TableData.
     */
    private List<Column> columns = new ArrayList<>();
    private int monthDays;
    /**
     * Holds both the network request and the background assembly; clearDisposable empties it
     * before each new request so an earlier month's result cannot land after a later one.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    private OnHaveMergeTableDataListener onHaveMergeTableDataListener;
    private CustomProgress customProgress;
    private final static String CONTRACT_WORK_QT = "包工\n(按量记)";
    private final static String BORROW = "借支";
    /**
     * A group id of -1 stands for all groups: the request then sends no group filter, the summary
     * row is labelled for all groups, and person counts are shown on every row with a nonzero
     * count.
     */
    private LaborGroupInfo selectedGroup;
    /**
     * Copy of the rows last given to showTable; the cell background callback scans it by row index
     * to find the summary rows.
     */
    private List<TableInfo> tableInfos;
    /**
     * Derived from the server's privilege_role in processingData and passed to the data listener;
     * only role 1 gets a click listener on the name column.
     */
    private int role;

    /**
     * Replaces the date and the group filter and redraws everything; the column objects are kept
     * and only their headers are renamed by setColumnName.
     */
    public void upDateTable(int year, int month, int day, LaborGroupInfo selectedGroup) {
        this.year = year;
        this.month = month;
        this.day = day;
        this.selectedGroup = selectedGroup;
        drawBasic();
    }

    /**
     * Collects the constructor inputs; setDefaultConfig reads smartTable and context, so
     * setSmartTable must be called before it.
     */
    public static class Builder {
        private Context context;
        private SmartTable<TableInfo> smartTable;
        private int year;
        private int month;
        private int day;
        private String pro_id;
        private int role;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setPro_id(String pro_id) {
            this.pro_id = pro_id;
            return this;
        }

        public Builder setSmartTable(SmartTable<TableInfo> smartTable) {
            this.smartTable = smartTable;
            return this;
        }

        /**
         * Hides both sequence bars and the table title, fixes the sequences, and sets grid colour,
         * paddings, and title background and font on the table's shared config.
         */
        public Builder setDefaultConfig() {
            if (notNull(smartTable)) {
                smartTable.getConfig().setShowXSequence(false);
                smartTable.getConfig().setShowYSequence(false);
                smartTable.getConfig().setFixedXSequence(true);
                smartTable.getConfig().setFixedYSequence(true);
                smartTable.getConfig().setShowTableTitle(false);
                // One LineStyle instance is used for both the content grid and the column-title
                // grid, so they share one colour.
                LineStyle lineStyle = new LineStyle().setColor(context.getResources().getColor(com.torlanex.jgj.jianpan.R.color.text_normal));
                smartTable.getConfig().setContentGridStyle(lineStyle);
                smartTable.getConfig().setColumnTitleGridStyle(lineStyle);
                smartTable.getConfig().setColumnTitleVerticalPadding(25);
                smartTable.getConfig().setColumnTitleHorizontalPadding(20);

                smartTable.getConfig().setVerticalPadding(10);
                smartTable.getConfig().setHorizontalPadding(10);

                smartTable.getConfig().setColumnTitleBackground(new BaseBackgroundFormat(context.getResources().getColor(com.talbenor.library_base.R.color.color_ebebeb)));
                smartTable.getConfig().setColumnTitleStyle(new FontStyle(context, 15, context.getResources().getColor(com.torlanex.workerimpl.R.color.color_333333)));
            } else {
                // Without a table there is nothing to draw, so a short notice is shown and the
                // hosting screen is closed; context must therefore be an Activity or the cast
                // throws ClassCastException.
                CommonMethod.makeNoticeShort(UclientApplication.getInstance(), "表格初始化失败", false);
                ((Activity) context).finish();
            }

            return this;
        }

        public Builder setYearMonth(int year, int month, int day) {
            this.year = year;
            this.month = month;
            this.day = day;
            return this;
        }

        public MergeTableManager build() {
            return new MergeTableManager(this);
        }
    }

    /**
     * Copies the builder's values and builds all column objects right away, so the fields that
     * drawBasic and setColumnName rely on exist before any draw call.
     */
    private MergeTableManager(Builder builder) {
        context = builder.context;
        smartTable = builder.smartTable;
        year = builder.year;
        month = builder.month;
        day = builder.day;
        pro_id = builder.pro_id;
        initAllDayColumns();
    }

    private MergeTableManager() {

    }

    @Override
    public void drawBasic() {

        // The progress dialog is created lazily and reused; it is closed on an empty result, on a
        // request error, or when the table invalidates after data is set.
        if (customProgress == null) {
            customProgress = new CustomProgress(context);
        }
        customProgress.show(context, null, false);
        // The day count selects the layout: a 30-day month, for example, adds work_time1 to
        // work_time30 and leaves work_time31 out of columns.
        monthDays = DateUtil.getMonthDays(year, month);
        switch (monthDays) {
            case 28:
                drawDay28();
                break;
            case 29:
                drawDay29();
                break;
            case 30:
                drawDay30();
                break;
            case 31:
                drawDay31();
                break;
        }
        //组装数据需要清空合并单元格信息
        clearMergeCell();
        // Runs after the column list is rebuilt, because showTable later builds TableData from
        // whatever columns holds at that point.
        initRecord();
    }

    @Override
    public void initRecord() {
        // Drops any in-flight request or assembly from an earlier call before a new request is
        // added.
        clearDisposable();

        // The month is sent as year + "-" + the month from getStringDay; with group id -1 both the
        // group id and the "laborGroup" argument are null, otherwise the id is sent as text with
        // "laborGroup".
        compositeDisposable.add(DataManager.getDataManager().tableData(pro_id, year + "-" + DateUtil.getStringDay(month),
                ((selectedGroup.getGroup_id() == -1) ? null : String.valueOf(selectedGroup.getGroup_id())), ((selectedGroup.getGroup_id() != -1) ? "laborGroup" : null))

                .subscribeWith(new BaseContextObserver<MergeRecord, MergeTableActivity>((MergeTableActivity) context, "") {
                    @Override
                    public void onNext(MergeRecord v) {
                        // The observer disposes itself on the first value, so only one MergeRecord
                        // per request reaches processingData.
                        dispose();
                        processingData(v);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the dialog is closed and the screen finishes before the base
                        // observer's own error handling runs; context must be a MergeTableActivity
                        // for these casts.
                        customProgress.closeDialog();
                        ((MergeTableActivity) MergeTableManager.this.context).finish();
                        super.onError(e);
                    }
                }));
    }

    /**
     * @param data 服务器返回的原始数据
     */
    private void processingData(MergeRecord data) {
        // privilege_role 2 or 3 maps to role 1, 6 maps to role 2, and any other value, including
        // 0, maps to role 3.
        int privilege_role = data.getPrivilege_role();
        if (privilege_role == 2 || privilege_role == 3) {
            role = 1;
        } else if (privilege_role == 6) {
            role = 2;
        } else {
            role = 3;
        }

        // Grouping and row assembly run on the io scheduler; showTable runs on the main thread,
        // and the true flag to observeOn delays any error until items already emitted are
        // delivered.
        Disposable disposable =
                Observable.just(data)
                        .map(mergeRecord -> getIntegerRecordListMap(mergeRecord))

                        //组装每行的数据
                        .map(infoHashMap -> assembleDailyRecord(infoHashMap))


                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread(), true)
                        //计算完成后 将所有行的实体放入设置TableData
                        .subscribe(this::showTable);
        compositeDisposable.add(disposable);
    }

    /**
     * 返回一个按 item_id 分组的记录集合，末尾附加 key 为 -1 的汇总
     *
     * @param mergeRecord 服务器返回的包含所有信息的实体
     *                    <p>
     *                    accounts_type：1-点工 3-借支 5-按天包工 8-按量包工
     */
    private Map<Integer, MergeRecord.RecordList> getIntegerRecordListMap(MergeRecord mergeRecord) {
        ArrayList<MergeRecord.RecordList> record_list = mergeRecord.getRecord_list();
        Map<Integer, MergeRecord.RecordList> hashMap = new LinkedHashMap<>();
        // Collects every typed record across all items; only clones of these are summed into the
        // summary entry.
        ArrayList<MergeRecord.RecordList.RealRecord> allRecordList = new ArrayList<>();//用来放所有工种的合计
        // An empty or null list returns an empty map without a summary entry, so
        // assembleDailyRecord yields no rows and the listener later reports noData.
        if (record_list == null || record_list.isEmpty()) {
            customProgress.closeDialog();
            return hashMap;
        }
        for (int i = 0; i < record_list.size(); i++) {
            //工人或工种名和id
            int item_id = record_list.get(i).getItem_id();
            String item_name = record_list.get(i).getItem_name();
            //点工记录集合
            ArrayList<MergeRecord.RecordList.RealRecord> day_list = record_list.get(i).getDay_list();
            //天记包工记录集合
            ArrayList<MergeRecord.RecordList.RealRecord> day_contract_list = record_list.get(i).getDay_contract_list();
            //按量包工记录集合
            ArrayList<MergeRecord.RecordList.RealRecord> amount_contract_list = record_list.get(i).getAmount_contract_list();
            //借支记录集合
            ArrayList<MergeRecord.RecordList.RealRecord> cash_list = record_list.get(i).getCash_list();
            //用来放按天的合计信息
            ArrayList<MergeRecord.RecordList.RealRecord> day_list_last = new ArrayList<>();

            // An item with no records of any type still gets an entry with an empty day list, so
            // it is shown as a zero row; a later entry with the same id appends onto that empty
            // list.
            if (!notEmpty(day_list) && !notEmpty(day_contract_list) && !notEmpty(amount_contract_list) && !notEmpty(cash_list)) {
                //无任何记录时放入一条空记录

                MergeRecord.RecordList recordList = new MergeRecord.RecordList();
                recordList.setItem_id(item_id);
                recordList.setItem_name(item_name);
                recordList.setDay_list(new ArrayList<>());
                if (!hashMap.containsKey(item_id)) {
                    hashMap.put(item_id, recordList);
                }
                continue;
            }
            // Each record is tagged in place with its type code and sort rank before being copied
            // into the item's combined list, so the server objects themselves carry these values
            // afterwards.
            if (notEmpty(day_list)) {
                for (int j = 0; j < day_list.size(); j++) {
                    //添加点工标示符
                    day_list.get(j).setAccounts_type(1);
                    setSort(day_list.get(j));
                    day_list_last.add(day_list.get(j));
                }
                allRecordList.addAll(day_list);
            }
            if (notEmpty(day_contract_list)) {
                for (int j = 0; j < day_contract_list.size(); j++) {
                    //添加按天包工标示符
                    day_contract_list.get(j).setAccounts_type(5);
                    setSort(day_contract_list.get(j));
                    day_list_last.add(day_contract_list.get(j));
                }
                allRecordList.addAll(day_contract_list);
            }
            if (notEmpty(amount_contract_list)) {
                for (int j = 0; j < amount_contract_list.size(); j++) {
                    //添加按量包工标示符
                    amount_contract_list.get(j).setAccounts_type(8);
                    setSort(amount_contract_list.get(j));
                    day_list_last.add(amount_contract_list.get(j));
                }
                allRecordList.addAll(amount_contract_list);
            }
            if (notEmpty(cash_list)) {
                for (int j = 0; j < cash_list.size(); j++) {
                    //添加借支标示符
                    cash_list.get(j).setAccounts_type(3);
                    setSort(cash_list.get(j));
                    day_list_last.add(cash_list.get(j));
                }
                allRecordList.addAll(cash_list);
            }

            MergeRecord.RecordList recordList = new MergeRecord.RecordList();
            recordList.setItem_id(item_id);
            recordList.setItem_name(item_name);
            recordList.setDay_list(day_list_last);
            //同一 item_id 已存在时合并记录
            if (!hashMap.containsKey(item_id)) {
                hashMap.put(item_id, recordList);
            } else {
                // Duplicate item ids are merged by appending the new records to the list already
                // in the map, keeping the first entry's name and position.
                MergeRecord.RecordList record = hashMap.get(item_id);
                record.getDay_list().addAll(recordList.getDay_list());
            }
        }
        ArrayList<MergeRecord.RecordList.RealRecord> totalList = new ArrayList<>();//用来放所有工种的合计

        //复制一份所有记录 用来计算汇总
        if (notEmpty(allRecordList)) {
            // dailyTotal rewrites bill_num, sort and the summed fields on the first record it sees
            // for each date and type; passing clone() results keeps those writes off the records
            // held in the per-item lists.
            for (int i = 0; i < allRecordList.size(); i++) {
                totalList.add(allRecordList.get(i).clone());
            }
        }
        //把信息装进去
        listEndDailyTotal(hashMap, totalList);

        // Insertion order is kept by the LinkedHashMap, and listEndDailyTotal always puts the -1
        // summary in last, which assembleDailyRecord depends on.
        return hashMap;
    }

    /**
     * 将数据按行放置好
     *
     * @param infoHashMap 每个人的数据集合
     */
    @Override
    public List<TableInfo> assembleDailyRecord(Map<Integer, MergeRecord.RecordList> infoHashMap) {
        // Reorders the entries (summary first, then items with records, then items without, each
        // group by id descending) and emits rows per item in record-type order, filling day cells
        // and the month total.
        List<TableInfo> infos = new ArrayList<>(); //用来放置转换好的数据
        if (!notEmpty(infoHashMap)) return infos;
        ArrayList<Map.Entry<Integer, MergeRecord.RecordList>> arrayList = new ArrayList<>(infoHashMap.entrySet());
        // Only the last entry is checked for key -1, which matches getIntegerRecordListMap adding
        // the summary last.
        Map.Entry<Integer, MergeRecord.RecordList> lastMap = arrayList.get(arrayList.size() - 1);
        Integer lastKey = lastMap.getKey();
        MergeRecord.RecordList lastValue = lastMap.getValue();
        boolean hasLast = false;
        if (lastKey == -1) {//用来标示是否有汇总 若有则不参与下面的排序 最后再添加到容器末尾
            hasLast = true;
            arrayList.remove(arrayList.size() - 1);//先把总计的从集合里移除 以做排序用
        }
        List<Map.Entry<Integer, MergeRecord.RecordList>> list_has = new ArrayList<>(); //有日工时信息的
        List<Map.Entry<Integer, MergeRecord.RecordList>> list_null = new ArrayList<>(); //无日工时信息的

        // Items are split by whether their day list has any records so that items without records
        // sort to the bottom.
        for (Map.Entry<Integer, MergeRecord.RecordList> next : arrayList) {
            if (notEmpty(next.getValue().getDay_list())) {
                list_has.add(next);
            } else {
                list_null.add(next);
            }
        }

        //排序方式-倒序
        Comparator<Map.Entry<Integer, MergeRecord.RecordList>> valueComparator = new Comparator<Map.Entry<Integer, MergeRecord.RecordList>>() {
            @Override
            public int compare(Map.Entry<Integer, MergeRecord.RecordList> o1, Map.Entry<Integer, MergeRecord.RecordList> o2) {
                Integer key1 = o1.getKey();
                Integer key2 = o2.getKey();
                // Comparing key2 to key1 sorts ids from high to low; keys 3, 12 and 7 come out as
                // 12, 7, 3.
                return key2.compareTo(key1);
            }
        };

        //根据日工时信息 分别排序
        Collections.sort(list_has, valueComparator);
        Collections.sort(list_null, valueComparator);

        // Rebuilt so the summary comes first; that puts summary rows at the top of infos, which
        // the background colour check in showTable reads by row index.
        LinkedHashMap<Integer, MergeRecord.RecordList> map_new = new LinkedHashMap<>();
        if (hasLast) {
            map_new.put(-1, lastValue);//汇总放在最前
        }
        //再添加有日工时信息的
        for (Map.Entry<Integer, MergeRecord.RecordList> entry : list_has) {
            map_new.put(entry.getKey(), entry.getValue());
        }
        //最后添加无日工时信息的
        for (Map.Entry<Integer, MergeRecord.RecordList> entry : list_null) {
            map_new.put(entry.getKey(), entry.getValue());
        }
        for (Map.Entry<Integer, MergeRecord.RecordList> entry : map_new.entrySet()) {//遍历每一个人以及汇总信息
            int key = entry.getKey();
            MergeRecord.RecordList recordList = entry.getValue();
            //拼接工种
            String groupIdAndName;
            // The id is appended after a comma, for example "Team A,12", so rows of two items with
            // the same name still carry different values; the name column draws only the part
            // before the comma.
            if (recordList.getItem_name() == null) {
                groupIdAndName = "";
            } else {
                groupIdAndName = recordList.getItem_name() + "," + key;
            }
            //在这里  去组装天数明细
            ArrayList<MergeRecord.RecordList.RealRecord> day_list = recordList.getDay_list();
            // Counts the rows created for this item; it is incremented once per row type actually
            // created and set to 1 for a placeholder row.
            int personNumber = 0;
            if (notEmpty(day_list)) {
                //id 为 0 的记录不展示
                if (key != 0) {
                    LUtils.e("组装：" + day_list.size());
                    // Ordering by sort rank (1 hour work, 2 contract by day, 3 contract by
                    // quantity, 4 borrow) makes each item's rows be appended to infos in that
                    // fixed order.
                    Collections.sort(day_list, (realRecord, t1) -> realRecord.getSort() - t1.getSort());
                    // Each row is created on the first record of its type and reused for later
                    // records, so an item produces at most four rows.
                    TableInfo workTimeInfo = null, contractDayInfo = null, contractAmountInfo = null, borrowInfo = null;
                    double borrowAccumulate = 0; //借支累加

                    // The _new sums feed the hour-work row's monthly total and the _old sums feed
                    // the contract-by-day row; each record rewrites that row's total with the
                    // running sum, so the final value covers the whole month.
                    float all_work_days_new = 0;
                    float all_work_time_new = 0;
                    float all_over_time_new = 0;
                    double all_over_day_new = 0;

                    float all_work_days_old = 0;
                    float all_work_time_old = 0;
                    float all_over_time_old = 0;
                    double all_over_day_old = 0;

                    //按量 TableInfo 对应的map
                    Map<Long, Integer> bill_num_map = new HashMap<>();//某一天的笔数
                    Map<Long, Integer> person_num_map = new HashMap<>();//某一天的人数
                    Map<Long, Boolean> haveMulitBillType_map = new HashMap<>();//某一天的 bill_type_arr 是否含 "2"

                    // Keeps units in first-seen order so the quantity row's month total lists them
                    // in that order.
                    LinkedHashMap<String, Double> quantitiesAccumulate_map = new LinkedHashMap<>();//按量累计
                    for (int j = 0; j < day_list.size(); j++) { //遍历记录
                        int accounts_type = day_list.get(j).getAccounts_type();
                        long work_date = day_list.get(j).getWork_date();
                        float work_day = day_list.get(j).getWork_day();
                        float overtime_hours = day_list.get(j).getOvertime_hours();
                        double overtime_day = day_list.get(j).getOvertime_day();
                        int bill_method = day_list.get(j).getBill_method();
                        float am_work_day = day_list.get(j).getAm_work_day();
                        float pm_work_day = day_list.get(j).getPm_work_day();
                        int bill_num = day_list.get(j).getBill_num();
                        double quantities = day_list.get(j).getQuantities();
                        String units = day_list.get(j).getUnits();
                        double amounts = day_list.get(j).getAmounts();
                        int person_num = day_list.get(j).getPerson_num();
                        int bill_type = day_list.get(j).getBill_type();
                        int is_select_overtime = day_list.get(j).getIs_select_overtime();
                        int select_rest_type = day_list.get(j).getSelect_rest_type();
                        float all_day_work_hours = day_list.get(j).getAll_day_work_hours();
                        List<String> bill_type_arr = day_list.get(j).getBill_type_arr();
                        // Reset to false for every record and set true only when that record's
                        // bill_type_arr contains "2", so the value read later in the same
                        // iteration reflects the current record.
                        haveMulitBillType_map.put(work_date, false);
                        if (bill_type_arr != null && !bill_type_arr.isEmpty() && bill_type_arr.contains("2")) {
                            haveMulitBillType_map.put(work_date, true);
                        }
                        //是否显示人数
                        boolean showPersonNum = false;
                        // With all groups selected, any row whose record has a nonzero person_num
                        // gets a count prefix; with one group selected, only summary rows get it.
                        if ((selectedGroup.getGroup_id() == -1 && person_num != 0) || (selectedGroup.getGroup_id() != -1 && key == -1)) {
                            showPersonNum = true;
                        }
                        LUtils.e("table记工日期:" + day_list.get(j).getWork_date());
                        LUtils.e("table记工人:" + groupIdAndName);
                        if (accounts_type == 1) { //点工
                            if (workTimeInfo == null) {//点工
                                workTimeInfo = new TableInfo(groupIdAndName, HOUR_WORK, String.valueOf(key));
                                infos.add(workTimeInfo);
                                personNumber++;
                            }
                            String s1 = "";
                            // With more than one bill on the day, the formatted work time and
                            // overtime are combined by multiShowMethod using this record's bill
                            // type flag.
                            if (bill_num > 1) { //若当天有多笔 则以多笔显示
                                String s2 = AccountUtil.WorkTimeShowMethod(all_day_work_hours, work_day) + "";
                                String s3 = AccountUtil.OverTimeShowMethod(overtime_hours, overtime_day);
                                s1 = AccountUtil.multiShowMethod(haveMulitBillType_map.get(work_date), s2, s3);
                            } else {
                                String s2;
                                String s3;
                                // Summary records skip the rest and half-day wording and show
                                // plain work time and overtime.
                                if (key == -1) {//合计
                                    s2 = AccountUtil.WorkTimeShowMethod(all_day_work_hours, work_day);
                                    s3 = AccountUtil.OverTimeShowMethod(overtime_hours, overtime_day);
                                } else {//具体人名
                                    //按工天
                                    if (Float.parseFloat(Utils.m2NoZero(work_day)) == 0) {//工天为0时

                                        // Work days that format to zero show the rest text when
                                        // select_rest_type is nonzero, otherwise nothing.
                                        if (select_rest_type != 0) {
                                            s2 = "休息";

                                        } else {
                                            s2 = "";
                                        }
                                    } else {//记工天数不为0时 正常展示
                                        //按上午or下午
                                        if (bill_method == 2) {//上下午记工时 整天标识
                                            // With bill_method 2, am 0.5 and pm 0 with no rest
                                            // type shows the morning label, pm 0.5 and am 0 shows
                                            // the afternoon label, and any other split falls back
                                            // to the normal work-time text.
                                            if (Float.parseFloat(Utils.m2NoZero((double) am_work_day)) == 0.5 && Float.parseFloat(Utils.m2NoZero(pm_work_day)) == 0 && select_rest_type == 0) {
                                                s2 = "一上午";
                                            } else if (Float.parseFloat(Utils.m2NoZero(pm_work_day)) == 0.5 && Float.parseFloat(Utils.m2NoZero((double) am_work_day)) == 0 && select_rest_type == 0) {
                                                s2 = "一下午";
                                            } else {
                                                s2 = AccountUtil.WorkTimeShowMethod(all_day_work_hours, work_day);
                                            }
                                        } else {
                                            s2 = AccountUtil.WorkTimeShowMethod(all_day_work_hours, work_day);
                                        }
                                    }
                                    if (is_select_overtime == 1) {//选择了加班但时长为0时，为无加班
                                        if (overtime_hours == 0) {
                                            s3 = "无加班";
                                        } else {
                                            s3 = AccountUtil.OverTimeShowMethod(overtime_hours, overtime_day);
                                        }
                                    } else if (is_select_overtime == 0 && overtime_hours != 0) {//未选择加班但有加班时长
                                        s3 = AccountUtil.OverTimeShowMethod(overtime_hours, overtime_day);
                                    } else {//其余情况不显示
                                        s3 = "";
                                    }
                                }
                                // When the flag is false the cell becomes a blank two-line
                                // placeholder and the texts built above are not used.
                                if (haveMulitBillType_map.get(work_date)) {
                                    s1 = singleShowMethod(s2, s3);
                                } else {
                                    s1 = "\n ";
                                }
                            }

                            // The running sums are float, so totals are the sum of the float
                            // work_day and hour values of every hour-work record the item has this
                            // month.
                            all_work_days_new = all_work_days_new + work_day;
                            all_work_time_new = all_work_time_new + all_day_work_hours;
                            all_over_time_new = all_over_time_new + overtime_hours;
                            all_over_day_new = all_over_day_new + overtime_day;
                            workTimeInfo.setAll_work_time(AccountUtil.WorkTimeShowMethod(all_work_time_new, all_work_days_new) + "\n" + AccountUtil.OverTimeShowMethod(all_over_time_new, all_over_day_new));
                            if (showPersonNum) {
                                // A record with person_num 3 and text "X\nY" becomes "3人\nX\nY".
                                s1 = person_num + "人" + "\n" + s1;
                            }
                            // Only the hour-work row and value1 are used for type 1; the other row
                            // arguments may still be null here.
                            setDayRecord(1, work_date, s1, null, null, null, workTimeInfo, contractDayInfo, contractAmountInfo, borrowInfo);
                        } else if (accounts_type == 5) {//天记包工

                            if (contractDayInfo == null) {//天记包工
                                contractDayInfo = new TableInfo(groupIdAndName, CONTRACT_WORK_DAY, String.valueOf(key));
                                infos.add(contractDayInfo);
                                personNumber++;
                            }
                            // Defaults to the blank two-line placeholder; unlike the hour-work
                            // branch it is replaced only for multi-bill days or when the bill type
                            // flag is true.
                            String s2 = "\n ";
                            if (bill_num > 1) { //若当天有多笔 则以多笔显示
                                String s3 = AccountUtil.WorkTimeShowMethod(all_day_work_hours, work_day) + "";
                                String s4 = AccountUtil.OverTimeShowMethod(overtime_hours, overtime_day);
                                s2 = AccountUtil.multiShowMethod(haveMulitBillType_map.get(work_date), s3, s4);
                            } else {
                                String s3;
                                String s4;
                                if (key == -1) {//合计
                                    s3 = AccountUtil.WorkTimeShowMethod(all_day_work_hours, work_day);
                                    s4 = AccountUtil.OverTimeShowMethod(overtime_hours, overtime_day);
                                } else {//具体人名
                                    //按工天
                                    if (Float.parseFloat(Utils.m2NoZero(work_day)) == 0) {//工天为0时

                                        if (select_rest_type != 0) {
                                            s3 = "休息";
                                        } else {
                                            s3 = "";
                                        }
                                    } else {//记工天数不为0时 正常展示
                                        //按上午or下午
                                        if (bill_method == 2) {//上下午记工时 整天标识
                                            if (Float.parseFloat(Utils.m2NoZero((double) am_work_day)) == 0.5 && Float.parseFloat(Utils.m2NoZero(pm_work_day)) == 0 && select_rest_type == 0) {
                                                s3 = "一上午";
                                            } else if (Float.parseFloat(Utils.m2NoZero(pm_work_day)) == 0.5 && Float.parseFloat(Utils.m2NoZero((double) am_work_day)) == 0 && select_rest_type == 0) {
                                                s3 = "一下午";
                                            } else {
                                                s3 = AccountUtil.WorkTimeShowMethod(all_day_work_hours, work_day);
                                            }
                                        } else {
                                            s3 = AccountUtil.WorkTimeShowMethod(all_day_work_hours, work_day);
                                        }
                                    }
                                    if (is_select_overtime == 1) {//选择了加班但时长为0时，为无加班
                                        if (overtime_hours == 0) {
                                            s4 = "无加班";
                                        } else {
                                            s4 = AccountUtil.OverTimeShowMethod(overtime_hours, overtime_day);
                                        }
                                    } else if (is_select_overtime == 0 && overtime_hours != 0) {//未选择加班但有加班时长
                                        s4 = AccountUtil.OverTimeShowMethod(overtime_hours, overtime_day);
                                    } else {//其余情况不显示
                                        s4 = "";
                                    }
                                }
                                if (haveMulitBillType_map.get(work_date)) {
                                    s2 = singleShowMethod(s3, s4);
                                }
                            }
                            // Contract-by-day totals use their own sums so they never mix with the
                            // hour-work totals.
                            all_work_days_old = all_work_days_old + work_day;
                            all_work_time_old = all_work_time_old + all_day_work_hours;
                            all_over_time_old = all_over_time_old + overtime_hours;
                            all_over_day_old = all_over_day_old + overtime_day;
                            contractDayInfo.setAll_work_time(AccountUtil.WorkTimeShowMethod(all_work_time_old, all_work_days_old) + "\n" + AccountUtil.OverTimeShowMethod(all_over_time_old, all_over_day_old));
                            if (showPersonNum) {
                                s2 = person_num + "人" + "\n" + s2;
                            }

                            setDayRecord(5, work_date, null, s2, null, null, workTimeInfo, contractDayInfo, contractAmountInfo, borrowInfo);
                        } else if (accounts_type == 8) {//按量包工
                            if (contractAmountInfo == null) {//按量包工
                                contractAmountInfo = new TableInfo(groupIdAndName, CONTRACT_WORK_QT, String.valueOf(key));
                                infos.add(contractAmountInfo);
                                personNumber++;
                            }
                            // Bill and person counts add up per date across this item's quantity
                            // records; with two single-bill records on one date the second sees a
                            // count of 2.
                            if (bill_num_map.containsKey(work_date)) {
                                Integer integer = bill_num_map.get(work_date);
                                bill_num_map.put(work_date, bill_num + integer);
                            } else {
                                bill_num_map.put(work_date, bill_num);
                            }
                            if (person_num_map.containsKey(work_date)) {
                                Integer integer = person_num_map.get(work_date);
                                person_num_map.put(work_date, person_num + integer);
                            } else {
                                person_num_map.put(work_date, person_num);
                            }

                            String s2 = "";
                            LinkedHashMap<String, Double> quantitiesByUnit = day_list.get(j).getQuantitiesByUnit();

                            // A date whose bill count has passed 1 shows only the count, for
                            // example "2笔", and since setDayRecord overwrites, that replaces the
                            // first record's quantity text.
                            if (bill_num_map.get(work_date) > 1) {
                                //多笔时
                                s2 = bill_num_map.get(work_date) + "笔";
                            } else {
                                if (notEmpty(quantitiesByUnit)) {//针对单笔多分类的情况
                                    // Lists each unit with a nonzero quantity on its own line and
                                    // adds every unit's value, zero included, to the item's
                                    // accumulated quantities.
                                    Iterator<Map.Entry<String, Double>> it = quantitiesByUnit.entrySet().iterator();
                                    StringBuilder stringBuilder = new StringBuilder();
                                    int num = quantitiesByUnit.size();
                                    int i1 = 0;
                                    while (it.hasNext()) {
                                        i1++;
                                        Map.Entry<String, Double> next = it.next();
                                        String key2 = next.getKey();
                                        Double value = next.getValue();
                                        if (value != 0) {
                                            stringBuilder.append(Utils.quantities(value) + key2);
                                            if (i1 != num) {
                                                stringBuilder.append("\n");
                                            }
                                        }
                                        //存在这个单位时做累加，不存在时添加进去
                                        if (quantitiesAccumulate_map.containsKey(key2)) {
                                            // Quantities for a unit already seen are added to its
                                            // running sum; for example 3 and 2 of one unit become
                                            // 5.
                                            quantitiesAccumulate_map.put(key2, quantitiesAccumulate_map.get(key2) + value);
                                        } else {
                                            quantitiesAccumulate_map.put(key2, value);
                                        }

                                    }
                                    s2 = stringBuilder.toString();
                                } else {//针对单笔单分类的情况
                                    // A single record with one unit shows the formatted quantity
                                    // followed by the unit, and a zero quantity leaves the cell
                                    // empty.
                                    if (quantities != 0) {
                                        s2 += Utils.quantities(quantities) + units;
                                    }
                                }
                            }
                            //非汇总行按单位累加总量
                            if (key != -1) {
                                // Non-summary rows accumulate by the record's own units and
                                // quantities; summary rows accumulate only through the per-unit
                                // map read above.
                                if (quantitiesAccumulate_map.containsKey(units)) {
                                    quantitiesAccumulate_map.put(units, quantitiesAccumulate_map.get(units) + quantities);
                                } else {
                                    quantitiesAccumulate_map.put(units, quantities);
                                }
                            }
                            // Uses the date's accumulated person count rather than the record's
                            // own, so a second record on the same date shows the combined count.
                            Integer personNum = person_num_map.get(work_date);
                            boolean isMulti = false;
                            if ((selectedGroup.getGroup_id() == -1 && personNum != 0) || (selectedGroup.getGroup_id() != -1 && key == -1)) {
                                isMulti = true;
                            }
                            if (isMulti) {
                                s2 = personNum + "人" + "\n" + s2;
                            }
                            setDayRecord(8, work_date, null, null, s2, null, workTimeInfo, contractDayInfo, contractAmountInfo, borrowInfo);
                        } else if (accounts_type == 3) {

                            if (borrowInfo == null) {//借支
                                borrowInfo = new TableInfo(groupIdAndName, BORROW, String.valueOf(key));
                                infos.add(borrowInfo);
                                personNumber++;
                            }
                            // Each borrow cell shows that record's amount via Utils.m2, and the
                            // row total is rewritten with the running sum, so amounts 100 and 50
                            // end with a total of 150.
                            String s2 = Utils.m2(amounts);
                            borrowAccumulate = borrowAccumulate + amounts;
                            borrowInfo.setAll_work_time(Utils.m2(borrowAccumulate));
                            if (showPersonNum) {
                                s2 = person_num + "人" + "\n" + s2;
                            }
                            setDayRecord(3, work_date, null, null, null, s2, workTimeInfo, contractDayInfo, contractAmountInfo, borrowInfo);
                        }
                    }
                    // After all records, the quantity row's month total is rebuilt from the
                    // per-unit sums, one nonzero unit per line.
                    if (contractAmountInfo != null) {//按量包工
                        //汇总各单位的总量
                        if (notEmpty(quantitiesAccumulate_map)) {
                            Iterator<Map.Entry<String, Double>> iterator = quantitiesAccumulate_map.entrySet().iterator();
                            StringBuilder stringBuilder_total = new StringBuilder();
                            int i = 0;
                            int size = quantitiesAccumulate_map.size();
                            while (iterator.hasNext()) {
                                i++;
                                Map.Entry<String, Double> next = iterator.next();
                                String unit = next.getKey();
                                Double value = next.getValue();
                                if (value != 0) {
                                    stringBuilder_total.append(Utils.quantities(value) + unit);
                                    if (i != size) {
                                        stringBuilder_total.append("\n");
                                    }
                                }
                            }
                            contractAmountInfo.setAll_work_time(stringBuilder_total.toString());
                        }
                    }
                }
            }
            // Items without records, including the summary when no records exist, get one
            // hour-work row whose month total is the zero work time and zero overtime text; key 0
            // gets no row.
            if (day_list == null || day_list.isEmpty()) {
                if (key != 0) {
                    LUtils.e("table map11:" + map_new.size() + ",,被记人uid,," + key);
                    TableInfo tableInfo = new TableInfo(groupIdAndName, HOUR_WORK, String.valueOf(key));
                    infos.add(tableInfo);
                    String s2 = AccountUtil.WorkTimeShowMethod(0, 0) + "";
                    String s1 = AccountUtil.OverTimeShowMethod(0, 0);
                    s1 = s2 + "\n" + s1;
                    tableInfo.setAll_work_time(s1);
                    personNumber = 1;
                }
            }
            setPersonNameMergeCell(infos.size(), personNumber);
        }
        LUtils.e("table表格组装tableinfo:" + infos.size());
        return infos;
    }

    private void setPersonNameMergeCell(int totalRowNumber, int personNumber) {
    }

    /**
     * 单笔情况的时间与加班记工展示
     *
     * @param s2 时间展示文字
     * @param s3 加班展示文字
     */
    private String singleShowMethod(String s2, String s3) {
        // Keeps the cell at two lines: empty time gives " \n" plus overtime, empty overtime gives
        // time plus "\n ", otherwise both joined by a newline.
        if (s2.equals("")) {
            return " \n" + s3;
        } else if (s3.equals("")) {
            return s2 + "\n" + " ";
        } else {
            return s2 + "\n" + s3;
        }
    }

    /**
     * 对整个月合计
     * 把所有记录按日期和 accounts_type 归类累加，作为 key 为 -1 的汇总放入 map
     *
     * @param map 按 item_id 分组的记录集合
     */
    private void listEndDailyTotal(Map<Integer, MergeRecord.RecordList> map, ArrayList<MergeRecord.RecordList.RealRecord> allRecordList) {
        //用来判断是否存在此日期
        HashMap<String, MergeRecord.RecordList.RealRecord> hashMap = new HashMap<>();

        //开始整合汇总数据
        ArrayList<MergeRecord.RecordList.RealRecord> totalList = new ArrayList<>();//用来放所有工种的合计

        // Records of type 1, 5, 8 and 3 are summed per date and type; records with any other type
        // code are left out of the summary.
        for (int i = 0; i < allRecordList.size(); i++) {
            MergeRecord.RecordList.RealRecord realRecord = allRecordList.get(i);
            if (realRecord.getAccounts_type() == 1) {//点工
                dailyTotal(hashMap, totalList, realRecord, "1");
            } else if (realRecord.getAccounts_type() == 5) {//按天包工
                dailyTotal(hashMap, totalList, realRecord, "5");
            } else if (realRecord.getAccounts_type() == 8) {//按量包工
                dailyTotal(hashMap, totalList, realRecord, "8");
            } else if (realRecord.getAccounts_type() == 3) {//借支
                dailyTotal(hashMap, totalList, realRecord, "3");
            }
        }

        // The summary entry uses item id -1, which assembleDailyRecord and the background colour
        // check recognise, and its name is the all-groups label or the selected group's name with
        // null replaced.
        MergeRecord.RecordList recordList = new MergeRecord.RecordList();
        recordList.setItem_id(-1);
        //汇总行名称：全部班组或当前选择的班组名
        recordList.setItem_name(selectedGroup.getGroup_id() == -1 ? "全部班组" : AppTextUtils.setTextNonNull(selectedGroup.getGroup_name()));
        recordList.setDay_list(totalList);
        map.put(-1, recordList);
    }

    /**
     * 同一日期同一类型的记录做合计
     */
    private void dailyTotal(HashMap<String, MergeRecord.RecordList.RealRecord> hashMap, ArrayList<MergeRecord.RecordList.RealRecord> totalList, MergeRecord.RecordList.RealRecord
            realRecord, String s) {
        // The key joins the date and the type code, so hour work and borrow on the same date stay
        // in separate summary records.
        String key = realRecord.getWork_date() + s;
        if (!hashMap.containsKey(key)) {//不存在时 放入此日期
            // The first record of a key becomes the summary record itself: its bill count is
            // forced to 1, and for type 8 its quantity is seeded into a per-unit map that later
            // records add to.
            realRecord.setBill_num(1);
            if (s.equals("8")) {
                LinkedHashMap<String, Double> quantitiesByUnit = new LinkedHashMap<>();
                quantitiesByUnit.put(realRecord.getUnits(), realRecord.getQuantities());
                realRecord.setQuantitiesByUnit(quantitiesByUnit);
            }
            setSort(realRecord);
            totalList.add(realRecord);
            hashMap.put(key, realRecord);

        } else {//存在时 合计
            MergeRecord.RecordList.RealRecord realRecordJoin = hashMap.get(key);
            //工时相关
            realRecordJoin.setAll_day_work_hours(realRecordJoin.getAll_day_work_hours() + realRecord.getAll_day_work_hours());//工时用于时间累加
            realRecordJoin.setOvertime_day(realRecordJoin.getOvertime_day() + realRecord.getOvertime_day());
            realRecordJoin.setAm_work_day(realRecordJoin.getAm_work_day() + realRecord.getAm_work_day());
            realRecordJoin.setAm_work_hours(realRecordJoin.getAm_work_hours() + realRecord.getAm_work_hours());
            realRecordJoin.setPm_work_day(realRecordJoin.getPm_work_day() + realRecord.getPm_work_day());
            realRecordJoin.setPm_work_hours(realRecordJoin.getPm_work_hours() + realRecord.getPm_work_hours());
            realRecordJoin.setOvertime_hours(realRecordJoin.getOvertime_hours() + realRecord.getOvertime_hours());
            realRecordJoin.setWork_day(realRecordJoin.getWork_day() + realRecord.getWork_day());
            realRecordJoin.setPerson_num(realRecordJoin.getPerson_num() + realRecord.getPerson_num());
            // Bill count stays 1 after merging, so summary cells always take the single-bill
            // display path in assembleDailyRecord.
            realRecordJoin.setBill_num(1);

            if (s.equals("3")) {
                realRecordJoin.setAmounts(realRecordJoin.getAmounts() + realRecord.getAmounts());//金额用于借支累加
            }
            if (s.equals("8")) {
                String units = realRecord.getUnits();
                LinkedHashMap<String, Double> quantitiesByUnit = realRecordJoin.getQuantitiesByUnit();
                // Every type-8 summary record got its map when first stored, so this lookup always
                // has a map to update.
                if (quantitiesByUnit.containsKey(units)) {
                    quantitiesByUnit.put(units, quantitiesByUnit.get(units) + realRecord.getQuantities());
                } else {//直接添加单位名称和份量
                    quantitiesByUnit.put(realRecord.getUnits(), realRecord.getQuantities());
                }
            }
        }
    }

    /**
     * 把有关数据添加进指定TableInfo
     * <p>
     * 某月的一天 若有同一type的类型 只展示最后一个
     */
    private void setDayRecord(int type, long work_date, String value1, String value2, String value3, String value4, TableInfo workTimeInfo, TableInfo contractDayInfo, TableInfo contractAmountInfo, TableInfo borrowInfo) {

        // Checks day 1 to 31 in turn until the record's date matches; a date outside the displayed
        // month matches none and the value is dropped.
        if (whichDay(work_date, 1)) {
            // Only the row for the given type is touched, so callers may pass null for the other
            // three rows; a later call for the same day and type overwrites the cell.
            if (type == 1) {
                workTimeInfo.setWork_time1(value1);
            }
            if (type == 5) {
                contractDayInfo.setWork_time1(value2);
            }
            if (type == 8) {
                contractAmountInfo.setWork_time1(value3);
            }
            if (type == 3) {
                borrowInfo.setWork_time1(value4);
            }

        } else if (whichDay(work_date, 2)) {
            if (type == 1) {
                workTimeInfo.setWork_time2(value1);
            }
            if (type == 5) {
                contractDayInfo.setWork_time2(value2);
            }
            if (type == 8) {
                contractAmountInfo.setWork_time2(value3);
            }
            if (type == 3) {
                borrowInfo.setWork_time2(value4);
            }
        } else if (whichDay(work_date, 3)) {
            if (type == 1) {
                workTimeInfo.setWork_time3(value1);
            }
            if (type == 5) {
                contractDayInfo.setWork_time3(value2);
            }
            if (type == 8) {
                contractAmountInfo.setWork_time3(value3);
            }
            if (type == 3) {
                borrowInfo.setWork_time3(value4);
            }
        } else if (whichDay(work_date, 4)) {
            if (type == 1) {
                workTimeInfo.setWork_time4(value1);
            }
            if (type == 5) {
                contractDayInfo.setWork_time4(value2);
            }
            if (type == 8) {
                contractAmountInfo.setWork_time4(value3);
            }
            if (type == 3) {
                borrowInfo.setWork_time4(value4);
            }
        } else if (whichDay(work_date, 5)) {
            if (type == 1) {
                workTimeInfo.setWork_time5(value1);
            }
            if (type == 5) {
                contractDayInfo.setWork_time5(value2);
            }
            if (type == 8) {
                contractAmountInfo.setWork_time5(value3);
            }
            if (type == 3) {
                borrowInfo.setWork_time5(value4);
            }
        } else if (whichDay(work_date, 6)) {
            if (type == 1) {
                workTimeInfo.setWork_time6(value1);
            }
            if (type == 5) {
                contractDayInfo.setWork_time6(value2);
            }
            if (type == 8) {
                contractAmountInfo.setWork_time6(value3);
            }
            if (type == 3) {
                borrowInfo.setWork_time6(value4);
            }
        } else if (whichDay(work_date, 7)) {
            if (type == 1) {
                workTimeInfo.setWork_time7(value1);
            }
            if (type == 5) {
                contractDayInfo.setWork_time7(value2);
            }
            if (type == 8) {
                contractAmountInfo.setWork_time7(value3);
            }
            if (type == 3) {
                borrowInfo.setWork_time7(value4);
            }
        } else if (whichDay(work_date, 8)) {
            if (type == 1) {
                workTimeInfo.setWork_time8(value1);
            }
            if (type == 5) {
                contractDayInfo.setWork_time8(value2);
            }
            if (type == 8) {
                contractAmountInfo.setWork_time8(value3);
            }
            if (type == 3) {
                borrowInfo.setWork_time8(value4);
            }
        } else if (whichDay(work_date, 9)) {
            if (type == 1) {
                workTimeInfo.setWork_time9(value1);
            }
            if (type == 5) {
                contractDayInfo.setWork_time9(value2);
            }
            if (type == 8) {
                contractAmountInfo.setWork_time9(value3);
            }
            if (type == 3) {
                borrowInfo.setWork_time9(value4);
            }
        } else if (whichDay(work_date, 10)) {
            if (type == 1) {
                workTimeInfo.setWork_time10(value1);
            }
            if (type == 5) {
                contractDayInfo.setWork_time10(value2);
            }
            if (type == 8) {
                contractAmountInfo.setWork_time10(value3);
            }
            if (type == 3) {
                borrowInfo.setWork_time10(value4);
            }
        } else if (whichDay(work_date, 11)) {
            if (type == 1) {
                workTimeInfo.setWork_time11(value1);
            }
            if (type == 5) {
                contractDayInfo.setWork_time11(value2);
            }
            if (type == 8) {
                contractAmountInfo.setWork_time11(value3);
            }
            if (type == 3) {
                borrowInfo.setWork_time11(value4);
            }
        } else if (whichDay(work_date, 12)) {
            if (type == 1) {
                workTimeInfo.setWork_time12(value1);
            }
            if (type == 5) {
                contractDayInfo.setWork_time12(value2);
            }
            if (type == 8) {
                contractAmountInfo.setWork_time12(value3);
            }
            if (type == 3) {
                borrowInfo.setWork_time12(value4);
            }
        } else if (whichDay(work_date, 13)) {
            if (type == 1) {
                workTimeInfo.setWork_time13(value1);
            }
            if (type == 5) {
                contractDayInfo.setWork_time13(value2);
            }
            if (type == 8) {
                contractAmountInfo.setWork_time13(value3);
            }
            if (type == 3) {
                borrowInfo.setWork_time13(value4);
            }
        } else if (whichDay(work_date, 14)) {
            if (type == 1) {
                workTimeInfo.setWork_time14(value1);
            }
            if (type == 5) {
                contractDayInfo.setWork_time14(value2);
            }
            if (type == 8) {
                contractAmountInfo.setWork_time14(value3);
            }
            if (type == 3) {
                borrowInfo.setWork_time14(value4);
            }
        } else if (whichDay(work_date, 15)) {
            if (type == 1) {
                workTimeInfo.setWork_time15(value1);
            }
            if (type == 5) {
                contractDayInfo.setWork_time15(value2);
            }
            if (type == 8) {
                contractAmountInfo.setWork_time15(value3);
            }
            if (type == 3) {
                borrowInfo.setWork_time15(value4);
            }
        } else if (whichDay(work_date, 16)) {
            if (type == 1) {
                workTimeInfo.setWork_time16(value1);
            }
            if (type == 5) {
                contractDayInfo.setWork_time16(value2);
            }
            if (type == 8) {
                contractAmountInfo.setWork_time16(value3);
            }
            if (type == 3) {
                borrowInfo.setWork_time16(value4);
            }
        } else if (whichDay(work_date, 17)) {
            if (type == 1) {
                workTimeInfo.setWork_time17(value1);
            }
            if (type == 5) {
                contractDayInfo.setWork_time17(value2);
            }
            if (type == 8) {
                contractAmountInfo.setWork_time17(value3);
            }
            if (type == 3) {
                borrowInfo.setWork_time17(value4);
            }
        } else if (whichDay(work_date, 18)) {
            if (type == 1) {
                workTimeInfo.setWork_time18(value1);
            }
            if (type == 5) {
                contractDayInfo.setWork_time18(value2);
            }
            if (type == 8) {
                contractAmountInfo.setWork_time18(value3);
            }
            if (type == 3) {
                borrowInfo.setWork_time18(value4);
            }
        } else if (whichDay(work_date, 19)) {
            if (type == 1) {
                workTimeInfo.setWork_time19(value1);
            }
            if (type == 5) {
                contractDayInfo.setWork_time19(value2);
            }
            if (type == 8) {
                contractAmountInfo.setWork_time19(value3);
            }
            if (type == 3) {
                borrowInfo.setWork_time19(value4);
            }
        } else if (whichDay(work_date, 20)) {
            if (type == 1) {
                workTimeInfo.setWork_time20(value1);
            }
            if (type == 5) {
                contractDayInfo.setWork_time20(value2);
            }
            if (type == 8) {
                contractAmountInfo.setWork_time20(value3);
            }
            if (type == 3) {
                borrowInfo.setWork_time20(value4);
            }
        } else if (whichDay(work_date, 21)) {
            if (type == 1) {
                workTimeInfo.setWork_time21(value1);
            }
            if (type == 5) {
                contractDayInfo.setWork_time21(value2);
            }
            if (type == 8) {
                contractAmountInfo.setWork_time21(value3);
            }
            if (type == 3) {
                borrowInfo.setWork_time21(value4);
            }
        } else if (whichDay(work_date, 22)) {
            if (type == 1) {
                workTimeInfo.setWork_time22(value1);
            }
            if (type == 5) {
                contractDayInfo.setWork_time22(value2);
            }
            if (type == 8) {
                contractAmountInfo.setWork_time22(value3);
            }
            if (type == 3) {
                borrowInfo.setWork_time22(value4);
            }
        } else if (whichDay(work_date, 23)) {
            if (type == 1) {
                workTimeInfo.setWork_time23(value1);
            }
            if (type == 5) {
                contractDayInfo.setWork_time23(value2);
            }
            if (type == 8) {
                contractAmountInfo.setWork_time23(value3);
            }
            if (type == 3) {
                borrowInfo.setWork_time23(value4);
            }
        } else if (whichDay(work_date, 24)) {
            if (type == 1) {
                workTimeInfo.setWork_time24(value1);
            }
            if (type == 5) {
                contractDayInfo.setWork_time24(value2);
            }
            if (type == 8) {
                contractAmountInfo.setWork_time24(value3);
            }
            if (type == 3) {
                borrowInfo.setWork_time24(value4);
            }
        } else if (whichDay(work_date, 25)) {
            if (type == 1) {
                workTimeInfo.setWork_time25(value1);
            }
            if (type == 5) {
                contractDayInfo.setWork_time25(value2);
            }
            if (type == 8) {
                contractAmountInfo.setWork_time25(value3);
            }
            if (type == 3) {
                borrowInfo.setWork_time25(value4);
            }
        } else if (whichDay(work_date, 26)) {
            if (type == 1) {
                workTimeInfo.setWork_time26(value1);
            }
            if (type == 5) {
                contractDayInfo.setWork_time26(value2);
            }
            if (type == 8) {
                contractAmountInfo.setWork_time26(value3);
            }
            if (type == 3) {
                borrowInfo.setWork_time26(value4);
            }
        } else if (whichDay(work_date, 27)) {
            if (type == 1) {
                workTimeInfo.setWork_time27(value1);
            }
            if (type == 5) {
                contractDayInfo.setWork_time27(value2);
            }
            if (type == 8) {
                contractAmountInfo.setWork_time27(value3);
            }
            if (type == 3) {
                borrowInfo.setWork_time27(value4);
            }
        } else if (whichDay(work_date, 28)) {
            if (type == 1) {
                workTimeInfo.setWork_time28(value1);
            }
            if (type == 5) {
                contractDayInfo.setWork_time28(value2);
            }

            if (type == 8) {
                contractAmountInfo.setWork_time28(value3);
            }
            if (type == 3) {
                borrowInfo.setWork_time28(value4);
            }
        } else if (whichDay(work_date, 29)) {
            if (type == 1) {
                workTimeInfo.setWork_time29(value1);
            }
            if (type == 5) {
                contractDayInfo.setWork_time29(value2);
            }
            if (type == 8) {
                contractAmountInfo.setWork_time29(value3);
            }
            if (type == 3) {
                borrowInfo.setWork_time29(value4);
            }
        } else if (whichDay(work_date, 30)) {
            if (type == 1) {
                workTimeInfo.setWork_time30(value1);
            }
            if (type == 5) {
                contractDayInfo.setWork_time30(value2);
            }
            if (type == 8) {
                contractAmountInfo.setWork_time30(value3);
            }
            if (type == 3) {
                borrowInfo.setWork_time30(value4);
            }
        } else if (whichDay(work_date, 31)) {
            if (type == 1) {
                workTimeInfo.setWork_time31(value1);
            }
            if (type == 5) {
                contractDayInfo.setWork_time31(value2);
            }
            if (type == 8) {
                contractAmountInfo.setWork_time31(value3);
            }
            if (type == 3) {
                borrowInfo.setWork_time31(value4);
            }
        }
    }

    private void setConfigClick() {

        // Starts at index 1 so the name column keeps its own format; every other column gets a
        // 30dp minimum height and textColumnFormat.
        for (int i = 1; i < columns.size(); i++) {

            columns.get(i).setMinHeight(DensityUtils.dp2px(context, 30));

            // Index 1 is the record-type column and gets a 15dp minimum width; the total and day
            // columns get 35dp.
            if (i == 1) {
                columns.get(i).setMinWidth(DensityUtils.dp2px(context, 15));
            } else {
                columns.get(i).setMinWidth(DensityUtils.dp2px(context, 35));
            }
            columns.get(i).setDrawFormat(textColumnFormat);

        }
    }

    /**
     * Sort ranks follow type codes 1, 5, 8 and 3 as 1 to 4; any other code leaves the record's
     * existing sort value.
     */
    private void setSort(MergeRecord.RecordList.RealRecord realRecord) {

        switch (realRecord.getAccounts_type()) {
            case 1:
                realRecord.setSort(1);
                break;
            case 5:
                realRecord.setSort(2);
                break;
            case 8:
                realRecord.setSort(3);
                break;
            case 3:
                realRecord.setSort(4);
                break;
        }

    }

    @Override
    public void initAllDayColumns() {
        // Creates all 31 day columns even for shorter months; the drawDayNN methods decide which
        // ones are shown.
        monthDays = DateUtil.getMonthDays(year, month);
        // The table starts unfiltered until upDateTable supplies a group.
        selectedGroup = LaborGroupInfo.allGroup();

        name = new Column<>("名称", "name");
        name.setDrawFormat(nameColumnFormatWithImg);
        workType = new Column<>("记工类型", "time");

        workType.setDrawFormat(workTypeColumnFormat);

        //固定名称列和记工类型列
        name.setFixed(true);
        workType.setFixed(true);

        //name 列 开启合并单元格 最多合并四次
        name.setAutoMerge(true);
        // Four matches the four row types an item can have, so all rows of one item can share one
        // merged name cell.
        name.setMaxMergeCount(4);

        // Each column's field name matches a TableInfo property, and its header is built from year
        // and month by getLunarOfDay.
        work_time1 = new Column<>(DateUtil.getLunarOfDay(year, month, 1), "work_time1");
        work_time2 = new Column<>(DateUtil.getLunarOfDay(year, month, 2), "work_time2");
        work_time3 = new Column<>(DateUtil.getLunarOfDay(year, month, 3), "work_time3");
        work_time4 = new Column<>(DateUtil.getLunarOfDay(year, month, 4), "work_time4");
        work_time5 = new Column<>(DateUtil.getLunarOfDay(year, month, 5), "work_time5");
        work_time6 = new Column<>(DateUtil.getLunarOfDay(year, month, 6), "work_time6");
        work_time7 = new Column<>(DateUtil.getLunarOfDay(year, month, 7), "work_time7");
        work_time8 = new Column<>(DateUtil.getLunarOfDay(year, month, 8), "work_time8");
        work_time9 = new Column<>(DateUtil.getLunarOfDay(year, month, 9), "work_time9");
        work_time10 = new Column<>(DateUtil.getLunarOfDay(year, month, 10), "work_time10");

        work_time11 = new Column<>(DateUtil.getLunarOfDay(year, month, 11), "work_time11");
        work_time12 = new Column<>(DateUtil.getLunarOfDay(year, month, 12), "work_time12");
        work_time13 = new Column<>(DateUtil.getLunarOfDay(year, month, 13), "work_time13");
        work_time14 = new Column<>(DateUtil.getLunarOfDay(year, month, 14), "work_time14");
        work_time15 = new Column<>(DateUtil.getLunarOfDay(year, month, 15), "work_time15");
        work_time16 = new Column<>(DateUtil.getLunarOfDay(year, month, 16), "work_time16");
        work_time17 = new Column<>(DateUtil.getLunarOfDay(year, month, 17), "work_time17");
        work_time18 = new Column<>(DateUtil.getLunarOfDay(year, month, 18), "work_time18");
        work_time19 = new Column<>(DateUtil.getLunarOfDay(year, month, 19), "work_time19");
        work_time20 = new Column<>(DateUtil.getLunarOfDay(year, month, 20), "work_time20");

        work_time21 = new Column<>(DateUtil.getLunarOfDay(year, month, 21), "work_time21");
        work_time22 = new Column<>(DateUtil.getLunarOfDay(year, month, 22), "work_time22");
        work_time23 = new Column<>(DateUtil.getLunarOfDay(year, month, 23), "work_time23");
        work_time24 = new Column<>(DateUtil.getLunarOfDay(year, month, 24), "work_time24");
        work_time25 = new Column<>(DateUtil.getLunarOfDay(year, month, 25), "work_time25");
        work_time26 = new Column<>(DateUtil.getLunarOfDay(year, month, 26), "work_time26");
        work_time27 = new Column<>(DateUtil.getLunarOfDay(year, month, 27), "work_time27");
        work_time28 = new Column<>(DateUtil.getLunarOfDay(year, month, 28), "work_time28");
        work_time29 = new Column<>(DateUtil.getLunarOfDay(year, month, 29), "work_time29");
        work_time30 = new Column<>(DateUtil.getLunarOfDay(year, month, 30), "work_time30");

        work_time31 = new Column<>(DateUtil.getLunarOfDay(year, month, 31), "work_time31");
        // Shows each row's all_work_time, the running total written during assembly.
        allWorkTime = new Column<>("本月总计", "all_work_time");
    }

    private void setColumnName() {
        // Refreshes headers for the current year and month, needed because the column objects
        // outlive date changes made by upDateTable.
        work_time1.setColumnName(DateUtil.getLunarOfDay(year, month, 1));
        work_time2.setColumnName(DateUtil.getLunarOfDay(year, month, 2));
        work_time3.setColumnName(DateUtil.getLunarOfDay(year, month, 3));
        work_time4.setColumnName(DateUtil.getLunarOfDay(year, month, 4));
        work_time5.setColumnName(DateUtil.getLunarOfDay(year, month, 5));
        work_time6.setColumnName(DateUtil.getLunarOfDay(year, month, 6));
        work_time7.setColumnName(DateUtil.getLunarOfDay(year, month, 7));
        work_time8.setColumnName(DateUtil.getLunarOfDay(year, month, 8));
        work_time9.setColumnName(DateUtil.getLunarOfDay(year, month, 9));
        work_time10.setColumnName(DateUtil.getLunarOfDay(year, month, 10));

        work_time11.setColumnName(DateUtil.getLunarOfDay(year, month, 11));
        work_time12.setColumnName(DateUtil.getLunarOfDay(year, month, 12));
        work_time13.setColumnName(DateUtil.getLunarOfDay(year, month, 13));
        work_time14.setColumnName(DateUtil.getLunarOfDay(year, month, 14));
        work_time15.setColumnName(DateUtil.getLunarOfDay(year, month, 15));
        work_time16.setColumnName(DateUtil.getLunarOfDay(year, month, 16));
        work_time17.setColumnName(DateUtil.getLunarOfDay(year, month, 17));
        work_time18.setColumnName(DateUtil.getLunarOfDay(year, month, 18));
        work_time19.setColumnName(DateUtil.getLunarOfDay(year, month, 19));
        work_time20.setColumnName(DateUtil.getLunarOfDay(year, month, 20));

        work_time21.setColumnName(DateUtil.getLunarOfDay(year, month, 21));
        work_time22.setColumnName(DateUtil.getLunarOfDay(year, month, 22));
        work_time23.setColumnName(DateUtil.getLunarOfDay(year, month, 23));
        work_time24.setColumnName(DateUtil.getLunarOfDay(year, month, 24));
        work_time25.setColumnName(DateUtil.getLunarOfDay(year, month, 25));
        work_time26.setColumnName(DateUtil.getLunarOfDay(year, month, 26));
        work_time27.setColumnName(DateUtil.getLunarOfDay(year, month, 27));
        work_time28.setColumnName(DateUtil.getLunarOfDay(year, month, 28));
        work_time29.setColumnName(DateUtil.getLunarOfDay(year, month, 29));
        work_time30.setColumnName(DateUtil.getLunarOfDay(year, month, 30));

        work_time31.setColumnName(DateUtil.getLunarOfDay(year, month, 31));


    }

    /**
     * One column per possible day, filled by initAllDayColumns before any draw.
     */
    private Column<String> work_time1, work_time2, work_time3, work_time4, work_time5, work_time6, work_time7, work_time8, work_time9, work_time10;
    private Column<String> work_time11, work_time12, work_time13, work_time14, work_time15, work_time16, work_time17, work_time18, work_time19, work_time20;
    private Column<String> work_time21, work_time22, work_time23, work_time24, work_time25, work_time26, work_time27, work_time28, work_time29, work_time30;
    private Column<String> work_time31;

    @Override
    public void drawDay28() {
        // Fixed columns go first, then the total column, then days 1 to 28; setColumnName and
        // setConfigClick must follow because they act on the rebuilt list.
        columns.clear();
        columns.add(name);
        columns.add(workType);
        columns.add(allWorkTime);

        columns.add(work_time1);
        columns.add(work_time2);
        columns.add(work_time3);
        columns.add(work_time4);
        columns.add(work_time5);
        columns.add(work_time6);
        columns.add(work_time7);
        columns.add(work_time8);
        columns.add(work_time9);
        columns.add(work_time10);

        columns.add(work_time11);
        columns.add(work_time12);
        columns.add(work_time13);
        columns.add(work_time14);
        columns.add(work_time15);
        columns.add(work_time16);
        columns.add(work_time17);
        columns.add(work_time18);
        columns.add(work_time19);
        columns.add(work_time20);
        columns.add(work_time21);
        columns.add(work_time22);
        columns.add(work_time23);
        columns.add(work_time24);
        columns.add(work_time25);
        columns.add(work_time26);
        columns.add(work_time27);
        columns.add(work_time28);

        setColumnName();
        setConfigClick();

    }

    @Override
    public void drawDay29() {
        // Same layout as drawDay28 with day 29 added.
        columns.clear();
        columns.add(name);
        columns.add(workType);
        columns.add(allWorkTime);

        columns.add(work_time1);
        columns.add(work_time2);
        columns.add(work_time3);
        columns.add(work_time4);
        columns.add(work_time5);
        columns.add(work_time6);
        columns.add(work_time7);
        columns.add(work_time8);
        columns.add(work_time9);
        columns.add(work_time10);

        columns.add(work_time11);
        columns.add(work_time12);
        columns.add(work_time13);
        columns.add(work_time14);
        columns.add(work_time15);
        columns.add(work_time16);
        columns.add(work_time17);
        columns.add(work_time18);
        columns.add(work_time19);
        columns.add(work_time20);

        columns.add(work_time21);
        columns.add(work_time22);
        columns.add(work_time23);
        columns.add(work_time24);
        columns.add(work_time25);
        columns.add(work_time26);
        columns.add(work_time27);
        columns.add(work_time28);
        columns.add(work_time29);
        setColumnName();
        setConfigClick();
    }

    @Override
    public void drawDay30() {
        // Same layout with days up to 30.
        columns.clear();
        columns.add(name);
        columns.add(workType);
        columns.add(allWorkTime);

        columns.add(work_time1);
        columns.add(work_time2);
        columns.add(work_time3);
        columns.add(work_time4);
        columns.add(work_time5);
        columns.add(work_time6);
        columns.add(work_time7);
        columns.add(work_time8);
        columns.add(work_time9);
        columns.add(work_time10);

        columns.add(work_time11);
        columns.add(work_time12);
        columns.add(work_time13);
        columns.add(work_time14);
        columns.add(work_time15);
        columns.add(work_time16);
        columns.add(work_time17);
        columns.add(work_time18);
        columns.add(work_time19);
        columns.add(work_time20);

        columns.add(work_time21);
        columns.add(work_time22);
        columns.add(work_time23);
        columns.add(work_time24);
        columns.add(work_time25);
        columns.add(work_time26);
        columns.add(work_time27);
        columns.add(work_time28);
        columns.add(work_time29);
        columns.add(work_time30);

        setColumnName();
        setConfigClick();
    }

    @Override
    public void drawDay31() {
        // Same layout with all 31 days.
        columns.clear();
        columns.add(name);
        columns.add(workType);
        columns.add(allWorkTime);

        columns.add(work_time1);
        columns.add(work_time2);
        columns.add(work_time3);
        columns.add(work_time4);
        columns.add(work_time5);
        columns.add(work_time6);
        columns.add(work_time7);
        columns.add(work_time8);
        columns.add(work_time9);
        columns.add(work_time10);

        columns.add(work_time11);
        columns.add(work_time12);
        columns.add(work_time13);
        columns.add(work_time14);
        columns.add(work_time15);
        columns.add(work_time16);
        columns.add(work_time17);
        columns.add(work_time18);
        columns.add(work_time19);
        columns.add(work_time20);

        columns.add(work_time21);
        columns.add(work_time22);
        columns.add(work_time23);
        columns.add(work_time24);
        columns.add(work_time25);
        columns.add(work_time26);
        columns.add(work_time27);
        columns.add(work_time28);
        columns.add(work_time29);
        columns.add(work_time30);
        columns.add(work_time31);
        setColumnName();
        setConfigClick();
    }

    /**
     * 把组装好的行数据设置到表格，汇总行（nameId 为 -1）使用单独背景色
     */
    private void showTable(List<TableInfo> infos) {
        // The old table data is cleared before new rows are set; a table without data is left
        // alone.
        smartTable.performClick();
        if (notNull(smartTable.getTableData())) {
            smartTable.getTableData().clear();
        }
        // A fresh copy is taken so the background callback keeps reading this draw's rows.
        tableInfos = new ArrayList<>();
        tableInfos.addAll(infos);
        // Only role 1 attaches a name click listener; clicks on position 0 or on values without a
        // comma return early.
        if (role == 1) {
            name.setOnColumnItemClickListener(new OnColumnItemClickListener<String>() {
                @Override
                public void onClick(Column<String> column, String value, String s2, int position) {
                    LUtils.i(value + ",," + s2 + ",," + position);
                    if (position == 0 || !value.contains(",")) {
                        return;
                    }
                    String[] split = value.split(",");
                    value = split[1];
                }
            });
        }
        // A row whose nameId is "-1" is painted with the color_f1f1f1 resource and others return
        // 0; the row index is compared against the position in tableInfos, so rows must stay in
        // infos order.
        smartTable.getConfig().setContentCellBackgroundFormat(new BaseCellBackgroundFormat<CellInfo>() {
            @Override
            public int getBackGroundColor(CellInfo cellInfo) {
                for (int i = 0; i < tableInfos.size(); i++) {
                    if (tableInfos.get(i).getNameId().equals("-1") && cellInfo.row == i) {
                        return context.getResources().getColor(com.torlanex.workerimpl.R.color.color_f1f1f1);
                    }
                }
                return 0;
            }
        });
        // An empty title, the assembled rows and the current column list form the table; user
        // merge ranges are added before it is set.
        TableData<TableInfo> data = new TableData<>("", infos, columns);
        setMergeCell(data);
        try {
            // An exception here is printed and swallowed, so the invalidate listener below is
            // still registered.
            smartTable.setTableData(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Each time the table invalidates, the dialog is closed and the data listener is told
        // again whether rows exist, so it may be called more than once per load.
        smartTable.setOnSmartTableInvalidateListener(new SmartTable.SmartTableInvalidateListener() {
            @Override
            public void invalidate() {
                if (customProgress != null) {
                    customProgress.closeDialog();
                }
                smartTable.invalidate();

                if (onHaveMergeTableDataListener != null) {
                    if (notEmpty(infos)) {
                        onHaveMergeTableDataListener.haveData(role);
                    } else {
                        onHaveMergeTableDataListener.noData(role);
                    }
                }
            }
        });
    }

    private void clearDisposable() {
        // clear() disposes the held items but keeps the container usable, unlike dispose(), which
        // would make it dispose every later add.
        if (compositeDisposable != null && compositeDisposable.size() > 0) {
            compositeDisposable.clear();
        }
    }

    private static <T> boolean notNull(T t) {
        return t != null;
    }

    private static <T> boolean notEmpty(List<T> v) {
        return v != null && !v.isEmpty();
    }

    private static boolean notEmpty(Map v) {
        return v != null && !v.isEmpty();
    }

    private static boolean StrNotNull(String str) {
        return !TextUtils.isEmpty(str) && !str.equals("");
    }

    /**
     * Matches when the date's digits equal year followed by getStringDay of the month and of the
     * day.
     */
    private boolean whichDay(long work_date, int day) {
        String s = String.valueOf(work_date);
        String yes_day = year + DateUtil.getStringDay(month) + DateUtil.getStringDay(day);
        return s.equals(yes_day);
    }

    private void addMergeCell(int startRow, int endRow, int startColumn, int endColumn) {
        cellRanges.add(new CellRange(startRow, endRow, startColumn, endColumn));
    }

    private List<CellRange> cellRanges = new ArrayList<>();

    /**
     * Ranges are applied only when some exist; drawBasic clears them before each load.
     */
    private void setMergeCell(TableData<TableInfo> data) {
        if (notEmpty(cellRanges)) {
            data.setUserCellRange(cellRanges);
        }
    }

    private void clearMergeCell() {
        cellRanges.clear();
    }

    @Override
    public void upDateTable(int year, int month, int day) {
    }

    /**
     * Both callbacks receive the role computed from the latest response.
     */
    public interface OnHaveMergeTableDataListener {
        void haveData(int role);//有数据时调用

        void noData(int role);//无数据时调用
    }

    public void setOnHaveMergeTableDataListener(OnHaveMergeTableDataListener onHaveMergeTableDataListener) {
        this.onHaveMergeTableDataListener = onHaveMergeTableDataListener;
    }

    /**
     * Black 15sp name text at a fixed 59dp width; it is also the text format wrapped by
     * nameColumnFormatWithImg.
     */
    private TextDrawFormat<String> nameColumnFormat = new TextDrawFormat<String>() {

        @Override
        public void setTextPaint(TableConfig config, CellInfo<String> cellInfo, Paint paint) {
            super.setTextPaint(config, cellInfo, paint);

            paint.setColor(context.getResources().getColor(com.torlanex.workerimpl.R.color.color_000000));
            paint.setTextSize(DensityUtils.sp2px(context, 15));
        }

        @Override
        public int measureWidth(Column<String> column, int position, TableConfig config) {
            return DensityUtils.dp2px(context, 59);
        }

        @Override
        public void draw(Canvas c, Rect rect, CellInfo<String> cellInfo, TableConfig config) {
            //如果没有","就展示整个名字
            String name_personnel = cellInfo.value.contains(",") ? cellInfo.value.split(",")[0] : cellInfo.value;

            // Names longer than four characters keep three plus "...", so "ABCDE" is drawn as
            // "ABC..."; four or fewer are drawn whole.
            if (name_personnel.length() > 4) {
                name_personnel = name_personnel.substring(0, 3) + "...";
            }
            cellInfo.value = name_personnel;
            super.draw(c, rect, cellInfo, config);
        }
    };

    /**
     * Wraps nameColumnFormat with sizes converted from dp through the application context, since
     * these field initialisers run before the constructor assigns context.
     */
    private TextImageDrawFormat<String> nameColumnFormatWithImg = new TextImageDrawFormat<String>(DensityUtils.dp2px(UclientApplication.getInstance().getApplicationContext(), 58),
            DensityUtils.dp2px(UclientApplication.getInstance().getApplicationContext(), 20), 3,
            DensityUtils.dp2px(UclientApplication.getInstance().getApplicationContext(), 8), nameColumnFormat) {

        @Override
        protected Context getContext() {
            return context;
        }

        @Override
        protected int getResourceID(String value, String rule, int row) {
            // Returns 0 for every value, so no row supplies an image resource.
            return 0;
        }

        @Override
        public void draw(Canvas c, Rect rect, CellInfo<String> cellInfo, TableConfig config) {
            //如果没有","就展示整个名字
            String name_personnel = cellInfo.value.contains(",") ? cellInfo.value.split(",")[0] : cellInfo.value;
            if (name_personnel.length() > 4) {
                name_personnel = name_personnel.substring(0, 3) + "...";
            }
            cellInfo.value = name_personnel;
            super.draw(c, rect, cellInfo, config);
        }

    };
    private TextDrawFormat<String> textColumnFormat = new TextDrawFormat<String>() {

        @Override
        public void setTextPaint(TableConfig config, CellInfo<String> cellInfo, Paint paint) {
            super.setTextPaint(config, cellInfo, paint);


            // Values that Utils.isNumeric accepts are drawn in the color_41a448 resource, all
            // others in color_666666, both at 13sp.
            if (Utils.isNumeric(cellInfo.value)) {//如果是数字类型
                paint.setColor(context.getResources().getColor(com.torlanex.jgj.jianpan.R.color.color_41a448));
                paint.setTextSize(DensityUtils.sp2px(context, 13));

            } else {
                paint.setColor(context.getResources().getColor(com.torlanex.workerimpl.R.color.color_666666));
                paint.setTextSize(DensityUtils.sp2px(context, 13));
            }
        }

        @Override
        public void draw(Canvas c, Rect rect, CellInfo<String> cellInfo, TableConfig config) {

            super.draw(c, rect, cellInfo, config);
        }
    };

    private TextDrawFormat<String> workTypeColumnFormat = new TextDrawFormat<String>() {

        @Override
        public void setTextPaint(TableConfig config, CellInfo<String> cellInfo, Paint paint) {
            super.setTextPaint(config, cellInfo, paint);
            paint.setColor(context.getResources().getColor(com.torlanex.workerimpl.R.color.color_666666));
            paint.setTextSize(DensityUtils.sp2px(context, 13));
        }

        @Override
        public int measureWidth(Column<String> column, int position, TableConfig config) {
            // A fixed 20dp width, used only while this format is set on the record-type column.
            return DensityUtils.dp2px(context, 20);
        }
    };
}
