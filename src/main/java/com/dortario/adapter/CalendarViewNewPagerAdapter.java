/*
 * Pages through months with a FragmentStatePagerAdapter, one MonthCalendarFragment per page. The
 * last page shows the month passed to the constructor, and each earlier page goes back one month.
 * getItem builds each fragment once and caches it by position, giving it its position, the start
 * of its month as a DateTime, and a flag on the last page. The month of a new page is computed
 * from currentPage and currentYear/currentMonth, so setCurrentPage must be called as the pager
 * moves for later pages to get the right month.
 */
package com.dortario.adapter;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.dortario.fragment.MonthCalendarFragment;

import java.util.HashMap;

import org.joda.time.DateTime;

public class CalendarViewNewPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Kept in step with currentPage by the setCurrentPage methods.
     */
    private int currentMonth, currentYear; //currentMonth当前月份号 1-12
    private int currentPage; //当前页

    private int totalPager; //总的切换个数
    /**
     * destroyItem never removes entries, so each position returns the same fragment instance for
     * the adapter's lifetime.
     */
    private HashMap<Integer, MonthCalendarFragment> hashMap = new HashMap<>();

    /**
     * Fixed at construction to the month of the last page; used when setCurrentPage clamps past
     * the end.
     */
    private int lastYear;//最后年份
    private int lastMonth; //最后月份  1-12


    public CalendarViewNewPagerAdapter(@NonNull FragmentManager fm, int totalPager, int thisYear, int thisMonth) {
        super(fm);
        this.totalPager=totalPager;
        currentPage = totalPager - 1; //默认为最后一个
        this.currentYear = thisYear; //默认为当前年
        this.currentMonth = thisMonth; //默认为当前月
        lastYear = thisYear;
        lastMonth = thisMonth;
    }


    @Override
    public int getCount() {
        return totalPager;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        MonthCalendarFragment timeCalendarFragment;
        if(hashMap.containsKey(position)){
            timeCalendarFragment = hashMap.get(position);
        }else{
            Bundle bundle= new Bundle();
            timeCalendarFragment = new MonthCalendarFragment();
            hashMap.put(position, timeCalendarFragment);
            //默认为当前页加载数据
            if(position == totalPager -1){
                bundle.putBoolean("BOOLEAN",true);
            }
            bundle.putInt("fragmentPosition",position);
            // The month is taken from currentPage, offset by the number of pages between them.
            if(position < currentPage){
                // Example: with currentPage 9 showing March, position 7 takes February from
                // getPerviousDate and adds 7 - 9 + 1 = -1 month, which gives January.
                bundle.putSerializable("BEAN",getPerviousDate().plusMonths(position - currentPage + 1));
            }else if(position > currentPage){
                // Example: with currentPage 9 showing March, position 11 takes April from
                // getNextDate and adds 11 - 9 - 1 = 1 month, which gives May.
                bundle.putSerializable("BEAN",getNextDate().plusMonths(position - currentPage - 1));
            }else{
                bundle.putSerializable("BEAN",getCurrentDate());
            }
            timeCalendarFragment.setArguments(bundle);
        }

        return timeCalendarFragment;
    }

    //生成前一个月
    private DateTime getPerviousDate(){
        int newYear;//减1获得上个月数 月为1-12
        int newMonth;
        if((currentMonth-1) <= 0){//如果当前月为一月，那么上个月为去年12月
            newYear = currentYear-1;
            newMonth =12;
        }else{ //其他月份，直接减
            newYear=currentYear;
            newMonth = currentMonth -1;
        }
        // Midnight on the first of the month in the JVM default time zone. Joda-Time rejects a
        // month outside 1-12, so currentMonth must stay in that range.
        return new DateTime(newYear , newMonth , 1 ,0 , 0);
    }

    //生成当前月
    private DateTime getCurrentDate(){
        return new DateTime(currentYear , currentMonth , 1 , 0 ,0);
    }

    //生成后一个月
    private DateTime getNextDate(){
        //拿到后一个月的年月份
        int newYear;
        int newMonth ;
        // December wraps to January of the next year.
        if((currentMonth+ 1) > 12) {
            newYear = currentYear +1;
            newMonth = 1;
        }else{
            newYear = currentYear;
            newMonth = currentMonth + 1;
        }
        return new DateTime(newYear, newMonth, 1 ,0 ,0);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // The inherited behaviour keeps existing pages on notifyDataSetChanged, so cached
        // fragments are not rebuilt when the current month changes.
        return super.getItemPosition(object);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.destroyItem(container, position, object);
    }

    //设置当前月
    public void setCurrentPage(int position){
        // Moves the month by exactly one, whatever the distance. It tracks the pager only when the
        // pager moves one page at a time; larger jumps need the three-argument overload.
        if(position > currentPage){
            if((currentMonth + 1) > 12){
                currentMonth = 1;
                currentYear += 1;
            }else{
                currentMonth += 1;
            }
        }else if(position < currentPage){
            if((currentMonth - 1) <= 0){
                currentMonth = 12;
                currentYear -= 1;
            }else{
                currentMonth -= 1;
            }
        }
        currentPage = position;
    }

    public void setCurrentPage(int currentPage, int currentYear, int currentMonth){
        // Below 0 clamps to the first page and January 2014. At or above totalPager resets to the last
        // page and the initial month.
        if (currentPage < 0){//变为2014.1月份
            currentPage = 0;
            currentYear = 2014;
            currentMonth = 1;
        }else if (currentPage >= totalPager){//变为本月
            currentPage = totalPager - 1;
            currentYear = lastYear;
            currentMonth = lastMonth;
        }
        // In-range values are stored as given, with no check that the month matches the page.
        this.currentYear = currentYear;
        this.currentMonth = currentMonth;
        this.currentPage = currentPage;

    }

    public int getCurrentYear(){
        return currentYear ;
    }

    public int getCurrentMonth(){
        return currentMonth;
    }

    /**
     * No range check: a month outside 1-12 makes the next DateTime built in getItem throw.
     */
    public void setCurrentMonth(int currentMonth) {
        this.currentMonth = currentMonth;
    }

    public MonthCalendarFragment getCurrentFragment(){
        // Null when getItem has not yet created the fragment for currentPage.
        return hashMap.get(currentPage);
    }

    public void setCurrentYear(int currentYear) {
        this.currentYear = currentYear;
    }

    public int getTotalPager() {
        return totalPager;
    }

    public int getLastYear() {
        return lastYear;
    }

    public int getLastMonth() {
        return lastMonth;
    }
}
