/*
 * Wraps the labor-group and workday-record server calls behind one shared instance. Each public
 * method builds RequestParams from RequestParamsToken.getExpandRequestParams, or takes params the
 * caller has already built, adds its own body fields, and hands them to
 * CommonHttpRequest.commonRequest along with the class to parse the response into. The callbacks
 * pass the parsed object to the caller's HttpRequestListener through httpSuccess or call httpFail,
 * and skip the listener when it is null. Some methods add steps around the request:
 * deleteLaborGroup asks for confirmation in one or two dialogs before calling operatorLaborGroup,
 * getLaborMemBerList reorders the returned members, operateLaborEvaluate uploads local images on a
 * pool thread first, and the submit, modify and delete record calls refresh account state through
 * AccountUtil.flushAccount.
 */
package com.dortario.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;

import com.dortario.account.ui.dialog.DialogConfirmDeleteAccount;
import com.dortario.common.BaseNetBean;
import com.dortario.common.EvaluateTag;
import com.dortario.common.ImageItem;
import com.dortario.common.JgjAddrList;
import com.dortario.common.JgjWageTemplate;
import com.dortario.common.JgjWorkDayRecord;
import com.dortario.common.LaborGroupInfo;
import com.dortario.common.account.RecordChangeList;
import com.dortario.constance.Constance;
import com.dortario.dialog.CustomProgress;
import com.dortario.dialog.common.DialogLeftRightBtnConfirm;
import com.dortario.listener.HttpRequestListener;
import com.dortario.util.request.CommonHttpRequest;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.base.utils.LUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.joda.time.DateTime;

/**
 * Has no fields besides the shared instance, so every method works only from its arguments and one
 * object can serve all callers.
 */
public class HttpUtils {

    /**
     * The shared instance, created lazily by initialize and kept in this static field afterwards.
     */
    private static HttpUtils httpUtils;


    /**
     * Returns the shared instance. A new HttpUtils is created only when the field is still null,
     * so later calls get the object already stored.
     */
    public static HttpUtils initialize() {
        if (httpUtils == null) {
            synchronized (HttpUtils.class) {
                httpUtils = new HttpUtils();
            }
        }
        return httpUtils;
    }

    /**
     * 获取班组列表
     * @param context
     * @param select_type 查询类型
     * @param select_accounts 记工方式
     */
    public void getLaborGroupList(final Activity context,  String pro_id, int select_type, int select_accounts, final HttpRequestListener httpRequestListener) {
        // Starts from the expanded token parameters, so the request carries the common fields
        // RequestParamsToken supplies. The two int filters go out as decimal strings, for example
        // select_type 1 becomes "1".
        RequestParams params = RequestParamsToken.getExpandRequestParams(context);
        params.addBodyParameter("pro_id", pro_id);
        params.addBodyParameter("select_type", String.valueOf(select_type));
        params.addBodyParameter("select_accounts", String.valueOf(select_accounts));

        // Asks CommonHttpRequest to parse the response as a list of LaborGroupInfo. The result
        // reaches the listener as a plain Object, so callers cast it to a list themselves.
        CommonHttpRequest.commonRequest(context, "https://api.labor.example/jgbWorkday/get-labor-group-list", LaborGroupInfo.class, CommonHttpRequest.LIST, params, true, new CommonHttpRequest.CommonRequestCallBack() {
            @Override
            public void onSuccess(Object result) {
                if (httpRequestListener != null) {
                    httpRequestListener.httpSuccess(result);
                }
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                // The error and message are dropped here, and the listener only learns that the
                // call failed.
                if (httpRequestListener != null) {
                    httpRequestListener.httpFail();
                }
            }
        });
    }

