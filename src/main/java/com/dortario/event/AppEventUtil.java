/*
 * A lazily created singleton maps the visible screen to a tracking page path and sends open,
 * close, visit and click events through Meerkat. Creating the instance registers a process
 * lifecycle observer, so app foreground and background transitions fire open_app and close_app,
 * each stamped with the page resolved from the top activity. Page resolution builds a key from the
 * activity or current fragment class name plus a suffix, then looks it up in a fixed table. The
 * suffix comes from the saved conversation-list type, the global class type or the detail tab. The
 * other event helpers call initialize() and reuse visitPageCommon and clickButtonCommon.
 */
package com.dortario.event;

import android.app.Activity;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.dortario.activity.AppMainActivity;
import com.dortario.application.UclientApplication;
import com.dortario.bean.convr.ConvrListInfo;
import com.dortario.constance.GlobalVariable;
import com.dortario.contact.fragment.ContactFragment;
import com.dortario.fragment.FindWorkFragment;
import com.dortario.fragment.MineNewFragment;
import com.dortario.fragment.chat.ConvrFragment;
import com.dortario.fragment.home.HomeWorkFunctionFragment;
import com.dortario.fragment.home.activity.HomeWorkAllFunctionActivity;
import com.dortario.mvvm.work_msg.activity.DiscountMessageActivity;
import com.dortario.repo.ConvrRepository;
import com.torlanex.library.base.utils.LUtils;
import com.jz.meerkat.Meerkat;
import com.jz.meerkat.model.bean.MeerkatMap;
import com.jz.workspace.ui.labor.activity.CompanyLaborBlackListActivity;
import com.jz.workspace.ui.labor.activity.CompanyLaborListActivity;
import com.jz.workspace.ui.labor.activity.CompanyLaborWorkerEnterActivity;
import com.jz.workspace.ui.labor.activity.CompanyLaborWorkerQuitActivity;
import com.jz.workspace.ui.labor.activity.LaborGroupDetailActivity;
import com.jz.workspace.ui.labor.activity.LaborManagerActivity;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class AppEventUtil {
    /**
     * Keys are class names, optionally followed by the suffix getActivityPage appends, and values
     * are the paths sent as "page". A key built at runtime must match one of these exactly, or the
     * page becomes empty.
     */
    private final Map<String, String> mapPage = new HashMap<>();
    /**
     * Starts false, so only the first foreground after the instance exists reports is_init=true.
     * It is set to true afterwards and nothing here resets it.
     */
    private final AtomicBoolean isExitMain = new AtomicBoolean(false);

    /**
     * volatile so the double-checked initialize() never hands another thread a partly constructed
     * instance.
     */
    private static volatile AppEventUtil instance;

    private AppEventUtil(){
        // The suffix is the conversation list type appended by getActivityPage, where 1 means the
        // group message list.
        mapPage.put(ConvrFragment.class.getName()+0,"/msg/box");        //消息列表
        mapPage.put(ConvrFragment.class.getName()+1,"/msg/box/group");  //群消息列表

        mapPage.put(ContactFragment.class.getName(),"/contacts");       //通讯录

        // The unsuffixed entry matches only when GlobalVariable.getClassType() returns an empty
        // string; "team" and "company" select the two entries below.
        mapPage.put(HomeWorkFunctionFragment.class.getName(),"/workspace");
        mapPage.put(HomeWorkFunctionFragment.class.getName()+"team","/workspace/project");
        mapPage.put(HomeWorkFunctionFragment.class.getName()+"company","/workspace/enterprise");

        mapPage.put(FindWorkFragment.class.getName(),"/find/foreman");  //找活

        mapPage.put(MineNewFragment.class.getName(),"/user/index");     //个人中心

        mapPage.put(AppMainActivity.class.getName(),"/home");           //待办事项

        mapPage.put(HomeWorkAllFunctionActivity.class.getName()+"company","/workspace/function/company");  //工作台所有功能
        mapPage.put(HomeWorkAllFunctionActivity.class.getName()+"team","/workspace/function/project");

        mapPage.put(DiscountMessageActivity.class.getName(),"/discount/msg");   //特惠信息

        mapPage.put(CompanyLaborListActivity.class.getName(),"/workspace/labor/warehouse");   //工人仓库
        mapPage.put(CompanyLaborBlackListActivity.class.getName(),"/workspace/blacklist");   //黑名单

        mapPage.put(CompanyLaborWorkerEnterActivity.class.getName()+"company","/workspace/marchin");   //工人进场   企业
        mapPage.put(CompanyLaborWorkerEnterActivity.class.getName()+"team","/project/marchin");       //工人进场   项目

        mapPage.put(CompanyLaborWorkerQuitActivity.class.getName()+"company","/workspace/marchout");   //工人退场   企业
        mapPage.put(CompanyLaborWorkerQuitActivity.class.getName()+"team","/project/marchout");       //工人退场   项目

        mapPage.put(LaborManagerActivity.class.getName(),"/project/laborgroup");                   //班组列表
        // For this activity the suffix is the path itself, chosen by getCurrent(): 1 selects
        // member, and any other value selects base.
        mapPage.put(LaborGroupDetailActivity.class.getName()+"/project/laborgroup/detail/member","/project/laborgroup/detail/member");       //班组详情 成员
        mapPage.put(LaborGroupDetailActivity.class.getName()+"/project/laborgroup/detail/base","/project/laborgroup/detail/base");             //班组详情 基本信息

        // androidx requires addObserver on the main thread. If the process is already started, a
        // newly added observer is brought up to date and gets onStart at once, so the first
        // initialize() while visible sends open_app immediately.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onStart(LifecycleOwner owner) {
                onAppForeground();
            }
            @Override
            public void onStop(LifecycleOwner owner) {
                onAppBackground();
            }
        });
    }

    /**
     * Double-checked locking, so the lock is taken only until the instance exists. Because the
     * constructor registers a lifecycle observer, the first call must come from the main thread.
     */
    public static AppEventUtil initialize(){
        if (instance == null){
            synchronized (AppEventUtil.class){
                if (instance == null){
                    instance = new AppEventUtil();
                }
            }
        }
        return instance;
    }

    // 前后台切换
    private void onAppBackground(){
        if (LUtils.isDebug){
            LUtils.e("Meerkat onAppBackground " + getActivityPage());
        }
        closeApp();
    }
    private void onAppForeground(){
        if (LUtils.isDebug){
            LUtils.e("Meerkat onAppForeground " + getActivityPage());
        }
        // e.g. the first foreground sends is_init=true; returning from background later sends
        // false.
        openApp(null,null,!isExitMain.get());
        isExitMain.getAndSet(true);
    }
    //获取当前页面名
    public String getActivityPage(){
       // Without an application instance or a top activity, the page falls back to the enterprise
       // workspace path rather than empty.
       if (UclientApplication.instance == null){
           return "/workspace/enterprise";
       }
        Activity activity = UclientApplication.instance.getTopActivity();
        if (activity == null){
            return "/workspace/enterprise";
        }
        String pageKey = activity.getClass().getName();
        // The main activity hosts tabs, so the key comes from its current fragment. If there is no
        // fragment, the activity's own name maps to "/home".
        if (activity instanceof AppMainActivity) {
            Fragment fragment = ((AppMainActivity) activity).getCurrentFragment();
            if (fragment != null) {
                pageKey = fragment.getClass().getName();
            }
            if (fragment instanceof ConvrFragment){
                ConvrListInfo listInfo = ConvrRepository.readConvrListInfoFromDisk();
                // Missing saved list info counts as type 0, the plain message box.
                pageKey += listInfo == null ? 0 : listInfo.type;
            }else if (fragment instanceof HomeWorkFunctionFragment){
                pageKey += GlobalVariable.getClassType();
            }
        }else if (activity instanceof HomeWorkAllFunctionActivity || activity instanceof CompanyLaborWorkerEnterActivity || activity instanceof CompanyLaborWorkerQuitActivity){
            pageKey = pageKey+ GlobalVariable.getClassType();
        }else if (activity instanceof LaborGroupDetailActivity){
            if (((LaborGroupDetailActivity) activity).getCurrent() == 1){
                pageKey += "/project/laborgroup/detail/member";
            }else {
                pageKey += "/project/laborgroup/detail/base";
            }
        }
        String page = mapPage.get(pageKey);
        // Screens not in the table report an empty page instead of null.
        if (page == null){
            page = "";
        }

        return page;
    }

    /**
     * open_app 事件，is_init 表示是否初次启动
     */
    public void openApp(String source,String type,boolean is_init){
       // Sent with onEventRealtime, unlike the visit and click helpers, which use onEvent. source
       // and type are appended even when null.
       Meerkat.onEventRealtime("open_app", new MeerkatMap()
                .append("user_id", Meerkat.getUserId())
                .append("page", getActivityPage())
                .append("source", source)
                .append("type", type)
                .append("is_init",is_init));
    }
    /**
     * close_app 事件
     */
    public void closeApp(){
        Meerkat.onEventRealtime("close_app", new MeerkatMap()
                .append("page", getActivityPage())
                .append("user_id", Meerkat.getUserId())
        );
    }

    public void visitPageCommon(String page){
        MeerkatMap map = new MeerkatMap();
        map.append("user_id",Meerkat.getUserId());
        map.append("page",page);
        Meerkat.onEvent("visit_page",map);
    }
    public void clickButtonCommon(String page,int seat, String title, String block){
        MeerkatMap map = new MeerkatMap();
        map.append("user_id",Meerkat.getUserId());
        map.append("page",page);
        if (!TextUtils.isEmpty(title)){
            map.append("title", title);
        }
        if (!TextUtils.isEmpty(block)){
            map.append("block",block);
        }
        // title and block are dropped when null or empty and seat when 0, so a seat of 0 can never
        // be reported through this method.
        if (seat != 0){
            map.append("seat", seat);
        }
        Meerkat.onEvent("click_button", map);
    }
}
