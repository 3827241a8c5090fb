/*
 * ViewModel for sign-in attendance statistics: it keeps the current group identity in one
 * GroupIdBean, builds request maps from it, calls SignApiService off the main thread and hands
 * each result to the screen through its LiveData fields. Export runs as a chain: jumpDownload gets
 * storage permission, downloadExcelList fetches page 1 of the report, and downloadExcel writes an
 * .xls file and posts its path. Per-user detail is a two-step flow: getUserDetailStatistics fills
 * adapterListView with eight summary rows via createDefault, then getUserDetailItemStatistics
 * attaches child rows to one of them through transform, which does nothing until that list exists.
 * Every ranged request sends whole days as second timestamps.
 */
package com.dortario.mvvm.statistics.viewmodel;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;

import androidx.lifecycle.MutableLiveData;

import com.dortario.common.GroupMemberInfo;
import com.dortario.common.LaborGroupInfo;
import com.dortario.mvvm.receive_payment.bean.GroupIdBean;
import com.dortario.mvvm.statistics.bean.CompanyTeamUserInfoBean;
import com.dortario.mvvm.statistics.bean.ExportTypeListBean;
import com.dortario.mvvm.statistics.bean.ListItemBean;
import com.dortario.mvvm.statistics.bean.SignDetailStatisticsBean;
import com.dortario.mvvm.statistics.bean.SignDetailStatisticsItemBean;
import com.dortario.mvvm.statistics.bean.SignGroupListBean;
import com.dortario.mvvm.statistics.bean.SignGroupTypeListBean;
import com.dortario.mvvm.statistics.bean.SignReportBean;
import com.dortario.mvvm.statistics.bean.SignReportResultBean;
import com.dortario.mvvm.statistics.bean.SignUserDetailDayBean;
import com.dortario.network.HttpFactory;
import com.dortario.network.SignApiService;
import com.dortario.util.ExcelUtil;
import com.dortario.util.TimesUtils;
import com.torlanex.library.base.listener.PermissionResultListener;
import com.torlanex.library.base.permissionx.XPermissionUtils;
import com.torlanex.library.base.utils.DateUtil;
import com.torlanex.library.base.utils.LUtils;
import com.torlanex.library.base.utils.MathUtils;
import com.torlanex.library.core.base.BaseResponse;
import com.torlanex.library.core.base.BaseViewModel;
import com.torlanex.library.core.http.ParamHashMap;
import com.torlanex.library.core.observer.DataObserver;
import com.torlanex.library.core.observer.ResponseHandler;
import com.jz.common.bean.ResultListBean;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;

/**
 * 签到统计viewmodel
 */
public class SignManagerViewModel extends BaseViewModel {
    public static boolean TEST_DATA = true;
    public static final boolean DOWNLOAD_PAGE = false;
    /**
     * Row tags: createDefault gives each summary row one of these as its tag,
     * getUserDetailItemStatistics sends the chosen one as "type", and transform uses the same
     * value to find the row that gets children and to pick how child rows are formatted.
     */
    public static final String TOTAL_WORK_TIME = "total_work_time";
    public static final String ATTENDANCE_DAY = "attendance_day";
    public static final String LATE = "late";
    public static final String LEAVE_EARLY = "leave_early";
    public static final String NOT_CLOCKED = "not_clocked";
    public static final String ABSENTEEISM = "absenteeism";
    public static final String WORK_OVERTIME = "work_overtime";
    public static final String REPLENISH_SIGN = "replenish_sign";
    public MutableLiveData<List<Object>> attendanceGroupLiveData = new MutableLiveData<>();
    /**
     * Posted after an export finishes: first is the full path of the written file, second is the
     * display name, which keeps the untruncated name.
     */
    public MutableLiveData<Pair<String, String>> downloadJumpLiveData = new MutableLiveData<>();
    /**
     * First is true when the response's red_num is above zero, second is the page of rows;
     * failures and showEmptyDate post (false, empty list). Both list loaders share this field, so
     * whichever call posts last is what the screen shows.
     */
    public MutableLiveData<Pair<Boolean, List<ListItemBean>>> listGroupSignLiveData = new MutableLiveData<>();
    /**
     * Summary block for the group or attendance-group view; null means failed or cleared.
     */
    public MutableLiveData<SignGroupListBean> groupSignTopLiveData = new MutableLiveData<>();
    /**
     * Paged bottom list for the group or attendance-group view; null means failed or cleared.
     */
    public MutableLiveData<SignGroupTypeListBean> groupSignBottomListLiveData = new MutableLiveData<>();
    public MutableLiveData<SignDetailStatisticsBean> userDetailLiveData = new MutableLiveData<>();
    public MutableLiveData<List<SignDetailStatisticsItemBean>> userDetailItemListLiveData = new MutableLiveData<>();
    /**
     * Summary rows for one user. transform changes these row objects in place, so this list is
     * shared state between the two detail requests; a new getUserDetailStatistics call replaces it
     * and drops any children attached before.
     */
    public MutableLiveData<List<CompanyTeamUserInfoBean>> adapterListView = new MutableLiveData<>();
    public MutableLiveData<SignUserDetailDayBean> userDayLiveData = new MutableLiveData<>();

