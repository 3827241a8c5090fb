/*
 * Builds analytics events for the message box screens. List visits and tips or popup clicks choose
 * between the message box and group message box paths and delegate to AppEventUtil. Item clicks
 * and special-offer show and click events build their own Meerkat maps.
 */
package com.dortario.event;

import android.text.TextUtils;

import com.dortario.bean.convr.ConvrListInfo;
import com.dortario.common.GroupDiscussionInfo;
import com.dortario.repo.ConvrRepository;
import com.jz.meerkat.Meerkat;
import com.jz.meerkat.model.bean.MeerkatMap;

public class AppMsgEventUtils {
    public static void visitPageMsgList(int type){
        // Only type 1 selects the group list; any other value, including 0, means the plain
        // message box.
        String page = type==1?"/msg/box/group":"/msg/box";
        AppEventUtil.initialize().visitPageCommon(page);
    }
    public static void clickButtonMsgListTips(int seat, String title){
        clickButtonMsgListBlock(seat,title,"tips");
    }
    public static void clickButtonMsgListPopup(int seat, String title){
        clickButtonMsgListBlock(seat,title,"popup");
    }
    public static void clickButtonMsgListBlock(int seat, String title, String block){
        // The page comes from the conversation list info saved on disk, not from a parameter, so
        // it follows the type last persisted. Missing info counts as 0.
        ConvrListInfo listInfo = ConvrRepository.readConvrListInfoFromDisk();
        int TYPE = listInfo == null ? 0 : listInfo.type;
        String page = TYPE==1?"/msg/box/group":"/msg/box";
        AppEventUtil.initialize().clickButtonCommon(page,seat,title,block);
    }
    public static void clickAppMsgItem(int type, String kind, String id, String title){
        MeerkatMap map = new MeerkatMap();
        map.append("user_id", Meerkat.getUserId());
        map.append("page","/msg/box");
        map.append("type", type);
        map.append("kind", kind);
        try {
            // A null or non-numeric id is logged and sent as gid 0.
            map.append("gid", Integer.parseInt(id));
        }catch (Exception e){
            e.printStackTrace();
            map.append("gid", 0);
        }
        map.append("title", title);
        Meerkat.onEvent("check_app_msg_item", map);
    }
    public static void clickAppMsgItem(GroupDiscussionInfo msgInfo){
        if (msgInfo == null){
            return;
        }
        String kind = msgInfo.getClass_type();
        String gid = msgInfo.getGroup_id();
        String title = msgInfo.getGroup_name();
        // Maps the class type to a number: company 7, team 6, singleChat 5, groupChat 4, group 2.
        // A null or any other kind stays 1, and the raw kind is still sent alongside.
        int type = 1;
        if (TextUtils.equals(kind,"company")){
            type = 7;
        }else if (TextUtils.equals(kind,"team")){
            type = 6;
        }else if (TextUtils.equals(kind,"singleChat")){
            type = 5;
        }else if (TextUtils.equals(kind,"groupChat")){
            type = 4;
        }else if (TextUtils.equals(kind,"group")){
            type = 2;
        }
        clickAppMsgItem(type,kind,gid,title);
    }
    public static void clickMsgGroupButton(String title){
        // Seat 0 is passed, so clickButtonCommon sends no seat field.
        AppEventUtil.initialize().clickButtonCommon("/msg/box/group",0, title,"main");
    }
    // 显示特惠信息
    public static void showInfoSaleActivity(String page, String title){
        MeerkatMap map = new MeerkatMap();
        map.append("user_id", Meerkat.getUserId());
        map.append("page", page);
        // show_info and click_info share this layout, and the title is omitted when null or empty.
        if (!TextUtils.isEmpty(title)){
            map.append("title", title);
        }
        Meerkat.onEvent("show_info", map);
    }
    // 点击特惠信息
    public static void clickInfoSaleActivity(String page, String title){
        MeerkatMap map = new MeerkatMap();
        map.append("user_id", Meerkat.getUserId());
        map.append("page", page);
        if (!TextUtils.isEmpty(title)){
            map.append("title", title);
        }
        Meerkat.onEvent("click_info", map);
    }
}
