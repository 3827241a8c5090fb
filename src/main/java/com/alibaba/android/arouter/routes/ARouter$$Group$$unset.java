/*
 * Adds the unset group's one route to the router's map, pointing its path at the amount activity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dortario.account.ui.activity.UnSetAmountActivity;

import java.util.Map;

public class ARouter$$Group$$unset implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The group argument repeats the path's first segment, which keeps the entry consistent with
    // its group loader.
    atlas.put("/unset/money", RouteMeta.build(RouteType.ACTIVITY, UnSetAmountActivity.class, "/unset/money", "unset", null, -1, Integer.MIN_VALUE));
  }
}
