/*
 * Shows a project's unsettled wages on two pager pages, each an UnBalanceFragment whose "STRING"
 * argument selects a labor-group or a person view. The radio group and the pager keep each other
 * in step through currentPosition. Selecting a page calls that fragment's loadData. Fragments
 * report totals back through fillData, which also stores privilegeRole; that value later decides
 * whether tapping the unset-amount hint opens the "/unset/money" route. When that route returns,
 * onActivityResult reloads the fragment on the current page.
 */
package com.dortario.account.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dortario.account.ui.adapter.CommonViewPagerAdapter;
import com.dortario.account.ui.dialog.DialogStatisticsFormula;
import com.dortario.account.ui.fragment.UnBalanceFragment;
import com.dortario.activity.BaseActivity;
import com.dortario.util.ScreenUtils;
import com.dortario.util.Utils;
import com.torlanex.jgj.corporate.databinding.LayoutUnsetAccountBinding;
import com.torlanex.jgj.jianpan.R;
import com.jz.basic.tools.DisplayUtils;

import java.util.ArrayList;

/**
 * Describe：未结工资
 */
public class UnBalanceListActivity extends BaseActivity implements View.OnClickListener {

    private LayoutUnsetAccountBinding viewBinding;
    private String proId;
    private String groupId;
    /**
     * Set only in fillData, so it stays 0 until a fragment reports, and clicks before then take
     * the non-1 branch in onClick.
     */
    private int privilegeRole;
    /**
     * Shared by the pager listener, the radio listener and onActivityResult; it is 0 for the group
     * page and 1 for the person page.
     */
    private int currentPosition;

