/*
 * Registers two ACTIVITY routes of the "create" group, mapping "/create/company/pro" to
 * CreateCompanyAndProActivity and "/create/work/team" to CreateWorkTeamActivity, each key matching
 * its stored path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dortario.mvvm.company.CreateCompanyAndProActivity;
import com.dortario.mvvm.laborteam.activity.CreateWorkTeamActivity;

import java.util.Map;

public class ARouter$$Group$$create implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/create/company/pro", RouteMeta.build(RouteType.ACTIVITY, CreateCompanyAndProActivity.class, "/create/company/pro", "create", null, -1, Integer.MIN_VALUE));
    // Both entries share group "create", so they are added by the same call and are present
    // together.
    atlas.put("/create/work/team", RouteMeta.build(RouteType.ACTIVITY, CreateWorkTeamActivity.class, "/create/work/team", "create", null, -1, Integer.MIN_VALUE));
  }
}
