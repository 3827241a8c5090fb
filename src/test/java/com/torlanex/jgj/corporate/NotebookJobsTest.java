/*
 * Runs the notebook features under Robolectric against a server that JobsServer starts once before
 * all three tests and stops after them, so every test shares its state. The first test drives
 * NoteBookRepository directly through create, list, edit, detail, a move to the recycle bin (type
 * 2) and a final delete, blocking on the first emission of each call. The other two sign in their
 * own accounts and build real screens: one checks the list's add button swapping images on touch,
 * the other fills the recycle bin, waits for its first page and enters then cancels multi-select.
 */
package com.torlanex.jgj.corporate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import com.torlanex.jgj.corporate.host.Await;
import com.torlanex.jgj.corporate.host.HiltJobsApp;
import com.torlanex.jgj.corporate.host.JobsServer;
import com.torlanex.jgj.corporate.host.Touch;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.notebook.activity.NoteBookListActivity;
import com.torlanex.library.notebook.activity.NoteBookRecycleBinActivity;
import com.torlanex.library.notebook.bean.NoteBook;
import com.torlanex.library.notebook.net.NoteBookRepository;
import com.torlanex.library.notebook.util.ShakeAnimNotebook;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import standin.server.ReplacementServer;

/** Notebook jobs: write, list, open, edit, and delete notes against the replacement server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HiltJobsApp.class)
public class NotebookJobsTest {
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
     * Reads page 1 at 20 per page with "1" and blank filters and keeps only the content strings,
     * so a note past the first 20 would not be seen.
     */
    private static List<String> contents(NoteBookRepository repo) {
        return repo.noteBooks("", "1", "", "", 1, 20).blockingFirst().data.getList().stream()
                .map(NoteBook::getContent).collect(Collectors.toList());
    }

    @Test
    public void noteIsWrittenListedEditedAndDeleted() {
        NoteBookRepository repo = new NoteBookRepository();
        // A null id makes this call create a note; the time is passed as a seconds string.
        assertTrue(repo.editNoteBook(null, "1", "1700000000", "pour slab B2", "", 0).blockingFirst().success());
        // Found by its content rather than by position, since the shared server may hold notes
        // from the other tests.
        NoteBook note = repo.noteBooks("", "1", "", "", 1, 20).blockingFirst().data.getList().stream()
                .filter(n -> "pour slab B2".equals(n.getContent())).findFirst().orElseThrow();
        // the lists show its date; the save screen posts its seconds back when it is edited
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date(1700000000000L)), note.getYearMonthDay());

        // Reusing the note's id and its own publish_time_ts changes only the content; the B2 check
        // below shows the edit replaced the note instead of adding one.
        repo.editNoteBook(note.getId(), "1", note.getPublish_time_ts(), "pour slab B3", "", 0).blockingFirst();
        assertEquals("pour slab B3", repo.notebookDetail(note.getId()).blockingFirst().data.getNote_detail().getContent());
        List<String> listed = contents(repo);
        assertTrue(listed.contains("pour slab B3"));
        assertFalse(listed.contains("pour slab B2"));

        repo.updateNoteBookType(note.getId(), 2).blockingFirst(); // the list's delete: into the recycle bin
        assertFalse(contents(repo).contains("pour slab B3"));
        // The final delete after the bin move; the normal list must still lack the note
        // afterwards.
        repo.delNotebook(note.getId()).blockingFirst();
        assertFalse(contents(repo).contains("pour slab B3"));
    }

    @Test
    public void listsAddButtonTakesItsNormalImageBackWhenReleased() {
        // Signs in before the screen is built, so the list activity starts with this account's
        // session.
        JobsServer.signIn(server, "13900009531");
        NoteBookListActivity list = Robolectric.buildActivity(NoteBookListActivity.class).setup().get();
        ShakeAnimNotebook add = list.findViewById(R.id.btn_add);
        // Arguments are downTime, eventTime, action, x, y and metaState; the press lands at 10,10
        // inside the button.
        add.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        // The drawable's shadow records which resource it was created from, so the pressed image
        // is checked by id.
        assertEquals(R.drawable.send_btn_press, shadowOf(add.getDrawable()).getCreatedFromResId());
        // Released 100 ms after the press, at the same point.
        add.dispatchTouchEvent(MotionEvent.obtain(0, 100, MotionEvent.ACTION_UP, 10, 10, 0));
        assertEquals(R.drawable.send_btn_normal, shadowOf(add.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void recycleBinsCancelLeavesMultiSelect() {
        // A fresh account, so its list holds only the note written below.
        JobsServer.signIn(server, "13900009532");
        NoteBookRepository repo = new NoteBookRepository();
        repo.editNoteBook(null, "1", "1700000000", "old scaffold note", "", 0).blockingFirst();
        // get(0) is the note just written only because this account has no other notes; type 2
        // moves it into the bin.
        repo.updateNoteBookType(repo.noteBooks("", "1", "", "", 1, 20).blockingFirst().data.getList().get(0).getId(), 2).blockingFirst();
        NoteBookRecycleBinActivity bin = Robolectric.buildActivity(NoteBookRecycleBinActivity.class).setup().get();
        View root = bin.getWindow().getDecorView();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // the first refresh starts after its delay
        Await.until(() -> ((ListView) bin.findViewById(R.id.list_view)).getCount() > 0); // the bin's first page
        // Touch.shown finds the visible view showing this text; tapping 批量 turns on multi-select.
        Touch.tap(Touch.shown(root, "批量"));
        Touch.tap(bin.findViewById(R.id.tv_cancel));
        // After cancel the 批量 entry is shown again and the 全选本页 control is gone, so multi-select
        // has ended.
        assertTrue(Touch.shown(root, "批量") != null);
        assertTrue(Touch.shown(root, "全选本页") == null);
    }
}
