/*
 * Holds the schedule screen's state as LiveData and loads it. initToDay publishes a list from
 * initListDate3 at once. It then builds the full calendar from 2014 to five years past the current
 * year off the main thread and replaces the list. Finally it loads mark dots for the weeks around
 * today and the first page of plans for today. setPlanTimePage and loadCalendar take a range of
 * list indexes, set the month title from its middle item, and fetch which days have plans, writing
 * each match into that day's remake. loadPlan fetches one page of plans for a day. showLoadDialog
 * is raised before loads and cleared on success or failure.
 */
package com.dortario.mvvm.plan_schedule.viewmodel;

import android.app.Application;
import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.dortario.application.UclientApplication;
import com.dortario.mvvm.plan_schedule.bean.CalendarBean;
import com.dortario.mvvm.plan_schedule.bean.CalendarTagBean;
import com.dortario.mvvm.plan_schedule.bean.PlanScheduleListBean;
import com.dortario.mvvm.plan_schedule.utils.CalendarUtils;
import com.dortario.network.ApiService;
import com.dortario.network.HttpFactory;
import com.torlanex.library.base.utils.LUtils;
import com.torlanex.library.core.base.BaseResponse;
import com.torlanex.library.core.base.BaseViewModel;
import com.torlanex.library.core.http.ParamHashMap;
import com.torlanex.library.core.observer.DataObserver;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class PlanScheduleViewModel extends BaseViewModel {

    //选中当天
    public final MutableLiveData<CalendarBean> currCalendarBean = new MutableLiveData<>();
    //当前标题
    public final MutableLiveData<String> currCalendarTitleBean = new MutableLiveData<>();
    //计划列表
    public final MutableLiveData<List<PlanScheduleListBean.ItemScheduleBean>> planListLiveData = new MutableLiveData<>();
    //日历列表
    public final MutableLiveData<Pair<List<CalendarBean>, Integer>> calendarLiveData = new MutableLiveData<>();
    //选中日历
    public final MutableLiveData<Integer> currSelectCalendarIndex = new MutableLiveData<>();
    //当前日历
    public int currTodayCalendarIndex = 0;
    /**
     * True while a load runs; most paths change it with postValue, so it can be set from
     * background threads.
     */
    public final MutableLiveData<Boolean> showLoadDialog = new MutableLiveData<>();

    public PlanScheduleViewModel(@NonNull Application application) {
        super(application);
    }

    public void initToDay() {
        Date cd = new Date();
        CalendarBean newEntity = new CalendarBean(CalendarUtils.getDate("yyyy", cd), CalendarUtils.getDate("MM", cd)
                , CalendarUtils.getDate("dd", cd));
        setPlanTime(newEntity);

        // This list is published immediately; its second value is taken as today's index in it.
        Pair<List<CalendarBean>, Integer> calendarList = CalendarUtils.initListDate3(newEntity);
        calendarLiveData.setValue(calendarList);
        //更新选中position
        currTodayCalendarIndex = calendarList.second;
        currSelectCalendarIndex.setValue(currTodayCalendarIndex);
        showLoadDialog.setValue(true);

        // The full list is built on the io scheduler, and the result is delivered on the main
        // thread, where setValue is allowed.
        addDisposable("", Observable.just(newEntity)
                .map(calendarBean -> CalendarUtils.initListDate(2014, calendarBean.getYear() + 5, calendarBean))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(newCalendarList -> {
                    calendarLiveData.setValue(newCalendarList);
                    //更新选中position
                    currTodayCalendarIndex = newCalendarList.second;
                    currSelectCalendarIndex.setValue(currTodayCalendarIndex);
                    //从当天所在周起加载四周的日历标记
                    int index = currTodayCalendarIndex - (currTodayCalendarIndex % 7) + 7;
                    // For example, with today at 23: 23 - 2 + 7 = 28, so marks load for 21 to 49,
                    // starting at today's row, and the title comes from 35.
                    setPlanTimePage(index - 7, index + 21);
                    // Plans restart at page 1 for today.
                    setCurrentPage(1);
                    loadPlan(true, newCalendarList.first.get(newCalendarList.second));
                }, throwable -> {
                    showLoadDialog.postValue(false);
                    showToastUI("日历初始化失败");
                }));
    }

    public void setPlanTimePage(int start, int end) {
        final Pair<List<CalendarBean>, Integer> calendarListPair = calendarLiveData.getValue();
        // With no list yet, clears the loading flag and stops.
        if (calendarListPair == null) {
            showLoadDialog.postValue(false);
            return;
        }
        // The title comes from the middle of the range, e.g. 14 and 42 give 28. If the list has
        // no item at record, nothing loads and the loading flag is left as it is.
        int record = (end - start) / 2 + start;
        if (calendarListPair.first == null || calendarListPair.first.size() <= record) {
            return;
        }
        setPlanTime(calendarListPair.first.get(record));
        loadCalendar(start, end);
    }

    public void setPlanTime(CalendarBean calendarBean) {
        currCalendarTitleBean.postValue(calendarBean.getYear() + "年" + calendarBean.getMonth() + "月");
    }


    public void loadCalendar(int start, int end) {
        Pair<List<CalendarBean>, Integer> calendarListPair = calendarLiveData.getValue();
        if (calendarListPair == null) {
            showLoadDialog.postValue(false);
            return;
        }
        // Uses the same tag that setHttpTag returns below, so an earlier mark request is disposed
        // before a new one starts.
        disposeSubscribe("loadCalendar");
        // The request spans from the start time of item start to the end time of item end in this
        // list, so both must be valid indexes.
        List<CalendarBean> mList = calendarListPair.first;
        //加载日历的点
        HttpFactory.get().createApi(ApiService.class).getCalendarStat(UclientApplication.getUid(),
                        String.valueOf(mList.get(start).getStartTime()), String.valueOf(mList.get(end).getEndTime()))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(personalPlanDotMonth -> {
                    // If the LiveData now holds a different pair, the list was rebuilt while the
                    // request ran. The result is dropped rather than written into items no longer
                    // shown.
                    if (calendarLiveData.getValue() == null
                            || calendarListPair != calendarLiveData.getValue()) {
                        return;
                    }
                    if (personalPlanDotMonth == null || personalPlanDotMonth.getResult() == null) {
                        return;
                    }
                    List<CalendarBean> mList2 = calendarListPair.first;
                    // The range is inclusive. Each day in it is cleared first, then given the
                    // first tag whose date equals its getYYYYMMDD, so days with no tag lose any
                    // old mark.
                    for (int i = start; i < end + 1; i++) {
                        CalendarBean monthBean = mList2.get(i);
                        monthBean.setRemake(null);
                        for (CalendarTagBean remakeBean : personalPlanDotMonth.getResult()) {
                            if (TextUtils.equals(remakeBean.getDate(), monthBean.getYYYYMMDD())) {
                                monthBean.setRemake(remakeBean);
                                break;
                            }
                        }
                    }
                    // Re-posting the same pair makes observers redraw with the updated marks.
                    calendarLiveData.postValue(calendarListPair);
                })
                .subscribeOn(Schedulers.single())
                .subscribe(new DataObserver<List<CalendarTagBean>>(this, false) {
                    @Override
                    protected void onSuccess(BaseResponse<List<CalendarTagBean>> response) {
                        showLoadDialog.postValue(false);
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        showLoadDialog.postValue(false);
                    }

                    @Override
                    protected String setHttpTag() {
                        return "loadCalendar";
                    }
                });
    }

    /**
     * 加载计划
     */
    public void loadPlan(boolean isLoadView, CalendarBean item) {
        // A null day only logs; the loading flag is left unchanged.
        if (item == null) {
            LUtils.e("这个不能为空 ");
            return;
        }
        ParamHashMap map = new ParamHashMap();
        map.put("uid", UclientApplication.getUid());
        map.put("start", item.getStartTime());
        map.put("end", item.getEndTime());
        // The page number comes from the base class's paging state; 20 plans per page.
        map.put("page", getCurrentPage());
        map.put("pageSize", 20);
        disposeSubscribe("loadPlan");
        // Shows the loading indicator only when isLoadView is true; otherwise posts false.
        showLoadDialog.postValue(isLoadView);
        HttpFactory.get().createApi(ApiService.class).getCalendarList(map)
                .subscribeOn(Schedulers.single())
                .subscribe(new DataObserver<PlanScheduleListBean>(this, false) {
                    @Override
                    protected void onSuccess(BaseResponse<PlanScheduleListBean> response) {
                        List<PlanScheduleListBean.ItemScheduleBean> items = response.getResult().getItems();
                        planListLiveData.postValue(items);
                        showLoadDialog.postValue(false);
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        // On failure an empty list is posted, so the plan list clears instead of
                        // keeping the previous day's plans.
                        planListLiveData.postValue(new ArrayList<>());
                        showLoadDialog.postValue(false);
                    }

                    @Override
                    protected String setHttpTag() {
                        return "loadPlan";
                    }
                });
    }

    @Override
    protected void subscribeEvent() {

    }
}
