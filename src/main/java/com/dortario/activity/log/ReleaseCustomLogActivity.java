/*
 * Builds a work-log form of date, weather and content elements. The user fills it through
 * MessageNewLogAdapter's callbacks, picks a log type fetched from the server, and publishes. The
 * elements list is the shared state: the adapter shows it, the callbacks and picker dialogs write
 * into its LogModeBean items, and publish serializes the same list as element_list. preActive must
 * run first, because it sets the group in the view model and creates the adapter the callbacks
 * refresh. A successful publish arrives through messageLiveData, which sets RESULT_OK and closes
 * the screen.
 */
package com.dortario.activity.log;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.dortario.common.GroupDiscussionInfo;
import com.dortario.common.LogGroupBean;
import com.dortario.common.LogModeBean;
import com.dortario.common.ProjectLevel;
import com.dortario.message.PhotoViewModel;
import com.dortario.network.ApiService;
import com.dortario.network.HttpFactory;
import com.google.gson.Gson;
import com.torlanex.jgj.corporate.databinding.ActivityReleaseLogNewBinding;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.base.utils.Constance;
import com.torlanex.library.core.base.BaseActivity;
import com.torlanex.library.core.base.BaseV2Response;
import com.torlanex.library.core.common.Transformer;
import com.torlanex.library.core.http.ParamHashMap;
import com.torlanex.library.core.observer.DataV2Observer;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import dagger.hilt.android.AndroidEntryPoint;
import okhttp3.RequestBody;

/**
 * Writes a work log of a project (pc/Log/pubLog): the log type (cat_id from
 * v2/Approval/approvalCatList) and the form's elements (date, weather, content), filled in through
 * MessageNewLogAdapter and sent as element_list.
 */
