/*
 * Builds URLs for in-app H5 pages and opens them, mostly by handing the finished URL and the
 * caller's Activity to X5WebViewActivity.actionStart. Each method maps a module type or message
 * code to a page path, then appends group, class type and, where allowed, project parameters;
 * names, file paths and similar free text pass through Utils.encodeName, while ids and class types
 * go in unencoded. The message-detail methods read a MessageBean and its extend object, and an
 * enterprise flag there swaps the origin group for the company before the query is finished.
 * navigationApproval routes through ARouter instead, navigationFileMsgDetail can open
 * VideoPlayerActivity, and createJumToPartnerH5Params only returns a string.
 */
package com.dortario.util

import android.app.Activity
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.dortario.activity.X5WebViewActivity
import com.dortario.common.Cloud
import com.dortario.common.MessageBean
import com.dortario.constance.GlobalVariable
import com.torlanex.library.base.utils.Utils
import com.jz.common.repo.CommonCallServiceRepository
import com.jz.common.toastCommon
import com.jz.common.utils.FileUtils
import com.jz.common.utils.LogPrintUtils
import com.jz.workspace.ui.video.VideoPlayerActivity
import com.jz.workspace.widget.fileuploadview.filter.VideoPickerFilter
import kotlin.jvm.JvmStatic

object WebViewNavUtil {
    /**
     * Ends in a slash, so every path appended to it starts without one, as in "material/stock?".
     */
    private const val HOST = "https://h5.example/"

    fun navigationToMaterialH5(
        context: Activity, type: String, classType: String,
        groupId: String, groupName: String?, proId: String?
    ) {
        var uriPath: String? = null
        // Every mapped path ends in "?" or "&", so the params string can follow directly; for
        // example "gn_zljh" gives "material/plan?planType=1&class_type=...".
        uriPath = when (type) {
            "gn_bwjh" -> {//报损计划
                "material/plan?planType=2&"
            }
            "gn_ckmk" -> {//出库
                "material/stockOut?"
            }
            "gn_kcmk" -> {//库存模块
                "material/stock?"
            }
            "gn_rkmk" -> {//入库模块
                "material/stockIn?"
            }
            "gn_wzlb" -> {
                "material/list?"
            }
            "gn_wz_cate" -> {//物料分类
                "material/category?"
            }
            "gn_zljh" -> {//总量计划
                "material/plan?planType=1&"
            }
            "gn_xyjh" -> {
                "material/plan?planType=3&"
            }
            "gn_cgjh" -> {//采购计划
                "material/procurementPlan?"
            }
            "gn_cgdd" -> {//采购订单
                "material/procurementOrder?"
            }
            else -> null
        }

        var params =
            "class_type=$classType&group_id=$groupId&group_name=${Utils.encodeName(groupName)}"
        // The project id is appended only when proId is non-null, non-empty and not "0": "0" or ""
        // adds nothing, while "12" adds "&pro_id=12". The same rule appears in navigationReceipt
        // and in both message-detail methods.
        val proParams = if (proId != "0" && !proId.isNullOrEmpty()) {
            "&pro_id=$proId"
        } else {
            ""
        }
        params += proParams
        // Example result: HOST + "material/stockIn?" +
        // "class_type=project&group_id=5&group_name=<encoded>" when proId is "0".
        X5WebViewActivity.actionStart(context, HOST + uriPath + params)
    }

    /**
     * 资管 fragment url
     */
    @JvmStatic
    fun navigationToFundManagement(
        context: Activity,
        url: String,
        classType: String?,
        groupId: String?,
        proId: String?,
        groupName: String?
    ) {
        // The separator depends on whether url already has a query. Only the group name is encoded.
        val path = if (url.contains("?")) {
            // Example: url "fund/list" becomes "fund/list?class_type=...", while "fund/list?a=1"
            // becomes "fund/list?a=1&class_type=...". pro_id is always written here, with no "0"
            // check.
            String.format("&class_type=%s&group_id=%s&pro_id=%s&group_name=%s", classType, groupId, proId, Utils.encodeName(groupName))
        } else {
            String.format("?class_type=%s&group_id=%s&pro_id=%s&group_name=%s", classType, groupId, proId, Utils.encodeName(groupName))
        }
        X5WebViewActivity.actionStart(context, HOST + url + path)
    }

