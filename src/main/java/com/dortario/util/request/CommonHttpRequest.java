package com.dortario.util.request;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.dortario.common.JgjAddrList;
import com.dortario.common.LoginStatu;
import com.dortario.common.resolve.CommonJson;
import com.dortario.db.datacenter.dataoperations.DBFactory;
import com.dortario.db.datacenter.entity.WorkTypeListBean;
import com.dortario.network.NetWorkRequest;
import com.dortario.util.CommonMethod;
import com.dortario.util.DataUtil;
import com.dortario.util.RequestParamsToken;
import com.dortario.util.SPUtils;
import com.dortario.work.bean.SearchKeyWord;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.torlanex.library.base.dialog.CustomProgress;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's xUtils requests. A request is POSTed with its params; the answer is read in the old
 * format (state, errno, errmsg, values; state 0 is a failure) or the new one (code, msg, result;
 * msg "success" or code 0 is success), and values / result are parsed into the given class, as one
 * object ({@link #OBJECT}) or a list ({@link #LIST}).
 */
public class CommonHttpRequest {

    /**
     * The answer holds one object of the given class.
     */
    public static final int OBJECT = 1;
    /**
     * The answer holds a list of the given class.
     */
    public static final int LIST = 2;

    private static final Gson GSON = new Gson();

    private CommonHttpRequest() {
    }

    /**
     * Hands a request's parsed answer back. onFailure gets the error (null when the server
     * refused) and its message.
     */
    public abstract static class CommonRequestCallBack<T> {
        public abstract void onSuccess(T t);

        public void onFailure(HttpException e, String errorMsg) {
        }
    }

    /**
     * POSTs params to url and parses the answer into clazz as an {@link #OBJECT} or a {@link #LIST};
     * with isLoading a progress dialog shows meanwhile.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void commonRequest(final Context context, final String url, final Class<?> clazz, final int type,
                                     RequestParams params, boolean isLoading, final CommonRequestCallBack callBack) {
        final CustomProgress progress;
        if (isLoading && context instanceof Activity && !((Activity) context).isFinishing()) {
            progress = new CustomProgress(context);
            progress.show(context, null, false);
        } else {
            progress = null;
        }
        new HttpUtils().send(HttpRequest.HttpMethod.POST, url, params == null ? new RequestParams() : params,
                new RequestCallBack<String>() {
                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        dismiss(progress);
                        handleResponse(context, url, responseInfo.result, clazz, type, callBack);
                    }

                    @Override
                    public void onFailure(HttpException error, String msg) {
                        dismiss(progress);
                        if (context != null) {
                            CommonMethod.makeNoticeShort(context, "网络连接失败，请稍后重试", false);
                        }
                        if (callBack != null) {
                            callBack.onFailure(error, msg);
                        }
                    }
                });
    }

    /**
     * The same request with the answer's shape given as isList: a list of clazz, or one clazz.
     */
    @SuppressWarnings("rawtypes")
    public static void commonRequest(final Context context, final String url, final Class<?> clazz, boolean isList,
                                     RequestParams params, boolean isLoading, final CommonRequestCallBack callBack) {
        commonRequest(context, url, clazz, isList ? LIST : OBJECT, params, isLoading, callBack);
    }

    private static void dismiss(CustomProgress progress) {
        if (progress != null && progress.isShowing()) {
            progress.dismiss();
        }
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    private static void handleResponse(Context context, String url, String body, Class<?> clazz, int type,
                                       CommonRequestCallBack callBack) {
        JsonObject json;
        try {
            json = JsonParser.parseString(body).getAsJsonObject();
        } catch (Exception e) {
            if (callBack != null) {
                callBack.onFailure(new HttpException(e), "数据解析失败");
            }
            return;
        }
        boolean oldFormat = json.has("state");
        boolean success;
        String errno;
        String errmsg;
        JsonElement data;
        if (oldFormat) {
            success = json.get("state").getAsInt() != 0;
            errno = json.has("errno") && !json.get("errno").isJsonNull() ? json.get("errno").getAsString() : "";
            errmsg = json.has("errmsg") && !json.get("errmsg").isJsonNull() ? json.get("errmsg").getAsString() : "";
            data = json.get("values");
        } else {
            String msg = json.has("msg") && !json.get("msg").isJsonNull() ? json.get("msg").getAsString() : "";
            int code = json.has("code") && !json.get("code").isJsonNull() ? json.get("code").getAsInt() : 0;
            success = "success".equals(msg) || code == 0;
            errno = String.valueOf(code);
            errmsg = msg;
            data = json.has("result") ? json.get("result") : json.get("data");
        }
        // The contact request's caller reads the whole answer (errno and state too, failures
        // included), as HttpRequest hands it on.
        if (url.endsWith("jlforemanwork/tocontactbysnapshot") && callBack != null) {
            callBack.onSuccess(CommonJson.fromJson(body, clazz));
            return;
        }
        if (!success) {
            if (context != null) {
                DataUtil.showErrOrMsg(context, errno, errmsg);
            }
            if (callBack != null) {
                callBack.onFailure(null, errmsg);
            }
            return;
        }
        Object result;
        try {
            if (data == null || data.isJsonNull()) {
                result = type == LIST ? new ArrayList<>() : null;
            } else if (type == LIST) {
                result = GSON.fromJson(data, TypeToken.getParameterized(ArrayList.class, clazz).getType());
            } else {
                result = GSON.fromJson(data, clazz);
            }
        } catch (Exception e) {
            if (callBack != null) {
                callBack.onFailure(new HttpException(e), "数据解析失败");
            }
            return;
        }
        if (callBack != null) {
            callBack.onSuccess(result);
        }
    }

    /**
     * Adds (isSource "0") or syncs members into a project's team or group; the answer is the
     * group's member list.
     */
    public static void operatorUser(Activity activity, String proId, String groupId, String classType,
                                    List<JgjAddrList> members, String isSource, CommonRequestCallBack callBack) {
        RequestParams params = RequestParamsToken.getExpandRequestParams(activity);
        params.addBodyParameter("pro_id", proId == null ? "" : proId);
        params.addBodyParameter("group_id", groupId == null ? "" : groupId);
        params.addBodyParameter("class_type", classType == null ? "" : classType);
        params.addBodyParameter("is_source", isSource);
        List<JgjAddrList> list = members == null ? new ArrayList<>() : members;
        List<JsonObject> users = new ArrayList<>();
        for (JgjAddrList member : list) {
            JsonObject user = new JsonObject();
            user.addProperty("uid", member.getUid());
            user.addProperty("telephone", member.getTelephone());
            user.addProperty("real_name", member.getReal_name());
            users.add(user);
        }
        params.addBodyParameter("group_members", GSON.toJson(users));
        commonRequest(activity, NetWorkRequest.ADD_MEMBERS, JgjAddrList.class, LIST, params, true, callBack);
    }

    /**
     * Sends the located position (stored under "lat", "lng", "loc_city_name") to the server.
     */
    public static void upLocation(Activity activity) {
        RequestParams params = RequestParamsToken.getExpandRequestParams(activity);
        params.addBodyParameter("lat", String.valueOf(SPUtils.get(activity, "lat", "")));
        params.addBodyParameter("lng", String.valueOf(SPUtils.get(activity, "lng", "")));
        params.addBodyParameter("city_name", String.valueOf(SPUtils.get(activity, "loc_city_name", "")));
        commonRequest(activity, NetWorkRequest.IP_ADDRESS_NEW + "user/up-location", Object.class, OBJECT, params, false,
                new CommonRequestCallBack() {
                    @Override
                    public void onSuccess(Object o) {
                    }
                });
    }

    /**
     * One-key login with the carrier token; the answer is the login state.
     */
    public static void loginFromSy(Activity activity, String token, String wechatId, String inviteCode, boolean isLoading,
                                   CommonRequestCallBack<LoginStatu> callBack) {
        RequestParams params = RequestParamsToken.getExpandRequestParams(activity);
        params.addBodyParameter("token", token);
        if (!TextUtils.isEmpty(wechatId)) {
            params.addBodyParameter("wechatid", wechatId);
        }
        if (!TextUtils.isEmpty(inviteCode)) {
            params.addBodyParameter("invite_code", inviteCode);
        }
        commonRequest(activity, NetWorkRequest.FLASH_LOGIN, LoginStatu.class, OBJECT, params, isLoading, callBack);
    }

    /**
     * The people the user records for most often.
     */
    public static void loadRegularElectionPerson(Activity activity, CommonRequestCallBack callBack) {
        commonRequest(activity, NetWorkRequest.GET_WORKER_RECORD_LIST, JgjAddrList.class, LIST,
                RequestParamsToken.getExpandRequestParams(activity), false, callBack);
    }

    /**
     * Loads the work type tree, stores it in the local database, and hands back its root.
     */
    public static void getWorkTypeInfoList(Context context, final CommonRequestCallBack<WorkTypeListBean> callBack) {
        commonRequest(context, NetWorkRequest.WORK_TYPE_LIST, WorkTypeListBean.class, LIST,
                RequestParamsToken.getExpandRequestParams(context), false, new CommonRequestCallBack<List<WorkTypeListBean>>() {
                    @Override
                    public void onSuccess(List<WorkTypeListBean> list) {
                        List<WorkTypeListBean> all = new ArrayList<>();
                        flatten(list, 0, 0, 1, all);
                        DBFactory.getWorkTypeListDbHelperImpl().insertWorkTypeData(all);
                        WorkTypeListBean root = new WorkTypeListBean();
                        root.setList(list);
                        if (callBack != null) {
                            callBack.onSuccess(root);
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, String errorMsg) {
                        if (callBack != null) {
                            callBack.onFailure(e, errorMsg);
                        }
                    }
                });
    }

    /**
     * Puts every node of the tree into all with its parent (pid), grandparent (ppid) and level.
     */
    private static void flatten(List<WorkTypeListBean> list, int pid, int ppid, int level, List<WorkTypeListBean> all) {
        if (list == null) {
            return;
        }
        for (WorkTypeListBean bean : list) {
            bean.setPid(pid);
            bean.setPpid(ppid);
            bean.setWork_type_level(level);
            all.add(bean);
            flatten(bean.getList(), bean.getId(), pid, level + 1, all);
        }
    }

    /**
     * Loads the search keywords into the local database.
     */
    public static void getSearchKeyWord(Activity activity) {
        commonRequest(activity, NetWorkRequest.GET_RECRUIT_KEYWORD, SearchKeyWord.class, LIST,
                RequestParamsToken.getExpandRequestParams(activity), false, new CommonRequestCallBack<List<SearchKeyWord>>() {
                    @Override
                    public void onSuccess(List<SearchKeyWord> list) {
                        if (list != null) {
                            DBFactory.getSearchKeyWordDbHelper().insert(list);
                        }
                    }
                });
    }
}