    /**
     * Shows a first confirmation dialog and deletes the group through operatorLaborGroup with type
     * 2 only from its right button. A second confirmation is inserted when the group still has
     * bills and the previous delete was not recent. The left buttons of both dialogs do nothing,
     * which leaves the group in place.
     */
    public void deleteLaborGroup(final Activity activity, final String proId, final String groupId, final long lastDeleteTime, final int billNum, final HttpRequestListener httpRequestListener) {
        DialogLeftRightBtnConfirm dialogLeftRightBtnConfirm = new DialogLeftRightBtnConfirm(activity, null, activity.getString(R.string.delete_group_tips), new DialogLeftRightBtnConfirm.LeftRightBtnListener() {


            @Override
            public void clickLeftBtnCallBack() {

            }

            @Override
            public void clickRightBtnCallBack() {
                // Debug log of the two inputs that choose the path below.
                LUtils.e(lastDeleteTime+"------ laborGroupInfo.getRecord_num()-----"+billNum);
                //当前班组记工为0 直接删除
                if (billNum==0){
                    // With billNum 0 the first confirmation is enough, and the delete request goes
                    // out directly.
                    HttpUtils.this.operatorLaborGroup(activity, proId, groupId + "", null, 2, httpRequestListener);
                }else{//上次删除时间和本次删除时间间隔小于设定值时直接删除
                    long currentTime = System.currentTimeMillis();
                    // A lastDeleteTime of 0 never passes this test, so it always leads to the
                    // second dialog. Otherwise, with DELETE_INTERVAL_TIME written as N ms and the
                    // last delete at T, a click before T + N deletes directly. For example, with T
                    // = 1000 and N = 5000, a click at 4000 gives 3000 < 5000 and deletes, while a
                    // click at 6000 gives 5000, which is not below N, so the dialog is shown.
                    if (lastDeleteTime != 0 && currentTime - lastDeleteTime < Constance.DELETE_INTERVAL_TIME) {
                        HttpUtils.this.operatorLaborGroup(activity, proId, groupId + "", null, 2, httpRequestListener);
                    } else {

                        // Second confirmation, given the project id and the constant 4. The delete
                        // goes out only from this dialog's right button.
                        DialogConfirmDeleteAccount dialogConfirm = new DialogConfirmDeleteAccount(activity, proId, 4,
                                activity.getString(R.string.delete_group_confirm_tips), new DialogLeftRightBtnConfirm.LeftRightBtnListener() {
                            @Override
                            public void clickLeftBtnCallBack() {

                            }

                            @Override
                            public void clickRightBtnCallBack() {
                                HttpUtils.this.operatorLaborGroup(activity, proId, groupId + "", null, 2, httpRequestListener);
                            }
                        });
                        dialogConfirm.show();
                        // Each dialog is passed to VdsAgent.showDialog right after show(). The
                        // cast is there because that call takes a Dialog.
                        VdsAgent.showDialog((Dialog) dialogConfirm);
                    }
                }
            }


        });
        // The first dialog is shown only after its listener is wired, so all the branches above
        // run later, on a button click, and not while this method runs.
        dialogLeftRightBtnConfirm.show();
        VdsAgent.showDialog((Dialog) dialogLeftRightBtnConfirm);
    }




