/*
 * Runs a right-side drawer filter panel where the user picks a project, a contract, a unit and a
 * payment unit, and keeps the current pick for each. Each show method builds its option view on
 * first use, swaps it into the top container in place of the view shown before, gives it the
 * current pick and opens the drawer. The list views ask for paged data through SelectListener, and
 * the host answers by calling the matching load...HttpData method, which passes the rows on
 * together with the current pick. A confirm in a view updates the pick fields and then notifies
 * the host, while the setDetailBeanSelect overloads preset the picks from an existing record.
 * destroy releases the views and references, so no show method may be called after it.
 */
package com.dortario.mvvm.payment_request.weight;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.drawerlayout.widget.DrawerLayout;

import com.dortario.functionmodule.widget.personfiltrate.secondlevel.FiltrateCommonOptionBaseView;
import com.dortario.functionmodule.widget.personfiltrate.secondlevel.FiltrateCommonOptionView.CommonOptionBean;
import com.dortario.mvvm.invoice.bean.InvoiceManagementBean;
import com.dortario.mvvm.payment_request.bean.PaymentRequestDetailBean;
import com.dortario.mvvm.receive_payment.bean.CollectDetailBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Owns one lazily created view per filter kind and one pick list per kind; all four views share
 * flContainerTop, and only the one referenced by viewShow is attached at a time.
 */
public class FiltrateHelper {
    private Context context;
    private DrawerLayout drawerLayout;
    private FrameLayout flContainerTop;
    private SelectListener selectListener;
    private int unitType;

    /**
     * Each view stays null until its show method first runs and is set back to null by destroy.
     */
    private FiltrateProjectOptionMoreView filtrateProjectOptionMoreView = null;
    private FiltrateContractOptionMoreLoadView filtrateContractOptionMoreLoadView = null;
    private FiltrateUnitOptionMoreLoadView filtrateUnitOptionMoreLoadView = null;
    /**
     * Same view class as the unit view but a separate instance, with its own pick list, its own
     * load callback and its own reload methods.
     */
    private FiltrateUnitOptionMoreLoadView filtratePayUnitOptionMoreLoadView = null;
    /**
     * Handed to a view only when that view is created, so it must be set before the first matching
     * show call to have any effect.
     */
    private FiltrateUnitOptionMoreLoadView.JumpListener jumpListenerUnit = null;
    private FiltrateContractOptionMoreLoadView.JumpListener jumpListenerContract = null;

    /**
     * A pick is a list whose first element is the chosen option; null means nothing is picked, and
     * getSafeListItem reads it safely.
     */
    private List<CommonOptionBean> selectProject = null;
    private List<CommonOptionBean> selectContract = null;
    private List<CommonOptionBean> selectUnit = null;
    private List<CommonOptionBean> selectPayUnit = null;
    /**
     * Compared by reference in the show methods to decide whether the container must swap its
     * child.
     */
    protected View viewShow;

    /**
     * LOCK_MODE_LOCKED_CLOSED stops the user from swiping the drawer open; the show methods still
     * open it in code with openDrawer.
     */
    public FiltrateHelper(Context context, DrawerLayout drawerLayout, FrameLayout flContainerTop) {
        this.context = context;
        this.drawerLayout = drawerLayout;
        this.flContainerTop = flContainerTop;
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }

    /**
     * Returns the first element, or null for a null or empty list; for example, null gives null
     * and [A, B] gives A.
     */
    public static CommonOptionBean getSafeListItem(List<CommonOptionBean> list){
        if (list == null || list.isEmpty()){
            return null;
        }
        return list.get(0);
    }

    public List<CommonOptionBean> getSelectProject() {
        return selectProject;
    }

    /**
     * Setters replace a pick without notifying the listener or refreshing a view; the new value
     * reaches a view the next time its show method runs.
     */
    public void setSelectProject(List<CommonOptionBean> selectProject) {
        this.selectProject = selectProject;
    }

    public List<CommonOptionBean> getSelectContract() {
        return selectContract;
    }

