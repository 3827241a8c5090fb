/*
 * Shows one note, fetched by the id from the intent and kept in the noteBook field that the edit,
 * important and share buttons all read. The note is fetched again on every onResume, so onCreate
 * only wires the buttons. Toggling importance sends the new flag to the server. On success it
 * updates the local copy and the screen, then broadcasts "flush_notebook" so the list screen
 * reloads.
 */
package com.torlanex.library.notebook.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.talbenor.library_notebook.R;
import com.talbenor.library_notebook.databinding.ActivityNotebookDetailBinding;
import com.torlanex.library.base.activity.BaseActivity;
import com.torlanex.library.base.adapter.SquaredImageAdapterNew;
import com.torlanex.library.base.listener.HttpRequestListener;
import com.torlanex.library.base.utils.LoadImageUtil;
import com.torlanex.library.notebook.bean.NoteBook;
import com.torlanex.library.notebook.util.NoteBookHttpUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 记事详情: one note (extra "id") with its day, text and pictures. It can be marked or unmarked as
 * important, edited (opens the release screen with the note) and shared as text.
 */
public class NoteBookDetailActivity extends BaseActivity {

    private ActivityNotebookDetailBinding binding;
    /**
     * Read once in onCreate from the "id" extra, and a missing or empty value closes the screen at
     * the first load.
     */
    private String noteBookId;
    /**
     * Null until the first successful load, and the edit, important and share handlers do nothing
     * while it is null.
     */
    private NoteBook noteBook;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNotebookDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        noteBookId = getIntent().getStringExtra("id");
        binding.returnText.setOnClickListener(v -> {
            VdsAgent.onClick(this, v);
            finish();
        });
        binding.rightTitle.setText("编辑");
        binding.rightTitle.setOnClickListener(v -> {
            VdsAgent.onClick(this, v);
            if (noteBook != null) {
                // The release screen receives the whole loaded note under "BEAN", and a tap before
                // the note has loaded is ignored.
                ARouter.getInstance().build("/notebook/release").withSerializable("BEAN", noteBook).navigation(this);
            }
        });
        binding.isImportantText.setOnClickListener(v -> {
            VdsAgent.onClick(this, v);
            toggleImportant();
        });
        binding.btnShare.setOnClickListener(v -> {
            VdsAgent.onClick(this, v);
            share();
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on each return, so an edit made on the release screen shows at once.
        loadDetail();
    }

    private void loadDetail() {
        // The id is checked here rather than in onCreate, so a missing id finishes the activity on
        // its first resume without sending a request.
        if (TextUtils.isEmpty(noteBookId)) {
            finish();
            return;
        }
        NoteBookHttpUtil.initialize().getNoteBookDetail(this, noteBookId, new HttpRequestListener() {
            @Override
            public void httpSuccess(Object httpResponse) {
                // The listener's result is cast to NoteBook, and because httpFail does nothing, a
                // failed reload leaves the previous note on screen.
                noteBook = (NoteBook) httpResponse;
                showNote();
            }

            @Override
            public void httpFail() {
            }
        });
    }

    private void showNote() {
        // A null weekday becomes an empty string, so the title is the day followed by a space
        // rather than the word null.
        binding.title.setText(noteBook.getYearMonthDay() + " " + (noteBook.getWeekday() == null ? "" : noteBook.getWeekday()));
        binding.tvContent.setText(noteBook.getContent());
        // An is_import of 1 marks the note important: the button is selected and shows the
        // important label, and any other value shows the label that offers to mark it.
        binding.isImportantText.setSelected(noteBook.getIs_import() == 1);
        binding.isImportantText.setText(noteBook.getIs_import() == 1 ? "重要" : "标为重要");
        // A null picture list is treated as empty, which hides the grid instead of failing on
        // isEmpty or size.
        List<String> images = noteBook.getImages() == null ? new ArrayList<>() : noteBook.getImages();
        int visibility = images.isEmpty() ? View.GONE : View.VISIBLE;
        binding.wrapGrid.setVisibility(visibility);
        VdsAgent.onSetViewVisibility(binding.wrapGrid, visibility);
        SquaredImageAdapterNew adapter = new SquaredImageAdapterNew(this, null, images, images.size());
        // The add and remove icons are turned off, so the grid only displays the pictures.
        adapter.setShowAddIcon(false);
        adapter.setShowRemoveIcon(false);
        binding.wrapGrid.setAdapter(adapter);
        // A tap passes its position and the list converted by getImageNetWorkList to the image
        // loader, together with the grid and the image view id.
        binding.wrapGrid.setOnItemClickListener((parent, view, position, id) ->
                LoadImageUtil.initialize().loadGridViewImage(this, transferee, position,
                        LoadImageUtil.initialize().getImageNetWorkList(images), binding.wrapGrid, R.id.image, true));
    }

    private void toggleImportant() {
        if (noteBook == null) {
            return;
        }
        // Flips the flag: 1 becomes 0, and 0 or any other value becomes 1.
        int newType = noteBook.getIs_import() == 1 ? 0 : 1;
        NoteBookHttpUtil.initialize().modifyNoteBook(this, noteBookId, newType, noteBook, new HttpRequestListener() {
            @Override
            public void httpSuccess(Object httpResponse) {
                // The local copy changes only after the server accepts the change, so a failed
                // request leaves the screen as it was.
                noteBook.setIs_import(newType);
                showNote();
                LocalBroadcastManager.getInstance(NoteBookDetailActivity.this).sendBroadcast(new Intent("flush_notebook"));
            }

            @Override
            public void httpFail() {
            }
        });
    }

    private void share() {
        if (noteBook == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // The shared text is the title exactly as displayed, then the note text on the next line.
        intent.putExtra(Intent.EXTRA_TEXT, binding.title.getText() + "\n" + noteBook.getContent());
        startActivity(Intent.createChooser(intent, "分享记事"));
    }
}
