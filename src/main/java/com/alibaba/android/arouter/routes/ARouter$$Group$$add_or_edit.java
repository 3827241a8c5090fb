/*
 * Registers a single ACTIVITY route, "/add_or_edit/payment_record", in the "add_or_edit" group,
 * whose name keeps the underscores of the path's first segment, and maps it to
 * AddOrEditPaymentRecordActivity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dortario.mvvm.proexpenditure.activity.AddOrEditPaymentRecordActivity;

import java.util.Map;

public class ARouter$$Group$$add_or_edit implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/add_or_edit/payment_record", RouteMeta.build(RouteType.ACTIVITY, AddOrEditPaymentRecordActivity.class, "/add_or_edit/payment_record", "add_or_edit", null, -1, Integer.MIN_VALUE));
  }
}
