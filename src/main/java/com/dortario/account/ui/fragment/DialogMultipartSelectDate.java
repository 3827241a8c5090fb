/*
 * A bottom-anchored dialog shows a pager of month calendars, one page per month from January 2014
 * onward, and collects the dates the user taps. Each page is a MultipartDateFragment given this
 * dialog, so cell taps come back through clickDateCallBack and loadAlreadySelectDateAccountInfo.
 * In single mode the first tapped date is reported to the listener at once and the dialog closes.
 * In multi mode dates collect in selectedTime until the confirm button sends them. The page index
 * and the header text stay in step through the pager's page-change listener.
 */
package com.dortario.account.ui.fragment;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.dortario.account.ui.adapter.CalendarViewPagerAdapter;
import com.dortario.common.Cell;
import com.dortario.common.CustomDate;
import com.dortario.util.DateUtil;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.base.utils.LUtils;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

public class DialogMultipartSelectDate extends DialogFragment implements View.OnClickListener {
    private GetSingleOrMultipartDateListener listener;
    /**
     * Pager position. Page i shows the month i months after January 2014, so 0 is January 2014 and
     * 12 is January 2015.
     */
    private int mCurrentIndex;
    private ViewPager calendarViewPagaer;
    private TextView txtYear, txtMonth, txtTitle;
    private View dateLeftArrows, dateRightArrows;
    /**
     * Live list of picked dates, shared with the listener and with getSelectedTime callers.
     */
    private ArrayList<DateTime> selectedTime = new ArrayList<>();
    private String proId;
    private String groupId;
    private String classType;
    private String uids;
    private int billType;
    private int accountType;

    private boolean isSingleSelected;
    private ArrayList<Fragment> calendarFragments;

