/*
 * Stores and reads two Gson JSON strings in the jlongg preference file: the home tab red-dot state
 * under home_tab_dot_data and the find-job red-dot DiscoverBean under find_job_red_dot. The
 * readers return null when nothing is stored. putLocalFindJobRedData ignores a null bean, so it
 * cannot clear a stored value.
 */
package com.dortario.work.utils;

import android.content.Context;
import android.text.TextUtils;

import com.dortario.common.DiscoverBean;
import com.dortario.util.SPUtils;
import com.dortario.work.bean.HomeTabRedDotBean;
import com.jz.common.di.GsonPointKt;

/**
 * 记录首页底部导航是否小红点的状态
 * 以及找活红点数据的存取
 */
public class HomeTabRedDotUtils {

    public static HomeTabRedDotBean getLocalRedDotData(Context context) {
        String jsonStr = (String) SPUtils.get(context.getApplicationContext(), "home_tab_dot_data", "", "jlongg");
        if (!TextUtils.isEmpty(jsonStr)) {

            return GsonPointKt.getGson().fromJson(jsonStr, HomeTabRedDotBean.class);
        }
        return null;
    }

    public static void putLocalFindJobRedData(Context context, DiscoverBean bean) {
        if (bean != null) {
            SPUtils.put(context, "find_job_red_dot", GsonPointKt.getGson().toJson(bean), "jlongg");
        }
    }

    public static DiscoverBean getLocalFindJobRedData(Context context) {
        String jsonStr = (String) SPUtils.get(context.getApplicationContext(), "find_job_red_dot", "", "jlongg");
        if (!TextUtils.isEmpty(jsonStr)) {

            return GsonPointKt.getGson().fromJson(jsonStr, DiscoverBean.class);
        }
        return null;
    }

}
