/*
 * Registers seven activity routes in the "module" group. Six follow the "/module/<feature>/new"
 * shape and point to ...ListNewActivity classes in com.dortario.functionmodule.ui. The seventh,
 * "/module/release/notice", points to ReleaseNoticeActivity in com.dortario.message. Every
 * RouteMeta gets the group "module", which matches the first path segment.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dortario.functionmodule.ui.InspectListNewActivity;
import com.dortario.functionmodule.ui.LogListNewActivity;
import com.dortario.functionmodule.ui.NoticeListNewActivity;
import com.dortario.functionmodule.ui.QualityListNewActivity;
import com.dortario.functionmodule.ui.SecurityListNewActivity;
import com.dortario.functionmodule.ui.TaskListNewActivity;
import com.dortario.message.ReleaseNoticeActivity;

import java.util.Map;

public class ARouter$$Group$$module implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/module/inspect/new", RouteMeta.build(RouteType.ACTIVITY, InspectListNewActivity.class, "/module/inspect/new", "module", null, -1, Integer.MIN_VALUE));
    // The path says "journal" while the target is LogListNewActivity, so searching the code for
    // "log" will not find this path.
    atlas.put("/module/journal/new", RouteMeta.build(RouteType.ACTIVITY, LogListNewActivity.class, "/module/journal/new", "module", null, -1, Integer.MIN_VALUE));
    // "/module/notice/new" and "/module/release/notice" both mention notices but target different
    // classes in different packages.
    atlas.put("/module/notice/new", RouteMeta.build(RouteType.ACTIVITY, NoticeListNewActivity.class, "/module/notice/new", "module", null, -1, Integer.MIN_VALUE));
    atlas.put("/module/quality/new", RouteMeta.build(RouteType.ACTIVITY, QualityListNewActivity.class, "/module/quality/new", "module", null, -1, Integer.MIN_VALUE));
    atlas.put("/module/release/notice", RouteMeta.build(RouteType.ACTIVITY, ReleaseNoticeActivity.class, "/module/release/notice", "module", null, -1, Integer.MIN_VALUE));
    atlas.put("/module/security/new", RouteMeta.build(RouteType.ACTIVITY, SecurityListNewActivity.class, "/module/security/new", "module", null, -1, Integer.MIN_VALUE));
    atlas.put("/module/task/new", RouteMeta.build(RouteType.ACTIVITY, TaskListNewActivity.class, "/module/task/new", "module", null, -1, Integer.MIN_VALUE));
  }
}
