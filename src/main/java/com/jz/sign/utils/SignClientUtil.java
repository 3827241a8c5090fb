/*
 * Builds the menu entries, repair-sign type options and date picker dialogs for the sign-in
 * screens. It also converts between image beans and path lists, and turns stored time strings into
 * display text. Every member is static and no method keeps state between calls. The integer
 * constants tag each menu item and repair type, so callers can switch on the tag when an item is
 * chosen. The clock helpers work on "HH:mm" strings: getSignTime makes one for now,
 * getEarlySignTime moves one back by an hour offset, and isCurrentTimeCompareSignTime checks the
 * current moment against a window built from two of them, including windows that cross midnight.
 */
package com.jz.sign.utils;

import android.app.Activity;
import android.content.res.Resources;
import android.text.TextUtils;

import com.bigkoo.pickerview.TimePickerView;
import com.torlanex.signimpl.R;
import com.jz.sign.bean.ChatManagerItem;
import com.jz.sign.bean.ImageBean;
import com.jz.sign.ui.bean.SelectRepairSignTypeBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.joda.time.DateTime;

public class SignClientUtil {
	//按钮类型(补签-全部)
	public static final int SIGN_GROUP = 1;
	//按钮类型(补签-我的)
	public static final int SIGN_MY = 2;
	//按钮类型(补签-补签)
	public static final int SIGN_REPAIR = 3;
	//按钮类型(更多-轨迹)
	public static final int SIGN_TRACK = 4;
	//按钮类型(更多-记录)
	public static final int SIGN_LOG = 5;
	//按钮类型(更多-位置设置)
	public static final int SIGN_LOCATION = 6;
	//按钮类型(更多-补签审批)
	public static final int SIGN_MEND = 7;
	//按钮类型(更多-统计)
	public static final int SIGN_STATISTICS = 8;
	//按钮类型(更多-签到方式)
	public static final int SIGN_TYPE = 9;

	/**
	 * 1-手机上班
	 */
	public static final int SIGN_START = 1;

	/**
	 * 2-手机下班
	 */
	public static final int SIGN_END = 2;

	/**
	 * 1-上午
	 */
	public static final int SIGN_AM = 1;

	/**
	 * 2-下午
	 */
	public static final int SIGN_PM = 2;

	/**
	 * 1-手动签到
	 */
	public static final int SIGN_WAY_HAND = 1;

	/**
	 * 2-人脸签到
	 */
	public static final int SIGN_WAY_FACE = 2;
	/**
	 * 各个单位更多
	 * @param mActivity
	 * @return
	 */
	public static List<ChatManagerItem> MoreDetail(Activity mActivity){
		// Icons come from the activity's resources, so a new list with new items is built on each
		// call, holding the track entry and then the log entry.
		List<ChatManagerItem> items=new ArrayList<>();
		Resources resources = mActivity.getResources();
		items.add(new ChatManagerItem("上班轨迹", SignClientUtil.SIGN_TRACK, resources.getDrawable(R.drawable.sign_in_icon_sign_trail)));
		items.add(new ChatManagerItem("签到记录", SignClientUtil.SIGN_LOG, resources.getDrawable(R.drawable.sign_in_icon_sign_log)));
		return items;
	}

	/**
	 * 普通成员进入
	 * @return
	 */
	public static List<ChatManagerItem> SignGroup(Activity mActivity){
		List<ChatManagerItem> items=new ArrayList<>();
		Resources resources = mActivity.getResources();
		items.add(new ChatManagerItem("班组签到", SignClientUtil.SIGN_GROUP, resources.getDrawable(R.drawable.sign_in_icon_sign_group)));
		items.add(new ChatManagerItem("我的签到", SignClientUtil.SIGN_MY, resources.getDrawable(R.drawable.sign_in_icon_sign_my)));
		items.add(new ChatManagerItem("补签", SignClientUtil.SIGN_REPAIR, resources.getDrawable(R.drawable.sign_in_icon_sign_repair)));
		return items;
	}

