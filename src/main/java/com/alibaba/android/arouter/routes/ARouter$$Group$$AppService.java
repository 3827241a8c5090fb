/*
 * Registers six service routes of the AppService group into the route table passed in as atlas.
 * Every entry is of type PROVIDER, so a lookup yields a service object rather than opening a
 * screen. The map key keeps mixed case, while the path stored inside each RouteMeta is the
 * lowercase form and the group recorded is "appservice".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dortario.common.route.CitySelectProvider;
import com.dortario.common.route.GroupDiscussionInfoProvider;
import com.dortario.common.route.InviteRegisterProvider;
import com.dortario.common.route.OtherSdkProvider;
import com.dortario.common.route.SceneListenerProvider;
import com.dortario.common.route.UserExitProvider;

import java.util.Map;

public class ARouter$$Group$$AppService implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // A lookup must match the key exactly: "/AppService/InviteRegister" finds this entry, while
    // the stored path "/appservice/inviteregister" only describes it and is not itself a key in
    // this map.
    atlas.put("/AppService/InviteRegister", RouteMeta.build(RouteType.PROVIDER, InviteRegisterProvider.class, "/appservice/inviteregister", "appservice", null, -1, Integer.MIN_VALUE));
    atlas.put("/AppService/citySelect", RouteMeta.build(RouteType.PROVIDER, CitySelectProvider.class, "/appservice/cityselect", "appservice", null, -1, Integer.MIN_VALUE));
    atlas.put("/AppService/exit", RouteMeta.build(RouteType.PROVIDER, UserExitProvider.class, "/appservice/exit", "appservice", null, -1, Integer.MIN_VALUE));
    atlas.put("/AppService/getCompanyId", RouteMeta.build(RouteType.PROVIDER, GroupDiscussionInfoProvider.class, "/appservice/getcompanyid", "appservice", null, -1, Integer.MIN_VALUE));
    atlas.put("/AppService/inviteCode", RouteMeta.build(RouteType.PROVIDER, SceneListenerProvider.class, "/appservice/invitecode", "appservice", null, -1, Integer.MIN_VALUE));
    atlas.put("/AppService/otherSdk", RouteMeta.build(RouteType.PROVIDER, OtherSdkProvider.class, "/appservice/othersdk", "appservice", null, -1, Integer.MIN_VALUE));
  }
}
