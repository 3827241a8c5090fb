/*
 * Builds analytics events for the user center, the labour finder list and the to-do home page.
 * Simple visits and button clicks delegate to AppEventUtil with a fixed page path. The card,
 * entry, banner and business-card events are built here as Meerkat maps and sent with onEvent.
 */
package com.dortario.event;

import android.text.TextUtils;

import com.dortario.application.UclientApplication;
import com.jz.meerkat.Meerkat;
import com.jz.meerkat.model.bean.MeerkatMap;

import java.util.HashSet;

public class AppUserEventUtils {
    public static void visitPageUserList(){
        AppEventUtil.initialize().visitPageCommon("/user/index");
    }

    public static void clickUserButton(String title, int seat){
        AppEventUtil.initialize().clickButtonCommon("/user/index",seat,title,"main");
    }
    // 用户中心卡片
    public static void clickStarPlanButton(String title, int seat, String block){
        // Sends a click_button event on "/user/index" with the caller's block, going through
        // clickMineMeerkat rather than AppEventUtil.
        clickMineMeerkat("/user/index",seat,title,block);
    }
    // 用户中心入口
    public static void clickMineInfoButton(int type, int from){
        // Sends click_info, where type and from are each dropped when 0.
        clickMineInfoMeerkat("/user/index",type,from);
    }
    // 用户中心点击活动
    public static void clickMineActivityButton(int ban_id){
        // Becomes a click_banner event; the matching display goes through showMineActivityButton.
        clickMineActivityMeerkat("/user/index",ban_id);
    }
    // 用户中心展示活动
    public static void showMineActivityButton(int ban_id){
        showMineActivityMeerkat("/user/index",ban_id);
    }
    public static void visitPageLabourUserList(){
        AppEventUtil.initialize().visitPageCommon("/find/foreman");
    }

    /**
     * Static, so its contents persist for the life of the process and are shared by every caller.
     */
    public static HashSet<String> showFindWorkKey = new HashSet<>();

    public static void showPageLabourUserList(long uid,int index){
        // Reports one business card shown on the foreman list, with the card owner's uid and its
        // position.
        showFirstPageLaborMeerkat("/find/foreman",uid,index);
    }
    public static void visitPageWorkTodoList(){
        AppEventUtil.initialize().visitPageCommon("/home");
    }

    public static void clickLabourUserButton(String title, int seat){
        AppEventUtil.initialize().clickButtonCommon("/find/foreman",seat,title,"main");
    }
    public static void clickLabourUserButtonTips(String title, int seat){
        AppEventUtil.initialize().clickButtonCommon("/find/foreman",seat,title,"tips");
    }

    /**
     * click_button  event
     * int  seat    *int
     * string  title    *string
     * string  block    *string
     * */
    public static void clickMineMeerkat(String page,int seat,String title,String block){
        MeerkatMap map = new MeerkatMap();
        map.append("user_id", Meerkat.getUserId());
        map.append("page",page);
        if (!TextUtils.isEmpty(title)){
            map.append("title", title);
        }
        if (!TextUtils.isEmpty(block)){
            map.append("block",block);
        }
        // Same filtering as AppEventUtil.clickButtonCommon: empty title or block and a seat of 0
        // are left out.
        if (seat != 0){
            map.append("seat", seat);
        }
        Meerkat.onEvent("click_button", map);
    }

    /**
     * click_info  event
     * int  type    *int
     * int  from    *int
     * */
    public static void clickMineInfoMeerkat(String page,int type,int from){
        MeerkatMap map = new MeerkatMap();
        map.append("user_id", Meerkat.getUserId());
        map.append("page",page);
        // Zero means absent, so type 0 or from 0 cannot be reported.
        if (type != 0){
            map.append("type", type);
        }
        if (from != 0){
            map.append("from", from);
        }
        Meerkat.onEvent("click_info", map);
    }

    /**
     * click_banner  event
     * int $ad_id 广告id
     * int $ban_id  活动id
     * */
    public static void clickMineActivityMeerkat(String page,int ban_id){
        MeerkatMap map = new MeerkatMap();
        map.append("user_id", Meerkat.getUserId());
        map.append("page",page);
        // ad_id is fixed at 1 for both banner click and banner display, and ban_id is omitted when
        // 0.
        map.append("ad_id", 1);
        if (ban_id != 0){
            map.append("ban_id", ban_id);
        }
        Meerkat.onEvent("click_banner", map);
    }

    public static void showMineActivityMeerkat(String page,int ban_id){
        MeerkatMap map = new MeerkatMap();
        map.append("user_id", Meerkat.getUserId());
        map.append("page",page);
        map.append("ad_id", 1);
        if (ban_id != 0){
            map.append("ban_id", ban_id);
        }
        Meerkat.onEvent("display_banner", map);

    }

    /**
     * display_business_card  event
     * long  uid    *int
     * int  index    *int
     * */
    public static void showFirstPageLaborMeerkat(String page,long uid,int index){
        MeerkatMap map = new MeerkatMap();
        // When not logged in, user_id is sent as 0L instead of asking Meerkat, unlike the other
        // events here.
        map.append("user_id", UclientApplication.isLogin()?Meerkat.getUserId():0L);
        map.append("page",page);
        map.append("uid", uid);
        map.append("index", index);
        Meerkat.onEvent("display_business_card", map);
    }
}