    public SignManagerViewModel(Application application) {
        super(application);
    }

    /**
     * Single source of class_type, group_id and the group name for every request and for export
     * file names; its values stay unset until one of the initGroupIdClassType overloads runs.
     */
    private final GroupIdBean groupIdBean=new GroupIdBean();

    public String getClassType(){
        return groupIdBean.getClassType();
    }

    public String getGroupId(){
        return groupIdBean.getGroupId();
    }

    public String getAttendance_group_id(){
        return groupIdBean.getAttendance_group_id();
    }

    public String getCompanyId() {
        return groupIdBean.getCompanyId();
    }

    public String getGroupName() {
        return groupIdBean.getGroupName();
    }

    /**
     * True only when the class type is exactly "company"; a null class type gives false.
     */
    public boolean isCompany() {
        return "company".equals(getClassType());
    }

    public GroupIdBean getGroupIdBean() {
        return groupIdBean;
    }

    /**
     * Unlike the Intent overload below, the bundle is passed on without a null check.
     */
    public void initGroupIdClassType(Bundle bundle) {
        groupIdBean.initIntentData(bundle);
    }

    /**
     * A null intent leaves the bean as it was.
     */
    public void initGroupIdClassType(Intent intent) {
        if (intent!=null){
            groupIdBean.initIntentData(intent);
        }
    }

    @Override
    protected void subscribeEvent() {

    }

