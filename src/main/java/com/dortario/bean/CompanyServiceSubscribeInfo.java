/*
 * Gson-mapped subscription state of one group's paid service: expiry, price, purchase counts,
 * member limits and the creator's profile. The raw status code is turned into an enum by
 * getCompanyAuthStatus.
 */
package com.dortario.bean;

import com.google.gson.annotations.SerializedName;
import com.jz.workspace.bean.CompanyAuthStatus;

public class CompanyServiceSubscribeInfo {

    /**
     * group_id : 836
     * expire_time : 到期时间
     * status : 1 1：未购买 2：已购买 3: 已过期 4: 未生效 5: 赠送
     * free_day : 免费赠送X天（满足该条件才显示）
     * current_package_price : 365.00
     */

    @SerializedName("group_name")
    public String groupName;
    /**
     * Declared as a String, so Gson also reads a JSON number such as 836 into "836".
     */
    @SerializedName("group_id")
    public String groupId;
    @SerializedName("expire_time")
    public String expireTime;
    @SerializedName("status")
    public int status;
    @SerializedName("free_day")
    public String freeDay;
    @SerializedName("current_package_price")
    public String currentPackagePrice;
    @SerializedName("company_creator")
    public CreaterInfo createrInfo;
    @SerializedName("is_max")
    public int isMax;

    //购买年
    @SerializedName("buy_year")
    public int buyYear;
    //购买天
    @SerializedName("buy_day")
    public int buyDay;
    //购买人数
    @SerializedName("buy_people_num")
    public int buyPeopleNum;
    //已加入成员数
    @SerializedName("member_count")
    public int memberCount;
    //套餐限制人数
    @SerializedName("limit_num")
    public int limitNum;
    //距离到期时间
    @SerializedName("expire_day")
    public int expireDay;

    @SerializedName("show_buy_company_auth")
    public int showBuyCompanyAuth;

    @SerializedName("class_type")
    public String classType;

    /**
     * Maps the status code to CompanyAuthStatus. Any code outside 1 to 5 falls to FREE, including
     * 0 when status is missing from the JSON. For example, status 3 gives OVERDUE and status 7
     * gives FREE.
     */
    public CompanyAuthStatus getCompanyAuthStatus(){
        switch (status){
            case 1:
                return CompanyAuthStatus.NEED_BUY;
            case 2:
                return CompanyAuthStatus.PURCHASED;
            case 3:
                return CompanyAuthStatus.OVERDUE;
            case 4:
                return CompanyAuthStatus.INEFFECTIVE;
            case 5:
                return CompanyAuthStatus.GIFT;
            default:
                return CompanyAuthStatus.FREE;
        }
    }
}
