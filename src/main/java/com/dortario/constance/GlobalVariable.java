/*
 * Holds the organisation the user is working in as static, process-wide state: class type, group
 * id and the full GroupDiscussionInfo. saveProjectCompanyInfo sets these fields at once and writes
 * the info in the background to a FastKV store and to a JSON entry in DataStoreProxy.
 * getNativeGroupInfo reads it back lazily, trying FastKV first and then the JSON.
 * pushTempGroupDiscussionInfo and popTempDiscussionInfo switch organisation in memory only,
 * keeping the pre-push info in sGroupDiscussionInfoBkp, which several getters read while a push is
 * active.
 */
package com.dortario.constance;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.ImageView;

import com.dortario.common.GroupDiscussionInfo;
import com.dortario.fastkv.GroupInfoEncoder;
import com.dortario.util.GlideUtils;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.base.utils.LUtils;
import com.torlanex.library.base.utils.TimesUtils;
import com.jz.basic.datastore.DataStoreProxy;
import com.jz.common.di.GsonPointKt;
import com.jz.common.utils.FastKVDelegate;

import io.fastkv.FastKV;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

/**
 * 公司  项目 班组管理
 */
public class GlobalVariable {
    /**
     * Starts as company until info is saved or loaded; it can become null if the info has no class
     * type, which the getter turns into "".
     */
    private static String classType = "company";

    /** 当前所在的组织信息 **/
    private static GroupDiscussionInfo currentInfo,currentInfoEmpty;

    private static String groupId = "";

    /**
     * Info in effect before the temporary push; null means no push is active.
     */
    private static GroupDiscussionInfo sGroupDiscussionInfoBkp;

    private static void backupProjectCompanyInfo() {

    }

    /**
     * The fields change at once on the caller's thread while both writes run later on the io
     * scheduler, so the stored copy lags. Saving leaves any backup in place, so a later pop
     * replaces this info with it.
     */
    public static void saveProjectCompanyInfo(final GroupDiscussionInfo info) {
        if (info == null){
            return;
        }
        Observable.just(info)
                .subscribeOn(Schedulers.io())
                .doOnNext(groupDiscussionInfo -> {
                    // Both stores get the same info, as JSON and through GroupInfoEncoder, so
                    // getNativeGroupInfo can fall back to the JSON when FastKV has nothing.
                    String jsonStr = GsonPointKt.getGson().toJson(info);
                    DataStoreProxy.instance().putValueSync("save_current_group_info", jsonStr, "jlongg");

                    // A new FastKVDelegate is built on each save; a null FastKV skips only this
                    // write.
                    FastKVDelegate fastKVDelegate = new FastKVDelegate("current_group_info", new FastKV.Encoder[]{GroupInfoEncoder.instance()});
                    FastKV fastKV = fastKVDelegate.getFastKv();
                    if (fastKV != null){
                        fastKV.putObject("save_current_group_info", groupDiscussionInfo, GroupInfoEncoder.instance());
                    }
                }).subscribe();
        classType = info.getClass_type();
        groupId = info.getGroup_id();
        currentInfo = info;

    }

    /**
     * Drops the backup without restoring it, so the pushed info stays current and a later pop
     * returns null.
     */
    public static void reset(){
        sGroupDiscussionInfoBkp = null;
    }
    /**
     * 临时push进去一个project_company
     */
    public static void pushTempGroupDiscussionInfo(final GroupDiscussionInfo info) {
        if (info == null){
            return;
        }
        // For a team, fills whichever company id is empty or "0" from the other: belong "0" and
        // company "12" both become "12". The check uses the class type from before the push and
        // changes the caller's object.
        if( TextUtils.equals(classType, "team") ) {
            String belongCompanyId = info.getBelong_company_id();
            String companyId = info.getCompany_id();
            if( TextUtils.isEmpty(belongCompanyId) || TextUtils.equals(belongCompanyId,"0")) {
                info.setBelong_company_id(companyId);
            }else if( TextUtils.isEmpty(companyId) || TextUtils.equals(companyId, "0")) {
                info.setCompany_id(belongCompanyId);
            }
        }

        // Pushing the organisation that is already current changes nothing and stores no backup.
        if( TextUtils.equals(info.getGroup_id(), getGroupId()) && TextUtils.equals(info.getClass_type(), getClassType())) {
            return;
        }

        // Only the first push keeps a backup; a second push before a pop replaces currentInfo but
        // not the backup, so one pop goes straight back to the original.
        if( null==sGroupDiscussionInfoBkp) {
            sGroupDiscussionInfoBkp = currentInfo;
        }

        classType = info.getClass_type();
        groupId = info.getGroup_id();
        currentInfo = info;
    }

