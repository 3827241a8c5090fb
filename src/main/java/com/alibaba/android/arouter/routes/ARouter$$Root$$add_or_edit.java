package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Index of the add_or_edit group, one per group so that each compiles with its group.
 */
public class ARouter$$Root$$add_or_edit implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("add_or_edit", ARouter$$Group$$add_or_edit.class);
  }
}
