/*
 * Exercises the telephone book screens against the replacement server, with each test in its own
 * group id. The first test adds a member from the empty book and checks that the book lists them
 * with their sort letter and that the detail screen opened afterwards shows the number. It then
 * submits the same group name twice, expecting a refusal, and files a second member under that
 * group so that the group's tag shows only them. The second test adds and deletes the only group
 * and checks that the management screen returns to its empty state. The third adds a member with
 * two numbers and opens the call sheet from their row.
 */
package com.torlanex.jgj.corporate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.torlanex.jgj.corporate.host.Await;
import com.torlanex.jgj.corporate.host.HiltJobsApp;
import com.torlanex.jgj.corporate.host.JobsServer;
import com.torlanex.jgj.corporate.host.Touch;
import com.torlanex.telephonebook.activity.AddMemberActivity;
import com.torlanex.telephonebook.activity.GroupManageActivity;
import com.torlanex.telephonebook.activity.PersonnelDetailEditActivity;
import com.torlanex.telephonebook.activity.TelephoneBookActivity;
import com.torlanex.telephonebook.bean.TelephoneBookBean;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import standin.server.ReplacementServer;

/** Telephone book jobs: a member is added on the add screen and listed in the book. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HiltJobsApp.class)
public class TelephoneBookJobsTest {
    private static ReplacementServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = JobsServer.start();
    }

    @AfterClass
    public static void stopServer() {
        JobsServer.stop(server);
    }

    /**
     * Screens open for a company with group 8100 by default; tests needing their own book call
     * putExtra again with group_id, which overwrites the same key.
     */
    private static Intent bookIntent(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen)
                .putExtra("classType", "company").putExtra("group_id", "8100");
    }

    @Test
    public void memberIsAddedAndListedInTheBook() {
        // the empty book offers 添加成员, which opens the add screen
        TelephoneBookActivity empty = Robolectric.buildActivity(TelephoneBookActivity.class,
                bookIntent(TelephoneBookActivity.class)).setup().get();
        ListView none = empty.findViewById(R.id.listView);
        // Waiting for an adapter, even one with no rows, makes sure the empty book has loaded
        // before its default button is checked.
        Await.until(() -> none.getAdapter() != null);
        Button offer = empty.findViewById(R.id.defaultBtn);
        assertTrue(offer.isShown());
        assertEquals("添加成员", offer.getText().toString());
        offer.performClick();
        // getNextStartedActivity hands over the intent the click started, which becomes the add
        // screen's intent.
        AddMemberActivity add = Robolectric.buildActivity(AddMemberActivity.class, shadowOf(empty).getNextStartedActivity())
                .setup().get();
        ((EditText) add.findViewById(R.id.et_name)).setText("王五");
        ((EditText) add.findViewById(R.id.et_phone_one)).setText("13800138000");
        add.findViewById(R.id.layout_confirm).performClick();
        // The add screen starts the member's detail as it finishes; that intent is taken before
        // the book is opened again.
        Await.until(add::isFinishing);
        Intent opened = shadowOf(add).getNextStartedActivity(); // the new member's detail

        ActivityController<TelephoneBookActivity> book =
                Robolectric.buildActivity(TelephoneBookActivity.class, bookIntent(TelephoneBookActivity.class)).setup();
        ListView listView = book.get().findViewById(R.id.listView);
        // A new book screen loads the list afresh, and the wait needs at least one row.
        Await.until(() -> listView.getAdapter() != null && listView.getAdapter().getCount() > 0);
        ListAdapter adapter = listView.getAdapter();
        assertEquals(1, adapter.getCount());
        TelephoneBookBean member = (TelephoneBookBean) adapter.getItem(0);
        assertEquals("王五", member.getUsername());
        // Rows carry a sort letter, and W is the letter this name is filed under.
        assertEquals("W", member.getSortLetters());
        assertFalse(book.get().findViewById(R.id.defaultBtn).isShown()); // the offer is gone beside a listed member
        // the add screen opens the new member's detail, which shows the number
        assertEquals(member.getId(), opened.getIntExtra("pro_tel_id", 0));
        PersonnelDetailEditActivity detail = Robolectric.buildActivity(PersonnelDetailEditActivity.class, opened).setup().get();
        TextView phone = detail.findViewById(R.id.tv_phone_one);
        // The number arrives after loading, so the wait is on the text view holding any text.
        Await.until(() -> phone.length() > 0);
        assertEquals("13800138000", phone.getText().toString());

        // 群组管理's 新增分组, tapped: a group is added and listed; the same name again is refused
        com.torlanex.telephonebook.activity.GroupManageActivity groups = Robolectric.buildActivity(
                com.torlanex.telephonebook.activity.GroupManageActivity.class, bookIntent(com.torlanex.telephonebook.activity.GroupManageActivity.class)).setup().get();
        ListView rows = groups.findViewById(R.id.listview);
        // The same name is sent twice; the count is 1 after both rounds, and the refusal is read
        // from the latest toast after the loop.
        for (int added = 1; added <= 2; added++) {
            com.torlanex.jgj.corporate.host.Touch.tap(groups.findViewById(R.id.layout_add));
            // the book behind refreshes on the added group and may show its loading dialog later: take the add dialog
            android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getShownDialogs().stream()
                    .filter(d -> d instanceof com.torlanex.telephonebook.dialog.AddGroupDialog && d.isShowing()).findFirst().get();
            ((EditText) dialog.findViewById(R.id.et_name)).setText("电工");
            dialog.findViewById(com.jz.common.R.id.tv_confirm).performClick();
            // Each round waits for exactly one row: after the first it is the new group, after the
            // second the duplicate has added none.
            Await.until(() -> rows.getAdapter() != null && rows.getAdapter().getCount() == 1);
        }
        assertEquals("已存在相同分组，请重新编辑。", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());

        // a member added into 电工 is listed under its tag, 王五 (no group) only under 全部
        AddMemberActivity grouped = Robolectric.buildActivity(AddMemberActivity.class, bookIntent(AddMemberActivity.class)).setup().get();
        grouped.findViewById(R.id.img_select_group).performClick();
        // The group picker's answer is the first listed group, result code 304, in an ArrayList
        // under select_group_data.
        shadowOf(grouped).receiveResult(shadowOf(grouped).getNextStartedActivity(), 304, new Intent().putExtra("select_group_data",
                new java.util.ArrayList<>(java.util.List.of(rows.getAdapter().getItem(0)))));
        ((EditText) grouped.findViewById(R.id.et_name)).setText("李四");
        ((EditText) grouped.findViewById(R.id.et_phone_one)).setText("13700137000");
        grouped.findViewById(R.id.layout_confirm).performClick();
        Await.until(grouped::isFinishing);
        TelephoneBookActivity tags = Robolectric.buildActivity(TelephoneBookActivity.class, bookIntent(TelephoneBookActivity.class)).setup().get();
        ListView listed = tags.findViewById(R.id.listView);
        // Group 8100 now holds two members: 王五 without a group and 李四 in 电工.
        Await.until(() -> listed.getAdapter() != null && listed.getAdapter().getCount() == 2);
        android.widget.GridView grid = tags.findViewById(R.id.gridView);
        // With a null view and id 0, only the position reaches the grid's listener.
        grid.performItemClick(null, 1, 0); // 电工
        // Filtering by the tag leaves one row, the member added into it.
        Await.until(() -> listed.getAdapter().getCount() == 1);
        assertEquals("李四", ((TelephoneBookBean) listed.getAdapter().getItem(0)).getUsername());
    }

    @Test
    public void lastGroupDeletedOffersAddingAgain() {
        // 群组管理, as the book's menu opens it: 电工 is added, then deleted in 删除/修改 mode
        GroupManageActivity groups = Robolectric.buildActivity(GroupManageActivity.class,
                bookIntent(GroupManageActivity.class).putExtra("group_id", "8101")).setup().get();
        ListView rows = groups.findViewById(R.id.listview);
        ViewGroup screen = (ViewGroup) rows.getParent();
        View add = groups.findViewById(R.id.layout_add);
        Touch.tap(add);
        Dialog named = ShadowDialog.getLatestDialog();
        ((EditText) named.findViewById(R.id.et_name)).setText("电工");
        named.findViewById(com.jz.common.R.id.tv_confirm).performClick();
        Await.until(() -> rows.getAdapter() != null && rows.getAdapter().getCount() == 1);
        TextView toggle = Touch.shown(screen, "删除/修改");
        Touch.tap(toggle);
        // In edit mode the toggle reads 取消 and the add control is hidden.
        assertEquals("取消", toggle.getText().toString());
        assertFalse(add.isShown());
        // The row's 删除 opens a confirmation dialog, which the next line confirms.
        Touch.tap(Touch.shown(rows.getChildAt(0), "删除"));
        ShadowDialog.getLatestDialog().findViewById(com.jz.common.R.id.tv_confirm).performClick();
        Await.until(() -> rows.getAdapter().getCount() == 0);

        // with no group left, 新增分组 is offered again and the toggle is back to its word
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(add.isShown());
        assertTrue(Touch.shown(screen, "新增分组") != null);
        assertEquals("删除/修改", toggle.getText().toString());
        assertEquals("你还没有任何分组~", ((TextView) groups.findViewById(R.id.tv_empty)).getText().toString());
    }

    @Test
    public void twoNumbersAreOfferedOnTheCallSheet() {
        // a member with two numbers, added on the add screen
        AddMemberActivity add = Robolectric.buildActivity(AddMemberActivity.class,
                bookIntent(AddMemberActivity.class).putExtra("group_id", "8102")).setup().get();
        ((EditText) add.findViewById(R.id.et_name)).setText("赵六");
        ((EditText) add.findViewById(R.id.et_phone_one)).setText("13800138001");
        // The add-phone control is tapped before the second number is typed.
        Touch.tap(add.findViewById(R.id.img_add_phone));
        ((EditText) add.findViewById(R.id.et_phone_two)).setText("13900139002");
        add.findViewById(R.id.layout_confirm).performClick();
        Await.until(add::isFinishing);

        // the call control on the member's row in the book opens the sheet with both numbers and 取消
        TelephoneBookActivity book = Robolectric.buildActivity(TelephoneBookActivity.class,
                bookIntent(TelephoneBookActivity.class).putExtra("group_id", "8102")).setup().get();
        ListView listView = book.findViewById(R.id.listView);
        Await.until(() -> listView.getAdapter() != null && listView.getAdapter().getCount() == 1);
        // Idling lets the list lay out its rows, so getChildAt(0) returns the member's row.
        shadowOf(Looper.getMainLooper()).idle();
        Touch.tap(listView.getChildAt(0).findViewById(R.id.img_call));
        // The sheet is a PopupWindow, found through the application shadow's record of the latest
        // one.
        PopupWindow sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(sheet != null && sheet.isShowing());
        View shown = sheet.getContentView();
        assertTrue(Touch.shown(shown, "13800138001") != null);
        assertTrue(Touch.shown(shown, "13900139002") != null);
        TextView cancel = Touch.shown(shown, "取消");
        assertTrue(cancel != null);
        // Clicking 取消 must dismiss the sheet.
        cancel.performClick();
        assertFalse(sheet.isShowing());
    }
}
