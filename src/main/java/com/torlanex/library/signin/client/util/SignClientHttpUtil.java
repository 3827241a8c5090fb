/*
 * Builds and sends each request of the sign-in client screens through one shared instance from
 * initialize(). Most methods start from RequestParamsToken.getExpandRequestParams with a
 * NetWorkRequest endpoint, add body fields and call the private request() with the reply's class,
 * a list flag and a loading flag that varies per call. Methods taking a caller's RequestParams
 * only add group, place, time or id fields to it. Optional text passes through nonNull, and paged
 * calls send a page size of 20. setSbHelpText alone skips request() and writes its reply straight
 * into a TextView.
 */
package com.torlanex.library.signin.client.util;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.services.core.PoiItem;
import com.torlanex.lib.network.listener.CommonRequestCallBack;
import com.torlanex.lib.network.request.CommonsHttpRequest;
import com.torlanex.lib.network.util.RequestParamsToken;
import com.torlanex.library.base.SignProListBean;
import com.torlanex.library.base.bean.HelpBean;
import com.torlanex.library.base.bean.ProjectSignInfoBean;
import com.torlanex.library.base.bean.SignBaseBean;
import com.torlanex.library.base.listener.HttpRequestListener;
import com.torlanex.library.base.network.NetWorkRequest;
import com.torlanex.library.base.utils.AppTextUtils;
import com.torlanex.library.core.common.JKit;
import com.torlanex.library.signin.client.bean.FaceTokenBean;
import com.torlanex.library.signin.client.bean.ReplenishSignDetailBean;
import com.torlanex.library.signin.client.bean.SignBean;
import com.torlanex.library.signin.client.bean.SignDetailBean;
import com.torlanex.library.signin.client.bean.SignDownLoadInfo;
import com.torlanex.library.signin.client.bean.SignInDetailBean;
import com.torlanex.library.signin.client.bean.SignListBean;

import org.joda.time.DateTime;
import org.xutils.http.RequestParams;

import java.util.Date;

/**
 * Requests of the sign-in client screens. Each request passes success (with the parsed data) and
 * failure on to an optional listener; a null listener is skipped.
 */
public class SignClientHttpUtil {

    /**
     * The one shared instance; null until the first initialize() call, and never reset afterwards.
     */
    private static SignClientHttpUtil httpUtils;

    /**
     * Returns the shared instance, creating it on the first call.
     */
    public static SignClientHttpUtil initialize() {
        // Creates the object only while the field is null, so each later call returns the same
        // one.
        if (httpUtils == null) {
            synchronized (SignClientHttpUtil.class) {
                httpUtils = new SignClientHttpUtil();
            }
        }
        return httpUtils;
    }

    /**
     * Sends params and hands the parsed result (clazz, or a list of clazz) to the listener.
     */
    private void request(Activity activity, Class<?> clazz, boolean isList, RequestParams params, boolean loading,
                         final HttpRequestListener httpRequestListener) {
        // clazz and isList pick how the reply is parsed: isList true gives a list of clazz, and
        // Object.class is used where the caller only needs to know the call succeeded.
        CommonsHttpRequest.commonRequest(activity, clazz, isList, params, loading, new CommonRequestCallBack() {
            @Override
            public void onSuccess(Object o) {
                if (httpRequestListener != null) {
                    httpRequestListener.httpSuccess(o);
                }
            }

            @Override
            public void onFailure(String msg) {
                // The failure message is dropped here; httpFail takes no argument, so listeners
                // learn only that the call failed, not why.
                if (httpRequestListener != null) {
                    httpRequestListener.httpFail();
                }
            }
        });
    }

    /**
     * TextUtils.isEmpty is true for both null and "", so each becomes "" and anything else passes
     * unchanged, e.g. null gives "" and "12" gives "12"; the field is then sent empty rather than
     * carrying a null.
     */
    private static String nonNull(String value) {
        return TextUtils.isEmpty(value) ? "" : value;
    }

