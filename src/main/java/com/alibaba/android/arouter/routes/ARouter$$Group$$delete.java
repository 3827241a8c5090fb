/*
 * Registers the two ACTIVITY routes of the "delete" group, whose target classes come from
 * different packages.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dortario.account.ui.activity.DeleteAddrListActivity;
import com.dortario.activity.DeleteMemberNewActivity;

import java.util.Map;

public class ARouter$$Group$$delete implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // "/delete/common/member" goes to DeleteAddrListActivity and "/delete/member" goes to
    // DeleteMemberNewActivity; the shared word "member" does not link them.
    atlas.put("/delete/common/member", RouteMeta.build(RouteType.ACTIVITY, DeleteAddrListActivity.class, "/delete/common/member", "delete", null, -1, Integer.MIN_VALUE));
    atlas.put("/delete/member", RouteMeta.build(RouteType.ACTIVITY, DeleteMemberNewActivity.class, "/delete/member", "delete", null, -1, Integer.MIN_VALUE));
  }
}
