/*
 * Registers four ACTIVITY routes of the "activity" group, pointing at screen classes drawn from
 * several packages; the group name comes from the path prefix, not from where each class lives.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dortario.account.ui.activity.BanlanceActivity;
import com.dortario.activity.PhotoZoomActivity;
import com.dortario.activity.PreViewPdfActivity;
import com.dortario.activity.rewardandpunish.EditRewardPunishActivity;

import java.util.Map;

public class ARouter$$Group$$activity implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/activity/add_reward_punish", RouteMeta.build(RouteType.ACTIVITY, EditRewardPunishActivity.class, "/activity/add_reward_punish", "activity", null, -1, Integer.MIN_VALUE));
    // Keys are matched character for character, so callers must use "/activity/banlance" and
    // "/activity/photozoonm" exactly as written here to reach these screens.
    atlas.put("/activity/banlance", RouteMeta.build(RouteType.ACTIVITY, BanlanceActivity.class, "/activity/banlance", "activity", null, -1, Integer.MIN_VALUE));
    atlas.put("/activity/photozoonm", RouteMeta.build(RouteType.ACTIVITY, PhotoZoomActivity.class, "/activity/photozoonm", "activity", null, -1, Integer.MIN_VALUE));
    atlas.put("/activity/prepdf", RouteMeta.build(RouteType.ACTIVITY, PreViewPdfActivity.class, "/activity/prepdf", "activity", null, -1, Integer.MIN_VALUE));
  }
}
