/*
 * Static helpers for the sign-in screens: menu item lists, image path lists, a time picker for
 * backfilled entries, date string formatting, and a check of whether the current time falls
 * outside the sign window. The class holds no state, and each call builds new objects, except
 * getImageList, which adds to the list it is given. The menu builders pair a label and icon with
 * the int codes declared below, so click handlers can switch on the code. The window check turns
 * "HH:mm" strings into today's instants and moves the end time forward a day when the shift
 * crosses midnight.
 */
package com.torlanex.library.signin.client.util;

import android.app.Activity;
import android.content.res.Resources;

import com.bigkoo.pickerview.TimePickerView;
import com.torlanex.library.base.bean.ChatManagerItem;
import com.torlanex.library.base.bean.ImageBean;
import com.torlanex.library.base.bean.SignBaseBean;
import com.torlanex.library.base.utils.ImageUtil;
import com.torlanex.library.signin.client.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.joda.time.DateTime;

public class SignClientUtil {

    /**
     * The codes repeat across groups, since SIGN_GROUP, SIGN_START, SIGN_AM and SIGN_WAY_HAND are
     * all 1, so a code only has meaning within its own list.
     */
    public static final int SIGN_WAY_HAND = 1;
    public static final int SIGN_WAY_FACE = 2;
    public static final int SIGN_GROUP = 1;
    public static final int SIGN_MY = 2;
    public static final int SIGN_REPAIR = 3;
    public static final int SIGN_TRACK = 4;
    public static final int SIGN_LOG = 5;
    public static final int SIGN_LOCATION = 6;
    public static final int SIGN_MEND = 7;
    public static final int SIGN_STATISTICS = 8;
    public static final int SIGN_TYPE = 9;
    public static final int SIGN_START = 1;// 上班签到
    public static final int SIGN_END = 2;// 下班签到

    public static final int SIGN_AM = 1;
    public static final int SIGN_PM = 2;

    /**
     * Menu entries for the work track and the sign log, keyed by SIGN_TRACK and SIGN_LOG.
     */
    public static List<ChatManagerItem> MoreDetail(Activity activity) {
        List<ChatManagerItem> list = new ArrayList<>();
        Resources resources = activity.getResources();
        list.add(new ChatManagerItem("上班轨迹", SignClientUtil.SIGN_TRACK, resources.getDrawable(R.drawable.icon_sign_trail)));
        list.add(new ChatManagerItem("签到记录", SignClientUtil.SIGN_LOG, resources.getDrawable(R.drawable.icon_sign_log)));
        return list;
    }

    public static List<ChatManagerItem> SignGroup(Activity activity) {
        List<ChatManagerItem> chatManagerItems = new ArrayList<>();
        Resources resources = activity.getResources();
        chatManagerItems.add(new ChatManagerItem("班组签到", SIGN_GROUP, resources.getDrawable(R.drawable.icon_sign_group)));
        chatManagerItems.add(new ChatManagerItem("我的签到", SIGN_MY, resources.getDrawable(R.drawable.icon_sign_my)));
        chatManagerItems.add(new ChatManagerItem("补签", SIGN_REPAIR, resources.getDrawable(R.drawable.icon_sign_repair)));
        return chatManagerItems;
    }

    /**
     * The review entry gets a red dot only when applyCount is positive; zero or a negative count
     * hides it.
     */
    public static List<ChatManagerItem> MoreGroup(Activity activity, int applyCount) {
        List<ChatManagerItem> chatManagerItems = new ArrayList<>();
        Resources resources = activity.getResources();
        chatManagerItems.add(new ChatManagerItem("设置签到方式", SIGN_TYPE, resources.getDrawable(R.drawable.icon_modify_location)));
        ChatManagerItem item2 = new ChatManagerItem("审核补签申请", SIGN_MEND, resources.getDrawable(R.drawable.icon_sign_list));
        item2.setShowRedCirlc(applyCount > 0);
        chatManagerItems.add(item2);
        chatManagerItems.add(new ChatManagerItem("签到统计表", SIGN_STATISTICS, resources.getDrawable(R.drawable.icon_sign_statistics)));
        return chatManagerItems;
    }