    /**
     * 加载帮助说明文字
     */
    public void setSbHelpText(Activity mActivity, String id, final TextView sb_help_text) {
        // The help text is requested only while its LinearLayout parent is visible.
        LinearLayout parent = (LinearLayout) sb_help_text.getParent();
        // A null parent also means no request; in every skipped case the text keeps what it showed
        // before, and a parent that is not a LinearLayout makes the cast above throw.
        if (parent != null && parent.getVisibility() == View.VISIBLE) {
            // Built from the application got through JKit rather than mActivity, unlike the other
            // requests here; is_filter is always sent as "1".
            RequestParams params = RequestParamsToken.getExpandRequestParams(JKit.getmApplication(), NetWorkRequest.HELP_CONTENT);
            params.addBodyParameter("id", id);
            params.addBodyParameter("is_filter", "1");
            // Uses CommonsHttpRequest directly with loading false, so no listener is involved; a
            // null HelpBean leaves the text unchanged.
            CommonsHttpRequest.commonRequest(mActivity, HelpBean.class, false, params, false, new CommonRequestCallBack<HelpBean>() {
                @Override
                public void onSuccess(HelpBean helpBean) {
                    if (helpBean != null) {
                        sb_help_text.setText(AppTextUtils.setTextNonNull(helpBean.getContent()));
                    }
                }

                // Failures are ignored and the text view is left as it was.
                @Override
                public void onFailure(String msg) {
                }
            });
        }
    }

    /**
     * 人脸识别获取 token (FaceTokenBean)
     */
    public void getFaceDetectSignStr(Activity activity, HttpRequestListener httpRequestListener) {
        RequestParams params = RequestParamsToken.getExpandRequestParams(activity, NetWorkRequest.GET_FACE_SIGN);
        // Requested with loading true and no body fields beyond what getExpandRequestParams
        // supplies.
        request(activity, FaceTokenBean.class, false, params, true, httpRequestListener);
    }

    /**
     * 人脸识别通过后告知服务端
     */
    public void uploadServerVerified(Activity activity, String id, HttpRequestListener httpRequestListener) {
        RequestParams params = RequestParamsToken.getExpandRequestParams(activity, NetWorkRequest.GET_FACE_SIGN_VERIFIED);
        // Sends only the id given, as is, with no nonNull guard.
        params.addBodyParameter("id", id);
        request(activity, Object.class, false, params, true, httpRequestListener);
    }

    /**
     * 班组签到记录 (SignBean: my sign-in of today and one page of the group's records)
     */
    public void getSignGroupList(Activity activity, SignBaseBean gnInfo, int pg, HttpRequestListener httpRequestListener) {
        RequestParams params = RequestParamsToken.getExpandRequestParams(activity, NetWorkRequest.SIGN_RECORD_LIST);
        // gnInfo must not be null here: its getters are called without a check, unlike
        // setSignGroupAddress, which skips the group fields when its bean is null.
        params.addBodyParameter("group_id", nonNull(gnInfo.getGroup_id()));
        params.addBodyParameter("class_type", nonNull(gnInfo.getClass_type()));
        // pg is sent exactly as given; the page size is fixed at 20, as in every paged call of
        // this class.
        params.addBodyParameter("pg", pg);
        params.addBodyParameter("pagesize", 20);
        request(activity, SignBean.class, false, params, false, httpRequestListener);
    }

    /**
     * 一个成员的签到记录 (list of SignListBean)
     */
    public void getSignMemberList(Activity activity, SignBaseBean gnInfo, String uid, int pg, HttpRequestListener httpRequestListener) {
        // Same group fields and paging as getSignGroupList, plus the member's uid, sent as "" when
        // empty.
        RequestParams params = RequestParamsToken.getExpandRequestParams(activity, NetWorkRequest.SIGN_LIST);
        params.addBodyParameter("group_id", nonNull(gnInfo.getGroup_id()));
        params.addBodyParameter("class_type", nonNull(gnInfo.getClass_type()));
        params.addBodyParameter("uid", nonNull(uid));
        params.addBodyParameter("pg", pg);
        params.addBodyParameter("pagesize", 20);
        // isList true, so the listener receives a list of SignListBean, not one SignBean as in the
        // group list.
        request(activity, SignListBean.class, true, params, false, httpRequestListener);
    }

