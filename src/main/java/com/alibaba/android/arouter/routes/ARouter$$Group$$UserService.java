/*
 * Adds the two UserService provider routes, info and token, to the given route table, keyed in
 * mixed case but storing a lowercase path and group "userservice" in each RouteMeta.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.jz.user.i.TokenProvider;
import com.jz.user.i.UserInfoProvider;

import java.util.Map;

public class ARouter$$Group$$UserService implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Map.put replaces any RouteMeta already under the same key, so the last write of a key wins.
    atlas.put("/UserService/info", RouteMeta.build(RouteType.PROVIDER, UserInfoProvider.class, "/userservice/info", "userservice", null, -1, Integer.MIN_VALUE));
    atlas.put("/UserService/token", RouteMeta.build(RouteType.PROVIDER, TokenProvider.class, "/userservice/token", "userservice", null, -1, Integer.MIN_VALUE));
  }
}
