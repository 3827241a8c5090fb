/*
 * Registers three "precise" group activity routes whose path words differ from their class names.
 * "fit/worker" opens PreciseFitPersonActivity, "helper" opens PreciseRecruitActivity and "record"
 * opens PreciseRecruitRecordctivity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dortario.activity.precise.PreciseFitPersonActivity;
import com.dortario.activity.precise.PreciseRecruitActivity;
import com.dortario.activity.precise.PreciseRecruitRecordctivity;

import java.util.Map;

public class ARouter$$Group$$precise implements IRouteGroup {
  /**
   * Adds the entries to the map passed in. A later put for an existing path key would replace the
   * earlier RouteMeta.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/precise/fit/worker", RouteMeta.build(RouteType.ACTIVITY, PreciseFitPersonActivity.class, "/precise/fit/worker", "precise", null, -1, Integer.MIN_VALUE));
    atlas.put("/precise/helper", RouteMeta.build(RouteType.ACTIVITY, PreciseRecruitActivity.class, "/precise/helper", "precise", null, -1, Integer.MIN_VALUE));
    atlas.put("/precise/record", RouteMeta.build(RouteType.ACTIVITY, PreciseRecruitRecordctivity.class, "/precise/record", "precise", null, -1, Integer.MIN_VALUE));
  }
}
