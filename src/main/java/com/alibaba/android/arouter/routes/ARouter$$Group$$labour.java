/*
 * Registers five activity routes under the "labour" group, which is separate from "labor". Map
 * keys match whole strings, so "/labour/..." and "/labor/..." never resolve to each other's
 * entries. Each entry maps the path key to a RouteMeta that carries the same path, the group
 * "labour", a null parameter-type map, and -1 and Integer.MIN_VALUE in the priority and extra
 * slots.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dortario.account.ui.activity.LabourRealNameInfoActivity;
import com.dortario.mvvm.laborteam.activity.ModifyPersonalInfoActivity;
import com.dortario.mvvm.laborteam.activity.PersonalInfoActivity;
import com.dortario.mvvm.laborteam.activity.TagTeamLeaderActivity;
import com.dortario.mvvm.laborteam.activity.TeamMemberActivity;

import java.util.Map;

public class ARouter$$Group$$labour implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/labour/add_team_member", RouteMeta.build(RouteType.ACTIVITY, TeamMemberActivity.class, "/labour/add_team_member", "labour", null, -1, Integer.MIN_VALUE));
    atlas.put("/labour/modify_personal_info", RouteMeta.build(RouteType.ACTIVITY, ModifyPersonalInfoActivity.class, "/labour/modify_personal_info", "labour", null, -1, Integer.MIN_VALUE));
    atlas.put("/labour/personal_info", RouteMeta.build(RouteType.ACTIVITY, PersonalInfoActivity.class, "/labour/personal_info", "labour", null, -1, Integer.MIN_VALUE));
    // This path separates words with slashes, while the other labour paths use underscores, so
    // callers must pass it exactly as written.
    atlas.put("/labour/real/name/info", RouteMeta.build(RouteType.ACTIVITY, LabourRealNameInfoActivity.class, "/labour/real/name/info", "labour", null, -1, Integer.MIN_VALUE));
    atlas.put("/labour/tag_team_leader", RouteMeta.build(RouteType.ACTIVITY, TagTeamLeaderActivity.class, "/labour/tag_team_leader", "labour", null, -1, Integer.MIN_VALUE));
  }
}
