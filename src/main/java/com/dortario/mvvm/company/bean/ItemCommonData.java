/*
 * Row model for a settings-style list driven by a multi-type adapter from
 * BaseRecyclerViewAdapterHelper: getItemType returns itemType, which chooses between the plain row
 * (TYPE_ITEM) and the switch row (TYPE_ITEM_SWITCH). The separate type field is a caller-defined
 * code stored with the row and has no part in layout choice. The nested CompanyAuthorityType holds
 * the int codes for company management entries.
 */
package com.dortario.mvvm.company.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ItemCommonData implements MultiItemEntity {
    public static final int TYPE_ITEM = 0;
    public static final int TYPE_ITEM_SWITCH = 1;
    private int type;
    private String name;
    private String desc;
    private boolean isHtmlString;
    private int status;

    /**
     * Public and starts as TYPE_ITEM. No constructor sets it, so a switch row needs
     * setItemType(TYPE_ITEM_SWITCH) or a direct assignment after construction.
     */
    public int itemType = TYPE_ITEM;

    public ItemCommonData(int type, String name) {
        this.type = type;
        this.name = name;
    }

    /**
     * isHtmlString only flags desc as HTML text; nothing in this class parses it.
     */
    public ItemCommonData(int type, String name, String desc, boolean isHtmlString) {
        this.type = type;
        this.name = name;
        this.desc = desc;
        this.isHtmlString = isHtmlString;
    }

    /**
     * isLine is declared further down. It has no initializer, so the value assigned here is kept.
     */
    public ItemCommonData(int type, String name, boolean isLine) {
        this.type = type;
        this.name = name;
        this.isLine = isLine;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public boolean isHtmlString() {
        return isHtmlString;
    }

    public void setHtmlString(boolean htmlString) {
        isHtmlString = htmlString;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    private boolean isLine;

    public boolean isLine() {
        return isLine;
    }

    public void setLine(boolean line) {
        isLine = line;
    }


    /**
     * AUTHORITY_MANAGE is 3 here but 1 in ChooseMemberType, so codes from the two sets must not be
     * compared with each other.
     */
    public static class CompanyAuthorityType {
        public static final int COMPANY_INFO = 1;
        public static final int DEPARTMENT_MANAGE = 2;
        public static final int AUTHORITY_MANAGE = 3;
        public static final int PROJECT_MANAGE = 4;
        public static final int MEMBER_MANAGE = 5;
        public static final int APPROVAL_PROCESS = 6;
        public static final int SET_MANAGER = 7;//设置管理员
        public static final int CHANGE_CREATE_MANAGER = 8;//更换创始人
    }
}
