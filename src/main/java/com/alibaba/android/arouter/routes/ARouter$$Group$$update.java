/*
 * Registers the update group's single route, pointing its path at the company info editing
 * activity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dortario.mvvm.company.ModifyCompanyInfoActivity;

import java.util.Map;

public class ARouter$$Group$$update implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Only an activity route is added here, and the key is the same string as the path inside the
    // metadata.
    atlas.put("/update/company/info", RouteMeta.build(RouteType.ACTIVITY, ModifyCompanyInfoActivity.class, "/update/company/info", "update", null, -1, Integer.MIN_VALUE));
  }
}
