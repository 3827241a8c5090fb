/*
 * Runs end-to-end chat, contact and work-message flows under Robolectric against one server that
 * JobsServer starts before the first test of the class and stops after the last, so every test
 * shares its data and keeps apart only by its own phone numbers, names and group ids. Helpers
 * build real activities, sign users in and out, and poll with Await.until until asynchronous
 * loads, socket connections or server answers show on screen. Lists are measured and laid out by
 * hand so their rows get view holders, and rows are then read by view id. Chat screens opened by
 * helpers are kept in the static openChats list so that switchUser can destroy them before a
 * sign-out.
 */
package com.torlanex.jgj.corporate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dortario.activity.AddFriendMainctivity;
import com.dortario.activity.AddFriendSendCodectivity;
import com.dortario.activity.AppMainActivity;
import com.dortario.activity.ManagerMoreActivity;
import com.dortario.activity.ModifyCommentNameActivity;
import com.dortario.activity.UserProfileActivity;
import com.dortario.common.GroupDiscussionInfo;
import com.dortario.common.MessageBean;
import com.dortario.contact.activity.FriendApplicationListActivity;
import com.dortario.constance.GlobalVariable;
import com.dortario.contact.activity.MyFriendActivity;
import com.dortario.contact.activity.MyLocalContactPersonActivity;
import com.dortario.contact.activity.ProjectListActivity;
import com.dortario.contact.activity.ProjectPersonActivity;
import com.dortario.contact.viewmodel.MyGroupChatViewModel;
import com.dortario.util.DBMsgUtil;
import com.dortario.msg.NewMsgActivity;
import com.dortario.mvvm.company.viewmodel.CreateCompanyOrProViewModel;
import com.dortario.util.GroupMessageUtil;
import com.dortario.util.NewMessageUtils;
import com.dortario.util.SocketManager;
import com.google.gson.Gson;
import com.jz.common.repo.CommonCallServiceRepository;
import com.jz.workspace.repo.WorkSpaceRepository;
import com.torlanex.jgj.corporate.host.Await;
import com.torlanex.jgj.corporate.host.Touch;
import com.torlanex.jgj.jianpan.service.PushMiddleActivity;
import com.torlanex.jgj.corporate.host.HiltJobsApp;
import com.torlanex.jgj.corporate.host.JobsServer;
import com.torlanex.dortario.emoji.EmotionMsgView;
import com.torlanex.library.base.BaseApplication;
import com.torlanex.library.base.utils.SPUtils;
import com.torlanex.scaffold.edittext.ScaffoldSearchEditTextContainer;
import com.torlanex.scaffold.widget.ScaffoldSwitchView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import standin.server.ReplacementServer;

