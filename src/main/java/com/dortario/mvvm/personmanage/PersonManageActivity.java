/*
 * Shows a company's organization chart level by level: a breadcrumb row, the current level's
 * sub-departments and the current level's members, plus two searches over the whole company. Each
 * tree from the view model is flattened into memberList for searching, and the current level's
 * lists are built from it. seeNextDepartment goes one level down. setTitleOnclick rebuilds any
 * level by walking the tree along the breadcrumb's stored indexes. EventBus events and activity
 * results trigger reloads, and isAdd makes a reload reopen the current path instead of the root.
 */
package com.dortario.mvvm.personmanage;

import android.os.Bundle;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dortario.activity.DeleteMemberNewActivity;
import com.dortario.common.GroupDiscussionInfo;
import com.dortario.common.GroupMemberInfo;
import com.dortario.common.ManagerMemberInfo;
import com.dortario.constance.GlobalVariable;
import com.dortario.msg.NewMsgActivity;
import com.dortario.mvvm.company.bean.CompanyMemberBean;
import com.dortario.mvvm.company.bean.CompanyMemberResult;
import com.dortario.mvvm.company.viewmodel.CompanyMemberViewModel;
import com.dortario.mvvm.department.CreateDepartmentActivity;
import com.dortario.mvvm.personmanage.adapter.DepartmentManageAdapter;
import com.dortario.mvvm.personmanage.adapter.ManageTitleAdapter;
import com.dortario.mvvm.personmanage.adapter.PersonManageAdapter;
import com.dortario.mvvm.personmanage.bean.PersonTitleBean;
import com.dortario.mvvm.personmanage.routerutil.PersonManageUtil;
import com.dortario.mvvm.receive_payment.bean.GroupIdBean;
import com.dortario.util.CommonMethod;
import com.dortario.util.KeyBoardUtils;
import com.dortario.util.SPUtils;
import com.dortario.util.SearchMatchingUtil;
import com.dortario.widget.AppSearchEdittextView;
import com.torlanex.jgj.corporate.databinding.ActivityPersonManageBinding;
import com.torlanex.jgj.corporate.databinding.PopupPersonSearchResultBinding;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.base.utils.LUtils;
import com.torlanex.library.core.base.BaseActivity;
import com.jz.common.bean.BaseEventBusBean;
import com.jz.workspace.ui.company.bean.DepartmentItemBean;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Deprecated
public class PersonManageActivity extends BaseActivity<ActivityPersonManageBinding, CompanyMemberViewModel> implements BaseQuickAdapter.OnItemChildClickListener {
    /**
     * Lists the child departments of the level currently shown; its data is replaced on every
     * drill-down or breadcrumb jump.
     */
    private DepartmentManageAdapter departmentManageAdapter;
    /**
     * personManageAdapter lists the page's current-level members and also shows inline search
     * results; searchMemberAdapter only feeds the search popup.
     */
    private PersonManageAdapter personManageAdapter, searchMemberAdapter;
    /**
     * Name and id of the department currently open; both are empty at the company root and are
     * passed to the add-person, new-department and set-department screens.
     */
    private String projectName = "";
    private String projectId = "";
    /**
     * Posts the delayed restore of the page layout after the search box loses focus.
     */
    private Handler handler = new Handler();

    /**
     * Members of the level currently shown, rebuilt from the tree on each navigation; the member
     * adapter and the delete screen receive this list.
     */
    private ArrayList<ManagerMemberInfo> memberInfos;


    /**
     * Company members that belong to no department, filled only at the root level and cleared when
     * a department is opened.
     */
    private List<ManagerMemberInfo> noDepartmentMembers;

    /**
     * Every member of the company, flattened from the no-department users and the whole department
     * tree; both searches and the member-count limit read it. It is created by the first result.
     */
    private List<ManagerMemberInfo> memberList;

    private ManageTitleAdapter titleAdapter;
    /**
     * Breadcrumb path: entry 0 is the company root, and each later entry stores the index of the
     * chosen department within its parent's child list and the depth counter at that time.
     */
    private List<PersonTitleBean> titleList;
    private static final String TAG = PersonManageActivity.class.getSimpleName();
    /**
     * Latest tree from the view model; setTitleOnclick walks it from the root, so it must be set
     * before any breadcrumb jump.
     */
    private CompanyMemberResult companyMemberResult;

    /**
     * Set by the add-person event so the next result keeps the breadcrumb and reopens the same
     * departments instead of resetting to the root; cleared once that result is handled.
     */
    private boolean isAdd = false;

    /**
     * Depth counter: 1 at the root, raised by one per drill-down; a value above 1 makes the delete
     * action pass the current level's members.
     */
    private int page = 1;

    /**
     * Handle of the running popup search, disposed before each new query and when the popup closes
     * so an older result can't overwrite a newer one.
     */
    private Disposable searchDisposable;

