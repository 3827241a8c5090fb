package com.torlanex.jgj.corporate;

import static org.junit.Assert.assertEquals;

import com.dortario.common.GroupDiscussionInfo;
import com.dortario.contact.viewmodel.MyGroupChatViewModel;
import com.dortario.util.GroupMessageUtil;
import com.google.gson.Gson;
import com.torlanex.jgj.corporate.host.Await;
import com.torlanex.jgj.corporate.host.HiltJobsApp;
import com.torlanex.library.base.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.stream.Collectors;

/** Chat jobs on the app's own conversation store. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HiltJobsApp.class)
public class ChatJobsTest {

    /** Stores a conversation as the server describes it, the way a created or joined group is stored. */
    private static void store(String groupId, String classType, String name, String creator, long sortTime) {
        GroupDiscussionInfo info = new Gson().fromJson(String.format(
                "{group_id:'%s',class_type:'%s',group_name:'%s',creater_uid:'%s',sort_time:%d}",
                groupId, classType, name, creator, sortTime), GroupDiscussionInfo.class);
        GroupMessageUtil.addTeamOrGroupToLocalDataBase(RuntimeEnvironment.getApplication(), null, info, false);
    }

    private static List<String> groupChats(MyGroupChatViewModel vm, int tab, String key) {
        vm.getListLiveData().setValue(null);
        vm.setIndex(tab);
        vm.setSearchKey(key);
        vm.loadData();
        Await.until(() -> vm.getListLiveData().getValue() != null);
        return vm.getListLiveData().getValue().stream().map(GroupDiscussionInfo::getGroup_name).collect(Collectors.toList());
    }

    @Test
    public void myGroupChatsSplitIntoCreatedAndJoinedNewestFirstAndFoundByName() {
        String me = BaseApplication.getUid();
        store("501", GroupMessageUtil.GROUP_CHAT, "Rebar crew", me, 100);
        store("502", GroupMessageUtil.GROUP_CHAT, "Site office", me, 200);
        store("503", GroupMessageUtil.GROUP_CHAT, "Rebar suppliers", me + "7", 300);
        store("504", GroupMessageUtil.TEAM, "Rebar project", me, 400);
        store("501", GroupMessageUtil.GROUP_CHAT, "Rebar crew B", me, 100);

        MyGroupChatViewModel vm = new MyGroupChatViewModel(RuntimeEnvironment.getApplication());
        assertEquals(List.of("Site office", "Rebar crew B"), groupChats(vm, 0, ""));
        assertEquals(List.of("Rebar suppliers"), groupChats(vm, 1, ""));
        assertEquals(List.of("Rebar crew B"), groupChats(vm, 0, "Rebar"));
    }
}
