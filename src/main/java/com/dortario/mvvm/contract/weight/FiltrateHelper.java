/*
 * Hosts two filter panels, one for projects and one for units, inside a right-side DrawerLayout,
 * showing one at a time in flContainerTop and keeping what the user picked. Each show method
 * builds its view once, wires its back and confirm callbacks, and swaps it into the container in
 * place of whatever viewShow holds. It then pushes the stored selection into the view and opens
 * the drawer. Confirming writes selectProject or selectUnit and tells the SelectListener, which
 * also fetches unit pages whose results come back through loadUnitHttpData. The jump listener and
 * the initial page request are applied only when the unit view is first built, so
 * setJumpUnitListener and setSelectListener must come before that first showFiltrateUnit call.
 */
package com.dortario.mvvm.contract.weight;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.drawerlayout.widget.DrawerLayout;

import com.dortario.common.Contract;
import com.dortario.functionmodule.widget.personfiltrate.secondlevel.FiltrateCommonOptionBaseView;
import com.dortario.functionmodule.widget.personfiltrate.secondlevel.FiltrateCommonOptionView;
import com.dortario.mvvm.payment_request.weight.FiltrateProjectOptionMoreView;
import com.dortario.mvvm.payment_request.weight.FiltrateUnitOptionMoreLoadView;

import java.util.ArrayList;
import java.util.List;

public class FiltrateHelper {
    private Context context;

    private DrawerLayout drawerLayout;
    private FrameLayout flContainerTop; //选项布局
    private SelectListener selectListener;

    /**
     * The filter view currently attached to flContainerTop, or null before the first show and
     * after destroy; it is compared by identity so the view already on screen is not removed and
     * re-added.
     */
    protected View viewShow;

    private FiltrateProjectOptionMoreView filtrateProjectOptionMoreView = null;

    private FiltrateUnitOptionMoreLoadView filtrateUnitOptionMoreLoadView = null;

    private FiltrateUnitOptionMoreLoadView.JumpListener jumpListenerUnit = null;

    /**
     * Current selections, where null means nothing is chosen; only the first element is ever
     * compared, through getSafeListItem.
     */
    private List<FiltrateCommonOptionView.CommonOptionBean> selectProject = null;
    private List<FiltrateCommonOptionView.CommonOptionBean> selectUnit = null;

    /**
     * Gives the first element, or null for a null or empty list, so callers can compare selections
     * without their own guards.
     */
    public static FiltrateCommonOptionView.CommonOptionBean getSafeListItem(List<FiltrateCommonOptionView.CommonOptionBean> selectList) {
        if (null != selectList && !selectList.isEmpty()) {
            return selectList.get(0);
        }
        return null;
    }

    /**
     * Handed to the unit view only when that view is created, so a later call with a different
     * type updates this field but not an existing view.
     */
    private int unitType; //搜索类型

    /**
     * With the drawer locked closed the user cannot swipe it open; the show methods still open it
     * from code.
     */
    public FiltrateHelper(Context context, DrawerLayout drawerLayout, FrameLayout flContainerTop) {
        this.context = context;
        this.drawerLayout = drawerLayout;
        this.flContainerTop = flContainerTop;
        //关闭右侧滑动
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }

    public List<FiltrateCommonOptionView.CommonOptionBean> getSelectProject() {
        return selectProject;
    }

    public void setSelectProject(List<FiltrateCommonOptionView.CommonOptionBean> selectProject) {
        this.selectProject = selectProject;
    }

    public List<FiltrateCommonOptionView.CommonOptionBean> getSelectUnit() {
        return selectUnit;
    }

    public void setSelectUnit(List<FiltrateCommonOptionView.CommonOptionBean> selectUnit) {
        this.selectUnit = selectUnit;
    }

