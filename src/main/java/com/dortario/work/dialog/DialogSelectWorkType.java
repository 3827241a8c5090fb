/*
 * Shows a popup for picking work types through FindWorkSelectWorkTypeView, in single- or
 * multi-select mode. The multi-select limit defaults to 5 and only the five-argument constructor
 * replaces it. It must be set before initView, which prints it in the title and gives it to the
 * picker before init. Confirm, present only in multi-select mode, passes the picker's selected
 * list to the listener, and every click closes the popup.
 */
package com.dortario.work.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.dortario.db.datacenter.entity.WorkTypeListBean;
import com.dortario.dialog.PopupWindowExpand;
import com.dortario.listener.GetSelectPositionListener;
import com.dortario.work.weight.FindWorkSelectWorkTypeView;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.jianpan.R;

import java.util.List;

/**
 * @Description 选择工种弹窗
 */
public class DialogSelectWorkType extends PopupWindowExpand implements View.OnClickListener {

    private View popView;
    /**
     * The default of 5 stays for the four-argument constructor. A limit of 3 from the other
     * constructor gives a multi-select title ending in 最多3个.
     */
    private int multiparMaxSelectedCount = 5;
    private GetSelectPositionListener listener;
    private FindWorkSelectWorkTypeView viewSelectWorkType;



    public DialogSelectWorkType(Activity activity, boolean isMultipar, int type, int multiparMaxSelectedCount,
                                GetSelectPositionListener listener) {
        super(activity);

        this.listener = listener;
        // Assigned before initView, which reads the field for both the title and the picker's
        // limit.
        this.multiparMaxSelectedCount = multiparMaxSelectedCount;
        setPopView();
        initView(isMultipar, type);
    }

    public DialogSelectWorkType(Activity activity, boolean isMultipar,  int type, GetSelectPositionListener listener) {
        super(activity);
        this.listener = listener;
        setPopView();
        initView(isMultipar, type);
    }


    /**
     * A listener told the picked work type; it is handed to the dialog as its select listener.
     */
    public interface SelectWorkTypeListener extends GetSelectPositionListener<Object> {
        void onSelectWorkTypeClick(Object beanCurrentCode);

        /**
         * Forwards getSelectObject to onSelectWorkTypeClick, so implementers write only that
         * method. On confirm the argument is a List of WorkTypeListBean.
         */
        @Override
        default void getSelectObject(Object beanCurrentCode) {
            onSelectWorkTypeClick(beanCurrentCode);
        }
    }

    private void setPopView() {
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        popView = inflater.inflate(R.layout.dialog_select_work_type, null);
        setContentView(popView);
        setPopParameter();
    }

    /**
     * Sets up confirm and the title first, then looks up the picker and gives it the limit before
     * calling init.
     */
    private void initView(boolean isMultipar,  int type) {
        View btnConfirm = popView.findViewById(com.torlanex.workerimpl.R.id.btn_confirm);
        if (isMultipar) {
            btnConfirm.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(btnConfirm, View.VISIBLE);
            btnConfirm.setOnClickListener(this);
        } else {
            btnConfirm.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(btnConfirm, View.GONE);
        }
        TextView txtTitle = (TextView) popView.findViewById(R.id.txt_pro_title);
        String titles = "选择工种";
        // Single-select keeps the plain title; multi-select appends the current limit.
        if (isMultipar) {
            titles = "选择工种(最多" + this.multiparMaxSelectedCount + "个)";
        }
        txtTitle.setText(titles);
        popView.findViewById(com.jz.common.R.id.btn_cancel).setOnClickListener(this);

        viewSelectWorkType = popView.findViewById(R.id.view_select_work_type);
        viewSelectWorkType.setMultipartMaxSelectedCount(this.multiparMaxSelectedCount);
        viewSelectWorkType.init(isMultipar, isMultipar, type, false, listener);
        // Shown, the picker loads the work types it has not stored yet.
        viewSelectWorkType.setVisibility(View.VISIBLE);
    }

    private List<WorkTypeListBean> getSelectList(){
        return viewSelectWorkType.getSelectList();
    }

    @Override
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        // Only confirm reports the picker's list, and a null listener skips it; cancel only
        // dismisses.
        if (view.getId() == com.torlanex.workerimpl.R.id.btn_confirm){
            if (listener != null){
                listener.getSelectObject(getSelectList());
            }
        }
        dismiss();
    }

    /**
     *
     * @param code 已选择的编号集合
     * @param defaultMultipartMaxSelectedCount 之前选择多选的最大数量
     */
    public void setDefaultCodes(String code, int defaultMultipartMaxSelectedCount) {
        // The String form passes two true flags after the count; the array form passes names
        // alongside the codes instead.
        viewSelectWorkType.setDefaultValue(code, defaultMultipartMaxSelectedCount,true, true);
    }

    /**
     *
     * @param code 已选择的编号集合
     */
    public void setDefaultCodes(String[] code, String[]name, int defaultMultipartMaxSelectedCount) {
        viewSelectWorkType.setDefaultValue(code,name,defaultMultipartMaxSelectedCount);
    }
}