    /**
     * 导出一个月的签到记录 (SignDownLoadInfo); onlyMine limits it to the signed-in user's records.
     */
    public void getSignDownUrl(Activity activity, SignBaseBean gnInfo, String month, boolean onlyMine, HttpRequestListener httpRequestListener) {
        RequestParams params = RequestParamsToken.getExpandRequestParams(activity, NetWorkRequest.SIGN_EXPORT);
        params.addBodyParameter("group_id", nonNull(gnInfo.getGroup_id()));
        params.addBodyParameter("class_type", nonNull(gnInfo.getClass_type()));
        // month is sent as given, without nonNull and without a format check.
        params.addBodyParameter("month", month);
        // The boolean becomes "1" for only the user's own records and "0" for everyone's.
        params.addBodyParameter("is_mine", onlyMine ? "1" : "0");
        request(activity, SignDownLoadInfo.class, false, params, true, httpRequestListener);
    }

    /**
     * 签到详情 (SignListBean)
     */
    public void getAttendanceSignDetail(Activity activity, String sign_id, HttpRequestListener httpRequestListener) {
        RequestParams params = RequestParamsToken.getExpandRequestParams(activity, NetWorkRequest.SIGN_RECORD_DETAIL);
        params.addBodyParameter("id", sign_id);
        // Parsed into one SignListBean, the same record class the member list returns as a list.
        request(activity, SignListBean.class, false, params, true, httpRequestListener);
    }

    /**
     * 新签到详情 (SignInDetailBean)
     */
    public void getAttendanceSignNewDetail(Activity activity, String class_type, String group_id, String sign_id, HttpRequestListener httpRequestListener) {
        RequestParams params = RequestParamsToken.getExpandRequestParams(activity, NetWorkRequest.SIGN_RECORD_NEW_DETAIL);
        params.addBodyParameter("class_type", nonNull(class_type));
        params.addBodyParameter("group_id", nonNull(group_id));
        // Only sign_id is sent raw; class_type and group_id go through nonNull.
        params.addBodyParameter("sign_id", sign_id);
        request(activity, SignInDetailBean.class, false, params, true, httpRequestListener);
    }

    /**
     * 班组签到: requestParams already holds the sign-in URL and the pictures; the group, the place
     * and the remark are added here. The listener gets the new record.
     */
    public void setSignGroupAddress(Activity activity, SignBaseBean signBaseBean, String address_detail, String address_title, String desc,
                                    PoiItem poiItem, RequestParams requestParams, HttpRequestListener httpRequestListener) {
        // A null group bean is allowed: then neither group_id nor class_type is sent.
        if (signBaseBean != null) {
            requestParams.addBodyParameter("group_id", nonNull(signBaseBean.getGroup_id()));
            requestParams.addBodyParameter("class_type", nonNull(signBaseBean.getClass_type()));
        }
        // The title goes in sign_addr and the detailed address in sign_addr2, the same split
        // SignListBean reads back; each is sent as "" when empty.
        requestParams.addBodyParameter("sign_addr", nonNull(address_title));
        requestParams.addBodyParameter("sign_addr2", nonNull(address_detail));
        requestParams.addBodyParameter("sign_desc", nonNull(desc));
        // The coordinate field is added only when both the POI and its point exist; otherwise the
        // request goes without it.
        if (poiItem != null && poiItem.getLatLonPoint() != null) {
            // Longitude first, e.g. "116.39,39.9".
            requestParams.addBodyParameter("coordinate", poiItem.getLatLonPoint().getLongitude() + "," + poiItem.getLatLonPoint().getLatitude());
        }
        request(activity, Object.class, false, requestParams, false, httpRequestListener);
    }

