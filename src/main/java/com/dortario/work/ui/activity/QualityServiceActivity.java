/*
 * Shows three service lists in a ViewPager, kept in step with a row of radio tabs and a small
 * arrow under the checked tab, below a filter bar for work type, city and sort. Picking a value in
 * any filter stores it in the activity's fields, updates the bar's label and calls refreshData,
 * which asks only the fragment on the current page to reload. Public getters expose the current
 * work type, city and sort. The sort row opens an animated drop-down panel, while the work type
 * and city rows launch a separate filter screen; onActivityResult applies work type and city
 * results returned with codes 1364 and 1365. onCreate must run initView before initFragments,
 * because initFragments positions and measures views that initView looks up.
 */
package com.dortario.work.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.dortario.account.ui.adapter.CommonViewPagerAdapter;
import com.dortario.activity.BaseActivity;
import com.dortario.activity.X5WebViewActivity;
import com.dortario.common.CityInfoMode;
import com.dortario.db.datacenter.entity.WorkTypeListBean;
import com.dortario.util.ActionStartUtils;
import com.dortario.util.DensityUtils;
import com.dortario.util.Utils;
import com.dortario.work.bean.SortFilterBean;
import com.dortario.work.ui.fragment.BrandTeamFragment;
import com.dortario.work.ui.fragment.QualityCommandoFragment;
import com.dortario.work.ui.fragment.QualityWorkersFragment;
import com.dortario.work.weight.FindWorkSelectCityView;
import com.dortario.work.weight.FindWorkSelectSortView;
import com.dortario.work.weight.FindWorkSelectWorkTypeView;
import com.torlanex.jgj.jianpan.R;
import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.ValueAnimator;

import java.util.ArrayList;

/**
 * @Description 品质服务筛选页
 */
