/*
 * Holds the string keys that name home-screen function modules, plus static launchers that open
 * screens for whichever group is current. Each launcher reads GlobalVariable.getCurrentInfo() when
 * it is called, so it acts on the company or project that was last made current. Navigation goes
 * through ARouter paths, direct activity starters or WebViewNavUtil. Wherever the code branches, a
 * class_type of "company" picks the company variant. Only startActionReport runs the login,
 * payment and group checks before it navigates.
 */
package com.dortario.fragment.home;

import android.app.Activity;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dortario.activity.TeamManagerActivity;
import com.dortario.application.UclientApplication;
import com.dortario.common.GroupDiscussionInfo;
import com.dortario.constance.GlobalVariable;
import com.dortario.mvvm.company.CompanyPublicityActivity;
import com.dortario.mvvm.project.activity.ProjectBasicInfoActivity;
import com.dortario.util.ActionStartUtils;
import com.dortario.util.AppPermissionDialogUtil;
import com.dortario.util.WebViewNavUtil;
import com.dortario.util.common.CompanyAuthInfoUtil;
import com.torlanex.library.base.utils.Utils;
import com.jz.sign.bean.LaborGroupInfo;

/**
 * All declared members are static, so callers use the class name and keep no instance.
 */
public class ConstanceFunction {
    /**
     * The string value, not the constant name, is the key: GN_GD holds gn_more, and GN_SMDJ and
     * GN_SMTJ hold values ending in n, so search by value when tracing a key.
     */
    public static final String GN_KQZKQQD = "gn_kqzkqqd";//移动考勤
    public static final String GN_SBGL = "gn_sbgl";//设备管理
    public static final String GN_GYSZK = "gn_gyszk";//供应商账款
    public static final String GN_JFZK = "gn_jfzk";//甲方账款
    public static final String GN_CGYJ = "gn_cgyj";//采购佣金
    public static final String GN_CGDD = "gn_cgdd";//采购订单
    public static final String GN_JGTJ = "gn_jgtj";//监管统计
    public static final String GN_WGW = "gn_wgw";//外管委
    public static final String GN_FKSQ = "gn_fksq";//付款申请
    public static final String GN_NEW_LWBZ = "gn_new_lwbz";
    public static final String GN_NEW_LWRYXYDAK = "gn_new_lwryxydak";//农民工档案
    public static final String GN_LWFZF = "gn_lwfzf";
    public static final String GN_LWPJ = "gn_lwpj";
    public static final String GN_LWRYXYDAK = "gn_lwryxydak";
    public static final String GN_XMZC = "gn_xmzc";//项目支出
    public static final String GN_LWTZ = "gn_lwtz";
    public static final String GN_LWSM = "gn_lwsm";
    public static final String GN_LWBZ = "gn_lwbz";
    public static final String GN_YP = "gn_yp";//样品说明
    public static final String GN_YSGL = "gn_ysgl";
    public static final String GN_CLCG = "gn_clcg";//材料采购
    public static final String GN_CGJH = "gn_cgjh";//采购计划
    public static final String GN_DHB = "gn_dhb";//电话簿
    public static final String GN_QDGL = "gn_qdgl";
    public static final String GN_KQQD = "gn_kqqd";//考勤签到
    public static final String GN_FKJH = "gn_fkjh";//付款计划
    public static final String GN_SKJH = "gn_skjh";//收款计划
    public static final String GN_HTGL = "gn_htgl";//合同管理
    public static final String GN_HZDW = "gn_hzdw";//合作单位
    public static final String GN_JDGL = "gn_jdgl";//进度管理
    public static final String GN_ZLJH = "gn_zljh";//质量计划
    public static final String GN_JSB = "gn_jsb";
    public static final String GN_ZL = "gn_zl";//质量说明
    public static final String GN_KCMK = "gn_kcmk";//库存模块
    public static final String GN_RKMK = "gn_rkmk";//入库模块
    public static final String GN_GD = "gn_more";//更多模块
    public static final String GN_HY = "gn_hy";
    public static final String GN_CLGL = "gn_clgl";//材料管理
    public static final String GN_CYGL = "gn_cygl";
    public static final String GN_FPGL = "gn_fpgl";//发票管理
    public static final String GN_SP = "gn_sp";//审批管理
    public static final String GN_AQ = "gn_aq";//安全管理
    public static final String GN_SZ = "gn_sz";//设置
    public static final String GN_SYSM = "gn_sysm";
    public static final String GN_XC = "gn_xc";//巡查
    public static final String GN_JIANGC = "gn_jiangc";
    public static final String GN_TZ = "gn_tz";//通知
    public static final String GN_XMQDGL = "gn_xmqdgl";//签到管理
    public static final String GN_GFJZL = "gn_gfjzl";//各方结算
    public static final String GN_CBFX = "gn_cbfx";//成本分析
    public static final String GN_XYJH = "gn_xyjh";
    public static final String GN_SMDJ = "gn_smdjn";//实名登记
    public static final String GN_SMTJ = "gn_smtjn";//实名统计
    public static final String GN_KCYJ = "gn_kcyj";
    public static final String GN_GZRZ = "gn_gzrz";//工作日志
    public static final String GN_BWJH = "gn_bwjh";
    public static final String GN_BGQZ = "gn_bgqz";
    public static final String GN_XMYS = "gn_xmys";//预算管理
    public static final String GN_QYQDGL = "gn_qyqdgl";
    public static final String GN_XMSK = "gn_xmsk";//项目收款
    public static final String GN_RW = "gn_rw";//我的任务
    public static final String GN_JG = "gn_jg";
    public static final String GN_WZ_CATE = "gn_wz_cate";//物资类别
    public static final String GN_SJJY = "gn_sjjy";
    public static final String GN_WZLB = "gn_wzlb";//物资类别
    public static final String GN_JC = "gn_jc";//检查
    public static final String GN_BZGL = "gn_bzgl";//人员及班组
    public static final String GN_QDTJ = "gn_qdtj";
    public static final String GN_QYB = "gn_qyb";
    public static final String GN_GRQD = "gn_grqd";//工人签到
    public static final String GN_CKMK = "gn_ckmk";//出库模块
    public static final String GN_YWGZSZ = "gn_ywgzsz";//业务规则设置
    public static final String GN_ZZJG = "gn_zzjg";//组织机构