    private ArrayList<Fragment> fragments;
    /**
     * Computed on the first dialog show and cached; 0 means not yet computed.
     */
    private int arrowRightOffX;//右边间距

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = LayoutUnsetAccountBinding.inflate(LayoutInflater.from(this));
        setContentView(viewBinding.getRoot());
        initData();
        initView();
    }

    private void initData() {
        Intent intent = getIntent();
        proId = intent.getStringExtra("pro_id");
        groupId = intent.getStringExtra("group_id");
    }

    private void initView() {
        setTextTitle(R.string.un_balance);
        fragments = new ArrayList<>();
        UnBalanceFragment unBalanceFragmentGroup = new UnBalanceFragment();
        UnBalanceFragment unBalanceFragmentPerson = new UnBalanceFragment();
        // The "STRING" argument is the only difference between the two fragment instances.
        unBalanceFragmentGroup.setArguments(getBundle("laborGroup"));
        unBalanceFragmentPerson.setArguments(getBundle("person"));
        fragments.add(unBalanceFragmentGroup);//班组
        fragments.add(unBalanceFragmentPerson);//个人
        ViewPager mViewPager = viewBinding.viewPager;
        // The order in which fragments were added fixes the page indices (0 group, 1 person) that
        // the switches below and onActivityResult rely on.
        mViewPager.setAdapter(new CommonViewPagerAdapter(getSupportFragmentManager(), fragments));
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // currentPosition is updated before the radio button is checked, so the radio
                // listener sees a matching position and returns instead of calling setCurrentItem
                // again.
                currentPosition = i;
                switch (i) {
                    case 0:
                        viewBinding.radiobtnLeft.setChecked(true);
                        unBalanceFragmentGroup.loadData();
                        break;
                    case 1:
                        viewBinding.radiobtnRight.setChecked(true);
                        unBalanceFragmentPerson.loadData();
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        viewBinding.radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.radiobtn_left:
                    // This guard ends the loop when the check came from onPageSelected.
                    if (currentPosition == 0) {
                        return;
                    }
                    // setCurrentItem fires onPageSelected, which loads this page's data and sets
                    // currentPosition first.
                    mViewPager.setCurrentItem(0);
                    currentPosition = 0;
                    break;
                case R.id.radiobtn_right:
                    if (currentPosition == 1) {
                        return;
                    }
                    mViewPager.setCurrentItem(1);
                    currentPosition = 1;
                    break;
            }
        });
        viewBinding.btnSearch.setOnClickListener(this);
        viewBinding.txtUnBalanceTips.setOnClickListener(this);
        viewBinding.txtUnSetAmounts.setOnClickListener(this);
    }

    private Bundle getBundle(String type) {
        Bundle bundle = new Bundle();
        bundle.putString("STRING", type);
        return bundle;
    }

    /**
     * For example, bill_count 3 with role 1 shows "有3笔…" and hides search, while role 2 shows "你有
     * 3笔…" and shows search; a count of 0 hides the line, hint and button.
     */
    public void fillData(int bill_count, String total, int privilegeRole) {
        this.privilegeRole = privilegeRole;
        viewBinding.txtUnBalanceMoney.setText(total);
        if (bill_count > 0) {
            viewBinding.viewLine1.setVisibility(View.VISIBLE);
            viewBinding.txtUnSetAmounts.setVisibility(View.VISIBLE);
            viewBinding.btnSearch.setVisibility(View.VISIBLE);
            viewBinding.txtUnSetAmounts.setText(Html.fromHtml(
                    Utils.getHtmlColor666666(privilegeRole == 1 ? "有" : "你有 ")
                            + Utils.getHtml("#eb4e4e", bill_count + "笔")
                            + Utils.getHtmlColor666666(" 点工还未设置工资金额")));
            // Overrides the VISIBLE set above, so role 1 never sees the search button.
            viewBinding.btnSearch.setVisibility(privilegeRole == 1 ? View.GONE : View.VISIBLE);
        } else {
            viewBinding.viewLine1.setVisibility(View.GONE);
            viewBinding.txtUnSetAmounts.setVisibility(View.GONE);
            viewBinding.btnSearch.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_search:
            case R.id.txt_un_set_amounts:
                //前往【未设置工资金额】
                if (privilegeRole != 1) {
                    // Request code 1 is not checked in onActivityResult, which reloads on any
                    // return.
                    ARouter.getInstance().build("/unset/money")
                            .withString("pro_id", getProId())
                            .navigation(UnBalanceListActivity.this, 1);
                }
                break;
            case R.id.txt_un_balance_tips://未结工资公式
                showRightFormulaDialog();
                break;
        }
    }

    private void showRightFormulaDialog() {
        int padding = DisplayUtils.dp2px(this, 10);//padding值
        int[] location = getViewLocaltion(viewBinding.txtUnBalanceTips);
        // Places the dialog 68dp above the tip; for example, a tip at y=500px on a 2x screen gives
        // 500-136=364.
        int offY = location[1] - DisplayUtils.dp2px(UnBalanceListActivity.this, 68);
        if (arrowRightOffX == 0) {
            // This is the gap from the tip's right edge to the screen edge minus padding; for
            // example, a 1080px screen, 20px padding, 40px width and x=900 give 120.
            arrowRightOffX = ScreenUtils.getScreenWidth(getApplicationContext()) - padding - viewBinding.txtUnBalanceTips.getWidth() - location[0];
        }
        DialogStatisticsFormula dialogValue = new DialogStatisticsFormula(UnBalanceListActivity.this,
                "未结工资=点工工钱+包工工钱-已借支-已结算", 2, arrowRightOffX);
        View decorView = getWindow().getDecorView();
        dialogValue.showAtLocation(decorView, Gravity.END | Gravity.TOP, padding, offY);
    }

    /**
     * 获取视图位置
     *
     * @param view 目标视图
     * @return [x,y]
     */
    private int[] getViewLocaltion(View view) {
        int[] location = new int[2];
        view.getLocationInWindow(location);
        return location;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the page visible when the result arrives is reloaded.
        Fragment item = fragments.get(currentPosition);
        // A fragment that is not attached is skipped rather than reloaded.
        if (item != null && item.isAdded()) {
            ((UnBalanceFragment) item).loadData();
        }
    }

    public String getProId() {
        return proId;
    }

    public String getGroupId() {
        return groupId;
    }
}
