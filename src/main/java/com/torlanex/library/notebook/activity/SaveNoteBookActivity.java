/*
 * Edits an existing note or writes a new one, keeping one ordered picture list that mixes server
 * paths with local files, told apart by ImageUtils.isSdCardImage. initData first builds or takes
 * the NoteBook and its pictures, then initView binds them; the important flag stays in a field
 * until saving. Saving takes the trimmed text, does nothing when both text and pictures are empty,
 * uploads any local pictures, appends the returned paths after the server ones and only then sends
 * the note through modifyNoteBook. A successful send broadcasts "flush_notebook" and closes the
 * screen.
 */
package com.torlanex.library.notebook.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.talbenor.library_notebook.databinding.ActivityNotebookSaveBinding;
import com.torlanex.library.base.activity.BaseActivity;
import com.torlanex.library.base.adapter.SquaredImageAdapterNew;
import com.torlanex.library.base.listener.HttpRequestListener;
import com.torlanex.library.base.utils.CameraPops;
import com.torlanex.library.base.utils.ImageUtils;
import com.torlanex.library.notebook.bean.NoteBook;
import com.torlanex.library.notebook.net.NoteBookRepository;
import com.torlanex.library.notebook.util.NoteBookHttpUtil;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 写记事 / 编辑记事. A new note takes its day from "STRING" (yyyy-MM-dd, today when absent) and
 * its weekday text from "STRING2", and may start with pictures ("list_image", local paths, e.g.
 * from the watermark camera). An existing note comes as "BEAN". Saving uploads the new local
 * pictures, then posts or updates the note and tells the notebook lists to reload.
 */
public class SaveNoteBookActivity extends BaseActivity {

    /**
     * Limit on the total number of pictures, counting those already on the server.
     */
    private static final int MAX_IMAGES = 9;

