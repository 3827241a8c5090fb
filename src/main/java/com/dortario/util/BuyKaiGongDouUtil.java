/*
 * Runs a paid operation, such as removing ads, joining a group, downloading or sharing a data
 * file, restoring attendance data, or accurate recruiting, through one shared singleton. getConfig
 * stores the operation's arguments in fields, checks local charge switches, and either runs
 * doOperate at once or asks the server for the user's bean balance, the cost and any member free
 * quota. Depending on that reply it reports success, runs a free download, shows a confirm dialog
 * whose right button calls doOperate, or loads purchase packages into a buy popup whose payment
 * success calls paySuccess. Results go to the one OperateSuccessListener, so it should be set
 * before getConfig, and each getConfig call overwrites the fields that later dialogs and requests
 * read.
 */
package com.dortario.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

import com.dortario.common.ChargeModuleConfigBean;
import com.dortario.common.StickConfigBean;
import com.dortario.common.StickPackageListBean;
import com.dortario.dialog.common.DialogLeftRightBtnConfirm;
import com.dortario.listener.AliPaySuccessListener;
import com.dortario.util.request.CommonHttpRequest;
import com.dortario.work.dialog.BuyKaiGongDouManager;
import com.dortario.work.popwindow.DialogBuyKaiGongDou;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;

import java.util.List;

/**
 * Description:购买开工豆
 **/
public class BuyKaiGongDouUtil implements DialogLeftRightBtnConfirm.LeftRightBtnListener, AliPaySuccessListener {
    /**
     * Operation type codes. getConfig stores one in type, and the prompt text, request parameters
     * and doOperate all branch on it; STICK_RECRUIT and STICK_JOB add no text or parameters and
     * run no operation.
     */
    public final static int STICK_RECRUIT = 1;//置顶招工
    public final static int STICK_JOB = 2;//置顶找活
    public final static int DELETE_AD = 3;//去广告
    public final static int QUICK_JOIN_GROUP = 4;//快速加入群
    public final static int INFORMATION_DOWNLOAD = 5;//资料下载
    public final static int INFORMATION_SHARE = 6;//资料分享
    public final static int RECORD_DATA_RECOVER = 7;//出勤数据恢复
    public final static int ACCURATE_RECRUIT = 8;//精准招工

    /**
     * Set by getConfig and used for every request and dialog; showBuyDialog casts it to Activity,
     * so it must be an Activity whenever the buy popup can be reached.
     */
    private Context context;
    /**
     * These four are captured by getConfig and read again by downloadOrShareInformationOperate and
     * recoverWorkOperate, which may run only after a dialog is confirmed, so a newer getConfig
     * call replaces them first.
     */
    private String standardDataId;
    private String pro_id;
    private String create_by_role;
    private String workday_date;
    private String groupName;
    /**
     * consumeNum and haveNum come from the balance reply; showKaiGongDowDialog compares them to
     * choose between the confirm dialog and the buy popup.
     */
    private int consumeNum;
    private int haveNum;
    private int type;
    /**
     * Kept so that paySuccess can dismiss the popup it opened.
     */
    private DialogBuyKaiGongDou dialogBuyKaiGongDou;
    private OperateSuccessListener successListener;
    private boolean isMemberShip;//是否是会员
    /**
     * Set to true only on the member free-quota path and passed as the first doSuccess flag, then
     * reset once it has been reported.
     */
    private boolean showFreeDownLoad;
    /**
     * Computed only when the reply has membership info; otherwise it keeps the value from an
     * earlier call.
     */
    private int haveFreeNum;//会员剩余免费下载次数

    /**
     * volatile, so the double-checked lock in getInstance never hands out a reference to a
     * half-built instance.
     */
    private static volatile BuyKaiGongDouUtil buyKaiGongDouUtil;

    private BuyKaiGongDouUtil() {
    }

    /**
     * Creates the single instance lazily; the second null check inside the lock stops two threads
     * that both saw null from each creating one.
     */
    public static BuyKaiGongDouUtil getInstance() {
        if (buyKaiGongDouUtil == null) {
            synchronized (BuyKaiGongDouUtil.class) {
                if (buyKaiGongDouUtil == null) {
                    buyKaiGongDouUtil = new BuyKaiGongDouUtil();
                }
            }
        }
        return buyKaiGongDouUtil;
    }

