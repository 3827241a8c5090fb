/*
 * Registers the "open" group's one route, sending "/open/webview" to WebViewForX5Activity as an
 * ACTIVITY route. The key and the RouteMeta path must stay the same string.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dortario.activity.WebViewForX5Activity;

import java.util.Map;

public class ARouter$$Group$$open implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/open/webview", RouteMeta.build(RouteType.ACTIVITY, WebViewForX5Activity.class, "/open/webview", "open", null, -1, Integer.MIN_VALUE));
  }
}
