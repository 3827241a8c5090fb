/*
 * Carries one work-hour or wage record for a group. It holds bill identity, group and project ids,
 * pay amounts, dates, how a day splits into morning, afternoon and overtime hours, piece-work
 * quantities and prices, and a template id. Fields marked @Expose are the ones Gson reads and
 * writes when it is built to honour that annotation. Unmarked fields hold formatted strings,
 * totals, nested user, group and template objects, and a change log. A record can contain records
 * of its own type through list and day_list, and clone copies shallowly.
 */
package com.dortario.common;

import com.dortario.common.account.RecordChange;
import com.dortario.util.CommentInfo;
import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 劳务版 数据库上传和获取工资数据 工人工资记录信息
 */

public class JgjWorkDayRecord implements Serializable, Cloneable {
    /**
     * A fixed serialVersionUID lets serialized records survive compatible field changes. The
     * record is Serializable, so every object reachable from it must also be serializable, or
     * writing it fails with NotSerializableException. That includes nested records, RecordChange,
     * CommentInfo, UserInfo, LaborGroupInfo, JgjWageTemplate and TempJgjAddrList entries.
     */
    private static final long serialVersionUID = -250992290718499906L;

    /**
     * The exposed fields from bill_id through be_uid form the sent record. Primitive ones such as
     * group_id, accounts_type and bill_type are always written, as 0 when unset. Null String
     * fields such as bill_id are left out under Gson's default settings, unless Gson is configured
     * to serialize nulls.
     */
    @Expose
    private String bill_id;    //工单id  更新的时候获取
    @Expose
    private int group_id;  //班组id
    @Expose
    private String class_type;
    @Expose
    private int accounts_type;
    /**
     * Amounts are held as Strings, not numbers. Their decimal places and sign are whatever the
     * setter receives, because nothing here parses or rounds them.
     */
    @Expose
    private String amounts;  //工资工资总额
    @Expose
    private String average_amounts; //工资工资总额
    /**
     * pro_id is set to 0 explicitly, the same as Java's default for int, so a record with no
     * project set sends 0.
     */
    @Expose
     private int pro_id = 0;  //默认
    @Expose
    private int bill_type;  // 工单类型
    @Expose
    private int person_num; //待签数量
    @Expose
    private String dates;   //记工日期
    @Expose
    private String text;   //记工备注
    @Expose
    private int bill_method;  //计工方式
    /**
     * all_day_work_hours is a float, while the morning, afternoon and overtime hours are Strings.
     * Any arithmetic across them needs the strings parsed first, and a null or non-numeric string
     * fails such parsing.
     */
    @Expose
    private float all_day_work_hours;  //全天工作时长
    @Expose
    private String am_work_hours;  //上午工作时长
    @Expose
    private String pm_work_hours;  //下午工作时长
    @Expose
    private String overtime_hours;  //加班时长
    @Expose
    private int select_rest_type; //0未休息1分钟  1上午休息 2下午休息 3全天休息
    @Expose
    private int is_select_overtime;  // 0未加班 1上午加班 2下午加班 3全天加班
    @Expose
    private int is_workday;  //是否按非工作日计算 0 否 1是
    @Expose
    private String work_day; // 工作的日期（单个）
    @Expose
    private int budget_type;  // 预算类型
    /**
     * setQuantities and setUnitprice store their argument unchanged. The two-decimal and
     * non-negative rules in the notes are not applied by this class, so a value such as "-3.456"
     * stays as given.
     */
    @Expose
    private String quantities ;  // quantities ：数字的话保留两位小数，无限定
    @Expose
    private String unitprice; // unitprice：保留两位小数。负数会转成0。
    /**
     * units starts as an empty string, so getUnits returns "" rather than null when it is never
     * set. Gson therefore writes it even under settings that skip nulls.
     */
    @Expose
    private String units = "";  ///units（单位）：20字限制
    @Expose
    private String img_path;  // 照片路径
    @Expose
    private String tpl_id;  //工资模板id
    @Expose
    private String be_uid;  //输入类型 0 天工时 1 钟点单  记工 --》点工类型 0 月薪 用逗号分隔

