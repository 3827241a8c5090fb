/*
 * Adds the "/company/setting" route to the route table, mapping it as an ACTIVITY to
 * CompanyManagerActivity in the "company" group with priority -1.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dortario.mvvm.company.CompanyManagerActivity;

import java.util.Map;

public class ARouter$$Group$$company implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/company/setting", RouteMeta.build(RouteType.ACTIVITY, CompanyManagerActivity.class, "/company/setting", "company", null, -1, Integer.MIN_VALUE));
  }
}