public class QualityServiceActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Index of the selected page, set both by the radio group listener and by onPageSelected.
     */
    private int currentIndex;
    private View filterEmptyArea;
    private View layoutWorkType;
    private View layoutWorkArea;
    private FindWorkSelectWorkTypeView viewSelectWorkType;
    private FindWorkSelectCityView viewSelectCity;
    private TextView txtWorkType;
    /**
     * Level of the chosen work type; it stays 0 until one is picked, and showFilter treats 0 as
     * level 3.
     */
    private int selectedWorkTypeLevel;
    /**
     * Chosen work type id as text: the class id for a level-3 type, otherwise the plain id.
     */
    private String selectWorkId;
    private TextView txtWorkCity;
    private String selectCityCode;
    private View layoutShowFilter;
    /**
     * Full height of the drop-down panel, measured once after layout; it stays 0 until
     * layoutShowFilter has a non-zero size, and both panel animations scale toward it.
     */
    private int filterHeight = 0;
    /**
     * Level limit passed to the work-type filter screen; nothing in this class changes it from 3.
     */
    private int serverConfigWorkLevel = 3;
    private RadioButton rb_group;
    private RadioButton rb_team;
    private RadioButton rb_worker;
    private ImageView img_arrow_top;
    /**
     * Half the pixel width of one of the three tabs, so the centre of tab i sits at (2i+1) times
     * this value plus the 20dp margin.
     */
    private float oneRadioWidth;
    private ViewPager viewPager;
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private FindWorkSelectSortView viewSelectSort;
    private TextView txtWorkSort;
    private View layoutWorkSort;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quality_service);
        initView();
        initFragments();
    }

    private void initView() {
        rb_group = findViewById(R.id.rb_group);
        rb_worker = findViewById(R.id.rb_worker);
        rb_team = findViewById(R.id.rb_team);
        viewPager = findViewById(com.jz.common.R.id.viewPager);
        img_arrow_top = findViewById(R.id.img_arrow_top);
        txtWorkType = findViewById(R.id.txt_work_type);
        txtWorkCity = findViewById(R.id.txt_work_area);
        txtWorkSort = findViewById(R.id.txt_work_sort);
        layoutWorkType = findViewById(com.torlanex.workerimpl.R.id.layout_work_type);
        layoutWorkArea = findViewById(R.id.layout_work_area);
        layoutWorkSort = findViewById(R.id.layout_work_sort);
        viewSelectWorkType = findViewById(R.id.view_work_type);
        viewSelectCity = findViewById(R.id.view_select_city);
        viewSelectSort = findViewById(R.id.view_sort);
        filterEmptyArea = findViewById(R.id.filter_empty_area);
        layoutShowFilter = findViewById(R.id.layout_show_filter);
        // The three filter bar rows and the dimmed empty area share this activity as their click
        // listener, which onClick dispatches by view id.
        setOnClick(layoutWorkType, layoutWorkArea, filterEmptyArea, layoutWorkSort);
        initWorkTypeInfo();
        initCityInfo();
        initSortInfo();
    }

    protected void setOnClick(View... views) {
        for (View view : views) {
            view.setOnClickListener(this);
        }
    }

    /**
     * 城市选择
     */
    private void initCityInfo() {
        // City picks arrive as a plain Object cast to CityInfoMode; a null pick is ignored,
        // otherwise the city code and name are stored, the panel is closed and the current page
        // reloads.
        viewSelectCity.init(false, false, true, 2, true, true, false, com.torlanex.useri.R.color.scaffold_primary, com.torlanex.workerimpl.R.color.white, o -> {
            CityInfoMode info = (CityInfoMode) o;
            if (info != null) {
                selectCityCode = info.getCity_code();
                txtWorkCity.setText(info.getCity_name());
                hideFilter();
                refreshData();
            }
        });
    }

    private void initSortInfo() {
        // The sort list holds a single option built from the intelligent_recommendation string;
        // choosing it only changes the label and reloads, and the chosen value is read later
        // through getSort.
        ArrayList<SortFilterBean> measures = new ArrayList<>();
        SortFilterBean bean = new SortFilterBean(getString(R.string.intelligent_recommendation),true,1);
        measures.add(bean);
        viewSelectSort.setListener(o -> {
            SortFilterBean info = (SortFilterBean) o;
            if (info != null) {
                txtWorkSort.setText(info.getName());
                hideFilter();
                refreshData();
            }
        }, measures, com.torlanex.useri.R.color.scaffold_primary, com.torlanex.workerimpl.R.color.white);
    }

    private void initFragments() {
        QualityCommandoFragment commandoFragment = new QualityCommandoFragment();
        BrandTeamFragment teamFragment = new BrandTeamFragment();
        QualityWorkersFragment workersFragment = new QualityWorkersFragment();
        mFragments.add(commandoFragment);
        mFragments.add(teamFragment);
        mFragments.add(workersFragment);
        // Each of the three tabs gets a third of the screen width less 20dp on each side, and this
        // keeps half of that. On a 1080 px screen at density 3, 20dp is 60 px, so (1080 - 120) / 3
        // / 2 = 160 px.
        oneRadioWidth = ((float) DensityUtils.getScreenWidth(this) - DensityUtils.dp2px(this, 20) * 2) / 3f / 2f;
        // A limit of 3 keeps every page, once created, attached while the user switches tabs.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setAdapter(new CommonViewPagerAdapter(getSupportFragmentManager(), mFragments));
        RadioGroup radioGroup = findViewById(R.id.rg_service);
        // Maps the checked tab to a page index and moves the pager there; an id not listed keeps
        // the previous index.
        radioGroup.setOnCheckedChangeListener((group,checkedId) -> {
            switch (checkedId) {
                case R.id.rb_team:
                    currentIndex = 0;
                    break;
                case R.id.rb_group:
                    currentIndex = 1;
                    break;
                case R.id.rb_worker:
                    currentIndex = 2;
                    break;
            }
            viewPager.setCurrentItem(currentIndex);
        });
        viewPager.addOnPageChangeListener(onPageChangeListener);
        // The starting tab comes from the int_parameter extra as text. Empty or missing means tab
        // 0, a non-numeric value makes parseInt throw NumberFormatException, and a number other
        // than 0 to 2 leaves the default tab.
        String type = getIntent().getStringExtra("int_parameter");
        int cur = 0;
        if (!TextUtils.isEmpty(type)) {
            cur = Integer.parseInt(type);
        }
        // In onCreate the arrow has not been laid out yet, so getWidth is normally 0 and 24 px is
        // used instead. With width 24 and oneRadioWidth 160, x = (int)(160 - 12) + 60 = 208, which
        // puts the arrow's centre at 220, the middle of the first tab.
        int width = img_arrow_top.getWidth();
        if (img_arrow_top.getWidth() == 0) {
            width = 24;
        }
        img_arrow_top.setX((int) (oneRadioWidth - width / 2) + DensityUtils.dp2px(QualityServiceActivity.this, 20));
        // Checks the team tab first so the group listener runs and sets the pager to page 0 before
        // the requested tab is applied below.
        radioGroup.check(R.id.rb_team);

        // Heights are only known after layout, so the panel height is read on the first global
        // layout that reports a non-zero size, and only then is Utils.removeLoadCallBack called
        // with this listener.
        layoutShowFilter.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (layoutShowFilter.getWidth() != 0 && layoutShowFilter.getHeight() != 0) {
                    filterHeight = layoutShowFilter.getHeight();
                    Utils.removeLoadCallBack(layoutShowFilter, this);
                }
            }
        });
        // Checking the requested button fires the group listener, which switches the pager; for 0
        // the team button is already checked, so nothing changes.
        switch (cur) {
            case 0:
                rb_team.setChecked(true);
                break;
            case 1:
                rb_group.setChecked(true);
                break;
            case 2:
                rb_worker.setChecked(true);
                break;
        }
    }

    ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int i, float v, int i1) {

        }

        @Override
        public void onPageSelected(int i) {
            currentIndex = i;
            int imgWidth = img_arrow_top.getWidth();
            if (img_arrow_top.getWidth() == 0) {
                imgWidth = 24;
            }
            // Keeps the tab, the arrow and the data in step with a swipe: each case checks its
            // button, moves the arrow under the tab and reloads the new page. The arrow uses odd
            // multiples of oneRadioWidth as tab centres, so with 160 px, a 60 px margin and a 24
            // px arrow, pages 0, 1 and 2 give x of 208, 528 and 848.
            switch (i) {
                case 0:
                    rb_team.setChecked(true);
                    img_arrow_top.setX((int) (oneRadioWidth - imgWidth / 2) + DensityUtils.dp2px(QualityServiceActivity.this, 20));
                    refreshData();
                    break;
                case 1:
                    rb_group.setChecked(true);
                    img_arrow_top.setX((int) (oneRadioWidth * 3 - imgWidth / 2) + DensityUtils.dp2px(QualityServiceActivity.this, 20));
                    refreshData();
                    break;
                case 2:
                    rb_worker.setChecked(true);
                    img_arrow_top.setX((int) (oneRadioWidth * 5 - imgWidth / 2) + DensityUtils.dp2px(QualityServiceActivity.this, 20));
                    refreshData();
                    break;
            }
        }

        @Override
        public void onPageScrollStateChanged(int i) {

        }
    };

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.filter_empty_area:
                hideFilter();
                break;
            case com.torlanex.workerimpl.R.id.layout_work_type:
                // An open sort panel is closed before the work-type filter screen is launched with
                // 1, the level limit, and the current level and id.
                if (viewSelectSort.getVisibility() == View.VISIBLE) {
                    hideFilter();
                }
                ActionStartUtils.actionStartWorkFilterActivity(this, 1, serverConfigWorkLevel, selectedWorkTypeLevel, selectWorkId, false);
                break;
            case R.id.layout_work_area:
                if (viewSelectSort.getVisibility() == View.VISIBLE) {
                    hideFilter();
                }
                ActionStartUtils.actionStartWorkFilterActivity(this, 2, 2, 2, selectCityCode, true);
                break;
            case R.id.layout_work_sort:
                // The sort row toggles its panel: a visible panel is closed, otherwise
                // showFilter(2) opens the sort view.
                if (viewSelectSort.getVisibility() == View.VISIBLE) {
                    hideFilter();
                } else {
                    showFilter(2);
                }
                break;
            case com.torlanex.workerimpl.R.id.right_title:
                X5WebViewActivity.actionStart(this, "https://service.example/my/get-server");
                break;
        }
    }

    private void refreshData() {
        // Reloads only the fragment on the pager's current page, and only once it is added to the
        // activity, so a selection made before that page exists triggers no reload.
        if (mFragments != null && !mFragments.isEmpty()) {
            Fragment fragment = mFragments.get(viewPager.getCurrentItem());
            if (fragment != null && fragment.isAdded()) {
                if (fragment instanceof QualityCommandoFragment) {
                    ((QualityCommandoFragment) fragment).autoRefresh();
                } else if (fragment instanceof BrandTeamFragment) {
                    ((BrandTeamFragment) fragment).autoRefresh();
                } else if (fragment instanceof QualityWorkersFragment) {
                    ((QualityWorkersFragment) fragment).autoRefresh();
                }
            }
        }
    }

    private void showFilter(int type) {
        // Types 0, 1 and 2 stand for the work type, city and sort panels: the matching row and
        // label are marked selected, and only that panel is made visible.
        filterEmptyArea.setVisibility(View.VISIBLE);
        layoutWorkType.setSelected(type == 0);
        layoutWorkArea.setSelected(type == 1);
        layoutWorkSort.setSelected(type == 2);
        txtWorkType.setSelected(type == 0);
        txtWorkCity.setSelected(type == 1);
        txtWorkSort.setSelected(type == 2);
        viewSelectWorkType.setVisibility(type == 0 ? View.VISIBLE : View.GONE);
        viewSelectCity.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
        viewSelectSort.setVisibility(type == 2 ? View.VISIBLE : View.GONE);
        View view = null;
        if (type == 0) {
            view = viewSelectWorkType;
            // A work type level of 0 means nothing has been chosen yet, so the panel opens at
            // level 3.
            viewSelectWorkType.setDefaultValue(selectWorkId, selectedWorkTypeLevel == 0 ? 3 : selectedWorkTypeLevel, true, true);
        } else if (type == 1) {
            view = viewSelectCity;
            viewSelectCity.setDefaultValue(selectCityCode, true);
        } else if (type == 2) {
            view = viewSelectSort;
        }
        if (view == null) {
            return;
        }
        view.setVisibility(View.VISIBLE);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) view.getLayoutParams();
        // Grows the panel from 0 to filterHeight over 150 ms; with filterHeight 600, the height is
        // 300 halfway through. The update step skips the final value 1, and onAnimationEnd sets
        // the exact full height.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, 1);
        valueAnimator.setDuration(150);
        View finalView = view;
        valueAnimator.addUpdateListener(animation -> {
            float cVal = (float) animation.getAnimatedValue();
            if (cVal < 1) {
                layoutParams.height = (int) (cVal * filterHeight);
                finalView.setLayoutParams(layoutParams);
            }
        });
        valueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                layoutParams.height = filterHeight;
                finalView.setLayoutParams(layoutParams);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        valueAnimator.start();
    }

    private void hideFilter() {
        // Closes whichever panel is visible, checking work type, city and sort in that order; if
        // none is visible it returns without hiding the empty area.
        View view = null;
        if (viewSelectWorkType.getVisibility() == View.VISIBLE) {
            view = viewSelectWorkType;
        } else if (viewSelectCity.getVisibility() == View.VISIBLE) {
            view = viewSelectCity;
        } else if (viewSelectSort.getVisibility() == View.VISIBLE) {
            view = viewSelectSort;
        }
        if (view == null) {
            return;
        }
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) view.getLayoutParams();
        // Shrinks the panel from full height toward 0 over 150 ms, the reverse of showFilter.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(1, 0);
        valueAnimator.setDuration(150);
        View finalView = view;
        valueAnimator.addUpdateListener(animation -> {
            float cVal = (float) animation.getAnimatedValue();
            if (cVal < 1) {
                layoutParams.height = (int) (cVal * filterHeight);
                finalView.setLayoutParams(layoutParams);
            }
        });
        valueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // After collapsing, the panel's height is set back to filterHeight before all
                // panels are hidden, so its layout params are not left at the last animated
                // height; the selection marks on the three rows are then cleared.
                layoutParams.height = filterHeight;
                finalView.setLayoutParams(layoutParams);
                filterEmptyArea.setVisibility(View.GONE);
                viewSelectWorkType.setVisibility(View.GONE);
                viewSelectCity.setVisibility(View.GONE);
                viewSelectSort.setVisibility(View.GONE);
                layoutWorkType.setSelected(false);
                layoutWorkArea.setSelected(false);
                layoutWorkSort.setSelected(false);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        valueAnimator.start();
    }

    /**
     * 工种选择
     */
    private void initWorkTypeInfo() {
        viewSelectWorkType.init(false, false, true, com.torlanex.useri.R.color.scaffold_primary, com.torlanex.workerimpl.R.color.white, 3, true, bean -> {
            if (bean != null) {
                // A level-3 bean keeps its class id as the selected id, any other bean its own id,
                // and either becomes text through string concatenation.
                selectWorkId = (bean.getWork_type_level() == 3 ? bean.getClass_id() : bean.getId()) + "";
                txtWorkType.setText(bean.getName());
                hideFilter();
                refreshData();
                selectedWorkTypeLevel = bean.getWork_type_level();
            }
        });
    }

    /**
     * These getters return the current filter selection as stored by the pick callbacks and by
     * onActivityResult.
     */
    public int getSelectedWorkTypeLevel() {
        return selectedWorkTypeLevel;
    }

    public String getSelectWorkId() {
        return selectWorkId;
    }

    public String getSelectCityCode() {
        return selectCityCode;
    }

    public String getSort() {
        // The selected sort value is converted to text through string concatenation.
        return viewSelectSort.getSelectValue() + "";
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result codes 320 and 311 are passed straight back to this activity's caller along with
        // their data, and the activity closes. Code 1365 carries a city and 1364 a work type under
        // the BEAN extra; either is ignored when data is null.
        if (resultCode == 320 || resultCode == 311) {
            setResult(resultCode, data);
            finish();
        } else if (resultCode == 1365 && data != null) {
            CityInfoMode cityInfoMode = (CityInfoMode) data.getSerializableExtra("BEAN");
            changeCity(cityInfoMode);
        } else if (resultCode == 1364 && data != null) {
            WorkTypeListBean bean = (WorkTypeListBean) data.getSerializableExtra("BEAN");
            setWorkType(bean);
        }
    }

    public void changeCity(CityInfoMode cityInfoMode) {
        if (cityInfoMode != null) {
            selectCityCode = cityInfoMode.getCity_code();
            txtWorkCity.setText(cityInfoMode.getCity_name());
            refreshData();
            // Puts the city on the launching intent and sets result 1365, so the caller receives
            // the new city when this activity finishes; the filter panel is not touched here.
            Intent intent = getIntent();
            intent.putExtra("BEAN", cityInfoMode);
            setResult(1365, intent);
        }
    }

    private void setWorkType(WorkTypeListBean bean) {
        // Uses the same id rule as initWorkTypeInfo, but stores the level before refreshData runs
        // and closes no panel.
        if (bean != null) {
            selectedWorkTypeLevel = bean.getWork_type_level();
            txtWorkType.setText(bean.getName());
            selectWorkId = (bean.getWork_type_level() == 3 ? bean.getClass_id() : bean.getId()) + "";
            refreshData();
        }
    }
}
