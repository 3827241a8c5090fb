/*
 * Renders a list of WorkTime entries as tappable rows and highlights the one whose value matches a
 * preselected time string. getView reuses each inflated row through a ViewHolder kept in the
 * view's tag. It shows the value with ".0" removed, but compares the unmodified String.valueOf
 * form against select_time. The selection string is set only in the constructor and this class
 * never changes it. A tap therefore only reports the row's value, position and whether it was the
 * highlighted row to the listener.
 */
package com.dortario.account.ui.adapter;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dortario.account.ui.dialog.AccountSelectTimeDialog;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.jianpan.R;
import com.jz.workspace.bean.WorkTime;

import java.util.List;

/**
 * Describe:选择时间适配器
 */
public class SelectWorkTimeAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private Context mContext;
    /**
     * Matched against String.valueOf of each item's value, not the trimmed display text, so a
     * value printing as "8.0" matches "8.0" but not "8".
     */
    private String select_time;
    private List<WorkTime> workTimes;
    private AccountSelectTimeDialog.SelectTimeListener listener;

    public SelectWorkTimeAdapter(Context context, String select_time, List<WorkTime> workTimes, AccountSelectTimeDialog.SelectTimeListener listener) {
        this.mContext = context;
        this.inflater = LayoutInflater.from(context);
        this.workTimes = workTimes;
        this.listener = listener;
        this.select_time = select_time;
    }

    @Override
    public int getCount() {
        // workTimes is not null-checked here, so it must be non-null before the list view asks for
        // a count.
        return workTimes.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself rather than the WorkTime, so callers that need the item must
        // index workTimes directly.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final WorkTime workTime = workTimes.get(position);
        ViewHolder holder = null;
        if (convertView == null) {
            // Inflated with a null parent, so the XML root's layout params are not applied to the
            // row.
            convertView = inflater.inflate(R.layout.item_select_work_time, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        String workTime_data = String.valueOf(workTime.getWorkTimes());

        // Display only: a value printing as "8.0" becomes "8", while "8.5" is left unchanged.
        if (workTime_data.contains(".0")) {
            workTime_data = workTime_data.replace(".0", "");
        }
        holder.tv_work_time.setText(workTime_data);

        boolean isSelected = select_time.equals(String.valueOf(workTime.getWorkTimes()));

        // The check mark is always hidden, so selection is shown only by the text colours and the
        // background drawable.
        holder.img_gou.setVisibility(View.GONE);
        holder.tv_work_time.setTextColor(ContextCompat.getColor(mContext, isSelected ? com.torlanex.workerimpl.R.color.color_ffffff : com.torlanex.workerimpl.R.color.color_333333));
        holder.tv_work_name.setTextColor(ContextCompat.getColor(mContext, isSelected ? com.torlanex.workerimpl.R.color.color_ffffff : com.torlanex.workerimpl.R.color.color_333333));
        // View.setBackground exists only from API 16, so older devices fall back to setting the
        // background by resource id.
        if (Build.VERSION.SDK_INT >= 16) {
            holder.lin_work_type.setBackground(ContextCompat.getDrawable(mContext, isSelected ? R.drawable.draw_account_worktime_bg_selected : R.drawable.draw_account_worktime_bg_normal));
        } else {
            holder.lin_work_type.setBackgroundResource(isSelected ? R.drawable.draw_account_worktime_bg_selected : R.drawable.draw_account_worktime_bg_normal);
        }
        // A new listener is attached on every bind so that a recycled row reports this row's
        // position and value rather than those of the row it last showed.
        holder.lin_work_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Lets VdsAgent record the click before the listener is notified.
                VdsAgent.onClick(this, v);
                listener.onSelected(String.valueOf(workTime.getWorkTimes()), position, isSelected);
            }
        });
        return convertView;
    }

    /**
     * Caches the four child lookups so that findViewById runs only once per inflated row.
     */
    class ViewHolder {
        TextView tv_work_time;
        TextView tv_work_name;
        ImageView img_gou;
        LinearLayout lin_work_type;

        public ViewHolder(View view) {
            tv_work_time = view.findViewById(R.id.tv_work_time);
            tv_work_name = view.findViewById(R.id.tv_work_name);
            img_gou = view.findViewById(R.id.img_gou);
            lin_work_type = view.findViewById(R.id.lin_work_type);
        }
    }
}
