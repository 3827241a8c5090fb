/*
 * Lets the user set up one of five watermark layouts on a preview and saves the settings
 * separately for each layout. preActive reads the launch extras and builds all five watermark
 * views. It then wires the controls, attaches the one view that matches watermarkPos, and loads
 * the stored switches, texts, size and opacity through DbUtil. Each edit is pushed to the preview
 * views at once, whether it comes from a switch, a text dialog, the size or opacity popup, or a
 * remark arriving over LiveEventBus. A one-second timer keeps the shown time moving. Only the
 * complete button writes everything back, under keys suffixed with watermarkPos, and then sends
 * WATERMARK_UPDATE_TOKEN through Messenger.
 */
package com.dradabex.library_watermark_camera.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.dradabex.library_watermark_camera.R;
import com.dradabex.library_watermark_camera.databinding.ActivityWatermarkPreviewBinding;
import com.dradabex.library_watermark_camera.event.RemarkChangeEvent;
import com.dradabex.library_watermark_camera.popupWindow.ChooseItem;
import com.dradabex.library_watermark_camera.popupWindow.watermarkAlpha.SelectWatermarkAlphaPopupWindow;
import com.dradabex.library_watermark_camera.popupWindow.watermarkSize.SelectWatermarkSizePopupWindow;
import com.dradabex.library_watermark_camera.util.DbUtil;
import com.dradabex.library_watermark_camera.util.UIUtil;
import com.dradabex.library_watermark_camera.view.InputWatermarkDialog;
import com.dradabex.library_watermark_camera.view.SwitchView;
import com.dradabex.library_watermark_camera.view.WatermarkAttendanceView;
import com.dradabex.library_watermark_camera.view.WatermarkEngineeringView;
import com.dradabex.library_watermark_camera.view.WatermarkFindWorkView;
import com.dradabex.library_watermark_camera.view.WatermarkPhotoView;
import com.dradabex.library_watermark_camera.view.WatermarkTimeView;
import com.dradabex.library_watermark_camera.viewmodel.PreviewViewModel;
import com.torlanex.library.base.utils.BackGroundUtil;
import com.torlanex.library.core.base.BaseActivity;
import com.torlanex.library.network.messenger.Messenger;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 水印预览页面
 */
public class WatermarkPreviewActivity extends BaseActivity<ActivityWatermarkPreviewBinding, PreviewViewModel> implements View.OnTouchListener, SwitchView.OnStateChangedListener {
    /**
     * One view per watermark type. All five are built in preActive and receive the shared updates,
     * though only the one for watermarkPos is attached to flWatermark.
     */
    private WatermarkTimeView watermarkTimeView;
    private WatermarkFindWorkView watermarkFindWorkView;
    private WatermarkEngineeringView watermarkEngineeringView;
    private WatermarkAttendanceView watermarkAttendanceView;
    private WatermarkPhotoView watermarkPhotoView;

    /**
     * Timestamp in milliseconds shown on the watermarks. It starts from the launch extra and grows
     * by 1000 on each timer tick.
     */
    private long watermarkTime;

    /**
     * Raw screen coordinates of the last touch handled in onTouch. They are reset after each move
     * so that the next delta is incremental.
     */
    private int sx;
    private int sy;
    /**
     * 1:时间地点水印    2：记工水印   3：现场拍照水印  4：考勤打卡水印  5：工程记录水印
     */
    private int watermarkPos = 1;
    /**
     * Set when a drag produced any movement since ACTION_DOWN. ACTION_UP returns it, so a tap
     * without movement is not consumed.
     */
    private boolean isMove = false;
    /**
     * Vertical slack in pixels, 10dp converted in preActive. It lets the watermark go slightly
     * past the preview's edges while dragging.
     */
    private int maxY;

    /**
     * The one-second ticker started in initOnClick. It is disposed in onDestroy so it stops
     * updating views after the screen is gone.
     */
    private Disposable disposable;

    /**
     * Indexed by watermarkPos - 1, so positions 1 to 5 map to entries 0 to 4.
     */
    private final String[] title = new String[]{
            "时间地点水印", "记工水印", "现场拍照水印", "考勤打卡水印", "工程记录水印"
    };

    /**
     * Hints for the shared input dialog. Entry 0 is for the title, 1 or 2 for the work row
     * depending on whether watermarkPos is 2, 3 for area and 4 for company.
     */
    private final String[] dialogHint = new String[]{
            "请输入标题", "请输入工时，例：1个工", "请输入施工内容", "请输入施工区域", "请输入施工单位"
    };