    /**
     * 操作（新建 修改 删除）班组
     *
     * @param context
     * @param type    0：添加；1：修改；2:删除
     */
    public void operatorLaborGroup(final Context context, String pro_id, final String group_id, final String group_name, final int type, final HttpRequestListener httpRequestListener) {
        // Body fields depend on type. 0 sends group_name, 1 sends group_name and group_id, and 2
        // sends group_id only. Any other value sends just pro_id and operate_type.
        RequestParams params = RequestParamsToken.getExpandRequestParams(context);
        params.addBodyParameter("pro_id", pro_id);
        params.addBodyParameter("operate_type", String.valueOf(type));
        if (type == 0) {//添加
            params.addBodyParameter("group_name", group_name);
        } else if (type == 1) {//修改
            params.addBodyParameter("group_name", group_name);
            params.addBodyParameter("group_id", group_id);
        } else if (type == 2) {//删除
            params.addBodyParameter("group_id", group_id);
        }
        CommonHttpRequest.commonRequest(context, "https://api.labor.example/jgbWorkday/operate-labor-group", LaborGroupInfo.class, false, params, true, new CommonHttpRequest.CommonRequestCallBack() {
            @Override
            public void onSuccess(Object result) {
                if (httpRequestListener != null) {
                    // The name sent in the request is written back onto the returned group before
                    // the listener sees it. On a delete from deleteLaborGroup, group_name is null,
                    // so the name set here is null.
                    LaborGroupInfo laborGroupInfo = (LaborGroupInfo) result;
                    laborGroupInfo.setGroup_name(group_name);
                    httpRequestListener.httpSuccess(laborGroupInfo);
                }
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                if (httpRequestListener != null) {
                    httpRequestListener.httpFail();
                }
            }
        });
    }

    /**
     * 操作（新建 修改 删除）班组
     *
     * @param context
     * @param type    0：添加；1：修改；2:删除
     */
    public void operatorLaborGroup(final Context context, String pro_id, final String group_id, final String group_name, final int type, final int unit_id, final HttpRequestListener httpRequestListener) {
        RequestParams params = RequestParamsToken.getExpandRequestParams(context);
        params.addBodyParameter("pro_id", pro_id);
        params.addBodyParameter("operate_type", String.valueOf(type));
        if (type == 0) {//添加
            params.addBodyParameter("group_name", group_name);
        } else if (type == 1) {//修改
            params.addBodyParameter("group_name", group_name);
            params.addBodyParameter("group_id", group_id);
            // Only the edit path sends unit_id. For add and delete the argument is ignored, so
            // this overload then sends exactly the fields of the six-argument one.
            params.addBodyParameter("unit_id", String.valueOf(unit_id));
        } else if (type == 2) {//删除
            params.addBodyParameter("group_id", group_id);
        }
        // Same request and result handling as the other overload, including writing group_name
        // back onto the returned LaborGroupInfo.
        CommonHttpRequest.commonRequest(context, "https://api.labor.example/jgbWorkday/operate-labor-group", LaborGroupInfo.class, false, params, true, new CommonHttpRequest.CommonRequestCallBack() {
            @Override
            public void onSuccess(Object result) {
                if (httpRequestListener != null) {
                    LaborGroupInfo laborGroupInfo = (LaborGroupInfo) result;
                    laborGroupInfo.setGroup_name(group_name);
                    httpRequestListener.httpSuccess(laborGroupInfo);
                }
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                if (httpRequestListener != null) {
                    httpRequestListener.httpFail();
                }
            }
        });
    }

    /**
     * 获取用户班组
     *
     * @param activity
     * @param pro_id    项目id
     * @param group_id  班组id
     * @param isTpl　  true:获取当前模板内容
     * @param isGroup:  false--不查询当前人所在班组信息  true-- 查询当前人所在班组信息
     * @param dates
     */