	/**
	 * 创建者/管理进入(也是更多)
	 * @return
	 */
	public static List<ChatManagerItem> MoreGroup(Activity mActivity,int mendMum){
		List<ChatManagerItem> items=new ArrayList<>();
		Resources resources = mActivity.getResources();
		items.add(new ChatManagerItem("设置签到方式", SignClientUtil.SIGN_TYPE, resources.getDrawable(R.drawable.sign_in_icon_modify_location)));
		ChatManagerItem item=new ChatManagerItem("审核补签申请", SignClientUtil.SIGN_MEND, resources.getDrawable(R.drawable.sign_in_icon_sign_list));
		// The red-dot flag is set only for a positive pending count; zero or a negative count
		// leaves it off.
		item.setShowRedCirlc(mendMum>0);
		items.add(item);
		items.add(new ChatManagerItem("签到统计表", SignClientUtil.SIGN_STATISTICS, resources.getDrawable(R.drawable.sign_in_icon_sign_statistics)));
		return items;
	}
	/**
	 * 从List<ImageBean>得到选中图片List<String>路径集合 保存个数.
	 *
	 * @return the list
	 */
	public static List<String> selectedPhotoPath(List<ImageBean> mImageBean) {
		List<String> strs= new ArrayList<String>();
		// Len is read once before the loop; a null list throws NullPointerException, and an empty
		// one gives an empty result.
		for (int i = 0, Len = mImageBean.size(); i < Len; i++) {
			strs.add(mImageBean.get(i).getImagePath());
		}
		return strs;
	}

	/**
	 * 将String类型集合 转为 ImageBean类型
	 * @param listImgPaths
	 * @param mImageBean
	 * @return
	 */
	public static List<ImageBean> getImageList(List<String> listImgPaths,List<ImageBean> mImageBean) {
		// The passed bean list is changed in place and returned; a null or empty path list leaves
		// it untouched.
		if (listImgPaths != null && listImgPaths.size() > 0) {
			for (String listImgPath : listImgPaths) {
				boolean isEqual = false;
				// Len is re-read each time this inner loop starts, so paths added earlier in this
				// same call are matched too: existing [a] with input [a, b, b] ends as [a, b].
				for (int i = 0, Len = mImageBean.size(); i < Len;) {
					if (mImageBean.get(i).getImagePath().equals(listImgPath)) {
						isEqual = true;
					}
					i++;
				}

				if (!isEqual) {
					ImageBean mImageBe = new ImageBean();
					mImageBe.setImagePath(listImgPath);
					mImageBean.add(mImageBe);
				}
			}
		}

		return mImageBean;
	}

	/**
	 * 得到本地的图片的集合
	 * @param mImageBean
	 * @return
	 */
	public static List<String> getImageLocalList(List<ImageBean> mImageBean) {
		List<String> localImg = new ArrayList<String>();
		
		for (int i = 0, Len = mImageBean.size(); i < Len;) {
			// TextUtils.isEmpty treats null and "" alike, so any item without a network image
			// counts as local.
			if (TextUtils.isEmpty(mImageBean.get(i).getNetImage())) {
				localImg.add(mImageBean.get(i).getImagePath());
			}
			i++;
		}

		return localImg;
	}
	
