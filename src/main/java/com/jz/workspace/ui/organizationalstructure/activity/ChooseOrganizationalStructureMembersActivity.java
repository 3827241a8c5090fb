/*
 * Lets the user walk a company's department tree and tick members, keeping a breadcrumb stack of
 * opened departments and a list of picked users derived from the tree. The view model loads the
 * company data, and the observer builds the department and person lists and seeds the stack with a
 * root entry. Each tap on a department, member, breadcrumb, the select-all toggle or a dialog
 * delete changes selection flags on the shared beans, then calls setSetChooseCountStatus, which
 * rebuilds chooseUserList and refreshes the toggle and confirm button. The integer type read from
 * the intent decides the confirm wording, whether the count row is a checkbox or a tally, and what
 * confirming does. Search matches on a background thread and posts results only if the query is
 * still the current text.
 */
package com.jz.workspace.ui.organizationalstructure.activity;

import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.torlanex.scaffold.KteKt;
import com.torlanex.scaffold.popup.dialog.TextContentSingleUnfilledBtWctDialog;
import com.torlanex.scaffold.popup.toast.PowerfulToast;
import com.torlanex.workspaceimpl.R;
import com.torlanex.workspaceimpl.databinding.WorkspaceOrganizationalStructureMembersActivityBinding;
import com.jz.basic.popup.OnClickListenerForPopup;
import com.jz.basic.popup.TaggedPopup;
import com.jz.basic.recyclerview.listener.RecyclerViewListenTools;
import com.jz.basic.tools.interfimpl.JgjTextWatcher;
import com.jz.workspace.ui.dialog.SelectedMemberDialog;
import com.jz.workspace.ui.organizationalstructure.adapter.OrganizationalStructureAdapter;
import com.jz.workspace.ui.organizationalstructure.adapter.OrganizationalStructureDepartmentAdapter;
import com.jz.workspace.ui.organizationalstructure.adapter.OrganizationalStructurePersonAdapter;
import com.jz.workspace.ui.organizationalstructure.bean.CompanyMemberBean;
import com.jz.workspace.ui.organizationalstructure.bean.DepartmentBean;
import com.jz.workspace.ui.organizationalstructure.bean.UserBean;
import com.jz.workspace.ui.organizationalstructure.util.ChoosePersonUtil;
import com.jz.workspace.ui.organizationalstructure.util.CompanyMemberUtil;
import com.jz.workspace.base.WorkSpaceBaseActivity;
import com.jz.workspace.ui.organizationalstructure.viewmodel.OrganizationalStructureViewModel;
import com.jz.workspace.utils.SearchMatchingUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Hilt entry point that receives item taps from the breadcrumb, department and person lists, and
 * view clicks that it tells apart by view id.
 */
