/*
 * Lets the user choose between two picture permission options and hands the choice back to the
 * screen that opened it. onCreate inflates the layout, binds the shared title bar from the same
 * root view, and then calls initView. initView reads the incoming "auth_type" extra and puts the
 * check mark on the matching row. A tap on either row moves the mark, stores 1 or 2, sets result
 * code 305 with "auth_type" and finishes.
 */
package com.torlanex.photo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dortario.activity.BaseActivity;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.corporate.databinding.ActivitySetPhotoPermissionBinding;
import com.torlanex.jgj.corporate.databinding.NavigationCenterTitleBinding;
import com.torlanex.jgj.jianpan.R;

/**
 * 说明：设置照片权限
 * <p>
 */
public class SetPhotoPermissionActivity extends BaseActivity implements View.OnClickListener {

    private ActivitySetPhotoPermissionBinding viewBinding;
    private NavigationCenterTitleBinding centerTitleBinding;
    /**
     * Current choice: 1 marks the "all" row and any other value marks the "only my" row; 2 is the
     * fallback when the caller sends no extra.
     */
    private int auth_type = 2;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivitySetPhotoPermissionBinding.inflate(getLayoutInflater());
        centerTitleBinding = NavigationCenterTitleBinding.bind(viewBinding.getRoot());
        setContentView(viewBinding.getRoot());
        initView();
    }

    private void initView() {
        auth_type = getIntent().getIntExtra("auth_type", 2);
        centerTitleBinding.title.setText("设置图片权限");
        viewBinding.layoutOnlyMy.setOnClickListener(this);
        viewBinding.layoutAll.setOnClickListener(this);
        // Only exactly 1 selects the "all" row, so 0, 3 or any unexpected value shows the "only
        // my" mark.
        if (auth_type == 1) {
            viewBinding.imageAll.setVisibility(View.VISIBLE);
            viewBinding.imageOnlyMy.setVisibility(View.GONE);
        } else {
            viewBinding.imageOnlyMy.setVisibility(View.VISIBLE);
            viewBinding.imageAll.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this,v);
        int id = v.getId();
        if (id == R.id.layout_all) {
            viewBinding.imageOnlyMy.setVisibility(View.GONE);
            viewBinding.imageAll.setVisibility(View.VISIBLE);
            auth_type = 1;
            Intent intent = new Intent();
            intent.putExtra("auth_type", auth_type);
            // Both branches use result code 305, so the caller tells the two choices apart only by
            // the "auth_type" extra; leaving with back sets no result here.
            setResult(305, intent);
            finish();
        } else if (id == R.id.layout_only_my) {
            viewBinding.imageAll.setVisibility(View.GONE);
            viewBinding.imageOnlyMy.setVisibility(View.VISIBLE);
            auth_type = 2;
            Intent intent2 = new Intent();
            intent2.putExtra("auth_type", auth_type);
            setResult(305, intent2);
            finish();
        }
    }

}
