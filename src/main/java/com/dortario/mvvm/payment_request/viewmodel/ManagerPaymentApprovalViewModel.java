/*
 * Loads and saves the payment-approval process of one group. initIntentData sets class type, group
 * id, group name and company id from the Intent, falling back to globals.
 * paymentApprovalProcessDetail posts the fetched bean and a node list normalised so that a type-3
 * node comes last. paymentApprovalProcessEdit turns an edited node list into JSON, sends it, and
 * posts the outcome to isSuccess. createBundle and createBundleInner write the same four keys that
 * initIntentData reads, so this state can be handed to another screen. The network callbacks run
 * on io threads and therefore use postValue.
 */
package com.dortario.mvvm.payment_request.viewmodel;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.dortario.constance.GlobalVariable;
import com.dortario.mvvm.payment_request.bean.ApprovalProcessDetailBean;
import com.dortario.network.HttpFactory;
import com.dortario.network.WorkService;
import com.dortario.util.CommonMethod;
import com.torlanex.library.base.utils.LUtils;
import com.torlanex.library.core.base.BaseResponse;
import com.torlanex.library.core.base.BaseViewModel;
import com.torlanex.library.core.http.ParamHashMap;
import com.torlanex.library.core.observer.DataObserver;

import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ManagerPaymentApprovalViewModel extends BaseViewModel {
    /**
     * This is set to true after a successful save and to false on failure. Validation failures in
     * paymentApprovalProcessEdit return before any request and leave it unchanged.
     */
    public MutableLiveData<Boolean> isSuccess = new MutableLiveData<Boolean>();
    public MutableLiveData<ApprovalProcessDetailBean> detailBeanMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<List<ApprovalProcessDetailBean.ApprovalProcessListBean>> listMutableLiveData = new MutableLiveData<>();
    private String classType;
    private String groupId;

    private String groupName;
    private String companyId;

    public ManagerPaymentApprovalViewModel(Application application) {
        super(application);
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getClassType() {
        return classType;
    }

    public void setClassType(String classType) {
        this.classType = classType;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    @Override
    protected void subscribeEvent() {

    }

    public boolean isCompany(){
        return "company".equals(classType);
    }

    public static Bundle createBundle(String groupId, String groupName, String classType, String companyId){
        Bundle bundle = new Bundle();
        bundle.putString("groupId", groupId);
        bundle.putString("groupName", groupName);
        bundle.putString("classType", classType);
        bundle.putString("companyId", companyId);
        return bundle;
    }

    public Bundle createBundleInner(){
        Bundle bundle = new Bundle();
        bundle.putString("groupId", groupId);
        bundle.putString("groupName", groupName);
        bundle.putString("classType", classType);
        bundle.putString("companyId", companyId);
        return bundle;
    }
    public void initIntentData(Intent intent){
        String groupId = intent.getStringExtra("groupId");
        String groupName = intent.getStringExtra("groupName");
        String classType = intent.getStringExtra("classType");
        String companyId = intent.getStringExtra("companyId");
        if (TextUtils.isEmpty(groupId)){
            groupId = GlobalVariable.getGroupId();
        }
        if (TextUtils.isEmpty(groupName)){
            groupName = GlobalVariable.getGroupName();
        }
        // companyId is derived only when the Intent has no class type. For "team" it becomes the
        // global belong-company id; otherwise it becomes groupId, which may itself have come from
        // the globals. If the Intent has a class type but no companyId, companyId stays null.
        if (TextUtils.isEmpty(classType)){
            classType = GlobalVariable.getClassType();
            if (TextUtils.equals("team", classType)) {
                companyId = GlobalVariable.getBelongCompanyId();
            }else {
                companyId = groupId;
            }
        }
        setClassType(classType);
        setGroupId(groupId);
        setGroupName(groupName);
        setCompanyId(companyId);
    }

    public void paymentApprovalProcessDetail() {
        HttpFactory.get().createApi(WorkService.class).paymentApprovalProcessDetail(classType, groupId)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new DataObserver<ApprovalProcessDetailBean>(this, true) {
                    @Override
                    protected void onSuccess(BaseResponse<ApprovalProcessDetailBean> baseResponse) {
                        detailBeanMutableLiveData.postValue(baseResponse.getResult());
                        ApprovalProcessDetailBean approvalProcessDetailBean = baseResponse.getResult();
                        if (null == approvalProcessDetailBean || null == approvalProcessDetailBean.getProcess_list() || approvalProcessDetailBean.getProcess_list().isEmpty()) {
                            listMutableLiveData.postValue(createDefaultList());
                            return;
                        }
                        // The comparator moves type-3 nodes to the end. Collections.sort is
                        // stable, so the other nodes keep their relative order: types [3,1,2]
                        // become [1,2,3].
                        Collections.sort(approvalProcessDetailBean.getProcess_list(), (o1, o2) -> {
                            if (o1.getType() == 3) return 1;

                            if (o2.getType() == 3) return -1;

                            return 0;
                        });
                        // After sorting, a type-3 node would be last if any existed. If the last
                        // node is not type 3, a default type-3 node is appended, so [1,2] becomes
                        // [1,2,3].
                        if (approvalProcessDetailBean.getProcess_list().get(approvalProcessDetailBean.getProcess_list().size() - 1).getType() != 3) {
                            approvalProcessDetailBean.getProcess_list().add(createDefaultList(3));
                        }
                        listMutableLiveData.postValue(approvalProcessDetailBean.getProcess_list());
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        // On failure the screen still receives an editable default list of one
                        // type-1 node and one type-3 node, while the detail is posted as null.
                        detailBeanMutableLiveData.postValue(null);
                        listMutableLiveData.postValue(createDefaultList());
                    }
                });
    }

    /**
     * Each node becomes an object with type, sign_type, object_type and object_ids. A type-1 or
     * type-2 node with no relations shows a notice and returns before any request is made. Only
     * the first such node is reported.
     */
    public void paymentApprovalProcessEdit(Context context, String id,List<ApprovalProcessDetailBean.ApprovalProcessListBean> list) {
        ParamHashMap params = new ParamHashMap();
        params.put("group_id",groupId);
        params.put("class_type", classType);
        JSONArray approvalProcessInfo = new JSONArray();
        for (ApprovalProcessDetailBean.ApprovalProcessListBean item : list) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("type", item.getType());
                // A sign_type of 0 is sent as 1, the same value createDefaultList gives type-1
                // nodes.
                jsonObject.put("sign_type", item.getSign_type() == 0 ? 1 : item.getSign_type());
                jsonObject.put("object_type", item.getObject_type());
                // A node of a type other than 1, 2 or 3 with no relations passes this check and is
                // sent with an empty object_ids.
                if ((null == item.getRelation_list() || item.getRelation_list().isEmpty()) && item.getType() != 3) {
                    if (item.getType() == 1) {
                        CommonMethod.makeNoticeLong(context, "请设置审批人", false);
                        return;
                    } else if (item.getType() == 2) {
                        CommonMethod.makeNoticeLong(context, "请设置抄送人", false);
                        return;
                    }
                }
                JSONArray objectIds = new JSONArray();
                if (null != item.getRelation_list() && null != item.getRelation_list()) {
                    for (ApprovalProcessDetailBean.ApprovalProcessRelationListBean approvalProcessRelationListBean : item.getRelation_list()) {
                        // For object_type 1 each relation's uid is sent; for any other object_type
                        // its object_id is sent.
                        if(item.getObject_type() == 1) {
                            objectIds.put(approvalProcessRelationListBean.getUid());
                        } else {
                            objectIds.put(approvalProcessRelationListBean.getObject_id());
                        }
                    }
                }
                // continue skips the put below, so a type-3 node with no ids is left out of
                // approval_process_info entirely.
                if (objectIds.length() == 0 && item.getType() == 3) {
                    continue;
                }
                jsonObject.put("object_ids", objectIds);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            approvalProcessInfo.put(jsonObject);
        }
        params.put("approval_process_info", approvalProcessInfo.toString());
        // approval_process_id is sent only when a non-empty id is given; otherwise the key is
        // omitted.
        if (!TextUtils.isEmpty(id)) {
            params.put("approval_process_id", id);
        }
        LUtils.d(approvalProcessInfo.toString());
        HttpFactory.get().createApi(WorkService.class).paymentApprovalProcessEdit(params)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new DataObserver<Object>(this, true) {
                    @Override
                    protected void onSuccess(BaseResponse<Object> baseResponse) {
                        isSuccess.postValue(true);
                        showToastUI("保存成功");
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        isSuccess.postValue(false);
                    }
                });
    }

    /**
     * This default list is a type-1 node with sign_type 1 followed by a type-3 node. It is used
     * when the server returns no nodes or the request fails.
     */
    private List<ApprovalProcessDetailBean.ApprovalProcessListBean> createDefaultList() {
        List<ApprovalProcessDetailBean.ApprovalProcessListBean> listBeans = new ArrayList<>();
        listBeans.add(createDefaultList(1));
        listBeans.add(createDefaultList(3));
        return listBeans;
    }

    /**
     * Only type 1 gets sign_type set here; other types keep the bean's default.
     */
    private ApprovalProcessDetailBean.ApprovalProcessListBean createDefaultList(int type) {
        ApprovalProcessDetailBean.ApprovalProcessListBean listBean = new ApprovalProcessDetailBean.ApprovalProcessListBean();
        listBean.setType(type);
        if (type == 1) {
            listBean.setSign_type(1);
        }
        return listBean;
    }
}