    /**
     * 恢复到push前的状态
     */
    public static GroupDiscussionInfo popTempDiscussionInfo() {
        // Returns the pushed info being replaced, or null with nothing changed when no push is
        // active.
        if( null == sGroupDiscussionInfoBkp) {
            return null;
        }

        GroupDiscussionInfo temp = currentInfo;
        classType = sGroupDiscussionInfoBkp.getClass_type();
        groupId = sGroupDiscussionInfoBkp.getGroup_id();
        currentInfo = sGroupDiscussionInfoBkp;
        sGroupDiscussionInfoBkp = null;

        return temp;
    }

    public static GroupDiscussionInfo getCurrentInfo() {
        // Loads stored info on first use; with none, the shared empty object is returned.
        if (currentInfo == null){
            currentInfo = getNativeGroupInfo();
        }
        if (currentInfo == null){
            if (currentInfoEmpty == null){
                currentInfoEmpty = new GroupDiscussionInfo();
            }
            return currentInfoEmpty;
        }
        currentInfoEmpty = null;
        return currentInfo;
    }

    public static String getClassType() {
        // Loading here also overwrites classType and groupId with the stored values.
        if (currentInfo == null){
            currentInfo = getNativeGroupInfo();
        }
        return  (classType == null) ? "" : classType;
    }

    public static String getGroupId() {
        if (currentInfo == null){
            currentInfo = getNativeGroupInfo();
        }
        return  (groupId == null) ? "" : groupId;
    }

    //获取所属公司Id
    public static String getBelongCompanyId() {
        if( currentInfo == null) {
            currentInfo = getNativeGroupInfo();
        }

        if (currentInfo == null){
            return "";
        }
        return currentInfo.getBelong_company_id();
    }

    //获取真实的公司Id，班组取所属公司Id
    public static String getCurrCompanyId() {
        // During a push the answer comes from the backup, so it stays the company of the
        // organisation entered before the push.
        if( null != sGroupDiscussionInfoBkp) {
            return TextUtils.equals("team", sGroupDiscussionInfoBkp.getClass_type()) ? sGroupDiscussionInfoBkp.getBelong_company_id() : sGroupDiscussionInfoBkp.getGroup_id();
        }

        // A team gives its belong_company_id, any other type its group_id: a team with
        // belong_company_id 5 returns "5".
        return TextUtils.equals("team", getClassType()) ? getBelongCompanyId() : getGroupId();
    }

    // The organisation the workspace entered (with its company's purchase state): while a temporary
    // push is active, the one saved before the push, as getCurrCompanyId reads it.
    public static GroupDiscussionInfo getWorkspaceInfo() {
        return null != sGroupDiscussionInfoBkp ? sGroupDiscussionInfoBkp : getCurrentInfo();
    }

    //获取班组所属公司名字
    public static String getBelongCompanyName() {
        // With no info this reads the empty placeholder, which yields "" unless its fields are
        // set.
        GroupDiscussionInfo currentInfo = getCurrentInfo();
        String belongCompanyName = currentInfo.getBelong_company_name();
        if (!TextUtils.isEmpty(belongCompanyName)){
            return belongCompanyName;
        }
        if ((currentInfo.getCompany_auth_info()) != null){
            return currentInfo.getCompany_auth_info().getGroup_name();
        }
        return "";
    }

