/*
 * Backs the labor-team screens: it holds the current team, project, user and company identifiers,
 * calls the remote APIs with them, and publishes each result through its own MutableLiveData for
 * the screens to observe. Identifiers are set first, either from a Bundle or Intent through the
 * GroupIdBean or through the setters. The getters for class type, group id and project id fall
 * back to the values parsed into the GroupIdBean when no explicit value was set. Member lists are
 * deduplicated and sorted by pinyin on an IO thread before they are posted. Several requests
 * record their subscription in one shared Disposable field, so a later member-list load can cancel
 * an earlier one that is still in flight.
 */
package com.dortario.mvvm.laborteam.viewmodel;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.dortario.common.JgjAddrList;
import com.dortario.common.LaborGroupInfo;
import com.dortario.mvvm.laborteam.bean.ResponseDto;
import com.dortario.mvvm.receive_payment.bean.GroupIdBean;
import com.dortario.mvvm.signin.bean.ListWrapperBean;
import com.dortario.mvvm.unitinfo.bean.UnitListBean;
import com.dortario.mvvm.unitinfo.event.OnUnitListChangeEvent;
import com.dortario.network.ApiService;
import com.dortario.network.HttpFactory;
import com.dortario.network.LaborApiService;
import com.dortario.util.ReadAddressBook;
import com.dortario.util.Utils;
import com.google.gson.Gson;
import com.torlanex.library.core.base.BaseResponse;
import com.torlanex.library.core.base.BaseViewModel;
import com.torlanex.library.core.common.RxBus;
import com.torlanex.library.core.common.Transformer;
import com.torlanex.library.core.exception.ParamException;
import com.torlanex.library.core.http.ParamHashMap;
import com.torlanex.library.core.observer.DataObserver;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.Callable;

public class LaborTeamViewModel extends BaseViewModel {

    /**创建班组 数据状态*/
    public MutableLiveData<LaborGroupInfo> laborTeamLiveData = new MutableLiveData<>();
    /**创建班组 劳务单位列表*/
    public MutableLiveData<List<UnitListBean>> laborCompanyLiveData = new MutableLiveData<>();
    /**单位列表 数据更改*/
    public MutableLiveData<OnUnitListChangeEvent> unitChangeLiveData = new MutableLiveData<>();
    /**班组详细信息 班组人员信息*/
    public MutableLiveData<List<JgjAddrList>> teamMemberLiveData = new MutableLiveData<>();
    /**班组详细信息 人员分组操作 通讯录人员列表*/
    public MutableLiveData<List<JgjAddrList>> contactLiveData = new MutableLiveData<>();
    /**个人详情 修改状态*/
    public MutableLiveData<Boolean> isSuccess = new MutableLiveData<>();
    /**劳务人员 班组成员信息*/
    public MutableLiveData<List<JgjAddrList>> labourMemberLiveData = new MutableLiveData<>();
    /**劳务人员 班组信息列表*/
    public MutableLiveData<List<LaborGroupInfo>> laborGroupLiveData = new MutableLiveData<>();
    /**班组 操作人员*/
    public MutableLiveData<List<JgjAddrList>> operateUserLiveData = new MutableLiveData<>();
    /**班组 添加成员*/
    public MutableLiveData<JgjAddrList> addMemberLiveData = new MutableLiveData<>();
    /**班组 设置班组长*/
    public MutableLiveData<Integer> tagSuccessLiveData = new MutableLiveData<>();
    /**班组 个人信息*/
    public MutableLiveData<JgjAddrList> personalInfoLiveData = new MutableLiveData<>();
    /**创建班组 特定失败错误码*/
    public MutableLiveData<Integer> clearData = new MutableLiveData<>();

    /**
     * Explicit values set through the setters; the getters use them when non-empty and otherwise
     * fall back to groupIdBean.
     */
    private String classType;//接口需要classType
    private String groupId;//接口需要groupId
    private String proId;
    private String uId;
    private String companyId;
    /**
     * Team id used only by the labour-member calls (member list, operate, add, foreman), in place
     * of groupId.
     */
    private String labourGroupId;
    /**
     * Filled from a Bundle or Intent by initGroupIdClassType and consulted by the getters whenever
     * the matching field is empty; final, so every getter reads the same instance.
     */
    private final GroupIdBean groupIdBean = new GroupIdBean();