    /**
     * 展示项目筛选
     * @param selectList 选中数据
     */
    public final void showFiltrateProject(List<FiltrateCommonOptionView.CommonOptionBean> selectList) {
        // Built lazily and reused, so its callbacks are registered only once.
        if (filtrateProjectOptionMoreView == null) {
            filtrateProjectOptionMoreView = new FiltrateProjectOptionMoreView(context);
            filtrateProjectOptionMoreView.setDataListener(new FiltrateCommonOptionBaseView.CommonOptionListener() {
                @Override
                public void onClickBack() {
                    drawerLayout.closeDrawers();
                }

                @Override
                public void onClickSure(List<FiltrateCommonOptionView.CommonOptionBean> items) {
                    // Confirming the project that is already chosen clears it, acting as a toggle:
                    // stored group_id "12" and confirmed "12" gives null, while confirmed "15"
                    // replaces the list. Only the first confirmed item is compared, so items must
                    // not be empty.
                    FiltrateCommonOptionView.CommonOptionBean selectBean = items.get(0);
                    FiltrateCommonOptionView.CommonOptionBean beanSelect = getSafeListItem(selectProject);
                    if (beanSelect != null && TextUtils.equals(beanSelect.getGroup_id(), selectBean.getGroup_id())) {
                        selectProject = null;
                    } else {
                        selectProject = items;
                    }
                    drawerLayout.closeDrawers();
                    //切换按钮颜色状态
                    if (null != selectListener) {
                        selectListener.changeSelectStatusProject();
                    }
                }
            });
        }
        // The container holds at most one panel; the other panel is detached first, so its view
        // object and state survive for the next switch.
        if (filtrateProjectOptionMoreView != viewShow) {
            flContainerTop.removeView(viewShow);
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            flContainerTop.addView(filtrateProjectOptionMoreView, params);
        }
        // The view gets both the options to list and the stored selection, so reopening shows the
        // earlier choice marked.
        filtrateProjectOptionMoreView.setData(selectList, selectProject);
        viewShow = filtrateProjectOptionMoreView;
        // Opens the drawer only when it is closed, so calling show again while switching panels
        // does not reopen it.
        if (!drawerLayout.isDrawerOpen(Gravity.RIGHT)) {
            drawerLayout.openDrawer(Gravity.RIGHT);
        }
    }

    /**
     * 展示往来联系单位筛选
     * @param type 单位类型
     * @param isFromUnit 是否显示新增按钮
     */
    public final void showFiltrateUnit(int type, boolean isFromUnit) {
        unitType = type;
        if (filtrateUnitOptionMoreLoadView == null) {
            // The first page (page 1, empty keyword, with progress shown) is requested only when
            // the view is built; later pages and searches come through the data load listener
            // below without progress.
            if (null != selectListener) {
                selectListener.loadUnitHttpPage(1, "", true);
            }
            filtrateUnitOptionMoreLoadView = new FiltrateUnitOptionMoreLoadView(context);
            filtrateUnitOptionMoreLoadView.setJumpListener(jumpListenerUnit);
            filtrateUnitOptionMoreLoadView.setType(unitType);
            // Like the type, whether the add button shows is fixed at creation and ignored on
            // later calls.
            filtrateUnitOptionMoreLoadView.setBtnAddVisible(isFromUnit);
            filtrateUnitOptionMoreLoadView.setDataListener(new FiltrateCommonOptionBaseView.CommonOptionListener() {
                @Override
                public void onClickBack() {
                    drawerLayout.closeDrawers();
                }

                @Override
                public void onClickSure(List<FiltrateCommonOptionView.CommonOptionBean> items) {
                    // Unlike the project panel there is no toggle: confirming always replaces the
                    // unit selection with the given items.
                    selectUnit = items;
                    drawerLayout.closeDrawers();
                    //切换按钮颜色状态
                    if (null != selectListener) {
                        selectListener.changeSelectStatusUnit();
                    }
                }
            });
            filtrateUnitOptionMoreLoadView.setDataLoadListener((currentPage, search) -> {
                if (null != selectListener) {
                    selectListener.loadUnitHttpPage(currentPage, search, false);
                }
            });
        }
        if (filtrateUnitOptionMoreLoadView != viewShow) {
            flContainerTop.removeView(viewShow);
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            flContainerTop.addView(filtrateUnitOptionMoreLoadView, params);
        }
        // Each show passes the stored selection again so the reused view reflects changes made by
        // setSelectUnit or setDetailBeanSelect.
        filtrateUnitOptionMoreLoadView.loadHttpSelectData(selectUnit);
        viewShow = filtrateUnitOptionMoreLoadView;
        if (!drawerLayout.isDrawerOpen(Gravity.RIGHT)) {
            drawerLayout.openDrawer(Gravity.RIGHT);
        }
    }

