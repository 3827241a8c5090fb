/*
 * Provides the shared base for watermark overlays: a vertical LinearLayout that inflates the
 * subclass layout into itself and binds optional location, weather, remark and time-certification
 * views by id. A given layout may lack any of those views, so every setter checks for null first.
 * Subclasses supply the layout id, initView, alpha and refresh logic. setViewSize animates the
 * scale and keeps proportionSize and any fixed layout size in step.
 */
package com.dradabex.library_watermark_camera.view;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.dradabex.library_watermark_camera.R;

public abstract class BaseWatermarkView extends LinearLayout {
    public View view;
    private  TextView tvLocation;//地点及时间
    private  TextView tvWeather;//天气
    private  TextView tvRemark;
    private TextView timeCertification;

    public  final String[] title = {"地点时间水印", "记工水印", "现场拍照水印", "考勤打卡水印", "工程记录水印"};

    /**
     * 水印缩放比例
     */
    public float proportionSize = 1.0f;

    public float getProportionSize() {
        return proportionSize;
    }

    public BaseWatermarkView(Context context) {
        super(context);
        setView();
    }

    public BaseWatermarkView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setView();
    }

    public BaseWatermarkView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setView();
    }

    /**
     * 加载获取控件
     */
    private void setView() {
        // 设置宽高自适应子view
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setOrientation(LinearLayout.VERTICAL);
        // Runs from every constructor, so getLayoutInflater and initView are called while the
        // superclass is still being built. Subclass field initializers have not run yet, and they
        // later overwrite any value initView gave those fields.
        view = LayoutInflater.from(getContext()).inflate(getLayoutInflater(),this,true);
        // Each lookup returns null when the subclass layout has no view with that id.
        tvLocation = view.findViewById(R.id.tvAddress);
        tvWeather = view.findViewById(R.id.tvWeather);
        tvRemark = view.findViewById(R.id.tvRemark);
        timeCertification = view.findViewById(R.id.timeCertification);
        initView();
        // Placeholders stay until a non-empty value arrives, because empty or null city and
        // weather values are ignored.
        setCity("无法获取地点，请允许定位权限");
        setWeather("无法获取天气，请允许定位权限");
    }

    public void showTimeCertification() {
        if (timeCertification != null) {
            timeCertification.setVisibility(VISIBLE);
            VdsAgent.onSetViewVisibility(timeCertification, VISIBLE);
        }
    }

    /**
     * 显示地点及时间
     */
    public void setCity(String cityName) {
        if (!TextUtils.isEmpty(cityName) && tvLocation != null) {
            tvLocation.setText(cityName);
        }
    }

    public void setWeather(String weather) {
        if (!TextUtils.isEmpty(weather)&& tvWeather != null) {
            tvWeather.setText(weather);
        }
    }

    public void setRemark(String remark) {
        if (tvRemark != null) {
            // Unlike city and weather, an empty remark does not keep the old text; it shows the
            // prompt placeholder instead.
            if (TextUtils.isEmpty(remark)) {
                remark = "请输入备注内容";
            }
            tvRemark.setText(remark);
        }
    }

    public void checkShowWeather(boolean isCheck) {
        // When the layout has no weather row, the call does nothing.
        if (findViewById(R.id.itemWeather) != null) {
            View itemWeather = findViewById(R.id.itemWeather);
            int visibility = isCheck ? VISIBLE : GONE;
            itemWeather.setVisibility(visibility);
            VdsAgent.onSetViewVisibility(itemWeather, visibility);
        }
    }

    public void checkShowRemark(boolean isCheck) {
        if (findViewById(R.id.itemRemark) != null) {
            View itemRemark = findViewById(R.id.itemRemark);
            int visibility = isCheck ? VISIBLE : GONE;
            itemRemark.setVisibility(visibility);
            VdsAgent.onSetViewVisibility(itemRemark, visibility);
        }
    }

    /**
     * 重新设定水印大小
     * @param scale 水印变化的比例
     */
    public void setWatermarkLayoutParams(float scale) {
        ViewGroup.LayoutParams params = getLayoutParams();
        // Only explicit pixel sizes are scaled; MATCH_PARENT and WRAP_CONTENT are negative and
        // pass through unchanged, so with the WRAP_CONTENT set in setView only a size fixed
        // elsewhere is resized. Example: width 200 at scale 1.5 becomes 300.
        if (params.width >= 0) params.width = Math.round(params.width * scale);
        if (params.height >= 0) params.height = Math.round(params.height * scale);
        setLayoutParams(params);
    }

    /**
     * 设置水印透明度的方法
     * @param alpha 透明度
     */
    public abstract void setWatermarkAlpha(float alpha);

    /**
     * 刷新水印
     */
    public abstract void updateView();

    /**
     * 设置水印布局要填充的布局
     * @return  水印布局id
     */
    public abstract int getLayoutInflater();

    public abstract void initView();

    /***
     * 设置水印大小比例方法
     * @param proportionSize 存在缩放比例的放大缩小水印
     */
    public void setViewSize(float proportionSize) {
        // Starts from the tracked proportion, so the view eases over 500 ms from its present scale
        // instead of jumping back to 1.0.
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(this, "scaleX", this.proportionSize, proportionSize);
        scaleX.setDuration(500);
        scaleX.start();
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(this, "scaleY", this.proportionSize, proportionSize);
        scaleY.setDuration(500);
        scaleY.start();
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(scaleX).with(scaleY);
        animatorSet.start();
        // Params already reflect the old proportion, so they are scaled by the new-to-old ratio:
        // going from 1.5 to 3.0 passes 2.0 and turns 300px (200px at 1.0) into 600px. The
        // assignment must follow because the ratio reads the old value.
        setWatermarkLayoutParams(proportionSize / this.proportionSize);
        this.proportionSize = proportionSize;
    }
}
