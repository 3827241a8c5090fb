/*
 * Adds the one route of the tag group to the router's map, tying its path to an activity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dortario.account.ui.activity.TagLaborForemanActivity;

import java.util.Map;

public class ARouter$$Group$$tag implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key and the path match, and the group argument equals the path's first segment.
    atlas.put("/tag/foreman", RouteMeta.build(RouteType.ACTIVITY, TagLaborForemanActivity.class, "/tag/foreman", "tag", null, -1, Integer.MIN_VALUE));
  }
}
