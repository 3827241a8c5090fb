/*
 * Puts the task group's only route into the router's map, so that path resolves to the task list
 * activity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dortario.activity.task.TaskListNewActivity;

import java.util.Map;

public class ARouter$$Group$$task implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Calling this again with the same path replaces the entry, because Map.put overwrites
    // existing keys.
    atlas.put("/task/task_list", RouteMeta.build(RouteType.ACTIVITY, TaskListNewActivity.class, "/task/task_list", "task", null, -1, Integer.MIN_VALUE));
  }
}
