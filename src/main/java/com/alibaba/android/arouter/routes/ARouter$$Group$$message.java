/*
 * Registers two "message" routes of different kinds: an ACTIVITY route for PartnerMessageActivity
 * and a PROVIDER route for DaoOfMessageProviderImpl.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dortario.mvvm.work_msg.activity.PartnerMessageActivity;
import com.database.daoprovider.DaoOfMessageProviderImpl;

import java.util.Map;

public class ARouter$$Group$$message implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // ARouter resolves a PROVIDER route to an instance of the target class rather than launching
    // an activity.
    atlas.put("/message/dao-provider", RouteMeta.build(RouteType.PROVIDER, DaoOfMessageProviderImpl.class, "/message/dao-provider", "message", null, -1, Integer.MIN_VALUE));
    atlas.put("/message/partner/list", RouteMeta.build(RouteType.ACTIVITY, PartnerMessageActivity.class, "/message/partner/list", "message", null, -1, Integer.MIN_VALUE));
  }
}
