/*
 * Drives a project home screen whose header, function-module list and side drawer all come from
 * one server response fetched by loadData. A successful response flows through fillGroupInfo for
 * the header and filterFunctionList for the modules, which mutates the module groups and hands
 * them to setAdpter, which creates or updates the RecyclerView adapter. The fields
 * groupDiscussionInfo, list, editorList and commonList hold the last response's derived state; the
 * click handlers, the editor screen and functionSort read that state later. Refreshes come from
 * pull-to-refresh, resume, payment events, activity results and broadcasts passed into
 * handlerBroadcastData, and loadingFunction drops any request that starts while another is in
 * flight.
 */
package com.dortario.fragment.home;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dortario.activity.AppMainActivity;
import com.dortario.activity.EditorHomeProActivity;
import com.dortario.activity.TeamManagerActivity;
import com.dortario.adapter.HomeProFunctionAdapter;
import com.dortario.application.UclientApplication;
import com.dortario.common.GroupDiscussionInfo;
import com.dortario.common.HomeProSortChild;
import com.dortario.common.appserver.BuyAppServerInfo;
import com.dortario.common.home.FunctionModelGroup;
import com.dortario.common.home.FunctionModelList;
import com.dortario.common.home.FunctionSpecialModel;
import com.dortario.constance.GlobalVariable;
import com.dortario.db.datacenter.dataoperations.DBFactory;
import com.dortario.db.datacenter.entity.HomeProSort;
import com.dortario.dialog.CommentDialog;
import com.dortario.util.ActionStartUtils;
import com.dortario.util.AppPermissionDialogUtil;
import com.dortario.util.CommonMethod;
import com.dortario.util.GlideUtils;
import com.dortario.util.GroupMessageUtil;
import com.dortario.util.ListUtils;
import com.dortario.util.RequestParamsToken;
import com.dortario.util.Utils;
import com.dortario.util.VideoIntroductionUtil;
import com.dortario.util.appserver.BuyAppServerUtil;
import com.dortario.util.common.CompanyAuthInfoUtil;
import com.dortario.util.request.CommonHttpRequest;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.zxing.client.android.scanner.CaptureActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.torlanex.jgj.corporate.databinding.EmptyViewBinding;
import com.torlanex.jgj.corporate.databinding.ProMainBinding;
import com.torlanex.library.base.fragment.BaseFragment;
import com.torlanex.library.base.utils.LUtils;
import com.torlanex.library.base.widget.SetColor;
import com.torlanex.signimpl.R;
import com.jz.basic.tools.DisplayUtils;
import com.lidroid.xutils.exception.HttpException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

@Deprecated
public class HomeProFunctionFragment extends BaseFragment implements View.OnClickListener {

