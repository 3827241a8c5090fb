/*
 * Shows WorkTime entries as a grid in a bottom-sheet style PopupWindow and reports the user's
 * pick. The constructor first inflates and configures the window content, then binds the grid
 * adapter and header, so the view lookups in initView find their children. Tapping a grid item
 * marks that entry as the only selected one, passes its name, index and unit to the registered
 * WorkTimeListener, and closes the sheet. Every dismissal resets the activity's background alpha
 * to fully opaque.
 */
package com.dortario.account.ui.dialog;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dortario.account.ui.adapter.WorkTimeAdapter;
import com.dortario.util.BackGroundUtil;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.jianpan.R;
import com.jz.workspace.bean.WorkTime;

import java.util.List;

public class WheelGridViewWorkTime extends PopupWindow implements View.OnClickListener, WorkTimeAdapter.GridViewItemListener, PopupWindow.OnDismissListener{

    private Activity activity;
    private View popView;
    private List<WorkTime> list;
    private WorkTimeAdapter workTimeAdapter;
    /**
     * Passed unchanged to WorkTimeAdapter; this class never reads it itself.
     */
    private int maxSize;

    public WorkTimeListener getListener() {
        return listener;
    }

    public void setListener(WorkTimeListener listener) {
        this.listener = listener;
    }

    /**
     * Must be set before any grid item is tapped, because itemClick calls it without a null check.
     */
    private WorkTimeListener listener;
    /**
     * The list is held by reference, so the selection flags written in itemClick land on the
     * caller's WorkTime objects.
     */
    public WheelGridViewWorkTime(Activity activity, List<WorkTime> list,String title, int maxSize) {
        super(activity);
        this.activity = activity;
        this.list = list;
        this.maxSize=maxSize;
        setPopView();
        initView(title);
    }

    private void setPopView() {
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        popView = inflater.inflate(R.layout.layout_wheelview_gridview, null);
        setContentView(popView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setAnimationStyle(com.torlanex.workerimpl.R.style.ActionSheetDialogAnimation);
        // 0xB0000000 is ARGB: alpha 0xB0 (176 of 255) over black, so the window background is a
        // mostly opaque dark layer.
        setBackgroundDrawable(new ColorDrawable(0xB0000000));
        setOnDismissListener(this);
        setOutsideTouchable(true);
    }


    private void initView(String title) {
        GridView mGridView = (GridView) popView.findViewById(R.id.gv_wy);
        Button button = (Button) popView.findViewById(com.torlanex.workerimpl.R.id.btn_confirm);
        TextView textView=popView.findViewById(com.torlanex.workerimpl.R.id.tv_context);
        View viewById = popView.findViewById(com.jz.common.R.id.btn_cancel);
        // The cancel button is hidden, so the confirm button below is the only way to close the
        // sheet besides outside touch or picking an item.
        viewById.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(viewById, View.GONE);
        workTimeAdapter = new WorkTimeAdapter(activity, list, this,maxSize);
        // Any title other than this exact literal switches the adapter into account-time mode; the
        // match is case- and character-exact.
        if (!title.equals("选择单位")) {
            workTimeAdapter.setAccountTime(true);
        }
        mGridView.setAdapter(workTimeAdapter);
        button.setOnClickListener(this);
        // The confirm button is relabelled as a close button, and its click handler only
        // dismisses.
        button.setText("关闭");
        textView.setText(title);
    }

    @Override
    public void itemClick(int position,String unit) {
        // Leaves exactly one entry flagged: for position 2 in a list of 4, indices 0, 1 and 3 get
        // false and index 2 gets true.
        if (list != null && list.size() > 0) {
            int size = list.size();
            for (int i = 0; i < size; i++) {
                if (position == i) {
                    list.get(i).setOneWork(true);
                } else {
                    list.get(i).setOneWork(false);
                }
            }
            workTimeAdapter.notifyDataSetChanged();
        }
        listener.workTimeClick(list.get(position).getWorkName(),position,unit);
        dismiss();
    }


    @Override
    public void onDismiss() {
        // Restores full opacity (1f) whether the sheet closed by item pick, close button or
        // outside touch.
        BackGroundUtil.backgroundAlpha(activity, 1f);
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        dismiss();
    }

    public interface WorkTimeListener{
        void workTimeClick(String name,int position,String unit);
    }
}