    /**
     * 项目签到: params already holds the URL, the remark, the sign type and the pictures; the group
     * and the place are added here.
     */
    public void setSignProAddress(Activity activity, RequestParams params, SignBaseBean group_info, PoiItem poiItem, HttpRequestListener httpRequestListener) {
        // Same null rule as setSignGroupAddress, but pro_id is added alongside the group fields.
        if (group_info != null) {
            params.addBodyParameter("pro_id", nonNull(group_info.getPro_id()));
            params.addBodyParameter("group_id", nonNull(group_info.getGroup_id()));
            params.addBodyParameter("class_type", nonNull(group_info.getClass_type()));
        }
        // Without a POI no place fields at all are sent; with one, its title and snippet fill
        // sign_addr and sign_addr2.
        if (poiItem != null) {
            params.addBodyParameter("sign_addr", nonNull(poiItem.getTitle()));
            params.addBodyParameter("sign_addr2", nonNull(poiItem.getSnippet()));
            if (poiItem.getLatLonPoint() != null) {
                // Same longitude-first order as setSignGroupAddress, the two doubles joined by a
                // comma.
                params.addBodyParameter("coordinate", poiItem.getLatLonPoint().getLongitude() + "," + poiItem.getLatLonPoint().getLatitude());
            }
        }
        request(activity, Object.class, false, params, false, httpRequestListener);
    }

    /**
     * 获取项目签到信息 (ProjectSignInfoBean)
     */
    public void getProjectSignInfo(Activity activity, String pro_id, HttpRequestListener httpRequestListener) {
        // pro_id goes through nonNull, so a missing project id is sent as "".
        RequestParams params = RequestParamsToken.getExpandRequestParams(activity, NetWorkRequest.GET_PROJECT_SIGN_INFO);
        params.addBodyParameter("pro_id", nonNull(pro_id));
        request(activity, ProjectSignInfoBean.class, false, params, false, httpRequestListener);
    }

    /**
     * 获取补签签到信息 (SignProListBean)
     */
    public void getReplenishSignInfo(Activity activity, int id, HttpRequestListener httpRequestListener) {
        RequestParams params = RequestParamsToken.getExpandRequestParams(activity, NetWorkRequest.GET_RELENLISG_SIGN_INFO);
        // The int id is sent as a number, with no check for 0 or negatives.
        params.addBodyParameter("id", id);
        request(activity, SignProListBean.class, false, params, true, httpRequestListener);
    }

    /**
     * 补签: params already holds the URL, the reason, the sign type and the pictures; the group,
     * the day and the record to edit (sign_id, 0 for a new one) are added here.
     */
    public void getReplenishSign(Activity activity, RequestParams params, SignBaseBean group_info, Date selectDate, int sign_id, String uid,
                                 HttpRequestListener httpRequestListener) {
        if (group_info != null) {
            params.addBodyParameter("group_id", nonNull(group_info.getGroup_id()));
            params.addBodyParameter("class_type", nonNull(group_info.getClass_type()));
        }
        if (selectDate != null) {
            // Date.getTime is milliseconds; dividing by 1000 sends whole seconds, e.g. 90,500 ms
            // becomes 90, the remainder dropped. A null date sends no sign_time.
            params.addBodyParameter("sign_time", selectDate.getTime() / 1000);
        }
        // Any non-zero sign_id, including a negative one, is sent as id; only 0 leaves it out.
        if (sign_id != 0) {
            params.addBodyParameter("id", sign_id);
        }
        // A null or empty uid is left out rather than sent empty, unlike the list calls that send
        // "".
        if (!TextUtils.isEmpty(uid)) {
            params.addBodyParameter("uid", uid);
        }
        request(activity, Object.class, false, params, false, httpRequestListener);
    }

