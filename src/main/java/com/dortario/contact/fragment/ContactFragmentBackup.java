/*
 * Shows a contacts screen: a ListView whose header holds group chat, work circle and new-friend
 * entries, followed by company and project rows and then the friend list, all held by one
 * ContactListAdapter. onCreateView and onHiddenChanged request the friend list and the company
 * group list; each callback stores its list in personList or companyList and rebuilds the adapter,
 * which always receives both lists, with the companies flattened into typed rows by
 * transformCompanyDataForAdapter. A local broadcast receiver keeps the new-friend badge in sync
 * with the database and reloads companies on a chat-list refresh message. longClickPosition is
 * shared by the long-press listener, the context menu and onActivityResult. A search popup filters
 * personList off the main thread.
 */
package com.dortario.contact.fragment;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.ContextMenu;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dortario.activity.AddFriendMainctivity;
import com.dortario.activity.AppMainActivity;
import com.dortario.mvvm.blacklist.activity.BlacklistActivity;
import com.dortario.activity.ChooseMemberActivity;
import com.dortario.activity.ChooseTeamActivity;
import com.dortario.activity.ContactsActivity;
import com.dortario.activity.ModifyGroupTeamInfoActivity;
import com.dortario.adapter.ContactListAdapter;
import com.dortario.application.UclientApplication;
import com.dortario.common.ChatManagerItem;
import com.dortario.common.Company;
import com.dortario.common.CompanyDepartmentInfoOfPerson;
import com.dortario.common.CompanyList;
import com.dortario.common.CompanyOrganization;
import com.dortario.common.ExpandOfPersonalProject;
import com.dortario.common.GroupDiscussionInfo;
import com.dortario.common.GroupMemberInfo;
import com.dortario.common.MessageBean;
import com.dortario.constance.GlobalVariable;
import com.dortario.contact.activity.FriendApplicationListActivity;
import com.dortario.contact.adapter.ContactSearchAdapter;
import com.dortario.dialog.DialogTips;
import com.dortario.event.AppContactsEventUtils;
import com.dortario.listener.TipsClickListener;
import com.dortario.mvvm.personmanage.routerutil.PersonManageUtil;
import com.dortario.popwindow.CommonBlackPopWindow;
import com.dortario.util.CommonMethod;
import com.dortario.util.DBMsgUtil;
import com.dortario.util.DensityUtils;
import com.dortario.util.GroupHttpRequest;
import com.dortario.util.GroupMessageUtil;
import com.dortario.util.KeyBoardUtils;
import com.dortario.util.RequestParamsToken;
import com.dortario.util.SearchEditextHanlderResult;
import com.dortario.util.SearchMatchingUtil;
import com.dortario.util.Utils;
import com.dortario.util.request.CommonHttpRequest;
import com.gyf.immersionbar.ImmersionBar;
import com.torlanex.jgj.corporate.databinding.PopupContactSerchResultBinding;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.base.fragment.BaseFragment;
import com.torlanex.library.core.common.Transformer;
import com.jz.basic.tools.DisplayUtils;
import com.jz.basic.tools.interfimpl.JgjTextWatcher;
import com.jz.common.i.IUserExitProvider;
import com.jz.workspace.ui.companystructure.activity.CompanyStructureActivity;
import com.jz.workspace.widget.SideBar;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;

/**
 * Lint's NonConstantResourceId check is suppressed because onClick switches on R.id values, which
 * are not compile-time constants in library modules.
 */
@SuppressLint("NonConstantResourceId")
@Deprecated
public class ContactFragmentBackup extends BaseFragment implements View.OnClickListener {
    /**
     * One search adapter is kept for the fragment's whole life and reused by every search popup,
     * so its results are cleared on popup dismiss.
     */
    private final ContactSearchAdapter mContactSearchAdapter = new ContactSearchAdapter();
    private View contactDefaultLayout;
    private View viewStatusBar;
    private View lin_back;
    private TextView defaultText, title;
    private ListView listView;
    private ContactListAdapter adapter;
    private String matchString;
    private View contactView;
    private ImageView rightImage;
    /**
     * Set by casting the host activity in onCreateView, so this fragment must be hosted by
     * AppMainActivity or that cast throws.
     */
    private AppMainActivity appMainActivity;

