/*
 * Registers five activity routes for the "notebook" group. Each is keyed by its path and built as
 * an ACTIVITY RouteMeta with group "notebook", a null parameter-type map, priority -1 and extra
 * Integer.MIN_VALUE. Callers navigate by the exact path strings below.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.torlanex.library.notebook.activity.NoteBookDetailActivity;
import com.torlanex.library.notebook.activity.NoteBookListActivity;
import com.torlanex.library.notebook.activity.NoteBookTodayListActivity;
import com.torlanex.library.notebook.activity.NotesCalendarActivity;
import com.torlanex.library.notebook.activity.SaveNoteBookActivity;

import java.util.Map;

/**
 * Notebook routes. All target classes live in com.torlanex.library.notebook.activity.
 */
public class ARouter$$Group$$notebook implements IRouteGroup {
  /**
   * Fills the route map that ARouter supplies. The keys are distinct, so the order of the puts
   * does not affect lookup.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Callers must use the path exactly as "/notebook/calender"; it opens NotesCalendarActivity.
    atlas.put("/notebook/calender", RouteMeta.build(RouteType.ACTIVITY, NotesCalendarActivity.class, "/notebook/calender", "notebook", null, -1, Integer.MIN_VALUE));
    atlas.put("/notebook/detail", RouteMeta.build(RouteType.ACTIVITY, NoteBookDetailActivity.class, "/notebook/detail", "notebook", null, -1, Integer.MIN_VALUE));
    atlas.put("/notebook/list", RouteMeta.build(RouteType.ACTIVITY, NoteBookListActivity.class, "/notebook/list", "notebook", null, -1, Integer.MIN_VALUE));
    // "/notebook/release" opens SaveNoteBookActivity; the path word and the class name differ.
    atlas.put("/notebook/release", RouteMeta.build(RouteType.ACTIVITY, SaveNoteBookActivity.class, "/notebook/release", "notebook", null, -1, Integer.MIN_VALUE));
    atlas.put("/notebook/todaylist", RouteMeta.build(RouteType.ACTIVITY, NoteBookTodayListActivity.class, "/notebook/todaylist", "notebook", null, -1, Integer.MIN_VALUE));
  }
}
