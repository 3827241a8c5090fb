/*
 * Renders one user's day as a timeline of WorkTimeList entries, with one row per sign slot.
 * convert sets divider lines by position and the on/off-duty label from sign_type. It builds the
 * status text and colour from type, adding an optional HH:mm sign time in full-width parentheses.
 * It also shows a proxy-sign badge and draws a right arrow when isClickDetail allows a detail
 * view. isClickDetail is public, so a click handler can apply the same rule the arrow uses.
 */
package com.jz.sign.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.scaffold.textview.DrawableTextView;
import com.torlanex.signimpl.R;
import com.jz.sign.bean.SignUserDetailDayBean;
import com.jz.sign.utils.TimeUtils;

import java.util.List;

public class CompanyTeamUserDayAdapter extends BaseQuickAdapter<SignUserDetailDayBean.WorkTimeList, BaseViewHolder> {
    /**
     * Loaded once and shared by every row. It is drawn only on rows that can open their detail.
     */
    private Drawable drawableArrow;

    public CompanyTeamUserDayAdapter(Context context, List<SignUserDetailDayBean.WorkTimeList> list) {
        super(R.layout.sign_in_item_statistics_company_team_user_day, list);

        drawableArrow = ContextCompat.getDrawable(context, R.drawable.common_ic_arrow_right);
        if (drawableArrow != null) {
            // Bounds are required because setCompoundDrawables, unlike the intrinsic-bounds
            // variant, draws nothing without them.
            drawableArrow.setBounds(0, 0, drawableArrow.getIntrinsicWidth(), drawableArrow.getIntrinsicHeight());
        }
    }

    @Override
    protected void convert(BaseViewHolder holder, SignUserDetailDayBean.WorkTimeList item) {
        // The flag is true for every row except the last; the top-line flag below is true for
        // every row except the first.
        holder.setGone(R.id.view_line, getItemCount() - 1 != holder.getLayoutPosition());
        holder.setGone(R.id.view_top_line, holder.getLayoutPosition() != 0);
        holder.setGone(R.id.view_bottom_line, getItemCount() - 1 != holder.getLayoutPosition());
        TextView tvWorkTime = holder.getView(R.id.tv_work_time_1);
        TextView tvTime = holder.getView(R.id.tv_time_title);
        TextView tvWork = holder.getView(R.id.tv_work_1);
        DrawableTextView tvCard = holder.getView(R.id.tv_supplementary_card);
        // The badge, colour and time text are reset first because holders are reused and later
        // branches only set them in some cases.
        tvCard.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(tvCard, View.GONE);
        tvTime.setText(item.getTime());
        tvWorkTime.setTextColor(ContextCompat.getColor(mContext, R.color.scaffold_color_999999));
        tvWorkTime.setText("--:--");
        String workTime = "";
        try {
            // sign_time is in seconds and is multiplied by 1000 for milliseconds. A null or
            // non-numeric value throws inside the try, which leaves workTime empty, as a value of
            // 0 or below does.
            long longSignTime = Long.parseLong(item.getSign_time());
            if (longSignTime > 0) {
                workTime = TimeUtils.INSTANCE.getMsgListTime(longSignTime * 1000, "HH:mm");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (!TextUtils.isEmpty(workTime)) {
            // For example, "08:30" becomes "（08:30）", ready to append after the status label.
            workTime = "（" + workTime + "）";
        } else {
            workTime = "";
        }

        // Any sign_type other than "1" or "2" clears the label.
        if (TextUtils.equals(item.getSign_type(), "1")) {
            tvWork.setText("上班");
        } else if (TextUtils.equals(item.getSign_type(), "2")) {
            tvWork.setText("下班");
        } else {
            tvWork.setText("");
        }
        // A "normal" row with no parsed time keeps "--:--". Late and leave-early rows show their
        // label even without a time. not_clocked ignores the time, and unknown types keep the grey
        // "--:--".
        if (TextUtils.equals(item.getType(), "normal") && !TextUtils.isEmpty(workTime)) {
            tvWorkTime.setText("正常打卡" + workTime);
        } else if (TextUtils.equals(item.getType(), "late")) {
            tvWorkTime.setText("迟到打卡" + workTime);
            tvWorkTime.setTextColor(ContextCompat.getColor(mContext, R.color.scaffold_primary));
        } else if (TextUtils.equals(item.getType(), "leave_early")) {
            tvWorkTime.setText("早退打卡" + workTime);
            tvWorkTime.setTextColor(ContextCompat.getColor(mContext, R.color.scaffold_primary));
        } else if (TextUtils.equals(item.getType(), "not_clocked")) {
            tvWorkTime.setText("缺卡");
            tvWorkTime.setTextColor(ContextCompat.getColor(mContext, R.color.scaffold_primary));
        } else if (TextUtils.equals(item.getType(), "replenish_sign")) {
            tvWorkTime.setText("补签" + workTime);
        }

        // Only the value 1 shows the proxy-sign badge; otherwise it stays hidden from the reset
        // above.
        if (item.getIs_agent_sign() == 1) {
            tvCard.setText("代签到");
            tvCard.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(tvCard, View.VISIBLE);
        }

        // Passing null removes an arrow left over from a recycled row.
        tvWork.setCompoundDrawables(null, null, isClickDetail(holder.getLayoutPosition()) ? drawableArrow : null, null);
    }

    /**
     * 是否可以点击查看明细
     */
    public boolean isClickDetail(int position) {
        SignUserDetailDayBean.WorkTimeList item = getItem(position);
        if (item == null) return false;
        // A sign_id of 0 or below means there is no sign record to open. Missed, make-up and
        // default_error rows are also excluded.
        if (item.getSign_id() <= 0) return false;
        if (TextUtils.equals(item.getType(), "not_clocked")) return false;
        if (TextUtils.equals(item.getType(), "replenish_sign")) return false;
        if (TextUtils.equals(item.getType(), "default_error")) return false;
        return true;
    }
}
