/*
 * Maps the help preference key strings declared here to the matching ids in HelpCenterUtil. getId
 * switches on the key and returns the id for any of the seven known keys.
 */
package com.torlanex.library.base.constance;

import com.torlanex.library.base.utils.HelpCenterUtil;

public class HelpSpKeyConstance {
    public static final String NOTEBOOK = "help_sp_notebook";
    public static final String MEMBER_MANAGER = "help_sp_member_manager";
    public static final String SIGN_HELP = "help_sp_sign";
    public static final String TEL_BOOK = "help_sp_tel_book";
    public static final String PRO_ALBUM = "help_sp_pro_album";
    public static final String SIGN_TEAM = "help_sp_sign_team";
    public static final String CLOUD = "help_sp_cloud";

    /**
     * Any unknown key falls through to default and returns 0. A null key throws
     * NullPointerException, because a switch on a String calls hashCode on it. For example,
     * getId("help_sp_cloud") returns HelpCenterUtil.CLOUD.
     */
    public static int getId(String key) {
        int hasNoHelp = 0;
        switch (key) {
            case NOTEBOOK:
                hasNoHelp = HelpCenterUtil.NOTE_BOOK;
                break;
            case MEMBER_MANAGER:
                hasNoHelp = HelpCenterUtil.MEMBER_MANAGER;
                break;
            case SIGN_HELP:
                hasNoHelp = HelpCenterUtil.SIGN_HELP;
                break;

            case TEL_BOOK:
                hasNoHelp = HelpCenterUtil.TEL_BOOK;
                break;
            case PRO_ALBUM:
                hasNoHelp = HelpCenterUtil.ALBUM_HELP;
                break;
            case SIGN_TEAM:
                hasNoHelp = HelpCenterUtil.SIGN_TEAM;
                break;
            case CLOUD:
                hasNoHelp = HelpCenterUtil.CLOUD;
                break;
            default:
                break;
        }
        return hasNoHelp;
    }
}
