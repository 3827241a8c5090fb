/*
 * Hosts five tab fragments in one container and switches between them by hiding and showing,
 * creating each one on its first visit. fragments and currentTabIndex are the shared state:
 * onTabClicked fills and updates them, onSaveInstanceState stores the index, and onCreate recovers
 * both by fragment tag after a restore. Intents go through tabOf and openPending in both onCreate
 * and onNewIntent. Two local receivers forward broadcasts to the workspace and messages fragments
 * only while those exist. The public badge methods update the bottom bar.
 */
package com.dortario.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dortario.application.UclientApplication;
import com.dortario.common.GroupDiscussionInfo;
import com.dortario.contact.fragment.ContactFragment;
import com.dortario.fragment.FindWorkFragment;
import com.dortario.fragment.MineNewFragment;
import com.dortario.fragment.chat.ConvrFragment;
import com.dortario.fragment.home.HomeWorkFunctionFragment;
import com.dortario.util.GroupHttpRequest;
import com.dortario.util.GroupMessageUtil;
import com.dortario.util.Utils;
import com.torlanex.jgj.corporate.databinding.MainBinding;
import com.torlanex.jgj.corporate.service.MobPushSchemeUtil;

import java.util.List;

/**
 * The main screen: five tabs along the bottom (messages, contacts, workspace, find work, me), each
 * showing its fragment. The tab opened first comes from the "change_app_navigation_string" extra
 * (to_chat, to_contact, to_operating_floor, to_find_worker, to_my; the workspace by default). A
 * pending push message and the "com.jigongbao.complete_scheme" link are opened once the screen is
 * up. The conversation list is fetched (and the chat connection started) once the screen is up;
 * the chat list broadcasts go to the messages tab.
 */
public class AppMainActivity extends BaseActivity {

    public static final String CHANGE_APP_NAVIGATION_STRING = "change_app_navigation_string";
    public static final String COMPLETE_SCHEME = "com.jigongbao.complete_scheme";

    /**
     * These values index both mTabs and fragments, and as strings they are the fragment tags.
     * Their order must match the mTabs array built in onCreate.
     */
    private static final int TAB_CHAT = 0;
    private static final int TAB_CONTACT = 1;
    private static final int TAB_WORKSPACE = 2;
    private static final int TAB_FIND_WORK = 3;
    private static final int TAB_MY = 4;
    private static final String KEY_TAB = "current_tab";

    private MainBinding binding;
    private RelativeLayout[] mTabs;
    /**
     * Each slot is null until its tab is first shown or restored from the fragment manager.
     */
    private final Fragment[] fragments = new Fragment[5];
    /**
     * -1 means no tab is shown yet, so the first onTabClicked hides nothing and never returns
     * early.
     */
    private int currentTabIndex = -1;

