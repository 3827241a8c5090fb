/*
 * Drives a right-side DrawerLayout filter panel with three option lists: projects, contracts and
 * units. Each show method builds its panel view once, swaps it into the shared top container in
 * place of whichever panel is showing, passes it the current selection and opens the drawer.
 * Confirming in a panel closes the drawer, updates the matching selection list and notifies the
 * SelectListener. That listener also loads paged contract and unit data, which comes back through
 * the load methods. The three selection lists are shared state: picking a project clears the
 * contract, and picking a contract fills the unit.
 */
package com.dortario.mvvm.payment_request.weight;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.drawerlayout.widget.DrawerLayout;

import com.dortario.mvvm.invoice.bean.InvoiceManagementBean;
import com.dortario.mvvm.payment_request.bean.PaymentRequestDetailBean;
import com.dortario.mvvm.receive_payment.bean.CollectDetailBean;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.jz.workspace.bean.WorkSpaceCommonOptionBean;
import com.jz.workspace.widget.filtrate.second.WorkSpaceFiltrateCommonOptionBaseView;
import com.jz.workspace.widget.filtrate.second.WorkSpaceFiltrateContractOptionView;
import com.jz.workspace.widget.filtrate.second.WorkSpaceFiltrateProjectOptionView;
import com.jz.workspace.widget.filtrate.second.WorkSpaceFiltrateUnitOptionView;

import java.util.ArrayList;
import java.util.List;

/**
 * 筛选处理
 */
public class WorkSpaceFiltrateHelper {
    /**
     * Cleared by destroy, together with the drawer and container below; any show call after
     * destroy reaches a null drawer or container.
     */
    private Context context;
    private SelectListener selectListener;
    private DrawerLayout drawerLayout;
    private FrameLayout flContainerTop;
    /**
     * Created lazily by showFiltrateProject and then reused, so its listener is attached only
     * once.
     */
    private WorkSpaceFiltrateProjectOptionView filtrateProjectOptionMoreView = null;

    /**
     * Only the first element of each selection list is read for the repeat-click comparisons,
     * through getSafeListItem; null means nothing is selected.
     */
    private List<WorkSpaceCommonOptionBean> selectProject = null;
    private List<WorkSpaceCommonOptionBean> selectContract = null;
    private List<WorkSpaceCommonOptionBean> selectUnit = null;
    private WorkSpaceFiltrateContractOptionView filtrateContractOptionMoreLoadView = null;
    private WorkSpaceFiltrateUnitOptionView filtrateUnitOptionMoreLoadView = null;
    /**
     * The panel currently attached to flContainerTop. Show methods compare against it to decide
     * whether to swap views.
     */
    protected View viewShow;
    /**
     * Read only when the matching panel is first created, so the setter must run before the first
     * showFiltrateUnit or showFiltrateContract call to take effect.
     */
    private WorkSpaceFiltrateCommonOptionBaseView.JumpListener jumpListenerUnit = null;
    private WorkSpaceFiltrateCommonOptionBaseView.JumpListener jumpListenerContract = null;

    /**
     * Returns the first element, or null for a null or empty list, so callers can compare group
     * ids without their own checks.
     */
    public static WorkSpaceCommonOptionBean getSafeListItem(List<WorkSpaceCommonOptionBean> list) {
        if (list != null && !list.isEmpty()) {
            return list.get(0);
        }
        return null;
    }

    public List<WorkSpaceCommonOptionBean> getSelectProject() {
        return selectProject;
    }

    public void setSelectProject(List<WorkSpaceCommonOptionBean> selectProject) {
        this.selectProject = selectProject;
    }

    public List<WorkSpaceCommonOptionBean> getSelectContract() {
        return selectContract;
    }

    public void setSelectContract(List<WorkSpaceCommonOptionBean> selectContract) {
        this.selectContract = selectContract;
    }

    public List<WorkSpaceCommonOptionBean> getSelectUnit() {
        return selectUnit;
    }

    public void setSelectUnit(List<WorkSpaceCommonOptionBean> selectUnit) {
        this.selectUnit = selectUnit;
    }

