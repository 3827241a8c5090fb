/*
 * Registers one ACTIVITY route, "/choose/project/address", in the "choose" group; the
 * three-segment key is one flat string, and only its first segment decides the group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dortario.mvvm.job.ChooseProjectAddressActivity;

import java.util.Map;

public class ARouter$$Group$$choose implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/choose/project/address", RouteMeta.build(RouteType.ACTIVITY, ChooseProjectAddressActivity.class, "/choose/project/address", "choose", null, -1, Integer.MIN_VALUE));
  }
}
