/*
 * Builds analytics events for the contacts page, each tagged with page "/contacts". Page visits
 * and generic button clicks go through the shared AppEventUtil singleton. The company-tagged click
 * builds its own Meerkat map so it can carry a numeric company_id and always send block "main".
 */
package com.dortario.event;

import android.text.TextUtils;

import com.jz.meerkat.Meerkat;
import com.jz.meerkat.model.bean.MeerkatMap;

public class AppContactsEventUtils {
    //通讯录
    public static void visitPageContactsList(){
        AppEventUtil.initialize().visitPageCommon("/contacts");
    }
    public static void clickContactsButton(String title, int seat){
        clickContactsButton(title,seat,"main");
    }
    public static void clickContactsButton(String title, int seat, String block){
        AppEventUtil.initialize().clickButtonCommon("/contacts",seat,title,block);
    }

    /**
     * Unlike clickButtonCommon, seat is always sent here, even when it is 0, and block is always
     * "main".
     */
    public static void clickButtonCompanyId(String title,int seat, String company_id){
        MeerkatMap map = new MeerkatMap();
        map.append("user_id", Meerkat.getUserId());
        map.append("page", "/contacts");
        try {
            // A null, empty or non-numeric company_id such as "abc" is caught and sent as 0
            // instead of dropping the event.
            map.append("company_id", Integer.parseInt(company_id));
        }catch (Exception e){
            map.append("company_id", 0);
        }
        if (!TextUtils.isEmpty(title)){
            map.append("title", title);
        }
        map.append("block", "main");
        map.append("seat", seat);
        Meerkat.onEvent("click_button", map);
    }
    public static void clickButtonCompanyId(int seat, String company_id){
        // With a null title, the title field is left out of the event.
        clickButtonCompanyId(null,seat,company_id);
    }
}
