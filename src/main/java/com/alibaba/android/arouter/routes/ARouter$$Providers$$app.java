/*
 * Registers one provider, DaoOfWorkProviderImpl, in ARouter's provider index under the
 * DaoOfWorkProvider interface name, in the "app" group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.database.daoprovider.DaoOfWorkProviderImpl;
import com.torlanex.workerimpl.database.DaoOfWorkProvider;

import java.util.Map;

/**
 * Providers of the app group, by the interface that callers ask ARouter for.
 */
public class ARouter$$Providers$$app implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // The key must match DaoOfWorkProvider's full class name exactly, because a lookup by that
    // interface's class uses its name.
    providers.put("com.torlanex.workerimpl.database.DaoOfWorkProvider", RouteMeta.build(RouteType.PROVIDER, DaoOfWorkProviderImpl.class, "/app/work/dao-provider", "app", null, -1, Integer.MIN_VALUE));
  }
}
