/*
 * Registers the "quality" group's single route, mapping "/quality/service" to
 * QualityServiceActivity in com.dortario.work.ui.activity as an ACTIVITY route with group
 * "quality".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dortario.work.ui.activity.QualityServiceActivity;

import java.util.Map;

public class ARouter$$Group$$quality implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/quality/service", RouteMeta.build(RouteType.ACTIVITY, QualityServiceActivity.class, "/quality/service", "quality", null, -1, Integer.MIN_VALUE));
  }
}
