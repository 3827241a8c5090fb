/*
 * Models a flow-account result: five summary blocks for work, attendance, contract, expenditure
 * and balance, a total_num count and a list of AccountList entries. The summary types and
 * AccountList are static nested Serializable beans whose amounts and hour values are held as
 * strings, so any arithmetic needs parsing first. AccountList also implements MultiItemEntity from
 * BaseRecyclerViewAdapterHelper, and its getItemType derives a view type from bill_type and
 * accounts_type for that library's multi-item adapters. AccountList identity rests on bill_id
 * alone through equals and hashCode.
 */
package com.dortario.common;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

/**
 * No serialVersionUID is declared here or in the nested classes, so adding, removing or retyping a
 * field changes the computed one and stops earlier serialized forms from being read.
 */
public class FlowAccountInfo implements Serializable {

    /**
     * Each summary block is null until set; toString then prints null for it instead of failing.
     */
    private Work_type work_type;

    public Work_type getWork_type() {
        return work_type;
    }

    public void setWork_type(Work_type work_type) {
        this.work_type = work_type;
    }

    private Attendance_type attendance_type;

    public Attendance_type getAttendance_type() {
        return attendance_type;
    }

    public void setAttendance_type(Attendance_type attendance_type) {
        this.attendance_type = attendance_type;
    }

    private Contract_type contract_type;

    public Contract_type getContract_type() {
        return contract_type;
    }

    public void setContract_type(Contract_type contract_type) {
        this.contract_type = contract_type;
    }

    private Expend_type expend_type;

    public Expend_type getExpend_type() {
        return expend_type;
    }

    public void setExpend_type(Expend_type expend_type) {
        this.expend_type = expend_type;
    }

    private Balance_type balance_type;

    public Balance_type getBalance_type() {
        return balance_type;
    }

    public void setBalance_type(Balance_type
                                        balance_type) {
        this.balance_type = balance_type;
    }

    /**
     * Set on its own and never derived from list, so total_num can differ from list.size(); the
     * count of loaded entries comes from the list.
     */
    private int total_num;
    /**
     * Stored and returned by reference, so edits to the returned list change this object; null
     * until setList runs.
     */
    private List<AccountList> list;

    public int getTotal_num() {
        return total_num;
    }

    public void setTotal_num(int total_num) {
        this.total_num = total_num;
    }

    public List<AccountList> getList() {
        return list;
    }

    public void setList(List<AccountList> list) {
        this.list = list;
    }

    /**
     * Concatenation calls each part's toString: the nested types here do not override it and print
     * as class name and hash, the list prints as bracketed entries in that same default form, and
     * null parts print as null.
     */
    @Override
    public String toString() {
        return "FlowAccountInfo{" +
                "work_type=" + work_type +
                ", attendance_type=" + attendance_type +
                ", contract_type=" + contract_type +
                ", expend_type=" + expend_type +
                ", balance_type=" + balance_type +
                ", total_num=" + total_num +
                ", list=" + list +
                '}';
    }

    /**
     * total is the only numeric field; the others are strings, so summing manhour across blocks
     * means parsing each one first, for example "1.00" and "1.00" give 2.0 after
     * Double.parseDouble.
     */
    public static class Attendance_type implements Serializable {
        /**
         * manhour : 1.00
         * working_hours : 40.00
         * overtime : 0.00
         * overtime_hours : 0.00
         * amounts : 200.00
         */

        private int total;
        private String manhour;
        private String working_hours;
        private String overtime;
        private String overtime_hours;
        private String amounts;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public void setManhour(String manhour) {
            this.manhour = manhour;
        }

        public String getManhour() {
            return manhour;
        }

        public void setWorking_hours(String working_hours) {
            this.working_hours = working_hours;
        }

        public String getWorking_hours() {
            return working_hours;
        }

        public void setOvertime(String overtime) {
            this.overtime = overtime;
        }

