/*
 * Registers thirteen activity routes for the "material" group. Each is put into the route map
 * passed to loadInto with a RouteMeta that repeats the path and names the group "material". The
 * map key and the path argument are the same string on every line and must change together.
 * Several path names do not echo their class names, so tracing a screen means searching by the
 * path string. Map.put overwrites, so a duplicated path here would silently keep only the later
 * entry.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dortario.material.CommonSelectPersonActivity;
import com.dortario.material.EditMaterialActivity;
import com.dortario.material.MaterialActivity;
import com.dortario.material.MaterialListActivity;
import com.dortario.material.MaterialOutInFlowActivity;
import com.dortario.material.MaterialTypeListActivity;
import com.dortario.material.SelectGroupActivity;
import com.dortario.material.SelectPersonWayActivity;
import com.dortario.material.StockDetailActivity;
import com.dortario.material.StockInOutEditActivity;
import com.dortario.material.StockOutActivity;
import com.dortario.material.StockRecordActivity;
import com.dortario.material.StockRecordOutInListActivity;

import java.util.Map;

public class ARouter$$Group$$material implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/material/edit", RouteMeta.build(RouteType.ACTIVITY, EditMaterialActivity.class, "/material/edit", "material", null, -1, Integer.MIN_VALUE));
    // "/material/in_record" opens StockInOutEditActivity; the path word and the class name differ.
    atlas.put("/material/in_record", RouteMeta.build(RouteType.ACTIVITY, StockInOutEditActivity.class, "/material/in_record", "material", null, -1, Integer.MIN_VALUE));
    atlas.put("/material/list", RouteMeta.build(RouteType.ACTIVITY, MaterialListActivity.class, "/material/list", "material", null, -1, Integer.MIN_VALUE));
    atlas.put("/material/manager", RouteMeta.build(RouteType.ACTIVITY, MaterialActivity.class, "/material/manager", "material", null, -1, Integer.MIN_VALUE));
    // "/material/select_person" and "/material/select_person_from" are distinct whole keys with
    // different targets, so the shorter key does not shadow the longer one.
    atlas.put("/material/select_person", RouteMeta.build(RouteType.ACTIVITY, SelectPersonWayActivity.class, "/material/select_person", "material", null, -1, Integer.MIN_VALUE));
    atlas.put("/material/select_person_from", RouteMeta.build(RouteType.ACTIVITY, CommonSelectPersonActivity.class, "/material/select_person_from", "material", null, -1, Integer.MIN_VALUE));
    atlas.put("/material/stock_flow", RouteMeta.build(RouteType.ACTIVITY, MaterialOutInFlowActivity.class, "/material/stock_flow", "material", null, -1, Integer.MIN_VALUE));
    // "/material/stock_list" opens StockRecordOutInListActivity, while "/material/stock_record"
    // further down opens StockRecordActivity.
    atlas.put("/material/stock_list", RouteMeta.build(RouteType.ACTIVITY, StockRecordOutInListActivity.class, "/material/stock_list", "material", null, -1, Integer.MIN_VALUE));
    atlas.put("/material/stock_list_detail", RouteMeta.build(RouteType.ACTIVITY, StockDetailActivity.class, "/material/stock_list_detail", "material", null, -1, Integer.MIN_VALUE));
    atlas.put("/material/stock_out", RouteMeta.build(RouteType.ACTIVITY, StockOutActivity.class, "/material/stock_out", "material", null, -1, Integer.MIN_VALUE));
    atlas.put("/material/stock_record", RouteMeta.build(RouteType.ACTIVITY, StockRecordActivity.class, "/material/stock_record", "material", null, -1, Integer.MIN_VALUE));
    atlas.put("/material/stock_select_group", RouteMeta.build(RouteType.ACTIVITY, SelectGroupActivity.class, "/material/stock_select_group", "material", null, -1, Integer.MIN_VALUE));
    atlas.put("/material/type", RouteMeta.build(RouteType.ACTIVITY, MaterialTypeListActivity.class, "/material/type", "material", null, -1, Integer.MIN_VALUE));
  }
}