    /**
     * Builds the confirm text for the current type, inserting the cost; STICK_RECRUIT and
     * STICK_JOB leave it empty. The listener passed in receives the button clicks, and callers in
     * this class pass this, so the right button runs doOperate.
     */
    public void showPromptDialog(int consumeNum, DialogLeftRightBtnConfirm.LeftRightBtnListener leftRightBtnListener) {
        String content = "";
        switch (type) {
            case STICK_RECRUIT:
                break;
            case STICK_JOB:
                break;
            case DELETE_AD:
                content = "去广告需消耗 " + consumeNum + " 个开工豆，去除后\n任何地方都没有广告，确定去除吗";
                break;
            case QUICK_JOIN_GROUP:
                content = "加入 " + groupName + " 需消耗 " + consumeNum + " 个开工\n豆，确定加入吗？";
                break;
            case INFORMATION_DOWNLOAD: {
                // The member wording is reached only when no free download is used, meaning the
                // member's free count is zero, so it tells the member the quota is spent.
                if (isMemberShip) {
                    content = "超级会员下载次数已用完，下载本文件需消耗 " + consumeNum + " 个开工豆确定下载吗";
                } else {
                    content = "下载本文件需消耗 " + consumeNum + " 个开工豆\n确定下载吗";
                }
                break;
            }

            case INFORMATION_SHARE: {
                if (isMemberShip) {
                    content = "超级会员下载次数已用完,分享本文件需消耗 " + consumeNum + " 个开工豆\n确定分享吗";
                } else {
                    content = "分享本文件需消耗 " + consumeNum + " 个开工豆\n确定分享吗";
                }
                break;
            }

            case RECORD_DATA_RECOVER:
                content = "本次恢复需消耗 " + consumeNum + " 个开工豆\n确定要恢复吗？";
                break;
            case ACCURATE_RECRUIT:
                content = "精准快速招人能快速帮到你\n需消耗 " + consumeNum + " 个开工豆，确定招人吗";
                break;
        }

        // The title argument is null, so only the content text is shown.
        DialogLeftRightBtnConfirm dialogLeftRightBtnConfirm = new DialogLeftRightBtnConfirm(context, null, content, leftRightBtnListener);
        dialogLeftRightBtnConfirm.setCenterGravity();
        dialogLeftRightBtnConfirm.setCloseIcon(true);
        // Joining a group replaces the plain text with HTML that shows the group name and colours
        // the cost red; every other type has the cost string coloured inside the plain text
        // instead.
        if (type == QUICK_JOIN_GROUP) {
            dialogLeftRightBtnConfirm.setHtmlContent("<font color='#333333'>加入&nbsp;" + groupName + "&nbsp;</font>" +
                    "<font color='#333333'>需消耗&nbsp;</font><font color='#eb4e4e'>" + consumeNum + "&nbsp;</font><font color='#333333'>个开工豆</font>");
        } else {
            dialogLeftRightBtnConfirm.setChangeColorContent(content, String.valueOf(consumeNum));
        }
        dialogLeftRightBtnConfirm.setLeftBtn(Color.parseColor("#000000"), 18);
        dialogLeftRightBtnConfirm.setRightBtnSize(18);
        dialogLeftRightBtnConfirm.setContentText(15, Color.parseColor("#666666"));
        dialogLeftRightBtnConfirm.show();
        // Reports the shown dialog to the GrowingIO SDK after it is shown.
        VdsAgent.showDialog((Dialog) dialogLeftRightBtnConfirm);
    }