    /**
     * Returns the image paths in list order; a null list throws.
     */
    public static List<String> selectedPhotoPath(List<ImageBean> list) {
        List<String> paths = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            paths.add(list.get(i).getImagePath());
        }
        return paths;
    }

    /**
     * Adds each URL not already in list, comparing paths with equals, then returns the same list
     * object it was given. For example, list [a] and urls [a, b, b] give [a, b], because the
     * second b finds the first one already added.
     */
    public static List<ImageBean> getImageList(List<String> imgUrls, List<ImageBean> list) {
        if (imgUrls != null && imgUrls.size() > 0) {
            for (String path : imgUrls) {
                boolean notHaven = false;
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getImagePath().equals(path)) {
                        // Set to true when the path is already present, which means that path is
                        // skipped.
                        notHaven = true;
                    }
                }
                if (!notHaven) {
                    ImageBean imageBean = new ImageBean();
                    imageBean.setImagePath(path);
                    list.add(imageBean);
                }
            }
        }
        return list;
    }

    /**
     * 时间选择器-补签
     *
     * @param date
     */
    public static void showSignHourAndMinePickView(Activity activity, Date date, TimePickerView.OnTimeSelectListener PickViewListener) {
        // A null date falls back to now; the picker offers year, month, day, hour and minute, from
        // a fixed start up to the moment the picker is built.
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        if (date == null) date = new Date();
        selectedDate.setTime(date);
        // Calendar months start at index 0 for January, so this sets the first of January of the
        // given year; the time of day stays at the current clock time.
        startDate.set(2017, 0, 1);
        TimePickerView pvTime = new TimePickerView.Builder(activity, PickViewListener)

                .setType(new boolean[]{true, true, true, true, true, false})// 显示年月日时分，不显示秒
                .setCancelText("取消")// 取消按钮文字
                .setSubmitText("确定")// 确认按钮文字
                .setTitleText("选择补签时间")
                .setCancelColor(activity.getResources().getColor(R.color.white))
                .setSubmitColor(activity.getResources().getColor(R.color.white))
                .setTitleColor(activity.getResources().getColor(R.color.white))
                .setTitleBgColor(activity.getResources().getColor(R.color.scaffold_primary))// 标题背景颜色
                .setSubCalSize(15)//确定和取消文字大小
                .setTitleSize(15)//标题文字大小
                .setOutSideCancelable(true)// 点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(false)// 是否循环滚动
                .setContentSize(16)
                .setTextColorCenter(activity.getResources().getColor(R.color.scaffold_primary))//设置选中项的颜色
                .isCenterLabel(false)
                .setDividerColor(activity.getResources().getColor(R.color.scaffold_f7f8f9))
                .setDate(selectedDate)
                .setRangDate(startDate, Calendar.getInstance())
                .setBackgroundId(0x66000000) //设置外部遮罩颜色
                .setDecorView(null)
                .build();
        pvTime.show();

    }

    /**
     * For a numeric value above 100, reads the year from characters 0 to 3, the month from
     * characters 4 and 5, and the day from the last two, joined with the Chinese year, month and
     * day marks. Such input must have at least six characters, and smaller numbers are returned
     * unchanged. Non-numeric text throws NumberFormatException.
     */
    public static String getDateYYYYMMDD(String time){
        if (Integer.parseInt(time) > 100){
            int length = time.length();
            String substring = time.substring(0, 4);
            String substring1 = time.substring(4, 6);
            String substring2 = time.substring(length - 2, length);
            return substring + "年" + substring1 + "月" +substring2 +"日";
        }
        return time;
    }
    /**
     * Same parsing as getDateYYYYMMDD, but returns only the month and day parts.
     */
    public static String getDateMMDD(String time){
        if (Integer.parseInt(time) > 100){
            int length = time.length();
            String substring = time.substring(0, 4);
            String substring1 = time.substring(4, 6);
            String substring2 = time.substring(length - 2, length);
            return  substring1 + "月" +substring2 +"日";
        }
        return time;
    }

    /**
     * Returns null for a null or empty input, but an empty list when no trimmed path passes
     * ImageUtil.isSdCardImage, so callers must handle both cases.
     */
    public static List<String> getReleaseImg(List<ImageBean> imgList) {
        List<String> selectImg = null;
        if (imgList != null && imgList.size() > 0) {
            selectImg = new ArrayList<>();
            for (int i = 0; i < imgList.size(); i++) {
                if (ImageUtil.isSdCardImage(imgList.get(i).getImagePath().trim())) {
                    selectImg.add(imgList.get(i).getImagePath().trim());
                }
            }
        }
        return selectImg;
    }


    /**
     * Reformats "yyyy-MM-dd HH:mm:ss" into Chinese year, month and day with hours and minutes,
     * dropping the seconds; text that fails to parse is returned as given.
     */
    public static String getSignAppRovalTime(String timerstr) {
        String DataTime=timerstr;
        try
        {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date fromDate = simpleDateFormat.parse(timerstr);
            simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
            DataTime=simpleDateFormat.format(fromDate);
        }
        catch (Exception e){ }
        return DataTime;
    }

    /**
     * 将秒级时间戳转为"yyyy年MM月dd日 HH:mm"格式的字符串
     *
     * @param timeStamp 时间戳（秒）
     * @return
     */
    public static String getDateToString(long timeStamp){
        // Seconds become milliseconds in long arithmetic, e.g. 1500 becomes 1500000; the result is
        // formatted in the default time zone.
        long time = timeStamp*1000;
        Date curDate = new Date(time);
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
        return formatter.format(curDate);
    }

    /**
     * 补签申请列表时间换算成年月日
     * @param timerstr
     * @return
     */
    public static String getSignApplyTime(String timerstr) {
        // The input is the fallback result, kept whenever parsing throws or yields null; otherwise
        // only the date part is returned.
        String DataTime=timerstr;
        try
        {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            Date fromDate = simpleDateFormat.parse(timerstr);
            if (fromDate == null) return timerstr;
            simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault());
            DataTime=simpleDateFormat.format(fromDate);
        }
        catch (Exception e){ }
        return DataTime;
    }

    /**
     * 补签上下班选择
     * @return
     */
    public static List<SignBaseBean> getSignBean(){
        // The ids "1" and "2" are the same numbers as SIGN_START and SIGN_END, in string form.
        List<SignBaseBean> listData = new ArrayList<>();
        listData.add(new SignBaseBean("1", "补签上班"));
        listData.add(new SignBaseBean("2", "补签下班"));
        return listData;
    }

    public static String getSignTime() {
        DateTime today = new DateTime();
        int hour = today.getHourOfDay();
        int min = today.getMinuteOfHour();
        // Zero-pads hour and minute from the current Joda time, e.g. 9 hours and 5 minutes gives
        // "09:05".
        return (hour < 10 ? "0" + hour : hour) + ":" + (min < 10 ? "0" + min : min);
    }

    /**
     * 判断当前时间是否不在"签到时间前 hour 小时"到"签退时间"的范围内（签退时间可跨天）
     * @return 不在范围内返回 true，在范围内或时间解析失败返回 false
     */
    public static boolean isCurrentTimeCompareSignTime(String sign_end_time, String sign_time, int hour) {
        long currentTimeLong;
        long signTimeLong;
        long signEndTimeLong;
        // Both times must be "HH:mm" and are placed on today's date with seconds cleared; a
        // missing part or a non-number ends in the catch.
        try{
            String[] sign_time_split = sign_time.split(":");
            Calendar currentTimeTemp = Calendar.getInstance();
            currentTimeTemp.set(Calendar.HOUR_OF_DAY, Integer.valueOf(sign_time_split[0]));// 小时
            currentTimeTemp.set(Calendar.MINUTE, Integer.valueOf(sign_time_split[1]));// 分钟
            currentTimeTemp.set(Calendar.SECOND, 0);// 秒钟
            signTimeLong = currentTimeTemp.getTimeInMillis();


            String[] sign_end_time_split = sign_end_time.split(":");
            Calendar currentTimeTemp2 = Calendar.getInstance();
            currentTimeTemp2.set(Calendar.HOUR_OF_DAY, Integer.valueOf(sign_end_time_split[0]));// 小时
            currentTimeTemp2.set(Calendar.MINUTE, Integer.valueOf(sign_end_time_split[1]));// 分钟
            currentTimeTemp2.set(Calendar.SECOND, 0);// 秒钟
            signEndTimeLong = currentTimeTemp2.getTimeInMillis();
            currentTimeLong = new Date().getTime();
        } catch (Exception e){
            return false;
        }

        // Earliest allowed moment is the start time minus hour hours; the product is in int
        // arithmetic, so hour must stay below 597.
        long endTimeSingle = signTimeLong - hour * 60 * 60 * 1000;
        long endTimeSingle2 = 0;

        // The end time is moved to tomorrow when it is not after the start, i.e. an overnight
        // shift, or when now is more than a day past the earliest moment.
        if (signEndTimeLong <= signTimeLong || currentTimeLong > endTimeSingle + 24 * 60 * 60 * 1000){
            // 签退时间跨天，顺延一天
            endTimeSingle2 = signEndTimeLong + 24 * 60 * 60 * 1000;
        }

        if (endTimeSingle2 == 0){
            // Same-day case, e.g. start 08:00, end 18:00, hour 1: earliest is 07:00, so 12:00
            // gives false and 06:30 or 19:00 give true.
            return currentTimeLong < endTimeSingle || currentTimeLong > signEndTimeLong ;
        } else {
            // Overnight case, e.g. start 20:00, end 02:00, hour 1: true needs now outside both
            // today's window (19:00 to 02:00 tomorrow) and yesterday's window (19:00 yesterday to
            // 02:00 today). So 01:00 and 22:00 give false, and 10:00 gives true.
            return  (currentTimeLong < endTimeSingle || currentTimeLong > endTimeSingle2) && (currentTimeLong < endTimeSingle - 24 * 60 * 60 * 1000 || currentTimeLong > signEndTimeLong);
        }
    }

}
