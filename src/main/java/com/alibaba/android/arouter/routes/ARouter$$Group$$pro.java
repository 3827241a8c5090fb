/*
 * Registers five activity routes in the "pro" group, all under "/pro/expenditure/" and all
 * pointing to classes in com.dortario.mvvm.proexpenditure.activity. Each line uses the path as the
 * key and passes the same path and the group "pro" to RouteMeta.build. The remaining arguments are
 * null for the parameter-type map, -1 for priority and Integer.MIN_VALUE for extra.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dortario.mvvm.proexpenditure.activity.ProExpenditureListActivity;
import com.dortario.mvvm.proexpenditure.activity.ProExpenditureNewActivity;
import com.dortario.mvvm.proexpenditure.activity.ProExpenditureProjectShowActivity;
import com.dortario.mvvm.proexpenditure.activity.ProExpenditureSupplierActivity;
import com.dortario.mvvm.proexpenditure.activity.ProExpenditureTypeShowActivity;

import java.util.Map;

public class ARouter$$Group$$pro implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/pro/expenditure/list", RouteMeta.build(RouteType.ACTIVITY, ProExpenditureListActivity.class, "/pro/expenditure/list", "pro", null, -1, Integer.MIN_VALUE));
    atlas.put("/pro/expenditure/new", RouteMeta.build(RouteType.ACTIVITY, ProExpenditureNewActivity.class, "/pro/expenditure/new", "pro", null, -1, Integer.MIN_VALUE));
    atlas.put("/pro/expenditure/project_show", RouteMeta.build(RouteType.ACTIVITY, ProExpenditureProjectShowActivity.class, "/pro/expenditure/project_show", "pro", null, -1, Integer.MIN_VALUE));
    // The path segment is "supplier_show", while the class is ProExpenditureSupplierActivity,
    // without "Show" in its name.
    atlas.put("/pro/expenditure/supplier_show", RouteMeta.build(RouteType.ACTIVITY, ProExpenditureSupplierActivity.class, "/pro/expenditure/supplier_show", "pro", null, -1, Integer.MIN_VALUE));
    atlas.put("/pro/expenditure/type_show", RouteMeta.build(RouteType.ACTIVITY, ProExpenditureTypeShowActivity.class, "/pro/expenditure/type_show", "pro", null, -1, Integer.MIN_VALUE));
  }
}