    /**
     * Returns {start, end} as yyyy-MM-dd strings: type 0 is today twice, 1 is Monday to Sunday of
     * the current week, 2 is the first to the last day of the current month. Any other type
     * returns two empty strings.
     */
    public static String[] getDateForType(int type) {
        String[] arr = {"", ""}; //长度为2, arr[0] 为开始时间  arr[1] 为结束时间
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        if (type == 0) {   //第一位 时间 今天
            String today = simpleDateFormat.format(new Date());
            arr[0] = today;
            arr[1] = today;
        } else if (type == 1) {    //第二位 本周
            Calendar cal = Calendar.getInstance();
            //判断当前时间为星期几，星期天 返回本周周一上周的时间，如果为星期天，时间会跳转到下周一，所以这里 -1天
            if (cal.get(Calendar.DAY_OF_WEEK) == 1) {
                cal.add(Calendar.DAY_OF_MONTH, -1);
            }
            // Only the date part is formatted later, so the zeroed time (and the leftover
            // milliseconds) do not affect the output.
            cal.set(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
            //本周一是
            cal.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
            // The end calendar is copied from the Monday found above and moved forward six days,
            // giving Sunday; its 23:59:59 time is likewise dropped by the date-only format.
            Calendar c = Calendar.getInstance();
            c.set(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH), 23, 59, 59);
            //增加6天
            c.add(Calendar.DATE, 6);
            arr[0] = simpleDateFormat.format(cal.getTime());
            arr[1] = simpleDateFormat.format(c.getTime());
        } else if (type == 2) {    //第三位 本月
            Calendar calendar = Calendar.getInstance();
            calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
            //第一天
            calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMinimum(Calendar.DAY_OF_MONTH));
            Calendar calendar1 = Calendar.getInstance();
            calendar1.set(calendar1.get(Calendar.YEAR), calendar1.get(Calendar.MONTH), calendar1.get(Calendar.DAY_OF_MONTH), 23, 59, 59);
            //本月最后一天
            calendar1.set(Calendar.DAY_OF_MONTH, calendar1.getActualMaximum(Calendar.DAY_OF_MONTH));
            arr[0] = simpleDateFormat.format(calendar.getTime());
            arr[1] = simpleDateFormat.format(calendar1.getTime());
        }
        return arr;
    }

    /**
     * Two export options, id 0 for the monthly summary and id 1 for raw records; only the entry
     * whose id equals selectTagId is marked selected, so any other id leaves both unselected.
     */
    public List<ExportTypeListBean> getTagList(int selectTagId) {
        List<ExportTypeListBean> typeList = new ArrayList<>();
        ExportTypeListBean monthCollage = new ExportTypeListBean(0, "月度汇总");
        monthCollage.setSelected(selectTagId == 0);
        typeList.add(monthCollage);
        ExportTypeListBean originRecord = new ExportTypeListBean(1, "原始记录");
        originRecord.setSelected(selectTagId == 1);
        typeList.add(originRecord);
        return typeList;
    }


    /**
     * Requests read and write external storage and starts the export only when granted; a denial
     * does nothing. Tag id 0 maps to report_type "1" (monthly summary) and every other id to "2"
     * (raw records), matching the ids from getTagList.
     */
    public void jumpDownload(Activity activity, int selectTagId, String date, List<GroupMemberInfo> memberList,String labor_group_ids, String attendance_group_ids) {
        XPermissionUtils.getInstance().getPermission(activity,  //申请权限就OK了
                new PermissionResultListener() {
                    @Override
                    public void GrantedPermission() {
                        downloadExcelList(selectTagId == 0 ? "1" : "2", date, memberList,labor_group_ids,attendance_group_ids);
                    }

                    @Override
                    public void DeniedPermission() {

                    }
                }, XPermissionUtils.getInstance().getExternalStorageInfo(),
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }


    /**
     * 导出excel
     */
    public void downloadExcel(List<SignReportBean> list, String report_type, int year, int month, String name) {
        // A non-empty name from the server is used as is; otherwise the name is built from the
        // group name, the report label chosen by report_type, the year and the month text from
        // DateUtil.getStringDay.
        String splitName = name;
        if (TextUtils.isEmpty(name)) {
            splitName = getGroupName() + "签到" + (TextUtils.equals(report_type, "2") ? "原始记录" : "月度汇总") + year + DateUtil.getStringDay(month);
        }
        //文件名
        String mFileName = splitName + ".xls";
        if (splitName.length() > 85) {
            splitName = splitName.substring(0, 83) + ".xls";
        } else {
            splitName = splitName + ".xls";
        }

        String mFilePath = ExcelUtil.getFileFolder() + File.separator + splitName;

        // The spreadsheet is written on an io thread and the loading UI is cleared on the main
        // thread. The task is registered through addDisposable under the key "exportSign".
        showLoadingUI(true);
        addDisposable("exportSign", Observable.just(list)
                .map(signReportBeans -> {
                    LUtils.d(Thread.currentThread().toString());
                    // report_type "1" writes the monthly summary layout and "2" the raw record
                    // layout; any other value writes nothing and maps to false.
                    if (TextUtils.equals(report_type, "1")) {
                        return ExcelUtil.exportSign(list, "月度汇总", mFilePath, year, month);
                    } else if (TextUtils.equals(report_type, "2")) {
                        return ExcelUtil.exportSignOriginal(list, "原始记录", mFilePath, year, month);
                    }
                    return false;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> showLoadingUI(false))
                .subscribe(result -> downloadJumpLiveData.postValue(new Pair<>(mFilePath, mFileName)), throwable -> showToastUI("保存失败")));
    }


    /**
     * Requests one page of export data and runs ResponseHandler on each response before passing it
     * on; the concatMap re-emits each response as it came.
     */
    private Observable<BaseResponse<SignReportResultBean>> getPageAndNext(ParamHashMap map, int page) {
        return HttpFactory.get().createApi(SignApiService.class).getExportListData(map, page)
                .doOnNext(new ResponseHandler<>())
                .concatMap(new Function<BaseResponse<SignReportResultBean>, Observable<BaseResponse<SignReportResultBean>>>() {
                    @Override
                    public Observable<BaseResponse<SignReportResultBean>> apply(BaseResponse<SignReportResultBean> signReportBeanBaseResponse) throws Exception {
                        return Observable.just(signReportBeanBaseResponse);
                    }
                });
    }

    //开始加载导出Excel的list
    @SuppressLint("CheckResult")
    public void downloadExcelList(String report_type, String date, List<GroupMemberInfo> memberList, String laborGroupIds, String attendanceGroupIds) {
        // Group identity comes from groupIdBean, so initGroupIdClassType must have run before an
        // export.
        ParamHashMap map = new ParamHashMap();
        map.put("class_type", getClassType());
        map.put("group_id", getGroupId());
        map.put("report_type", report_type);
        map.put("date", date);

        // Year and month are parsed from the same date sent to the server and are reused for the
        // file name and the sheet layout.
        int year = DateUtil.getYear(date);
        int month = DateUtil.getMonth(date);


        // Scope is chosen in order: attendance group ids if given, else labor group ids, else the
        // uid of every member. Whichever applies is sent as a JSON array string, e.g. "12,34"
        // becomes ["12","34"] with the parts kept as strings. The member branch needs a non-null
        // memberList; an empty one sends "[]".
        JSONArray jsonArray = new JSONArray();
        if (TextUtils.isEmpty(attendanceGroupIds)) {
            if (!TextUtils.isEmpty(laborGroupIds)) {   //班组id
                String[] arrLaborGroup = laborGroupIds.split(",");
                for (int i = 0; i < arrLaborGroup.length; i++) {
                    jsonArray.put(arrLaborGroup[i]);
                }
                map.put("labor_group_ids", jsonArray.toString());
            } else {   //公司 部门id
                for (int i = 0; i < memberList.size(); i++) {
                    jsonArray.put(memberList.get(i).getUid());
                }
                map.put("uids", jsonArray.toString());
            }
        } else {
            String[] arrAttendanceGroup = attendanceGroupIds.split(",");
            for (int i = 0; i < arrAttendanceGroup.length; i++) {
                jsonArray.put(arrAttendanceGroup[i]);
            }
            map.put("attendance_group_ids", jsonArray.toString());
        }
        LUtils.d(map);
        showLoadingUI(true);
        // Only page 1 is requested. A response without a result hides the loading state, shows the
        // no-records toast and turns into an empty stream, so the consumer below never runs for
        // it.
        addDisposable("downloadExcelList", getPageAndNext(map, 1)
                .concatMap(new Function<BaseResponse<SignReportResultBean>, Observable<SignReportResultBean>>() {
                    @Override
                    public Observable<SignReportResultBean> apply(BaseResponse<SignReportResultBean> response) throws Exception {
                        if (response.getResult() == null) {
                            showLoadingUI(false);
                            showToastUI("导出失败,暂无记录");
                            return Observable.empty();
                        }
                        // The single result object is emitted once.
                        return Observable.fromArray(response.getResult());
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(
                        new Consumer<SignReportResultBean>() {
                            @Override
                            public void accept(SignReportResultBean signReportResultBean) throws Exception {
                                showLoadingUI(false);
                                // An export goes ahead only with a non-null, non-empty list. The
                                // server's filename is passed as the name, and an empty one makes
                                // downloadExcel build its own.
                                if (signReportResultBean != null && signReportResultBean.getList() != null && !signReportResultBean.getList().isEmpty()) {
                                    downloadExcel(signReportResultBean.getList(), report_type, year, month, signReportResultBean.getFilename());
                                } else {
                                    showToastUI("导出失败,暂无记录");
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                showLoadingUI(false);
                                // An error with a message is posted to apiException with code "-1"
                                // for the screen to show; an error without a message gets a
                                // generic export-failed toast.
                                if (throwable.getMessage() != null) {
                                    apiException.postValue(new Pair<>("-1", throwable.getMessage()));
                                } else {
                                    showToastUI("导出失败");
                                }
                            }
                        }
                ));
    }


    /**
     * Loads one page of 20 group members. The search key is added only when non-empty. Dates in
     * yyyy-MM-dd get " 00:00:00" and " 23:59:59" appended, so the range covers whole days, and the
     * converted time is divided by 1000 to send seconds.
     */
    public void loadGroupSignListDate(int pageNum, String searchKey, String startTime, String endTime, boolean show) {
        final ParamHashMap params = new ParamHashMap();
        params.put("class_type", this.getClassType());
        params.put("group_id", getGroupId());
        if (!TextUtils.isEmpty(searchKey)) {
            params.put("search", searchKey);
        }
        params.put("start_time", TimesUtils.transformTimeDate(startTime + " 00:00:00", "yyyy-MM-dd HH:mm:ss") / 1000L);
        params.put("end_time", TimesUtils.transformTimeDate(endTime + " 23:59:59", "yyyy-MM-dd HH:mm:ss") / 1000L);
        params.put("page", pageNum);
        params.put("limit", 20);
        LUtils.d(params);
        HttpFactory.get().createApi(SignApiService.class)
                .getGroupSignTeamListData(params)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new DataObserver<SignGroupListBean>(this, show) {
                    @Override
                    protected void onSuccess(BaseResponse<SignGroupListBean> response) {
                        // Reads getResult() without a null check, so a success response must carry
                        // a result.
                        listGroupSignLiveData.postValue(new Pair<>(response.getResult().getRed_num() > 0, response.getResult().getList()));
                    }

                    @Override
                    protected void onFailure(Throwable throwable) {
                        listGroupSignLiveData.postValue(new Pair<>(false, new ArrayList<>()));
                    }
                });
    }


    /**
     * Uses setValue rather than postValue, so it must be called on the main thread.
     */
    public void showEmptyDate() {
        listGroupSignLiveData.setValue(new Pair<>(false, new ArrayList<>()));
    }

    /**
     * Clears both halves of the group summary screen; observers must treat null as empty.
     */
    public void showEmptyDateGroupManager() {
        groupSignBottomListLiveData.postValue(null);
        groupSignTopLiveData.postValue(null);
    }

    /**
     * Same paging, page size and time conversion as loadGroupSignListDate, but against the
     * attendance-group endpoint and without a search key.
     */
    public void loadAttendanceSignListDate(int pageNum, String startTime, String endTime, boolean show) {
        final ParamHashMap params = new ParamHashMap();
        params.put("class_type", this.getClassType());
        params.put("group_id", getGroupId());
        params.put("start_time", TimesUtils.transformTimeDate(startTime + " 00:00:00", "yyyy-MM-dd HH:mm:ss") / 1000L);
        params.put("end_time", TimesUtils.transformTimeDate(endTime + " 23:59:59", "yyyy-MM-dd HH:mm:ss") / 1000L);

        params.put("page", pageNum);
        params.put("limit", 20);
        LUtils.d(params);
        HttpFactory.get().createApi(SignApiService.class)
                .getAttendanceSignTeamListData(params)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new DataObserver<SignGroupListBean>(this, show) {
                    @Override
                    protected void onSuccess(BaseResponse<SignGroupListBean> response) {
                        listGroupSignLiveData.postValue(new Pair<>(response.getResult().getRed_num() > 0, response.getResult().getList()));
                    }

                    @Override
                    protected void onFailure(Throwable throwable) {
                        listGroupSignLiveData.postValue(new Pair<>(false, new ArrayList<>()));
                    }
                });
    }

    /**
     * Summary for one attendance group over whole days; it posts to the same field as
     * getGroupSignTopTeamData.
     */
    public void loadAttendanceTopSignListDate(String attendance_group_id,String startTime, String endTime, boolean show) {
        final ParamHashMap params = new ParamHashMap();
        params.put("class_type", this.getClassType());
        params.put("group_id", getGroupId());
        params.put("start_time", TimesUtils.transformTimeDate(startTime + " 00:00:00", "yyyy-MM-dd HH:mm:ss") / 1000L);
        params.put("end_time", TimesUtils.transformTimeDate(endTime + " 23:59:59", "yyyy-MM-dd HH:mm:ss") / 1000L);
        params.put("attendance_group_id", attendance_group_id);

        HttpFactory.get().createApi(SignApiService.class)
                .getAttendanceTopSignTeamData(params)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new DataObserver<SignGroupListBean>(this, show) {
                    @Override
                    protected void onSuccess(BaseResponse<SignGroupListBean> response) {
                        groupSignTopLiveData.postValue(response.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable throwable) {
                        groupSignTopLiveData.postValue(null);
                    }
                });
    }

    /**
     * Group-level summary over whole days for the group in groupIdBean.
     */
    public void getGroupSignTopTeamData(String startTime, String endTime, boolean show) {
        final ParamHashMap params = new ParamHashMap();
        params.put("class_type", this.getClassType());
        params.put("group_id", getGroupId());
        params.put("start_time", TimesUtils.transformTimeDate(startTime + " 00:00:00", "yyyy-MM-dd HH:mm:ss") / 1000L);
        params.put("end_time", TimesUtils.transformTimeDate(endTime + " 23:59:59", "yyyy-MM-dd HH:mm:ss") / 1000L);

        HttpFactory.get().createApi(SignApiService.class)
                .getGroupSignTopTeamData(params)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new DataObserver<SignGroupListBean>(this, show) {
                    @Override
                    protected void onSuccess(BaseResponse<SignGroupListBean> response) {
                        groupSignTopLiveData.postValue(response.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable throwable) {
                        groupSignTopLiveData.postValue(null);
                    }
                });
    }

    /**
     * Paged bottom list of 20 for the group. user_type defaults to "1" when empty, and search_key
     * and type are always put in the map, even when null or empty.
     */
    public void getGroupSignBottomTeamListData(int pageNum, String searchKey, String startTime, String endTime, String user_type, String type, boolean show) {
        final ParamHashMap params = new ParamHashMap();
        params.put("class_type", this.getClassType());
        params.put("group_id", getGroupId());
        params.put("start_time", TimesUtils.transformTimeDate(startTime + " 00:00:00", "yyyy-MM-dd HH:mm:ss") / 1000L);
        params.put("end_time", TimesUtils.transformTimeDate(endTime + " 23:59:59", "yyyy-MM-dd HH:mm:ss") / 1000L);
        params.put("user_type", TextUtils.isEmpty(user_type) ? "1" : user_type);
        //以下为对比的条件
        params.put("page", pageNum);
        params.put("limit", 20);
        params.put("search_key", searchKey);
        params.put("type", type);

        HttpFactory.get().createApi(SignApiService.class)
                .getGroupSignBottomTeamListData(params)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new DataObserver<SignGroupTypeListBean>(this, show) {
                    @Override
                    protected void onSuccess(BaseResponse<SignGroupTypeListBean> response) {
                        groupSignBottomListLiveData.postValue(response.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable throwable) {
                        groupSignBottomListLiveData.postValue(null);
                    }
                });
    }

    /**
     * Attendance-group version of the bottom list; unlike the group version it sends no user_type.
     */
    public void loadAttendanceBottomListDate(int pageNum, String attendance_group_id, String startTime, String endTime, String type, String searchKey, boolean show) {
        final ParamHashMap params = new ParamHashMap();
        params.put("class_type", this.getClassType());
        params.put("group_id", getGroupId());
        params.put("start_time", TimesUtils.transformTimeDate(startTime + " 00:00:00", "yyyy-MM-dd HH:mm:ss") / 1000L);
        params.put("end_time", TimesUtils.transformTimeDate(endTime + " 23:59:59", "yyyy-MM-dd HH:mm:ss") / 1000L);

        params.put("page", pageNum);
        params.put("limit", 20);
        params.put("attendance_group_id", attendance_group_id);
        params.put("search_key", searchKey);
        params.put("type", type);

        HttpFactory.get().createApi(SignApiService.class)
                .getAttendanceBottomListSignTeamData(params)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new DataObserver<SignGroupTypeListBean>(this, show) {
                    @Override
                    protected void onSuccess(BaseResponse<SignGroupTypeListBean> response) {
                        groupSignBottomListLiveData.postValue(response.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable throwable) {
                        groupSignBottomListLiveData.postValue(null);
                    }
                });
    }


    /**
     * 这里也可以获取以及部分签到明细的数据
     */
    public void getUserDetailStatistics(String attendance_group_id, String startTime, String endTime, String sign_uid, String user_Type,
                                        boolean show,LaborGroupInfo groupInfo) {

        // class_type and group_id come from groupInfo when it is a labor group, otherwise from
        // groupIdBean.
        final ParamHashMap params = new ParamHashMap();
        setMapGroupAndType(groupInfo, params);
        params.put("start_time", TimesUtils.transformTimeDate(startTime + " 00:00:00", "yyyy-MM-dd HH:mm:ss") / 1000L);
        params.put("end_time", TimesUtils.transformTimeDate(endTime + " 23:59:59", "yyyy-MM-dd HH:mm:ss") / 1000L);
        params.put("attendance_group_id", attendance_group_id);
        params.put("sign_uid", sign_uid);
        params.put("user_type", TextUtils.isEmpty(user_Type) ? "1" : user_Type);

        HttpFactory.get().createApi(SignApiService.class)
                .getUserDetailStatistics(params)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .doOnNext(response -> adapterListView.postValue(createDefault(response.getResult())))
                .doOnError(e -> adapterListView.postValue(createDefault(null)))
                .subscribe(new DataObserver<SignDetailStatisticsBean>(this, show) {
                    @Override
                    protected void onSuccess(BaseResponse<SignDetailStatisticsBean> response) {
                        SignDetailStatisticsBean result = response.getResult();
                        userDetailLiveData.postValue(result);
                    }

                    @Override
                    protected void onFailure(Throwable throwable) {
                        userDetailLiveData.postValue(null);
                    }
                });
    }


    /**
     * Builds the eight summary rows in fixed order: total work time, attendance days, late, early
     * leave, missing clock-in, absenteeism, reissue requests, overtime. A null bean is swapped for
     * SignDetailStatisticsBean.getDefault(). Durations go through TimesUtils.minuteTransform, and
     * an empty result becomes "0小时0分钟" (0 hours 0 minutes).
     */
    public static List<CompanyTeamUserInfoBean> createDefault(SignDetailStatisticsBean result) {
        if (result == null) {
            result = SignDetailStatisticsBean.getDefault();
        }
        List<CompanyTeamUserInfoBean> list = new ArrayList<>();
        String totalWorkTime = TimesUtils.minuteTransform(result.getTotal_work_time());
        list.add(new CompanyTeamUserInfoBean("总工时", TextUtils.isEmpty(totalWorkTime) ? "0小时0分钟" : totalWorkTime, TOTAL_WORK_TIME));
        list.add(new CompanyTeamUserInfoBean("出勤天数", result.getAttendance_day() + "天", ATTENDANCE_DAY));
        CompanyTeamUserInfoBean companyTeamUserInfoBean3 = new CompanyTeamUserInfoBean("迟到", result.getLate_num() + "次", LATE);
        // Each count is compared with "0" through MathUtils.compareTo, and a positive count gets
        // the highlight text colour. For example, a late count of "2" shows as "2次" (2 times)
        // highlighted, while "0" keeps the default colour.
        int result2 = MathUtils.compareTo(result.getLate_num(), "0");
        if (result2 > 0) {
            companyTeamUserInfoBean3.setRightTextColor("#EB4E4E");
        }
        list.add(companyTeamUserInfoBean3);
        CompanyTeamUserInfoBean companyTeamUserInfoBean4 = new CompanyTeamUserInfoBean("早退", result.getLeave_early_num() + "次", LEAVE_EARLY);
        result2 = MathUtils.compareTo(result.getLeave_early_num(), "0");
        if (result2 > 0) {
            companyTeamUserInfoBean4.setRightTextColor("#EB4E4E");
        }
        list.add(companyTeamUserInfoBean4);
        CompanyTeamUserInfoBean companyTeamUserInfoBean5 = new CompanyTeamUserInfoBean("缺卡", result.getLack_card_num() + "次", NOT_CLOCKED);
        result2 = MathUtils.compareTo(result.getLack_card_num(), "0");
        if (result2 > 0) {
            companyTeamUserInfoBean5.setRightTextColor("#EB4E4E");
        }
        list.add(companyTeamUserInfoBean5);
        CompanyTeamUserInfoBean companyTeamUserInfoBean6 = new CompanyTeamUserInfoBean("旷工", result.getAbsenteeism_num() + "次", ABSENTEEISM);
        result2 = MathUtils.compareTo(result.getAbsenteeism_num(), "0");
        if (result2 > 0) {
            companyTeamUserInfoBean6.setRightTextColor("#EB4E4E");
        }
        list.add(companyTeamUserInfoBean6);
        CompanyTeamUserInfoBean companyTeamUserInfoBean7 = new CompanyTeamUserInfoBean("补卡申请", result.getReissue_card_num() + "次", REPLENISH_SIGN);
        result2 = MathUtils.compareTo(result.getReissue_card_num(), "0");
        if (result2 > 0) {
            companyTeamUserInfoBean7.setRightTextColor("#EB4E4E");
        }
        list.add(companyTeamUserInfoBean7);
        String overtimeTime = TimesUtils.minuteTransform(result.getTotal_overtime_time());
        list.add(new CompanyTeamUserInfoBean("加班", TextUtils.isEmpty(overtimeTime) ? "0小时0分钟" : overtimeTime, WORK_OVERTIME));
        return list;
    }

    /**
     * 这里也可以获取以及部分的签到明细数据
     */

    public void transform(List<SignDetailStatisticsItemBean> list, String type) {  //转换
        // Finds the first summary row whose tag equals type and replaces its children with rows
        // built from list. It returns without effect when no summary list has been posted yet or
        // no tag matches. The rows are changed in place, so the caller must post the list again
        // for observers to see it.
        List<CompanyTeamUserInfoBean> defaultList = adapterListView.getValue();
        if (defaultList == null) {
            return;
        }
        for (int i = 0; i < defaultList.size(); i++) {
            CompanyTeamUserInfoBean companyTeamUserInfoBean = defaultList.get(i);
            if (TextUtils.equals(companyTeamUserInfoBean.getTag(), type)) {
                List<CompanyTeamUserInfoBean> listChild = new ArrayList<>();
                // A null or empty input makes an empty child list, which clears children attached
                // by an earlier call.
                if (list == null || list.isEmpty()) {
                    list = new ArrayList<>();
                }
                for (int j = 0; j < list.size(); j++) {
                    SignDetailStatisticsItemBean signDetailStatisticsItemBean = list.get(j);
                    // The left text is the item's date, built from date_time by
                    // TimesUtils.strLongToDate.
                    String leftValue = TimesUtils.strLongToDate(signDetailStatisticsItemBean.getDate_time());
                    //总时长  迟到  早退  加班
                    String rightValue = "";
                    String textColor = "#666666";
                    // Duration types show the item's time in hours and minutes. Reissue requests
                    // add the sign type ("1" on-duty, "2" off-duty) to the date, and status "1" to
                    // "4" maps to pending, approved, rejected and revoked, each with its own
                    // colour. Missing clock-in shows count + "次". Attendance-day and absenteeism
                    // children keep an empty right text.
                    if (TOTAL_WORK_TIME.equals(type) || LATE.equals(type) || LEAVE_EARLY.equals(type) || WORK_OVERTIME.equals(type)) {
                        rightValue = TimesUtils.minuteTransform(signDetailStatisticsItemBean.getTime());
                    } else if (REPLENISH_SIGN.equals(type)) {  //补卡申请
                        if (TextUtils.equals(signDetailStatisticsItemBean.getSign_type(), "1")) {  //签到类型  1上班补卡
                            leftValue = leftValue + "上班补卡";
                        } else if (TextUtils.equals(signDetailStatisticsItemBean.getSign_type(), "2")) {
                            leftValue = leftValue + "下班补卡";
                        }
                        if (TextUtils.equals(signDetailStatisticsItemBean.getStatus(), "1")) {  //补卡状态
                            rightValue = "审批中";
                            textColor = "#15BC83";
                        } else if (TextUtils.equals(signDetailStatisticsItemBean.getStatus(), "2")) {
                            rightValue = "已通过";
                            textColor = "#000000";
                        } else if (TextUtils.equals(signDetailStatisticsItemBean.getStatus(), "3")) {
                            rightValue = "已拒绝";
                            textColor = "#EB4E4E";
                        } else if (TextUtils.equals(signDetailStatisticsItemBean.getStatus(), "4")) {
                            rightValue = "已撤销";
                            textColor = "#999999";
                        }
                    } else if (NOT_CLOCKED.equals(type)) {
                        rightValue = signDetailStatisticsItemBean.getCount() + "次";
                    }
                    CompanyTeamUserInfoBean companyTeamUserInfoBean1 = new CompanyTeamUserInfoBean(leftValue, rightValue, type);
                    companyTeamUserInfoBean1.setRightTextColor(textColor);
                    // The source item and its id are kept on the child row, so a tap can reach the
                    // original record.
                    companyTeamUserInfoBean1.setDataChild(signDetailStatisticsItemBean);
                    companyTeamUserInfoBean1.setId(signDetailStatisticsItemBean.id);
                    listChild.add(companyTeamUserInfoBean1);
                }
                companyTeamUserInfoBean.setChildList(listChild);  //添加数据到children
                // Only the first row with a matching tag gets children.
                break;
            }
        }
    }

    public void getUserDetailItemStatistics(String attendance_group_id, String startTime, String endTime, String sign_uid, String user_type, String type, boolean show,LaborGroupInfo groupInfo) {
        // No request is made, and nothing is posted, when the attendance group id is empty or "0".
        if (TextUtils.isEmpty(attendance_group_id) || TextUtils.equals(attendance_group_id, "0")) {
            return;
        }
        final ParamHashMap params = new ParamHashMap();
        setMapGroupAndType(groupInfo,params);
        params.put("start_time", TimesUtils.transformTimeDate(startTime + " 00:00:00", "yyyy-MM-dd HH:mm:ss") / 1000L);
        params.put("end_time", TimesUtils.transformTimeDate(endTime + " 23:59:59", "yyyy-MM-dd HH:mm:ss") / 1000L);
        params.put("attendance_group_id", attendance_group_id);
        params.put("sign_uid", sign_uid);
        params.put("type", type);
        params.put("user_type", TextUtils.isEmpty(user_type) ? "1" : user_type);
        HttpFactory.get().createApi(SignApiService.class)
                .getUserDetailItemStatistics(params)
                .subscribeOn(Schedulers.single())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(response -> transform(response.getResult().getList(), type))
                .subscribe(new DataObserver<ResultListBean<SignDetailStatisticsItemBean>>(this, show) {
                    @Override
                    protected void onSuccess(BaseResponse<ResultListBean<SignDetailStatisticsItemBean>> response) {
                        // The same list object is posted again because transform changed its rows
                        // in place; the new value tells observers to redraw the expanded row.
                        adapterListView.postValue(adapterListView.getValue());
                        userDetailItemListLiveData.postValue(response.getResult().getList());
                    }

                    @Override
                    protected void onFailure(Throwable throwable) {
                        // On failure the unchanged summary rows are posted again and the item list
                        // is emptied.
                        adapterListView.postValue(adapterListView.getValue());
                        userDetailItemListLiveData.postValue(new ArrayList<>());
                    }
                });
    }

    /**
     * 这里也可以获取以及部分的签到单天的数据
     */
    public void getUserDetailDay(String attendance_group_id, String startTime, String sign_uid, String user_type, LaborGroupInfo groupInfo) {
        // Loads one day for one user: appoint_time is the start of startTime's day in seconds. The
        // loading UI is always requested, and there is no observeOn, so only postValue is used to
        // reach the LiveData.
        final ParamHashMap params = new ParamHashMap();
        setMapGroupAndType(groupInfo, params);
        params.put("appoint_time", TimesUtils.transformTimeDate(startTime + " 00:00:00", "yyyy-MM-dd HH:mm:ss") / 1000L);
        params.put("attendance_group_id", attendance_group_id);
        params.put("sign_uid", sign_uid);
        params.put("user_type", TextUtils.isEmpty(user_type) ? "1" : user_type);
        HttpFactory.get().createApi(SignApiService.class)
                .getUserDetailDay(params)
                .subscribeOn(Schedulers.single())
                .subscribe(new DataObserver<SignUserDetailDayBean>(this,true) {
                    @Override
                    protected void onSuccess(BaseResponse<SignUserDetailDayBean> response) {
                        userDayLiveData.postValue(response.getResult());
                    }

                    @Override
                    protected void onFailure(Throwable throwable) {
                        userDayLiveData.postValue(null);
                    }
                });
    }

    /**
     * Uses the labor group's own class type and id only when groupInfo is non-null and its class
     * type is exactly "laborGroup"; in every other case, including a null groupInfo, it falls back
     * to the values in groupIdBean.
     */
    private void setMapGroupAndType(LaborGroupInfo groupInfo, ParamHashMap params) {
        if (groupInfo != null && TextUtils.equals(groupInfo.getClass_type(), "laborGroup")) {
            params.put("class_type", groupInfo.getClass_type());
            params.put("group_id", groupInfo.getGroup_id());
        } else {
            params.put("class_type", getClassType());
            params.put("group_id", getGroupId());
        }
    }
}