    public WorkSpaceFiltrateHelper(Context context, DrawerLayout drawerLayout, FrameLayout containerTop) {
        this.context = context;
        this.drawerLayout = drawerLayout;
        this.flContainerTop = containerTop;
        // Locked closed means the user cannot swipe the drawer open, while openDrawer in the show
        // methods can still open it.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }

    /**
     * Shows the project panel with the given options; unlike the contract and unit panels, the
     * data comes from the caller rather than through paged loading.
     */
    public final void showFiltrateProject(List<WorkSpaceCommonOptionBean> list) {
        if (filtrateProjectOptionMoreView == null) {
            filtrateProjectOptionMoreView = new WorkSpaceFiltrateProjectOptionView(context);
            filtrateProjectOptionMoreView.setDataListener(new WorkSpaceFiltrateCommonOptionBaseView.CommonOptionListener() {
                @Override
                public void onClickBack() {
                    drawerLayout.closeDrawers();
                }

                @Override
                public void onClickSure(List<WorkSpaceCommonOptionBean> selectData) {

                    // Assumes the panel confirms with at least one item; an empty list would throw
                    // IndexOutOfBoundsException here.
                    WorkSpaceCommonOptionBean tempItem = selectData.get(0);
                    // 再次点击取消选择
                    WorkSpaceCommonOptionBean oldItem = getSafeListItem(selectProject);
                    // A repeat pick toggles the selection off: if group "12" is selected and "12"
                    // is confirmed again, selectProject becomes null; confirming "15" instead sets
                    // it to the new list.
                    if (oldItem != null && TextUtils.equals(oldItem.getGroup_id(), tempItem.getGroup_id())) {
                        selectProject = null;
                    } else {
                        selectProject = selectData;
                    }
                    // Any project confirmation, including a deselect, drops the contract, since a
                    // contract chosen under the old project no longer applies.
                    selectContract = null;
                    drawerLayout.closeDrawers();
                    if (selectListener != null) {
                        selectListener.changeSelectStatusProject();
                    }
                    // The contract panel is refreshed only if it has already been built; otherwise
                    // it loads fresh data when first shown.
                    if (filtrateContractOptionMoreLoadView != null) {
                        filtrateContractOptionMoreLoadView.refresh();
                    }
                }
            });
        }
        // On the first call viewShow is null or another panel; when this panel is already showing,
        // it stays attached and only its data is reloaded.
        if (filtrateProjectOptionMoreView != viewShow) {
            flContainerTop.removeView(viewShow);
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            flContainerTop.addView(filtrateProjectOptionMoreView, layoutParams);
        }
        // Passes the current selection so the panel can mark the picked item; it must follow the
        // swap so the data lands in the attached view.
        filtrateProjectOptionMoreView.loadHttpData(list, selectProject);
        viewShow = filtrateProjectOptionMoreView;
        if (!drawerLayout.isDrawerOpen(Gravity.RIGHT)) {
            drawerLayout.openDrawer(Gravity.RIGHT);
        }
    }

    /**
     * On first use, builds the contract panel and asks the listener for page 1 with an empty
     * keyword and isFirst true. Results come back through loadContractHttpData.
     */
    public final void showFiltrateContract() {
        if (filtrateContractOptionMoreLoadView == null) {
            if (selectListener != null) {
                selectListener.loadContractHttpPage(1, "", true);
            }
            filtrateContractOptionMoreLoadView = new WorkSpaceFiltrateContractOptionView(context);
            filtrateContractOptionMoreLoadView.setJumpListener(jumpListenerContract);
            filtrateContractOptionMoreLoadView.setDataListener(new WorkSpaceFiltrateCommonOptionBaseView.CommonOptionListener() {
                @Override
                public void onClickBack() {
                    drawerLayout.closeDrawers();
                }

                @Override
                public void onClickSure(List<WorkSpaceCommonOptionBean> selectData) {
                    // Compares the stored contract with the first confirmed item by group id to
                    // detect a repeat click.
                    WorkSpaceCommonOptionBean tempItem = getSafeListItem(selectContract);
                    WorkSpaceCommonOptionBean selectItem = selectData.get(0);
                    // 再次点击取消选择
                    if (tempItem != null && TextUtils.equals(tempItem.getGroup_id(), selectItem.getGroup_id())) {
                        // On deselect, the stored item's selected flag is reset before the list is
                        // dropped; selectUnit is left as it was.
                        tempItem.setSelected(false);
                        selectContract = null;
                    } else {
                        selectContract = selectData;

                        // Copies the contract's cooper id and name into every id and name field of
                        // a new unit option. For example, cooper_id "7" gives pro_id, group_id and
                        // cooper_id all "7", so the unit panel can match it by any of them.
                        WorkSpaceCommonOptionBean option = new WorkSpaceCommonOptionBean();
                        option.setCooper_id(selectItem.getCooper_id());
                        option.setCooper_name(selectItem.getCooper_name());
                        option.setPro_id(selectItem.getCooper_id());
                        option.setPro_name(selectItem.getCooper_name());
                        option.setGroup_id(selectItem.getCooper_id());
                        option.setGroup_name(selectItem.getCooper_name());
                        List<WorkSpaceCommonOptionBean> unitList = new ArrayList<>();
                        unitList.add(option);
                        selectUnit = unitList;
                    }
                    drawerLayout.closeDrawers();
                    if (selectListener != null) {
                        selectListener.changeSelectStatusContract();
                    }
                }
            });
            // Later pages or keyword searches from the panel are forwarded with isFirst false,
            // keeping them apart from the initial load.
            filtrateContractOptionMoreLoadView.setDataLoadListener((page, s) -> {
                if (selectListener != null) {
                    selectListener.loadContractHttpPage(page, s, false);
                }
            });
        }
        if (filtrateContractOptionMoreLoadView != viewShow) {
            flContainerTop.removeView(viewShow);
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            flContainerTop.addView(filtrateContractOptionMoreLoadView, layoutParams);
        }
        // Marks the current contract selection in the panel before the drawer opens.
        filtrateContractOptionMoreLoadView.loadHttpSelectData(selectContract);
        viewShow = filtrateContractOptionMoreLoadView;
        if (!drawerLayout.isDrawerOpen(Gravity.RIGHT)) {
            drawerLayout.openDrawer(Gravity.RIGHT);
        }
    }

    /**
     * type and isLoadHttp are applied only when the unit panel is first built; later calls with
     * other values leave the existing panel unchanged.
     */
    public final void showFiltrateUnit(int type, boolean isLoadHttp) {
        if (filtrateUnitOptionMoreLoadView == null) {
            if (selectListener != null) {
                selectListener.loadUnitHttpPage(1, "", true);
            }
            filtrateUnitOptionMoreLoadView = new WorkSpaceFiltrateUnitOptionView(context);
            filtrateUnitOptionMoreLoadView.setJumpListener(jumpListenerUnit);
            // type 1 and 2 choose the bottom button label; any other value keeps the panel's
            // default text.
            if (type == 1) {
                filtrateUnitOptionMoreLoadView.setBottomTextRight("添加甲方单位信息");
            } else if (type == 2) {
                filtrateUnitOptionMoreLoadView.setBottomTextRight("添加供应商单位信息");
            }
            View bottomButton = filtrateUnitOptionMoreLoadView.getBottomButton();
            // The bottom button shows only when isLoadHttp is true. The VdsAgent call reports the
            // same visibility change to the GrowingIO SDK.
            int visibility = isLoadHttp ? View.VISIBLE : View.GONE;
            bottomButton.setVisibility(visibility);
            VdsAgent.onSetViewVisibility(bottomButton, visibility);
            filtrateUnitOptionMoreLoadView.setDataListener(new WorkSpaceFiltrateCommonOptionBaseView.CommonOptionListener() {
                @Override
                public void onClickBack() {
                    drawerLayout.closeDrawers();
                }

                @Override
                public void onClickSure(List<WorkSpaceCommonOptionBean> selectData) {
                    // Unlike projects and contracts, a unit confirmation always replaces the
                    // selection with no repeat-click toggle.
                    selectUnit = selectData;

                    drawerLayout.closeDrawers();
                    if (selectListener != null) {
                        selectListener.changeSelectStatusUnit();
                    }
                }
            });
            filtrateUnitOptionMoreLoadView.setDataLoadListener((page, s) -> {
                if (selectListener != null) {
                    selectListener.loadUnitHttpPage(page, s, false);
                }
            });
        }
        if (filtrateUnitOptionMoreLoadView != viewShow) {
            flContainerTop.removeView(viewShow);
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            flContainerTop.addView(filtrateUnitOptionMoreLoadView, layoutParams);
        }
        filtrateUnitOptionMoreLoadView.loadHttpSelectData(selectUnit);
        viewShow = filtrateUnitOptionMoreLoadView;
        if (!drawerLayout.isDrawerOpen(Gravity.RIGHT)) {
            drawerLayout.openDrawer(Gravity.RIGHT);
        }
    }

    /**
     * Feeds one page of unit results from the listener into the panel along with the current
     * selection. It does nothing if the panel was never built.
     */
    public void loadUnitHttpData(List<WorkSpaceCommonOptionBean> pageWorker) {
        if (filtrateUnitOptionMoreLoadView != null) {
            filtrateUnitOptionMoreLoadView.loadHttpData(pageWorker, selectUnit);
        }
    }

    /**
     * Asks an existing unit panel to reload from its start. Does nothing before showFiltrateUnit
     * has run.
     */
    public void loadUnitHttpDataFirst() {
        if (filtrateUnitOptionMoreLoadView != null) {
            filtrateUnitOptionMoreLoadView.refresh();
        }
    }

    /**
     * Contract counterpart of loadUnitHttpData: it is a no-op until the contract panel exists.
     */
    public void loadContractHttpData(List<WorkSpaceCommonOptionBean> pageWorker) {
        if (filtrateContractOptionMoreLoadView != null) {
            filtrateContractOptionMoreLoadView.loadHttpData(pageWorker, selectContract);
        }
    }

    /**
     * Asks an existing contract panel to reload from its start, as the project confirmation does
     * after clearing the contract.
     */
    public void loadContractHttpDataFirst() {
        if (filtrateContractOptionMoreLoadView != null) {
            filtrateContractOptionMoreLoadView.refresh();
        }
    }

    /**
     * Clears the listener first so no callback can reach the host during teardown. Then it
     * destroys each built panel and drops the view, context and container references.
     */
    public void destroy() {
        selectListener = null;
        viewShow = null;
        if (filtrateContractOptionMoreLoadView != null) {
            filtrateContractOptionMoreLoadView.destroy();
        }
        if (filtrateUnitOptionMoreLoadView != null) {
            filtrateUnitOptionMoreLoadView.destroy();
        }
        if (filtrateProjectOptionMoreView != null) {
            filtrateProjectOptionMoreView.destroy();
        }
        filtrateContractOptionMoreLoadView = null;
        filtrateUnitOptionMoreLoadView = null;
        filtrateProjectOptionMoreView = null;

        context = null;
        drawerLayout = null;
        flContainerTop = null;
        jumpListenerUnit = null;
    }

    public void setSelectListener(SelectListener selectListener) {
        this.selectListener = selectListener;
    }

    public void setJumpUnitListener(WorkSpaceFiltrateCommonOptionBaseView.JumpListener jumpListenerUnit) {
        this.jumpListenerUnit = jumpListenerUnit;
    }

    public void setJumpContractListener(WorkSpaceFiltrateCommonOptionBaseView.JumpListener jumpListenerUnit) {
        this.jumpListenerContract = jumpListenerUnit;
    }

    /**
     * Fills the three selections from a payment request detail, for example when editing a saved
     * record. Each list is set only when its value is present, so absent fields keep any earlier
     * selection.
     */
    public void setDetailBeanSelect(PaymentRequestDetailBean bean) {
        // A group id that is null, empty or "0" means no project, and selectProject is left
        // untouched.
        if (bean.getGroup_id() != null && !TextUtils.isEmpty(bean.getGroup_id()) && !TextUtils.equals(bean.getGroup_id(), "0")) {
            WorkSpaceCommonOptionBean option = new WorkSpaceCommonOptionBean();
            option.setGroup_id(bean.getGroup_id());
            option.setPro_id(bean.getGroup_id());
            option.setGroup_name(bean.getGroup_name());
            option.setPro_name(bean.getGroup_name());
            List<WorkSpaceCommonOptionBean> list = new ArrayList<>();
            list.add(option);
            selectProject = list;
        }
        // The unit id goes into pro, cooper and group ids alike, matching the shape the contract
        // confirmation builds for selectUnit.
        if (!TextUtils.isEmpty(bean.getUnit_id()) && !TextUtils.equals(bean.getUnit_id(), "0")) {
            WorkSpaceCommonOptionBean option = new WorkSpaceCommonOptionBean();
            option.setPro_id(bean.getUnit_id());
            option.setPro_name(bean.getUnit_name());
            option.setCooper_id(option.getPro_id());
            option.setCooper_name(bean.getUnit_name());
            option.setGroup_id(option.getPro_id());
            option.setGroup_name(bean.getUnit_name());
            List<WorkSpaceCommonOptionBean> list = new ArrayList<>();
            list.add(option);
            selectUnit = list;
        }
        // The contract is detected by a non-empty name, not by its id, and carries the unit's id
        // and name as its cooper fields.
        if (!TextUtils.isEmpty(bean.getContract_name())) {
            WorkSpaceCommonOptionBean option = new WorkSpaceCommonOptionBean();
            option.setPro_name(bean.getContract_name());
            option.setGroup_name(bean.getContract_name());
            option.setPro_id(bean.getContract_id());
            option.setGroup_id(bean.getContract_id());
            option.setCooper_id(bean.getUnit_id());
            option.setCooper_name(bean.getUnit_name());
            List<WorkSpaceCommonOptionBean> list = new ArrayList<>();
            list.add(option);
            selectContract = list;
        }
    }


    /**
     * Same prefill for a collection detail, where the unit comes from the cooper id and name.
     */
    public void setDetailBeanSelect(CollectDetailBean bean) {
        if (!TextUtils.isEmpty(bean.getGroup_id()) && !TextUtils.equals(bean.getGroup_id(), "0")) {
            WorkSpaceCommonOptionBean option = new WorkSpaceCommonOptionBean();
            option.setGroup_id(bean.getGroup_id());
            option.setPro_id(bean.getGroup_id());
            option.setGroup_name(bean.getGroup_name());
            option.setPro_name(bean.getGroup_name());
            List<WorkSpaceCommonOptionBean> list = new ArrayList<>();
            list.add(option);
            selectProject = list;
        }
        // Cooper id "0" or empty means no unit is attached.
        if (!TextUtils.isEmpty(bean.getCooper_id()) && !TextUtils.equals(bean.getCooper_id(), "0")) {
            WorkSpaceCommonOptionBean option = new WorkSpaceCommonOptionBean();
            option.setGroup_id(bean.getCooper_id());
            option.setPro_id(bean.getCooper_id());
            option.setCooper_id(bean.getCooper_id());
            option.setCooper_name(bean.getCooper_name());
            option.setGroup_name(bean.getCooper_name());
            option.setPro_name(bean.getCooper_name());
            List<WorkSpaceCommonOptionBean> list = new ArrayList<>();
            list.add(option);
            selectUnit = list;
        }
        if (!TextUtils.isEmpty(bean.getContract_name())) {
            WorkSpaceCommonOptionBean option = new WorkSpaceCommonOptionBean();
            option.setGroup_id(bean.getContract_id());
            option.setPro_id(bean.getContract_id());
            option.setGroup_name(bean.getContract_name());
            option.setPro_name(bean.getContract_name());
            List<WorkSpaceCommonOptionBean> list = new ArrayList<>();
            list.add(option);
            selectContract = list;
        }
        // This list replaces the one built just above, so selectContract ends holding an option
        // that also carries the cooper id and name.
        if (!TextUtils.isEmpty(bean.getContract_name())) {
            WorkSpaceCommonOptionBean option = new WorkSpaceCommonOptionBean();
            option.setPro_name(bean.getContract_name());
            option.setGroup_name(bean.getContract_name());
            option.setPro_id(bean.getContract_id());
            option.setGroup_id(bean.getContract_id());
            option.setCooper_id(bean.getCooper_id());
            option.setCooper_name(bean.getCooper_name());
            List<WorkSpaceCommonOptionBean> list = new ArrayList<>();
            list.add(option);
            selectContract = list;
        }
    }

    /**
     * Same prefill for an invoice record, with team group fields as the project and unit fields as
     * the cooper.
     */
    public void setDetailBeanSelect(InvoiceManagementBean bean) {
        if (!TextUtils.isEmpty(bean.getTeamGroupId()) && !TextUtils.equals(bean.getTeamGroupId(), "0")) {
            WorkSpaceCommonOptionBean option = new WorkSpaceCommonOptionBean();
            option.setGroup_id(bean.getTeamGroupId());
            option.setPro_id(bean.getTeamGroupId());
            option.setGroup_name(bean.getTeamGroupName());
            option.setPro_name(bean.getTeamGroupName());
            List<WorkSpaceCommonOptionBean> list = new ArrayList<>();
            list.add(option);
            selectProject = list;
        }

        if (!TextUtils.isEmpty(bean.getUnitId()) && !TextUtils.equals(bean.getUnitId(), "0")) {
            WorkSpaceCommonOptionBean option = new WorkSpaceCommonOptionBean();
            option.setGroup_id(bean.getUnitId());
            option.setPro_id(bean.getUnitId());
            option.setCooper_id(bean.getUnitId());
            option.setCooper_name(bean.getUnitName());
            option.setGroup_name(bean.getUnitName());
            option.setPro_name(bean.getUnitName());
            List<WorkSpaceCommonOptionBean> list = new ArrayList<>();
            list.add(option);
            selectUnit = list;
        }
        if (!TextUtils.isEmpty(bean.getContractName())) {
            WorkSpaceCommonOptionBean option = new WorkSpaceCommonOptionBean();
            option.setGroup_id(bean.getContractId());
            option.setPro_id(bean.getContractId());
            option.setGroup_name(bean.getContractName());
            option.setPro_name(bean.getContractName());
            List<WorkSpaceCommonOptionBean> list = new ArrayList<>();
            list.add(option);
            selectContract = list;
        }
        // Replaces the contract list set in the block above, and adds the unit id and name as
        // cooper fields.
        if (!TextUtils.isEmpty(bean.getContractName())) {
            WorkSpaceCommonOptionBean option = new WorkSpaceCommonOptionBean();
            option.setPro_name(bean.getContractName());
            option.setGroup_name(bean.getContractName());
            option.setPro_id(bean.getContractId());
            option.setGroup_id(bean.getContractId());
            option.setCooper_id(bean.getUnitId());
            option.setCooper_name(bean.getUnitName());
            List<WorkSpaceCommonOptionBean> list = new ArrayList<>();
            list.add(option);
            selectContract = list;
        }
    }

    /**
     * Implemented by the host screen: the change methods are called after the matching selection
     * is updated, and the load methods are expected to fetch data and hand it back through
     * loadUnitHttpData or loadContractHttpData.
     */
    public interface SelectListener {

        /**
         * Called after every project confirmation, including one that clears the selection.
         */
        void changeSelectStatusProject();

        void changeSelectStatusContract();

        void changeSelectStatusUnit();

        /**
         * isFirst is true only for the page-1 request made when the unit panel is created.
         */
        void loadUnitHttpPage(int page, String keyWord, boolean isFirst);

        /**
         * Called with page 1, an empty keyword and isFirst true when the contract panel is first
         * built; later calls come from the panel's paging.
         */
        void loadContractHttpPage(int page, String keyWord, boolean isFirst);
    }
}