    /**
     * Request code passed to the login page, so onActivityResult can tell a login return apart and
     * reload all data.
     */
    private final static int REQ_CODE_LOGIN = 0x3f4;
    private View mSearchLayout;
    private View mTopBar;
    private TextView mTvFriendRequestCount;
    private NewFriendBroadcastReceiver mNewFriendBroadcastReceiver;
    /**
     * Last new-friend conversation read from the database, or null when none was found. Tapping
     * the new-friend header uses it to clear its unread count.
     */
    private GroupDiscussionInfo mNewFriendInfo;
    /**
     * Subscription of the pending database read for the badge, disposed before each new read and
     * when the view is destroyed.
     */
    private Disposable subscribeNewNum;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // initView must run before the data requests, because their callbacks write into listView
        // and the adapter that initView creates.
        contactView = inflater.inflate(R.layout.fragment_contact, container, false);
        initView();
        getChatFriendsData();
        getCompanies();
        getFriendApplicationList();
        // The search bar only makes sense with a friend list, so it is hidden while logged out.
        mSearchLayout.setVisibility(UclientApplication.isLogin() ? View.VISIBLE : View.GONE);
        appMainActivity = (AppMainActivity) getActivity();
        // The badge stays hidden until the asynchronous database read below reports an unread
        // count above zero.
        mTvFriendRequestCount.setVisibility(View.GONE);
        updateNewFriendFromDatabase();
        mNewFriendBroadcastReceiver = new NewFriendBroadcastReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("refresh_local_database_main_index_and_chat_list");
        filter.addAction("readed_model");
        filter.addAction("reddotMessage");
        // The receiver is registered on the local broadcast manager and only for the view's
        // lifetime; onDestroyView unregisters the same instance.
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(mNewFriendBroadcastReceiver, filter);
        //埋点
        AppContactsEventUtils.visitPageContactsList();
        setStatusBar();
        return (contactView);
    }

    @Override
    public void onDestroyView() {
        // Unregistering first stops broadcasts from starting new badge reads after the view is
        // gone. The pending read is then disposed.
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(mNewFriendBroadcastReceiver);
        super.onDestroyView();
        disposeNewNum();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void initFragmentData() {
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The fragment is switched with show/hide transactions, so each time it becomes visible
        // again friends and companies are re-fetched and the login-dependent search bar and the
        // bar styling are re-applied.
        if (!hidden) {
            getChatFriendsData();
            getCompanies();
            getFriendApplicationList();
            mSearchLayout.setVisibility(UclientApplication.isLogin() ? View.VISIBLE : View.GONE);
            setStatusBar();
        }
    }

    /**
     * Dark status-bar icons, a light navigation-bar colour and the statusBarView placeholder that
     * pads content under the status bar are set here. This is re-run whenever the fragment is
     * shown.
     */
    private void setStatusBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .navigationBarColor(com.jz.common.R.color.scaffold_surface_top_light)
                .navigationBarDarkIcon(true)
                .statusBarView(viewStatusBar)
                .init();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Pops the group context that the manage button and the organization row push onto
        // GlobalVariable before they open another screen. The pop happens when this screen comes
        // back to the front.
        GlobalVariable.popTempDiscussionInfo();
    }

    /**
     * Nulling the field after dispose lets the next call and onDestroyView treat "no pending read"
     * uniformly.
     */
    private void disposeNewNum() {
        if (subscribeNewNum != null && !subscribeNewNum.isDisposed()) {
            subscribeNewNum.dispose();
        }
        subscribeNewNum = null;
    }

    /**
     * Reads the new-friend conversation on a background scheduler through
     * Transformer.schedulersMain and updates the badge on the main thread. A missing record is
     * sent as an error, so the error handler hides the badge; the onComplete after onError is
     * ignored by the emitter.
     */
    private void updateNewFriendFromDatabase() {
        disposeNewNum();
        subscribeNewNum = Observable.create((ObservableOnSubscribe<GroupDiscussionInfo>)
                        emitter -> {
                            GroupDiscussionInfo info = GroupMessageUtil.getNewFriendInfoFromDatabase();
                            if (info != null) {
                                emitter.onNext(info);
                            } else {
                                emitter.onError(new Exception());
                            }
                            emitter.onComplete();
                        })
                .compose(Transformer.schedulersMain())
                .subscribe(info -> {
                    // A result can arrive after the fragment is detached, so the views are left
                    // alone then.
                    if (isDetached()) {
                        return;
                    }
                    mNewFriendInfo = info;
                    // Only a positive unread count shows the badge; zero or negative hides it.
                    if (info.unread_msg_count > 0) {
                        mTvFriendRequestCount.setText(Utils.setMessageCount(info.unread_msg_count));
                        mTvFriendRequestCount.setVisibility(View.VISIBLE);
                    } else {
                        mTvFriendRequestCount.setVisibility(View.GONE);
                    }
                }, throwable -> {
                    if (isDetached()) {
                        return;
                    }
                    // A failed or empty read drops the cached info, so a later tap on the
                    // new-friend header skips clearing the unread count.
                    mNewFriendInfo = null;
                    mTvFriendRequestCount.setVisibility(View.GONE);
                });
    }

    /**
     * Friends from the last successful fetch, sorted by pinyin. The company path reuses it when
     * rebuilding the adapter, and search filters it.
     */
    private List<GroupMemberInfo> personList;
    /**
     * When logged out, an empty list is pushed instead of a request, which clears any old friends
     * and shows the empty footer. When logged in, the server list is sorted and stored. A failure
     * keeps whatever list was shown before.
     */
    private void getChatFriendsData() {
        if (!UclientApplication.isLogin()) {
            List<GroupMemberInfo> list = new ArrayList<>();
            updatePersonToAdapter(list);
            this.personList = list;
            return;
        }
        GroupHttpRequest.getFriendList(getActivity(), null, null,
                new CommonHttpRequest.CommonRequestCallBack() {

                    @Override
                    public void onSuccess(Object result) {
                        ArrayList<GroupMemberInfo> list = (ArrayList<GroupMemberInfo>) result;
                        if (list != null && list.size() > 0) {
                            // Sorting is skipped for null or empty lists. updatePersonToAdapter
                            // still receives them and then shows the empty footer.
                            Utils.setPinYinAndSort(list);
                        }
                        updatePersonToAdapter(list);
                        personList = list;
                    }

                    @Override
                    public void onFailure(HttpException exception, String msg) {

                    }

                });
    }

    /**
     * Flattened company and project entries from the last successful fetch. updatePersonToAdapter
     * reads this field to rebuild the company rows whenever friends change.
     */
    private List<Company> companyList;
    /**
     * When logged out, the stored list is reset to empty and the rows are cleared. When logged in,
     * company_list entries are concatenated ahead of not_company_groups entries into one list that
     * is stored and rendered. A null result or a failure leaves the current rows unchanged.
     */
    private void getCompanies() {
        // 未登录状态，直接返回
        if (!UclientApplication.isLogin()) {
            List<Company> list = new ArrayList<>();
            companyList = list;
            updateCompanyAndProjectToAdapter(list);
            return;
        }
        if (UclientApplication.isLogin())
            CommonHttpRequest.commonRequest(
                    getContext(),
                    "https://api.example/jgb-company/company-group-list",
                    CompanyList.class,
                    false,
                    RequestParamsToken.getExpandRequestParams(getContext()),
                    false,
                    new CommonHttpRequest.CommonRequestCallBack<CompanyList>() {
                        @Override
                        public void onSuccess(CompanyList result) {
                            if (result != null) {
                                List allList = new ArrayList();
                                if (result.getExample_group() != null) {
                                    if (!TextUtils.isEmpty(result.getExample_group().getGroup_name())) {

                                    }
                                }

                                // 先添加company list
                                if (result.getCompany_list() != null && !result.getCompany_list().isEmpty()) {
                                    allList.addAll(result.getCompany_list());
                                }

                                // 再添加其它
                                if (result.getNot_company_groups() != null
                                        && !result.getNot_company_groups().isEmpty()) {
                                    allList.addAll(result.getNot_company_groups());
                                }
                                // The raw list is stored and passed on as List<Company>, so every
                                // element of not_company_groups is handled as a Company later on.
                                companyList = allList;
                                updateCompanyAndProjectToAdapter(allList);
                            }
                        }

                        @Override
                        public void onFailure(HttpException exception, String msg) {

                        }

                    });
    }

    /**
     * Binds the top bar, sets up the list's header and empty footer, and installs every list,
     * side-bar and search-result listener. It then builds an initial adapter from empty data, so
     * later updates always take the update branch.
     */
    private void initView() {
        lin_back = contactView.findViewById(R.id.lin_back);
        title = (TextView) contactView.findViewById(com.jz.mqtt.R.id.title);
        listView = (ListView) contactView.findViewById(com.torlanex.workerimpl.R.id.listView);
        rightImage = (ImageView) contactView
                .findViewById(R.id.rightImage);
        mSearchLayout = contactView.findViewById(com.jz.common.R.id.ll_search);
        mTopBar = contactView.findViewById(R.id.rl_top_bar_root);
        viewStatusBar = contactView.findViewById(R.id.view_status_bar);

        // 修改增大右方title 扩大点击区域
        View rightLayout = contactView.findViewById(R.id.rightLayout);
        // Padding of 12dp, 12dp, 16dp and 12dp around the right-hand icon enlarges its tap area.
        // The icon itself is fixed at 24dp by 24dp.
        rightLayout.setPadding(DisplayUtils.dp2px(requireActivity(), 12),
                DisplayUtils.dp2px(requireActivity(), 12), DisplayUtils.dp2px(requireActivity(), 16), DisplayUtils.dp2px(requireActivity(), 12));
        ViewGroup.LayoutParams params = rightImage.getLayoutParams();
        params.width = DisplayUtils.dp2px(requireActivity(), 24);
        params.height = DisplayUtils.dp2px(requireActivity(), 24);
        rightImage.setLayoutParams(params);
        rightImage.setImageResource(R.drawable.add_icon_new);
        contactView.findViewById(R.id.rightLayout).setOnClickListener(this);


        // The header and empty footer are inflated without a parent, so their layout params come
        // from the ListView when they are added.
        View head = getLayoutInflater().inflate(R.layout.contact_head, null);
        contactDefaultLayout = getLayoutInflater().inflate(R.layout.contact_default, null);
        defaultText = (TextView) contactDefaultLayout.findViewById(R.id.defaultText);
        ((ImageView) contactDefaultLayout.findViewById(R.id.iv)).setImageResource(com.talbenor.library_base.R.drawable.no_data);
        head.findViewById(R.id.groupChat).setOnClickListener(this);
        head.findViewById(R.id.workCircle).setOnClickListener(this);
        head.findViewById(R.id.newFriendLayout).setOnClickListener(this);
        defaultText.setText(SearchEditextHanlderResult.getUoEmptyResultString(ContactsActivity.class.getName()));
        mTvFriendRequestCount = head.findViewById(R.id.tv_friend_add_request_count);
        // Header and footer are added as non-selectable, so taps on them do not reach onItemClick.
        // The footer starts attached, and updatePersonToAdapter removes it once friends exist.
        listView.addHeaderView(head, null, false);
        listView.addFooterView(contactDefaultLayout, null, false);
        TextView centerText = (TextView) contactView.findViewById(R.id.center_text);
        SideBar sideBar = (SideBar) contactView.findViewById(R.id.sidrbar);
        // The letter side bar is hidden, but it stays wired to centerText and to the letter-jump
        // listener below.
        sideBar.setVisibility(View.GONE);
        sideBar.setTextView(centerText);
        lin_back.setVisibility(View.GONE);
        title.setText("通讯录");

        mSearchLayout.setOnClickListener(view -> {
            showSearchPopup(getContext());
            AppContactsEventUtils.clickContactsButton("搜索框", 1);
        });

        sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {

            @Override
            public void onTouchingLetterChanged(String s) {
                // getPositionForSection returns the first row for the touched letter, or -1 when
                // no row has it, in which case the list does not move.
                if (adapter != null) {
                    // 该字母首次出现的位置
                    int position = adapter.getPositionForSection(s.charAt(0));
                    if (position != -1) {
                        listView.setSelection(position);
                    }
                }

            }
        });

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View v,
                                    int position, long id) {
                // List positions include the header row, so the header count is subtracted to get
                // the adapter index. For example, with one header, list position 4 maps to adapter
                // item 3.
                Object item = adapter.getItem(position - listView.getHeaderViewsCount());
                // Each row type leads somewhere different. Company rows do nothing, the
                // organization row opens the company structure, the department row opens it at the
                // person's department, a group row loads members, a friend row opens the profile,
                // and the toggle row folds or expands the groups.
                if (item instanceof Company) {
                    // 公司条目点击不处理
                } else if (item instanceof CompanyOrganization) {
                    readyDataForLaunchOrganization((CompanyOrganization) item);
                } else if (item instanceof CompanyDepartmentInfoOfPerson) {
                    CompanyDepartmentInfoOfPerson departmentInfo = (CompanyDepartmentInfoOfPerson) item;
                    CompanyStructureActivity.start(departmentInfo.company.getGroup_id(), departmentInfo.company.getClass_type(), departmentInfo.company.department_info.departmentId);
                } else if (item instanceof GroupDiscussionInfo) {
                    GroupDiscussionInfo info = (GroupDiscussionInfo) item;
                    getMembers(info.getGroup_name(), info.class_type, info.getGroup_id());
                } else if (item instanceof GroupMemberInfo) {
                    // The profile route carries the friend's uid plus the current group context
                    // from GlobalVariable, and is started with request code 1.
                    ARouter.getInstance().build("/mvvm/user/user_profile")
                            .withString("key_uid", ((GroupMemberInfo) item).getUid())
                            .withString("key_class_type", GlobalVariable.getCurrentInfo().getClass_type())
                            .withString("key_group_id", GlobalVariable.getCurrentInfo().getGroup_id())
                            .withString("key_company_id", GlobalVariable.getCurrentInfo().getBelong_company_id())
                            .navigation(getActivity(), 1);
                } else if (item instanceof ExpandOfPersonalProject) {
                    handlePersonalProjectExpandOrFold((ExpandOfPersonalProject) item);
                }
            }
        });
        // The header and list heights are only known after the first layout, so the empty-footer
        // height is set in a one-shot global layout listener. The listener removes itself, using
        // the pre-API-16 removal method on older devices.
        ViewTreeObserver observer = listView.getViewTreeObserver();
        observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                calculateDefaultHeight(listView, head.getHeight());// 列表高度-头高度
                if (Build.VERSION.SDK_INT < 16) {
                    listView.getViewTreeObserver()
                            .removeGlobalOnLayoutListener(this);
                } else {
                    listView.getViewTreeObserver().removeOnGlobalLayoutListener(
                            this);
                }
            }
        });
        // 设置item的长按监听事件
        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {

            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view,
                                           int position, long id) {
                // Stored as an adapter index, with the header offset removed, for the context menu
                // and for onActivityResult to read. Returning false lets the ListView go on to
                // open the context menu.
                position -= listView.getHeaderViewsCount();
                longClickPosition = position;
                return false;
            }
        });

        listView.setOnCreateContextMenuListener(new View.OnCreateContextMenuListener() {
            @Override
            public void onCreateContextMenu(ContextMenu menu, View v,
                                            ContextMenu.ContextMenuInfo menuInfo) {
                // Only friend rows get the remark-name (id 1) and delete (id 2) items. Other row
                // types get an empty menu, which is not shown.
                if (adapter.getItem(longClickPosition) instanceof GroupMemberInfo) {
                    menu.add(0, 1, 0, "备注名字");
                    menu.add(0, 2, 0, "删除");
                }

            }
        });

        // Search results are all GroupMemberInfo, so a tapped result opens the same profile route
        // as a friend row in the main list.
        mContactSearchAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ARouter.getInstance().build("/mvvm/user/user_profile")
                        .withString("key_uid", ((GroupMemberInfo) mContactSearchAdapter.getData().get(position)).getUid())
                        .withString("key_class_type", GlobalVariable.getCurrentInfo().getClass_type())
                        .withString("key_group_id", GlobalVariable.getCurrentInfo().getGroup_id())
                        .withString("key_company_id", GlobalVariable.getCurrentInfo().getBelong_company_id())
                        .navigation(getActivity(), 1);
            }
        });
        // Creates the adapter at once with no friends and whatever companyList holds, so
        // onItemClick and the context menu always have an adapter to read.
        updatePersonToAdapter(null);
    }

    /**
     * The child-click listener is attached right after each adapter is created. Only the manage
     * button on a Company row reacts to it.
     */
    private void setAdapterItemChildClickListener() {
        if (adapter == null)
            return;
        adapter.setOnItemChildClickListener(new ContactListAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(int position, View v) {
                Object item = adapter.getItem(position);
                if (item instanceof Company) {
                    if (v.getId() == R.id.bt_manage) {
                        // Builds the group context for the manage screen. has_qqqxgl falls back to
                        // 0 when the company carries no permissions object. The context is pushed
                        // before the jump so the next screen can read it, and onResume pops it.
                        GroupDiscussionInfo info = new GroupDiscussionInfo();
                        info.setGroup_name(((Company) item).getGroup_name());
                        info.setClass_type(((Company) item).getClass_type());
                        info.setGroup_id(((Company) item).getGroup_id());
                        info.setReal_role(((Company) item).getReal_role());
                        info.setHas_qqqxgl(((Company) item).permissions == null ? 0 : ((Company) item).permissions.hasCompanyPermission);
                        GlobalVariable.pushTempGroupDiscussionInfo(info);
                        PersonManageUtil.jumpToPersonManage(getActivity(), ((Company) item).getGroup_id(), ((Company) item).getClass_type(), false);
                        AppContactsEventUtils.clickButtonCompanyId("管理", 5, info.getGroup_id());
                    }

                }
            }
        });
    }

    /**
     * Toggles a company's group list between its first three groups and all of them, editing the
     * adapter's company rows in place instead of rebuilding them. It finds the toggle row, walks
     * back to its company row, removes every group row between the two, flips the flag, and then
     * inserts the new group rows.
     */
    private void handlePersonalProjectExpandOrFold(ExpandOfPersonalProject expand) {
        if (adapter == null) {
            return;
        }

        if (adapter.companyList == null) {
            return;
        }

        // Rows are compared by equals, so the exact toggle object clicked must still be in the
        // adapter list. If it was replaced by a later rebuild, nothing happens.
        int expandPosition = adapter.companyList.indexOf(expand);
        if (expandPosition < 0) {
            return;
        }

        int companyPosition = -1;
        // Searches backwards from the toggle for its company. For example, a toggle at index 7
        // whose company is at index 2 gives companyPosition 2, and group rows 3 to 6 are collected
        // below.
        for (int i = expandPosition; i >= 0; i--) {
            Object item = adapter.getItem(i);
            if (Objects.equals(item, expand.mCompany)) {
                companyPosition = i;
                break;
            }
        }

        if (companyPosition < 0) {
            return;
        }

        // 页面中最多展示3条数据
        List<GroupDiscussionInfo> removeItemList = new ArrayList<>();
        // Only GroupDiscussionInfo rows are removed, so the organization and department rows
        // between the company and its groups stay in place.
        for (int i = companyPosition + 1; i < expandPosition; i++) {
            if (adapter.companyList.get(i) instanceof GroupDiscussionInfo) {
                removeItemList.add((GroupDiscussionInfo) adapter.companyList.get(i));
            }
        }

        adapter.companyList.removeAll(removeItemList);

        List<GroupDiscussionInfo> newInsertGroupList = new ArrayList<>();
        // A set flag means the list is currently expanded, so this click folds it to at most three
        // groups. Otherwise every group is inserted. Both class-type branches take the same first
        // three groups.
        if (expand.expand) {
            // 点击折叠当前的列表
            expand.expand = !expand.expand;
            if (Objects.equals(expand.mCompany.getClass_type(), "company")) {
                for (int i = 0; i < Math.min(3, expand.mCompany.getGroups().size()); i++) {
                    newInsertGroupList.add(expand.mCompany.getGroups().get(i));
                }
            } else {
                // 个人项目
                for (int i = 0; i < Math.min(3, expand.mCompany.getGroups().size()); i++) {
                    newInsertGroupList.add(expand.mCompany.getGroups().get(i));
                }
            }
        } else {
            expand.expand = !expand.expand;
            newInsertGroupList.addAll(expand.mCompany.getGroups());
        }

        // Groups go at the end when the company row is last, and right after it when only one row
        // follows. Otherwise they go after the organization row (or the department row when it is
        // shown) for "company" entries and right after the company row for others. Example:
        // company at 0, organization at 1, groups
        // folded to three at 2 to 4, toggle at 5. Expanding to five groups removes the three and
        // inserts five from index 2, which moves the toggle to 7.
        if ((companyPosition + 1) >= adapter.companyList.size()) {
            adapter.companyList.addAll(newInsertGroupList);
        } else {
            if ((companyPosition + 2) >= adapter.companyList.size()) {
                adapter.companyList.addAll((companyPosition + 1), newInsertGroupList);
            } else {
                if (Objects.equals(expand.mCompany.getClass_type(), "company")) {
                    // "company" entries have an organization row right after the company row and
                    // sometimes a department row after that. Groups therefore go in at offset 3
                    // when a department row is at +2, and at offset 2 otherwise.
                    int offset = adapter.companyList.get(companyPosition + 2) instanceof CompanyDepartmentInfoOfPerson ? 3 : 2;
                    adapter.companyList.addAll((companyPosition + offset), newInsertGroupList);
                } else {
                    adapter.companyList.addAll((companyPosition + 1), newInsertGroupList);
                }
            }
        }
        // A single notify redraws the whole list after the removals and the insert.
        adapter.notifyDataSetChanged();
    }

    /*
     * 计算空数据布局的高度：列表高度 - 头视图高度 - 7dp
     */
    private void calculateDefaultHeight(ListView listView2, int head) {
        int listHeigth = listView2.getHeight();
        View contentLayout = this.contactDefaultLayout.findViewById(R.id.contentLayout);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) contentLayout
                .getLayoutParams();
        params.height = listHeigth - head - DensityUtils.dp2px(getActivity(), 7);
        contentLayout.setLayoutParams(params);
    }

    /**
     * Right-icon menu actions, group chat and new friends all require login and send logged-out
     * users to the login page first. Work circle opens without a login check.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rightLayout:
                Resources res = getResources();
                List<ChatManagerItem> userMangerList = new ArrayList<ChatManagerItem>();
                userMangerList.add(new ChatManagerItem(getString(R.string.add_friend),
                        1, res.getDrawable(R.drawable.add_friend)));
                userMangerList.add(new ChatManagerItem(getString(R.string.blacklist),
                        2, res.getDrawable(R.drawable.blacklist)));
                // Menu entries carry ids 1 and 2 in the order they were added, and the callback
                // switches on those ids. Both targets are started with request code 1, so their
                // results fall through to onActivityResult's final branch.
                CommonBlackPopWindow popWin = new CommonBlackPopWindow(getActivity(),
                        userMangerList, position -> {
                    // 1 添加朋友
                    // 2 黑名单
                    switch (position) {
                        case 1:
                            if (!UclientApplication.isLogin()) {
                                startLoginPage();
                                return;
                            }
                            Intent intents = new Intent(getContext(), AddFriendMainctivity.class);
                            startActivityForResult(intents, 1);
                            AppContactsEventUtils.clickContactsButton("添加朋友", 6, "popup");
                            break;
                        case 2:
                            if (!UclientApplication.isLogin()) {
                                startLoginPage();
                                return;
                            }
                            Intent intent = new Intent(getContext(), BlacklistActivity.class);
                            startActivityForResult(intent, 1);
                            AppContactsEventUtils.clickContactsButton("黑名单", 7, "popup");
                            break;
                    }
                });

                int addLeftMargin = 10; // 菜单与按钮之间的纵向间距
                // A 10dp vertical offset becomes, for example, 30 px on a 3x screen, placing the
                // menu 30 px below the icon.
                int dx = DisplayUtils.dp2px(getContext(), addLeftMargin);
                popWin.showAsDropDown(rightImage, 0, dx);
                AppContactsEventUtils.clickContactsButton("更多", 2);
                break;
            case R.id.groupChat:
                //发起群聊
                if (!UclientApplication.isLogin()) {
                    startLoginPage();
                    return;
                }
                ChooseTeamActivity.actionStart(getActivity(), 2, null
                        , null, null, 3);
                AppContactsEventUtils.clickContactsButton("我的群聊", 4);
                break;
            case R.id.workCircle:
                //工作圈
                ChooseTeamActivity.actionStart(getActivity(), 1, null, null, null, 3);
                break;
            case R.id.newFriendLayout:
                //新的朋友
                if (!UclientApplication.isLogin()) {
                    startLoginPage();
                    return;
                }
                // The badge is hidden immediately, before the new-friend list opens. The stored
                // conversation's unread count is cleared only if a database read has loaded it.
                mTvFriendRequestCount.setVisibility(View.GONE);
                if (mNewFriendInfo != null) {
                    GroupMessageUtil.clearWorkRecruitActivityMessageUnreadCount(mNewFriendInfo);
                }
                FriendApplicationListActivity.actionStart(getActivity());
                AppContactsEventUtils.clickContactsButton("新的好友", 3);
                break;
        }

    }

    /**
     * Routes to login through the IUserExitProvider found by ARouter, passing REQ_CODE_LOGIN so
     * the return reloads this screen's data.
     */
    private void startLoginPage() {
        ARouter.getInstance().navigation(IUserExitProvider.class).homeJumpToLogin(getActivity(),
                REQ_CODE_LOGIN, 0, "to_contact");
    }

    class MessageBroadcast extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            switch (action) {
                case "reddotMessage":
                    break;
            }
        }
    }

    public void broadcastEvent(Intent intent) {
        String action = intent.getAction();
        switch (action) {
            case "reddotMessage":
                MessageBean bean = (MessageBean) intent.getSerializableExtra("BEAN");
                break;
        }
    }

    /**
     * Always rebuilds the company rows from the stored companyList, so a friend refresh never
     * drops them. The empty footer is attached only when there are no friends, and the footer
     * count check keeps it from being added or removed twice.
     */
    private void updatePersonToAdapter(List<GroupMemberInfo> persons) {
        List<Object> allList = transformCompanyDataForAdapter(this.companyList);
        if (adapter == null) {
            adapter = new ContactListAdapter(getContext(), allList, persons, false);
            setAdapterItemChildClickListener();
            adapter.setHiddenTel(true);
            listView.setAdapter(adapter);
        } else {
            adapter.updateListView(allList, persons);
        }

        int count = listView.getFooterViewsCount();
        if (null != persons && persons.size() > 0) {
            if (count > 0) // 如果存在view就先移除
                listView.removeFooterView(contactDefaultLayout);
        } else {
            if (count == 0)
                listView.addFooterView(contactDefaultLayout, null, false);
        }
    }

    /**
     * Unlike updatePersonToAdapter, this leaves the empty footer alone. Its visibility depends
     * only on the friend list.
     */
    private void updateCompanyAndProjectToAdapter(List<Company> companies) {
        List<Object> allList = transformCompanyDataForAdapter(companies);
        if (adapter == null) {
            adapter = new ContactListAdapter(getContext(), allList, personList, false);
            setAdapterItemChildClickListener();
            adapter.setHiddenTel(true);
            listView.setAdapter(adapter);
        } else {
            adapter.updateListView(allList, personList);
        }
    }

    /**
     * Flattens companies into typed rows for the adapter. For a "company" entry the rows are the
     * company, an organization row, a department row when a department name is set, then its
     * groups. Other entries have only the company row and its groups. A null list gives no rows.
     */
    private List<Object> transformCompanyDataForAdapter(List<Company> companies) {
        List<Object> allList = new ArrayList<>();
        if (companies != null) {
            for (Company company : companies) {
                allList.add(company);
                // 公司
                if (Objects.equals(company.getClass_type(), "company")) {
                    allList.add(new CompanyOrganization(company));
                    if (company.department_info != null && !TextUtils.isEmpty(company.department_info.departmentName)) {
                        allList.add(new CompanyDepartmentInfoOfPerson(company));
                    }
                    if (company.getGroups() != null) {
                        // Up to three groups are listed in full with no toggle row. With more, a
                        // new toggle row follows the groups, and only the first three are listed
                        // unless its expand flag is set. For example, five groups give rows g0,
                        // g1, g2 and then the toggle.
                        if (company.getGroups().size() <= 3) {
                            allList.addAll(company.getGroups());
                        } else {
                            ExpandOfPersonalProject expand = new ExpandOfPersonalProject(company);
                            if (expand.expand) {
                                allList.addAll(company.getGroups());
                            } else {
                                for (int i = 0; i < 3; i++) {
                                    allList.add(company.getGroups().get(i));
                                }
                            }

                            allList.add(expand);
                        }
                    }
                } else {
                    // 其它 项目
                    if (company.getGroups() != null) {
                        if (company.getGroups().size() <= 3) {
                            allList.addAll(company.getGroups());
                        } else {
                            ExpandOfPersonalProject expand = new ExpandOfPersonalProject(company);
                            if (expand.expand) {
                                allList.addAll(company.getGroups());
                            } else {
                                for (int i = 0; i < 3; i++) {
                                    allList.add(company.getGroups().get(i));
                                }
                            }

                            allList.add(expand);
                        }
                    }
                }
            }
        }
        return allList;
    }

    /**
     * The login request code triggers a full reload. The result code then picks a second action:
     * 50 and 56 are ignored, 4 renames the long-pressed friend, and any other code re-fetches
     * friends, so a login return can fetch friends twice.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (REQ_CODE_LOGIN == requestCode) {
            getChatFriendsData();
            getCompanies();
            getFriendApplicationList();
        }

        if (resultCode == 50
                || resultCode == 56) {
            // 这两种结果不处理

        } else if (resultCode == 4) {
            //添加备注名
            String name = data.getStringExtra("comment_name");
            Object item = adapter.getItem(longClickPosition);
            if (item instanceof GroupMemberInfo) {
                if (!TextUtils.isEmpty(name)) {
                    ((GroupMemberInfo) item).setSortLetters(null);
                    ((GroupMemberInfo) item).setReal_name(name);
                    Utils.setPinYinAndSort(adapter.getPersonList());
                    adapter.notifyDataSetChanged();
                }
            }
        } else {
            getChatFriendsData();
        }
    }

    /**
     * Adapter index, with the header offset removed, of the last long-pressed row. It is read when
     * the context menu is built, when an item is chosen, when deletion is confirmed and when a
     * rename result arrives.
     */
    private int longClickPosition;

    /**
     * Handles the actions registered in onCreateView. Database-refresh and read actions re-read
     * the new-friend badge. A reddotMessage whose MessageBean type is "refresh_chat_list" reloads
     * companies, and other message types and non-MessageBean extras are ignored.
     */
    class NewFriendBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (TextUtils.isEmpty(action)) {
                return;
            }
            if (Objects.equals(action, "refresh_local_database_main_index_and_chat_list")
                    || Objects.equals(action, "readed_model")) {
                updateNewFriendFromDatabase();
            } else if (Objects.equals(action, "reddotMessage")) {
                Serializable serializable = intent.getSerializableExtra("BEAN");
                if (!(serializable instanceof MessageBean)) {
                    return;
                }
                MessageBean bean = (MessageBean) serializable;
                if (Objects.equals(bean.getMsg_type(), "refresh_chat_list")) {
                    getCompanies();
                }
            }
        }
    }

    // 删除好友
    private void removeUser(final String uid) {
        RequestParams params = RequestParamsToken.getExpandRequestParams(getContext());
        params.addBodyParameter("uid", uid);
        CommonHttpRequest.commonRequest(getActivity(),
                "https://api.example/group/del-friend",
                GroupMemberInfo.class, true, params, true,
                new CommonHttpRequest.CommonRequestCallBack() {

                    @Override
                    public void onSuccess(Object result) {
                        // 删除数据库表数据
                        DBMsgUtil.getInstance().deleteMessage(getContext(), uid, "singleChat");
                        for (int i = 0; i < adapter.getCount(); i++) {
                            Object item = adapter.getItem(i);
                            if (item instanceof GroupMemberInfo && Objects.equals(((GroupMemberInfo) item).getUid(), uid)) {
                                adapter.removeItemByPosition(i);
                                break;
                            }
                        }
                        adapter.notifyDataSetChanged();
                        updatePersonToAdapter(personList);
                    }

                    @Override
                    public void onFailure(HttpException exception, String msg) {
                    }
                });
    }

    /**
     * Menu ids 1 and 2 match the items added in onCreateContextMenu. Both act on the row at
     * longClickPosition, and other ids go to the default handling.
     */
    @Override
    public boolean onContextItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // 备注名字
            case 1:
                Object object = adapter.getItem(longClickPosition);
                if (object instanceof GroupMemberInfo) {
                    ModifyGroupTeamInfoActivity.actionStart(getActivity(), ((GroupMemberInfo) object).getReal_name(), null, null, ((GroupMemberInfo) object).getUid(), 3);
                }
                return true;
            // 删除
            case 2:
                // Deletion needs a confirm tap. The row is looked up again when the user confirms,
                // so it must still be a friend at that moment.
                DialogTips tip = new DialogTips(getContext(),
                        new TipsClickListener() {

                            @Override
                            public void clickConfirm(int index) {
                                Object object = adapter.getItem(longClickPosition);
                                if (object instanceof GroupMemberInfo) {
                                    removeUser((((GroupMemberInfo) object).getUid()));
                                }
                            }

                        },
                        "删除朋友，同时将删除与TA的聊天记录，你确定要删除吗？",
                        2);
                tip.show();
                return true;
        }
        return super.onContextItemSelected(item);
    }

    /**
     * Loads the members of the tapped group. A non-empty list opens the member chooser with the
     * group's name, id and type; an empty or null list shows a short notice. A request failure
     * does nothing.
     */
    private void getMembers(String group_name, String class_type, String group_id) {
        GroupHttpRequest.getGroupMembers(getActivity(), group_id, class_type,
                new CommonHttpRequest.CommonRequestCallBack() {
                    @Override
                    public void onSuccess(Object t) {
                        ArrayList<GroupMemberInfo> memberList = (ArrayList<GroupMemberInfo>) t;
                        if (null != memberList && memberList.size() > 0) {
                            ChooseMemberActivity.actionStart(getActivity(),3, group_name, group_id, class_type, memberList);
                        } else {
                            CommonMethod.makeNoticeShort(
                                    getActivity().getApplicationContext(), "该项目中没有更多的成员", false);
                        }
                    }

                    @Override
                    public void onFailure(HttpException exception, String msg) {

                    }
                });
    }

    /**
     * Returns without navigating when the row or its company is null. Otherwise the company's
     * name, type, id, role and permission flag are pushed as the current group context, and then
     * its structure screen is opened.
     */
    private void readyDataForLaunchOrganization(CompanyOrganization companyOrganization) {
        if (companyOrganization == null) {
            return;
        }

        if (companyOrganization.mCompany == null) {
            return;
        }

        GroupDiscussionInfo lgroup_tie = new GroupDiscussionInfo();
        lgroup_tie.setGroup_name(companyOrganization.mCompany.getGroup_name());
        lgroup_tie.setClass_type(companyOrganization.mCompany.getClass_type());
        lgroup_tie.setGroup_id(companyOrganization.mCompany.getGroup_id());
        lgroup_tie.setReal_role(companyOrganization.mCompany.getReal_role());
        lgroup_tie.setHas_qqqxgl(companyOrganization.mCompany.permissions == null ? 0 : companyOrganization.mCompany.permissions.hasCompanyPermission);
        GlobalVariable.pushTempGroupDiscussionInfo(lgroup_tie); //缓存上下文

        //进入公司组织架构页面
        CompanyStructureActivity.start(companyOrganization.mCompany.getGroup_id(), companyOrganization.mCompany.getClass_type());
    }


    private Disposable mContactSearchDisposable;

    /**
     * Opens a full-screen, focusable popup below the top bar, with its search field placed down by
     * the top bar's height. Each text change cancels the previous search before starting a new
     * one, so an older result cannot overwrite a newer one.
     */
    private void showSearchPopup(Context context) {
        PopupWindow popupWindow = new PopupWindow();
        PopupContactSerchResultBinding binding = PopupContactSerchResultBinding.inflate(LayoutInflater.from(context));
        popupWindow.setContentView(binding.getRoot());
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setFocusable(true);
        // A non-null background is set, which lets a tap outside or the back key dismiss the
        // focusable popup.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setAnimationStyle(R.style.ActionSheetDialogAlphaAnimation);

        ((ViewGroup.MarginLayoutParams) binding.searchLayout.getLayoutParams()).topMargin = mTopBar.getHeight();
        binding.tvEmpty.setVisibility(View.GONE);
        binding.searchLayout.setOnSearchCancelClickListener(view -> popupWindow.dismiss());
        binding.rvResult.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        binding.rvResult.setAdapter(mContactSearchAdapter);
        binding.searchLayout.setOnTextChangedListener(new JgjTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (mContactSearchDisposable != null) {
                    mContactSearchDisposable.dispose();
                }
                mContactSearchDisposable = filterData(binding.tvEmpty, s.toString());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
        // Dismissing cancels any running search and empties the shared result adapter, but only if
        // a search was started while the popup was open.
        popupWindow.setOnDismissListener(() -> {
            if (mContactSearchDisposable != null) {
                mContactSearchDisposable.dispose();
                mContactSearchAdapter.setNewData(new ArrayList<>());
            }
        });
        popupWindow.showAsDropDown(mTopBar, 0, 0, Gravity.BOTTOM);
        // Focus is requested before opening the keyboard, so the keyboard attaches to the search
        // field.
        binding.searchLayout.getEditText().requestFocus();
        KeyBoardUtils.openKeybord(binding.searchLayout.getEditText(), binding.searchLayout.getContext());
    }

    /**
     * Returns null, with nothing running, when there are no friends or the query is empty. An
     * empty query also clears the shown results. Otherwise personList is matched on the io
     * scheduler and the results are shown on the main thread. The empty view appears only when a
     * non-empty query matches nobody.
     */
    private Disposable filterData(View emptyView, String mMatchString) {
        if (personList == null || personList.isEmpty()) {
            emptyView.setVisibility(View.GONE);
            return null;
        }
        if (TextUtils.isEmpty(mMatchString)) {
            emptyView.setVisibility(View.GONE);
            mContactSearchAdapter.setNewData(new ArrayList<>());
            return null;
        }
        return Observable.fromCallable(new Callable<List<GroupMemberInfo>>() {
            @Override
            public List<GroupMemberInfo> call() throws Exception {
                // A null match result is turned into an empty list, so the main-thread consumer
                // can call isEmpty safely.
                List<GroupMemberInfo> filterResult = SearchMatchingUtil.match(GroupMemberInfo.class, ContactFragmentBackup.this.personList, mMatchString);
                if (filterResult == null) {
                    filterResult = new ArrayList<>();
                }
                return filterResult;
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<GroupMemberInfo>>() {
                    @Override
                    public void accept(List<GroupMemberInfo> groupMemberInfos) throws Exception {
                        // The key is set before the data so that rows are bound with the current
                        // query.
                        mContactSearchAdapter.setKey(mMatchString);
                        mContactSearchAdapter.setNewData(groupMemberInfos);
                        emptyView.setVisibility(groupMemberInfos.isEmpty() ? View.VISIBLE : View.GONE);
                    }
                });
    }

    private void getFriendApplicationList() {

    }
}
