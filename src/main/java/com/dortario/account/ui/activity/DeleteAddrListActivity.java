/*
 * Shows a project's member list in one of two modes picked by the delete_type extra: removing
 * people from a labor group (DELETE_FOR_ACCOUNT), or the other mode with a group filter drawer,
 * remark editing, a help panel and a right-title link (DELETE_FOR_REGULAR). onCreate binds the
 * layouts, then initView reads the extras, wires the side bar and search box and calls loadData,
 * whose HTTP result goes to setAccountAdapter or setManagerAdapter by mode. Picked members are
 * held in selectList and mirrored in a horizontal strip, and initRedBtnText keeps the delete
 * button's label and look in step with that list. Typing re-filters the cached list through
 * filterData, and a local broadcast or a returning remark screen reloads or patches it.
 */
package com.dortario.account.ui.activity;

import android.animation.AnimatorSet;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dortario.account.ui.adapter.AddAddrListAdatper;
import com.dortario.account.ui.adapter.GroupMemberRecyclerViewAdapter;
import com.dortario.account.ui.adapter.MemberManagerAdapter;
import com.dortario.activity.BaseActivity;
import com.dortario.common.JgjAddrList;
import com.dortario.common.LaborGroupInfo;
import com.dortario.dialog.common.DialogLeftRightBtnConfirm;
import com.dortario.functionmodule.ModuleType;
import com.dortario.listener.HttpRequestListener;
import com.dortario.listener.SelectMemberCallBackListener;
import com.dortario.listener.impl.CallBackSuccessListener;
import com.dortario.util.ActionStartUtils;
import com.dortario.util.AppTextUtils;
import com.dortario.util.CommonMethod;
import com.dortario.util.HelpCenterUtil;
import com.dortario.util.HttpUtils;
import com.dortario.util.RequestParamsToken;
import com.dortario.util.SearchMatchingUtil;
import com.dortario.util.ThreadPoolUtils;
import com.dortario.util.Utils;
import com.dortario.util.request.CommonHttpRequest;
import com.dortario.widget.ClearEditText;
import com.dortario.widget.DrawerLayoutGroupManager;
import com.dortario.widget.WrapLinearLayoutManager;
import com.torlanex.jgj.corporate.databinding.DeleteAddrlistMemberBinding;
import com.torlanex.jgj.corporate.databinding.NavigationGuideRightTitleBinding;
import com.torlanex.jgj.corporate.databinding.SearchEditLayoutBinding;
import com.torlanex.jgj.corporate.databinding.SideLayoutBinding;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.base.utils.LUtils;
import com.jz.workspace.widget.SideBar;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements View.OnClickListener so that one switch in onClick handles the help panel, group
 * filter, right title and delete button, whichever mode registered them.
 */
public class DeleteAddrListActivity extends BaseActivity implements View.OnClickListener {
    private DeleteAddrlistMemberBinding viewBinding;
    private SearchEditLayoutBinding searchEditLayoutBinding;
    private SideLayoutBinding sideLayoutBinding;
    private NavigationGuideRightTitleBinding navigationBind;

    /**
     * Values of the delete_type extra. initView sends any value other than DELETE_FOR_ACCOUNT down
     * the regular branch, while onClick tests for DELETE_FOR_REGULAR by name.
     */
    public static final int DELETE_FOR_ACCOUNT = 0;
    public static final int DELETE_FOR_REGULAR = 1;
    /**
     * Both start as intent extras. groupId is later replaced by a drawer pick or cleared by the
     * close icon, and loadData sends whatever value it holds at call time, with null meaning no
     * group filter.
     */
    private String proId, groupId;
    /**
     * Only the adapter that matches deleteType is ever built, because loadData routes results by
     * mode; the other one stays null for the life of the activity.
     */
    public AddAddrListAdatper accountAdapter;
    public MemberManagerAdapter managerAdapter;
    /**
     * Members currently picked for deletion. addSingleObject adds to it,
     * removeUnSelectedHorizontalAdapter drops from it, and it is cleared after a regular delete
     * succeeds or when edit mode is left.
     */
    private ArrayList<JgjAddrList> selectList = new ArrayList<>();
    private GroupMemberRecyclerViewAdapter horizontalAdapter;

