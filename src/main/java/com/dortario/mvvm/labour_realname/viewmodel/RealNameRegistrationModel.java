/*
 * Loads the labour real-name roster from the server, filters it locally, exports it to an Excel
 * file and loads the option lists for the filter popups. getRegistrationListData publishes one
 * fetched list to both realNameListLiveDataAll, the unfiltered source, and realNameListLiveData,
 * the list on screen; searchRegistrationListData later rebuilds the screen list from the
 * unfiltered one. loadWorkTypeHttp and getClassList each build ChooseTypeBean lists headed by an
 * "all" entry with id "0", which the search treats as no filter. Every LiveData update uses
 * postValue, which works from any thread.
 */
package com.dortario.mvvm.labour_realname.viewmodel;

import android.app.Application;
import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.dortario.functionmodule.widget.personfiltrate.secondlevel.FiltrateCommonOptionView;
import com.dortario.mvvm.laborteam.bean.IdentityInfo;
import com.dortario.mvvm.labour_realname.bean.ChooseTypeBean;
import com.dortario.mvvm.labour_realname.bean.IdCardDetailBean;
import com.dortario.mvvm.labour_realname.bean.LabourWorkTapeListBean;
import com.dortario.mvvm.labour_realname.bean.RealNameRegistrationBean;
import com.dortario.network.ApiService;
import com.dortario.network.HttpFactory;
import com.dortario.network.LabourApiService;
import com.dortario.util.ExcelUtil;
import com.dortario.util.Utils;
import com.torlanex.library.base.utils.LUtils;
import com.torlanex.library.core.base.BaseObserver;
import com.torlanex.library.core.base.BaseResponse;
import com.torlanex.library.core.base.BaseViewModel;
import com.torlanex.library.core.common.Transformer;
import com.torlanex.library.core.http.ParamHashMap;
import com.torlanex.library.core.observer.DataObserver;
import com.jz.common.bean.ResultListBean;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RealNameRegistrationModel extends BaseViewModel {
    /**
     * Holds the list currently shown, which is either the full roster or a filtered copy of it.
     */
    public MutableLiveData<List<RealNameRegistrationBean>> realNameListLiveData = new MutableLiveData<>();
    /**
     * Holds the unfiltered roster from the last load, or an empty list after a failed one; every
     * search starts from it.
     */
    public MutableLiveData<List<RealNameRegistrationBean>> realNameListLiveDataAll = new MutableLiveData<>();

    public MutableLiveData<Pair<String, String>> downloadJumpLiveData = new MutableLiveData<>();//下载信息,first:file path,second:file name

    /**
     * Option lists for the class, position and work type filters, filled by getClassList and
     * loadWorkTypeHttp with ChooseTypeBean types 4, 2 and 3.
     */
    public MutableLiveData<List<ChooseTypeBean>> classTypeLiveData = new MutableLiveData<>();
    public MutableLiveData<List<ChooseTypeBean>> positionLiveData = new MutableLiveData<>();
    public MutableLiveData<List<ChooseTypeBean>> workTypeLiveData = new MutableLiveData<>();

    public RealNameRegistrationModel(@NonNull Application application) {
        super(application);
    }

    @Override
    protected void subscribeEvent() {

    }

    /**
     * 搜索花名册数据
     *
     * @param searchKeyword 搜索关键字（姓名或手机号）
     * @param classId       班组ID
     * @param identityType  1=管理员，2=班组人员
     */
    public void searchRegistrationListData(String searchKeyword, String classId, String identityType, String workId) {
        // Filtering always starts from the full roster, so a search can be narrowed or widened
        // without reloading; a missing or empty roster posts an empty list.
        List<RealNameRegistrationBean> realNameListAll = realNameListLiveDataAll.getValue();
        if (realNameListAll == null || realNameListAll.isEmpty()) {
            realNameListLiveData.postValue(new ArrayList<>());
            return;
        }
        // A blank value or "0" counts as no filter, matching the id of the leading "all" options.
        // For example, keyword "", classId "0", identityType null and workId "0" post the full
        // roster unchanged without starting a filter.
        boolean isParamsEmpty = TextUtils.isEmpty(searchKeyword) &&
                (TextUtils.isEmpty(classId) || TextUtils.equals(classId, "0")) &&
                (TextUtils.isEmpty(identityType) || TextUtils.equals(identityType, "0")) &&
                (TextUtils.isEmpty(workId) || TextUtils.equals(workId, "0"));

        if (isParamsEmpty) {
            // The key is the same one used with addDisposable below, so any earlier search held
            // under it is disposed before a result is posted.
            disposeSubscribe("searchRegistrationListData");
            realNameListLiveData.postValue(realNameListAll);
            return;
        }
        disposeSubscribe("searchRegistrationListData");

        // The filter runs on an io thread over a copy, because realNameListLiveDataAll holds the
        // same list object that may be on screen; removing from it directly would change both.
        addDisposable("searchRegistrationListData", Observable.just(realNameListAll).map(new Function<List<RealNameRegistrationBean>, List<RealNameRegistrationBean>>() {
                    @Override
                    public List<RealNameRegistrationBean> apply(List<RealNameRegistrationBean> realNameListAll) throws Exception {
                        List<RealNameRegistrationBean> realNameListAllSearch = new ArrayList<>(realNameListAll);
                        RealNameRegistrationBean realNameRegistrationBean;

                        // Walks from the end so remove(i) only shifts entries already checked; a
                        // forward walk would skip the element after each removal. Each failing
                        // test removes the row and jumps to the next, so a row stays only if it
                        // passes every active filter.
                        loop:
                        for (int i = realNameListAllSearch.size() - 1; i >= 0; i--) {
                            realNameRegistrationBean = realNameListAllSearch.get(i);
                            // The keyword matches as a substring of either the name or the
                            // telephone, and null fields count as empty. For example, "138" keeps
                            // a row whose telephone is "13800000000" even if the name does not
                            // contain it.
                            if (!TextUtils.isEmpty(searchKeyword)) {
                                String realName = realNameRegistrationBean.getUser_info().getReal_name();
                                String phoneNum = realNameRegistrationBean.getUser_info().getTelephone();
                                realName = realName == null ? "" : realName;
                                phoneNum = phoneNum == null ? "" : phoneNum;
                                if (!realName.contains(searchKeyword) && !phoneNum.contains(searchKeyword)) {
                                    realNameListAllSearch.remove(i);
                                    continue loop;
                                }
                            }
                            //身份,1=管理员，2=班组人员
                            if (!TextUtils.isEmpty(identityType) && !TextUtils.equals(identityType, "0")) {
                                if (!TextUtils.equals(realNameRegistrationBean.getIdentity_info().getIdentity(), identityType)) {
                                    realNameListAllSearch.remove(i);
                                    continue loop;
                                }
                            }
                            //职位ID或工种ID
                            if (!TextUtils.isEmpty(workId) && !TextUtils.equals(workId, "0")) {
                                String itemWorkId = "";
                                // Which id workId is compared with depends on identityType: "1"
                                // uses the position id and "2" uses the work type id.
                                if ("1".equals(identityType)) {
                                    itemWorkId = realNameRegistrationBean.getIdentity_info().getPosition_info().getPosition_id();
                                } else if ("2".equals(identityType)) {
                                    itemWorkId = realNameRegistrationBean.getIdentity_info().getWork_type_info().getWork_type_id();
                                }
                                if (!TextUtils.equals(itemWorkId, workId)) {
                                    realNameListAllSearch.remove(i);
                                    continue loop;
                                }
                            }
                            //班组ID
                            if (!TextUtils.isEmpty(classId) && !TextUtils.equals(classId, "0")) {
                                // A row passes when any of its labour groups has classId as its
                                // group id, so a row in several groups matches any one of them.
                                boolean isLaborGroupEmpty = true;
                                List<IdentityInfo.LaborGroupInfo> laborGroupInfoList = realNameRegistrationBean.getIdentity_info().getLabor_group_list();

                                for (IdentityInfo.LaborGroupInfo identityInfo : laborGroupInfoList) {
                                    if (TextUtils.equals(classId, identityInfo.getGroupId())) {
                                        isLaborGroupEmpty = false;
                                        break;
                                    }
                                }

                                if (isLaborGroupEmpty) {
                                    realNameListAllSearch.remove(i);
                                    continue loop;
                                }
                            }

                            // Logged only for rows that passed every active filter.
                            LUtils.e("实名 id 在搜索范围内：" + realNameRegistrationBean.getId());
                        }
                        return realNameListAllSearch;
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new Consumer<List<RealNameRegistrationBean>>() {
                    @Override
                    public void accept(List<RealNameRegistrationBean> realNameListAllSearch) throws Exception {
                        realNameListLiveData.postValue(realNameListAllSearch);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // If filtering throws, the list already on screen is posted again, so the
                        // view keeps its last result.
                        realNameListLiveData.postValue(realNameListLiveData.getValue());
                    }
                }));

    }

    /**
     * 获取实名花名册列表数据
     */
    public void getRegistrationListData(String classId, String workId, String identityNum) {
        // The request map is built inside the chain, so building it, the call and the
        // post-processing all run on the io thread chosen by subscribeOn.
        Observable.just(0)
                .map(new Function<Integer, Map<String, String>>() {
                    @Override
                    public Map<String, String> apply(Integer integer) throws Exception {
                        Map<String, String> params = new HashMap<>();
                        // classId is sent as class_type, workId as group_id and identityNum as
                        // pro_id.
                        params.put("class_type", classId);
                        params.put("group_id", workId);
                        params.put("pro_id", identityNum);
                        return params;
                    }
                })
                .flatMap(new Function<Map<String, String>, Observable<BaseResponse<ResultListBean<RealNameRegistrationBean>>>>() {
                    @Override
                    public Observable<BaseResponse<ResultListBean<RealNameRegistrationBean>>> apply(Map<String, String> stringMap) throws Exception {
                        return HttpFactory.get()
                                .createApi(LabourApiService.class)
                                .getRegistrationListData(new HashMap<>(stringMap));
                    }
                })
                .doOnNext(new Consumer<BaseResponse<ResultListBean<RealNameRegistrationBean>>>() {
                    @Override
                    public void accept(BaseResponse<ResultListBean<RealNameRegistrationBean>> response) throws Exception {
                        // A response without a result list skips the defaulting and sorting, but
                        // the observer still receives it.
                        if (response == null || response.getResult() == null || response.getResult().getList() == null)
                            return;

                        List<RealNameRegistrationBean> realNameRegistrationBeanList = response.getResult().getList();

                        // Missing user, bank or identity sections are replaced with default
                        // objects, because the sort callbacks below and the search filter call
                        // getUser_info() and getIdentity_info() on every row without null checks.
                        for (RealNameRegistrationBean realNameRegistrationBean : realNameRegistrationBeanList) {
                            //防止数据为空的 bean
                            if (realNameRegistrationBean.getUser_info() == null) {
                                realNameRegistrationBean.setUser_info(IdCardDetailBean.IdCardUserInfo.createDefault());
                            }
                            if (realNameRegistrationBean.getBank_info() == null) {
                                realNameRegistrationBean.setBank_info(IdCardDetailBean.IdCardBankInfo.createDefault());
                            }
                            if (realNameRegistrationBean.getIdentity_info() == null) {
                                realNameRegistrationBean.setIdentity_info(IdCardDetailBean.IdentityInfo.createDefault());
                            }
                        }


                        //排序
                        Utils.setPinYinAndSort(realNameRegistrationBeanList, new Utils.PinYinAndSortListener<RealNameRegistrationBean>() {
                            // These callbacks let the sorting utility read each row's real name
                            // and store pinyin and sort letters on its user info.
                            @Override
                            public String getSortLetters(RealNameRegistrationBean realNameRegistrationBean) {
                                return realNameRegistrationBean.getUser_info().getSortLetters();
                            }

                            @Override
                            public String getUsername(RealNameRegistrationBean realNameRegistrationBean) {
                                return realNameRegistrationBean.getUser_info().getReal_name();
                            }

                            @Override
                            public void setSortLetters(RealNameRegistrationBean realNameRegistrationBean, String sortLetters) {
                                realNameRegistrationBean.getUser_info().setSortLetters(sortLetters);
                            }

                            @Override
                            public void setPinYin(RealNameRegistrationBean realNameRegistrationBean, String pinYin) {
                                realNameRegistrationBean.getUser_info().setPinYin(pinYin);
                            }

                            @Override
                            public String getPinYin(RealNameRegistrationBean realNameRegistrationBean) {
                                return realNameRegistrationBean.getUser_info().getPinYin();
                            }

                        });
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new BaseObserver<BaseResponse<ResultListBean<RealNameRegistrationBean>>>(this, true) {
                    @Override
                    protected void onSuccess(BaseResponse<ResultListBean<RealNameRegistrationBean>> response) {
                        realNameListLiveData.postValue(response.getResult().getList());
                        realNameListLiveDataAll.postValue(response.getResult().getList());
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        // On failure both lists become empty, so a later search also yields an
                        // empty list.
                        realNameListLiveData.postValue(new ArrayList<>());
                        realNameListLiveDataAll.postValue(new ArrayList<>());
                    }
                });
    }

    public void exportExcel(List<RealNameRegistrationBean> rosterBeans, String groupName) {
        // Builds the file name from the group name, for example group "A" gives "A班组人员信息.xls"
        // inside ExcelUtil's folder; the same path and name are posted once the export succeeds.
        final String excelName = groupName + "班组人员信息.xls";
        final String excelPath = ExcelUtil.getFileFolder() + File.separator + excelName;
        // The loading UI is shown before subscribing and hidden in doFinally, which runs after
        // either the success or the error callback.
        showLoadingUI(true);
        Disposable disposable = Observable.just(rosterBeans)
                .map(new Function<List<RealNameRegistrationBean>, Boolean>() {

                    @Override
                    public Boolean apply(List<RealNameRegistrationBean> realNameRegistrationBeans) throws Exception {
                        LUtils.d(Thread.currentThread().toString());
                        return ExcelUtil.exportLaboursRealNameList(realNameRegistrationBeans, "劳务实名信息花名册", excelPath);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .doFinally(() -> showLoadingUI(false))
                .subscribe(aBoolean -> {
                            // Emits the path and name pair on success; an export that throws
                            // reaches the error callback, which shows a toast instead.
                            downloadJumpLiveData.postValue(new Pair<>(excelPath, excelName));
                        }
                        , throwable -> showToastUI("保存失败")
                );
        // Kept under the key "exportSign" with the model's other subscriptions.
        addDisposable("exportSign", disposable);
    }


    /**
     * 加载职位，工种数据
     */
    public void loadWorkTypeHttp(String classId, String groupId) {
        // One request returns both positions and work types; each list gets a leading chosen "all"
        // entry with id "0", which the search treats as no filter.
        ParamHashMap params = new ParamHashMap();
        params.add("class_type", classId);
        params.add("group_id", groupId);

        HttpFactory.get().createApi(LabourApiService.class).getWorTypeList(params).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new DataObserver<LabourWorkTapeListBean>(this, true) {
                    @Override
                    protected void onSuccess(BaseResponse<LabourWorkTapeListBean> response) {


                        List<ChooseTypeBean> list = new ArrayList<>();
                        ChooseTypeBean bean = new ChooseTypeBean();
                        bean.setDescribe("全部职位");
                        // In this model type 2 marks position options, 3 marks work type options
                        // and 4 marks class options.
                        bean.setType(2);
                        bean.setChoose(true);
                        bean.setId("0");
                        list.add(bean);

                        if (response.getResult() != null && response.getResult().getPosition() != null) {

                            for (int i = 0; i < response.getResult().getPosition().size(); i++) {
                                ChooseTypeBean positionBean = new ChooseTypeBean();
                                positionBean.setType(2);
                                positionBean.setId(response.getResult().getPosition().get(i).getPosition_id());
                                positionBean.setDescribe(response.getResult().getPosition().get(i).getPosition_name());
                                list.add(positionBean);
                            }
                            // Posted only when the response has a position list, so a missing
                            // section leaves the earlier options in place.
                            positionLiveData.postValue(list);

                        }

                        List<ChooseTypeBean> workTypeList = new ArrayList<>();
                        ChooseTypeBean workBean = new ChooseTypeBean();
                        workBean.setDescribe("全部工种");
                        workBean.setType(3);
                        workBean.setChoose(true);
                        workBean.setId("0");
                        workTypeList.add(workBean);

                        if (response.getResult() != null && response.getResult().getWork_type() != null) {
                            for (int i = 0; i < response.getResult().getWork_type().size(); i++) {
                                ChooseTypeBean workTypeBean = new ChooseTypeBean();
                                workTypeBean.setType(3);
                                workTypeBean.setId(response.getResult().getWork_type().get(i).getWork_type_id());
                                workTypeBean.setDescribe(response.getResult().getWork_type().get(i).work_type_name);
                                workTypeList.add(workTypeBean);
                            }
                            // Same rule for work types: a missing list leaves workTypeLiveData
                            // unchanged.
                            workTypeLiveData.postValue(workTypeList);
                        }


                    }

                    // A failed request leaves every option list as it was.
                    @Override
                    protected void onFailure(Throwable throwable) {

                    }
                });
    }

    public void getClassList(String type) {
        // Requests the group options for the given type, with "1" as a fixed second argument, and
        // turns each into a type-4 option after the "all classes" entry.
        HttpFactory.get()
                .createApi(ApiService.class)
                .getLaborGroupInfoOption(type, "1")
                .compose(Transformer.schedulersMain())
                .subscribe(new DataObserver<List<FiltrateCommonOptionView.CommonOptionBean>>(this, true) {
                    @Override
                    protected void onSuccess(BaseResponse<List<FiltrateCommonOptionView.CommonOptionBean>> response) {
                        List<ChooseTypeBean> list = new ArrayList<>();
                        ChooseTypeBean classBean = new ChooseTypeBean();
                        classBean.setDescribe("全部班组");
                        classBean.setType(4);
                        classBean.setId("0");
                        classBean.setChoose(true);
                        list.add(classBean);

                        for (FiltrateCommonOptionView.CommonOptionBean bean : response.getResult()) {
                            ChooseTypeBean typeBean = new ChooseTypeBean();
                            typeBean.setType(4);
                            // Group ids become option ids, which the search compares with each
                            // row's labour group ids.
                            typeBean.setId(bean.getGroup_id());
                            typeBean.setDescribe(bean.getGroup_name());
                            list.add(typeBean);
                        }
                        classTypeLiveData.postValue(list);
                    }

                    @Override
                    protected void onFailure(Throwable throwable) {

                    }
                });
    }
}
