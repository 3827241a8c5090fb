/*
 * A text view that counts down after startTimer, showing the seconds left on each tick and a
 * finish label when the count ends. Duration, tick interval, labels and finish colour are read
 * from XML attributes in init, and the CountDownTimer is built lazily from those values on first
 * use. startTimer sets the counting flag and makes the view unclickable, and onFinish reverses
 * both. Detaching also calls onFinish, so a view removed mid-count returns to its finished state.
 */
package com.torlanex.scaffold.widget

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.torlanex.scaffold.R
import com.torlanex.scaffold.jgjui.alpha.JGJUIAlphaViewHelper

/**
 * 验证码计时器组件
 */
class CountDownTimerView(context: Context, attrs:AttributeSet):AppCompatTextView(context,attrs){

    private var mAlphaViewHelper:JGJUIAlphaViewHelper? = null
    private var counting = false
    private val duration:Long
    private val interval:Long
    internal var finishText:String? = null
    internal var finishTextColor:Int
    internal var countDownText:String?=null

    init {
        isAllCaps = false
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ScaffoldCountDownTimerView)
        // The attributes are given in seconds, so the default 60 becomes 60000 ms and the interval
        // default 1 becomes 1000 ms.
        duration = (typedArray.getInteger(R.styleable.ScaffoldCountDownTimerView_scaffold_duration,60)*1000).toLong()
        interval = (typedArray.getInteger(R.styleable.ScaffoldCountDownTimerView_scaffold_interval,1)*1000).toLong()
        finishText = typedArray.getString(R.styleable.ScaffoldCountDownTimerView_scaffold_finish_text)
        finishTextColor = typedArray.getColor(R.styleable.ScaffoldCountDownTimerView_scaffold_finish_text_color,
                ContextCompat.getColor(context,R.color.scaffold_color_333333))
        countDownText = typedArray.getString(R.styleable.ScaffoldCountDownTimerView_scaffold_countDown_text)
        typedArray.recycle()
    }

    /**
     * Because the timer is lazy, duration and interval are read after init has set them. The first
     * access can also come from onDetachedFromWindow when the timer was never started.
     */
    private val countDownTimer by lazy {
        object :CountDownTimer(duration,interval){
            override fun onFinish() {
                counting = false
                isClickable = true
                // An empty or missing finish label falls back to the built-in Chinese text.
                text = if(finishText.isNullOrEmpty()) "重新获取验证码" else finishText
                setTextColor(finishTextColor)
            }

            override fun onTick(millisUntilFinished: Long) {
                // With no countDownText, 45300 ms left shows "45" followed by this suffix. With
                // countDownText set, the suffix becomes that text plus "(45s)", and no leading
                // number is appended.
                var surplus = "秒后重发"
                text = StringBuilder().run {
                    if(countDownText.isNullOrEmpty()){
                        append(millisUntilFinished / 1000)
                    }else{
                        surplus = countDownText+"("+(millisUntilFinished/1000)+"s)"
                    }
                    append(surplus)
                    this.toString()
                }

                // Ticks always use the fixed grey colour; finishTextColor is applied only in
                // onFinish.
                setTextColor(ContextCompat.getColor(this@CountDownTimerView.context,R.color.scaffold_color_999999))
            }
        }
    }

    fun startTimer(){
        // The view stays unclickable until onFinish makes it clickable again.
        isClickable = false
        counting = true
        countDownTimer.start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // cancel never calls onFinish, so a view detached mid-count is reset to its finished state here.
        countDownTimer.cancel()
        if (counting) {
            countDownTimer.onFinish()
        }
    }

    fun setFinishText(text:String){
        finishText = text
    }
}
