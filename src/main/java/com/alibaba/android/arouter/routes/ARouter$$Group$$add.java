/*
 * Adds three ACTIVITY routes under the "add" group. The three target classes sit in three
 * different packages, and only the shared "/add/" prefix ties them together.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dortario.account.ui.activity.AddAddrListActivity;
import com.torlanex.photo.activity.AddPhotoActivity;
import com.torlanex.telephonebook.activity.AddMemberActivity;

import java.util.Map;

public class ARouter$$Group$$add implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/add/member", RouteMeta.build(RouteType.ACTIVITY, AddMemberActivity.class, "/add/member", "add", null, -1, Integer.MIN_VALUE));
    atlas.put("/add/photo", RouteMeta.build(RouteType.ACTIVITY, AddPhotoActivity.class, "/add/photo", "add", null, -1, Integer.MIN_VALUE));
    // "/add/team/member" is a separate key from "/add/member" above, and each resolves to its own
    // screen class.
    atlas.put("/add/team/member", RouteMeta.build(RouteType.ACTIVITY, AddAddrListActivity.class, "/add/team/member", "add", null, -1, Integer.MIN_VALUE));
  }
}
