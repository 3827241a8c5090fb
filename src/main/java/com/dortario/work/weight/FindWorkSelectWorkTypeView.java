/*
 * A cascading picker for work types, laid out as up to three side-by-side list columns over a tree
 * read from the local work-type database. Callers may call setWorkerEnjoin first and then one of
 * the init overloads, which fills column one. A click on a first-level row builds column two
 * through clickFirstWorkType and initSecondWorkType. In three-level mode, a second-level click
 * builds column three through initThirdWorkType. Selection state lives in three per-level maps,
 * which are handed to the adapters, and in selectList, which getSelectList returns. Single
 * selection reports through listener.getSelectObject, while multi selection toggles entries up to
 * multipartMaxSelectedCount and mirrors them in an optional tag strip.
 */
package com.dortario.work.weight;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dortario.application.UclientApplication;
import com.dortario.db.datacenter.dataoperations.DBFactory;
import com.dortario.db.datacenter.dataoperations.dbimpl.WorkTypeListDbHelperImpl;
import com.dortario.db.datacenter.entity.WorkTypeListBean;
import com.dortario.listener.GetSelectPositionListener;
import com.dortario.util.CommonMethod;
import com.dortario.util.SPUtils;
import com.dortario.util.Utils;
import com.dortario.util.request.CommonHttpRequest;
import com.dortario.widget.FlowTagView;
import com.dortario.widget.HandleDataListView;
import com.dortario.work.adapter.FindWorkTagAdapter;
import com.dortario.work.adapter.FindWorkTypeAdapter;
import com.dortario.work.bean.MyWorkTypeBean;
import com.google.gson.Gson;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.base.utils.DensityUtils;
import com.torlanex.library.base.utils.LUtils;
import com.jz.basic.tools.DisplayUtils;
import com.lidroid.xutils.exception.HttpException;
import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;
import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ObjectAnimator;
import com.nineoldandroids.animation.ValueAnimator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class FindWorkSelectWorkTypeView extends FrameLayout {

    /**
     * Selections exposed by getSelectList. In multi mode it holds every toggled bean, its size is
     * checked against multipartMaxSelectedCount, and a tag index maps straight to a position here.
     * In worker mode setLastSelect empties it first, so it then holds only the latest second-level
     * pick.
     */
    private List<WorkTypeListBean> selectList = new ArrayList<>();
    private HandleDataListView listView1;
    private HandleDataListView listView2;
    private HandleDataListView listView3;
    private boolean isMultipart;
    private boolean isShowTagView;
    private FlowTagView tagView;
    private FindWorkTagAdapter<WorkTypeListBean> tagAdapter;
    private GetSelectPositionListener<WorkTypeListBean> listener;
    /**
     * Selected beans per level: firstHash and secondHash are keyed by getId, while thirdHash is
     * keyed by getClass_id. Every add, remove and contains check in this class uses the same key
     * for the same level, so toggles and tag removals find their entries.
     */
    private HashMap<Integer, WorkTypeListBean> firstHash = new HashMap<>();
    private HashMap<Integer, WorkTypeListBean> secondHash = new HashMap<>();
    private HashMap<Integer, WorkTypeListBean> thirdHash = new HashMap<>();
    private int multipartMaxSelectedCount = 5;//多选pid时  动态设置最多选择工种数
    /**
     * Besides the menu depth, this value sets the column weights, picks which column gets a grey
     * background, and decides which level's map a tag click removes from.
     */
    private int showMenuChildType = 2;//展示菜单的子级数；1：菜单 最多展示1级，2：菜单最多展示2级，3：最多展示3级。
    private FindWorkTypeAdapter adapter1;
    private FindWorkTypeAdapter adapter2;
    private FindWorkTypeAdapter adapter3;
    /**
     * Label of the synthetic row placed at index 0 of a child list when showAllType is set. Clicks
     * on that row are recognised only by comparing names with this string, not by id.
     */
    private String allWorkTypeName = "全部";
    private Context context;
    /**
     * When true, column one may start with a "我的工种" row, and setLastSelect resets selectList on
     * each mark.
     */
    private boolean isWorker = false;
    private ImageView imgMoreWorkType2;
    private boolean showMoreWorkTypeIcon;
    /**
     * Rebuilt on every initSecondWorkType call while the scroll hint is enabled; the old one is
     * cancelled first so only one delayed check is pending.
     */
    private Timer timer;
    private int selectBg;
    private int selectTxtColor;
    private boolean showAllType;//显示全部选项
    private boolean recordLastSelected;//记录上次选中结果
    /**
     * SharedPreferences key under which setSingleSelect stores the JSON of the last bean chosen
     * with a callback, only when recordLastSelected is on.
     */
    public static final String LAST_SELECTED_WORK_TYPE_INFO = "last_selected_work_type_info";
    Gson gson = null;
    private boolean selectSecondAll = true;//用于判断二级菜单是否选中全部
    private boolean selectThirdAll = true;//用于判断三级菜单是否选中全部
    /**
     * Header row for column two, inflated once and reused. It is attached only while the "my work
     * types" entry is open, and headcount tracks whether it occupies position 0.
     */
    private View head;
    /**
     * Built on the first start and kept afterwards; its listener restarts it after each run until
     * it is cancelled.
     */
    private AnimatorSet mSet1;
    /**
     * Both constructors only inflate the layout; the columns stay empty until an init overload
     * supplies a listener.
     */
    public FindWorkSelectWorkTypeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public FindWorkSelectWorkTypeView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    /**
     * Rebuilds column one on the looper of the thread that built the view, normally the main
     * thread. setMultipart and the off-main-thread network callback post here. Returning false
     * lets the Handler's own handleMessage run too, and that does nothing here because it is not
     * overridden.
     */
    private Handler handler = new Handler((Handler.Callback) msg -> {
        if (isWorker) {
            List<MyWorkTypeBean> bannedTypes = new ArrayList<>();
            // Only the combined size of these two queries is read; 4 and 5 are passed through as
            // given.
            bannedTypes.addAll(WorkTypeListDbHelperImpl.initialize().queryMyWorkMethod(4));
            bannedTypes.addAll(WorkTypeListDbHelperImpl.initialize().queryMyWorkMethod(5));

            List<WorkTypeListBean> firstBeanList = new ArrayList<>();
            // The extra row has only a name and no id. initSecondWorkType later recognises it by
            // comparing its name with R.string.my_work_type.
            if (UclientApplication.isLogin() && bannedTypes.size() > 0) {
                WorkTypeListBean firstBean = new WorkTypeListBean();
                firstBean.setName("我的工种");
                firstBeanList.add(firstBean);
            }
            firstBeanList.addAll(DBFactory.getWorkTypeListDbHelperImpl().queryFirstWorkType());
            initFirstWorkType(firstBeanList);
        } else {
            initFirstWorkType(DBFactory.getWorkTypeListDbHelperImpl().queryFirstWorkType());
        }
        return false;
    });

    /**
     * Posts an empty message, so column one is rebuilt after this returns rather than during the
     * call. If listener is still null, initFirstWorkType returns before creating adapter1.
     */
    public void setMultipart() {
        handler.sendMessage(Message.obtain());
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // Because && binds tighter than ||, this reads as (VISIBLE and no adapter) or (adapter
        // present but empty). The second half fires for any visibility value, so hiding the view
        // while column one is empty also triggers the request.
        if (visibility == View.VISIBLE && adapter1 == null || adapter1 != null && adapter1.getCount() == 0) {
            CommonHttpRequest.getWorkTypeInfoList(getContext(), new CommonHttpRequest.CommonRequestCallBack<WorkTypeListBean>() {
                @Override
                public void onSuccess(WorkTypeListBean data) {
                    // List views may only be touched on the main thread, so a callback arriving on
                    // another thread is routed through handler instead.
                    if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
                        if (isWorker) {
                            List<MyWorkTypeBean> bannedTypes = new ArrayList<>();
                            bannedTypes.addAll(WorkTypeListDbHelperImpl.initialize().queryMyWorkMethod(4));
                            bannedTypes.addAll(WorkTypeListDbHelperImpl.initialize().queryMyWorkMethod(5));

                            List<WorkTypeListBean> firstBeanList = new ArrayList<>();
                            if (UclientApplication.isLogin() && bannedTypes.size() > 0) {
                                WorkTypeListBean firstBean = new WorkTypeListBean();
                                firstBean.setName("我的工种");
                                firstBeanList.add(firstBean);
                            }
                            firstBeanList.addAll(DBFactory.getWorkTypeListDbHelperImpl().queryFirstWorkType());
                            initFirstWorkType(firstBeanList);
                        } else {
                            initFirstWorkType(DBFactory.getWorkTypeListDbHelperImpl().queryFirstWorkType());
                        }
                    } else {
                        handler.sendMessage(Message.obtain());
                    }
                }

                @Override
                public void onFailure(HttpException e, String msg) {

                }
            });
        }
    }

    private void initView() {
        // Passing this as the root attaches the inflated layout to the view. The three
        // HandleDataListView columns offer setDataChangedListener, which later scroll-to-position
        // logic depends on.
        inflate(getContext(), R.layout.find_work_select_work_type, this);
        listView1 = (HandleDataListView) findViewById(R.id.lv_work_type1);
        listView2 = (HandleDataListView) findViewById(R.id.lv_work_type2);
        listView3 = (HandleDataListView) findViewById(R.id.lv_work_type3);
    }

    /**
     * 初始化，带自定义选择样式
     * showAllType  是否显示全部选项
     * selectTxtColor 工种选中时文字的颜色
     *
     * @param isMultipart
     * @param isShowTagView
     * @param showAllType
     * @param selectBg
     * @param selectTxtColor
     * @param showMenuChildType
     * @param isShowTopMargin
     * @param listener
     */
    public void init(boolean isMultipart, boolean isShowTagView, boolean showAllType, int selectBg, int selectTxtColor, int showMenuChildType, boolean isShowTopMargin, GetSelectPositionListener<WorkTypeListBean> listener) {
        // Only this overload sets the selection colours and showAllType; with the shorter init
        // they remain 0, 0 and false.
        this.selectBg = selectBg;
        this.selectTxtColor = selectTxtColor;
        this.showAllType = showAllType;
        init(isMultipart, isShowTagView, showMenuChildType, isShowTopMargin, listener);
    }

    /**
     * 设置是否在一级工种前加入"我的工种"
     *
     * @param isWorker true时加入我的工种
     */
    public void setWorkerEnjoin(boolean isWorker) {
        // Takes effect only if called before init, because init reads isWorker once while building
        // column one.
        this.isWorker = isWorker;
    }

    /**
     * 是否多选, 是否展示选中的标签
     *
     * @param isMultipart       是否多选
     * @param isShowTagView     是否展示选中的选中 默认不展示
     * @param showMenuChildType 展示菜单的子级数；1：菜单 最多展示1级，2：菜单最多展示2级，3：最多展示3级。
     * @param listener
     */
    public void init(boolean isMultipart, boolean isShowTagView, int showMenuChildType, boolean isShowTopMargin, GetSelectPositionListener<WorkTypeListBean> listener) {
        // The fields must be stored before initListViewStyle and initFirstWorkType run, since both
        // read showMenuChildType, isMultipart and listener.
        this.isMultipart = isMultipart;
        this.isShowTagView = isShowTagView;
        this.showMenuChildType = showMenuChildType;
        this.listener = listener;
        initListViewStyle(isShowTopMargin);
        if (isWorker) {
            List<MyWorkTypeBean> bannedTypes = new ArrayList<>();
            bannedTypes.addAll(WorkTypeListDbHelperImpl.initialize().queryMyWorkMethod(4));
            bannedTypes.addAll(WorkTypeListDbHelperImpl.initialize().queryMyWorkMethod(5));

            List<WorkTypeListBean> firstBeanList = new ArrayList<>();
            if (UclientApplication.isLogin() && bannedTypes.size() > 0) {
                WorkTypeListBean firstBean = new WorkTypeListBean();
                firstBean.setName("我的工种");
                firstBeanList.add(firstBean);
            }
            firstBeanList.addAll(DBFactory.getWorkTypeListDbHelperImpl().queryFirstWorkType());
            initFirstWorkType(firstBeanList);
        } else {
            initFirstWorkType(DBFactory.getWorkTypeListDbHelperImpl().queryFirstWorkType());
        }

    }

    public int getMultipartMaxSelectedCount() {
        return multipartMaxSelectedCount;
    }

    public void setMultipartMaxSelectedCount(int multipartMaxSelectedCount) {
        this.multipartMaxSelectedCount = multipartMaxSelectedCount;
    }

    private void initListViewStyle(boolean isShowTopMargin) {
        // The divider under the tag strip is hidden in single mode, where the tag strip is never
        // shown.
        if (!isMultipart) {
            View line = findViewById(com.jz.mqtt.R.id.line1);
            line.setVisibility(GONE);
        }
        //消费根布局的点击事件
        findViewById(R.id.layout_root).setOnClickListener(view -> {
        });

        ConstraintLayout.LayoutParams lp1 = (ConstraintLayout.LayoutParams) listView1.getLayoutParams();
        ConstraintLayout.LayoutParams lp2 = (ConstraintLayout.LayoutParams) listView2.getLayoutParams();
        ConstraintLayout.LayoutParams lp3 = (ConstraintLayout.LayoutParams) listView3.getLayoutParams();
        // Depth 1 leaves the XML weights as they are. Depth 2 splits 4:6, so column one takes 40%
        // and column two 60% of the weighted width, and column three gets weight 0. Depth 3 gives
        // the three columns equal thirds.
        switch (showMenuChildType) {
            case 1:
                break;
            case 2://放大第二级工种
                lp1.horizontalWeight = 4;
                lp2.horizontalWeight = 6;
                lp3.horizontalWeight = 0;
                break;
            case 3:
                lp1.horizontalWeight = 1;
                lp2.horizontalWeight = 1;
                lp3.horizontalWeight = 1;
                break;
        }
        // A 40dp top margin is applied to column one only.
        lp1.topMargin = isShowTopMargin ? DisplayUtils.dp2px(getContext(), 40) : 0;
        listView1.setLayoutParams(lp1);
        listView2.setLayoutParams(lp2);
        listView3.setLayoutParams(lp3);
    }

    private void initFirstWorkType(List<WorkTypeListBean> workTypes) {
        // The deepest column shown gets the grey f1f1f1 background: column two at depth 2, column
        // three at depth 3.
        switch (showMenuChildType) {
            case 1:
                break;
            case 2:
                Utils.setBackGround(listView2, getResources().getDrawable(com.torlanex.workerimpl.R.color.color_f1f1f1));
                break;
            case 3:
                Utils.setBackGround(listView3, getResources().getDrawable(com.torlanex.workerimpl.R.color.color_f1f1f1));
                break;
            default:
                break;
        }

        if (isShowTagView) {
            tagView = (FlowTagView) findViewById(R.id.view_work_type_tag);
            tagAdapter = new FindWorkTagAdapter<>(context);
            tagView.setAdapter(tagAdapter);
            tagView.setVisibility(GONE);
            // A tag click removes the matching key from the current level's map, then removes the
            // bean from selectList, hides the strip once it is empty, and refreshes only the
            // column of that level.
            tagView.setItemClickListener(position -> {
                switch (showMenuChildType) {
                    case 1:
                        firstHash.remove(selectList.get(position).getId());
                        break;
                    case 2:
                        // The key is read before the item is removed from selectList.
                        secondHash.remove(selectList.get(position).getId());
                        break;
                    case 3:
                        thirdHash.remove(selectList.get(position).getClass_id());
                        break;
                }
                selectList.remove(position);
                tagAdapter.notifyDataSetChanged();
                tagView.setVisibility(selectList != null && selectList.size() > 0 ? VISIBLE : GONE);

                if (showMenuChildType == 1 && adapter1 != null) {
                    adapter1.notifyDataSetChanged();
                }
                if (showMenuChildType == 2 && adapter2 != null) {
                    adapter2.notifyDataSetChanged();
                }
                if (showMenuChildType == 3 && adapter3 != null) {
                    adapter3.notifyDataSetChanged();
                }
            });
        } else {
            View view = findViewById(R.id.view_work_type_tag);
            view.setVisibility(GONE);
        }
        // Without a listener no adapter or click handler is created, so adapter1 stays null and
        // setDefaultValue and setVisibility treat column one as not ready.
        if (listener == null) {
            return;
        }
        // When deeper levels exist, the grey colour is passed instead of selectBg as this column's
        // selection background.
        adapter1 = new FindWorkTypeAdapter(getContext(), workTypes, firstHash, 1, showMenuChildType, false, showMenuChildType > 1 ? com.torlanex.workerimpl.R.color.color_f1f1f1 : selectBg, selectTxtColor);
        listView1.setAdapter(adapter1);

        listView1.setOnItemClickListener((parent, view, position, id) -> {
            WorkTypeListBean workTypeListBean = (WorkTypeListBean) adapter1.getItem(position);
            // At depth 1, a click selects or toggles the row and reports it. At deeper levels, a
            // click only marks the row and opens column two.
            switch (showMenuChildType) {
                case 1:
                    if (isMultipart) {
                        setMulitipartSelect(workTypeListBean, 1, true);
                    } else {
                        setSingleSelect(workTypeListBean, 1, true);
                    }
                    break;
                case 2:
                case 3:
                    clickFirstWorkType(workTypeListBean);
                    break;
            }
        });
    }

    /**
     * 刷新我的工种数据
     */
    public void refreshData() {
        // Rebuilds column two from the my-work-type rows. Each row's id comes from the entry's pid
        // and its pid from the entry's ppid, and each row is flagged with setMy_work. adapter2 is
        // used without a null check, so column two must have been built before this is called.
        List<WorkTypeListBean> semiSecondBeanList = new ArrayList<>();
        List<MyWorkTypeBean> myWorkTypeBeans = new ArrayList<>();
        myWorkTypeBeans.addAll(WorkTypeListDbHelperImpl.initialize().queryMyWorkMethod(4));
        myWorkTypeBeans.addAll(WorkTypeListDbHelperImpl.initialize().queryMyWorkMethod(5));

        for (MyWorkTypeBean bean : myWorkTypeBeans) {
            WorkTypeListBean secondBean = new WorkTypeListBean();
            secondBean.setWork_type_level(2);
            secondBean.setId(bean.getPid());
            secondBean.setPid(bean.getPpid());
            secondBean.setPid(bean.getPpid());
            secondBean.setMy_work(true);
            secondBean.setName(bean.getName());
            semiSecondBeanList.add(secondBean);
        }
        adapter2.updateList(semiSecondBeanList);
    }


    /**
     * 1 while the header is attached to column two, otherwise 0. It is subtracted from click
     * positions; with the header shown, a click at position 3 reads adapter item 2.
     */
    private int headcount = 0;

    /**
     * 初始化第二级类型
     *
     * @param firstWorkType
     * @param needSelect    是否重置二级选中状态
     * @param select        是否默认选中第一项
     */
    private List<WorkTypeListBean> initSecondWorkType(WorkTypeListBean firstWorkType, boolean needSelect, final boolean select) {
        // The children are taken from the bean's cached list when it has one, otherwise from a
        // database query. The result is written back with setList, so later clicks on the same
        // parent reuse the same list object.
        List<WorkTypeListBean> workTypes = null;
        if (firstWorkType.getList() != null && firstWorkType.getList().size() != 0) {
            // The "my work types" entry is always rebuilt from the my-work-type table, even when a
            // cached list exists, so newly added entries appear.
            if (firstWorkType.getName().equals(getResources().getString(R.string.my_work_type))) {//我的工种单独处理
                workTypes = new ArrayList<>();
                List<MyWorkTypeBean> myWorkTypeBeans = new ArrayList<>();
                myWorkTypeBeans.addAll(WorkTypeListDbHelperImpl.initialize().queryMyWorkMethod(4));
                myWorkTypeBeans.addAll(WorkTypeListDbHelperImpl.initialize().queryMyWorkMethod(5));

                for (MyWorkTypeBean bean : myWorkTypeBeans) {
                    WorkTypeListBean secondBean = new WorkTypeListBean();
                    secondBean.setWork_type_level(2);
                    secondBean.setId(bean.getPid());
                    secondBean.setPid(bean.getPpid());
                    secondBean.setMy_work(true);
                    secondBean.setName(bean.getName());
                    workTypes.add(secondBean);
                }
            } else {
                workTypes = firstWorkType.getList();
                // the children a type carries from the stored tree come without the "全部" row
                if (showAllType && !allWorkTypeName.equals(workTypes.get(0).getName())) {
                    // The insert changes the cached list in place. The name check on index 0 stops
                    // a second "all" row on repeat visits. The list is known to be non-empty from
                    // the check above.
                    workTypes.add(0, new WorkTypeListBean(firstWorkType.getClass_id(), firstWorkType.getId(), allWorkTypeName, 1));
                }
            }
            firstWorkType.setList(workTypes);
        } else {
            if (firstWorkType.getName().equals(getResources().getString(R.string.my_work_type))) {
                workTypes = new ArrayList<>();
                List<MyWorkTypeBean> myWorkTypeBeans = new ArrayList<>();
                myWorkTypeBeans.addAll(WorkTypeListDbHelperImpl.initialize().queryMyWorkMethod(4));
                myWorkTypeBeans.addAll(WorkTypeListDbHelperImpl.initialize().queryMyWorkMethod(5));

                for (MyWorkTypeBean bean : myWorkTypeBeans) {
                    WorkTypeListBean secondBean = new WorkTypeListBean();
                    secondBean.setWork_type_level(2);
                    secondBean.setId(bean.getPid());
                    secondBean.setPid(bean.getPpid());
                    secondBean.setMy_work(true);
                    secondBean.setName(bean.getName());
                    workTypes.add(secondBean);
                }
            } else {
                // Requests the level-2 children of this first-level id. The result may be null or
                // empty.
                workTypes = DBFactory.getWorkTypeListDbHelperImpl().queryChildWorkType(firstWorkType.getId(), 2);
            }

            // In this branch the "all" row is added only to a non-empty list, and never to the "my
            // work types" list.
            if (workTypes != null && !workTypes.isEmpty() && showAllType && !firstWorkType.getName().equals(getResources().getString(R.string.my_work_type))) {
                workTypes.add(0, new WorkTypeListBean(firstWorkType.getClass_id(), firstWorkType.getId(), allWorkTypeName, 1));
            }
            firstWorkType.setList(workTypes);
        }

        if (head == null) {
            head = LayoutInflater.from(getContext()).inflate(R.layout.my_work_type_head, null);
        }
        // The header is removed before it may be added again, so the same view is never attached
        // twice. Column three is hidden until a second-level row is picked.
        listView2.removeHeaderView(head);
        listView2.setVisibility(View.VISIBLE);
        listView3.setVisibility(View.INVISIBLE);
        RelativeLayout add = head.findViewById(R.id.add_work_type);
        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The header's add button opens the work-type route with ismyjoin set to false.
                ARouter.getInstance().build("/mvvm/job/work_type").withBoolean("ismyjoin", false).navigation(getContext());
            }
        });
        if (firstWorkType.getName().equals(getResources().getString(R.string.my_work_type))) {
            listView2.addHeaderView(head);
            headcount = 1;
        } else {
            listView2.removeHeaderView(head);
            headcount = 0;
        }
        if (adapter2 == null) {
            // The adapter is created on the first call only; later calls swap the data through
            // updateList. Check-box style is enabled only for two-level multi selection, and the
            // grey selection background applies when a third column exists.
            adapter2 = new FindWorkTypeAdapter(getContext(), workTypes, secondHash, 2, showMenuChildType, showMenuChildType == 2 && isMultipart, showMenuChildType > 2 ? com.torlanex.workerimpl.R.color.color_f1f1f1 : selectBg, selectTxtColor);
            listView2.setAdapter(adapter2);

            listView2.setOnItemClickListener((parent, view, position, id) -> {
                // Subtracting headcount keeps the clicked row aligned with adapter data when the
                // header is shown.
                WorkTypeListBean curType = (WorkTypeListBean) adapter2.getItem(position - headcount);
                if (allWorkTypeName.equals(curType.getName())) {//点击全部时清除下级选中
                    listView3.setVisibility(View.INVISIBLE);
                    clearLastSelect(2);
                    adapter2.notifyDataSetChanged();
                    if (adapter3 != null) {
                        clearLastSelect(3);
                        adapter3.notifyDataSetChanged();
                    }
                    // Choosing "all" re-selects the open first-level item and reports it, so the
                    // listener receives the parent type. firstHash holds that single entry,
                    // because clickFirstWorkType clears it before each mark.
                    if (firstHash != null && !firstHash.isEmpty()) {//将一级工种设置选中
                        Iterator iterator = firstHash.keySet().iterator();
                        if (iterator.hasNext()) {
                            Integer key = (Integer) iterator.next();
                            selectSecondAll = true;
                            setSingleSelect(firstHash.get(key), 1, true);
                        }
                    }
                    return;
                }
                switch (showMenuChildType) {
                    case 1:
                        break;
                    case 2:
                        if (isMultipart) {
                            setMulitipartSelect(curType, 2, true);
                        } else {
                            setSingleSelect(curType, 2, true);
                        }
                        break;
                    // At depth 3 a second-level click only marks the row and opens column three;
                    // the listener is called later, from the third column. In multi mode,
                    // third-level picks are kept when the user switches between second-level rows.
                    case 3:
                        selectSecondAll = false;
                        selectThirdAll = false;
                        clearLastSelect(2);
                        if (!isMultipart) {//单选时清除第三级选中
                            clearLastSelect(3);
                        }
                        setLastSelect(2, curType);
                        initThirdWorkType(curType);
                        break;
                }

            });
        } else {
            adapter2.updateList(workTypes);
        }

        // This is the default highlight after a build. With select in single mode the first row is
        // marked, which is the "all" row when present. At depth 3 with needSelect, the first child
        // is opened automatically only when there is no "all" row. Otherwise single mode with
        // needSelect clears column two and hides column three.
        if (select && workTypes != null && !workTypes.isEmpty() && !isMultipart) {
            clearLastSelect(2);
            setLastSelect(2, workTypes.get(0));
        } else if (showMenuChildType == 3 && needSelect) {
            clearLastSelect(2);
            if (!showAllType && !(workTypes == null || workTypes.isEmpty())) {
                listView3.setVisibility(View.VISIBLE);
                setLastSelect(2, workTypes.get(0));
                initThirdWorkType(workTypes.get(0));
            }
        } else if (!isMultipart && needSelect) {
            clearLastSelect(2);
            listView3.setVisibility(View.INVISIBLE);
        }

        // TimerTask runs on a background thread, so the check is moved to the UI thread. The 300
        // ms delay leaves time for the new rows to lay out. For example, 12 rows with last visible
        // position 7 gives 8 < 12, so the hint animates. getContext must be an Activity for the
        // cast.
        if (showMoreWorkTypeIcon) {
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
            timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    ((Activity) getContext()).runOnUiThread(() -> {
                        if ((listView2.getLastVisiblePosition() + 1) < listView2.getCount()) {
                            startTransactionAnim();
                        } else {
                            stoptransactionAnim();
                        }
                    });
                }
            }, 300);
        }
        // The result may be null when the query returned null. setDefaultValue walks it to find
        // the row to mark.
        return workTypes;
    }

    /**
     * 初始化第三级类型
     *
     * @param secondWorkType
     */
    private List<WorkTypeListBean> initThirdWorkType(final WorkTypeListBean secondWorkType) {
        // Works like initSecondWorkType one level down and with no "my work types" case. The new
        // list is cached on the second-level bean with setList.
        List<WorkTypeListBean> workTypes = null;
        if (secondWorkType.getList() != null && secondWorkType.getList().size() != 0) {
            workTypes = secondWorkType.getList();
            if (showAllType && !allWorkTypeName.equals(workTypes.get(0).getName())) {
                workTypes.add(0, new WorkTypeListBean(secondWorkType.getClass_id(), secondWorkType.getId(), allWorkTypeName, 2));
            }
        } else {
            workTypes = DBFactory.getWorkTypeListDbHelperImpl().queryChildWorkType(secondWorkType.getId(), 3);
            // Unlike level two, the "all" row is added even when the query returns an empty list,
            // as long as the result is not null.
            if (workTypes != null && showAllType) {
                workTypes.add(0, new WorkTypeListBean(secondWorkType.getClass_id(), secondWorkType.getId(), allWorkTypeName, 2));
            }
            secondWorkType.setList(workTypes);
        }
        // Column three is always made visible here, including when the list has only the "all"
        // row.
        listView3.setVisibility(View.VISIBLE);
        if (adapter3 == null) {
            adapter3 = new FindWorkTypeAdapter(getContext(), workTypes, thirdHash, 3, showMenuChildType, isMultipart, selectBg, selectTxtColor);
            listView3.setAdapter(adapter3);

            listView3.setOnItemClickListener((parent, view, position, id) -> {
                WorkTypeListBean curType = (WorkTypeListBean) adapter3.getItem(position);
                // In single mode, choosing "all" clears level three and re-reports the open
                // second-level bean through setSingleSelect. If secondHash is empty, the code
                // falls through and reports the "all" row itself.
                if (!isMultipart) {
                    if (allWorkTypeName.equals(curType.getName())) {//点击全部时清除第三级选中
                        clearLastSelect(3);
                        adapter3.notifyDataSetChanged();
                        if (secondHash != null && !secondHash.isEmpty()) {//将二级工种设置选中
                            Iterator iterator = secondHash.keySet().iterator();
                            if (iterator.hasNext()) {
                                Integer key = (Integer) iterator.next();
                                selectThirdAll = true;
                                setSingleSelect(secondHash.get(key), 2, true);
                            }
                            return;
                        }
                    }
                    setSingleSelect(curType, 3, true);
                } else {
                    setMulitipartSelect(curType, 3, true);
                }
            });
        } else {
            adapter3.updateList(workTypes);
        }
        return workTypes;
    }

    /**
     * 清除选中的工种
     *
     * @param level 第几级工种 1：一级工种，2：二级工种，3：第三级工种
     */
    private void clearLastSelect(int level) {
        // Only the map for that level is emptied; other levels and selectList are left as they
        // are. A level outside 1 to 3 does nothing.
        switch (level) {
            case 1:
                if (firstHash != null && firstHash.size() > 0) {
                    firstHash.clear();
                }
                break;
            case 2:
                if (secondHash != null && secondHash.size() > 0) {
                    secondHash.clear();
                }
                break;
            case 3:
                if (thirdHash != null && thirdHash.size() > 0) {
                    thirdHash.clear();
                }
                break;
        }

    }

    /**
     * 设置选中的工种节点
     *
     * @param level 第几级工种
     * @param bean  工种节点
     */
    private void setLastSelect(int level, WorkTypeListBean bean) {
        // Marks a row without calling the listener. In worker mode selectList is emptied first,
        // and only level 2 adds to it, so after a level-2 mark it holds exactly that bean. The
        // adapter of the given level must already exist.
        if (isWorker) {
            selectList.clear();
        }
        switch (level) {
            case 1:
                firstHash.put(bean.getId(), bean);
                adapter1.notifyDataSetChanged();
                break;
            case 2:
                secondHash.put(bean.getId(), bean);
                adapter2.notifyDataSetChanged();
                selectList.add(bean);
                if (isWorker) {
                    // Column one's red dots are recomputed from the new selectList.
                    setFirstRedDot();
                }
                break;
            case 3:
                thirdHash.put(bean.getClass_id(), bean);
                adapter3.notifyDataSetChanged();
                break;
        }
    }

    /**
     * 单独选中
     *
     * @param bean         当前选中的工种
     * @param level        第几级工种
     * @param selectCallBack 是否回调
     */
    private void setSingleSelect(WorkTypeListBean bean, int level, boolean selectCallBack) {
        // Each level is cleared before it is marked, so each level's map holds one entry after
        // this. The listener and the "all" flags change only when selectCallBack is true;
        // setDefaultValue passes false to restore a state silently.
        switch (level) {
            case 1:
                clearLastSelect(level);
                setLastSelect(1, bean);
                if (selectCallBack) {
                    listener.getSelectObject(bean);
                }
                if (adapter1 != null) {
                    adapter1.notifyDataSetChanged();
                }
                break;
            case 2:
                clearLastSelect(level);
                setLastSelect(2, bean);
                if (selectCallBack) {
                    // The flag is true only in single mode and only when the "all" row was picked.
                    selectSecondAll = isMultipart ? false : allWorkTypeName.equals(bean.getName());
                    listener.getSelectObject(bean);
                }
                if (adapter2 != null) {
                    adapter2.notifyDataSetChanged();
                }
                break;
            case 3:
                clearLastSelect(level);
                setLastSelect(3, bean);
                if (selectCallBack) {
                    selectThirdAll = isMultipart ? false : allWorkTypeName.equals(bean.getName());
                    listener.getSelectObject(bean);
                }
                if (adapter3 != null) {
                    adapter3.notifyDataSetChanged();
                }
                break;
        }
        // The bean is saved as JSON only for user-driven picks, not for silent restores.
        if (recordLastSelected && selectCallBack) {
            if (gson == null) gson = new Gson();
            SPUtils.put(getContext().getApplicationContext(), LAST_SELECTED_WORK_TYPE_INFO, gson.toJson(bean));
        }
    }

    public void setRecordLastSelected(boolean recordLastSelected) {
        this.recordLastSelected = recordLastSelected;
    }

    /**
     * 多选
     *
     * @param bean 当前选中的工种
     * @param level 第几级工种
     * @param notifyAdapter 是否刷新列表
     */
    private void setMulitipartSelect(WorkTypeListBean bean, int level, boolean notifyAdapter) {
        // Toggles the bean. It is added when its key is absent from that level's map and removed
        // otherwise, with level 3 keyed by class_id.
        boolean addFlag = false;//标记是否添加
        switch (level) {
            case 1:
                addFlag = !firstHash.containsKey(bean.getId());
                break;
            case 2:
                addFlag = !secondHash.containsKey(bean.getId());
                break;
            case 3:
                addFlag = !thirdHash.containsKey(bean.getClass_id());
                break;
        }
        if (addFlag) {
            // The cap applies only to adds; with the default of 5 and five beans selected, a sixth
            // add shows the notice and changes nothing, while removals still work.
            if (selectList.size() >= multipartMaxSelectedCount) {
                CommonMethod.makeNoticeLong(context, "最多选择" + (multipartMaxSelectedCount) + "个工种", false);
                return;
            }
            selectList.add(bean);
            switch (level) {
                case 1:
                    firstHash.put(bean.getId(), bean);
                    if (notifyAdapter) {
                        adapter1.notifyDataSetChanged();
                    }
                    break;
                case 2:
                    secondHash.put(bean.getId(), bean);
                    if (notifyAdapter) {
                        adapter2.notifyDataSetChanged();
                    }
                    break;
                case 3:
                    thirdHash.put(bean.getClass_id(), bean);
                    if (notifyAdapter) {
                        adapter3.notifyDataSetChanged();
                    }
                    break;
            }
        } else {
            if (selectList != null && selectList.size() > 0) {
                int position = 0;
                for (WorkTypeListBean temp : selectList) {
                    // The loop breaks right after the removal. Continuing the for-each after
                    // changing selectList would make the iterator fail.
                    if ((level == 3 ? temp.getClass_id() == bean.getClass_id() : temp.getId() == bean.getId())) {
                        selectList.remove(position);
                        switch (level) {
                            case 1:
                                firstHash.remove(bean.getId());
                                if (notifyAdapter) {
                                    adapter1.notifyDataSetChanged();
                                }
                                break;
                            case 2:
                                secondHash.remove(bean.getId());
                                if (notifyAdapter) {
                                    adapter2.notifyDataSetChanged();
                                }
                                break;
                            case 3:
                                thirdHash.remove(bean.getClass_id());
                                if (notifyAdapter) {
                                    adapter3.notifyDataSetChanged();
                                }
                                break;
                        }
                        break;
                    }
                    position++;
                }
            }
        }
        // With notifyAdapter false neither the columns nor the tags refresh. setDefaultValue uses
        // this to load several entries before a single final render.
        if (isShowTagView && notifyAdapter) {
            tagView.setVisibility(selectList != null && selectList.size() > 0 ? VISIBLE : GONE);
            tagAdapter.updateList(selectList);
        }

    }

    /**
     * 添加红点
     */
    public void setFirstRedDot() {
        // Every first-level row gets a dot when some selected bean's pid equals its id, and the
        // flag is reset on all other rows. For example, a selected bean with pid 12 marks the row
        // with id 12 only.
        LUtils.e("---setFirstRedDot----");
        if (adapter1 != null && adapter1.getWorkTypeList() != null) {
            List<WorkTypeListBean> firstList = adapter1.getWorkTypeList();
            //一级工种下有选中的工种时显示红点
            for (WorkTypeListBean first : firstList) {
                boolean hasRedDot = false;
                for (WorkTypeListBean second : selectList) {
                    if (second.getPid() == first.getId()) {
                        hasRedDot = true;
                    }
                }
                first.setRedDot(hasRedDot);
            }

            // The same list is passed back so the adapter redraws the new dot flags.
            adapter1.updateList(firstList);
        }
    }

    /**
     * 获取最终结果
     *
     * @return
     */
    public List<WorkTypeListBean> getSelectList() {
        // Returns the field itself, so a caller that changes this list changes the view's state.
        return selectList;
    }

    /**
     * 设置最终结果
     *
     * @param selectList
     */
    public void setSelectList(List<WorkTypeListBean> selectList) {
        // Only the reference is replaced; the per-level maps are not rebuilt to match it.
        this.selectList = selectList;
    }

    /**
     * 清除工种选择状态
     */
    public void clearSelectStatus() {

        if (adapter1 != null) {
            adapter1.notifyDataSetChanged();
        }
        if (adapter2 != null) {
            adapter2.notifyDataSetChanged();
        }
        if (adapter3 != null) {
            adapter3.notifyDataSetChanged();
        }

        firstHash.clear();
        secondHash.clear();
        thirdHash.clear();
        selectList.clear();

        // Empties the tag adapter's list and hides the strip, so no removed selections remain on
        // screen.
        if (isShowTagView && tagAdapter != null) {
            List<WorkTypeListBean> list = tagAdapter.getList();
            list.clear();
            tagAdapter.notifyDataSetChanged();
            tagView.setVisibility(GONE);
        }
    }

    private void clickFirstWorkType(WorkTypeListBean firstWorkType) {
        // Marks a single first-level row, then builds column two with needSelect true and select
        // false. The one-shot data-changed listener scrolls column two to the top on the next data
        // change and then removes itself, so later updates keep their scroll position.
        clearLastSelect(1);
        setLastSelect(1, firstWorkType);
        if (adapter2 != null && adapter2.getCount() > 0) {//一级工种发生变化时，二级工种默认scroll到顶部
            listView2.setDataChangedListener(() -> {
                listView2.setSelection(0);
                listView2.setDataChangedListener(null);
            });
        }
        initSecondWorkType(firstWorkType, true, false);
    }

    /**
     * 设置默认工种 查看工种 适用为多选查看单选等
     *
     * @param pid
     * @param showMenuChildType 展示菜单的子级数；1：菜单 最多展示1级，2：菜单最多展示2级，3：最多展示3级。
     */
    public void setDefaultValue(String pid, int showMenuChildType, boolean needSelect, boolean isShowAnim) {
        // An empty pid selects the first first-level row when column one has data. A missing or
        // empty column one does nothing. Integer.parseInt below throws on a non-numeric pid.
        if (TextUtils.isEmpty(pid) || adapter1 == null || adapter1.getCount() == 0) {
            if (TextUtils.isEmpty(pid) && adapter1 != null && adapter1.getCount() > 0) {
                clickFirstWorkType(adapter1.getWorkTypeList().get(0));
            }
            return;
        }
        final int parentId = Integer.parseInt(pid);

        // The showMenuChildType parameter sets the lookup depth and the matching rules, while
        // this.showMenuChildType sets the layout. isShowAnim only decides whether earlier
        // selections are cleared first.
        final WorkTypeListBean workTypeNode = DBFactory.getWorkTypeListDbHelperImpl().queryThiredWorkType(parentId, showMenuChildType);
        if (adapter1.getCount() > 0 && workTypeNode != null) {
            if (isShowAnim) {
                clearSelectStatus();
            }
            int position = 0;
            for (WorkTypeListBean firstBean : adapter1.getWorkTypeList()) {
                if (showMenuChildType == 1) {//展示一级菜单
                    if (firstBean.getId() == workTypeNode.getId()) {
                        setLastSelect(1, firstBean);
                        // The position is captured so column one scrolls to the matched row on its
                        // next data change.
                        int finalP = position;
                        listView1.setDataChangedListener(() -> {
                            listView1.setSelection(finalP);
                            listView1.setDataChangedListener(null);
                        });
                        initSecondWorkType(firstBean, needSelect, selectSecondAll);
                    }
                    position++;
                } else {
                    // A node whose ppid is 0 is treated as second-level under pid; otherwise it is
                    // third-level under ppid. For example, id 30, pid 8, ppid 0 gives first level
                    // 8 and second level 30. Class_id 501, pid 30, ppid 8 gives first level 8,
                    // second level 30, and third level matched by class_id 501.
                    if (firstBean.getId() == (workTypeNode.getPpid() == 0 ? workTypeNode.getPid() : workTypeNode.getPpid())) {
                        if (needSelect) {
                            setLastSelect(1, firstBean);
                            int finalP1 = position;
                            listView1.setDataChangedListener(() -> {
                                listView1.setSelection(finalP1);
                                listView1.setDataChangedListener(null);
                            });
                        }

                        List<WorkTypeListBean> secondBeanList = initSecondWorkType(firstBean, false, false);
                        if (secondBeanList != null && secondBeanList.size() > 0) {
                            for (WorkTypeListBean secondBean : secondBeanList) {
                                if (secondBean.getId() == (workTypeNode.getPpid() == 0 ? workTypeNode.getId() : workTypeNode.getPid())) {
                                    if (showMenuChildType == 2) {
                                        if (isMultipart) {
                                            setMulitipartSelect(secondBean, 2, needSelect);
                                        } else {
                                            setSingleSelect(secondBean, 2, false);
                                            // When a two-level lookup is made in a three-level
                                            // view, column three is also opened, and its first
                                            // row, the "all" row when present, is marked while
                                            // selectThirdAll is set.
                                            if (this.showMenuChildType == 3) {
                                                List<WorkTypeListBean> thirdBeanList = initThirdWorkType(secondBean);
                                                if (selectThirdAll && (thirdBeanList != null && !thirdBeanList.isEmpty())) {
                                                    setLastSelect(3, thirdBeanList.get(0));//默认全部选中
                                                }
                                            }
                                        }
                                    } else {
                                        if (needSelect) {
                                            clearLastSelect(2);
                                            setLastSelect(2, secondBean);
                                        }
                                        List<WorkTypeListBean> thirdBeanList = initThirdWorkType(secondBean);
                                        if (thirdBeanList != null && thirdBeanList.size() > 0) {
                                            for (WorkTypeListBean thirdBean : thirdBeanList) {
                                                if (thirdBean.getClass_id() == workTypeNode.getClass_id()) {
                                                    if (isMultipart) {
                                                        setMulitipartSelect(thirdBean, 3, needSelect);
                                                    } else {
                                                        setSingleSelect(thirdBean, 3, false);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // The search stops after the matching first-level row, whether
                                    // or not a second-level match was found.
                                    return;
                                }
                            }
                            return;
                        }
                    }
                    position++;
                }
            }
        }
    }

    /**
     * 设置默认工种 查看工种
     *
     * @param pids              设置默认工种id合集
     * @param names             设置默认工种名合集
     * @param showMenuChildType 展示菜单的子级数；1：菜单 最多展示1级，2：菜单最多展示2级，3：最多展示3级。
     */
    public void setDefaultValue(String[] pids, String[] names, int showMenuChildType) {
        // Invalid input selects the first first-level row instead. That covers null arrays, empty
        // names, or arrays of different lengths.
        clearSelectStatus();
        if (pids == null || names == null || names != null && names.length <= 0 || names.length != pids.length) {
            if (adapter1 != null && adapter1.getCount() > 0) {
                clickFirstWorkType(adapter1.getWorkTypeList().get(0));
            }
            return;
        }
        int position = 0;
        // Every pid except the last becomes a bare bean with only a key and name, toggled silently
        // at the view's depth, and each one counts toward the cap. Only the last pid goes through
        // the full lookup, which opens and refreshes the columns. For example, {"3","7","9"} adds
        // 3 and 7 silently and then resolves 9.
        for (String pid1 : pids) {
            if (position == pids.length - 1) {
                setDefaultValue(pid1, showMenuChildType, true, false);
            } else {
                WorkTypeListBean firstWork = new WorkTypeListBean();
                if (this.showMenuChildType == 3) {
                    firstWork.setClass_id(Integer.parseInt(pid1));
                } else {
                    firstWork.setId(Integer.parseInt(pid1));
                }
                firstWork.setName(names[position]);
                setMulitipartSelect(firstWork, this.showMenuChildType, false);
            }
            position++;
        }
    }

    /**
     * 二级列表未滚动到底部时 展示更多提示动画
     *
     * @param showMoreWorkTypeIcon
     */
    public void setShowMoreWorkTypeIcon(boolean showMoreWorkTypeIcon) {
        // Passing false does nothing, so a hint enabled earlier stays enabled. Dragging column two
        // stops the hint. This first check may run before layout; each column-two rebuild checks
        // again after 300 ms.
        if (showMoreWorkTypeIcon) {
            this.showMoreWorkTypeIcon = true;
            imgMoreWorkType2 = (ImageView) findViewById(R.id.img_more_work_type2);
            listView2.setOnScrollListener(new AbsListView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(AbsListView view, int scrollState) {
                    if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
                        stoptransactionAnim();
                    }
                }

                @Override
                public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                }
            });

            if ((listView2.getLastVisiblePosition() + 1) < listView2.getCount()) {
                startTransactionAnim();
            } else {
                stoptransactionAnim();
            }
        }
    }

    /**
     * 开始更多提示动画，图标上下往复移动
     */
    public void startTransactionAnim() {
        // The icon is shown before the animation starts. An existing set is restarted only if it
        // is idle, so repeated calls do not stack animations.
        imgMoreWorkType2.setVisibility(VISIBLE);
        if (mSet1 != null) {
            if (!mSet1.isRunning()) {
                mSet1.start();
            }
            return;
        }
        // The icon moves up 3dp over 1200 ms, decelerating, then back down over 1000 ms,
        // accelerating, one after the other. Start and end values are fixed when the set is first
        // built.
        final ObjectAnimator animator = ObjectAnimator.ofFloat(imgMoreWorkType2, "translationY", imgMoreWorkType2.getTranslationY(), imgMoreWorkType2.getTranslationY() - DensityUtils.dp2px(context.getApplicationContext(), 3));
        animator.setRepeatCount(0);
        animator.setRepeatMode(ValueAnimator.RESTART);

        final ObjectAnimator animator2 = ObjectAnimator.ofFloat(imgMoreWorkType2, "translationY", imgMoreWorkType2.getTranslationY() - DensityUtils.dp2px(context.getApplicationContext(), 3), imgMoreWorkType2.getTranslationY());
        animator2.setRepeatCount(0);
        animator2.setRepeatMode(ValueAnimator.RESTART);

        animator.setInterpolator(new DecelerateInterpolator());
        animator.setDuration(1200);
        animator2.setInterpolator(new AccelerateInterpolator());
        animator2.setDuration(1000);

        mSet1 = new AnimatorSet();
        mSet1.play(animator).before(animator2);
        // The listener restarts the set after each finished run, which makes the loop endless. The
        // flag is reset at each start so that only a cancel stops the loop.
        mSet1.addListener(new AnimatorListenerAdapter() {
            private boolean canceled;

            @Override
            public void onAnimationStart(Animator animation) {
                canceled = false;
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                canceled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!canceled) {
                    mSet1.start();
                }
            }
        });
        mSet1.start();
    }

    /**
     * 停止动画
     */
    private void stoptransactionAnim() {
        // AnimatorSet.cancel reports cancel before end, so the flag set in onAnimationCancel stops
        // the restart in onAnimationEnd. The icon is hidden only when the set was running.
        if (mSet1 != null && mSet1.isRunning()) {
            imgMoreWorkType2.setVisibility(GONE);
            mSet1.cancel();
        }
    }
}
