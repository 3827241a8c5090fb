/*
 * Binds each day cell of a single-row week calendar and marks the day that matches the week
 * pager's selected date. The constructor passes the week item layout to the CalendarDataAapter
 * superclass. bindDifferentData then adds the top arrow and the outlined background for the cell
 * whose date is the selected one.
 */
package com.dortario.adapter;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import com.dortario.common.Cell;
import com.dortario.util.Utils;
import com.torlanex.jgj.jianpan.R;
import com.teltabex.view.WeekPager;

import java.util.ArrayList;

import org.joda.time.DateTime;

/***
 *单行数据
 */
 public class WeekCalendarDataAapter extends CalendarDataAapter {
	private WeekPager weekPager;
	private Context context;

	public WeekCalendarDataAapter(Context mContext, ArrayList<Cell> mCellList,
								  WeekPager weekPager, AdapterView.OnItemClickListener listOnItemClickListener) {
		super(mContext, mCellList, R.layout.item_week_calendar, false, listOnItemClickListener);
		this.weekPager = weekPager;
		context=mContext;
	}

	@Override void bindDifferentData(ViewHolder holder, int mPosition,View convertView, Cell cell) {
		if (weekPager!=null&&cell!=null&&cell.date!=null) {
			DateTime selectedDateTime = weekPager.getSelectedDateTime();
			// The match compares year, month and day only, so a selected time later on the same
			// day still counts as that cell.
			holder.imgYellowTopArrow.setVisibility(
					selectedDateTime.getYear()
							== cell.date.getYear()
							&& selectedDateTime.getMonthOfYear() == cell.date.getMonthOfYear()
							&& selectedDateTime.getDayOfMonth() == cell.date.getDayOfMonth()?
							View.VISIBLE:View.INVISIBLE);
			// Only the selected cell's background is set here; unselected cells are left as the
			// view already is.
			if (holder.imgYellowTopArrow.getVisibility()==View.VISIBLE){
			Utils.setBackGround(holder.layoutCellData,context.getResources().getDrawable(R.drawable.bg_fff2ea_sk_ff6600_3_radius));
			}
		}else {
			// With no pager, cell or date the arrow is GONE rather than INVISIBLE, so it takes no
			// layout space.
			holder.imgYellowTopArrow.setVisibility(View.GONE);
		}
	}

}
