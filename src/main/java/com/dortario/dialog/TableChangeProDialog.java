/*
 * Shows a bottom popup that lists the labor groups fetched for a project id, lets the user pick
 * one, and reports the choice through OnChangeProListener. The constructor inflates the layout,
 * wires the list adapter and then requests the groups. When they arrive, setPro sorts them, puts a
 * preselected "all" entry first and hands the list to the adapter. Tapping a row marks only that
 * row selected, notifies the listener and dismisses, while show() and onDismiss() lower and
 * restore the activity's background alpha as a pair.
 */
package com.dortario.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dortario.account.ui.activity.MergeTableActivity;
import com.dortario.adapter.FlowAccountSearchAdapter;
import com.dortario.common.LaborGroupInfo;
import com.dortario.mvp.base.BaseContextObserver;
import com.dortario.mvp.model.DataManager;
import com.dortario.util.BackGroundUtil;
import com.dortario.util.DateUtil;
import com.dortario.util.DensityUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.jz.common.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class TableChangeProDialog extends PopupWindow implements View.OnClickListener,
        PopupWindow.OnDismissListener, FlowAccountSearchAdapter.OnItemClickListener {

    private Activity context;
    private View popView;
    private ListView list_pro;
    /**
     * Rows backing the adapter, with the "all" entry at index 0 once loaded; it stays null until
     * the group request delivers, so taps before then are ignored.
     */
    private List<LaborGroupInfo> proLists;
    private FlowAccountSearchAdapter<LaborGroupInfo> adapter;
    private String pro_id;
    private OnChangeProListener onChangeProListener;

    /**
     * The call order matters: popView must exist before initView looks up its children, and the
     * adapter must exist before initProList's result reaches setPro.
     */
    public TableChangeProDialog(Activity context, String pro_id, OnChangeProListener onChangeProListener) {
        super(context);
        this.context = context;
        this.pro_id = pro_id;
        this.onChangeProListener = onChangeProListener;
        setPopView();
        initView();
        initProList();
    }

    @Override
    public void onClick(View v) {
        // Each click is passed to VdsAgent first; of the views, only the cancel button is handled
        // here.
        VdsAgent.onClick(this, v);
        if (v.getId() == R.id.btn_cancel) {
            dismiss();
        }
    }

    @Override
    public void onDismiss() {
        // Undoes the 0.5 alpha set in show(), whether the popup closed through cancel, an item tap
        // or an outside touch.
        BackGroundUtil.backgroundAlpha(context, 1);
    }

    private void setPopView() {
        popView = ((LayoutInflater) (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)))
                .inflate(com.torlanex.jgj.jianpan.R.layout.layout_table_cr_dialog, null);
        setContentView(popView);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        //设置popwind动画弹出效果
        setAnimationStyle(com.torlanex.workerimpl.R.style.ActionSheetDialogAnimation);
        setBackgroundDrawable(new ColorDrawable(0xb0000000));
        setOnDismissListener(this);
        setOutsideTouchable(true);
    }

    private void initView() {
        Button btn_cancel = popView.findViewById(R.id.btn_cancel);
        list_pro = popView.findViewById(com.torlanex.jgj.jianpan.R.id.list_pro);

        btn_cancel.setOnClickListener(this);
        adapter = new FlowAccountSearchAdapter<>(context);
        adapter.setSingleSelect(true);
        adapter.setTextRead(true);
        adapter.setOnItemClickListener(this);
        list_pro.setAdapter(adapter);

        setLayoutHeight();
    }

    private void setLayoutHeight() {
        // The cast assumes the list sits inside a ConstraintLayout; the height is fixed at 360 dp
        // however many groups there are, so longer lists scroll within it.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) list_pro.getLayoutParams();
        layoutParams.height = DensityUtils.dp2px(context, 360);
        list_pro.setLayoutParams(layoutParams);
    }

    private void initProList() {
        // The context must be a MergeTableActivity, because the observer is built with it cast to
        // that type.
        DataManager.getDataManager().getGroupInfo(pro_id, "1")
                .subscribeWith(new BaseContextObserver<List<LaborGroupInfo>, MergeTableActivity>
                        ((MergeTableActivity) context, "") {
                    @Override
                    public void onNext(List<LaborGroupInfo> worker_group) {
                        if (onChangeProListener != null) {
                            // The count is taken before the "all" entry is added, so three groups
                            // report 3 while the list shows 4 rows.
                            onChangeProListener.groupSize(worker_group.size());
                        }
                        setPro(worker_group);
                    }
                });
    }

    private void setPro(List<LaborGroupInfo> worker_group) {
        if (worker_group != null && !worker_group.isEmpty()) {
            // Sorts newest first by create_time. Entries with an empty time sort after those with
            // a time and compare as equal among themselves.
            Collections.sort(worker_group, new Comparator<LaborGroupInfo>() {
                @Override
                public int compare(LaborGroupInfo o1, LaborGroupInfo o2) {
                    String time1 = o1.getCreate_time();
                    String time2 = o2.getCreate_time();
                    if (!TextUtils.isEmpty(time1) && !TextUtils.isEmpty(time2)) {
                        Long aLong = DateUtil.convertStringToLong(time1);
                        Long bLong = DateUtil.convertStringToLong(time2);
                        return bLong.compareTo(aLong);
                    }
                    return TextUtils.isEmpty(time1) == TextUtils.isEmpty(time2) ? 0 : (TextUtils.isEmpty(time1) ? 1 : -1);
                }
            });
            // The "all" entry is inserted at index 0 and preselected, so it is the default passed
            // to defaultSelected; for groups created at T1 earlier than T2 the rows become all,
            // T2, T1. Because add(0, ...) changes the received list, that list must be modifiable.
            LaborGroupInfo allGroup = LaborGroupInfo.allGroup();
            allGroup.setSelect(true);
            worker_group.add(0, allGroup);
            if (onChangeProListener != null) {
                onChangeProListener.defaultSelected(worker_group.get(0));
            }
            proLists = worker_group;
        } else {
            // With no groups, the list holds only the preselected "all" entry, so the dialog still
            // shows one row and reports a default.
            proLists = new ArrayList<>(1);
            LaborGroupInfo allGroup = LaborGroupInfo.allGroup();
            allGroup.setSelect(true);
            proLists.add(allGroup);
            if (onChangeProListener != null) {
                onChangeProListener.defaultSelected(allGroup);
            }
        }
        adapter.setData(proLists);
    }

    public void show() {
        View rootView = context.getWindow().getDecorView();
        // Anchoring to the decor view with bottom gravity places the full-width popup along the
        // bottom edge of the screen.
        showAtLocation(rootView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        VdsAgent.showAtLocation((PopupWindow) this, rootView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        BackGroundUtil.backgroundAlpha(context, 0.5f);
    }

    /**
     * selected fires on each row tap, defaultSelected once after loading with the "all" entry, and
     * groupSize with the size of the delivered list.
     */
    public interface OnChangeProListener {
        void selected(LaborGroupInfo item);

        void defaultSelected(LaborGroupInfo item);

        void groupSize(int size);
    }

    @Override
    public void OnItemClick(int position) {
        // Position indexes proLists directly, so 0 is the "all" entry, and clearing every other
        // flag keeps exactly one row selected. When no data has loaded, the tap is ignored and the
        // popup stays open.
        if (proLists != null && !proLists.isEmpty()) {
            for (int i = 0; i < proLists.size(); i++) {
                if (i == position) {
                    proLists.get(i).setSelect(true);
                } else {
                    proLists.get(i).setSelect(false);
                }
            }
            if (onChangeProListener != null) {
                onChangeProListener.selected(proLists.get(position));
            }
            dismiss();
        }
    }
}
