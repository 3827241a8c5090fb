/*
 * Lets the user pick work types from a two-level list and returns the picks to the calling screen.
 * The first list shows top-level types from the local database; when logged in, a "my work types"
 * group is added in front of them. Tapping a top-level entry fills the second list, and the
 * children are cached on that parent bean. selectList is the shared state: it starts from the
 * "BEAN" extra, changes with each tap on the second list, and goes back under "BEAN3" through
 * finishAct. In single mode one tap ends the screen; in multi mode up to MAX_SELECT_COUNT children
 * toggle, red dots mark top-level groups holding picks, and the save button returns the list.
 */
package com.dortario.mvvm.job;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dortario.activity.BaseActivity;
import com.dortario.application.UclientApplication;
import com.dortario.db.datacenter.dataoperations.DBFactory;
import com.dortario.db.datacenter.entity.WorkTypeListBean;
import com.dortario.mvvm.job.adapter.FindWorkTypeAdapterNew;
import com.dortario.util.CommonMethod;
import com.dortario.util.SelectWorkUtil;
import com.dortario.util.SetTitleName;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.corporate.databinding.ActivitySelectWorkTypeNewBinding;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.base.custom.DividerItemDecoration;
import com.torlanex.library.base.utils.LUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/*
 * 工种选择页
 * */
