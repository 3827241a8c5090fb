/*
 * Shows a time-and-place watermark that splits one timestamp across separate time, date and
 * weekday views. The constructor runs initView to bind them, stamp the current time and apply half
 * opacity. updateView later applies this watermark's saved opacity, scale, weather and remark
 * settings, read under keys ending in watermarkPos. updateView does not touch the time views, so
 * refreshing them is left to setTime.
 */
package com.dradabex.library_watermark_camera.view;

import android.content.Context;
import android.widget.TextView;

import com.dradabex.library_watermark_camera.R;
import com.dradabex.library_watermark_camera.util.DbUtil;
import com.torlanex.library.base.utils.DateUtil;

public class WatermarkTimeView extends BaseWatermarkView {

    private TextView tvTime;
    private TextView tvDate;
    private TextView tvWeekday;

    /**
     * Key suffix, e.g. weatherSwitch1, keeping these settings apart from the other watermark
     * views.
     */
    private static final int watermarkPos = 1;

    public  WatermarkTimeView(Context context){
        super(context);
        initView();
    }

    @Override
    public void initView(){
        tvTime = view.findViewById(R.id.tv_time);
        tvDate = view.findViewById(R.id.tv_date);
        tvWeekday = view.findViewById(R.id.tv_weekday);
        setTime(System.currentTimeMillis());

        setWatermarkAlpha(0.5f);
    }

    @Override
    public int getLayoutInflater() {
        return R.layout.include_time_and_place;
    }

    @Override
    public void updateView() {
        // Weather and remark are hidden by default. Opacity defaults to 0.5 and scale to 1.
        boolean isShowWeather = DbUtil.getBoolean(getContext(),"weatherSwitch" + watermarkPos,false);
        boolean isShowRemark = DbUtil.getBoolean(getContext(),"remarkSwitch" + watermarkPos,false);
        String remarkContent = DbUtil.getString(getContext(),"remarkContent" + watermarkPos);
        float alpha = DbUtil.getFloat(getContext(),"watermarkAlpha" + watermarkPos,0.5f);
        proportionSize = DbUtil.getFloat(getContext(), "proportionSize" + watermarkPos, 1f);
        setWatermarkAlpha(alpha);
        setScaleX(proportionSize);
        setScaleY(proportionSize);

        //查询设置，赋值
        checkShowWeather(isShowWeather);
        checkShowRemark(isShowRemark);
        setRemark(remarkContent);
    }

    @Override
    public void setWatermarkAlpha(float alpha) {
        // Alpha 1 gives 255 (fully opaque) and 0.5 gives 128. Only the container background
        // changes.
        int ALPHA = Math.round(255f * alpha);
        view.findViewById(R.id.linearBackground).getBackground().setAlpha(ALPHA);
    }

    public void setTime(long currentTimeMillis){
        // Each part of the same timestamp goes to its own view, rather than into one formatted
        // string as in the other watermark views.
        tvTime.setText(DateUtil.getTime(currentTimeMillis));
        tvDate.setText(DateUtil.getDate(currentTimeMillis));
        tvWeekday.setText(DateUtil.getWeekday(currentTimeMillis));
    }

}