    private String auto_create_explain;  //固定工资模板类型 0 手动填写 1立即创建 2定时创建 3项目结束后创建
    private String working_hours;
    private String manhour;  //点工工时数
    private String am_work_day;//上午工作天数
    private String pm_work_day;//下午工作天数
    private String overtime;  //加班时长（美化字符串）
    private String overtime_day;  //加班天数
    /**
     * These two pay values are Strings here but doubles in JgjWageTemplate. Moving them between a
     * record and its tpl_info needs a conversion in each direction.
     */
    private String work_money_to_workday;  // 日工资 保留两位小数
    private String overtime_hour_money;  //加班时工资 保留两位小数
    private String auto_count_amount;   //工时列表统计金额
    private String addrlist_multiple;
    private String all_day_str;  //全天工作时长（格式化的字符串）
    private String work_str;  // 工时（格式化的字符串）
    private String over_work_str;  // 加班时长工时（格式化的字符串）
    private String create_project_uid;  //添加笔记的项目id
    private String operator_name;  //经手人
    private String operator_uid;   //经手人uid

    /**
     * borrow_money and settle_money are doubles that default to 0.0. A binary double cannot hold
     * most cent values exactly, so 0.1 + 0.2 gives 0.30000000000000004, and summed totals can show
     * stray digits unless they are rounded.
     */
    private double borrow_money;  //记借支（总金额）
    private double settle_money;  //记结算（总金额）

    private long start_time;  // 页面显示
    private long end_time;  // 页面显示
    private boolean is_show_member_money; // 是否显示班组的成员金额


    private int bill_num; //对应除过定时记工模板其他记工的数量
    /**
     * change_log, like every object or collection field here, is null until set. Code that
     * iterates it must check for null first.
     */
    private List<RecordChange> change_log;   //编辑记录
    private int privilege_role; //记工权限
    private String group_name;   //班组名称
    private String create_time;
    /**
     * create_time is a String while modify_time is a long. The two times cannot be compared or
     * sorted together without converting one of them.
     */
    private long modify_time;
    /**
     * list and day_list make the type recursive: a record can hold child records of its own type.
     * Neither is created by the class, so both are null until set.
     */
    private ArrayList<JgjWorkDayRecord> list;//需要私聊消息根据个数修改记工5个以内修改,其它的点击进入
    private JgjWorkDayRecord day_list;//待修改企业版记工
    /**
     * group_info, tpl_info, user_info and labor_info are references, and all are null on a new
     * record. user_info and labor_info share the UserInfo type, so only the field chosen tells
     * them apart.
     */
    private LaborGroupInfo group_info;
    private JgjWageTemplate tpl_info;
    private UserInfo user_info;     //工人信息
    private UserInfo labor_info;    //所属劳务信息
    private List<TempJgjAddrList> jgjAddrList;
    private String total_amount;   //计工天数与小时数
    private String create_name;   //私聊中只需要显示
    /**
     * work_year and work_month default to 0. A record whose month was never set reads month 0,
     * which lies outside 1 to 12.
     */
    private int work_year;  //工时年
    private int work_month;  //工时月
    /**
     * The capitalised names mean Gson and reflection see the fields HourAndAllmounts and
     * IncomeOrExpengdmounts. Bean tools see the properties hourAndAllmounts and
     * incomeOrExpengdmounts through the getters. Each setter assigns without this because its
     * parameter name differs from the field only in case.
     */
    private double HourAndAllmounts;   //统计中工时总数和工时总金额
    private double IncomeOrExpengdmounts;   //统计中需要
    private List<String> dateList;  //补签计工

    /**
     * pro_amount and profit are plain doubles that default to 0.0. Nothing in the class derives
     * them from amounts or the other fields.
     */
    private double pro_amount;  //计工人数与工资总额
    private double profit;  //班组利润
    private boolean is_select;

    private String work_date;// 记工日期（项目负责人）
    /**
     * jgjAddrCount is a separate int, not computed from jgjAddrList. The two agree only if
     * whatever sets one also sets the other.
     */
    private int jgjAddrCount; //工友数量
    private String record_id;
    private boolean comment_pic; //记工中是否有图片备注
    /**
     * comment_info and the comment_pic flag are independent fields, so comment_pic may be true
     * while comment_info is still null.
     */
    private CommentInfo comment_info;
    private double un_balance_amount;  //结余

