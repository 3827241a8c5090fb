/*
 * Builds analytics events for the workspace and its menus, most carrying a company_id. Both the
 * page path and the id follow the global workspace mode. The class type picks the path in
 * checkPage, and isCompany decides in getCompanyId whether the id comes from the group id or the
 * owning company id. Events are assembled as Meerkat maps and sent with onEvent under visit_page,
 * click_button, click_menu and show_button.
 */
package com.dortario.event;

import com.dortario.constance.GlobalVariable;
import com.jz.meerkat.Meerkat;
import com.jz.meerkat.model.bean.MeerkatMap;

import java.util.HashSet;

public class AppWorkEventUtils {
    /**
     * "company" gives the enterprise path, "team" the project path, and anything else, including
     * null, the plain workspace. equals is called on the literal, so a null class type does not
     * throw.
     */
    public static String checkPage(){
        if ("company".equals(GlobalVariable.getClassType())){
            return "/workspace/enterprise";
        }else if ("team".equals(GlobalVariable.getClassType())){
            return "/workspace/project";
        }else {
            return "/workspace";
        }
    }

    /** visit_page  event
     *  user_id     int
     *  company_id  int
     *  page        string
     * */
    public static void visitPageWork(String page,String company_id){
        MeerkatMap map = new MeerkatMap();
        map.append("user_id", Meerkat.getUserId());
        try {
            // The id comes from the caller here, not from getCompanyId, and null or unparsable
            // values become 0.
            map.append("company_id", Integer.parseInt(company_id));
        }catch (Exception e){
            map.append("company_id", 0);
        }
        map.append("page", page);
        Meerkat.onEvent("visit_page", map);
    }

    //   点击工作台菜单按钮
    public static void clickWorkTitleCompanyIdButton(String title, int seat){
        MeerkatMap map = new MeerkatMap();
        map.append("user_id", Meerkat.getUserId());
        // The function page follows isCompany: true gives the company function list, false the
        // project one.
        if (GlobalVariable.isCompany()){
            map.append("page", "/workspace/function/company");
        }else {
            map.append("page", "/workspace/function/project");
        }
        map.append("company_id", getCompanyId());
        map.append("title", title);
        map.append("block", "main");
        map.append("seat", seat);
        Meerkat.onEvent("click_button", map);
    }
    //   点击工作台菜单按钮
    public static void clickWorkTitleCompanyIdButton(String page, String title, int seat){
        MeerkatMap map = new MeerkatMap();
        map.append("user_id", Meerkat.getUserId());
        map.append("company_id", getCompanyId());
        map.append("title", title);
        map.append("page", page);
        map.append("block", "main");
        map.append("seat", seat);
        Meerkat.onEvent("click_button", map);
    }

    //    点击工作台 菜单
    public static void clickWorkSpaceTitleButton(String page, String title, int menu_id, String kind){
        MeerkatMap map = new MeerkatMap();
        map.append("user_id", Meerkat.getUserId());
        map.append("company_id", getCompanyId());
        map.append("title", title);
        map.append("page", page);
        map.append("menu_id", menu_id);
        map.append("kind", kind);
        Meerkat.onEvent("click_menu", map);
    }

    /**
     * Static sets whose contents persist for the process and are shared by every caller.
     */
    public static HashSet<String> homeWorkKey = new HashSet<>();
    public static HashSet<String> homeAllWorkKey = new HashSet<>();

    //    展示工作台按钮
    public static void showWorkTitleCompanyIdButton(String page, String title, int menu_id){
        MeerkatMap map = new MeerkatMap();
        map.append("user_id", Meerkat.getUserId());
        map.append("company_id", getCompanyId());
        map.append("title", title);
        map.append("page", page);
        map.append("menu_id", menu_id);
        map.append("block", "main");
        Meerkat.onEvent("show_button", map);
    }
    //    展示工作台菜单
    public static void showWorkSpaceTitleButton(String page, String title, int menu_id, String kind){
        MeerkatMap map = new MeerkatMap();
        map.append("user_id", Meerkat.getUserId());
        map.append("company_id", getCompanyId());
        map.append("title", title);
        map.append("page", page);
        map.append("menu_id", menu_id);
        map.append("kind", kind);
        Meerkat.onEvent("show_button", map);
    }
    /**
     * 点击工作台菜单
     * */
    public static void clickWorkTitleCompanyIdMenu(String page,String title,int menu_id){
        MeerkatMap map = new MeerkatMap();
        map.append("user_id", Meerkat.getUserId());
        map.append("page", page);
        map.append("company_id", getCompanyId());
        map.append("title", title);
        map.append("menu_id", menu_id);
        Meerkat.onEvent("click_menu", map);
    }

    /**
     * Returns the group id in company mode, otherwise the id of the company the team belongs to.
     * Any parse failure, e.g. null or "abc", is logged and yields 0, so the boxed result is never
     * null.
     */
    public static Integer getCompanyId() {
        try {
            if (GlobalVariable.isCompany()) {
                return Integer.parseInt(GlobalVariable.getGroupId());
            } else {
                return Integer.parseInt(GlobalVariable.getBelongCompanyId());
            }
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }
}