    public static String getProId() {
        // This getter and those below read currentInfo directly without loading stored info, so
        // before any load they return null, "" or false.
        return currentInfo != null ? currentInfo.getPro_id(): null;
    }

    public static String getGroupName() {
        return (currentInfo != null && !TextUtils.isEmpty(currentInfo.getGroup_name())) ?
                currentInfo.getGroup_name(): "";
    }

    public static String getPro_name() {
        return (currentInfo != null && !TextUtils.isEmpty(currentInfo.getPro_name())) ?
                currentInfo.getPro_name(): "";
    }

    public static String getCreateTime() {
        // A create_time of 0 counts as unset and gives "".
        return (currentInfo != null && !(currentInfo.getCreate_time()==0)) ?
                TimesUtils.strToDateLong(currentInfo.getCreate_time()): "";
    }

    public static String getCreatorName() {
        return (currentInfo != null && !TextUtils.isEmpty(currentInfo.getCreater_name())) ?
                currentInfo.getCreater_name(): "";
    }

    public static boolean isCompany(){
        return TextUtils.equals(getClassType(),"company");
    }

    public static void loadCompanyLogo(Activity activity,String group_logo, ImageView imageView) {
        // An empty logo URL falls back to the local no_company_logo drawable.
        if (!TextUtils.isEmpty(group_logo)){
            GlideUtils.loadGlideJgjNetUrlForImage(activity, group_logo, imageView);
        }else{
            GlideUtils.loadGlideJgjLocalUrlForImage(activity, R.drawable.no_company_logo, imageView);
        }
    }

    public static boolean beLongToPersonGroup(){
        // True only for a belong_company_id of exactly "0"; null or empty gives false.
        return currentInfo != null && "0".equals(currentInfo.getBelong_company_id());
    }

    public static boolean isCreateOrAdmin(){
        // Only real roles 2 and 3 give true.
        return currentInfo != null && (currentInfo.getReal_role() == 2 || currentInfo.getReal_role() == 3);
    }

    /**
     * Sets classType and groupId as a side effect but not currentInfo, which callers assign from
     * the result; the check inside the lock returns early if currentInfo was set meanwhile.
     */
    private static synchronized GroupDiscussionInfo getNativeGroupInfo(){
        if (currentInfo!=null){
            return currentInfo;
        }

        long startTime = System.currentTimeMillis();
        LUtils.e("GlobalVariable startTime",System.currentTimeMillis());

        GroupDiscussionInfo groupDiscussionInfo = null;
        FastKVDelegate fastKVDelegate = new FastKVDelegate("current_group_info", new FastKV.Encoder[]{GroupInfoEncoder.instance()});
        FastKV fastKV = fastKVDelegate.getFastKv();

        if (fastKV != null){
            // The FastKV entry wins; the JSON is read only when FastKV is unavailable or holds
            // nothing.
            groupDiscussionInfo = (GroupDiscussionInfo) fastKV.getObject("save_current_group_info");
            if (groupDiscussionInfo!=null){
                LUtils.e("GlobalVariable totalTime",System.currentTimeMillis() - startTime);
                classType = groupDiscussionInfo.getClass_type();
                groupId = groupDiscussionInfo.getGroup_id();
                return groupDiscussionInfo;
            }
        }

        String groupInfoJsonStr = DataStoreProxy.instance().getValue("save_current_group_info", "", "jlongg");
        if (!TextUtils.isEmpty(groupInfoJsonStr)){
            // A parse failure is printed and leaves null, so callers treat it like no stored info.
            try {
                groupDiscussionInfo = GsonPointKt.getGson().fromJson(groupInfoJsonStr, GroupDiscussionInfo.class);
                if (groupDiscussionInfo!=null){
                    classType = groupDiscussionInfo.getClass_type();
                    groupId = groupDiscussionInfo.getGroup_id();
                }
            } catch (Exception e){
                e.printStackTrace();
            }
            LUtils.e("GlobalVariable totalTime",System.currentTimeMillis() - startTime);
        }

        // Null when neither store holds usable info.
        return groupDiscussionInfo;
    }
}
