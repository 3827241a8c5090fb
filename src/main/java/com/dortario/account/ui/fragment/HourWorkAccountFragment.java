/*
 * Records hourly-worker bookkeeping entries for one labor group. The user either enters a count
 * and an average amount, or picks people and gives them work and overtime hours in a full-day
 * scheme or a morning/afternoon scheme. The selections live in string and type fields, and each
 * change calls setWorkerHour to redraw the totals. Members are loaded from the server, or copied
 * in, through setJgjProInfo, which also stores the laborGroupInfo that most member, date and save
 * paths read. Saving checks the input for the current mode and builds a work record. It uploads
 * images on a background thread, sends the request on the UI thread, and then either clears the
 * form for another entry or shows a success dialog.
 */
package com.dortario.account.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.result.ARouterActivityResultApi;
import com.dortario.account.ui.activity.AccountActivity;
import com.dortario.account.ui.activity.SearchAccountActivity;
import com.dortario.account.ui.adapter.AccountGroupMemberAdapter;
import com.dortario.account.ui.dialog.AccountWageFoemanDialog;
import com.dortario.activity.BaseActivity;
import com.dortario.common.JgjAddrList;
import com.dortario.common.JgjWageTemplate;
import com.dortario.common.JgjWorkDayRecord;
import com.dortario.common.LaborGroupInfo;
import com.dortario.dialog.inputWorkCount.InputWorkCountPopupWindow;
import com.dortario.listener.HttpRequestListener;
import com.dortario.util.AccountUtil;
import com.dortario.util.AccountViewUtil;
import com.dortario.util.ActionStartUtils;
import com.dortario.util.AppTextUtils;
import com.dortario.util.BackGroundUtil;
import com.dortario.util.CommonMethod;
import com.dortario.util.DataUtil;
import com.dortario.util.HttpUtils;
import com.dortario.util.RequestParamsToken;
import com.dortario.util.SPUtils;
import com.dortario.util.Utils;
import com.hitomi.tilibrary.transfer.Transferee;
import com.torlanex.jgj.corporate.databinding.AccountFragmentHourBinding;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.base.listener.OnSquaredImageRemoveClick;
import com.torlanex.library.base.utils.InputFilterMinMax;
import com.torlanex.library.base.utils.LUtils;
import com.torlanex.scaffold.widget.ObservableScrollView;
import com.jz.basic.tools.DisplayUtils;
import com.jz.workspace.bean.WorkTime;
import com.jz.workspace.ui.dialog.SelectHoursDialog;
import com.lidroid.xutils.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

/**
 * 计时工的记账
 */
public class HourWorkAccountFragment extends BaseAccountFragment implements OnSquaredImageRemoveClick, View.OnClickListener, AccountGroupMemberAdapter.ClickPersonListener {
    /**
     * Assigned in onCreateView. Every view access in this class goes through it, so the view-based
     * methods expect onCreateView to have run first.
     */
    AccountFragmentHourBinding viewBinding;
    /**
     * True selects the morning/afternoon scheme. It is sent to AccountUtil.setWorkerHour as 2, and
     * false is sent as 1. Either switch row flips it in onClick.
     */
    public boolean work_time_type_is_ampm;
    /**
     * Refilled from DataUtil.getNewWorkTime each time an hours dialog opens, so each dialog gets a
     * fresh list.
     */
    private List<WorkTime> workTimeList;
    /**
     * Full-day work choice. It holds "一个工" or "休息" with type 0, a number typed in the custom popup
     * with type 1, or text picked in the hours dialog with type 2. An empty string means nothing
     * is chosen.
     */
    private String select_work_time = "";
    /**
     * Morning choice in the two-part scheme. It is set only by showWorkTimePop(1), and clearing
     * the dialog makes it empty.
     */
    private String select_work_time_am = "";
    /**
     * Afternoon choice in the two-part scheme. It is set only by showWorkTimePop(2).
     */
    private String select_work_time_pm = "";
    /**
     * Overtime choice. It holds "休息" (type 0), a custom number (type 1) or a dialog pick (type 2),
     * and empty means none.
     */
    private String select_over_time = "";
    /**
     * Tells how select_work_time was chosen: 0 fixed, 1 custom input, 2 hours dialog. Switching
     * the scheme swaps it with mCacheSelectWorkType.
     */
    private int select_work_type = 0;
    /**
     * Current project and group. Set by setJgjProInfo; setModifyJgjProInfo refreshes it only for
     * the same group.
     */
    LaborGroupInfo laborGroupInfo;
    /**
     * Tells how select_over_time was chosen, with the same 0/1/2 meaning as select_work_type.
     */
    private int select_over_type = 0;
    //切换工时制时暂存另一种工时制的选择类型
    private int mCacheSelectWorkType = 0;

    /**
     * Inflates the binding and keeps it in viewBinding in the same expression, so later callbacks
     * can reach every included layout.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LUtils.e("--记账---HourWorkAccountFragment--onCreateView-----");
        return (viewBinding = AccountFragmentHourBinding.inflate(inflater, container, false)).getRoot();
    }

    /**
     * The order matters. initView creates the empty date, member and image lists, and initData
     * then fills the date list through initDateTime. The radio listener is attached before the
     * saved mode is applied, so its check call also runs layoutModifyVisible.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        LUtils.e("--记账---HourWorkAccountFragment--onActivityCreated-----");
        initOrUpDateAdapter(this, viewBinding.includeRemarkBottom.wrapGrid);
        initView(this);
        initData();
        setOnCheckChangeListener();
        addTextChangeListenerForCountNumber();
    }

    @Override
    public void onResume() {
        super.onResume();
        LUtils.e("--记账---HourWorkAccountFragment--onResume-----");
    }

    /**
     * One listener serves every clickable row, and onClick picks the branch by view id. It also
     * caps the decimals of the average field and limits the count field to the range 1 to 1000
     * through InputFilterMinMax.
     */
    public void initView(View.OnClickListener onClickListener) {
        if (getActivity() != null) {
            // The image viewer is obtained only while attached to an activity.
            transferee = Transferee.getDefault(getActivity());
        }
        viewBinding.includeaccountnumber.linEdAverage.setVisibility(View.VISIBLE);
        viewBinding.includeBottom.saveAgain.setOnClickListener(onClickListener);
        viewBinding.includeBottom.save.setOnClickListener(onClickListener);
        viewBinding.includeProject.reaProjectForman.setOnClickListener(onClickListener);
        viewBinding.includeDate.viewDate.setOnClickListener(onClickListener);
        viewBinding.includePeople.tvSelectAll.setOnClickListener(onClickListener);
        viewBinding.includePeople.tvSearchText.setOnClickListener(onClickListener);
        viewBinding.includePeople.tvSelectDay.setOnClickListener(onClickListener);
        viewBinding.includePeople.rbOpen.setOnClickListener(onClickListener);
        viewBinding.includeWorkTime.linChangeWorkTimeType.setOnClickListener(onClickListener);
        viewBinding.includeWorkTime.linChangeWorkTimeTypeAmpm.setOnClickListener(onClickListener);
        viewBinding.includeWorkTime.linSelectWorkTime.setOnClickListener(onClickListener);
        viewBinding.includeWorkTime.linSelectOvertime.setOnClickListener(onClickListener);
        viewBinding.includeWorkTime.linSelectWorkTimeAm.setOnClickListener(onClickListener);
        viewBinding.includeWorkTime.linSelectWorkTimePm.setOnClickListener(onClickListener);
        viewBinding.includeWorkTime.linOneTime.setOnClickListener(onClickListener);
        viewBinding.includeWorkTime.linHalfTime.setOnClickListener(onClickListener);
        viewBinding.includeWorkTime.linZeroTime.setOnClickListener(onClickListener);
        viewBinding.includeWorkTime.linZeroOvertime.setOnClickListener(onClickListener);
        viewBinding.includeWorkTime.linHalfOvertime.setOnClickListener(onClickListener);
        Utils.setEditTextDecimalNumberLength(viewBinding.includeaccountnumber.edAverage, 7, 2);//限制小数点后位数
        viewBinding.includeaccountnumber.edCount.setFilters(new InputFilter[]{new InputFilterMinMax("1", "1000")});
        // Replaces the inherited lists with empty ones, so later code can add to them without null
        // checks.
        dateTimeList = new ArrayList<>();
        groupMemberInfos = new ArrayList<>();
        imageItems = new ArrayList<>();
    }

