/*
 * Carries a workspace group's identity between screens as Bundle or Intent extras under the KEY_
 * constants. The createBundle overloads build launch arguments, initIntentData loads them and
 * rejects an empty class type or group id, createBundleInner snapshots every field for saved
 * state, and checkIntent refills a recreated intent from that snapshot. The company id is fetched
 * through an ARouter service on first request for "team" groups.
 */
package com.jz.workspace.bean;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jz.common.i.IGroupDiscussionInfoProvider;
import com.jz.common.utils.LogPrintUtils;

import java.io.Serializable;

public class WorkSpaceGroupIdBean implements Serializable {
    private String groupId;

    private String classType;
    private String companyId;
    private String groupName;
    private String proId;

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
        // Only a null id with class type "team" triggers the lookup, and a non-null answer is
        // cached; a null answer stays null, so the next call asks again. Other class types return
        // whatever was set.
        if (companyId == null) {
            if ("team".equals(classType)) {
                IGroupDiscussionInfoProvider discussionInfoProvider = (IGroupDiscussionInfoProvider)
                        ARouter.getInstance().navigation(IGroupDiscussionInfoProvider.class);
                companyId = discussionInfoProvider.getCompanyId(groupId, classType);
            }
        }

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

    public boolean isCompany() {
        // Exact, case-sensitive match; "team" and any other value give false.
        return "company".equals(getClassType());
    }

    public String getProId() {
        return proId;
    }

    public void setProId(String proId) {
        this.proId = proId;
    }

    /**
     * Each overload writes only its own keys, so the reader gets null for the rest; the
     * two-argument one leaves name, company id and proId unset.
     */
    public static Bundle createBundle(String groupId, String groupName, String classType, String companyId) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_GROUP_ID, groupId);
        bundle.putString(KEY_GROUP_NAME, groupName);
        bundle.putString(KEY_CLASS_TYPE, classType);
        bundle.putString(KEY_COMPANY_ID, companyId);
        return bundle;
    }

    public static Bundle createBundle(String groupId, String classType, String proId) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_GROUP_ID, groupId);
        bundle.putString(KEY_CLASS_TYPE, classType);
        bundle.putString(KEY_PRO_ID, proId);
        return bundle;
    }


    public static Bundle createBundle(String groupId, String classType) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_GROUP_ID, groupId);
        bundle.putString(KEY_CLASS_TYPE, classType);
        return bundle;
    }

    /**
     * Writes the companyId field directly rather than calling getCompanyId, so a lookup not yet
     * done is saved as null.
     */
    public Bundle createBundleInner() {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_GROUP_ID, groupId);
        bundle.putString(KEY_GROUP_NAME, groupName);
        bundle.putString(KEY_CLASS_TYPE, classType);
        bundle.putString(KEY_COMPANY_ID, companyId);
        bundle.putString(KEY_PRO_ID, proId);
        return bundle;
    }

    public void initIntentData(Intent intent) {
        String groupId = intent.getStringExtra(KEY_GROUP_ID);
        String groupName = intent.getStringExtra(KEY_GROUP_NAME);
        String classType = intent.getStringExtra(KEY_CLASS_TYPE);
        // The company id extra is held in proId and the proId extra in proId1; each reaches its
        // matching setter below.
        String proId = intent.getStringExtra(KEY_COMPANY_ID);
        String proId1 = intent.getStringExtra(KEY_PRO_ID);

        // Both checks run before any setter, so rejected input leaves the old field values
        // untouched.
        if (TextUtils.isEmpty(classType)) throw new RuntimeException("classType is null ");
        if (TextUtils.isEmpty(groupId)) throw new RuntimeException("groupId is null ");

        setClassType(classType);
        setGroupId(groupId);
        setGroupName(groupName);
        setCompanyId(proId);
        setProId(proId1);
    }

    public void initIntentData(Bundle intent) {
        String groupId = intent.getString(KEY_GROUP_ID);
        String groupName = intent.getString(KEY_GROUP_NAME);
        String classType = intent.getString(KEY_CLASS_TYPE);
        String proId = intent.getString(KEY_COMPANY_ID);
        String proId1 = intent.getString(KEY_PRO_ID);


        if (TextUtils.isEmpty(classType)) throw new RuntimeException("classType is null ");
        if (TextUtils.isEmpty(groupId)) throw new RuntimeException("groupId is null ");
        setClassType(classType);
        setGroupId(groupId);
        setGroupName(groupName);
        setCompanyId(proId);
        setProId(proId1);
    }


    /**
     * Keys shared by every bundle builder, both readers and checkIntent; changing one breaks round
     * trips with bundles already saved.
     */
    public static final String KEY_GROUP_ID = "groupId";
    public static final String KEY_GROUP_NAME = "groupName";
    public static final String KEY_CLASS_TYPE = "classType";
    public static final String KEY_COMPANY_ID = "companyId";
    public static final String KEY_PRO_ID = "proId";

    public static void checkIntent(Intent currentIntent, Bundle savedBundle) {
        // Only group id and class type are repaired, and only when empty in the current intent;
        // the other extras keep their intent values. The flag only triggers an error log of the
        // saved bundle.
        boolean isNotOK = false;
        if (TextUtils.isEmpty(currentIntent.getStringExtra(KEY_GROUP_ID))) {
            isNotOK = true;
            currentIntent.putExtra(KEY_GROUP_ID, savedBundle.getString(KEY_GROUP_ID));
        }
        if (TextUtils.isEmpty(currentIntent.getStringExtra(KEY_CLASS_TYPE))) {
            isNotOK = true;
            currentIntent.putExtra(KEY_CLASS_TYPE, savedBundle.getString(KEY_CLASS_TYPE));
        }
        if (isNotOK) {
            LogPrintUtils.e("checkIntent groupId or classType is null , bundle :", savedBundle);
        }
    }
}