    private ProMainBinding viewBinding;
    private EmptyViewBinding emptyViewBinding;
    /**
     * Only read, never reassigned here; it is passed straight through to the editor activity.
     */
    private boolean canEditorModel = true;
    private View layoutDefault;
    /**
     * The module groups as last handed to the adapter, after filtering and before the report
     * marker is prepended; functionSort re-sorts it in place when result code 291 arrives.
     */
    private List<FunctionModelGroup> list;
    private GroupDiscussionInfo groupDiscussionInfo;
    // 区分是否加载功能模块
    private boolean loadingFunction;
    /**
     * Starts true so the first onResume triggers a load; broadcasts that arrive while the fragment
     * is not in front set it again, so the refresh waits until the next onResume.
     */
    private boolean updateTeamInfo = true;
    /**
     * Cleared only on a successful load, so it stays true after a failed first request.
     */
    public boolean firstEnter = true;
    /**
     * True between onResume and onPause; handlerBroadcastData uses it to choose between refreshing
     * now and deferring to the next resume.
     */
    private boolean isFront;
    private HomeProFunctionAdapter adapter;
    /**
     * Active functions pulled out of their own groups because their ids appear in the user's
     * common list; cleared at the start of every filter pass and also passed to the editor screen.
     */
    private ArrayList<FunctionModelList> commonList = new ArrayList<>();
    private FunctionSpecialModel functionSpecialModel;
    /**
     * Deep copy of the groups taken after the active/inactive split, so it still holds groups that
     * have only inactive functions; null after an empty server list, which blocks the editor
     * screen.
     */
    private ArrayList<FunctionModelGroup> editorList;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        viewBinding = ProMainBinding.inflate(inflater, container, false);
        // The empty-view binding is bound to the same root, so its button and text are views
        // inside this fragment's layout.
        emptyViewBinding = EmptyViewBinding.bind(viewBinding.getRoot());
        return viewBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
        // 支付成功回调监听
        LiveEventBus.get("event_pay_result").observe(getViewLifecycleOwner(), object -> {
            if ("ACTION_MESSAGE_WXPAY_SUCCESS".equals(object) ||
                    "ACTION_MESSAGE_ALIPAY_SUCCESS".equals(object)) {
                LUtils.e("buy------" + getClass().getSimpleName());
                loadData(true, true);
            }
        });
    }

    private void initView() {
        // The listeners and empty-view sizing apply only when the view exists, but the swipe and
        // drawer setup below runs either way.
        View view = getView();
        if (view != null) {
            viewBinding.txtCreatePro.setOnClickListener(this);
            viewBinding.imgScan.setOnClickListener(this);
            viewBinding.imgSetting.setOnClickListener(this);
            viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            viewBinding.txtOpenCustom.setOnClickListener(this);
            viewBinding.txtUnLogin.setOnClickListener(this);
            viewBinding.txtChangePro.setOnClickListener(this);
            viewBinding.txtProTips.setOnClickListener(this);
            viewBinding.layoutTeamInfo.setOnClickListener(this);
            // Placeholder that setAdpter shows when there are no module groups to display.
            layoutDefault = view.findViewById(R.id.defaultLayout);

            View defaultImg = view.findViewById(com.torlanex.jgj.jianpan.R.id.defaultImg);
            defaultImg.setVisibility(View.INVISIBLE);
            emptyViewBinding.defaultBtn.setCompoundDrawables(null, null, null, null);
            emptyViewBinding.defaultDesc.setGravity(Gravity.CENTER);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) emptyViewBinding.defaultBtn.getLayoutParams();
            // The empty-view button gets a fixed 140 x 40 dp size, converted to pixels for the
            // current screen density.
            layoutParams.width = DisplayUtils.dp2px(getContext(), 140);
            layoutParams.height = DisplayUtils.dp2px(getContext(), 40);
            emptyViewBinding.defaultBtn.setLayoutParams(layoutParams);
        }
        new SetColor(viewBinding.swipeLayout);

        // Pull-to-refresh reloads both the drawer project list and the module list.
        viewBinding.swipeLayout.setOnRefreshListener(() -> loadData(true, true));
        emptyViewBinding.defaultBtn.setText("去开启");
        emptyViewBinding.defaultBtn.setOnClickListener(this);
        initDrawerLayout();
        isShowVideoIntroduction();
    }

    private void initDrawerLayout() {
        // Locked closed, so the user cannot swipe the drawer open; openDrawer can still open it
        // from code.
        viewBinding.layoutDrawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        viewBinding.layoutDrawer.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {

            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
                // Each close discards typing and any edit mode in the drawer content, then brings
                // back the bottom bar that openDrawer hid.
                viewBinding.layoutDrawerChild.closeKeyBoard();
                viewBinding.layoutDrawerChild.cancelEditorStatus();
                final FragmentActivity activity = getActivity();
                if (activity instanceof AppMainActivity) {
                    ((AppMainActivity) activity).showLayoutBottom();
                }
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
        // Hands the DrawerLayout to the drawer content so that content can control the drawer it
        // sits in.
        viewBinding.layoutDrawerChild.inflateView(viewBinding.layoutDrawer);
    }


    /**
     * 是否展示简介布局
     */
    public void isShowVideoIntroduction() {
        // The floating layout's visibility is decided by the util, not by this fragment.
        VideoIntroductionUtil.isShowVideoIntroduction(viewBinding.layoutFloat);
    }

    @Override
    public void onResume() {
        super.onResume();
        isFront = true;
        // Consumes the flag before loading, so repeated resumes do not reload until a broadcast
        // sets it again; the call reloads the drawer without the loading indicator.
        if (updateTeamInfo) {
            updateTeamInfo = false;
            loadData(true, false);
        }
        // The shared flag is reset only after the refresh has been started, so one request from
        // elsewhere causes exactly one refresh here.
        if (CompanyAuthInfoUtil.isIsNeedRefreshWorkbench()) {
            initFragmentData();
            CompanyAuthInfoUtil.setIsNeedRefreshWorkbench(false);
        }


    }

    @Override
    public void initFragmentData() {
        // Called by the base fragment; refreshes with the drawer list included.
        autoRefresh(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        isFront = false;
    }

    /**
     * The argument is passed as loadData's loadTeamInfo, and showLoading is always true there. For
     * example, autoRefresh(false) becomes loadData(false, true), which refreshes the modules but
     * not the drawer list.
     */
    public void autoRefresh(boolean showLoading) {
        // A refresh that is already showing its spinner is left alone, so a second trigger does
        // not queue another request.
        if (viewBinding.swipeLayout.isRefreshing()) {
            return;
        }
        // Posted to the swipe layout so the spinner is set after that view is laid out, which also
        // lets this run before the first layout pass.
        viewBinding.swipeLayout.post(() -> {
            viewBinding.swipeLayout.setRefreshing(true);
            loadData(showLoading, true);
        });
    }

    public void loadData(boolean loadTeamInfo, boolean showLoading) {
        // Re-entrancy guard: a call made while a request is in flight returns without reloading
        // anything, not even the drawer. Both callbacks clear the flag.
        if (loadingFunction) {
            return;
        }
        loadDrawerData(loadTeamInfo);
        loadingFunction = true;
        String url = "https://api.worksite.example/get-index-list";
        // The single response object carries the group info, the module list, the special-function
        // info and the user's common-function ids.
        CommonHttpRequest.commonRequest(getActivity(), url, FunctionModelGroup.class, false
                , RequestParamsToken.getExpandRequestParams(getActivity())
                , showLoading, new CommonHttpRequest.CommonRequestCallBack<FunctionModelGroup>() {
                    @Override
                    public void onSuccess(FunctionModelGroup functionModelGroup) {
                        if (functionModelGroup != null) {
                            // Copies the flag from the special info into the group info before
                            // that group info is displayed and saved globally.
                            if (functionModelGroup.getSpecial_function_info() != null)
                                functionModelGroup.getGroup_info().setHas_qqqxgl(functionModelGroup.getSpecial_function_info().getHas_qqqxgl());
                            // The header is filled before the modules are filtered, because
                            // functionSort in the filter step needs groupDiscussionInfo to find
                            // the saved order.
                            fillGroupInfo(functionModelGroup.getGroup_info());
                            filterFunctionList(functionModelGroup, functionModelGroup.getModule_list());
                            GlobalVariable.saveProjectCompanyInfo(functionModelGroup.getGroup_info());
                        }
                        firstEnter = false;
                        loadingFunction = false;
                        // The spinner is stopped only if it is running, since loads from onResume
                        // and payment events never start it.
                        if (viewBinding.swipeLayout.isRefreshing()) {
                            viewBinding.swipeLayout.setRefreshing(false);
                        }
                        // 通知主页持有的data部分数据变更了
                        if (getActivity() instanceof AppMainActivity) {
                            ((AppMainActivity) getActivity()).notifyActiveGroupChanged();
                        }
                    }

                    @Override
                    public void onFailure(HttpException error, String msg) {
                        // On failure, setAdpter(null, null) empties the adapter and shows the
                        // placeholder. groupDiscussionInfo and the header keep the previous
                        // response's values.
                        loadingFunction = false;
                        viewBinding.swipeLayout.setRefreshing(false);
                        setAdpter(null, null);
                    }
                });
    }

    private void loadDrawerData(boolean loadData) {
        if (loadData) {
            // Reloads the drawer's project list only when the caller asks for it.
            viewBinding.layoutDrawerChild.loadData();
        }
    }

    private void fillGroupInfo(GroupDiscussionInfo info) {
        // Stored before the checks so that the click handlers see exactly this response's group,
        // including null.
        groupDiscussionInfo = info;
        if (info != null && !TextUtils.isEmpty(info.getGroup_id())) {
            // Example groups get a visible tip line in the header; other groups hide it.
            if (info.getIs_example_group() == 1) {
                viewBinding.txtProTips.setVisibility(View.VISIBLE);
                viewBinding.txtProTips.setText("该示例项目仅可查看数据，\n可创建新项目，长期使用建盘，有效避免劳务纠纷");
            } else {
                viewBinding.txtProTips.setVisibility(View.GONE);
            }
            viewBinding.imgGroupClassType.setVisibility(View.VISIBLE);
            viewBinding.imgNoTeamHeadPic.setVisibility(View.INVISIBLE);
            viewBinding.llNotLogin.setVisibility(View.GONE);
            viewBinding.tvNotLoginTitle.setVisibility(View.GONE);
            viewBinding.imgScan.setVisibility(View.VISIBLE);
            viewBinding.teamHeads.setVisibility(View.VISIBLE);
            viewBinding.txtChangePro.setVisibility(View.VISIBLE);
            viewBinding.imgSetting.setVisibility(View.VISIBLE);
            viewBinding.txtProname.setVisibility(View.VISIBLE);
            viewBinding.txtCreatePro.setVisibility(View.GONE);
            viewBinding.txtProname.setText(info.getGroup_name());
            viewBinding.layoutDrawerChild.setSelectedGroupId(info.getGroup_id());
            // "team" groups show member avatars; every other class type shows a company logo,
            // falling back to a local placeholder image when the logo URL is empty.
            if ("team".equals(info.getClass_type())) {
                viewBinding.imgGroupClassType.setImageResource(com.torlanex.jgj.jianpan.R.drawable.home_team_tag);
                viewBinding.imgCompanyLogo.setVisibility(View.GONE);
                viewBinding.teamHeads.setVisibility(View.VISIBLE);
                viewBinding.teamHeads.setImagesData(info.getMembers_head_pic());
            } else {
                viewBinding.imgGroupClassType.setImageResource(com.torlanex.jgj.jianpan.R.drawable.home_company_tag);
                viewBinding.imgCompanyLogo.setVisibility(View.VISIBLE);
                viewBinding.teamHeads.setVisibility(View.INVISIBLE);
                if (TextUtils.isEmpty(info.getLogo())) {
                    GlideUtils.loadGlideJgjLocalUrlForImage(baseActivity, com.torlanex.jgj.jianpan.R.drawable.no_company_logo, viewBinding.imgCompanyLogo);
                } else {
                    GlideUtils.loadGlideJgjNetUrlForImage(baseActivity, info.getLogo(), viewBinding.imgCompanyLogo);
                }
            }
        } else {
            // Without a group id, the login state chooses what shows: logged-in users get the scan
            // and create-project controls, and logged-out users get the login prompt.
            boolean isLogin = UclientApplication.isLogin();
            viewBinding.imgNoTeamHeadPic.setVisibility(isLogin ? View.VISIBLE : View.GONE);
            viewBinding.imgCompanyLogo.setVisibility(View.GONE);
            viewBinding.teamHeads.setVisibility(View.INVISIBLE);
            viewBinding.txtChangePro.setVisibility(View.GONE);
            viewBinding.txtProname.setVisibility(View.GONE);
            viewBinding.imgSetting.setVisibility(View.GONE);
            viewBinding.layoutDrawerChild.setSelectedGroupId(null);
            viewBinding.llNotLogin.setVisibility(isLogin ? View.GONE : View.VISIBLE);
            viewBinding.tvNotLoginTitle.setVisibility(isLogin ? View.GONE : View.VISIBLE);
            viewBinding.imgScan.setVisibility(isLogin ? View.VISIBLE : View.GONE);
            viewBinding.txtCreatePro.setVisibility(isLogin ? View.VISIBLE : View.GONE);
            viewBinding.imgGroupClassType.setVisibility(View.GONE);
            viewBinding.txtProTips.setVisibility(View.GONE);
        }
        // Users with can_at_all == 1 see the short empty-modules text; everyone else, including a
        // null info, sees an extra line telling them to ask the creator or an administrator. The
        // button shows whenever info is non-null.
        emptyViewBinding.defaultDesc.setText(info != null && info.can_at_all == 1 ? "暂无开启的功能模块" : "暂无开启的功能模块" + "\n" + "请联系创建者 或者 管理员开启");
        emptyViewBinding.defaultBtn.setVisibility(info != null ? View.VISIBLE : View.GONE);
    }

    /**
     * 我的常用功能不为空时，将该项单项独立未一个为组
     */
    private void filterCommonlyList(List<FunctionModelGroup> list, ArrayList<Integer> commonIds) {
        // For each common id, in order, the first active function with that id is moved out of its
        // group into commonList, tagged with its group id. Inactive matches stay where they are.
        // For example, ids [7, 3] with 3 in group A and 7 in group B give commonList [7 from B, 3
        // from A].
        if (list == null || list.isEmpty() || commonIds == null || commonIds.isEmpty()) {
            return;
        }
        for (int commonId : commonIds) {
            for (FunctionModelGroup item : list) {
                ArrayList<FunctionModelList> data = item.getFunction_list();
                if (data == null || data.isEmpty()) {
                    continue;
                }
                int index = 0;
                boolean isRemove = false;
                for (FunctionModelList apiItem : data) {
                    if (apiItem.getIs_active() == 1 && commonId == apiItem.getId()) {
                        isRemove = true;
                        apiItem.setParent_id(item.getId());
                        commonList.add(apiItem);
                        // Removing from the list being iterated is only allowed because both loops
                        // break right away, so the iterator never advances after the change.
                        data.remove(index);
                        break;
                    }
                    index++;
                }
                if (isRemove) {
                    break;
                }
            }
        }
    }

    /**
     * Removes every group with no active functions, one per pass: each pass removes the first
     * empty group, breaks out of the for-each loop and recurses. For example, [A empty, B, C
     * empty] removes A, then C, and the third pass removes nothing.
     */
    private void removeUnUseFunction(List<FunctionModelGroup> list) {
        int index = 0;
        boolean reRemove = false;
        for (FunctionModelGroup item : list) {
            if (item.getUse_function() == null || item.getUse_function().isEmpty()) {
                reRemove = true;
                list.remove(index);
                break;
            }
            index++;
        }
        if (reRemove) {
            removeUnUseFunction(list);
        }
    }

    /**
     * 功能模块排序
     *
     * @param all  是否全部排序,包括编辑模块未开启功能
     */
    private void functionSort(List<FunctionModelGroup> list, boolean all) {
        // Sorting needs a group id, a stored record for that group and a non-empty sort_ids JSON;
        // if any of these is missing, the list keeps the server order.
        if (groupDiscussionInfo == null || TextUtils.isEmpty(groupDiscussionInfo.getGroup_id())) {
            return;
        }
        HomeProSort homeProSort = (HomeProSort) DBFactory.getHomeProSortDbHelperImpl().exist(groupDiscussionInfo.getGroup_id());
        if (homeProSort == null) {
            return;
        }
        String sortIds = homeProSort.getSort_ids();
        if (TextUtils.isEmpty(sortIds)) {
            return;
        }
        // sort_ids holds a JSON set of id/sort pairs. Groups whose id is not in the set keep
        // whatever sort value they already had.
        Set<HomeProSortChild> set = new Gson().fromJson(sortIds, new TypeToken<Set<HomeProSortChild>>() {
        }.getType());
        for (FunctionModelGroup item : list) {
            for (HomeProSortChild child : set) {
                if (item.getId() == child.getId()) {
                    item.setSort(child.getSort());
                    break;
                }
            }
        }
        // Ascending order of sort, compared by subtraction.
        Collections.sort(list, (o1, o2) -> o1.getSort() - o2.getSort());
        // 同步至编辑模块数据
        if (all && adapter != null) {
            for (FunctionModelGroup item : editorList) {
                for (HomeProSortChild child : set) {
                    if (item.getId() == child.getId()) {
                        item.setSort(child.getSort());
                        break;
                    }
                }
            }
            Collections.sort(editorList, (o1, o2) -> o1.getSort() - o2.getSort());
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Removes only the first function keyed "gn_sz" found in any group, and drops that group if it
     * becomes empty. index tracks the group's position because the for-each loop does not expose
     * it.
     */
    private void removeSetFunction(List<FunctionModelGroup> list) {
        int index = 0;
        boolean isRemove = false;
        for (FunctionModelGroup item : list) {
            List<FunctionModelList> children = item.getFunction_list();
            if (children == null || children.isEmpty()) {
                index++;
                continue;
            }
            for (FunctionModelList child : children) {
                if ("gn_sz".equals(child.getKey())) {
                    isRemove = true;
                    // The loop breaks right after this removal, so the for-each iterator over
                    // children is not used again.
                    children.remove(child);
                    if (children.isEmpty()) {
                        list.remove(index);
                    }
                    break;
                }
            }
            if (isRemove) {
                break;
            }
            index++;
        }
    }

    private void filterFunctionList(FunctionModelGroup groupModel, List<FunctionModelGroup> list) {
        // The steps run in a fixed order: drop the keyed function, sort by the saved order, pull
        // out common items, split active from inactive, copy for the editor, drop groups with no
        // active functions, and prepend the common group. Each step works on what the previous one
        // left.
        removeSetFunction(list);
        // Saved before the later in-place changes, so this.list ends up as the exact list given to
        // the adapter, common group included.
        this.list = list;
        if (!commonList.isEmpty()) {
            commonList.clear();
        }
        if (!list.isEmpty()) {
            functionSort(list, false);
            String myFunction = groupModel.getMy_function();
            if (!TextUtils.isEmpty(myFunction)) {
                // my_function is parsed as a JSON array of function ids, in the order the common
                // group will show them.
                ArrayList<Integer> arrayList = new Gson().fromJson(myFunction, new TypeToken<ArrayList<Integer>>() {
                }.getType());
                filterCommonlyList(list, arrayList);
            }

            // 过滤列表项中已开启权限和未开启的权限
            for (FunctionModelGroup item : list) {
                // Runs after the common items have been pulled out, so those items appear in
                // neither the use nor the discard list of their original group. A group with no
                // function list gets two empty lists.
                ArrayList<FunctionModelList> use = new ArrayList<>();
                ArrayList<FunctionModelList> discard = new ArrayList<>();
                ArrayList<FunctionModelList> data = item.getFunction_list();
                if (data != null && !data.isEmpty()) {
                    for (FunctionModelList active : data) {
                        if (active.getIs_active() == 1) {
                            use.add(active);
                        } else {
                            discard.add(active);
                        }
                    }
                }
                item.setUse_function(use);
                item.setDiscard_function(discard);
            }
            // 编辑模块列表(已排序)
            editorList = ListUtils.deepCopyList(list);
            removeUnUseFunction(list);
            if (!commonList.isEmpty()) {
                // Synthetic group with id -1 placed first; prepended after the editor copy, so it
                // is not part of editorList.
                FunctionModelGroup commModel = new FunctionModelGroup();
                commModel.setName("我的常用应用");
                commModel.setId(-1);
                commModel.setUse_function(commonList);
                list.add(0, commModel);
            }
            setAdpter(groupModel.getSpecial_function_info(), list);
        } else {
            // Without an editor copy, jumpToCustomFunction shows a notice instead of opening the
            // editor.
            editorList = null;
            setAdpter(groupModel.getSpecial_function_info(), null);
        }
    }

    /**
     * When the special info flags the report, a marker group with is_show_report = 1 is put ahead
     * of everything, and a list is created if none was given. So with list null and the flag set,
     * the list becomes [marker] and the placeholder stays hidden.
     */
    private void setAdpter(FunctionSpecialModel functionSpecialModel, List<FunctionModelGroup> list) {

        this.functionSpecialModel = functionSpecialModel;
        if (functionSpecialModel != null) {
            if (functionSpecialModel.getIs_show_report() == 1) {
                if (list == null) {
                    list = new ArrayList<>();
                }
                FunctionModelGroup model = new FunctionModelGroup();
                model.setIs_show_report(1);
                list.add(0, model);
            }
            // 展示智能报表巡检风采
        }


        // The adapter is created on the first call and updated in place afterwards, so the
        // RecyclerView keeps the same adapter.
        if (adapter == null) {
            adapter = new HomeProFunctionAdapter(getActivity(), functionSpecialModel, list, false, false, groupDiscussionInfo);
            viewBinding.recyclerView.setAdapter(adapter);
        } else {
            adapter.setGroupDiscussionInfo(groupDiscussionInfo);
            adapter.setSpecialModel(functionSpecialModel);
            adapter.updateList(list);
        }
        layoutDefault.setVisibility(list == null || list.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The header's open-custom text and the empty view's button lead to the same editor entry
        // point.
        if (id == com.torlanex.jgj.jianpan.R.id.txt_open_custom || id == com.jz.common.R.id.defaultBtn) {
            jumpToCustomFunction();
        } else if (id == com.torlanex.jgj.jianpan.R.id.img_scan) {
            // The scanner opens only when accessLogin returns true.
            if (!AppPermissionDialogUtil.accessLogin(getActivity(), 3)) {
                return;
            }
            // 扫一扫
            CaptureActivity.actionStart(getActivity());
        } else if (id == com.torlanex.jgj.jianpan.R.id.txt_un_login) {
            // Only the login check's side effects matter here; its result is ignored.
            AppPermissionDialogUtil.accessLogin(baseActivity, 3);
        } else if (id == com.torlanex.jgj.jianpan.R.id.txt_change_pro) {
            // 切换项目
            openDrawer();
        } else if (id == com.torlanex.jgj.jianpan.R.id.img_setting) {
            // Settings need a current group and a passing payment check. The group info is saved
            // globally before company settings or team management opens, and team management also
            // receives whether the group is closed.
            if (groupDiscussionInfo != null) {
                //当前项目权限状态的
                if (!CompanyAuthInfoUtil.checkPaymentStatus(requireActivity(), groupDiscussionInfo.getCompany_auth_info())) {
                    return;
                }
                GlobalVariable.saveProjectCompanyInfo(groupDiscussionInfo);
                // 设置
                if ("company".equals(groupDiscussionInfo.getClass_type())) {
                    ActionStartUtils.actionStartCompanySetting(baseActivity, groupDiscussionInfo.getGroup_id(), true);
                } else {
                    TeamManagerActivity.actionStart(baseActivity, groupDiscussionInfo, groupDiscussionInfo != null
                            && groupDiscussionInfo.getIs_closed() == 1, true);
                }
            }
        } else if (id == com.torlanex.jgj.jianpan.R.id.txt_pro_tips) {
            // Example groups lead to project creation. Users with can_at_all == 1 get the purchase
            // flow; all other users get an information dialog.
            if (groupDiscussionInfo == null) {
                return;
            }
            if (groupDiscussionInfo.getIs_example_group() == 1) {
                jumpToCreateProAndCompanyPage();
                return;
            }
            boolean isManager = groupDiscussionInfo.can_at_all == 1;
            BuyAppServerInfo buyAppServerInfo = groupDiscussionInfo.getAuth_info();
            if (isManager) {
                BuyAppServerUtil.getBuyAppServerInfo(getActivity(),
                        1, buyAppServerInfo.getFree_day(), buyAppServerInfo.getStatus(),
                        groupDiscussionInfo.getGroup_name(), groupDiscussionInfo.getClass_type(),
                        groupDiscussionInfo.getGroup_id(), null);
                return;
            }
            CharSequence message = null;
            // Statuses 0 and 2 build a message only when expire_day <= banner_remind_day, with the
            // day count highlighted; statuses 1 and 3 always build one, with the group name
            // highlighted. For example, status 2 with expire_day 3 and banner_remind_day 7
            // highlights "3".
            switch (buyAppServerInfo.getStatus()) {
                case 0:
                    if (buyAppServerInfo.getExpire_day() <= groupDiscussionInfo.getBanner_remind_day()) {
                        message = Utils.setSelectedFontChangeColor(groupDiscussionInfo.getGroup_name() + " 还有" + buyAppServerInfo.getExpire_day() + "天免费试用时间，如需继续使用，请联系项目创建者或管理员购买",
                                buyAppServerInfo.getExpire_day() + "", Color.parseColor("#eb4e4e"));
                    }
                    break;
                case 1:

                    message = Utils.setSelectedFontChangeColor(groupDiscussionInfo.getGroup_name() + "使用时间已到期，如需继续使用，请联系项目创建者或管理员购买",
                            groupDiscussionInfo.getGroup_name(), Color.parseColor("#eb4e4e"));
                    break;
                case 2:
                    if (buyAppServerInfo.getExpire_day() <= groupDiscussionInfo.getBanner_remind_day()) {
                        message = Utils.setSelectedFontChangeColor(groupDiscussionInfo.getGroup_name() + " " + buyAppServerInfo.getExpire_day() + "天后使用时间即将到期，如需继续使用，请联系项目创建者或管理员购买",
                                buyAppServerInfo.getExpire_day() + "", Color.parseColor("#eb4e4e"));
                    }
                    break;
                case 3:
                    message = Utils.setSelectedFontChangeColor(groupDiscussionInfo.getGroup_name() + "免费试用时间已到，如需继续使用，请联系项目创建者或管理员购买",
                            groupDiscussionInfo.getGroup_name(), Color.parseColor("#eb4e4e"));
                    break;
                default:
                    break;
            }

            // Single-button dialog that can be closed and dismisses on click; the shape listener
            // gives it a white background.
            CommentDialog dialog = new CommentDialog.Builder(getActivity())
                    .setSingleButton(true)
                    .setCloseable(true)
                    .setTipsVisibility(false)
                    .setContentText(message)
                    .setContentGravity(Gravity.CENTER)
                    .setClickDismiss(true)
                    .setSingleDivVisibility(true)
                    .setSingleButtonTextColor(com.torlanex.useri.R.color.scaffold_primary)
                    .setSingleButtonText("我知道了")
                    .addDrawableShapeListener((tag, shape, drawableBean) -> {
                        drawableBean.setSolid(baseActivity.getResources().getColor(com.torlanex.workerimpl.R.color.white));
                    })
                    .build();
            dialog.show();
        } else if (id == com.torlanex.jgj.jianpan.R.id.layout_team_info) {
            // When a group exists, the payment check runs first; the unread count is then cleared
            // only for non-example groups that have both a class type and a group id.
            if (groupDiscussionInfo != null && !CompanyAuthInfoUtil.checkPaymentStatus(requireActivity(), groupDiscussionInfo.getCompany_auth_info())) {
                return;
            }
            if (groupDiscussionInfo != null) {
                if (!TextUtils.isEmpty(groupDiscussionInfo.getClass_type()) && !TextUtils.isEmpty(groupDiscussionInfo.getGroup_id())) {
                    if (groupDiscussionInfo.getIs_example_group() == 0) {
                        GroupMessageUtil.clearUnreadMessageCount(getActivity(), groupDiscussionInfo);
                    }
                }
            }
        }

    }

    /**
     * Reloads the drawer's project list every time it opens and hides the bottom bar, which
     * onDrawerClosed restores.
     */
    public void openDrawer() {
        viewBinding.layoutDrawerChild.loadData();
        final FragmentActivity activity = getActivity();
        if (activity instanceof AppMainActivity) {
            ((AppMainActivity) activity).hideLayoutBottom();
        }
        viewBinding.layoutDrawer.openDrawer(Gravity.END);
    }

    /**
     * The drawer listener's onDrawerClosed fires once the close completes and calls
     * showLayoutBottom.
     */
    public void closeDrawer() {
        final FragmentActivity activity = getActivity();
        if (activity instanceof AppMainActivity) {
            ((AppMainActivity) activity).hideLayoutBottom();
        }
        viewBinding.layoutDrawer.closeDrawer(Gravity.END);
    }

    public boolean isOpenDrawer() {
        return viewBinding.layoutDrawer.isDrawerOpen(Gravity.END);
    }

    private void jumpToCustomFunction() {
        // The login check runs first and short-circuits: a failed login or a missing or empty
        // editor copy shows the no-permission notice. Next, a missing group id leads to project
        // creation; otherwise the editor opens with the editor copy and the common items.
        if (!AppPermissionDialogUtil.accessLogin(getActivity(), 3) || editorList == null || editorList.isEmpty()) {
            CommonMethod.makeNoticeLong(getContext(), "暂无开启的权限", false);
            return;
        } else if (groupDiscussionInfo == null || TextUtils.isEmpty(groupDiscussionInfo.getGroup_id())) {
            jumpToCreateProAndCompanyPage();
            return;
        } else {
            EditorHomeProActivity.actionStart(getActivity(), functionSpecialModel, editorList, commonList, groupDiscussionInfo.getGroup_id(), groupDiscussionInfo.getClass_type(), canEditorModel);
        }
    }

    /**
     * 没有项目时,跳转到创建项目界面
     */
    private void jumpToCreateProAndCompanyPage() {
        // Opens the page for creating a project or company.
        ActionStartUtils.actionStartCreateCompanyGroup(baseActivity);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 33 becomes autoRefresh(false), a module refresh without the drawer. Result 291
        // re-applies the saved order to list and editorList without a network request.
        if (resultCode == 33) {
            autoRefresh(false);
        } else if (resultCode == 291) {
            functionSort(list, true);
        }

    }

    /**
     * extra must not be null, because the log line reads from it. Role-change and local-database
     * actions refresh now or defer to the next resume, "load_chat_list" reloads only the drawer,
     * and "set_index" reloads only the modules.
     */
    public void handlerBroadcastData(String action, Intent extra) {
        LUtils.i("home action:" + action + "      " + extra.getBooleanExtra("refresh_main_page", true));
        switch (action) {
            case "user_role_change_list":
            case "refresh_local_database_main_index_and_chat_list":
                // A missing extra counts as true, so the page refreshes unless the sender
                // explicitly passes false.
                boolean needLoad = extra.getBooleanExtra("refresh_main_page", true);
                if (needLoad) {
                    if (isFront) {
                        autoRefresh(true);
                    } else {
                        updateTeamInfo = true;
                    }
                }

                break;
            case "load_chat_list":
                loadDrawerData(true);
                break;
            case "set_index":
                autoRefresh(false);
                break;
            case "readed_model":
                String classType = extra.getStringExtra("classType");
                String groupId = extra.getStringExtra("group_id");
                String key = extra.getStringExtra("function_key");
                boolean showTip = extra.getBooleanExtra("show_red_circle", false);
                boolean isChange = false;
                // A red-dot update applies only when it is for the group on screen: the class type
                // and group id must match, and the current group's class type must not be null.
                if (adapter != null && adapter.getItemCount() > 0 && groupDiscussionInfo != null && !TextUtils.isEmpty(key)
                        && groupDiscussionInfo.getClass_type().equals(classType) && groupDiscussionInfo.getGroup_id().equals(groupId)) {
                    List<FunctionModelGroup> datas = adapter.getDatas();
                    for (FunctionModelGroup group : datas) {
                        if (group.getUse_function() == null || group.getUse_function().isEmpty()) {
                            continue;
                        }
                        // Only the first function with a matching key is updated, to 1 or 0, and
                        // the search stops there.
                        for (FunctionModelList item : group.getUse_function()) {
                            if (key.equals(item.getKey())) {
                                isChange = true;
                                item.setRed_num(showTip ? 1 : 0);
                                adapter.notifyDataSetChanged();
                                break;
                            }
                        }
                        if (isChange) {
                            break;
                        }
                    }
                }
                break;
        }
    }


    /**
     * Returns the group from the last successful load; it is null before any success or when the
     * response had no group info.
     */
    public GroupDiscussionInfo getGroupDiscussionInfo() {
        return groupDiscussionInfo;
    }
}