    /**
     * 补签列表 (list of SignProListBean)
     */
    public void getReplenishSignList(Activity activity, SignBaseBean group_info, int pg, HttpRequestListener httpRequestListener) {
        RequestParams params = RequestParamsToken.getExpandRequestParams(activity, NetWorkRequest.GET_REPLENISH_SIGN_LIST);
        // group_info is required here, as in the other list calls: a null one throws before any
        // request is sent.
        params.addBodyParameter("group_id", nonNull(group_info.getGroup_id()));
        params.addBodyParameter("class_type", nonNull(group_info.getClass_type()));
        params.addBodyParameter("pg", pg);
        params.addBodyParameter("pagesize", 20);
        request(activity, SignProListBean.class, true, params, false, httpRequestListener);
    }

    /**
     * 取消补签
     */
    public void cancelReplenishSign(Activity activity, int id, HttpRequestListener httpRequestListener) {
        RequestParams params = RequestParamsToken.getExpandRequestParams(activity, NetWorkRequest.CANCEL_REPLENISH_SIGN);
        // Only the id is sent; the reply is parsed as Object.class, so the listener only learns of
        // success.
        params.addBodyParameter("id", id);
        request(activity, Object.class, false, params, true, httpRequestListener);
    }

    /**
     * 补签审批: approval_status is the decision, approvalInfo the approver's remark.
     */
    public void setReplenishSign(Activity activity, int id, String approvalInfo, int approval_status, HttpRequestListener httpRequestListener) {
        RequestParams params = RequestParamsToken.getExpandRequestParams(activity, NetWorkRequest.SET_REPLENISH_SIGN);
        params.addBodyParameter("id", id);
        params.addBodyParameter("approval_info", nonNull(approvalInfo));
        // approval_status is sent as given with no range check; the remark goes through nonNull.
        params.addBodyParameter("approval_status", approval_status);
        request(activity, Object.class, false, params, true, httpRequestListener);
    }

    /**
     * 新获取补签信息 (ReplenishSignDetailBean)
     */
    public void getReplenishSignNewInfo(Activity activity, String group_id, String class_type, int id, HttpRequestListener httpRequestListener) {
        RequestParams params = RequestParamsToken.getExpandRequestParams(activity, NetWorkRequest.GET_RELENLISG_SIGN_NEW_INFO);
        params.addBodyParameter("group_id", nonNull(group_id));
        params.addBodyParameter("class_type", nonNull(class_type));
        // group_id and class_type pass through nonNull; the int id is sent as is.
        params.addBodyParameter("id", id);
        request(activity, ReplenishSignDetailBean.class, false, params, true, httpRequestListener);
    }

    /**
     * 补签新增或编辑: the caller builds params (URL and JSON body).
     */
    public void getReplenishNewSign(Activity activity, RequestParams params, HttpRequestListener httpRequestListener) {
        // Nothing is added, so the caller's params must already hold the endpoint and the full
        // body.
        request(activity, Object.class, false, params, false, httpRequestListener);
    }

    /**
     * 撤销补签
     */
    public void cancelReplenishNewSign(Activity activity, int id, String class_type, String group_id, HttpRequestListener httpRequestListener) {
        RequestParams params = RequestParamsToken.getExpandRequestParams(activity, NetWorkRequest.CANCEL_REPLENISH_NEW_SIGN);
        // Same fields as setReplenishNewSign without the decision: id, then class_type and
        // group_id through nonNull.
        params.addBodyParameter("id", id);
        params.addBodyParameter("class_type", nonNull(class_type));
        params.addBodyParameter("group_id", nonNull(group_id));
        request(activity, Object.class, false, params, true, httpRequestListener);
    }

    /**
     * 审核补签: audit_status is the decision, comments the approver's remark.
     */
    public void setReplenishNewSign(Activity activity, int id, String class_type, String group_id, String comments, int audit_status,
                                    HttpRequestListener httpRequestListener) {
        RequestParams params = RequestParamsToken.getExpandRequestParams(activity, NetWorkRequest.SET_REPLENISH_NEW_SIGN);
        params.addBodyParameter("id", id);
        params.addBodyParameter("class_type", nonNull(class_type));
        params.addBodyParameter("group_id", nonNull(group_id));
        params.addBodyParameter("comments", nonNull(comments));
        // audit_status is sent unchecked; comments goes through nonNull, so a null remark is sent
        // as "".
        params.addBodyParameter("audit_status", audit_status);
        request(activity, Object.class, false, params, true, httpRequestListener);
    }

