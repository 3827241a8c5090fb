/*
 * Bottom popup for choosing a work time for a day. It holds a grid of times plus a rest button and
 * a half-day button. The current choice, select_time, is highlighted when the popup opens, and the
 * grid adapter gets the same listener, so picks from the grid are reported through it too. The
 * rest and half-day buttons report their own choice, or a cancel when pressed again, and then
 * close the popup. Closing restores the activity's background alpha to 1.0.
 */
package com.dortario.account.ui.dialog;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;

import com.dortario.account.ui.adapter.SelectWorkTimeAdapter;
import com.dortario.util.BackGroundUtil;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.corporate.databinding.LayoutAccountSelectTimeAnimBinding;
import com.torlanex.workerimpl.R;
import com.jz.workspace.bean.WorkTime;

import java.util.List;

public class AccountSelectTimeDialog extends PopupWindow implements View.OnClickListener, PopupWindow.OnDismissListener {

    private Activity context;
    private boolean isWorkTime;
    private boolean isampm;
    private SelectTimeListener listener;
    private List<WorkTime> list;
    /**
     * Holds the current selection as display text, either "休息", "半个工" or a work time as a string.
     * It decides which button or grid item starts out highlighted.
     */
    private String select_time;
    private LayoutAccountSelectTimeAnimBinding viewBinding;
    private SelectWorkTimeAdapter selectWorkTimeAdapter;
    /**
     * When ampm is 1 the half-day button reads "一上午". Any other value makes it read "一下午".
     */
    private int ampm;

    public AccountSelectTimeDialog(Activity context, String title, String select_time, List<WorkTime> list, boolean isWorkTime, boolean isampm, int ampm, SelectTimeListener listener) {
        super(context);
        this.context = context;
        this.list = list;
        this.select_time = select_time;
        this.isWorkTime = isWorkTime;
        this.isampm = isampm;
        this.listener = listener;
        this.ampm=ampm;

        // setPopView has to run first, because initView uses the view binding it inflates.
        setPopView();
        initView(title);
    }

    private void setPopView() {
        viewBinding = LayoutAccountSelectTimeAnimBinding.inflate(context.getLayoutInflater());
        View root = viewBinding.getRoot();
        setContentView(root);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setAnimationStyle(R.style.ActionSheetDialogAnimation);
        // A translucent dark background is set, and the popup also closes when the user touches
        // outside it.
        setBackgroundDrawable(new ColorDrawable(0xb0000000));
        setOnDismissListener(this);
        setOutsideTouchable(true);
    }

    public interface SelectTimeListener {
        /**
         * pos is -1 for rest and -2 for half a day. isCancel is true when the button that was
         * already selected is pressed again.
         */
        void onSelected(String s, int pos, boolean isCancel);
    }

    private void initView(String title) {
        // The confirm button is hidden, because picking an option reports it right away.
        viewBinding.btnConfirm.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(viewBinding.btnConfirm, View.GONE);
        int ampmVisibility = isampm ? View.VISIBLE : View.GONE;
        viewBinding.linHourTop.setVisibility(ampmVisibility);
        VdsAgent.onSetViewVisibility(viewBinding.linHourTop, ampmVisibility);
        viewBinding.viewLine.setVisibility(ampmVisibility);
        VdsAgent.onSetViewVisibility(viewBinding.viewLine, ampmVisibility);
        viewBinding.btnHalfHour.setText(ampm==1?"一上午":"一下午");
        viewBinding.tvContext.setText(title);
        viewBinding.btnZeroHour.setOnClickListener(this);
        viewBinding.btnHalfHour.setOnClickListener(this);
        viewBinding.btnCancel.setOnClickListener(this);
        selectWorkTimeAdapter = new SelectWorkTimeAdapter(context, select_time, list, listener);
        viewBinding.gdView.setAdapter(selectWorkTimeAdapter);
        // Each button is drawn selected, with the selected background and white text, only when
        // select_time holds its own label.
        viewBinding.btnZeroHour.setBackground(ContextCompat.getDrawable(context, select_time.equals("休息") ? com.torlanex.jgj.jianpan.R.drawable.draw_account_worktime_bg_selected : com.torlanex.jgj.jianpan.R.drawable.draw_account_worktime_bg_normal));
        viewBinding.btnHalfHour.setBackground(ContextCompat.getDrawable(context,!select_time.equals("半个工")? com.torlanex.jgj.jianpan.R.drawable.draw_account_worktime_bg_normal : com.torlanex.jgj.jianpan.R.drawable.draw_account_worktime_bg_selected));
        viewBinding.btnZeroHour.setTextColor(ContextCompat.getColor(context, select_time.equals("休息") ?  R.color.color_ffffff: R.color.color_333333));
        viewBinding.btnHalfHour.setTextColor(ContextCompat.getColor(context, !select_time.equals("半个工") ? R.color.color_333333 :  R.color.color_ffffff));
        // Moves the grid to the first entry whose work time, as a string, equals select_time. If
        // nothing matches, the grid position is left as it is.
        for (int i = 0; i < list.size(); i++) {
            if (String.valueOf(list.get(i).getWorkTimes()).equals(select_time)){
                viewBinding.gdView.setSelection(i);
                break;
            }
        }
    }

    @Override
    public void onDismiss() {
        // Brings the activity back to full opacity, undoing the dimming done when the popup was
        // shown.
        BackGroundUtil.backgroundAlpha(context, 1.0f);
    }

    @Override
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        int id = view.getId();
        //半个工上午，半个工下午，休息
        if (id == com.torlanex.jgj.jianpan.R.id.btn_zero_hour) {
            // Pressing rest while rest is already selected sends "" with isCancel true, which
            // clears the choice. Otherwise it sends "休息" with isCancel false. The half-day button
            // below follows the same pattern.
            listener.onSelected(select_time.equals("休息")?"":"休息", -1,select_time.equals("休息"));
        } else if (id == com.torlanex.jgj.jianpan.R.id.btn_half_hour) {
            listener.onSelected(select_time.equals("半个工")?"":"半个工", -2,select_time.equals("半个工"));
        }
        // Any click closes the popup, including the cancel button, which reports nothing.
        dismiss();
    }
}
