/*
 * Message object for the event bus that carries one picked value back to the add-purchase flow.
 * Each constructor stores a type plus exactly one payload: a member, a cooperator, a material
 * list, a single material or a contact. The other payload fields stay null. A receiver reads
 * getType() to decide which getter holds data.
 */
package com.dortario.mvvm.materialpurchase.eventbus;

import com.dortario.common.GroupMemberInfo;
import com.dortario.mvvm.contract.bean.ContactInfo;
import com.dortario.mvvm.cooperator.bean.CooperatorDataBean;
import com.dortario.mvvm.materialpurchase.bean.MaterialDataBean;

import java.util.List;

public class EventBusAddMaterialPurchase {

    /**
     * The only field that every constructor sets; its values are agreed between sender and
     * receiver, not defined here.
     */
    private int type;
    private GroupMemberInfo memberInfo;
    private CooperatorDataBean cooperatorData;
    private List<MaterialDataBean> materialDataList;
    private MaterialDataBean materialData;
    private ContactInfo contactBean;

    /**
     * The five constructors differ only in payload class, so passing a bare null as the second
     * argument is ambiguous and will not compile without a cast.
     */
    public EventBusAddMaterialPurchase(int type, GroupMemberInfo memberInfo) {
        this.type = type;
        this.memberInfo = memberInfo;
    }

    public EventBusAddMaterialPurchase(int type, CooperatorDataBean cooperatorData) {
        this.type = type;
        this.cooperatorData = cooperatorData;
    }

    /**
     * Stores the caller's list reference as given, so later changes to that list are visible to
     * the receiver.
     */
    public EventBusAddMaterialPurchase(int type, List<MaterialDataBean> materialDataList) {
        this.type = type;
        this.materialDataList = materialDataList;
    }

    public EventBusAddMaterialPurchase(int type, MaterialDataBean materialData) {
        this.type = type;
        this.materialData = materialData;
    }

    public EventBusAddMaterialPurchase(int type, ContactInfo contactBean) {
        this.type = type;
        this.contactBean = contactBean;
    }

    public int getType() {
        return type;
    }

    /**
     * Setters allow payloads to be added after construction, so one instance can end up carrying
     * more than one payload even though no constructor does that.
     */
    public void setType(int type) {
        this.type = type;
    }

    public GroupMemberInfo getMemberInfo() {
        return memberInfo;
    }

    public void setMemberInfo(GroupMemberInfo memberInfo) {
        this.memberInfo = memberInfo;
    }

    public CooperatorDataBean getCooperatorData() {
        return cooperatorData;
    }

    public void setCooperatorData(CooperatorDataBean cooperatorData) {
        this.cooperatorData = cooperatorData;
    }

    public List<MaterialDataBean> getMaterialDataList() {
        return materialDataList;
    }

    public void setMaterialDataList(List<MaterialDataBean> materialDataList) {
        this.materialDataList = materialDataList;
    }

    public MaterialDataBean getMaterialData() {
        return materialData;
    }

    public void setMaterialData(MaterialDataBean materialData) {
        this.materialData = materialData;
    }

    public ContactInfo getContactBean() {
        return contactBean;
    }

    public void setContactBean(ContactInfo contactBean) {
        this.contactBean = contactBean;
    }
}
