/*
 * Shows a popup for picking cities through a StickSelectCityView. It uses the same build order and
 * confirm and cancel handling as the plain city popup, but sets no title and hands an extra
 * minCount and maxCount pair to the picker. The constructor must store the listener before
 * initView passes it to the picker. Confirm, shown only in multi-select mode, reports the picker's
 * list, and every click then closes the popup.
 */
package com.dortario.work.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.dortario.common.CityInfoMode;
import com.dortario.dialog.PopupWindowExpand;
import com.dortario.listener.GetSelectPositionListener;
import com.dortario.work.weight.StickSelectCityView;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.jianpan.R;

import java.util.List;

/**
 * @Description 选择城市弹窗
 */
public class DialogSelectStickCity extends PopupWindowExpand implements View.OnClickListener {
    private View popView;
    private GetSelectPositionListener listener;
    /**
     * Holds the selection; getSelectList and both setDefaultCodes overloads delegate to it.
     */
    private StickSelectCityView viewCity;


    public DialogSelectStickCity(Activity activity, boolean isMultipar, int multiparMaxSelectedCount, boolean isPopule,
                                 boolean isCheckMiddleTier, int minCount, int maxCount, GetSelectPositionListener listener) {
        super(activity);
        this.listener = listener;
        setPopView();
        // minCount and maxCount go only to the picker's init; this class does not check them.
        initView( isMultipar,  multiparMaxSelectedCount,  isPopule, isCheckMiddleTier, minCount, maxCount);
    }

    private void setPopView() {
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        popView = inflater.inflate(R.layout.dialog_select_stick_city, null);
        setContentView(popView);
        setPopParameter();
    }

    private void initView(boolean isMultipar, int multiparMaxSelectedCount, boolean isPopule, boolean isCheckMiddleTier, int minCount, int maxCount) {
        viewCity = popView.findViewById(R.id.view_select_city);
        View btnConfirm = popView.findViewById(com.torlanex.workerimpl.R.id.btn_confirm);
        // Multi-select alone shows confirm and wires its click; single-select hides it.
        if (isMultipar) {
            btnConfirm.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(btnConfirm, View.VISIBLE);
            btnConfirm.setOnClickListener(this);
        } else {
            btnConfirm.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(btnConfirm, View.GONE);
        }
        popView.findViewById(com.jz.common.R.id.btn_cancel).setOnClickListener(this);
        // The title view is left as inflated, unlike the other city popup.
        viewCity.init(isMultipar, isMultipar, true, multiparMaxSelectedCount, isPopule, isCheckMiddleTier, minCount, maxCount, listener);

    }


    @Override
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        // Cancel and confirm both dismiss; only confirm reports, and a null listener skips the
        // report.
        if (view.getId() == com.torlanex.workerimpl.R.id.btn_confirm){
            if (listener != null){
                listener.getSelectObject(getSelectList());
            }
        }
        dismiss();
    }

    private List<CityInfoMode> getSelectList(){
        // Unlike the other city popup, this reads getSelectList, not a multi-select list.
        return viewCity.getSelectList();
    }

    /**
     *
     * @param code 已选择的编号集合
     */
    public void setDefaultCodes(String code) {
        // The String form adds a true flag that the array form does not pass.
        viewCity.setDefaultValue(code,true);
    }

    /**
     *
     * @param code 已选择的编号集合
     */
    public void setDefaultCodes(String[] code) {
        viewCity.setDefaultValue(code);
    }

}
