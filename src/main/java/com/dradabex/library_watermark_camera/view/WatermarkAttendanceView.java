package com.dradabex.library_watermark_camera.view;

import android.content.Context;
import android.widget.TextView;

import com.dradabex.library_watermark_camera.R;
import com.dradabex.library_watermark_camera.util.DbUtil;
import com.torlanex.library.base.utils.DateUtil;

/**
 * Watermark template 4 (考勤打卡): a title badge, the time large and the date with the weekday,
 * plus place, weather and remark handled by the base class.
 */
public class WatermarkAttendanceView extends BaseWatermarkView {

    private TextView tvTime;
    private TextView tvDate;

    /**
     * Suffix of its stored setting keys, e.g. "remarkSwitch4".
     */
    private static final int watermarkPos = 4;

    public WatermarkAttendanceView(Context context) {
        super(context);
        initView();
    }

    @Override
    public void initView() {
        tvTime = view.findViewById(R.id.tvTime);
        tvDate = view.findViewById(R.id.tvDate);
        TextView tvBackground = view.findViewById(R.id.tvBackground);
        tvBackground.setText(title[watermarkPos - 1]);
        setTime(System.currentTimeMillis());
        setWatermarkAlpha(0.5f);
    }

    @Override
    public int getLayoutInflater() {
        return R.layout.include_attendance;
    }

    @Override
    public void updateView() {
        // Weather and remark both stay hidden until turned on.
        boolean isShowWeather = DbUtil.getBoolean(getContext(), "weatherSwitch" + watermarkPos, false);
        boolean isShowRemark = DbUtil.getBoolean(getContext(), "remarkSwitch" + watermarkPos, false);
        String remarkContent = DbUtil.getString(getContext(), "remarkContent" + watermarkPos);
        float alpha = DbUtil.getFloat(getContext(), "watermarkAlpha" + watermarkPos, 0.5f);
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
        // 0..1 maps to 0..255; the panel and the title badge fade together.
        int ALPHA = Math.round(255f * alpha);
        view.findViewById(R.id.linearBackground).getBackground().setAlpha(ALPHA);
        view.findViewById(R.id.titleBg).getBackground().setAlpha(ALPHA);
    }

    public void setTime(long currentTimeMillis) {
        tvTime.setText(DateUtil.getTime(currentTimeMillis));
        tvDate.setText(String.format("%s %s", DateUtil.getDate(currentTimeMillis), DateUtil.getWeekday(currentTimeMillis)));
    }
}
