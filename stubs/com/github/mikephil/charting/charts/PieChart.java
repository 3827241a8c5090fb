// Stand-in for MPAndroidChart 3.1 (not served here): only the members this app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.List;

/**
 * A donut chart: one slice per entry, sized by its share, in the data set's colours, with text in
 * the hole. A tap on a slice highlights it (drawn pulled out) and reports it to the listener; a tap
 * elsewhere or on the highlighted slice again clears the highlight.
 */
public class PieChart extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private PieData data;
    private Description description = new Description();
    private final Legend legend = new Legend();
    private float holeRadiusPercent = 50f;
    private float transparentCircleRadiusPercent = 55f;
    private boolean highlightPerTapEnabled = true;
    private boolean drawCenterText = true;
    private CharSequence centerText = "";
    private float centerTextSizePx;
    private int centerTextColor = Color.BLACK;
    private int highlighted = -1;
    private OnChartValueSelectedListener listener;

    public PieChart(Context context) {
        this(context, null);
    }

    public PieChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        centerTextSizePx = dp(12f);
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public void setData(PieData data) {
        this.data = data;
        highlighted = -1;
        invalidate();
    }

    /**
     * The description is stored but never drawn here, whereas MPAndroidChart draws its text,
     * "Description Label" by default, at the chart's bottom right unless it is disabled.
     */
    public void setDescription(Description description) {
        this.description = description;
    }

    public Legend getLegend() {
        return legend;
    }

    /** Radius of the translucent ring around the hole, in percent of the pie's radius. */
    public void setTransparentCircleRadius(float percent) {
        transparentCircleRadiusPercent = percent;
        invalidate();
    }

    /** Whether the pie turns with a finger; this pie does not turn. */
    public void setRotationEnabled(boolean enabled) {
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        highlightPerTapEnabled = enabled;
    }

    /** Labels of the entries on their slices (these entries carry none). */
    public void setDrawEntryLabels(boolean enabled) {
    }

    public void setDrawCenterText(boolean enabled) {
        drawCenterText = enabled;
        invalidate();
    }

    public void setCenterText(CharSequence text) {
        centerText = text == null ? "" : text;
        invalidate();
    }

    /** Size in dp. */
    public void setCenterTextSize(float size) {
        centerTextSizePx = dp(size);
        invalidate();
    }

    public void setCenterTextColor(int color) {
        centerTextColor = color;
        invalidate();
    }

    /** Debug logging of the chart library; this stand-in logs nothing. */
    public void setLogEnabled(boolean enabled) {
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        this.listener = listener;
    }

    private float total(List<PieEntry> entries) {
        float sum = 0;
        for (PieEntry e : entries) {
            sum += Math.max(0, e.getValue());
        }
        return sum;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float shift = dp(6f);
        float radius = Math.min(cx, cy) - shift;
        if (radius <= 0) {
            return;
        }
        // With no data only the hole and ring are drawn here, whereas MPAndroidChart draws its
        // no-data text "No chart data available." instead.
        if (data != null && data.getDataSet() != null) {
            PieDataSet set = data.getDataSet();
            List<PieEntry> entries = set.getEntries();
            float sum = total(entries);
            float start = 270f;
            paint.setStyle(Paint.Style.FILL);
            for (int i = 0; i < entries.size() && sum > 0; i++) {
                float sweep = Math.max(0, entries.get(i).getValue()) / sum * 360f;
                float gap = entries.size() > 1 ? Math.min(sweep / 2, set.getSliceSpace()) : 0;
                float mid = (float) Math.toRadians(start + sweep / 2);
                float dx = 0;
                float dy = 0;
                // This stub moves the highlighted slice 6 dp outward along its middle, whereas
                // MPAndroidChart draws it from the same centre with its radius widened by the data
                // set's selection shift.
                if (i == highlighted && set.isHighlightEnabled()) {
                    dx = (float) Math.cos(mid) * shift;
                    dy = (float) Math.sin(mid) * shift;
                }
                oval.set(cx - radius + dx, cy - radius + dy, cx + radius + dx, cy + radius + dy);
                paint.setColor(set.getColor(i));
                canvas.drawArc(oval, start + gap / 2, sweep - gap, true, paint);
                if (data.isDrawValues()) {
                    float r = radius * (1 + holeRadiusPercent / 100f) / 2;
                    // This stub always gives the formatter the slice's percent of the total,
                    // whereas MPAndroidChart passes the percent only when
                    // setUsePercentValues(true) is set and otherwise passes the raw value.
                    String text = data.getValueFormatter() != null
                            ? data.getValueFormatter().getFormattedValue(entries.get(i).getValue() / sum * 100f)
                            : String.valueOf(entries.get(i).getValue());
                    paint.setColor(data.getValueTextColor());
                    paint.setTextSize(dp(data.getValueTextSize()));
                    paint.setTextAlign(Paint.Align.CENTER);
                    canvas.drawText(text, cx + (float) Math.cos(mid) * r + dx, cy + (float) Math.sin(mid) * r + dy, paint);
                }
                start += sweep;
            }
        }
        paint.setColor(Color.WHITE);
        if (transparentCircleRadiusPercent > holeRadiusPercent) {
            paint.setAlpha(100);
            canvas.drawCircle(cx, cy, radius * transparentCircleRadiusPercent / 100f, paint);
            paint.setAlpha(255);
        }
        canvas.drawCircle(cx, cy, radius * holeRadiusPercent / 100f, paint);
        if (drawCenterText && centerText.length() > 0) {
            paint.setColor(centerTextColor);
            paint.setTextSize(centerTextSizePx);
            paint.setTextAlign(Paint.Align.CENTER);
            // The centre text is drawn here as one plain line, so spans and line breaks are lost,
            // whereas MPAndroidChart lays it out with a StaticLayout and keeps both.
            canvas.drawText(centerText.toString(), cx, cy - (paint.descent() + paint.ascent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || data == null || !highlightPerTapEnabled) {
            return super.onTouchEvent(event);
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            return true;
        }
        if (event.getAction() != MotionEvent.ACTION_UP) {
            return true;
        }
        int index = sliceAt(event.getX(), event.getY());
        if (index < 0 || index == highlighted) {
            highlighted = -1;
            invalidate();
            if (listener != null) {
                listener.onNothingSelected();
            }
        } else {
            highlighted = index;
            invalidate();
            if (listener != null) {
                listener.onValueSelected(data.getDataSet().getEntries().get(index), new Highlight(index));
            }
        }
        performClick();
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private int sliceAt(float x, float y) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(cx, cy) - dp(6f);
        double distance = Math.hypot(x - cx, y - cy);
        if (distance > radius || distance < radius * holeRadiusPercent / 100f) {
            return -1;
        }
        List<PieEntry> entries = data.getDataSet().getEntries();
        float sum = total(entries);
        if (sum <= 0) {
            return -1;
        }
        double angle = (Math.toDegrees(Math.atan2(y - cy, x - cx)) - 270 + 720) % 360;
        float start = 0;
        for (int i = 0; i < entries.size(); i++) {
            float sweep = Math.max(0, entries.get(i).getValue()) / sum * 360f;
            if (angle >= start && angle < start + sweep) {
                return i;
            }
            start += sweep;
        }
        return -1;
    }
}
