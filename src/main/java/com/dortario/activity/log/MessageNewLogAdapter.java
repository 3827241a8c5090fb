/*
 * Turns a list of LogModeBean form elements into the rows of a list form for writing a log,
 * picking one of nine row layouts from each element's type number. getView inflates a row or
 * reuses a recycled one, fills its TextHolder widgets, and sends edits and clicks back to the
 * caller through TimeClickListener, always passing the row position. Typed text is kept in
 * saveMap, keyed by position, and reported through setEditText. Because rows are recycled, each
 * bind first detaches the TextWatcher stored in an EditText's tag before attaching a new one. The
 * shared index field remembers which row the user last touched, so focus can be restored when rows
 * are bound again.
 */
package com.dortario.activity.log;

import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.dortario.common.GroupDiscussionInfo;
import com.dortario.common.LogModeBean;
import com.dortario.common.ProjectLevel;
import com.dortario.util.DateUtil;
import com.dortario.util.DensityUtils;
import com.dortario.util.Utils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.base.utils.LUtils;
import com.torlanex.scaffold.inputFilter.DecimalInputFilter;

import java.util.HashMap;
import java.util.List;

public class MessageNewLogAdapter extends LogBaseAdapter {


    protected GroupDiscussionInfo gnInfo;
    private List<LogModeBean> data;
    private LayoutInflater mInflater;
    private FragmentActivity context;
    private TimeClickListener timeClickListener;
    protected boolean isClose;
    /**
     * Scratch slot that removeTxtWatcher overwrites on every call, so it only ever holds the last
     * watcher looked up.
     */
    private TextWatcher textWatcher;
    /**
     * Latest text of each editable row, keyed by list position; afterTextChanged writes it and the
     * text and description binds read it back.
     */
    HashMap<Integer, String> saveMap;
    private boolean isUpdateLog;

    public boolean isUpdateLog() {
        return isUpdateLog;
    }

    public void setUpdateLog(boolean updateLog) {
        isUpdateLog = updateLog;
    }

    /**
     * The list is held by reference, and saveMap starts empty.
     */
    public MessageNewLogAdapter(FragmentActivity context, List<LogModeBean> data, TimeClickListener timeClickListener) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
        this.data = data;
        this.timeClickListener = timeClickListener;

