package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.torlanex.photo.activity.ModifyMarkActivity;

import java.util.Map;

/**
 * The group comes from the path prefix, not the package. This route points to a class in
 * com.torlanex.photo.
 */
public class ARouter$$Group$$modify implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/modify/mark", RouteMeta.build(RouteType.ACTIVITY, ModifyMarkActivity.class, "/modify/mark", "modify", null, -1, Integer.MIN_VALUE));
  }
}
