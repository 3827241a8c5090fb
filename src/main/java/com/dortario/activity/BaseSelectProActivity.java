/*
 * Reads the group and project the activity was launched with, and gives subclasses a right-hand
 * drawer for choosing a different one. The intent data is read before the superclass's onCreate
 * runs. A subclass then passes its drawer views to initDrawerLayout and overrides onChangePro to
 * react when a different group is picked. FileUtils.deletedTempDir is called when the activity is
 * destroyed.
 */
package com.dortario.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.dortario.common.GroupDiscussionInfo;
import com.dortario.widget.DrawerLayoutProManager;
import com.jz.common.utils.FileUtils;

public class BaseSelectProActivity extends BaseActivity {
    private DrawerLayout layoutDrawer;
    private DrawerLayoutProManager layoutDrawerChild;

    protected int mf_id;

    public String group_id;
    public String class_type;
    public String group_name;
    public String proId;
    public String proName;
    public GroupDiscussionInfo gnInfo;

    /**
     * 获取传递过来的数据
     */
    public void getIntentData() {
        gnInfo = (GroupDiscussionInfo) getIntent().getSerializableExtra("BEAN");
        if (gnInfo != null) {
            group_id = gnInfo.getGroup_id();
            group_name = gnInfo.getGroup_name();
            class_type = gnInfo.getClass_type();
            proId = gnInfo.getPro_id();
            proName = gnInfo.getPro_name();
        }
        // mf_id is 0 when the launching intent has no "int_parameter" extra.
        mf_id = getIntent().getIntExtra("int_parameter", 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate, so the fields are already set while the superclass's
        // onCreate executes.
        getIntentData();
        super.onCreate(savedInstanceState);
    }

    public void initDrawerLayout(DrawerLayout layoutDrawer, DrawerLayoutProManager layoutDrawerChild) {
        // Precondition: gnInfo must be non-null, meaning the intent carried a "BEAN" extra;
        // otherwise these calls throw a NullPointerException.
        group_id = gnInfo.getGroup_id();
        group_name = gnInfo.getGroup_name();
        class_type = gnInfo.getClass_type();

        this.layoutDrawer = layoutDrawer;
        this.layoutDrawerChild = layoutDrawerChild;
        this.layoutDrawerChild.setJustSelect(true);
        this.layoutDrawerChild.setMf_id(mf_id);
        this.layoutDrawerChild.setOnSelectListener(gnInfo -> {
            if (gnInfo == null) return;
            this.gnInfo = gnInfo;
            String group_id = gnInfo.getGroup_id();
            // gnInfo is always replaced, but onChangePro fires only for a non-empty id that
            // differs from the current one. For example, if the current id is "7", picking "7"
            // again or an empty id changes group_id and group_name nothing and calls no hook.
            if (!TextUtils.isEmpty(group_id) && !group_id.equals(this.group_id)) {
                this.group_id = group_id;
                group_name = gnInfo.getGroup_name();
                onChangePro();
            }
        });
        // Swiping cannot open the drawer; it opens only through openDraw, since openDrawer still
        // works while the drawer is locked.
        this.layoutDrawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        this.layoutDrawer.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
            }

            @Override
            public void onDrawerOpened(View drawerView) {
            }

            @Override
            public void onDrawerClosed(View view) {
                // Each close hides the keyboard and drops any editing left open in the drawer.
                BaseSelectProActivity.this.layoutDrawerChild.closeKeyBoard();
                BaseSelectProActivity.this.layoutDrawerChild.cancelEditorStatus();
            }

            @Override
            public void onDrawerStateChanged(int i) {
            }
        });
        this.layoutDrawerChild.inflateView(this.layoutDrawer);
        this.layoutDrawerChild.setSelectedGroupId(group_id);
    }

    /**
     * Empty hook that subclasses override to reload data for the newly chosen group.
     */
    public void onChangePro() {

    }

    /**
     * 选择项目弹窗开启
     */
    public void openDraw() {
        // Needs initDrawerLayout to have run first, or layoutDrawer is null.
        layoutDrawer.openDrawer(Gravity.END);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        FileUtils.deletedTempDir();
        hideSoftKeyboard();
    }
}