        saveMap = new HashMap<>();
    }

    /**
     * saveMap is not cleared here, so saved text stays tied to positions even if the new list
     * orders its elements differently.
     */
    public void notifyDataSetChanged(List<LogModeBean> data) {
        this.data = data;
        this.notifyDataSetChanged();
    }

    public void setClose(boolean close) {
        isClose = close;
    }

    /**
     * data is used directly, so the list given to the constructor or to notifyDataSetChanged must
     * not be null.
     */
    public int getCount() {

        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // Must match the number of values getItemViewType can return (0 to 8), because the list
        // keeps a separate pool of recycled views for each type.
        return 9;
    }

    @Override
    public int getItemViewType(int position) {
        //0:文本；1：描述；2：数字；3：单选（人员，状态，工作进度,标签）；4：单选时间
        //5:时间区间 -》时间开始 ，时间结束 6：天气 7：时间单选（非时间主键，如日期）8：经纬度

        switch (data.get(position).getElement_type_number()) {
            // Type numbers 0 to 8 map to themselves; any other value, such as 12, is inflated as a
            // single-line text row, but the bind switch in getView matches no case for it, so
            // nothing is bound.
            case 0:
                return 0;
            case 1:
                return 1;
            case 2:
                return 2;
            case 3:
                return 3;
            case 4:
                return 4;
            case 5:
                return 5;
            case 6:
                return 6;
            case 7:
                return 7;
            case 8:
                return 8;
            default:
                return 0;

        }
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        LogModeBean mListData = data.get(position);
        int type = getItemViewType(position);
        TextHolder holder = null;
        if (null == convertView) {
            switch (type) {
                case 0:
                    convertView = mInflater.inflate(R.layout.item_log_text_single_line, null);
                    holder = findTextView(convertView);
                    convertView.setTag((holder));
                    break;
                case 1:
                    convertView = mInflater.inflate(R.layout.item_log_text_more_line, null);
                    holder = findTextViewArea(convertView);
                    convertView.setTag(holder);
                    break;
                case 2:
                    convertView = mInflater.inflate(R.layout.item_log_text_single_number, null);
                    holder = findTextNumberView(convertView);
                    convertView.setTag(holder);
                    break;
                // Types 3, 4 and 7 share the item_log_select layout, but 3 builds its holder with
                // findSelectView and 4 and 7 with findSelectTimeView; since they are separate view
                // types, a recycled view always comes back to the same type and its tag holds the
                // matching holder.
                case 3:
                    convertView = mInflater.inflate(R.layout.item_log_select, null);
                    holder = findSelectView(convertView);
                    convertView.setTag(holder);
                    break;
                case 4:
                    convertView = mInflater.inflate(R.layout.item_log_select, null);
                    holder = findSelectTimeView(convertView);
                    convertView.setTag(holder);
                    break;
                case 5:
                    convertView = mInflater.inflate(R.layout.item_log_select_time, null);
                    holder = findSelectTimeSView(convertView);
                    convertView.setTag(holder);
                    break;
                case 6:
                    convertView = mInflater.inflate(R.layout.item_log_weather, null);
                    holder = findWeatherView(convertView);
                    convertView.setTag(holder);
                    break;
                case 7:
                    convertView = mInflater.inflate(R.layout.item_log_select, null);
                    holder = findSelectTimeView(convertView);
                    convertView.setTag(holder);
                    break;
                case 8:
                    convertView = mInflater.inflate(R.layout.item_log_text_location, null);
                    holder = findLocView(convertView);
                    convertView.setTag(holder);
                    break;
            }
        } else {
            // Every case does the same cast, which relies on the list handing back a convertView
            // of the same view type.
            switch (type) {
                case 0:
                    holder = (TextHolder) convertView.getTag();
                    break;
                case 1:
                    holder = (TextHolder) convertView.getTag();
                    break;
                case 2:
                    holder = (TextHolder) convertView.getTag();
                    break;
                case 3:
                    holder = (TextHolder) convertView.getTag();
                    break;
                case 4:
                    holder = (TextHolder) convertView.getTag();
                    break;
                case 5:
                    holder = (TextHolder) convertView.getTag();
                    break;
                case 6:
                    holder = (TextHolder) convertView.getTag();
                    break;
                case 7:
                    holder = (TextHolder) convertView.getTag();
                    break;
                case 8:
                    holder = (TextHolder) convertView.getTag();

            }
        }
        switch (mListData.getElement_type_number()) {
            case 0:
                //文本

                holder.tv_name.setText(mListData.getElement_name());
                holder.ed_text.setHint("请输入" + mListData.getElement_name());

                // The old watcher is removed and the new one attached before the two setText
                // calls, so each of them fires afterTextChanged, which stores the text in saveMap
                // and reports it; the second call therefore shows whatever saveMap holds after the
                // first.
                removeTxtWatcher(holder.ed_text, holder.ed_text);
                setEditTextChange(holder.ed_text, position, false, null);
                setFocusEdit(holder.ed_text, position);
                setEditTextLength(holder.ed_text, mListData.getLength_range());
                holder.ed_text.setText(mListData.getElement_value());

                //跳转回来的时候显示之前编辑的内容
                holder.ed_text.setText(saveMap.get(position));
                // Puts the cursor at the end of the restored text.
                holder.ed_text.setSelection(holder.ed_text.getText().length());
                break;
            case 1:
                //文本（控制字数）
                holder.voiceLayout.setTitle(mListData.getElement_name());
                // Sets only the title's left padding to 10dp, converted to pixels for this screen,
                // and keeps the other three paddings.
                holder.voiceLayout.getTvTitle().setPadding(DensityUtils.dp2px(holder.voiceLayout.getContext(), 10), holder.voiceLayout.getTvTitle().getPaddingTop(), holder.voiceLayout.getTvTitle().getPaddingRight(), holder.voiceLayout.getTvTitle().getPaddingBottom());
                // Only elements with is_require equal to 1 get their title marked through Utils.
                if (mListData.getIs_require() == 1)
                    Utils.setEditViewMustSelectText(holder.voiceLayout.getTvTitle(), mListData.getElement_name());

                holder.voiceLayout.getEditText().setHint("请输入" + mListData.getElement_name());

                // This order is the same as for single-line text: the watcher and position tag are
                // in place before setInput, so both setInput calls go through saveMap.
                removeTxtWatcher(holder.voiceLayout.getEditText(), holder.voiceLayout.getEditText());
                setEditTextChange(holder.voiceLayout.getEditText(), position, false, null);
                setFocusEdit((holder.voiceLayout.getEditText()), position);
                //设最大字数
                holder.voiceLayout.setMaxLength(getMaxLength(mListData.getLength_range()));
                //设置编辑内容
                holder.voiceLayout.setInput(mListData.getElement_value());
                holder.voiceLayout.setInput(saveMap.get(position));

                holder.voiceLayout.setCanClickOutside(false);
                break;
            case 2:
                //数字
                removeTxtWatcher(holder.ed_text, holder.ed_text);
                holder.tv_name.setText(mListData.getElement_name());
                holder.ed_text.setHint("请输入" + mListData.getElement_name());
                holder.tv_company.setText(mListData.getElement_unit());
                holder.ed_text.setText(mListData.getElement_value());
                setEditTextChange(holder.ed_text, position, false, null);
                if (holder.ed_text != null) {
                    setFocusEdit(holder.ed_text, position);
                }

                // Sets the decimal filter and keyboard type from the element's decimal_place.
                setEditTextDecimalNumberLength(holder.ed_text, mListData.getDecimal_place());
                break;
            case 3:
                //下拉(人员，状态，工作进度，)
                holder.tv_name.setText(mListData.getElement_name());
                // An empty value clears the text, so a recycled row does not show another
                // element's choice, and shows a choose hint built from the element name.
                if (!TextUtils.isEmpty(mListData.getElement_value())) {
                    holder.tv_text.setText(mListData.getElement_value());
                } else {
                    holder.tv_text.setText("");
                    holder.tv_text.setHint("请选择" + mListData.getElement_name());
                }

                // The whole row is clickable and opens the selector with this element's options
                // and its position, so the chosen value can be matched back to the row.
                convertView.setOnClickListener(v -> {
                    VdsAgent.lambdaOnClick(v);
                    ReleaseLogSelectorActivity.actionStart(context, "请选择" + mListData.getElement_name(), mListData.getSelect_value_list(), position);
                });
                break;
            case 4:
                //时间单选
                holder.tv_name.setText(mListData.getElement_name());
                holder.tv_text.setHint("请选择" + mListData.getElement_name());
                // Cleared before an optional fill, so a recycled row drops the previous element's
                // time.
                holder.tv_text.setText("");
                if (!TextUtils.isEmpty(mListData.getElement_value())) {
                    holder.tv_text.setText(mListData.getElement_value());
                }
                holder.rea_time_single.setOnClickListener(v -> {
                    VdsAgent.lambdaOnClick(v);
                    timeClickListener.singleTimeClick(position);
                });
                break;
            case 5:
                //时间区间
                if (mListData.getList() != null && mListData.getList().size() == 2) {
                    holder.tv_time_start.setText(((ProjectLevel) mListData.getList().get(0)).getElement_name());
                    holder.tv_text_start.setHint("请选择" + ((ProjectLevel) mListData.getList().get(0)).getElement_name());


                    holder.tv_time_end.setText(((ProjectLevel) mListData.getList().get(1)).getElement_name());
                    holder.tv_text_end.setHint("请选择" + ((ProjectLevel) mListData.getList().get(1)).getElement_name());

                    if (!TextUtils.isEmpty(((ProjectLevel) mListData.getList().get(0)).getElement_value())) {

                        // Stored values are shown through DateUtil.convertToYMDChinese; an empty
                        // value leaves the text untouched.
                        holder.tv_text_start.setText(DateUtil.convertToYMDChinese(((ProjectLevel) mListData.getList().get(0)).getElement_value()));

                    }
                    if (!TextUtils.isEmpty(((ProjectLevel) mListData.getList().get(1)).getElement_value())) {

                        holder.tv_text_end.setText(DateUtil.convertToYMDChinese(((ProjectLevel) mListData.getList().get(1)).getElement_value()));
                    }

                    // The second argument, 0 for start and 1 for end, tells the listener which
                    // bound was tapped.
                    holder.rea_time_start.setOnClickListener(v -> {
                        VdsAgent.lambdaOnClick(v);
                        timeClickListener.startTimeClick(position, 0);
                    });
                    holder.rea_time_end.setOnClickListener(v -> {
                        VdsAgent.lambdaOnClick(v);
                        timeClickListener.endTimeClick(position, 1);
                    });
                }
                break;
            case 6:
                LUtils.e("-----AAAA--555--------", mListData.getWeather_info());

                //天气
                //先移除监听器
                removeTxtWatcher(holder.ed_wind_morning, holder.ed_wind_morning);
                removeTxtWatcher(holder.ed_wind_afternoon, holder.ed_wind_afternoon);
                removeTxtWatcher(holder.ed_temperature_morning, holder.ed_temperature_morning);
                removeTxtWatcher(holder.ed_temperature_afternoon, holder.ed_temperature_afternoon);
                // A null weather_info, or a null field in it, skips that setText, so the view
                // keeps whatever text it already had.
                if (mListData.getWeather_info() != null) {


                    if (mListData.getWeather_info().getWeat_am() != null) {
                        holder.tv_weather_morning.setText(mListData.getWeather_info().getWeat_am());
                    }
                    if (mListData.getWeather_info().getWeat_pm() != null) {
                        holder.tv_weather_afternoon.setText(mListData.getWeather_info().getWeat_pm());
                    }

                    if (mListData.getWeather_info().getWind_am() != null) {
                        holder.ed_wind_morning.setText(mListData.getWeather_info().getWind_am());
                    }
                    if (mListData.getWeather_info().getWind_pm() != null) {
                        holder.ed_wind_afternoon.setText(mListData.getWeather_info().getWind_pm());
                    }

                    if (mListData.getWeather_info().getTemp_am() != null) {
                        holder.ed_temperature_morning.setText(mListData.getWeather_info().getTemp_am());
                    }
                    if (mListData.getWeather_info().getTemp_pm() != null) {
                        holder.ed_temperature_afternoon.setText(mListData.getWeather_info().getTemp_pm());
                    }


                }

                // The weatherType keys wind_am, wind_pm, temp_am and temp_pm tell the listener
                // which weather field changed.
                setEditTextChange(holder.ed_wind_morning, position, true, "wind_am");
                setEditTextChange(holder.ed_wind_afternoon, position, true, "wind_pm");
                setEditTextChange(holder.ed_temperature_morning, position, true, "temp_am");
                setEditTextChange(holder.ed_temperature_afternoon, position, true, "temp_pm");


                // Each weather label reports its own view id, so the listener can tell morning
                // from afternoon.
                setTextOnClick(holder.tv_weather_morning, position, holder.tv_weather_morning.getId());
                setTextOnClick(holder.tv_weather_afternoon, position, holder.tv_weather_afternoon.getId());

                setFocusEdit(holder.ed_wind_morning, position);
                setFocusEdit(holder.ed_wind_afternoon, position);
                setFocusEdit(holder.ed_temperature_afternoon, position);
                setFocusEdit(holder.ed_temperature_morning, position);
                break;


            case 7:
                //时间单选
                holder.tv_name.setText("日期");
                if (!TextUtils.isEmpty(mListData.getElement_value())) {
                    holder.tv_text.setText(DateUtil.convertToYMDChinese(mListData.getElement_value()));
                }
                holder.rea_time_single.setOnClickListener(v -> {
                    VdsAgent.lambdaOnClick(v);
                    timeClickListener.sendTimeClick(position);
                });
                break;
            // Location rows are only inflated; nothing is bound, and this class never calls the
            // listener's location().
            case 8:
                //经纬度
                break;
        }
        return convertView;
    }

    /**
     * Reads the watcher stored under log_watcher_tag on the first argument and removes it from the
     * second; every call here passes the same EditText twice. Nothing is removed if no watcher was
     * stored.
     */
    private void removeTxtWatcher(EditText holder, EditText edit) {
        textWatcher = (TextWatcher) holder.getTag(R.id.log_watcher_tag);
        if (textWatcher != null) edit.removeTextChangedListener(textWatcher);
    }

    /**
     * Position of the last EditText row the user lifted a finger from; -1 until any row is
     * touched. It is shared by all rows.
     */
    int index = -1;

    /**
     * Builds a new fade from fully opaque to transparent that lasts 1000 ms, slows toward the end
     * and repeats forever.
     */
    public Animation getAlphaAnimationIn() {
        Animation animation = new AlphaAnimation(1, 0);
        animation.setInterpolator(new DecelerateInterpolator());
        animation.setRepeatCount(Animation.INFINITE);
        animation.setDuration(1000);
        return animation;
    }

    public void setFocusEdit(final EditText editText, final int position) {
        // The watcher reads this position tag when text changes, so it has to be set before any
        // setText that fires a watcher; the binds above call this method before they fill their
        // text.
        editText.setTag(R.id.log_position_tag, position);
        editText.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    index = position;
                }
                // Returning false lets the EditText handle the touch as usual, so focus and cursor
                // placement still work.
                return false;
            }
        });
        // Every bound row drops focus and only the row matching index takes it back: if the user
        // touched row 3, rebinding row 3 requests focus again while rows 2 and 4 stay unfocused.
        editText.clearFocus();
        if (index != -1 && index == position) {
            editText.requestFocus();
        }
        editText.setSelection(editText.getText().length());

    }


    /**
     * 设置编辑文字长度范围
     */
    public void setEditTextLength(EditText editText, String length_range) {
        // Replaces all existing filters with just this length limit.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(getMaxLength(length_range))});
    }

    /**
     * 获取最大输入长度
     *
     * @param length_range 可输入的字数范围（min和max），以逗号隔开
     * @return 最大可输入的字数
     */
    private int getMaxLength(String length_range) {
        // Default used when the range cannot be read. For example, "0,200" gives 200, "200" has no
        // comma and gives 1000, and "5,10,20" splits into three parts and gives 1000. "1," also
        // gives 1000, because split drops the trailing empty part and leaves one element. A second
        // part that is not a number makes parseInt throw NumberFormatException.
        int maxLength = 1000;
        if (!TextUtils.isEmpty(length_range) && length_range.length() > 1 && length_range.contains(",")) {
            String[] array = length_range.split(",");
            if (array.length == 2) {
                maxLength = Integer.parseInt(array[1]);
            }
        }
        return maxLength;
    }

    /**
     * 设置编辑数字保留小数的位数
     */
    public void setEditTextDecimalNumberLength(EditText editText, int decimalNumber) {
        // With zero decimals only the input type changes to whole numbers, and the filters already
        // on the EditText stay as they were.
        if (decimalNumber != 0) {

            // Replaces the filters with a DecimalInputFilter built from 20 and the element's
            // decimal count, and allows a decimal point on the keyboard.
            editText.setFilters(new InputFilter[]{new DecimalInputFilter(20, decimalNumber)});
            editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        } else {

            editText.setInputType(InputType.TYPE_CLASS_NUMBER);

        }
    }


    public void setEditTextChange(EditText editText, final int position, boolean isWeather, String weatherType) {
        // Builds a watcher whose afterTextChanged saves and reports the text; the other two
        // callbacks do nothing.
        TextWatcher watcher = new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void afterTextChanged(Editable s) {
                // The position comes from the tag at the time of the change, not from the position
                // parameter, so after a rebind the text goes to the row's current position.
                Integer itemPosition = (Integer) editText.getTag(R.id.log_position_tag);
                saveMap.put(itemPosition, s.toString());
                // Non-weather rows pass false and null, so the listener can tell form values from
                // weather fields.
                timeClickListener.setEditText(itemPosition, saveMap.get(itemPosition), isWeather, weatherType);
            }
        };
        // Stored in the tag so removeTxtWatcher can find and detach it on the next bind.
        editText.setTag(R.id.log_watcher_tag, watcher);
        editText.addTextChangedListener(watcher);


    }


    public void setTextOnClick(View view, final int position, final int id) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Only the two weather label ids report a click; a click on any other view does
                // nothing. The id reported is the one passed in, which the callers take from the
                // same view.
                switch (v.getId()) {
                    case R.id.tv_weather_morning:
                        timeClickListener.setWeatherClick(position, id);
                        break;
                    case R.id.tv_weather_afternoon:
                        timeClickListener.setWeatherClick(position, id);
                        break;

                }
            }
        });

    }


    /**
     * Callbacks from the rows to the host screen. Time, weather and edit callbacks get the row
     * position; the edit callback also gets the text, and the weather fields add their key.
     */
    public interface TimeClickListener {

        void startTimeClick(int position, int type);

        void endTimeClick(int position, int type);

        void singleTimeClick(int position);

        void sendTimeClick(int position);

        void setWeatherClick(int position, int id);

        void setEditText(int position, String content, boolean isWeather, String weatherType);

        void location();

    }

}
