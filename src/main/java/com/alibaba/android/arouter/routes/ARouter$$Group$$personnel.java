package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.torlanex.telephonebook.activity.PersonnelDetailEditActivity;

import java.util.Map;

/**
 * Single route. The group "personnel" matches the path's first segment, and the target sits in
 * com.torlanex.telephonebook.
 */
public class ARouter$$Group$$personnel implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/personnel/detail/edit", RouteMeta.build(RouteType.ACTIVITY, PersonnelDetailEditActivity.class, "/personnel/detail/edit", "personnel", null, -1, Integer.MIN_VALUE));
  }
}