    /**
     * Current row texts. They are loaded per position in initData, changed by the dialogs or a
     * remark event, and written back in saveData.
     */
    private String companyStr;
    private String remarkStr;
    private String titleStr;
    private String weatherStr;
    private String areaStr;
    private String workStr;
    private float proportionSize = 1.0f;//默认比例
    /**
     * Opacity value as stored and as passed to the views; the default 0.5f pairs with the 50%
     * label.
     */
    private float watermarkAlpha = 0.5f;
    private boolean isShowTimeCertification = false;

    /**
     * Parallel to alphaFloatValueRanges by index, and inverted: label 0% pairs with 1.0f and 100%
     * with 0f, so a higher percentage gives a lower value.
     */
    private String[] alphaShowTextRanges = {"0%", "25%", "50%", "75%", "100%"};//显示的文字  范围
    private float[] alphaFloatValueRanges = {1.0f, 0.75f, 0.5f, 0.25f, 0f};//实际值   范围
    /**
     * Parallel to sizeFloatValueRanges by index; the default 1.0f sits at index 1.
     */
    private String[] sizeShowTextRanges = {"较小", "推荐", "较大"};//显示的文字  范围
    private float[] sizeFloatValueRanges = {0.9f, 1.0f, 1.1f};//实际值   范围

    /**
     * Created lazily on first open and reused afterwards; on later opens only its selected value
     * is refreshed.
     */
    private SelectWatermarkAlphaPopupWindow alphaPopupWindow;

    private SelectWatermarkSizePopupWindow sizePopupWindow;
    /**
     * One dialog shared by the title, work, area and company rows. Each row reconfigures it and
     * replaces its confirm listener before showing it, so only the last listener set is active.
     */
    private InputWatermarkDialog inputWatermarkDialog;

    /**
     * The extra keys written here must match those read in preActive. pos must be 1 to 5 because
     * preActive indexes title with pos - 1.
     */
    public static void startWatermarkPreviewActivity(Context context, int pos, String city, String weatherStr, long time, boolean isShowTimeCertification) {
        Intent intent = new Intent(context, WatermarkPreviewActivity.class);
        intent.putExtra("isShowTimeCertification", isShowTimeCertification);
        intent.putExtra("watermarkTime", time);
        intent.putExtra("watermarkPos", pos);
        intent.putExtra("addressStr", city);
        intent.putExtra("weatherStr", weatherStr);
        context.startActivity(intent);
    }

    /**
     * Sent without payload through Messenger at the end of saveData, after every setting for the
     * current position has been written.
     */
    public static final String WATERMARK_UPDATE_TOKEN="WATERMARK_UPDATE_TOKEN";

    /**
     * Runs setup in a fixed order: read the extras, build and seed all five views, set the titles
     * and the dialog, wire the listeners, show this position's rows, attach the matching view, and
     * apply stored settings.
     */
    @Override
    protected void preActive() {
        maxY = UIUtil.dp2px(this, 10);
        isShowTimeCertification = getIntent().getBooleanExtra("isShowTimeCertification", false);
        // Falls back to the current time when no timestamp was passed; watermarkPos below falls
        // back to 1.
        watermarkTime = getIntent().getLongExtra("watermarkTime", System.currentTimeMillis());//最新时间戳
        weatherStr = getIntent().getStringExtra("weatherStr");
        watermarkPos = getIntent().getIntExtra("watermarkPos", 1);
        String addressStr = getIntent().getStringExtra("addressStr");

        // All five views are created even though only one gets attached, because later handlers
        // call their setters without checking which one is shown.
        watermarkEngineeringView = new WatermarkEngineeringView(this);
        watermarkAttendanceView = new WatermarkAttendanceView(this);
        watermarkTimeView = new WatermarkTimeView(this);
        watermarkFindWorkView = new WatermarkFindWorkView(this);
        watermarkPhotoView = new WatermarkPhotoView(this);

        watermarkAttendanceView.setTime(watermarkTime);
        watermarkEngineeringView.setTime(watermarkTime);
        watermarkFindWorkView.setTime(watermarkTime);
        watermarkTimeView.setTime(watermarkTime);
        watermarkPhotoView.setTime(watermarkTime);

        watermarkEngineeringView.setCity(addressStr);
        watermarkAttendanceView.setCity(addressStr);
        watermarkTimeView.setCity(addressStr);
        watermarkFindWorkView.setCity(addressStr);
        watermarkPhotoView.setCity(addressStr);

        watermarkEngineeringView.setWeather(weatherStr);
        watermarkAttendanceView.setWeather(weatherStr);
        watermarkTimeView.setWeather(weatherStr);
        watermarkFindWorkView.setWeather(weatherStr);
        watermarkPhotoView.setWeather(weatherStr);

        mViewBinding.flWatermark.setOnTouchListener(this);
        //标题
        mViewBinding.tvBack.setOnClickListener(v -> finish());
        // Throws ArrayIndexOutOfBoundsException if watermarkPos is outside 1 to 5.
        mViewBinding.tvTitle.setText(title[watermarkPos - 1]);
        mViewBinding.titleContent.setText(title[watermarkPos - 1]);

        // Created once here. Its title text is copied from tvTitle just below, which is why
        // tvTitle has to be set first.
        inputWatermarkDialog = new InputWatermarkDialog(this);

        //标题填入
        inputWatermarkDialog.setTitleContent(mViewBinding.tvTitle.getText().toString());
        // initData runs last, after the matching view is attached, so its row texts and updateView
        // calls apply to the finished layout.
        initOnClick();
        initShowView();
        addWatermarkView();
        initData();
    }