    /**
     * 设置工时引导
     */
    private void setWorkHourGuide() {
        // Returns early when the fragment is detached or when the "hide_account_notice" preference
        // is already true, so no listener is added in those cases.
        if (getContext() == null) {
            return;
        }
        boolean hide_account_notice = (boolean) SPUtils.get(getContext(), "hide_account_notice", false, "jlongg");
        if (hide_account_notice) {
            return;
        }
        // The global-layout listener and the scroll-stop listener both run onOvertimeHalfVisible.
        // The guide check therefore runs after each layout pass and whenever scrolling stops,
        // until the guide is finally shown.
        viewBinding.includeWorkTime.linHalfOvertime.getViewTreeObserver().addOnGlobalLayoutListener(onGlobalLayoutListener);
        viewBinding.scrollView.setOnScrollStatusListener(new ObservableScrollView.OnScrollStatusListener() {
            @Override
            public void onScrollStop() {
                onOvertimeHalfVisible();
            }
        });
    }

    /**
     * Shows the guide only when the custom-overtime row is fully on screen and sits clearly above
     * the bottom bar. Example: the row top is at 1200px, its height is 100px and the bar top is at
     * 1400px, so the gap is 100px. At a density of 2, 60dp is 120px, so showDelay stays true and
     * the listeners wait for the next layout or scroll.
     */
    private void onOvertimeHalfVisible() {
        if (viewBinding.includeWorkTime.linHalfOvertime.getVisibility() != View.VISIBLE) {
            return;
        }
        boolean showDelay;
        Rect rect = new Rect();
        //判断view是否可见（已显示）
        boolean local = viewBinding.includeWorkTime.linHalfOvertime.getGlobalVisibleRect(rect);
        // The visible rect must be at least the measured size, which means the row is not clipped
        // by the scroll view or the screen edge.
        if (rect.width() >= viewBinding.includeWorkTime.linHalfOvertime.getMeasuredWidth() && rect.height() >= viewBinding.includeWorkTime.linHalfOvertime.getMeasuredHeight()) {
            //到达目标view的时候
            int[] location = new int[2];
            int[] locationBn = new int[2];
            //获取当前view在屏幕的位置
            viewBinding.includeWorkTime.linHalfOvertime.getLocationOnScreen(location);
            //获取底部view在屏幕中的位置
            viewBinding.includeBottom.getRoot().getLocationOnScreen(locationBn);
            //底部view 到目标view的距离是否大于60dp
            boolean hide = locationBn[1] - location[1] - viewBinding.includeWorkTime.linHalfOvertime.getMeasuredHeight() > DisplayUtils.dp2px(getContext(), 60);
            showDelay = !(hide && local);
        } else {
            showDelay = true;
        }
        // Returning here keeps both listeners registered, so the check repeats on the next layout
        // or scroll stop.
        if (showDelay) return;
        // Both triggers are removed before the guide is shown, so the guide runs at most once per
        // setWorkHourGuide call.
        viewBinding.scrollView.setOnScrollStatusListener(null);
        viewBinding.includeWorkTime.linHalfOvertime.getViewTreeObserver().removeOnGlobalLayoutListener(onGlobalLayoutListener);
        // The preference is read again at this moment, so a guide dismissed elsewhere since setup
        // is not shown again.
        boolean hide_account_notice = (boolean) SPUtils.get(viewBinding.includeWorkTime.linHalfOvertime.getContext(), "hide_account_notice", false, "jlongg");
        if (showGuideListener != null && !hide_account_notice) {
            showGuideListener.onShowGuide(viewBinding.includeWorkTime.linHalfTime, viewBinding.includeWorkTime.linHalfOvertime);
        }
    }

    /**
     * Kept in a field so that the same instance is passed to both add and remove. A fresh method
     * reference at each call would be a different object and would not be removed.
     */
    private final ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener = this::onOvertimeHalfVisible;

    /**
     * Sets accounts_type to 1, which makes clickPerson read tpl_info_first and is sent in member,
     * search and save requests, then loads the dates.
     */
    public void initData() {
        //计时工为1
        accounts_type = 1;
        initDateTime();
        getProid();
    }


    /**
     * Rebuilds the date list through the base helper and writes the solar and lunar labels from
     * it.
     */
    public void initDateTime() {
        dateTimeList = initDateTimeList(dateTimeList);
        LUtils.e("---initDateTime---" + dateTimeList.size());
        setDateText(dateTimeList, viewBinding.includeDate.tvDateSolar, viewBinding.includeDate.tvDateLunar);
    }

