package com.torlanex.jgj.corporate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.dortario.activity.AppMainActivity;
import com.dortario.activity.EditorHomeProActivity;
import com.dortario.activity.X5WebViewActivity;
import com.dortario.common.GroupDiscussionInfo;
import com.dortario.constance.GlobalVariable;
import com.dortario.fragment.home.HomeWorkFunctionFragment;
import com.dortario.activity.task.TaskListNewActivity;
import com.dortario.msg.NewMsgActivity;
import com.dortario.mvvm.company.CreateCompanyAndProActivity;
import com.dortario.mvvm.statistics.activity.JGRecordStatisticsActivity;
import com.dortario.util.GroupMessageUtil;
import com.google.gson.Gson;
import com.jz.common.repo.CommonCallServiceRepository;
import com.jz.common.utils.WorkspacePermissionUtils;
import com.torlanex.jgj.corporate.host.Await;
import com.torlanex.jgj.corporate.host.HiltJobsApp;
import com.torlanex.jgj.corporate.host.JobsServer;
import com.torlanex.jgj.corporate.host.Touch;
import com.torlanex.library.base.utils.SPUtils;

import java.util.List;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.server.ReplacementServer;

/** The workspace home (the main screen's 工作台 tab): companies made on it, its function grid and its order. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HiltJobsApp.class, qualifiers = "w360dp-h780dp")
public class WorkspaceHomeJobsTest {
    private static ReplacementServer server;
    private ActivityController<AppMainActivity> mainScreen;

    @BeforeClass
    public static void startServer() throws Exception {
        server = JobsServer.start();
    }

    @AfterClass
    public static void stopServer() {
        JobsServer.stop(server);
    }

    @Before
    public void noCurrentCompany() {
        GlobalVariable.saveProjectCompanyInfo(new GroupDiscussionInfo()); // as logging out leaves it
    }

    @After
    public void closeMainScreen() {
        if (mainScreen != null) {
            mainScreen.pause().stop().destroy();
        }
    }

    private static String notice() {
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** Signs in, opens the main screen on the workspace and creates a company on its dialog. */
    private AppMainActivity workspaceWithCompany(String phone, String company) {
        JobsServer.signIn(server, phone);
        mainScreen = Robolectric.buildActivity(AppMainActivity.class).setup();
        AppMainActivity main = mainScreen.get();
        HomeWorkFunctionFragment home = (HomeWorkFunctionFragment) main.getCurrentFragment();
        View create = home.requireView().findViewById(com.jz.common.R.id.defaultBtn);
        Await.until(create::isShown);
        sleep(800); // the click guard of the workspace's views (the last test's taps)
        create.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.bt_bottom_end).performClick();
        assertEquals("请输入企业名称", notice());
        ((EditText) dialog.findViewById(R.id.et_content)).setText(company);
        dialog.findViewById(R.id.bt_bottom_end).performClick();
        Await.until(() -> Touch.shown(main.getWindow().getDecorView(), "工作日志") != null);
        return main;
    }

    /** The workspace's function group tabs, in their order. */
    private static String tabs(AppMainActivity main) {
        ViewGroup strip = (ViewGroup) ((ViewGroup) main.findViewById(R.id.tabLayoutWorkBottom)).getChildAt(0);
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < strip.getChildCount(); i++) {
            names.append(i == 0 ? "" : ",").append(((TextView) ((ViewGroup) strip.getChildAt(i)).getChildAt(0)).getText());
        }
        return names.toString();
    }

    @Test
    public void aCompanyCreatedOnTheWorkspaceBecomesCurrentAndItsFunctionsOpenTheirModulesOrTheirPurchaseGate() throws Exception {
        AppMainActivity main = workspaceWithCompany("13800000021", "Acme Build");
        assertEquals("Acme Build", GlobalVariable.getCurrentInfo().getGroup_name());
        assertNotNull(Touch.shown(main.getWindow().getDecorView(), "工作日志"));

        // The company's name opens the company panel, which lists it; picking it keeps it current.
        Thread.sleep(800); // the click guard of the workspace's views
        Touch.tap(Touch.shown(main.getWindow().getDecorView(), "Acme Build"));
        ViewGroup panel = main.findViewById(R.id.fl_dialog1);
        Await.until(() -> Touch.shown(panel, "Acme Build") != null);
        Touch.tap(Touch.shown(panel, "Acme Build"));
        Await.until(() -> !panel.isShown() || panel.getHeight() == 0);
        assertEquals("Acme Build", GlobalVariable.getCurrentInfo().getGroup_name());

        ((View) Touch.shown(main.getWindow().getDecorView(), "任务").getParent()).performClick();
        Intent[] module = new Intent[1];
        Await.until(() -> (module[0] = shadowOf(main).getNextStartedActivity()) != null);
        assertEquals(TaskListNewActivity.class.getName(), module[0].getComponent().getClassName());

        // 班组记工汇总 (gn_jgtj), the team work-points summary's only opener, opens it from its tile under 项目管理.
        ViewGroup strip = (ViewGroup) ((ViewGroup) main.findViewById(R.id.tabLayoutWorkBottom)).getChildAt(0);
        strip.getChildAt(2).performClick(); // 项目管理
        Await.until(() -> Touch.shown(main.findViewById(R.id.viewpagerBottom), "班组记工汇总") != null);
        assertNull(Touch.shown(main.findViewById(R.id.viewpagerBottom), "记工")); // a project's tile (it needs the project)
        Thread.sleep(800);
        Touch.tap(Touch.shown(main.findViewById(R.id.viewpagerBottom), "班组记工汇总"));
        Await.until(() -> (module[0] = shadowOf(main).getNextStartedActivity()) != null);
        assertEquals(JGRecordStatisticsActivity.class.getName(), module[0].getComponent().getClassName());

        // The web modules (设备管理, 微官网, 采购计划, 库存模块) have their tiles under 协同办公: 设备管理 opens its page.
        strip.getChildAt(3).performClick(); // 协同办公
        Await.until(() -> Touch.shown(main.findViewById(R.id.viewpagerBottom), "库存模块") != null);
        Thread.sleep(800);
        Touch.tap(Touch.shown(main.findViewById(R.id.viewpagerBottom), "设备管理"));
        Await.until(() -> (module[0] = shadowOf(main).getNextStartedActivity()) != null);
        assertTrue(module[0].getStringExtra("url"), module[0].getStringExtra("url").contains("/equipment?"));

        // A module the company has not bought (合同管理) opens its introduction instead of itself.
        strip.getChildAt(4).performClick(); // 经营管理
        Await.until(() -> Touch.shown(main.getWindow().getDecorView(), "合同管理") != null);
        Thread.sleep(800);
        ((View) Touch.shown(main.getWindow().getDecorView(), "合同管理").getParent()).performClick();
        Await.until(() -> (module[0] = shadowOf(main).getNextStartedActivity()) != null);
        assertEquals(X5WebViewActivity.class.getName(), module[0].getComponent().getClassName());
        assertTrue(module[0].getStringExtra("url"), module[0].getStringExtra("url").contains("introduction?id=19&status="));

        // Project mode: the creator may read the company's projects, so the project list opens and stays.
        Await.until(() -> WorkspacePermissionUtils.INSTANCE.getPermissionForEid(
                CommonCallServiceRepository.getEid(GlobalVariable.getGroupId(), "company"), "project-list_read"));
        main.findViewById(R.id.rbtn_project).performClick();
        Await.until(() -> projectPopup(main) != null && projectPopup(main).isShowing());
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(projectPopup(main).isShowing());

        // The project workspace names its company, and its 切换项目 row opens the project list again.
        assertNotNull(Touch.shown(main.findViewById(R.id.ll_company), "Acme Build"));
        projectPopup(main).dismiss();
        Thread.sleep(800);
        Touch.tap(Touch.shown(main.getWindow().getDecorView(), "切换项目"));
        assertTrue(projectPopup(main).isShowing());
    }

    private static android.widget.PopupWindow projectPopup(AppMainActivity main) {
        try {
            java.lang.reflect.Field field = HomeWorkFunctionFragment.class.getDeclaredField("projectPopupWindow");
            field.setAccessible(true);
            return (android.widget.PopupWindow) field.get(main.getCurrentFragment());
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void theFunctionGroupOrderSavedOnTheEditorComesBackOnTheWorkspace() throws Exception {
        AppMainActivity main = workspaceWithCompany("13800000023", "Order Works");
        assertEquals("全部,常用功能,项目管理,协同办公,经营管理", tabs(main));
        Thread.sleep(800); // the click guard of the workspace's views
        Touch.tap(main.findViewById(R.id.home_work_function_image));
        Dialog groups = ShadowDialog.getShownDialogs().stream() // the sheet (a loading dialog may have come since)
                .filter(d -> d.isShowing() && d.findViewById(R.id.home_work_function_custom) != null).findFirst().get();
        Touch.tap(groups.findViewById(R.id.home_work_function_custom));
        Intent editor = shadowOf(main).getNextStartedActivity();
        EditorHomeProActivity screen = Robolectric.buildActivity(EditorHomeProActivity.class, editor).setup().get();
        androidx.recyclerview.widget.RecyclerView rows = screen.findViewById(R.id.recycler_view);
        Touch.tap(rows.getChildAt(0).findViewById(R.id.img_down_fun)); // 项目管理 one down
        Touch.tap(screen.findViewById(R.id.txt_save));
        Await.until(screen::isFinishing);
        Await.until(() -> "全部,常用功能,协同办公,项目管理,经营管理".equals(tabs(main)));

        // A group chat opened from 消息 → 私聊 and left again leaves the company current: the main screen
        // opened again shows its workspace with its groups.
        GroupMessageUtil.addTeamOrGroupToLocalDataBase(RuntimeEnvironment.getApplication(), null, new Gson().fromJson(
                "{group_id:'501',class_type:'groupChat',group_name:'Rebar crew'}", GroupDiscussionInfo.class), false);
        SPUtils.put(RuntimeEnvironment.getApplication(), "USERNAME", "Li Lei", "jlongg"); // chatting needs a verified name
        Touch.tap(Touch.shown(main.getWindow().getDecorView(), "消息"));
        ((ViewPager2) main.findViewById(R.id.viewpagerMsg)).setCurrentItem(1); // swiped to 私聊
        Await.until(() -> Touch.shown(main.getWindow().getDecorView(), "Rebar crew") != null);
        Thread.sleep(800);
        Touch.tap(Touch.shown(main.getWindow().getDecorView(), "Rebar crew"));
        Robolectric.buildActivity(NewMsgActivity.class, shadowOf(main).getNextStartedActivity()).setup().pause().stop().destroy();
        mainScreen.pause().stop().destroy();
        mainScreen = Robolectric.buildActivity(AppMainActivity.class).setup();
        Await.until(() -> "全部,常用功能,协同办公,项目管理,经营管理".equals(tabs(mainScreen.get())));
        assertEquals("Order Works", GlobalVariable.getCurrentInfo().getGroup_name());

        // Turned, the main screen is rebuilt with its tabs' fragments: it shows one tab at a time, after a tab switch too.
        mainScreen.recreate();
        AppMainActivity turned = mainScreen.get();
        assertEquals(List.of("2"), shownTabs(turned));
        Touch.tap(Touch.shown(turned.findViewById(R.id.chat_layout), "消息"));
        assertEquals(List.of("0"), shownTabs(turned));
        // Turned again on 消息, its list still takes in the conversations that come.
        mainScreen.recreate();
        AppMainActivity again = mainScreen.get();
        assertEquals(List.of("0"), shownTabs(again));
        GroupMessageUtil.addTeamOrGroupToLocalDataBase(RuntimeEnvironment.getApplication(), null, new Gson().fromJson(
                "{group_id:'502',class_type:'team',group_name:'Pier 9'}", GroupDiscussionInfo.class), true);
        Await.until(() -> Touch.shown(again.getWindow().getDecorView(), "Pier 9") != null);
    }

    /** The tags ("0".."4") of the tab fragments the main screen shows. */
    private static List<String> shownTabs(AppMainActivity main) {
        return main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getTag() != null && f.getTag().matches("[0-4]") && f.isAdded() && !f.isHidden())
                .map(androidx.fragment.app.Fragment::getTag).collect(java.util.stream.Collectors.toList());
    }

    @Test
    public void aCompanyMadeOnTheCreateScreenBecomesTheCurrentOne() {
        JobsServer.signIn(server, "13800000022");
        CreateCompanyAndProActivity screen = Robolectric.buildActivity(CreateCompanyAndProActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.edit_company)).setText("Bolt Works");
        screen.findViewById(R.id.red_btn).performClick();
        Await.until(screen::isFinishing);
        assertEquals("Bolt Works", GlobalVariable.getCurrentInfo().getGroup_name());
        assertEquals("company", GlobalVariable.getClassType());

        // A second user, signed in after a logout, gets none of the first one's companies: his workspace offers
        // to create one, and his company panel lists only his own.
        GlobalVariable.saveProjectCompanyInfo(new GroupDiscussionInfo()); // as logging out leaves it
        AppMainActivity main = workspaceWithCompany("13800000024", "Cove Works");
        sleep(800);
        Touch.tap(Touch.shown(main.getWindow().getDecorView(), "Cove Works"));
        ViewGroup panel = main.findViewById(R.id.fl_dialog1);
        Await.until(() -> Touch.shown(panel, "Cove Works") != null);
        assertNull(Touch.shown(panel, "Bolt Works"));
    }
}