    /**
     * Raised for every inline search; only the result of the newest one is shown.
     */
    private int filterGeneration;

    /**
     * Filled by ARouter injection; the defaults stay when an extra is absent. True makes a member
     * tap open the profile instead of the edit screen.
     */
    @Autowired(name = "key_view_member_profile")
    boolean mViewMemberProfile = false;

    /**
     * Department to open automatically once a tree arrives; -1 means none, and it is reset to -1
     * after a match.
     */
    @Autowired(name = "key_selected_department_id")
    int mSelectedDepartmentId = -1;

    /**
     * View mode hides the new-department and set-department buttons.
     */
    @Autowired(name = "key_is_view_mode")
    boolean mIsViewMode = false;

    @Override
    protected void preActive() {
        // Injection must come first, because the visibility choice below reads mIsViewMode.
        ARouter.getInstance().inject(this);
        if (mIsViewMode) {
            mViewBinding.newDepartment.setVisibility(View.GONE);
            mViewBinding.setDepartment.setVisibility(View.GONE);
        } else {
            mViewBinding.newDepartment.setVisibility(View.VISIBLE);
            mViewBinding.setDepartment.setVisibility(View.VISIBLE);
        }
        // init creates the lists and adapters that the result observer writes to without null
        // checks.
        init();
    }

    @Override
    protected void subscribeObserver() {
        // Each result rebuilds all member lists from scratch. Without isAdd the breadcrumb is
        // cleared and setTitleOnclick(0) shows the root. With isAdd the root list is reloaded, and
        // each stored breadcrumb index is replayed through seeNextDepartment, which adds no
        // breadcrumb entries while isAdd is true.
        mViewModel.companyMemberLD.observe(this, companyMemberResult -> {
            this.companyMemberResult = companyMemberResult;
            // page restarts at 1 because the replay below and later drill-downs raise it one level
            // at a time.
            page = 1;
            if (!isAdd) {
                titleList.clear();
                setTitleOnclick(0);
            }
            // 清空 数据
            if (memberList != null) {
                memberList.clear();
            } else {
                memberList = new ArrayList<>();
            }
            // Cleared even though setTitleOnclick(0) may have just filled them, because the loop
            // below rebuilds the root's no-department members.
            memberInfos.clear();
            noDepartmentMembers.clear();

            // The divider is shown whenever no-department users exist; those members are copied
            // without a department id or name.
            if (companyMemberResult != null && companyMemberResult.getNo_department_users() != null && companyMemberResult.getNo_department_users().size() > 0) {
                mViewBinding.centerLine.setVisibility(View.VISIBLE);
                for (int i = 0; i < companyMemberResult.getNo_department_users().size(); i++) {
                    ManagerMemberInfo memberInfo = new ManagerMemberInfo();
                    memberInfo.setReal_name(companyMemberResult.getNo_department_users().get(i).getReal_name());
                    memberInfo.setUid(companyMemberResult.getNo_department_users().get(i).getUid());
                    memberInfo.setHead_pic(companyMemberResult.getNo_department_users().get(i).getHead_pic());
                    memberInfo.setTelephone(companyMemberResult.getNo_department_users().get(i).getTelephone());
                    memberInfo.setRoles(companyMemberResult.getNo_department_users().get(i).getRoles());
                    memberInfo.setRole_type(companyMemberResult.getNo_department_users().get(i).getRole_type());
                    memberInfo.setPosition_info(companyMemberResult.getNo_department_users().get(i).getPosition_info());
                    memberInfos.add(memberInfo);
                }
                personManageAdapter.setNewData(memberInfos);
                // memberList gets the no-department users first, then addMembers appends every
                // department member.
                memberList.addAll(memberInfos);
                noDepartmentMembers.addAll(memberInfos);
            } else {
                mViewBinding.centerLine.setVisibility(View.GONE);
            }

            if (companyMemberResult != null && companyMemberResult.getList() != null) {
                // 重新定位到之前打开的各级部门
                if (isAdd) {
                    departmentManageAdapter.setNewData(companyMemberResult.getList());
                    if (titleList != null && titleList.size() > 1) {
                        // Example: breadcrumb [root, A at index 2, B at index 0] replays
                        // seeNextDepartment(2) on the root list, then seeNextDepartment(0) on A's
                        // children, leaving page at 3. Each call indexes the adapter's current
                        // data, so the order matters.
                        for (int j = 1; j < titleList.size(); j++) {
                            seeNextDepartment(titleList.get(j).getPosition());
                        }
                    }
                }

                if (companyMemberResult.getList().size() > 0) {
                    for (CompanyMemberBean companyMemberBean : companyMemberResult.getList()) {
                        addMembers(companyMemberBean);
                    }
                }
            }

            // isAdd must be cleared before the auto-select below, otherwise seeNextDepartment
            // would not add the selected department to the breadcrumb.
            isAdd = false;
            setEmpty();
            // Only the departments shown at this moment are searched, not deeper levels; the first
            // match is opened and the id reset so later refreshes don't reopen it.
            if (mSelectedDepartmentId >= 0 ) {
                for ( int i = 0; i < departmentManageAdapter.getData().size(); i++ ) {
                    if ( departmentManageAdapter.getData().get(i).getDepartment_id() == mSelectedDepartmentId ) {
                        seeNextDepartment(i);
                        mSelectedDepartmentId = -1;
                        return;
                    }
                }
            }
        });
    }

