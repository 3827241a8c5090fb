/*
 * Shows one of four filter option panels at a time in a right-hand drawer and keeps the selection
 * made in each. Each show method creates its panel on first use, swaps it into flContainerTop in
 * place of the previous one, hands it the options and the stored selection, and opens the drawer.
 * A panel's confirm callback stores the chosen list in the matching field, closes the drawer and
 * calls SelectListener.changeSelectStatus, so the host can read the results through the getters.
 * The labour-group panel gets its data in pages: it asks for them through
 * SelectListener.loadLabourGroupHttpPage, and the host passes the results back with
 * loadLabourGroupHttpData. setDetailBeanSelect can fill the selections in advance from an identity
 * record, and destroy releases the panels and references.
 */
package com.dortario.mvvm.labour_realname.weight;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.drawerlayout.widget.DrawerLayout;

import com.dortario.functionmodule.widget.personfiltrate.secondlevel.FiltrateCommonOptionBaseView;
import com.dortario.functionmodule.widget.personfiltrate.secondlevel.FiltrateCommonOptionView;
import com.dortario.mvvm.laborteam.bean.IdentityInfo;
import com.dortario.mvvm.labour_realname.bean.IdCardDetailBean;

import java.util.ArrayList;
import java.util.List;

public class FiltrateHelper {
    /**
     * Supplied by the constructor and set to null by destroy(), so the show methods must not be
     * called after destroy().
     */
    private DrawerLayout drawerLayout;
    private FrameLayout flContainerTop;
    private Context context;

    /**
     * Each panel is built the first time it is shown and then reused, so its listeners are
     * attached only once.
     */
    private FiltrateWorkTypeOptionMoreView filtrateWorkTypeOptionMoreView = null;
    private FiltrateJobOptionMoreView filtrateJobOptionMoreView = null;
    private FiltrateLabourGroupOptionMoreLoadView filtrateLabourGroupOptionMoreLoadView = null;
    private FiltrateLabourListOptionMoreView filtrateLabourListOptionMoreView = null;


    /**
     * Selections stay null until a panel is confirmed or the setters fill them. A list is stored
     * as the panel or caller handed it over, and is passed back to the panel on the next show so
     * the panel reopens with those items ticked.
     */
    private List<FiltrateCommonOptionView.CommonOptionBean> selectWorkType = null;
    private List<FiltrateCommonOptionView.CommonOptionBean> selectJob = null;
    private List<FiltrateCommonOptionView.CommonOptionBean> selectLabourGroup = null;
    private List<FiltrateCommonOptionView.CommonOptionBean> selectLabourGroupList = null;


    /**
     * The panel now attached to flContainerTop. The show methods compare against it by identity,
     * so showing the same panel twice does not remove and re-add it.
     */
    protected View viewShow;
    private SelectListener selectListener;
    /**
     * Read only when the labour-list panel is created, so it must be set before the first
     * showFiltrateLabourGroupList call to have any effect.
     */
    private FiltrateLabourListOptionMoreView.JumpListener jumpListener;