    /**
     * 上传文件: the caller builds params (URL and files); the listener gets the list of file paths.
     */
    public void fileUpLoad(Activity activity, RequestParams params, HttpRequestListener httpRequestListener) {
        // String.class with isList true: the listener receives a list of strings, one per uploaded
        // file path.
        request(activity, String.class, true, params, false, httpRequestListener);
    }

    /**
     * 获取项目下的班组 (list of SignBaseBean)
     */
    public void getLaborGroupList(Activity activity, String pro_id, HttpRequestListener httpRequestListener) {
        RequestParams params = RequestParamsToken.getExpandRequestParams(activity, NetWorkRequest.GET_LABOR_GROUP_LIST);
        params.addBodyParameter("pro_id", nonNull(pro_id));
        // isList true with a SignBaseBean class, so the listener gets the project's groups as a
        // list; pro_id goes through nonNull.
        request(activity, SignBaseBean.class, true, params, true, httpRequestListener);
    }

    /**
     * 按班组获取一天的签到列表 (SignProListBean); the date is sent as yyyyMMdd.
     */
    public void getSignListByGroup(Activity activity, String group_id, int pg, DateTime time, HttpRequestListener httpRequestListener) {
        RequestParams params = RequestParamsToken.getExpandRequestParams(activity, NetWorkRequest.GET_SIGN_LIST_BY_GROUP);
        params.addBodyParameter("group_id", nonNull(group_id));
        params.addBodyParameter("pg", pg);
        params.addBodyParameter("pagesize", 20);
        // time must not be null; Joda's toString with this pattern gives an eight-digit year,
        // month and day string in the DateTime's own time zone, so set the zone before calling.
        params.addBodyParameter("date", time.toString("yyyyMMdd"));
        // isList false, so the reply parses into one SignProListBean object.
        request(activity, SignProListBean.class, false, params, false, httpRequestListener);
    }

    /**
     * 按月获取一个成员的签到 (SignProListBean)
     */
    public void getSignInfoByMonth(Activity activity, SignBaseBean group_info, String uid, String date, int pg, HttpRequestListener httpRequestListener) {
        RequestParams params = RequestParamsToken.getExpandRequestParams(activity, NetWorkRequest.GET_SIGN_INFO_BY_MONTH);
        params.addBodyParameter("group_id", nonNull(group_info.getGroup_id()));
        params.addBodyParameter("class_type", nonNull(group_info.getClass_type()));
        params.addBodyParameter("uid", nonNull(uid));
        // date is sent as the caller's text, with no formatting or null guard, unlike
        // getSignListByGroup, which formats a DateTime.
        params.addBodyParameter("date", date);
        params.addBodyParameter("pg", pg);
        params.addBodyParameter("pagesize", 20);
        request(activity, SignProListBean.class, false, params, false, httpRequestListener);
    }

    /**
     * 根据日期获取一个成员的签到详情 (SignDetailBean)
     */
    public void getSignInfoByUidDate(Activity activity, SignBaseBean group_info, String uid, String date, HttpRequestListener httpRequestListener) {
        RequestParams params = RequestParamsToken.getExpandRequestParams(activity, NetWorkRequest.GET_SIGN_INFO_BY_DATE);
        // Like getSignInfoByMonth but without paging; group_info must not be null, and date is
        // again sent unformatted.
        params.addBodyParameter("group_id", nonNull(group_info.getGroup_id()));
        params.addBodyParameter("class_type", nonNull(group_info.getClass_type()));
        params.addBodyParameter("uid", nonNull(uid));
        params.addBodyParameter("date", date);
        // loading is true here, false for the monthly call above.
        request(activity, SignDetailBean.class, false, params, true, httpRequestListener);
    }
}
