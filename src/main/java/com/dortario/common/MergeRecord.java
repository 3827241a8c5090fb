/*
 * Models a three-level tree: a MergeRecord for a date, project and group holds RecordList items,
 * and each item holds four lists of RealRecord entries. All three levels are Serializable and
 * Cloneable, and clone copies down the tree. MergeRecord.clone clones each RecordList,
 * RecordList.clone clones every RealRecord in its four lists, and RealRecord.clone copies field by
 * field. In the copy, lists can be reordered or changed and RealRecord fields edited without
 * touching the source. The strings, bill_type_arr and QuantitiesByUnit inside each RealRecord stay
 * shared.
 */
package com.dortario.common;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class MergeRecord implements Serializable, Cloneable {

    private String date;
    private String pro_id;
    private String group_id;
    private String group_name;
    /**
     * Typed as ArrayList rather than List, so the setter only accepts an ArrayList and clone
     * rebuilds it as one.
     */
    private ArrayList<RecordList> record_list;

    private int   privilege_role;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getPro_id() {
        return pro_id;
    }

    public void setPro_id(String pro_id) {
        this.pro_id = pro_id;
    }

    public String getGroup_id() {
        return group_id;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public String getGroup_name() {
        return group_name;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }

    public ArrayList<RecordList> getRecord_list() {
        return record_list;
    }

    public void setRecord_list(ArrayList<RecordList> record_list) {
        this.record_list = record_list;
    }

    public int getPrivilege_role() {
        return privilege_role;
    }

    public void setPrivilege_role(int privilege_role) {
        this.privilege_role = privilege_role;
    }

    /**
     * super.clone first copies every field, including the record_list reference, so the copy
     * briefly shares the source's list. record_list must be non-null: a null list throws
     * NullPointerException at size(), and that exception is not caught. An empty list gives an
     * empty new list. For example, 2 items each holding 3 day entries yield 2 new RecordList
     * objects and 6 new RealRecord objects.
     */
    public MergeRecord clone() {
        try {
            MergeRecord mergeRecord = (MergeRecord) super.clone();
            ArrayList<MergeRecord.RecordList> newRecordList = new ArrayList<>();
            // The loop reads through the copy, which at this point still points at the source's
            // list, so it visits the original entries in their original order.
            for (int i = 0; i < mergeRecord.getRecord_list().size(); i++) {
                MergeRecord.RecordList recordList = mergeRecord.getRecord_list().get(i);
                newRecordList.add(recordList.clone());
            }
            // Replacing the list is what detaches the copy; without this step both records would
            // share one ArrayList and adding or removing items in either would show in both.
            mergeRecord.setRecord_list(newRecordList);
            return mergeRecord;
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        // The fallback is a fresh record with all fields at their defaults and record_list null,
        // not a copy of this one, and callers get no other sign of failure.
        return new MergeRecord();
    }

    /**
     * One item, identified by item_id and item_name, grouping its RealRecord entries into four
     * separate lists.
     */
    public static class RecordList implements Serializable, Cloneable {

        private int item_id;
        private String item_name;
        private ArrayList<RealRecord> day_list;
        private ArrayList<RealRecord> day_contract_list;
        private ArrayList<RealRecord> amount_contract_list;
        private ArrayList<RealRecord> cash_list;

        /**
         * Follows the same pattern as the outer clone, repeated for four lists: each list is
         * rebuilt from per-entry clones and then swapped in. All four lists must be non-null,
         * because the first null list throws NullPointerException from size() and ends the method.
         * An empty list simply yields an empty copy.
         */
        @Override
        public MergeRecord.RecordList clone() {
            try {
                MergeRecord.RecordList recordList = (MergeRecord.RecordList) super.clone();
                ArrayList<RealRecord> dayList = new ArrayList<>();
                ArrayList<RealRecord> dayContractList = new ArrayList<>();
                ArrayList<RealRecord> amountContractlist = new ArrayList<>();
                ArrayList<RealRecord> cashList = new ArrayList<>();
                for (int i = 0; i < recordList.getDay_list().size(); i++) {
                    dayList.add(recordList.getDay_list().get(i).clone());
                }
                for (int i = 0; i < recordList.getDay_contract_list().size(); i++) {
                    dayContractList.add(recordList.getDay_contract_list().get(i).clone());
                }
                for (int i = 0; i < recordList.getAmount_contract_list().size(); i++) {
                    amountContractlist.add(recordList.getAmount_contract_list().get(i).clone());
                }
                for (int i = 0; i < recordList.getCash_list().size(); i++) {
                    cashList.add(recordList.getCash_list().get(i).clone());
                }
                // The four setters run only after every loop has finished, so the copy keeps
                // sharing the source's lists until all new lists are complete.
                recordList.setDay_list(dayList);
                recordList.setDay_contract_list(dayContractList);
                recordList.setAmount_contract_list(amountContractlist);
                recordList.setCash_list(cashList);
                return recordList;
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
            }
            // The fallback is an empty item with every list null, returned without copying
            // anything from this one.
            return new MergeRecord.RecordList();
        }

        public int getItem_id() {
            return item_id;
        }

        public void setItem_id(int item_id) {
            this.item_id = item_id;
        }

        public String getItem_name() {
            return item_name;
        }

        public void setItem_name(String item_name) {
            this.item_name = item_name;
        }

        public ArrayList<RealRecord> getDay_list() {
            return day_list;
        }

        public void setDay_list(ArrayList<RealRecord> day_list) {
            this.day_list = day_list;
        }

        public ArrayList<RealRecord> getDay_contract_list() {
            return day_contract_list;
        }

        public void setDay_contract_list(ArrayList<RealRecord> day_contract_list) {
            this.day_contract_list = day_contract_list;
        }

        public ArrayList<RealRecord> getAmount_contract_list() {
            return amount_contract_list;
        }

        public void setAmount_contract_list(ArrayList<RealRecord> amount_contract_list) {
            this.amount_contract_list = amount_contract_list;
        }

        public ArrayList<RealRecord> getCash_list() {
            return cash_list;
        }

        public void setCash_list(ArrayList<RealRecord> cash_list) {
            this.cash_list = cash_list;
        }

        /**
         * One entry of the record, holding a work date, year and month, day and hour counts split
         * into morning, afternoon and overtime, amounts, quantities and int type codes that have
         * no meaning mapped in this class.
         */
        public static class RealRecord implements Serializable, Cloneable {

            private int work_month;
            private int work_year;
            private int bill_type;
            private List<String> bill_type_arr;
            private double amounts;
            private long work_date;
            private float work_day;
            private float all_day_work_hours;
            private float am_work_day;
            private float am_work_hours;
            private float pm_work_day;
            private float pm_work_hours;
            private float overtime_hours;
            private double overtime_day;
            private double quantities;
            private int person_num;
            private String units;
            /**
             * A LinkedHashMap keeps keys in insertion order when iterated. The field name starts
             * with a capital letter, unlike the rest, while its accessors use the usual
             * getQuantitiesByUnit form.
             */
            private LinkedHashMap<String, Double> QuantitiesByUnit;
            private int bill_num;
            private int bill_method;
            private int accounts_type;
            private int  select_rest_type;
            private int is_select_overtime;

            public int getSort() {
                return sort;
            }

            public void setSort(int sort) {
                this.sort = sort;
            }

            /**
             * sort is declared after its accessors; member order in a class body does not matter
             * to Java.
             */
            private int sort;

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

            public int getAccounts_type() {
                return accounts_type;
            }

            public void setAccounts_type(int accounts_type) {
                this.accounts_type = accounts_type;
            }

            public double getQuantities() {
                return quantities;
            }

            public void setQuantities(double quantities) {
                this.quantities = quantities;
            }

            public String getUnits() {
                return units;
            }

            public void setUnits(String units) {
                this.units = units;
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

            public long getWork_date() {
                return work_date;
            }

            public void setWork_date(long work_date) {
                this.work_date = work_date;
            }

            public float getWork_day() {
                return work_day;
            }

            public void setWork_day(float work_day) {
                this.work_day = work_day;
            }

            public float getAll_day_work_hours() {
                return all_day_work_hours;
            }

            public void setAll_day_work_hours(float all_day_work_hours) {
                this.all_day_work_hours = all_day_work_hours;
            }

            public float getAm_work_day() {
                return am_work_day;
            }

            public void setAm_work_day(float am_work_day) {
                this.am_work_day = am_work_day;
            }

            public float getAm_work_hours() {
                return am_work_hours;
            }

            public void setAm_work_hours(float am_work_hours) {
                this.am_work_hours = am_work_hours;
            }

            public float getPm_work_day() {
                return pm_work_day;
            }

            public void setPm_work_day(float pm_work_day) {
                this.pm_work_day = pm_work_day;
            }

            public float getPm_work_hours() {
                return pm_work_hours;
            }

            public void setPm_work_hours(float pm_work_hours) {
                this.pm_work_hours = pm_work_hours;
            }

            public float getOvertime_hours() {
                return overtime_hours;
            }

            public void setOvertime_hours(float overtime_hours) {
                this.overtime_hours = overtime_hours;
            }

            public double getOvertime_day() {
                return overtime_day;
            }

            public void setOvertime_day(double overtime_day) {
                this.overtime_day = overtime_day;
            }

            public int getBill_method() {
                return bill_method;
            }

            public void setBill_method(int bill_method) {
                this.bill_method = bill_method;
            }

            public int getBill_num() {
                return bill_num;
            }

            public void setBill_num(int bill_num) {
                this.bill_num = bill_num;
            }

            public double getAmounts() {
                return amounts;
            }

            public void setAmounts(double amounts) {
                this.amounts = amounts;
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

            public LinkedHashMap<String, Double> getQuantitiesByUnit() {
                return QuantitiesByUnit;
            }

            public void setQuantitiesByUnit(LinkedHashMap<String, Double> quantitiesByUnit) {
                this.QuantitiesByUnit = quantitiesByUnit;
            }

            public List<String> getBill_type_arr() {
                return bill_type_arr;
            }

            public void setBill_type_arr(List<String> bill_type_arr) {
                this.bill_type_arr = bill_type_arr;
            }

            /**
             * The copy is shallow: primitive fields are copied, but units, bill_type_arr and
             * QuantitiesByUnit are the same objects as in the source, so putting into the map or
             * list of a copy changes the original too.
             */
            @Override
            public RealRecord clone() {
                try {
                    MergeRecord.RecordList.RealRecord realRecord = (MergeRecord.RecordList.RealRecord) super.clone();
                    return realRecord;
                } catch (CloneNotSupportedException e) {
                    e.printStackTrace();
                }
                // Like the other two levels, this returns a default-filled entry if cloning fails,
                // after printing the stack trace.
                return new MergeRecord.RecordList.RealRecord();
            }
        }
    }
}
