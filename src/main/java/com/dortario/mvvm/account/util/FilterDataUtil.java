/*
 * Builds a new filter selection from a tapped account row while keeping parts of the previous
 * selection: its start and end times, and whichever of the unit or project slot the row does not
 * fill. The first argument picks which slot the row fills.
 */
package com.dortario.mvvm.account.util;

import android.text.TextUtils;

import com.dortario.functionmodule.widget.personfiltrate.secondlevel.FiltrateCommonOptionView;
import com.dortario.mvvm.account.bean.AccountBean;
import com.dortario.mvvm.account.widget.CommonFilterView;

/**
 * 筛选条件数据处理
 */
public class FilterDataUtil {
    /**
     * 将公共二级页面的筛选条件转为 实付款等共有的筛选条件
     *
     * @param unitOrProType 1：公司按单位筛选  2：项目按项目筛选
     * @param accountBean   选中的账款数据
     * @param data          已选数据
     * @return 新的筛选条件，保留已选的时间范围
     */
    public static CommonFilterView.SelectedData getSelectedData(int unitOrProType, AccountBean accountBean, CommonFilterView.SelectedData data) {
        CommonFilterView.SelectedData selectedData = new CommonFilterView.SelectedData();
        // Start and end are copied separately, each only when its raw value is non-empty, and its
        // display text goes with it; a range with only an end date keeps just the end.
        if (data != null && !TextUtils.isEmpty(data.getStartTime())) {
            selectedData.setStartTime(data.getStartTime());
            selectedData.setStartTimeShow(data.getStartTimeShow());
        }
        if (data != null && !TextUtils.isEmpty(data.getEndTime())) {
            selectedData.setEndTime(data.getEndTime());
            selectedData.setEndTimeShow(data.getEndTimeShow());
        }

        // Any value other than 1 takes the project branch below, e.g. 2 or 0; accountBean is read
        // on both paths, so it must not be null.
        if (unitOrProType == 1) {
            //公司->按单位 ->项目或者单位
            FiltrateCommonOptionView.CommonOptionBean optionBean = new FiltrateCommonOptionView.CommonOptionBean();
            // The row id and name fill all three id and name slots, so the bean reads the same
            // whichever slot the filter view looks at.
            optionBean.setPro_id(accountBean.getId());
            optionBean.setGroup_id(accountBean.getId());
            optionBean.setCooper_id(accountBean.getId());
            optionBean.setPro_name(accountBean.getName());
            optionBean.setGroup_name(accountBean.getName());
            optionBean.setCooper_name(accountBean.getName());
            selectedData.setUnitData(optionBean);
            if (data != null && data.getProjectData() != null)
                selectedData.setProjectData(data.getProjectData());

            return selectedData;
        }
        //项目按项目 ->部门
        FiltrateCommonOptionView.CommonOptionBean optionBean = new FiltrateCommonOptionView.CommonOptionBean();
        // Here the row's group id, not its id, becomes the project id, and the cooper slot stays
        // unset.
        optionBean.setPro_id(accountBean.getGroupId());
        optionBean.setGroup_id(accountBean.getGroupId());
        optionBean.setPro_name(accountBean.getName());
        optionBean.setGroup_name(accountBean.getName());
        selectedData.setProjectData(optionBean);
        if (data != null && data.getUnitData() != null)
            selectedData.setUnitData(data.getUnitData());

        return selectedData;
    }
}
