/*
 * Keeps remarks in DbUtil storage: the current remark of each template under "remarkContent" plus
 * its number, and one history list stored as JSON under a single key. getWatermarkRemarkInfo
 * parses the history and publishes it through the live data, while saveWatermarkRemarkInfo only
 * writes storage, so observers see a saved list only after the next load.
 */
package com.dradabex.library_watermark_camera.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.dradabex.library_watermark_camera.model.WatermarkRemarkBean;
import com.dradabex.library_watermark_camera.util.DbUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torlanex.library.core.base.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Remarks of the watermarks: the current remark of each template (the same setting the preview
 * screen keeps under "remarkContent" + template) and the shared history of used remarks.
 */
public class WatermarkRemarkModel extends BaseViewModel {

    private static final String KEY_REMARK_HISTORY = "watermarkRemarkHistory";
    private static final String KEY_REMARK_CONTENT = "remarkContent";

    private final MutableLiveData<List<WatermarkRemarkBean>> watermarkRemarkInfoLiveData = new MutableLiveData<>();

    public WatermarkRemarkModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<List<WatermarkRemarkBean>> getWatermarkRemarkInfoLiveData() {
        return watermarkRemarkInfoLiveData;
    }

    /**
     * Template 4 reads the key "remarkContent4", the same key WatermarkAttendanceView reads when
     * it updates.
     */
    public String getCurrentWatermarkRemarkStr(int watermarkPosition) {
        return DbUtil.getString(getApplication(), KEY_REMARK_CONTENT + watermarkPosition);
    }

    public void saveCurrentWatermarkRemarkInfo(int watermarkPosition, String remark) {
        DbUtil.putString(getApplication(), KEY_REMARK_CONTENT + watermarkPosition, remark);
    }

    /**
     * Loads the history, newest first, into the live data.
     */
    public void getWatermarkRemarkInfo() {
        String json = DbUtil.getString(getApplication(), KEY_REMARK_HISTORY);
        List<WatermarkRemarkBean> list = null;
        // A missing or empty value skips parsing, and a stored JSON null also parses to null; both
        // end as an empty list, so observers never receive null.
        if (!TextUtils.isEmpty(json)) {
            list = new Gson().fromJson(json, new TypeToken<List<WatermarkRemarkBean>>() {
            }.getType());
        }
        // Uses setValue, so this must be called on the main thread.
        watermarkRemarkInfoLiveData.setValue(list == null ? new ArrayList<>() : list);
    }

    public void saveWatermarkRemarkInfo(List<WatermarkRemarkBean> list) {
        DbUtil.putString(getApplication(), KEY_REMARK_HISTORY, new Gson().toJson(list));
    }
}
