/*
 * Converts between date strings, millisecond and second timestamps and display text, and styles
 * required-field labels. Parsing uses SimpleDateFormat in the device's default time zone and
 * swallows errors, so each method returns a fallback instead: the input itself, an empty string or
 * 0. Some helpers take seconds and others take milliseconds, so callers must pass the unit each
 * one expects. setTextViewMustSelectText styles its text through setSelectedFontSizeColor and
 * records shifted views in a weak set.
 */
package com.jz.sign.utils

import android.annotation.SuppressLint
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.torlanex.signimpl.R
import com.jz.basic.tools.DisplayUtils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Collections
import java.util.Date
import java.util.WeakHashMap
import java.util.regex.Pattern

/**
 * 时间工具类
 **/
object TimeUtils {
    /**
     * Keys are held weakly, so a TextView that is no longer used can be collected and drops out of
     * the set.
     */
    private val shiftedViews: MutableSet<TextView> =
        Collections.newSetFromMap(WeakHashMap<TextView, Boolean>())

    /**
     * 日期消息列表, 显示
     * @param time 时间
     */
    @SuppressLint("SimpleDateFormat")
    fun getMsgListTime(time: String?, transform: String, format: String): String? {
        var sTime: String? = time
        // Null or empty input yields null, and a parse failure returns the original string
        // unchanged. Example: "08:30:00" with transform "HH:mm:ss" and format "HH:mm" gives
        // "08:30".
        if (TextUtils.isEmpty(time)) {
            return null
        }
        val sdf = SimpleDateFormat(transform)
        var resultTime: Date?
        try {
            resultTime = sdf.parse(time)
            sTime = SimpleDateFormat(format).format(resultTime)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return sTime
    }

    /**
     * 每日消息列表, 显示
     * @param time 时间
     */
    fun getMsgListTime(time: String, format: String): String? {
        var msgListTime: String? = ""

        try {
            // The string holds a millisecond timestamp. Text that is not a Long is formatted as
            // time 0 instead, so no exception reaches the caller.
            val tim = time.toLong()
            msgListTime = getMsgListTime(tim, format)
        } catch (e: Exception) {
            val tim = 0L
            msgListTime = getMsgListTime(tim, format)
        }
        return msgListTime
    }



    fun getMsgListTime(time: Long, format: String): String? {
        return SimpleDateFormat(format).format(Date(time))
    }

    /**
     * 将时间戳转为日期,获取yyyy-MM-dd (星期)
     */
    fun strLongToDate(strLong: String?): String? {
        try {
            var strRtn = ""
            if (strLong == null) return strRtn
            // Input is in seconds. The result is yyyy-MM-dd, then the weekday in parentheses, then
            // a trailing space; null or non-numeric input gives an empty string.
            val date = strLong.toLong() * 1000
            val calendar: Calendar = Calendar.getInstance()
            calendar.time = Date(date)
            strRtn = SimpleDateFormat("yyyy-MM-dd").format(calendar.time)+" (${parseDateToYearMonthDayWeek(calendar.get(Calendar.DAY_OF_WEEK))}) "
            return strRtn
        } catch (e: Exception) {
            e.printStackTrace()
            return ""
        }
    }

    /**
     * 将分钟转为小时格式
     */
    fun minuteTransform(strLong: String?): String? {
        try {
            var strRtn = ""
            if (strLong == null) return strRtn
            val minute = strLong.toLong()

            // Zero, null and non-numeric input all give an empty string. Example: 45 gives
            // 0小时45分钟, 90 gives 1小时30分钟, and 120 gives 2小时0分钟.
            if(minute == 0L){
                return ""
            }
            strRtn = if (minute < 60) {
                "0" + "小时" + minute + "分钟"
            } else {
                val hour: Long = minute / 60 //取整
                val minu: Long = minute % 60 //取余
                if (minu == 0L) hour.toString() + "小时0分钟" else hour.toString() + "小时" + minu + "分钟"
            }
            return strRtn
        } catch (e: Exception) {
            e.printStackTrace()
            return ""
        }
    }

    /**
     * 将时间日期转换为时间戳
     */
    fun transformTimeDate(date: String, format: String): Long {
        val format1 = SimpleDateFormat(format)
        var timeStamp = 0L
        try {
            // Returns milliseconds. On a parse failure it returns 0, which callers cannot tell
            // apart from the epoch.
            timeStamp = format1.parse(date).time
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return timeStamp
    }

    fun getHHmm(date: Date?): String? {
        return SimpleDateFormat("HH:mm").format(date)
    }
    fun simpleyyyyMMdd(time: Long): String? {
        // Takes seconds, unlike getMsgListTime(Long, format), which takes milliseconds.
        return SimpleDateFormat("yyyy-MM-dd").format(Date(time*1000))
    }
    /**
     * 获取当前时间的日期，格式为YYYY-MM-dd
     */
    fun getYYYYMMDDTime(): String {
        return SimpleDateFormat("yyyy-MM-dd").format(Date())
    }
    /**
     * 将yyyy年MM月dd日格式的日期转换为秒级时间戳
     */
    fun getTimeStartStr(format: String): String {
        val sdf = SimpleDateFormat("yyyy年MM月dd日")
        val date: Date
        try {
            // The parameter holds the date text, not a pattern. The result is the start of that
            // day in seconds as a string, or an empty string when parsing fails.
            date = sdf.parse(format)
            val time = date.time
            return (time/1000).toString()
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return ""

    }
    /**
     * 设置textView*号
     */
    fun setTextViewMustSelectText(
        textView: TextView,
        text: String
    ) {
        val sb = StringBuilder("")
        sb.append("*").append(text)
        // Every asterisk in the text, including the added one, is colored and set to 16sp. The
        // pattern is escaped because a bare * is a regex quantifier.
        textView.text = setSelectedFontSizeColor(
            sb.toString(), "\\*", ContextCompat.getColor(
                textView.context,
                R.color.scaffold_primary
            ), DisplayUtils.sp2px(textView.context, 16)
        )
        // The parent must be a ViewGroup, or the cast throws. Clipping is turned off so text moved
        // into negative padding is still drawn.
        val mParent =textView.parent as ViewGroup
        mParent.clipChildren = false
        mParent.clipToPadding = false
        // 设置的标题的文字控制距离
        val mPadding = DensityUtils.dp2px(textView.context, 8f)
        // Each view is shifted once; later calls on the same view skip it.
        if (textView.paddingLeft != -mPadding && shiftedViews.add(textView)) {
            // The padding test runs before add, so a view whose left padding already equals -8dp
            // is skipped and never recorded. Example: a left padding of 0, on a screen where 8dp
            // is 24px, becomes -24.
            textView.setPadding(
                textView.paddingLeft - DensityUtils.dp2px(
                    textView.context,
                    8f
                ), textView.paddingTop, textView.paddingRight, textView.paddingBottom
            )
        }
    }
    /**
     * 对匹配到的文字设置颜色和字号
     *
     * @param completeString 需要处理的字符串
     * @param changeString   需要更改的字符串
     * @param i              文字颜色
     * @param textSize       文字大小
     */
    fun setSelectedFontSizeColor(
        completeString: String,
        changeString: String,
        i: Int, textSize: Int
    ): SpannableStringBuilder {
        val patten = Pattern.compile(changeString)
        val dealString = SpannableStringBuilder(completeString)
        val matcher = patten.matcher(dealString)
        // changeString is a regular expression, not literal text. AbsoluteSizeSpan with an int is
        // in pixels, so callers must pass an already converted size.
        while (matcher.find()) {
            dealString.setSpan(
                ForegroundColorSpan(i), matcher.start(), matcher.end(),
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            dealString.setSpan(
               AbsoluteSizeSpan(textSize), matcher.start(), matcher.end(),
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
        }
        return dealString
    }
    /**
     * 将周转换成中文
     * @return String
     */
    private fun parseDateToYearMonthDayWeek(dateType: Int): String? {
        // Follows Calendar.DAY_OF_WEEK, where 1 is Sunday and 7 is Saturday; any other value gives
        // an empty string.
        return when (dateType) {
            1 -> {
                "星期日"
            }
            2 -> {
                "星期一"
            }
            3 -> {
                "星期二"
            }
            4 -> {
                "星期三"
            }
            5 -> {
                "星期四"
            }
            6 -> {
                "星期五"
            }
            7 -> {
                "星期六"
            }
            else -> ""
        }
    }
}
