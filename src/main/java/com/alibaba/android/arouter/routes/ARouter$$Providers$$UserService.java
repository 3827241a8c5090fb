/*
 * Registers the token and user-info provider implementations in ARouter's provider index, keyed by
 * the interface names that callers look them up by.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.jz.common.i.ITokenProvider;
import com.jz.common.i.IUserInfoProvider;
import com.jz.user.i.TokenProvider;
import com.jz.user.i.UserInfoProvider;

import java.util.Map;

/**
 * Providers of the UserService group, by the interface that callers ask ARouter for.
 */
public class ARouter$$Providers$$UserService implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // Both routes are under "/UserService/" in the "UserService" group, with no parameter types,
    // priority -1 and extra Integer.MIN_VALUE.
    providers.put("com.jz.common.i.ITokenProvider", RouteMeta.build(RouteType.PROVIDER, TokenProvider.class, "/UserService/token", "UserService", null, -1, Integer.MIN_VALUE));
    providers.put("com.jz.common.i.IUserInfoProvider", RouteMeta.build(RouteType.PROVIDER, UserInfoProvider.class, "/UserService/info", "UserService", null, -1, Integer.MIN_VALUE));
  }
}
