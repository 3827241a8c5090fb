/*
 * Base screen for showing or editing one unit. It reads its unit type, optional unit and
 * class/group ids from the launch intent. From these it works out the numeric `type`, the `showId`
 * of the unit being edited, and a display name. Subclasses open through `startBase` (type bean
 * plus unit) or `startForChoose` (numeric unit type, launched for a result). `preActive` then runs
 * `initIntent`, which pushes class type and group id into the view model before any subclass
 * setup.
 */
package com.dortario.mvvm.unitinfo.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dortario.mvvm.unitinfo.bean.UnitListBean;
import com.dortario.mvvm.unitinfo.bean.UnitTypeBean;
import com.dortario.mvvm.unitinfo.viewmodel.CompanyInformationViewModel;
import com.torlanex.library.core.base.BaseActivity;

public abstract class CompanyInfoBase<VB extends ViewBinding> extends BaseActivity<VB, CompanyInformationViewModel> {

    //甲方单位
    public static final int TYPE_A = 1;
    //供应商
    public static final int TYPE_SUPPORT = 2;
    //我方单位
    public static final int TYPE_OUR = 3;
    protected String showId = "";
    protected int type = 0;
    protected int unitType = 0;
    public UnitTypeBean typeBean = null;
    public UnitListBean unitBean = null;
    public static final String SELECT_GROUP_ID = "SELECT_GROUP_ID";
    public String selectGroupId;
    private String classType;
    private String groupId;

    /**
     * Puts no "unit_type" extra, so `initIntent` reads -1 and `type` comes from `typeBean`.
     */
    protected static void startBase(Context context, String path, UnitTypeBean typeBean, UnitListBean unitBean, String classType, String groupId) {
        ARouter.getInstance().build(path)
                .withSerializable("BEAN", typeBean)
                .withSerializable("BEAN1", unitBean)
                .withString("class_type", classType)
                .withString("group_id", groupId)
                .navigation(context);
    }

    /**
     * Puts no "BEAN" extra, so `typeBean` stays null and `type` and `getTypeName` come from
     * `unitType`. The screen is started for a result with request code 322, which the calling
     * activity must match.
     */
    public static void startForChoose(Activity context, String path, int unitType, UnitListBean unitBean, String classType, String groupId, String selectGroupId) {
        ARouter.getInstance().build(path)
                .withInt("unit_type", unitType)
                .withSerializable("BEAN1", unitBean)
                .withString("class_type", classType)
                .withString("group_id", groupId)
                .withString(SELECT_GROUP_ID, selectGroupId)
                .navigation(context, 322);
    }

    @Override
    protected void preActive() {
        initIntent(getIntent());
    }

    /**
     * `typeBean`, `unitType` and `unitBean` come from the `intent` argument. `classType`,
     * `groupId` and `selectGroupId` are always read from `getIntent()`.
     */
    public void initIntent(Intent intent) {
        typeBean = (UnitTypeBean) intent.getSerializableExtra("BEAN");
        unitType = intent.getIntExtra("unit_type", -1);
        unitBean = (UnitListBean) intent.getSerializableExtra("BEAN1");
        classType = getIntent().getStringExtra("class_type");
        groupId = getIntent().getStringExtra("group_id");
        selectGroupId = getIntent().getStringExtra(SELECT_GROUP_ID);
        initIntentValue();

    }

    /**
     * Needs `mViewModel` to exist already. A positive `unitType` overrides the type bean's id:
     * with bean id 1 and `unitType` 2, `type` ends as 2.
     */
    protected void initIntentValue() {
        if (typeBean != null) {
            type = typeBean.getId();
        }
        if (unitType > 0) {
            type = unitType;
        }
        if (unitBean != null) {
            // A unit id of 0 leaves `showId` empty, so `isEdit` is false. An id of 17 gives "17"
            // and `isEdit` is true.
            showId = unitBean.getId() == 0 ? "" : String.valueOf(unitBean.getId());
        }
        mViewModel.setClassType(getClassType());
        mViewModel.setGroupId(getGroupId());
    }

    protected String getClassType() {
        return classType;
    }

    protected String getGroupId() {
        return groupId;
    }

    protected boolean isEdit() {
        return !TextUtils.isEmpty(showId);
    }

    /**
     * A present `typeBean` always wins. Otherwise `type` is matched against the three constants,
     * and any other value gives an empty name.
     */
    public String getTypeName() {
        if (typeBean != null) {
            return typeBean.getType_name();
        } else if (type == TYPE_A)
            return "甲方单位";
        else if (type == TYPE_SUPPORT)
            return "供应商";
        else if (type == TYPE_OUR)
            return "我方单位";
        return "";
    }
}
