/*
 * Lets the user pick one company member by walking a department tree fetched through the view
 * model. When the member data arrives, the department passed in is located and its path from the
 * top level is kept in listLevel. A preset member is then marked selected, clickability flags are
 * set across the tree, and showUi renders the department at the end of listLevelCurrent, or the
 * root when that path is empty. Drilling into a department pushes onto listLevelCurrent, while the
 * breadcrumb and the back key trim it. Tapping a member returns it under BEAN1; backing out of the
 * root returns the current userInfo instead.
 */
package com.dortario.mvvm.department;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dortario.common.GroupMemberInfo;
import com.dortario.constance.GlobalVariable;
import com.dortario.mvvm.company.bean.CompanyMemberBean;
import com.dortario.mvvm.company.bean.CompanyMemberResult;
import com.dortario.mvvm.company.util.CompanyMemberUtil;
import com.dortario.mvvm.department.adapter.DepartmentLevelAdapter;
import com.dortario.mvvm.department.adapter.DepartmentMemberSelectAdapter;
import com.dortario.mvvm.department.adapter.DepartmentSelect2Adapter;
import com.dortario.mvvm.department.dialog.MemberSearchDialog;
import com.dortario.mvvm.department.viewmodel.DepartmentViewModel;
import com.torlanex.jgj.corporate.databinding.ActivityDepartmentMemberBinding;
import com.torlanex.jgj.corporate.databinding.SearchNotEditLayoutGrayBinding;
import com.torlanex.library.core.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class DepartmentMemberActivity extends BaseActivity<ActivityDepartmentMemberBinding, DepartmentViewModel> {

    /**
     * Top-level departments from the latest result; these are shown when no level is open.
     */
    private List<CompanyMemberBean> list = new ArrayList<>();
    /**
     * Path from a top-level department down to the department passed as BEAN, built by
     * setListLevel; stays empty when that department isn't found or none was passed.
     */
    private List<CompanyMemberBean> listLevel = new ArrayList<>();
    /**
     * Departments currently drilled into, outermost first; the last one is shown and an empty list
     * means the root. The breadcrumb adapter is handed this same list, so changes to it show up
     * there after a refresh.
     */
    private List<CompanyMemberBean> listLevelCurrent = new ArrayList<>();
    private DepartmentSelect2Adapter departmentAdapter;
    private DepartmentLevelAdapter levelAdapter;
    /**
     * Department passed in as BEAN; only its department_id is used, to find the path.
     */
    private CompanyMemberBean bean;
    public DepartmentMemberSelectAdapter memberAdapter;
    /**
     * Member passed in as BEAN1; handed back when the user leaves from the root, or null after a
     * cancel.
     */
    public GroupMemberInfo userInfo;
    /**
     * Set when data arrives; supplies the members without a department and, flattened, the list
     * the search popup works on.
     */
    private CompanyMemberResult companyMemberResult;
    private SearchNotEditLayoutGrayBinding searchBinding;

    public static void start(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, DepartmentMemberActivity.class), requestCode);
    }

    /**
     * Both extras are read back in preActive: BEAN as the department to open at, BEAN1 as the
     * preset member.
     */
    public static void start(Activity activity, CompanyMemberBean currentBean, GroupMemberInfo itemBean, int requestCode) {
        Intent intent = new Intent(activity, DepartmentMemberActivity.class);
        intent.putExtra("BEAN", currentBean);
        intent.putExtra("BEAN1", itemBean);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void preActive() {
        bean = (CompanyMemberBean) getIntent().getSerializableExtra("BEAN");
        userInfo = (GroupMemberInfo) getIntent().getSerializableExtra("BEAN1");
        // The search bar's views are reached through the activity's root view.
        searchBinding = SearchNotEditLayoutGrayBinding.bind(mViewBinding.getRoot());

        mViewBinding.titleLayout.returnText.setOnClickListener(v -> onBackPressed());

        mViewBinding.emptyView.defaultDesc.setText("暂无成员~");
        mViewBinding.titleLayout.title.setText("选择成员");
        searchBinding.tvEdit.setHint("请输入姓名或手机号码查找");
        // The field can't be typed into here; a tap opens a search popup instead.
        searchBinding.tvEdit.setFocusable(false);
        searchBinding.tvEdit.setOnClickListener(v -> {
            // The popup is built anew on each tap from the header height and all members flattened
            // out of companyMemberResult, and dropped just below the header.
            MemberSearchDialog dialog = new MemberSearchDialog(DepartmentMemberActivity.this, mViewBinding.titleLayout.layoutHead.getHeight(), CompanyMemberUtil.getAllCompanyMember(companyMemberResult));
            dialog.showAsDropDown(mViewBinding.titleLayout.layoutHead, 0, 0, Gravity.BOTTOM);
        });

        mViewBinding.rvLevel.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // A breadcrumb tap reports the chosen department and the path up to it; that path replaces
        // listLevelCurrent before the department is shown.
        levelAdapter = new DepartmentLevelAdapter(listLevelCurrent).setListener((bean, list) -> {
            listLevelCurrent = list;
            showUi(bean);
        });
        mViewBinding.rvLevel.setAdapter(levelAdapter);

        mViewBinding.rvDepartment.setLayoutManager(new LinearLayoutManager(this));
        departmentAdapter = new DepartmentSelect2Adapter().setListener(new DepartmentSelect2Adapter.DepartmentListener() {
            @Override
            public void onNextLevelClick(CompanyMemberBean bean) {
                // Pushing before showUi lets the breadcrumb, which reads this list, include the
                // new level.
                listLevelCurrent.add(bean);
                showUi(bean);
            }

            @Override
            public void onItemClick(CompanyMemberBean bean) {
            }
        });
        mViewBinding.rvDepartment.setAdapter(departmentAdapter);

        mViewBinding.rvMember.setLayoutManager(new LinearLayoutManager(this));
        memberAdapter = new DepartmentMemberSelectAdapter().setListener(new DepartmentMemberSelectAdapter.DepartmentListener() {
            @Override
            public void onItemClick(GroupMemberInfo bean) {
                // The chosen member goes back on the launching intent under BEAN1, the same key it
                // came in on, and the screen closes.
                Intent intent = getIntent();
                intent.putExtra("BEAN1", bean);
                setResult(RESULT_OK, intent);
                finish();
            }

            @Override
            public void onCancelClick(GroupMemberInfo bean) {
                // Clearing userInfo makes a later back press from the root return null under
                // BEAN1.
                userInfo = null;
            }
        });
        mViewBinding.rvMember.setAdapter(memberAdapter);
    }

    /**
     * Renders one level: null means the root, with the top-level departments and the members
     * outside any department; otherwise it shows the department's child departments and its users.
     * The department list is hidden when there are no children. The empty view replaces the whole
     * container only when both lists are empty after unregistered users are removed.
     */
    private void showUi(CompanyMemberBean bean) {
        List<CompanyMemberBean> childList;
        List<GroupMemberInfo> userList;
        if (bean == null) {
            childList = list;
            userList = companyMemberResult.getNo_department_users();
            mViewBinding.titleLayout.title.setText("选择成员");
            mViewBinding.rvLevel.setVisibility(View.GONE);
            mViewBinding.viewLine1.setVisibility(View.GONE);
        } else {
            mViewBinding.titleLayout.title.setText(bean.getDepartment_name());
            mViewBinding.rvLevel.setVisibility(View.VISIBLE);
            mViewBinding.viewLine1.setVisibility(View.VISIBLE);
            levelAdapter.notifyDataSetChanged();
            // Keeps the deepest breadcrumb entry in view.
            mViewBinding.rvLevel.scrollToPosition(levelAdapter.getItemCount() - 1);
            childList = bean.getChild();
            userList = bean.getUsers();
        }
        // 剔除未注册的用户
        if (userList != null && !userList.isEmpty()) {
            userList = CompanyMemberUtil.excludeNoRegister(userList);
        }
        memberAdapter.setList(userList);
        if (childList != null && !childList.isEmpty()) {
            mViewBinding.rvDepartment.setVisibility(View.VISIBLE);
            // The second argument is the shown department's position in the target path listLevel,
            // or -1 at the root or when it is off that path.
            departmentAdapter.setList(childList, bean == null ? -1 : listLevel.indexOf(bean));
            memberAdapter.setList(userList);
        } else {
            mViewBinding.rvDepartment.setVisibility(View.GONE);
        }

        if ((childList == null || childList.isEmpty()) &&
                (userList == null || userList.isEmpty())) {
            mViewBinding.emptyView.defaultLayout.setVisibility(View.VISIBLE);
            mViewBinding.container.setVisibility(View.GONE);
        } else {
            mViewBinding.emptyView.defaultLayout.setVisibility(View.GONE);
            mViewBinding.container.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Marks the preset member as selected, stopping at the first uid match. Members without a
     * department are checked first, then the users of the last department in listLevel. A match
     * there copies the whole path into listLevelCurrent, so the screen opens at that department.
     * Nothing happens when userInfo is null.
     */
    private void setListLevelCurrent() {
        // 设置直属
        if (companyMemberResult.getNo_department_users() != null &&
                !companyMemberResult.getNo_department_users().isEmpty() &&
                userInfo != null) {
            for (GroupMemberInfo itemBean : companyMemberResult.getNo_department_users()) {
                if (TextUtils.equals(itemBean.uid, userInfo.uid)) {
                    itemBean.setSelected(true);
                    return;
                }
            }
        }
        // 判断是否是部门成员
        if (userInfo != null) {
            // setListLevel puts the BEAN department last, so only that department's users are
            // checked here.
            if (!listLevel.isEmpty()) {
                if (listLevel.get(listLevel.size() - 1).getUsers() != null &&
                        !listLevel.get(listLevel.size() - 1).getUsers().isEmpty()) {
                    for (GroupMemberInfo itemBean : listLevel.get(listLevel.size() - 1).getUsers()) {
                        if (TextUtils.equals(itemBean.uid, userInfo.uid)) {
                            itemBean.setSelected(true);
                            listLevelCurrent.addAll(listLevel);
                            return;
                        }
                    }
                }

            }
        }
    }

    /**
     * Walks the whole tree recursively. A department is clickable only if it lies on listLevel,
     * the path to the BEAN department, and users are clickable only inside the last department of
     * that path. With listLevel empty, nothing in the tree is clickable; members outside any
     * department are not touched.
     */
    private void initClickable(List<CompanyMemberBean> list) {
        if (list == null) {
            return;
        }
        for (CompanyMemberBean bean : list) {
            // 判断是否是父级部门，是则显示下一级
            bean.setClickable(listLevel.contains(bean));
            initClickable(bean.getChild());
            if (bean.getUsers() != null) {
                boolean clickable = false;
                if (!listLevel.isEmpty()) {
                    if (bean == listLevel.get(listLevel.size() - 1)) {
                        clickable = true;
                    }
                }
                for (GroupMemberInfo itemBean : bean.getUsers()) {
                    itemBean.setClickable(clickable);
                }
            }
        }
    }

    /**
     * Depth-first search for the department whose department_id equals that of the BEAN extra. The
     * match is appended, then each ancestor is inserted at the front while the recursion unwinds,
     * giving a path that starts at the top level. For A > B > C with C matched, listLevel goes
     * [C], [B, C], [A, B, C]. Returns false when nothing matches or no department was passed.
     */
    private boolean setListLevel(List<CompanyMemberBean> list) {
        if (list == null || bean == null) {
            return false;
        }
        for (CompanyMemberBean bean : list) {
            // this.bean is the BEAN extra; the loop variable bean is the node being checked.
            if (bean.getDepartment_id() == this.bean.getDepartment_id()) {
                listLevel.add(bean);
                return true;
            } else {
                if (setListLevel(bean.getChild())) {
                    listLevel.add(0, bean);
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    protected void subscribeObserver() {
        // Order matters here. listLevel must be built before the preset member is matched against
        // its last department, and before clickability is derived from it. showUi then opens at
        // the member's department if the member was found there, else at the root.
        mViewModel.membersLiveData.observe(this, bean -> {
            mViewBinding.container.setVisibility(View.VISIBLE);
            companyMemberResult = bean;
            list.addAll(bean.getList());
            setListLevel(list);
            setListLevelCurrent();
            initClickable(list);

            showUi(listLevelCurrent.isEmpty() ? null : listLevelCurrent.get(listLevelCurrent.size() - 1));
        });
    }

    @Override
    protected void dataObserve() {
        // Fetches members for the class type and group held in GlobalVariable; the result reaches
        // membersLiveData, which subscribeObserver observes.
        mViewModel.getMembers(GlobalVariable.getClassType(), GlobalVariable.getGroupId());
    }

    /**
     * At the root, returns userInfo under BEAN1 with RESULT_OK and closes. Deeper, it drops the
     * last level and shows its parent, or the root once the path is empty.
     */
    @Override
    public void onBackPressed() {
        if (listLevelCurrent.isEmpty()) {
            Intent intent = getIntent();
            intent.putExtra("BEAN1", userInfo);
            setResult(RESULT_OK, intent);

            super.onBackPressed();
        } else {
            listLevelCurrent.remove(listLevelCurrent.get(listLevelCurrent.size() - 1));
            showUi(listLevelCurrent.isEmpty() ? null : listLevelCurrent.get(listLevelCurrent.size() - 1));
        }
    }
}
