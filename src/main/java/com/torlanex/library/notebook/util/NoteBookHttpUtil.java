/*
 * Wraps the notebook's network calls behind one shared instance and reports results through
 * HttpRequestListener. Some calls send xUtils RequestParams through
 * CommonsHttpRequest.commonRequest. Others use RxJava streams from NoteBookRepository, and each of
 * these passes through the same three transformers for loading count, business-error tips and
 * system-exception tips before switching to the main thread. Rx subscriptions are handed to the
 * activity's addDisposable so their lifetime is tied to it. Two static helpers turn a date string
 * into a timestamp and then a day of month, which the calendar call uses to fill missing days.
 */
package com.torlanex.library.notebook.util;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.torlanex.lib.network.listener.CommonRequestCallBack;
import com.torlanex.lib.network.request.CommonsHttpRequest;
import com.torlanex.lib.network.util.RequestParamsToken;
import com.torlanex.library.base.activity.BaseActivity;
import com.torlanex.library.base.bean.HelpBean;
import com.torlanex.library.base.listener.HttpRequestListener;
import com.torlanex.library.base.utils.AppTextUtils;
import com.torlanex.library.core.common.JKit;
import com.torlanex.library.notebook.bean.NoteBook;
import com.torlanex.library.notebook.bean.NoteBookDetail;
import com.torlanex.library.notebook.bean.ResultList;
import com.torlanex.library.notebook.net.NoteBookRepository;
import com.torlanex.scaffold.keel.bean.RespRoot;
import com.torlanex.scaffold.keel.processor.ActivityLoadingCountProcessor;
import com.torlanex.scaffold.keel.processor.UnaidedTipsProcessor;
import com.torlanex.scaffold.keel.transformer.BusinessErrTipsProcessTransformer;
import com.torlanex.scaffold.keel.transformer.LoadingCountProcessTransformer;
import com.torlanex.scaffold.keel.transformer.SystemExceptionTipsProcessTransformer;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.xutils.http.RequestParams;

public class NoteBookHttpUtil{

    /**
     * The shared instance handed out by initialize.
     */
    private static NoteBookHttpUtil httpUtils;

    /**
     * Returns the shared instance, creating it when none exists yet.
     */
    public static NoteBookHttpUtil initialize() {
        if (httpUtils == null) {
            synchronized (NoteBookHttpUtil.class) {
                httpUtils = new NoteBookHttpUtil();
            }
        }
        return httpUtils;
    }

    /**
     * 设置帮助文档
     *
     * @param activity
     * @param helpId
     * @param sbHelpTextView
     */
    public void setSbHelpText(Activity activity, String helpId, TextView sbHelpTextView) {
        // The help text view must sit directly inside a LinearLayout, or this cast throws. The
        // request is sent only while that parent is visible.
        LinearLayout linear = (LinearLayout) sbHelpTextView.getParent();
        if (linear != null && linear.getVisibility() == View.VISIBLE) {
            // The help entry is requested by id, with is_filter set to 1.
            org.xutils.http.RequestParams params = RequestParamsToken.getExpandRequestParams(JKit.getmApplication(), "https://api.notebook-service.example/v2/helpcenter/helpcontent");
            params.addBodyParameter("id", helpId);
            params.addBodyParameter("is_filter", "1");
            CommonsHttpRequest.commonRequest(activity, HelpBean.class, false, params, false, new CommonRequestCallBack<HelpBean>() {
                @Override
                public void onSuccess(HelpBean bean) {
                    if (bean != null) {
                        sbHelpTextView.setText(AppTextUtils.setTextNonNull(bean.getContent()));
                    }
                }

                // On failure the text view keeps whatever it already showed.
                @Override
                public void onFailure(String msg) {
                }
            });
        }
    }

    /**
     * 获取记事本列表
     *
     * @param activity
     * @param page
     * @param found
     * @param time
     * @param callBack
     */
    public void getNotiBookList(BaseActivity activity, int page, String found, String time, HttpRequestListener callBack) {

        // With an empty found value the page size is 20; otherwise up to 1000 entries are fetched
        // in one request. On success only the list inside result.data is passed on.
        activity.addDisposable(new NoteBookRepository().noteBooks(null, null, found, time, page, TextUtils.isEmpty(found) ? 20 : 1000)
                .compose(new LoadingCountProcessTransformer<>(new ActivityLoadingCountProcessor(activity, activity)))
                .compose(new BusinessErrTipsProcessTransformer<>(new UnaidedTipsProcessor(activity)))
                .compose(SystemExceptionTipsProcessTransformer.createCom(new UnaidedTipsProcessor(activity)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                            if (callBack != null) {
                                callBack.httpSuccess(result.data.getList());
                            }
                        },
                        throwable -> {
                            if (callBack != null) {
                                callBack.httpFail();
                            }
                        }
                ));

    }