    /**
     * Read once in initView and never changed afterwards, so every mode branch below sees the same
     * value.
     */
    private int deleteType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = DeleteAddrlistMemberBinding.inflate(LayoutInflater.from(this));
        setContentView(viewBinding.getRoot());
        // These bindings are bound onto the same root as viewBinding, so they address included
        // layouts inside it and do not inflate anything new.
        searchEditLayoutBinding = SearchEditLayoutBinding.bind(viewBinding.getRoot());
        sideLayoutBinding = SideLayoutBinding.bind(viewBinding.getRoot());
        navigationBind = NavigationGuideRightTitleBinding.bind(viewBinding.getRoot());

        // horizontalAdapter is created by initRecyleListView after initView returns, so nothing
        // that runs directly inside initView may touch it; its users are the selection callbacks,
        // which only run on user action.
        initView();
        initRecyleListView();
        registerReceiver();
    }


    /**
     * Sets up the group picker drawer, which is used only in the regular mode. Locking it closed
     * stops swipe gestures; the drawer opens only through the explicit openDrawer call in onClick.
     */
    private void initDrawerLayout() {
        DrawerLayout layoutDrawer = viewBinding.layoutDrawer;
        layoutDrawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        layoutDrawer.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {

            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
                // Hides the keyboard left open by the drawer's own search field once the drawer is
                // gone.
                viewBinding.layoutDrawerChild.closeKeyBoard();
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
        DrawerLayoutGroupManager layoutDrawerChild = viewBinding.layoutDrawerChild;
        layoutDrawerChild.setCallBackSuccessListener(new CallBackSuccessListener<LaborGroupInfo>() {
            @Override
            public void loadFinish(List<LaborGroupInfo> dataS) {
                // Hides the group filter entry when the drawer loads no groups, since there would
                // be nothing to choose from.
                viewBinding.layoutProLook.setVisibility(dataS == null || dataS.isEmpty() ? View.GONE : View.VISIBLE);
            }

            @Override
            public void clickItemCallBack(LaborGroupInfo item) {
                // A group pick shows its name, shows the close icon that undoes the filter, and
                // reloads the member list for that group. The id is turned into text by
                // concatenation, so group id 42 becomes "42".
                if (item != null) {
                    viewBinding.txtGroupname
                            .setText(item.getGroup_name());
                    viewBinding.imgCloseGroupname.setVisibility(View.VISIBLE);
                    viewBinding.layoutDrawerChild.clearFileter();
                    groupId = item.getGroup_id() + "";
                    loadData();
                }
            }

            @Override
            public void clickCloseBtn() {

            }
        });

        //设置配置参数
        LaborGroupInfo laborGroupInfo = new LaborGroupInfo();
        // pro_id must be a numeric string here. A missing extra gives null, and Integer.parseInt
        // then throws NumberFormatException.
        laborGroupInfo.setPro_id(Integer.parseInt(getProId()));
        laborGroupInfo.setClass_type("laborGroup");
        layoutDrawerChild.inflateView(this, layoutDrawer, laborGroupInfo, getIntent().getBooleanExtra("is_admin_or_creator", false));
        layoutDrawerChild.setUnAutoPopCreateGroup(true);
        viewBinding.layoutDrawerChild.getLaborGroupList(this, Integer.parseInt(getProId()),
                1, 1, 0);
        layoutDrawerChild.fromMemberManager();
    }

    /**
     * 实名
     */
    private AnimatorSet mSet1 = new AnimatorSet();

    /**
     * Prepares the help pop-up and its text for the regular mode, then routes taps on the panel to
     * onClick.
     */
    private void initHelperCenter() {
        HelpCenterUtil.initSbHelpCenter(ModuleType.LABOR_REAL_NAME.toString(), mSet1,
                viewBinding.instructionsLayout, viewBinding.pop, viewBinding.arrowTop);
        HelpCenterUtil.setSbHelpText(this, HelpCenterUtil.LABOR_REAL_NAME + "", viewBinding.instructions);
        viewBinding.instructionsLayout.setOnClickListener(this);
    }


    private void initView() {
        Intent intent = getIntent();
        // A missing extra defaults to account mode. pro_id and group_id can be null if they are
        // not passed.
        deleteType = intent.getIntExtra("delete_type", DELETE_FOR_ACCOUNT);
        proId = intent.getStringExtra("pro_id");
        groupId = intent.getStringExtra("group_id");
        // Account mode hides the right title and the group filter and strips the title's
        // drawables. The other mode keeps the delete button hidden until changeStatus turns on
        // edit mode, and it sets up the drawer and help panel.
        if (deleteType == DELETE_FOR_ACCOUNT) {
            navigationBind.title.setText(R.string.remove_team_person);
            navigationBind.rightTitle.setVisibility(View.GONE);
            viewBinding.layoutProLook.setVisibility(View.GONE);
            navigationBind.title.setCompoundDrawables(null, null, null, null);
        } else {
            navigationBind.title.setText(R.string.labor_real_name);
            navigationBind.rightTitle.setText("黑名单");
            navigationBind.rightTitle.setOnClickListener(this);
            viewBinding.redBtn.setVisibility(View.GONE);
            viewBinding.layoutProLook.setVisibility(View.VISIBLE);
            viewBinding.imgCloseGroupname.setOnClickListener(this);
            viewBinding.layoutProLook.setOnClickListener(this);
            initDrawerLayout();
            initHelperCenter();
        }

        TextView centerText = sideLayoutBinding.centerText;
        SideBar sidrbar = sideLayoutBinding.sidrbar;

        sidrbar.setTextView(centerText);

        // Touching a letter on the side bar jumps the list to the first entry of that section.
        // Before the first load the adapter is still null, and a position of -1 means no entry
        // starts with that letter, so both cases leave the list where it is.
        sidrbar.setOnTouchingLetterChangedListener(s -> {
            if (deleteType == DELETE_FOR_ACCOUNT) {
                if (accountAdapter != null) {
                    // Only the first character of the touched label is used as the section key, so
                    // touching "B" looks up section 'B'.
                    int position = accountAdapter.getPositionForSection(s.charAt(0));
                    if (position != -1) {
                        sideLayoutBinding.listView.setSelection(position);
                    }
                }
            } else {
                if (managerAdapter != null) {
                    int position = managerAdapter.getPositionForSection(s.charAt(0));
                    if (position != -1) {
                        sideLayoutBinding.listView.setSelection(position);
                    }
                }
            }
        });

        ClearEditText filterEdit = searchEditLayoutBinding.filterEdit;
        //设置输入最大值
        filterEdit.setHint(R.string.input_tel_name);
        // Caps the query at 20 characters, which bounds the text that filterData sends to the
        // matcher.
        filterEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
        filterEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every edit, deletions included, goes through filterData. That method stores the
                // text and filters in the background, so the list always follows the latest text.
                filterData(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Runs while selectList is still empty, so the button starts with no count, cannot be
        // clicked, uses the disabled drawable and has the strip hidden.
        initRedBtnText();
        loadData();

    }

    private void loadData() {
        // Fetches members for the current project and group, then hands the list to the adapter
        // setup that matches the mode. A failed request is ignored, so the list already shown
        // stays on screen.
        HttpUtils.initialize().getLaborMemBerList(this, getProId(), getGroupId(), false, true, null, new HttpRequestListener<ArrayList<JgjAddrList>>() {
            @Override
            public void httpSuccess(ArrayList<JgjAddrList> list) {
                if (deleteType == DELETE_FOR_ACCOUNT) {
                    setAccountAdapter(list);
                } else {
                    setManagerAdapter(list);
                }
            }

            @Override
            public void httpFail() {

            }
        });
    }

    /**
     * The last text filterData accepted. When it is not empty, the shown list is filtered, so each
     * reload re-applies it and does not show the full list.
     */
    private String matchString;
    /**
     * The full sorted member list from the last load. It is the source for filtering, for
     * edit-mode resets and for the remark replacement in onActivityResult.
     */
    private List<JgjAddrList> list;
    /**
     * The entry last clicked in the manager list. onActivityResult looks it up by equality to find
     * which element to replace.
     */
    private JgjAddrList editBean;

    /**
     * An empty result makes the right title INVISIBLE, which keeps its space in the bar. The list
     * is then sorted by pinyin before it is cached, so section lookups from the side bar match the
     * order on screen.
     */
    public void setManagerAdapter(List<JgjAddrList> list) {
        if (list == null || list.isEmpty()) {
            if (deleteType != DELETE_FOR_ACCOUNT) {
                navigationBind.rightTitle.setVisibility(View.INVISIBLE);
            }
        }
        Utils.setPinYinAndSortContacts(list);
        this.list = list;
        // matchString is only set by filterData after it has seen a non-null adapter, so
        // managerAdapter exists on this path. filterData returns early on an empty list, which is
        // why an empty reload is pushed to the adapter directly and old matches are cleared.
        if (!TextUtils.isEmpty(matchString)) {
            if (list == null || list.size() == 0) {
                managerAdapter.updateList(list, false);
                return;
            }
            filterData(matchString);
            return;
        }
        // With no group selected, the search box appears only when there are members. With a group
        // selected it stays visible even when that group is empty.
        if (TextUtils.isEmpty(groupId)) {
            searchEditLayoutBinding.inputLayout.setVisibility(list != null && list.size() > 0 ? View.VISIBLE : View.GONE);
        } else {
            searchEditLayoutBinding.inputLayout.setVisibility(View.VISIBLE);
        }

        // The adapter is built on the first load and only refreshed after that. Registering the
        // empty view means the shared default layout shows whenever the list has no rows.
        if (managerAdapter == null) {
            sideLayoutBinding.listView.setEmptyView(findViewById(com.torlanex.signimpl.R.id.defaultLayout));
            managerAdapter = new MemberManagerAdapter(this, list, new SelectMemberCallBackListener() {
                @Override
                public void clickItem(Object object, int position) {
                    JgjAddrList bean = (JgjAddrList) object;
                    // The project id is copied onto the bean so the remark screen gets it together
                    // with the member.
                    bean.setPro_id(getProId());
                    editBean = bean;
                    // Request code 1 pairs with onActivityResult, which replaces the clicked entry
                    // when int_parameter comes back.
                    ARouter.getInstance().build("/account/manage/person/remarkhome").withSerializable("BEAN", bean)
                            .withInt("int_parameter", position)
                            .navigation(DeleteAddrListActivity.this, 1);
                }

                @Override
                public void deleteSingleObject(Object object) {
                }

                @Override
                public void addSingleObject(Object object) {
                }
            }, deleteType == DELETE_FOR_ACCOUNT, deleteType != DELETE_FOR_ACCOUNT, deleteType != DELETE_FOR_ACCOUNT);
            sideLayoutBinding.listView.setAdapter(managerAdapter);
        } else {
            managerAdapter.updateList(list, false);
        }
    }


    /**
     * Drops the first entry whose group_user is 1 before sorting, so that member cannot be picked
     * for removal. Calling break right after remove stops the for-each before its iterator
     * advances again, which would otherwise throw ConcurrentModificationException.
     */
    public void setAccountAdapter(List<JgjAddrList> list) {
        if (list != null && !list.isEmpty()) {
            int i = 0;
            for (JgjAddrList jgjAddrList : list) {
                if (jgjAddrList.getGroup_user() == 1) {
                    list.remove(i);
                    break;
                }
                i++;
            }
        }
        Utils.setPinYinAndSortContacts(list);
        this.list = list;
        // As in setManagerAdapter, a non-empty matchString means accountAdapter already exists. An
        // empty reload is pushed straight to the adapter because filterData ignores empty lists.
        if (!TextUtils.isEmpty(matchString)) {
            if (list == null || list.size() == 0) {
                accountAdapter.updateList(list, false);
                return;
            }
            filterData(matchString);
            return;
        }
        searchEditLayoutBinding.inputLayout.setVisibility(list != null && list.size() > 0 ? View.VISIBLE : View.GONE);
        if (accountAdapter == null) {
            sideLayoutBinding.listView.setEmptyView(findViewById(com.torlanex.signimpl.R.id.defaultLayout));
            accountAdapter = new AddAddrListAdatper(this, list, true, false, false, new SelectMemberCallBackListener() {
                @Override
                public void clickItem(Object object, int position) {
                }

                @Override
                public void addSingleObject(Object object) {
                    // A tick adds the member to selectList and to the strip, then refreshes the
                    // list and the button count. Both collections grow together, so the count on
                    // the button matches what the strip shows.
                    JgjAddrList unSelectedBean = (JgjAddrList) object;
                    selectList.add(unSelectedBean);
                    horizontalAdapter.addSingleData(unSelectedBean, viewBinding.recyclerview);
                    accountAdapter.notifyDataSetChanged();
                    initRedBtnText();
                }

                @Override
                public void deleteSingleObject(Object object) {
                    // An untick removes the member from both collections through
                    // removeUnSelectedHorizontalAdapter, which finds the selectList entry by its
                    // cleared is_select flag.
                    JgjAddrList removeBean = (JgjAddrList) object;
                    removeUnSelectedHorizontalAdapter(removeBean);
                    accountAdapter.notifyDataSetChanged();
                    initRedBtnText();
                }
            });
            sideLayoutBinding.listView.setAdapter(accountAdapter);
        } else {
            accountAdapter.updateList(list, false);
        }
    }


    /**
     * Builds the horizontal strip of picked members above the delete button. The wrapping layout
     * manager lets the strip scroll sideways.
     */
    private void initRecyleListView() {
        RecyclerView recyclerview = viewBinding.recyclerview;
        WrapLinearLayoutManager layoutManager = new WrapLinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setItemAnimator(new DefaultItemAnimator());
        horizontalAdapter = new GroupMemberRecyclerViewAdapter(this);
        recyclerview.setAdapter(horizontalAdapter);
        // Tapping a chip unpicks that member. is_select is cleared first because
        // removeUnSelectedHorizontalAdapter picks the selectList entry to drop by a false flag,
        // and the main list is refreshed so its tick disappears.
        horizontalAdapter.setOnItemClickLitener((view, position) -> {
            JgjAddrList bean = (JgjAddrList) horizontalAdapter.getList().get(position);
            bean.setIs_select(false);
            if (deleteType == DELETE_FOR_ACCOUNT) {
                accountAdapter.notifyDataSetChanged();
            } else {
                managerAdapter.notifyDataSetChanged();
            }
            removeUnSelectedHorizontalAdapter(bean);
            initRedBtnText();
        });
    }

    /**
     * Example: with three members picked, the label's format argument is "(3)", the button can be
     * clicked, it takes the enabled drawable and the strip shows. With none picked, the argument
     * is an empty string, the button cannot be clicked and the strip is hidden.
     */
    private void initRedBtnText() {
        int size = selectList.size();
        if (size == 0) {
            viewBinding.redBtn.setText(String.format(getString(R.string.confirm_delete_formate), ""));
            viewBinding.redBtn.setClickable(false);
            Utils.setBackGround(viewBinding.redBtn, getResources().getDrawable
                    (R.drawable.draw_dis_app_btncolor_5radius));
            viewBinding.recyclerviewBg.setVisibility(View.GONE);
        } else {
            viewBinding.redBtn.setText(String.format(getString(R.string.confirm_delete_formate),
                    "(" + size + ")"));
            viewBinding.redBtn.setClickable(true);
            Utils.setBackGround(viewBinding.redBtn, getResources().getDrawable
                    (com.torlanex.workerimpl.R.drawable.user_auto_login_btn));
            viewBinding.recyclerviewBg.setVisibility(View.VISIBLE);
        }

    }

    /**
     * The selectList entry is found by its is_select flag, while the strip entry is removed by the
     * item itself, so callers must clear the flag before calling. break ends the for-each right
     * after the structural change.
     */
    private void removeUnSelectedHorizontalAdapter(JgjAddrList item) {
        int position = 0;
        for (JgjAddrList bean : selectList) {
            if (!bean.isIs_select()) {
                selectList.remove(position);
                break;
            }
            position++;
        }
        horizontalAdapter.removeUnSelectedData(item);
    }

    /**
     * 过滤数据
     */
    private synchronized void filterData(final String match) {
        if (deleteType == DELETE_FOR_ACCOUNT) {
            if (accountAdapter == null || list == null || list.size() == 0) {
                return;
            }
            matchString = match;
            // Each keystroke queues a task. A task whose text no longer equals the latest
            // matchString does nothing, so only the newest query updates the adapter. The check is
            // repeated on the UI thread, where the matching runs, since tasks can post out of order.
            ThreadPoolUtils.fixedThreadPool.execute(() -> {
                if (match.equals(matchString)) {
                    runOnUiThread((Runnable) () -> {
                        if (!match.equals(matchString)) {
                            return;
                        }
                        // Matching runs on the UI thread against the full cached list.
                        // setFilterValue passes the query to the adapter before the matched rows
                        // are set.
                        List<JgjAddrList> matchList = (List<JgjAddrList>) SearchMatchingUtil.match(JgjAddrList.class, list, matchString);
                        accountAdapter.setFilterValue(match);
                        accountAdapter.updateList(matchList, false);
                    });
                }
            });
        } else {
            if (managerAdapter == null || list == null || list.size() == 0) {
                return;
            }
            // Same flow as the account branch, applied to managerAdapter: the text is stored, then
            // only a task whose text is still the latest changes the list.
            matchString = match;
            ThreadPoolUtils.fixedThreadPool.execute(() -> {
                if (match.equals(matchString)) {
                    runOnUiThread((Runnable) () -> {
                        if (!match.equals(matchString)) {
                            return;
                        }
                        List<JgjAddrList> matchList = (List<JgjAddrList>) SearchMatchingUtil.match(JgjAddrList.class, list, matchString);
                        managerAdapter.setFilterValue(match);
                        managerAdapter.updateList(matchList, false);
                    });
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.instructions_layout:
            case com.jz.mqtt.R.id.title:
                // Help taps do something only in the regular mode, the only mode that registers
                // this listener through initHelperCenter. The panel animation runs first, then the
                // help screen opens.
                if (deleteType == DELETE_FOR_REGULAR) {
                    HelpCenterUtil.clickSbHelpLayout(v, mSet1, ModuleType.LABOR_REAL_NAME.toString(), viewBinding.instructionsLayout
                            , viewBinding.pop, viewBinding.arrowTop, R.id.instructions_layout, com.jz.mqtt.R.id.title);
                    HelpCenterUtil.actionStartHelpActivity(this, HelpCenterUtil.LABOR_REAL_NAME);
                }
                break;
            case R.id.layout_pro_look:
                // Clears the drawer's own search before opening it, so the full group list shows
                // each time.
                viewBinding.layoutDrawerChild.clearFileter();
                viewBinding.layoutDrawer.openDrawer(Gravity.END);
                break;
            case R.id.img_close_groupname:
                // Undoes the group filter. The label goes back to its default, the drawer
                // selection moves to its first item, and a null groupId makes loadData fetch every
                // member of the project.
                viewBinding.txtGroupname.setText(R.string.according_person);
                viewBinding.imgCloseGroupname.setVisibility(View.GONE);
                viewBinding.layoutDrawerChild.setSelectGroupItem(0);
                groupId = null;
                loadData();
                break;
            case com.torlanex.workerimpl.R.id.right_title:
                // In the regular mode this opens the blacklist screen. Otherwise it toggles
                // multi-select edit mode.
                if (deleteType == DELETE_FOR_REGULAR) {
                    ActionStartUtils.actionStartBlacklistActivity(this);
                } else {
                    changeStatus();
                }
                break;
            case com.torlanex.workerimpl.R.id.redBtn:
                // The delete button takes a different confirm-and-delete path in each mode, and
                // both receive the shared selectList.
                if (deleteType == DELETE_FOR_REGULAR) {
                    showRegularMember(selectList);
                } else {
                    deleteLabolMember(selectList);
                }
                break;
        }
    }

    /**
     * Asks for confirmation and shows the number picked. Only the right button goes on to delete;
     * the left button just closes the dialog.
     */
    private void showRegularMember(ArrayList<JgjAddrList> list) {
        DialogLeftRightBtnConfirm dialogLeftRightBtnConfirm = new DialogLeftRightBtnConfirm(this
                , null, "确定删除选择的" + selectList.size() + "人吗？", new DialogLeftRightBtnConfirm.LeftRightBtnListener() {

            @Override
            public void clickLeftBtnCallBack() {

            }

            @Override
            public void clickRightBtnCallBack() {
                deleteRegularMember(list);
            }
        });
        dialogLeftRightBtnConfirm.show();
    }

    /**
     * On confirmation, sends the picked members to the labor group operation. On success it
     * returns them in the "array" extra with result code 290 and finishes the activity. A failure
     * leaves the screen as it is.
     */
    private void deleteLabolMember(ArrayList<JgjAddrList> list) {
        DialogLeftRightBtnConfirm dialogLeftRightBtnConfirm = new DialogLeftRightBtnConfirm(this
                , null, "确定要删除吗？", new DialogLeftRightBtnConfirm.LeftRightBtnListener() {

            @Override
            public void clickLeftBtnCallBack() {

            }

            @Override
            public void clickRightBtnCallBack() {
                //删除工人
                CommonHttpRequest.operatorUser(DeleteAddrListActivity.this, getProId()
                        , getGroupId(), "laborGroup", list
                        , "2", new CommonHttpRequest.CommonRequestCallBack() {
                            @Override
                            public void onSuccess(Object result) {
                                CommonMethod.makeNoticeLong(getApplicationContext(), getString(R.string.delete_success), true);
                                Intent intent = getIntent();
                                intent.putExtra("array", list);
                                setResult(290, intent);
                                finish();
                            }

                            @Override
                            public void onFailure(HttpException exception, String msg) {

                            }
                        });
            }


        });
        dialogLeftRightBtnConfirm.show();
    }

    /**
     * 删除常用联系人
     */
    private void deleteRegularMember(ArrayList<JgjAddrList> list) {
        // An empty selection sends no request.
        if (list == null || list.isEmpty()) {
            return;
        }
        StringBuilder stringBuilder = new StringBuilder();
        int i = 0;
        for (JgjAddrList bean : list) {
            // Joins the member ids with commas and no trailing comma, so ids 5, 8 and 13 become
            // "5,8,13" in the single id body parameter.
            stringBuilder.append(i == 0 ? bean.getId() : "," + bean.getId());
            i++;
        }
        RequestParams requestParams = RequestParamsToken.getExpandRequestParams(this);
        requestParams.addBodyParameter("id", stringBuilder.toString());
        CommonHttpRequest.commonRequest(this, "https://api.example/workday/del-commons-members"
                , JgjAddrList.class, CommonHttpRequest.LIST, requestParams, true, new CommonHttpRequest.CommonRequestCallBack() {
                    @Override
                    public void onSuccess(Object result) {
                        CommonMethod.makeNoticeLong(getApplicationContext(), getString(R.string.delete_success), true);
                        // After a delete succeeds, this turns edit mode off, reloads the list,
                        // resets the search box and finally empties selectList, so the next round
                        // starts with nothing picked.
                        changeStatus();
                        loadData();
                        EditText editText = searchEditLayoutBinding.filterEdit;
                        if (AppTextUtils.checkInputIsEmpty(editText)) {
                            editText.setText("");
                        }
                        selectList.clear();
                    }

                    @Override
                    public void onFailure(HttpException exception, String msg) {

                    }
                });
    }

    /**
     * True while the list is in multi-select edit mode. changeStatus is the only method that flips
     * it.
     */
    private boolean isEditor;

    /**
     * Toggles edit mode and swaps the right title between cancel and multi-delete. Rows and
     * selection are reset only when the manager list has rows. Entering the mode clears every
     * is_select flag so old ticks do not show, and leaving it clears selectList and the strip and
     * hides the delete button.
     */
    private void changeStatus() {
        isEditor = !isEditor;
        navigationBind.rightTitle.setText(isEditor ? com.torlanex.signimpl.R.string.cancel : R.string.multipart_delete);
        if (managerAdapter != null && managerAdapter.getCount() > 0) {
            if (isEditor) {
                for (JgjAddrList bean : list) {
                    bean.setIs_select(false);
                }
                viewBinding.redBtn.setVisibility(View.VISIBLE);
                initRedBtnText();
            } else {
                if (selectList.size() > 0) {
                    selectList.clear();
                    horizontalAdapter.getList().clear();
                    horizontalAdapter.notifyDataSetChanged();
                }
                viewBinding.redBtn.setVisibility(View.GONE);
            }
            managerAdapter.setMultipartPerson(isEditor);
            managerAdapter.notifyDataSetChanged();
        }
        // In the regular mode the group filter entry is hidden while editing, so the group cannot
        // change under a selection.
        if (deleteType != DELETE_FOR_ACCOUNT) {
            viewBinding.layoutProLook.setVisibility(isEditor ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only the remark screen opened with request code 1, and only when it reports
        // result code 1. A missing position extra reads as -1 and ends the method without a
        // change.
        if (requestCode == 1 && resultCode == 1) {
            JgjAddrList bean = (JgjAddrList) data.getSerializableExtra("BEAN");
            LUtils.e("--onActivityResult---修改---", bean);
            int position = data.getIntExtra("int_parameter", -1);
            if (position == -1) {
                return;
            }
            // The edited entry is found again by equality with editBean. If a reload has replaced
            // the list since the click, indexOf gives -1 and the edit is not applied here.
            int index = list.indexOf(editBean);
            if (index == -1) {
                return;
            }
            list.set(index, bean);
            // The list is sorted again because a remark change can move the entry to another
            // section. The filter is then re-applied, or the adapter is simply refreshed when no
            // filter is active.
            Utils.setPinYinAndSortContacts(list);
            if (!TextUtils.isEmpty(matchString)) {
                filterData(matchString);
            } else {
                managerAdapter.notifyDataSetChanged();
            }
        }
    }

    public String getProId() {
        return proId;
    }

    public String getGroupId() {
        return groupId;
    }

    /**
     * Registers a local receiver for the update_labour_verify action. Each such broadcast triggers
     * a reload through loadData.
     */
    public void registerReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("update_labour_verify");
        receiver = new MessageBroadcast();
        registerLocal(receiver, filter);
    }

    /**
     * Reacts only to update_labour_verify and reloads with the current project and group, so the
     * shown list follows changes made elsewhere.
     */
    class MessageBroadcast extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("update_labour_verify".equals(intent.getAction())) {
                loadData();
            }
        }
    }
}