    //弹窗提示
    public void getConfig(Context context, int operateType, String groupName, String joinGroupId, String standardDataId, String pro_id, String workday_date, String create_by_role) {
        // getConfig is the entry point: it records all arguments in fields before any branch,
        // because doOperate and the later callbacks read them from there.
        this.context = context;
        type = operateType;
        this.groupName = groupName;
        this.standardDataId = standardDataId;
        this.pro_id = pro_id;
        this.workday_date = workday_date;
        this.create_by_role = create_by_role;
        // When local config exists and the type's charge switch is 0, the operation is free:
        // doOperate runs and the method returns with no balance request. DELETE_AD has no switch,
        // and a null config always goes to the request.
        ChargeModuleConfigBean chargeModuleConfigBean = Utils.getChargeModelConfigData(context);
        if (chargeModuleConfigBean != null) {
            switch (operateType) {
                case QUICK_JOIN_GROUP: {
                    int isCharge = chargeModuleConfigBean.getCharge_join_group_switch();
                    if (isCharge == 0) {
                        doOperate();
                        return;
                    }
                    break;
                }
                case INFORMATION_DOWNLOAD:
                case INFORMATION_SHARE: {
                    int isCharge = chargeModuleConfigBean.getCharge_standard_data_switch();
                    if (isCharge == 0) {
                        doOperate();
                        return;
                    }
                    break;
                }
                case RECORD_DATA_RECOVER: {
                    int isCharge = chargeModuleConfigBean.getCharge_recover_workday_switch();
                    if (isCharge == 0) {
                        doOperate();
                        return;
                    }
                    break;
                }
                case ACCURATE_RECRUIT: {
                    int isCharge = chargeModuleConfigBean.getCharge_accurate_job_switch();
                    if (isCharge == 0) {
                        doOperate();
                        return;
                    }
                    break;
                }
            }
        }
        // The object_id sent depends on the type: the group id for joining, the data id for
        // download or share, and pro_id plus date and role for recovery.
        RequestParams requestParams = RequestParamsToken.getExpandRequestParams(context);
        switch (operateType) {
            case STICK_RECRUIT:
                break;
            case STICK_JOB:
                break;
            case DELETE_AD:
                requestParams.addBodyParameter("stick_type", "ad");
                break;
            case QUICK_JOIN_GROUP:
                requestParams.addBodyParameter("stick_type", "join_group");
                requestParams.addBodyParameter("object_id", joinGroupId);
                break;
            case INFORMATION_DOWNLOAD:
            case INFORMATION_SHARE:
                requestParams.addBodyParameter("stick_type", "standard_data");
                requestParams.addBodyParameter("object_id", standardDataId);
                break;
            case RECORD_DATA_RECOVER:
                requestParams.addBodyParameter("stick_type", "workday");
                requestParams.addBodyParameter("object_id", pro_id);
                requestParams.addBodyParameter("workday_date", workday_date);
                requestParams.addBodyParameter("create_by_role", create_by_role);
                break;
            case ACCURATE_RECRUIT:
                requestParams.addBodyParameter("stick_type", "accurate_job");
                break;
        }
        String url = "https://api.workbean.example/foreman/get-stick-beans";
        CommonHttpRequest.commonRequest(context, url, StickConfigBean.class, CommonHttpRequest.OBJECT, requestParams, true, new CommonHttpRequest.CommonRequestCallBack<StickConfigBean>() {
            @Override
            public void onSuccess(StickConfigBean stickConfigBean) {
                // A null reply is ignored, so nothing is shown and no listener is called.
                if (stickConfigBean != null) {
                    haveNum = stickConfigBean.getHave_num();
                    consumeNum = stickConfigBean.getConsume_num();
                    isMemberShip = stickConfigBean.getIs_membership() == 1;
                    StickConfigBean.MembershipInfo membershipInfo = stickConfigBean.getMembership_consume_info();
                    if (membershipInfo != null) {
                        // Remaining free uses are total minus used; for example 5 total and 3 used
                        // gives 2, which sends a member download to the free path.
                        haveFreeNum = membershipInfo.getMembership_total_consume_num() - membershipInfo.getUser_already_consume_num();
                    }
                    // Every type without its own case, including DELETE_AD and QUICK_JOIN_GROUP,
                    // goes straight to the balance check.
                    switch (operateType) {
                        default:
                            showKaiGongDowDialog(stickConfigBean.getFlow_id());
                            break;
                        case INFORMATION_DOWNLOAD:
                        case INFORMATION_SHARE:
                            // An allow flag of 1 means no charge is needed, so success is reported
                            // at once. Otherwise a member with a non-zero free count runs the
                            // operation directly with showFreeDownLoad set. All other cases go
                            // through the balance check.
                            if (stickConfigBean.getIs_allow_download_standard_data() == 1) {
                                if (successListener != null) {
                                    successListener.doSuccess(false, false);
                                }
                            } else if (isMemberShip && haveFreeNum != 0) {
                                //会员还有免费次数，直接下载或分享
                                showFreeDownLoad = true;
                                downloadOrShareInformationOperate();
                            } else {
                                showKaiGongDowDialog(stickConfigBean.getFlow_id());
                            }
                            break;
                        case ACCURATE_RECRUIT:
                            // An allow flag of 1 reports success without charging; otherwise the
                            // balance check decides what to show.
                            if (stickConfigBean.getIs_allow_publish_accurate_job() == 1) {
                                if (successListener != null) {
                                    successListener.doSuccess(false, false);
                                }
                            } else {
                                showKaiGongDowDialog(stickConfigBean.getFlow_id());
                            }
                            break;
                    }
                }
            }

            @Override
            public void onFailure(HttpException error, String msg) {

            }
        });
    }

