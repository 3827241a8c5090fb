/*
 * Adds the single ACTIVITY route "/download/home", mapped to ExcelDownLoadedActivity in the
 * "download" group, to the route table passed in; the method keeps no state of its own.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dortario.account.ui.activity.ExcelDownLoadedActivity;

import java.util.Map;

public class ARouter$$Group$$download implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/download/home", RouteMeta.build(RouteType.ACTIVITY, ExcelDownLoadedActivity.class, "/download/home", "download", null, -1, Integer.MIN_VALUE));
  }
}
