/*
 * Registers two ACTIVITY routes in the group literally named "group": "/group/info" to
 * GroupInfoActivity and "/group/manage" to GroupManageActivity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dortario.account.ui.activity.GroupInfoActivity;
import com.torlanex.telephonebook.activity.GroupManageActivity;

import java.util.Map;

public class ARouter$$Group$$group implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/group/info", RouteMeta.build(RouteType.ACTIVITY, GroupInfoActivity.class, "/group/info", "group", null, -1, Integer.MIN_VALUE));
    // The two target classes come from different packages, yet both land in this group because the
    // group follows the first key segment.
    atlas.put("/group/manage", RouteMeta.build(RouteType.ACTIVITY, GroupManageActivity.class, "/group/manage", "group", null, -1, Integer.MIN_VALUE));
  }
}