    /**
     * Inline search driven by the page's own search box. SearchMatchingUtil.match runs on a new
     * thread, and its result is applied back on the UI thread.
     */
    private void filterData(final String mMatchString) {
        if (personManageAdapter == null) {
            return;
        }

        // The copy is taken on the UI thread so the background match never reads memberList while
        // a new result is rebuilding it; a null list is passed on as null.
        final List<ManagerMemberInfo> snapshot = memberList == null ? null : new ArrayList<>(memberList);
        // Example: typing 'a' then 'ab' quickly gives generations 5 and 6; if the 'a' match
        // finishes last, 5 differs from 6 and its result is dropped.
        final int generation = ++filterGeneration;
        new Thread(new Runnable() {

            @Override
            public void run() {
                final ArrayList filterDataList = (ArrayList) SearchMatchingUtil.match(ManagerMemberInfo.class, snapshot, mMatchString);
                runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        if (generation != filterGeneration) {
                            return;
                        }
                        personManageAdapter.setFilterValue(mMatchString);
                        personManageAdapter.setNewData(filterDataList);
                        // A null or empty match hides the list and shows the empty view with the
                        // no-results text.
                        if (filterDataList != null && filterDataList.size() > 0) {
                            mViewBinding.personDataScroll.setVisibility(View.VISIBLE);
                            mViewBinding.personEmptyLinear.setVisibility(View.GONE);
                        } else {
                            mViewBinding.personDataScroll.setVisibility(View.GONE);
                            mViewBinding.personEmptyLinear.setVisibility(View.VISIBLE);
                            mViewBinding.tvEmptyDesc.setText("未搜索到相关内容");
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * Popup search over memberList. Returns null when nothing is started (no members, or an empty
     * query), otherwise the subscription, which the caller stores so it can be disposed on the
     * next keystroke or on dismiss.
     */
    private Disposable filterData(View emptyView, String matchString) {
        if (memberList == null || memberList.isEmpty()) {
            emptyView.setVisibility(View.GONE);
            return null;
        }

        if (TextUtils.isEmpty(matchString)) {
            emptyView.setVisibility(View.GONE);
            searchMemberAdapter.setNewData(new ArrayList<>());
            return null;
        }

        // The match runs on an io thread and the result is applied on the main thread; a null
        // match becomes an empty list so the empty-view check below never sees null.
        return Observable.fromCallable(new Callable<List<ManagerMemberInfo>>() {

            @Override
            public List<ManagerMemberInfo> call() throws Exception {
                List filterDataList = SearchMatchingUtil.match(ManagerMemberInfo.class, memberList, matchString);
                if (filterDataList == null) {
                    return new ArrayList<ManagerMemberInfo>();
                }
                return filterDataList;
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<ManagerMemberInfo>>() {

                    @Override
                    public void accept(List<ManagerMemberInfo> data) throws Exception {
                        searchMemberAdapter.setFilterValue(matchString);
                        searchMemberAdapter.setNewData(data);
                        // The empty hint appears only after a completed search that found nothing.
                        emptyView.setVisibility(data.isEmpty() ? View.VISIBLE : View.GONE);
                    }
                });
    }

    /**
     * Appends this department's users to memberList, tagged with the department id and name they
     * were found in, then recurses into each child department. memberList must exist before this
     * is called.
     */
    private void addMembers(CompanyMemberBean companyMemberBean) {

        if (companyMemberBean != null && companyMemberBean.getUsers() != null) {
            for (int i = 0; i < companyMemberBean.getUsers().size(); i++) {
                ManagerMemberInfo memberInfo = new ManagerMemberInfo();
                memberInfo.setReal_name(companyMemberBean.getUsers().get(i).getReal_name());
                memberInfo.setUid(companyMemberBean.getUsers().get(i).getUid());
                memberInfo.setHead_pic(companyMemberBean.getUsers().get(i).getHead_pic());
                memberInfo.setTelephone(companyMemberBean.getUsers().get(i).getTelephone());
                memberInfo.setDepartmentId(companyMemberBean.getDepartment_id());
                memberInfo.setDepartmentName(companyMemberBean.getDepartment_name());
                memberInfo.setRoles(companyMemberBean.getUsers().get(i).getRoles());
                memberInfo.setRole_type(companyMemberBean.getUsers().get(i).getRole_type());
                memberInfo.setPosition_info(companyMemberBean.getUsers().get(i).getPosition_info());
                memberList.add(memberInfo);
            }
        }
        // Children are visited after the department's own users, so memberList follows a
        // depth-first order of the tree.
        if (companyMemberBean.getChild() != null) {
            for (CompanyMemberBean bean : companyMemberBean.getChild()) {
                addMembers(bean);
            }
        }
    }

    @Override
    protected void dataObserve() {
        // First load; the result arrives through companyMemberLD in subscribeObserver.
        mViewModel.getCompanyMemberList(GlobalVariable.getCurrentInfo().getClass_type(), GlobalVariable.getCurrentInfo().getGroup_id());
    }

    private void init() {
        mViewBinding.personManageHead.returnText.setText("返回");
        mViewBinding.personManageHead.title.setText("组织架构");
        mViewBinding.layoutInput.setHint("请输入姓名或手机号码查找");
        mViewBinding.personManageHead.rightTitle.setText("删除成员");
        // Delete and add actions are offered only when real_role is 2 or 3, or has_qqqxgl is 1; a
        // null current info hides them.
        if (GlobalVariable.getCurrentInfo() != null && (GlobalVariable.getCurrentInfo().getReal_role() == 2 || GlobalVariable.getCurrentInfo().getReal_role() == 3 || GlobalVariable.getCurrentInfo().getHas_qqqxgl() == 1)) {
            mViewBinding.personManageHead.rightTitle.setVisibility(View.VISIBLE);
            mViewBinding.bottomLinear.setVisibility(View.VISIBLE);
        } else { //无管理权限时不显示 删除成员 和 添加按钮
            mViewBinding.personManageHead.rightTitle.setVisibility(View.GONE);
            mViewBinding.bottomLinear.setVisibility(View.GONE);
        }


        // These lists must exist before any result arrives, since the observer and navigation
        // methods clear them without null checks.
        titleList = new ArrayList<>();
        memberInfos = new ArrayList<>();
        noDepartmentMembers = new ArrayList<>();

        // Undone in onDestroy; events trigger the reloads in dealEventBus.
        EventBus.getDefault().register(this);
        /*标题*/
        titleAdapter = new ManageTitleAdapter(titleList);
        // The activity handles child clicks for all three page adapters and tells them apart by
        // view id in onItemChildClick.
        titleAdapter.setOnItemChildClickListener(PersonManageActivity.this);
        mViewBinding.titleRecycle.setAdapter(titleAdapter);

        setOnClick(mViewBinding.personManageHead.rightTitle, mViewBinding.addPerson,
                mViewBinding.newDepartment, mViewBinding.setDepartment, mViewBinding.llInput
        );
        departmentManageAdapter = new DepartmentManageAdapter(null);//部门查看
        personManageAdapter = new PersonManageAdapter(null);//人员查询
        // A separate adapter for the popup, so popup results don't replace the page's member list.
        searchMemberAdapter = new PersonManageAdapter(null);
        mViewBinding.groupRecycle.setAdapter(departmentManageAdapter);
        mViewBinding.personRecycle.setAdapter(personManageAdapter);
        departmentManageAdapter.setOnItemChildClickListener(this);
        personManageAdapter.setOnItemChildClickListener(this);

        //文字是否获取焦点监听
        mViewBinding.layoutInput.setChooseListener(new AppSearchEdittextView.TextOnFocusListener() {
            @Override
            public void choose(boolean isFocus) {
                // While the search box has focus, the department list, divider and bottom actions
                // are hidden and the member list is emptied until a query fills it.
                if (isFocus) {
                    //操作新增，添加人员、新增部门、批量设置项
                    mViewBinding.bottomLinear.setVisibility(View.GONE);
                    //组织架构部门
                    mViewBinding.groupRecycle.setVisibility(View.GONE);

                    mViewBinding.centerLine.setVisibility(View.GONE);
                    personManageAdapter.setNewData(null);

                } else {
                    // On losing focus the page is restored after 200 ms with the current level's
                    // members; the divider returns only if both departments and members exist.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (departmentManageAdapter.getData() != null && departmentManageAdapter.getData().size() > 0
                                    && memberInfos.size() > 0) {
                                mViewBinding.centerLine.setVisibility(View.VISIBLE);
                            }
                            //操作新增，添加人员、新增部门、批量设置项
                            mViewBinding.bottomLinear.setVisibility(View.VISIBLE);
                            //组织架构部门
                            mViewBinding.groupRecycle.setVisibility(View.VISIBLE);
                            personManageAdapter.setNewData(memberInfos);
                            setEmpty();

                        }
                    }, 200);
                }

            }
        });
        mViewBinding.layoutInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every text change starts a new match; filterGeneration keeps only the newest
                // result on screen.
                filterData(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void dealEventBus(BaseEventBusBean baseEventBusBean) {
        // Both of these event types reload the tree and return the view to the root; the
        // add-person event sets isAdd so its reload keeps the open path.
        if (baseEventBusBean.getType().equals("company_person_manage") ||
                baseEventBusBean.getType().equals("refresh_delete_department")) {
            mViewModel.getCompanyMemberList(GlobalVariable.getCurrentInfo().getClass_type(), GlobalVariable.getCurrentInfo().getGroup_id());
        } else if (baseEventBusBean.getType().equals("company_add_person_manage")) {
            isAdd = true;
            mViewModel.getCompanyMemberList(GlobalVariable.getCurrentInfo().getClass_type(), GlobalVariable.getCurrentInfo().getGroup_id());
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.add_person://添加人员
                // The limit comes from shared preferences with 500 as default. The check is
                // strictly greater: with a limit of 500, 500 members still open the add screen and
                // 501 show the notice.
                int company_person_max_num = (int) SPUtils.get(getApplicationContext(), "company_person_max_num", 500, "jlongg");
                if (memberList != null && memberList.size() > company_person_max_num) {
                    CommonMethod.makeNoticeLong(getApplicationContext(), "企业成员最多只能添加" + company_person_max_num + "人", false);
                } else {
                    // The current department (empty id and name at the root) is passed as the new
                    // member's department.
                    DepartmentItemBean bean = new DepartmentItemBean();
                    bean.setId(projectId);
                    bean.setName(projectName);

                    Bundle groupIdBean = GroupIdBean.createBundle(GlobalVariable.getCurrentInfo().getGroup_id(), GlobalVariable.getCurrentInfo().getGroup_name(), GlobalVariable.getCurrentInfo().getClass_type(), GlobalVariable.getCurrentInfo().getGroup_id());

                    PersonManageUtil.jumpToAddPerson(this, bean, groupIdBean, true);
                }
                break;
            case R.id.ll_input://输入框
                showSearchPopupWindow();
                break;
            case R.id.new_department://新建部门
                CompanyMemberBean bean = new CompanyMemberBean();
                bean.setDepartment_name(projectName);
                try {
                    // At the root projectId is empty and no id is set; a value that fails to parse
                    // is ignored and the bean keeps its default id.
                    if (!TextUtils.isEmpty(projectId)){
                        bean.setDepartment_id(Integer.parseInt(projectId));
                    }
                }catch (Exception e){

                }

                CreateDepartmentActivity.startCreate(this,bean,200, true);
                break;
            case R.id.right_title:
                // Past the root the delete screen gets the current level's members, falling back
                // to noDepartmentMembers when the level has none; at the root it gets the
                // no-department users.
                if (page > 1) {
                    DeleteMemberNewActivity.actionStart(PersonManageActivity.this, GlobalVariable.getCurrentInfo().getGroup_id(), "company", memberInfos != null && memberInfos.size() > 0 ? memberInfos : noDepartmentMembers, false);
                } else {
                    DeleteMemberNewActivity.actionStart(PersonManageActivity.this, GlobalVariable.getCurrentInfo().getGroup_id(), "company", noDepartmentMembers, false);

                }

                break;
            case R.id.set_department://设置部门
                // Opens editing of the department currently shown.
                CreateDepartmentActivity.startModify(this,projectId,200);
                break;
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Breadcrumb taps jump to that level, department taps open it one level down, and member
        // taps open either the profile (profile mode) or, for users with management rights, the
        // member's edit screen.
        switch (view.getId()) {
            case R.id.recycle_title_linear:
                setTitleOnclick(position);
                break;
            case R.id.department_linear:
                seeNextDepartment(position);
                break;
            case R.id.user_person_parent:
                if (mViewMemberProfile) {
                    // Reads from personManageAdapter, so the position refers to whatever the page
                    // list shows, including inline search results.
                    ManagerMemberInfo memberInfo = personManageAdapter.getItem(position);
                    if (memberInfo != null) {
                        ARouter.getInstance()
                                .build("/mvvm/user/user_profile")
                                .withString("key_uid", memberInfo.getUid())
                                .withString("key_class_type", GlobalVariable.getCurrentInfo().getClass_type())
                                .withString("key_group_id", GlobalVariable.getCurrentInfo().getGroup_id())
                                .navigation(this, 0x1);
                    }
                } else if (GlobalVariable.getCurrentInfo() != null && (GlobalVariable.getCurrentInfo().getReal_role() == 2 || GlobalVariable.getCurrentInfo().getReal_role() == 3 || GlobalVariable.getCurrentInfo().getHas_qqqxgl() == 1))
                    PersonManageUtil.jumpToSelfAddPerson(this, personManageAdapter.getData().get(position), "", true);

                break;
            default:
                break;
        }
    }

    /**
     * Builds a new full-screen, focusable popup on each open, shown below the header, with its own
     * search box feeding searchMemberAdapter through the Rx filterData.
     */
    private void showSearchPopupWindow() {
        PopupWindow mPopupWindow = new PopupWindow();
        PopupPersonSearchResultBinding binding = PopupPersonSearchResultBinding.inflate(LayoutInflater.from(this));
        mPopupWindow.setContentView(binding.getRoot());
        mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        mPopupWindow.setAnimationStyle(R.style.ActionSheetDialogAlphaAnimation);

        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) binding.llSearch.getLayoutParams();
        // The search bar's top margin equals the header's measured height.
        layoutParams.topMargin = mViewBinding.personManageHead.layoutHead.getHeight();

        binding.tvEmpty.setVisibility(View.GONE);
        binding.layoutInput.setHint("请输入姓名或手机号码查找");
        binding.layoutInput.setListener(mPopupWindow::dismiss);
        binding.rvSearchResult.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.rvSearchResult.setAdapter(searchMemberAdapter);
        // Replaced on each open; taps follow the same profile-or-edit rules as the page list,
        // reading from the popup's adapter.
        searchMemberAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.user_person_parent) {
                    if (mViewMemberProfile) {
                        ManagerMemberInfo memberInfo = (ManagerMemberInfo) searchMemberAdapter.getItem(position);
                        if (memberInfo != null) {
                            ARouter.getInstance()
                                    .build("/mvvm/user/user_profile")
                                    .withString("key_uid", memberInfo.getUid())
                                    .withString("key_class_type", GlobalVariable.getCurrentInfo().getClass_type())
                                    .withString("key_group_id", GlobalVariable.getCurrentInfo().getGroup_id())
                                    .navigation(PersonManageActivity.this, 0x1);
                        }
                    } else if (GlobalVariable.getCurrentInfo() != null && (GlobalVariable.getCurrentInfo().getReal_role() == 2 || GlobalVariable.getCurrentInfo().getReal_role() == 3 || GlobalVariable.getCurrentInfo().getHas_qqqxgl() == 1))
                        PersonManageUtil.jumpToSelfAddPerson(PersonManageActivity.this, (ManagerMemberInfo) searchMemberAdapter.getData().get(position), "", true);
                }
            }
        });
        binding.layoutInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The previous search is cancelled first so a slow older match can't overwrite the
                // newer query's result.
                if (searchDisposable != null) {
                    searchDisposable.dispose();
                }
                searchDisposable = filterData(binding.tvEmpty, s.toString());
            }
        });
        // Results are cleared only when a search subscription exists, so the shared adapter starts
        // empty next time.
        mPopupWindow.setOnDismissListener(() -> {
            if (searchDisposable != null) {
                searchDisposable.dispose();
                searchMemberAdapter.setNewData(new ArrayList<>());
            }
        });
        mPopupWindow.showAsDropDown(mViewBinding.personManageHead.layoutHead, 0, 0, Gravity.BOTTOM);
        binding.layoutInput.clearEditText.requestFocus();
        KeyBoardUtils.openKeybord(binding.layoutInput.clearEditText, binding.layoutInput.getContext());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back pops one breadcrumb level and consumes the key; at the root (one entry or none) the
        // activity finishes and the key still goes to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (titleList == null || titleList.isEmpty() || titleList.size() == 1) {
                finish();
            } else {
                // The last entry is dropped and the new last level is rebuilt from the tree.
                // Example: [root, A, B] becomes [root, A] and setTitleOnclick(1) shows A.
                titleList = titleList.subList(0, titleList.size() - 1);
                setTitleOnclick(titleList.size() - 1);
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onFinish(View v) {
        if (titleList == null || titleList.isEmpty() || titleList.size() == 1) {
            finish();
        } else {
            titleList = titleList.subList(0, titleList.size() - 1);
            setTitleOnclick(titleList.size() - 1);
        }
    }

    /**
     * Rebuilds the level at breadcrumb index position from companyMemberResult and drops the
     * entries after it. Index 0 resets to the root: page returns to 1, the department-only
     * controls are hidden and a root entry is appended, which the trim below drops again whenever
     * an earlier root entry already exists.
     */
    private void setTitleOnclick(int position) {
        memberInfos.clear();
        noDepartmentMembers.clear();
        if (position > 0) {
            mViewBinding.nextLinear.setVisibility(View.VISIBLE);
        } else {
            page = 1;
            mViewBinding.nextLinear.setVisibility(View.GONE);
            mViewBinding.setDepartment.setVisibility(View.GONE);
            mViewBinding.addPerson.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_eb4e4e_3radius));
            mViewBinding.addPerson.setTextColor(ContextCompat.getColor(this, com.torlanex.workerimpl.R.color.white));

            PersonTitleBean bean = new PersonTitleBean();
            bean.setDescribe("全企业");
            bean.setPosition(0);
            bean.setPage(page);
            titleList.add(bean);
        }

        // Keeps entries 0 through position; titleList becomes a view of the previous list.
        titleList = titleList.subList(0, position + 1);
        titleAdapter.setNewData(titleList);
        // An entry with page 1 is the root: the company's top departments and its no-department
        // users are shown.
        if (titleList.get(position).getPage() == 1) {
            projectName = "";
            projectId = "";
            departmentManageAdapter.setNewData(companyMemberResult.getList());
            mViewBinding.personManageHead.title.setText("组织架构");

            for (int j = 0; j < companyMemberResult.getNo_department_users().size(); j++) {
                ManagerMemberInfo memberInfo = new ManagerMemberInfo();
                memberInfo.setReal_name(companyMemberResult.getNo_department_users().get(j).getReal_name());
                memberInfo.setUid(companyMemberResult.getNo_department_users().get(j).getUid());
                memberInfo.setHead_pic(companyMemberResult.getNo_department_users().get(j).getHead_pic());
                memberInfo.setTelephone(companyMemberResult.getNo_department_users().get(j).getTelephone());
                memberInfo.setRoles(companyMemberResult.getNo_department_users().get(j).getRoles());
                memberInfo.setRole_type(companyMemberResult.getNo_department_users().get(j).getRole_type());
                memberInfo.setPosition_info(companyMemberResult.getNo_department_users().get(j).getPosition_info());
                memberInfos.add(memberInfo);
            }
            noDepartmentMembers.addAll(memberInfos);
            personManageAdapter.setNewData(memberInfos);
            if (personManageAdapter.getData() != null && personManageAdapter.getData().size() > 0
                    && departmentManageAdapter.getData() != null && departmentManageAdapter.getData().size() > 0) {
                mViewBinding.centerLine.setVisibility(View.VISIBLE);
            } else {
                mViewBinding.centerLine.setVisibility(View.GONE);
            }
            setEmpty();

            return;
        }

        try {
            List<CompanyMemberBean> list = companyMemberResult.getList();//沿标题路径找到上级部门列表
            // Walks from the top list through the stored indexes of entries 1 to position-1 to
            // reach the parent's child list. Example: [root, A at 2, B at 0] with position 2 moves
            // list to root[2]'s children, then shows child 0 of it.
            for (int i = 1; i < position; i++) {
                list = list.get(titleList.get(i).getPosition()).getChild();
            }
            mViewBinding.personManageHead.title.setText(titleList.get(position).getDescribe());
            departmentManageAdapter.setNewData(list.get(titleList.get(position).getPosition()).getChild());

            if (list.get(titleList.get(position).getPosition()).getUsers() != null) {
                for (int i = 0; i < list.get(titleList.get(position).getPosition()).getUsers().size(); i++) {
                    ManagerMemberInfo memberInfo = new ManagerMemberInfo();
                    memberInfo.setReal_name(list.get(titleList.get(position).getPosition()).getUsers().get(i).getReal_name());
                    memberInfo.setUid(list.get(titleList.get(position).getPosition()).getUsers().get(i).getUid());
                    memberInfo.setHead_pic(list.get(titleList.get(position).getPosition()).getUsers().get(i).getHead_pic());
                    memberInfo.setTelephone(list.get(titleList.get(position).getPosition()).getUsers().get(i).getTelephone());
                    memberInfo.setDepartmentId(list.get(titleList.get(position).getPosition()).getDepartment_id());
                    memberInfo.setDepartmentName(list.get(titleList.get(position).getPosition()).getDepartment_name());
                    memberInfo.setRoles(list.get(titleList.get(position).getPosition()).getUsers().get(i).getRoles());
                    memberInfo.setRole_type(list.get(titleList.get(position).getPosition()).getUsers().get(i).getRole_type());
                    memberInfo.setPosition_info(list.get(titleList.get(position).getPosition()).getUsers().get(i).getPosition_info());
                    memberInfos.add(memberInfo);
                }
            }

            projectName = list.get(titleList.get(position).getPosition()).getDepartment_name();
            projectId = String.valueOf(list.get(titleList.get(position).getPosition()).getDepartment_id());

            personManageAdapter.setNewData(memberInfos);
        } catch (Exception e) {
            LUtils.e("Exception   " + e.getMessage());
        }

        if (personManageAdapter.getData() != null && personManageAdapter.getData().size() > 0
                && departmentManageAdapter.getData() != null && departmentManageAdapter.getData().size() > 0) {
            mViewBinding.centerLine.setVisibility(View.VISIBLE);
        } else {
            mViewBinding.centerLine.setVisibility(View.GONE);
        }
        setEmpty();

    }

    /**
     * Opens the department at index i of the list currently shown, so i must index the adapter's
     * current data. When isAdd is false a breadcrumb entry is pushed; during a replay only the
     * lists change.
     */
    private void seeNextDepartment(int i) {
        page++;

        PersonTitleBean bean = new PersonTitleBean();
        if (!isAdd) {
            bean.setDescribe(departmentManageAdapter.getData().get(i).getDepartment_name());
            mViewBinding.personManageHead.title.setText(departmentManageAdapter.getData().get(i).getDepartment_name());
            bean.setPosition(i);
            bean.setPage(page);
            titleList.add(bean);
            titleAdapter.setNewData(titleList);
        }
        // The list is read before setNewData replaces the adapter's data with the children, since
        // i indexes the old level.
        List<CompanyMemberBean> list = departmentManageAdapter.getData();
        departmentManageAdapter.setNewData(list.get(i).getChild());
        memberInfos.clear();
        noDepartmentMembers.clear();

        if (list.get(i).getUsers() != null) {
            for (int j = 0; j < list.get(i).getUsers().size(); j++) {
                ManagerMemberInfo memberInfo = new ManagerMemberInfo();
                memberInfo.setReal_name(list.get(i).getUsers().get(j).getReal_name());
                memberInfo.setUid(list.get(i).getUsers().get(j).getUid());
                memberInfo.setHead_pic(list.get(i).getUsers().get(j).getHead_pic());
                memberInfo.setTelephone(list.get(i).getUsers().get(j).getTelephone());
                memberInfo.setRoles(list.get(i).getUsers().get(j).getRoles());
                memberInfo.setDepartmentId(list.get(i).getDepartment_id());
                memberInfo.setDepartmentName(list.get(i).getDepartment_name());

                memberInfo.setRole_type(list.get(i).getUsers().get(j).getRole_type());
                memberInfo.setPosition_info(list.get(i).getUsers().get(j).getPosition_info());
                memberInfos.add(memberInfo);


            }
        }

        projectId = String.valueOf(list.get(i).getDepartment_id());
        projectName = list.get(i).getDepartment_name();

        // The breadcrumb row is shown once there is any level beyond the root.
        if (titleList.size() > 1) {
            mViewBinding.nextLinear.setVisibility(View.VISIBLE);
        } else {
            mViewBinding.nextLinear.setVisibility(View.GONE);
        }


        personManageAdapter.setNewData(memberInfos);
        if (personManageAdapter.getData() != null && personManageAdapter.getData().size() > 0
                && departmentManageAdapter.getData() != null && departmentManageAdapter.getData().size() > 0) {
            mViewBinding.centerLine.setVisibility(View.VISIBLE);
        } else {
            mViewBinding.centerLine.setVisibility(View.GONE);
        }
        // At a department, set-department appears unless in view mode and the add button uses the
        // white style; otherwise the root's red style is used.
        if (!TextUtils.isEmpty(projectId)) {
            mViewBinding.setDepartment.setVisibility(mIsViewMode ? View.GONE : View.VISIBLE);
            mViewBinding.addPerson.setBackground(ContextCompat.getDrawable(this, R.drawable.person_manage_white_3radius));
            mViewBinding.addPerson.setTextColor(ContextCompat.getColor(this, com.torlanex.useri.R.color.scaffold_primary));
        } else { //全企业
            mViewBinding.setDepartment.setVisibility(View.GONE);
            mViewBinding.addPerson.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_eb4e4e_3radius));
            mViewBinding.addPerson.setTextColor(ContextCompat.getColor(this, com.torlanex.workerimpl.R.color.white));
        }

        setEmpty();
    }

    /**
     * The data area is shown if either the department or the member list has an item; only when
     * both are empty does the empty view appear.
     */
    private void setEmpty() {

        if ((personManageAdapter.getData() != null && personManageAdapter.getData().size() >= 1) || (departmentManageAdapter.getData() != null && departmentManageAdapter.getData().size() >= 1)) {
            mViewBinding.personDataScroll.setVisibility(View.VISIBLE);
            mViewBinding.personEmptyLinear.setVisibility(View.GONE);
        } else {
            mViewBinding.personDataScroll.setVisibility(View.GONE);
            mViewBinding.personEmptyLinear.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result codes 36 and 99 both reload the tree; 50 opens a chat only in profile mode.
        if (resultCode == 36) {
            mViewModel.getCompanyMemberList(GlobalVariable.getCurrentInfo().getClass_type(), GlobalVariable.getCurrentInfo().getGroup_id());
        } else if (resultCode == 99) {
            mViewModel.getCompanyMemberList(GlobalVariable.getCurrentInfo().getClass_type(), GlobalVariable.getCurrentInfo().getGroup_id());
        } else if (resultCode == 50 && mViewMemberProfile) {
            dealContact(resultCode, data);
        }
    }

    /**
     * Opens the chat screen with the GroupDiscussionInfo stored under the BEAN extra; codes 56,
     * 114 and 50 all lead to the same call.
     */
    public void dealContact(int resultCode, Intent data) {
        if (resultCode == 56 || resultCode == 114) {
            //跳转到聊天界面
            NewMsgActivity.actionStart(this, (GroupDiscussionInfo) data.getSerializableExtra("BEAN"));
        } else if (resultCode == 50) {

            NewMsgActivity.actionStart(this, (GroupDiscussionInfo) data.getSerializableExtra("BEAN"));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in init.
        EventBus.getDefault().unregister(this);
    }
}
