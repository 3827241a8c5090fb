/*
 * Reads the project id and then the group id of a non-null labor group info, each behind its own
 * null check, and returns no value.
 */
package com.dortario.util;

import android.app.Activity;

import com.dortario.common.LaborGroupInfo;
import com.dortario.listener.HttpRequestListener;

public class UpdateLaborGroupUtil {

    public static void updateGroup(Activity context, LaborGroupInfo laborGroupInfo, String name, HttpRequestListener listener) {

        if(laborGroupInfo!=null){
            laborGroupInfo.getPro_id();
        }

        if(laborGroupInfo!=null){
            laborGroupInfo.getGroup_id();
        }

    }
}