    public String getBill_id() {
        return bill_id;
    }

    public void setBill_id(String bill_id) {
        this.bill_id = bill_id;
    }

    public int getGroup_id() {
        return group_id;
    }

    public void setGroup_id(int group_id) {
        this.group_id = group_id;
    }

    public String getClass_type() {
        return class_type;
    }

    public void setClass_type(String class_type) {
        this.class_type = class_type;
    }

    public int getAccounts_type() {
        return accounts_type;
    }

    public void setAccounts_type(int accounts_type) {
        this.accounts_type = accounts_type;
    }

    public String getAmounts() {
        return amounts;
    }

    public void setAmounts(String amounts) {
        this.amounts = amounts;
    }

    public String getAverage_amounts() {
        return average_amounts;
    }

    public void setAverage_amounts(String average_amounts) {
        this.average_amounts = average_amounts;
    }

    public int getPro_id() {
        return pro_id;
    }

    public void setPro_id(int pro_id) {
        this.pro_id = pro_id;
    }

    public int getBill_type() {
        return bill_type;
    }

    public void setBill_type(int bill_type) {
        this.bill_type = bill_type;
    }

    public int getPerson_num() {
        return person_num;
    }

    public void setPerson_num(int person_num) {
        this.person_num = person_num;
    }

    public String getDates() {
        return dates;
    }