    public FiltrateHelper(Context context, DrawerLayout drawerLayout, FrameLayout flContainerTop) {
        this.context = context;
        this.drawerLayout = drawerLayout;
        this.flContainerTop = flContainerTop;
        // With the drawer locked closed, swipe gestures cannot open it, but the openDrawer calls
        // in the show methods still can, so the drawer opens only through this class.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }

    public List<FiltrateCommonOptionView.CommonOptionBean> getSelectWorkType() {
        return selectWorkType;
    }

    public List<FiltrateCommonOptionView.CommonOptionBean> getSelectJob() {
        return selectJob;
    }

    public List<FiltrateCommonOptionView.CommonOptionBean> getSelectLabourGroup() {
        return selectLabourGroup;
    }

    public List<FiltrateCommonOptionView.CommonOptionBean> getSelectLabourGroupList() {
        return selectLabourGroupList;
    }

    /**
     * setDetailBeanSelect also uses these setters. A value set here is what the panel ticks the
     * next time it is shown.
     */
    public void setSelectWorkType(List<FiltrateCommonOptionView.CommonOptionBean> selectWorkType) {
        this.selectWorkType = selectWorkType;
    }

    public void setSelectJob(List<FiltrateCommonOptionView.CommonOptionBean> selectJob) {
        this.selectJob = selectJob;
    }

    public void setSelectLabourGroup(List<FiltrateCommonOptionView.CommonOptionBean> selectLabourGroup) {
        this.selectLabourGroup = selectLabourGroup;
    }

    public void setSelectLabourGroupList(List<FiltrateCommonOptionView.CommonOptionBean> selectLabourGroupList) {
        this.selectLabourGroupList = selectLabourGroupList;
    }


    //筛选 工种
    public final void showFiltrateWorkType(final List<FiltrateCommonOptionView.CommonOptionBean> dataList) {
        // The panel is created lazily. The listener below exists only on this instance and writes
        // back into selectWorkType.
        if (filtrateWorkTypeOptionMoreView == null) {
            filtrateWorkTypeOptionMoreView = new FiltrateWorkTypeOptionMoreView(context);
            filtrateWorkTypeOptionMoreView.setDataListener(new FiltrateCommonOptionBaseView.CommonOptionListener() {
                @Override
                public void onClickBack() {
                    // Back closes the drawer without touching selectWorkType, so the earlier
                    // choice stays in effect.
                    drawerLayout.closeDrawers();
                }

                @Override
                public void onClickSure(List<FiltrateCommonOptionView.CommonOptionBean> selectList) {
                    // The selection is stored before changeSelectStatus runs, so the host sees the
                    // new value when it calls getSelectWorkType.
                    selectWorkType = selectList;
                    drawerLayout.closeDrawers();
                    if (selectListener != null) {
                        selectListener.changeSelectStatus();
                    }
                }
            });
        }
        // Swaps panels in the shared container. The previous panel is detached but kept in its
        // field for reuse.
        if (filtrateWorkTypeOptionMoreView != viewShow) {
            flContainerTop.removeView(viewShow);
            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            flContainerTop.addView(filtrateWorkTypeOptionMoreView, lp);
        }

        // The data is refreshed on every show, even when this panel is already attached, so new
        // options and the current selection always apply.
        filtrateWorkTypeOptionMoreView.setData(dataList, selectWorkType);
        viewShow = filtrateWorkTypeOptionMoreView;
        // The drawer opens only if it is closed, which makes a repeat call a data refresh.
        if (!drawerLayout.isDrawerOpen(Gravity.RIGHT)) {
            drawerLayout.openDrawer(Gravity.RIGHT);
        }

    }

    //筛选 职位
    public final void showFiltrateJob(final List<FiltrateCommonOptionView.CommonOptionBean> dataList) {
        // Same flow as the work-type panel. FiltrateJobOptionMoreView.setData marks the options
        // whose group_id matches an entry in selectJob.
        if (filtrateJobOptionMoreView == null) {
            filtrateJobOptionMoreView = new FiltrateJobOptionMoreView(context);
            filtrateJobOptionMoreView.setDataListener(new FiltrateCommonOptionBaseView.CommonOptionListener() {
                @Override
                public void onClickBack() {
                    drawerLayout.closeDrawers();
                }

                @Override
                public void onClickSure(List<FiltrateCommonOptionView.CommonOptionBean> selectList) {
                    selectJob = selectList;
                    drawerLayout.closeDrawers();
                    if (selectListener != null) {
                        selectListener.changeSelectStatus();
                    }
                }
            });
        }

        if (filtrateJobOptionMoreView != viewShow) {
            flContainerTop.removeView(viewShow);
            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            flContainerTop.addView(filtrateJobOptionMoreView, lp);
        }

        filtrateJobOptionMoreView.setData(dataList, selectJob);
        viewShow = filtrateJobOptionMoreView;
        if (!drawerLayout.isDrawerOpen(Gravity.RIGHT)) {
            drawerLayout.openDrawer(Gravity.RIGHT);
        }

    }


    //筛选 所在班组
    public final void showFiltrateLabour() {
        if (filtrateLabourGroupOptionMoreLoadView == null) {
            // On first creation, page 1 is requested with an empty keyword and isFirst true. The
            // answer must come back later through loadLabourGroupHttpData, because that method
            // ignores calls while the panel is still null.
            if (selectListener != null) {
                selectListener.loadLabourGroupHttpPage(1, "", true);
            }
            filtrateLabourGroupOptionMoreLoadView = new FiltrateLabourGroupOptionMoreLoadView(context);
            filtrateLabourGroupOptionMoreLoadView.setDataListener(new FiltrateCommonOptionBaseView.CommonOptionListener() {
                @Override
                public void onClickBack() {
                    drawerLayout.closeDrawers();
                }

                @Override
                public void onClickSure(List<FiltrateCommonOptionView.CommonOptionBean> selectList) {
                    selectLabourGroup = selectList;
                    drawerLayout.closeDrawers();
                    if (selectListener != null) {
                        selectListener.changeSelectStatus();
                    }
                }
            });
            // The panel requests further pages or keyword searches through this listener. They go
            // to the host with isFirst false.
            filtrateLabourGroupOptionMoreLoadView.setDataLoadListener(new FiltrateLabourGroupOptionMoreLoadView.CommonOptionLoadListener() {
                @Override
                public void load(int page, String keyWord) {
                    if (selectListener != null) {
                        selectListener.loadLabourGroupHttpPage(page, keyWord, false);
                    }
                }
            });
        }
        if (filtrateLabourGroupOptionMoreLoadView != viewShow) {
            flContainerTop.removeView(viewShow);
            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            flContainerTop.addView(filtrateLabourGroupOptionMoreLoadView, lp);
        }
        // Unlike the other panels, this one gets no option list here. It receives only the current
        // selection, and its options arrive from the network through loadLabourGroupHttpData.
        filtrateLabourGroupOptionMoreLoadView.loadHttpSelectData(selectLabourGroup);
        viewShow = filtrateLabourGroupOptionMoreLoadView;
        if (!drawerLayout.isDrawerOpen(Gravity.RIGHT)) {
            drawerLayout.openDrawer(Gravity.RIGHT);
        }

    }


    //筛选 班组列表
    public final void showFiltrateLabourGroupList(final List<FiltrateCommonOptionView.CommonOptionBean> dataList) {
        if (filtrateLabourListOptionMoreView == null) {
            filtrateLabourListOptionMoreView = new FiltrateLabourListOptionMoreView(context);
            // jumpListener is handed over only at this point, so a later setJumpListener call does
            // not reach an existing panel.
            filtrateLabourListOptionMoreView.setJumpListener(jumpListener);
            filtrateLabourListOptionMoreView.setDataListener(new FiltrateCommonOptionBaseView.CommonOptionListener() {
                @Override
                public void onClickBack() {
                    drawerLayout.closeDrawers();
                }

                @Override
                public void onClickSure(List<FiltrateCommonOptionView.CommonOptionBean> selectList) {
                    // The confirmed list replaces the whole of selectLabourGroupList, including
                    // any entries that setDetailBeanSelect filled in earlier.
                    selectLabourGroupList = selectList;
                    drawerLayout.closeDrawers();
                    if (selectListener != null) {
                        selectListener.changeSelectStatus();
                    }
                }
            });
        }
        if (filtrateLabourListOptionMoreView != viewShow) {
            flContainerTop.removeView(viewShow);
            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            flContainerTop.addView(filtrateLabourListOptionMoreView, lp);
        }

        filtrateLabourListOptionMoreView.setData(dataList, selectLabourGroupList);
        viewShow = filtrateLabourListOptionMoreView;
        if (!drawerLayout.isDrawerOpen(Gravity.RIGHT)) {
            drawerLayout.openDrawer(Gravity.RIGHT);
        }


    }

    /**
     * Replaces the labour-list panel's options while keeping the stored selection. If that panel
     * has never been shown, nothing happens.
     */
    public void refreshFiltrateLabourGroupList(final List<FiltrateCommonOptionView.CommonOptionBean> dataList) {
        if (filtrateLabourListOptionMoreView != null) {
            filtrateLabourListOptionMoreView.setData(dataList, selectLabourGroupList);
        }
    }


    /**
     * The panels are destroyed one by one and every reference is set to null. After this call the
     * helper cannot show anything again.
     */
    public void destroy() {
        selectListener = null;
        viewShow = null;
        if (filtrateWorkTypeOptionMoreView != null) {
            filtrateWorkTypeOptionMoreView.destroy();
        }
        filtrateWorkTypeOptionMoreView = null;
        selectWorkType = null;
        selectJob = null;
        selectLabourGroupList = null;
        this.context = null;
        this.drawerLayout = null;
        this.flContainerTop = null;
        if (filtrateJobOptionMoreView != null) {
            filtrateJobOptionMoreView.destroy();
        }
        filtrateJobOptionMoreView = null;
        if (filtrateLabourListOptionMoreView != null) {
            filtrateLabourListOptionMoreView.destroy();
        }
        filtrateLabourListOptionMoreView = null;
        jumpListener = null;

        if (filtrateLabourGroupOptionMoreLoadView != null) {
            filtrateLabourGroupOptionMoreLoadView.destroy();
        }
        filtrateLabourGroupOptionMoreLoadView = null;
    }

    public void setSelectListener(SelectListener selectListener) {
        this.selectListener = selectListener;
    }


    /**
     * This is how the host answers loadLabourGroupHttpPage. The current selection is passed along
     * so loaded items that match it can be shown ticked. If the panel does not exist yet, the call
     * is ignored.
     */
    public void loadLabourGroupHttpData(List<FiltrateCommonOptionView.CommonOptionBean> dataList) {
        if (filtrateLabourGroupOptionMoreLoadView != null) {
            filtrateLabourGroupOptionMoreLoadView.loadHttpData(dataList, selectLabourGroup);
        }
    }

    /**
     * Forwards to the panel's onLoadFirst. If the panel has not been created yet, nothing happens.
     */
    public void loadLabourGroupHttpDataFirst() {
        if (filtrateLabourGroupOptionMoreLoadView != null) {
            filtrateLabourGroupOptionMoreLoadView.onLoadFirst();
        }
    }

    public interface SelectListener {
        /**
         * Called after any panel is confirmed. The host then reads the getters to see what
         * changed.
         */
        void changeSelectStatus();

        /**
         * page starts at 1. isFirst is true only for the request made when the labour-group panel
         * is first created.
         */
        void loadLabourGroupHttpPage(int page, String keyWord, boolean isFirst);
    }

    public void setJumpListener(FiltrateLabourListOptionMoreView.JumpListener jumpListener) {
        this.jumpListener = jumpListener;
    }

    /**
     * detailBean must not be null. Each single-value section is used only when its id is non-empty
     * and not "0". Otherwise the earlier selection is left as it was, not cleared. Example: a
     * work_type_id of "12" with a given name sets selectWorkType to a one-item list whose group_id
     * and pro_id are both "12" and whose group_name and pro_name are both that name, while an id
     * of "0" leaves selectWorkType unchanged.
     */
    public void setDetailBeanSelect(IdCardDetailBean.IdentityInfo detailBean) {
        if (detailBean.getWork_type_info() != null && !TextUtils.isEmpty(detailBean.getWork_type_info().getWork_type_id())
                && !TextUtils.equals(detailBean.getWork_type_info().getWork_type_id(), "0")) {
            // Both the group and pro fields get the same id and name, so a panel that matches on
            // either field finds this item.
            FiltrateCommonOptionView.CommonOptionBean bean = new FiltrateCommonOptionView.CommonOptionBean();
            bean.setGroup_id(detailBean.getWork_type_info().getWork_type_id());
            bean.setPro_id(bean.getGroup_id());
            bean.setGroup_name(detailBean.getWork_type_info().getWork_type_name());
            bean.setPro_name(bean.getGroup_name());
            List<FiltrateCommonOptionView.CommonOptionBean> workType = new ArrayList<>();
            workType.add(bean);
            setSelectWorkType(workType);
        }
        if (detailBean.getPosition_info() != null && !TextUtils.isEmpty(detailBean.getPosition_info().getPosition_id())
                && !TextUtils.equals(detailBean.getPosition_info().getPosition_id(), "0")) {
            FiltrateCommonOptionView.CommonOptionBean bean = new FiltrateCommonOptionView.CommonOptionBean();
            bean.setGroup_id(detailBean.getPosition_info().getPosition_id());
            bean.setPro_id(bean.getGroup_id());
            bean.setGroup_name(detailBean.getPosition_info().getPosition_name());
            bean.setPro_name(bean.getGroup_name());
            List<FiltrateCommonOptionView.CommonOptionBean> job = new ArrayList<>();
            job.add(bean);
            setSelectJob(job);
        }
        if (detailBean.getUnit_info() != null && !TextUtils.isEmpty(detailBean.getUnit_info().getUnit_id())
                && !TextUtils.equals(detailBean.getUnit_info().getUnit_id(), "0")) {
            FiltrateCommonOptionView.CommonOptionBean bean = new FiltrateCommonOptionView.CommonOptionBean();
            bean.setGroup_id(detailBean.getUnit_info().getUnit_id());
            bean.setPro_id(bean.getGroup_id());
            bean.setGroup_name(detailBean.getUnit_info().getUnit_name());
            bean.setPro_name(bean.getGroup_name());
            List<FiltrateCommonOptionView.CommonOptionBean> team = new ArrayList<>();
            team.add(bean);
            setSelectLabourGroup(team);

        }
        // Each labour group becomes one option bean, in the same order as the list. A null or
        // empty list leaves selectLabourGroupList unchanged.
        if (detailBean.getLabor_group_list() != null && !detailBean.getLabor_group_list().isEmpty()) {
            List<FiltrateCommonOptionView.CommonOptionBean> teamList = new ArrayList<>();
            for (IdentityInfo.LaborGroupInfo laborGroupList : detailBean.getLabor_group_list()) {
                FiltrateCommonOptionView.CommonOptionBean bean = new FiltrateCommonOptionView.CommonOptionBean();
                bean.setGroup_id(laborGroupList.getGroupId());
                bean.setPro_id(bean.getGroup_id());
                bean.setGroup_name(laborGroupList.getGroupName());
                bean.setPro_name(bean.getGroup_name());
                teamList.add(bean);
            }
            setSelectLabourGroupList(teamList);
        }


    }
}