	/**
	 * 选择时间
	 * @param mContext
	 * @param mSelectTime
	 * @param mListener
	 */
	public static void showSignHourAndMinePickView(Activity mContext,Date mSelectTime, TimePickerView.OnTimeSelectListener mListener) {
		Calendar startDate = Calendar.getInstance();
		Calendar selectedDate = Calendar.getInstance();
		// A null selection falls back to the current moment.
		if(mSelectTime==null){
			mSelectTime=new Date();
		}
		selectedDate.setTime(mSelectTime);
		// Calendar months start at 0, so this is January 1; the hour and minute keep the current
		// clock values, and the range ends at the moment of the call.
		startDate.set(2017,0,1);
 		// Year, month, day, hour and minute columns are shown; seconds are hidden.
 		boolean[] type = {true, true,true, true, true, false};
		TimePickerView pvTime = new TimePickerView.Builder(mContext,mListener)
				.setType(type)
				.setCancelText("取消")
				.setSubmitText("确定")
				.setTitleText("请选择补签时间")
				.setCancelColor(mContext.getResources().getColor(R.color.scaffold_ffffffff))
				.setSubmitColor(mContext.getResources().getColor(R.color.scaffold_ffffffff))
				.setTitleColor(mContext.getResources().getColor(R.color.scaffold_ffffffff))
				.setTitleBgColor(mContext.getResources().getColor(R.color.scaffold_primary))
				.setSubCalSize(15)
				.setTitleSize(15)
				.setOutSideCancelable(true)
				.isCyclic(false)
				.setContentSize(16)
				.setTextColorCenter(mContext.getResources().getColor(R.color.scaffold_primary))
				.isCenterLabel(false)
				.setDividerColor(mContext.getResources().getColor(R.color.scaffold_f7f8f9))
				.setDate(selectedDate)
				.setRangDate(startDate, Calendar.getInstance())
				.setBackgroundId(0x66000000)
				.setDecorView(null)
				.build();
		pvTime.show();
	}

	/**
	 * 选择时间
	 * @param mContext
	 * @param mListener
	 */
	public static void showNotHourAndMinePickView(Activity mContext,Date mSelectTime,Date mMaxTime, TimePickerView.OnTimeSelectListener mListener) {
		Calendar startDate = Calendar.getInstance();
		Calendar selectedDate = Calendar.getInstance();
		Calendar endDate = Calendar.getInstance();
		if(mSelectTime==null){
			mSelectTime=new Date();
		}
		if(mMaxTime==null){
			mMaxTime=new Date();
		}
		selectedDate.setTime(mSelectTime);
		// The range starts at the initial selection, so only that day or later can be picked, up
		// to mMaxTime, which is now when null.
		startDate.setTime(mSelectTime);
		endDate.setTime(mMaxTime);
		boolean[] type = {true, true,true,false,false,false};
		TimePickerView pvTime = new TimePickerView.Builder(mContext, mListener)
				.setType(type)
				.setCancelText("取消")
				.setSubmitText("确定")
				.setTitleText("选择日期")
				.setCancelColor(mContext.getResources().getColor(R.color.scaffold_color_999999))
				.setSubmitColor(mContext.getResources().getColor(R.color.rpsdk_color_333333))
				.setTitleColor(mContext.getResources().getColor(R.color.rpsdk_color_333333))
				.setTitleBgColor(mContext.getResources().getColor(R.color.scaffold_ffffffff))
				.setSubCalSize(15)
				.setTitleSize(15)
				.setOutSideCancelable(true)
				.isCyclic(false)
				.setContentSize(16)
				.setTextColorCenter(mContext.getResources().getColor(R.color.scaffold_primary))
				.isCenterLabel(false)
				.setDividerColor(mContext.getResources().getColor(R.color.scaffold_f7f8f9))
				.setDate(selectedDate)
				.setRangDate(startDate, endDate)
				.setBackgroundId(0x66000000)
				.setDecorView(null)
				.build();
		pvTime.show();
	}

	/**
	 * 补签时间转化
	 */
	public static String getDateYYYYMMDD(String mTime) {
		// Values above 100 are read as yyyyMMdd: characters 0–3 give the year, 4–5 the month and
		// the last two the day; 100 or less is returned as is. Non-numeric text throws
		// NumberFormatException, and a value above 100 with fewer than six characters makes
		// substring throw.
		if(Integer.parseInt(mTime)>100) {
			int i1 = mTime.length();
			String name = mTime.substring(0, 4)
					+ "年"
					+ mTime
					.substring(4, 6)
					+ "月"
					+ mTime
					.substring(i1 - 2, i1)
					+ "日";
			return name;
		}else {
			return mTime;
		}
	}

