/*
 * Maps the single key "/chat/message" to the NewMsgActivity screen in the "chat" group, with a
 * stored path identical to the key.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dortario.msg.NewMsgActivity;

import java.util.Map;

public class ARouter$$Group$$chat implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/chat/message", RouteMeta.build(RouteType.ACTIVITY, NewMsgActivity.class, "/chat/message", "chat", null, -1, Integer.MIN_VALUE));
  }
}