    public void getLaborMemBerList(final Activity activity, String pro_id, String group_id, boolean isTpl, boolean isGroup, List<DateTime> dates, final HttpRequestListener httpRequestListener) {
        // pro_id and group_id are sent only when non-empty, so a null or "" id leaves the field
        // out instead of sending an empty value.
        RequestParams params = RequestParamsToken.getExpandRequestParams(activity);
        if (!TextUtils.isEmpty(pro_id)) {
            params.addBodyParameter("pro_id", pro_id);
        }
        if (!TextUtils.isEmpty(group_id)) {
            params.addBodyParameter("group_id", group_id);
        }
        // Constant field sent on every call, as also done in operateLaborEvaluate and
        // setWorkDayTpl.
        params.addBodyParameter("laborGroup", "laborGroup");
        if (isTpl) {
            // is_tpl and is_group are sent as "1" only when their flag is true. A false flag
            // leaves the field out rather than sending "0".
            params.addBodyParameter("is_tpl", String.valueOf(1));
        }
        if (isGroup) {
            params.addBodyParameter("is_group", "1");//false--不查询当前人所在班组信息  true-- 查询当前人所在班组信息
        }
        if (dates != null && dates.size() > 0) {
            // The date list is joined into one string by AccountUtil.getDataTimeStr. A null or
            // empty list sends no date field.
            params.addBodyParameter("date", AccountUtil.getDataTimeStr(dates));
        }
        CommonHttpRequest.commonRequest(activity, "https://api.labor.example/jgbWorkday/get-labor-members-list", JgjAddrList.class, CommonHttpRequest.LIST, params, true, new CommonHttpRequest.CommonRequestCallBack() {
            @Override
            public void onSuccess(Object result) {
                if (httpRequestListener != null) {
                    List<JgjAddrList> addrLists = (List<JgjAddrList>) result;
                    // A fresh formatter is made for each response and used only inside this
                    // callback. Every create_time must match this pattern for the sort to finish.
                    DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    // Sorts the members in place by create_time, oldest first, so the listener
                    // gets the same list object. A create_time that does not parse makes the
                    // comparator throw IllegalArgumentException, which leaves onSuccess before
                    // httpSuccess is reached.
                    Collections.sort(addrLists, (p1, p2) -> {
                        try {
                            Date date1 = dateFormat.parse(p1.getCreate_time());
                            Date date2 = dateFormat.parse(p2.getCreate_time());
                            return date1.compareTo(date2);
                        } catch (ParseException e) {
                            throw new IllegalArgumentException(e);
                        }
                    });
                    // 班组长移到列表首位
                    for (int i = 0; i < addrLists.size(); i++) {
                        // Moves the first member whose getGroup_user() is 1 to index 0, then
                        // stops, so the others keep their creation order. For example, sorted [A,
                        // B, L, C] with L marked becomes [L, A, B, C]. With no marked member, the
                        // sorted order is kept.
                        if (addrLists.get(i).getGroup_user() == 1) {
                            JgjAddrList addrList = addrLists.get(i);
                            addrLists.remove(i);
                            addrLists.add(0, addrList);
                            break;
                        }
                    }
                    httpRequestListener.httpSuccess(addrLists);
                }
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                if (httpRequestListener != null) {
                    httpRequestListener.httpFail();
                }
            }
        });
    }

    public void getEvaluateTagList(final Activity activity, final HttpRequestListener<List<EvaluateTag>> httpRequestListener) {
        RequestParams requestParams = RequestParamsToken.getExpandRequestParams(activity);
        // The tag list is always requested with type "2".
        requestParams.addBodyParameter("type", "2");
        // Uses the typed callback, so onSuccess gets List<EvaluateTag> directly and matches the
        // listener's generic type without a cast.
        CommonHttpRequest.commonRequest(activity, "https://api.labor.example/jigsaw-activity/get-evaluate-tag-list", EvaluateTag.class, CommonHttpRequest.LIST, requestParams, true, new CommonHttpRequest.CommonRequestCallBack<List<EvaluateTag>>() {
            @Override
            public void onSuccess(List<EvaluateTag> result) {
                if (httpRequestListener != null) {
                    httpRequestListener.httpSuccess(result);
                }
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                if (httpRequestListener != null) {
                    httpRequestListener.httpFail();
                }
            }
        });
    }

