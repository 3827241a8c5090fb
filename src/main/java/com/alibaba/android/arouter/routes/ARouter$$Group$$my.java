/*
 * Registers four activity routes in the "my" group. Three go to classes in
 * com.dortario.work.ui.activity, and "/my/set" goes to SetActivity in com.dortario.activity. Each
 * path string appears twice per line, as the map key and as the RouteMeta path, and both copies
 * must change together.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dortario.activity.SetActivity;
import com.dortario.work.ui.activity.MyCollectionActivity;
import com.dortario.work.ui.activity.MyPublishJobActivity;
import com.dortario.work.ui.activity.MyPublishRecruitActivity;

import java.util.Map;

public class ARouter$$Group$$my implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // "/my/collection" opens MyCollectionActivity (collected work, and collected labour on its second page).
    atlas.put("/my/collection", RouteMeta.build(RouteType.ACTIVITY, MyCollectionActivity.class, "/my/collection", "my", null, -1, Integer.MIN_VALUE));
    // The two publish routes differ only in their last segment, job versus recruit, and lead to
    // separate activities.
    atlas.put("/my/publish/job", RouteMeta.build(RouteType.ACTIVITY, MyPublishJobActivity.class, "/my/publish/job", "my", null, -1, Integer.MIN_VALUE));
    atlas.put("/my/publish/recruit", RouteMeta.build(RouteType.ACTIVITY, MyPublishRecruitActivity.class, "/my/publish/recruit", "my", null, -1, Integer.MIN_VALUE));
    atlas.put("/my/set", RouteMeta.build(RouteType.ACTIVITY, SetActivity.class, "/my/set", "my", null, -1, Integer.MIN_VALUE));
  }
}
