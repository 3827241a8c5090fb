/*
 * Registers one ACTIVITY route, "/evaluate/detail", to LaborEvaluateDetailActivity in group
 * "evaluate", apart from "/addlabor/evaluate", which a different group loader writes.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dortario.account.ui.activity.LaborEvaluateDetailActivity;

import java.util.Map;

public class ARouter$$Group$$evaluate implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/evaluate/detail", RouteMeta.build(RouteType.ACTIVITY, LaborEvaluateDetailActivity.class, "/evaluate/detail", "evaluate", null, -1, Integer.MIN_VALUE));
  }
}