    public void setSelectContract(List<CommonOptionBean> selectContract) {
        this.selectContract = selectContract;
    }

    public List<CommonOptionBean> getSelectUnit() {
        return selectUnit;
    }

    public void setSelectUnit(List<CommonOptionBean> selectUnit) {
        this.selectUnit = selectUnit;
    }

    public List<CommonOptionBean> getSelectPayUnit() {
        return selectPayUnit;
    }

    public void setSelectPayUnit(List<CommonOptionBean> selectPayUnit) {
        this.selectPayUnit = selectPayUnit;
    }

    /**
     * Shows the project list from the caller-supplied dataList, which is unlike the other three
     * views, because those load their rows in pages through the listener.
     */
    public final void showFiltrateProject(List<CommonOptionBean> dataList) {
        if (filtrateProjectOptionMoreView == null) {
            filtrateProjectOptionMoreView = new FiltrateProjectOptionMoreView(context);
            filtrateProjectOptionMoreView.setDataListener(new FiltrateCommonOptionBaseView.CommonOptionListener() {
                @Override
                public void onClickBack() {
                    drawerLayout.closeDrawers();
                }

                @Override
                public void onClickSure(List<CommonOptionBean> list) {
                    // Assumes the view confirms with at least one item, since get(0) throws on an
                    // empty list.
                    CommonOptionBean commonOptionBean = list.get(0);
                    CommonOptionBean safeListItem = getSafeListItem(selectProject);
                    // Confirming the project that is already picked toggles it off. For example,
                    // if the pick has group_id "12", confirming "12" gives null and confirming
                    // "15" makes the new list the pick.
                    if (safeListItem != null && TextUtils.equals(safeListItem.getGroup_id(),
                            commonOptionBean.getGroup_id())) {
                        selectProject = null;
                    } else {
                        selectProject = list;
                    }
                    // Every project confirm, including a deselect, clears the contract pick. The
                    // contract view, if it exists, is then restarted from its first page so its
                    // list is reloaded after the project change.
                    selectContract = null;
                    drawerLayout.closeDrawers();
                    if (selectListener != null) {
                        selectListener.changeSelectStatusProject();
                    }
                    if (filtrateContractOptionMoreLoadView != null) {
                        filtrateContractOptionMoreLoadView.onLoadFirst();
                    }
                }
            });
        }
        // The view is added only when it isn't already the shown one, because adding a view that
        // already has a parent throws.
        if (filtrateProjectOptionMoreView != viewShow) {
            flContainerTop.removeView(viewShow);
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            flContainerTop.addView(filtrateProjectOptionMoreView, layoutParams);
        }
        // Passes the pick together with the rows so the view can mark the chosen option.
        filtrateProjectOptionMoreView.setData(dataList, selectProject);
        viewShow = filtrateProjectOptionMoreView;
        // The drawer is opened only when it is closed; when it is already open, only its content
        // has changed.
        if (!drawerLayout.isDrawerOpen(Gravity.RIGHT)) {
            drawerLayout.openDrawer(Gravity.RIGHT);
        }
    }