/** Chat and contact jobs on the app's own conversation store and against the replacement server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HiltJobsApp.class)
public class ChatJobsTest {
    /**
     * Shared by every test in the class and assigned once in startServer; helpers pass it to
     * JobsServer.signIn.
     */
    private static ReplacementServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = JobsServer.start();
    }

    @AfterClass
    public static void stopServer() {
        JobsServer.stop(server);
    }

    /** A user's profile screen, once it shows the user's phone. */
    private static UserProfileActivity profile(String uid) {
        // setup() runs the screen through create, start and resume. The wait ends only once the
        // phone text is non-empty, which means the profile answer has been bound.
        UserProfileActivity screen = Robolectric.buildActivity(UserProfileActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), UserProfileActivity.class)
                        .putExtra(UserProfileActivity.KEY_UID, uid)).setup().get();
        Await.until(() -> text(screen, R.id.tv_tel).length() > 0);
        return screen;
    }

    private static String text(UserProfileActivity screen, int id) {
        // Every id it is used with is a TextView; any other view type would fail the cast.
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Stores a conversation as the server describes it, the way a created or joined group is stored. */
    private static void store(String groupId, String classType, String name, String creator, long sortTime) {
        // Gson reads the string leniently, so the unquoted keys and single-quoted values parse.
        // The arguments are inserted without escaping, so none of them may contain a single quote.
        GroupDiscussionInfo info = new Gson().fromJson(String.format(
                "{group_id:'%s',class_type:'%s',group_name:'%s',creater_uid:'%s',sort_time:%d}",
                groupId, classType, name, creator, sortTime), GroupDiscussionInfo.class);
        // The same group id stored twice keeps only the later entry: the test below stores 501
        // twice and expects only the second name.
        GroupMessageUtil.addTeamOrGroupToLocalDataBase(RuntimeEnvironment.getApplication(), null, info, false);
    }

    private static List<String> groupChats(MyGroupChatViewModel vm, int tab, String key) {
        // The previous result is cleared first, so the wait below can only end on the list this
        // load produces rather than on the last call's list.
        vm.getListLiveData().setValue(null);
        vm.setIndex(tab);
        vm.setSearchKey(key);
        vm.loadData();
        Await.until(() -> vm.getListLiveData().getValue() != null);
        // Answers names in the view model's order, which the tests compare exactly.
        return vm.getListLiveData().getValue().stream().map(GroupDiscussionInfo::getGroup_name).collect(Collectors.toList());
    }

    @Test
    public void myGroupChatsSplitIntoCreatedAndJoinedNewestFirstAndFoundByName() {
        String me = BaseApplication.getUid();
        // Worked order: tab 0 is expected to hold this user's own GROUP_CHAT conversations with
        // the newest sort_time first, so 502 (200) comes before 501 (100). 503 was created by
        // another uid and belongs on tab 1, and 504 is a TEAM conversation, so it is on neither
        // tab.
        store("501", GroupMessageUtil.GROUP_CHAT, "Rebar crew", me, 100);
        store("502", GroupMessageUtil.GROUP_CHAT, "Site office", me, 200);
        store("503", GroupMessageUtil.GROUP_CHAT, "Rebar suppliers", me + "7", 300);
        store("504", GroupMessageUtil.TEAM, "Rebar project", me, 400);
        store("501", GroupMessageUtil.GROUP_CHAT, "Rebar crew B", me, 100);

        MyGroupChatViewModel vm = new MyGroupChatViewModel(RuntimeEnvironment.getApplication());
        assertEquals(List.of("Site office", "Rebar crew B"), groupChats(vm, 0, ""));
        assertEquals(List.of("Rebar suppliers"), groupChats(vm, 1, ""));
        // Search by key keeps only tab 0 names containing it; "Site office" drops out and "Rebar
        // crew B" stays.
        assertEquals(List.of("Rebar crew B"), groupChats(vm, 0, "Rebar"));
    }

    @Test
    public void anotherUsersProfileShowsTheirPhoneAndOffersARemarkNameButOnesOwnDoesNot() {
        // signIn answers the user's uid, and the last user signed in is the current one, so "me"
        // is the viewer of both profiles.
        String other = JobsServer.signIn(server, "13800000025");
        String me = JobsServer.signIn(server, "13800000026");
        UserProfileActivity theirs = profile(other);
        assertEquals("13800000025", text(theirs, R.id.tv_tel));
        assertEquals(View.VISIBLE, theirs.findViewById(R.id.ll_remark_name).getVisibility());
        // On another user's profile the remark row shows and the edit icon does not; on one's own,
        // the reverse.
        assertEquals(View.GONE, theirs.findViewById(R.id.iv_edit_profile).getVisibility());

        UserProfileActivity mine = profile(me);
        assertEquals("13800000026", text(mine, R.id.tv_tel));
        assertEquals(View.GONE, mine.findViewById(R.id.ll_remark_name).getVisibility());
        assertEquals(View.VISIBLE, mine.findViewById(R.id.iv_edit_profile).getVisibility());
    }

    /** The pin switch (first row) of a project's message settings, as the screen shows it once loaded. */
    private static ScaffoldSwitchView pinSwitch(String projectId) {
        // A new screen is built on every call, so a second call reads the pin state as freshly
        // loaded, not as the earlier switch left it on screen.
        ManagerMoreActivity screen = Robolectric.buildActivity(ManagerMoreActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ManagerMoreActivity.class)
                        .putExtra("type", ManagerMoreActivity.TYPE_MESSAGE).putExtra("groupId", projectId)
                        .putExtra("classType", GroupMessageUtil.TEAM)).setup().get();
        ListView rows = screen.findViewById(R.id.listView);
        Await.until(() -> rows.getAdapter() != null);
        // getView with a null convertView inflates and binds row 0 afresh; the switch is looked up
        // inside that row.
        return rows.getAdapter().getView(0, null, rows).findViewById(R.id.switchBtn);
    }

    @Test
    public void projectChatPinnedInItsMessageSettingsStaysPinned() {
        String projectId = "8601";
        store(projectId, GroupMessageUtil.TEAM, "Pier 4", BaseApplication.getUid(), 100);
        // The chat is opened with the locally stored conversation, just as store left it.
        NewMsgActivity chat = Robolectric.buildActivity(NewMsgActivity.class, new Intent(RuntimeEnvironment.getApplication(), NewMsgActivity.class)
                .putExtra("BEAN", GroupMessageUtil.getLocalSingleGroupChatInfo(projectId, GroupMessageUtil.TEAM, false))).setup().get();
        // Robolectric records a started intent but does not run it, so the settings screen is
        // checked through that intent and then built separately by pinSwitch.
        chat.findViewById(R.id.bt_action_wbfkjhewbfkwenlf).performClick(); // 设置 on the chat's title bar
        Intent settings = shadowOf(chat).getNextStartedActivity();
        assertEquals(ManagerMoreActivity.class.getName(), settings.getComponent().getClassName());
        assertEquals(List.of(ManagerMoreActivity.TYPE_MESSAGE, projectId), List.of(settings.getIntExtra("type", 0), settings.getStringExtra("groupId")));
        ScaffoldSwitchView pin = pinSwitch(projectId);
        assertFalse(pin.isOpened());

        // The tap is expected to write the pin into the local conversation store; the wait ends
        // when is_sticked reads 1 there.
        pin.performClick();
        Await.until(() -> GroupMessageUtil.getLocalSingleGroupChatInfo(projectId, GroupMessageUtil.TEAM, false).getIs_sticked() == 1);
        assertTrue(pinSwitch(projectId).isOpened());
    }

    /** Stores a pushed friend request as the message receiver stores it, in the new-friend box. */
    private static void friendRequest(long msgId, String uid, String name, int status) {
        // msg_id is also used as send_time, so a larger id is the newer request. Status 1 is
        // expected to show as waiting with an add button, and status 2 as already added.
        MessageBean request = new Gson().fromJson(String.format("{msg_id:%d,msg_type:'addFriends',msg_sender:'%s',"
                + "real_name:'%s',msg_text:'I am %s',send_time:%d,status:%d}", msgId, uid, name, name, msgId, status),
                MessageBean.class);
        DBMsgUtil.getInstance().saveMessages(List.of(request), GroupMessageUtil.NEW_FRIEND_ID, GroupMessageUtil.NEW_FRIEND_TYPE);
    }

    @Test
    public void newFriendRequestsListNewestFirstAndAWaitingOneOpensTheProfileToAgree() throws Exception {
        friendRequest(9021, "4021", "Li Lei", 2);
        friendRequest(9022, "4022", "Han Mei", 1);
        // The list screen needs no extras; it reads the new-friend box.
        FriendApplicationListActivity requests = Robolectric.buildActivity(FriendApplicationListActivity.class).setup().get();
        RecyclerView rows = requests.findViewById(R.id.recyclerView);
        Await.until(() -> rows.getAdapter().getItemCount() == 2);
        // Until the RecyclerView is measured and laid out it has no view holders, and
        // findViewHolderForAdapterPosition would return null.
        rows.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 480, 800);
        // Position 0 is request 9022, the newer one with status 1; position 1 is 9021, with status
        // 2.
        View waiting = rows.findViewHolderForAdapterPosition(0).itemView;
        View agreed = rows.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Han Mei", ((TextView) waiting.findViewById(R.id.realName)).getText().toString());
        assertEquals(View.VISIBLE, waiting.findViewById(R.id.addBtn).getVisibility());
        assertEquals("Li Lei", ((TextView) agreed.findViewById(R.id.realName)).getText().toString());
        assertEquals(View.GONE, agreed.findViewById(R.id.addBtn).getVisibility());
        assertEquals("已添加", ((TextView) agreed.findViewById(R.id.state)).getText().toString());

        Thread.sleep(800); // the rows' click guard (a row of another list may have been tapped just before)
        waiting.performClick();
        // getNextStartedActivity consumes the recorded intent, so a second call would answer the
        // next one or null.
        Intent profile = shadowOf(requests).getNextStartedActivity();
        assertEquals(UserProfileActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals("4022", profile.getStringExtra(UserProfileActivity.KEY_UID));
        assertTrue(profile.getBooleanExtra(UserProfileActivity.KEY_IS_FRIEND_ADD_REQUEST, false));
        assertEquals("I am Han Mei", profile.getStringExtra(UserProfileActivity.KEY_FRIEND_ADD_REQUEST_DESC));
    }

    /** A company of the user's, made as the create screen's view model makes it. */
    private static GroupDiscussionInfo company(String name) {
        // A fresh view model per company; the LiveData is null until the server answers, then
        // holds the created group with its server-given group_id.
        CreateCompanyOrProViewModel create = new CreateCompanyOrProViewModel(RuntimeEnvironment.getApplication());
        create.requestCreateCompanyName(name);
        Await.until(() -> create.getCreateCompanyData().getValue() != null);
        return create.getCreateCompanyData().getValue();
    }

    /** A project under the company, made as the create screen's view model makes it. */
    private static GroupDiscussionInfo project(GroupDiscussionInfo company, String name) {
        // The project is created under the company's group_id, so the company must already exist
        // on the server.
        CreateCompanyOrProViewModel create = new CreateCompanyOrProViewModel(RuntimeEnvironment.getApplication());
        create.requestCreatePro(name, company.getGroup_id());
        Await.until(() -> create.getCreateProData().getValue() != null);
        return create.getCreateProData().getValue();
    }

    /**
     * The extra selects the main screen's opening tab; null leaves the default tab.
     */
    private static AppMainActivity mainScreen(String tab) {
        return Robolectric.buildActivity(AppMainActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                AppMainActivity.class).putExtra(AppMainActivity.CHANGE_APP_NAVIGATION_STRING, tab)).setup().get();
    }

    /** The name that real-name verification gives the signed-in user (chatting needs one). */
    private static void verifiedName(String name) {
        // Written straight into the "jlongg" preference store, without going through the server.
        SPUtils.put(RuntimeEnvironment.getApplication(), "USERNAME", name, "jlongg");
    }

    private static void layOut(View view) {
        // An exact 480 by 4000 size lets the RecyclerView lay out as many rows as fit in 4000
        // pixels. A row beyond that gets no holder, so a list that tall would keep texts waiting.
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 480, 4000);
    }

    /** The texts of the views with the id in the list's rows, top to bottom. */
    private static List<String> texts(RecyclerView list, int id) {
        Await.until(() -> { // each row the adapter counts laid out (a row it counts before the list has laid it out has no holder yet)
            layOut(list);
            // The adapter may count a row before the list lays it out; laying out again on each
            // poll lets the wait end once every counted row has a holder.
            return java.util.stream.IntStream.range(0, list.getAdapter().getItemCount())
                    .allMatch(i -> list.findViewHolderForAdapterPosition(i) != null);
        });
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            TextView text = list.findViewHolderForAdapterPosition(i).itemView.findViewById(id);
            // Rows without a visible, non-empty view of the id are skipped, so the result can be
            // shorter than the item count. In a chat, for example, tv_text_right yields only one's
            // own messages.
            if (text != null && text.getVisibility() == View.VISIBLE && text.length() > 0) {
                out.add(text.getText().toString());
            }
        }
        return out;
    }

    @Test
    public void conversationListShowsTheUsersCompanyAndProjectAndOpensOneAsItsChat() {
        // The company and its project are created for this user, who stays signed in for the whole
        // test.
        JobsServer.signIn(server, "13800000141");
        GroupDiscussionInfo company = company("North Yard");
        project(company, "Dock 2");
        // The main screen opens on 工作台 first and enters the company; with no work message yet, 工作 lists no work box.
        GlobalVariable.saveProjectCompanyInfo(new GroupDiscussionInfo()); // as signing out leaves it
        // This unnamed main screen opens on its default tab, and its workspace is expected to make
        // the new company current; the wait ends when GlobalVariable holds the company's group id.
        Robolectric.buildActivity(AppMainActivity.class).setup();
        Await.until(() -> company.getGroup_id().equals(GlobalVariable.getGroupId()));
        AppMainActivity main = mainScreen("to_chat");
        RecyclerView rows = main.findViewById(R.id.rv_convr);
        // Exactly two rows are expected: the company and the project. Their order is not fixed, so
        // they are compared as a set.
        Await.until(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2);
        assertEquals(Set.of("North Yard", "Dock 2"), Set.copyOf(texts(rows, R.id.tv_title)));
        View first = rows.findViewHolderForAdapterPosition(0).itemView;

        first.performClick(); // no verified name yet: nothing opens
        assertEquals("请先完善你的真实姓名", ShadowToast.getTextOfLatestToast());
        // With the verified-name check failing, no screen was started.
        assertEquals(null, shadowOf(main).getNextStartedActivity());

        verifiedName("Li Lei");
        first.performClick();
        // Same row tapped again, now with a name in the preference store.
        Intent chat = shadowOf(main).getNextStartedActivity();
        assertEquals(NewMsgActivity.class.getName(), chat.getComponent().getClassName());
        // The chat opens with the tapped row's conversation, matched by name.
        assertEquals(((TextView) first.findViewById(R.id.tv_title)).getText().toString(),
                ((GroupDiscussionInfo) chat.getSerializableExtra("BEAN")).getGroup_name());

        // A company made on the create screen meanwhile joins the open list.
        com.dortario.mvvm.company.CreateCompanyAndProActivity create = Robolectric.buildActivity(
                com.dortario.mvvm.company.CreateCompanyAndProActivity.class).setup().get();
        // The create screen is driven through its views: company mode, a name, then the submit
        // button.
        create.findViewById(R.id.radiobtn_company).performClick();
        ((EditText) create.findViewById(R.id.edit_company)).setText("Harbour Works");
        create.findViewById(R.id.red_btn).performClick();
        // The list on the main screen already built, not a new one, is expected to gain the new
        // company; texts lays it out again on every poll.
        Await.until(() -> texts(rows, R.id.tv_title).contains("Harbour Works"));
    }

    /** The chat screens open now, which the user leaves before signing out. */
    private static final List<org.robolectric.android.controller.ActivityController<NewMsgActivity>> openChats = new ArrayList<>();

    /** The chat screen of a conversation, opened as the conversation list opens it, once its connection is open. */
    private static NewMsgActivity chat(GroupDiscussionInfo conversation) {
        // The controller, not just the activity, is kept so that switchUser can later run the
        // screen's destroy.
        openChats.add(Robolectric.buildActivity(NewMsgActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                NewMsgActivity.class).putExtra("BEAN", conversation)).setup());
        NewMsgActivity chat = openChats.get(openChats.size() - 1).get();
        // SocketManager is looked up through the chat's context; the chat is handed back only
        // after its socket state reads SOCKET_OPEN.
        Await.until(() -> SocketManager.SOCKET_OPEN.equals(SocketManager.getInstance(chat).socketState));
        return chat;
    }

    /** Types each text into the chat's input bar and taps its send button. */
    private static void send(NewMsgActivity chat, String... texts) {
        // Each text is typed and sent in turn through the same input bar, so the sends go out in
        // argument order.
        EmotionMsgView bar = chat.findViewById(R.id.fl_emotionview_main);
        for (String text : texts) {
            bar.getEditText().setText(text);
            bar.findViewById(R.id.btn_send_text_msg).performClick();
        }
    }

    /** Adds the user with the phone to the project, as the project's add-member screens send it. */
    private static void addMember(android.app.Activity screen, GroupDiscussionInfo project, String phone) {
        // Only the phone is set on the member entry; the server is expected to resolve it to the
        // person.
        com.dortario.common.JgjAddrList member = new com.dortario.common.JgjAddrList();
        member.setTelephone(phone);
        // The callback may run off the test thread, so an AtomicBoolean carries the success back
        // to the waiting test thread.
        java.util.concurrent.atomic.AtomicBoolean added = new java.util.concurrent.atomic.AtomicBoolean();
        com.dortario.util.GroupHttpRequest.addMembers(screen, project.getGroup_id(), project.getClass_type(),
                new ArrayList<>(List.of(member)), new com.dortario.util.request.CommonHttpRequest.CommonRequestCallBack() {
                    @Override
                    public void onSuccess(Object o) {
                        added.set(true);
                    }
                });
        // The wait ends only when onSuccess has run; the callback overrides nothing else.
        Await.until(added::get);
    }

    /** Leaves the open chat screens and signs the user out as the settings screen does (which closes the chat connection), then the phone's user in. */
    private static String switchUser(String phone) {
        // Open chat screens are destroyed before sign-out, then the list is emptied so they are
        // not destroyed a second time.
        openChats.forEach(org.robolectric.android.controller.ActivityController::destroy);
        openChats.clear();
        // The user-exit provider is resolved by its interface through ARouter, and it clears the
        // signed-in user's data.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().navigation(com.jz.common.i.IUserExitProvider.class).clearUserInfo();
        // Answers the uid of the user now signed in.
        return JobsServer.signIn(server, phone);
    }

    /** User a's chat screen of a new project of theirs, to which they added user b (signed in before). */
    private static NewMsgActivity projectChat(String a, String b, String name) {
        // b signs in first and a last, so a is the current user when the project is created and
        // the chat opened.
        switchUser(b);
        switchUser(a);
        verifiedName("Li Lei");
        GroupDiscussionInfo project = project(company("North Yard"), name);
        NewMsgActivity chat = chat(project);
        // The chat screen serves as the Activity that addMember needs.
        addMember(chat, project, b);
        return chat;
    }

    /** Whether the message rows show as sent: neither sending nor failed. */
    private static boolean allSent(RecyclerView rows) {
        // Laid out first so every row has a holder. A visible spinner or failure mark on any row
        // means not all are sent; an empty list counts as sent.
        layOut(rows);
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            View row = rows.findViewHolderForAdapterPosition(i).itemView;
            if (row.findViewById(R.id.spinner).getVisibility() == View.VISIBLE || row.findViewById(R.id.img_sendfail).getVisibility() == View.VISIBLE) {
                return false;
            }
        }
        return true;
    }

    @Test
    public void textsSentInAProjectChatAreSentInOrderAndTheOtherMemberSeesThemUnreadThenOpensThem() {
        // The project chat is opened by the first phone, which added the second as a member.
        NewMsgActivity chat = projectChat("13800000151", "13800000152", "Dock 2");
        assertEquals("Dock 2", ((TextView) chat.findViewById(R.id.title)).getText().toString());
        RecyclerView rows = chat.findViewById(R.id.listView);

        // Three sends, but the wait expects two rows: the empty one is not sent.
        send(chat, "", "Pour at 8", "Bring the vibrator"); // nothing typed: nothing sent
        Await.until(() -> rows.getAdapter().getItemCount() == 2 && allSent(rows));
        assertEquals(List.of("Pour at 8", "Bring the vibrator"), texts(rows, R.id.tv_text_right));
        // With one other member in the project, each sent message counts one reader still to come.
        assertEquals(List.of("1人未读", "1人未读"), texts(rows, R.id.tv_unread_right));

        // B's conversation list shows the project with both unread; B opens it, reads them and answers.
        NewMsgActivity theirs = openFromList("13800000152", "Han Mei", "2", "Bring the vibrator");
        RecyclerView received = theirs.findViewById(R.id.listView);
        Await.until(() -> received.getAdapter().getItemCount() == 2);
        assertEquals(List.of("Pour at 8", "Bring the vibrator"), texts(received, R.id.tv_text_left));
        send(theirs, "On my way");
        Await.until(() -> received.getAdapter().getItemCount() == 3 && allSent(received));
        // B's own reply is the third row, on the right-hand side.
        assertEquals("On my way", shownText(received, 2, R.id.layout_right, R.id.tv_text_right));

        // A, signed out meanwhile, gets the answer in the list and the chat.
        NewMsgActivity mineChat = openFromList("13800000151", "Li Lei", "1", "On my way");
        RecyclerView mine = mineChat.findViewById(R.id.listView);
        // Row 2 on A's side shows B's reply on the left.
        Await.until(() -> mine.getAdapter().getItemCount() == 3 && "On my way".equals(shownText(mine, 2, R.id.layout_left, R.id.tv_text_left)));

        // A shares a recruitment into the chat (the forward screen sends a bill with its type): its card shows on both sides.
        com.dortario.common.Share recruitment = new com.dortario.common.Share();
        recruitment.setTitle("招木工");
        recruitment.setDescribe("木工:3人");
        // actionStart only records an intent on the chat; that intent is then built into the
        // forward screen, whose list offers the targets.
        com.dortario.activity.ForwardMessageActivity.actionStart(mineChat, "recruit", "7788", recruitment);
        ListView targets = Robolectric.buildActivity(com.dortario.activity.ForwardMessageActivity.class, shadowOf(mineChat).getNextStartedActivity())
                .setup().get().findViewById(R.id.listView);
        for (int i = 0; i < targets.getAdapter().getCount(); i++) {
            if ("Dock 2".equals(((GroupDiscussionInfo) targets.getAdapter().getItem(i)).getGroup_name())) {
                // Tapping the row whose conversation is the project sends the card there; other
                // rows are left alone.
                targets.performItemClick(null, i, i);
            }
        }
        Await.until(() -> mine.getAdapter().getItemCount() == 4 && allSent(mine));
        // Own card at row 3; the right-hand side shows one field and the receiving side shows the
        // description, as the next assertion checks.
        assertEquals("木工", shownText(mine, 3, R.id.layout_right, R.id.tv_recruit_right));
        GroupDiscussionInfo project = (GroupDiscussionInfo) mineChat.getIntent().getSerializableExtra("BEAN");
        switchUser("13800000152");
        // B opens the project chat fresh, after switchUser has closed A's screens.
        RecyclerView theirCards = chat(project).findViewById(R.id.listView);
        Await.until(() -> theirCards.getAdapter().getItemCount() == 4);
        assertEquals("木工:3人", shownText(theirCards, 3, R.id.layout_left, R.id.tv_recruit_left));
        shadowOf(Looper.getMainLooper()).idle(); // the screen's pending layout done before the test ends
    }

    /** The text of the row's side (left: another's, right: one's own) when that side shows, else null. */
    private static String shownText(RecyclerView rows, int position, int side, int text) {
        // Laid out first so the position has a holder. Answers null when the side is hidden, so a
        // wait can compare it with equals.
        layOut(rows);
        View row = rows.findViewHolderForAdapterPosition(position).itemView;
        return row.findViewById(side).getVisibility() == View.VISIBLE ? ((TextView) row.findViewById(text)).getText().toString() : null;
    }

    /** Signs the user in, opens the 消息 tab and, once the chat's row shows its unread count and last text, the chat (once its connection is open). */
    private static NewMsgActivity openFromList(String phone, String name, String unread, String last) {
        // Signs in through switchUser, so any chat screens still open are closed first.
        switchUser(phone);
        verifiedName(name);
        AppMainActivity main = mainScreen("to_chat");
        RecyclerView conversations = main.findViewById(R.id.rv_convr);
        // The unread badges of all rows together must be exactly the one expected count, so no
        // other conversation may show unread at that moment.
        Await.until(() -> conversations.getAdapter() != null && texts(conversations, R.id.tv_title).contains("Dock 2")
                && texts(conversations, R.id.tv_unread_with_count).equals(List.of(unread)));
        // The index in the titles list is used as an adapter position, which holds only while
        // every row shows a title.
        View row = conversations.findViewHolderForAdapterPosition(texts(conversations, R.id.tv_title).indexOf("Dock 2")).itemView;
        assertTrue(((TextView) row.findViewById(R.id.tv_content)).getText().toString().endsWith(last));
        row.performClick();
        // The started chat is built and kept in openChats, so the next switchUser destroys it.
        openChats.add(Robolectric.buildActivity(NewMsgActivity.class, shadowOf(main).getNextStartedActivity()).setup());
        // The socket is looked up through the main screen's context here; the wait ends when it
        // reads open.
        Await.until(() -> SocketManager.SOCKET_OPEN.equals(SocketManager.getInstance(main).socketState));
        return openChats.get(openChats.size() - 1).get();
    }

    @Test
    public void aTextFromAnotherMembersPhoneIsPushedToTheConversationListAsUnread() {
        // projectChat leaves A signed in, so the token read just below is A's.
        GroupDiscussionInfo project = (GroupDiscussionInfo) projectChat("13800000191", "13800000192", "Dock 9")
                .getIntent().getSerializableExtra("BEAN");
        String theirToken = BaseApplication.getToken();

        switchUser("13800000192");
        verifiedName("Han Mei");
        org.robolectric.android.controller.ActivityController<AppMainActivity> screen = Robolectric.buildActivity(AppMainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AppMainActivity.class).putExtra(AppMainActivity.CHANGE_APP_NAVIGATION_STRING, "to_chat")).setup();
        AppMainActivity main = screen.get();
        RecyclerView conversations = main.findViewById(R.id.rv_convr);
        Await.until(() -> SocketManager.SOCKET_OPEN.equals(SocketManager.getInstance(main).socketState)
                && conversations.getAdapter() != null && texts(conversations, R.id.tv_title).contains("Dock 9"));
        // Before A sends anything, no conversation shows an unread badge.
        assertEquals(List.of(), texts(conversations, R.id.tv_unread_with_count));

        // A, on their own phone, sends a text to the project over their chat connection, as the chat screen sends it.
        NewMessageUtils theirChat = new NewMessageUtils(main, project);
        okhttp3.WebSocket theirPhone = com.jz.basic.network.client.OkhttpClientManager.createOkhttpBasicBuilder().build().newWebSocket(
                new okhttp3.Request.Builder().url(com.dortario.network.NetWorkRequest.SERVER).header("Authorization", theirToken).build(),
                new okhttp3.WebSocketListener() {
                });
        theirPhone.send(new Gson().toJson(theirChat.getMessageParemeter(theirChat.getTextBean("Pour at 8"), new ArrayList<>(), false, 0)));
        // Exactly one badge, reading 1, across the whole list.
        Await.until(() -> texts(conversations, R.id.tv_unread_with_count).equals(List.of("1")));
        assertTrue(texts(conversations, R.id.tv_content).get(texts(conversations, R.id.tv_title).indexOf("Dock 9")).endsWith("Pour at 8"));
        // Close code 1000 is the WebSocket normal closure.
        theirPhone.close(1000, null);

        // The 工作 tab counts it too; once B has read the chat and come back, neither the tab nor 消息 counts it.
        com.flyco.tablayout.SlidingTabLayout tabs = main.findViewById(R.id.tablayoutTools);
        Await.until(() -> "1".equals(tabBadge(tabs, 0)));
        conversations.findViewHolderForAdapterPosition(texts(conversations, R.id.tv_title).indexOf("Dock 9")).itemView.performClick();
        // The chat goes through its whole lifecycle between pausing and resuming the main screen,
        // as when the user reads the chat and comes back; the tab badge is then expected to clear.
        screen.pause();
        Robolectric.buildActivity(NewMsgActivity.class, shadowOf(main).getNextStartedActivity()).setup().pause().stop().destroy();
        screen.resume();
        Await.until(() -> tabBadge(tabs, 0) == null);
        assertEquals(View.GONE, main.findViewById(R.id.unreadChatmessageCount).getVisibility());
    }

    /** The badge that the conversation tabs show on the tab at position, or null when it shows none. */
    private static String tabBadge(com.flyco.tablayout.SlidingTabLayout tabs, int position) {
        // The tab layout's first child holds the tabs; each tab keeps its badge in the view with
        // id android.R.id.text2.
        TextView badge = ((ViewGroup) tabs.getChildAt(0)).getChildAt(position).findViewById(android.R.id.text2);
        return badge.getVisibility() == View.VISIBLE ? badge.getText().toString() : null;
    }

    @Test
    public void anApprovalFlowSavedForACompanyIsAnnouncedOverMqttToTheWorkspacesListeners() {
        switchUser("13800000193");
        GroupDiscussionInfo company = company("North Yard");
        List<Object> heard = new ArrayList<>();
        // The observer stays attached, so every value posted to "approval-change" is collected in
        // order.
        com.jz.basic.databus.DataBus.instance().with("approval-change").observeForeverIn(heard::add); // as the workspace tab listens
        // The company's approval flow screen loads its flow: the app looks up the company's enterprise and subscribes to its events.
        com.jz.workspace.ui.approval.viewmodel.ApprovalProcessSetViewModel flow =
                new com.jz.workspace.ui.approval.viewmodel.ApprovalProcessSetViewModel(RuntimeEnvironment.getApplication());
        // The bundle carries the company's group id, its name and the class type "company".
        flow.initGroupIdClassType(new Intent().putExtras(com.jz.workspace.bean.WorkSpaceGroupIdBean.createBundle(
                company.getGroup_id(), company.getGroup_name(), "company", null)));
        flow.initModelType("expense");
        flow.loadHttp(null);
        // The client retries its connection and subscription on the device's clock: let that clock run while waiting.
        Await.until(() -> {
            // Advancing the paused main looper by 100 ms on each poll moves the device clock
            // forward, which the client's retries run on; without it they would never fire.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return flow.getNodeListLiveData().getValue() != null
                    && server.isMqttSubscribed("jgb/enterprise/" + CommonCallServiceRepository.getEid(company.getGroup_id(), "company"));
        });
        String eid = CommonCallServiceRepository.getEid(company.getGroup_id(), "company");

        flow.saveCommitHttp();
        // Saving the flow is expected to come back over MQTT as one bus event carrying the eid.
        Await.until(() -> !heard.isEmpty());
        assertEquals(List.of(eid), heard);
    }

    /** The phones of the members that the read-info screen, opened from the message's unread count, lists as unread. */
    private static List<String> unreadMembers(NewMsgActivity chat, int position) {
        // The row is laid out before its unread count is tapped, and the read-info screen is then
        // built from the intent that the tap recorded.
        RecyclerView rows = chat.findViewById(R.id.listView);
        layOut(rows);
        rows.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_unread_right).performClick();
        com.dortario.message.MessageReadInfoListActivity screen = Robolectric.buildActivity(
                com.dortario.message.MessageReadInfoListActivity.class, shadowOf(chat).getNextStartedActivity()).setup().get();
        ListView list = screen.findViewById(R.id.listView);
        Await.until(() -> list != null && list.getAdapter() != null);
        List<String> phones = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Each row is inflated and bound through getView, without a window, and its phone text
            // read.
            phones.add(((TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.telph)).getText().toString());
        }
        return phones;
    }

    @Test
    public void aMessagesUnreadMembersAreTheOthersWhoHaveNotOpenedTheChatYet() {
        // A sent, B has not opened the chat yet.
        NewMsgActivity chat = projectChat("13800000171", "13800000172", "Dock 7");
        GroupDiscussionInfo project = (GroupDiscussionInfo) chat.getIntent().getSerializableExtra("BEAN");
        send(chat, "Pour at 8");
        RecyclerView rows = chat.findViewById(R.id.listView);
        Await.until(() -> texts(rows, R.id.tv_unread_right).equals(List.of("1人未读")));
        // The list behind the unread count holds only B's phone.
        assertEquals(List.of("13800000172"), unreadMembers(chat, 0));

        switchUser("13800000172"); // B opens the project chat and reads it
        RecyclerView theirs = chat(project).findViewById(R.id.listView);
        // B opening the chat and showing the message is what marks it read.
        Await.until(() -> texts(theirs, R.id.tv_text_left).equals(List.of("Pour at 8")));

        switchUser("13800000171"); // A opens the chat again: nobody is left who has not read it
        RecyclerView mine = chat(project).findViewById(R.id.listView);
        // The unread label disappears once nobody is left to read.
        Await.until(() -> texts(mine, R.id.tv_unread_right).isEmpty());
        shadowOf(Looper.getMainLooper()).idle(); // the screen's pending layout done before the test ends
    }

    /** Pulls the chat's list down from its top with a finger (the list scrolled up first), as for older messages. */
    private static void pullDown(RecyclerView rows) throws ReflectiveOperationException {
        // Scrolling is retried until the list is really at its top, because a page arriving in
        // between scrolls it back to its end.
        Await.until(() -> { // at its top once laid out (the newest page arriving meanwhile scrolls it to its end again)
            rows.scrollToPosition(0);
            shadowOf(Looper.getMainLooper()).idle();
            return !rows.canScrollVertically(-1);
        });
        // The list's parent is the pull layout that reads the drag.
        ViewGroup pulled = (ViewGroup) rows.getParent();
        long now = android.os.SystemClock.uptimeMillis();
        // The drag starts at y 20 and moves down in 20-pixel steps to 400, a pull of 380 pixels,
        // which ends with the finger lifted.
        pulled.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, 50, 20, 0));
        for (int y = 40; y <= 400; y += 20) {
            pulled.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + y, android.view.MotionEvent.ACTION_MOVE, 50, y, 0));
        }
        pulled.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 420, android.view.MotionEvent.ACTION_UP, 50, 400, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // the spinner's settling animation ends, which a drawn view tells the layout (Robolectric draws nothing): it refreshes
        java.lang.reflect.Method ended = View.class.getDeclaredMethod("onAnimationEnd");
        ended.setAccessible(true);
        // The pull layout is assumed to have exactly two children, the list and the spinner: the
        // one at the other index is the spinner.
        ended.invoke(pulled.getChildAt(pulled.indexOfChild(rows) == 0 ? 1 : 0)); // the spinner, the layout's other child
    }

    @Test
    public void olderMessagesPulledDownInALongChatStayListedWhenATextIsSent() throws Exception {
        NewMsgActivity first = projectChat("13800000271", "13800000272", "Dock 12");
        GroupDiscussionInfo project = (GroupDiscussionInfo) first.getIntent().getSerializableExtra("BEAN");
        List<String> sent = new ArrayList<>();
        // 22 messages, two more than a page of 20.
        for (int i = 1; i <= 22; i++) {
            sent.add("Load " + i);
        }
        send(first, sent.toArray(new String[0])); // more than the chat's page of 20
        RecyclerView firstRows = first.findViewById(R.id.listView);
        // The wait ends only once the last twenty are laid out on the first screen as well.
        Await.until(() -> allSent(firstRows) && texts(firstRows, R.id.tv_text_right).containsAll(sent.subList(2, 22)));

        NewMsgActivity again = chat(project);
        RecyclerView rows = again.findViewById(R.id.listView); // opened again: its newest page
        // Reopened, the chat holds only the newest page: "Load 3" through "Load 22", which is
        // subList(2, 22).
        Await.until(() -> texts(rows, R.id.tv_text_right).equals(sent.subList(2, 22)));
        pullDown(rows);
        // The pull loads "Load 1" and "Load 2", and all 22 are then listed in order.
        Await.until(() -> texts(rows, R.id.tv_text_right).equals(sent)); // the page before it, from the server

        send(again, "Load 23");
        sent.add("Load 23");
        Await.until(() -> allSent(rows) && texts(rows, R.id.tv_text_right).contains("Load 23"));
        // Equality with the full list means all 23 rows, in order: the send neither dropped nor
        // reordered the older page.
        assertEquals(sent, texts(rows, R.id.tv_text_right)); // the rows pulled down are still listed
        shadowOf(Looper.getMainLooper()).idle(); // the screen's pending layout done before the test ends
    }

    /** A's chat screen of a new project of A's with B, with the input bar's "more" panel open. */
    private static NewMsgActivity chatWithMorePanel(String a, String b, String name) {
        NewMsgActivity chat = projectChat(a, b, name);
        // The more panel holds the picture and file buttons the tests tap next.
        chat.findViewById(R.id.btn_more).performClick();
        return chat;
    }

    /** Waits for the one row of the chat B opens (as its member, once A has left) and answers its view. */
    private static View theirRow(GroupDiscussionInfo project, String b) {
        // The chat is opened by B after switchUser has closed A's screens.
        switchUser(b);
        RecyclerView theirs = chat(project).findViewById(R.id.listView);
        // Exactly one row: the single message A sent.
        Await.until(() -> theirs.getAdapter().getItemCount() == 1);
        layOut(theirs);
        shadowOf(Looper.getMainLooper()).idle(); // the screen's pending layout done before the test ends
        return theirs.findViewHolderForAdapterPosition(0).itemView;
    }

    @Test
    public void aPicturePickedInAProjectChatIsUploadedSentAndShownToTheOtherMember() throws Exception {
        NewMsgActivity chat = chatWithMorePanel("13800000161", "13800000162", "Dock 6");
        GroupDiscussionInfo project = (GroupDiscussionInfo) chat.getIntent().getSerializableExtra("BEAN");
        // A 64 by 40 bitmap saved as JPEG at quality 90 into the app cache gives a real picture
        // file to send.
        java.io.File picture = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), "slab.jpg"); // in the phone's gallery
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(picture)) {
            android.graphics.Bitmap.createBitmap(64, 40, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Permissions are granted up front, so the picker path does not stop at a permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        chat.findViewById(R.id.btn_pic).performClick(); // the picture selector answers the picked picture
        // The picture selector's answer is handed back as its result: a list holding the file's
        // path under "select_result".
        shadowOf(chat).receiveResult(shadowOf(chat).getNextStartedActivityForResult().intent, android.app.Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("select_result", new ArrayList<>(List.of(picture.getPath()))));
        RecyclerView rows = chat.findViewById(R.id.listView);
        Await.until(() -> rows.getAdapter().getItemCount() == 1 && allSent(rows));
        assertEquals(View.VISIBLE, rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.bimg_right).getVisibility());
        // The first stored message of the project is the one just sent.
        MessageBean sent = DBMsgUtil.getInstance().selectMessages(project.getGroup_id(), project.getClass_type(), "").get(0);
        assertEquals("pic", sent.getMsg_type());
        // The server's file name is the part of the message's source path after the last slash.
        String name = sent.getMsg_src().get(0).substring(sent.getMsg_src().get(0).lastIndexOf('/') + 1);
        try (java.io.InputStream kept = new java.net.URL(server.getBaseUrl() + "/files/" + name).openStream()) {
            // Equal byte counts show the server kept the whole upload.
            assertEquals(picture.length(), kept.readAllBytes().length); // the server keeps the uploaded picture
        }

        View theirs = theirRow(project, "13800000162");
        assertEquals(View.VISIBLE, theirs.findViewById(R.id.layout_left).getVisibility());
        // On B's side the message shows on the left only.
        assertEquals(View.GONE, theirs.findViewById(R.id.layout_right).getVisibility());
        assertTrue(theirs.findViewById(R.id.bimg_left).isShown());
    }

    /** The text views under the view, depth first (a list's rows laid out). */
    private static List<TextView> textViews(View view) {
        List<TextView> found = new ArrayList<>();
        // A RecyclerView is laid out before it is walked, so its rows exist as children.
        if (view instanceof RecyclerView) {
            layOut(view);
        }
        if (view instanceof TextView) {
            found.add((TextView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(textViews(((ViewGroup) view).getChildAt(i)));
            }
        }
        return found;
    }

    /** Taps the text view whose text starts so on the screen. */
    private static void tapText(android.app.Activity screen, String start) {
        // Matches by prefix and taps the first match; get() throws when no text view matches.
        textViews(screen.getWindow().getDecorView()).stream().filter(t -> t.getText().toString().startsWith(start)).findFirst().get().performClick();
    }

    /** A file row shows as sent: neither its upload's progress nor a cancel or failed mark. */
    private static boolean fileSent(View row) {
        // Read on the left-side status view even for the sender's own row; an empty drawable means
        // no cancel or failure mark.
        return row.findViewById(R.id.progress_bar).getVisibility() == View.GONE
                && ((android.widget.ImageView) row.findViewById(R.id.iv_status_left)).getDrawable() == null;
    }

    @Test
    public void aFileChosenInAProjectChatIsUploadedSentAndShownToTheOtherMember() throws Exception {
        NewMsgActivity chat = chatWithMorePanel("13800000163", "13800000174", "Dock 4");
        GroupDiscussionInfo project = (GroupDiscussionInfo) chat.getIntent().getSerializableExtra("BEAN");
        // A short file whose content starts like a PDF, written to the external storage root that
        // the file list opens on.
        java.nio.file.Files.writeString(new java.io.File(android.os.Environment.getExternalStorageDirectory(), "pour-plan.pdf").toPath(), "%PDF-1.4 pour plan");
        chat.findViewById(R.id.btn_file).performClick(); // the file manager: the file ticked, then 确定
        // The file button's intent is built into the file list screen.
        com.jz.filemanager.ui.FileListActivity files = Robolectric.buildActivity(com.jz.filemanager.ui.FileListActivity.class,
                shadowOf(chat).getNextStartedActivity()).setup().get();
        Await.until(() -> textViews(files.getWindow().getDecorView()).stream().anyMatch(t -> t.getText().toString().contains("pour-plan.pdf")));
        // Both taps go by the text prefix the file list shows: first the file's row, then the
        // confirm button with its count.
        tapText(files, "[  ] pour-plan.pdf");
        tapText(files, "确定(1/");
        RecyclerView rows = chat.findViewById(R.id.listView);
        // Done once the only file row names the file and shows as sent.
        Await.until(() -> texts(rows, R.id.tv_file_name).equals(List.of("pour-plan.pdf")) && fileSent(rows.findViewHolderForAdapterPosition(0).itemView));

        View theirs = theirRow(project, "13800000174");
        assertEquals("pour-plan.pdf", ((TextView) theirs.findViewById(R.id.tv_file_name)).getText().toString());
        int[] name = new int[2];
        int[] head = new int[2];
        theirs.findViewById(R.id.tv_file_name).getLocationInWindow(name);
        theirs.findViewById(R.id.img_head_left).getLocationInWindow(head);
        // In window coordinates, the file name starts at or to the right of the right edge of the
        // sender's avatar.
        assertTrue(name[0] >= head[0] + theirs.findViewById(R.id.img_head_left).getWidth()); // beside the sender's avatar
    }

    @Test
    public void aVoiceRecordedInAProjectChatIsUploadedSentAndShownToTheOtherMember() throws Exception {
        NewMsgActivity chat = projectChat("13800000176", "13800000177", "Dock 3");
        GroupDiscussionInfo project = (GroupDiscussionInfo) chat.getIntent().getSerializableExtra("BEAN");
        // Voice mode swaps the text input for the press-to-speak button.
        chat.findViewById(R.id.btn_set_mode_voice).performClick();
        View speak = chat.findViewById(R.id.btn_press_to_speak);
        assertEquals(View.VISIBLE, speak.getVisibility());
        // held down, the recorder starts and the microphone fills its file; let go after three seconds (the
        // recorder counts its own tenths, which a busy machine makes late; a take under a second isn't sent)
        speak.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 10, 10, 0));
        speak.performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The recorder's current file path is only known after recording has started, so the bytes
        // are written after the long click and idle.
        java.nio.file.Files.write(java.nio.file.Paths.get(com.dortario.recoed.manager.AudioManager.getInstance(null).getCurrentFilePath()),
                "#!AMR\n voice".getBytes());
        // A real sleep, not looper time, because the recorder counts its own time.
        Thread.sleep(3000);
        shadowOf(Looper.getMainLooper()).idle();
        // The finger lifts at event time 3000, three seconds after the press.
        speak.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 3000, android.view.MotionEvent.ACTION_UP, 10, 10, 0));
        RecyclerView rows = chat.findViewById(R.id.listView);
        Await.until(() -> rows.getAdapter().getItemCount() == 1 && allSent(rows));
        assertTrue(rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rea_voice_right).isShown());

        // B sees the voice message on the left side.
        assertTrue(theirRow(project, "13800000177").findViewById(R.id.rea_voice_left).isShown());
    }

    @Test
    public void aFileMessageStoredAsSentAfterTheServersCopyCameIsListedOnce() {
        // MessageFileSender stores the message as sent after it went out; on a busy phone the server's numbered copy is stored first.
        DBMsgUtil.getInstance().saveMessages(List.of(new Gson().fromJson("{msg_id:9,local_id:'v-1',msg_type:'voice'}", MessageBean.class)), "601", "team");
        // Then the sender's own store of the same local id, with msg_id 0 and state 0.
        DBMsgUtil.getInstance().saveMessages(List.of(new Gson().fromJson("{msg_id:0,local_id:'v-1',msg_type:'voice',msg_state:0}", MessageBean.class)), "601", "team");
        // Only one row remains, and it keeps the server's id 9: the second save did not add a
        // duplicate or reset the id.
        assertEquals(List.of(9L), DBMsgUtil.getInstance().selectMessages("601", "team", "").stream().map(MessageBean::getMsg_id).collect(Collectors.toList()));
    }

    /** Publishes a task of the project on its screen, for the principal picked by the name its picker shows, when one is. */
    private static com.dortario.activity.task.PublishTaskActivity publishTask(GroupDiscussionInfo project, String text, String principal)
            throws Exception {
        // The project is passed as group_info. The screen is returned so the caller can check
        // whether publishing finished it.
        com.dortario.activity.task.PublishTaskActivity screen = Robolectric.buildActivity(com.dortario.activity.task.PublishTaskActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), com.dortario.activity.task.PublishTaskActivity.class)
                        .putExtra("group_info", project)).setup().get();
        screen.mViewBinding.voiceLayout.getEditText().setText(text);
        if (principal != null) { // 选择负责人: the project's members, one tapped
            // On this screen the tvToact view opens the principal picker for a result.
            screen.mViewBinding.tvToact.performClick();
            Intent opened = shadowOf(screen).getNextStartedActivityForResult().intent;
            com.dortario.principal.activity.ReleasePrincipalActivity picker = Robolectric.buildActivity(
                    com.dortario.principal.activity.ReleasePrincipalActivity.class, opened).setup().get();
            RecyclerView members = picker.findViewById(R.id.recycler_view);
            Await.until(() -> texts(members, R.id.txt_name).contains(principal));
            for (int i = 0; i < members.getAdapter().getItemCount(); i++) {
                View row = members.findViewHolderForAdapterPosition(i).itemView;
                // Matched on the name text the picker shows; a member without a real name is shown
                // by phone.
                if (principal.contentEquals(((TextView) row.findViewById(R.id.txt_name)).getText())) {
                    row.performClick();
                }
            }
            // The picker's own result code and intent are fed back to the publishing screen, as
            // the system would do when the picker closes.
            shadowOf(screen).receiveResult(opened, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        }
        // Publishing is left to the screen; with no principal it does not finish, as the caller
        // checks.
        screen.mViewBinding.btnPublish.getBottomBtn().performClick();
        return screen;
    }

    /** The person (Han Mei) chosen as the principal picker answers the screen (request 1, result 4). */
    private static void choosePrincipal(android.app.Activity screen, String uid) throws Exception {
        com.dortario.principal.bean.AddPrincipalBean person = new com.dortario.principal.bean.AddPrincipalBean();
        person.setUid(uid);
        person.setReal_name("Han Mei");
        // onActivityResult is protected, so it is called by reflection with request code 1, result
        // 4 and the chosen person, without opening the picker screen.
        java.lang.reflect.Method result = android.app.Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
        result.setAccessible(true);
        result.invoke(screen, 1, 4, new Intent().putExtra("selectedPerson", person));
    }

    /** The work messages, as the signed-in user opens them from the 消息 tab's 工作消息 row with the workspace in the group. */
    private static com.dortario.mvvm.work_msg.activity.WorkMessageActivity workMessages(GroupDiscussionInfo group, int count) {
        // The global workspace state is reset and set to the group, so the work-message row refers
        // to it.
        GlobalVariable.reset();
        GlobalVariable.saveProjectCompanyInfo(group);
        AppMainActivity main = mainScreen("to_chat");
        RecyclerView conversations = main.findViewById(R.id.rv_convr);
        // The work box row is found by its title text.
        Await.until(() -> conversations.getAdapter() != null && texts(conversations, R.id.tv_title).contains("工作消息"));
        conversations.findViewHolderForAdapterPosition(texts(conversations, R.id.tv_title).indexOf("工作消息")).itemView.performClick();
        com.dortario.mvvm.work_msg.activity.WorkMessageActivity work = Robolectric.buildActivity(
                com.dortario.mvvm.work_msg.activity.WorkMessageActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        RecyclerView messages = work.findViewById(R.id.recyclerView);
        // The wait ends only on the exact count, so later messages arriving would keep it waiting.
        Await.until(() -> messages.getAdapter().getItemCount() == count);
        return work;
    }

    @Test
    public void qualityAndSafetyProblemsAreToDosOfTheirRectifierOpeningTheProblem() throws Exception {
        // B signs in once so the server knows B, and the uid is kept as the rectifier; A signs in
        // after that and stays current.
        String b = switchUser("13800000184");
        switchUser("13800000183");
        verifiedName("Li Lei");
        GroupDiscussionInfo project = project(company("North Yard"), "Dock 10");
        // Each entry is a problem type, its text and its rectifier uid or null.
        String[][] problems = {{"quality", "Rebar spacing short", b}, {"quality", "Nobody to put it right", null}, {"safe", "Clamp missing", b}};
        for (String[] problem : problems) {
            com.dortario.activity.ReleaseQualityAndSafeActivity screen = Robolectric.buildActivity(com.dortario.activity.ReleaseQualityAndSafeActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), com.dortario.activity.ReleaseQualityAndSafeActivity.class)
                            .putExtra("group_info", project).putExtra("msg_type", problem[0])).setup().get();
            // Compared by identity, so the member is added only during the first entry, and the
            // screen serves as its Activity.
            if (problem == problems[0]) {
                addMember(screen, project, "13800000184");
            }
            screen.mViewBinding.voiceLayout.getEditText().setText(problem[1]);
            if (problem[2] != null) {
                choosePrincipal(screen, problem[2]);
            }
            // On these screens tvToact publishes; the wait ends once the screen finishes.
            screen.mViewBinding.tvToact.performClick();
            Await.until(screen::isFinishing);
        }

        // Han Mei's work messages hold the two given to her, each opening its problem.
        switchUser("13800000184");
        verifiedName("Han Mei");
        com.dortario.mvvm.work_msg.activity.WorkMessageActivity work = workMessages(project, 2);
        RecyclerView messages = work.findViewById(R.id.recyclerView);
        // Only the two problems with B as rectifier, newest first; the problem with no rectifier
        // is not B's.
        assertEquals(List.of("Clamp missing", "Rebar spacing short"), texts(messages, R.id.message_content));
        assertTrue(texts(messages, R.id.message_type_and_date).get(0).startsWith("安全 "));
        // Position 1 is the older problem, the rebar spacing one.
        messages.findViewHolderForAdapterPosition(1).itemView.performClick();
        android.app.Activity detail = Robolectric.buildActivity(com.dortario.message.ActivityQualityAndSafeDetailActivity.class,
                shadowOf(work).getNextStartedActivity()).setup().get();
        TextView content = detail.findViewById(R.id.tv_content);
        // The content fills in once the detail arrives from the server.
        Await.until(() -> content.length() > 0);
        assertEquals("Rebar spacing short", content.getText().toString());
        assertEquals("Dock 10", ((TextView) detail.findViewById(R.id.tv_proName)).getText().toString());
    }

    @Test
    public void aPaymentRequestIsAToDoOfItsApproverUntilItIsWithdrawn() throws Exception {
        String b = switchUser("13800000186");
        switchUser("13800000185");
        GroupDiscussionInfo company = company("East Yard");
        // addMember only needs some Activity, so a bare one is built.
        addMember(Robolectric.buildActivity(android.app.Activity.class).setup().get(), company, "13800000186");
        // submitted as the request screen submits it, its approval process naming Han Mei (ApprovalProcessView.getUpLoadStr)
        com.dortario.mvvm.payment_request.viewmodel.AddReceiveAccountViewModel request =
                new com.dortario.mvvm.payment_request.viewmodel.AddReceiveAccountViewModel(RuntimeEnvironment.getApplication());
        request.initIntentData(new Intent().putExtras(com.dortario.mvvm.payment_request.viewmodel.AddReceiveAccountViewModel.createBundle(
                company.getGroup_id(), company.getGroup_name(), "company", company.getGroup_id())));
        // The approval process JSON names B's uid as the approver.
        request.saveAndModify(null, null, "1200.50", null, null, "77", null, null, "Rebar", "[{\"users\":[\"" + b + "\"],\"type\":1,\"act_type\":1}]",
                null, null, "Rebar payment", null, null);
        // isSuccess stays null until the server answers; it must then be true.
        Await.until(() -> request.isSuccess.getValue() != null);
        assertTrue(request.isSuccess.getValue());

        // Han Mei's work message opens the request; it waits in the company's to-dos.
        switchUser("13800000186");
        com.dortario.mvvm.work_msg.activity.WorkMessageActivity work = workMessages(company, 1);
        RecyclerView messages = work.findViewById(R.id.recyclerView);
        assertEquals(List.of("Rebar payment"), texts(messages, R.id.message_content));
        // The message is kept for its bill_id, with which the request is withdrawn later.
        MessageBean message = ((com.dortario.mvvm.work_msg.adapter.WorkMessageAdapter) messages.getAdapter()).getItem(0);
        messages.findViewHolderForAdapterPosition(0).itemView.performClick();
        // started checks the application too, since this screen may be opened through ARouter.
        assertEquals(com.dortario.mvvm.payment_request.activity.PaymentRequestDetailActivity.class.getName(),
                started(work).getComponent().getClassName());
        android.os.Bundle inCompany = new android.os.Bundle();
        inCompany.putString("groupId", company.getGroup_id());
        inCompany.putString("classType", "company");
        com.dortario.mvvm.work_msg.activity.WorkMessageTodoActivity todos = Robolectric.buildActivity(
                com.dortario.mvvm.work_msg.activity.WorkMessageTodoActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                        com.dortario.mvvm.work_msg.activity.WorkMessageTodoActivity.class).putExtras(inCompany)).setup().get();
        RecyclerView waiting = todos.findViewById(R.id.recyclerView);
        // The company's to-dos hold the one request.
        Await.until(() -> waiting.getAdapter().getItemCount() == 1);
        assertEquals(List.of("Rebar payment"), texts(waiting, R.id.message_content));

        // Once withdrawn it is done: tapping the to-do opens nothing and drops it.
        switchUser("13800000185");
        // Cleared first, so the wait below ends on the withdrawal's answer and not on the earlier
        // save.
        request.isSuccess.setValue(null);
        request.paymentRecordCancel(message.getBill_id());
        Await.until(() -> request.isSuccess.getValue() != null);
        switchUser("13800000186");
        Thread.sleep(800); // the rows' click guard
        // Laid out again so row 0 has a holder after the user switch.
        layOut(waiting);
        waiting.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The tap on a withdrawn request drops it from the list and opens nothing.
        Await.until(() -> waiting.getAdapter().getItemCount() == 0);
        assertEquals(null, shadowOf(todos).getNextStartedActivity());
    }

    @Test
    public void tasksGivenToAMemberAreTheirWorkMessagesAndToDosOpeningTheTask() throws Exception {
        switchUser("13800000182");
        switchUser("13800000181");
        verifiedName("Li Lei");
        GroupDiscussionInfo project = project(company("North Yard"), "Dock 8");
        // With no principal chosen, the screen stays open and publishes nothing.
        com.dortario.activity.task.PublishTaskActivity unassigned = publishTask(project, "Sweep the deck", null);
        assertFalse(unassigned.isFinishing()); // no principal: not published
        // The unfinished screen serves as the Activity that adds B.
        addMember(unassigned, project, "13800000182");
        for (String text : new String[]{"Fence the pit", "Pour the slab"}) {
            // B is picked by phone because B has no verified name.
            com.dortario.activity.task.PublishTaskActivity screen = publishTask(project, text, "13800000182"); // B, by the phone (no real name)
            Await.until(screen::isFinishing);
        }
        // A notice is also published, with no principal.
        com.dortario.message.ReleaseNoticeActivity notice = Robolectric.buildActivity(com.dortario.message.ReleaseNoticeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), com.dortario.message.ReleaseNoticeActivity.class)
                        .putExtra("group_info", project)).setup().get();
        notice.mViewBinding.voiceLayout.getEditText().setText("No water tomorrow");
        notice.mViewBinding.tvToact.performClick();
        Await.until(notice::isFinishing);

        // B's conversation list shows the work box with all three unread; it opens the work messages.
        switchUser("13800000182");
        verifiedName("Han Mei");
        GlobalVariable.reset(); // no chat opened before is current any more
        GlobalVariable.saveProjectCompanyInfo(project); // the workspace is in the project
        AppMainActivity main = mainScreen("to_chat");
        RecyclerView conversations = main.findViewById(R.id.rv_convr);
        Await.until(() -> conversations.getAdapter() != null && texts(conversations, R.id.tv_title).contains("工作消息"));
        View box = conversations.findViewHolderForAdapterPosition(texts(conversations, R.id.tv_title).indexOf("工作消息")).itemView;
        // Three unread: the two tasks and the notice.
        assertEquals("3", ((TextView) box.findViewById(R.id.tv_unread_with_count)).getText().toString());
        assertTrue(((TextView) box.findViewById(R.id.tv_content)).getText().toString().endsWith("No water tomorrow"));
        box.performClick();
        com.dortario.mvvm.work_msg.activity.WorkMessageActivity work = Robolectric.buildActivity(
                com.dortario.mvvm.work_msg.activity.WorkMessageActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        RecyclerView messages = work.findViewById(R.id.recyclerView);
        Await.until(() -> messages.getAdapter().getItemCount() == 3);
        assertEquals(List.of("No water tomorrow", "Pour the slab", "Fence the pit"), texts(messages, R.id.message_content)); // newest at the bottom
        // Position 2 is the oldest, the first task.
        messages.findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent task = shadowOf(work).getNextStartedActivity();
        assertEquals(com.dortario.activity.task.TaskDetailActivity.class.getName(), task.getComponent().getClassName());

        // The project's to-dos are the two tasks; one opens its task while it is still to be done.
        android.os.Bundle inProject = new android.os.Bundle();
        inProject.putString("groupId", project.getGroup_id());
        inProject.putString("classType", project.getClass_type());
        com.dortario.mvvm.work_msg.activity.WorkMessageTodoActivity todos = Robolectric.buildActivity(
                com.dortario.mvvm.work_msg.activity.WorkMessageTodoActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                        com.dortario.mvvm.work_msg.activity.WorkMessageTodoActivity.class).putExtras(inProject)).setup().get();
        RecyclerView waiting = todos.findViewById(R.id.recyclerView);
        Await.until(() -> waiting.getAdapter().getItemCount() == 2);
        // The to-dos hold only the two tasks, newest first; the notice is not among them.
        assertEquals(List.of("Pour the slab", "Fence the pit"), texts(waiting, R.id.message_content));
        Thread.sleep(800); // the rows' click guard
        waiting.findViewHolderForAdapterPosition(0).itemView.performClick();
        // peek does not consume the intent, so getNextStartedActivity below still answers it.
        Await.until(() -> shadowOf(todos).peekNextStartedActivity() != null);
        android.app.Activity detail = Robolectric.buildActivity(com.dortario.activity.task.TaskDetailActivity.class,
                shadowOf(todos).getNextStartedActivity()).setup().get();
        ListView lines = detail.findViewById(R.id.listView);
        Await.until(() -> lines.getAdapter() != null);
        // The detail list's items are strings: the task's text, then publisher and principal, both
        // shown by phone.
        assertEquals("Pour the slab", lines.getAdapter().getItem(0));
        assertEquals(List.of("发布人：13800000181", "负责人：13800000182"), List.of(lines.getAdapter().getItem(1), lines.getAdapter().getItem(2)));
        // Item 5 is the publish time, in year-month-day and hour:minute form.
        assertTrue(((String) lines.getAdapter().getItem(5)).matches("发布时间：\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}"));
    }

    @Test
    public void aWorkLogWrittenForAProjectIsAWorkMessageOfItsOtherMembersOpeningTheLog() throws Exception {
        switchUser("13800000188");
        switchUser("13800000187");
        verifiedName("Li Lei");
        GroupDiscussionInfo project = project(company("North Yard"), "Dock 11");
        com.dortario.activity.log.ReleaseCustomLogActivity log = Robolectric.buildActivity(com.dortario.activity.log.ReleaseCustomLogActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), com.dortario.activity.log.ReleaseCustomLogActivity.class)
                        .putExtra("group_info", project)).setup().get();
        // The log screen serves as the Activity that adds B.
        addMember(log, project, "13800000188");
        log.mViewBinding.tvToact.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The toast uses a custom view, so its text is read from that view's text id.
        assertEquals("请填写日志内容", ((TextView) ShadowToast.getLatestToast().getView() // nothing written: not published
                .findViewById(com.torlanex.scaffold.R.id.tv_toast_content)).getText().toString());
        // The form is itself a list; it is laid out so row 2, which holds the content input,
        // exists.
        layOut(log.mViewBinding.listView);
        ((com.torlanex.library.base.baiduasr.VoiceLayout) log.mViewBinding.listView.getChildAt(2).findViewById(R.id.voiceLayout))
                .getEditText().setText("Poured the east slab");
        log.mViewBinding.tvToact.performClick();
        Await.until(log::isFinishing);

        // Han Mei's work message is the log, opening it with its writer and text.
        switchUser("13800000188");
        com.dortario.mvvm.work_msg.activity.WorkMessageActivity work = workMessages(project, 1);
        RecyclerView messages = work.findViewById(R.id.recyclerView);
        assertEquals(List.of("Poured the east slab"), texts(messages, R.id.message_content));
        assertTrue(texts(messages, R.id.message_type_and_date).get(0).startsWith("工作日志 "));
        messages.findViewHolderForAdapterPosition(0).itemView.performClick();
        android.app.Activity detail = Robolectric.buildActivity(com.dortario.activity.log.LogDetailActivity.class,
                shadowOf(work).getNextStartedActivity()).setup().get();
        ListView lines = detail.findViewById(R.id.listView);
        Await.until(() -> lines.getAdapter() != null);
        // The first line begins with the writer's phone, then the date.
        assertTrue(((String) lines.getAdapter().getItem(0)).startsWith("13800000187  20")); // its writer (no real name given) and date
        assertEquals("Poured the east slab", lines.getAdapter().getItem(1));
    }

    /**
     * Adds a schedule on the add screen (as the calendar opens it for the day picked, days ahead of today; it starts at
     * the next full hour of that day), with the reminder chosen on its sheet.
     */
    private static void addSchedule(String title, String remind, int daysAhead) throws Exception {
        java.util.Calendar today = java.util.Calendar.getInstance();
        // Moves today forward by the given number of days, rolling into the next month or year as
        // needed.
        today.add(java.util.Calendar.DAY_OF_MONTH, daysAhead);
        com.dortario.mvvm.plan_schedule.activity.ScheduleAddAndEditActivity screen = Robolectric.buildActivity(
                com.dortario.mvvm.plan_schedule.activity.ScheduleAddAndEditActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                        com.dortario.mvvm.plan_schedule.activity.ScheduleAddAndEditActivity.class).putExtra("id", "")
                        .putExtra("int_parameter", today.get(java.util.Calendar.YEAR)).putExtra("int_parameter1", today.get(java.util.Calendar.MONTH) + 1)
                        .putExtra("int_parameter2", today.get(java.util.Calendar.DAY_OF_MONTH))).setup().get();
        screen.mViewBinding.etTitle.setText(title);
        if (remind != null) {
            Thread.sleep(800); // the row's click guard
            screen.mViewBinding.llRemind.performClick();
            // The reminder sheet is a DialogFragment tagged "intervalTime"; its choice is tapped
            // by exact text.
            Await.until(() -> screen.getSupportFragmentManager().findFragmentByTag("intervalTime") != null);
            textViews(((androidx.fragment.app.DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("intervalTime"))
                    .requireDialog().getWindow().getDecorView()).stream()
                    .filter(t -> t.getText().toString().equals(remind)).findFirst().get().performClick();
        }
        // The commit button's bottom frame receives the click.
        screen.mViewBinding.btnCommit.getBinding().flBottom.performClick();
        Await.until(screen::isFinishing);
    }

    @Test
    public void aScheduleWhoseReminderTimeHasComeIsAWorkMessageOfItsOwnerOpeningTheSchedule() throws Exception {
        switchUser("13800000189");
        GroupDiscussionInfo company = company("West Yard");
        addSchedule("Crane check", "1小时前", 0); // starts at the next full hour: reminded now
        addSchedule("Site walk", null, 1); // tomorrow, reminded 15 minutes before its start: not yet

        // Only the schedule whose reminder time has come is a work message.
        com.dortario.mvvm.work_msg.activity.WorkMessageActivity work = workMessages(company, 1);
        RecyclerView messages = work.findViewById(R.id.recyclerView);
        // Schedules are matched on the message title, not the content.
        assertEquals(List.of("Crane check"), texts(messages, R.id.message_title));
        assertTrue(texts(messages, R.id.message_type_and_date).get(0).startsWith("日程 "));
        messages.findViewHolderForAdapterPosition(0).itemView.performClick();
        android.app.Activity detail = Robolectric.buildActivity(com.dortario.mvvm.plan_schedule.activity.ScheduleDetailActivity.class,
                started(work)).setup().get();
        TextView title = detail.findViewById(R.id.tv_title);
        Await.until(() -> title.length() > 0);
        assertEquals("Crane check", title.getText().toString());
        // The detail keeps the reminder chosen on the add screen.
        assertEquals("1小时前", ((TextView) detail.findViewById(R.id.tv_remind_time)).getText().toString());
    }

    /** The screen an activity opened last (ARouter opens some from the application). */
    private static Intent started(android.app.Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        // Falls back to the application's started intents when the activity recorded none.
        return next != null ? next : shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static UserProfileActivity profileFrom(Intent intent) {
        // Like profile, but from an intent some other screen recorded.
        UserProfileActivity screen = Robolectric.buildActivity(UserProfileActivity.class, intent).setup().get();
        Await.until(() -> text(screen, R.id.tv_tel).length() > 0);
        return screen;
    }

    /** The phone numbers the signed-in user's friend list shows. */
    private static List<String> friendPhones() {
        MyFriendActivity friends = Robolectric.buildActivity(MyFriendActivity.class).setup().get();
        RecyclerView rows = friends.findViewById(R.id.recyclerView);
        // ViewModelProvider with the same owner answers the same instance the screen uses, so its
        // LiveData is the one the screen's adapter reads.
        Await.until(() -> new androidx.lifecycle.ViewModelProvider(friends).get(com.dortario.contact.viewmodel.MyFriendViewModel.class)
                .getListLiveData().getValue() != null); // the sorted list the screen's adapter takes (posted after the raw one)
        // The adapter gets its list in a posted task, so idling the main looper runs it before
        // reading.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return texts(rows, R.id.tv_member_phone);
    }

    @Test
    public void aFriendRequestSentFromAProfileIsAgreedAndBothUsersSeeEachOtherUntilOneDeletesTheOther() throws Exception {
        String b = JobsServer.signIn(server, "13800000212");
        JobsServer.signIn(server, "13800000211");
        AddFriendMainctivity add = Robolectric.buildActivity(AddFriendMainctivity.class).setup().get();
        EditText phone = ((ScaffoldSearchEditTextContainer) add.findViewById(R.id.search_layout)).getEditText();
        // A number nobody signed in with shows the "user does not exist" view.
        phone.setText("13800000299"); // nobody signed in with it
        add.findViewById(R.id.searchText).performClick();
        Await.until(() -> add.findViewById(R.id.unExistUser).getVisibility() == View.VISIBLE);
        phone.setText("13800000212");
        add.findViewById(R.id.searchText).performClick();
        Await.until(() -> add.findViewById(R.id.existUser).getVisibility() == View.VISIBLE);
        add.findViewById(R.id.existUser).performClick();
        UserProfileActivity theirs = profileFrom(started(add));
        theirs.findViewById(R.id.ll_add_to_friend).performClick();
        Await.until(() -> shadowOf(theirs).peekNextStartedActivity() != null);
        AddFriendSendCodectivity request = Robolectric.buildActivity(AddFriendSendCodectivity.class, started(theirs)).setup().get();
        EditText greeting = request.findViewById(R.id.sendEdittext);
        greeting.setText("I am Li Lei");
        // The keyboard's send action submits the greeting; the wait ends once the screen finishes.
        greeting.onEditorAction(EditorInfo.IME_ACTION_SEND);
        Await.until(request::isFinishing);

        // B, signed in, gets the request in the new-friend box, opens it and agrees on A's profile.
        switchUser("13800000212");
        // The contact tab's main screen is built so the pushed request can reach the local store.
        mainScreen("to_contact");
        Await.until(() -> !DBMsgUtil.getInstance().selectNewFriendMessage(null).isEmpty());
        FriendApplicationListActivity requests = Robolectric.buildActivity(FriendApplicationListActivity.class).setup().get();
        RecyclerView rows = requests.findViewById(R.id.recyclerView);
        Await.until(() -> rows.getAdapter().getItemCount() == 1);
        layOut(rows);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        UserProfileActivity asking = profileFrom(started(requests));
        // Without a real name, the request shows as the sender's phone followed by the greeting.
        assertEquals("13800000211: I am Li Lei", text(asking, R.id.tv_friend_add_request_desc));
        asking.findViewById(R.id.bt_agree_friend_add).performClick();
        // The wait ends once the agreement's toast has shown.
        Await.until(() -> "添加成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, asking.findViewById(R.id.ll_add_friend_request).getVisibility());
        assertEquals(List.of("13800000211"), friendPhones());
        AppMainActivity contacts = mainScreen("to_contact");
        Await.until(() -> contacts.findViewById(R.id.tv_member_count) != null
                && "共 1 人".equals(((TextView) contacts.findViewById(R.id.tv_member_count)).getText().toString()));

        switchUser("13800000211"); // B's chat connection closed with B's sign-out
        assertEquals(List.of("13800000212"), friendPhones());
        // 发起群聊 (消息's 更多) and the friend's 发消息 give a trial company (as the stand-in answers) the trial dialog
        company("Acme Build");
        // In the trial state, no screen is started.
        assertNull(initiateGroupChat(1));
        assertTrue(dialogShows("试用版暂不支持创建群聊，请升级购买后使用"));
        UserProfileActivity hers = profile(b);
        Touch.tap(hers.findViewById(R.id.ll_send_message));
        assertTrue(dialogShows("试用版暂不支持非本企业人员私聊，请升级购买后使用"));
        // once the company is bought, 发起群聊 opens the picker and 发消息 the chat with the friend
        purchaseState(2);
        Intent picking = initiateGroupChat(2);
        assertEquals(com.dortario.activity.InitiateGroupChatActivity.class.getName(), picking.getComponent().getClassName());
        Touch.tap(hers.findViewById(R.id.ll_send_message));
        Await.until(hers::isFinishing);
        // Tapping send message finishes the profile with a single-chat conversation as its result.
        assertEquals("singleChat", ((GroupDiscussionInfo) shadowOf(hers).getResultIntent().getSerializableExtra("BEAN")).getClass_type());
        // the picker lists the friend to pick, in a list with a height under its bar;
        // a pick marks the friend's row; 确定 makes the group chat of the two, in which both chat
        com.dortario.activity.InitiateGroupChatActivity picker = Robolectric.buildActivity(com.dortario.activity.InitiateGroupChatActivity.class, picking).setup().get();
        RecyclerView pick = picker.findViewById(R.id.recyclerview);
        Await.until(() -> pick.getAdapter().getItemCount() == 1);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The picker list has a non-zero height and one friend row.
        assertTrue(pick.getHeight() > 0 && pick.getChildCount() == 1);
        assertFalse(pick.getChildAt(0).findViewById(R.id.person_clean).isShown());
        pick.getChildAt(0).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        View mark = pick.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.person_clean);
        // The tap makes the row's mark visible, with a real size.
        assertTrue(mark.isShown() && mark.getWidth() > 0 && mark.getHeight() > 0);
        picker.findViewById(R.id.redBtn).performClick();
        Await.until(picker::isFinishing);
        GroupDiscussionInfo group = (GroupDiscussionInfo) shadowOf(picker).getResultIntent().getSerializableExtra("BEAN");
        // The created group is a GROUP_CHAT of two members.
        assertEquals(List.of(GroupMessageUtil.GROUP_CHAT, "2"), List.of(group.getClass_type(), group.getMembers_num()));
        verifiedName("Li Lei");
        NewMsgActivity groupChat = chat(group);
        send(groupChat, "Meet at 9");
        RecyclerView sent = groupChat.findViewById(R.id.listView);
        Await.until(() -> sent.getAdapter().getItemCount() == 1 && allSent(sent));
        switchUser("13800000212");
        verifiedName("Han Mei");
        NewMsgActivity herChat = chat(group);
        RecyclerView inGroup = herChat.findViewById(R.id.listView);
        Await.until(() -> inGroup.getAdapter().getItemCount() == 1);
        assertEquals("Meet at 9", shownText(inGroup, 0, R.id.layout_left, R.id.tv_text_left));
        send(herChat, "OK");
        Await.until(() -> inGroup.getAdapter().getItemCount() == 2 && allSent(inGroup));
        switchUser("13800000211");
        // 消息 lists the group chat on its 私聊 tab, not under 工作
        AppMainActivity main = mainScreen("to_chat");
        com.torlanex.jgj.corporate.host.Touch.tap(com.torlanex.jgj.corporate.host.Touch.shown(main.getWindow().getDecorView(), "私聊"));
        // The message pager's first child is the RecyclerView it pages with; page 0 is the work
        // list and page 1 the private list.
        RecyclerView pages = (RecyclerView) ((ViewGroup) main.findViewById(R.id.viewpagerMsg)).getChildAt(0);
        RecyclerView work = pages.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rv_convr);
        RecyclerView mine = pages.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rv_convr);
        Await.until(() -> work.getAdapter() != null && mine.getAdapter() != null && texts(mine, R.id.tv_title).contains(group.getGroup_name()));
        // The group chat shows on the private page only.
        assertFalse(texts(work, R.id.tv_title).contains(group.getGroup_name()));
        // opened there (its group current while it is open), B's head opens her profile, whose 发消息 opens the single chat with her
        mainScreen(null); // on 工作台 the workspace enters the (bought) company
        Await.until(() -> GlobalVariable.getCurrentInfo().getCompany_auth_info() != null);
        verifiedName("Li Lei");
        // Real time and looper time both move forward in 100 ms steps, two seconds in all, so the
        // loads started by entering the company finish.
        for (int i = 0; i < 20; i++) { // the workspaces' loads that entering the company starts end before the chat opens
            Thread.sleep(100);
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        mine.findViewHolderForAdapterPosition(texts(mine, R.id.tv_title).indexOf(group.getGroup_name())).itemView.performClick();
        org.robolectric.android.controller.ActivityController<NewMsgActivity> opened = Robolectric.buildActivity(NewMsgActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        RecyclerView both = opened.get().findViewById(R.id.listView);
        Await.until(() -> both.getAdapter() != null && both.getAdapter().getItemCount() > 0
                && "OK".equals(shownText(both, both.getAdapter().getItemCount() - 1, R.id.layout_left, R.id.tv_text_left)));
        both.findViewHolderForAdapterPosition(both.getAdapter().getItemCount() - 1).itemView.findViewById(R.id.img_head_left).performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult toProfile = shadowOf(opened.get()).getNextStartedActivityForResult();
        // A non-negative request code shows the profile was started for a result.
        assertTrue(toProfile.requestCode >= 0); // started for its result, which a phone hands back
        UserProfileActivity fromHead = profileFrom(started(opened.get()));
        Touch.tap(fromHead.findViewById(R.id.ll_send_message));
        Await.until(fromHead::isFinishing);
        // The profile's result is fed back to the group chat, which is expected to start the
        // single chat from it.
        shadowOf(opened.get()).receiveResult(toProfile.intent, shadowOf(fromHead).getResultCode(), shadowOf(fromHead).getResultIntent());
        Intent toHer = shadowOf(opened.get()).getNextStartedActivity();
        assertEquals(NewMsgActivity.class.getName(), toHer.getComponent().getClassName());
        GroupDiscussionInfo withHer = (GroupDiscussionInfo) toHer.getSerializableExtra("BEAN");
        assertEquals(List.of("singleChat", b), List.of(withHer.getClass_type(), withHer.getGroup_id()));
        // The group chat is paused, as it would be under the new chat.
        opened.pause();
        NewMsgActivity single = chat(withHer);
        send(single, "Rebar is here");
        RecyclerView sentToHer = single.findViewById(R.id.listView);
        Await.until(() -> sentToHer.getAdapter().getItemCount() > 0 && allSent(sentToHer));
        // the new conversation's row carries her name and head; closed, the group chat beneath is the open one again
        GroupDiscussionInfo herRow = GroupMessageUtil.getLocalSingleGroupChatInfo(b, "singleChat", true);
        // The stored conversation row carries the same name and the head pictures serialised the
        // same way as the bean.
        assertEquals(List.of(withHer.getGroup_name(), new Gson().toJson(withHer.getMembers_head_pic())), List.of(herRow.getGroup_name(), herRow.getMembers_head_pic_json()));
        // Removed from openChats so switchUser does not destroy it a second time.
        org.robolectric.android.controller.ActivityController<NewMsgActivity> closing = openChats.remove(openChats.size() - 1);
        // Closed in the order Android finishes a screen over another: it pauses, the one below
        // resumes, then it stops and is destroyed.
        closing.pause();
        opened.resume();
        closing.stop().destroy();
        // After closing, both the message store and the global state point at the group chat
        // again.
        assertEquals(List.of(group.getGroup_id(), group.getGroup_id()), List.of(DBMsgUtil.getInstance().currentEnterGroupId, GlobalVariable.getGroupId()));
        opened.destroy();
        // The purchase is set back to not bought, since the server's data is shared with the other
        // tests in the class.
        purchaseState(1);

        // A deletes B from B's profile (its more menu, then confirm): neither lists the other any more.
        UserProfileActivity friend = profile(b);
        ((com.torlanex.scaffold.navbar.ScaffoldNavbarView) friend.findViewById(R.id.nav_title)).getNavBarRightMenu().performClick();
        tapMenuItem("删除好友");
        // The confirm dialog's end button confirms the deletion.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(com.torlanex.useri.R.id.bt_bottom_end).performClick();
        // The add-friend row becoming enabled again marks the deletion as done.
        Await.until(() -> friend.findViewById(R.id.ll_add_to_friend).isEnabled());
        assertEquals(List.of(), friendPhones());
        // B signs in without switchUser, since no chat screens are open at this point.
        JobsServer.signIn(server, "13800000212");
        assertEquals(List.of(), friendPhones());
    }

    /** 消息's 更多 → 发起群聊 on the main screen, once its workspace holds the company's purchase status: what it started. */
    private static Intent initiateGroupChat(int status) {
        AppMainActivity main = mainScreen(null);
        // Waits until the main screen's workspace holds the expected purchase status, so the tap
        // meets the state under test.
        Await.until(() -> GlobalVariable.getCurrentInfo().getCompany_auth_info() != null
                && GlobalVariable.getCurrentInfo().getCompany_auth_info().getStatus() == status);
        Touch.tap(Touch.shown(main.getWindow().getDecorView(), "消息"));
        Touch.tap(main.findViewById(R.id.iv_more));
        tapMenuItem("发起群聊");
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // null when the trial dialog showed instead of a screen starting.
        return shadowOf(main).getNextStartedActivity();
    }

    /** Whether a dialog open now (a loading dialog may have come since) shows the text. */
    private static boolean dialogShows(String text) {
        // A dialog that was shown and later dismissed does not count.
        return org.robolectric.shadows.ShadowDialog.getShownDialogs().stream()
                .anyMatch(dialog -> dialog.isShowing() && Touch.shown(dialog.getWindow().getDecorView(), text) != null);
    }

    /** The stand-in's purchase state (company-auth) as a purchase would leave it: 2 bought, 1 not. */
    @SuppressWarnings("unchecked")
    private static void purchaseState(int status) throws ReflectiveOperationException {
        // The server's private store is reached by reflection, and its "company-auth" collection
        // is looked up by name.
        java.lang.reflect.Field store = ReplacementServer.class.getDeclaredField("store");
        store.setAccessible(true);
        java.lang.reflect.Method collection = store.getType().getDeclaredMethod("collection", String.class);
        collection.setAccessible(true);
        ((List<com.google.gson.JsonObject>) collection.invoke(store.get(server), "company-auth")).get(0).addProperty("status", status);
    }

    /** Taps the item of the menu popup open now (its rows answer touches, not clicks). */
    private static void tapMenuItem(String item) {
        // The latest popup's content view is the menu's RecyclerView.
        RecyclerView menu = (RecyclerView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Laid out so row tops are known.
        layOut(menu);
        for (int i = 0; i < menu.getChildCount(); i++) {
            View row = menu.getChildAt(i);
            if (item.equals(((TextView) row.findViewById(R.id.tv_menu_text)).getText().toString())) {
                long now = android.os.SystemClock.uptimeMillis();
                // A down and an up 50 ms apart, 5 pixels inside the row's top-left corner, make a
                // tap on it.
                menu.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, 5, row.getTop() + 5, 0));
                menu.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, 5, row.getTop() + 5, 0));
            }
        }
    }

    @Test
    public void aRemarkNameSetOnAProfileIsShownThereAndWhenItIsOpenedAgain() {
        String other = JobsServer.signIn(server, "13800000252");
        JobsServer.signIn(server, "13800000251");
        UserProfileActivity theirs = profile(other);
        theirs.findViewById(R.id.ll_remark_name).performClick();
        Intent edit = shadowOf(theirs).getNextStartedActivity();
        ModifyCommentNameActivity remark = Robolectric.buildActivity(ModifyCommentNameActivity.class, edit).setup().get();
        com.torlanex.scaffold.navbar.ScaffoldNavbarView bar = remark.findViewById(R.id.nav_title);
        // Saving an unchanged name closes the screen with no result.
        bar.getNavBarRightMenu().performClick(); // unchanged: closes without saving
        assertTrue(remark.isFinishing());
        assertEquals(null, shadowOf(remark).getResultIntent());

        remark = Robolectric.buildActivity(ModifyCommentNameActivity.class, edit).setup().get();
        ((EditText) remark.findViewById(R.id.et_comment_name)).setText("Old Wang");
        ((com.torlanex.scaffold.navbar.ScaffoldNavbarView) remark.findViewById(R.id.nav_title)).getNavBarRightMenu().performClick();
        Await.until(remark::isFinishing);
        // The editor's result is fed back to the profile.
        shadowOf(theirs).receiveResult(edit, shadowOf(remark).getResultCode(), shadowOf(remark).getResultIntent());
        assertEquals("Old Wang", text(theirs, R.id.tv_remark_name));

        UserProfileActivity again = profile(other);
        assertEquals("Old Wang", text(again, R.id.tv_remark_name));
        // The remark also replaces the shown real name when the profile is opened again.
        assertEquals("Old Wang", text(again, R.id.tv_realname));
    }

    @Test
    public void projectMembersEntryListsTheCompanysProjectsAndOpensOnesColleagues() {
        JobsServer.signIn(server, "13800000241");
        GroupDiscussionInfo company = company("North Yard");
        GroupDiscussionInfo dock = project(company, "Dock 2");
        project(company, "Pier 4");
        // The workspace home enters the company: it is the current one, with its enterprise and permissions.
        GlobalVariable.saveProjectCompanyInfo(company);
        // Await.first blocks until the first value, so the company's and the project's eid lookups
        // have finished before the member is added.
        Await.first(CommonCallServiceRepository.getEidForApi(company.getGroup_id(), "company"));
        Await.first(CommonCallServiceRepository.getEidForApi(dock.getGroup_id(), "team"));
        assertTrue(Await.first(new WorkSpaceRepository().addProjectMemberSimple(dock.getGroup_id(), "team",
                "13900000241", "Zhao Liu", "")).success()); // as the project's add-member screen adds one

        AppMainActivity contacts = mainScreen("to_contact");
        contacts.findViewById(R.id.cl_project_member).performClick();
        Intent listed = started(contacts);
        assertEquals(ProjectListActivity.class.getName(), listed.getComponent().getClassName());
        ProjectListActivity projects = Robolectric.buildActivity(ProjectListActivity.class, listed).setup().get();
        RecyclerView rows = projects.findViewById(com.torlanex.workspaceimpl.R.id.rv_project);
        Await.until(() -> rows.getAdapter().getItemCount() == 2);
        assertEquals(List.of("Dock 2", "Pier 4"), texts(rows, com.torlanex.workspaceimpl.R.id.txt_group_name));
        // Dock 2 counts its creator and the added person, Pier 4 only its creator.
        assertEquals(List.of("(2人)", "(1人)"), texts(rows, com.torlanex.workspaceimpl.R.id.tv_person_count));

        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        ProjectPersonActivity colleagues = Robolectric.buildActivity(ProjectPersonActivity.class, started(projects)).setup().get();
        RecyclerView people = colleagues.findViewById(R.id.recyclerView);
        Await.until(() -> texts(people, R.id.tv_member_name).contains("Zhao Liu"));
        // The creator first, then the added person.
        assertEquals(List.of("13800000241", "13900000241"), texts(people, R.id.tv_member_phone)); // the creator, then the one added
        assertEquals(List.of("未注册"), texts(people, R.id.tv_user_tag)); // Zhao Liu has no account
    }

    /** The phone's address book, as the contacts provider answers the screen's query. */
    public static class AddressBook extends android.content.ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public android.database.Cursor query(android.net.Uri uri, String[] projection, String selection, String[] args, String order) {
            // The cursor's columns are the ones the query asked for.
            android.database.MatrixCursor rows = new android.database.MatrixCursor(projection);
            for (String[] contact : new String[][]{{"138 0000 0232", "Wang Wu"}, {"13900000231", "Zhao Qi"}, {"10086", "Service"}}) {
                // When the query asks for the number first, the row goes as number then name,
                // otherwise swapped; a projection is assumed to hold at least two columns.
                rows.addRow(projection[0].equals(android.provider.ContactsContract.CommonDataKinds.Phone.NUMBER)
                        ? contact : new String[]{contact[1], contact[0]});
            }
            return rows;
        }

        @Override
        public String getType(android.net.Uri uri) {
            return null;
        }

        @Override
        public android.net.Uri insert(android.net.Uri uri, android.content.ContentValues values) {
            return null;
        }

        @Override
        public int delete(android.net.Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(android.net.Uri uri, android.content.ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void phoneContactsListTheAddressBooksMobileNumbersAndOpenTheProfileOfOneWhoUsesTheApp() {
        String wang = JobsServer.signIn(server, "13800000232");
        JobsServer.signIn(server, "13800000231");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_CONTACTS);
        // Registered under the contacts authority, so the screen's queries for contacts reach this
        // provider.
        Robolectric.setupContentProvider(AddressBook.class, android.provider.ContactsContract.AUTHORITY);
        AddFriendMainctivity add = Robolectric.buildActivity(AddFriendMainctivity.class).setup().get();
        add.findViewById(R.id.myContactLayout).performClick();
        MyLocalContactPersonActivity book = Robolectric.buildActivity(MyLocalContactPersonActivity.class, started(add)).setup().get();
        RecyclerView rows = book.findViewById(R.id.recyclerView);
        Await.until(() -> texts(rows, R.id.tv_member_phone).size() == 2); // 10086 is no mobile number
        // The number stored with spaces is listed without them, and the short number is dropped.
        assertEquals(List.of("13800000232", "13900000231"), texts(rows, R.id.tv_member_phone));

        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            TextView phone = rows.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tv_member_phone);
            if (phone != null && "13800000232".contentEquals(phone.getText())) {
                // Only the row of the user who signed in is tapped.
                rows.findViewHolderForAdapterPosition(i).itemView.performClick();
            }
        }
        // Either context may start the profile, so the wait checks both.
        Await.until(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null
                || shadowOf(book).peekNextStartedActivity() != null);
        assertEquals(wang, started(book).getStringExtra(UserProfileActivity.KEY_UID));

        add.findViewById(R.id.phontContact).performClick(); // 手机联系人: those of the address book who use the app
        // The screen lists only those in the address book who use the app.
        RecyclerView users = Robolectric.buildActivity(com.dortario.activity.MobileContactActivity.class, started(add)).setup().get()
                .findViewById(R.id.rv_contact);
        Await.until(() -> users.getAdapter().getItemCount() == 1);
        // Exactly one: the contact who signed in.
        assertEquals(List.of("手机联系人: Wang Wu"), texts(users, R.id.tv_name_of_contract));
    }

    @Test
    public void aTappedPushNotificationOpensTheMainScreenAndThenThePageItNames() throws Exception {
        JobsServer.signIn(server, "13800000191");
        SPUtils.put(RuntimeEnvironment.getApplication(), "is_agree_agreement", true, "jlongg"); // agreed at the first start
        // The notification's tap as the push SDK delivers it: the payload names a page of the app.
        String payload = java.net.URLEncoder.encode("{\"open_type\":\"native\",\"open_path\":\"/mvvm/friend/my_list\"}", "UTF-8");
        PushMiddleActivity landing = Robolectric.buildActivity(PushMiddleActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                PushMiddleActivity.class).putExtra("payload", payload)).setup().get();
        // The landing screen finishes right after starting the main screen.
        assertTrue(landing.isFinishing());
        Intent main = started(landing);
        assertEquals(AppMainActivity.class.getName(), main.getComponent().getClassName());

        org.robolectric.android.controller.ActivityController<AppMainActivity> home = Robolectric.buildActivity(AppMainActivity.class, main).create();
        // Only create() is run, yet the named page is expected to have been started already.
        assertEquals(MyFriendActivity.class.getName(), started(home.get()).getComponent().getClassName()); // it opens the page as it is created
        home.destroy(); // its tabs stop hearing the app's broadcasts
    }
}
