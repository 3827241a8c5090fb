/*
 * Registers DaoOfMessageProviderImpl in ARouter's provider index under the DaoOfMessageProvider
 * interface name, routed at "/message/dao-provider" in the "message" group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.database.daoprovider.DaoOfMessageProviderImpl;
import com.torlanex.messageimpl.dao.DaoOfMessageProvider;

import java.util.Map;

/**
 * Providers of the message group, by the interface that callers ask ARouter for.
 */
public class ARouter$$Providers$$message implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // The key is a string literal, not taken from the imported interface, so moving or renaming
    // DaoOfMessageProvider means editing this literal to match.
    providers.put("com.torlanex.messageimpl.dao.DaoOfMessageProvider", RouteMeta.build(RouteType.PROVIDER, DaoOfMessageProviderImpl.class, "/message/dao-provider", "message", null, -1, Integer.MIN_VALUE));
  }
}