    public void setDates(String dates) {
        this.dates = dates;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getBill_method() {
        return bill_method;
    }

    public void setBill_method(int bill_method) {
        this.bill_method = bill_method;
    }

    public float getAll_day_work_hours() {
        return all_day_work_hours;
    }

    public void setAll_day_work_hours(float all_day_work_hours) {
        this.all_day_work_hours = all_day_work_hours;
    }

    public String getAm_work_hours() {
        return am_work_hours;
    }

    public void setAm_work_hours(String am_work_hours) {
        this.am_work_hours = am_work_hours;
    }

    public String getPm_work_hours() {
        return pm_work_hours;
    }

    public void setPm_work_hours(String pm_work_hours) {
        this.pm_work_hours = pm_work_hours;
    }

    public String getOvertime_hours() {
        return overtime_hours;
    }

    public void setOvertime_hours(String overtime_hours) {
        this.overtime_hours = overtime_hours;
    }

    public int getSelect_rest_type() {
        return select_rest_type;
    }

    public void setSelect_rest_type(int select_rest_type) {
        this.select_rest_type = select_rest_type;
    }

    public int getIs_select_overtime() {
        return is_select_overtime;
    }

    public void setIs_select_overtime(int is_select_overtime) {
        this.is_select_overtime = is_select_overtime;
    }

    public int getIs_workday() {
        return is_workday;
    }

    public void setIs_workday(int is_workday) {
        this.is_workday = is_workday;
    }

    public String getWork_day() {
        return work_day;
    }

    public void setWork_day(String work_day) {
        this.work_day = work_day;
    }

    public int getBudget_type() {
        return budget_type;
    }

    public void setBudget_type(int budget_type) {
        this.budget_type = budget_type;
    }

    public String getQuantities() {
        return quantities;
    }

    public void setQuantities(String quantities) {
        this.quantities = quantities;
    }

    public String getUnitprice() {
        return unitprice;
    }

    public void setUnitprice(String unitprice) {
        this.unitprice = unitprice;
    }

    public String getUnits() {
        return units;
    }

    public void setUnits(String units) {
        this.units = units;
    }

    public String getImg_path() {
        return img_path;
    }

    public void setImg_path(String img_path) {
        this.img_path = img_path;
    }

    public String getTpl_id() {
        return tpl_id;
    }

    public void setTpl_id(String tpl_id) {
        this.tpl_id = tpl_id;
    }

    public String getBe_uid() {
        return be_uid;
    }

    public void setBe_uid(String be_uid) {
        this.be_uid = be_uid;
    }

    public String getWorking_hours() {
        return working_hours;
    }

    public void setWorking_hours(String working_hours) {
        this.working_hours = working_hours;
    }

    public String getManhour() {
        return manhour;
    }

    public void setManhour(String manhour) {
        this.manhour = manhour;
    }

    public String getAm_work_day() {
        return am_work_day;
    }

    public void setAm_work_day(String am_work_day) {
        this.am_work_day = am_work_day;
    }

    public String getPm_work_day() {
        return pm_work_day;
    }

    public void setPm_work_day(String pm_work_day) {
        this.pm_work_day = pm_work_day;
    }

    public String getOvertime() {
        return overtime;
    }

    public void setOvertime(String overtime) {
        this.overtime = overtime;
    }

    public String getWork_date() {
        return work_date;
    }

    public void setWork_date(String work_date) {
        this.work_date = work_date;
    }

    public String getOvertime_day() {
        return overtime_day;
    }

    public void setOvertime_day(String overtime_day) {
        this.overtime_day = overtime_day;
    }

    public CommentInfo getComment_info() {
        return comment_info;
    }

    public void setComment_info(CommentInfo comment_info) {
        this.comment_info = comment_info;
    }

    public double getUn_balance_amount() {
        return un_balance_amount;
    }

    public void setUn_balance_amount(double un_balance_amount) {
        this.un_balance_amount = un_balance_amount;
    }

    public LaborGroupInfo getGroup_info() {
        return group_info;
    }

    public void setGroup_info(LaborGroupInfo group_info) {
        this.group_info = group_info;
    }

    public double getPro_amount() {
        return pro_amount;
    }

    public void setPro_amount(double pro_amount) {
        this.pro_amount = pro_amount;
    }

    public double getProfit() {
        return profit;
    }

    public void setProfit(double profit) {
        this.profit = profit;
    }

    public double getHourAndAllmounts() {
        return HourAndAllmounts;
    }

    public void setHourAndAllmounts(double hourAndAllmounts) {
        HourAndAllmounts = hourAndAllmounts;
    }

    public double getIncomeOrExpengdmounts() {
        return IncomeOrExpengdmounts;
    }

    public void setIncomeOrExpengdmounts(double incomeOrExpengdmounts) {
        IncomeOrExpengdmounts = incomeOrExpengdmounts;
    }

    public boolean isIs_select() {
        return is_select;
    }

    public void setIs_select(boolean is_select) {
        this.is_select = is_select;
    }

    public boolean isIs_show_member_money() {
        return is_show_member_money;
    }

    public void setIs_show_member_money(boolean is_show_member_money) {
        this.is_show_member_money = is_show_member_money;
    }

    public String getCreate_project_uid() {
        return create_project_uid;
    }

    public void setCreate_project_uid(String create_project_uid) {
        this.create_project_uid = create_project_uid;
    }

    public double getBorrow_money() {
        return borrow_money;
    }

    public void setBorrow_money(double borrow_money) {
        this.borrow_money = borrow_money;
    }

    public double getSettle_money() {
        return settle_money;
    }

    public void setSettle_money(double settle_money) {
        this.settle_money = settle_money;
    }

    public long getStart_time() {
        return start_time;
    }

    public void setStart_time(long start_time) {
        this.start_time = start_time;
    }

    public long getEnd_time() {
        return end_time;
    }

    public void setEnd_time(long end_time) {
        this.end_time = end_time;
    }

    public String getWork_money_to_workday() {
        return work_money_to_workday;
    }

    public void setWork_money_to_workday(String work_money_to_workday) {
        this.work_money_to_workday = work_money_to_workday;
    }

    public String getOvertime_hour_money() {
        return overtime_hour_money;
    }

    public void setOvertime_hour_money(String overtime_hour_money) {
        this.overtime_hour_money = overtime_hour_money;
    }

    public String getAddrlist_multiple() {
        return addrlist_multiple;
    }

    public void setAddrlist_multiple(String addrlist_multiple) {
        this.addrlist_multiple = addrlist_multiple;
    }

    public String getCreate_name() {
        return create_name;
    }

    public void setCreate_name(String create_name) {
        this.create_name = create_name;
    }

    public JgjWageTemplate getTpl_info() {
        return tpl_info;
    }

    public void setTpl_info(JgjWageTemplate tpl_info) {
        this.tpl_info = tpl_info;
    }

    public String getAuto_count_amount() {
        return auto_count_amount;
    }

    public void setAuto_count_amount(String auto_count_amount) {
        this.auto_count_amount = auto_count_amount;
    }

    public int getWork_month() {
        return work_month;
    }

    public void setWork_month(int work_month) {
        this.work_month = work_month;
    }

    public int getWork_year() {
        return work_year;
    }

    public void setWork_year(int work_year) {
        this.work_year = work_year;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public long getModify_time() {
        return modify_time;
    }

    public void setModify_time(long modify_time) {
        this.modify_time = modify_time;
    }

    public String getAuto_create_explain() {
        return auto_create_explain;
    }

    public void setAuto_create_explain(String auto_create_explain) {
        this.auto_create_explain = auto_create_explain;
    }

    /**
     * Returns the stored ArrayList itself, not a copy. Adding or removing children through the
     * result changes this record.
     */
    public ArrayList<JgjWorkDayRecord> getList() {
        return list;
    }

    public void setList(ArrayList<JgjWorkDayRecord> list) {
        this.list = list;
    }

    public JgjWorkDayRecord getDay_list() {
        return day_list;
    }

    public void setDay_list(JgjWorkDayRecord day_list) {
        this.day_list = day_list;
    }

    public UserInfo getUser_info() {
        return user_info;
    }

    public void setUser_info(UserInfo user_info) {
        this.user_info = user_info;
    }

    public UserInfo getLabor_info() {
        return labor_info;
    }

    public void setLabor_info(UserInfo labor_info) {
        this.labor_info = labor_info;
    }

    public int getBill_num() {
        return bill_num;
    }

    public void setBill_num(int bill_num) {
        this.bill_num = bill_num;
    }

    public String getTotal_amount() {
        return total_amount;
    }

    public void setTotal_amount(String total_amount) {
        this.total_amount = total_amount;
    }

    public List<RecordChange> getChange_log() {
        return change_log;
    }

    public void setChange_log(List<RecordChange> change_log) {
        this.change_log = change_log;
    }

    public int getPrivilege_role() {
        return privilege_role;
    }

    public void setPrivilege_role(int privilege_role) {
        this.privilege_role = privilege_role;
    }

    public String getOperator_name() {
        return operator_name;
    }

    public void setOperator_name(String operator_name) {
        this.operator_name = operator_name;
    }

    public String getGroup_name() {
        return group_name;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }

    public boolean isComment_pic() {
        return comment_pic;
    }

    public void setComment_pic(boolean comment_pic) {
        this.comment_pic = comment_pic;
    }

    public List<TempJgjAddrList> getJgjAddrList() {
        return jgjAddrList;
    }

    public void setJgjAddrList(List<TempJgjAddrList> jgjAddrList) {
        this.jgjAddrList = jgjAddrList;
    }

    public List<String> getDateList() {
        return dateList;
    }

    public String getRecord_id() {
        return record_id;
    }

    public void setRecord_id(String record_id) {
        this.record_id = record_id;
    }

    public void setDateList(List<String> dateList) {
        this.dateList = dateList;
    }

    public String getOperator_uid() {
        return operator_uid;
    }

    public void setOperator_uid(String operator_uid) {
        this.operator_uid = operator_uid;
    }

    /**
     * The covariant return type spares callers a cast. Object.clone copies field values only, so
     * Strings and primitives become independent. list, day_list, change_log, jgjAddrList,
     * dateList, group_info, tpl_info, user_info, labor_info and comment_info still point at the
     * same objects as in the original, so editing a child record through the clone also changes
     * the original.
     */
    @Override
    public JgjWorkDayRecord clone() throws CloneNotSupportedException {
        return (JgjWorkDayRecord) super.clone();
    }

    public String getAll_day_str() {
        return all_day_str;
    }

    public void setAll_day_str(String all_day_str) {
        this.all_day_str = all_day_str;
    }

    public String getWork_str() {
        return work_str;
    }

    public void setWork_str(String work_str) {
        this.work_str = work_str;
    }

    public String getOver_work_str() {
        return over_work_str;
    }

    public void setOver_work_str(String over_work_str) {
        this.over_work_str = over_work_str;
    }

    public int getJgjAddrCount() {
        return jgjAddrCount;
    }

    public void setJgjAddrCount(int jgjAddrCount) {
        this.jgjAddrCount = jgjAddrCount;
    }

    /**
     * Static accessor for the class constant. It returns the same value for every instance, and
     * bean introspection ignores it because it is static.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }
}