    /**
     * These gn_new_ and qt_gn_ keys form a second group; CUSTOMIZE_QD holds the same value as
     * GN_KQZKQQD, so both constants stand for one key.
     */
    public static final String CONTRACT_MANAGEMENT = "gn_new_htgl"; // 合同管理
    public static final String KEY_ACCOUNT_OF_PARTY_A = "gn_new_jfzk"; // 甲方账款
    public static final String KEY_ACCOUNT_OF_SUPPLIER = "gn_new_gyszk"; // 供应商账款
    public static final String CASHIER_PAYMENT = "gn_new_cnfk"; // 出纳付款
    public static final String KEY_COLLECTS_OF_PAYMENTS_BY_TALLER = "gn_new_cnsk"; // 出纳收款
    public static final String INCOMING_INVOICE = "gn_new_jxfp"; // 进项发票
    public static final String KEY_BUDGET_MANAGEMENT = "gn_new_ysgl"; // 预算管理
    public static final String REVENUE_SETTLEMENT = "gn_new_srjs"; // 收入结算
    public static final String SETTLEMENT_OF_EXPENDITURE = "gn_new_zcjs"; // 支出结算
    public static final String KEY_DETAILS_OF_INCOME_AND_EXPENDITURE = "gn_new_szmx"; // 收支明细
    public static final String CUSTOMIZE_QD = "gn_kqzkqqd"; // 考勤签到
    public static final String CUSTOMIZE_DB = "qt_gn_db"; // 待办
    public static final String CUSTOMIZE_BB = "qt_gn_bb"; // 报表
    public static final String CUSTOMIZE_SP = "qt_gn_ty_sp"; // 审批
    public static final String CUSTOMIZE_SZ = "qt_gn_sz"; // 设置
    public static final String CUSTOMIZE_RC = "qt_gn_rc"; // 日常

    /**
     * Nine literal keys whose values equal GN_HTGL, GN_XMSK, GN_XMZC, GN_FPGL, GN_ZL, GN_AQ,
     * GN_JDGL, GN_XMYS and GN_BGQZ in that order; because they are literals, changing one of those
     * constants does not change this array.
     */
    public static final String[] DEFAULT_KEY = {
            "gn_htgl",
            "gn_xmsk",
            "gn_xmzc",
            "gn_fpgl",
            "gn_zl",
            "gn_aq",
            "gn_jdgl",
            "gn_xmys",
            "gn_bgqz"
    };

    //判断支付状态
    public static boolean checkPaymentStatus(Activity mActivity) {
        // Hands the current group's company auth info and the activity to CompanyAuthInfoUtil;
        // callers treat false as a reason to stop.
        return CompanyAuthInfoUtil.checkPaymentStatus(mActivity, GlobalVariable.getCurrentInfo().getCompany_auth_info());
    }

    //判断无项目信息
    public static boolean checkEmptyProject(Activity mActivity) {
        // Returns true when the current group id is non-empty, so true means a group is selected
        // and callers go on only in that case.
        return !TextUtils.isEmpty(GlobalVariable.getCurrentInfo().getGroup_id());
    }