public class SelectWorkerActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Inflated in onCreate before anything else, because getIntentData already touches its
     * chooseType view.
     */
    private ActivitySelectWorkTypeNewBinding viewBinding;
    private SelectWorkerActivity mActivity;
    /**
     * adapterFirst holds the top-level beans, and each bean's getList caches its children once
     * loaded. adapterSencond shows the children of the highlighted top-level bean, so toggling a
     * child's flag also changes the cached copy.
     */
    private FindWorkTypeAdapterNew adapterFirst, adapterSencond;
    /**
     * Read from the "BOOLEAN" extra, defaulting to true; true means a single tap ends the screen.
     */
    private boolean isSingle;
    /**
     * Current picks, never null after getIntentData. They are either second-level beans or one
     * parent bean flagged isAll after a "全部" tap.
     */
    private List<WorkTypeListBean> selectList;
    /**
     * Cap on picks in multi mode; setWorkerTitle shows how many remain.
     */
    private static final int MAX_SELECT_COUNT = 3;
    /**
     * Id of the top-level "my work types" group, compared in addHeaderLayout, clickSencondItem and
     * onActivityResult.
     */
    public static final int MY_WORK_TYPE_ID = -10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The call order below matters: isSingle must be read before the adapters are built with
        // it, and mActivity must be set before it is used as their context. initSelectInfo runs
        // last because it needs both adapters and the seeded selection.
        super.onCreate(savedInstanceState);
        viewBinding = ActivitySelectWorkTypeNewBinding.inflate(LayoutInflater.from(this));
        setContentView(viewBinding.getRoot());
        getIntentData();
        initView();
        initFirstAdapter();
        initSencondAdapter();
        setItemClickLisenter();
        initSelectInfo();
    }

    //初始化选择的数据
    public void initSelectInfo() {
        // Nothing to restore or open when there are no top-level entries.
        if (adapterFirst.getData().size() == 0 || selectList == null) {
            return;
        }
        // With no prior picks, the first group is simply opened.
        if (selectList.size() == 0) {
            clickFirstItem(0);
            return;
        }
        if (adapterFirst == null || adapterFirst.getData() == null) {
            return;
        }
        // A single whole-group pick highlights the top-level bean with the same id and opens it.
        // If no bean matches, index stays 0 and the first group opens instead.
        if (selectList.size() == 1 && !TextUtils.isEmpty(selectList.get(0).getName()) && selectList.get(0).isAll()) {
            int index = 0;
            for (int i = 0; i < adapterFirst.getData().size(); i++) {
                if (adapterFirst.getData().get(i).getId() == selectList.get(0).getId()) {
                    adapterFirst.getData().get(i).setSelect(true);
                    index = i;
                }
            }
            clickFirstItem(index);
            return;
        }
        // Otherwise every parent whose id equals some pick's pid gets a red dot, and the first
        // such parent is opened. For example, picks with pid 5 and 7 at positions 2 and 4 dot both
        // parents and open position 2.
        int index = -1;
        for (int i = 0; i < adapterFirst.getData().size(); i++) {
            for (WorkTypeListBean bean : selectList) {
                if (adapterFirst.getData().get(i).getId() == bean.getPid()) {
                    if (index == -1) {
                        index = i;
                    }
                    adapterFirst.getData().get(i).setRedDot(true);
                }
            }
        }
        adapterFirst.notifyDataSetChanged();
        clickFirstItem(index == -1 ? 0 : index);
        // If position 0 is the my-work group (id -10) with children already attached, its children
        // are ticked when their id is in the set SelectWorkUtil builds from selectList. The notify
        // covers the case where that group is the one now shown.
        if (adapterFirst.getData().get(0).getId() == -10 && adapterFirst.getData().get(0).getList() != null) {
            Set<Integer> workIdSet = SelectWorkUtil.getHashSet(selectList, false);
            for (WorkTypeListBean bean : adapterFirst.getData().get(0).getList()) {
                if (bean.getPid() == -10 && workIdSet.contains(bean.getId())) {
                    bean.setSelect(true);
                }
            }
            adapterSencond.notifyDataSetChanged();
        }
    }

    /**
     * Sets the mode and the starting selection; the chooseType view is shown only in multi mode.
     */
    private void getIntentData() {
        //true-只能选择一个  false-可以选择多个
        isSingle = getIntent().getBooleanExtra("BOOLEAN", true);
        if (isSingle) {//单选模式隐藏
            viewBinding.chooseType.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(viewBinding.chooseType, View.GONE);
        } else {
            viewBinding.chooseType.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(viewBinding.chooseType, View.VISIBLE);
        }
        // The extra is cast without checking. A missing list becomes an empty one, so later size()
        // and clear() calls need no null checks.
        selectList = (List<WorkTypeListBean>) getIntent().getSerializableExtra("BEAN");
        if (selectList == null) {
            selectList = new ArrayList<>();
        }
        LUtils.e("getIntentData:", selectList);
    }

    public void initView() {
        // Must run before initFirstAdapter and initSencondAdapter, which use mActivity as the
        // layout-manager and divider context.
        mActivity = this;
        setWorkerTitle();
        viewBinding.cleanChoose.setOnClickListener(this);
        viewBinding.saveChoose.setOnClickListener(this);
    }

    public void initFirstAdapter() {
        // Top-level types come from the local database; a null result becomes an empty list.
        List<WorkTypeListBean> list = DBFactory.getWorkTypeListDbHelperImpl().queryFirstWorkType();
        if (list == null) {
            list = new ArrayList<>();
        }
        adapterFirst = new FindWorkTypeAdapterNew(R.layout.item_filter_work_type_new, null, 1, isSingle);
        viewBinding.listViewOne.setLayoutManager(new LinearLayoutManager(mActivity));
        viewBinding.listViewOne.setAdapter(adapterFirst);
        viewBinding.listViewOne.addItemDecoration(new DividerItemDecoration(mActivity, RecyclerView.VERTICAL, 0, 0));
        adapterFirst.replaceData(list);
        // Only for logged-in users. A non-empty my-work list is attached in advance to a bean from
        // initMyWorkType and inserted at index 0, so clickFirstItem takes the cached branch for
        // that group.
        if (UclientApplication.isLogin()) {
            List<WorkTypeListBean> work2 = SelectWorkUtil.addSencondMyWorkType(isSingle);
            LUtils.e(isSingle + "----myWorker--我的工种--", work2);
            if (work2 != null && work2.size() > 0) {
                WorkTypeListBean bean = SelectWorkUtil.initMyWorkType();
                bean.setList(work2);
                adapterFirst.addData(0, bean);
            }
        }
    }

    public void initSencondAdapter() {
        // Starts empty; clickFirstItem fills it through replaceData.
        adapterSencond = new FindWorkTypeAdapterNew(R.layout.item_filter_work_type_new, null, 2, isSingle);
        viewBinding.listViewSencond.setLayoutManager(new LinearLayoutManager(mActivity));
        viewBinding.listViewSencond.setAdapter(adapterSencond);
        viewBinding.listViewSencond.addItemDecoration(new DividerItemDecoration(mActivity, RecyclerView.VERTICAL, 0, 0));
    }

    public void setItemClickLisenter() {
        adapterFirst.setOnItemClickListener((adapter, view, position) -> clickFirstItem(position));
        // The child's pid is passed along so clickSencondItem can find its parent for the "全部"
        // lookup and the red dot.
        adapterSencond.setOnItemClickListener((adapter, view, position) -> clickSencondItem(position,
                adapterSencond.getData().get(position).getPid()));
    }

    /**
     * Highlights exactly one top-level row, shows its children, then sets the header that belongs
     * to that group.
     */
    public void clickFirstItem(int position) {
        List<WorkTypeListBean> firstList = adapterFirst.getData();
        for (int i = 0; i < firstList.size(); i++) {
            firstList.get(i).setSelect(i == position);
        }
        adapterFirst.notifyDataSetChanged();
        // Cached children are reused as they are, so ticks set earlier survive switching between
        // groups.
        if (firstList.get(position).getList() != null && firstList.get(position).getList().size() > 0) {
            LUtils.e("-----secondList----存在二级工种数据-----", firstList.get(position).getList());
            adapterSencond.replaceData(firstList.get(position).getList());
        } else {
            LUtils.e("-----secondList----查询二级工种数据-----", firstList.get(position).getList());
            // On the first visit, level-2 children of this parent are loaded from the database.
            List<WorkTypeListBean> sencondWorkType = DBFactory.getWorkTypeListDbHelperImpl().queryChildWorkType(firstList.get(position).getId(), 2);
            if (sencondWorkType == null) {
                sencondWorkType = new ArrayList<>();
            }
            // Every group except the one named my_work_type gets a leading "全部" entry. Its id and
            // pid both equal the parent id.
            if (!firstList.get(position).getName().equals(getResources().getString(R.string.my_work_type))) {
                WorkTypeListBean all = new WorkTypeListBean(firstList.get(position).getClass_id(), firstList.get(position).getId(), "全部", 2);
                all.setPid(firstList.get(position).getId());
                all.setSelect(false);
                sencondWorkType.add(0, all);
            }
            // Children whose id is already picked are ticked. "全部" is always left unticked, even
            // though its id (the parent's) could be in the set.
            Set<Integer> workIdList = SelectWorkUtil.getHashSet(selectList, true);
            for (WorkTypeListBean bean : sencondWorkType) {
                bean.setSelect(workIdList.contains(bean.getId()));
                if (bean.getName().equals("全部")) {//全部不需要默认选中
                    bean.setSelect(false);
                }
            }
            //存储二级工种列表到当前的一级工种的对象中
            firstList.get(position).setList(sencondWorkType);
            adapterSencond.replaceData(sencondWorkType);
        }
        addHeaderLayout(adapterFirst.getData().get(position).getId());
    }

    /**
     * The header appears only while the my-work group is open; any other group removes it.
     */
    public void addHeaderLayout(int id) {
        if (id == MY_WORK_TYPE_ID) {
            //判断是否已经添加头部
            if (adapterSencond.getHeaderLayoutCount() > 0) {
                return;
            }
            adapterSencond.addHeaderView(LayoutInflater.from(mActivity).inflate(R.layout.my_work_type_head, null));
            adapterSencond.getHeaderLayout().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    // Opens the work-type screen with request code 1, passing ismyjoin as the
                    // inverse of isSingle. onActivityResult reacts when it returns with result
                    // code 37.
                    ARouter.getInstance().build("/mvvm/job/work_type")
                            .withBoolean("ismyjoin", !isSingle)
                            .navigation(mActivity, 1);
                }
            });
        } else {
            adapterSencond.removeAllHeaderView();
        }
    }

    /**
     * Handles a tap on a second-level row: "全部" finishes at once, single mode finishes with the
     * tapped bean, and multi mode toggles the pick and refreshes ticks, red dots and the title.
     */
    public void clickSencondItem(int position, int pid) {
        // A "全部" tap ends the screen in either mode. The whole selection is replaced by the parent
        // bean that getParentInfo finds, flagged isAll with its list cleared. If no parent is
        // found, nothing happens.
        if (adapterSencond.getData().get(position).getName().equals("全部")) {
            WorkTypeListBean workTypeListBean = SelectWorkUtil.getParentInfo(adapterFirst
                    .getData(), pid);
            LUtils.e("当前选择项2：", workTypeListBean);
            if (workTypeListBean != null) {
                selectList.clear();
                selectList.add(workTypeListBean);
                workTypeListBean.setList(null);
                workTypeListBean.setAll(true);
                workTypeListBean.setSelect(false);
                finishAct(selectList);
            }
            return;
        }
        boolean isSelect = adapterSencond.getData().get(position).isSelect();
        // The cap blocks only additions in multi mode. With 3 picks, tapping an unticked row shows
        // the notice, but tapping a ticked one still removes it.
        if (!isSelect && selectList.size() == MAX_SELECT_COUNT && !isSingle) {
            CommonMethod.makeNoticeLong(mActivity, "最多选择" + MAX_SELECT_COUNT + "个工种", false);
            return;
        }
        // Single mode keeps only the tapped bean and returns it straight away.
        if (isSingle) {
            WorkTypeListBean bean = adapterSencond.getData().get(position);
            bean.setSelect(true);
            selectList.clear();
            selectList.add(bean);
            finishAct(selectList);
            return;
        }
        // Every cached copy of this id is flipped across all groups. This keeps a type that
        // appears both in the my-work group and in its own group in the same state.
        int newId = adapterSencond.getData().get(position).getId();
        for (WorkTypeListBean bean : adapterFirst.getData()) {
            if (bean.getList() != null && bean.getList().size() > 0) {
                for (WorkTypeListBean child : bean.getList()) {
                    if (child.getId() == newId) {
                        child.setSelect(!isSelect);
                    }
                }
            }
        }
        // Deselecting removes every pick carrying that id.
        if (isSelect) {
            Iterator<WorkTypeListBean> it = selectList.iterator();
            while (it.hasNext()) {
                WorkTypeListBean selectBean = it.next();
                if (adapterSencond.getData().get(position).getId() == selectBean.getId()) {
                    it.remove();
                }
            }
        } else {
            WorkTypeListBean bean = adapterSencond.getData().get(position);
            //如果当前点击的是我的工种这一大类
            boolean isClickMyWork = pid == MY_WORK_TYPE_ID;
            bean.setClickMyWork(isClickMyWork);
            // A whole-group pick cannot coexist with individual picks, so it is dropped before the
            // new one is added.
            if (selectList.size() == 1 && !TextUtils.isEmpty(selectList.get(0).getName()) && selectList.get(0).isAll()) {
                selectList.clear();
            }
            selectList.add(bean);
        }
        adapterSencond.notifyDataSetChanged();
        List<WorkTypeListBean> firstList = adapterFirst.getData();
        if (firstList == null || firstList.size() == 0) {//没有数据
            return;
        }
        // After a removal, each group's dot is recomputed. A group whose children share no id with
        // the remaining picks, or which had no dot, gets its dot cleared if it has cached
        // children.
        if (isSelect) {//选中变成未选中
            Set<Integer> workIdList = SelectWorkUtil.getHashSet(selectList, true);
            LUtils.e("---当前选中项目--11-", selectList);
            for (WorkTypeListBean bean : firstList) {
                List<WorkTypeListBean> childWorkList = bean.getList();
                Set<Integer> selectChildWorkIdList = SelectWorkUtil.getHashSet(childWorkList, false);
                selectChildWorkIdList.retainAll(workIdList);//取两个集合的交集
                if (selectChildWorkIdList.size() == 0 || !bean.isRedDot()) {
                    if (childWorkList != null && childWorkList.size() > 0) {
                        bean.setRedDot(false);
                    }
                    continue;
                }
                List<WorkTypeListBean> list = bean.getList();
                if (list == null || list.size() == 0) {//不可能为空
                    continue;
                }
                // Otherwise the dot stays only if a ticked child matches a pick with the same
                // clickMyWork flag. For the my-work group that pick must come from the my-work
                // group; for other groups it must come from elsewhere. For example, type 12 picked
                // under my-work keeps that group's dot, but not the dot on the ordinary group that
                // also lists 12.
                boolean hasSelect = false;
                for (WorkTypeListBean workBean : bean.getList()) {
                    for (WorkTypeListBean selectWorkBean : selectList) {
                        if (workBean.isSelect() && workBean.getId() == selectWorkBean.getId() && workBean.isClickMyWork() == selectWorkBean.isClickMyWork()) {
                            LUtils.e(bean.getName() + ",,," + workBean.getName() + "---当前选中项目--22a-" + workBean.isClickMyWork());
                            if (bean.getId() == MY_WORK_TYPE_ID && selectWorkBean.isClickMyWork()) {//当前选中的是我的工种并且有选中项
                                LUtils.e("---当前选中项目--22b-");
                                hasSelect = true;
                            } else if (bean.getId() != MY_WORK_TYPE_ID && !selectWorkBean.isClickMyWork()) {//当前选中不是我的工种并且有选中项
                                LUtils.e("---当前选中项目--22c-");
                                hasSelect = true;
                            }
                        }
                    }
                }
                LUtils.e("---当前选中项目--22d-");
                bean.setRedDot(hasSelect);
            }
        } else {//未选中变成选中
            // After an addition, only the parent whose id equals the tapped row's pid gains a dot.
            for (WorkTypeListBean firstBean : firstList) {
                if (pid == firstBean.getId()) {
                    firstBean.setRedDot(true);
                }
            }
        }
        adapterFirst.notifyDataSetChanged();
        setWorkerTitle();
    }

    /**
     * Single mode shows a plain title. Multi mode shows 0 remaining when the first pick is named
     * "全部", otherwise MAX_SELECT_COUNT minus the pick count; for example, 1 pick shows 2.
     */
    public void setWorkerTitle() {
        if (isSingle) {
            SetTitleName.setTitle(findViewById(com.jz.mqtt.R.id.title), "选择工种");
        } else {
            if (selectList != null && selectList.size() > 0 && selectList.get(0).getName().equals("全部")) {
                SetTitleName.setTitle(findViewById(com.jz.mqtt.R.id.title), "选择工种(还可选0个)");
            } else {
                SetTitleName.setTitle(findViewById(com.jz.mqtt.R.id.title), "选择工种(还可选择" + (MAX_SELECT_COUNT - selectList.size()) + "个)");
            }
        }
    }

    @Override
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        int id = view.getId();
        // Clean resets everything but stays on the screen; save returns the current list, which
        // may be empty.
        if (id == R.id.clean_choose) {
            clearSelected();
        } else if (id == R.id.save_choose) {
            finishAct(selectList);
        }
    }

    /**
     * Puts the list under "BEAN3" in the launching intent, sets result code 1366 and finishes with
     * a closing animation. Every exit path with picks goes through here.
     */
    public void finishAct(List<WorkTypeListBean> list) {
        LUtils.e("当前选择项：", list);
        Intent intent = getIntent();
        intent.putExtra("BEAN3", (Serializable) list);
        setResult(1366, intent);
        finish();
        overridePendingTransition(0, R.anim.scan_login_close);
    }

    public void clearSelected() {
        // Does nothing until the top-level list exists and has data.
        if (selectList == null || adapterFirst == null || adapterFirst.getData() == null || adapterFirst.getData().size() == 0) {
            return;
        }
        // Ticks and dots are cleared on every group and on every cached child, so groups opened
        // later show no stale ticks.
        for (WorkTypeListBean bean : adapterFirst.getData()) {
            bean.setSelect(false);
            bean.setRedDot(false);
            if (bean.getList() == null || bean.getList().size() <= 0) {
                continue;
            }
            for (WorkTypeListBean sencondBean : bean.getList()) {
                sencondBean.setSelect(false);
            }
        }
        selectList.clear();
        if (adapterFirst != null) {
            adapterFirst.notifyDataSetChanged();
        }
        if (adapterSencond != null) {
            adapterSencond.notifyDataSetChanged();
        }
        setWorkerTitle();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs when the screen opened from the my-work header returns with 37. The header exists
        // only while that group is open, so the second list currently holds the my-work children.
        if (requestCode == 1 && resultCode == 37) {
            if (adapterFirst == null || adapterFirst.getData().size() == 0) {
                return;
            }
            List<WorkTypeListBean> worklList = adapterSencond.getData();//当前的二级工种列表
            // The my-work list is rebuilt, and entries with the same id are swapped for the beans
            // already shown so their ticks are kept. It is then installed in the second list and
            // in index 0's cache.
            List<WorkTypeListBean> newWorkList = SelectWorkUtil.addSencondMyWorkType(isSingle);//最新的我的工种列表
            LUtils.e("----刷新我的工种---老工种--", worklList);
            LUtils.e("----刷新我的工种---处理前新工种-", newWorkList);
            for (int i = 0; i < newWorkList.size(); i++) {
                for (int j = 0; j < worklList.size(); j++) {
                    if (newWorkList.get(i).getId() == worklList.get(j).getId()) {
                        newWorkList.set(i, worklList.get(j));
                    }
                }
            }
            adapterSencond.replaceData(newWorkList);
            adapterFirst.getData().get(0).setList(newWorkList);
            LUtils.e("----刷新我的工种---处理后新工种-", newWorkList);
            LUtils.e("----刷新我的工种---处理前选择项--", selectList);
            // Any pick whose id is missing from the new my-work list is dropped from selectList,
            // and its ticks are cleared in every group through removeSelectSecond.
            Set<Integer> workIdList = SelectWorkUtil.getHashSet(newWorkList);
            Iterator<WorkTypeListBean> it = selectList.iterator();
            while (it.hasNext()) {
                WorkTypeListBean selectBean = it.next();
                if (!workIdList.contains(selectBean.getId())) {
                    removeSelectSecond(selectBean.getId());
                    LUtils.e(selectBean.getName() + "----刷新我的工种---移除的选择1级项--" + selectBean.getId());
                    it.remove();
                }
            }
            LUtils.e(workIdList + "----刷新我的工种---处理后选择项--", selectList);
            //根据被选项重新设置一级工种的 是否选中
            if (selectList.size() == 0) {//如果选项为0
                for (WorkTypeListBean firstBean : adapterFirst.getData()) {
                    firstBean.setRedDot(false);
                    if (firstBean.getList() == null || firstBean.getList().size() <= 0) {
                        continue;
                    }
                    for (WorkTypeListBean sencondBean : firstBean.getList()) {
                        sencondBean.setSelect(false);
                    }
                }
                adapterFirst.notifyDataSetChanged();
                adapterSencond.notifyDataSetChanged();
            } else {//如果选项>0
                // Otherwise each group's dot is recomputed with the same matching rule that
                // clickSencondItem uses after a removal.
                for (WorkTypeListBean bean : adapterFirst.getData()) {
                    boolean checked = false;
                    if (bean.getList() != null && bean.getList().size() > 0) {
                        for (WorkTypeListBean workBean : bean.getList()) {
                            for (WorkTypeListBean selectWorkBean : selectList) {
                                if (workBean.isSelect() && workBean.getId() == selectWorkBean.getId() && workBean.isClickMyWork() == selectWorkBean.isClickMyWork()) {
                                    if (bean.getId() == MY_WORK_TYPE_ID && selectWorkBean.isClickMyWork()) {//当前选中的是我的工种并且有选中项
                                        LUtils.e("---当前选中项目--22b-");
                                        checked = true;
                                    } else if (bean.getId() != MY_WORK_TYPE_ID && !selectWorkBean.isClickMyWork()) {//当前选中不是我的工种并且有选中项
                                        LUtils.e("---当前选中项目--22c-");
                                        checked = true;
                                    }
                                }
                            }
                        }
                    }
                    bean.setRedDot(checked);
                }
                adapterFirst.notifyDataSetChanged();
                adapterSencond.notifyDataSetChanged();
            }
        }
    }

    /**
     * Unticks every cached child with this id in all groups, because the same type can appear in
     * more than one group.
     */
    public void removeSelectSecond(int workId) {
        for (WorkTypeListBean bean : adapterFirst.getData()) {
            if (bean.getList() != null && bean.getList().size() > 0) {
                for (WorkTypeListBean sencondBean : bean.getList()) {
                    if (workId == sencondBean.getId()) {
                        sencondBean.setSelect(false);
                        LUtils.e(sencondBean.getName() + "----刷新我的工种---移除的选择2级项--" + sencondBean.getId());
                    }
                }
            }
        }
    }

}
