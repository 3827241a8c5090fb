/*
 * Fills the date row of a record edit from the record's work_date, which is read as a yyyyMMdd
 * string. It shows the solar date in 年/月/日 form, with a suffix from DataUtils.IsToadyOrYesterday
 * when that returns one, plus the lunar date from DateUtil. Both are drawn in grey, and the back
 * arrow is made invisible.
 */
package com.dortario.account.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dortario.common.JgjWorkDayRecord;
import com.dortario.common.account.AccountBean;
import com.dortario.util.DataUtils;
import com.dortario.util.DateUtil;
import com.torlanex.jgj.jianpan.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

class ViewHolderModifyAccountDate extends AccountRecycleViewHolder {

    private JgjWorkDayRecord jgjWorkDayRecord;
    private Context context;
    private TextView tv_date_solar, tv_date_lunar,tv_date;
    private ImageView img_houtui;

    public ViewHolderModifyAccountDate(View itemView, Context context, JgjWorkDayRecord jgjWorkDayRecord) {
        super(itemView);
        this.jgjWorkDayRecord = jgjWorkDayRecord;
        this.context = context;
        tv_date_solar = (TextView) itemView.findViewById(R.id.tv_date_solar);
        tv_date_lunar = itemView.findViewById(R.id.tv_date_lunar);
        tv_date = itemView.findViewById(com.torlanex.workerimpl.R.id.tv_date);
        img_houtui = itemView.findViewById(R.id.img_houtui);
    }

    @Override
    public void bindHolder(int position, List<AccountBean> listData) {
        img_houtui.setVisibility(View.INVISIBLE);
        tv_date.setText("日期");
        // Only values above 100 are formatted; otherwise both date texts keep what they had.
        if (Integer.parseInt(jgjWorkDayRecord.getWork_date()) > 100) {
            int mTotalLenth = String.valueOf(jgjWorkDayRecord.getWork_date()).length();
            // For an eight-digit value, the year is characters 0–3, the month 4–5 and the day the
            // last two.
            String timeY = String.valueOf(jgjWorkDayRecord.getWork_date()).substring(0, 4);
            final String timeM = String.valueOf(jgjWorkDayRecord.getWork_date()).substring(4, 6);
            String timeD = String.valueOf(jgjWorkDayRecord.getWork_date()).substring(mTotalLenth - 2, mTotalLenth);
            // The dash-separated form is the one passed to IsToadyOrYesterday.
            final String date = timeY + "-" + timeM + "-" + timeD;
            String striDate = timeY + "年" + timeM + "月" + timeD + "日";
            // The suffix is appended only when the check returns non-empty text.
            if (!TextUtils.isEmpty(DataUtils.IsToadyOrYesterday(date))) {
                tv_date_solar.setText(striDate + DataUtils.IsToadyOrYesterday(date));
            } else {
                tv_date_solar.setText(striDate);
            }
            // The lunar text is built from the same year, month and day parsed as integers.
            tv_date_lunar.setText(DateUtil.getAccountLunarDate(Integer.parseInt(timeY), Integer.parseInt(timeM), Integer.parseInt(timeD)));
            tv_date_solar.setTextColor(ContextCompat.getColor(context, com.talbenor.library_base.R.color.color_999999));
            tv_date_lunar.setTextColor(ContextCompat.getColor(context, com.talbenor.library_base.R.color.color_999999));
        }
    }

    /**
     * Returns the current date as yyyy-MM-dd, using the device's default time zone.
     */
    public String getTodayDate() {
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
        return sf.format(new Date());
    }

}
