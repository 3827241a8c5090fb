/*
 * Registers three "photo" activity routes targeting classes in com.torlanex.photo.activity, each
 * keyed by its path with group "photo".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.torlanex.photo.activity.PhotoAlbumActivity;
import com.torlanex.photo.activity.PhotoDetailActivity;
import com.torlanex.photo.activity.PhotoTypeDetailActivity;

import java.util.Map;

public class ARouter$$Group$$photo implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/photo/album", RouteMeta.build(RouteType.ACTIVITY, PhotoAlbumActivity.class, "/photo/album", "photo", null, -1, Integer.MIN_VALUE));
    atlas.put("/photo/detail", RouteMeta.build(RouteType.ACTIVITY, PhotoDetailActivity.class, "/photo/detail", "photo", null, -1, Integer.MIN_VALUE));
    // "/photo/type/detail" and "/photo/detail" are separate whole keys, so the longer path never
    // falls back to the shorter one's activity.
    atlas.put("/photo/type/detail", RouteMeta.build(RouteType.ACTIVITY, PhotoTypeDetailActivity.class, "/photo/type/detail", "photo", null, -1, Integer.MIN_VALUE));
  }
}