    /**
     * On first use, page 1 is requested with empty search text and isFirstPage true before the
     * view exists, and the host delivers the rows through loadContractHttpData.
     */
    public final void showFiltrateContract() {
        if (filtrateContractOptionMoreLoadView == null) {
            if (selectListener != null) {
                selectListener.loadContractHttpPage(1, "", true);
            }
            filtrateContractOptionMoreLoadView = new FiltrateContractOptionMoreLoadView(context);
            // Reads jumpListenerContract only here, so a later setJumpContractListener call does
            // not reach a view that already exists.
            filtrateContractOptionMoreLoadView.setJumpListener(jumpListenerContract);
            filtrateContractOptionMoreLoadView.setDataListener(
                    new FiltrateCommonOptionBaseView.CommonOptionListener() {
                        @Override
                        public void onClickBack() {
                            drawerLayout.closeDrawers();
                        }

                        @Override
                        public void onClickSure(List<CommonOptionBean> list) {
                            // Works like the project toggle but also clears the selected flag on
                            // the old bean, so the view stops marking it.
                            CommonOptionBean safeListItem = getSafeListItem(selectContract);
                            CommonOptionBean newOption = list.get(0);
                            boolean isCanceledContract;

                            if (safeListItem != null && TextUtils.equals(safeListItem.getGroup_id(), newOption.getGroup_id())) {
                                //当前合同是选中状态,则取消选中
                                safeListItem.setSelected(false);
                                selectContract = null;
                                isCanceledContract = true;
                            } else {
                                selectContract = list;
                                isCanceledContract = false;
                                // 已选单位与合同的单位不一致时，自动选中合同对应的单位
                                boolean selectUnitId = selectUnit == null || selectUnit.isEmpty()
                                        || !TextUtils.equals(newOption.getCooper_id(), selectUnit.get(0).getPro_id())
                                        || !TextUtils.equals(newOption.getCooper_name(), selectUnit.get(0).getPro_name());
                                // Replaces the unit pick when no unit is picked, or when the
                                // contract's cooper id or name differs from the unit's pro_id or
                                // pro_name. For example, a contract with cooper_id "7" and a unit
                                // with pro_id "8" gives a new unit pick with id "7". The new bean
                                // copies the id and name into the cooper, pro and group fields so
                                // that later lookups and toggles match on any of them.
                                if (selectUnitId) {
                                    CommonOptionBean cooperBean = new CommonOptionBean();
                                    cooperBean.setCooper_id(newOption.getCooper_id());
                                    cooperBean.setCooper_name(newOption.getCooper_name());
                                    cooperBean.setPro_id(newOption.getCooper_id());
                                    cooperBean.setPro_name(newOption.getCooper_name());
                                    cooperBean.setGroup_id(newOption.getCooper_id());
                                    cooperBean.setGroup_name(newOption.getCooper_name());
                                    List<CommonOptionBean> cooperList = new ArrayList<>();
                                    cooperList.add(cooperBean);
                                    selectUnit = cooperList;
                                }
                            }
                            // The unit pick changed above is not reported through
                            // changeSelectStatusUnit; the host gets only
                            // changeSelectStatusContract(false).
                            drawerLayout.closeDrawers();
                            if (selectListener != null) {
                                // isCanceledContract is true only when this confirm removed the
                                // contract pick.
                                selectListener.changeSelectStatusContract(isCanceledContract);
                            }
                        }
                    });
            // Scrolling or searching in the view reaches the host as a page request with
            // isFirstPage false.
            filtrateContractOptionMoreLoadView.setDataLoadListener((page, text) -> {
                if (selectListener != null) {
                    selectListener.loadContractHttpPage(page, text, false);
                }
            });
        }
        if (filtrateContractOptionMoreLoadView != viewShow) {
            flContainerTop.removeView(viewShow);
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            flContainerTop.addView(filtrateContractOptionMoreLoadView, layoutParams);
        }
        // Hands the current pick to the view so it can mark it among the loaded rows.
        filtrateContractOptionMoreLoadView.loadHttpSelectData(selectContract);
        viewShow = filtrateContractOptionMoreLoadView;
        if (!drawerLayout.isDrawerOpen(Gravity.RIGHT)) {
            drawerLayout.openDrawer(Gravity.RIGHT);
        }
    }

