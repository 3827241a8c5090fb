/*
 * Static helpers that decide whether a company's paid package blocks an action and, when it does,
 * show a notice dialog naming the admin with a masked phone number. The payment and member-limit
 * checks read a CompanyAuthInfoBean (status code, purchased seat count, member count, creator
 * contact) and report each dialog they show to VdsAgent. Two process-wide flags are set to true by
 * the right button of the payment and member-limit dialogs, so other screens can later poll the
 * getters to learn that the workbench or auth info needs reloading and clear the flag with the
 * setters. The member-limit entry that takes an Object unwraps several result shapes to a
 * CompanyAuthInfoBean before choosing the normal or scan-flow dialog.
 */
package com.dortario.util.common;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dortario.common.BalanceWithdrawAccount;
import com.dortario.dialog.common.DialogLeftRightBtnConfirm;
import com.dortario.dialog.common.DialogOneBtnConfirm;
import com.dortario.util.Utils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.library.base.utils.JsonUtil;
import com.torlanex.library.base.utils.StringUtil;
import com.torlanex.library.core.base.BaseResponse;
import com.torlanex.workerimpl.R;
import com.jz.workspace.bean.CompanyAuthInfoBean;
import com.jz.workspace.bean.CompanyAuthStatus;
import com.jz.workspace.bean.CompanyCreatorBean;

public class CompanyAuthInfoUtil {

    /**
     * Set to true only by confirming the payment dialog; nothing in this class resets it, so
     * callers must clear it through the setter after acting on it.
     */
    private static boolean isNeedRefreshWorkbench = false;

    public static boolean isIsNeedRefreshWorkbench() {
        return isNeedRefreshWorkbench;
    }

    public static void setIsNeedRefreshWorkbench(boolean isNeedRefreshWorkbench) {
        CompanyAuthInfoUtil.isNeedRefreshWorkbench = isNeedRefreshWorkbench;
    }

    /**
     * Set to true only by confirming the non-scan member-limit dialog; like the workbench flag, it
     * stays true until a caller resets it.
     */
    private static boolean isNeedRefreshAuthInfo = false;

    public static boolean isIsNeedRefreshAuthInfo() {
        return isNeedRefreshAuthInfo;
    }

    public static void setIsNeedRefreshAuthInfo(boolean isNeedRefreshAuthInfo) {
        CompanyAuthInfoUtil.isNeedRefreshAuthInfo = isNeedRefreshAuthInfo;
    }

    /**
     * 检查缴费状态，未通过时弹出提示
     */
    public static boolean checkPaymentStatus(Activity activity, CompanyAuthInfoBean companyAuthInfoBean) {
        // Returns true when the action may proceed. The dialog is shown only when the bean-only
        // check reports the action as blocked.
        if (!CompanyAuthInfoUtil.checkPaymentStatus(companyAuthInfoBean)) {
            CompanyAuthInfoUtil.showExpirePaymentDialog(activity, companyAuthInfoBean);
            return false;
        }
        return true;
    }

    /**
     * 检查缴费状态
     */
    public static boolean checkPaymentStatus(CompanyAuthInfoBean companyAuthInfoBean) {
        // Only status codes 1, 3 and 4 can block; a null bean or any other status passes. For
        // example, status 2 returns true, while status 3 with a creator returns false.
        if (companyAuthInfoBean == null
                || companyAuthInfoBean.getStatus() != 1
                        && companyAuthInfoBean.getStatus() != 3
                        && companyAuthInfoBean.getStatus() != 4) {
            return true;
        }
        // A blocking status with no creator still passes, so showExpirePaymentDialog, which reads
        // the creator's name and phone, is reached only when a creator is present.
        if (companyAuthInfoBean.getCompany_creator() == null) {
            return true;
        }
        return false;
    }

    /**
     * 设置企业成员数量信息
     */
    public static void showMemberLimitString(CompanyAuthInfoBean companyAuthInfoBean, TextView tvConcretePersonLimit) {
        // The plain-text form is used; when the result is empty (null bean or status 0), the
        // view's visibility and text are left unchanged.
        String concretePersonLimitString = getShowMemberLimitString(companyAuthInfoBean, false);
        if (!TextUtils.isEmpty(concretePersonLimitString)) {
            tvConcretePersonLimit.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility((View) tvConcretePersonLimit, View.VISIBLE);
            tvConcretePersonLimit.setText(concretePersonLimitString);
        }
    }

