/*
 * Coordinates a right-side DrawerLayout that shows one of two paged filter panels, project type or
 * unit, inside a shared FrameLayout, and keeps the confirmed selection for each. Each panel is
 * built the first time it is shown, and that first show also asks the SelectListener for page 1
 * with isFirst true. Later pages and searches reach the listener with isFirst false. The host
 * answers by passing fetched items to loadProTypeHttpData or loadUnitHttpData, which hand them to
 * the panel along with the stored selection so matching rows are marked. Confirming in a panel
 * stores its list, closes the drawer and calls changeSelectStatusType or changeSelectStatusUnit.
 */
package com.dortario.mvvm.project.weight;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.drawerlayout.widget.DrawerLayout;

import com.dortario.functionmodule.widget.personfiltrate.secondlevel.FiltrateCommonOptionBaseView;
import com.dortario.functionmodule.widget.personfiltrate.secondlevel.FiltrateCommonOptionView;
import com.dortario.mvvm.payment_request.weight.FiltrateUnitOptionMoreLoadView;
import com.dortario.mvvm.project.bean.ProjectBean;

import java.util.ArrayList;
import java.util.List;

public class FiltrateHelper {

    private Context context;

    /**
     * Panel currently attached to flContainerTop. It is null before the first show and after
     * destroy, and the show methods compare it by identity to decide whether a swap is needed.
     */
    protected View viewShow;

    private DrawerLayout drawerLayout;
    private FrameLayout flContainerTop;

    private SelectListener selectListener;

    /**
     * Each panel is created lazily by its show method and reused afterwards, so its loaded items
     * persist across openings until destroy.
     */
    private FiltrateProTypeOptionMoreLoadView filtrateProTypeOptionMoreLoadView = null;
    private FiltrateUnitOptionMoreLoadView filtrateUnitOptionMoreLoadView = null;

    private FiltrateUnitOptionMoreLoadView.JumpListener jumpListenerUnit = null;
    private FiltrateProTypeOptionMoreLoadView.CreateProTypeListener addProTypeListener = null;

    /**
     * Last confirmed or prefilled selections, null until then. They are re-applied on every show
     * and passed along with every page of results so matching items come back marked.
     */
    private List<FiltrateCommonOptionView.CommonOptionBean> selectProType = null;
    private List<FiltrateCommonOptionView.CommonOptionBean> selectUnit = null;