	public static String getDateMMDD(String mTime) {
		// Same rule as getDateYYYYMMDD, but only the month and day are kept.
		if(Integer.parseInt(mTime)>100) {
			int i1 = mTime.length();
			String name = mTime.substring(4, 6)
					+ "月"
					+ mTime.substring(i1 - 2, i1)
					+ "日";
			return name;
		}else {
			return mTime;
		}
	}

	/**
	 * 获取保存的地址
	 * @param datas
	 * @return
	 */
	public static List<String> getReleaseImg(List<ImageBean> datas){
		List<String> lisUrl = null;
		// Null or empty input gives null, not an empty list; otherwise the list holds only the
		// trimmed paths that ImageUtils.isSdCardImage accepts, and may be empty.
		if (datas != null && datas.size() > 0) {
			lisUrl = new ArrayList<String>();
			for (int i = 0; i < datas.size();i++) {
				if(ImageUtils.isSdCardImage(datas.get(i).getImagePath().trim()))
					lisUrl.add(datas.get(i).getImagePath().trim());
			}
		}
		return lisUrl;
	}

	/**
	 * 审批时间转化
	 * @param mTime
	 * @return
	 */
	public static String getSignAppRovalTime(String mTime){
		// Seconds are dropped; any failure, including a null or badly shaped input, returns the
		// input unchanged.
		try {
			SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			Date date = formatter.parse(mTime);
			SimpleDateFormat mFormatter = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
			return mFormatter.format(date);
		}catch (Exception e){
			return mTime;
		}

	}

