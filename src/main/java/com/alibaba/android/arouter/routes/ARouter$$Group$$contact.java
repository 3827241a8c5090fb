/*
 * Writes the four ACTIVITY routes of the contact group into the route table passed to loadInto,
 * each key identical to the path stored in its RouteMeta.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dortario.activity.ModifyCommentNameActivity;
import com.dortario.contact.activity.CommonFriendListActivity;
import com.dortario.contact.activity.DepartmentListActivity;
import com.dortario.work.ui.activity.ContactRecordActivity;

import java.util.Map;

/**
 * All four keys share the contact group, even though /contact/record points into
 * com.dortario.work.ui. The user_profile segment is part of each key string, not a nested group.
 */
public class ARouter$$Group$$contact implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Entries are put in alphabetical order of key, but order plays no part in lookup; only the
    // exact key string does.
    atlas.put("/contact/record", RouteMeta.build(RouteType.ACTIVITY, ContactRecordActivity.class, "/contact/record", "contact", null, -1, Integer.MIN_VALUE));
    atlas.put("/contact/user_profile/common_friend_list", RouteMeta.build(RouteType.ACTIVITY, CommonFriendListActivity.class, "/contact/user_profile/common_friend_list", "contact", null, -1, Integer.MIN_VALUE));
    atlas.put("/contact/user_profile/department_list", RouteMeta.build(RouteType.ACTIVITY, DepartmentListActivity.class, "/contact/user_profile/department_list", "contact", null, -1, Integer.MIN_VALUE));
    // The key says modify_remark_name while the class is ModifyCommentNameActivity; lookups go by
    // the key, so code that navigates here must use this spelling.
    atlas.put("/contact/user_profile/modify_remark_name", RouteMeta.build(RouteType.ACTIVITY, ModifyCommentNameActivity.class, "/contact/user_profile/modify_remark_name", "contact", null, -1, Integer.MIN_VALUE));
  }
}