    /**
     * 获取企业成员数量信息
     *
     * @param isHtml 是否需要加入Html内容
     */
    public static String getShowMemberLimitString(CompanyAuthInfoBean companyAuthInfoBean, boolean isHtml) {
        String concretePersonLimitString = "";
        // Both branches share the same guard and isHtml picks exactly one of them, so a null bean
        // or status 0 yields an empty string.
        if (companyAuthInfoBean != null && companyAuthInfoBean.getStatus() != 0 && !isHtml) {
            // Remaining seats are purchased seats minus members, clamped at zero. For example, 10
            // bought and 12 members gives -2, which becomes 0, so the text reads 12 added, 0 more
            // allowed.
            int memberCountRemain = companyAuthInfoBean.getBuy_people_num() - companyAuthInfoBean.getMember_count();
            if (memberCountRemain < 0) {
                memberCountRemain = 0;
            }
            concretePersonLimitString = "企业及项目已添加" + companyAuthInfoBean.getMember_count() + "人，还可添加" + memberCountRemain + "人";
        }

        if (companyAuthInfoBean != null && companyAuthInfoBean.getStatus() != 0 && isHtml) {
            String concretePersonCount = String.valueOf(companyAuthInfoBean.getMember_count());
            int memberCountRemain = companyAuthInfoBean.getBuy_people_num() - companyAuthInfoBean.getMember_count();
            if (memberCountRemain < 0) {
                memberCountRemain = 0;
            }
            // Same numbers as the plain branch, but each count is wrapped by
            // Utils.getHtmlColor666666 so the caller can render it as colored HTML.
            concretePersonLimitString =
                    "企业及项目已添加"
                            + Utils.getHtmlColor666666(concretePersonCount)
                            + "人，还可添加"
                            + Utils.getHtmlColor666666(String.valueOf(memberCountRemain))
                            + "人";
        }
        return concretePersonLimitString;
    }

    /**
     * 检查是否可以添加成员
     *
     * @param isScan 是否是扫码
     */
    public static boolean isMemberReachMax(Activity mActivity, Object bean, boolean isScan) {
        // This overload compares no counts: a result that carries company_auth_info is itself
        // taken as the sign that the limit was hit. It returns true only when a dialog was shown.
        boolean flag = false;
        try {
            if (bean instanceof BalanceWithdrawAccount) {
                BalanceWithdrawAccount balanceWithdrawAccount = (BalanceWithdrawAccount) bean;
                // A recognised result without auth info returns false at once and shows no dialog.
                if (balanceWithdrawAccount.getCompany_auth_info() == null) {
                    return false;
                }
                if (isScan) {
                    showMemberReachMaxDialogInScan(mActivity, balanceWithdrawAccount.getCompany_auth_info());
                } else {
                    showMemberReachMaxDialog(mActivity, balanceWithdrawAccount.getCompany_auth_info());
                }
                flag = true;
            } else if (bean instanceof AddMemberResult) {
                AddMemberResult addMemberResult = (AddMemberResult) bean;
                if (addMemberResult.getCompany_auth_info() == null) {
                    return false;
                }
                if (isScan) {
                    showMemberReachMaxDialogInScan(mActivity, addMemberResult.getCompany_auth_info());
                } else {
                    showMemberReachMaxDialog(mActivity, addMemberResult.getCompany_auth_info());
                }
                flag = true;
            } else if (bean instanceof BaseResponse) {
                BaseResponse baseResponse = (BaseResponse) bean;
                // The response payload is round-tripped through JSON into AddMemberResult, so any
                // map or object with a company_auth_info key is accepted.
                AddMemberResult addMemberResult = JsonUtil.fromJson(JsonUtil.objectToJson(baseResponse.getResult()), AddMemberResult.class);
                if (addMemberResult != null && addMemberResult.getCompany_auth_info() != null) {
                    if (isScan) {
                        showMemberReachMaxDialogInScan(mActivity, addMemberResult.getCompany_auth_info());
                    } else {
                        showMemberReachMaxDialog(mActivity, addMemberResult.getCompany_auth_info());
                    }
                    flag = true;
                }
            } else if (bean != null) {
                // Any other non-null object is converted the same way; a null bean matches no
                // branch and the method returns false.
                AddMemberResult addMemberResult = JsonUtil.fromJson(JsonUtil.objectToJson(bean), AddMemberResult.class);
                if (addMemberResult != null && addMemberResult.getCompany_auth_info() != null) {
                    if (isScan) {
                        showMemberReachMaxDialogInScan(mActivity, addMemberResult.getCompany_auth_info());
                    } else {
                        showMemberReachMaxDialog(mActivity, addMemberResult.getCompany_auth_info());
                    }
                    flag = true;
                }
            }
        } catch (Exception e) {
            // Conversion or dialog failures are logged and swallowed. Because flag is set only
            // after the dialog call, a failure there leaves the result false.
            e.printStackTrace();
        }
        return flag;
    }

