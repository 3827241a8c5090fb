/*
 * Shows a team's tasks in a four-page ViewPager whose tabs are the views in the tabs array, in
 * page order. Each page fragment gets the group id and the closed flag; pages 1 to 3 also get a
 * taskStatus equal to their position. Tab taps move the pager, and page changes update the tab
 * selected state. fillUnDailCount is public so a page can push counts into the tab labels.
 */
package com.dortario.activity.task;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dortario.activity.BaseActivity;
import com.dortario.fragment.task.MyCommitAndResponseFragment;
import com.dortario.fragment.task.PendingFragment;
import com.torlanex.jgj.corporate.databinding.AllTaskNewBinding;

/**
 * A team's tasks on four pages: pending (PendingFragment), the ones I published, the ones I am
 * responsible for, and the completed ones (MyCommitAndResponseFragment with task_type 1, 2, 3).
 * PendingFragment reports the pending and completed counts through fillUnDailCount.
 */
public class AllTaskNewActivity extends BaseActivity {

    private AllTaskNewBinding binding;
    private String groupId;
    private boolean isClosed;

    public static void actionStart(Activity context, String groupId, boolean isClosed) {
        Intent intent = new Intent(context, AllTaskNewActivity.class);
        intent.putExtra("group_id", groupId);
        intent.putExtra("isClosed", isClosed);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AllTaskNewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        groupId = getIntent().getStringExtra("group_id");
        isClosed = getIntent().getBooleanExtra("isClosed", false);
        binding.unDealText.setText("待处理");
        binding.iCommitText.setText("我发布的");
        binding.iResporse.setText("我负责的");
        binding.compeleteText.setText("已完成");

        // The fourth entry is the completed tab's whole layout rather than its text, so that
        // layout takes the click and carries the selected state.
        final View[] tabs = {binding.unDealText, binding.iCommitText, binding.iResporse, binding.compeleteLayout};
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                Bundle bundle = new Bundle();
                bundle.putString("group_id", groupId);
                bundle.putBoolean("isClosed", isClosed);
                Fragment fragment;
                if (position == 0) {
                    fragment = new PendingFragment();
                } else {
                    fragment = new MyCommitAndResponseFragment();
                    // Positions 1, 2 and 3 send "1", "2" and "3"; page 0 gets no taskStatus.
                    bundle.putString("taskStatus", String.valueOf(position));
                }
                fragment.setArguments(bundle);
                return fragment;
            }

            @Override
            public int getCount() {
                // Page count follows the tabs array, so tabs and pages stay in step.
                return tabs.length;
            }
        });
        // With a limit of 4 on 4 pages, every page is kept once created instead of being destroyed
        // when off screen.
        binding.viewPager.setOffscreenPageLimit(tabs.length);
        for (int i = 0; i < tabs.length; i++) {
            // A final copy for the lambda, since the loop counter changes.
            final int page = i;
            tabs[i].setOnClickListener(v -> binding.viewPager.setCurrentItem(page));
        }
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(tabs, position);
            }
        });
        // The listener does not fire for the starting page, so the first tab is marked by hand.
        selectTab(tabs, 0);
    }

    /**
     * Marks only the tab at position as selected and clears the rest.
     */
    private void selectTab(View[] tabs, int position) {
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setSelected(i == position);
        }
    }

    /**
     * Shows the pending count on the first tab and marks the completed tab while completed tasks
     * exist.
     */
    public void fillUnDailCount(int unDealCount, int completeCount) {
        // A count of 0 or less shows the plain label with no number in brackets.
        binding.unDealText.setText(unDealCount > 0 ? "待处理(" + unDealCount + ")" : "待处理");
        binding.compeleteUnreadRedCircle.setVisibility(completeCount > 0 ? View.VISIBLE : View.GONE);
    }
}
