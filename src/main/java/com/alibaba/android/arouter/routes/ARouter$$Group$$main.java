/*
 * Registers the single "main" group route, mapping "/main/home" to AppMainActivity as an ACTIVITY
 * route. The group string "main" matches the path's first segment.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dortario.activity.AppMainActivity;

import java.util.Map;

public class ARouter$$Group$$main implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/main/home", RouteMeta.build(RouteType.ACTIVITY, AppMainActivity.class, "/main/home", "main", null, -1, Integer.MIN_VALUE));
  }
}
