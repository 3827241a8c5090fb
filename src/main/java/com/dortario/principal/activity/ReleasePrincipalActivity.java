/*
 * Hosts the choice of a rectification person for a task across two ViewPager pages: a project
 * member list with a letter sidebar and name search, and a team list. Callers open it through
 * actionStart, which routes via ARouter for a result and passes group info, a title and the
 * previously selected id. preActive reads these extras before it builds the views and the two
 * fragments. The page index currentPosition is shared by the pager, the radio tabs and the search
 * and sidebar handlers, which act only on page 0. A manual add goes from a dialog to the view
 * model, and the observed result is returned to the caller.
 */
package com.dortario.principal.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dortario.common.GroupDiscussionInfo;
import com.dortario.dialog.DiaLogAddMember;
import com.dortario.principal.bean.AddPrincipalBean;
import com.dortario.principal.fragment.PrincipalProjectFragment;
import com.dortario.principal.fragment.PrincipalTeamFragment;
import com.dortario.principal.viewmodel.PrincipalMainViewModel;
import com.dortario.util.CommonMethod;
import com.torlanex.jgj.corporate.databinding.ActivityReleasePrincipalBinding;
import com.torlanex.jgj.corporate.databinding.NavigationRightTitleBinding;
import com.torlanex.jgj.corporate.databinding.SearchEditLayoutBinding;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.core.base.BaseActivity;

import java.util.ArrayList;

/**
 * desc   : 发布任务 选择整改人
 */
@Route(path = "/principal/selected")
public class ReleasePrincipalActivity extends BaseActivity<ActivityReleasePrincipalBinding, PrincipalMainViewModel> {
    public static final int PROJECT_MEMBER = 1;
    public static final int PROJECT_TITLE = 0;
    /**
     * TEAM_TITLE and TEAM_MEMBER carry the same values, 2 and 3, that ExpRootBean and ExpChildBean
     * return from getItemType.
     */
    public static final int TEAM_MEMBER = 3;
    public static final int TEAM_TITLE = 2;
    /**
     * Extra key for the previously selected id, written by actionStart and read back in
     * getIntentData.
     */
    public static final String UID = "uid";
    private String matchString;
    private ArrayList<Fragment> fragments = null;
    /**
     * Index of the visible pager page: 0 for the project list, 1 for the team list.
     */
    private int currentPosition;
    private String lastSelectedId;
    private String title;
    private NavigationRightTitleBinding navigationViewBinding;
    private DiaLogAddMember manualAddMemberDialog;
    private SearchEditLayoutBinding searchEditLayoutBinding;
    private GroupDiscussionInfo gnInfo;

    /**
     * Opens this screen for a result with request code 1; the extra keys must match those read in
     * getIntentData.
     */
    public static void actionStart(Activity context, GroupDiscussionInfo gnInfo, String str, String selectedID) {
        ARouter.getInstance().build("/principal/selected")
                .withSerializable("gnInfo", gnInfo)
                .withString("title", str)
                .withString(UID, selectedID)
                .navigation(context, 1);
    }