        public String getOvertime() {
            return overtime;
        }

        public void setOvertime_hours(String overtime_hours) {
            this.overtime_hours = overtime_hours;
        }

        public String getOvertime_hours() {
            return overtime_hours;
        }

        public void setAmounts(String amounts) {
            this.amounts = amounts;
        }

        public String getAmounts() {
            return amounts;
        }
    }

    /**
     * Same fields and accessors as Attendance_type, but a separate class, so an instance of one
     * cannot be assigned or cast to the other.
     */
    public static class Work_type implements Serializable {
        /**
         * manhour : 1.00
         * working_hours : 40.00
         * overtime : 0.00
         * overtime_hours : 0.00
         * amounts : 200.00
         */

        private int total;
        private String manhour;
        private String working_hours;
        private String overtime;
        private String overtime_hours;
        private String amounts;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public void setManhour(String manhour) {
            this.manhour = manhour;
        }

        public String getManhour() {
            return manhour;
        }

        public void setWorking_hours(String working_hours) {
            this.working_hours = working_hours;
        }

        public String getWorking_hours() {
            return working_hours;
        }

        public void setOvertime(String overtime) {
            this.overtime = overtime;
        }

        public String getOvertime() {
            return overtime;
        }

        public void setOvertime_hours(String overtime_hours) {
            this.overtime_hours = overtime_hours;
        }

        public String getOvertime_hours() {
            return overtime_hours;
        }

        public void setAmounts(String amounts) {
            this.amounts = amounts;
        }

        public String getAmounts() {
            return amounts;
        }
    }

    /**
     * Contract, expenditure and balance summaries carry only an int total and a string amounts.
     */
    public static class Contract_type implements Serializable {

        private int total;
        private String amounts;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public void setAmounts(String amounts) {
            this.amounts = amounts;
        }

        public String getAmounts() {
            return amounts;
        }
    }

    /**
     * Field order differs from Contract_type, but the members are the same: amounts as a string
     * and total as an int.
     */
    public static class Expend_type implements Serializable {
        private String amounts;
        private int total;

        public void setTotal(int total) {
            this.total = total;
        }

        public int getTotal() {
            return total;
        }

        public void setAmounts(String amounts) {
            this.amounts = amounts;
        }

        public String getAmounts() {
            return amounts;
        }
    }

    /**
     * Same two members as Expend_type, as its own separate type.
     */
    public static class Balance_type implements Serializable {
        private String amounts;
        private int total;

        public void setTotal(int total) {
            this.total = total;
        }

        public int getTotal() {
            return total;
        }

        public void setAmounts(String amounts) {
            this.amounts = amounts;
        }

        public String getAmounts() {
            return amounts;
        }
    }

    /**
     * One account entry; besides its data it carries a select flag, and in collections its
     * identity comes from bill_id alone.
     */
    public static class AccountList implements Serializable, MultiItemEntity {

        // 3: budget bill, 2: accounts types 3/4/8, 1: everything else
        @Override
        public int getItemType() {
            // bill_type is checked first, so it wins over accounts_type: bill_type 1 with
            // accounts_type 3 gives 3, bill_type 0 with accounts_type 4 gives 2, bill_type 0 with
            // accounts_type 5 gives 1, and a new entry with both at 0 gives 1.
            if (bill_type == 1) {
                return 3;
            } else if (accounts_type == 3 || accounts_type == 4 || accounts_type == 8) {
                return 2;
            } else {
                return 1;
            }
        }

        /**
         * Morning and afternoon work hours are strings like the other hour values;
         * is_select_overtime is an int rather than a boolean, and manhour_total is the only hour
         * value held as a double.
         */
        private String am_work_hours;
        private String pm_work_hours;
        private int is_select_overtime;
        private double manhour_total;
        private int bill_method;

        public int getPrivilege_role() {
            return privilege_role;
        }

