/*
 * Integer codes that tell a member-picking screen which purpose it serves. DialogSearchMember
 * reads its type against AUTHORITY_MANAGE and COMMON_CHOOSE_MEMBER to change how a tapped member
 * is handled. Values are plain ints, so callers can pass any number.
 */
package com.dortario.mvvm.company.bean;

public class ChooseMemberType {
    /**
     * In DialogSearchMember's multi-select mode, members whose role_type is 2 or 3 cannot be
     * toggled under this code.
     */
    public static final int AUTHORITY_MANAGE = 1;
    public static final int APPROVAL = 2;
    public static final int CHOOSE_RECTIFICATION = 3;//选择整改负责人
    //选择发布项目或发布任务中的项目负责人
    public static final int CHOOSE_PRINCIPAL = 4;
    public static final int CHOOSE_RECIPIENT = 5;//选择接收方(钱包云票分享)
    public static final int CHOOSE_COMPANY_MANAGE = 6;//选择经理
    public static final int REPLACE_CREATOR = 7;//选择替换项目创建人
    public static final int CHOOSE_PURCHASE_PERSON = 8;//选择发起采购申请人
    public static final int CHOOSE_PRO_EXPENDITURE_OPETRATOR = 9;//选择项目支出预算操作人
    public static final int CHOOSE_STORAGE_PERSON = 10;//选择入库人
    public static final int CHOOSE_CHECK_PERSON = 11;//选择安全检查复查人
    public static final int PROJECT_ADD_MEMBER_FROM_COMPANY = 12;//详情-项目成员-选择项目成员,从我的公司中添加成员
    public static final int GROUP_CHAT_CHOOSE_MEMBER_FROM_COMPANY = 13;//选择群成员,从我的公司中选择成员
    public static final int PAYMENT_REQUEST_CHOOSE_MEMBER = 14;//选择用款人
    public static final int APPROVAL_NODE_CHOOSE_MEMBER = 15;//选择审批人|选择抄送人
    /**
     * In multi-select mode, DialogSearchMember passes a tap under this code to its
     * OnSingleListener instead of toggling the shared selection, provided a listener is set.
     */
    public static final int COMMON_CHOOSE_MEMBER = 16;
}
