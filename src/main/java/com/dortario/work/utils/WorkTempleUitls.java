/*
 * Loads a WorkTemplate by parsing, with the shared Gson instance, the JSON string that SPUtils
 * returns for "work_refresh_data", and returns null when that string is empty.
 */
package com.dortario.work.utils;

import android.content.Context;
import android.text.TextUtils;

import com.dortario.util.SPUtils;
import com.dortario.work.bean.WorkTemplate;
import com.jz.common.di.GsonPointKt;

public class WorkTempleUitls {

    /**
     * 获取保存更新过的模板,没有则返回null
     *
     * @param context
     * @return
     */
    public static WorkTemplate getLocalWorkTemplate(Context context) {
        String json = (String) SPUtils.get(context.getApplicationContext(), "work_refresh_data", "", "jlongg");
        // A null or empty stored string means nothing was saved, so Gson is never called and the
        // method returns null.
        if (!TextUtils.isEmpty(json)) {
            WorkTemplate template = GsonPointKt.getGson().fromJson(json, WorkTemplate.class);
            return template;
        }
        return null;
    }

}
