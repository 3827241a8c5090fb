/*
 * Registers the "me" group's single route, mapping "/me/purchased_items" to PurchasedItemsActivity
 * as an ACTIVITY route with a null parameter-type map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dortario.activity.me.PurchasedItemsActivity;

import java.util.Map;

public class ARouter$$Group$$me implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/me/purchased_items", RouteMeta.build(RouteType.ACTIVITY, PurchasedItemsActivity.class, "/me/purchased_items", "me", null, -1, Integer.MIN_VALUE));
  }
}
