/*
 * Shows one work group's monthly sign-in statistics in a SmartTable and exports them as an Excel
 * file. interactive() reads the group and the starting year and month from the intent, sets up the
 * table helper and observes the ViewModel's data. The month arrows and the wheel picker change
 * year and month, then setYearMonth() moves the table to that month and requests its data again.
 * The shared download flag decides whether the next delivered list fills the table or is written
 * to a spreadsheet on an IO thread, after which a share dialog opens with the file path.
 */
package com.torlanex.library.signin.ui.activity;

import android.Manifest;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.bin.david.form.core.SmartTable;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.library.base.activity.BaseActivityOfViewModel;
import com.torlanex.library.base.dialog.ShareExcelDialog;
import com.torlanex.library.base.listener.PermissionResultListener;
import com.torlanex.library.base.listener.YearAndMonthClickListener;
import com.torlanex.library.base.permissionx.XPermissionUtils;
import com.torlanex.library.base.utils.BackGroundUtil;
import com.torlanex.library.base.utils.DateUtil;
import com.torlanex.library.base.utils.Utils;
import com.torlanex.library.base.widget.WheelViewSelectYearAndMonth;
import com.torlanex.library.signin.R;
import com.torlanex.library.signin.SignStatisticsViewModel;
import com.torlanex.library.signin.bean.TableBean;
import com.torlanex.library.signin.databinding.ActivitySignStatisticsBinding;
import com.torlanex.library.signin.form.DrawSignTable;
import com.torlanex.library.signin.form.SignStatisticsTable;
import com.torlanex.library.signin.util.ExcelUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class SignStatisticsActivity extends BaseActivityOfViewModel<SignStatisticsViewModel, ActivitySignStatisticsBinding> {

    /**
     * Table helper that turns the delivered list into table rows; it is also used to convert rows
     * for the Excel export.
     */
    private SignStatisticsTable signStatisticsTable;
    private String group_id;//班组ID
    private String group_name;//班组名称
    /**
     * Currently displayed period; the month is 1 to 12, and these fields are changed by the arrows
     * and the picker.
     */
    private int year, month;
    /**
     * Set only after storage permission is granted, and cleared when the export succeeds or fails;
     * it routes the next delivered list to download() instead of the table.
     */
    private boolean download;

    /**
     * The table helper is created before the observer is attached, so the first delivered list has
     * somewhere to go. The download button starts hidden and only appears once the table reports
     * data.
     */
    @Override
    protected void interactive() {
        // 设置导航信息
        setNavigationInfo(this, true);
        setTextTitleAndRight(R.string.signin_statistics, R.string.signin_down);
        TextView rightTitle = mViewBinding.titleLayout.tvRightTitle;
        rightTitle.setVisibility(View.GONE);
        // Each visibility change is also reported to the GrowingIO VdsAgent, here and throughout.
        VdsAgent.onSetViewVisibility((View) rightTitle, View.GONE);
        group_id = getIntent().getStringExtra("group_id");
        // Missing extras fall back to the current year and month from DateUtil.
        year = getIntent().getIntExtra("year", DateUtil.getYear());
        month = getIntent().getIntExtra("month", DateUtil.getMonth());
        group_name = getIntent().getStringExtra("group_name");
        // Highlights the bracketed group name in black inside the sentence; an empty name becomes
        // a single space, so the highlighted part still matches the text.
        mViewBinding.group.setText(Utils.setSelectedFontChangeColor("以下是本月 [" + (TextUtils.isEmpty(group_name) ? " " : group_name) + "] 所有工人的签到情况", "[" + (TextUtils.isEmpty(group_name) ? " " : group_name) + "]", Color.parseColor("#000000")));

        mViewBinding.textMonth.setText(String.format("%d年%s月", year, DateUtil.getStringDay(month)));
        setOnClick(mViewBinding.leftMonth, mViewBinding.rightMonth, mViewBinding.textMonth, mViewBinding.titleLayout.tvRightTitle);
        signStatisticsTable = new SignStatisticsTable(this, year, month);
        signStatisticsTable.initConfig(mViewBinding.smartTable);
        // Shows the loading dialog, which the table's data callback or the export handlers close.
        createCustomDialog();//请求数据
        // This is the only observer of the ViewModel data. Later getData calls ignore the value
        // they return and rely on this observer to receive their list, which is exported while
        // download is set and shown in the table otherwise.
        mViewModel.getData(group_id, year + DateUtil.getStringDay(month)).observe(this, list -> {
            if (download) {
                download(list);
            } else {
                signStatisticsTable.setOriginalSource(list);
            }
        });
        // Called by the table helper after it processes a source. It closes the loading dialog and
        // shows either the table and the download button, or the empty view.
        signStatisticsTable.setOnTableDataListener(new DrawSignTable.OnTableDataListener() {
            @Override
            public void tableData(boolean hasData) {
                closeDialog();
                SmartTable smartTable = mViewBinding.smartTable;
                int tableVisibility = hasData ? View.VISIBLE : View.GONE;
                smartTable.setVisibility(tableVisibility);
                VdsAgent.onSetViewVisibility((View) smartTable, tableVisibility);
                TextView emptyView = mViewBinding.emptyView;
                int emptyVisibility = hasData ? View.GONE : View.VISIBLE;
                emptyView.setVisibility(emptyVisibility);
                VdsAgent.onSetViewVisibility((View) emptyView, emptyVisibility);
                TextView tvRightTitle = mViewBinding.titleLayout.tvRightTitle;
                int rightVisibility = hasData ? View.VISIBLE : View.GONE;
                tvRightTitle.setVisibility(rightVisibility);
                VdsAgent.onSetViewVisibility((View) tvRightTitle, rightVisibility);
            }
        });
    }

    @Override
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        if (view.getId() == R.id.left_month) {
            setLeft_month();
        } else if (view.getId() == R.id.right_month) {
            setRight_month();
        } else if (view.getId() == R.id.text_month) {
            selectTimePopWindow();
        } else if (view.getId() == R.id.tv_right_title) {//下载
            // The download button first asks for external storage permissions. On grant it sets
            // the flag and requests the current month again, so the next list goes to download();
            // denial does nothing.
            XPermissionUtils.getInstance().getPermission(this, new PermissionResultListener() {
                @Override
                public void GrantedPermission() {
                    download = true;
                    createCustomDialog();
                    mViewModel.getData(group_id, year + DateUtil.getStringDay(month));
                }

                @Override
                public void DeniedPermission() {

                }
            }, XPermissionUtils.getInstance().getExternalStorageInfo(), Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    //上个月
    private void setLeft_month() {
        // Steps back one month, wrapping January to December of the previous year: 2024/1 gives a
        // local value of 0, so month becomes 12 and year becomes 2023.
        int month = this.month - 1;
        this.month = month < 1 ? 12 : month;
        year = month < 1 ? year - 1 : year;
        // After stepping back, the right arrow is shown again when the resulting year is not after
        // the current one.
        if (year <= DateUtil.getYear() || (year == DateUtil.getYear() && this.month <= DateUtil.getMonth())) {
            mViewBinding.rightMonth.setVisibility(View.VISIBLE);
        }
        setYearMonth();
    }

    //下个月
    private void setRight_month() {
        // Steps forward, wrapping December to January of the next year: 2023/12 gives 13, so month
        // becomes 1 and year becomes 2024. The right arrow is hidden once the current month is
        // reached or the year passes the current one.
        int month = this.month + 1;
        this.month = month > 12 ? 1 : month;
        year = month > 12 ? year + 1 : year;
        if (year > DateUtil.getYear() || (year == DateUtil.getYear() && this.month == DateUtil.getMonth())) {
            mViewBinding.rightMonth.setVisibility(View.INVISIBLE);
        }
        setYearMonth();
    }

    /**
     * Shared by the arrows and the picker. It moves the table helper to the new month before data
     * arrives, then shows the loading dialog and requests data keyed by the year followed by
     * DateUtil.getStringDay(month).
     */
    private void setYearMonth() {
        mViewBinding.textMonth.setText(String.format("%d年%s月", year, DateUtil.getStringDay(month)));
        if (signStatisticsTable != null) {
            signStatisticsTable.changeYearMonth(year, month);
        }
        createCustomDialog();
        mViewModel.getData(group_id, year + DateUtil.getStringDay(month));
    }

    //时间选择器
    private void selectTimePopWindow() {
        WheelViewSelectYearAndMonth wheelViewSelectYearAndMonth = new WheelViewSelectYearAndMonth(this, new YearAndMonthClickListener() {
            @Override
            public void YearAndMonthClick(String year, String month) {
                try {
                    // The picker returns strings. If parsing fails, the error is only logged and
                    // showRight and setYearMonth are skipped, though year may already have
                    // changed.
                    SignStatisticsActivity.this.year = Integer.parseInt(year);
                    SignStatisticsActivity.this.month = Integer.parseInt(month);
                    showRight();
                    setYearMonth();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, year, month);
        View view = getWindow().getDecorView();
        wheelViewSelectYearAndMonth.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        VdsAgent.showAtLocation((PopupWindow) wheelViewSelectYearAndMonth, view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        // Dims the activity window to half opacity behind the popup.
        BackGroundUtil.backgroundAlpha(SignStatisticsActivity.this, 0.5f);
    }

    /**
     * Shows the right arrow only when the picked period parses as earlier than the current one
     * under the yyyyMM pattern; if parsing fails, the arrow is shown.
     */
    private void showRight() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMM");
        String current = year + String.valueOf(month);
        String now = DateUtil.getYear() + String.valueOf(DateUtil.getMonth());
        try {
            if (simpleDateFormat.parse(current).getTime() < simpleDateFormat.parse(now).getTime()) {
                mViewBinding.rightMonth.setVisibility(View.VISIBLE);
            } else {
                mViewBinding.rightMonth.setVisibility(View.INVISIBLE);
            }
        } catch (ParseException e) {
            e.printStackTrace();
            mViewBinding.rightMonth.setVisibility(View.VISIBLE);
        }
    }

    //下载
    private void download(List<TableBean> dataBinding) {
        createCustomDialog();
        // Builds the spreadsheet on an IO thread and delivers the file path on the main thread.
        Observable.create(new ObservableOnSubscribe<String>() {
                    @Override
                    public void subscribe(ObservableEmitter<String> emitter) {
                        // Without a group name the title stays empty, and getExcelFileName
                        // receives an empty string.
                        String excleName = "";
                        if (!TextUtils.isEmpty(group_name)) {
                            excleName = group_name + String.format("%s月", DateUtil.getStringDay(month)) + "的签到统计";
                        }
                        String excelName = ExcelUtil.getExcelFileName(excleName);
                        List<String> nameList = new ArrayList<>();
                        // The header columns are name, month total and time, followed by one
                        // column per day of the month, so a 30-day month gives 33 columns. size is
                        // also passed to the row writer.
                        int size = DateUtil.getMonthDays(year, month);
                        nameList.add("姓名");
                        nameList.add("本月统计");
                        nameList.add("时间");
                        for (int i = 0; i < size; i++) {
                            nameList.add(DateUtil.getLunarOfDay(year, month, i + 1));
                        }
                        String[] colums = nameList.toArray(new String[nameList.size()]);
                        String fileName = ExcelUtil.getFileFolder() + File.separator + excelName;
                        try {
                            // initExcel receives the header before downSignStatistics writes the
                            // rows that the table helper converted from the raw list.
                            ExcelUtil.initExcel(excleName, fileName, excleName, colums, 0);
                            ExcelUtil.downSignStatistics(signStatisticsTable.convertTableInfo(dataBinding), excelName, 0, size);
                            emitter.onNext(fileName);
                        } catch (Exception e) {
                            emitter.onError(e);
                            e.printStackTrace();
                        } finally {
                            // Runs after onNext or onError; RxJava ignores an onComplete that
                            // follows an error.
                            emitter.onComplete();
                        }
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String path) {
                        // Both outcomes clear the download flag, so later data fills the table
                        // again, and both close the dialog.
                        download = false;
                        closeDialog();
                        new ShareExcelDialog(SignStatisticsActivity.this, path).show();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) {
                        download = false;
                        closeDialog();
                    }
                });
    }
}