    /**
     * @param type          单位类型
     * @param btnAddVisible 是否显示新增按钮
     */
    public final void showFiltrateUnit(int type, boolean btnAddVisible) {
        this.unitType = type;
        // type and btnAddVisible are applied only when the view is created, so later calls with
        // other values leave an existing view as it is.
        if (filtrateUnitOptionMoreLoadView == null) {
            if (selectListener != null) {
                selectListener.loadUnitHttpPage(1, "", true);
            }
            filtrateUnitOptionMoreLoadView = new FiltrateUnitOptionMoreLoadView(context);
            filtrateUnitOptionMoreLoadView.setJumpListener(jumpListenerUnit);
            filtrateUnitOptionMoreLoadView.setType(type);
            filtrateUnitOptionMoreLoadView.setBtnAddVisible(btnAddVisible);
            filtrateUnitOptionMoreLoadView.setDataListener(
                    new FiltrateCommonOptionBaseView.CommonOptionListener() {
                        @Override
                        public void onClickBack() {
                            drawerLayout.closeDrawers();
                        }

                        @Override
                        public void onClickSure(List<CommonOptionBean> list) {
                            // Unlike the other three confirms, this one replaces the unit pick
                            // without a toggle-off check, so confirming the same unit keeps it
                            // picked.
                            selectUnit = list;
                            drawerLayout.closeDrawers();
                            if (selectListener != null) {
                                selectListener.changeSelectStatusUnit();
                            }
                        }
                    });
            filtrateUnitOptionMoreLoadView.setDataLoadListener((page, text) -> {
                if (selectListener != null) {
                    selectListener.loadUnitHttpPage(page, text, false);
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
     * Mirrors showFiltrateUnit but requests pages through loadPaymentUnitHttpPage. It shares
     * jumpListenerUnit with the unit view.
     */
    public final void showFiltratePayUnit(int type, boolean btnAddVisible) {
        this.unitType = type;
        if (filtratePayUnitOptionMoreLoadView == null) {
            if (selectListener != null) {
                selectListener.loadPaymentUnitHttpPage(1, "", true);
            }
            filtratePayUnitOptionMoreLoadView = new FiltrateUnitOptionMoreLoadView(context);
            filtratePayUnitOptionMoreLoadView.setJumpListener(jumpListenerUnit);
            filtratePayUnitOptionMoreLoadView.setType(type);
            filtratePayUnitOptionMoreLoadView.setBtnAddVisible(btnAddVisible);
            filtratePayUnitOptionMoreLoadView.setDataListener(
                    new FiltrateCommonOptionBaseView.CommonOptionListener() {
                        @Override
                        public void onClickBack() {
                            drawerLayout.closeDrawers();
                        }

                        @Override
                        public void onClickSure(List<CommonOptionBean> list) {
                            // Confirming the payment unit that is already picked clears both the
                            // pick and the bean's selected flag; any other confirm replaces the
                            // pick.
                            CommonOptionBean safeListItem = getSafeListItem(selectPayUnit);
                            CommonOptionBean commonOptionBean = list.get(0);
                            if (safeListItem != null && TextUtils.equals(safeListItem.getGroup_id(),
                                    commonOptionBean.getGroup_id())) {
                                safeListItem.setSelected(false);
                                selectPayUnit = null;
                            } else {
                                selectPayUnit = list;
                            }
                            drawerLayout.closeDrawers();
                            if (selectListener != null) {
                                // Uses the same callback as the unit confirm, so the host cannot
                                // tell from the call alone which of the two changed.
                                selectListener.changeSelectStatusUnit();
                            }
                        }
                    });
            filtratePayUnitOptionMoreLoadView.setDataLoadListener((page, text) -> {
                if (selectListener != null) {
                    selectListener.loadPaymentUnitHttpPage(page, text, false);
                }
            });
        }
        if (filtratePayUnitOptionMoreLoadView != viewShow) {
            flContainerTop.removeView(viewShow);
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            flContainerTop.addView(filtratePayUnitOptionMoreLoadView, layoutParams);
        }
        filtratePayUnitOptionMoreLoadView.loadHttpSelectData(selectPayUnit);
        viewShow = filtratePayUnitOptionMoreLoadView;
        if (!drawerLayout.isDrawerOpen(Gravity.RIGHT)) {
            drawerLayout.openDrawer(Gravity.RIGHT);
        }
    }

    /**
     * Delivers one page of unit rows with the current pick; it does nothing when the view has not
     * been built yet or was destroyed.
     */
    public void loadUnitHttpData(List<CommonOptionBean> list) {
        if (filtrateUnitOptionMoreLoadView != null) {
            filtrateUnitOptionMoreLoadView.loadHttpData(list, selectUnit);
        }
    }

    public void loadPayUnitHttpData(List<CommonOptionBean> list) {
        if (filtratePayUnitOptionMoreLoadView != null) {
            filtratePayUnitOptionMoreLoadView.loadHttpData(list, selectPayUnit);
        }
    }

    /**
     * Makes the unit view restart loading from its first page.
     */
    public void loadUnitHttpDataFirst() {
        if (filtrateUnitOptionMoreLoadView != null) {
            filtrateUnitOptionMoreLoadView.onLoadFirst();
        }
    }

    public void loadPayUnitHttpDataFirst() {
        if (filtratePayUnitOptionMoreLoadView != null) {
            filtratePayUnitOptionMoreLoadView.onLoadFirst();
        }
    }

    /**
     * Delivers one page of contract rows along with the contract pick so the view can mark it.
     */
    public void loadContractHttpData(List<CommonOptionBean> list) {
        if (filtrateContractOptionMoreLoadView != null) {
            filtrateContractOptionMoreLoadView.loadHttpData(list, selectContract);
        }
    }

    public void loadContractHttpDataFirst() {
        if (filtrateContractOptionMoreLoadView != null) {
            filtrateContractOptionMoreLoadView.onLoadFirst();
        }
    }

    /**
     * The listener is cleared first, so no host callbacks run during teardown. The pick lists are
     * kept, but context, drawerLayout and flContainerTop become null, and the show methods
     * dereference them.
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
        if (filtratePayUnitOptionMoreLoadView != null) {
            filtratePayUnitOptionMoreLoadView.destroy();
        }
        filtrateContractOptionMoreLoadView = null;
        filtrateUnitOptionMoreLoadView = null;
        filtrateProjectOptionMoreView = null;
        filtratePayUnitOptionMoreLoadView = null;
        context = null;
        drawerLayout = null;
        flContainerTop = null;
        jumpListenerUnit = null;
    }

    public void setSelectListener(SelectListener selectListener) {
        this.selectListener = selectListener;
    }

    /**
     * Must be set before showFiltrateUnit or showFiltratePayUnit first runs, since the listener is
     * passed only at view creation.
     */
    public void setJumpUnitListener(FiltrateUnitOptionMoreLoadView.JumpListener jumpListenerUnit) {
        this.jumpListenerUnit = jumpListenerUnit;
    }

    public void setJumpContractListener(FiltrateContractOptionMoreLoadView.JumpListener jumpListenerContract) {
        this.jumpListenerContract = jumpListenerContract;
    }

    /**
     * Presets the picks from a payment request record. An id that is empty or "0" means the record
     * has no value, and in that case the current pick is left unchanged rather than cleared.
     */
    public void setDetailBeanSelect(PaymentRequestDetailBean bean) {
        if (bean.getGroup_id() != null && !TextUtils.isEmpty(bean.getGroup_id()) && !TextUtils.equals(bean.getGroup_id(), "0")) {
            CommonOptionBean projectBean = new CommonOptionBean();
            projectBean.setGroup_id(bean.getGroup_id());
            projectBean.setPro_id(bean.getGroup_id());
            projectBean.setGroup_name(bean.getGroup_name());
            projectBean.setPro_name(bean.getGroup_name());
            List<CommonOptionBean> projectList = new ArrayList<>();
            projectList.add(projectBean);
            selectProject = projectList;
        }
        // The unit id goes into the pro, cooper and group fields so the contract check, which
        // compares against pro_id, and the toggle checks, which compare group_id, both match it.
        if (!TextUtils.isEmpty(bean.getUnit_id()) && !TextUtils.equals(bean.getUnit_id(), "0")) {
            CommonOptionBean cooperBean = new CommonOptionBean();
            cooperBean.setPro_id(bean.getUnit_id());
            cooperBean.setPro_name(bean.getUnit_name());
            cooperBean.setCooper_id(cooperBean.getPro_id());
            cooperBean.setCooper_name(cooperBean.getPro_name());
            cooperBean.setGroup_id(cooperBean.getPro_id());
            cooperBean.setGroup_name(cooperBean.getPro_name());
            List<CommonOptionBean> cooperList = new ArrayList<>();
            cooperList.add(cooperBean);
            selectUnit = cooperList;
        }
        // Builds the payment unit pick the same way as the unit pick, from the pay_unit fields of
        // the record.
        if (!TextUtils.isEmpty(bean.getPay_unit_id()) && !TextUtils.equals(bean.getPay_unit_id(), "0")) {
            CommonOptionBean cooperBean = new CommonOptionBean();
            cooperBean.setPro_id(bean.getPay_unit_id());
            cooperBean.setPro_name(bean.getPay_unit_name());
            cooperBean.setCooper_id(bean.getPay_unit_id());
            cooperBean.setCooper_name(bean.getPay_unit_name());
            cooperBean.setGroup_id(bean.getPay_unit_id());
            cooperBean.setGroup_name(bean.getPay_unit_name());
            List<CommonOptionBean> cooperList = new ArrayList<>();
            cooperList.add(cooperBean);
            selectPayUnit = cooperList;
        }
        // The contract is detected by its name rather than its id. Its bean carries the record's
        // unit as cooper fields, so the consistency check in the contract confirm sees the
        // record's unit as already matching.
        if (!TextUtils.isEmpty(bean.getContract_name())) {
            CommonOptionBean cooperBean = new CommonOptionBean();
            cooperBean.setPro_name(bean.getContract_name());
            cooperBean.setGroup_name(bean.getContract_name());
            cooperBean.setPro_id(bean.getContract_id());
            cooperBean.setGroup_id(bean.getContract_id());
            cooperBean.setCooper_id(bean.getUnit_id());
            cooperBean.setCooper_name(bean.getUnit_name());
            List<CommonOptionBean> cooperList = new ArrayList<>();
            cooperList.add(cooperBean);
            selectContract = cooperList;
        }
    }

    /**
     * Presets the picks from a collection record, where the unit comes from its cooper fields.
     */
    public void setDetailBeanSelect(CollectDetailBean bean) {
        if (!TextUtils.isEmpty(bean.getGroup_id()) && !TextUtils.equals(bean.getGroup_id(), "0")) {
            CommonOptionBean projectBean = new CommonOptionBean();
            projectBean.setGroup_id(bean.getGroup_id());
            projectBean.setPro_id(bean.getGroup_id());
            projectBean.setGroup_name(bean.getGroup_name());
            projectBean.setPro_name(bean.getGroup_name());
            List<CommonOptionBean> projectList = new ArrayList<>();
            projectList.add(projectBean);
            selectProject = projectList;
        }
        // Copies the cooper id and name into the group, pro and cooper fields, matching how the
        // unit confirm builds its bean.
        if (!TextUtils.isEmpty(bean.getCooper_id()) && !TextUtils.equals(bean.getCooper_id(), "0")) {
            CommonOptionBean cooperBean = new CommonOptionBean();
            cooperBean.setGroup_id(bean.getCooper_id());
            cooperBean.setPro_id(bean.getCooper_id());
            cooperBean.setCooper_id(bean.getCooper_id());
            cooperBean.setCooper_name(bean.getCooper_name());
            cooperBean.setGroup_name(bean.getCooper_name());
            cooperBean.setPro_name(bean.getCooper_name());
            List<CommonOptionBean> cooperList = new ArrayList<>();
            cooperList.add(cooperBean);
            selectUnit = cooperList;
        }
        if (!TextUtils.isEmpty(bean.getContract_name())) {
            //使用合同id
            CommonOptionBean cooperBean = new CommonOptionBean();
            cooperBean.setGroup_id(bean.getContract_id());
            cooperBean.setPro_id(bean.getContract_id());
            cooperBean.setGroup_name(bean.getContract_name());
            cooperBean.setPro_name(bean.getContract_name());
            List<CommonOptionBean> cooperList = new ArrayList<>();
            cooperList.add(cooperBean);
            selectContract = cooperList;
        }
        // This is the contract pick that stays in place, and it carries the record's cooper id and
        // name as the contract's unit.
        if (!TextUtils.isEmpty(bean.getContract_name())) {
            CommonOptionBean cooperBean = new CommonOptionBean();
            cooperBean.setPro_name(bean.getContract_name());
            cooperBean.setGroup_name(bean.getContract_name());
            cooperBean.setPro_id(bean.getContract_id());
            cooperBean.setGroup_id(bean.getContract_id());
            cooperBean.setCooper_id(bean.getCooper_id());
            cooperBean.setCooper_name(bean.getCooper_name());
            List<CommonOptionBean> cooperList = new ArrayList<>();
            cooperList.add(cooperBean);
            selectContract = cooperList;
        }
    }

    /**
     * Presets the picks from an invoice record, taking the project from its team group fields.
     */
    public void setDetailBeanSelect(InvoiceManagementBean bean) {
        if (!TextUtils.isEmpty(bean.getTeamGroupId()) && !TextUtils.equals(bean.getTeamGroupId(), "0")) {
            CommonOptionBean projectBean = new CommonOptionBean();
            projectBean.setGroup_id(bean.getTeamGroupId());
            projectBean.setPro_id(bean.getTeamGroupId());
            projectBean.setGroup_name(bean.getTeamGroupName());
            projectBean.setPro_name(bean.getTeamGroupName());
            List<CommonOptionBean> projectList = new ArrayList<>();
            projectList.add(projectBean);
            selectProject = projectList;
        }
        if (!TextUtils.isEmpty(bean.getUnitId()) && !TextUtils.equals(bean.getUnitId(), "0")) {
            CommonOptionBean cooperBean = new CommonOptionBean();
            cooperBean.setGroup_id(bean.getUnitId());
            cooperBean.setPro_id(bean.getUnitId());
            cooperBean.setCooper_id(bean.getUnitId());
            cooperBean.setCooper_name(bean.getUnitName());
            cooperBean.setGroup_name(bean.getUnitName());
            cooperBean.setPro_name(bean.getUnitName());
            // Besides id and name, the unit bean carries the invoice details, so code that reads
            // the unit pick afterwards can use them.
            cooperBean.setInvoiceName(bean.getInvoiceName());
            cooperBean.setTaxpayerNum(bean.getTaxpayerNo());
            cooperBean.setAddress(bean.getAddress());
            cooperBean.setTelephone(bean.getTelephone());
            cooperBean.setOpenAccountBank(bean.getOpenAccountBank());
            cooperBean.setAccount(bean.getAccount());
            List<CommonOptionBean> cooperList = new ArrayList<>();
            cooperList.add(cooperBean);
            selectUnit = cooperList;
        }

        // As in the other overloads, the contract is keyed by name and is tied to the record's
        // unit through its cooper fields.
        if (!TextUtils.isEmpty(bean.getContractName())) {
            CommonOptionBean cooperBean = new CommonOptionBean();
            cooperBean.setPro_name(bean.getContractName());
            cooperBean.setGroup_name(bean.getContractName());
            cooperBean.setPro_id(bean.getContractId());
            cooperBean.setGroup_id(bean.getContractId());
            cooperBean.setCooper_id(bean.getUnitId());
            cooperBean.setCooper_name(bean.getUnitName());
            List<CommonOptionBean> cooperList = new ArrayList<>();
            cooperList.add(cooperBean);
            selectContract = cooperList;
        }
    }

    /**
     * Connects the helper to its host, which is told of confirmed picks and answers page requests
     * by calling the matching load...HttpData method.
     */
    public interface SelectListener {
        void changeSelectStatusProject();

        /**
         * isDelete is true when the confirm toggled the current contract off.
         */
        void changeSelectStatusContract(boolean isDelete);

        /**
         * Called after a confirm in either the unit view or the payment unit view.
         */
        void changeSelectStatusUnit();

        /**
         * The first request uses page 1, empty text and isFirstPage true; later requests come from
         * the view with isFirstPage false.
         */
        void loadUnitHttpPage(int page, String text, boolean isFirstPage);

        void loadPaymentUnitHttpPage(int page, String text, boolean isFirstPage);

        void loadContractHttpPage(int page, String text, boolean isFirstPage);
    }

}
