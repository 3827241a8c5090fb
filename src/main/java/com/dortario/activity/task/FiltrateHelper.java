/*
 * Runs a right-side drawer filter panel for choosing one task, project or team group. The
 * constructor locks the drawer closed; showFiltrateProject builds the option view once, swaps it
 * into the top container, fills it with the options and the current selection, then opens the
 * drawer. Confirming in the panel updates selectProject, clearing it when the same group is picked
 * again. It then closes the drawer and tells the SelectListener. setDetailBeanSelect can seed the
 * selection from a TaskBean before the panel is shown.
 */
package com.dortario.activity.task;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.drawerlayout.widget.DrawerLayout;

import com.dortario.common.TaskBean;
import com.dortario.functionmodule.widget.personfiltrate.secondlevel.FiltrateCommonOptionBaseView;
import com.dortario.functionmodule.widget.personfiltrate.secondlevel.FiltrateCommonOptionView;
import com.dortario.mvvm.payment_request.weight.FiltrateProjectOptionMoreView;

import java.util.ArrayList;
import java.util.List;

public class FiltrateHelper {

    private DrawerLayout drawerLayout;

    private FrameLayout flContainerTop;

    /**
     * The view now placed in flContainerTop, compared against the panel so it is only attached
     * once.
     */
    protected View viewShow;

    /**
     * 筛选任务、项目、体验班组
     */
    private FiltrateProjectOptionMoreView filtrateProjectOptionMoreView = null;

    private Context context;
    /**
     * Null means nothing is selected; only the first item is read when comparing against a new
     * choice.
     */
    private List<FiltrateCommonOptionView.CommonOptionBean> selectProject = null;// 筛选任务、项目、体验班组

    public FiltrateHelper(Context context, DrawerLayout drawerLayout, FrameLayout flContainerTop) {
        this.context = context;
        this.drawerLayout = drawerLayout;
        this.flContainerTop = flContainerTop;
        // Locked closed, the drawer cannot be swiped open by the user and opens only through
        // openDrawer below.
        this.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }

    public List<FiltrateCommonOptionView.CommonOptionBean> getSelectProject() {
        return selectProject;
    }

    public void setSelectProject(List<FiltrateCommonOptionView.CommonOptionBean> selectProject) {
        this.selectProject = selectProject;
    }

    /**
     * 筛选任务、项目、体验班组
     *
     * @param datas
     */
    public final void showFiltrateProject(List<FiltrateCommonOptionView.CommonOptionBean> datas) {
        // Built and wired to its listener on the first call only, then reused with fresh data on
        // later calls.
        if (filtrateProjectOptionMoreView == null) {
            filtrateProjectOptionMoreView = new FiltrateProjectOptionMoreView(context);
            filtrateProjectOptionMoreView.setDataListener(new FiltrateCommonOptionBaseView.CommonOptionListener() {
                @Override
                public void onClickBack() {
                    drawerLayout.closeDrawers();
                }

                @Override
                public void onClickSure(List<FiltrateCommonOptionView.CommonOptionBean> datas) {
                    FiltrateCommonOptionView.CommonOptionBean man = datas.get(0);
                    FiltrateCommonOptionView.CommonOptionBean oldMan = getSafeListItem(selectProject);

                    if (oldMan != null) {
                        // Groups match by id, so choosing the already selected group a second time
                        // clears it. If "12" is selected, confirming "12" gives null, while
                        // confirming "15" stores the new list.
                        if (TextUtils.equals(oldMan.getGroup_id(), man.getGroup_id())) {
                            selectProject = null;//再次选中时，则取消
                        } else {
                            selectProject = datas;
                        }
                    } else {
                        selectProject = datas;
                    }

                    drawerLayout.closeDrawers();
                    // Runs after selectProject is updated, so the listener reads the new value.
                    if(selectListener!=null) selectListener.changeSelectStatusProject();
                }
            });
        }


        // The old view is removed first so the container shows only this panel. The add is skipped
        // when the panel is already attached, because adding a view that has a parent throws.
        if (filtrateProjectOptionMoreView != viewShow) {
            flContainerTop.removeView(viewShow);
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            flContainerTop.addView(filtrateProjectOptionMoreView, params);
        }
        // The current selection is passed in so the panel can mark the chosen option.
        filtrateProjectOptionMoreView.setData(datas, selectProject);
        viewShow = filtrateProjectOptionMoreView;


        if (!drawerLayout.isDrawerOpen(Gravity.RIGHT)) {
            drawerLayout.openDrawer(Gravity.RIGHT);
        }
    }

    /**
     * Returns the first element, or null for a null or empty list.
     */
    public static FiltrateCommonOptionView.CommonOptionBean getSafeListItem(List<FiltrateCommonOptionView.CommonOptionBean> mans) {
        if (mans != null && !mans.isEmpty()) {
            return mans.get(0);
        }
        return null;
    }

    private SelectListener selectListener;

    public void setSelectListener(SelectListener selectListener) {
        this.selectListener = selectListener;
    }

    public interface SelectListener{
        void changeSelectStatusProject();
    }


    /**
     * 设置初始化选中状态
     *
     * @param item
     */
    public void setDetailBeanSelect(TaskBean item) {
        // A blank or "0" group id leaves the current selection unchanged.
        if (!TextUtils.isEmpty(item.getTeamGroupId()) && !TextUtils.equals(item.getTeamGroupId(), "0")) {
            FiltrateCommonOptionView.CommonOptionBean bean = new FiltrateCommonOptionView.CommonOptionBean();
            bean.setGroup_id(item.getTeamGroupId());
            bean.setPro_id(item.getTeamProId());
            bean.setGroup_name(item.getGroupName());
            bean.setPro_name(item.getGroupName());
            bean.setClass_type(item.getTeamClassType());
            List<FiltrateCommonOptionView.CommonOptionBean> commonOptionBeans = new ArrayList<>();
            commonOptionBeans.add(bean);
            selectProject = commonOptionBeans;
        }
    }

}
