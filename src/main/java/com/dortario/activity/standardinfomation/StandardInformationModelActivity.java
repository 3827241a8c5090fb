/*
 * Shows the standard information home screen: a title bar with a help icon, search and downloaded
 * shortcuts, and a category picker filled from the server. onCreate builds the layout, initView
 * decorates the title bar and hooks up the help center, and loadFilterList fetches the category
 * list into viewFilterPop. Choosing a sub-category opens the information list route. The two
 * right-hand buttons open the downloaded and search screens, and all three navigations use request
 * code 1.
 */
package com.dortario.activity.standardinfomation;

import android.animation.AnimatorSet;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dortario.activity.BaseActivity;
import com.dortario.common.StandardInformation;
import com.dortario.functionmodule.ModuleType;
import com.dortario.util.DensityUtils;
import com.dortario.util.HelpCenterUtil;
import com.dortario.util.RequestParamsToken;
import com.dortario.util.request.CommonHttpRequest;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.corporate.databinding.NavigationTwoRightTextBinding;
import com.torlanex.jgj.corporate.databinding.StandardInfomationModelBinding;
import com.torlanex.jgj.jianpan.R;
import com.lidroid.xutils.exception.HttpException;

public class StandardInformationModelActivity extends BaseActivity implements View.OnClickListener {


    private StandardInfomationModelBinding viewBinding;

    /**
     * Bound to the same root view as viewBinding, so the title and right-hand buttons come from
     * the layout that viewBinding inflates.
     */
    private NavigationTwoRightTextBinding navigationRightTitleBinding;

    /**
     * Animation set passed to HelpCenterUtil both at setup and on every help click, so both calls
     * share its state.
     */
    private AnimatorSet mSet1 = new AnimatorSet();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = StandardInfomationModelBinding.inflate(LayoutInflater.from(this));
        setContentView(viewBinding.getRoot());
        navigationRightTitleBinding = NavigationTwoRightTextBinding.bind(viewBinding.getRoot());
        initView();
        loadFilterList();
    }

    private void initHelperCenter() {
        // Sets up the help popup for this module and loads its help text into the instructions
        // view.
        HelpCenterUtil.initSbHelpCenter(ModuleType.NORMATIVE_INFORMATION.toString(), mSet1, viewBinding.instructionsLayout, viewBinding.pop, viewBinding.arrowTop);
        HelpCenterUtil.setSbHelpText(StandardInformationModelActivity.this, HelpCenterUtil.NORMATIVE_INFORMATION + "", viewBinding.instructions);
        viewBinding.instructionsLayout.setOnClickListener(this);
    }

    private void initView() {
        setTextTitle(R.string.standard_infomation);
        TextView rightRight = navigationRightTitleBinding.txtRightRight;
        TextView rightLeft = navigationRightTitleBinding.txtRightLeft;
        rightRight.setText(R.string.already_download);
        rightLeft.setText(R.string.search_for);
        // Both right-hand buttons use size 10 text.
        rightLeft.setTextSize(10);
        rightRight.setTextSize(10);

        TextView title = navigationRightTitleBinding.title;
        Drawable instructionsDrawable = getResources().getDrawable(com.torlanex.workerimpl.R.drawable.helper_white);
        // setCompoundDrawables draws with the bounds already set on the drawable, so each icon is
        // given its intrinsic size first; with empty bounds it would not show.
        instructionsDrawable.setBounds(0, 0, instructionsDrawable.getIntrinsicWidth(), instructionsDrawable.getIntrinsicHeight());
        instructionsDrawable.setTint(ContextCompat.getColor(StandardInformationModelActivity.this, com.torlanex.workerimpl.R.color.color_333333));
        // The tinted help icon sits to the right of the title text.
        title.setCompoundDrawables(null, null, instructionsDrawable, null);

        Drawable downloadedDrawable = getResources().getDrawable(R.drawable.standard_info_downloaded);
        downloadedDrawable.setBounds(0, 0, downloadedDrawable.getIntrinsicWidth(), downloadedDrawable.getIntrinsicHeight());
        // Both button icons sit above their labels with 1 dp of padding.
        rightRight.setCompoundDrawables(null, downloadedDrawable, null, null);
        rightRight.setCompoundDrawablePadding(DensityUtils.dp2px(getApplicationContext(), 1));

        Drawable searchDrawable = getResources().getDrawable(R.drawable.standard_info_search);
        searchDrawable.setBounds(0, 0, searchDrawable.getIntrinsicWidth(), searchDrawable.getIntrinsicHeight());
        searchDrawable.setTint(ContextCompat.getColor(StandardInformationModelActivity.this, com.torlanex.workerimpl.R.color.color_333333));
        rightLeft.setCompoundDrawables(null, searchDrawable, null, null);
        rightLeft.setCompoundDrawablePadding(DensityUtils.dp2px(getApplicationContext(), 1));

        rightRight.setOnClickListener(this);
        rightLeft.setOnClickListener(this);
        initHelperCenter();
    }


    /**
     * 加载筛选列表
     */
    private void loadFilterList() {
        CommonHttpRequest.commonRequest(this, "https://api.example/standard-data/get-class-list",
                StandardInformation.class, CommonHttpRequest.OBJECT,
                RequestParamsToken.getExpandRequestParams(getApplicationContext()), true,
                new CommonHttpRequest.CommonRequestCallBack() {
            @Override
            public void onSuccess(Object object) {
                StandardInformation result = (StandardInformation) object;
                // A null result leaves the picker empty, and onFailure does nothing, so the screen
                // simply stays without categories.
                if (result != null) {
                    viewBinding.viewFilterPop.init(result.getList(), (standardInformation, child) -> {
                        // Navigates only when both a parent and a child were chosen; the name
                        // passed on joins the two, e.g. parent "Roads" and child "Bridges" become
                        // "Roads-Bridges", and the child's id is passed as id.
                        if (standardInformation != null && child != null) {
                            String show_name = standardInformation.getClass_name() + "-" + child.getClass_name();
                            ARouter.getInstance()
                                    .build("/standard/infomation")
                                    .withString("file_name", show_name)
                                    .withInt("id", child.getId())
                                    .navigation(StandardInformationModelActivity.this, 1);
                        }
                    });
                }
            }

            @Override
            public void onFailure(HttpException e, String msg) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            // The help layout and the title share one handler, which updates the help popup and
            // then opens the help activity.
            case R.id.instructions_layout:
            case com.jz.mqtt.R.id.title:
                HelpCenterUtil.clickSbHelpLayout(v, mSet1, ModuleType.NORMATIVE_INFORMATION.toString(), viewBinding.instructionsLayout, viewBinding.pop, viewBinding.arrowTop, R.id.instructions_layout, com.jz.mqtt.R.id.title);
                HelpCenterUtil.actionStartHelpActivity(StandardInformationModelActivity.this, HelpCenterUtil.NORMATIVE_INFORMATION);
                break;
            case R.id.txt_right_right:
                //已下载页面
                ARouter.getInstance()
                        .build("/standard/infomation/downloaded")
                        .navigation(StandardInformationModelActivity.this, 1);
                break;
            // This route path is the same string the filter screen uses as the storage key for its
            // search history.
            case R.id.txt_right_left:
                //搜索页面
                ARouter.getInstance()
                        .build("/standard/infomation/filter")
                        .navigation(StandardInformationModelActivity.this, 1);
                break;
        }
    }

}