    private void initOnClick() {
        // The interval's count is ignored and 1000 ms is added to watermarkTime instead, so the
        // shown time advances from the launch timestamp rather than re-reading the clock.
        // Observing on the main thread lets the handler touch the views directly.
        disposable = Observable.interval(1000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((aLong) -> {
                    watermarkTime += 1000;
                    Log.i("NSJ", "计时器==" + watermarkTime);
                    watermarkAttendanceView.setTime(watermarkTime);
                    watermarkEngineeringView.setTime(watermarkTime);
                    watermarkFindWorkView.setTime(watermarkTime);
                    watermarkTimeView.setTime(watermarkTime);
                    watermarkPhotoView.setTime(watermarkTime);
                });

        //完成按钮
        mViewBinding.complete.setOnClickListener(v -> {
            saveData();
            finish();
        });
        //开关监听
        mViewBinding.titleSwitch.setOnStateChangedListener(this);
        // This activity is the listener for all six switches; toggleToOn and toggleToOff tell them
        // apart by view id.
        mViewBinding.workSwitch.setOnStateChangedListener(this);
        mViewBinding.weatherSwitch.setOnStateChangedListener(this);
        mViewBinding.companySwitch.setOnStateChangedListener(this);
        mViewBinding.areaSwitch.setOnStateChangedListener(this);
        mViewBinding.remarkSwitch.setOnStateChangedListener(this);
        //水印大小
        mViewBinding.itemSize.setOnClickListener(v -> showSelectWatermarkSizePopupWindow(proportionSize));
        //不透明度
        mViewBinding.itemAlpha.setOnClickListener(v -> showSelectWatermarkAlphaPopupWindow(watermarkAlpha));

        // Title row, limited to 10 characters. Confirming empty text turns the title switch off
        // and clears the row. titleStr still falls back to the default title for the position, so
        // it is not left empty.
        mViewBinding.titleContent.setOnClickListener(v -> {
            inputWatermarkDialog.setMaxLength(10);
            inputWatermarkDialog.setEditTextContent(titleStr);
            inputWatermarkDialog.setEditTextHint(dialogHint[0]);
            inputWatermarkDialog.setOnConfirmListener(content -> {
                titleStr = content;
                if (TextUtils.isEmpty(titleStr)) {
                    titleStr = watermarkPos == 2 ? "记工水印" : "工程记录";
                }
                watermarkFindWorkView.checkShowTitle(!TextUtils.isEmpty(content));
                watermarkEngineeringView.checkShowTitle(!TextUtils.isEmpty(content));

                mViewBinding.titleSwitch.toggleSwitch(!TextUtils.isEmpty(content));

                watermarkFindWorkView.setTitle(titleStr);
                watermarkEngineeringView.setTitle(titleStr);
                mViewBinding.titleContent.setText(content);
                inputWatermarkDialog.dismiss();
            });
            inputWatermarkDialog.show();
        });

        // Work row, limited to 20 characters, with hint 1 when watermarkPos is 2 and hint 2
        // otherwise. Unlike the title, empty input is stored as it is. The switch follows whether
        // the input is empty.
        mViewBinding.workContent.setOnClickListener(v -> {
            inputWatermarkDialog.setMaxLength(20);
            inputWatermarkDialog.setEditTextContent(workStr);
            inputWatermarkDialog.setEditTextHint(watermarkPos == 2 ? dialogHint[1] : dialogHint[2]);
            inputWatermarkDialog.setOnConfirmListener(content -> {
                workStr = content;
                watermarkFindWorkView.checkShowContent(!TextUtils.isEmpty(content));
                watermarkEngineeringView.checkShowContent(!TextUtils.isEmpty(content));

                mViewBinding.workSwitch.toggleSwitch(!TextUtils.isEmpty(content));

                watermarkFindWorkView.setFindWork(workStr);
                watermarkEngineeringView.setContent(workStr);
                mViewBinding.workContent.setText(content);
                inputWatermarkDialog.dismiss();
            });
            inputWatermarkDialog.show();
        });

        // The area and company rows only reach the engineering view, which is the one attached
        // when watermarkPos is 5.
        mViewBinding.areaContent.setOnClickListener(v -> {
            inputWatermarkDialog.setMaxLength(20);
            inputWatermarkDialog.setEditTextContent(areaStr);
            inputWatermarkDialog.setEditTextHint(dialogHint[3]);
            inputWatermarkDialog.setOnConfirmListener(content -> {
                areaStr = content;
                watermarkEngineeringView.checkShowArea(!TextUtils.isEmpty(content));
                mViewBinding.areaSwitch.toggleSwitch(!TextUtils.isEmpty(content));

                watermarkEngineeringView.setArea(areaStr);
                mViewBinding.areaContent.setText(content);
                inputWatermarkDialog.dismiss();
            });
            inputWatermarkDialog.show();
        });

        mViewBinding.companyContent.setOnClickListener(v -> {
            inputWatermarkDialog.setMaxLength(20);
            inputWatermarkDialog.setEditTextContent(companyStr);
            inputWatermarkDialog.setEditTextHint(dialogHint[4]);
            inputWatermarkDialog.setOnConfirmListener((content) -> {
                companyStr = content;
                watermarkEngineeringView.checkShowCompany(!TextUtils.isEmpty(content));
                mViewBinding.companySwitch.toggleSwitch(!TextUtils.isEmpty(content));

                watermarkEngineeringView.setCompany(companyStr);
                mViewBinding.companyContent.setText(content);
                inputWatermarkDialog.dismiss();
            });
            inputWatermarkDialog.show();
        });

        // Remark editing happens in WatermarkRemarkActivity. The new text comes back through the
        // RemarkChangeEvent observed in subscribeObserver, not through an activity result.
        mViewBinding.remarkContent.setOnClickListener(v -> {
            Intent intent = new Intent(WatermarkPreviewActivity.this, WatermarkRemarkActivity.class);
            intent.putExtra("watermark_position", watermarkPos);
            startActivity(intent);
        });
    }

    /**
     * Loads this position's stored settings using the same keys saveData writes: a fixed name plus
     * watermarkPos, e.g. "areaSwitch5" for position 5. Switches default to on, except remark,
     * which is off, and weather, which is on only for position 3.
     */
    private void initData() {
        mViewBinding.titleSwitch.toggleSwitch(DbUtil.getBoolean(this, "titleSwitch" + watermarkPos, true));
        mViewBinding.weatherSwitch.toggleSwitch(DbUtil.getBoolean(this, "weatherSwitch" + watermarkPos, watermarkPos == 3));
        mViewBinding.areaSwitch.toggleSwitch(DbUtil.getBoolean(this, "areaSwitch" + watermarkPos, true));
        mViewBinding.companySwitch.toggleSwitch(DbUtil.getBoolean(this, "companySwitch" + watermarkPos, true));
        mViewBinding.remarkSwitch.toggleSwitch(DbUtil.getBoolean(this, "remarkSwitch" + watermarkPos, false));
        mViewBinding.workSwitch.toggleSwitch(DbUtil.getBoolean(this, "workSwitch" + watermarkPos, true));

        titleStr = DbUtil.getString(this, "titleContent" + watermarkPos);
        areaStr = DbUtil.getString(this, "areaContent" + watermarkPos);
        companyStr = DbUtil.getString(this, "companyContent" + watermarkPos);
        remarkStr = DbUtil.getString(this, "remarkContent" + watermarkPos);
        workStr = DbUtil.getString(this, "workContent" + watermarkPos);

        proportionSize = DbUtil.getFloat(this, "proportionSize" + watermarkPos, 1.0f);
        watermarkAlpha = DbUtil.getFloat(this, "watermarkAlpha" + watermarkPos, 0.5f);

        // Finds the index of the stored value by exact float comparison. With no match, the index
        // ends at the array length, which is 3 for size and 5 for opacity.
        int sizeIndex = 0;
        for (float size : sizeFloatValueRanges) {
            if (size == proportionSize) {
                break;
            }
            sizeIndex++;
        }
        int alphaIndex = 0;
        for (float alpha : alphaFloatValueRanges) {
            if (alpha == watermarkAlpha) {
                break;
            }
            alphaIndex++;
        }

        // An unmatched value makes the array access throw ArrayIndexOutOfBoundsException, a
        // subclass of IndexOutOfBoundsException, so it is caught and the label is left unchanged.
        // Size is set first, so an unmatched size also skips the opacity label.
        try {
            mViewBinding.watermarkSize.setText(sizeShowTextRanges[sizeIndex]);
            mViewBinding.watermarkAlpha.setText(alphaShowTextRanges[alphaIndex]);
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }

        // An empty stored title falls back to the default title, the same rule the title dialog
        // applies.
        if (TextUtils.isEmpty(titleStr)) {
            titleStr = watermarkPos == 2 ? "记工水印" : "工程记录";
        }
        mViewBinding.titleContent.setText(mViewBinding.titleSwitch.isOpened() ? titleStr : "");

        // Each row shows its text only while its switch is on. An empty value shows the edit
        // prompt, or for weather a hint asking for location permission.
        mViewBinding.weatherContent.setText(mViewBinding.weatherSwitch.isOpened() ? (TextUtils.isEmpty(weatherStr) ? "无法获取天气，请允许定位权限" : weatherStr) : "");

        mViewBinding.areaContent.setText(mViewBinding.areaSwitch.isOpened() ? TextUtils.isEmpty(areaStr) ? "点击编辑" : areaStr : "");

        mViewBinding.companyContent.setText(mViewBinding.companySwitch.isOpened() ? TextUtils.isEmpty(companyStr) ? "点击编辑" : companyStr : "");

        mViewBinding.workContent.setText(mViewBinding.workSwitch.isOpened() ? TextUtils.isEmpty(workStr) ? "点击编辑" : workStr : "");

        mViewBinding.remarkContent.setText(mViewBinding.remarkSwitch.isOpened() ? TextUtils.isEmpty(remarkStr) ? "点击编辑" : remarkStr : "");

        // Called on all five views, attached or not.
        watermarkFindWorkView.updateView();
        watermarkEngineeringView.updateView();
        watermarkAttendanceView.updateView();
        watermarkTimeView.updateView();
        watermarkPhotoView.updateView();
    }

    @Override
    protected void subscribeObserver() {
        // Bound to this activity's lifecycle through observe(this, ...). A non-empty remark turns
        // the switch on and an empty one turns it off, and the text goes to all five views.
        LiveEventBus.get(RemarkChangeEvent.class).observe(this, data -> {
            remarkStr = data.newRemark;
            mViewBinding.remarkSwitch.toggleSwitch(!TextUtils.isEmpty(remarkStr));
            mViewBinding.remarkContent.setText(remarkStr);
            watermarkAttendanceView.setRemark(remarkStr);
            watermarkEngineeringView.setRemark(remarkStr);
            watermarkFindWorkView.setRemark(remarkStr);
            watermarkPhotoView.setRemark(remarkStr);
            watermarkTimeView.setRemark(remarkStr);
        });
    }

    @Override
    protected void dataObserve() {

    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:

                isMove = false;

                sx = (int) event.getRawX();
                sy = (int) event.getRawY();
                // Returning false leaves ACTION_DOWN to the view's own touch handling, while sx
                // and sy keep the start point for the first move.
                return false;
            case MotionEvent.ACTION_MOVE:
                int x = (int) event.getRawX();
                int y = (int) event.getRawY();

                // Delta since the previous event, not since ACTION_DOWN, because sx and sy are
                // reset after every move.
                int dx = x - sx;
                int dy = y - sy;

                /**
                 * 有滑动距离即判定为移动
                 */
                if (Math.abs(dx) > 0 || Math.abs(dy) > 0) {
                    isMove = true;
                }
                float dstX = mViewBinding.flWatermark.getX() + dx;
                float dstY = mViewBinding.flWatermark.getY() + dy;

                /**
                 * 横向边界处理
                 */
                if (dstX < 0) {
                    dstX = 0;
                }
                // Example: a preview 1080 wide and a watermark 600 wide give a range of 0 to 480.
                // If the watermark is wider than the preview, maxWidth is negative; the check
                // below then wins and pins dstX at that negative value.
                float maxWidth = mViewBinding.previewBg.getWidth() - mViewBinding.flWatermark.getWidth();

                if (dstX > maxWidth) {
                    dstX = maxWidth;
                }

                /**
                 * 纵向边界处理
                 */
                int abs = Math.abs(mViewBinding.previewBg.getHeight() - Math.round(mViewBinding.flWatermark.getChildAt(0).getHeight() * proportionSize)) + maxY;
                // When the preview is taller than the scaled watermark, the lower bound is -maxY.
                // Otherwise it is negative, so the watermark can rise by the overflow plus maxY.
                // Example: preview 1000, scaled height 1200, maxY 30 gives abs 230 and min -230.
                float min = -(mViewBinding.previewBg.getHeight() > Math.round(mViewBinding.flWatermark.getChildAt(0).getHeight() * proportionSize) ? maxY : abs);
                if (dstY < min) {
                    dstY = min;
                }

                /**
                 * 水印设置大于1时
                 */
                if (proportionSize > 1) {
                    // Upper limit when scaled up: half the height gained by scaling, plus maxY.
                    // Example: a child 400 high at size 1.1 rounds to 440, so with maxY 30 the
                    // limit is (440 - 400) / 2 + 30 = 50.
                    int abs1 = (Math.round(mViewBinding.flWatermark.getChildAt(0).getHeight() * proportionSize) - mViewBinding.flWatermark.getChildAt(0).getHeight()) / 2 + maxY;
                    Log.i("NSJ", "abs=" + abs1);
                    if (dstY > abs1) {
                        dstY = abs1;
                    }
                } else {
                    // At size 1.0 or smaller, the watermark can move down only maxY past its
                    // origin.
                    if (dstY > maxY) {
                        dstY = maxY;
                    }
                }

                mViewBinding.flWatermark.setX(dstX);
                mViewBinding.flWatermark.setY(dstY);
                // Resetting the start point makes the next ACTION_MOVE measure its delta from
                // here.
                sx = (int) event.getRawX();
                sy = (int) event.getRawY();
                return true;
            case MotionEvent.ACTION_UP:
                // A plain tap returns false and is left unconsumed; a drag returns true.
                return isMove;
            default:
                break;
        }
        return true;
    }