    /**
     * A starting index of 0 counts as unset. It is replaced by the month of the first given date
     * if the index can be computed, or later by the newest page. The given dates are copied into
     * this dialog's own list.
     */
    public DialogMultipartSelectDate(int mCurrentIndex, boolean isSingleSelected, String proId, String groupId, String classType, String uids, int billType, int accountType, List<DateTime> selectedTime) {
        this.mCurrentIndex = mCurrentIndex;
        this.isSingleSelected = isSingleSelected;
        this.proId = proId;
        this.groupId = groupId;
        this.classType = classType;
        this.billType = billType;
        this.uids = uids;
        this.accountType = accountType;
        if (selectedTime != null) {
            for (DateTime dateTime : selectedTime) {
                LUtils.e(dateTime.getYear() + "," + dateTime.getMonthOfYear() + "," + dateTime.getDayOfMonth() + "------DialogMultipartSelectDate-");
            }
        }
        if (selectedTime != null && selectedTime.size() > 0) {
            if (mCurrentIndex == 0) {
                DateTime dateTime = selectedTime.get(0);
                try {
                    // If countMonths throws, the index stays 0 and initCalendarViewPager later
                    // moves it to the last page.
                    this.mCurrentIndex = DateUtil.countMonths("2014-01", String.format("%s-%s", dateTime.getYear(), dateTime.getMonthOfYear()), "yyyy-MM");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            this.selectedTime.addAll(selectedTime);
        } else {
            this.selectedTime = new ArrayList<>();
        }

    }

    /**
     * The framework calls this no-argument constructor when it recreates the fragment. Everything
     * it would need stays at defaults, which is why onCreate dismisses a restored instance.
     */
    public DialogMultipartSelectDate() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The dates and listener are not kept across recreation, so a restored dialog closes itself.
        if (savedInstanceState != null) {
            dismiss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_multipart_date, container, false);
        Dialog dialog = getDialog();
        //窗体以对话框形式显示，去除相关装饰（主要是标题）
        if (dialog != null && dialog.getWindow() != null) {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        initView(view);
        return view;
    }

    private void initView(View view) {
        dateLeftArrows = view.findViewById(R.id.img_left_arrows_of_month_calendar);
        dateRightArrows = view.findViewById(R.id.img_right_arrows_of_month_calendar);
        calendarViewPagaer = view.findViewById(R.id.multipart_select_date_viewpager);
        txtYear = view.findViewById(R.id.txt_year);
        txtMonth = view.findViewById(R.id.txt_month);
        View tipsView = view.findViewById(R.id.view_record_tips);
        View txtRecordTipsView = view.findViewById(R.id.txt_record_tips);
        // Every branch builds the pager and wires the buttons. Only the visibility of the two tips
        // views differs: shown for 1, 3, 5 and 8, hidden for 4, and left as the layout sets it
        // otherwise.
        switch (accountType) {
            case 1:
            case 3:
            case 5:
            case 8:
                tipsView.setVisibility(View.VISIBLE);
                txtRecordTipsView.setVisibility(View.VISIBLE);
                initCalendarViewPager();
                setClick(view);
                break;
            case 4:
                tipsView.setVisibility(View.GONE);
                txtRecordTipsView.setVisibility(View.GONE);
                initCalendarViewPager();
                setClick(view);
                break;
            default:
                initCalendarViewPager();
                setClick(view);
                break;
        }
    }

    private void initCalendarViewPager() {
        calendarFragments = new ArrayList<>();
        CustomDate curDate = new CustomDate();

        int countMonths = 0;
        try {
            // If this throws, countMonths stays 0 and only the January 2014 page is built.
            countMonths = DateUtil.countMonths("2014-01", curDate.getYear() + "-" + curDate.getMonth(), "yyyy-MM");
        } catch (Exception e) {
            e.printStackTrace();
        }
        int currentYear = 2014;
        int currentMonth = 1;
        // The loop runs countMonths + 1 times, so the last page is the month passed as the end.
        // The month rolls over after 12: i=11 builds December 2014, then i=12 resets to month 1 of
        // 2015.
        for (int i = 0; i <= countMonths; i++) {
            if (currentMonth > 12) {
                currentMonth = 1;
                currentYear++;
            }
            // Each page gets its first-of-month DateTime as "BEAN" and its own position as
            // "fragmentPosition" through its arguments.
            MultipartDateFragment multipartDateFragment = new MultipartDateFragment(this);
            Bundle bundle = new Bundle();
            DateTime dateTime = new DateTime(currentYear, currentMonth, 1, 0, 0);
            bundle.putSerializable("BEAN", dateTime);
            bundle.putInt("fragmentPosition", i);
            multipartDateFragment.setArguments(bundle);
            calendarFragments.add(multipartDateFragment);
            currentMonth++;
        }
        // Done after the list is built, so an unset index opens on the newest month, the current
        // one.
        if (mCurrentIndex == 0) {
            mCurrentIndex = calendarFragments.size() - 1;
        }

        calendarViewPagaer.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Must be stored before getCurrentFragment runs, because that method reads
                // mCurrentIndex. The arrow buttons also go through this index.
                mCurrentIndex = position;
                // The arrows become INVISIBLE, not GONE, at the first and last page, so the header
                // layout keeps its size.
                dateLeftArrows.setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);
                dateRightArrows.setVisibility(position == calendarFragments.size() - 1 ? View.INVISIBLE : View.VISIBLE);
                MultipartDateFragment fragment = getCurrentFragment();
                if (fragment != null && fragment.getmShowDate() != null) {
                    setMonthDate(fragment.getmShowDate().getYear(), fragment.getmShowDate().getMonthOfYear());
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        CalendarViewPagerAdapter mAdapter = new CalendarViewPagerAdapter(getChildFragmentManager(), calendarFragments);
        calendarViewPagaer.setAdapter(mAdapter);
        // The header for the opening page is filled here from that page's "BEAN" argument instead
        // of waiting for onPageSelected.
        calendarViewPagaer.setCurrentItem(mCurrentIndex);
        if (getCurrentFragment() != null && getCurrentFragment().getArguments() != null) {
            DateTime dateTime = (DateTime) getCurrentFragment().getArguments().getSerializable("BEAN");
            if (dateTime != null) {
                setMonthDate(dateTime.getYear(), dateTime.getMonthOfYear());
            }
        }

    }

    /**
     * Reads the fragment list directly. mCurrentIndex must be a valid position in
     * calendarFragments.
     */
    private MultipartDateFragment getCurrentFragment() {
        return (MultipartDateFragment) calendarFragments.get(mCurrentIndex);
    }

    private void setMonthDate(int year, int month) {
        // Both fields use the same str_formate template. The month is passed through
        // DateUtil.getStringDay before the suffix is added.
        txtYear.setText(String.format(getString(R.string.str_formate), (year + "年")));
        txtMonth.setText(String.format(getString(R.string.str_formate), (DateUtil.getStringDay(month) + "月")));
    }

    private void setClick(View view) {
        View btnConfirm = view.findViewById(R.id.btn_confirm);
        txtTitle = view.findViewById(R.id.txt_pro_title);
        // Single mode has no confirm button because a tap on a date finishes the choice.
        btnConfirm.setVisibility(isSingleSelected ? View.GONE : View.VISIBLE);
        if (isSingleSelected) {
            txtTitle.setText(R.string.select_date);
        } else {
            initMultipartTitle();
        }
        view.findViewById(R.id.btn_cancel).setOnClickListener(this);
        btnConfirm.setOnClickListener(this);
        view.findViewById(R.id.img_left_arrows_of_month_calendar).setOnClickListener(this);
        view.findViewById(R.id.img_right_arrows_of_month_calendar).setOnClickListener(this);
    }


    /**
     * The title shows a hint when no date is picked, otherwise the count of picked days. When uids
     * is non-empty, it also shows how many comma-separated entries uids holds, e.g. "a,b" gives 2.
     */
    public void initMultipartTitle() {
        if (!isSingleSelected && getContext() != null) {
            if (selectedTime.size() == 0) {
                txtTitle.setText(String.format(getContext().getString(R.string.select_date_formate), "(可选多天)"));
            } else {
                if (TextUtils.isEmpty(uids)) {
                    txtTitle.setText(String.format(getContext().getString(R.string.select_date_formate), "(已选" + selectedTime.size() + "天)"));
                } else {
                    String[] uidArray = uids.split(",");
                    txtTitle.setText(String.format(getContext().getString(R.string.select_date_formate), "(已对" + uidArray.length + "人 选了" + selectedTime.size() + "天)"));
                }



            }
        }



    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_cancel:
                dismiss();
                break;
            case R.id.btn_confirm:
                if (listener != null) {
                    // The listener gets the live list and the page in view, so the caller can
                    // reopen the dialog on the same month. The dialog closes even with no
                    // listener.
                    listener.getDate(selectedTime, mCurrentIndex);
                }
                dismiss();
                break;
            case R.id.img_left_arrows_of_month_calendar:
                moveToPreviousMonth();
                break;
            case R.id.img_right_arrows_of_month_calendar:
                moveToNextMonth();
                break;
            default:
                break;
        }
    }

    /**
     * No-op on the last page. Otherwise onPageSelected updates the index and the header.
     */
    public void moveToNextMonth() {
        if (mCurrentIndex == calendarFragments.size() - 1) {
            return;
        }
        calendarViewPagaer.setCurrentItem(mCurrentIndex + 1);
    }

    public void moveToPreviousMonth() {
        if (mCurrentIndex == 0) {
            return;
        }
        calendarViewPagaer.setCurrentItem(mCurrentIndex - 1);
    }

    /**
     * isSelected is the new state of the tapped cell.
     */
    public void clickDateCallBack(boolean isSelected, DateTime dateTime) {
        if (isSingleSelected) {
            // Without a listener, a single-mode tap changes nothing and the dialog stays open.
            if (listener != null) {
                selectedTime.clear();
                selectedTime.add(dateTime);
                listener.getDate(selectedTime, mCurrentIndex);
                dismiss();
            }
        } else {
            if (!isSelected) {
                int index = 0;
                // Only the first entry with the same calendar day is removed, whatever its time of
                // day. The break right after remove stops the for-each before it touches the
                // changed list, which would otherwise throw ConcurrentModificationException.
                for (DateTime dateTimeitem : selectedTime) {
                    if (dateTimeitem.toLocalDate().equals(dateTime.toLocalDate())) {
                        selectedTime.remove(index);
                        break;
                    }
                    ++index;
                }
            } else {
                // Added without a duplicate check, so this relies on the cell reporting true only
                // when it moves from unselected to selected.
                selectedTime.add(dateTime);
            }
            // Refreshes the day count after each change in multi mode.
            initMultipartTitle();
        }
    }

    /**
     * Returns the internal list, so changes by callers show up in what the listener later gets.
     */
    public ArrayList<DateTime> getSelectedTime() {
        return selectedTime;
    }

    /**
     * 选择日期
     */
    public interface GetSingleOrMultipartDateListener {
        /**
         * Called on confirm in multi mode, and in single mode on the tap itself with a one-element
         * list.
         */
        void getDate(ArrayList<DateTime> date, int mCurrentIndex);
    }

    public void setListener(GetSingleOrMultipartDateListener listener) {
        this.listener = listener;
    }

    public boolean isSingleSelected() {
        return isSingleSelected;
    }

    /**
     * Marks a cell as already chosen. In single mode this goes through clickDateCallBack and so
     * reports and closes right away when a listener is set. In multi mode the cell state goes to
     * the page now shown, which must be the cell's page.
     */
    public void loadAlreadySelectDateAccountInfo(Cell cell) {
        if (isSingleSelected) {
            cell.isSelected = true;
            clickDateCallBack(true, cell.date);
        } else {
            cell.isSelected = true;
            getCurrentFragment().setIsSelectedStatus(cell, cell.isSelected);
        }
    }

    public int getAccountType() {
        return accountType;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // Window settings are applied in onStart, after the dialog window exists: custom
        // animation, transparent background, bottom gravity, full width and wrap-content height.
        if (dialog != null && dialog.getWindow() != null) {
            Window window = dialog.getWindow();
            window.setWindowAnimations(R.style.dialog_fragment_animation);
            window.setBackgroundDrawable(new ColorDrawable(0x00000000));
            DisplayMetrics dm = new DisplayMetrics();
            if (getActivity() != null && getActivity().getWindowManager() != null) {
                getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            }
            WindowManager.LayoutParams wl = window.getAttributes();
            wl.gravity = Gravity.BOTTOM;
            //使用ViewGroup.LayoutParams，以便Dialog 宽度充满整个屏幕

            wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
            //这里是使用高度自适应
            wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(wl);
        }
    }

    /**
     * These getters expose the constructor's context values to the calendar pages. The dialog
     * itself reads only accountType, uids and isSingleSelected.
     */
    public String getProId() {
        return proId;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getClassType() {
        return classType;
    }

    public String getUids() {
        return uids;
    }

    public int getBillType() {
        return billType;
    }
}