    @Override
    public void clickLeftBtnCallBack() {

    }

    @Override
    public void clickRightBtnCallBack() {
        // The confirm dialog's right button is the user agreeing to spend beans, so the operation
        // request is sent now.
        doOperate();
    }

    @Override
    public void paySuccess() {
        // Closes the buy popup and clears its reference. It then reports with the second flag
        // true, the only place that flag is set, without calling doOperate.
        if (dialogBuyKaiGongDou != null && dialogBuyKaiGongDou.isShowing()) {
            dialogBuyKaiGongDou.dismiss();
            dialogBuyKaiGongDou = null;
        }
        if (successListener != null) {
            successListener.doSuccess(false, true);
        }
    }

    private void showKaiGongDowDialog(int flow_id) {
        // With enough beans the confirm dialog is shown; otherwise packages are loaded. For
        // example, 10 owned against a cost of 10 shows the confirm dialog, while 9 against 10
        // loads packages.
        if (haveNum >= consumeNum) {
            //直接弹消耗窗口
            showPromptDialog(consumeNum, this);
        } else {
            getStickPageList(flow_id);
        }
    }

    private void getStickPageList(int flow_id) {
        RequestParams requestParams = RequestParamsToken.getExpandRequestParams(context);
        // The flow_id from the balance reply is sent back with the same stick_type values as
        // getConfig, but with no object_id.
        requestParams.addBodyParameter("flow_id", String.valueOf(flow_id));
        switch (type) {
            case STICK_RECRUIT:
                break;
            case STICK_JOB:
                break;
            case DELETE_AD:
                requestParams.addBodyParameter("stick_type", "ad");
                break;
            case QUICK_JOIN_GROUP:
                requestParams.addBodyParameter("stick_type", "join_group");
                break;
            case INFORMATION_DOWNLOAD:
            case INFORMATION_SHARE:
                requestParams.addBodyParameter("stick_type", "standard_data");
                break;
            case RECORD_DATA_RECOVER:
                requestParams.addBodyParameter("stick_type", "workday");
                break;
            case ACCURATE_RECRUIT:
                requestParams.addBodyParameter("stick_type", "accurate_job");
                break;
        }
        String url = "https://api.workbean.example/foreman/get-stick-package-list";
        CommonHttpRequest.commonRequest(context, url, StickPackageListBean.class, CommonHttpRequest.OBJECT, requestParams, false, new CommonHttpRequest.CommonRequestCallBack<StickPackageListBean>() {
            @Override
            public void onSuccess(StickPackageListBean stickPackageListBeans) {
                if (stickPackageListBeans != null) {
                    List<StickPackageListBean> list = stickPackageListBeans.getList();
                    // A null or empty package list leaves the user with no popup.
                    if (list != null && !list.isEmpty()) {
                        showBuyDialog(list, flow_id);
                    }
                }
            }

            @Override
            public void onFailure(HttpException error, String msg) {

            }
        });
    }

    private void doOperate() {
        // Dispatches the paid action by type. Joining a group sends no request here and only
        // reports success, while the other paid types call their own request method.
        switch (type) {
            case STICK_RECRUIT:
                break;
            case STICK_JOB:
                break;
            case DELETE_AD:
                //去广告
                deleteAdOperate();
                break;
            case QUICK_JOIN_GROUP:
                if (successListener != null) {
                    successListener.doSuccess(false, false);
                }
                break;
            case INFORMATION_DOWNLOAD:
            case INFORMATION_SHARE:
                //资料下载或者分享
                downloadOrShareInformationOperate();
                break;
            case RECORD_DATA_RECOVER:
                //出勤数据恢复
                recoverWorkOperate();
                break;
            case ACCURATE_RECRUIT:
                //精准招工标签操作
                accurateJobOperate();
        }
    }

    /**
     * Sends only the base parameters and reports success once the server answers.
     */
    private void deleteAdOperate() {
        //购买去广告成功
        RequestParams params = RequestParamsToken.getExpandRequestParams(context);
        String url = "https://api.workbean.example/user/operate-ad";
        CommonHttpRequest.commonRequest(context, url, Object.class, CommonHttpRequest.LIST, params, false, new CommonHttpRequest.CommonRequestCallBack<Object>() {
            @Override
            public void onSuccess(Object o) {
                if (successListener != null) {
                    successListener.doSuccess(false, false);
                }
            }

            @Override
            public void onFailure(HttpException error, String msg) {

            }
        });
    }