@AndroidEntryPoint
public class ChooseOrganizationalStructureMembersActivity
        extends WorkSpaceBaseActivity<OrganizationalStructureViewModel>
        implements RecyclerViewListenTools.ItemClickListener, View.OnClickListener {

    /**
     * 点击最后一级的集合
     */
    private List<DepartmentBean> clickDepartmentList = new ArrayList<>();
    /**
     * 选择人员的集合
     */
    List<UserBean> chooseUserList = new ArrayList<>();

    /**
     * 类型
     */
    private int type;
    /**
     * 是否注册
     */
    private boolean isRegister;
    /**
     * uid集合
     */
    private List<String> uidList = new ArrayList<>();
    /**
     * 最大可以选择的成员
     */
    private int max;
    /**
     * 标题
     */
    private String title;
    /**
     * 成员管理集团下部门成员集合
     */
    private CompanyMemberBean companyMemberBean;
    /**
     * 已经存在的手机号
     */
    private String existTelephone = "";
    /**
     * 是否群聊
     */
    private boolean isGroupChat;

    /**
     * Assigned in getContentView before initView runs, since initView and every later view access
     * read it.
     */
    private WorkspaceOrganizationalStructureMembersActivityBinding membersActivityBinding;

    /**
     * 部门名称adapter
     */
    private OrganizationalStructureDepartmentAdapter departmentAdapter;
    /**
     * 部门adapter
     */
    OrganizationalStructureAdapter structureAdapter;
    /**
     * 成员adapter
     */
    OrganizationalStructurePersonAdapter personAdapter;
    /**
     * 无部门成员集合
     */
    List<UserBean> noDepartmentMembers = new ArrayList<>();
    /**
     * 设置显示注册错误提示
     * 当不能选择未注册的人的时候才显示未注册提示
     */
    private boolean showBottomDesc;

    /**
     * Ids parsed from excludeUserIds, handed with uidList to CompanyMemberUtil when the company
     * data arrives.
     */
    private ArrayList<String> excludeUser = new ArrayList<>();

    /**
     * Raw comma-separated ids from the intent; getStringExtra yields null when the extra is
     * absent, which TextUtils.isEmpty accepts.
     */
    private String excludeUserIds = "";

    /**
     * The selected-members sheet opened from the expand link; its onDelete callback edits
     * selection state on this activity's beans.
     */
    private SelectedMemberDialog<UserBean> dialog;
    private int sum;

    @Override
    protected View getContentView() {
        com.torlanex.workspaceimpl.databinding.WorkspaceOrganizationalStructureMembersActivityBinding membersActivityBinding = com.torlanex.workspaceimpl.databinding.WorkspaceOrganizationalStructureMembersActivityBinding.inflate(getLayoutInflater());
        // The field must be set before initView, which reads membersActivityBinding for every view
        // it configures.
        this.membersActivityBinding = membersActivityBinding;
        initView();
        return membersActivityBinding.getRoot();
    }


    /**
     * 初始化view
     */
    private void initView() {
        membersActivityBinding.titleLayout.setNavbarTitleText("选择成员");
        departmentAdapter = new OrganizationalStructureDepartmentAdapter(this);
        membersActivityBinding.departmentRecyclerview.setAdapter(departmentAdapter);
        membersActivityBinding.organizationalSearch.getEditText().setHint("请输入姓名或手机号查找");
        // Breadcrumb taps on tv_name come back to onItemClick with the breadcrumb position, which
        // doubles as the stack index.
        RecyclerViewListenTools.attach(membersActivityBinding.departmentRecyclerview, new int[]{R.id.tv_name}, this);
        membersActivityBinding.titleLayout.setOnNavbarLeftClickListener(navLeft -> backClick());
        // While companyMemberBean is null this sets the toggle to its unselected label and
        // disables confirm, because chooseUserList stays empty.
        setSetChooseCountStatus();
        // type holds 0 until initIntentData assigns it. For type 15 or 2 the count row is plain
        // text with no click handler and tvExpand shows once something is picked; other types get
        // a checkbox drawable and the row toggles select-all through onClick.
        if (type == 15 || type == 2) {
            setTextViewDrawableFalse(membersActivityBinding.tvChooseCount);
            membersActivityBinding.tvExpand.setVisibility(chooseUserList.size() > 0 ? View.VISIBLE : View.GONE);
            membersActivityBinding.tvChooseCount.setOnClickListener(null);
        } else {
            setTextViewDrawableTrue(membersActivityBinding.tvChooseCount);
            membersActivityBinding.tvExpand.setVisibility(View.GONE);
            membersActivityBinding.tvChooseCount.setOnClickListener(this);
        }
        membersActivityBinding.tvSure.setOnClickListener(this);
        membersActivityBinding.organizationalSearch.setOnTextChangedListener(new JgjTextWatcher() {
            @Override
            public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
                super.onTextChanged(s, start, before, count);
                // Each text change re-filters against the loaded data; filterData returns at once
                // while companyMemberBean is still null.
                filterData(companyMemberBean, s.toString());
            }
        });
        //按钮不可点击
        btnUnClick();
    }

    @Override
    public void preActive() {
        // The extras go to the view model first, then the remaining extras are parsed into this
        // activity's fields.
        mViewModel.initGroupIdClassType(getIntent().getExtras());
        initIntentData();
    }

    @Override
    public void subscribeObserver() {
        // Only a non-null emission builds the lists; null shows the empty-state layout instead.
        mViewModel.getMutableLiveData().observe(this, companyMemberBean -> {
            if (companyMemberBean != null) {
                // A root breadcrumb named 企业 is pushed on every non-null emission; backClick and
                // the breadcrumb handler treat index 0 as the company level.
                DepartmentBean departmentBean = new DepartmentBean();
                departmentBean.setDepartment_name("企业");
                clickDepartmentList.add(departmentBean);
                this.companyMemberBean = companyMemberBean;
                // The loaded tree plus the preselected and excluded id lists are passed to
                // CompanyMemberUtil before any adapter is built.
                CompanyMemberUtil.INSTANCE.saveCompanyMemberResult(companyMemberBean, uidList, excludeUser);
                structureAdapter = new OrganizationalStructureAdapter(this);
                structureAdapter.addNewDataList(companyMemberBean.getList());
                membersActivityBinding.rvDepartment.setAdapter(structureAdapter);
                // Both the drill-down arrow and the department label report through onItemClick,
                // which branches on the view id.
                RecyclerViewListenTools.attach(membersActivityBinding.rvDepartment, new int[]{R.id.tv_next_level, R.id.tv_department}, this);
                personAdapter = new OrganizationalStructurePersonAdapter(this);
                // With no unassigned users the common-member list and its divider are hidden, and
                // noDepartmentMembers keeps its earlier value, which is empty on first load.
                if (companyMemberBean.getNo_department_users() == null || companyMemberBean.getNo_department_users().isEmpty()) {
                    membersActivityBinding.rvCommonMember.setVisibility(View.GONE);
                    membersActivityBinding.line2.setVisibility(View.GONE);
                } else {
                    // Type 13 keeps only the users returned by excludeNoRegister and lets the
                    // adapter show its bottom note; other types keep all unassigned users and hide
                    // it.
                    if (type == 13) {
                        //剔除未注册人员
                        noDepartmentMembers = CompanyMemberUtil.INSTANCE.excludeNoRegister(companyMemberBean.getNo_department_users());
                        personAdapter.setShowBottomDesc(true);
                    } else {
                        noDepartmentMembers = companyMemberBean.getNo_department_users();
                        personAdapter.setShowBottomDesc(false);
                    }
                }

                // The root level shows unassigned users; backClick and breadcrumb index 0 restore
                // this same list.
                personAdapter.addNewDataList(noDepartmentMembers);
                membersActivityBinding.rvCommonMember.setAdapter(personAdapter);
                RecyclerViewListenTools.attach(membersActivityBinding.rvCommonMember, new int[]{R.id.ll_parent}, this);
                membersActivityBinding.organizationalEmpty.defaultLayout.setVisibility(View.GONE);
            } else {
                membersActivityBinding.organizationalEmpty.defaultLayout.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void dataObserve() {
        // Starts the load whose result reaches the observer registered in subscribeObserver.
        mViewModel.getPersonManagerData();
    }

    @Override
    protected OrganizationalStructureViewModel createViewModel() {
        return new ViewModelProvider(this).get(OrganizationalStructureViewModel.class);
    }

    /**
     * 初始化参数
     */
    private void initIntentData() {
        // Missing extras leave type and max at 0 and the flags false; the string extras may come
        // back null.
        type = getIntent().getIntExtra("type", 0);
        isRegister = getIntent().getBooleanExtra("isRegister", false);
        String uids = getIntent().getStringExtra("uids");
        max = getIntent().getIntExtra("max", 0);
        title = getIntent().getStringExtra("title");
        existTelephone = getIntent().getStringExtra("existPhone");
        isGroupChat = getIntent().getBooleanExtra("isGroupChat", false);
        excludeUserIds = getIntent().getStringExtra("excludeUserIds");
        // A value such as a,b,c becomes three entries and a single id without commas is added as
        // is; split drops trailing empty pieces, while a,,b keeps an empty middle entry.
        if (!TextUtils.isEmpty(uids)) {
            if (uids.contains(",")) {
                String[] allUids = uids.split(",");
                uidList.addAll(Arrays.asList(allUids));
            } else {
                uidList.add(uids);
            }
        }
        // Excluded ids are parsed the same way into excludeUser.
        if (!TextUtils.isEmpty(excludeUserIds)) {
            if (excludeUserIds.contains(",")) {
                String[] allUids = excludeUserIds.split(",");
                excludeUser.addAll(Arrays.asList(allUids));
            } else {
                excludeUser.add(excludeUserIds);
            }
        }
    }


    /**
     * 设置子部门和成员
     *
     * @param department 选中的部门
     */
    private void setChildDepartment(DepartmentBean department) {
        // Swaps both lists to the department's child departments and its direct users; a null
        // department leaves the lists as they are.
        if (department != null) {
            structureAdapter.addNewDataList(department.getChild());
            personAdapter.addNewDataList(department.getUsers());
        }
    }


    @Override
    public void onBackPressed() {
        // System back takes the same path as the title bar arrow.
        backClick();
    }

    /**
     * 返回键 首页直接finish
     * 其他页面返回上一个部门
     */
    private void backClick() {
        // Index 0 is the root entry, so size > 1 means a department is open; with no data or only
        // the root left, the activity finishes.
        if (clickDepartmentList.size() > 1 && companyMemberBean != null) {
            clickDepartmentList.remove(clickDepartmentList.size() - 1);
            // Example: stack [root, A, B] pops B, leaving size 2, so A's children and users are
            // shown. Stack [root, A] pops A, leaving size 1, so the company list and unassigned
            // users return and the breadcrumb bar hides.
            if (clickDepartmentList.size() > 1) {
                setChildDepartment(clickDepartmentList.get(clickDepartmentList.size() - 1));
                membersActivityBinding.showOrganizationalDepartment.setVisibility(View.VISIBLE);
            } else {
                structureAdapter.addNewDataList(companyMemberBean.getList());
                personAdapter.addNewDataList(noDepartmentMembers);
                membersActivityBinding.showOrganizationalDepartment.setVisibility(View.GONE);
            }
            departmentAdapter.addNewDataList(clickDepartmentList);
            // Picked users and toggle state are recomputed because judgeChoose only inspects the
            // lists now shown.
            setSetChooseCountStatus();
        } else {
            finish();
        }
    }


    @Override
    public boolean onItemClick(RecyclerView recyclerView, int position, @NonNull View itemView) {
        // A fully selected department (isSelect true) cannot be opened; the tap returns without
        // pushing it.
        if (itemView.getId() == R.id.tv_next_level) {
            DepartmentBean departmentBean = structureAdapter.getItem(position);
            if (departmentBean.isSelect()) {
                //已经全选
                return false;
            }
            // The department is pushed before its children are shown, and this push order is what
            // backClick later pops.
            clickDepartmentList.add(departmentBean);
            setChildDepartment(structureAdapter.getItem(position));
            membersActivityBinding.showOrganizationalDepartment.setVisibility(View.VISIBLE);
            departmentAdapter.addNewDataList(clickDepartmentList);
            setSetChooseCountStatus();
        } else if (itemView.getId() == R.id.tv_department) {
            // A department tap flips its own flag, then setNextSelect copies the new value to all
            // its users and nested departments.
            structureAdapter.getData().get(position).setSelect(!structureAdapter.getData().get(position).isSelect());
            structureAdapter.notifyItemChanged(position);
            setNextSelect(structureAdapter.getData().get(position).isSelect(), position);
            setSetChooseCountStatus();
        } else if (itemView.getId() == R.id.ll_parent) {
            // A member tap changes only that bean; chooseUserList is rebuilt afterwards from the
            // flags rather than edited here.
            personAdapter.getData().get(position).setSelect(!personAdapter.getData().get(position).isSelect());
            personAdapter.notifyItemChanged(position);
            setSetChooseCountStatus();
        } else if (itemView.getId() == R.id.tv_name) {
            // Tapping breadcrumb n keeps entries 0 to n; for example [root, A, B, C] and a tap at
            // position 1 leaves [root, A].
            clickDepartmentList = clickDepartmentList.subList(0, position + 1);
            departmentAdapter.addNewDataList(clickDepartmentList);
            // Position 0 is the root entry, so its lists come from companyMemberBean and the
            // unassigned users instead of a department.
            if (position != 0) {
                structureAdapter.addNewDataList(clickDepartmentList.get(position).getChild());
                personAdapter.addNewDataList(clickDepartmentList.get(position).getUsers());
            } else {
                structureAdapter.addNewDataList(companyMemberBean.getList());
                personAdapter.addNewDataList(noDepartmentMembers);
                membersActivityBinding.showOrganizationalDepartment.setVisibility(View.GONE);
            }
            setSetChooseCountStatus();
        }
        return false;
    }

    /**
     * 设置下级部门和人员的选中状态
     *
     * @param isSelect 是否选中
     * @param position position
     */
    private void setNextSelect(boolean isSelect, int position) {
        // Sets every direct user of the department at this position, then recurses into each child
        // so the whole subtree matches; null user or child lists are skipped, and the caller has
        // already flipped the department's own flag.
        if (structureAdapter.getData().get(position).getUsers() != null) {
            for (UserBean bean : structureAdapter.getData().get(position).getUsers()) {
                bean.setSelect(isSelect);
            }
        }
        if (structureAdapter.getData().get(position).getChild() != null) {
            for (DepartmentBean bean : structureAdapter.getData().get(position).getChild()) {
                setDepartmentSelect(bean, isSelect);
            }
        }
    }


    /**
     * 全选和确定按钮的点击事件
     */
    @Override
    public void onClick(View view) {
        // Select-all inverts the toggle's current state and applies it to the departments and
        // users at the shown level.
        if (view.getId() == R.id.tv_choose_count) {
            //全选
            setChooseAll(!membersActivityBinding.tvChooseCount.isSelected());
            setSetChooseCountStatus();
        } else if (view.getId() == R.id.tv_sure) {
            // With nothing picked, type 12 ignores the tap, type 1 goes on to close the screen,
            // and every other type shows a prompt.
            if (chooseUserList.isEmpty() && type == 12) {
                return;
            }
            if (chooseUserList.isEmpty() && type != 1) {
                PowerfulToast.Companion.instance().showShortToast(this, "请选择成员", -2);
                return;
            }
            List<UserBean> list = new ArrayList<>(chooseUserList);
            // Types 1, 4, 5 and 16 close at once, 2 checks max, 15 checks a fixed cap of 20, and
            // 12 and type 13 outside group chat call addMember.
            switch (type) {
                case 1:
                case 4:
                case 16:
                    finish();
                    break;
                case 13:
                    if (isGroupChat) {
                    } else {
                        addMember();
                    }
                    break;
                case 2:
                    // Example: max 5 with 6 picked shows a notice and keeps the screen open; max 0
                    // means no cap, so it closes.
                    if (max > 0 && chooseUserList.size() > max) {
                        ((TextContentSingleUnfilledBtWctDialog) new TextContentSingleUnfilledBtWctDialog.Builder<>(() -> new TextContentSingleUnfilledBtWctDialog(this))
                                .setContentText("最多选择" + max + "人")
                                .setBottomBtText("我知道了")
                                .setTitleText("温馨提示")
                                .setCancelableOnTouchOutside(false)
                                .setOnDialogViewClickListener(new OnClickListenerForPopup() {
                                    @Override
                                    public void onViewClick(TaggedPopup dialog, View view) {
                                        dialog.dismissPopup();
                                    }
                                }).build()).show();
                        return;
                    } else {
                        finish();
                    }
                    break;
                case 12:
                    addMember();
                    break;
                case 5:
                    finish();
                    break;
                case 15:
                    // With 21 picked the notice is shown; 20 or fewer closes the screen.
                    if (chooseUserList.size() > 20) {
                        ((TextContentSingleUnfilledBtWctDialog) new TextContentSingleUnfilledBtWctDialog.Builder<>(() -> new TextContentSingleUnfilledBtWctDialog(this))
                                .setContentText("最多选择20人")
                                .setBottomBtText("我知道了")
                                .setTitleText("温馨提示")
                                .setCancelableOnTouchOutside(false)
                                .setOnDialogViewClickListener(new OnClickListenerForPopup() {
                                    @Override
                                    public void onViewClick(TaggedPopup dialog, View view) {
                                        dialog.dismissPopup();
                                    }
                                }).build()).show();
                        return;
                    } else {
                        finish();
                    }
                    break;
            }
        } else if (view.getId() == R.id.tv_edit) {

        } else if (view.getId() == R.id.tv_expand) {
            // For type 16 the sheet's limit becomes the total member count that CompanyMemberUtil
            // reports.
            if (type == 16) {
                max = CompanyMemberUtil.INSTANCE.getAllMemberList().size();
            }
            KteKt.singleClick(membersActivityBinding.tvExpand, 500L, view1 -> {
                // setSetChooseCountStatus clears chooseUserList and rebuilds it from the flags, so
                // the setSelect(false) in onDelete is what keeps a removed member out of the
                // rebuilt list.
                dialog = new SelectedMemberDialog<>(max, chooseUserList, new SelectedMemberDialog.OnClickListener<UserBean>() {
                    @Override
                    public void onClick(List<? extends UserBean> list) {
                    }

                    @Override
                    public void onDelete(UserBean item) {
                        item.setSelect(false);
                        chooseUserList.remove(item);
                        setSetChooseCountStatus();
                        // The person list is redrawn only if the deleted member is shown in it.
                        // Department flags are recomputed from the member's
                        // departments.
                        if (personAdapter.getData().contains(item)) {
                            personAdapter.notifyDataSetChanged();
                        }
                        CompanyMemberUtil.INSTANCE.changeDepartmentStatus(item.getDepartments());
                        structureAdapter.notifyDataSetChanged();
                    }

                });
                dialog.show(getSupportFragmentManager(), "chooseMember");
                // The lambda implements a Kotlin function type, so Java must return a value; null
                // stands for Unit.
                return null;
            });
        }
    }

    /**
     * 设置集合是否都选中
     */
    private void setChooseAll(boolean isSelect) {
        // Each shown department gets the flag and its whole subtree through setDepartmentSelect,
        // and shown users are set directly; levels not on screen, such as siblings of an opened
        // department, are left unchanged.
        for (DepartmentBean bean : structureAdapter.getData()) {
            bean.setSelect(isSelect);
            setDepartmentSelect(bean, isSelect);
        }
        for (UserBean bean : personAdapter.getData()) {
            bean.setSelect(isSelect);
        }
        structureAdapter.notifyDataSetChanged();
        personAdapter.notifyDataSetChanged();
    }

    /**
     * 设置集合状态
     */
    public void setDepartmentSelect(DepartmentBean department, boolean isSelect) {
        // Recurses once per nesting level; a null user or child list ends that branch.
        department.setSelect(isSelect);
        if (department.getUsers() != null) {
            for (UserBean bean : department.getUsers()) {
                bean.setSelect(isSelect);
            }
        }
        if (department.getChild() != null) {
            for (DepartmentBean bean : department.getChild()) {
                setDepartmentSelect(bean, isSelect);
            }
        }
    }


    /**
     * 判断Data数据是否全选
     */
    private boolean judgeChoose() {
        // A null or empty list counts as fully checked, so a level with no items yields true.
        // Example: no departments and two ticked users gives true; one unticked user gives false.
        boolean isPersonChecked = true;
        if (personAdapter != null && !personAdapter.getData().isEmpty()) {
            for (UserBean bean : personAdapter.getData()) {
                if (!bean.isSelect()) {
                    isPersonChecked = false;
                    break;
                }
            }
        }
        boolean isStructureChecked = true;
        if (structureAdapter != null && !structureAdapter.getData().isEmpty()) {
            for (DepartmentBean item : structureAdapter.getData()) {
                if (!item.isSelect()) {
                    isStructureChecked = false;
                    break;
                }
            }
        }
        return isPersonChecked && isStructureChecked;
    }


    /**
     * 判断全选集合里是否都全选
     */
    final void setSetChooseCountStatus() {
        // The list is refilled from the flags in companyMemberBean instead of being updated per
        // tap; before data loads it stays empty.
        chooseUserList.clear();
        if (companyMemberBean != null) {
            ChoosePersonUtil.getChoosePersonList(companyMemberBean, chooseUserList);
            String allText = "全选";
            membersActivityBinding.tvChooseCount.setSelected(judgeChoose());
            // For type 15 and 2, setBtnText then replaces this label with the count text.
            membersActivityBinding.tvChooseCount.setText(judgeChoose() ? "取消全选" : allText);
        } else {
            membersActivityBinding.tvChooseCount.setSelected(false);
            membersActivityBinding.tvChooseCount.setText("全选");
        }
        // Both branches refresh the texts and differ only in enabled state, so confirm is disabled
        // whenever no user is picked.
        if (chooseUserList.size() > 0) {
            //按钮可点击
            setBtnText();
            btnClick();
        } else {
            //按钮不可点击
            setBtnText();
            btnUnClick();
        }

    }

    private void setBtnText() {
        int size = chooseUserList.size();
        // For type 15 and 2 the count row shows an HTML-formatted tally, and confirm shows picked
        // against max when max > 0, otherwise the picked count or 确定 when nothing is picked.
        if (type == 15 || type == 2) {
            membersActivityBinding.tvChooseCount.setText(Html.fromHtml(String.format(getString(R.string.choose_member_count), size)));
            if (max > 0) {
                membersActivityBinding.tvSure.setText(String.format(getString(R.string.confirm_choose_member_count), chooseUserList.size(), max));
            } else {
                membersActivityBinding.tvSure.setText(size > 0 ? String.format(getString(R.string.confirm_add_member_count), size) : "确定");
            }
            membersActivityBinding.tvExpand.setVisibility(size > 0 ? View.VISIBLE : View.GONE);
        } else if (type == 16) {
            membersActivityBinding.tvSure.setText(String.format(getString(R.string.confirm_choose_member_count),
                    chooseUserList.size(), CompanyMemberUtil.INSTANCE.getAllMemberList().size()));
            membersActivityBinding.tvExpand.setVisibility(size > 0 ? View.VISIBLE : View.GONE);
        } else if (type == 13) {
            // Type 13 wording depends on isGroupChat; with none picked it falls back to a plain
            // label.
            if (isGroupChat) {
                membersActivityBinding.tvSure.setText(size > 0 ? String.format(getString(R.string.join_groupchat_count), size) : "进入群聊");
            } else {
                membersActivityBinding.tvSure.setText(size > 0 ? String.format(getString(R.string.confirm_add_member_count), size) : "确定");
            }
        } else {
            membersActivityBinding.tvSure.setText(size > 0 ? String.format(getString(R.string.confirm_add_member_count), chooseUserList.size()) : "确定");
        }
    }

    /**
     * 全选
     */
    private void allChoose() {
        // Puts the toggle in its selected state with the cancel label, the same result
        // setSetChooseCountStatus reaches when judgeChoose is true.
        membersActivityBinding.tvChooseCount.setSelected(true);
        membersActivityBinding.tvChooseCount.setText("取消全选");
    }

    /**
     * 不是全选
     */
    private void cancelAllChoose() {
        // Puts the toggle in its unselected state with the 全选 label.
        membersActivityBinding.tvChooseCount.setSelected(false);
        membersActivityBinding.tvChooseCount.setText("全选");
    }


    /**
     * 按钮不可点击
     */
    private void btnUnClick() {
        // Clears both clickable and enabled, so the confirm view neither fires onClick nor shows
        // its enabled state.
        membersActivityBinding.tvSure.setClickable(false);
        membersActivityBinding.tvSure.setEnabled(false);
    }

    /**
     * 按钮可以点击
     */
    private void btnClick() {
        membersActivityBinding.tvSure.setClickable(true);
        membersActivityBinding.tvSure.setEnabled(true);
    }

    /**
     * 设置全选的drawable方框
     */
    private void setTextViewDrawableTrue(TextView textView) {
        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.scaffold_ics_checkbox_rect_24dp);
        if (drawable != null) {
            // setCompoundDrawables uses bounds as given, so they are set to the intrinsic size
            // first; a null drawable just leaves the left slot empty.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
        textView.setCompoundDrawables(drawable, null, null, null);
    }

    /**
     * 去除TextView里的drawable
     */
    private void setTextViewDrawableFalse(TextView textView) {
        textView.setCompoundDrawables(null, null, null, null);
    }

    private void filterData(CompanyMemberBean bean, String s) {
        // The list is created before the null check, but nothing is added to it when bean is null.
        List<UserBean> userBeans = new ArrayList<>();
        if (bean == null) {
            return;
        }
        // Missing data returns early and leaves the lists as they are. An empty query restores
        // the members of the level currently shown.
        if (TextUtils.isEmpty(s)) {
            personAdapter.setFilterValue(s);
            if (clickDepartmentList.size() > 1) {
                personAdapter.addNewDataList(clickDepartmentList.get(clickDepartmentList.size() - 1).getUsers());
            } else {
                personAdapter.addNewDataList(noDepartmentMembers);
            }
            return;
        }
        // userBeans is filled from the whole companyMemberBean, not only the level shown.
        ChoosePersonUtil.getAllUserBeanList(bean, userBeans);
        // Matching runs on a new thread; this method fills userBeans before the thread starts and
        // does not touch it afterwards.
        new Thread(() -> {
            ArrayList<UserBean> filterList = (ArrayList<UserBean>) SearchMatchingUtil.match(UserBean.class, userBeans, s);
            runOnUiThread(() -> {
                // Results are dropped if the search text changed meanwhile, so a slow match for zh
                // cannot overwrite the list already shown for zha.
                if (!s.equals(membersActivityBinding.organizationalSearch.getEditText().getText().toString())) {
                    return;
                }
                personAdapter.setFilterValue(s);
                personAdapter.addNewDataList(filterList);
            });
        }).start();
    }

    private void addMember() {
    }
}
