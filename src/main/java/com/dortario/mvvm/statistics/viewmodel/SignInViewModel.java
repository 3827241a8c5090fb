/*
 * Backs the attendance-group screens. It reads the group, class type and project ids from an
 * Intent or Bundle through a GroupIdBean, and builds fixed option lists for attendance type,
 * weekday and sign-in way. It sends network requests to list, show, delete, create or edit
 * attendance groups and to assign members, and delivers every result through the public
 * MutableLiveData fields. Requests read getClassType() and getGroupId() when they run, so
 * initGroupIdClassType or the setters should be called before any load. Member selection is kept
 * as flags and counters on the ProjectListBean objects in proListLiveData. It is mirrored into the
 * lists returned by CompanyMemberUtil, which this class clears and refills in place.
 */
package com.dortario.mvvm.statistics.viewmodel;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.amap.api.services.core.PoiItem;
import com.dortario.common.GroupMemberInfo;
import com.dortario.mvvm.company.util.CompanyMemberUtil;
import com.dortario.mvvm.receive_payment.bean.GroupIdBean;
import com.dortario.mvvm.statistics.bean.AttendanceAddressBean;
import com.dortario.mvvm.statistics.bean.AttendanceBean;
import com.dortario.mvvm.statistics.bean.AttendanceFailMembersBean;
import com.dortario.mvvm.statistics.bean.AttendanceGroupInfoBean;
import com.dortario.mvvm.statistics.bean.AttendanceGroupListBean;
import com.dortario.mvvm.statistics.bean.AttendanceTimeBean;
import com.dortario.mvvm.statistics.bean.AttendanceTypeBean;
import com.dortario.mvvm.statistics.bean.CommonItemBean;
import com.dortario.mvvm.statistics.bean.CompanyGroupLaboursBean;
import com.dortario.mvvm.statistics.bean.ProjectListBean;
import com.dortario.mvvm.statistics.bean.StatisticsBean;
import com.dortario.network.ApiService;
import com.dortario.network.HttpFactory;
import com.dortario.network.SignApiService;
import com.torlanex.library.core.base.BaseResponse;
import com.torlanex.library.core.base.BaseViewModel;
import com.torlanex.library.core.common.Transformer;
import com.torlanex.library.core.http.ParamHashMap;
import com.torlanex.library.core.observer.DataObserver;
import com.jz.sign.bean.AttendanceConditionsBean;
import com.jz.sign.bean.OverTimeRulesBean;
import com.jz.sign.bean.SpecialDateBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The empty subscribeEvent override below is the only BaseViewModel hook this class implements;
 * everything else is driven by explicit calls from the UI.
 */
public class SignInViewModel extends BaseViewModel {
    /**
     * Filled by loadAttendanceGroupList with the group list, already carrying selection marks; set
     * to null when that request fails.
     */
    public MutableLiveData<List<AttendanceBean>> listLiveData = new MutableLiveData<>();
    /**
     * Written by both loadAttendanceGroupList (the info part of its result) and
     * getCollectIndexData, so whichever response arrives last is what observers see.
     */
    public MutableLiveData<StatisticsBean> summaryData = new MutableLiveData<>();
    /**
     * This field and the two below are built locally once; later load calls re-emit the cached
     * list instead of rebuilding it.
     */
    public MutableLiveData<List<AttendanceTypeBean>> typeLiveData = new MutableLiveData<>();
    public MutableLiveData<List<CommonItemBean>> weekDayLiveData = new MutableLiveData<>();
    public MutableLiveData<List<CommonItemBean>> signInWayLiveData = new MutableLiveData<>();
    /**
     * Sign-in way codes sent to the server: 0 stands for both watermark and face together. signWay
     * expands it into two items, and addAndEditAttendanceGroup collapses two selected ways back
     * into 0.
     */
    public static final int sign_way_ALL = 0;
    public static final int sign_way_FACE = 1;
    public static final int SIGN_WAY_WATERMARK = 2;
    public static final int SIGN_WAY_NONE = 4;
    /**
     * Set by addAttendanceGroupRemoveUser and by addAndEditAttendanceGroup. Add/edit posts true
     * only when the server reports no failed members or labour groups.
     */
    public MutableLiveData<Boolean> isSuccess = new MutableLiveData<>();
    public MutableLiveData<Boolean> isSuccessDel = new MutableLiveData<>();
    /**
     * Posted by addAndEditAttendanceGroup instead of isSuccess when the server rejects some
     * members or labour groups.
     */
    public MutableLiveData<AttendanceFailMembersBean> failMemberLiveData = new MutableLiveData<>();
    public MutableLiveData<AttendanceGroupInfoBean> detailBeanData = new MutableLiveData<>();
    /**
     * Project list whose members' isSelected flags and per-project selectCount are changed in
     * place by the choose, add and remove methods, and then re-emitted.
     */
    public MutableLiveData<List<ProjectListBean>> proListLiveData = new MutableLiveData<>();
    public MutableLiveData<List<GroupMemberInfo>> proMembersLiveData = new MutableLiveData<>();
    /**
     * Subscription of the most recent group-list request. It is captured in doOnSubscribe so that
     * the next call can dispose it first.
     */
    private Disposable disposable;
    /**
     * Override values; when one is null or empty, its getter falls back to the value held in
     * groupIdBean.
     */
    private String groupId;
    private String classType;
    private String proId;
    /**
     * Final and filled only through initIntentData, so the fallback values stay tied to the
     * screen's launch data.
     */
    private final GroupIdBean groupIdBean=new GroupIdBean();

    public SignInViewModel(Application application) {
        super(application);
    }

    public String getCompanyId(){
        return groupIdBean.getCompanyId();
    }
    public String getGroupName(){
        return groupIdBean.getGroupName();
    }
    /**
     * The literal is on the left, so a null class type simply yields false.
     */
    public boolean isCompany(){
        return "company".equals(getClassType());
    }

