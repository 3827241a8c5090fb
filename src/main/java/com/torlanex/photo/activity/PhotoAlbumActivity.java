/*
 * Hosts a photo-wall screen with four tabs (recent, all members, only-my-look, mine), each backed
 * by a fragment built from the same intent extras. onCreate reads the extras and tab views, builds
 * or recovers the fragments, then shows the tab at currentTabIndex. onTabClicked hides every added
 * fragment, adds the chosen one under its tag if needed, and marks that tab's children selected. A
 * local "update_photo_album_home" broadcast is passed to every added fragment, and result code 307
 * updates the mark on the recent fragment.
 */
package com.torlanex.photo.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.dortario.activity.BaseActivity;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.corporate.databinding.ActivityPhotoAlbumBinding;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.photo.fragment.AllMemberPhotoFragment;
import com.torlanex.photo.fragment.MyPhotoFragment;
import com.torlanex.photo.fragment.OnlyMyLookPhotoFragment;
import com.torlanex.photo.fragment.RecentPhotoFragment;

/**
 * Function: 照片墙主页
 */
public class PhotoAlbumActivity extends BaseActivity {
    /**
     * Indexed in step with tags and mTabs: 0 recent, 1 all members, 2 only-my-look, 3 mine.
     */
    private Fragment[] fragments;
    public int currentTabIndex;//当前选中的标签下标
    /**
     * Fragments are added under these tags so they can be found again after the activity is
     * recreated.
     */
    private String[] tags = {"tag0", "tag1", "tag2", "tag3"};//各 Fragment 的标签
    private RelativeLayout[] mTabs;//定义一个装按钮的数组
    private String class_type, group_id, group_name;
    private int can_at_all;//是否可以@所有人
    private ActivityPhotoAlbumBinding viewBinding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityPhotoAlbumBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        // initView must run first, because initFragments needs the extras and mTabs.
        initView();
        initFragments();
        registerReceiver();
    }

    private void initView() {
        Intent intent = getIntent();
        if (null != intent) {
            Bundle bundle = intent.getExtras();
            class_type = bundle.getString("classType");
            group_id = bundle.getString("group_id");
            group_name = bundle.getString("group_name");
            can_at_all = bundle.getInt("can_at_all");
        }
        // Order must match the fragments array and the indexes in onTabClicked.
        mTabs = new RelativeLayout[]{(RelativeLayout) findViewById(R.id.layout_last),//最近
                (RelativeLayout) findViewById(R.id.layout_all),//全部成员
                (RelativeLayout) findViewById(R.id.layout_only_my),//仅负责人
                (RelativeLayout) findViewById(R.id.layout_my)};//仅本人
    }

    private void initFragments() {
        fragments = new Fragment[]{
                RecentPhotoFragment.newInstance(class_type, group_id, group_name, can_at_all),//最近
                AllMemberPhotoFragment.newInstance(class_type, group_id, group_name, can_at_all),//全部成员
                OnlyMyLookPhotoFragment.newInstance(class_type, group_id, group_name, can_at_all),//仅负责人
                MyPhotoFragment.newInstance(class_type, group_id, group_name, can_at_all),//仅本人
        };
        FragmentManager manager = getSupportFragmentManager();
        // After recreation the manager still holds the old fragments, so reusing them by tag stops
        // a second copy from being added.
        for (int i = 0; i < fragments.length; i++) {
            Fragment restored = manager.findFragmentByTag(tags[i]);
            if (null != restored) fragments[i] = restored;
        }
        // currentTabIndex starts at 0, so the first screen shows the recent tab.
        onTabClicked(mTabs[currentTabIndex]);
    }

    private void hideAllFragments(@NonNull FragmentTransaction transaction) {
        int length = fragments.length;
        for (int i = 0; i < length; i++) {
            Fragment fragment = fragments[i];
            if (null != fragment && fragment.isAdded()) {
                transaction.hide(fragment);
            }
        }
        // Only the previously shown tab's children are deselected, since at most that tab was
        // marked selected.
        if (currentTabIndex != -1) {//-1代表默认是没有选中的
            RelativeLayout relativeLayout = mTabs[currentTabIndex];
            int childCount = relativeLayout.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View childAt = relativeLayout.getChildAt(i);
                childAt.setSelected(false);
            }
        }
    }

    //按钮点击事件
    public void onTabClicked(View view) {
        int index;
        // Maps the clicked tab to its index; for example layout_all gives 1. An unknown id falls
        // back to 0.
        switch (view.getId()) {
            case R.id.layout_only_my:
                index = 2;
                break;
            case R.id.layout_my:
                index = 3;
                break;
            case R.id.layout_all:
                index = 1;
                break;
            case R.id.layout_last:
            default:
                index = 0;
                break;
        }
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        hideAllFragments(transaction);
        // Adds only when the fragment is neither added nor registered under its tag, so repeated
        // clicks don't add it twice.
        if (!fragments[index].isAdded() && null == manager.findFragmentByTag(tags[index])) {
            // The add call is the last argument, so it runs before VdsAgent receives the
            // transaction.
            VdsAgent.onFragmentTransactionAdd(transaction, R.id.fragments, fragments[index], tags[index], transaction.add(R.id.fragments, fragments[index], tags[index]));
        }
        FragmentTransaction showTransaction = transaction.show(fragments[index]);
        VdsAgent.onFragmentShow(transaction, fragments[index], showTransaction);
        // Unlike commit, this does not throw if the state has already been saved, but the change
        // can then be lost.
        showTransaction.commitAllowingStateLoss();
        //设置按钮是否被选中
        setBottomSelectedStatus(index);
        // Updated last, so the next hideAllFragments deselects this tab.
        currentTabIndex = index;

    }

    private void setBottomSelectedStatus(int index) {
        RelativeLayout relativeLayout = mTabs[index];
        int childCount = relativeLayout.getChildCount();//获取子控件的数量
        for (int i = 0; i < childCount; i++) {
            View childAt = relativeLayout.getChildAt(i);//获取子控件的一个个对象
            childAt.setSelected(true);//根据下标选中相应的按钮图片
        }
    }

    private void registerReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("update_photo_album_home");
        // receiver is not declared here, so it comes from BaseActivity.
        receiver = new UpdateReceiver();
        registerLocal(receiver, filter);
    }

    class UpdateReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            VdsAgent.onBroadcastReceiver(this,context,intent);
            try {
                String action = intent.getAction();
                // A null action makes the string switch throw; the catch below swallows that along
                // with any error raised by a fragment.
                switch (action) {
                    case "update_photo_album_home":
                        handlerBroadcastReceiver(action);
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void handlerBroadcastReceiver(String data) {
        for (Fragment fragment : fragments) {
            // Fragments that were never shown are skipped because they are not added.
            if (null == fragment || !fragment.isAdded()) continue;
            if (fragment instanceof RecentPhotoFragment)
                ((RecentPhotoFragment) fragment).handlerBroadcastData(data);
            else if (fragment instanceof OnlyMyLookPhotoFragment)
                ((OnlyMyLookPhotoFragment) fragment).handlerBroadcastData(data);
            else if (fragment instanceof AllMemberPhotoFragment)
                ((AllMemberPhotoFragment) fragment).handlerBroadcastData(data);
            else if (fragment instanceof MyPhotoFragment)
                ((MyPhotoFragment) fragment).handlerBroadcastData(data);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 307 with data is handled; everything else is left to the superclass.
        if (resultCode == 307 && null != data) {
            // Acts only when the current tab is the recent fragment; other tabs ignore the result.
            Fragment fragment = fragments[currentTabIndex];
            if (fragment.isAdded() && fragment instanceof RecentPhotoFragment) {
                RecentPhotoFragment recentPhotoFragment = (RecentPhotoFragment) fragment;
                // type 1 updates a single group's mark; any other value updates the multi-photo
                // mark.
                if (recentPhotoFragment.type == 1) {//单组照片墙
                    recentPhotoFragment.modifyGroupMark(data.getStringExtra("mark"));
                } else recentPhotoFragment.modifyMultiPhotoMark(data.getStringExtra("mark"));
            }
        }
    }

    public View getTab() {
        return viewBinding.layout;
    }
}
