/*
 * Registers the hw_run group's one route, mapping its path to ZyRunMusicFragment when the router
 * loads this group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zm.sport_zy.fragment.ZyRunMusicFragment;

import java.util.Map;

public class ARouter$$Group$$hw_run implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Keyed by the same path given to build, so a lookup by that path finds this entry.
    atlas.put("/hw_run/zy_run_play", RouteMeta.build(RouteType.FRAGMENT, ZyRunMusicFragment.class, "/hw_run/zy_run_play", "hw_run", null, -1, Integer.MIN_VALUE));
  }
}