    public FiltrateHelper(Context context,
                          DrawerLayout drawerLayout,
                          FrameLayout flContainerTop) {
        this.context = context;
        this.drawerLayout = drawerLayout;
        this.flContainerTop = flContainerTop;

        // Locked closed so the user cannot swipe the drawer open. It opens only through openDrawer
        // in the show methods and closes through closeDrawers on back or confirm.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }

    /**
     * Returns the first element, or null for a null or empty list; for example, [A, B] gives A.
     */
    public static FiltrateCommonOptionView.CommonOptionBean getSafeListItem(List<FiltrateCommonOptionView.CommonOptionBean> list) {
        if (null == list || list.isEmpty()) {
            return null;
        }

        return list.get(0);
    }

    public List<FiltrateCommonOptionView.CommonOptionBean> getSelectProjectType() {
        return selectProType;
    }

    public void setSelectProjectType(List<FiltrateCommonOptionView.CommonOptionBean> selectProType) {
        this.selectProType = selectProType;
    }

    public List<FiltrateCommonOptionView.CommonOptionBean> getSelectUnit() {
        return selectUnit;
    }

    public void setSelectUnit(List<FiltrateCommonOptionView.CommonOptionBean> selectUnit) {
        this.selectUnit = selectUnit;
    }

    public final void showFiltrateProTypeView() {
        // The first show builds the panel and requests page 1 with an empty search. The create
        // listener is read only here, so setAddProTypeListener must be called before the first
        // show.
        if (null == filtrateProTypeOptionMoreLoadView) {
            if (null != selectListener) {
                selectListener.loadProType(1, "", true);
            }
            filtrateProTypeOptionMoreLoadView = new FiltrateProTypeOptionMoreLoadView(context);
            filtrateProTypeOptionMoreLoadView.setCreateProTypeListener(addProTypeListener);
            filtrateProTypeOptionMoreLoadView.setDataListener(new FiltrateCommonOptionBaseView.CommonOptionListener() {
                @Override
                public void onClickBack() {
                    drawerLayout.closeDrawers();
                }

                @Override
                public void onClickSure(List<FiltrateCommonOptionView.CommonOptionBean> dataList) {
                    // The panel's list replaces the stored selection wholesale, and the listener
                    // is told only after the drawer is closed.
                    selectProType = dataList;
                    drawerLayout.closeDrawers();
                    if (null != selectListener) {
                        selectListener.changeSelectStatusType();
                    }
                }
            });
            // Paging and searching inside the panel arrive here with isFirst false, and the
            // results are expected back through loadProTypeHttpData.
            filtrateProTypeOptionMoreLoadView.setDataLoadListener((page, searchText) -> {
                if (null != selectListener) {
                    selectListener.loadProType(page, searchText, false);
                }
            });
        }

        // Only one panel sits in the container at a time, so the one shown before is removed
        // before this one is added at full size. Re-showing the same panel skips this step so it
        // is not added twice.
        if (filtrateProTypeOptionMoreLoadView != viewShow) {
            flContainerTop.removeView(viewShow);
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            flContainerTop.addView(filtrateProTypeOptionMoreLoadView, layoutParams);
        }

        // The stored selection is pushed in on every show, which resets the marks to the last
        // confirmed state.
        filtrateProTypeOptionMoreLoadView.loadHttpSelectData(selectProType);

        viewShow = filtrateProTypeOptionMoreLoadView;

        // Opening is skipped when the drawer is already open, so switching panels while it is
        // showing only swaps the content.
        if (!drawerLayout.isDrawerOpen(Gravity.RIGHT)) {
            drawerLayout.openDrawer(Gravity.RIGHT);
        }
    }

    public final void showFiltrateUnit(int type, boolean btnAddVisible) {
        // type, btnAddVisible and the jump listener are applied only when the panel is built, so
        // values passed on later calls have no effect.
        if (null == filtrateUnitOptionMoreLoadView) {
            if (null != selectListener) {
                selectListener.loadUnit(1, "", true);
            }
            filtrateUnitOptionMoreLoadView = new FiltrateUnitOptionMoreLoadView(context);
            filtrateUnitOptionMoreLoadView.setJumpListener(jumpListenerUnit);
            filtrateUnitOptionMoreLoadView.setType(type);
            filtrateUnitOptionMoreLoadView.setBtnAddVisible(btnAddVisible);
            filtrateUnitOptionMoreLoadView.setDataListener(new FiltrateCommonOptionBaseView.CommonOptionListener() {
                @Override
                public void onClickBack() {
                    drawerLayout.closeDrawers();
                }

                @Override
                public void onClickSure(List<FiltrateCommonOptionView.CommonOptionBean> dataList) {
                    selectUnit = dataList;
                    drawerLayout.closeDrawers();
                    if (null != selectListener) {
                        selectListener.changeSelectStatusUnit();
                    }
                }
            });
            filtrateUnitOptionMoreLoadView.setDataLoadListener((page, searchText) -> {
                if (null != selectListener) {
                    selectListener.loadUnit(page, searchText, false);
                }
            });
        }

        if (filtrateUnitOptionMoreLoadView != viewShow) {
            flContainerTop.removeView(viewShow);
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            flContainerTop.addView(filtrateUnitOptionMoreLoadView, layoutParams);
        }


        filtrateUnitOptionMoreLoadView.loadHttpSelectData(selectUnit);

        viewShow = filtrateUnitOptionMoreLoadView;

        if (!drawerLayout.isDrawerOpen(Gravity.RIGHT)) {
            drawerLayout.openDrawer(Gravity.RIGHT);
        }
    }

    /**
     * Does nothing until showFiltrateUnit has built the panel. The stored unit selection goes
     * along so that matching items are marked.
     */
    public void loadUnitHttpData(List<FiltrateCommonOptionView.CommonOptionBean> newDataList) {
        if (null != filtrateUnitOptionMoreLoadView) {
            filtrateUnitOptionMoreLoadView.loadHttpData(newDataList, selectUnit);
        }
    }

    public void loadUnitHttpDataFirst() {
        if (null != filtrateUnitOptionMoreLoadView) {
            filtrateUnitOptionMoreLoadView.onLoadFirst();
        }
    }

    /**
     * The project-type panel clears its list when its page counter is 1 and appends otherwise, so
     * the host passes each page's items as they arrive.
     */
    public void loadProTypeHttpData(List<FiltrateCommonOptionView.CommonOptionBean> newDataList) {
        if (null != filtrateProTypeOptionMoreLoadView) {
            filtrateProTypeOptionMoreLoadView.loadHttpData(newDataList, selectProType);
        }
    }

    /**
     * Destroys both panels and drops the context, drawer, container and listener references. The
     * show methods use drawerLayout and flContainerTop directly, so the helper cannot be shown
     * again afterwards.
     */
    public void destroy() {
        selectListener = null;
        viewShow = null;
        if (null != filtrateProTypeOptionMoreLoadView) {
            filtrateProTypeOptionMoreLoadView.destroy();
        }
        if (null != filtrateUnitOptionMoreLoadView) {
            filtrateUnitOptionMoreLoadView.destroy();
        }
        filtrateProTypeOptionMoreLoadView = null;
        filtrateUnitOptionMoreLoadView = null;
        context = null;
        drawerLayout = null;
        flContainerTop = null;
        jumpListenerUnit = null;
    }

    public void setSelectListener(SelectListener selectListener) {
        this.selectListener = selectListener;
    }

    public void setJumpUnitListener(FiltrateUnitOptionMoreLoadView.JumpListener jumpListener){
        this.jumpListenerUnit = jumpListener;
    }

    public void setAddProTypeListener(FiltrateProTypeOptionMoreLoadView.CreateProTypeListener addProTypeListener) {
        this.addProTypeListener = addProTypeListener;
    }

    /**
     * Implemented by the host. The load methods fetch a page for a search text, with isFirst true
     * only on a panel's first show, and the changeSelectStatus methods react after a confirm.
     */
    public interface SelectListener {

        void loadUnit(int page, String searchText, boolean isFirst);

        void loadProType(int page, String searchText, boolean isFirst);

        void changeSelectStatusUnit();

        void changeSelectStatusType();
    }

    /**
     * Prefills both selections from a project; detailBean must not be null.
     */
    public void setDetailBeanSelect(ProjectBean detailBean) {
        // An id that is empty or "0" leaves the current selection untouched rather than clearing
        // it; for example, groupId "0" keeps whatever selectProType already held.
        if (null != detailBean.getGroupId() && !TextUtils.isEmpty(detailBean.getGroupId()) && !TextUtils.equals("0", detailBean.getGroupId())) {
            FiltrateCommonOptionView.CommonOptionBean proTypeSelect = new FiltrateCommonOptionView.CommonOptionBean();
            // The id and name are copied into both the group and the pro fields, and the
            // project-type panel matches rows by group_id.
            proTypeSelect.setGroup_id(detailBean.getGroupId());
            proTypeSelect.setPro_id(detailBean.getGroupId());
            proTypeSelect.setGroup_name(detailBean.getGroupName());
            proTypeSelect.setPro_name(detailBean.getGroupName());
            List<FiltrateCommonOptionView.CommonOptionBean> list = new ArrayList<>();
            list.add(proTypeSelect);
            selectProType = list;
        }
        // The build unit follows the same rule: a non-empty id other than "0" becomes a one-item
        // selection.
        if (!TextUtils.isEmpty(detailBean.getBuildUnitId()) && !TextUtils.equals("0", detailBean.getBuildUnitId())) {
            FiltrateCommonOptionView.CommonOptionBean unitSelect = new FiltrateCommonOptionView.CommonOptionBean();
            unitSelect.setPro_id(detailBean.getBuildUnitId());
            unitSelect.setPro_name(detailBean.getBuildUnitName());
            unitSelect.setGroup_id(detailBean.getBuildUnitId());
            unitSelect.setGroup_name(detailBean.getBuildUnitName());
            List<FiltrateCommonOptionView.CommonOptionBean> list = new ArrayList<>();
            list.add(unitSelect);
            selectUnit = list;
        }

    }
}
