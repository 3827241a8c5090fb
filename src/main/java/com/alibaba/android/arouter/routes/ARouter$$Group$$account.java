/*
 * Fills the route table with the sixteen screens of the account group. Each is an ACTIVITY route
 * whose map key and stored path are the same string and whose group is "account". loadInto only
 * writes into the map it is given and keeps no state, so a second call puts the same sixteen keys
 * again and replaces equal entries. Every entry carries a null parameter map, priority -1 and
 * extra Integer.MIN_VALUE, the same values used by every other route group in these files.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dortario.account.ui.activity.AccountActivity;
import com.dortario.account.ui.activity.AccountDetailActivity;
import com.dortario.account.ui.activity.AccountModifyHistoryActivity;
import com.dortario.account.ui.activity.AccountMultipleModifyWageTempActivity;
import com.dortario.account.ui.activity.AccountPersonNameActivity;
import com.dortario.account.ui.activity.AccountPersonRemarkActivity;
import com.dortario.account.ui.activity.AccountSetPersonRemarkActivity;
import com.dortario.account.ui.activity.FlowAccountActivity;
import com.dortario.account.ui.activity.MergeTableActivity;
import com.dortario.account.ui.activity.ModifyHourAccountActivity;
import com.dortario.account.ui.activity.RecordStatisticsActivity;
import com.dortario.account.ui.activity.RecordStatisticsByMonthActivity;
import com.dortario.account.ui.activity.SetWageActivity;
import com.dortario.account.ui.activity.UnBalanceListActivity;
import com.dortario.activity.WeekCalendarActivity;
import com.dortario.activity.account.AccountMainActivity;

import java.util.Map;

public class ARouter$$Group$$account implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The group is taken from the first path segment, so "/account/calendar/home" lands in
    // "account" even though its key has two more segments; the map itself is flat.
    atlas.put("/account/calendar/home", RouteMeta.build(RouteType.ACTIVITY, AccountMainActivity.class, "/account/calendar/home", "account", null, -1, Integer.MIN_VALUE));
    atlas.put("/account/detail", RouteMeta.build(RouteType.ACTIVITY, AccountDetailActivity.class, "/account/detail", "account", null, -1, Integer.MIN_VALUE));
    atlas.put("/account/flow", RouteMeta.build(RouteType.ACTIVITY, FlowAccountActivity.class, "/account/flow", "account", null, -1, Integer.MIN_VALUE));
    atlas.put("/account/home", RouteMeta.build(RouteType.ACTIVITY, AccountActivity.class, "/account/home", "account", null, -1, Integer.MIN_VALUE));
    // Keys under /account/manage share only a prefix and are each looked up as a whole string, so
    // "/account/manage/multihistory" and "/account/manage/multiplewage" are unrelated entries.
    atlas.put("/account/manage/multihistory", RouteMeta.build(RouteType.ACTIVITY, AccountModifyHistoryActivity.class, "/account/manage/multihistory", "account", null, -1, Integer.MIN_VALUE));
    atlas.put("/account/manage/multiplewage", RouteMeta.build(RouteType.ACTIVITY, AccountMultipleModifyWageTempActivity.class, "/account/manage/multiplewage", "account", null, -1, Integer.MIN_VALUE));
    // The remarkhome route and its /name and /set routes are three independent keys: removing this
    // line leaves "/account/manage/person/remarkhome/name" still resolvable to
    // AccountPersonNameActivity.
    atlas.put("/account/manage/person/remarkhome", RouteMeta.build(RouteType.ACTIVITY, AccountPersonRemarkActivity.class, "/account/manage/person/remarkhome", "account", null, -1, Integer.MIN_VALUE));
    atlas.put("/account/manage/person/remarkhome/name", RouteMeta.build(RouteType.ACTIVITY, AccountPersonNameActivity.class, "/account/manage/person/remarkhome/name", "account", null, -1, Integer.MIN_VALUE));
    atlas.put("/account/manage/person/remarkhome/set", RouteMeta.build(RouteType.ACTIVITY, AccountSetPersonRemarkActivity.class, "/account/manage/person/remarkhome/set", "account", null, -1, Integer.MIN_VALUE));
    atlas.put("/account/mergetable", RouteMeta.build(RouteType.ACTIVITY, MergeTableActivity.class, "/account/mergetable", "account", null, -1, Integer.MIN_VALUE));
    atlas.put("/account/modify", RouteMeta.build(RouteType.ACTIVITY, ModifyHourAccountActivity.class, "/account/modify", "account", null, -1, Integer.MIN_VALUE));
    // To rename a route, change both the key and the stored path argument, since the two strings
    // are written out separately and nothing here keeps them in step.
    atlas.put("/account/setwage", RouteMeta.build(RouteType.ACTIVITY, SetWageActivity.class, "/account/setwage", "account", null, -1, Integer.MIN_VALUE));
    atlas.put("/account/statistics", RouteMeta.build(RouteType.ACTIVITY, RecordStatisticsActivity.class, "/account/statistics", "account", null, -1, Integer.MIN_VALUE));
    // Trace: a request for "/account/statistics/month" matches this key exactly and yields
    // RecordStatisticsByMonthActivity, while "/account/statistics" on the line above resolves to
    // RecordStatisticsActivity; no prefix matching lets one stand in for the other.
    atlas.put("/account/statistics/month", RouteMeta.build(RouteType.ACTIVITY, RecordStatisticsByMonthActivity.class, "/account/statistics/month", "account", null, -1, Integer.MIN_VALUE));
    atlas.put("/account/unsetbalance", RouteMeta.build(RouteType.ACTIVITY, UnBalanceListActivity.class, "/account/unsetbalance", "account", null, -1, Integer.MIN_VALUE));
    // This class and the one on the first entry come from com.dortario.activity rather than
    // account.ui, so the group does not follow the package.
    atlas.put("/account/weekcalendar", RouteMeta.build(RouteType.ACTIVITY, WeekCalendarActivity.class, "/account/weekcalendar", "account", null, -1, Integer.MIN_VALUE));
  }
}