    /**
     * Holds the subscription of the most recent member-list load or member operation, so
     * loadLabourGroupMember can dispose a request that is still running before it starts its own.
     */
    private Disposable disposable;
    public LaborTeamViewModel(Application application) {
        super(application);
    }

    /**
     * Relays every OnUnitListChangeEvent from the RxBus into unitChangeLiveData, using postValue
     * so the event is delivered whatever thread the bus emits on; the subscription is registered
     * under a key so the base class can track it.
     */
    @Override
    protected void subscribeEvent() {
        addDisposable("unit_list_change", RxBus.getDefault().toFlowable(OnUnitListChangeEvent.class)
                .subscribe(onUnitListChangeEvent -> unitChangeLiveData.postValue(onUnitListChangeEvent)));
    }

    /**
     * Parses the bundle into groupIdBean and then copies its class type and group id into the
     * explicit fields, so later getters return these values.
     */
    public void initGroupIdClassType(Bundle bundle) {
        groupIdBean.initIntentData(bundle);
        setClassType(groupIdBean.getClassType());
        setGroupId(groupIdBean.getGroupId());
    }

    /**
     * Same as the Bundle overload; a null intent leaves all current identifiers unchanged.
     */
    public void initGroupIdClassType(Intent intent) {
        if (intent != null) {
            groupIdBean.initIntentData(intent);
            setClassType(groupIdBean.getClassType());
            setGroupId(groupIdBean.getGroupId());
        }
    }
    public GroupIdBean getGroupIdBean() {
        return groupIdBean;
    }

    public String getClassType() {
        // Example: with classType null or "" this returns groupIdBean's class type; with classType
        // "x" it returns "x" whatever the bean holds.
        return TextUtils.isEmpty(classType) ? groupIdBean.getClassType() : classType;
    }

