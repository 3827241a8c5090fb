/*
 * Reuses TeamManagerBinding for its nav bar and list view. onCreate reads the group id, class
 * type, model id and project name from the intent. loadWeather sends those values, with the token
 * request params, to GET_WEATHER_LIST and asks CommonHttpRequest to parse the answer as a list of
 * WeatherDay. The callback turns each day into a one-line string through describe and shows the
 * lines in a plain text list. An empty list, or an answer that is not a list, shows a single
 * placeholder row.
 */
package com.dortario.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ArrayAdapter;

import com.dortario.network.NetWorkRequest;
import com.dortario.util.RequestParamsToken;
import com.dortario.util.request.CommonHttpRequest;
import com.lidroid.xutils.http.RequestParams;
import com.torlanex.jgj.corporate.databinding.TeamManagerBinding;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 天气记录表: the project's recorded weather, a day a row (morning and afternoon weather,
 * temperature and wind). Whether it is reported and whether this user may edit come from the
 * workspace function that opened it.
 */
public class WeatherTablelActivity extends BaseActivity {

    private String groupId;
    private String classType;
    /**
     * Defaults to 0 when the extra is absent, and is sent to the server as the string "0".
     */
    private int modelId;
    private TeamManagerBinding binding;

    public static void actionStart(Activity context, String groupId, String classType, String proName,
                                   boolean isReport, boolean canEdit, boolean isClosed, int modelId) {
        Intent intent = new Intent(context, WeatherTablelActivity.class);
        intent.putExtra("group_id", groupId);
        intent.putExtra("classType", classType);
        intent.putExtra("pro_name", proName);
        intent.putExtra("is_report", isReport);
        intent.putExtra("can_edit", canEdit);
        intent.putExtra("is_closed", isClosed);
        intent.putExtra("model_id", modelId);
        // Started with plain startActivity, so no result comes back to the caller.
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = TeamManagerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Intent intent = getIntent();
        groupId = intent.getStringExtra("group_id");
        classType = intent.getStringExtra("classType");
        modelId = intent.getIntExtra("model_id", 0);
        String proName = intent.getStringExtra("pro_name");
        // A project name "P" gives the title "P-天气记录表"; with no name, the title is just 天气记录表.
        binding.navTitle.setNavbarTitleText(TextUtils.isEmpty(proName) ? "天气记录表" : proName + "-天气记录表");
        binding.navTitle.setOnNavbarLeftClickListener(v -> finish());
        loadWeather();
    }

    private void loadWeather() {
        RequestParams params = RequestParamsToken.getExpandRequestParams(getApplicationContext());
        params.addBodyParameter("group_id", groupId);
        params.addBodyParameter("class_type", classType);
        params.addBodyParameter("model_id", String.valueOf(modelId));
        // WeatherDay.class with CommonHttpRequest.LIST asks the request helper to parse a list of
        // days; the final true is passed on unchanged.
        CommonHttpRequest.commonRequest(this, NetWorkRequest.GET_WEATHER_LIST, WeatherDay.class, CommonHttpRequest.LIST,
                params, true, new CommonHttpRequest.CommonRequestCallBack() {
                    @Override
                    public void onSuccess(Object result) {
                        List<String> rows = new ArrayList<>();
                        // A null result fails instanceof, so it also ends with the placeholder
                        // row.
                        if (result instanceof List) {
                            for (Object o : (List<?>) result) {
                                // Each element is cast to WeatherDay, the element type requested
                                // above.
                                rows.add(((WeatherDay) o).describe());
                            }
                        }
                        if (rows.isEmpty()) {
                            rows.add("暂无天气记录");
                        }
                        // A new adapter is built for every load, using the activity as context
                        // because this code runs inside the anonymous callback.
                        binding.listView.setAdapter(new ArrayAdapter<>(WeatherTablelActivity.this,
                                android.R.layout.simple_list_item_1, rows));
                    }
                });
    }

    /**
     * One recorded day.
     */
    public static class WeatherDay implements Serializable {
        public String day;
        public String weat_one;
        public String weat_two;
        public String temp_am;
        public String temp_pm;
        public String wind_am;
        public String wind_pm;

        /**
         * Null fields print as empty text but keep their separators. For example, day "D",
         * weat_one "晴", temp_am null and wind_am "3级" give "D  上午 晴  3级", followed by the
         * afternoon part.
         */
        String describe() {
            StringBuilder builder = new StringBuilder(day == null ? "" : day);
            builder.append("  上午 ").append(text(weat_one)).append(' ').append(text(temp_am)).append(' ').append(text(wind_am));
            builder.append("  下午 ").append(text(weat_two)).append(' ').append(text(temp_pm)).append(' ').append(text(wind_pm));
            return builder.toString();
        }

        /**
         * Turns null into "", so no field ever prints as the word null.
         */
        private static String text(String s) {
            return s == null ? "" : s;
        }
    }
}
