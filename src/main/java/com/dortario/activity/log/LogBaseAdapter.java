/*
 * Gives the work-log form adapters one holder type and one finder per row layout. A subclass calls
 * the finder that matches the row it inflated and reads the views from the returned TextHolder.
 * Each finder builds a fresh holder and fills only the fields its layout carries; the rest stay
 * null. Several layouts share ids, so tv_name and ed_text come from the same lookups in different
 * finders.
 */
package com.dortario.activity.log;

import android.view.View;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.TextView;

import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.base.baiduasr.VoiceLayout;

/**
 * Base of the work-log form adapters: looks up the views of each item_log_* row into a
 * TextHolder, one finder per row layout.
 */
public abstract class LogBaseAdapter extends BaseAdapter {

    /**
     * The views of one log row; a row fills only the fields its layout has.
     */
    public static class TextHolder {
        /**
         * The finders below fill these fields per layout, and any field a finder does not set
         * stays null, so a bind should touch only the fields of its own row type.
         */
        public TextView tv_name;
        public TextView tv_text;
        public TextView tv_company;
        public EditText ed_text;
        public VoiceLayout voiceLayout;
        public View rea_time_single;
        public View rea_time_start;
        public View rea_time_end;
        public TextView tv_time_start;
        public TextView tv_time_end;
        public TextView tv_text_start;
        public TextView tv_text_end;
        public TextView tv_weather_morning;
        public TextView tv_weather_afternoon;
        public EditText ed_wind_morning;
        public EditText ed_wind_afternoon;
        public EditText ed_temperature_morning;
        public EditText ed_temperature_afternoon;
    }

    /** item_log_text_single_line */
    protected TextHolder findTextView(View view) {
        // Single-line text row: the label and the edit field.
        TextHolder holder = new TextHolder();
        holder.tv_name = view.findViewById(R.id.tv_name);
        holder.ed_text = view.findViewById(R.id.ed_text);
        return holder;
    }

    /** item_log_text_more_line */
    protected TextHolder findTextViewArea(View view) {
        TextHolder holder = new TextHolder();
        // The multi-line row exposes only its voice input layout, so tv_name and ed_text stay null
        // for it.
        holder.voiceLayout = view.findViewById(R.id.voiceLayout);
        return holder;
    }

    /** item_log_text_single_number */
    protected TextHolder findTextNumberView(View view) {
        TextHolder holder = new TextHolder();
        holder.tv_name = view.findViewById(R.id.tv_name);
        holder.ed_text = view.findViewById(R.id.ed_text);
        // Adds the tv_company view on top of the same two lookups the single-line row makes.
        holder.tv_company = view.findViewById(R.id.tv_company);
        return holder;
    }

    /** item_log_select as a choice row */
    protected TextHolder findSelectView(View view) {
        TextHolder holder = new TextHolder();
        holder.tv_name = view.findViewById(R.id.tv_name);
        // tv_text is read from the tv_function id, not from a tv_text id.
        holder.tv_text = view.findViewById(R.id.tv_function);
        // This is the only finder that fills rea_time_single.
        holder.rea_time_single = view.findViewById(R.id.rea_time_single);
        return holder;
    }

    /** item_log_select as a time row */
    protected TextHolder findSelectTimeView(View view) {
        // Time rows use the same item_log_select layout, so they reuse the choice row's lookups
        // and get the same three fields.
        return findSelectView(view);
    }

    /** item_log_select_time */
    protected TextHolder findSelectTimeSView(View view) {
        // Each end of the range gets its own tv_time_, tv_text_ and rea_time_ views.
        TextHolder holder = new TextHolder();
        holder.tv_time_start = view.findViewById(R.id.tv_time_start);
        holder.tv_time_end = view.findViewById(R.id.tv_time_end);
        holder.tv_text_start = view.findViewById(R.id.tv_text_start);
        holder.tv_text_end = view.findViewById(R.id.tv_text_end);
        holder.rea_time_start = view.findViewById(R.id.rea_time_start);
        holder.rea_time_end = view.findViewById(R.id.rea_time_end);
        return holder;
    }

    /** item_log_weather */
    protected TextHolder findWeatherView(View view) {
        // Morning and afternoon pairs: weather as text views, wind and temperature as edit fields.
        TextHolder holder = new TextHolder();
        holder.tv_weather_morning = view.findViewById(R.id.tv_weather_morning);
        holder.tv_weather_afternoon = view.findViewById(R.id.tv_weather_afternoon);
        holder.ed_wind_morning = view.findViewById(R.id.ed_wind_morning);
        holder.ed_wind_afternoon = view.findViewById(R.id.ed_wind_afternoon);
        holder.ed_temperature_morning = view.findViewById(R.id.ed_temperature_morning);
        holder.ed_temperature_afternoon = view.findViewById(R.id.ed_temperature_afternoon);
        return holder;
    }

    /** item_log_text_location */
    protected TextHolder findLocView(View view) {
        // The location row looks up no views, so every field of the returned holder is null.
        return new TextHolder();
    }
}
