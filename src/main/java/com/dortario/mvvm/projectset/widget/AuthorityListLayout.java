/*
 * Renders one permission module as a titled list of switchable permissions. The constructor
 * inflates the layout and, when module data is given, sets the title and fills the RecyclerView
 * adapter. Tapping an item's switch icon flips that bean's module_switch between 0 and 1 and
 * adjusts a static count of enabled permissions, which setAuthorityNum can also set from outside.
 * getOpenAuthorityId later reads the adapter's current beans and joins the ids of the enabled ones
 * with commas.
 */
package com.dortario.mvvm.projectset.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dortario.mvvm.projectset.adapter.AdapterAuthorityList;
import com.dortario.mvvm.projectset.beans.AuthorityListResult;
import com.torlanex.jgj.corporate.databinding.LayoutAuthorityListBinding;
import com.torlanex.jgj.jianpan.R;

import java.util.List;

public class AuthorityListLayout extends RelativeLayout {

    private LayoutAuthorityListBinding binding;
    private AuthorityListResult.AuthorityModuleData data;

    private AdapterAuthorityList adapter = new AdapterAuthorityList();

    /**
     * Static, so one tally is shared by every instance of this layout. Each instance adds its
     * enabled items in showData and changes the tally on each toggle.
     */
    private static int authorityNum;

    public AuthorityListLayout(Context context, AuthorityListResult.AuthorityModuleData data) {
        super(context);
        this.data = data;
        initView();
    }

    private void initView() {
        // Passing true for attachToParent adds the inflated layout to this view, so no separate
        // addView call is needed.
        binding = LayoutAuthorityListBinding.inflate(LayoutInflater.from(getContext()),
                this, true);

        if (data != null) {
            showData();
        }
    }

    private void showData() {
        // Module type 1 selects the company permission-settings title; any other value falls back
        // to the project title.
        if (data.getModule_type() == 1) {
            binding.tvTitle.setText("企业权限设置");
        } else {
            binding.tvTitle.setText("项目权限设置");
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);

        if (data.getModule_list() != null) {
            adapter.addData(data.getModule_list());

            // Only items whose switch is exactly 1 at load time are counted.
            for (AuthorityListResult.AuthorityBean authorityBean : data.getModule_list()) {
                if (authorityBean.getModule_switch() == 1) {
                    authorityNum++;
                }
            }
        }

        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            AuthorityListResult.AuthorityBean authorityBean = this.adapter.getItem(position);
            // Only clicks on the switch icon change state. A switch value other than 0 counts as
            // on, so it is set to 0 and the count goes down.
            if (view.getId() == R.id.iv_switch) {
                if (authorityBean.getModule_switch() == 0) {
                    authorityBean.setModule_switch(1);
                    authorityNum++;
                } else {
                    authorityBean.setModule_switch(0);
                    authorityNum--;
                }
                // Writes the changed bean back at its position so the adapter redraws that row.
                this.adapter.setData(position, authorityBean);
            }
        });
    }

    public String getOpenAuthorityId() {
        StringBuilder openAuthorityId = new StringBuilder();
        List<AuthorityListResult.AuthorityBean> authorityList = adapter.getData();
        for (AuthorityListResult.AuthorityBean authorityBean : authorityList) {
            if (authorityBean.getModule_switch() == 1) {
                openAuthorityId.append(authorityBean.getId()).append(",");
            }
        }
        // For example, ids 3 and 7 switched on give "3,7," here, and the substring drops the
        // trailing comma to return "3,7". With none on, the builder is empty and null is returned
        // instead of an empty string.
        String id = openAuthorityId.toString();
        if (!TextUtils.isEmpty(id)) {
            return id.substring(0, id.lastIndexOf(","));
        }
        return null;
    }

    public static void setAuthorityNum(int authorityNum) {
        AuthorityListLayout.authorityNum = authorityNum;
    }
}
