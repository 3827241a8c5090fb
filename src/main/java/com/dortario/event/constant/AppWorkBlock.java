/*
 * Route path strings for the home screen's pages and tabs, plus block keys (main, tips, popup,
 * empty) that mark a region inside a page. The work menu paths are built by appending to the
 * workspace path.
 */
package com.dortario.event.constant;

public interface AppWorkBlock {
    //首页
    String PAGE_HOME_ACTIVITY = "/home";
    //工作
    String PAGE_HOME_WORK_FRAGMENT = "/workspace";
    //消息
    String PAGE_HOME_MESSAGE_FRAGMENT = "/msg";
    /**
     * Message sub-pages sit under the "/msg" prefix.
     */
    String PAGE_HOME_MESSAGE_LIST = "/msg/box";
    String PAGE_HOME_MESSAGE_GROUP = "/msg/box/group";
    //通讯录
    String PAGE_HOME_ADDRESS_BOOK_FRAGMENT = "/contacts";
    //我的
    String PAGE_HOME_MINE_FRAGMENT = "/user/index";
    //找工友
    String PAGE_HOME_FIND_USER_FRAGMENT = "/find/foreman";
    //全部应用
    String PAGE_HOME_ALL_ACTIVITY = "/workspace/function";
    //项目菜单
    String PAGE_HOME_ALL_ACTIVITY_PROJECT = "/workspace/function/project";
    //企业菜单
    String PAGE_HOME_ALL_ACTIVITY_COMPANY = "/workspace/function/company";

    String PAGE_DISCOUNT_MSG = "/discount/msg";


    /*分块功能,页面唯一标识 --> (区域,位置,功能)*/

    String BLOCK_MAIN = "main";
    String BLOCK_TIPS = "tips";
    String BLOCK_POPUP = "popup";

    String BLOCK_EMPTY = "";

    //-----------------------------工作---------------------------------
    //工作页面
    String PAGE_HOME_WORK_FRAGMENT_ENTERPRISE = PAGE_HOME_WORK_FRAGMENT + "/enterprise"; //企业菜单
    String PAGE_HOME_WORK_FRAGMENT_PROJECT = PAGE_HOME_WORK_FRAGMENT + "/project";   //项目菜单
    /**
     * Holds the same string as PAGE_HOME_ACTIVITY, so both constants map to one path.
     */
    String PAGE_HOME_WORK_TODO_FRAGMENT = "/home";    //待办菜单
}