    public String getGroupId() {
        return TextUtils.isEmpty(groupId) ? groupIdBean.getGroupId() : groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setClassType(String classType) {
        this.classType = classType;
    }

    public String getProId() {
        return TextUtils.isEmpty(proId) ? groupIdBean.getProId() : proId;
    }

    public void setProId(String proId) {
        this.proId = proId;
    }

    public void setUid(String uId) {
        this.uId = uId;
    }

    public String getUid() {
        return uId;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setLabourGroupId(String labourGroupId) {
        this.labourGroupId = labourGroupId;
    }

    public String getLabourGroupId() {
        return labourGroupId;
    }

    /**
     * Creates a team under the current project id. On success with a non-null result the new team
     * is set on laborTeamLiveData; a null response or result posts nothing.
     */
    public void createLaborTeam(String name, String projectId, String subUnitId, String corpId, String logo, int price){
        HttpFactory.get().createApi(ApiService.class).createLaborTeam(getProId(), name, projectId, subUnitId, corpId, logo, price)
                .compose(Transformer.schedulersMain()).subscribe(new DataObserver<LaborGroupInfo>(this, true) {

                    @Override
                    protected void onSuccess(BaseResponse<LaborGroupInfo> response) {
                        if (response != null && response.getResult() != null) {
                            laborTeamLiveData.setValue(response.getResult());
                        }
                    }

                    // Failure always posts null to laborTeamLiveData so the screen can leave its
                    // waiting state; the two specific ParamException codes are additionally posted
                    // to clearData first.
                    @Override
                    protected void onFailure(Throwable e) {
                        if (e instanceof ParamException) {
                            int error = ((ParamException) e).getErrorCode();
                            if (error == 200011 || error == 200012) {
                                clearData.postValue(error);
                            }
                        }
                        laborTeamLiveData.postValue(null);
                    }

                });
    }

    /**
     * Loads one page of units for the current class type and group id; the observer receives page
     * == 1 as its flag, so only the first page passes true.
     */
    public void getLaborCompany(String key, int page){
        HttpFactory.get().createApi(ApiService.class).getLaborCompanyList(getClassType(), getGroupId(), 1, 2, null, page, 20)
                .compose(Transformer.schedulersMain()).subscribe(new DataObserver<ListWrapperBean<UnitListBean>>(this,page == 1) {
                    @Override
                    protected void onSuccess(BaseResponse<ListWrapperBean<UnitListBean>> response) {
                        // A null result posts null rather than an empty list, the same value the
                        // failure path posts.
                        laborCompanyLiveData.setValue(response.getResult() != null ? response.getResult().getList() : null);
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        laborCompanyLiveData.setValue(null);
                    }
                });
    }

    /**
     * 加载班组成员信息列表
     */
    public void loadTeamMemberList(boolean isShow) {
        ParamHashMap paramHashMap = new ParamHashMap();
        paramHashMap.put("group_id", getGroupId());
        paramHashMap.put("class_type", getClassType());
        paramHashMap.put("pro_id", getProId());
        HttpFactory.get().createApi(LaborApiService.class).loadOftenChooseMemberList(paramHashMap)
                .doOnNext(response -> {
                    if (response != null && response.getResult() != null && response.getResult().getList() != null) {
                        List<JgjAddrList> toSortData = response.getResult().getList();
                        //去除重复
                        removeDuplicate(toSortData);
                        //排序
                        Utils.setPinYinAndSort(toSortData, new Utils.PinYinAndSortListener<JgjAddrList>() {
                            @Override
                            public String getSortLetters(JgjAddrList obj) {
                                return obj.getSortLetters();
                            }

                            @Override
                            public String getUsername(JgjAddrList obj) {
                                return obj.getReal_name();
                            }

                            @Override
                            public void setSortLetters(JgjAddrList obj, String sortLetters) {
                                obj.setSortLetters(sortLetters);
                            }

                            @Override
                            public void setPinYin(JgjAddrList obj, String pinYin) {
                                obj.setPinYin(pinYin);
                            }

                            @Override
                            public String getPinYin(JgjAddrList obj) {
                                return obj.getPinYin();
                            }
                        });
                    }
                })
                .doOnSubscribe(disposable -> LaborTeamViewModel.this.disposable = disposable)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DataObserver<JgjAddrList>(this, isShow) {
                    @Override
                    protected void onSuccess(BaseResponse<JgjAddrList> response) {
                        // A null response or result posts an empty list; a non-null result posts
                        // its list as returned.
                        if (response != null && response.getResult() != null) {
                            teamMemberLiveData.postValue(response.getResult().getList());
                        } else {
                            teamMemberLiveData.postValue(new ArrayList<>());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        teamMemberLiveData.postValue(new ArrayList<>());
                    }
                });
    }

    /**
     * Removes repeated entries in place while keeping the first occurrence and the original order,
     * using the elements' equals and hashCode through the HashSet. Example: [A, B, A, C] gives
     * list2 = [A, B, C], which then replaces the list's contents. Clearing and refilling the same
     * list, instead of returning a new one, is what lets the caller's reference see the result.
     */
    private static void removeDuplicate(List<JgjAddrList> list) {
        HashSet h = new HashSet(list.size());
        List<JgjAddrList> list2 = new ArrayList<>(list.size());
        for (JgjAddrList contactChoose : list) {
            //将当前元素添加到集合 若添加成功hashset不存在当前元素 true为count(e)==0
            if (h.add(contactChoose)) {
                list2.add(contactChoose);
            }
        }
        list.clear();
        list.addAll(list2);
    }



    /**
     * Reads the device address book on an IO thread, sorts the entries by pinyin and posts them to
     * contactLiveData on the main thread; the two telephone arguments are passed straight to
     * ReadAddressBook.
     */
    public void loadContactsList(Context context, String addedTelephone, String selectTelephone) {
        addDisposable("contacts", Observable
                .fromCallable(new Callable<List<JgjAddrList>>() {
                    @Override
                    public List<JgjAddrList> call() throws Exception {
                        List<JgjAddrList> toSortData = ReadAddressBook.getAddress(context, addedTelephone, selectTelephone);
                        // Raw listener type, so each callback casts its argument to JgjAddrList;
                        // every element produced by getAddress must therefore be a JgjAddrList.
                        Utils.setPinYinAndSort(toSortData, new Utils.PinYinAndSortListener() {
                            @Override
                            public String getSortLetters(Object obj) {
                                return ((JgjAddrList) obj).getSortLetters();
                            }

                            @Override
                            public String getUsername(Object obj) {
                                return ((JgjAddrList) obj).getReal_name();
                            }

                            @Override
                            public void setSortLetters(Object obj, String sortLetters) {
                                ((JgjAddrList) obj).setSortLetters(sortLetters);
                            }

                            @Override
                            public void setPinYin(Object obj, String pinYin) {
                                ((JgjAddrList) obj).setPinYin(pinYin);
                            }

                            @Override
                            public String getPinYin(Object obj) {
                                return ((JgjAddrList) obj).getPinYin();
                            }
                        });
                        // fromCallable in RxJava 2 treats a null return as an error, so a null
                        // address list becomes an empty list here.
                        return null == toSortData ? new ArrayList<>() : toSortData;
                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<JgjAddrList>>() {
            @Override
            public void accept(List<JgjAddrList> jgjAddrLists) throws Exception {
                contactLiveData.postValue(jgjAddrLists);
            }
        }));
    }

    /**
     * Loads the team list for the current project id. On success only a non-null result is posted;
     * on failure an empty list is set, so observers receive either data or an empty list, not
     * null.
     */
    public void loadLaborTeamList(){
        HttpFactory.get().createApi(LaborApiService.class).loadLaborGroupList(getProId(), 1)
                .compose(Transformer.schedulersMain()).subscribe(new DataObserver<List<LaborGroupInfo>>(this, true) {
                    @Override
                    protected void onSuccess(BaseResponse<List<LaborGroupInfo>> response) {
                        if (response != null && response.getResult() != null) {
                            laborGroupLiveData.postValue(response.getResult());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        laborGroupLiveData.setValue(new ArrayList<>());
                    }
                });
    }

    /**
     * 获取个人信息
     */
    public void getPersonalInfo() {
        // Requests one member's details using class type, group id, project id and the uid set
        // through setUid; a failure posts null, while a successful response with no result posts
        // nothing.
        HttpFactory.get().createApi(LaborApiService.class).loadPersonalInfo(getClassType(), getGroupId(), getProId(), getUid())
                .compose(Transformer.schedulersMain()).subscribe(new DataObserver<JgjAddrList>(this, true) {
                    @Override
                    protected void onSuccess(BaseResponse<JgjAddrList> response) {
                        if (response != null && response.getResult() != null) {
                            personalInfoLiveData.postValue(response.getResult());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        personalInfoLiveData.postValue(null);
                    }
                });
    }

    /**
     * 修改个人信息
     */
    public void modifyPersonalInfo(String realName, String idCard, String cardNum, String accountName, String openAccountBank, String contactName, String contactTelephone) {
        ParamHashMap paramHashMap = new ParamHashMap();
        paramHashMap.put("class_type", getClassType());
        paramHashMap.put("group_id", getGroupId());
        paramHashMap.put("uid", getUid());
        paramHashMap.put("real_name", realName);
        paramHashMap.put("pro_id", getProId());
        if (!TextUtils.isEmpty(idCard)) {
            paramHashMap.put("idcard", idCard);
        }
        if (!TextUtils.isEmpty(cardNum)) {
            paramHashMap.put("card_num", cardNum);
        }
        if (!TextUtils.isEmpty(accountName)) {
            paramHashMap.put("account_name", accountName);
        }
        if (!TextUtils.isEmpty(openAccountBank)) {
            paramHashMap.put("open_account_bank", openAccountBank);
        }
        if (!TextUtils.isEmpty(contactName)) {
            paramHashMap.put("contact_name", contactName);
        }
        if (!TextUtils.isEmpty(contactTelephone)) {
            paramHashMap.put("contact_telephone", contactTelephone);
        }
        HttpFactory.get().createApi(LaborApiService.class).modifyPersonalInfo(paramHashMap)
                .compose(Transformer.schedulersMain()).subscribe(new DataObserver<Object>(this, true) {

                    // Any successful response counts as success regardless of its body; only
                    // failures post false.
                    @Override
                    protected void onSuccess(BaseResponse<Object> response) {
                        isSuccess.postValue(true);
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        isSuccess.postValue(false);
                    }
                });
    }

    /**
     * 获取劳务班组成员列表
     */
    public void loadLabourGroupMember() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        HttpFactory.get().createApi(LaborApiService.class).loadLabourGroupMemberList("laborGroup", getLabourGroupId(), getProId())
                .doOnNext(response -> {
                    if (response != null && response.getResult() != null) {
                        Utils.setPinYinAndSort(response.getResult(), new Utils.PinYinAndSortListener<JgjAddrList>() {
                            @Override
                            public String getSortLetters(JgjAddrList obj) {
                                return obj.getSortLetters();
                            }

                            @Override
                            public String getUsername(JgjAddrList obj) {
                                return obj.getReal_name();
                            }

                            @Override
                            public void setSortLetters(JgjAddrList obj, String sortLetters) {
                                obj.setSortLetters(sortLetters);
                            }

                            @Override
                            public void setPinYin(JgjAddrList obj, String pinYin) {
                                obj.setPinYin(pinYin);
                            }

                            @Override
                            public String getPinYin(JgjAddrList obj) {
                                return obj.getPinYin();
                            }
                        });
                    }
                })
                .doOnSubscribe(d -> disposable = d)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DataObserver<List<JgjAddrList>>(this, true) {

                    @Override
                    protected void onSuccess(BaseResponse<List<JgjAddrList>> response) {
                        // A null response or result posts an empty list, so observers never
                        // receive null from this method.
                        if (response != null && response.getResult() != null) {
                            labourMemberLiveData.postValue(response.getResult());
                        } else {
                            labourMemberLiveData.postValue(new ArrayList<>());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        labourMemberLiveData.postValue(new ArrayList<>());
                    }
                });
    }

    /**
     * 操作成员
     * "0" 时提交成员信息 json，"2" 时提交逗号分隔的 uid
     */
    public void operateUser(List<JgjAddrList> uids, String operateType) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.isDisposed();
        }
        ParamHashMap paramHashMap = new ParamHashMap();
        paramHashMap.put("pro_id", getProId());
        paramHashMap.put("group_id", getLabourGroupId());
        paramHashMap.put("class_type", "laborGroup");
        if (uids != null && !uids.isEmpty()) {
            switch (operateType) {
                case "0":
                    paramHashMap.put("user_info", new Gson().toJson(uids));
                    break;
                case "2":
                    int i = 0;
                    StringBuilder stringBuilder = new StringBuilder();
                    // i marks the first element so no leading comma is written: i == 0 appends the
                    // bare uid, later iterations prepend ",".
                    for (JgjAddrList userInfoBean : uids) {
                        stringBuilder.append(i == 0 ? userInfoBean.getUid() : "," + userInfoBean.getUid());
                        i++;
                    }
                    paramHashMap.put("uids", stringBuilder.toString());
                    break;
                default:
                    break;
            }
        }
        paramHashMap.put("operate_type", operateType);
        HttpFactory.get().createApi(LaborApiService.class).operateUser(paramHashMap).compose(Transformer.schedulersMain())
                .doOnSubscribe(d -> LaborTeamViewModel.this.disposable = d)
                .subscribe(new DataObserver<List<JgjAddrList>>(this, false) {
                    @Override
                    protected void onSuccess(BaseResponse<List<JgjAddrList>> response) {
                        if (response != null && response.getResult() != null) {
                            operateUserLiveData.postValue(response.getResult());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        // Failure posts an empty list, while a successful response with a null
                        // result posts nothing at all.
                        operateUserLiveData.postValue(new ArrayList<>());
                    }
                });
    }

    /**
     * 添加成员
     */
    public void addUser(String name, String phone) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.isDisposed();
        }
        ParamHashMap paramHashMap = new ParamHashMap();
        paramHashMap.put("group_id", getLabourGroupId());
        paramHashMap.put("class_type", "laborGroup");
        paramHashMap.put("pro_id", getProId());
        paramHashMap.put("real_name", name);
        paramHashMap.put("telephone", phone);
        HttpFactory.get().createApi(LaborApiService.class).addUser(paramHashMap).compose(Transformer.schedulersMain())
                .doOnSubscribe(d -> disposable = d)
                .subscribe(new DataObserver<JgjAddrList>(this, false) {

                    @Override
                    protected void onSuccess(BaseResponse<JgjAddrList> response) {
                        // Both a missing result and a failure post null, so observers treat null
                        // as the not-added case.
                        if (response != null && response.getResult() != null) {
                            addMemberLiveData.postValue(response.getResult());
                        } else {
                            addMemberLiveData.postValue(null);
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        addMemberLiveData.postValue(null);
                    }
                });
    }




    /**
     * 设置/取消班组长
     */
    public void tagForeman(int isActive, String uId) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.isDisposed();
        }
        ParamHashMap paramHashMap = new ParamHashMap();
        paramHashMap.put("pro_id", getProId());
        paramHashMap.put("group_id", getLabourGroupId());
        paramHashMap.put("class_type", "laborGroup");
        paramHashMap.put("is_active", isActive);
        paramHashMap.put("uid", uId);
        HttpFactory.get().createApi(LaborApiService.class).setTeamLeader(paramHashMap).compose(Transformer.schedulersMain())
                .doOnSubscribe(d -> disposable = d)
                .subscribe(new DataObserver<ResponseDto>(this, true) {

                    @Override
                    protected void onSuccess(BaseResponse<ResponseDto> response) {
                        // Success uses setValue, which requires the main thread that
                        // Transformer.schedulersMain delivers on, while the failure path uses
                        // postValue. Observers see the server status, or 0 when there is no result
                        // or the call failed.
                        if (response != null && response.getResult() != null) {
                            tagSuccessLiveData.setValue(response.getResult().getStatus());
                        } else {
                            tagSuccessLiveData.setValue(0);
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        tagSuccessLiveData.postValue(0);
                    }
                });
    }

    /**
     * Returns a new LiveData on every call, so each caller observes its own merged list instead of
     * a shared field. Null and empty inputs are equivalent; when either side is empty the other is
     * copied and posted straight away without starting a background task.
     */
    public MutableLiveData<List<JgjAddrList>> getAllUserList(ArrayList<JgjAddrList> fromContacts, ArrayList<JgjAddrList> searchContacts){
        MutableLiveData<List<JgjAddrList>> resultLiveData = new MutableLiveData<>();
        if ((null == fromContacts || fromContacts.isEmpty()) && (null == searchContacts || searchContacts.isEmpty())) {
            resultLiveData.postValue(new ArrayList<>());
            return resultLiveData;
        }
        if (null == searchContacts || searchContacts.isEmpty()) {
            resultLiveData.postValue(new ArrayList<>(fromContacts));
            return resultLiveData;
        }
        if (null == fromContacts || fromContacts.isEmpty()) {
            resultLiveData.postValue(new ArrayList<>(searchContacts));
            return resultLiveData;
        }

        // Both inputs are non-empty here. The merge runs on an IO thread, which is why the result
        // is delivered through postValue.
        Disposable disposable = Observable.just(1)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(i -> {
                    // Copies fromContacts and appends each search contact it does not already
                    // contain, compared with equals. Example: from [A, B] and search [B, C] give
                    // [A, B, C]. Each contains call scans the growing copy, so the cost grows with
                    // the product of the two sizes.
                    ArrayList<JgjAddrList> copyFromContacts = new ArrayList<>(fromContacts);
                    for (JgjAddrList jgjAddrList : searchContacts) {
                        if (!copyFromContacts.contains(jgjAddrList)) {
                            copyFromContacts.add(jgjAddrList);
                        }
                    }
                    resultLiveData.postValue(copyFromContacts);
                }, e -> resultLiveData.postValue(new ArrayList<>(fromContacts)));
        // Registers the subscription with the base class under a fixed key, so it is tracked and
        // can be disposed with the view model.
        addDisposable("getAllUserList", disposable);
        return resultLiveData;
    }

}
