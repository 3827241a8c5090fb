/*
 * Backs the screen that adds people to a company team. It keeps the company, group and class type
 * from the launching intent or bundle in one GroupIdBean. It loads member counts, friends, role
 * lists, company settings, existing members, an add permission and purchase rights, and it submits
 * the chosen people. Each result lands in its own LiveData for the view to observe. When
 * Constance.ENABLE_COMPANY_TEAM_USER_GO is set, saving and loading existing members go through
 * WorkSpaceRepository with RespRoot responses; otherwise saving uses the ApiService endpoint.
 * initGroupIdClassType must run before getPermission, which reads the group id and class type from
 * that bean.
 */
package com.dortario.mvvm.personmanage.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dortario.common.GroupManager;
import com.dortario.common.GroupMemberInfo;
import com.dortario.constance.Constance;
import com.dortario.mvvm.personmanage.bean.GroupNumbersBean;
import com.dortario.mvvm.projectset.beans.AuthorityListResult;
import com.dortario.mvvm.receive_payment.bean.GroupIdBean;
import com.dortario.network.ApiService;
import com.dortario.network.HttpFactory;
import com.dortario.util.GroupHttpRequest;
import com.dortario.util.Utils;
import com.dortario.util.request.CommonHttpRequest;
import com.google.gson.Gson;
import com.torlanex.library.core.base.BaseResponse;
import com.torlanex.library.core.base.BaseViewModel;
import com.torlanex.library.core.common.Transformer;
import com.torlanex.library.core.observer.DataObserver;
import com.torlanex.scaffold.keel.bean.RespRoot;
import com.torlanex.scaffold.keel.transformer.LoadingCountProcessTransformer;
import com.torlanex.scaffold.keel.transformer.SystemExceptionTipsProcessTransformer;
import com.jz.basic.network.ApiManager;
import com.jz.common.repo.CommonCallServiceRepository;
import com.jz.common.utils.LogPrintUtils;
import com.jz.common.utils.WorkspacePermissionUtils;
import com.jz.workspace.bean.CompanyUserNumBean;
import com.jz.workspace.bean.EnterPrisePurchaseRightsBean;
import com.jz.workspace.net.HApiOfOffice;
import com.jz.workspace.repo.WorkSpaceRepository;
import com.jz.workspace.ui.company.bean.DepartmentItemBean;
import com.jz.workspace.ui.companystructure.bean.CompanyUserBean;
import com.lidroid.xutils.exception.HttpException;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SelfAddPersonViewModel extends BaseViewModel {
    /**
     * Receives the save result: the RespRoot data on the repository path, or the whole
     * BaseResponse on the ApiService path.
     */
    public MutableLiveData<Object> success = new MutableLiveData<>();
    private MutableLiveData<GroupManager> companySettingData;
    private final MutableLiveData<EnterPrisePurchaseRightsBean> mCompanyServiceSubscribeInfoMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<List<AuthorityListResult.AuthorityRoleInfo>> authorityListLiveData = new MutableLiveData<>();
    public MutableLiveData<CompanyUserNumBean> authInfoLD = new MutableLiveData<>();
    public MutableLiveData<ArrayList<GroupMemberInfo>> friendListLD = new MutableLiveData<>();
    public MutableLiveData<List<GroupMemberInfo>> memberListExistence = new MutableLiveData<>();
    public MutableLiveData<Boolean> permissionAdd = new MutableLiveData<>();

    /**
     * Filled by initGroupIdClassType. Every id getter below reads from it, so the getters reflect
     * whatever the last intent or bundle carried.
     */
    private final GroupIdBean groupIdBean = new GroupIdBean();

    public LiveData<EnterPrisePurchaseRightsBean> getCompanyServiceSubscribeInfoMutableLiveData() {
        return mCompanyServiceSubscribeInfoMutableLiveData;
    }

    public SelfAddPersonViewModel(Application application) {
        super(application);
    }

    public String getCompanyId() {
        return groupIdBean.getCompanyId();
    }

    public String getGroupName() {
        return groupIdBean.getGroupName();
    }

    public String getGroupId() {
        return groupIdBean.getGroupId();
    }

    public String getClassType() {
        return groupIdBean.getClassType();
    }


    public boolean isCompany() {
        return groupIdBean.isCompany();
    }

    public void initGroupIdClassType(Bundle bundle) {
        groupIdBean.initIntentData(bundle);
    }

    /**
     * A null intent leaves the bean as it was, while the Bundle overload passes its argument
     * straight through.
     */
    public void initGroupIdClassType(Intent intent) {
        if (intent != null) {
            groupIdBean.initIntentData(intent);
        }
    }

    public GroupIdBean getGroupIdBean() {
        return groupIdBean;
    }

    @Override
    protected void subscribeEvent() {

    }

    /**
     * Loads the company's user counts. A missing data field and an error both publish
     * CompanyUserNumBean(0, 0), so observers see zero counts rather than null.
     */
    public void getCompanyAuthInfo(String group_id, String company_id) {
        WorkSpaceRepository repository = new WorkSpaceRepository();
        addDisposable("getCompanyMember" + this, repository.getCompanyMember(company_id, group_id)
                .compose(new LoadingCountProcessTransformer<>(this))
                .subscribe(new Consumer<RespRoot<CompanyUserNumBean>>() {
                    @Override
                    public void accept(RespRoot<CompanyUserNumBean> bean) {
                        if (bean.data == null) {
                            authInfoLD.postValue(new CompanyUserNumBean(0, 0));
                        } else {
                            authInfoLD.postValue(bean.data);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        authInfoLD.postValue(new CompanyUserNumBean(0, 0));
                    }
                })
        );
    }

    /**
     * Hands the request to GroupHttpRequest and casts the result to a member list. A failure
     * publishes nothing, so friendListLD keeps its previous value.
     */
    public void getFriendList(Activity activity, String company_id, String class_type) {
        GroupHttpRequest.getFriendList(activity, company_id, class_type, new CommonHttpRequest.CommonRequestCallBack() {
            @Override
            public void onSuccess(Object result) {
                ArrayList<GroupMemberInfo> friendBeanList = (ArrayList<GroupMemberInfo>) result;
                friendListLD.setValue(friendBeanList);
            }

            @Override
            public void onFailure(HttpException ex, String res) {

            }
        });
    }

    public void saveAddPerson(String companyId, String groupId, List<GroupNumbersBean> listBeans, String project_id, String level_name, String staff_type, String orgJson, String groupDepartmentId, String positionName) {
        if (Constance.ENABLE_COMPANY_TEAM_USER_GO) {
            // Repository path: postCompanyListMember converts the selected people, with
            // groupDepartmentId as the department and a null type. The return stops the ApiService
            // endpoint from also being called.
            addDisposable("getCompanyMember" + this, postCompanyListMember(companyId, groupId, listBeans, groupDepartmentId, null)
                    .compose(new LoadingCountProcessTransformer<>(this))
                    .compose(SystemExceptionTipsProcessTransformer.createCom(this))
                    .subscribe(new Consumer<RespRoot<Object>>() {
                        @Override
                        public void accept(RespRoot<Object> bean) {
                                success.postValue(bean.data);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) {
                            LogPrintUtils.e(throwable);
                        }
                    })
            );
            return;
        }
        // ApiService path: the people go as one JSON array built by Gson, together with the
        // project, level, staff type, org JSON, department and position.
        HttpFactory.get().createApi(ApiService.class)
                .addGroupPerson(companyId, groupId, new Gson().toJson(listBeans), project_id, level_name, staff_type, orgJson, groupDepartmentId, null, positionName)
                .compose(Transformer.schedulersMain())
                .subscribe(new DataObserver<Object>(this, true) {
                    @Override
                    protected void onSuccess(BaseResponse<Object> response) {
                        success.setValue(response);
                    }

                    @Override
                    protected void onFailure(Throwable e) {

                    }
                });
    }

    /**
     * Starts two independent requests: the company setting every time, and the member list only
     * when the repository flag is on. Their results reach separate LiveData in no fixed order.
     */
    public void requestCompanySetting(String classType, String companyId, DepartmentItemBean departmentItemBean) {
        HttpFactory.get().createApi(ApiService.class)
                .companySetting(classType, companyId).compose(Transformer.schedulersMain())
                .subscribe(new DataObserver<GroupManager>(this, true) {
                               @Override
                               protected void onSuccess(BaseResponse<GroupManager> response) {
                                   getCompanySettingData().setValue(response.getResult());
                               }

                               @Override
                               protected void onFailure(Throwable e) {

                               }
                           }
                );
        if(Constance.ENABLE_COMPANY_TEAM_USER_GO) {
            addDisposable("getCompanyListMember" + SelfAddPersonViewModel.this,
                    new WorkSpaceRepository().getCompanyListMember(classType, companyId, true)
                            .compose(new LoadingCountProcessTransformer<>(SelfAddPersonViewModel.this))
                            .compose(SystemExceptionTipsProcessTransformer.createCom(SelfAddPersonViewModel.this))
                            .map(list -> {
                                //筛选
                                int departmentId = 0;
                                // The department id comes from the bean. A null bean or a missing,
                                // empty or non-numeric id leaves it at 0, which turns the filter
                                // off.
                                if(departmentItemBean != null && !TextUtils.isEmpty(departmentItemBean.getId())) {
                                    try{
                                        departmentId = Integer.parseInt(departmentItemBean.getId());
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                                // A member is kept when it lists no departments or includes this
                                // one. For department 12, ids [3, 12] and [] stay, while [5] is
                                // dropped.
                                if(departmentId > 0) {
                                    int finalDepartmentId = departmentId;
                                    list = Utils.filter(list, bean-> {
                                        List<Integer> ids = bean.getDepartment_ids();
                                        return ids == null ||ids.isEmpty() || ids.contains(finalDepartmentId);
                                    });
                                }
                                // Each remaining member becomes a GroupMemberInfo tagged with
                                // companyId. An error anywhere in the chain posts an empty list
                                // instead of null.
                                return Utils.map(list, member->GroupMemberInfo.createGroupMemberInfo(member, companyId));
                            }).subscribe(beans -> getCompanyMemberData().postValue(beans),
                            throwable -> getCompanyMemberData().postValue(new ArrayList<>())));
        }

    }

    public void getAuthorityGroupList(String companyId, String groupId) {
        HttpFactory.get().createApi(ApiService.class).getAuthorityAllGroupList(companyId, groupId).compose(Transformer.schedulersMain())
                .subscribe(new DataObserver<AuthorityListResult>(this, true) {
                    @Override
                    protected void onSuccess(BaseResponse<AuthorityListResult> response) {
                        // A missing response, result or list is published as null, the same as a
                        // failure.
                        if (response != null && response.getResult() != null && response.getResult().getList() != null) {
                            authorityListLiveData.setValue(response.getResult().getList());
                        } else {
                            authorityListLiveData.setValue((List<AuthorityListResult.AuthorityRoleInfo>) null);
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        authorityListLiveData.setValue((List<AuthorityListResult.AuthorityRoleInfo>) null);
                    }
                });
    }

    /**
     * Created on first access. The company-setting observer writes through this getter, so the
     * view and the request share one instance.
     */
    public MutableLiveData<GroupManager> getCompanySettingData() {
        if (companySettingData == null) {
            companySettingData = new MutableLiveData<>();
        }
        return companySettingData;
    }

    /**
     * Returns the existing-member LiveData, creating it if the field is null. The member load in
     * requestCompanySetting posts its results through here.
     */
    public MutableLiveData<List<GroupMemberInfo>> getCompanyMemberData() {
        if(memberListExistence == null) {
            memberListExistence = new MutableLiveData<>();
        }
        return memberListExistence;
    }

    /**
     * Same create-if-null pattern for the role list that getAuthorityGroupList publishes.
     */
    public MutableLiveData<List<AuthorityListResult.AuthorityRoleInfo>> getAuthorityListLiveData() {
        if (authorityListLiveData == null) {
            authorityListLiveData = new MutableLiveData<>();
        }
        return authorityListLiveData;
    }

    /***
     * 公司添加团队成员
     */
    public static Observable<RespRoot<Object>> postCompanyListMember(String companyId, String teamId, List<GroupNumbersBean> listBeans, String project_id, String type) {
        // Maps each chosen person to a CompanyUserBean. A numeric uid becomes the id, while a
        // blank or unparsable uid leaves the id unset. is_demand equal to 1 marks the person as a
        // manager.
        List<CompanyUserBean> companyUserBeans = Utils.map(listBeans, member-> {
            CompanyUserBean userBean = new CompanyUserBean();
            try{
                if(!TextUtils.isEmpty(member.getUid())) {
                    userBean.setId(Integer.parseInt(member.getUid()));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            userBean.setName(member.getReal_name());
            userBean.setPhone(member.getTelephone());
            userBean.setIs_manager(member.getIs_demand() == 1);
            return userBean;
        });
        // project_id is read as a department id. Empty or "0" sends no department list, "7" sends
        // [7], and a non-numeric value makes Integer.parseInt throw here before any request is
        // built.
        int departmentId = 0;
        if(!TextUtils.isEmpty(project_id)) {
            departmentId = Integer.parseInt(project_id);
        }
        return new WorkSpaceRepository().postCompanyListMember(companyId, teamId,
                null, departmentId==0? null:Collections.singletonList(departmentId), companyUserBeans, type);
    }

    /**
     * Passes straight to the repository, with departmentId moved ahead of roleType and userId in
     * the argument order.
     */
    public static Observable<RespRoot<Object>> addProjectMemberSimple(String companyId, String teamId, String userId, String roleType, String departmentId) {
        return new WorkSpaceRepository().addProjectMemberSimple(companyId, teamId, departmentId, roleType, userId);
    }

    /**
     * Resolves the enterprise id from the stored group id and class type. It then posts whether
     * that id holds the organization-structure_read permission.
     */
    public void getPermission() {
        addDisposable("getPermission" + this, CommonCallServiceRepository.getEidForApi(getGroupId(), getClassType()).subscribe(new Consumer<String>() {
            @Override
            public void accept(String eid) {
                boolean permission = WorkspacePermissionUtils.getPermissionForEid(eid, "organization-structure_read");
                permissionAdd.postValue(permission);
            }
        }));
    }

    /**
     * Resolves the enterprise id from the given class type and company id, then fetches purchase
     * rights for it on the io scheduler. It posts the data, or null on any error, using postValue
     * because delivery stays on a background thread.
     */
    public void getEnterprisePurchaseRights(String classType, String companyId) {

        CommonCallServiceRepository.getEidForApi(classType, companyId)
                .flatMap(eid -> ApiManager.getAnnotationApiService(HApiOfOffice.class).getEnterprisePurchaseRights(eid).subscribeOn(Schedulers.io()))
                .observeOn(Schedulers.io())
                .compose(SystemExceptionTipsProcessTransformer.createCom(this))
                .subscribe(
                        bean -> mCompanyServiceSubscribeInfoMutableLiveData.postValue(bean.data),
                        throwable -> mCompanyServiceSubscribeInfoMutableLiveData.postValue(null)
                );
    }
}
