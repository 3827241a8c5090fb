/*
 * Registers two ACTIVITY routes under "find", "/find/work/filter" and "/find/work/map", whose
 * classes sit in different packages.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dortario.mvvm.job.WorkFilterActivity;
import com.dortario.work.ui.activity.FindMapActivity;

import java.util.Map;

public class ARouter$$Group$$find implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/find/work/filter", RouteMeta.build(RouteType.ACTIVITY, WorkFilterActivity.class, "/find/work/filter", "find", null, -1, Integer.MIN_VALUE));
    // The shared "/find/work" prefix is only part of each key string, so neither route can be
    // reached through the prefix alone.
    atlas.put("/find/work/map", RouteMeta.build(RouteType.ACTIVITY, FindMapActivity.class, "/find/work/map", "find", null, -1, Integer.MIN_VALUE));
  }
}
