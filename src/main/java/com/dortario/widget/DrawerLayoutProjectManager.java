/*
 * Drawer panel that lists the user's own projects in a RecyclerView and lets each one be moved
 * into the current company after a confirmation dialog. The host calls inflateView with the
 * DrawerLayout and the ProjectManageActivity, then supplies data through setAdapter. Tapping a
 * project row opens the confirmation, and its right button sends the move request. On success the
 * drawer closes and refresh events go out on both LiveEventBus and EventBus. The editor label
 * instead opens a dialog to create a project under the current group.
 */
package com.dortario.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dortario.common.BaseNetBean;
import com.dortario.common.GroupDiscussionInfo;
import com.dortario.constance.GlobalVariable;
import com.dortario.dialog.DialogCreateProject;
import com.dortario.dialog.common.DialogLeftRightBtnConfirm;
import com.dortario.mvvm.personmanage.ProjectManageActivity;
import com.dortario.mvvm.personmanage.adapter.OwnProjectAdapter;
import com.dortario.mvvm.personmanage.bean.SelfGroupBean;
import com.dortario.util.RequestParamsToken;
import com.dortario.util.Utils;
import com.dortario.util.request.CommonHttpRequest;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.torlanex.jgj.jianpan.R;
import com.jz.common.bean.BaseEventBusBean;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 抽屉动作类
 */

public class DrawerLayoutProjectManager extends RelativeLayout implements View.OnClickListener, BaseQuickAdapter.OnItemChildClickListener {
    private OwnProjectAdapter adapter;
    private DrawerLayout drawerLayout;
    private OnSelectListener onSelectListener;
    private TextView txtEditor;
    private RecyclerView draw_recycle;
    /**
     * Context for the create dialog and the move request; set only by inflateView.
     */
    private ProjectManageActivity activity;

    public DrawerLayoutProjectManager(Context context) {
        super(context);
    }

    public DrawerLayoutProjectManager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void inflateView(DrawerLayout drawerLayout, ProjectManageActivity project_manage_activity) {
        inflate(getContext(), R.layout.add_pro_drawer_layout, this);
        txtEditor = findViewById(R.id.txt_editor);
        draw_recycle = findViewById(R.id.draw_recycle);
        this.drawerLayout = drawerLayout;
        txtEditor.setOnClickListener(this);
        activity = project_manage_activity;
        findViewById(R.id.txt_return).setOnClickListener(this);
        // Starts empty until setAdapter supplies data, and sends child clicks back to this view.
        adapter = new OwnProjectAdapter(null);
        adapter.setOnItemChildClickListener(this);
        draw_recycle.setAdapter(adapter);
    }


    /**
     * Requires inflateView to have run first, since the adapter is created there.
     */
    public void setAdapter(ArrayList<SelfGroupBean> list) {
        adapter.setNewData(list);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.txt_return:
                closeDrawerLayout();
                break;
            case R.id.txt_editor:
                // The create dialog gets the current group's name and id from GlobalVariable, and
                // the drawer closes right after it is shown.
                DialogCreateProject dialogCreateProject = new DialogCreateProject
                        (activity, GlobalVariable.getCurrentInfo().getGroup_name(), GlobalVariable.getGroupId(), "", "");
                dialogCreateProject.show();
                closeDrawerLayout();
                break;
        }
    }


    //移动项目
    private void moveGroupToCompany(Activity activity, String group_id) {
        RequestParams params = RequestParamsToken.getExpandRequestParams(activity);
        params.addBodyParameter("class_type", "team");//项目传 team
        params.addBodyParameter("group_id", group_id);//项目id
        params.addBodyParameter("company_id", GlobalVariable.getGroupId());//公司id
        // Sends the project id together with the current company id from GlobalVariable; a failure
        // is ignored and the drawer stays open.
        CommonHttpRequest.commonRequest(activity, "https://napi.example/company/move-group", BaseNetBean.class, false, params, true, new CommonHttpRequest.CommonRequestCallBack<BaseNetBean>() {
            @Override
            public void onSuccess(BaseNetBean baseNetBean) {
                // Closes the drawer, then posts refresh events on both buses so listeners on
                // either one can reload.
                closeDrawerLayout();
                //通知页面刷新
                LiveEventBus.get("event_project_result").post("");
                EventBus.getDefault().post(new BaseEventBusBean("refresh_company_authority_manage"));
            }

            @Override
            public void onFailure(HttpException error, String msg) {

            }
        });
    }

    private void setShowDialog(String text, String groupId) {
        // The left button only dismisses the dialog; only the right button starts the move.
        DialogLeftRightBtnConfirm dialogLeftRightBtnConfirm = new DialogLeftRightBtnConfirm(getContext(), "温馨提示", null, new DialogLeftRightBtnConfirm.LeftRightBtnListener() {
            @Override
            public void clickLeftBtnCallBack() {

            }

            @Override
            public void clickRightBtnCallBack() {
                moveGroupToCompany(activity, groupId);
            }
        });
        // Passes both the company name and the project name so the helper can colour each inside
        // the message, here in black (#000000).
        List<String> listMatch = new ArrayList<>();
        listMatch.add(GlobalVariable.getCurrentInfo().getGroup_name());
        listMatch.add(text);
        dialogLeftRightBtnConfirm.setCloseIcon(true);
        dialogLeftRightBtnConfirm.setContent(Utils.setSelectedFontChangeColor("确定把 " + text + " " + "移动到 " + GlobalVariable.getCurrentInfo().getGroup_name()
                + " 吗？移动后不可变更哦~", listMatch, Color.parseColor("#000000"), false));
        dialogLeftRightBtnConfirm.show();
    }

    private void closeDrawerLayout() {
        if (drawerLayout != null)
            drawerLayout.closeDrawer(Gravity.END);
    }


    public interface OnSelectListener {
        void select(GroupDiscussionInfo projectBean);
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only taps on the project_linear child act; the group id at that position is turned into
        // a String for the request.
        if (R.id.project_linear == view.getId()) {
            setShowDialog(this.adapter.getData().get(position).getGroup_name(), String.valueOf(this.adapter.getData().get(position).getGroup_id()));
        }
    }
}
