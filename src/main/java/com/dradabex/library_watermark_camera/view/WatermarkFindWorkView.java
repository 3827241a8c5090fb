/*
 * Shows a work-hours watermark with a title banner, a labelled time line and an hours row that
 * shows prompt text when empty. Construction binds the views and sets defaults through initView.
 * updateView reads the settings stored under keys ending in watermarkPos, applies opacity and
 * scale, then title, weather and remark visibility, then the texts. The title banner's opacity is
 * applied by building a solid background color, while the container fades its drawable.
 */
package com.dradabex.library_watermark_camera.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.dradabex.library_watermark_camera.R;
import com.dradabex.library_watermark_camera.util.DbUtil;
import com.torlanex.library.base.utils.DateUtil;

public class WatermarkFindWorkView extends BaseWatermarkView {

    private TextView tvTitle;
    private TextView tvTime;
    private TextView tvFindWork;

    private int flag = 0;
    /**
     * Settings key suffix, e.g. workContent2. updateView also uses it to pick the base title array
     * entry.
     */
    private static final int watermarkPos = 2;

    public WatermarkFindWorkView(Context context) {
        super(context);
        initView();
    }

    @Override
    public void initView() {
        tvTitle = view.findViewById(R.id.tvTitle);
        tvTime = view.findViewById(R.id.tvTime);
        tvFindWork = view.findViewById(R.id.tvFindWork);
        setTime(System.currentTimeMillis());
        setFindWork("");
        setWatermarkAlpha(0.5f);
    }

    @Override
    public int getLayoutInflater() {
        return R.layout.include_find_work;
    }

    @Override
    public void updateView(){
        boolean isShowTitle = DbUtil.getBoolean(getContext(),"titleSwitch" + watermarkPos,true);
        boolean isShowWeather = DbUtil.getBoolean(getContext(),"weatherSwitch" + watermarkPos,false);
        boolean isShowRemark = DbUtil.getBoolean(getContext(),"remarkSwitch" + watermarkPos,false);
        String titleContent = DbUtil.getString(getContext(),"titleContent" + watermarkPos);
        String remarkContent = DbUtil.getString(getContext(),"remarkContent" + watermarkPos);
        String workContent = DbUtil.getString(getContext(),"workContent" + watermarkPos);
        float alpha = DbUtil.getFloat(getContext(),"watermarkAlpha" + watermarkPos,0.5f);
        proportionSize = DbUtil.getFloat(getContext(), "proportionSize" + watermarkPos, 1f);
        setWatermarkAlpha(alpha);
        setScaleX(proportionSize);
        setScaleY(proportionSize);

        // An empty saved title becomes the base class's title[watermarkPos - 1], i.e. title[1]. If
        // that entry is empty too, setTitle falls back to its own default.
        titleContent = TextUtils.isEmpty(titleContent) ? title[watermarkPos - 1] : titleContent;

        checkShowTitle(isShowTitle);
        checkShowWeather(isShowWeather);
        checkShowRemark(isShowRemark);
        setFindWork(workContent);
        setTitle(titleContent);
        setRemark(remarkContent);
    }

    @Override
    public void setWatermarkAlpha(float alpha) {
        // Scales the 0–1 alpha to 0–255, e.g. 0.5 gives 128.
        int ALPHA = Math.round(255f * alpha);
        view.findViewById(R.id.linearBackground).getBackground().setAlpha(ALPHA);
        String bgColor = "#";
        // Builds #AARRGGBB with the alpha byte in front of the fixed eb4e4e color. 128 becomes
        // #80eb4e4e, and 0 gives #00eb4e4e, a fully transparent title background.
        if (ALPHA == 0){
            bgColor = "#00eb4e4e";
        }else {
            // alpha must be two hex digits for a valid #AARRGGBB color
            bgColor += String.format("%02x", ALPHA) + "eb4e4e";
        }
        // The title gets a solid color carrying the alpha, rather than the drawable alpha used for
        // linearBackground.
        tvTitle.setBackgroundColor(Color.parseColor(bgColor));
    }

    public void setTime(long currentTimeMillis){
        String date = DateUtil.getDate(currentTimeMillis);
        String weekday = DateUtil.getWeekday(currentTimeMillis);
        String time = DateUtil.getTime(currentTimeMillis);
        // A label precedes the date, weekday and time in one text view.
        tvTime.setText(String.format("时间：%s %s %s",date,weekday,time));
    }

    public void checkShowContent(boolean isCheck){
        // Hides the enclosing hours row with GONE. updateView does not call this, so the row's
        // visibility is left to callers.
        View item = findViewById(R.id.itemFindWork);
        int visibility = isCheck ? View.VISIBLE : View.GONE;
        item.setVisibility(visibility);
        VdsAgent.onSetViewVisibility(item, visibility);
    }

    public void checkShowTitle(boolean isCheck){
        int visibility = isCheck ? View.VISIBLE : View.GONE;
        tvTitle.setVisibility(visibility);
        VdsAgent.onSetViewVisibility(tvTitle, visibility);
    }

    public void setTitle(String content){
        if(TextUtils.isEmpty(content)){
            content = "记工水印";
        }
        tvTitle.setText(String.format("· %s ·",content));
    }

    public void setFindWork(String content){
        // Null or empty content shows an example prompt instead of a blank row.
        tvFindWork.setText(TextUtils.isEmpty(content) ? "请输入工时，例：1个工" : content);
    }

}
