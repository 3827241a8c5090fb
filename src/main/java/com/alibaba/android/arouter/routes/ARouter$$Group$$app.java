/*
 * Registers two routes of the "app" group that are of different kinds: the first entry is an
 * ACTIVITY that opens a screen, while "/app/work/dao-provider" is a PROVIDER entry for
 * DaoOfWorkProviderImpl.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dortario.activity.OpenWechatServiceActivity;
import com.database.daoprovider.DaoOfWorkProviderImpl;

import java.util.Map;

public class ARouter$$Group$$app implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/app/open-wechat-service", RouteMeta.build(RouteType.ACTIVITY, OpenWechatServiceActivity.class, "/app/open-wechat-service", "app", null, -1, Integer.MIN_VALUE));
    // Being a PROVIDER, this entry resolves to an instance of DaoOfWorkProviderImpl rather than a
    // screen, so it is reached through service lookup.
    atlas.put("/app/work/dao-provider", RouteMeta.build(RouteType.PROVIDER, DaoOfWorkProviderImpl.class, "/app/work/dao-provider", "app", null, -1, Integer.MIN_VALUE));
  }
}