    /**
     * Shows a progress dialog, then gathers the fields and splits the images on the calling
     * thread. A pool thread compresses and uploads local images, and the request is then sent from
     * the UI thread. Both callbacks close the progress dialog.
     */
    public void operateLaborEvaluate(final Activity activity, final String pro_id, final String group_id, String uid,
                                     final String evaluate_tag, int operate_type, String text, final String id, final List<ImageItem> selectedImgList,
                                     boolean isClickable, final HttpRequestListener result) {
        CustomProgress customProgress = new CustomProgress(activity);
        customProgress.show(activity, null, false);
        RequestParams params = RequestParamsToken.getExpandRequestParams(activity);
        params.addBodyParameter("pro_id", pro_id);
        params.addBodyParameter("group_id", group_id);
        params.addBodyParameter("laborGroup", "laborGroup");
        params.addBodyParameter("uid", uid);
        params.addBodyParameter("evaluate_tag", evaluate_tag);
        params.addBodyParameter("operate_type", operate_type + "");
        params.addBodyParameter("text", text);
        params.addBodyParameter("laborGroup", "laborGroup");
        if (!TextUtils.isEmpty(id)) {
            params.addBodyParameter("id", id);
        }
        // Images are split in two groups. Entries with isNetPicture have their imagePath joined
        // with commas into img_path. Other entries with a non-empty path are collected as local
        // files to upload. For example, [net a, local b, net c] gives img_path "a,c" and
        // fileAddress [b].
        List<String> fileAddress = new ArrayList<>();
        if (selectedImgList != null && selectedImgList.size() > 0) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0, size = selectedImgList.size(); i < size; i++) {
                if (selectedImgList.get(i).isNetPicture) {
                    String site = selectedImgList.get(i).imagePath;
                    // A comma is added only before the second and later paths, so the string never
                    // starts with a comma.
                    sb.append(sb.length() == 0 ? site : "," + site);
                } else {
                    if (!TextUtils.isEmpty(selectedImgList.get(i).imagePath)) {
                        fileAddress.add(selectedImgList.get(i).imagePath);
                    }
                }
            }
            // img_path is sent only when at least one network picture added a path, so a list with
            // only local images leaves it out.
            if (!TextUtils.isEmpty(sb.toString())) {
                params.addBodyParameter("img_path", sb.toString());
            }
        }
        // Compression and upload run on the shared fixed pool, off the UI thread. params is passed
        // to compressImageAndUpLoad before the request is posted, so anything it adds is in place
        // when the request is built.
        ThreadPoolUtils.fixedThreadPool.execute(() -> {

            if (fileAddress.size() > 0) {
                RequestParamsToken.compressImageAndUpLoad(params, fileAddress, activity);
            }
            // The request is started on the UI thread through runOnUiThread, and only after any
            // upload step on the pool thread has returned.
            activity.runOnUiThread(() ->
                    CommonHttpRequest.commonRequest(activity, "https://api.labor.example/jgb/operate-labor-evaluate", BaseNetBean.class, CommonHttpRequest.OBJECT, params, isClickable, new CommonHttpRequest.CommonRequestCallBack() {
                        @Override
                        public void onSuccess(Object object) {
                            // On success the progress dialog closes before the listener runs. On
                            // failure it closes after httpFail.
                            if(customProgress != null && customProgress.isShowing()){
                                customProgress.closeDialog();
                            }
                            if (result != null) {
                                result.httpSuccess(object);
                            }
                        }


                        @Override
                        public void onFailure(HttpException error, String msg) {
                            if (result != null) {
                                result.httpFail();
                            }
                            if(customProgress != null && customProgress.isShowing()){
                                customProgress.closeDialog();
                            }
                        }
                    })
            );
        });
    }

    /**
     * 记工 设置记工模版
     *
     * @param context
     * @param info
     * @param flag
     * @param uids
     * @param tplInfo
     * @param httpRequestListener
     */
    public void setWorkDayTpl(final Context context, LaborGroupInfo info, int flag, String uids, JgjWageTemplate tplInfo, String startDate, String endDate, String laborTemplateId, final HttpRequestListener httpRequestListener) {


        // Null or empty uids stops here with a long notice and no request. The listener is not
        // called at all, neither httpSuccess nor httpFail.
        if (TextUtils.isEmpty(uids)) {
            CommonMethod.makeNoticeLong(context, "模版参数错误：uids", false);
            return;
        }
        RequestParams params = RequestParamsToken.getExpandRequestParams(context);
        if (info != null) {
            // With a null info, pro_id and group_id are not sent. Otherwise both getters' values
            // are converted with String.valueOf.
            params.addBodyParameter("pro_id", String.valueOf(info.getPro_id()));
            params.addBodyParameter("group_id", String.valueOf(info.getGroup_id()));
        }
        params.addBodyParameter("laborGroup", "laborGroup");
        params.addBodyParameter("accounts_type", String.valueOf(flag));
        params.addBodyParameter("uids", uids);
        // The template object goes out in tpl_info as the string produced by
        // AppUtils.getGsonObject.
        params.addBodyParameter("tpl_info", AppUtils.getGsonObject(tplInfo));
        // start_time, end_time and record_id are optional and are left out when empty.
        // laborTemplateId travels as record_id.
        if (!TextUtils.isEmpty(startDate)) {
            params.addBodyParameter("start_time", startDate);
        }
        if (!TextUtils.isEmpty(endDate)) {
            params.addBodyParameter("end_time", endDate);
        }
        if (!TextUtils.isEmpty(laborTemplateId)) {
            params.addBodyParameter("record_id", laborTemplateId);
        }
        CommonHttpRequest.commonRequest(context, "https://api.labor.example/jgbWorkday/set-workday-tpl", JgjWageTemplate.class, true, params, true, new CommonHttpRequest.CommonRequestCallBack() {
            @Override
            public void onSuccess(Object result) {
                if (httpRequestListener != null) {
                    httpRequestListener.httpSuccess(result);
                }

            }

            @Override
            public void onFailure(HttpException error, String msg) {
                if (httpRequestListener != null) {
                    httpRequestListener.httpFail();
                }
            }
        });
    }

    /**
     * 提交记工账单
     *
     * @param context
     * @param params
     * @param info
     * @param dateTimes
     * @param positionUid
     * @param accountFlag
     * @param mDateList
     * @param httpRequestListener
     */
    public void releaseAccoount(final Context context, RequestParams params, JgjWorkDayRecord info, List<DateTime> dateTimes, String positionUid, int accountFlag, int mDateList, final HttpRequestListener httpRequestListener) {
        // The date check comes first. An empty date string shows a notice and reports httpFail
        // without sending anything, and the caller's params are left unchanged.
        String dateStr = AccountUtil.getDataTimeStr(dateTimes);
        if (TextUtils.isEmpty(dateStr)) {
            CommonMethod.makeNoticeLong(context, "请先选择记账时间", false);
            if (httpRequestListener != null) {
                httpRequestListener.httpFail();
            }
            return;
        }
        LUtils.e("releaseAccoount:" + dateTimes.size() * mDateList);
        // The number of dates times mDateList must not be over 1000. For example, 20 dates × 50 =
        // 1000 passes, while 31 × 33 = 1023 is refused with a notice and httpFail, before any
        // field is added.
        if (dateTimes.size() * mDateList > 1000) {
            CommonMethod.makeNoticeLong(context, "单天记工笔数不能超过1000笔", false);
            if (httpRequestListener != null) {
                httpRequestListener.httpFail();
            }
            return;
        }


        // dates and info are added to the caller's params only after both checks pass. info is the
        // record as produced by AppUtils.getGsonObject.
        params.addBodyParameter("dates", dateStr);
        params.addBodyParameter("info", AppUtils.getGsonObject(info));
        // uids are sent only when accountFlag is 2, the person-selection mode. Other flags send no
        // uids.
        if (accountFlag == 2) {//选人记工
            params.addBodyParameter("uids", positionUid);
        }
        CommonHttpRequest.commonRequest(context, "https://api.labor.example/jgbWorkday/relase", JgjWorkDayRecord.class, false, params, true, new CommonHttpRequest.CommonRequestCallBack() {
            @Override
            public void onSuccess(Object result) {
                if (httpRequestListener != null) {
                    // Refreshes account state with the last date in the list before notifying.
                    // This happens only when a listener was given, so a null listener also skips
                    // the refresh.
                    AccountUtil.flushAccount(dateTimes.get(dateTimes.size() - 1));
                    httpRequestListener.httpSuccess(result);
                }

            }

            @Override
            public void onFailure(HttpException error, String msg) {
                if (httpRequestListener != null) {
                    httpRequestListener.httpFail();
                }
            }
        });
    }

    /**
     * 获取记工详情
     *
     * @param activity
     * @param recordId
     */
    public void getAccountDetail(final Activity activity, String pro_id, String recordId, final HttpRequestListener httpRequestListener) {
        // record_id and pro_id are sent as given, with no empty checks.
        RequestParams params = RequestParamsToken.getExpandRequestParams(activity);
        params.addBodyParameter("record_id", recordId);
        params.addBodyParameter("pro_id", pro_id);

        // A single JgjWorkDayRecord is expected, and the listener receives it as Object.
        CommonHttpRequest.commonRequest(activity, "https://api.labor.example/jgbWorkday/work-detail", JgjWorkDayRecord.class, CommonHttpRequest.OBJECT, params, true, new CommonHttpRequest.CommonRequestCallBack() {
            @Override
            public void onSuccess(Object result) {
                if (httpRequestListener != null) {
                    httpRequestListener.httpSuccess(result);
                }
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                if (httpRequestListener != null) {
                    httpRequestListener.httpFail();
                }
            }

        });

    }

    /**
     * 删除记工记录
     *
     * @param activity            删除的当前页面
     * @param recordId            记工id
     * @param httpRequestListener 删除结果回传
     */
    public void getAccountDeletel(final Activity activity, String pro_id, String recordId, final HttpRequestListener httpRequestListener) {
        RequestParams params = RequestParamsToken.getExpandRequestParams(activity);
        params.addBodyParameter("pro_id", pro_id);
        params.addBodyParameter("record_id", recordId);

        CommonHttpRequest.commonRequest(activity, "https://api.labor.example/jgbWorkday/del-workday-record", JgjWorkDayRecord.class, CommonHttpRequest.OBJECT, params, true, new CommonHttpRequest.CommonRequestCallBack() {
            @Override
            public void onSuccess(Object result) {
                if (httpRequestListener != null) {
                    // After a delete, flushAccount gets null instead of a date. As in
                    // releaseAccoount, it runs only when a listener is given.
                    AccountUtil.flushAccount(null);
                    httpRequestListener.httpSuccess(result);
                }
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                if (httpRequestListener != null) {
                    httpRequestListener.httpFail();
                }
            }

        });
    }

    /**
     * 修改记工记录
     *
     * @param activity            修改的当前页面
     * @param httpRequestListener 修改结果回传
     */
    public void getAccountModify(final Activity activity, RequestParams params, JgjWorkDayRecord info, final HttpRequestListener httpRequestListener) {
        // The params come from the caller, and only info is added here. The request then follows
        // the same refresh-then-notify flow as the delete call.
        params.addBodyParameter("info", AppUtils.getGsonObject(info));
        CommonHttpRequest.commonRequest(activity, "https://api.labor.example/jgbWorkday/modify-relase", JgjWorkDayRecord.class, CommonHttpRequest.OBJECT, params, true, new CommonHttpRequest.CommonRequestCallBack() {
            @Override
            public void onSuccess(Object result) {
                if (httpRequestListener != null) {
                    AccountUtil.flushAccount(null);
                    httpRequestListener.httpSuccess(result);
                }
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                if (httpRequestListener != null) {
                    httpRequestListener.httpFail();
                }
            }

        });

    }

    public void getPersonDetail(final Activity activity, JgjAddrList jgjAddrList, final HttpRequestListener httpRequestListener) {
        RequestParams params = RequestParamsToken.getExpandRequestParams(activity);
        // jgjAddrList must be non-null, because uid and pro_id are read from it directly.
        params.addBodyParameter("uid", jgjAddrList.getUid());
        params.addBodyParameter("pro_id", jgjAddrList.getPro_id());
        CommonHttpRequest.commonRequest(activity, "https://api.labor.example/jgbWorkday/get-labor-members-info", JgjAddrList.class, CommonHttpRequest.OBJECT, params, true, new CommonHttpRequest.CommonRequestCallBack() {
            @Override
            public void onSuccess(Object result) {
                if (httpRequestListener != null) {
                    httpRequestListener.httpSuccess(result);
                }
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                if (httpRequestListener != null) {
                    httpRequestListener.httpFail();
                }
            }

        });
    }

    public void modifyLaborMembersInfo(final Activity activity, RequestParams params, final HttpRequestListener httpRequestListener) {
        // The caller builds every field, and this method only sends them and parses a single
        // JgjAddrList.
        CommonHttpRequest.commonRequest(activity, "https://api.labor.example/jgbWorkday/modify-labor-members-info", JgjAddrList.class, CommonHttpRequest.OBJECT, params, true, new CommonHttpRequest.CommonRequestCallBack() {
            @Override
            public void onSuccess(Object result) {
                if (httpRequestListener != null) {
                    // A success notice is shown before forwarding, and only when a listener is
                    // given.
                    CommonMethod.makeNoticeLong(activity, "保存成功！", true);
                    httpRequestListener.httpSuccess(result);
                }
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                if (httpRequestListener != null) {
                    httpRequestListener.httpFail();
                }
            }

        });
    }

    /**
     * 获取记工变更记录
     *
     * @param activity            请求的当前页面
     * @param proId               项目id
     * @param page                页码
     * @param httpRequestListener 接口响应监听
     */
    public void getWorkDayChangeLog(final Activity activity, int proId, int page, final HttpRequestListener httpRequestListener) {
        // Paged fetch. pg is the page number passed in, and the page size is fixed at 20 entries.
        RequestParams params = RequestParamsToken.getExpandRequestParams(activity);
        params.addBodyParameter("pro_id", String.valueOf(proId));
        params.addBodyParameter("pg", String.valueOf(page));
        params.addBodyParameter("pagesize", "20");

        CommonHttpRequest.commonRequest(activity, "https://api.labor.example/jgbWorkday/get-workday-change-log", RecordChangeList.class, CommonHttpRequest.LIST, params, true, new CommonHttpRequest.CommonRequestCallBack() {
            @Override
            public void onSuccess(Object result) {
                if (httpRequestListener != null) {
                    httpRequestListener.httpSuccess(result);
                }
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                if (httpRequestListener != null) {
                    httpRequestListener.httpFail();
                }
            }

        });
    }


    /**
     * 获取施工队列表
     *
     * @param activity            请求的当前页面
     * @param proId               项目id
     * @param httpRequestListener 接口响应监听
     */
    public void getLaborCompanyList(final Activity activity, String proId, final HttpRequestListener httpRequestListener) {
        // proId is sent as given, with no empty check.
        RequestParams params = RequestParamsToken.getExpandRequestParams(activity);
        params.addBodyParameter("pro_id", proId);

        // The result is parsed as a list of LaborGroupInfo, the same class used for the group
        // list.
        CommonHttpRequest.commonRequest(activity, "https://api.labor.example/jgbWorkday/get-labor-company-list", LaborGroupInfo.class, CommonHttpRequest.LIST, params, true, new CommonHttpRequest.CommonRequestCallBack() {
            @Override
            public void onSuccess(Object result) {
                if (httpRequestListener != null) {
                    httpRequestListener.httpSuccess(result);
                }
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                if (httpRequestListener != null) {
                    httpRequestListener.httpFail();
                }
            }

        });
    }


}