    /**
     * 检查成员数量是否已达上限
     */
    public static boolean isMemberReachMax(Activity mActivity, int teamMemberCount, CompanyAuthInfoBean companyAuthInfoBean, String page_from) {
        // This overload compares counts against purchased seats, and page_from selects which
        // count: "company" uses the bean's member_count, "team" uses teamMemberCount, and any
        // other value never blocks.
        if (companyAuthInfoBean != null && companyAuthInfoBean.getStatus() != 0) {
            if (companyAuthInfoBean.getMember_count() >= companyAuthInfoBean.getBuy_people_num() && "company".equals(page_from)) {
                // This changes the caller's bean to status 3, one of the codes checkPaymentStatus
                // treats as blocking. For example, 5 bought, 5 members and "company" sets status
                // 3, shows the dialog and returns true.
                companyAuthInfoBean.setStatus(3);
                showMemberReachMaxDialog(mActivity, companyAuthInfoBean);
                return true;
            }
            if (companyAuthInfoBean != null && companyAuthInfoBean.getStatus() != 0) {
                // The team headcount from the caller is used instead of the bean's count. For
                // example, teamMemberCount 8 with 8 bought blocks.
                if (teamMemberCount >= companyAuthInfoBean.getBuy_people_num() && "team".equals(page_from)) {
                    companyAuthInfoBean.setStatus(3);
                    showMemberReachMaxDialog(mActivity, companyAuthInfoBean);
                    return true;
                }
            }
            return false;
        } else {
            return false;
        }
    }

    /**
     * 套餐未购买或已到期
     */
    private static void showExpirePaymentDialog(Activity activity, CompanyAuthInfoBean companyAuthInfoBean) {
        // Only NEED_BUY, INEFFECTIVE and OVERDUE produce text; for any other status the message
        // stays empty but the dialog is still shown.
        CompanyAuthStatus companyAuthStatus = companyAuthInfoBean.getCompanyAuthStatus();
        String message = "";
        CompanyCreatorBean companyCreatorBean = companyAuthInfoBean.getCompany_creator();
        switch (companyAuthStatus) {
            case NEED_BUY:
            case INEFFECTIVE:
                // The creator is dereferenced without a check, so this relies on the caller having
                // confirmed a creator, as checkPaymentStatus does. The phone is masked by
                // StringUtil.hideTelephone.
                message = "您还未购买套餐\n请联系管理员（" + companyCreatorBean.getReal_name() + StringUtil.hideTelephone(companyCreatorBean.getTelephone()) + "）购买套餐";
                break;
            case OVERDUE:
                message = "套餐已到期\n请联系管理员（" + companyCreatorBean.getReal_name() + StringUtil.hideTelephone(companyCreatorBean.getTelephone()) + "）购买套餐";
                break;
        }
        DialogLeftRightBtnConfirm leftRightBtnConfirm = new DialogLeftRightBtnConfirm(activity, "温馨提示", message, new DialogLeftRightBtnConfirm.LeftRightBtnListener() {
            @Override
            public void clickRightBtnCallBack() {
                // The left button is hidden below, so this right button is the only way to dismiss
                // through a callback, and it marks the workbench for refresh.
                isNeedRefreshWorkbench = true;
            }

            @Override
            public void clickLeftBtnCallBack() {
            }
        });
        leftRightBtnConfirm.setSomeFixedParam();
        leftRightBtnConfirm.setRightBtnText("我知道了");
        leftRightBtnConfirm.setLeftGone();
        leftRightBtnConfirm.show();
        VdsAgent.showDialog((Dialog) leftRightBtnConfirm);
    }

