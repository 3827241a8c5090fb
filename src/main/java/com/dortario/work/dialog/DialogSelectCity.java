/*
 * Shows a popup for picking cities, backed by a FindWorkSelectCityView that holds the selection.
 * The constructor stores the listener, inflates and installs the content view, then configures the
 * picker. That order matters because initView needs popView and passes the listener on to the
 * picker. In multi-select mode the confirm button hands the picker's selected list to the
 * listener, and cancel and confirm both close the popup. The setDefaultCodes overloads preselect
 * entries after construction.
 */
package com.dortario.work.dialog;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.dortario.common.CityInfoMode;
import com.dortario.dialog.PopupWindowExpand;
import com.dortario.listener.GetSelectPositionListener;
import com.dortario.work.weight.FindWorkSelectCityView;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.jianpan.R;

import java.util.List;

/**
 * @Description 选择城市弹窗
 */
public class DialogSelectCity extends PopupWindowExpand implements View.OnClickListener {
    /**
     * Inflated content view; every lookup in initView goes through it, so setPopView must run
     * first.
     */
    private View popView;
    private GetSelectPositionListener listener;
    /**
     * Holds the selection; getSelectList and both setDefaultCodes overloads delegate to it.
     */
    private FindWorkSelectCityView viewCity;


    public DialogSelectCity(Activity activity, boolean isMultipar, int multiparMaxSelectedCount, boolean isPopule,
                            boolean isCheckMiddleTier, boolean isCheckLastTier, String title, GetSelectPositionListener listener) {
        super(activity);
        this.listener = listener;
        setPopView();
        initView( isMultipar,  multiparMaxSelectedCount,  isPopule, isCheckMiddleTier, isCheckLastTier, title);
    }

    /**
     * A listener told the picked city; it is handed to the dialog as its select listener.
     */
    public interface SelectCityListener extends GetSelectPositionListener<Object> {
        void onItemClickListener(Object currentBean);

        /**
         * Routes getSelectObject to onItemClickListener, so an implementer writes only that
         * method. On confirm the argument is a List of CityInfoMode.
         */
        @Override
        default void getSelectObject(Object currentBean) {
            onItemClickListener(currentBean);
        }
    }

    private void setPopView() {
        // activity is not declared here; it comes from PopupWindowExpand.
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        popView = inflater.inflate(R.layout.dialog_select_city, null);
        setContentView(popView);
        setPopParameter();
    }

    private void initView(boolean isMultipar, int multiparMaxSelectedCount, boolean isPopule,
                          boolean isCheckMiddleTier, boolean isCheckLastTier, String title) {
        viewCity = popView.findViewById(R.id.view_select_city);
        View btnConfirm = popView.findViewById(com.torlanex.workerimpl.R.id.btn_confirm);
        // Only multi-select shows confirm and registers its click. In single-select this popup
        // never calls the listener itself, though the listener still goes to viewCity.init.
        if (isMultipar) {
            btnConfirm.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(btnConfirm, View.VISIBLE);
            btnConfirm.setOnClickListener(this);
        } else {
            btnConfirm.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(btnConfirm, View.GONE);
        }
        TextView txtTitle = (TextView) popView.findViewById(R.id.txt_pro_title);
        String titles = title;
        // A null or empty title picks a default, and the multi-select default names a limit of 5.
        if (TextUtils.isEmpty(title)) {
            if (isMultipar) {
                titles = "选择城市(最多5个)";
            } else {
                titles = "选择城市";
            }
        }
        txtTitle.setText(titles);
        popView.findViewById(com.jz.common.R.id.btn_cancel).setOnClickListener(this);
        viewCity.init(isMultipar, isMultipar, true, multiparMaxSelectedCount, isPopule, isCheckMiddleTier, isCheckLastTier, listener);
    }

    public void styleAccountActivation() {
        viewCity.styleAccountActivation();
    }

    @Override
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        // Only confirm reports, and a null listener skips the report; cancel falls through to
        // dismiss with no callback.
        if (view.getId() == com.torlanex.workerimpl.R.id.btn_confirm){
            if (listener != null){
                listener.getSelectObject(getSelectList());
            }
        }
        dismiss();
    }

    /**
     * Takes the picker's multi-select list as a List of CityInfoMode.
     */
    private List<CityInfoMode> getSelectList(){
        return viewCity.getMultipartSelectList();
    }

    /**
     *
     * @param code 已选择的编号集合
     * @param defaultMaxSelectedCount 之前选择多选的最大数量
     */
    public void setDefaultCodes(String code, int defaultMaxSelectedCount) {
        // The String form passes an extra true flag that the array form does not.
        viewCity.setDefaultValue(code,true, defaultMaxSelectedCount);
    }

    /**
     *
     * @param code 已选择的编号集合
     * @param defaultMaxSelectedCount 之前选择多选的最大数量
     */
    public void setDefaultCodes(String[] code, int defaultMaxSelectedCount) {
        viewCity.setDefaultValue(code, defaultMaxSelectedCount);
    }

}
