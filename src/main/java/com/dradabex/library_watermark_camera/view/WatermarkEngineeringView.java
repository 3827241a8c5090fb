/*
 * Shows a construction-record watermark. It has a title banner, a date, weekday and time line, and
 * rows for work content, area and company, each showing prompt text when empty. The constructor
 * binds the text views and fills in defaults through initView. updateView later reloads this
 * watermark's saved settings from DbUtil, using keys suffixed with watermarkPos, and applies them
 * in order: opacity, scale, row visibility, then texts. Weather and remark handling, and the view
 * and proportionSize fields, are inherited from BaseWatermarkView.
 */
package com.dradabex.library_watermark_camera.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.dradabex.library_watermark_camera.R;
import com.dradabex.library_watermark_camera.util.DbUtil;
import com.torlanex.library.base.utils.DateUtil;

public class WatermarkEngineeringView extends BaseWatermarkView {

    private TextView tvTitle;
    private TextView tvTime;
    private TextView tvWorkContent;
    private TextView tvWorkArea;
    private TextView tvWorkCompany;

    private int flag = 0;
    /**
     * Suffix appended to every settings key read in updateView, so these settings stay apart from
     * the other watermark views (find-work uses 2, photo 3, time 1).
     */
    private static final int watermarkPos = 5;

    public WatermarkEngineeringView(Context context) {
        super(context);
        // initView reads children of the inherited view field, so it runs here, after the base
        // constructor has finished.
        initView();
    }

    @Override
    public void initView() {
        tvTitle = view.findViewById(R.id.tvTitle);
        tvTime = view.findViewById(R.id.tvTime);
        tvWorkContent = view.findViewById(R.id.tvWorkContent);
        tvWorkArea = view.findViewById(R.id.tvWorkArea);
        tvWorkCompany = view.findViewById(R.id.tvWorkCompany);

        // Stamps the current time and puts prompt text in each row, so the watermark is readable
        // before updateView loads saved settings.
        setTime(System.currentTimeMillis());
        setContent("");
        setArea("");
        setCompany("");

        setWatermarkAlpha(0.5f);
    }

    @Override
    public int getLayoutInflater() {
        return R.layout.include_engineering_records;
    }

    @Override
    public void updateView() {
        // Each key is the setting name plus watermarkPos, e.g. titleSwitch5. When nothing is
        // saved, the title, area, company and work rows are shown and weather and remark are
        // hidden.
        boolean isShowTitle = DbUtil.getBoolean(getContext(),"titleSwitch" + watermarkPos,true);
        boolean isShowWeather = DbUtil.getBoolean(getContext(),"weatherSwitch" + watermarkPos,false);
        boolean isShowArea = DbUtil.getBoolean(getContext(),"areaSwitch" + watermarkPos,true);
        boolean isShowCompany = DbUtil.getBoolean(getContext(),"companySwitch" + watermarkPos,true);
        boolean isShowRemark = DbUtil.getBoolean(getContext(),"remarkSwitch" + watermarkPos,false);
        boolean isShowContent = DbUtil.getBoolean(getContext(),"workSwitch" + watermarkPos,true);
        String titleContent = DbUtil.getString(getContext(),"titleContent" + watermarkPos);
        String areaContent = DbUtil.getString(getContext(),"areaContent" + watermarkPos);
        String companyContent = DbUtil.getString(getContext(),"companyContent" + watermarkPos);
        String remarkContent = DbUtil.getString(getContext(),"remarkContent" + watermarkPos);
        String workContent = DbUtil.getString(getContext(),"workContent" + watermarkPos);
        // Opacity defaults to 0.5 and scale to 1. proportionSize is stored in the base field and
        // applied to both axes, so the block scales without distortion.
        float alpha = DbUtil.getFloat(getContext(),"watermarkAlpha" + watermarkPos,0.5f);
        proportionSize = DbUtil.getFloat(getContext(), "proportionSize" + watermarkPos, 1f);
        setWatermarkAlpha(alpha);
        setScaleX(proportionSize);
        setScaleY(proportionSize);

        //查询设置，赋值
        checkShowTitle(isShowTitle);
        checkShowWeather(isShowWeather);
        checkShowRemark(isShowRemark);
        checkShowArea(isShowArea);
        checkShowCompany(isShowCompany);
        checkShowContent(isShowContent);

        // Texts are set after visibility. Empty or missing saved strings fall back to the defaults
        // in the setters below.
        setTitle(titleContent);
        setContent(workContent);
        setCompany(companyContent);
        setArea(areaContent);
        setRemark(remarkContent);
    }

    @Override
    public void setWatermarkAlpha(float alpha) {
        // Maps the 0–1 alpha onto the 0–255 drawable range, e.g. 0.5 gives round(127.5) = 128. The
        // same value goes to the container and the title backgrounds, so both fade together.
        int endValue = Math.round(255f * alpha);
        view.findViewById(R.id.linearBackground).getBackground().setAlpha(endValue);
        view.findViewById(R.id.tvTitle).getBackground().setAlpha(endValue);
    }

    public void setTime(long currentTimeMillis){
        String date = DateUtil.getDate(currentTimeMillis);
        String weekday = DateUtil.getWeekday(currentTimeMillis);
        String time = DateUtil.getTime(currentTimeMillis);
        // Date, weekday and time are joined with single spaces in one text view.
        tvTime.setText(String.format("%s %s %s",date,weekday,time));
    }

    public void checkShowTitle(boolean isCheck){
        // GONE rather than INVISIBLE, so a hidden title frees its space. VdsAgent is told of each
        // visibility change.
        int visibility = isCheck ? View.VISIBLE : View.GONE;
        tvTitle.setVisibility(visibility);
        VdsAgent.onSetViewVisibility(tvTitle, visibility);
    }

    public void checkShowContent(boolean isCheck){
        // Toggles the enclosing item view rather than only the text view, so the whole row
        // disappears.
        View item = findViewById(R.id.itemFindWork);
        int visibility = isCheck ? View.VISIBLE : View.GONE;
        item.setVisibility(visibility);
        VdsAgent.onSetViewVisibility(item, visibility);
    }

    public void checkShowArea(boolean isCheck){
        View item = findViewById(R.id.itemWorkArea);
        int visibility = isCheck ? View.VISIBLE : View.GONE;
        item.setVisibility(visibility);
        VdsAgent.onSetViewVisibility(item, visibility);
    }

    public void checkShowCompany(boolean isCheck){
        View item = findViewById(R.id.itemWorkCompany);
        int visibility = isCheck ? View.VISIBLE : View.GONE;
        item.setVisibility(visibility);
        VdsAgent.onSetViewVisibility(item, visibility);
    }

    public void setTitle(String content){
        // Null or empty content falls back to a fixed default title. The result is wrapped in
        // middle dots, e.g. "· X ·".
        if(TextUtils.isEmpty(content)){
            content = "工程记录";
        }
        tvTitle.setText(String.format("· %s ·",content));
    }

    public void setContent(String content){
        // Null or empty content shows prompt text instead, so the row never renders blank.
        tvWorkContent.setText(TextUtils.isEmpty(content) ? "请输入施工内容" : content);
    }

    public void setArea(String content){
        tvWorkArea.setText(TextUtils.isEmpty(content) ? "请输入施工区域" : content);
    }

    public void setCompany(String content){
        tvWorkCompany.setText(TextUtils.isEmpty(content) ? "请输入施工单位" : content);
    }
}
