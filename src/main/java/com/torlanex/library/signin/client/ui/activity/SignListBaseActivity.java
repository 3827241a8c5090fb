package com.torlanex.library.signin.client.ui.activity;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.torlanex.library.base.activity.BaseActivity;
import com.torlanex.library.base.utils.DateUtil;
import com.torlanex.library.signin.client.R;
import com.jz.basic.tools.DisplayUtils;

import java.util.Calendar;

import org.joda.time.DateTime;

/**
 * Base for sign list screens. It holds the selected date and an earliest start date, formats them
 * into text views, and wires the shared title and date views to one click listener. Subclasses
 * must call initDateTime before either date setter, because dateTime starts as null.
 */
public class SignListBaseActivity extends BaseActivity{
    protected DateTime dateTime;
    protected Calendar startDate;
    public void initDateTime(){
        dateTime = new DateTime();
    }


    public void initClickListener(View.OnClickListener onClickListener){
        // All five views must be in the subclass layout. If one is missing, findViewById returns
        // null and this throws.
        findViewById(R.id.tv_right_title).setOnClickListener(onClickListener);
        findViewById(R.id.tv_left_date).setOnClickListener(onClickListener);
        findViewById(R.id.tv_right_date).setOnClickListener(onClickListener);
        findViewById(R.id.tv_content_date).setOnClickListener(onClickListener);
        findViewById(R.id.tv_title).setOnClickListener(onClickListener);
    }

    public  void initStartTime(){
        startDate = Calendar.getInstance();
        // Calendar months start at 0, so this is 1 January 2017, and the time of day stays at the
        // current time.
        startDate.set(2017,0,1);
    }

    public void setSelectMonthDay(TextView textView){
            textView.setText(DateUtil.getMonthAndDateText(dateTime));
    }

    public void setSelectYearMonth(TextView textView){
        textView.setText(DateUtil.getYearAndMonthText(dateTime));
    }


    public void setSignInfo(TextView textView, int sign_number, int un_sign_number,String tips){
        // A count above zero is wrapped in a coloured font tag, and zero is shown plain. For
        // example, 3 signed and 0 unsigned gives a green 3 and a plain 0, each followed by tips.
        // The &nbsp; entities keep the gap, because HTML collapses ordinary spaces.
        textView.setText(Html.fromHtml("已签到: "+ (sign_number>0 ? "<font color='#41a448'>"+sign_number+"</font>":sign_number)+" "+tips
                +"&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;"+"未签到: "+ (un_sign_number>0 ? "<font color='#eb4e4e'>"+un_sign_number+"</font>":un_sign_number)+" "+tips));
    }

    public void setTitleDrawable(Activity mActivity) {
        // setCompoundDrawables does not size the drawable, so the bounds are set from its minimum
        // size first, or the arrow would not show.
        Drawable drawable = getResources().getDrawable(R.drawable.icon_arrow_dowm_white);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        ((TextView) findViewById(R.id.tv_title)).setCompoundDrawables(null, null, drawable, null);
        ((TextView) findViewById(R.id.tv_title)).setCompoundDrawablePadding(DisplayUtils.dp2px(mActivity, 6));
    }

}