    /**
     * After loading the Bundle, the bean's class type and group id are copied into the override
     * fields. Later setGroupId/setClassType calls can then replace them without touching the bean.
     */
    public void initGroupIdClassType(Bundle intent){
        groupIdBean.initIntentData(intent);
        setClassType(groupIdBean.getClassType());
        setGroupId(groupIdBean.getGroupId());
    }
    /**
     * A null Intent is ignored, so any values set earlier stay in effect.
     */
    public void initGroupIdClassType(Intent intent){
        if (intent!=null) {
            groupIdBean.initIntentData(intent);
            setClassType(groupIdBean.getClassType());
            setGroupId(groupIdBean.getGroupId());
        }
    }
    public GroupIdBean getGroupIdBean() {
        return groupIdBean;
    }

    /**
     * Example: after setClassType(""), this returns groupIdBean's class type, because an empty
     * string counts as unset.
     */
    public String getClassType() {
        return !TextUtils.isEmpty(classType)?classType:groupIdBean.getClassType();
    }

    public String getGroupId() {
        return !TextUtils.isEmpty(groupId)?groupId:groupIdBean.getGroupId();
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setClassType(String classType) {
        this.classType = classType;
    }

    /**
     * No init method writes proId, so only an explicit setProId call can override the bean's
     * project id.
     */
    public String getProId() {
        return !TextUtils.isEmpty(proId)?proId:groupIdBean.getProId();
    }

    public void setProId(String proId) {
        this.proId = proId;
    }
    /**
     * If a list is already cached it is set again unchanged, which re-notifies observers without
     * rebuilding. setValue needs the main thread.
     */
    public void loadAttendanceTypeList() {
        if (typeLiveData!=null&&typeLiveData.getValue()!=null){
            typeLiveData.setValue(typeLiveData.getValue());
            return;
        }
        List<AttendanceTypeBean> list = new ArrayList<>();
        // Two fixed types are offered, with ids "1" and "2". addAndEditAttendanceGroup treats type
        // "2" as the variant that sends only a start time.
        AttendanceTypeBean time = new AttendanceTypeBean("1", "固定时间上下班",
                "考勤组成员按照相同固定时间进行上下班\n签到", "办公室人员、项目管理人员",
                false);
        list.add(time);
        AttendanceTypeBean times = new AttendanceTypeBean("2", "不固定时间上下班",
                "上下班时间不固定、允许一天内有多次下班；", "计时工、点工、劳务人员",
                false);
        list.add(times);
        if (typeLiveData!=null){
            typeLiveData.setValue(list);
        }
    }
    /**
     * Builds seven items with types 1 through 7, in that order, using the int overload; a cached
     * list is re-emitted instead.
     */
    public void loadAttendanceDayList() {
        if (weekDayLiveData!=null&&weekDayLiveData.getValue()!=null){
            weekDayLiveData.setValue(weekDayLiveData.getValue());
            return;
        }
        List<CommonItemBean> list = new ArrayList<>();
        CommonItemBean day = loadWeekDay(1);
        list.add(day);
        CommonItemBean days = loadWeekDay(2);
        list.add(days);
        CommonItemBean dayss = loadWeekDay(3);
        list.add(dayss);
        CommonItemBean daysss = loadWeekDay(4);
        list.add(daysss);
        CommonItemBean dayssss = loadWeekDay(5);
        list.add(dayssss);
        CommonItemBean daysssss = loadWeekDay(6);
        list.add(daysssss);
        CommonItemBean dayssssss = loadWeekDay(7);
        list.add(dayssssss);
        if (weekDayLiveData!=null){
            weekDayLiveData.setValue(list);
        }
    }

    /**
     * Parses the text and delegates to the int overload. Null or non-numeric text throws inside
     * the try, gets printed, and yields the blank item. Example: "3" gives type 3, "x" gives ("",
     * 0).
     */
    public CommonItemBean loadWeekDay(String days) {
        try {
            return loadWeekDay(Integer.valueOf(days));
        }catch (Exception e){
            e.printStackTrace();
        }
        return new CommonItemBean("", 0);
    }
    /**
     * Maps 1 to Monday through 7 to Sunday; any other value, including 0 or 8, gives a blank label
     * with type 0.
     */
    public CommonItemBean loadWeekDay(int days) {
        if (days == 1) {
            return new CommonItemBean("星期一", 1);
        }
        if (days == 2) {
            return new CommonItemBean("星期二", 2);
        }
        if (days == 3) {
            return new CommonItemBean("星期三", 3);
        }
        if (days == 4) {
            return new CommonItemBean("星期四", 4);
        }
        if (days == 5) {
            return new CommonItemBean("星期五", 5);
        }
        if (days == 6) {
            return new CommonItemBean("星期六", 6);
        }
        if (days == 7) {
            return new CommonItemBean("星期日", 7);
        }
        return new CommonItemBean("", 0);
    }
    /**
     * Combines the expansion of code 0 (watermark then face) with code 4 (direct sign-in), so the
     * list holds three items with types 2, 1 and 4.
     */
    public void loadSignInWayList() {
        if (signInWayLiveData!=null&&signInWayLiveData.getValue()!=null){
            signInWayLiveData.setValue(signInWayLiveData.getValue());
            return;
        }
        if (signInWayLiveData!=null) {
            List<CommonItemBean> list = new ArrayList<>();
            list.addAll(signWay(String.valueOf(sign_way_ALL)));
            list.addAll(signWay(String.valueOf(SIGN_WAY_NONE)));
            signInWayLiveData.setValue(list);
        }
    }
    /**
     * Takes the code as text. "0" gives two items, "1", "2" and "4" give one each, and any other
     * value, including null, gives an empty list. Null is handled because equals is called on the
     * constant side.
     */
    public List<CommonItemBean> signWay(String statusObject) {
        List<CommonItemBean> list = new ArrayList<>();
        if (String.valueOf(SIGN_WAY_NONE).equals(statusObject)) {
            list.add(new CommonItemBean("直接签到", SIGN_WAY_NONE));
        } else if (String.valueOf(sign_way_ALL).equals(statusObject)) {
            list.add(new CommonItemBean("水印相机", SIGN_WAY_WATERMARK));
            list.add(new CommonItemBean("人脸识别", sign_way_FACE));
        } else if (String.valueOf(sign_way_FACE).equals(statusObject)) {
            list.add(new CommonItemBean("人脸识别", sign_way_FACE));
        } else if (String.valueOf(SIGN_WAY_WATERMARK).equals(statusObject)) {
            list.add(new CommonItemBean("水印相机", SIGN_WAY_WATERMARK));
        }
        return list;
    }

    /**
     * Loads the group list with nothing pre-selected.
     */
    public void loadAttendanceGroupList(boolean showLoading) {
        loadAttendanceGroupList(showLoading,null);
    }
    /**
     * group_ids_last is a comma-separated list of attendance group ids whose items should come
     * back marked as selected.
     */
    public void loadAttendanceGroupList(boolean showLoading,String group_ids_last) {
        // Cancels any request still in flight, so an older response cannot post over a newer one.
        if (disposable!=null&&!disposable.isDisposed()){
            disposable.dispose();
        }
        // Parameters are built inside fromCallable, so the class type and group id are read on the
        // io thread at subscription time, not when this method is entered.
        Observable.fromCallable(() -> {
                    ParamHashMap paramHashMap =new ParamHashMap();
                    paramHashMap.add("class_type",getClassType());
                    paramHashMap.add("group_id",getGroupId());
                    return paramHashMap;
                }).flatMap(new Function<ParamHashMap, ObservableSource<BaseResponse<AttendanceGroupListBean>>>() {
                    @Override
                    public ObservableSource<BaseResponse<AttendanceGroupListBean>> apply(ParamHashMap paramHashMap) throws Exception {
                        return HttpFactory.get().createApi(ApiService.class).loadAttendanceGroupList(paramHashMap);
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .doOnNext(new Consumer<BaseResponse<AttendanceGroupListBean>>() {
                    @Override
                    public void accept(BaseResponse<AttendanceGroupListBean> attendanceGroupListBeanBaseResponse) throws Exception {
                        // Runs on the io thread before DataObserver sees the response, so
                        // listLiveData receives items that are already marked. With an empty or
                        // null id list this step is skipped and the server's flags stay as they
                        // are.
                        if (attendanceGroupListBeanBaseResponse!=null&&
                                attendanceGroupListBeanBaseResponse.getResult()!=null&&
                                attendanceGroupListBeanBaseResponse.getResult().getList()!=null&&
                                !TextUtils.isEmpty(group_ids_last)){
                            try {
                                List<AttendanceBean> list = attendanceGroupListBeanBaseResponse.getResult().getList();
                                // The split does no trimming. Example: "12,15" selects the items
                                // with ids "12" and "15", but "12, 15" would look for " 15" and
                                // not match id "15".
                                List<String> mIds = Arrays.asList(group_ids_last.split(","));
                                for (AttendanceBean islect: list){
                                    islect.setSelected(mIds.contains(islect.getId()));
                                }
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }
                    }
                })
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable1) throws Exception {
                        // Kept so that the next call can dispose this subscription.
                        disposable=disposable1;
                    }
                }).subscribe(new DataObserver<AttendanceGroupListBean>(this,showLoading) {
                    @Override
                    protected void onSuccess(BaseResponse<AttendanceGroupListBean> attendanceGroupListBeanBaseResponse) {
                        // postValue is used because the observer runs on an io thread, not the
                        // main thread.
                        listLiveData.postValue(attendanceGroupListBeanBaseResponse.getResult().getList());
                        summaryData.postValue(attendanceGroupListBeanBaseResponse.getResult().getInfo());
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        // On failure both outputs are cleared, so observers can tell an error from
                        // stale data.
                        listLiveData.postValue(null);
                        summaryData.postValue(null);
                    }
                });
    }

    /**
     * Fetches only the statistics summary into summaryData, the same LiveData that the group-list
     * request also feeds.
     */
    public void getCollectIndexData(boolean showLoading) {
        HttpFactory.get().createApi(ApiService.class).getAttendanceStatistics(getGroupId(),getClassType())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new DataObserver<StatisticsBean>(this,showLoading) {
                    @Override
                    protected void onSuccess(BaseResponse<StatisticsBean> attendanceGroupInfoBeanBaseResponse) {
                        summaryData.postValue(attendanceGroupInfoBeanBaseResponse.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        summaryData.postValue(null);
                    }
                });
    }

    /**
     * Fetches one attendance group's detail. The result is observed on the main thread, which is
     * why setValue can be used here; it is null on failure.
     */
    public void loadDetailHttp(String id) {
        ParamHashMap map =new ParamHashMap();
        map.put("class_type",getClassType());
        map.put("group_id",getGroupId());
        map.put("id",id);
        HttpFactory.get().createApi(SignApiService.class).getAttendanceGroupInfo(map)
                .subscribeOn(Schedulers.single())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DataObserver<AttendanceGroupInfoBean>(this,true) {
                    @Override
                    protected void onSuccess(BaseResponse<AttendanceGroupInfoBean> attendanceGroupInfoBeanBaseResponse) {
                        detailBeanData.setValue(attendanceGroupInfoBeanBaseResponse.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        detailBeanData.setValue(null);
                    }
                });
    }
    /**
     * Deletes the group with the given id and reports the outcome as true or false through
     * isSuccessDel.
     */
    public void delAttendanceGroup(String id) {
        ParamHashMap map =new ParamHashMap();
        map.put("class_type",getClassType());
        map.put("group_id",getGroupId());
        map.put("id",id);

        HttpFactory.get().createApi(SignApiService.class).delAttendanceGroup(map)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new DataObserver<Object>(this,true) {
                    @Override
                    protected void onSuccess(BaseResponse<Object> objectBaseResponse) {
                        isSuccessDel.postValue(true);
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        isSuccessDel.postValue(false);

                    }
                });
    }

    /**
     * group_id here is the attendance group's id, sent as attendance_group_id, while the group_id
     * key carries getGroupId(). Each id list is added only when it is non-null and non-empty, so
     * an empty selection leaves out that key entirely.
     */
    public void addAttendanceGroupRemoveUser(List<GroupMemberInfo> listSelectMember,List<CompanyGroupLaboursBean> selectLabourList,String group_id) {
        HashMap<String, Object> map = new HashMap<>();
        try {
            map.put("class_type", getClassType());
            map.put("group_id", getGroupId());
            map.put("attendance_group_id", group_id);

            if (selectLabourList!=null&&!selectLabourList.isEmpty()) {
                JSONArray array = new JSONArray();
                for (int i =0;i<selectLabourList.size();i++) {
                    CompanyGroupLaboursBean member = selectLabourList.get(i);
                    array.put(member.getGroup_id());
                }
                map.put("labor_group_ids", array);
            }
            if (listSelectMember!=null&&!listSelectMember.isEmpty()) {
                JSONArray array = new JSONArray();
                for (int i = 0; i < listSelectMember.size(); i++) {
                    GroupMemberInfo member = listSelectMember.get(i);
                    array.put(member.getUid());
                }
                map.put("uids", array);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        HttpFactory.get().createApi(SignApiService.class).addAttendanceGroupRemoveUser(map)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new DataObserver<Object>(this,true) {
                    @Override
                    protected void onSuccess(BaseResponse<Object> objectBaseResponse) {
                        // Shows a toast before flagging success; both calls come from the io
                        // thread that the observer runs on.
                        showToastUI("保存成功");
                        isSuccess.postValue(true);
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        isSuccess.postValue(false);

                    }
                });
    }
    /**
     * Builds one request map from the form beans and sends it as an add or an edit. The add/edit
     * choice depends only on id, and the outcome goes to isSuccess or failMemberLiveData. Any
     * exception while building the map is printed, and the request is still sent with the keys
     * filled so far.
     */
    public void addAndEditAttendanceGroup(String id, String group_ids, List<GroupMemberInfo> listSelectMember, String name,
                                          AttendanceTypeBean typeBean, AttendanceTimeBean timeBean, List<SpecialDateBean> needSignDateList,
                                          List<SpecialDateBean> notRequiredSignDateList,List<String> needSignDateListDel,List<String> notRequiredSignDateListDel, AttendanceAddressBean bean,
                                          OverTimeRulesBean overTimeRulesBean, AttendanceConditionsBean attendanceConditionsBean) {
        HashMap<String, Object> map = new HashMap<>();
        try {
            map.put("class_type", getClassType());
            map.put("group_id", getGroupId());
            // An id of "0" is still put in the map, although the call below treats "0" as an add.
            if (!TextUtils.isEmpty(id)) {
                map.put("id", id);
            }

            //1：集团单位类型，2单位类型，3：项目类型
            map.put("attendance_group_type", TextUtils.isEmpty(group_ids) ? (isCompany() ? "1" : "2") : "3");
            map.put("attendance_group_name", name);
            map.put("sign_time_type", typeBean.getType());

            // Replenish settings are sent only when a conditions bean is given; otherwise both
            // keys are left out.
            if (null != attendanceConditionsBean) {
                map.put("replenish_switch", attendanceConditionsBean.getReplenish_switch());
                map.put("replenish_num", attendanceConditionsBean.getReplenish_num());
            }

            // Each overtime rule becomes its own JSON object. The workday object also carries
            // after_work_calculate, which the non-workday object does not.
            if (null != overTimeRulesBean) {
                if (null != overTimeRulesBean.getWorkday_overtime_rule()) {
                    JSONObject workdayOvertimeObj = new JSONObject();
                    workdayOvertimeObj.put("status", overTimeRulesBean.getWorkday_overtime_rule().getStatus());
                    workdayOvertimeObj.put("min_overtime", overTimeRulesBean.getWorkday_overtime_rule().getMin_overtime());
                    workdayOvertimeObj.put("after_work_calculate", overTimeRulesBean.getWorkday_overtime_rule().getAfter_work_calculate());
                    workdayOvertimeObj.put("overtime_step", overTimeRulesBean.getWorkday_overtime_rule().getOvertime_step());
                    map.put("workday_overtime", workdayOvertimeObj);
                }

                if (null != overTimeRulesBean.getNon_workday_overtime_rule()) {
                    JSONObject nonWorkdayOvertimeObj = new JSONObject();
                    nonWorkdayOvertimeObj.put("status", overTimeRulesBean.getNon_workday_overtime_rule().getStatus());
                    nonWorkdayOvertimeObj.put("min_overtime", overTimeRulesBean.getNon_workday_overtime_rule().getMin_overtime());
                    nonWorkdayOvertimeObj.put("overtime_step", overTimeRulesBean.getNon_workday_overtime_rule().getOvertime_step());
                    map.put("non_workday_overtime", nonWorkdayOvertimeObj);
                }
            }

            // A scope other than empty or "0" turns the range limit on. Example: "300" sends
            // range_limit "1", sign_range "300" and the bean's outwork. "0" sends range_limit "0",
            // forces outwork to "0" and leaves out sign_range.
            if (!TextUtils.isEmpty(bean.getScopeSign()) && !TextUtils.equals(bean.getScopeSign(), "0")) {
                map.put("range_limit", "1");
                map.put("sign_range", bean.getScopeSign());
                map.put("outwork", bean.getOutwork());
            } else {
                map.put("range_limit", "0");
                map.put("outwork", "0");
            }

            // Two selected ways are sent as 0, meaning both; a single way sends its own type, for
            // example 2 for watermark only. An empty or null list leaves out sign_way.
            if (null != bean.getList() && !bean.getList().isEmpty()) {
                map.put("sign_way", bean.getList().size() == 2 ? 0 : bean.getList().get(0).getType());
            }

            // JSON errors in this block are caught here, so sign_time is still sent with the
            // fields added before the failure.
            JSONObject time = new JSONObject();
            try {
                JSONArray array = new JSONArray();
                // Example: selected Monday and Wednesday items produce week [1, 3].
                for (CommonItemBean day : timeBean.getListSelectWeek()) {
                    array.put(day.getType());
                }

                // The time id is sent only when non-empty, which separates updating an existing
                // schedule from creating a new one.
                if (!TextUtils.isEmpty(timeBean.getId())) {
                    time.put("id", timeBean.getId());
                }
                time.put("week", array);

                // Type "2" sends only its start time; every other type sends the full fixed
                // schedule, reminders and special-date lists.
                if ("2".equals(typeBean.getType())) {
                    time.put("work_start_time", timeBean.getWorkNewTimeSign());
                } else {
                    time.put("work_start_time", timeBean.getWorkTime());
                    time.put("work_end_time", timeBean.getWorkOffTime());
                    time.put("rest_start_time", timeBean.getRestStartTime());
                    time.put("rest_end_time", timeBean.getRestEndTime());
                    time.put("early_sign_time", timeBean.getWorkTimeBeforeOldPage());
                    time.put("late_sign_time", timeBean.getWorkTimeAfterOldPage());

                    time.put("remind_switch", timeBean.getRemind_switch());
                    time.put("start_before_time_remind", timeBean.getStart_before_time_remind());
                    time.put("end_after_time_remind", timeBean.getEnd_after_time_remind());
                    time.put("special_holiday_switch", timeBean.getSpecial_holiday_switch());

                    // Each special-date list is sent only when non-null. An empty list still sends
                    // an empty array, which is not the same as leaving out the key.
                    if (null != needSignDateList) {
                        JSONArray needSignDateArray = new JSONArray();
                        for (SpecialDateBean needSignDate : needSignDateList) {
                            JSONObject item = new JSONObject();
                            item.put("time", needSignDate.getTime());
                        	item.put("reason", needSignDate.getReason());

                            needSignDateArray.put(item);
                        }
                        time.put("need_sign_date", needSignDateArray);
                    }

                    if (null != notRequiredSignDateList) {
                        JSONArray notRequiredSignDateArray = new JSONArray();
                        for (SpecialDateBean notRequiredSignDate : notRequiredSignDateList) {
                            JSONObject item = new JSONObject();
                            item.put("time", notRequiredSignDate.getTime());
                            item.put("reason", notRequiredSignDate.getReason());

                            notRequiredSignDateArray.put(item);
                        }
                        time.put("not_required_sign_date", notRequiredSignDateArray);
                    }

                    // The two deletion lists carry plain strings, copied into the array in their
                    // list order.
                    if (null != needSignDateListDel) {
                        JSONArray needSignDateListDelArray = new JSONArray();
                        for (String needSignDateDel : needSignDateListDel) {
                            needSignDateListDelArray.put(needSignDateDel);
                        }
                        time.put("need_sign_date_del", needSignDateListDelArray);
                    }

                    if (null != notRequiredSignDateListDel) {
                        JSONArray notRequiredSignDateListDelArray = new JSONArray();
                        for (String notRequiredSignDateDel : notRequiredSignDateListDel) {
                            notRequiredSignDateListDelArray.put(notRequiredSignDateDel);
                        }
                        time.put("not_required_sign_date_del", notRequiredSignDateListDelArray);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            map.put("sign_time", time);
            // Every POI becomes one entry: the snippet goes to addr, the title to location, and
            // longitude and latitude are sent as strings. All entries share the same signin_range.
            JSONArray arrayAddress = new JSONArray();
            try {
                for (PoiItem poiItem : bean.getListAddress()) {
                    JSONObject item = new JSONObject();
                    item.put("addr", poiItem.getSnippet());
                    item.put("location", poiItem.getTitle());
                    item.put("lng", String.valueOf(poiItem.getLatLonPoint().getLongitude()));
                    item.put("lat", String.valueOf(poiItem.getLatLonPoint().getLatitude()));
                    item.put("signin_range", bean.getScopeSign());

                    // Only entries of the PoiItemIdBean subtype carry an id in the payload.
                    if (poiItem instanceof AttendanceAddressBean.PoiItemIdBean) {
                        item.put("id", ((AttendanceAddressBean.PoiItemIdBean) poiItem).getId());
                    }

                    arrayAddress.put(item);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            map.put("sign_location", arrayAddress);
            // Labour group ids take precedence: when group_ids is non-empty, uids are never sent.
            // When group_ids is empty and listSelectMember is null, neither key is sent.
            JSONArray arrayPerson = new JSONArray();
            if (null != group_ids && !TextUtils.isEmpty(group_ids)) {
                String[] laborGroupArr = group_ids.split(",");
                for (int i = 0; i < laborGroupArr.length; i++) {
                    arrayPerson.put(laborGroupArr[i]);
                }
                map.put("labor_group_ids", arrayPerson);
            } else if (listSelectMember != null) {
                for (int i = 0; i < listSelectMember.size(); i++) {
                    GroupMemberInfo member = listSelectMember.get(i);
                    arrayPerson.put(member.getUid());
                }
                map.put("uids", arrayPerson);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        Observable<BaseResponse<AttendanceFailMembersBean>> ob;
        SignApiService instance = HttpFactory.get().createApi(SignApiService.class);
        // Example: id null, "" or "0" calls addAttendanceGroup; "57" calls editAttendanceGroup.
        if (TextUtils.isEmpty(id) || TextUtils.equals(id, "0")) {
            ob = instance.addAttendanceGroup(map);
        } else {
            ob = instance.editAttendanceGroup(map);
        }

        // The response is handled on the main thread, while results are still delivered with
        // postValue.
        ob.subscribeOn(Schedulers.single())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DataObserver<AttendanceFailMembersBean>(this, true) {
                    @Override
                    protected void onSuccess(BaseResponse<AttendanceFailMembersBean> response) {
                        // Success is reported only when both failure lists are null or empty. A
                        // server message replaces the default toast text when present.
                        String message = response.getResult().getFail_msg();
                        if ((response.getResult().getFail_members() == null || response.getResult().getFail_members().isEmpty())
                                && (response.getResult().getFail_labor_groups() == null || response.getResult().getFail_labor_groups().isEmpty())) {
                            if (!TextUtils.isEmpty(message)) {
                                showToastUI(message);
                            } else {
                                showToastUI("保存成功");
                            }
                            isSuccess.postValue(true);
                        } else {
                            // On partial failure isSuccess is not posted. The result is stamped
                            // with the request id when one was given, and is then published on
                            // failMemberLiveData.
                            if (!TextUtils.isEmpty(id)) {
                                response.getResult().setId(id);
                            }
                            if (!TextUtils.isEmpty(message)) {
                                showToastUI(message);
                            }
                            failMemberLiveData.postValue(response.getResult());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        isSuccess.postValue(false);
                    }
                });
    }

    /**
     * Loads projects with their members. Members whose uid appears in the comma-separated treeUid
     * are marked selected, and each project's selectCount counts its marked members. A project
     * counts as selected when every member is marked.
     */
    public void loadProjectList(String treeUid){
        HttpFactory.get().createApi(ApiService.class).getCompanyGroupList(getGroupId(),getClassType())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .doOnNext(new Consumer<BaseResponse<ProjectListBean>>() {
                    @Override
                    public void accept(BaseResponse<ProjectListBean> listBaseResponse) throws Exception {
                        // Runs on the io thread before the observer. When the result or its list
                        // is null, this step is skipped and the shared selected and all-member
                        // lists keep their old contents.
                        if (listBaseResponse!=null&&listBaseResponse.getResult()!=null&&
                                listBaseResponse.getResult().getList()!=null){
                            List<ProjectListBean> list = listBaseResponse.getResult().getList();
                            List<GroupMemberInfo> selectedmlist = new ArrayList<>();
                            List<GroupMemberInfo> mGroupMemberInfoList = new ArrayList<>();
                            for (ProjectListBean project: list){
                                List<GroupMemberInfo> members= project.getMembers();
                                if (members==null||members.isEmpty())continue;
                                for (GroupMemberInfo member:members){
                                    // The uid list is re-split for every member. A member that
                                    // appears in several projects is counted in each project, but
                                    // is stored only once in the flat lists, because contains uses
                                    // the member's equals.
                                    if (!TextUtils.isEmpty(treeUid)&&!TextUtils.isEmpty(member.getUid())&&Arrays.asList(treeUid.split(",")).contains(member.getUid())){
                                        member.setSelected(true);
                                        if (!selectedmlist.contains(member)){
                                            selectedmlist.add(member);
                                        }
                                        // The counter is only incremented here, so it adds to
                                        // whatever count the parsed project already carries.
                                        project.getSelectCount().getAndIncrement();
                                    }
                                    if (!mGroupMemberInfoList.contains(member)){
                                        mGroupMemberInfoList.add(member);
                                    }
                                }
                                // Example: a project with 3 members, 2 of them in treeUid, ends
                                // with count 2 and is not selected; with all 3 listed it is
                                // selected. Projects with no members are skipped and keep their
                                // own flag.
                                project.setSelected(project.getSelectCount().get()== members.size());
                            }
                            // The shared lists are cleared and refilled in place, not replaced, so
                            // anyone holding a reference to them sees the new contents.
                            getSelectedList().clear();
                            getSelectedList().addAll(selectedmlist);
                            getAllMemberList().clear();
                            getAllMemberList().addAll(mGroupMemberInfoList);
                        }
                    }
                })
                .subscribe(new DataObserver<ProjectListBean>(this,true) {
                    @Override
                    protected void onSuccess(BaseResponse<ProjectListBean> projectListBeanBaseResponse) {
                        // A null result posts an empty list rather than null, so observers never
                        // receive null from this request.
                        if (projectListBeanBaseResponse!=null&&projectListBeanBaseResponse.getResult()!=null){
                            proListLiveData.postValue(projectListBeanBaseResponse.getResult().getList());
                        }else {
                            proListLiveData.postValue(new ArrayList<>());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        proListLiveData.postValue(new ArrayList<>());
                    }
                });
    }

    @Override
    protected void subscribeEvent() {

    }

    /**
     * Clears every member flag and project counter and empties the selected list. The all-member
     * list is left as it is. With no project list loaded, only the selected list is cleared. Uses
     * setValue, so it must run on the main thread.
     */
    public void cancelAllChoose() {
        List<ProjectListBean> list = proListLiveData.getValue();
        if (list==null){
            getSelectedList().clear();
            return;
        }
        for (ProjectListBean project: list){
            List<GroupMemberInfo> members= project.getMembers();
            if (members==null||members.isEmpty())continue;
            for (GroupMemberInfo member:members){
                member.setSelected(false);
            }
            project.setSelected(false);
            project.getSelectCount().set(0);
        }
        getSelectedList().clear();

        proListLiveData.setValue(list);
    }

    /**
     * Marks every member and project as selected and sets each counter to its member count. It
     * then rebuilds both shared lists with duplicates removed. Nothing happens when no project
     * list is loaded.
     */
    public void allChoose() {
        List<ProjectListBean> list = proListLiveData.getValue();
        if (list==null)return;
        List<GroupMemberInfo> selectedList = new ArrayList<>();
        List<GroupMemberInfo> allMemberCompanyList = new ArrayList<>();
        for (ProjectListBean project: list){
            List<GroupMemberInfo> members= project.getMembers();
            if (members==null||members.isEmpty())continue;
            for (GroupMemberInfo member:members){
                member.setSelected(true);
                if (!selectedList.contains(member)){
                    selectedList.add(member);
                }
                if (!allMemberCompanyList.contains(member)){
                    allMemberCompanyList.add(member);
                }
            }
            project.setSelected(true);
            project.getSelectCount().set(members.size());
        }
        getSelectedList().clear();
        getSelectedList().addAll(selectedList);
        getAllMemberList().clear();
        getAllMemberList().addAll(allMemberCompanyList);
        proListLiveData.setValue(list);

    }

    /**
     * Deselects the member with the given uid in every project that contains it, working on the io
     * thread and then posting the same list. The project is cleared and its count decremented only
     * when that member was selected, so calling twice does not lower the count twice.
     */
    public void removeItemUser(GroupMemberInfo info) {
        List<ProjectListBean> list = proListLiveData.getValue();
        if (list==null||info==null)return;
        addDisposable("removeItemUser",Observable.just(list)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .doOnNext(new Consumer<List<ProjectListBean>>() {
                    @Override
                    public void accept(List<ProjectListBean> projectListBeans) throws Exception {
                        if (projectListBeans==null||projectListBeans.isEmpty())return;

                        for (ProjectListBean project: projectListBeans){
                            List<GroupMemberInfo> members= project.getMembers();
                            if (members==null||members.isEmpty())continue;
                            for (GroupMemberInfo member:members){
                                if (TextUtils.equals(info.getUid(),member.getUid())){
                                    if (member.isSelected()){
                                        member.setSelected(false);
                                        project.getSelectCount().getAndDecrement();
                                        project.setSelected(false);
                                    }
                                }
                            }

                        }
                        // Removal from the selected list uses equals, not uid, so a different
                        // instance of the same person is removed only if GroupMemberInfo equality
                        // matches.
                        if (getSelectedList().indexOf(info)!=-1){
                            getSelectedList().remove(info);
                        }
                    }
                }).subscribe(new Consumer<List<ProjectListBean>>() {
                    @Override
                    public void accept(List<ProjectListBean> projectListBeans) throws Exception {
                        proListLiveData.postValue(projectListBeans);
                    }
                }));
    }

    /**
     * Mirrors removeItemUser: marks the member with this uid in every project that holds it, and
     * increments a project's count only when the member was not already selected.
     */
    public void addItemUser(GroupMemberInfo info) {
        List<ProjectListBean> list = proListLiveData.getValue();
        if (list==null||info==null)return;
        addDisposable("addItemUser",Observable.just(list)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .doOnNext(new Consumer<List<ProjectListBean>>() {
                    @Override
                    public void accept(List<ProjectListBean> projectListBeans) throws Exception {
                        if (projectListBeans==null||projectListBeans.isEmpty())return;

                        for (ProjectListBean project: projectListBeans){
                            List<GroupMemberInfo> members= project.getMembers();
                            if (members==null||members.isEmpty())continue;
                            for (GroupMemberInfo member:members){
                                if (TextUtils.equals(info.getUid(),member.getUid())){
                                    if (!member.isSelected()){
                                        member.setSelected(true);
                                        project.getSelectCount().getAndIncrement();
                                    }
                                }
                            }
                            // The project flag is recomputed for every non-empty project, not only
                            // the ones that contain this member.
                            project.setSelected(project.getSelectCount().get()==members.size());

                        }
                        // The given instance is appended only when it is not already present by
                        // equals, which keeps the selected list free of duplicates.
                        if (!getSelectedList().contains(info)){
                            getSelectedList().add(info);
                        }
                    }
                }).subscribe(new Consumer<List<ProjectListBean>>() {
                    @Override
                    public void accept(List<ProjectListBean> projectListBeans) throws Exception {
                        proListLiveData.postValue(projectListBeans);
                    }
                }));
    }

    /**
     * Toggles a whole project. Its flag flips, its counter becomes 0 or the member count, and all
     * its members take the new flag. The same members in other projects are then synced and the
     * selected list is rebuilt.
     */
    public void changeItemProject(ProjectListBean projectChange) {
        List<ProjectListBean> list = proListLiveData.getValue();
        if (list==null)return;
        if (projectChange.isSelected()){
            projectChange.setSelected(false);
            projectChange.getSelectCount().set(0);
        }else {
            projectChange.setSelected(true);
            projectChange.getSelectCount().set(projectChange.getMembers()==null?0:projectChange.getMembers().size());
        }
        List<GroupMemberInfo> members= projectChange.getMembers();
        // A project with no members returns here after its own flag and counter have flipped,
        // without re-emitting the list or touching the selected list.
        if (members==null||members.isEmpty())return;
        if (projectChange.getMembers()!=null&&!projectChange.getMembers().isEmpty()){
            for (GroupMemberInfo memberProject : projectChange.getMembers()) {
                memberProject.setSelected(projectChange.isSelected());
            }
        }
        // This is the shared list itself, not a copy, so clearing it below affects every other
        // user of CompanyMemberUtil's selected list.
        List<GroupMemberInfo> selectedmlist = getSelectedList();
        List<GroupMemberInfo> mGroupMemberInfoList = new ArrayList<>();

        // Sync the same members in other projects and rebuild the selected list
        for (ProjectListBean project: list){
            List<GroupMemberInfo> mlist = project.getMembers();
            if (mlist==null||mlist.isEmpty())continue;
            for (GroupMemberInfo member:mlist){
                if (members.contains(member)){
                    // Members of the toggled project already carry the new flag, so change equals
                    // isChanged for them and that project's count is not adjusted a second time.
                    // Only copies in other projects move their counts.
                    boolean change=projectChange.isSelected();
                    boolean isChanged=member.isSelected();
                    member.setSelected(change);
                    if (change!=isChanged){
                        if (isChanged){
                            project.setSelected(false);
                            project.getSelectCount().getAndDecrement();
                        }else {
                            project.getSelectCount().getAndIncrement();
                        }
                    }
                }
                // A member of a project still flagged as selected stays selected; then every
                // selected member is gathered once into the new selected list.
                member.setSelected(project.isSelected()||member.isSelected());
                if (member.isSelected()&&!mGroupMemberInfoList.contains(member)){
                    mGroupMemberInfoList.add(member);
                }
            }
            // Example: another project with 4 members that now has count 4 becomes selected; with
            // count 3 it stays unselected.
            project.setSelected(project.getSelectCount().get()==mlist.size());
        }
        selectedmlist.clear();
        selectedmlist.addAll(mGroupMemberInfoList);
        proListLiveData.setValue(list);
    }

    /**
     * Joins the uids of selected members in list order with commas. Example: selected uids "5" and
     * "9" give "5,9". It returns "" when members is null or none are selected.
     */
    public String getSelectUid(ProjectListBean projectChange) {
        if (projectChange.getMembers()==null)return "";
        StringBuilder sb=new StringBuilder();

        for (GroupMemberInfo member:projectChange.getMembers()){
            if (member.isSelected()){
                if (sb.length()>0)sb.append(",");
                sb.append(member.getUid());
            }
        }
        return sb.toString();
    }

    /**
     * Both accessors delegate to CompanyMemberUtil; the methods in this class clear and refill
     * these returned lists in place rather than reassigning them.
     */
    public List<GroupMemberInfo> getSelectedList() {
        return CompanyMemberUtil.getSelectedList();
    }

    public List<GroupMemberInfo> getAllMemberList() {
        return CompanyMemberUtil.getAllMemberList();
    }

    /**
     * Loads the member list and marks members whose uid is in treeUid. With requestType 1 the
     * current selected and all-member lists are kept and extended; with any other value both lists
     * are rebuilt from this response alone.
     */
    public void loadProMemberList(String treeUid,int requestType) {
        HttpFactory.get().createApi(ApiService.class).getProMemberList(getGroupId(),getClassType())
                .compose(Transformer.schedulersMain())
                .doOnNext(new Consumer<BaseResponse<List<GroupMemberInfo>>>() {
                    @Override
                    public void accept(BaseResponse<List<GroupMemberInfo>> listBaseResponse) throws Exception {
                        if (listBaseResponse!=null&&listBaseResponse.getResult()!=null){
                            List<GroupMemberInfo> result = listBaseResponse.getResult();
                          List<GroupMemberInfo> selectedmlist = new ArrayList<>();
                          // Example: requestType 1, previous selection [A] and treeUid naming B
                          // gives a selection of [A, B]; requestType 0 gives just [B].
                          if (requestType==1){
                              selectedmlist.addAll(getSelectedList());
                          }
                          List<GroupMemberInfo> mGroupMemberInfoList = new ArrayList<>();
                            if (requestType==1){
                                mGroupMemberInfoList.addAll(getAllMemberList());
                            }
                          // An empty or null treeUid leaves this list empty, so no member gets
                          // marked.
                          List<String> list1=new ArrayList<>();
                          if (!TextUtils.isEmpty(treeUid)){
                              list1= Arrays.asList(treeUid.split(","));
                          }
                            for (GroupMemberInfo projectbean : result) {
                              // Members not named in treeUid are not cleared, so they keep
                              // whatever selection flag the server returned.
                              if (!TextUtils.isEmpty(projectbean.getUid())&&list1.contains(projectbean.getUid())){
                                  projectbean.setSelected(true);
                                  if (!selectedmlist.contains(projectbean))
                                  selectedmlist.add(projectbean);
                              }
                              if (!mGroupMemberInfoList.contains(projectbean)){
                                  mGroupMemberInfoList.add(projectbean);
                              }
                            }
                          getSelectedList().clear();
                            getSelectedList().addAll(selectedmlist);
                            getAllMemberList().clear();
                            getAllMemberList().addAll(mGroupMemberInfoList);
                        }
                    }
                })
                .subscribe(new DataObserver<List<GroupMemberInfo>>(this,true) {
            @Override
            protected void onSuccess(BaseResponse<List<GroupMemberInfo>> listBaseResponse) {
                // A null result posts an empty list, as on failure, so proMembersLiveData is never
                // set to null by this request.
                if (listBaseResponse!=null&&listBaseResponse.getResult()!=null){
                    proMembersLiveData.postValue(listBaseResponse.getResult());
                }else {
                    proMembersLiveData.postValue(new ArrayList<>());
                }
            }

            @Override
            protected void onFailure(Throwable e) {
                proMembersLiveData.postValue(new ArrayList<>());
            }
        });
    }

}
