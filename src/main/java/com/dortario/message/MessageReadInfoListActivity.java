/*
 * Copies the message id, the conversation and the isMsg flag from the intent into public fields,
 * then sets up a one-page ViewPager whose page is a MessageUnReadListFragment, with the tab strip
 * tied to it. The fields are set before the pager gets its adapter, so the fragment it creates
 * finds them filled.
 */
package com.dortario.message;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dortario.activity.BaseActivity;
import com.dortario.common.GroupDiscussionInfo;
import com.torlanex.jgj.corporate.databinding.ActivityMsgReadinfoTabBinding;

/**
 * Who has not read a message of a conversation. Its fragments read the message (msg_id), the
 * conversation (gnInfo) and whether it is a chat message (isMsg, else a typed notice) from here.
 */
public class MessageReadInfoListActivity extends BaseActivity {

    private static final String KEY_MSG_ID = "msg_id";
    private static final String KEY_IS_MSG = "is_msg";

    /**
     * Public so the hosted fragment can read it; null if the caller passed no id.
     */
    public String msg_id;

    public GroupDiscussionInfo gnInfo;

    public boolean isMsg;

    public static void actionStart(Activity activity, String msgId, GroupDiscussionInfo gnInfo, boolean isMsg) {
        Intent intent = new Intent(activity, MessageReadInfoListActivity.class);
        intent.putExtra(KEY_MSG_ID, msgId);
        intent.putExtra("BEAN", gnInfo);
        intent.putExtra(KEY_IS_MSG, isMsg);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        msg_id = getIntent().getStringExtra(KEY_MSG_ID);
        gnInfo = (GroupDiscussionInfo) getIntent().getSerializableExtra("BEAN");
        // Defaults to true when no flag was passed.
        isMsg = getIntent().getBooleanExtra(KEY_IS_MSG, true);
        ActivityMsgReadinfoTabBinding binding = ActivityMsgReadinfoTabBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTextTitle("消息接收人列表");
        // With this behaviour, only the page on screen reaches the resumed state; with a single
        // page, that is always the unread list.
        binding.vp.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // The pager asks for a page only when it does not already hold that page's
                // fragment, so returning a new instance here is expected.
                return new MessageUnReadListFragment();
            }

            @Override
            public int getCount() {
                // A single page, titled 未读 by getPageTitle; the tab strip still shows that one
                // title.
                return 1;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return "未读";
            }
        });
        binding.tl2.setViewPager(binding.vp);
    }
}
