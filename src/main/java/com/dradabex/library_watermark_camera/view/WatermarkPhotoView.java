/*
 * Shows a photo watermark holding only a time line plus the base class's weather and remark areas.
 * initView stamps the current time and applies half opacity during construction. updateView then
 * loads this watermark's saved opacity, scale, weather and remark settings under keys ending in
 * watermarkPos and applies them. updateView never refreshes the time, so changing it is left to
 * setTime.
 */
package com.dradabex.library_watermark_camera.view;

import android.content.Context;
import android.widget.TextView;

import com.dradabex.library_watermark_camera.R;
import com.dradabex.library_watermark_camera.util.DbUtil;
import com.torlanex.library.base.utils.DateUtil;

public class WatermarkPhotoView extends BaseWatermarkView {

    private TextView tvTime;


    private int flag = 0;
    /**
     * Key suffix for this watermark's settings, e.g. remarkContent3.
     */
    private static final int watermarkPos = 3;

    public WatermarkPhotoView(Context context) {
        super(context);
        initView();
    }

    @Override
    public void initView() {
        tvTime = view.findViewById(R.id.tvTime);
        setTime(System.currentTimeMillis());
        setWatermarkAlpha(0.5f);
    }

    @Override
    public int getLayoutInflater() {
        return R.layout.include_photo;
    }

    @Override
    public void updateView() {
        // Weather defaults to shown here, while the other watermark views default it to hidden.
        boolean isShowWeather = DbUtil.getBoolean(getContext(),"weatherSwitch" + watermarkPos,true);
        boolean isShowRemark = DbUtil.getBoolean(getContext(),"remarkSwitch" + watermarkPos,false);
        String remarkContent = DbUtil.getString(getContext(),"remarkContent" + watermarkPos);
        float alpha = DbUtil.getFloat(getContext(),"watermarkAlpha" + watermarkPos,0.5f);
        proportionSize = DbUtil.getFloat(getContext(), "proportionSize" + watermarkPos, 1f);
        setWatermarkAlpha(alpha);
        setScaleX(proportionSize);
        setScaleY(proportionSize);

        checkShowWeather(isShowWeather);
        checkShowRemark(isShowRemark);
        setRemark(remarkContent);
    }

    @Override
    public void setWatermarkAlpha(float alpha) {
        // Maps the 0–1 alpha to the 0–255 drawable range, e.g. 0.25 gives round(63.75) = 64. Only
        // the container background fades.
        int ALPHA = Math.round(255f * alpha);
        view.findViewById(R.id.linearBackground).getBackground().setAlpha(ALPHA);
    }

    public void setTime(long currentTimeMillis){
        String date = DateUtil.getDate(currentTimeMillis);
        String weekday = DateUtil.getWeekday(currentTimeMillis);
        String time = DateUtil.getTime(currentTimeMillis);
        // A label precedes the date, weekday and time in a single text view.
        tvTime.setText(String.format("时间：%s %s %s",date,weekday,time));
    }

}
