/*
 * Puts one ACTIVITY route, "/addlabor/evaluate", into the route table under group "addlabor", with
 * no parameter map, priority -1 and extra Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dortario.account.ui.activity.AddLaborEvaluateActivity;

import java.util.Map;

public class ARouter$$Group$$addlabor implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/addlabor/evaluate", RouteMeta.build(RouteType.ACTIVITY, AddLaborEvaluateActivity.class, "/addlabor/evaluate", "addlabor", null, -1, Integer.MIN_VALUE));
  }
}
