/*
 * Lets the user pick a labor work group for the project id passed in as "pro_id". The group list
 * is fetched once the screen is built and shown in a list; the tapped group is returned to the
 * caller with result code 290 under "select_work_team". The right-hand title view opens a
 * create-work-group screen with the project and group ids, and when that returns result 1 the list
 * is fetched again. initView reads pro_id and group_id, and it runs before getData and onClick use
 * them.
 */
package com.selrivia.ui;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.RelativeLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.library_teach.R;
import com.example.library_teach.databinding.ActivitySelectWorkTeamBinding;
import com.talbenor.library_base.databinding.NavigationRightTitleBaseBinding;
import com.torlanex.lib.network.listener.CommonRequestCallBack;
import com.torlanex.lib.network.request.CommonsHttpRequest;
import com.torlanex.lib.network.util.RequestParamsToken;
import com.torlanex.library.base.activity.BaseActivity;
import com.torlanex.library.base.bean.LaborGroupInfoBean;
import com.torlanex.library.base.utils.Utils;
import com.jz.basic.tools.DisplayUtils;
import com.selrivia.adapter.SelectWorkTeamAdapter;

import java.util.List;

import org.xutils.http.RequestParams;

/**
 * description：选择工作组
 */
public class SelectWorkTeamActivity extends BaseActivity {

    private String pro_id;
    private String group_id;
    /**
     * Bound onto the same root view as viewBinding, so it reaches the title bar views inside this
     * layout.
     */
    private NavigationRightTitleBaseBinding titleBinding;
    private ActivitySelectWorkTeamBinding viewBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivitySelectWorkTeamBinding.inflate(getLayoutInflater());
        // Done before initView, because initView configures the title views through it.
        titleBinding = NavigationRightTitleBaseBinding.bind(viewBinding.getRoot());
        setContentView(viewBinding.getRoot());
        initView();
        getData();
    }

    /**
     * 初始化界面
     */
    private void initView() {
        pro_id = getIntent().getStringExtra("pro_id");
        group_id = getIntent().getStringExtra("group_id");
        titleBinding.title.setText(R.string.select_work_team);
        titleBinding.rightTitle.setText(R.string.create_work_team);

        Drawable draw = getResources().getDrawable(R.drawable.add_black_icon_base);
        // setCompoundDrawables draws with the drawable's own bounds, so they are first set to its
        // intrinsic size; without this the icon would have empty bounds and not show.
        draw.setBounds(0, 0, draw.getIntrinsicWidth(), draw.getIntrinsicHeight());// 设置边界

        // One 5 dp value serves as both the icon-to-text gap and the horizontal padding; vertical
        // padding is 7 dp.
        int padding = DisplayUtils.dp2px(this, 5);
        int paddingTopBottom = DisplayUtils.dp2px(this, 7);
        titleBinding.rightTitle.setCompoundDrawablePadding(padding);
        titleBinding.rightTitle.setCompoundDrawables(draw, null, null, null);

        // The existing layout params object is changed in place, giving a wrap-content height and
        // a 10 dp right margin.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) titleBinding.rightTitle.getLayoutParams();
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.rightMargin = DisplayUtils.dp2px(this, 10);

        titleBinding.rightTitle.setTextColor(Color.parseColor("#000000"));

        titleBinding.rightTitle.setPadding(padding, paddingTopBottom, padding, paddingTopBottom);
        Utils.setBackGround(titleBinding.rightTitle, getResources().getDrawable(R.drawable.draw_bg_white_right_title_radius_base));
    }

    /**
     * 获取数据
     */
    private void getData() {
        RequestParams params = RequestParamsToken.getExpandRequestParams(this, "https://napi.worksite.example/jgbWorkday/get-labor-group-list");
        params.addBodyParameter("pro_id", pro_id);
        CommonsHttpRequest.commonRequest(this, LaborGroupInfoBean.class, true, params, true,
                new CommonRequestCallBack() {
                    @Override
                    public void onSuccess(Object object) {
                        // The response is cast to a list of groups, and a null list leaves the
                        // screen unchanged. Every successful response builds a new adapter and
                        // click listener bound to that list, so a reload replaces both.
                        List<LaborGroupInfoBean> list = (List<LaborGroupInfoBean>) object;
                        if (list != null) {
                            SelectWorkTeamAdapter adapter = new SelectWorkTeamAdapter(SelectWorkTeamActivity.this, list);
                            viewBinding.listView.setAdapter(adapter);
                            viewBinding.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                    // The tapped group is flagged selected and the list is redrawn
                                    // before the group is returned with result 290 and the screen
                                    // closes.
                                    LaborGroupInfoBean bean = list.get(position);
                                    bean.setSelect(true);
                                    adapter.notifyDataSetChanged();
                                    Intent intent = new Intent();
                                    intent.putExtra("select_work_team", bean);
                                    setResult(290, intent);
                                    finish();
                                }
                            });
                        }
                    }

                    // A failed request leaves the list as it was.
                    @Override
                    public void onFailure(String failure) {
                    }
                });
    }


    @Override
    public void onClick(View v) {
        // The base handler runs first. Only the right title view is handled here: it opens the
        // creation screen with request code 5, passing the ids this screen received.
        super.onClick(v);
        if (v.getId() == R.id.right_title) {
            Bundle bundle = new Bundle();
            bundle.putString("pro_id", pro_id);
            bundle.putString("group_id", group_id);
            ARouter.getInstance()
                    .build("/create/work/team")
                    .with(bundle)
                    .navigation(this, 5);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result code is ignored, and the request code is not checked.
        if (resultCode == 1) {//创建工作组回来的
            getData();
        }
    }

}