    /** The workspace's broadcasts (chat list, red dots, index, roles), handled by the workspace tab. */
    private final BroadcastReceiver workspaceReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Broadcasts arriving before the workspace tab is created, or while its view does not
            // exist, are dropped.
            if (fragments[TAB_WORKSPACE] instanceof HomeWorkFunctionFragment && fragments[TAB_WORKSPACE].getView() != null) {
                ((HomeWorkFunctionFragment) fragments[TAB_WORKSPACE]).handlerBroadcastData(intent.getAction(), intent);
            }
        }
    };

    private final BroadcastReceiver chatListReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Broadcasts are dropped unless the messages fragment is attached.
            if (fragments[TAB_CHAT] instanceof ConvrFragment && fragments[TAB_CHAT].isAdded()) {
                ((ConvrFragment) fragments[TAB_CHAT]).handlerBroadcastData(intent.getAction(), intent);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The array order matches the TAB_ constants: messages, contacts, workspace, find work,
        // me.
        mTabs = new RelativeLayout[]{binding.chatLayout, binding.contactLayout, binding.labourService,
                binding.discoveredLayout, binding.myLayout};
        for (RelativeLayout tab : mTabs) {
            tab.setOnClickListener(this::onTabClicked);
        }
        // This layout is hidden every time the screen is created.
        binding.workCircleLayout.setVisibility(View.GONE);
        int tab = tabOf(getIntent());
        if (savedInstanceState != null) { // the system restored the tab fragments (e.g. after a turn): take them back
            for (int i = 0; i < fragments.length; i++) {
                // The tags are the tab index as a string, the same tags onTabClicked uses when it
                // adds a fragment.
                fragments[i] = getSupportFragmentManager().findFragmentByTag(String.valueOf(i));
            }
            // After a restore, the saved tab takes priority over the one named in the intent.
            tab = savedInstanceState.getInt(KEY_TAB, tab);
        }
        // currentTabIndex is still -1 here, so this always shows a tab: a restored fragment is
        // shown, otherwise a new one is created.
        onTabClicked(mTabs[tab]);
        openPending(getIntent());
        IntentFilter filter = new IntentFilter();
        for (String action : new String[]{"load_chat_list", "readed_model", "refresh_local_database_main_index_and_chat_list",
                "user_role_change_list", "set_index"}) {
            filter.addAction(action);
        }
        // workspaceReceiver is registered here and unregistered in onDestroy.
        LocalBroadcastManager.getInstance(this).registerReceiver(workspaceReceiver, filter);
        // Both receivers listen for load_chat_list and
        // refresh_local_database_main_index_and_chat_list, so one such broadcast reaches both
        // fragments.
        IntentFilter chatFilter = new IntentFilter("load_chat_list");
        chatFilter.addAction("refresh_local_database_main_index_and_chat_list");
        setReceiver(chatListReceiver);
        registerLocal(chatListReceiver, chatFilter);
        // The conversation list is only requested for a logged-in user.
        if (UclientApplication.isLogin()) {
            GroupHttpRequest.getChatListData(this, true);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The index saved here is read back in onCreate.
        outState.putInt(KEY_TAB, currentTabIndex);
    }

    @Override
    protected void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(workspaceReceiver);
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return the new intent.
        setIntent(intent);
        // Without the extra the current tab stays. Otherwise tabOf's default would jump back to
        // the workspace.
        if (intent.hasExtra(CHANGE_APP_NAVIGATION_STRING)) {
            onTabClicked(mTabs[tabOf(intent)]);
        }
        openPending(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        UclientApplication.initClearTokenListener();
        // The messages badge is recounted from local data on every resume.
        loadMessageUnreadCount();
        if (fragments[TAB_CHAT] instanceof ConvrFragment && fragments[TAB_CHAT].getView() != null) { // and the 工作/私聊 tabs' badges
            ((ConvrFragment) fragments[TAB_CHAT]).changeSearchStatus();
        }
    }

    private int tabOf(Intent intent) {
        String navigation = intent == null ? null : intent.getStringExtra(CHANGE_APP_NAVIGATION_STRING);
        // A missing intent, a missing extra or an unknown value all open the workspace. For
        // example, "to_operating_floor" has no case and falls to the default, which is also the
        // workspace.
        if (navigation == null) {
            return TAB_WORKSPACE;
        }
        switch (navigation) {
            case "to_chat":
                return TAB_CHAT;
            case "to_contact":
                return TAB_CONTACT;
            case "to_find_worker":
                return TAB_FIND_WORK;
            case "to_my":
                return TAB_MY;
            default:
                return TAB_WORKSPACE;
        }
    }

    /**
     * Opens the push message waiting for the main screen, and the link to finish after login.
     */
    private void openPending(Intent intent) {
        // Push handling runs on every call, even when no scheme extra is present.
        MobPushSchemeUtil.initialize().handlePushInfo(this);
        String scheme = intent == null ? null : intent.getStringExtra(COMPLETE_SCHEME);
        if (TextUtils.isEmpty(scheme)) {
            return;
        }
        // The extra is removed before opening, so the same intent cannot open the link a second
        // time.
        intent.removeExtra(COMPLETE_SCHEME);
        // A value starting with "http" (which includes https) opens in the web view. Anything else
        // is parsed as an ARouter route URI.
        if (scheme.startsWith("http")) {
            X5WebViewActivity.actionStart(this, scheme);
        } else {
            ARouter.getInstance().build(Uri.parse(scheme)).navigation(this);
        }
    }

    public RelativeLayout[] getmTabs() {
        return mTabs;
    }

    /**
     * Shows the fragment of the clicked tab.
     */
    public void onTabClicked(View view) {
        int index = -1;
        // Tabs are matched by identity. A view not in mTabs leaves index at -1 and nothing
        // happens.
        for (int i = 0; i < mTabs.length; i++) {
            if (mTabs[i] == view) {
                index = i;
            }
        }
        // Tapping the tab that is already shown does nothing.
        if (index < 0 || index == currentTabIndex) {
            return;
        }
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        if (currentTabIndex >= 0 && fragments[currentTabIndex] != null) {
            transaction.hide(fragments[currentTabIndex]);
        }
        boolean created = fragments[index] == null;
        if (created) {
            fragments[index] = createFragment(index);
            // The tag is the index string that onCreate looks up after a restore.
            transaction.add(binding.fragments.getId(), fragments[index], String.valueOf(index));
        } else {
            transaction.show(fragments[index]);
        }
        // The commit runs synchronously and allows state loss, so the fragment is already added
        // when the checks below run, even after state has been saved.
        transaction.commitNowAllowingStateLoss();
        for (int i = 0; i < mTabs.length; i++) {
            mTabs[i].setSelected(i == index);
        }
        currentTabIndex = index;
        // FindWorkFragment reloads its data every time its tab is selected, not only when it is
        // created.
        if (fragments[index] instanceof FindWorkFragment && fragments[index].isAdded()) {
            ((FindWorkFragment) fragments[index]).initFragmentData();
        }
    }

    private Fragment createFragment(int index) {
        switch (index) {
            case TAB_CHAT:
                return new ConvrFragment();
            case TAB_CONTACT:
                return new ContactFragment();
            case TAB_FIND_WORK:
                FindWorkFragment findWorkFragment = new FindWorkFragment();
                // This fragment always receives a non-null, empty arguments bundle.
                findWorkFragment.setArguments(new Bundle());
                return findWorkFragment;
            case TAB_MY:
                return new MineNewFragment();
            case TAB_WORKSPACE:
            // Any index outside the known tabs also gets the workspace fragment.
            default:
                return new HomeWorkFunctionFragment();
        }
    }

    public Fragment getCurrentFragment() {
        // This returns null until the first tab has been shown.
        return currentTabIndex < 0 ? null : fragments[currentTabIndex];
    }

    /**
     * The red dot of the "me" tab shows count unread items.
     */
    public void checkMyRedDotStatus(int count) {
        // A count of 0 or below hides the badge.
        binding.unreadMyCount.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        binding.unreadMyCount.setText(Utils.setMessageCount(count));
    }

    /**
     * Counts the unread messages of the stored conversations into the messages tab's badge.
     */
    public void loadMessageUnreadCount() {
        // When logged out the badge is hidden without reading local data.
        if (!UclientApplication.isLogin()) {
            binding.unreadChatmessageCount.setVisibility(View.GONE);
            return;
        }
        List<GroupDiscussionInfo> list = GroupMessageUtil.getLocalChatListData(false);
        int count = 0;
        if (list != null) {
            for (GroupDiscussionInfo info : list) {
                // Muted conversations (is_no_disturbed 1) are skipped. For example, unread counts
                // 3 and 5 with the second muted give 3.
                if (info.getIs_no_disturbed() != 1) {
                    count += info.getUnread_msg_count();
                }
            }
        }
        binding.unreadChatmessageCount.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        binding.unreadChatmessageCount.setText(Utils.setMessageCount(count));
    }

    /**
     * The active company or project changed: the badges are counted again.
     */
    public void notifyActiveGroupChanged() {
        // Only the messages badge is recounted here.
        loadMessageUnreadCount();
    }

    public void showLayoutBottom() {
        binding.layoutBottom.setVisibility(View.VISIBLE);
    }

    public void hideLayoutBottom() {
        binding.layoutBottom.setVisibility(View.GONE);
    }

    /**
     * The workspace tab's dot shows count waiting to-dos.
     */
    public void setHomeWorkTodoDot(int count) {
        // The dot and the number are shown and hidden together.
        binding.redDotWorkView.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        binding.txtWorkUnread.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        binding.txtWorkUnread.setText(Utils.setMessageCount(count));
    }
}