    /**
     * 上传文件
     */
    public void fileUpLoad(Activity activity, org.xutils.http.RequestParams params, HttpRequestListener callBack) {
        // The request goes through CommonsHttpRequest with the caller's params unchanged. Whatever
        // object it produces is passed straight to httpSuccess, and the failure message is
        // dropped.
        CommonsHttpRequest.commonRequest(activity, String.class, true, params, true,
                new CommonRequestCallBack() {
                    @Override
                    public void onSuccess(Object object) {
                        if (callBack != null) {
                            callBack.httpSuccess(object);
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        if (callBack != null) {
                            callBack.httpFail();
                        }
                    }
                });
    }

    /**
     * 新增或修改 笔记
     *
     * @param activity
     * @param params
     * @param callBack
     */
    public void putAndModifyNoteBook(Activity activity, org.xutils.http.RequestParams params, boolean addHeaderToken, HttpRequestListener callBack) {
        // Unlike fileUpLoad, the caller chooses whether the header token flag is set.
        CommonsHttpRequest.commonRequest(activity, String.class, true, params, addHeaderToken, new CommonRequestCallBack<String>() {
            @Override
            public void onSuccess(String data) {
                if (callBack != null) {
                    callBack.httpSuccess(data);
                }
            }

            @Override
            public void onFailure(String msg) {
                if (callBack != null) {
                    callBack.httpFail();
                }
            }

        });
    }


    /**
     * 修改记事本 detail
     *
     * @param activity
     * @param noteBookId
     * @param modifyBean
     * @param callBack
     */
    public void modifyNoteBook(BaseActivity activity, String noteBookId, int type, NoteBook modifyBean, HttpRequestListener callBack) {

        // Image URLs are joined with commas and no trailing separator, so ["a", "b"] becomes
        // "a,b". A null or empty list sends an empty string.
        List<String> images = modifyBean.getImages();
        StringBuilder imUrls = new StringBuilder();
        if (images != null && !images.isEmpty()) {
            for (String url : images) {
                if (imUrls.length() > 0) {
                    imUrls.append(",");
                }
                imUrls.append(url);
            }
        }
        // Weekday, publish timestamp and content are taken from modifyBean, and type is passed
        // through unchanged.
        activity.addDisposable(new NoteBookRepository().editNoteBook(noteBookId, modifyBean.getWeekday(), modifyBean.getPublish_time_ts(), modifyBean.getContent(), imUrls.toString(), type)
                .compose(new LoadingCountProcessTransformer<>(new ActivityLoadingCountProcessor(activity, activity)))
                .compose(new BusinessErrTipsProcessTransformer<>(new UnaidedTipsProcessor(activity)))
                .compose(SystemExceptionTipsProcessTransformer.createCom(new UnaidedTipsProcessor(activity)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                            if (callBack != null) {
                                callBack.httpSuccess(result.data);
                            }
                        },
                        throwable -> {
                            if (callBack != null) {
                                callBack.httpFail();
                            }
                        }
                ));
    }


    /**
     * 获取记事本详情 detail
     *
     * @param activity
     * @param noteBookId
     * @param callBack
     */
    public void getNoteBookDetail(BaseActivity activity, String noteBookId, HttpRequestListener callBack) {
        activity.addDisposable(new NoteBookRepository().notebookDetail(noteBookId)
                .compose(new LoadingCountProcessTransformer<>(new ActivityLoadingCountProcessor(activity, activity)))
                .compose(new BusinessErrTipsProcessTransformer<>(new UnaidedTipsProcessor(activity)))
                .compose(SystemExceptionTipsProcessTransformer.createCom(new UnaidedTipsProcessor(activity)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                            if (callBack != null) {
                                // When the server omits the detail's id, the requested id is
                                // filled in so the caller always receives the id it asked for.
                                if (result.data.getNote_detail().getId() == null) {
                                    result.data.getNote_detail().setId(noteBookId);
                                }
                                callBack.httpSuccess(result.data.getNote_detail());
                            }
                        },
                        throwable -> {
                            if (callBack != null) {
                                callBack.httpFail();
                            }
                        }
                ));
    }

    /**
     * 删除记事本
     *
     * @param activity
     * @param noteBookIds 记事本ID
     * @param callBack
     */
    public void deletetNoteBook(BaseActivity activity, String noteBookIds, HttpRequestListener callBack) {
        // noteBookIds is sent exactly as given; any joining of several ids is the caller's job.
        activity.addDisposable(new NoteBookRepository().delNotebook(noteBookIds)
                .compose(new LoadingCountProcessTransformer<>(new ActivityLoadingCountProcessor(activity, activity)))
                .compose(new BusinessErrTipsProcessTransformer<>(new UnaidedTipsProcessor(activity)))
                .compose(SystemExceptionTipsProcessTransformer.createCom(new UnaidedTipsProcessor(activity)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                            if (callBack != null) {
                                callBack.httpSuccess(result.data);
                            }
                        },
                        throwable -> {
                            if (callBack != null) {
                                callBack.httpFail();
                            }
                        }
                ));
    }


    /**
     * 记事本日历
     *
     * @param noteIdsStr
     * @param callBack
     */
    public void getNoteBookCalender(FragmentActivity activity, String noteIdsStr, HttpRequestListener callBack) {
        // This subscription is passed to addDisposable when the activity is a BaseActivity.
        Disposable disposable = new NoteBookRepository().notebookCalendar(noteIdsStr)
                .compose(new LoadingCountProcessTransformer<>(new ActivityLoadingCountProcessor(activity, activity)))
                .compose(new BusinessErrTipsProcessTransformer<>(new UnaidedTipsProcessor(activity)))
                .compose(SystemExceptionTipsProcessTransformer.createCom(new UnaidedTipsProcessor(activity)))
                .map(result -> {
                    // Runs before observeOn, so the list is patched on the upstream thread before
                    // delivery. A null data or an empty list passes through untouched.
                    if (result.data != null) {
                        List<NoteBook> dataList = result.data.getList();
                        if (dataList != null && !dataList.isEmpty()) {
                            for (NoteBook noteBook : dataList) {
                                // Only entries with date 0 are filled. The day of month comes from
                                // the yyyy-MM-dd part of publish_time, so day 07 yields 7.
                                if (noteBook.getDate() == 0) {
                                    // If publish_time cannot be parsed, transformTimeDate returns
                                    // 0. The day is then taken from the epoch instant in the
                                    // device's time zone.
                                    int day = getDateDay(noteBook.getPublish_time(), "yyyy-MM-dd");
                                    noteBook.setDate(day);
                                }
                            }
                        }
                    }
                    return result;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                            if (callBack != null) {
                                // A null data is reported as an empty list, so the callback never
                                // receives null from this branch.
                                callBack.httpSuccess(result.data == null ? new ArrayList<NoteBook>() : result.data.getList());
                            }
                        },
                        throwable -> {
                            if (callBack != null) {
                                callBack.httpFail();
                            }
                        }
                );
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).addDisposable(disposable);
        }
    }


    /**
     * 删除选中的记事本
     */
    public void delNoteBook(BaseActivity activity, List<NoteBook> dataList, SmartRefreshLayout smartRefreshLayout) {
        // Builds a comma-separated list of the ids of selected entries only. Unselected entries
        // are skipped without adding separators.
        StringBuilder sb_ids = new StringBuilder();
        for (int i = 0; i < dataList.size(); i++) {
            NoteBook mi = dataList.get(i);
            if (mi.isSelected()) {
                if (!sb_ids.toString().isEmpty()) {
                    sb_ids.append(",");
                }
                sb_ids.append(mi.getId());
            }
        }
        // If nothing is selected, the request still goes out with an empty id string.
        activity.addDisposable(new NoteBookRepository().updateNoteBookType(sb_ids.toString(), 2)
                .compose(new LoadingCountProcessTransformer<>(new ActivityLoadingCountProcessor(activity, activity)))
                .compose(new BusinessErrTipsProcessTransformer<>(new UnaidedTipsProcessor(activity)))
                .compose(SystemExceptionTipsProcessTransformer.createCom(new UnaidedTipsProcessor(activity)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                            // Success re-enables pull-to-refresh and triggers a refresh after a
                            // 100 ms delay. Any reload of the list comes from that refresh, not
                            // from this method.
                            smartRefreshLayout.setEnableRefresh(true);
                            smartRefreshLayout.autoRefresh(100);
                        },
                        throwable -> {
                        }
                ));
    }


    /**
     * 日期转时间戳
     *
     * @param date      时间
     * @param formatStr 转换 时间格式
     * @return
     */
    public static long transformTimeDate(String date, String formatStr) {
        // A new formatter is built on each call and parses in the device's default time zone.
        SimpleDateFormat sdf = new SimpleDateFormat(formatStr);
        // Stays 0 when parsing fails, so callers get 0 rather than an exception.
        long x = 0;
        try {
            Date time = sdf.parse(date);
            x = time.getTime();

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return x;
    }


    /**
     * Converts the date string to a timestamp and reads the day of month from it in local time. An
     * unparsable string falls back to timestamp 0.
     */
    public static int getDateDay(String date, String formatStr) {
        long longTime = transformTimeDate(date, formatStr);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(longTime);
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

}
