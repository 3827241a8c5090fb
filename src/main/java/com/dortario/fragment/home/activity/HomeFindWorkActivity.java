/*
 * Opened through the ARouter path "/mvvm/home/find_work", this activity hosts one FindWorkFragment
 * under a tag built from its class name and has a navbar back button that finishes it. If the
 * fragment manager already holds that tag, as after recreation, the existing fragment is reused
 * and no second one is added.
 */
package com.dortario.fragment.home.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dortario.activity.BaseActivity;
import com.dortario.fragment.FindWorkFragment;
import com.torlanex.jgj.corporate.databinding.ActivityHomeFindWorkChildFragmentBinding;

public class HomeFindWorkActivity extends BaseActivity {
    public static void start(Context context) {
        ARouter.getInstance().build("/mvvm/home/find_work")
                .navigation(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHomeFindWorkChildFragmentBinding binding = ActivityHomeFindWorkChildFragmentBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        binding.navTitle.setOnNavbarLeftClickListener(v -> {
            finish();

        });
        FindWorkFragment fragment = (FindWorkFragment) getSupportFragmentManager()
                .findFragmentByTag(FindWorkFragment.class.toString());
        if (fragment == null) {
        fragment = new FindWorkFragment();
        fragment.setArguments(new Bundle());
        getSupportFragmentManager().beginTransaction()
                .add(binding.container.getId(), fragment, FindWorkFragment.class.toString())
                .commitNow();
        }
        if (fragment.isAdded()) {
            fragment.initFragmentData();
        }
    }
}