    /**
     * 监听计时工的次数和平均金额
     */
    public void addTextChangeListenerForCountNumber() {
        // Any edit of the count recalculates the shown total.
        viewBinding.includeaccountnumber.edCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                calcPriceForCountNumber();
            }
        });
        // Normalizes the average field as the user types, then recalculates the total once the
        // text settles.
        viewBinding.includeaccountnumber.edAverage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // A lone "." becomes "0." with the cursor after it. setText runs the watcher
                // again, which then sees "0." and leaves it alone.
                if (charSequence.toString().trim().equals(".")) {
                    viewBinding.includeaccountnumber.edAverage.setText("0" + charSequence);
                    viewBinding.includeaccountnumber.edAverage.setSelection(2);
                }

                // A leading zero followed by something other than a dot is cut back to "0". For
                // example, typing "05" leaves "0", so the field never holds numbers like "007".
                if (charSequence.toString().startsWith("0") && charSequence.toString().trim().length() > 1) {
                    if ('.' != charSequence.toString().charAt(1)) {
                        viewBinding.includeaccountnumber.edAverage.setText(charSequence.subSequence(0, 1));
                        viewBinding.includeaccountnumber.edAverage.setSelection(1);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                calcPriceForCountNumber();
            }
        });
    }

    /**
     * 计时工的次数* 平均的工资,就是现在的金额，为空时显示-
     */
    public void calcPriceForCountNumber() {
        String edCountStr = AppTextUtils.getEditText(viewBinding.includeaccountnumber.edCount);
        String edAverageStr = AppTextUtils.getEditText(viewBinding.includeaccountnumber.edAverage);
        String priceStr = "";
        if (TextUtils.isEmpty(edCountStr) || TextUtils.isEmpty(edAverageStr)) {
            viewBinding.includeaccountnumber.tvMoneyHour.setText("-");
        }
        if (!TextUtils.isEmpty(edCountStr) && !TextUtils.isEmpty(edAverageStr)) {
            priceStr = Utils.m2(Double.parseDouble(edCountStr) * Double.parseDouble(edAverageStr));
            viewBinding.includeaccountnumber.tvMoneyHour.setText(priceStr);
        }
    }

    //设置记账方式单选框的切换监听
    public void setOnCheckChangeListener() {
        viewBinding.includeaccountType.rgAccountType.setOnCheckedChangeListener((radioGroup, i) -> {
            if (i == R.id.rb_number_of_people) {
                layoutModifyVisible();
            } else if (i == R.id.rb_specific_of_people) {
                layoutModifyVisible();
            }
        });
        if (getAccountMode() == 2 && getAccountType() == accounts_type) {
            viewBinding.includeaccountType.rgAccountType.check(R.id.rb_specific_of_people);
            if (getActivity() != null) {
                boolean value = ((boolean) SPUtils.get(getActivity(), "sp_account_bill_ampm", false, "jlongg"));
                if (value) {
                    onClick(viewBinding.includeWorkTime.linChangeWorkTimeTypeAmpm);
                }
            }
        }
    }

    /**
     * Count mode shows the count block and hides the people hint, the time rows and the
     * total-hours row. Per-person mode does the reverse. The average row stays visible in both
     * modes.
     */
    public void layoutModifyVisible() {//按次数计算考勤，计时工不显示工时，每天工日数 输入的是 人数，平均金额是每天工人的平均金额
        if (viewBinding.includeaccountType.rgAccountType.getCheckedRadioButtonId() == R.id.rb_number_of_people) {
            viewBinding.includeaccountnumber.linNumberOfPeople.setVisibility(View.VISIBLE);
            viewBinding.includePeople.reaHintAccount.setVisibility(View.GONE);
            viewBinding.includeWorkTime.linWorkandoverTime.setVisibility(View.GONE);
            viewBinding.includeWorkAllhour.linWorkAllHour.setVisibility(View.GONE);
            viewBinding.includeaccountnumber.linEdAverage.setVisibility(View.VISIBLE);
        } else {
            viewBinding.includePeople.reaHintAccount.setVisibility(View.VISIBLE);
            viewBinding.includeWorkTime.linWorkandoverTime.setVisibility(View.VISIBLE);
            viewBinding.includeWorkAllhour.linWorkAllHour.setVisibility(View.VISIBLE);
            viewBinding.includeaccountnumber.linNumberOfPeople.setVisibility(View.GONE);
            viewBinding.includeaccountnumber.linEdAverage.setVisibility(View.VISIBLE);
            // In the else branch this check still excludes the case where no radio button is
            // checked, so the guide appears only in per-person mode.
            if (viewBinding.includeaccountType.rgAccountType.getCheckedRadioButtonId() == viewBinding.includeaccountType.rbSpecificOfPeople.getId()) {
                showPopWindow();
            }
        }
    }

    /**
     * Picks the guide type for showAccountGuide. It is 1 when the adapter has rows but
     * groupMemberInfos is empty. It is 2 when there are members but none has a first template with
     * work_hours_to_workday above zero. It is 0 when any member has such a template, or when the
     * adapter is null or empty.
     */
    protected void showPopWindow() {
        LUtils.e("-----setMemberAdapter-----remove-");
        if (memberAdapter != null && memberAdapter.getCount() > 0 && groupMemberInfos.size() == 0) {//没有选择数据时候出现添加的引导
            LUtils.e(memberAdapter.getCount() + "-----setMemberAdapter-----添加-" + groupMemberInfos.size());
            if (getView() != null) {
                showAccountGuide(getView(), viewBinding.includePeople.reaHintAccount, 1);
            }
        } else if (memberAdapter != null && memberAdapter.getCount() > 0 && groupMemberInfos != null) {
            int i = 0;
            for (JgjAddrList list : groupMemberInfos) {
                // Finding one member with a usable first template is enough. i becomes 1, and that
                // maps to guide type 0.
                if (list.getTpl_info_first() != null && list.getTpl_info_first().getWork_hours_to_workday() > 0) {
                    i = 1;
                    break;
                }
            }
            LUtils.e("-----setMemberAdapter-----设置模版-" + groupMemberInfos.size());
            if (getView() != null) {
                showAccountGuide(getView(), viewBinding.includePeople.reaHintAccount, i == 0 ? 2 : 0);
            }
        } else {
            if (getView() != null) {
                showAccountGuide(getView(), viewBinding.includePeople.reaHintAccount, 0);
            }
        }
    }

    //图片删除的回调
    @Override
    public void remove(int position) {
        // Removes the image at the grid position and redraws the grid from the same list.
        imageItems.remove(position);
        adapter.notifyDataSetChanged();
    }

    /**
     * Merges the new paths into imageItems through the base helper, then pushes the result to the
     * grid adapter.
     */
    public void setImageList(List<String> images, String String) {

        imageItems = getImageList(images, imageItems, String);
        adapter.updateGridView(imageItems);
    }

    @Override
    public void onClick(View view) {

        // The select-all, same-day and date branches first pass isGroupPro(laborGroupInfo) and
        // return if it fails.
        if (view.getId() == R.id.tv_select_all) {
            if (!isGroupPro(laborGroupInfo))
                return;
            selectAllPerson();
        } else if (view.getId() == R.id.tv_select_day) {
            if (!isGroupPro(laborGroupInfo))
                return;
            if (dateTimeList == null)
                return;
            // Same-day selection compares attendance for one date, so it needs exactly one date.
            // An empty or multi-date list shows a notice instead.
            if (dateTimeList.size() == 0) {
                CommonMethod.makeNoticeLong(getActivity(), "未选择日期，不支持该操作", false);
                return;
            }

            if (dateTimeList.size() > 1) {
                CommonMethod.makeNoticeLong(getActivity(), "已选择多个日期，不支持该操作", false);
                return;
            }

            selectSameDayPerson();
        } else if (view.getId() == R.id.view_date) {//时间选择
            if (!isGroupPro(laborGroupInfo))
                return;
            showSelecTimeDialog(false);
        } else if (view.getId() == R.id.rea_project_forman) {
            // Opens the group drawer with the current group id, or 0 when no group is set yet.
            if (getActivity() instanceof AccountActivity) {
                ((AccountActivity) getActivity()).openDrawer(laborGroupInfo != null ? laborGroupInfo.getGroup_id() : 0);
            }
        } else if (view.getId() == R.id.rb_open) {//展开和收起
            // Toggling expand or collapse needs members. setMemberAdapter then shows either the
            // first 10 or all of them.
            if (groupMemberInfos == null || groupMemberInfos.size() == 0) {//没有成员时返回
                return;
            }
            isPeopleOpen = !isPeopleOpen;
            setMemberAdapter();
        } else if (view.getId() == R.id.lin_change_work_time_type || view.getId() == R.id.lin_change_work_time_type_ampm) {//切换十二小时制，二十四小时制
            // Each scheme keeps its own type by swapping select_work_type with the cached value.
            // Example: in full-day with type 2 and cache 0, a toggle gives type 0 and cache 2, and
            // toggling back restores 2. The time strings keep separate fields, so they survive the
            // switch.
            work_time_type_is_ampm = !work_time_type_is_ampm;
            int num = mCacheSelectWorkType;
            mCacheSelectWorkType = select_work_type;
            select_work_type = num;
            if (getView() != null) {
                selectBillMethod(work_time_type_is_ampm, getView());
            }
            setWorkerHour();
        } else if (view.getId() == R.id.lin_select_work_time) {//24小时制选择工时
            // 0 is the full day, 1 the morning and 2 the afternoon. showWorkTimePop uses this
            // number to pick which field to read and write.
            showWorkTimePop(0);
        } else if (view.getId() == R.id.lin_select_work_time_am) {//12小时制上午工时
            showWorkTimePop(1);
        } else if (view.getId() == R.id.lin_select_work_time_pm) {//12小时制下午工时
            showWorkTimePop(2);
        } else if (view.getId() == R.id.lin_select_overtime) {//加班时间选择
            showOverTimePop();
        } else if (view.getId() == R.id.lin_one_time) {//一个工
            // Tapping the selected fixed choice again clears it, and the type becomes 0 either
            // way.
            if (!select_work_time.equals("一个工")) {
                select_work_time = "一个工";
            } else {
                select_work_time = "";
            }
            select_work_type = 0;
            if (getView() != null) {
                selectWorkTime(getView(), select_work_time, 0);
            }
            setWorkerHour();
        } else if (view.getId() == R.id.lin_zero_time) {//休息
            // Works like the one-day option. Tapping it a second time clears the choice.
            if (!select_work_time.equals("休息")) {
                select_work_time = "休息";
            } else {
                select_work_time = "";
            }
            select_work_type = 0;
            if (getView() != null) {
                selectWorkTime(getView(), select_work_time, 0);
            }
            setWorkerHour();
        } else if (view.getId() == R.id.lin_half_time) {//自定义上班时长
            try {
                // The popup starts from the current value only when imgHalfTime is GONE. Otherwise
                // it starts from 0.0. A value that is not numeric, such as a fixed label or an
                // empty string, makes parseFloat throw, and the catch skips the popup.
                float mProportion = Float.parseFloat(viewBinding.includeWorkTime.imgHalfTime.getVisibility() == View.GONE ? select_work_time : "0.0");
                showInputWorkCountPopupWindow(false, mProportion);
            } catch (Exception ignored) {

            }
        } else if (view.getId() == R.id.lin_zero_overtime) {//休息
            // Overtime rest toggles the same way as the work choices, and its type is always 0.
            if (!select_over_time.equals("休息")) {
                select_over_time = "休息";
            } else {
                select_over_time = "";
            }
            select_over_type = 0;
            if (getView() != null) {
                selectOverTime(getView(), select_over_time, 0);
            }
            setWorkerHour();
        } else if (view.getId() == R.id.lin_half_overtime) {//自定义加班时长
            try {
                // The initial value comes from select_over_time when imgHalfOverTime is GONE.
                // Otherwise it is 0.0, handled the same way as the work popup.
                float mProportion = Float.parseFloat(viewBinding.includeWorkTime.imgHalfOverTime.getVisibility() == View.GONE ? select_over_time : "0.0");
                showInputWorkCountPopupWindow(true, mProportion);
            } catch (Exception ignored) {

            }
        } else if (view.getId() == R.id.tv_search_text) {//搜索
            // Copies the members into an ArrayList so the list can travel as a Serializable extra,
            // along with the account type and the group.
            Intent intent = new Intent(getContext(), SearchAccountActivity.class);
            ArrayList<JgjAddrList> list = new ArrayList<>();
            list.addAll(groupMemberInfos);
            intent.putExtra("array", list);
            intent.putExtra("int_parameter", accounts_type);
            intent.putExtra("laborGroup", laborGroupInfo);
            intent.putExtra("int_parameter1", 1);
            // A returned list replaces groupMemberInfos. The existing adapter is given the list
            // and redrawn even when no data comes back, then the counts are recomputed.
            ARouterActivityResultApi.registerForActivityResult(this, intent, result -> {
                if (result != null && result.getData() != null) {
                    groupMemberInfos = (List<JgjAddrList>) result.getData().getSerializableExtra("array");
                }
                memberAdapter.setList(groupMemberInfos);
                memberAdapter.notifyDataSetChanged();
                setSelectCount();
            });
        } else if (view.getId() == R.id.save) {//保存
            saveAccount(false);
        } else if (view.getId() == R.id.save_again) {//再记一笔
            saveAccount(true);
        }
    }

    /**
     * Reads the first date, so dateTimeList must not be empty. Count mode passes 1 and per-person
     * mode passes 2. The list is passed as null only when there is a single date whose hour and
     * minute are both above zero.
     */
    public void showSelecTimeDialog(boolean isSelectSameDay) {
        int hour = dateTimeList.get(0).getHourOfDay();
        int min = dateTimeList.get(0).getMinuteOfHour();
        boolean isSelectMapMode = viewBinding.includeaccountType.rgAccountType.getCheckedRadioButtonId() == viewBinding.includeaccountType.rbNumberOfPeople.getId();
        DialogMultipartSelectDate multipartSelectDateTime = new DialogMultipartSelectDate(
                lastCurrentIndex,
                isSelectSameDay,
                String.valueOf(laborGroupInfo.getPro_id()),
                String.valueOf(laborGroupInfo.getGroup_id()),
                laborGroupInfo.getClass_type(), getSelectMemberString(groupMemberInfos),
                isSelectMapMode ? 1 : 2,
                accounts_type,
                (dateTimeList.size() == 1 && hour > 0 && min > 0) ? null : dateTimeList
        );

        // Stores the dialog's index for its next opening. selectSameTime is true only when one
        // date was replaced by one date with the same day string, and getGroupMember uses it to
        // skip the same-day reselection.
        multipartSelectDateTime.setListener((selectCurrent, currentIndex) -> {
            lastCurrentIndex = currentIndex;
            boolean selectSameTime = false;
            if (dateTimeList.size() == 1 && selectCurrent.size() == 1) {
                selectSameTime = getDayStr(dateTimeList.get(0)).equals(getDayStr(selectCurrent.get(0)));
            }

            dateTimeList = selectCurrent;
            setDateText(dateTimeList, viewBinding.includeDate.tvDateSolar, viewBinding.includeDate.tvDateLunar);
            getGroupMember(selectSameTime);
        });

        multipartSelectDateTime.show(getChildFragmentManager(), "");
    }


    /**
     * Refetches members for the current dates. Only the has_record flag of members already in the
     * list is updated, so existing selections and templates stay in place. A failed request leaves
     * the list unchanged.
     */
    public void getGroupMember(boolean isSelectDate) {
        if (getActivity() != null) {
            HttpUtils.initialize().getLaborMemBerList(getActivity(),
                    "" + laborGroupInfo.getPro_id(),
                    "" + laborGroupInfo.getGroup_id(),
                    true, false, dateTimeList,
                    new HttpRequestListener<List<JgjAddrList>>() {
                        @Override
                        public void httpSuccess(List<JgjAddrList> list) {
                            if (list != null && groupMemberInfos != null) {
                                for (JgjAddrList data : list) {
                                    // Matching relies on JgjAddrList.equals through contains and
                                    // indexOf. Returned members not in the list are not added
                                    // here.
                                    if (groupMemberInfos.contains(data) && groupMemberInfos.indexOf(data) >= 0) {
                                        groupMemberInfos.get(groupMemberInfos.indexOf(data)).setHas_record(data.getHas_record());
                                    }
                                }
                            }
                            groupMemberInfos = getGroupMemberInfosIsEmpty(groupMemberInfos);
                            memberAdapter.notifyDataSetChanged();
                            // When the same-day button is on and the date really changed, the
                            // selection is reapplied for the new single date.
                            if (!isSelectDate && viewBinding.includePeople.tvSelectDay.isSelected()
                                    && dateTimeList != null && dateTimeList.size() == 1) {
                                selectSameDayPerson();
                            }
                        }

                        @Override
                        public void httpFail() {
                        }
                    });
        }
    }

    /**
     * Turning select-all on while same-day is active first resets the same-day button and its
     * text.
     */
    private void selectAllPerson() {
        if (!viewBinding.includePeople.tvSelectAll.isSelected() && viewBinding.includePeople.tvSelectDay.isSelected()) {
            viewBinding.includePeople.tvSelectDay.setSelected(false);
            viewBinding.includePeople.tvSelectDay.setText("当日出勤");
        }

        //人员全选或者取消全选
        groupMemberInfos = selectOrCancelAllPerson(groupMemberInfos, accounts_type, viewBinding.includePeople.tvSelectAll.isSelected());

        // With more than 10 members and the list collapsed, the list is expanded and rebuilt so
        // newly selected members beyond the tenth can be seen. Otherwise the current adapter is
        // only redrawn.
        if (groupMemberInfos.size() > 10 && !isPeopleOpen) {//当前已经收起了人员
            isPeopleOpen = true;
            setMemberAdapter();
        } else {
            memberAdapter.notifyDataSetChanged();
        }
        setSelectCount();
    }

    /**
     * Uses the first date's day string. The callback sets the button's state and text, adopts the
     * list it returns, and expands a collapsed long list only when everyone was selected.
     */
    private void selectSameDayPerson() {
        String timeStr = getDayStr(dateTimeList.get(0));
        selectOrCancelSameDayPerson(String.valueOf(laborGroupInfo.getGroup_id()), laborGroupInfo.getClass_type(), timeStr, groupMemberInfos,
                accounts_type, viewBinding.includePeople.tvSelectDay.isSelected(), (groupMemberInfos, isSelectAll) -> {
                    viewBinding.includePeople.tvSelectDay.setSelected(isSelectAll);
                    viewBinding.includePeople.tvSelectDay.setText(isSelectAll ? "取消出勤" : "当日出勤");
                    HourWorkAccountFragment.this.groupMemberInfos = groupMemberInfos;
                    if (HourWorkAccountFragment.this.groupMemberInfos.size() > 10 && !isPeopleOpen && isSelectAll) {//当前已经收起了人员
                        isPeopleOpen = true;
                        setMemberAdapter();
                    } else {
                        memberAdapter.notifyDataSetChanged();
                    }
                    setSelectCount();

                });
    }

    /**
     * Recounts selected members, which also updates the select-all, same-day and count labels,
     * then redraws the hour totals.
     */
    public void setSelectCount() {
        //记录人数选择的总人数
        select_person_count = getSelectMemberCountAndSetSelectAllText(viewBinding.includePeople.tvSelectAll, viewBinding.includePeople.tvSelectDay, viewBinding.includePeople.tvSelectCount, groupMemberInfos);
        //设置总共的小时工的工时多少,计时工
        setWorkerHour();
    }

    /**
     * 给全部的日工总量赋值
     */
    public void setWorkerHour() {
        AccountUtil.setWorkerHour(work_time_type_is_ampm ? 2 : 1, accounts_type, groupMemberInfos, select_work_type, select_work_time, select_work_time_am, select_work_time_pm, select_over_type, select_over_time, viewBinding.includeWorkAllhour.tvAllTime, viewBinding.includeWorkAllhour.tvAllWorkTime, viewBinding.includeWorkAllhour.tvAllOverTime);
    }


    /**
     * 输入自定义的上班或加班时长，peopleNumberOrworkTime为true时是加班时长
     */
    private void showInputWorkCountPopupWindow(boolean peopleNumberOrworkTime, float proportion) {
        if (getActivity() != null) {
            InputWorkCountPopupWindow timePopup = new InputWorkCountPopupWindow(getContext(), peopleNumberOrworkTime ? "请输入加班时长" : "请输入上班时长", proportion, (text, number) -> {
                if (peopleNumberOrworkTime) {//加班时长
                    select_over_time = String.valueOf(number);
                    select_over_type = 1;
                    if (getView() != null) {
                        selectOverTime(getView(), String.valueOf(number), 1);
                    }
                } else {
                    select_work_time = String.valueOf(number);
                    select_work_type = 1;
                    if (getView() != null) {
                        selectWorkTime(getView(), String.valueOf(number), 1);
                    }
                }
                setWorkerHour();
            });
            View parent = getActivity().getWindow().getDecorView();
            timePopup.showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            BackGroundUtil.backgroundAlpha((Activity) getContext(), 0.50f);

        }
    }


    /**
     * 选择上班工时
     */
    public void showWorkTimePop(int am_or_pm) {
        workTimeList = DataUtil.getNewWorkTime();
        String selecTime = "";//am_or_pm 0全天，1上午，2下午
        if (am_or_pm == 0) {
            selecTime = select_work_type == 2 ? select_work_time : "";
        } else if (am_or_pm == 1) {
            selecTime = select_work_time_am;
        } else if (am_or_pm == 2) {
            selecTime = select_work_time_pm;
        }

        if (getActivity() != null) {
            SelectHoursDialog selectHoursPopupWindow =
                    new SelectHoursDialog.Builder<>(() -> new SelectHoursDialog(getActivity()))
                            .setIsAmPm(work_time_type_is_ampm)
                            .setAmOrPm(am_or_pm)
                            .setList(workTimeList)
                            .setSelectedTime(selecTime)
                            .setOnSelected((text, isCleared) -> {
                                LUtils.e(text + "---onSelected-------" + isCleared);
                                // Every branch sets the type to 2, including a clear, which leaves
                                // type 2 with an empty time.
                                select_work_type = 2;
                                if (am_or_pm == 0) {
                                    select_work_time = isCleared ? "" : text;
                                    if (getView() != null) {
                                        selectWorkTime(getView(), select_work_time, select_work_type);
                                    }
                                } else if (am_or_pm == 1) {
                                    select_work_time_am = isCleared ? "" : text;
                                    if (getView() != null) {
                                        // Clearing resets the morning row's view, while a pick
                                        // marks it with the chosen text. The afternoon branch
                                        // below does the same for index 2.
                                        if (isCleared) {
                                            AccountViewUtil.resetTimeAmPm(getView(), 1, false);
                                        } else {
                                            AccountViewUtil.selectWorkTimeAmPm(getView(), select_work_time_am, 1, true);
                                        }
                                    }
                                } else if (am_or_pm == 2) {
                                    select_work_time_pm = isCleared ? "" : text;
                                    if (getView() != null) {
                                        if (isCleared) {
                                            AccountViewUtil.resetTimeAmPm(getView(), 2, false);
                                        } else {
                                            AccountViewUtil.selectWorkTimeAmPm(getView(), select_work_time_pm, 2, true);
                                        }
                                    }
                                }
                                setWorkerHour();
                                return null;
                            })
                            .build();
            selectHoursPopupWindow.show();
        }
    }

    /**
     * 选择加班时长
     */
    public void showOverTimePop() {
        workTimeList = DataUtil.getNewWorkTime();
        if (getActivity() != null) {
            SelectHoursDialog selectHoursPopupWindow =
                    new SelectHoursDialog.Builder<>(() -> new SelectHoursDialog(getActivity()))
                            .setList(workTimeList)
                            .setSelectedTime(select_over_type == 2 ? select_over_time : "")
                            .setOnSelected((text, isCleared) -> {
                                select_over_time = isCleared ? "" : text;
                                select_over_type = isCleared ? 0 : 2;
                                if (getView() != null) {
                                    selectOverTime(getView(), select_over_time, select_over_type);
                                }
                                setWorkerHour();
                                return null;
                            })
                            .build();
            selectHoursPopupWindow.show();
        }
        hideSoftKeyboard();
    }

    /**
     * Sets the group before loading members, because the member fetch reads pro and group ids from
     * it. The guide is set up last, after the member rows have been requested.
     */
    public void setJgjProInfo(LaborGroupInfo laborGroupInfo, List<JgjAddrList> pinList, boolean isLoadMember) {
        this.laborGroupInfo = laborGroupInfo;
        viewBinding.includeProject.tvProjectForman.setText(laborGroupInfo.getGroup_name());
        getGroupMember(pinList, isLoadMember);
        setWorkHourGuide();
    }

    //修改项目或工友资料  项目信息
    public void setModifyJgjProInfo(LaborGroupInfo laborGroupInfo) {
        if (laborGroupInfo != null && this.laborGroupInfo != null) {
            if (laborGroupInfo.getGroup_id() == this.laborGroupInfo.getGroup_id() && laborGroupInfo.getGroup_id() != 0) {
                this.laborGroupInfo = laborGroupInfo;
                viewBinding.includeProject.tvProjectForman.setText(this.laborGroupInfo.getGroup_name());
            }
        }
    }

    /**
     * @param pinList isLoadMember 是否需要加载数据
     */
    public void getGroupMember(List<JgjAddrList> pinList, boolean isLoadMember) {
        if (!isLoadMember) {
            if (pinList != null && pinList.size() > 0) {
                for (JgjAddrList mMember : pinList) {
                    try {
                        groupMemberInfos.add(mMember.clone());
                    } catch (CloneNotSupportedException e) {
                        e.printStackTrace();
                    }
                }
            }
            setMemberAdapter();
            return;
        }
        if (getActivity() != null) {
            HttpUtils.initialize().getLaborMemBerList(getActivity(), "" + laborGroupInfo.getPro_id(),
                    "" + laborGroupInfo.getGroup_id(), true, false, dateTimeList,
                    new HttpRequestListener<List<JgjAddrList>>() {
                        @Override
                        public void httpSuccess(List<JgjAddrList> object) {
                            groupMemberInfos = object;
                            groupMemberInfos = getGroupMemberInfosIsEmpty(groupMemberInfos);
                            setMemberAdapter();
                            LUtils.e("-----劳务班组列表-点工---", groupMemberInfos);
                        }

                        @Override
                        public void httpFail() {

                        }
                    });
        }
    }


    /**
     * 设置适配器
     */
    public void setMemberAdapter() {
        LUtils.e("----setMemberAdapter-----11---" + groupMemberInfos.size());
        //记录人数的成员列表适配器
        memberAdapter = null;
        memberAdapter = new AccountGroupMemberAdapter(getContext(),
                (groupMemberInfos.size() > 10 && !isPeopleOpen) ? groupMemberInfos.subList(0, 10) :
                        groupMemberInfos, this, checkTeamManagePermission(), false, accounts_type);
        viewBinding.includePeople.gdView.setAdapter(memberAdapter);
        if (getView() != null) {
            setOpenMorePersonState(getView(), groupMemberInfos, isPeopleOpen);
        }
        if (viewBinding.includeaccountType.rgAccountType.getCheckedRadioButtonId() == viewBinding.includeaccountType.rbSpecificOfPeople.getId()) {
            LUtils.e("----setMemberAdapter-----22---" + groupMemberInfos.size());
            //设置记录的人数
            select_person_count = getSelectMemberCountAndSetSelectAllText(viewBinding.includePeople.tvSelectAll, viewBinding.includePeople.tvSelectDay,
                    viewBinding.includePeople.tvSelectCount, groupMemberInfos);
            if (getView() != null) {
                setSelectMemberText(getView(), groupMemberInfos);
            }
            showPopWindow();
        }
    }

    /**
     * 单次点击人员，未设置模板时弹出设置工资
     */
    @Override
    public void clickPerson(int position) {
        JgjWageTemplate jgjWageTemplate;
        if (accounts_type == 1)
            jgjWageTemplate = groupMemberInfos.get(position).getTpl_info_first();
        else
            jgjWageTemplate = groupMemberInfos.get(position).getTpl_info_two();
        if (jgjWageTemplate == null || jgjWageTemplate.getWork_hours_to_workday() == 0) {
            longCLickPerson(position);
            return;
        }
        groupMemberInfos.get(position).setAccount_select(!groupMemberInfos.get(position).isAccount_select());
        memberAdapter.notifyDataSetChanged();
        setSelectCount();
    }

    @Override
    public void longCLickPerson(int position) {
        // Taps in quick succession are ignored, so two wage dialogs do not stack.
        if (Utils.isFastDoubleClick())
            return;

        if (getActivity() != null) {
            //记录人数功能中的设置工资的弹窗
            AccountWageFoemanDialog salaryDelegatePopupWindow = new AccountWageFoemanDialog(getActivity(),
                    laborGroupInfo, accounts_type, getMemberToSetTpl(groupMemberInfos, accounts_type, groupMemberInfos.get(position).getUid()),
                    new AccountWageFoemanDialog.SalaryListener() {//弹出模板的刷新
                        @Override
                        public void onSalatySelected(JgjWageTemplate wage) {
                            // Assigns the chosen template to the member whose uid matches be_uid,
                            // for account type 1 or 5. This callback does not redraw the adapter.
                            for (int k = 0; k < groupMemberInfos.size(); k++) {
                                if (groupMemberInfos.get(k).getUid().equals(wage.getBe_uid())) {
                                    if (accounts_type == 1) {
                                        groupMemberInfos.get(k).setTpl_info_first(wage);
                                    } else if (accounts_type == 5) {
                                        groupMemberInfos.get(k).setTpl_info_two(wage);
                                    }
                                }
                            }
                        }

                        @Override
                        public void flushSalary(List<JgjWageTemplate> templateList, List<JgjAddrList> groupMemberInfos) {
                            // The parameter with the same name hides the field, so the field is
                            // reached through HourWorkAccountFragment.this. Each member with a
                            // non-empty uid that matches a template of this account type gets the
                            // template and is marked selected.
                            for (int k = 0; k < HourWorkAccountFragment.this.groupMemberInfos.size(); k++) {
                                for (int z = 0; z < templateList.size(); z++) {
                                    if (!TextUtils.isEmpty(HourWorkAccountFragment.this.groupMemberInfos.get(k).getUid()) && HourWorkAccountFragment.this.groupMemberInfos.get(k).getUid().equals(templateList.get(z).getBe_uid())
                                            && templateList.get(z).getAccounts_type() == accounts_type) {
                                        if (accounts_type == 1) {
                                            HourWorkAccountFragment.this.groupMemberInfos.get(k).setTpl_info_first(templateList.get(z));
                                        } else {
                                            HourWorkAccountFragment.this.groupMemberInfos.get(k).setTpl_info_two(templateList.get(z));
                                        }
                                        HourWorkAccountFragment.this.groupMemberInfos.get(k).setAccount_select(true);
                                    }
                                }
                            }
                            // After templates change, the guide is reevaluated, the grid is
                            // redrawn and the counts are updated.
                            showPopWindow();
                            memberAdapter.notifyDataSetChanged();
                            setSelectCount();
                        }
                    });

            View parent = getActivity().getWindow().getDecorView();
            salaryDelegatePopupWindow.showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            BackGroundUtil.backgroundAlpha(getActivity(), 0.5f);

        }
        hideSoftKeyboard();
    }


    /**
     * 点删除或者添加 true:添加，false:删除
     */
    @Override
    public void clickAddOrDelePerson(boolean isAdd) {
        // Adding goes through the base addMember. Deleting opens the delete screen with the
        // project and group ids, and the admin flag read from the hosting activity's intent.
        if (!isGroupPro(laborGroupInfo))
            return;
        if (getActivity() != null) {
            if (isAdd) {
                addMember(laborGroupInfo);
                return;
            }
            ActionStartUtils.actionStartDeleteAccountMember(getActivity(), "" + laborGroupInfo.getPro_id(), "" + laborGroupInfo.getGroup_id(), getActivity().getIntent().getBooleanExtra("is_admin_or_creator", false), 0);
        }
    }

    /**
     * 添加成员到当前班组的成员列表
     */
    public void addGroupMember(List<JgjAddrList> pinList, int groupId) {
        if (!isGroupPro(laborGroupInfo))
            return;
        if (laborGroupInfo.getGroup_id() == groupId) {
            groupMemberInfos.addAll(pinList);
            if (groupMemberInfos.size() > 10) {
                isPeopleOpen = true;
            }
            setMemberAdapter();
        }
    }


    /**
     * 删除成员数据的
     */
    public void delGroupMenber(List<String> uids, int groupId) {
        if (!isGroupPro(laborGroupInfo))
            return;
        if (laborGroupInfo.getGroup_id() == groupId) {
            groupMemberInfos = removeGroupMember(uids, groupMemberInfos);
            //当前选择人员的人数
            select_person_count = getSelectMemberCountAndSetSelectAllText(viewBinding.includePeople.tvSelectAll, viewBinding.includePeople.tvSelectDay, viewBinding.includePeople.tvSelectCount, groupMemberInfos);

            setMemberAdapter();
            memberAdapter.notifyDataSetChanged();
        }
    }


    /**
     * 点击记账保存按钮
     *
     * @param againSave 是否再记一笔（保存成功后清空继续记账）
     */
    public void saveAccount(boolean againSave) {
        for (JgjAddrList members : groupMemberInfos) {
            LUtils.e("--addGroupMember-------", members.getReal_name());
        }
        if (!isGroupPro(laborGroupInfo))
            return;
        int bill_method = viewBinding.includeaccountType.rgAccountType.getCheckedRadioButtonId() == viewBinding.includeaccountType.rbNumberOfPeople.getId() ? 1 : 0;
        //判空输入数量和单价
        if (bill_method != 0) {//按次数
            if (AppTextUtils.checkInputIsEmpty(viewBinding.includeaccountnumber.edCount)) {
                CommonMethod.makeNoticeLong(getContext(), getString(R.string.group_member_empty), false);
                return;
            }

            if (Integer.parseInt(AppTextUtils.getEditText(viewBinding.includeaccountnumber.edCount)) <= 0) {
                CommonMethod.makeNoticeLong(getContext(), getString(R.string.group_member_hint), false);
                return;
            }
            if (!AppTextUtils.checkInputIsEmpty(viewBinding.includeaccountnumber.edAverage)) {
                if (Float.parseFloat(AppTextUtils.getEditText(viewBinding.includeaccountnumber.edAverage)) <= 0) {
                    CommonMethod.makeNoticeLong(getContext(), getString(R.string.money_zero), false);
                    return;
                }
            }
        } else {
            if (getActivity() != null) {
                if (select_person_count == 0) {
                    CommonMethod.makeNoticeLong(getActivity(), getString(R.string.please_select_worker), false);
                    return;
                }
                if (!work_time_type_is_ampm && TextUtils.isEmpty(select_work_time) && TextUtils.isEmpty(select_over_time)) {//24小时
                    CommonMethod.makeNoticeLong(getActivity(), getString(R.string.please_select_work_time), false);
                    return;
                }
                if (work_time_type_is_ampm && TextUtils.isEmpty(select_work_time_am) && TextUtils.isEmpty(select_work_time_pm) && TextUtils.isEmpty(select_over_time)) {//12小时
                    CommonMethod.makeNoticeLong(getActivity(), getString(R.string.please_select_work_time), false);
                    return;
                }
            }

        }
        if (getActivity() != null)
            ((BaseActivity) getActivity()).createCustomDialog();

        // Converts to the request's codes: 1 is count mode and 2 is per-person mode, which was 0
        // in bill_method.
        int bill_method2 = bill_method != 0 ? 1 : 2;
        //bill_method2 为1时按次数记账，为2时按人员记账
        JgjWorkDayRecord jgjWorkRecord = AccountUtil.getJgjWorkRecordParent(accounts_type, laborGroupInfo, bill_method2, 0, viewBinding.includeRemarkBottom.edRemark);
        // Count mode copies the count and average fields into the record. Per-person mode copies
        // every hour selection and the scheme flag.
        if (bill_method2 == 1) {//按次数计时工
            AccountUtil.getJgjWorkRecordPeople(jgjWorkRecord, viewBinding.includeaccountnumber.edCount, viewBinding.includeaccountnumber.edAverage);
        } else {
            AccountUtil.getJgjWorkDayRecordSalary(jgjWorkRecord, select_work_type, select_work_time, select_work_time_am, select_work_time_pm, select_over_type, select_over_time, work_time_type_is_ampm);//计时工
        }
        int finalBill_method = bill_method2;
        // Image collection and upload run off the UI thread. The request itself is posted back to
        // the UI thread, and only while the fragment is still attached.
        new Thread(() -> {
            List<String> releaseImg = getReleaseImg(imageItems);
            RequestParams params = RequestParamsToken.getExpandRequestParams(getContext());
            if (releaseImg != null && releaseImg.size() > 0 && getActivity() != null) {
                RequestParamsToken.compressImageAndUpLoadWater2(params, imageItems, getActivity());
            }
            if (getActivity() != null) {
                getActivity().runOnUiThread(() -> {
                    HttpUtils.initialize()
                            .releaseAccoount(getContext(), params, jgjWorkRecord, dateTimeList, getSelectUidStr(groupMemberInfos),
                                    finalBill_method, select_person_count, new HttpRequestListener<Object>() {
                                        @Override
                                        public void httpSuccess(Object object) {
                                            // On success the loading dialog is closed and
                                            // AccountUtil.putAccountType is given the type, the
                                            // mode and the scheme.
                                            if (getActivity() != null) {
                                                ((BaseActivity) getActivity()).closeDialog();
                                                AccountUtil.putAccountType(getActivity(), accounts_type, finalBill_method, work_time_type_is_ampm);
                                            }

                                            // The message shown after saving takes its totals from
                                            // the text views that setWorkerHour last filled.
                                            jgjWorkRecord.setAll_day_str("总工时：" + viewBinding.includeWorkAllhour.tvAllTime.getText().toString());
                                            jgjWorkRecord.setWork_str(viewBinding.includeWorkAllhour.tvAllWorkTime.getText().toString());
                                            jgjWorkRecord.setOver_work_str(viewBinding.includeWorkAllhour.tvAllOverTime.getText().toString());
                                            jgjWorkRecord.setJgjAddrCount(select_person_count);
                                            sendAccountMessage(jgjWorkRecord, laborGroupInfo, dateTimeList, getSelectMember(groupMemberInfos));
                                            // "Save again" clears the form and shows a notice,
                                            // while a plain save shows the success dialog. On
                                            // failure only the loading dialog closes, so the input
                                            // stays for another try.
                                            if (againSave) {
                                                clearAccount();
                                                CommonMethod.makeNoticeLong(getContext(), "保存成功！", true);
                                            } else {
                                                showAccountSuccessDialog(accounts_type, dateTimeList);
                                            }
                                        }

                                        @Override
                                        public void httpFail() {
                                            if (getActivity() != null)
                                                ((BaseActivity) getActivity()).closeDialog();

                                        }
                                    });
                });
            }
        }).start();

    }

    /**
     * 清空
     */
    public void clearAccount() {
        //清空时间
        if (dateTimeList != null) {
            // The date list is emptied and then rebuilt by initDateTime, which also refreshes the
            // date labels.
            dateTimeList.clear();
        }
        initDateTime();
        //清空图片
        imageItems = new ArrayList<>();
        //清空备注
        viewBinding.includeRemarkBottom.edRemark.setText("");
        adapter = null;
        // The image grid is set up again after the image list and adapter are reset.
        initOrUpDateAdapter(this, viewBinding.includeRemarkBottom.wrapGrid);
        //清空选择人员
        if (groupMemberInfos != null) {
            // Selections are cleared on the existing member objects, then counts and totals are
            // recomputed.
            for (int i = 0; i < groupMemberInfos.size(); i++) {
                groupMemberInfos.get(i).setAccount_select(false);
            }
            setSelectCount();
        }
        //清空人工的参数
        viewBinding.includeaccountnumber.edCount.setText("");
        viewBinding.includeaccountnumber.edAverage.setText("");
        viewBinding.includeaccountnumber.tvMoneyHour.setText("");
        //计时工的选中布局
        select_work_time = "";
        select_work_time_am = "";
        select_work_time_pm = "";
        select_over_time = "";
        if (getView() != null) {
            clearWorkTimeAndOverTime(getView());
        }

        // Fetches the member list again, which replaces groupMemberInfos and rebuilds the adapter.
        getGroupMember(null, true);//清空重新获取请求
    }


}