@AndroidEntryPoint
public class ReleaseCustomLogActivity extends BaseActivity<ActivityReleaseLogNewBinding, PhotoViewModel>
        implements MessageNewLogAdapter.TimeClickListener {

    /**
     * Choices for the weather dialog; the picked string itself is stored, not its index.
     */
    private static final String[] WEATHERS = {"晴", "多云", "阴", "小雨", "中雨", "大雨", "雪"};

    /**
     * Form state shared with the adapter. Items are changed in place, and date and weather picks
     * redraw the adapter afterwards.
     */
    private final List<LogModeBean> elements = new ArrayList<>();
    private MessageNewLogAdapter adapter;
    /**
     * Log type picked in the dialog. It is null until the user picks one, and publish then passes
     * a null cat_id.
     */
    private LogGroupBean logType;

    public static void actionStart(Activity context, GroupDiscussionInfo info, int mfId) {
        Intent intent = new Intent(context, ReleaseCustomLogActivity.class);
        intent.putExtra("group_info", info);
        intent.putExtra("int_parameter", mfId);
        // The caller matches Constance.REQUEST to receive the RESULT_OK set after a successful
        // publish.
        context.startActivityForResult(intent, Constance.REQUEST);
    }

    @Override
    protected void preActive() {
        // The group must be set here, before the project row reads its name two lines below.
        mViewModel.initGroupIdClassType((GroupDiscussionInfo) getIntent().getSerializableExtra("group_info"));
        setTitle("写日志");
        mViewBinding.choiceProject.setTitle("所在项目");
        mViewBinding.choiceProject.setContent(mViewModel.getGroupName());
        mViewBinding.choiceMode.setTitle("日志类型");
        mViewBinding.choiceMode.setOnClickListener(v -> loadLogType());
        mViewBinding.tvToact.setText("发布");
        mViewBinding.tvToact.setOnClickListener(v -> publish());

        LogModeBean date = new LogModeBean("日期", 7, 1);
        // The date element is prefilled with today in yyyy-MM-dd form.
        date.setElement_value(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date()));
        LogModeBean weather = new LogModeBean("天气", 6, 0);
        // The weather element gets an empty WeatherInfo, so setWeatherClick and setEditText can
        // write into it directly.
        weather.setWeather_info(new LogModeBean.WeatherInfo());
        elements.add(date);
        elements.add(weather);
        elements.add(new LogModeBean("日志内容", 1, 1));
        // The adapter gets this activity as its listener, so its row taps and text edits land in
        // the methods below.
        adapter = new MessageNewLogAdapter(this, elements, this);
        mViewBinding.listView.setAdapter(adapter);
    }

    /**
     * Fetches the log types for the current group and class type and offers them in a list dialog.
     * The fetch runs again on each tap of the row; nothing is cached.
     */
    private void loadLogType() {
        ParamHashMap params = new ParamHashMap()
                .add("group_id", mViewModel.getGroupId())
                .add("class_type", mViewModel.getClassType());
        HttpFactory.get().createApi(ApiService.class).getLogType(params)
                .compose(Transformer.schedulersMain())
                .subscribe(new DataV2Observer<List<LogGroupBean>>(mViewModel, true) {
                    @Override
                    protected void onSuccess(BaseV2Response<List<LogGroupBean>> response) {
                        List<LogGroupBean> types = response.getValues();
                        // A null or empty list shows a notice and leaves any earlier choice in
                        // place.
                        if (types == null || types.isEmpty()) {
                            mViewModel.showToastUI("暂无日志类型");
                            return;
                        }
                        // Names are copied in list order, so the dialog's index "which" maps
                        // straight back through types.get(which).
                        String[] names = new String[types.size()];
                        for (int i = 0; i < names.length; i++) {
                            names[i] = types.get(i).getCat_name();
                        }
                        new AlertDialog.Builder(ReleaseCustomLogActivity.this).setItems(names, (dialog, which) -> {
                            logType = types.get(which);
                            mViewBinding.choiceMode.setContent(logType.getCat_name());
                        }).show();
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        mViewModel.showToastUI("加载失败,请稍后重试!");
                    }
                });
    }

    /**
     * Stops at the first element marked required (is_require 1) whose value is empty, and names
     * that element in the notice. Cleared content text, for example, gives the fill-in prompt
     * followed by the content label.
     */
    private void publish() {
        for (LogModeBean element : elements) {
            if (element.getIs_require() == 1 && TextUtils.isEmpty(element.getElement_value())) {
                mViewModel.showToastUI("请填写" + element.getElement_name());
                return;
            }
        }
        // Each field goes in as a RequestBody made by the view model. The whole form, weather info
        // included, is sent as one JSON string under element_list.
        Map<String, RequestBody> params = new HashMap<>();
        mViewModel.putRequestBody(params, "group_id", mViewModel.getGroupId());
        mViewModel.putRequestBody(params, "class_type", mViewModel.getClassType());
        mViewModel.putRequestBody(params, "cat_id", logType == null ? null : logType.getCat_id());
        mViewModel.putRequestBody(params, "element_list", new Gson().toJson(elements));
        // The outcome comes back through messageLiveData, which subscribeObserver watches.
        mViewModel.publishWorkLog(params, null);
    }

    @Override
    protected void subscribeObserver() {
        // Any value posted here counts as success: a notice, RESULT_OK, then finish.
        mViewModel.messageLiveData.observe(this, messageBean -> {
            mViewModel.showToastUI("发布成功");
            setResult(RESULT_OK);
            finish();
        });
    }

    @Override
    protected void dataObserve() {
    }

    private interface DateChosen {
        void onDate(String date);
    }

    /**
     * Opens a date picker set to today and hands the pick to the callback as yyyy-MM-dd.
     * DatePickerDialog months start at zero, so March arrives as 2 and is written as 03. The
     * adapter is refreshed after the write so the row shows the new date.
     */
    private void chooseDate(DateChosen chosen) {
        Calendar calendar = Calendar.getInstance();
        new DatePickerDialog(this, (view, year, month, day) -> {
            chosen.onDate(String.format(Locale.CHINA, "%d-%02d-%02d", year, month + 1, day));
            adapter.notifyDataSetChanged();
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    @Override
    public void startTimeClick(int position, int type) {
        // type indexes the element's sub-list, so the start and end pickers write into that
        // ProjectLevel, not into the element's own value.
        ProjectLevel start = elements.get(position).getList().get(type);
        chooseDate(start::setElement_value);
    }

    @Override
    public void endTimeClick(int position, int type) {
        ProjectLevel end = elements.get(position).getList().get(type);
        chooseDate(end::setElement_value);
    }

    @Override
    public void singleTimeClick(int position) {
        // Single and send time rows both write the picked date into the element's own value.
        chooseDate(elements.get(position)::setElement_value);
    }

    @Override
    public void sendTimeClick(int position) {
        chooseDate(elements.get(position)::setElement_value);
    }

    @Override
    public void setWeatherClick(int position, int id) {
        LogModeBean.WeatherInfo weather = elements.get(position).getWeather_info();
        // The tapped view's id picks the half day: the morning id sets the AM weather, and any
        // other id sets PM.
        new AlertDialog.Builder(this).setItems(WEATHERS, (dialog, which) -> {
            if (id == R.id.tv_weather_morning) {
                weather.setWeat_am(WEATHERS[which]);
            } else {
                weather.setWeat_pm(WEATHERS[which]);
            }
            adapter.notifyDataSetChanged();
        }).show();
    }

    @Override
    public void setEditText(int position, String content, boolean isWeather, String weatherType) {
        LogModeBean element = elements.get(position);
        // Text input is stored without refreshing the adapter.
        if (!isWeather) {
            element.setElement_value(content);
            return;
        }
        LogModeBean.WeatherInfo weather = element.getWeather_info();
        // For weather, the key names the field to set, and an unknown key stores nothing.
        if ("wind_am".equals(weatherType)) {
            weather.setWind_am(content);
        } else if ("wind_pm".equals(weatherType)) {
            weather.setWind_pm(content);
        } else if ("temp_am".equals(weatherType)) {
            weather.setTemp_am(content);
        } else if ("temp_pm".equals(weatherType)) {
            weather.setTemp_pm(content);
        }
    }

    @Override
    public void location() {
        // The form has no location element; the adapter's location row takes no input.
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results from ReleaseLogSelectorActivity carry the form row's position. A missing
        // position (-1) or one outside the list is ignored.
        if (requestCode == ReleaseLogSelectorActivity.REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            int position = data.getIntExtra("position", -1);
            if (position >= 0 && position < elements.size()) {
                elements.get(position).setElement_value(data.getStringExtra("value"));
                adapter.notifyDataSetChanged();
            }
        }
    }
}