    //工作汇报
    public static void startActionReport() {
        // With no foreground activity there is nothing to pass to the checks below, so the call
        // ends silently.
        Activity mActivity = UclientApplication.getInstance().getTopActivity();
        if (mActivity == null) return;
        // The checks run in the order login, payment, group, and each returns early on false, so a
        // later check never runs after an earlier one fails.
        if (!AppPermissionDialogUtil.accessLogin(mActivity, 3)) return;
        if (!checkPaymentStatus(mActivity)) return;
        if (!checkEmptyProject(mActivity)) return;
        GroupDiscussionInfo data = GlobalVariable.getCurrentInfo();
        String groupId = data.getGroup_id();
        String classType = data.getClass_type();
        String createrUid = data.getCreater_uid();
        String proId = data.getPro_id();
        String groupName = Utils.encodeName(data.getGroup_name());
        // Only group_name is encoded, and Java string concatenation writes a null field as the
        // text null. For group 12, class_type company, creater_uid 5 and pro_id 7 the path becomes
        // jgjview/project-report-new?group_id=12&class_type=company&creater_uid=5&pro_id=7&group_name=
        // followed by the encoded name.
        ARouter.getInstance().build("/open/webview")
                .withString("web_url", "jgjview/project-report-new?group_id=" + groupId
                        + "&class_type=" + classType + "&creater_uid=" + createrUid
                        + "&pro_id=" + proId + "&group_name=" + groupName)
                .withSerializable("group_info", data)
                .navigation();
    }

    //设置
    public static GroupDiscussionInfo startSetting() {
        // Returns the current info whether or not a screen opened: null means there is no current
        // group, and a non-null result can still mean nothing opened because the activity was
        // null.
        Activity mActivity = UclientApplication.getInstance().getTopActivity();
        GroupDiscussionInfo data = GlobalVariable.getCurrentInfo();
        if (data == null || mActivity == null) return data;
        // The current info is saved before either screen is launched.
        GlobalVariable.saveProjectCompanyInfo(data);
        // class_type company opens company settings; any other value, null included, opens the
        // team manager, with is_closed == 1 passed as the closed flag.
        if ("company".equals(data.getClass_type())) {
            ActionStartUtils.actionStartCompanySetting(mActivity, data.getGroup_id(), true);
        } else {
            TeamManagerActivity.actionStart(mActivity, data, data.getIs_closed() == 1, true);
        }
        return data;
    }

    //签到
    public static void startSign(String type) {
        // Expects a current group, since the result is dereferenced with no null check.
        GroupDiscussionInfo data = GlobalVariable.getCurrentInfo();
        LaborGroupInfo laborGroupInfo = new LaborGroupInfo();
        laborGroupInfo.setGroup_id(data.getGroup_id());
        laborGroupInfo.setClass_type(data.getClass_type());
        laborGroupInfo.setGroup_name(data.getGroup_name());
        laborGroupInfo.setPro_id(data.getPro_id());
        String companyId = null;
        // company_id is used when it is non-empty; otherwise belong_company_id is used even if
        // that is empty too. For example, company_id "" and belong_company_id "9" give "9".
        if (data.getCompany_id() != null && !TextUtils.isEmpty(data.getCompany_id())) {
            companyId = data.getCompany_id();
        } else {
            companyId = data.getBelong_company_id();
        }
        laborGroupInfo.setCompany_id(companyId);
        // type is passed through unchanged, and the top activity at call time is the navigation
        // context.
        ARouter.getInstance().build("/sign_impl/sign_in_tab")
                .withSerializable("BEAN1", laborGroupInfo)
                .withString("type", type)
                .navigation(UclientApplication.getInstance().getTopActivity());
    }

    public static void startPublicityOrProBaseInfo() {
        // Expects a current group; class_type company opens the publicity screen, otherwise the
        // project basic info screen, both keyed by group id and class type.
        Activity mActivity = UclientApplication.getInstance().getTopActivity();
        GroupDiscussionInfo data = GlobalVariable.getCurrentInfo();
        if ("company".equals(data.getClass_type()))
            CompanyPublicityActivity.startAction(mActivity, data.getGroup_id(), data.getClass_type());
        else
            ProjectBasicInfoActivity.actionStart(mActivity, data.getGroup_id(), data.getClass_type());
    }

    //审批
    public static void startApproval() {
        GroupDiscussionInfo data = GlobalVariable.getCurrentInfo();
        // Passes group id, class type and name to WebViewNavUtil without the login, payment or
        // group checks that startActionReport runs.
        WebViewNavUtil.INSTANCE.navigationApproval(data.getGroup_id(), data.getClass_type(), data.getGroup_name());
    }
}