    /**
     * 合伙人消息
     */
    @JvmStatic
    fun createJumToPartnerH5Params(type: String, record_id: String?): String {
        var suffix = ""
        // record_id is interpolated only for the withdraw-cash and order-finish types; the other
        // types map to fixed page names.
        suffix = when (type) {
            "partner_audit_false",
            "partner_audit" -> "applyResult"
            "partner_audit_true",
            "partner_code_changed" -> "workbench"
            "partner_withdraw_cash_fail",
            "partner_withdraw_cash_success" -> "commission/drawdetail?id=$record_id"
            "partner_order_finish" -> "commission/detail?id=$record_id"
            "partner_account_deleted" -> "join"
            else -> ""
        }
        // Unknown types return an empty string rather than a bare host URL, so callers can test
        // for emptiness before navigating.
        return if (!TextUtils.isEmpty(suffix)) "$HOST$suffix" else ""
    }

    fun navigationReceipt(
        context: Activity, groupId: String? = null, classType: String? = null,
        groupName: String?, proId: String?
    ) {
        // Builds the same group query as navigationToMaterialH5, but the page is fixed to the
        // approval path.
        var path = "class_type=$classType&group_id=$groupId&group_name=${
            Utils.encodeName(
                groupName
            )
        }"
        val proParams = if (proId != "0" && !proId.isNullOrEmpty()) {
            "&pro_id=$proId"
        } else {
            ""
        }
        path += proParams
        X5WebViewActivity.actionStart(context, "https://h5.example/approval?$path")
    }

    /**
     * 审批fragment
     */
    fun navigationApproval(groupId: String?, classType: String?, groupName: String?) {
        val url =
            "https://h5.example/approval/myApproval/?class_type=$classType&group_id=$groupId&group_name=${
                Utils.encodeName(groupName)
            }"
        // Needs no Activity: the URL travels as the "url" extra of the "/webactivity/x5" route,
        // and ARouter resolves the target.
        ARouter.getInstance().build("/webactivity/x5").withString("url", url).navigation()
    }

    /**
     * 打开审批消息详情页面
     */
    @JvmStatic
    fun navigationApprovalMsgDetail(context: Activity, bean: MessageBean) {
        val sb = StringBuilder()
        // The plan pages already carry "?planType=N&" in their path, so the query is opened
        // differently for them in the when at the lower branch.
        val pageType = when (bean.msg_type) {
            "msg_payment_comment_remind",//付款申请
            "goods-part-plan" -> "plan/detail?planType=2&"
            "msg_goods_use_plan_remind",
            "goods-use-plan" -> "plan/detail?planType=3&"
            "msg_goods_total_plan_remind",
            "goods-total-plan" -> "plan/detail?planType=1&"
            "msg_goods_purchase_plan_remind",
            "goods-purchase-plan" -> "procurementPlan/detail"
            "msg_goods_stock_input_remind",
            "goods-stock-input" -> "stockIn/detail"
            "msg_goods_stock_output_remind",
            "goods-stock-output" -> "stockOut/detail"
            "msg_goods_purchase_order_remind",
            "goods-purchase-order",
            "edit-purchase-alert" -> "procurementOrder/detail"
            "edit-stock-alert" -> "stock"//库存修改消息
            else -> ""
        }

        sb.append("https://h5.example/")
        sb.append("material/")
        sb.append(pageType)
        val extend = bean.extend
        // When extend is null, the method builds the path but opens nothing.
        if (extend != null) {
            var classType = bean.origin_class_type
            // The group name is company_name when the origin class type is "company", otherwise
            // pro_name; the enterprise check further down may override it.
            var groupName = if ("company" == bean.origin_class_type) {
                extend.company_name
            } else {
                extend.pro_name
            }
            var groupId = bean.origin_group_id
            // Plan types only add "planId=<bill_id>&" because their path already opened the query.
            // The stock alert only opens it, and all other types add "?id=<bill_id>&". Example:
            // "goods-use-plan" with bill_id 7 gives
            // "material/plan/detail?planType=3&planId=7&from_msg=1...", and "goods-stock-input"
            // gives "material/stockIn/detail?id=7&from_msg=1...".
            when (bean.msg_type) {
                "msg_payment_comment_remind",//付款申请
                "msg_goods_use_plan_remind",
                "msg_goods_total_plan_remind",
                "goods-use-plan",
                "goods-total-plan",
                "goods-part-plan" ->{
                    sb.append("planId=")
                    sb.append(bean.bill_id)
                    sb.append("&")
                }
                "edit-stock-alert" -> {//库存消息
                    sb.append("?")
                }
                else -> {
                    sb.append("?")
                    sb.append("id=")
                    sb.append(bean.bill_id)
                    sb.append("&")
                }
            }
            // When is_enterprise is 1, class type, name and id switch to the company. The
            // origin_group_id and origin_class_type appended at the end still carry the original
            // bean values, so the page receives both sets.
            if (extend.is_enterprise == 1) {
                classType = "company"
                groupName = extend.company_name
                groupId = extend.company_id
            }
            sb.append("from_msg=1")
                .append("&group_id=")
                .append(groupId)
                .append("&class_type=")
                .append(classType)
                .append("&group_name=")
                .append(
                    Utils.encodeName(groupName)
                )
                .append("&tp=")
                .append(extend.temp_token)
            val proParams =
                if (extend.pro_id != "0" && !extend.pro_id.isNullOrEmpty() && bean.msg_type != "edit-stock-alert") {//库存消息不需要带proid
                    "&pro_id=${extend.pro_id}"
                } else {
                    ""
                }
            sb.append(proParams)
            sb.append("&origin_group_id=" + bean.origin_group_id)
            sb.append("&origin_class_type=" + bean.origin_class_type)
            X5WebViewActivity.actionStart(context, sb.toString())
        }
    }

    /**
     * 打开资金消息详情页面
     */
    @JvmStatic
    fun navigationFundMsgDetail(context: Activity, bean: MessageBean) {
        val sb = StringBuilder()
        var pageType: String? = null
        // "finance-payment-apply" and "finance-payment-management" share "/detailPayment"; only
        // the latter later gets "fromPage=cashier". Unknown types leave the path at
        // "fundsManagement".
        pageType = when (bean.msg_type) {
            "finance-contract" -> "/detailContract"//合同审批
            "finance-payment-apply" -> "/detailPayment"
            "finance-settlement",
            "finance-settlement-income"//结算单审批
            -> "/detailSettlement"
            "finance-contract-change" -> "/detailChangeContract"//合同变更审批
            "finance-payment-management"//流水审批
            -> "/detailPayment"
            else -> ""
        }
        sb.append("https://h5.example/")
        sb.append("fundsManagement")
        sb.append(pageType)
        val extend = bean.extend
        if (extend != null) {
            var classType = bean.origin_class_type
            var groupName = if ("company" == bean.origin_class_type) {
                extend.company_name
            } else {
                extend.pro_name
            }
            var groupId = bean.origin_group_id
            // None of these page types contain a query, so every one starts it with "?id=".
            sb.append("?id=")
            sb.append(bean.bill_id)
            sb.append("&")
            if (bean.msg_type != "finance-settlement" && bean.msg_type != "finance-settlement-income") {
                // Non-settlement types pass record_sub_type through unchanged as class.
                sb.append("class=" + extend.record_sub_type + "&")
            } else {
                // 结算单: 子类型 1、2 对应 1, 3、4 对应 2, 其余为 0
                val subType = bean.extend?.record_sub_type
                // Worked example: record_sub_type 3 gives "class=2&"; a null extend or sub type
                // falls to else and gives "class=0&".
                val settlementClass = when (subType) {
                    1, 2 -> 1
                    3, 4 -> 2
                    else -> 0
                }
                sb.append("class=$settlementClass&")
            }
            // Contract changes also need the related contract id, and ledger approvals get the
            // cashier marker; other types add nothing here.
            if("finance-contract-change" == bean.msg_type){
                sb.append("contract_id=")
                sb.append(extend.other_record_id)
                sb.append("&")
            }else if("finance-payment-management" == bean.msg_type){
                sb.append("fromPage=cashier")
                sb.append("&")
            }
            if (extend.is_enterprise == 1) {
                classType = "company"
                groupName = extend.company_name
                groupId = extend.company_id
            }
            sb.append("from_msg=1")
                .append("&group_id=")
                .append(groupId)
                .append("&class_type=")
                .append(classType)
                .append("&group_name=")
                .append(
                    Utils.encodeName(groupName)
                )
                .append("&tp=")
                .append(extend.temp_token)
            // Stricter than the material version: pro_id is added only when is_enterprise is 0. An
            // enterprise message (1) never carries pro_id, even with a valid id such as "12".
            val proParams = if (extend.is_enterprise == 0 && extend.pro_id != "0" && !extend.pro_id.isNullOrEmpty()) {
                "&pro_id=${extend.pro_id}"
            } else {
                ""
            }
            sb.append(proParams)
            sb.append("&origin_group_id=" + bean.origin_group_id)
            sb.append("&origin_class_type=" + bean.origin_class_type)
            X5WebViewActivity.actionStart(context, sb.toString())
        }
    }

    /**
     * 预览pdf
     */
    @JvmStatic
    fun previewFile(context: Activity, groupId: String, classType: String?, funcType: String, fileId: String, detailId: String?) {
        // When classType is null or empty, the class type falls back to
        // GlobalVariable.getClassType().
        var params = "group_id=${groupId}&class_type=" +
                if (classType.isNullOrEmpty()) {
                    GlobalVariable.getClassType()
                } else {
                    classType
                }
        params += "&func_type=$funcType&file_id=$fileId"
        // "&id=<detailId>" is appended only when detailId is non-empty; otherwise the query ends
        // at file_id.
        X5WebViewActivity.actionStart(
            context,
            "https://h5.example/applyform/viewPDF?${if (!detailId.isNullOrEmpty()) "$params&id=$detailId" else params}"
        )
    }

    /**
     * 预览pdf
     */
    @JvmStatic
    fun previewFile(context: Activity, cloud: Cloud) {
        // Forms the caption "<operator>在<time>上传", using update_time when it is set and falling
        // back to date when it is null or empty.
        val subInfo = "${cloud.opeator_name}在${
            if (cloud.update_time.isNullOrEmpty()) {
                cloud.date
            } else {
                cloud.update_time
            }
        }上传"
        // Strips any query from file_path; the result is only logged.
        val filename = cloud.file_path.substringBeforeLast("?")
        LogPrintUtils.d("file_name", filename)
        // The bucket is "private" when file_path contains any of the signed-URL markers "Expires",
        // "OSSAccessKeyId" or "security-token". A link such as
        // ".../a.pdf?Expires=...&OSSAccessKeyId=..." is private, and a bare ".../a.pdf" is public.
        val bucketType =
            if (cloud.file_path.contains("Expires") || cloud.file_path.contains("OSSAccessKeyId") || cloud.file_path.contains(
                    "security-token"
                )
            ) "private" else "public"
        // Every text value here, including the full file URL and the caption, is encoded; only
        // file_id is inserted raw.
        var params =
            "object_key=${Utils.encodeName(cloud.oss_file_name)}&bucket_name=${
                Utils.encodeName(
                    cloud.bucket_name
                )
            }&bucket_type=$bucketType&file_url=${
                Utils.encodeName(
                    cloud.file_path
                )
            }&file_name=${Utils.encodeName(cloud.file_name)}&file_id=${cloud.id}&sub_info=${
                Utils.encodeName(
                    subInfo
                )
            }"  //bucket_type public private

        X5WebViewActivity.actionStart(context, HOST + "material/viewPDF?$params")
    }

    /**
     * 文件在线预览
     */
    @JvmStatic
    fun navigationFileMsgDetail(context: Activity, bean: MessageBean?) {
        // The method proceeds only for a non-null bean of type "file" with a non-empty msg_src;
        // anything else is just logged.
        if ((bean != null && "file" == bean.msg_type) && (bean.msg_src != null && !bean.msg_src.isEmpty())) {
            // 超过 30 天的文件视为过期
            if (System.currentTimeMillis() / 1000 - bean.send_time > 2592000L) {
                context.toastCommon("文件已过期", false)
                return
            }
            // Falls back to the fixed file host when the configured OSS domain is null or blank.
            val ossDomain = CommonCallServiceRepository.getLocalBaseSysConfigBean().imageConfig.ossDomain
            var host = if (ossDomain.isNullOrBlank()) "https://file-store.example/" else ossDomain
            // The playable or previewable URL and the object key both come from the first msg_src
            // element. The cast throws ClassCastException if that element is not a String.
            val url = host + bean.msg_src[0] as String
            val objectKey = bean.msg_src[0] as String
            val filePath = bean.file_path
            val fileName: String = bean.getMsg_text()
            if (bean.getUser_info() != null) {
                bean.getUser_info().getReal_name()
            }
            val dateTime = DateUtil.getDateToString(
                bean.send_time * 1000L, "yyyy年/MM/dd"
            )
            // The file type is judged from the message text used as the file name. Video files go
            // to VideoPlayerActivity with the direct URL, and only when the network is connected.
            if (VideoPickerFilter.isVideoFile(fileName)) {
                if(!NetWorkUtil.isConnected(context)){
                    context.toastCommon("请确认网络是否开启", false)
                    return
                }
                VideoPlayerActivity.startActivity(url,"")
            } else {
                // Previewable files open the viewer with send_time converted to milliseconds.
                // Other files get the download page, which receives only the key and the name.
                if(FileUtils.isPreviewFile(fileName)){
                    X5WebViewActivity.actionStart(
                        context, HOST + "material/viewPDF?filePath=${
                            Utils.encodeName(
                                filePath
                            )
                        }" +
                                "&object_key=${Utils.encodeName(objectKey)}" +
                                "&file_url=${Utils.encodeName(url)}" +
                                "&file_name=${Utils.encodeName(fileName)}" +
                                "&send_time=${bean.send_time * 1000L}"
                    )
                }else{
                    //该文件暂时不能预览
                    X5WebViewActivity.actionStart(
                        context, HOST + "material/downloadfile?object_key=${
                            Utils.encodeName(
                                objectKey
                            )
                        }" +
                                "&file_name=${Utils.encodeName(fileName)}"
                    )
                }
            }
        } else {
            LogPrintUtils.d(msg = "请检查本条消息,类型不符合文件规范")
        }
    }

    /**
     * 签字服务
     */
    @JvmStatic
    fun navigationToSignature(
        context: FragmentActivity, groupId: String, classType: String, groupName: String?,
        type: String
    ) {
        // Only the group name is encoded; classType, groupId and type are concatenated as given.
        var params = "https://h5.example/signature?class_type=" + classType + "&group_id=" + groupId + "&group_name=" + Utils.encodeName(groupName) + "&type=" + type
        X5WebViewActivity.actionStart(context, params)
    }
}