    /**
     * Shows the setting rows this layout uses, on top of whatever the layout file makes visible.
     * Case 4 falls through to case 3, so both show only the weather row; position 1 changes
     * nothing here.
     */
    private void initShowView() {
        switch (watermarkPos) {
            case 2:
                mViewBinding.itemWorkTitle.setText("记工");
                mViewBinding.itemWork.setVisibility(View.VISIBLE);
                mViewBinding.itemTitle.setVisibility(View.VISIBLE);
                mViewBinding.itemWeather.setVisibility(View.VISIBLE);
                break;
            case 4:

            case 3:
                mViewBinding.itemWeather.setVisibility(View.VISIBLE);
                break;
            case 5:
                mViewBinding.itemTitle.setVisibility(View.VISIBLE);
                mViewBinding.itemArea.setVisibility(View.VISIBLE);
                mViewBinding.itemWeather.setVisibility(View.VISIBLE);
                mViewBinding.itemCompany.setVisibility(View.VISIBLE);
                mViewBinding.itemWork.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * Attaches only the view for watermarkPos; a value outside 1 to 5 attaches none.
     */
    private void addWatermarkView() {
        switch (watermarkPos) {
            case 4:
                mViewBinding.flWatermark.addView(watermarkAttendanceView);
                break;
            case 2:
                mViewBinding.flWatermark.addView(watermarkFindWorkView);
                break;
            case 5:
                mViewBinding.flWatermark.addView(watermarkEngineeringView);
                break;
            case 3:
                mViewBinding.flWatermark.addView(watermarkPhotoView);
                break;
            case 1:
                mViewBinding.flWatermark.addView(watermarkTimeView);
                break;
            default:
                break;
        }
    }

    /**
     * Sets the switch on explicitly, then updates the matching row text. Only the views that call
     * the matching show method are told, e.g. area goes only to the engineering view and remark to
     * all five.
     */
    @Override
    public void toggleToOn(SwitchView view) {
        view.toggleSwitch(true);

        if (view.getId() == R.id.titleSwitch) {
            if (!TextUtils.isEmpty(titleStr)) {
                mViewBinding.titleContent.setText(titleStr);
            }
            watermarkFindWorkView.checkShowTitle(true);
            watermarkEngineeringView.checkShowTitle(true);
        } else if (view.getId() == R.id.weatherSwitch) {
            // Shows weatherStr as it is, even when empty, without the permission hint used in
            // initData.
            mViewBinding.weatherContent.setText(weatherStr);

            watermarkFindWorkView.checkShowWeather(true);
            watermarkEngineeringView.checkShowWeather(true);
            watermarkAttendanceView.checkShowWeather(true);
            watermarkPhotoView.checkShowWeather(true);

        } else if (view.getId() == R.id.workSwitch) {
            if (!TextUtils.isEmpty(workStr)) {
                mViewBinding.workContent.setText(workStr);
            } else {
                mViewBinding.workContent.setText("点击编辑");
            }
            watermarkFindWorkView.checkShowContent(true);
            watermarkEngineeringView.checkShowContent(true);
        } else if (view.getId() == R.id.areaSwitch) {
            if (!TextUtils.isEmpty(areaStr)) {
                mViewBinding.areaContent.setText(areaStr);
            } else {
                mViewBinding.areaContent.setText("点击编辑");
            }
            watermarkEngineeringView.checkShowArea(true);
        } else if (view.getId() == R.id.companySwitch) {
            if (!TextUtils.isEmpty(companyStr)) {
                mViewBinding.companyContent.setText(companyStr);
            } else {
                mViewBinding.companyContent.setText("点击编辑");
            }
            watermarkEngineeringView.checkShowCompany(true);

        } else if (view.getId() == R.id.remarkSwitch) {
            if (!TextUtils.isEmpty(remarkStr)) {
                mViewBinding.remarkContent.setText(remarkStr);
            } else {
                mViewBinding.remarkContent.setText("点击编辑");
            }
            watermarkFindWorkView.checkShowRemark(true);
            watermarkEngineeringView.checkShowRemark(true);
            watermarkAttendanceView.checkShowRemark(true);
            watermarkPhotoView.checkShowRemark(true);
            watermarkTimeView.checkShowRemark(true);
        }
    }

    /**
     * Mirror of toggleToOn: it sets the switch off, clears the row text and hides the field in the
     * same views. The stored strings are kept, so switching back on restores the text.
     */
    @Override
    public void toggleToOff(SwitchView view) {
        view.toggleSwitch(false);

        if (view.getId() == R.id.titleSwitch) {
            mViewBinding.titleContent.setText("");

            watermarkFindWorkView.checkShowTitle(false);
            watermarkEngineeringView.checkShowTitle(false);
        } else if (view.getId() == R.id.weatherSwitch) {
            watermarkFindWorkView.checkShowWeather(false);
            watermarkEngineeringView.checkShowWeather(false);
            watermarkAttendanceView.checkShowWeather(false);
            watermarkPhotoView.checkShowWeather(false);
            mViewBinding.weatherContent.setText("");
        } else if (view.getId() == R.id.workSwitch) {
            watermarkFindWorkView.checkShowContent(false);
            watermarkEngineeringView.checkShowContent(false);
            mViewBinding.workContent.setText("");
        } else if (view.getId() == R.id.areaSwitch) {
            mViewBinding.areaContent.setText("");
            watermarkEngineeringView.checkShowArea(false);
        } else if (view.getId() == R.id.companySwitch) {
            mViewBinding.companyContent.setText("");
            watermarkEngineeringView.checkShowCompany(false);
        } else if (view.getId() == R.id.remarkSwitch) {
            mViewBinding.remarkContent.setText("");

            watermarkFindWorkView.checkShowRemark(false);
            watermarkEngineeringView.checkShowRemark(false);
            watermarkAttendanceView.checkShowRemark(false);
            watermarkPhotoView.checkShowRemark(false);
            watermarkTimeView.checkShowRemark(false);
        }
    }

    /**
     * Writes every setting under keys suffixed with watermarkPos, so each of the five layouts
     * keeps its own values. The update token is sent only after all writes.
     */
    private void saveData() {
        DbUtil.putBoolean(this, "titleSwitch" + watermarkPos, mViewBinding.titleSwitch.isOpened());
        DbUtil.putBoolean(this, "weatherSwitch" + watermarkPos, mViewBinding.weatherSwitch.isOpened());
        DbUtil.putBoolean(this, "areaSwitch" + watermarkPos, mViewBinding.areaSwitch.isOpened());
        DbUtil.putBoolean(this, "companySwitch" + watermarkPos, mViewBinding.companySwitch.isOpened());
        DbUtil.putBoolean(this, "remarkSwitch" + watermarkPos, mViewBinding.remarkSwitch.isOpened());
        DbUtil.putBoolean(this, "workSwitch" + watermarkPos, mViewBinding.workSwitch.isOpened());

        DbUtil.putString(this, "titleContent" + watermarkPos, titleStr);
        DbUtil.putString(this, "areaContent" + watermarkPos, areaStr);
        DbUtil.putString(this, "companyContent" + watermarkPos, companyStr);
        DbUtil.putString(this, "remarkContent" + watermarkPos, remarkStr);
        DbUtil.putString(this, "workContent" + watermarkPos, workStr);

        DbUtil.putFloat(this, "watermarkAlpha" + watermarkPos, watermarkAlpha);
        DbUtil.putFloat(this, "proportionSize" + watermarkPos, proportionSize);
        Messenger.getDefault().sendNoMsg(WATERMARK_UPDATE_TOKEN);
    }

    /**
     * The varargs value is used only when the popup is first built; later opens pass the
     * watermarkAlpha field instead. The callback stores the chosen value, sets the label through
     * the same index and pushes the new opacity to all five views.
     */
    private void showSelectWatermarkAlphaPopupWindow(float... selectedAlpha) {
        Float selectedFloat = null;
        if (selectedAlpha != null && selectedAlpha.length > 0) {
            selectedFloat = selectedAlpha[0];
        }
        if (alphaPopupWindow == null) {
            alphaPopupWindow = new SelectWatermarkAlphaPopupWindow(this, selectedFloat, getItemList(alphaShowTextRanges, alphaFloatValueRanges),
                    (chooseItem, index, isOpen) -> {
                        alphaPopupWindow.dismiss();
                        watermarkAlpha = chooseItem.getFloatValue();
                        mViewBinding.watermarkAlpha.setText(alphaShowTextRanges[index]);
                        watermarkTimeView.setWatermarkAlpha(watermarkAlpha);
                        watermarkAttendanceView.setWatermarkAlpha(watermarkAlpha);
                        watermarkPhotoView.setWatermarkAlpha(watermarkAlpha);
                        watermarkEngineeringView.setWatermarkAlpha(watermarkAlpha);
                        watermarkFindWorkView.setWatermarkAlpha(watermarkAlpha);
                    });
        } else {
            alphaPopupWindow.setNewSelectedAlpha(watermarkAlpha);
        }

        // Shown at the bottom of the window's decor view, with 0.5f passed to
        // BackGroundUtil.backgroundAlpha.
        alphaPopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        BackGroundUtil.backgroundAlpha(this, 0.5f);
    }

    /**
     * Same pattern as the opacity popup, applied to proportionSize and setViewSize. onTouch reads
     * proportionSize, so the drag limits follow the new size from the next move.
     */
    private void showSelectWatermarkSizePopupWindow(float... selectedSize) {
        Float selectedFloat = null;
        if (selectedSize != null && selectedSize.length > 0) {
            selectedFloat = selectedSize[0];
        }

        if (sizePopupWindow == null) {
            sizePopupWindow = new SelectWatermarkSizePopupWindow(this, selectedFloat, getItemList(sizeShowTextRanges, sizeFloatValueRanges),
                    (chooseItem, index, isOpen) -> {
                        sizePopupWindow.dismiss();
                        proportionSize = chooseItem.getFloatValue();
                        mViewBinding.watermarkSize.setText(sizeShowTextRanges[index]);
                        watermarkTimeView.setViewSize(proportionSize);
                        watermarkAttendanceView.setViewSize(proportionSize);
                        watermarkPhotoView.setViewSize(proportionSize);
                        watermarkEngineeringView.setViewSize(proportionSize);
                        watermarkFindWorkView.setViewSize(proportionSize);
                    });
        } else {
            sizePopupWindow.setNewSelectedSize(proportionSize);
        }

        sizePopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        BackGroundUtil.backgroundAlpha(this, 0.5f);
    }

    /**
     * Pairs labels and values by index. floatValueRanges must be at least as long as
     * showTextRanges, which holds for both callers (5 and 5, 3 and 3).
     */
    private List<ChooseItem> getItemList(String[] showTextRanges, float[] floatValueRanges) {
        List<ChooseItem> listData = new ArrayList<>();
        for (int i = 0; i < showTextRanges.length; i++) {
            String showTextRange = showTextRanges[i];
            ChooseItem chooseItem = new ChooseItem();
            chooseItem.setShowText(showTextRange);
            chooseItem.setFloatValue(floatValueRanges[i]);
            listData.add(chooseItem);
        }
        return listData;
    }

    /**
     * Forces fontScale back to 1.0 whenever resources are requested, so this screen's text ignores
     * the system font size setting.
     */
    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        if (res != null && res.getConfiguration().fontScale != 1.0f) {
            Configuration config = res.getConfiguration();
            config.fontScale = 1.0f;
            res.updateConfiguration(config, res.getDisplayMetrics());
        }
        return res;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Reapplies the fixed font scale before the base class handles the change.
        if (newConfig.fontScale != 1f) {
            getResources();
        }
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Disposing the ticker stops the interval from calling into the views after the activity is
     * destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
