/*
 * Registers the top group's single route, linking its three-segment path to the recruit publishing
 * activity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dortario.work.ui.activity.TopPublishRecruitActivity;

import java.util.Map;

public class ARouter$$Group$$top implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The trailing null, -1 and Integer.MIN_VALUE fill the parameter-type, priority and extra
    // slots of RouteMeta.build.
    atlas.put("/top/publish/recruit", RouteMeta.build(RouteType.ACTIVITY, TopPublishRecruitActivity.class, "/top/publish/recruit", "top", null, -1, Integer.MIN_VALUE));
  }
}
