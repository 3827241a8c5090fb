/*
 * Shows a project's labor evaluations as a paged list, fetched 20 rows per page from a server,
 * with a right-side drawer that narrows the list by labor group, worker and tag. Filter state
 * lives in three string fields. The drawer callback sets them and the close icon clears them; each
 * change recomputes isFilter, repaints the title's filter button and calls autoRefresh, which
 * resets to page 1 and calls loadData. loadData sends only the non-empty filters. On page 1,
 * setAdapter picks between the normal empty view and a create-group prompt, then replaces or
 * appends the adapter's rows. Clicks go through one onClick keyed by view id and lead to the
 * evaluation, group-management, drawer or help screens; a returning result reloads the list.
 */
package com.dortario.account.ui.activity;

import android.animation.AnimatorSet;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dortario.account.ui.adapter.LaborEvaluateAdatper;
import com.dortario.activity.BaseActivity;
import com.dortario.common.EvaluateTag;
import com.dortario.common.JgjAddrList;
import com.dortario.common.LaborEvaluate;
import com.dortario.common.LaborGroupInfo;
import com.dortario.functionmodule.ModuleType;
import com.dortario.listener.PullRefreshCallBack;
import com.dortario.mvvm.receive_payment.bean.GroupIdBean;
import com.dortario.util.ActionStartUtils;
import com.dortario.util.DensityUtils;
import com.dortario.util.HelpCenterUtil;
import com.dortario.util.RequestParamsToken;
import com.dortario.util.SearchEditextHanlderResult;
import com.dortario.util.StringConverter;
import com.dortario.util.request.CommonHttpRequest;
import com.dortario.widget.DrawerLayoutLaborEvaluate;
import com.dortario.widget.PageListView;
import com.torlanex.jgj.corporate.databinding.LaborEvaluateBinding;
import com.torlanex.jgj.corporate.databinding.NavigationGuideRightTitleBinding;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered as the click listener for the go-evaluate button, the filter close icon and the help
 * bar; onClick also has branches for the title's right text, the empty-view button and the help
 * title.
 */
public class LaborEvaluateActivity extends BaseActivity implements View.OnClickListener {


    private LaborEvaluateBinding viewBinding;
    private LaborEvaluateAdatper adapter;
    private TextView defaultDesc;
    private Button defaultBtn;
    /**
     * Bound against the same root as viewBinding, so it reaches the title bar's right text, which
     * serves as the filter button.
     */
    private NavigationGuideRightTitleBinding navigationRightTitleBinding;


    private String groupId;
    private String proId;
    /**
     * Each filter string holds the selected ids joined by StringConverter; null or empty means
     * that dimension is not filtered. filterGroupId can be seeded from the "laborGroupId" extra.
     */
    private String filterGroupId;
    private String filterUid;
    private String filterTagId;

