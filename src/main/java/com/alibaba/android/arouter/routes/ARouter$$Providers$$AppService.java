/*
 * Registers six provider implementations in ARouter's provider index. Each one is keyed by the
 * full name of the interface it serves. A caller that asks ARouter for one of these interfaces by
 * class finds its entry here by that name, and gets back the implementation class and its route in
 * the AppService group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.dortario.common.route.CitySelectProvider;
import com.dortario.common.route.GroupDiscussionInfoProvider;
import com.dortario.common.route.InviteRegisterProvider;
import com.dortario.common.route.OtherSdkProvider;
import com.dortario.common.route.SceneListenerProvider;
import com.dortario.common.route.UserExitProvider;
import com.jz.common.i.ICitySelectProvider;
import com.jz.common.i.IGroupDiscussionInfoProvider;
import com.jz.common.i.IInviteRegisterProvider;
import com.jz.common.i.IOtherSdkProvider;
import com.jz.common.i.IUserExitProvider;
import com.jz.user.i.provider.ISceneListenerProvider;

import java.util.Map;

/**
 * Providers of the AppService group, by the interface that callers ask ARouter for.
 */
public class ARouter$$Providers$$AppService implements IProviderGroup {
  /**
   * The method only adds entries to the map it is given. Map.put replaces an existing value, so if
   * another group also puts one of these interface names, the entry loaded last is kept.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // Each key must equal the interface's class name exactly, or a lookup by class finds nothing.
    // The null, -1 and Integer.MIN_VALUE arguments fill the parameter types, priority and extra.
    providers.put("com.jz.common.i.ICitySelectProvider", RouteMeta.build(RouteType.PROVIDER, CitySelectProvider.class, "/AppService/citySelect", "AppService", null, -1, Integer.MIN_VALUE));
    providers.put("com.jz.common.i.IGroupDiscussionInfoProvider", RouteMeta.build(RouteType.PROVIDER, GroupDiscussionInfoProvider.class, "/AppService/getCompanyId", "AppService", null, -1, Integer.MIN_VALUE));
    providers.put("com.jz.common.i.IInviteRegisterProvider", RouteMeta.build(RouteType.PROVIDER, InviteRegisterProvider.class, "/AppService/InviteRegister", "AppService", null, -1, Integer.MIN_VALUE));
    providers.put("com.jz.common.i.IOtherSdkProvider", RouteMeta.build(RouteType.PROVIDER, OtherSdkProvider.class, "/AppService/otherSdk", "AppService", null, -1, Integer.MIN_VALUE));
    // This key is under com.jz.user.i.provider rather than com.jz.common.i, to match where
    // ISceneListenerProvider is imported from.
    providers.put("com.jz.user.i.provider.ISceneListenerProvider", RouteMeta.build(RouteType.PROVIDER, SceneListenerProvider.class, "/AppService/inviteCode", "AppService", null, -1, Integer.MIN_VALUE));
    providers.put("com.jz.common.i.IUserExitProvider", RouteMeta.build(RouteType.PROVIDER, UserExitProvider.class, "/AppService/exit", "AppService", null, -1, Integer.MIN_VALUE));
  }
}
