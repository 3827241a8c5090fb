/*
 * Registers the "principal" group's one route, mapping "/principal/selected" to
 * ReleasePrincipalActivity as an ACTIVITY route. The path word and the class name differ, so
 * search by the path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dortario.principal.activity.ReleasePrincipalActivity;

import java.util.Map;

public class ARouter$$Group$$principal implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/principal/selected", RouteMeta.build(RouteType.ACTIVITY, ReleasePrincipalActivity.class, "/principal/selected", "principal", null, -1, Integer.MIN_VALUE));
  }
}
