/*
 * Defines the export categories as int constants numbered 1 through 11, one per kind of record,
 * with no instance state or methods.
 */
package com.dortario.mvvm.projectset.beans;

/**
 * The values are compile-time constants, so Java copies them into the code that uses them;
 * renumbering one needs those callers recompiled.
 */
public class DataExportType {

        //劳务工人
        public static final int LABOUR_WORKER = 1;
        //劳务评价
        public static final int LABOUR_EVALUATION = 2;
        //奖罚
        public static final int PENALTY_AWARD = 3;
        //检查
        public static final int CHECK = 4;
        //任务
        public static final int TASK = 5;
        //质量
        public static final int QUALITY = 6;
        //安全
        public static final int SAFETY = 7;
        //工作日志
        public static final int WORK_LOG = 8;
        //通知
        public static final int INFORM = 9;
        //审批
        public static final int APPROVAL = 10;
        //电话簿
        public static final int PHONE_BOOK = 11;
}
