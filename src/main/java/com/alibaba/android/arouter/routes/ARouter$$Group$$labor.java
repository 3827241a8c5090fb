/*
 * Registers the four activity routes of the "labor" group by writing one RouteMeta per path into
 * the route map that ARouter passes to loadInto. Each key equals the path given to
 * RouteMeta.build, and the group argument "labor" matches the first path segment.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dortario.account.ui.activity.LaborEvaluateActivity;
import com.dortario.mvvm.laborteam.activity.GroupInfoActivity;
import com.dortario.mvvm.laborteam.activity.GroupInfoUpdateActivity;
import com.dortario.mvvm.laborteam.activity.LaborGroupActivity;

import java.util.Map;

public class ARouter$$Group$$labor implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // "/labor/evaluate" targets a class in com.dortario.account, while the other three routes
    // target classes in the laborteam package.
    atlas.put("/labor/evaluate", RouteMeta.build(RouteType.ACTIVITY, LaborEvaluateActivity.class, "/labor/evaluate", "labor", null, -1, Integer.MIN_VALUE));
    atlas.put("/labor/group", RouteMeta.build(RouteType.ACTIVITY, LaborGroupActivity.class, "/labor/group", "labor", null, -1, Integer.MIN_VALUE));
    atlas.put("/labor/group/info", RouteMeta.build(RouteType.ACTIVITY, GroupInfoActivity.class, "/labor/group/info", "labor", null, -1, Integer.MIN_VALUE));
    atlas.put("/labor/group/info/update", RouteMeta.build(RouteType.ACTIVITY, GroupInfoUpdateActivity.class, "/labor/group/info/update", "labor", null, -1, Integer.MIN_VALUE));
  }
}