    private ActivityNotebookSaveBinding binding;
    /**
     * Shared with the grid adapter, which is refreshed with it after every change.
     */
    private final List<String> images = new ArrayList<>();
    private SquaredImageAdapterNew imageAdapter;
    private NoteBook noteBook;
    /**
     * Working copy of the important flag; it reaches the server only through submit.
     */
    private boolean important;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNotebookSaveBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // initData must run first, because initView reads noteBook and images.
        initData();
        initView();
    }

    private void initData() {
        Serializable bean = getIntent().getSerializableExtra("BEAN");
        if (bean instanceof NoteBook) {
            noteBook = (NoteBook) bean;
            // An existing note keeps its own date and weekday, and none of the new-note extras are
            // read.
            important = noteBook.getIs_import() == 1;
            if (noteBook.getImages() != null) {
                images.addAll(noteBook.getImages());
            }
            return;
        }
        noteBook = new NoteBook();
        String day = getIntent().getStringExtra("STRING");
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
        long publishTime;
        // No extra, or today's date, uses the current instant; any other day is converted through
        // transformTimeDate.
        if (TextUtils.isEmpty(day) || day.equals(today)) {
            day = today;
            publishTime = System.currentTimeMillis();
        } else {
            publishTime = NoteBookHttpUtil.transformTimeDate(day, "yyyy-MM-dd");
        }
        noteBook.setPublish_time(day);
        // Stored in whole seconds, e.g. 1700000000123 ms becomes "1700000000".
        noteBook.setPublish_time_ts(String.valueOf(publishTime / 1000));
        String weekday = getIntent().getStringExtra("STRING2");
        // Without a weekday extra, the full Chinese day name of publishTime is used (pattern EEEE,
        // Locale.CHINA).
        noteBook.setWeekday(TextUtils.isEmpty(weekday) ? new SimpleDateFormat("EEEE", Locale.CHINA).format(new Date(publishTime)) : weekday);
        // Unchecked cast; the extra is expected to be a serializable list of path strings.
        List<String> startImages = (List<String>) getIntent().getSerializableExtra("list_image");
        if (startImages != null) {
            images.addAll(startImages);
        }
    }

    private void initView() {
        binding.rbTitle.setText(noteBook.getYearMonthDay() + " " + noteBook.getWeekday());
        binding.edContent.setText(noteBook.getContent());
        showImportant();
        binding.imgFinish.setOnClickListener(v -> {
            VdsAgent.onClick(this, v);
            finish();
        });
        binding.isImportantText.setOnClickListener(v -> {
            VdsAgent.onClick(this, v);
            important = !important;
            showImportant();
        });
        // The remove callback edits images in place by index and then redraws the grid with it.
        imageAdapter = new SquaredImageAdapterNew(this, position -> {
            images.remove(position);
            imageAdapter.updateGridView(images);
        }, images, MAX_IMAGES);
        binding.wrapGrid.setAdapter(imageAdapter);
        binding.wrapGrid.setOnItemClickListener((parent, view, position, id) -> {
            // Only the cell just after the last picture, the add cell, reacts here.
            if (position == images.size()) {
                pickImages();
            }
        });
        binding.addPicText.setOnClickListener(v -> {
            VdsAgent.onClick(this, v);
            pickImages();
        });
        binding.tvSave.setOnClickListener(v -> {
            VdsAgent.onClick(this, v);
            save();
        });
    }

    private void showImportant() {
        binding.isImportantText.setSelected(important);
        binding.isImportantText.setText(important ? "重要" : "标为重要");
    }

    /**
     * Opens the picker with the local pictures already chosen; pictures already on the server
     * stay and count against the limit.
     */
    private void pickImages() {
        ArrayList<String> local = new ArrayList<>();
        for (String path : images) {
            if (ImageUtils.isSdCardImage(path)) {
                local.add(path);
            }
        }
        // Worked example: with MAX_IMAGES 9 and 5 pictures of which 2 are on the server, the
        // picker gets the 3 local ones preselected and a limit of 9 - 2 = 7.
        CameraPops.multiSelector(this, local, MAX_IMAGES - (images.size() - local.size()), true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK answer to the picker's request code with data is handled here.
        if (requestCode == CameraPops.REQUEST_IMAGE && resultCode == RESULT_OK && data != null) {
            List<String> picked = data.getStringArrayListExtra("select_result");
            if (picked == null) {
                return;
            }
            // The picker answers the whole local choice, so the old local pictures are replaced.
            List<String> kept = new ArrayList<>();
            for (String path : images) {
                if (!ImageUtils.isSdCardImage(path)) {
                    kept.add(path);
                }
            }
            images.clear();
            images.addAll(kept);
            // Server pictures stay first, followed by the picker's local choice in the picker's
            // order.
            images.addAll(picked);
            imageAdapter.updateGridView(images);
        }
    }

    private void save() {
        // Text is trimmed, so whitespace alone counts as empty.
        String content = binding.edContent.getText() == null ? "" : binding.edContent.getText().toString().trim();
        if (TextUtils.isEmpty(content) && images.isEmpty()) {
            return;
        }
        noteBook.setContent(content);
        List<String> local = new ArrayList<>();
        List<String> uploaded = new ArrayList<>();
        for (String path : images) {
            if (ImageUtils.isSdCardImage(path)) {
                local.add(path);
            } else {
                uploaded.add(path);
            }
        }
        // With nothing to upload, the note is sent right away with the server paths only.
        if (local.isEmpty()) {
            noteBook.setImages(uploaded);
            submit();
            return;
        }
        // The dialog is closed on both the result and the error path.
        createCustomDialog();
        // addDisposable comes from BaseActivity; results are switched to the main thread before
        // the dialog, Toasts or the note are touched.
        addDisposable(new NoteBookRepository().uploadImagesGolang(local, "notebook")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    closeDialog();
                    if (result.success() && result.data != null) {
                        // Newly uploaded paths go after the ones already on the server, in the
                        // order result.data gives them.
                        uploaded.addAll(result.data);
                        noteBook.setImages(uploaded);
                        submit();
                    } else {
                        Toast.makeText(this, "图片上传失败", Toast.LENGTH_SHORT).show();
                    }
                }, throwable -> {
                    closeDialog();
                    Toast.makeText(this, "图片上传失败", Toast.LENGTH_SHORT).show();
                }));
    }

    private void submit() {
        // New and existing notes go through the same call, with whatever id the bean carries.
        NoteBookHttpUtil.initialize().modifyNoteBook(this, noteBook.getId(), important ? 1 : 0, noteBook, new HttpRequestListener() {
            @Override
            public void httpSuccess(Object httpResponse) {
                LocalBroadcastManager.getInstance(SaveNoteBookActivity.this).sendBroadcast(new Intent("flush_notebook"));
                // Finishing only on success keeps the screen and its input when the request fails.
                finish();
            }

            @Override
            public void httpFail() {
            }
        });
    }
}
