/*
 * Loads the user group's account-activation and login routes into the router's map so each path
 * resolves to its activity. Every entry is an activity route whose key equals its path and whose
 * group is "user". One loadInto call puts all six entries. Repeating the call overwrites the same
 * keys rather than adding new ones, so the map ends up the same.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.jz.user.ui.activity.ActiveGuideActivity;
import com.jz.user.ui.activity.ActiveStatusActivity;
import com.jz.user.ui.activity.LoginActiveActivity;
import com.jz.user.ui.activity.LoginBindPhoneActivity;
import com.jz.user.ui.activity.LoginGuideActivity;
import com.jz.user.ui.activity.LoginPhoneActivity;

import java.util.Map;

public class ARouter$$Group$$user implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Paths under /user/account_active and /user/login share the single "user" group, so one
    // loader registers both sets.
    atlas.put("/user/account_active/apply", RouteMeta.build(RouteType.ACTIVITY, LoginActiveActivity.class, "/user/account_active/apply", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/account_active/detail", RouteMeta.build(RouteType.ACTIVITY, ActiveStatusActivity.class, "/user/account_active/detail", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/account_active/guide", RouteMeta.build(RouteType.ACTIVITY, ActiveGuideActivity.class, "/user/account_active/guide", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/login/bind_phone", RouteMeta.build(RouteType.ACTIVITY, LoginBindPhoneActivity.class, "/user/login/bind_phone", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/login/phone", RouteMeta.build(RouteType.ACTIVITY, LoginPhoneActivity.class, "/user/login/phone", "user", null, -1, Integer.MIN_VALUE));
    // The start path maps to the login guide activity, not to the phone login activity registered
    // just above.
    atlas.put("/user/login/start", RouteMeta.build(RouteType.ACTIVITY, LoginGuideActivity.class, "/user/login/start", "user", null, -1, Integer.MIN_VALUE));
  }
}
