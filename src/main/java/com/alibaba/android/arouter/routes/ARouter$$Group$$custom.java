/*
 * Puts one ACTIVITY route into the route table: "/custom/camera" to CustomCameraActivity in group
 * "custom", with a null parameter map, priority -1 and extra Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dortario.customcamera.CustomCameraActivity;

import java.util.Map;

public class ARouter$$Group$$custom implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/custom/camera", RouteMeta.build(RouteType.ACTIVITY, CustomCameraActivity.class, "/custom/camera", "custom", null, -1, Integer.MIN_VALUE));
  }
}