    /**
     * 加载往来单位网络数据
     */
    public void loadUnitHttpData(List<FiltrateCommonOptionView.CommonOptionBean> beans) {
        // Receives a fetched page from the host and hands it over with the current selection; it
        // is dropped when the unit view has not been built or was discarded by destroyUnitView.
        if (null != filtrateUnitOptionMoreLoadView) {
            filtrateUnitOptionMoreLoadView.loadHttpData(beans, selectUnit);
        }
    }

    /**
     * Passes the host's first-load signal to the unit view; it does nothing while no unit view
     * exists.
     */
    public void loadUnitHttpDataFirst() {
        if (null != filtrateUnitOptionMoreLoadView) {
            filtrateUnitOptionMoreLoadView.onLoadFirst();
        }
    }

    /**
     * Clears the listeners, views, context and layouts; the show methods dereference these fields,
     * so none of them may be called afterwards.
     */
    public void destroy() {
        selectListener = null;
        viewShow = null;
        if (null != filtrateUnitOptionMoreLoadView) {
            filtrateUnitOptionMoreLoadView.destroy();
        }
        if (null != filtrateProjectOptionMoreView) {
            filtrateProjectOptionMoreView.destroy();
        }

        filtrateUnitOptionMoreLoadView = null;
        filtrateProjectOptionMoreView = null;
        context = null;
        drawerLayout = null;
        flContainerTop = null;
        jumpListenerUnit = null;
    }

    /**
     * 销毁筛选页往来单位
     */
    public void destroyUnitView() {
        // Drops the unit view and its selection so the next showFiltrateUnit builds a fresh view,
        // requests page 1 again and applies the new type and add-button flag. viewShow may still
        // point at the discarded view, so that next show still detaches it from the container.
        if (null != filtrateUnitOptionMoreLoadView) {
            filtrateUnitOptionMoreLoadView.destroy();
        }
        if (null != selectUnit) {
            selectUnit = null;
        }
        filtrateUnitOptionMoreLoadView = null;
    }

    public void setSelectListener(SelectListener selectListener) {
        this.selectListener = selectListener;
    }

    public void setJumpUnitListener(FiltrateUnitOptionMoreLoadView.JumpListener jumpListener) {
        this.jumpListenerUnit = jumpListener;
    }

    /**
     * Host callbacks: the two status methods run after a confirm has changed a selection, and
     * loadUnitHttpPage asks for one page of units matching the keyword.
     */
    public interface SelectListener {
        void changeSelectStatusProject();
        void changeSelectStatusUnit();
        void loadUnitHttpPage(int currentPage, String keyword, boolean isProgress);
    }

    /**
     * Seeds both selections from a contract so the panels open with its project and unit chosen.
     * An id that is empty or "0" counts as none and leaves that selection as it was rather than
     * clearing it. The id goes into both group_id and pro_id and the name into both name fields;
     * group_id is the field the project toggle compares.
     */
    public void setDetailBeanSelect(Contract contract) {
        //项目
        if (!TextUtils.isEmpty(contract.getTeamGroupId()) && !TextUtils.equals(contract.getTeamGroupId(), "0")) {
            FiltrateCommonOptionView.CommonOptionBean optionBean = new FiltrateCommonOptionView.CommonOptionBean();
            optionBean.setGroup_id(contract.getTeamGroupId());
            optionBean.setPro_id(contract.getTeamGroupId());
            optionBean.setGroup_name(contract.getGroupName());
            optionBean.setPro_name(contract.getGroupName());
            List<FiltrateCommonOptionView.CommonOptionBean> optionBeans = new ArrayList<>();
            optionBeans.add(optionBean);
            selectProject = optionBeans;
        }
        //往来
        if (!TextUtils.isEmpty(contract.getUnitId()) && !TextUtils.equals(contract.getUnitId(), "0")) {
            FiltrateCommonOptionView.CommonOptionBean optionBean = new FiltrateCommonOptionView.CommonOptionBean();
            optionBean.setPro_id(contract.getUnitId());
            optionBean.setPro_name(contract.getUnitName());
            optionBean.setGroup_id(contract.getUnitId());
            optionBean.setGroup_name(contract.getUnitName());
            optionBean.setContactName(contract.getLinkmanName());
            optionBean.setContactTel(contract.getLinkmanTelephone());
            List<FiltrateCommonOptionView.CommonOptionBean> optionBeans = new ArrayList<>();
            optionBeans.add(optionBean);
            selectUnit = optionBeans;
        }
    }
}