	/**
	 * 时间戳转化
	 * @return
	 */
	public static String getDateToString(long milSecond) {
		// The argument counts seconds since the epoch and is scaled to milliseconds; it is
		// formatted in the device's default time zone.
		Date date = new Date(milSecond * 1000);
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
				"yyyy年MM月dd日 HH:mm");
		String time = simpleDateFormat.format(date);
		return time;
	}

	public static String getDateToStringPoint(long milSecond) {
		Date date = new Date(milSecond * 1000);
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
				"yyyy.MM.dd HH:mm");
		String time = simpleDateFormat.format(date);
		return time;
	}

	/**
	 * 将时间 转为目标格式
	 * @param mTime
	 * @return
	 */
	public static String getSignApplyTime(String mTime){
		try {
			// Only the date part is kept; any parse or format failure returns the input unchanged.
			SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
			Date date = formatter.parse(mTime);
			if(date==null){
				return mTime;
			}
			SimpleDateFormat mFormatter = new SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault());
			return mFormatter.format(date);
		}catch (Exception e){
			return mTime;
		}
	}

	/**
	 * 补签类型列表
	 * @return
	 */
	public static List<SelectRepairSignTypeBean> getSignBean(){
		List<SelectRepairSignTypeBean> beans=new ArrayList<>();
		beans.add(new SelectRepairSignTypeBean(SignClientUtil.SIGN_START, "补签上班"));
		beans.add(new SelectRepairSignTypeBean(SignClientUtil.SIGN_END, "补签下班"));
		return beans;
	}

	/**
	 * 获取当前详细时间
	 * @return
	 */
	public static String getSignTime(){
		String signTime="";
		DateTime nowTime=new DateTime();
		int hour=nowTime.getHourOfDay();
		int minute=nowTime.getMinuteOfHour();
		// Single digits get a leading zero, so 9:05 becomes "09:05".
		String hourTime=(hour>=10)?""+hour:"0"+hour;
		String minuteTime=(minute>=10)?""+minute:"0"+minute;
		signTime=hourTime+":"+minuteTime;
		return signTime;
	}

	/**
	 * 判断当前时间是否在签到区间之外
	 * 签到区间为 上班时间提前beyonTime小时 到 下班时间(必要时按次日计算)
	 * @param min 下班时间
	 * @param max 上班时间
	 * @return true 当前时间不在签到区间内 false 在区间内或时间格式错误
	 */
	public static boolean isCurrentTimeCompareSignTime(String min,String max,int beyonTime){
		try {
			// Both strings must be "HH:mm" and are placed on today's date; seconds are set to zero
			// but milliseconds keep their current value. Input without a colon throws, is caught,
			// and gives false.
			long maxMillis=0L;String[] maxTimes=max.split(":");
			Calendar mCalendar1 = Calendar.getInstance();
			mCalendar1.set(Calendar.HOUR_OF_DAY, Integer.valueOf((maxTimes[0])));// 放入小时
			mCalendar1.set(Calendar.MINUTE, Integer.valueOf(maxTimes[1]));// 放入分钟
			mCalendar1.set(Calendar.SECOND, 0);// 放入秒
			maxMillis=mCalendar1.getTimeInMillis();
			long minMillis=0L;
			String[] minTimes=min.split(":");
			Calendar mCalendar2 = Calendar.getInstance();
			mCalendar2.set(Calendar.HOUR_OF_DAY, Integer.valueOf((minTimes[0])));// 放入小时
			mCalendar2.set(Calendar.MINUTE, Integer.valueOf(minTimes[1]));// 放入分钟
			mCalendar2.set(Calendar.SECOND, 0);// 放入秒
			minMillis=mCalendar2.getTimeInMillis();
			long currentmillis= new Date().getTime();
			// The window opens beyonTime hours before the on-duty time (max).
			long earlyMillis=maxMillis-beyonTime*60*60*1000;//获取提前的时间
			long nextDaytimeMax=0;
			//下班时间晚于上班时间且当前时间未超过次日提前时间 按当天区间判断, 否则下班时间按次日计算
			if(minMillis>maxMillis&&currentmillis<=earlyMillis+24*60*60*1000L){
				nextDaytimeMax=0;
			}else{
				// Zero is kept as the flag for the same-day case; any other value is the off-duty
				// time moved to the next day, as in a night shift.
				nextDaytimeMax=minMillis+24*60*60*1000L;
			}
			if(nextDaytimeMax==0){
				return currentmillis<earlyMillis||currentmillis>minMillis;
			}else {
				// True only when now is outside both the window that opens today and ends tomorrow
				// and the one that opened yesterday and ends today. With on 22:00, off 06:00 and
				// beyonTime 1, 03:00 falls in yesterday's 21:00–06:00 window and gives false,
				// while 12:00 is outside both and gives true.
				return (currentmillis < earlyMillis || currentmillis > nextDaytimeMax)&&(currentmillis < earlyMillis-24*60*60*1000L || currentmillis > minMillis);
			}
		}catch (Exception e){
		}
		// Reached only when parsing threw.
		return false;
	}

	/**
	 * 获取提前签到时间
	 * @param mTime
	 * @param beyonTime
	 * @return
	 */
	public static String getEarlySignTime(String mTime,int beyonTime){
		String earlyTime = "";
		if (!TextUtils.isEmpty(mTime)) {
			try {
				String[] signTime=mTime.split(":");
				//小时
				int hour=Integer.valueOf(signTime[0]);
				//预计异常的小时数
				int preTime=hour-beyonTime;
				// Hours below zero wrap once into the previous day: "01:00" with beyonTime 2 gives
				// 25 − 2 = 23, so "23:00". The 24 is added only once, so offsets above hour + 24
				// leave a negative hour.
				if(preTime<0){
					hour+=24;
					preTime=hour-beyonTime;
				}
					// The hour is zero-padded as in getSignTime, so "09:00"
					// with beyonTime 1 gives "08:00" and "01:00" gives "00:00".
					return ((preTime>=0&&preTime<10)?"0"+preTime:""+preTime) + ":" + signTime[1];
			} catch (Exception e) {
				// Malformed input such as a missing colon or a non-numeric hour gives "", as does
				// null or empty input.
				return "";
			}
		}
		return earlyTime;
	}
}