    @Override
    protected void dataObserve() {

        // Acts only while the manual-add dialog is showing, so a result that arrives with the
        // dialog closed does not close this screen.
        mViewModel.getAddPrincipalBean().observe(this, addPrincipalBean -> {
            if (null != addPrincipalBean) {
                if (manualAddMemberDialog != null && manualAddMemberDialog.isShowing()) {
                    manualAddMemberDialog.dismiss();
                    CommonMethod.makeNoticeLong(ReleasePrincipalActivity.this, "添加整改人成功！", false);
                    reBack(addPrincipalBean);
                }
            }
        });

        // Letter taps scroll only the project list; the cast holds because initFragment puts
        // PrincipalProjectFragment at index 0.
        mViewBinding.sidrbar.setOnTouchingLetterChangedListener(s -> {
            if (currentPosition == 0) {
                PrincipalProjectFragment fragment = (PrincipalProjectFragment) fragments.get(currentPosition);
                if (null != fragment && fragment.isAdded()) {
                    fragment.setSelection(s);
                }
            }
        });
        searchEditLayoutBinding.filterEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Filters on every keystroke rather than once editing ends.
                filterData(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        mViewBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // The index is stored before changeState so that the radio listener, fired by
                // setChecked, sees the page as current and returns early.
                currentPosition = i;
                // Search box, divider and letter sidebar work only on the project list, so they
                // are hidden on the team page.
                if (i == 0) {
                    mViewBinding.inputLayout.setVisibility(View.VISIBLE);
                    mViewBinding.line.setVisibility(View.VISIBLE);
                    mViewBinding.sidrbar.setVisibility(View.VISIBLE);
                } else {
                    mViewBinding.inputLayout.setVisibility(View.GONE);
                    mViewBinding.line.setVisibility(View.GONE);
                    mViewBinding.sidrbar.setVisibility(View.GONE);
                }
                changeState();
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        mViewBinding.navigationView.setOnCheckedChangeListener((radioGroup, id) -> {
            if (id == R.id.radiobtn_left) {
                // These early returns break the loop between tabs and pager: setCurrentItem fires
                // onPageSelected, which calls changeState and setChecked again. For example,
                // tapping right sets currentPosition to 1, and any further check event for
                // radiobtn_right returns here.
                if (currentPosition == 0) return;
                currentPosition = 0;
                changeState();
                mViewBinding.viewPager.setCurrentItem(currentPosition);
            } else if (id == R.id.radiobtn_right) {
                if (currentPosition == 1) return;
                currentPosition = 1;
                changeState();
                mViewBinding.viewPager.setCurrentItem(currentPosition);
            }
        });
        mViewBinding.radiobtnLeft.setText(R.string.search_member);
        mViewBinding.radiobtnRight.setText(R.string.search_laber_member);

    }

    @Override
    protected void subscribeObserver() {
        //空实现
    }

    @Override
    protected void preActive() {
        // Both extra bindings bind to the same root view, so their views must exist inside this
        // activity's layout.
        searchEditLayoutBinding = SearchEditLayoutBinding.bind(mViewBinding.getRoot());
        navigationViewBinding = NavigationRightTitleBinding.bind(mViewBinding.getRoot());
        // Order matters: initView needs title, and initFragment needs gnInfo and lastSelectedId,
        // all read from the intent first.
        getIntentData();
        initView();
        initFragment();
    }

    /**
     * Any nonzero index counts as the right tab.
     */
    private void changeState() {
        if (currentPosition == 0) {
            mViewBinding.radiobtnLeft.setChecked(true);
            mViewBinding.radiobtnImgLeft.setVisibility(View.VISIBLE);
            mViewBinding.radiobtnImgRight.setVisibility(View.GONE);
        } else {
            mViewBinding.radiobtnRight.setChecked(true);
            mViewBinding.radiobtnImgLeft.setVisibility(View.GONE);
            mViewBinding.radiobtnImgRight.setVisibility(View.VISIBLE);
        }

    }

    private void initFragment() {
        fragments = new ArrayList<>();
        fragments.add(PrincipalProjectFragment.getInstance(gnInfo, lastSelectedId));
        fragments.add(PrincipalTeamFragment.getInstance(gnInfo, lastSelectedId));
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page reaches the resumed
        // state.
        mViewBinding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int i) {
                return fragments.get(i);
            }

            @Override
            public int getCount() {
                return fragments == null ? 0 : fragments.size();
            }

            @Override
            public int getItemPosition(@NonNull Object object) {
                // POSITION_NONE makes the pager treat every page as changed whenever
                // notifyDataSetChanged is called.
                return POSITION_NONE;
            }

        });
    }

    /**
     * 昵称过滤
     *
     * @param str 搜索字段
     */
    private synchronized void filterData(String str) {
        // Only the project list supports name search; the isAdded check skips a fragment that is
        // not yet attached, so text typed before then is not applied to it.
        if (currentPosition == 0) {
            PrincipalProjectFragment fragment = (PrincipalProjectFragment) fragments.get(currentPosition);
            if (null != fragment && fragment.isAdded()) {
                fragment.filterData(str);
            }
        }
    }

    private void initView() {
        // A missing or empty title extra shows an empty title instead of null.
        navigationViewBinding.title.setText(TextUtils.isEmpty(title) ? "" : title);
        setRightTitle();
        mViewBinding.sidrbar.setTextView(mViewBinding.centerText);
        searchEditLayoutBinding.filterEdit.setHint("请输入成员名字进行搜索");

    }

    private void setRightTitle() {
        // INVISIBLE hides the right title but keeps its space in the bar.
        navigationViewBinding.rightTitle.setVisibility(View.INVISIBLE);
    }

    private void getIntentData() {
        gnInfo = (GroupDiscussionInfo) getIntent().getSerializableExtra("gnInfo");
        lastSelectedId = getIntent().getStringExtra(UID);
        title = getIntent().getStringExtra("title");
    }


    @Override
    public void onClick(View view) {

        // The dialog's phone and company values are not sent; addPrincipal gets the group id and
        // class type from gnInfo plus the entered ID and name, and its result comes back through
        // the observer in dataObserve.
        if (view.getId() == com.torlanex.workerimpl.R.id.right_title) {
            //添加整改人
            manualAddMemberDialog = new DiaLogAddMember(this,
                    "添加整改人", 2, true);
            manualAddMemberDialog.setListener((person, ID, phone, company) -> mViewModel.addPrincipal(gnInfo.getGroup_id(),
                    gnInfo.getClass_type(),
                    ID, person));
            manualAddMemberDialog.show();
        }
    }

    /*
     * 选中    回退  刷新 当前界面及其之前 的界面
     * **/
    public void reBack(AddPrincipalBean addPrincipalBean) {
        Intent intent = new Intent();
        intent.putExtra("selectedPerson", addPrincipalBean);
        // The caller receives result code 4, answering request code 1 from actionStart, with the
        // added person under the selectedPerson extra.
        setResult(4, intent);
        finish();
    }
}