    /**
     * Public, so it can also be called outside the getConfig flow; it too sends only the base
     * parameters.
     */
    public void accurateJobOperate() {
        //精准招工标签
        RequestParams params = RequestParamsToken.getExpandRequestParams(context);
        String url = "https://api.workbean.example/foreman/operate-accurate-job";
        CommonHttpRequest.commonRequest(context, url, Object.class, CommonHttpRequest.LIST, params, false, new CommonHttpRequest.CommonRequestCallBack<Object>() {
            @Override
            public void onSuccess(Object o) {
                if (successListener != null) {
                    successListener.doSuccess(false, false);
                }
            }

            @Override
            public void onFailure(HttpException error, String msg) {

            }
        });
    }

    public void downloadOrShareInformationOperate() {
        //资料下载或者分享
        RequestParams params = RequestParamsToken.getExpandRequestParams(context);
        // The data id comes from the last getConfig call, so the same request serves both download
        // and share.
        params.addBodyParameter("id", standardDataId);
        String url = "https://api.workbean.example/standard-data/operate-standard-data";
        CommonHttpRequest.commonRequest(context, url, Object.class, CommonHttpRequest.LIST, params, false, new CommonHttpRequest.CommonRequestCallBack<Object>() {
            @Override
            public void onSuccess(Object o) {
                if (successListener != null) {
                    // Passes on whether the free member quota was used, then clears the flag so a
                    // later paid call reports false; the flag is cleared only when a listener is
                    // set.
                    successListener.doSuccess(showFreeDownLoad, false);
                    showFreeDownLoad = false;
                }
            }

            @Override
            public void onFailure(HttpException error, String msg) {

            }
        });
    }

    public void recoverWorkOperate() {
        //出勤数据恢复
        RequestParams params = RequestParamsToken.getExpandRequestParams(context);
        // All three values were stored by getConfig.
        params.addBodyParameter("pro_id", pro_id);
        params.addBodyParameter("workday_date", workday_date);
        params.addBodyParameter("create_by_role", create_by_role);
        String url = "https://api.workbean.example/user/recover-workday-operate";
        CommonHttpRequest.commonRequest(context, url, Object.class, CommonHttpRequest.LIST, params, false, new CommonHttpRequest.CommonRequestCallBack<Object>() {
            @Override
            public void onSuccess(Object o) {
                if (successListener != null) {
                    successListener.doSuccess(false, false);
                }
            }

            @Override
            public void onFailure(HttpException error, String msg) {

            }
        });
    }

    private void showBuyDialog(List<StickPackageListBean> list, int flow_id) {
        // Passes the cost, balance, group name, packages, flow_id and membership (as 1 or 0) to
        // the popup; the ad close year is fixed at 1.
        BuyKaiGongDouManager buyKaiGongDouManager = new BuyKaiGongDouManager.Builder().setType(type).setConsumeNum(consumeNum).setHaveNum(haveNum)
                .setGroupName(groupName).setList(list).setFlow_id(flow_id).setIs_membership(isMemberShip ? 1 : 0).setAd_close_year(1).build();
        // The popup is anchored to the bottom centre of the Activity's decor view, and the same
        // show is reported to the GrowingIO SDK.
        dialogBuyKaiGongDou = new DialogBuyKaiGongDou((Activity) context, buyKaiGongDouManager);
        dialogBuyKaiGongDou.setAlpha(true);
        View decorView = ((Activity) context).getWindow().getDecorView();
        dialogBuyKaiGongDou.showAtLocation(decorView,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        VdsAgent.showAtLocation((PopupWindow) dialogBuyKaiGongDou, decorView,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        // Registering this class lets a completed payment call paySuccess, which dismisses this
        // popup.
        dialogBuyKaiGongDou.setPaySuccessListener(this);
    }

    /**
     * The singleton holds one listener, so results go to whichever caller set it last.
     */
    public void setSuccessListener(OperateSuccessListener successListener) {
        this.successListener = successListener;
    }

    public DialogBuyKaiGongDou getDialogBuyKaiGongDou() {
        return dialogBuyKaiGongDou;
    }

    public void setDialogBuyKaiGongDou(DialogBuyKaiGongDou dialogBuyKaiGongDou) {
        this.dialogBuyKaiGongDou = dialogBuyKaiGongDou;
    }

    public interface OperateSuccessListener {
        /**
         * showFreeDownLoad is true only after a free member download or share, and the second flag
         * is true only after a payment completes.
         */
        void doSuccess(boolean showFreeDownLoad, boolean showCouresDialog);
    }

    public int getType() {
        return type;
    }
}
