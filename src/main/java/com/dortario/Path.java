/*
 * Relative request paths for company service info and chat member lookups.
 */
package com.dortario;

public interface Path {
    // 获取服务详情
    String GET_COMPANY_SERVICE_SUBSCRIBE_INFO = "jgb-company/get-company-auth-info";
    //查询用户信息
    String GET_USER_PROFILE = "chat/get-chat-member-info";
}