    /**
     * Read by setAdapter on page 1, so checkIsFilter must run before the reload that follows a
     * filter change.
     */
    private boolean isFilter;
    private boolean isAdminOrCreater;
    /**
     * Once true, the empty-view button opens group management and closes this screen instead of
     * opening the evaluation screen.
     */
    private boolean showCreateBtn;
    private StringConverter stringConverter = new StringConverter();
    /**
     * One animator is shared by initHelperCenter and clickSbHelpLayout, so both drive the same
     * help-bar animation.
     */
    private AnimatorSet mSet1 = new AnimatorSet();
    private String groupName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = LaborEvaluateBinding.inflate(LayoutInflater.from(this));
        setContentView(viewBinding.getRoot());
        // Works only because the title layout is part of the inflated root; no separate inflation
        // is done.
        navigationRightTitleBinding = NavigationGuideRightTitleBinding.bind(viewBinding.getRoot());
        // Intent data must be read first: initView uses proId, filterGroupId and groupName, and
        // the first autoRefresh sends proId and the filters.
        initIntentData();
        initView();
        autoRefresh();
    }

    private void initIntentData() {
        Intent intent = getIntent();
        proId = intent.getStringExtra("pro_id");
        groupId = intent.getStringExtra("group_id");
        filterGroupId = intent.getStringExtra("laborGroupId");
        groupName = intent.getStringExtra("group_name");
        // Defaults to false when the extra is absent; it is only forwarded to the group-management
        // screen.
        isAdminOrCreater = intent.getBooleanExtra("is_admin_or_creator", false);
    }


    /**
     * 初始化帮助中心
     */
    private void initHelperCenter() {
        HelpCenterUtil.initSbHelpCenter(ModuleType.LABOR_EVALUTE.toString(),
                mSet1,
                viewBinding.instructionsLayout,
                viewBinding.pop,
                viewBinding.arrowTop);
        HelpCenterUtil.setSbHelpTextForLaborEvaluate(this, "" + HelpCenterUtil.LABOR_EVALUATE, viewBinding.instructions);
        viewBinding.instructionsLayout.setOnClickListener(this);

        // setCompoundDrawables draws nothing without bounds, so the arrow is sized to its
        // intrinsic width and height first.
        Drawable drawable = getResources().getDrawable(com.talbenor.library_base.R.drawable.arrow_right_blue);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        viewBinding.instructions.setCompoundDrawables(null, null, drawable, null);
    }

    private void initView() {
        setTextTitle(com.torlanex.jgj.jianpan.R.string.labor_evaluate);
        viewBinding.btnGoEvaluate.setOnClickListener(this);
        viewBinding.imgFilterClose.setOnClickListener(this);
        navigationRightTitleBinding.rightTitle.setText(com.torlanex.jgj.jianpan.R.string.labor_filter);
        // The empty-state text and button come from the included empty layout by id rather than
        // from the binding.
        defaultDesc = findViewById(com.torlanex.jgj.jianpan.R.id.defaultDesc);
        defaultBtn = findViewById(com.jz.common.R.id.defaultBtn);
        defaultDesc.setText(SearchEditextHanlderResult.getUoEmptyResultString(LaborEvaluateActivity.class.getName()));
        defaultBtn.setVisibility(View.VISIBLE);
        defaultBtn.setText(com.torlanex.jgj.jianpan.R.string.go_evaluation);
        final PageListView listview = viewBinding.listview;
        listview.setPullUpToRefreshView(loadMoreDataView());
        listview.setPullDownToRefreshView(viewBinding.swipeLayout);
        // Both directions ignore the pageNum argument; loadData reads the page number from the
        // list view itself.
        listview.setPullRefreshCallBack(new PullRefreshCallBack() {
            @Override
            public void callBackPullUpToRefresh(int pageNum) {
                loadData();
            }

            @Override
            public void callBackPullDownToRefresh(int pageNum) {
                loadData();
            }
        });

        // The drawer is set up before checkIsFilter, so a group passed in through the intent is
        // already preselected in the drawer and counted as an active filter.
        initDrawerLayout();
        checkIsFilter();
        initHelperCenter();
        // Runs after initHelperCenter so that the passed-in group name overwrites the help text.
        // The bar then shows the name without the arrow, and the close icon lets the user clear
        // it.
        if (!TextUtils.isEmpty(groupName)) {
            viewBinding.instructions.setText(groupName);
            viewBinding.instructionsLayout.setVisibility(View.VISIBLE);
            viewBinding.instructions.setCompoundDrawables(null, null, null, null);
            viewBinding.imgFilterClose.setVisibility(View.VISIBLE);
        }
    }

    public void autoRefresh() {
        // Posted to the refresh layout's queue so it runs once that view is attached. Setting page
        // 1 before loadData makes the request fetch the first page and makes setAdapter replace
        // rows rather than append them.
        viewBinding.swipeLayout.post(() -> {
            viewBinding.listview.setPageNum(1);
            viewBinding.swipeLayout.setRefreshing(true);
            loadData();
        });
    }


    private void checkIsFilter() {
        // True if any one of the three filters is non-empty; for example, only filterTagId set
        // with group and uid null still counts as filtering.
        isFilter = !TextUtils.isEmpty(getFilterGroupId()) || !TextUtils.isEmpty(getFilterTagId()) || !TextUtils.isEmpty(getFilterUid());
        // The text color and the tinted icon both switch between the primary color (filtering) and
        // dark grey (not filtering).
        navigationRightTitleBinding.rightTitle.setTextColor(ContextCompat.getColor(getApplicationContext(), isFilter ? com.torlanex.useri.R.color.scaffold_primary : com.torlanex.workerimpl.R.color.color_333333));
        Drawable drawable = getResources().getDrawable(isFilter ? com.torlanex.jgj.jianpan.R.drawable.red_evaluate_filter : com.torlanex.jgj.jianpan.R.drawable.white_evaluate_filter);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        drawable.setTint(ContextCompat.getColor(this, !isFilter ? com.torlanex.workerimpl.R.color.color_333333 : com.torlanex.useri.R.color.scaffold_primary));
        navigationRightTitleBinding.rightTitle.setCompoundDrawablePadding(DensityUtils.dp2px(getApplicationContext(), 3));
        navigationRightTitleBinding.rightTitle.setCompoundDrawables(drawable, null, null, null);
        // With no filter, the help bar goes back to its help-center content; while filtering it
        // keeps the filter summary.
        if (!isFilter) {
            initHelperCenter();
        }
    }

    private void initDrawerLayout() {
        DrawerLayoutLaborEvaluate layoutDrawerChild = viewBinding.layoutDrawerChild;
        DrawerLayout drawerLayout = findViewById(com.torlanex.jgj.jianpan.R.id.layout_drawer);
        // The drawer receives the DrawerLayout and the project id, then the seeded group id and
        // name so it can start with that group selected.
        layoutDrawerChild.inflateView(drawerLayout, getProId(), true);
        layoutDrawerChild.init(getFilterGroupId(), groupName);
        // Fires when the drawer hands back a selection; a null evaluate leaves filters and list
        // untouched.
        layoutDrawerChild.setOnDrawerOperationListener((evaluate, lastTapPosition) -> {
            if (evaluate != null) {
                List<LaborGroupInfo> groupInfos = evaluate.getGroupInfos();
                // An empty or missing list clears that filter to null; otherwise
                // getSelectResultString keeps only the selected entries.
                filterGroupId = groupInfos == null || groupInfos.isEmpty() ? null : getSelectResultString(groupInfos);
                List<JgjAddrList> workers = evaluate.getWorkers();
                filterUid = workers == null || workers.isEmpty() ? null : getSelectResultString(workers);
                List<EvaluateTag> tagList = evaluate.getTagList();
                filterTagId = tagList == null || tagList.isEmpty() ? null : getSelectResultString(tagList);
                // Builds the summary label from full-width commas. Example: groups A and B, one
                // worker Li, tags x and y give "A，B，Li，x | y". Several workers are shown as a
                // count instead, e.g. five workers give "共选择5人".
                int index = 0;
                StringBuilder stringBuilder = new StringBuilder();
                if (groupInfos != null && !groupInfos.isEmpty()) {
                    // Every group in groupInfos is named here, without checking its selected flag.
                    for (LaborGroupInfo groupInfo : groupInfos) {
                        stringBuilder.append(index == 0 ? groupInfo.getGroup_name() : "，" + groupInfo.getGroup_name());
                        index++;
                    }
                }
                if (workers != null && !workers.isEmpty()) {
                    stringBuilder.append(workers.size() == 1 ? "，" + workers.get(0).getReal_name() : "，共选择" + workers.size() + "人");
                }
                if (tagList != null && !tagList.isEmpty()) {
                    stringBuilder.append("，");
                    index = 0;
                    for (EvaluateTag tag : tagList) {
                        stringBuilder.append(index == 0 ? tag.getContent() : " | " + tag.getContent());
                        index++;
                    }
                }
                String group_name = stringBuilder.toString();
                // When there are no groups, the label starts with the worker or tag separator, so
                // that leading comma is removed; for example "，Li" becomes "Li".
                if (!TextUtils.isEmpty(group_name) && group_name.indexOf("，") == 0) {
                    group_name = group_name.substring(1);
                }
                // An empty label leaves the help bar as it was.
                if (!TextUtils.isEmpty(group_name)) {
                    viewBinding.instructionsLayout.setVisibility(View.VISIBLE);
                    viewBinding.instructions.setText(group_name);
                    viewBinding.instructions.setCompoundDrawables(null, null, null, null);
                    viewBinding.imgFilterClose.setVisibility(View.VISIBLE);
                }
                // Order matters: isFilter is updated before the reload, and the list jumps to the
                // top before page 1 replaces its rows.
                checkIsFilter();
                scrollToTop();
                autoRefresh();
            }
        });
        // Unlocked at the end edge so the filter drawer can also be opened by a swipe.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED, Gravity.END);
        drawerLayout.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
                // Making the opened drawer enabled and clickable lets it take the taps that land
                // on it.
                drawerView.setEnabled(true);
                drawerView.setClickable(true);
            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
                super.onDrawerClosed(drawerView);
            }
        });

    }

    /**
     * Handles three element types, each with its own selection flag and id field; elements of any
     * other type are skipped. For example, tags with ids 4 (selected) and 7 (not selected) give
     * ["4"], which is then handed to StringConverter. A null or empty list gives null.
     */
    private String getSelectResultString(List<?> items) {
        if (items != null && !items.isEmpty()) {
            List<String> value = new ArrayList<>();
            for (Object item : items) {
                if (item instanceof JgjAddrList) {
                    JgjAddrList worker = (JgjAddrList) item;
                    if (worker.isIs_select()) {
                        value.add(worker.getUid());
                    }
                } else if (item instanceof EvaluateTag) {
                    EvaluateTag tag = (EvaluateTag) item;
                    if (tag.isIs_selected()) {
                        value.add(tag.getId() + "");
                    }
                } else if (item instanceof LaborGroupInfo) {
                    LaborGroupInfo group = (LaborGroupInfo) item;
                    if (group.isSelect()) {
                        value.add(group.getGroup_id() + "");
                    }
                }
            }
            return stringConverter.convertToDatabaseValue(value);
        }
        return null;
    }


    private void loadData() {
        // Filter parameters are added only when non-empty, so an unfiltered request omits them
        // entirely.
        RequestParams params = RequestParamsToken.getExpandRequestParams(this);
        String group_id = getFilterGroupId();
        if (!TextUtils.isEmpty(group_id)) {
            params.addBodyParameter("group_id", group_id);
        }
        String uid = getFilterUid();
        if (!TextUtils.isEmpty(uid)) {
            params.addBodyParameter("uid", uid);
        }
        String tag_id = getFilterTagId();
        if (!TextUtils.isEmpty(tag_id)) {
            params.addBodyParameter("tag_id", tag_id);
        }
        params.addBodyParameter("class_type", "laborGroup");
        params.addBodyParameter("pro_id", getProId());
        // The page number comes from the list view: autoRefresh sets it to 1, and the list view
        // tracks it when paging.
        params.addBodyParameter("pg", viewBinding.listview.getPageNum() + "");
        params.addBodyParameter("pagesize", "20");
        CommonHttpRequest.commonRequest(this, "https://api.example/jgb/get-labor-evaluate-list", LaborEvaluate.class, CommonHttpRequest.OBJECT, params, false, new CommonHttpRequest.CommonRequestCallBack() {
            @Override
            public void onSuccess(Object t) {
                LaborEvaluate evaluates = (LaborEvaluate) t;
                // A null body returns early, so neither the adapter nor the list view's loading
                // state is touched.
                if (evaluates == null) {
                    return;
                }
                List<LaborEvaluate> list = evaluates.getList();
                setAdapter(evaluates, list);
            }

            @Override
            public void onFailure(HttpException e, String s) {
                // On network failure the list view shows its own error state; adapter rows are
                // kept.
                viewBinding.listview.loadDataNetError();
            }
        });
    }

    /**
     * Page-1 responses also decide the empty-state content and whether the title filter and
     * go-evaluate buttons show; later pages only append rows.
     */
    private void setAdapter(LaborEvaluate evaluates, List<LaborEvaluate> list) {
        PageListView listview = viewBinding.listview;
        int page = listview.getPageNum();
        if (page == 1) {
            // True only for an unfiltered first page with no rows where the labor member count or
            // the labor group count is zero. Example: group 2, member 0, no filter, empty list
            // gives true and shows the create-group prompt. The same data with a filter active
            // gives false and shows the filtered-empty text with no button.
            boolean emptyLaborEvaluate = (evaluates.getLabor_member() == 0 || evaluates.getLabor_group() == 0) && !isFilter && (list == null || list.isEmpty());
            if (!emptyLaborEvaluate) {
                // Go-evaluate shows only when rows exist. While filtering, the filter button stays
                // visible even on an empty result so the filter can still be changed; otherwise it
                // follows the go-evaluate button.
                viewBinding.btnGoEvaluate.setVisibility(list == null || list.isEmpty() ? View.GONE : View.VISIBLE);
                navigationRightTitleBinding.rightTitle.setVisibility(isFilter ? View.VISIBLE : viewBinding.btnGoEvaluate.getVisibility());
                defaultDesc.setText(isFilter ? SearchEditextHanlderResult.getEmptyResultString(LaborEvaluateActivity.class.getName()) : SearchEditextHanlderResult.getUoEmptyResultString(LaborEvaluateActivity.class.getName()));
                defaultBtn.setVisibility(isFilter ? View.GONE : View.VISIBLE);
                defaultBtn.setText(com.torlanex.jgj.jianpan.R.string.go_evaluation);
            } else {
                defaultDesc.setText("你还没有任何劳务评价信息\n请先创建班组，并添加班组成员后，再来评价吧～");
                defaultBtn.setText("去创建班组");
                defaultBtn.setVisibility(View.VISIBLE);
                showCreateBtn = true;
                defaultDesc.setGravity(Gravity.CENTER);
                navigationRightTitleBinding.rightTitle.setVisibility(View.GONE);
                viewBinding.btnGoEvaluate.setVisibility(View.GONE);
            }
        }
        // The first response creates the adapter and wires the empty view and item clicks. After
        // that, page 1 replaces the rows and later pages append them.
        if (adapter == null) {
            adapter = new LaborEvaluateAdatper(this, list, getProId());
            listview.setAdapter(adapter);
            listview.setEmptyView(findViewById(com.torlanex.signimpl.R.id.defaultLayout));
            listview.setOnItemClickListener((parent, view, position, id) -> {
                LaborEvaluate evaluate = adapter.getItem(position);
                // Opens the detail screen with the row's project id, group id and evaluation id.
                ActionStartUtils.actionStartLaborEvaluateDetailActivity(LaborEvaluateActivity.this, evaluate.getPro_id(), evaluate.getGroup_id(), evaluate.getId() + "");
            });
        } else {
            if (page == 1) {
                adapter.updateList(list);
            } else {
                adapter.addList(list);
            }
        }
        // Gives the list view this page's rows to end the refresh or load-more state.
        listview.loadDataFinish(list);
    }

    private void scrollToTop() {
        // setSelection is skipped while there are no rows.
        if (adapter != null && adapter.getCount() > 0) {
            viewBinding.listview.setSelection(0);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == com.torlanex.jgj.jianpan.R.id.btn_go_evaluate) {
            // Request code 1 matches the branch in onActivityResult that reloads after this screen
            // returns result code 1.
            ARouter.getInstance()
                    .build("/addlabor/evaluate")
                    .withString("pro_id", getProId())
                    .navigation(this, 1);
        } else if (id == com.torlanex.jgj.jianpan.R.id.img_filter_close) {
            // Clears the label, the drawer's selection and all three filters, then repeats the
            // drawer-confirm sequence. initHelperCenter runs again so the help bar gets its help
            // content back.
            viewBinding.instructions.setText("");
            viewBinding.imgFilterClose.setVisibility(View.GONE);
            viewBinding.layoutDrawerChild.resetFilter();
            filterGroupId = null;
            filterTagId = null;
            filterUid = null;
            checkIsFilter();
            scrollToTop();
            autoRefresh();
            initHelperCenter();
        } else if (id == com.torlanex.jgj.jianpan.R.id.instructions_layout) {
            // While filtering, the help bar acts as the filter summary, so tapping it opens the
            // drawer instead of help.
            if (isFilter) {
                viewBinding.layoutDrawer.openDrawer(Gravity.END);
            } else {
                HelpCenterUtil.clickSbHelpLayout(v,
                        mSet1,
                        ModuleType.LABOR_GROUP.toString(),
                        viewBinding.instructionsLayout,
                        viewBinding.pop,
                        viewBinding.arrowTop,
                        com.torlanex.jgj.jianpan.R.id.instructions_layout,
                        com.jz.mqtt.R.id.title);
                HelpCenterUtil.actionStartHelpActivity(this, HelpCenterUtil.LABOR_EVALUATE);
            }
        } else if (id == com.torlanex.workerimpl.R.id.right_title) {
            viewBinding.layoutDrawer.openDrawer(Gravity.END);
        } else if (id == com.jz.common.R.id.defaultBtn) {
            // Set by the create-group empty state. That route opens group management and finishes
            // this screen, so it is not reloaded on return.
            if (showCreateBtn) {
                ARouter.getInstance()
                        .build("/workspace_impl/company_labor_manager/list")
                        .with(new GroupIdBean().createBundleInner())
                        .withBoolean("is_admin_or_creator", isAdminOrCreater)
                        .navigation();
                finish();
            } else {
                ARouter.getInstance()
                        .build("/addlabor/evaluate")
                        .withString("pro_id", getProId())
                        .navigation(this, 1);
            }
        } else if (id == com.jz.mqtt.R.id.title) {
            HelpCenterUtil.clickSbHelpLayout(v,
                    mSet1,
                    ModuleType.LABOR_GROUP.toString(),
                    viewBinding.instructionsLayout,
                    viewBinding.pop,
                    viewBinding.arrowTop,
                    com.torlanex.jgj.jianpan.R.id.instructions_layout,
                    com.jz.mqtt.R.id.title);
            HelpCenterUtil.actionStartHelpActivity(this, HelpCenterUtil.LABOR_EVALUATE);
        }
    }

    /**
     * Read by loadData, checkIsFilter and the drawer setup rather than accessing the fields
     * directly.
     */
    public String getProId() {
        return proId;
    }

    public String getFilterGroupId() {
        return filterGroupId;
    }

    public String getFilterUid() {
        return filterUid;
    }

    public String getFilterTagId() {
        return filterTagId;
    }

    public String getGroupId() {
        return groupId;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result codes 9 and 292 are checked before the request code, so they are handled for any
        // request; both are passed on to this screen's caller (292 with its data) and the list
        // reloads. Any other result reloads only for request 1 with result 1.
        if (resultCode == 9) {
            setResult(resultCode);
            autoRefresh();
        } else if (resultCode == 292) {
            setResult(resultCode, data);
            autoRefresh();
        } else if (requestCode == 1 && resultCode == 1) {
            autoRefresh();
        }
    }
}