    /**
     * 成员添加已达上限
     */
    private static void showMemberReachMaxDialog(Activity activity, CompanyAuthInfoBean companyAuthInfoBean) {
        companyAuthInfoBean.getMemberAuthStatus();
        String message = "";
        String real_name = "";
        String telephone = "";
        // Contact fallback: the creator's details are used first, then the bean's own real_name
        // and telephone override them when both are non-null. With neither present, empty strings
        // go into the message.
        if (companyAuthInfoBean.getCompany_creator() != null) {
            real_name = companyAuthInfoBean.getCompany_creator().getReal_name();
            telephone = companyAuthInfoBean.getCompany_creator().getTelephone();
        }
        if (companyAuthInfoBean.getReal_name() != null && companyAuthInfoBean.getTelephone() != null) {
            real_name = companyAuthInfoBean.getReal_name();
            telephone = companyAuthInfoBean.getTelephone();
        }

        message = "成员已达上限，无法添加更多成员，若要添加更多成员请联系管理员（" + real_name + StringUtil.hideTelephone(telephone) + "）购买升级套餐";

        DialogLeftRightBtnConfirm leftRightBtnConfirm = new DialogLeftRightBtnConfirm(activity, "温馨提示", message, new DialogLeftRightBtnConfirm.LeftRightBtnListener() {
            @Override
            public void clickRightBtnCallBack() {
                // Confirming marks the company auth info as needing a reload.
                isNeedRefreshAuthInfo = true;
            }

            @Override
            public void clickLeftBtnCallBack() {
            }
        });
        leftRightBtnConfirm.setSomeFixedParam();
        leftRightBtnConfirm.setRightBtnText("我知道了");
        leftRightBtnConfirm.setLeftGone();
        leftRightBtnConfirm.show();
        VdsAgent.showDialog((Dialog) leftRightBtnConfirm);
    }

    /**
     * 成员添加已达上限 - 扫码入口
     */
    private static void showMemberReachMaxDialogInScan(Activity activity, CompanyAuthInfoBean companyAuthInfoBean) {
        String message;
        String real_name = "";
        String telephone = "";
        if (companyAuthInfoBean.getCompany_creator() != null) {
            real_name = companyAuthInfoBean.getCompany_creator().getReal_name();
            telephone = companyAuthInfoBean.getCompany_creator().getTelephone();
        }
        // The contact is resolved in the same order as the non-scan dialog: creator first,
        // overridden by the bean's own pair.
        if (companyAuthInfoBean.getReal_name() != null && companyAuthInfoBean.getTelephone() != null) {
            real_name = companyAuthInfoBean.getReal_name();
            telephone = companyAuthInfoBean.getTelephone();
        }

        message = "成员已达上限，无法添加更多成员，若要添加更多成员请联系管理员（" + real_name + StringUtil.hideTelephone(telephone) + "）购买升级套餐";

        // The scan flow uses a single-button dialog whose confirm does nothing, so unlike the
        // other dialogs it never sets a refresh flag.
        DialogOneBtnConfirm oneBtnConfirm = new DialogOneBtnConfirm(activity, "温馨提示", message, new DialogOneBtnConfirm.ConfirmListener() {
            @Override
            public void clickConfirmCallBack() {
            }
        });
        // Fixed styling for the scan dialog: an 18 title and a 15 body, with a close icon as a
        // second way to dismiss.
        oneBtnConfirm.setTitleTextColor(ContextCompat.getColor(activity, R.color.color_000000));
        oneBtnConfirm.setTitleTextSize(18, false);
        oneBtnConfirm.setContentColor(R.color.color_666666);
        oneBtnConfirm.setContentTextSize(15, false);
        oneBtnConfirm.setBtnText("我知道了");
        oneBtnConfirm.setCloseIcon(true);
        oneBtnConfirm.show();
        VdsAgent.showDialog((Dialog) oneBtnConfirm);
    }

    /**
     * Target shape for the JSON conversions above; company_auth_info is its only mapped field.
     */
    public static class AddMemberResult {

        private CompanyAuthInfoBean company_auth_info;

        public CompanyAuthInfoBean getCompany_auth_info() {
            return company_auth_info;
        }

        public void setCompany_auth_info(CompanyAuthInfoBean company_auth_info) {
            this.company_auth_info = company_auth_info;
        }
    }

}