        public void setPrivilege_role(int privilege_role) {
            this.privilege_role = privilege_role;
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

        public int getIs_select_overtime() {
            return is_select_overtime;
        }

        public void setIs_select_overtime(int is_select_overtime) {
            this.is_select_overtime = is_select_overtime;
        }

        public double getManhour_total() {
            return manhour_total;
        }

        public void setManhour_total(double manhour_total) {
            this.manhour_total = manhour_total;
        }

        public int getBill_method() {
            return bill_method;
        }

        public void setBill_method(int bill_method) {
            this.bill_method = bill_method;
        }

        /**
         * The only field that equals and hashCode look at.
         */
        private int bill_id;
        /**
         * Drives getItemType when bill_type is not 1: values 3, 4 and 8 map to item type 2, all
         * others to 1.
         */
        private int accounts_type;
        private String manhour;     //月支出天数
        private String working_hours;   //月支出工时
        private String overtime;        //加班
        private String overtime_hours;  //加班工时
        private String units;        //计量单位
        /**
         * budget_type is held apart from bill_type and plays no part in getItemType.
         */
        private int budget_type;
        private String quantities;      //工程量
        private String amounts;      //合价
        private String unitprice;    //单价
        private JgjAddrList labor_info;  //参与人员
        private JgjAddrList user_info;   //申请班组长
        private LaborGroupInfo group_info;  //申请班组信息
        private String pro_id;
        private String create_time;     //创建日期
        /**
         * A value of 1 makes getItemType return 3 whatever accounts_type holds.
         */
        private int bill_type;
        /**
         * origin_group_id is an int while Company.group_id is a String, so matching the two needs
         * a conversion.
         */
        private int origin_group_id;
        private String origin_class_type;
        private int person_num;
        private int select_rest_type;

        /**
         * Dates and times in this class are plain strings; nothing here parses or checks their
         * format.
         */
        private String work_date;
        private int privilege_role;

        public void setWork_date(String work_date) {
            this.work_date = work_date;
        }

        public String getWork_date() {
            return work_date;
        }

        public String getPro_id() {
            return pro_id;
        }

        public void setPro_id(String pro_id) {
            this.pro_id = pro_id;
        }

        public int getBill_id() {
            return bill_id;
        }

        public void setBill_id(int bill_id) {
            this.bill_id = bill_id;
        }

        public int getBill_type() {
            return bill_type;
        }

        public void setBill_type(int bill_type) {
            this.bill_type = bill_type;
        }

        /**
         * Day counts and averages are strings too; all six stay null until set.
         */
        private String work_day;
        private String average_amounts;
        private String all_day_work_hours;
        private String am_work_day;
        private String pm_work_day;
        private String overtime_day;

        public String getWork_day() {
            return work_day;
        }

        public void setWork_day(String work_day) {
            this.work_day = work_day;
        }

        public String getAverage_amounts() {
            return average_amounts;
        }

        public void setAverage_amounts(String average_amounts) {
            this.average_amounts = average_amounts;
        }

        public String getAll_day_work_hours() {
            return all_day_work_hours;
        }

        public void setAll_day_work_hours(String all_day_work_hours) {
            this.all_day_work_hours = all_day_work_hours;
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

        public String getOvertime_day() {
            return overtime_day;
        }

        public void setOvertime_day(String overtime_day) {
            this.overtime_day = overtime_day;
        }


        public int getSelect_rest_type() {
            return select_rest_type;
        }

        public void setSelect_rest_type(int select_rest_type) {
            this.select_rest_type = select_rest_type;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public int getOrigin_group_id() {
            return origin_group_id;
        }

        public void setOrigin_group_id(int origin_group_id) {
            this.origin_group_id = origin_group_id;
        }

        public String getOrigin_class_type() {
            return origin_class_type;
        }

        public void setOrigin_class_type(String origin_class_type) {
            this.origin_class_type = origin_class_type;
        }

        public void setPerson_num(int person_num) {
            this.person_num = person_num;
        }

        public int getPerson_num() {
            return person_num;
        }

        public LaborGroupInfo getGroup_info() {
            return group_info;
        }

        public void setGroup_info(LaborGroupInfo group_info) {
            this.group_info = group_info;
        }

        public JgjAddrList getUser_info() {
            return user_info;
        }

        public void setUser_info(JgjAddrList user_info) {
            this.user_info = user_info;
        }

        public JgjAddrList getLabor_info() {
            return labor_info;
        }

        public void setLabor_info(JgjAddrList labor_info) {
            this.labor_info = labor_info;
        }

        public void setAccounts_type(int accounts_type) {
            this.accounts_type = accounts_type;
        }

        public int getAccounts_type() {
            return accounts_type;
        }

        public void setAmounts(String amounts) {
            this.amounts = amounts;
        }

        public String getAmounts() {
            return amounts;
        }

        public void setManhour(String manhour) {
            this.manhour = manhour;
        }

        public String getManhour() {
            return manhour;
        }

        public void setWorking_hours(String working_hours) {
            this.working_hours = working_hours;
        }

        public String getWorking_hours() {
            return working_hours;
        }

        public void setOvertime(String overtime) {
            this.overtime = overtime;
        }

        public String getOvertime() {
            return overtime;
        }

        public void setOvertime_hours(String overtime_hours) {
            this.overtime_hours = overtime_hours;
        }

        public String getOvertime_hours() {
            return overtime_hours;
        }

        public void setBudget_type(int budget_type) {
            this.budget_type = budget_type;
        }

        public int getBudget_type() {
            return budget_type;
        }

        public void setUnits(String units) {
            this.units = units;
        }

        public String getUnits() {
            return units;
        }

        public void setUnitprice(String unitprice) {
            this.unitprice = unitprice;
        }

        public String getUnitprice() {
            return unitprice;
        }

        public void setQuantities(String quantities) {
            this.quantities = quantities;
        }

        public String getQuantities() {
            return quantities;
        }

        /**
         * Note attached to the entry with text and image strings; null while no comment has been
         * set.
         */
        private Comment_info comment_info;

        public void setComment_info(Comment_info comment_info) {
            this.comment_info = comment_info;
        }

        public Comment_info getComment_info() {
            return comment_info;
        }

        /**
         * Per-entry selection state; it is not transient, so it is serialized with the data, and
         * it plays no part in equals, so two entries with the same bill_id compare equal whatever
         * their selection.
         */
        private boolean select;

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        /**
         * Comment payload: an int id, the text and a list of image strings.
         */
        public static class Comment_info implements Serializable {

            private int comment_id;
            private String text;

            /**
             * Image strings for the comment, stored and returned by reference; null until setImgs
             * runs.
             */
            private List<String> imgs;

            public void setComment_id(int comment_id) {
                this.comment_id = comment_id;
            }

            public int getComment_id() {
                return comment_id;
            }

            public void setText(String text) {
                this.text = text;
            }

            public String getText() {
                return text;
            }

            public List<String> getImgs() {
                return imgs;
            }

            public void setImgs(List<String> imgs) {
                this.imgs = imgs;
            }
        }

        /**
         * Compares bill_id only: two entries with bill_id 42 are equal even when amounts or select
         * differ, and all entries whose bill_id was never set share 0 and compare equal.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            // Uses getClass rather than instanceof, so an instance of a subclass never equals a
            // plain AccountList.
            if (o == null || getClass() != o.getClass()) return false;
            AccountList that = (AccountList) o;
            return bill_id == that.bill_id;
        }

        /**
         * Hashes bill_id alone to match equals, so a HashSet or HashMap treats entries with the
         * same bill_id as one key; changing bill_id while an entry sits in such a set leaves it
         * filed under its old hash.
         */
        @Override
        public int hashCode() {

            return Objects.hash(bill_id);
        }
    }
}
