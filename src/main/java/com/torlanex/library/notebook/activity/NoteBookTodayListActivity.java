/*
 * Shows the notes of one day, fetched from the server as a single unpaged list and reloaded on
 * pull-to-refresh or whenever a "flush_notebook" local broadcast arrives. The date is settled once
 * in onCreate and then serves as the query key, the title and the day handed to the note editor.
 * Flipping a row's important switch sends the change, updates that row in place and then
 * broadcasts "flush_notebook", which also makes this same screen reload its list.
 */
package com.torlanex.library.notebook.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.talbenor.library_notebook.databinding.ActivityNotebookTodayListBinding;
import com.torlanex.library.base.activity.BaseActivity;
import com.torlanex.library.base.listener.HttpRequestListener;
import com.torlanex.library.notebook.adapter.NoteBookTodayListAdapter;
import com.torlanex.library.notebook.bean.NoteBook;
import com.torlanex.library.notebook.util.NoteBookHttpUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 当日记事: the notes of one day (extra "date", yyyy-MM-dd; today when absent). A note opens its
 * detail, its switch marks it important, and a new note can be written for that day.
 */
public class NoteBookTodayListActivity extends BaseActivity {

    private ActivityNotebookTodayListBinding binding;
    private NoteBookTodayListAdapter adapter;
    private String date;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNotebookTodayListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // When the extra is null or empty, today's date in the same yyyy-MM-dd form is used, so
        // the title and the query always have a day.
        date = getIntent().getStringExtra("date");
        if (TextUtils.isEmpty(date)) {
            date = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
        }
        binding.reaTitle.notebookTitle.setText(date);
        binding.reaTitle.imgLeft.setOnClickListener(v -> {
            VdsAgent.onClick(this, v);
            finish();
        });
        binding.reaTitle.rightTitle.setText("写记事");
        binding.reaTitle.rightTitle.setOnClickListener(v -> {
            VdsAgent.onClick(this, v);
            addNote();
        });
        binding.btnAdd.setOnClickListener(v -> {
            VdsAgent.onClick(this, v);
            addNote();
        });
        // The adapter starts empty and gets toggleImportant as its switch callback; rows arrive
        // only through loadNotes.
        adapter = new NoteBookTodayListAdapter(this, new ArrayList<>(), this::toggleImportant);
        binding.listView.setAdapter(adapter);
        // The tapped row's note id goes to the detail page, so the adapter must hold the list that
        // is currently drawn.
        binding.listView.setOnItemClickListener((parent, view, position, id) ->
                ARouter.getInstance().build("/notebook/detail").withString("id", adapter.getItem(position).getId()).navigation(this));
        // Only one page is ever requested, so load-more is off and a refresh simply repeats the
        // same query.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> loadNotes());
        // registerLocal comes from BaseActivity; a "flush_notebook" sent by the editor or by
        // toggleImportant reloads this list.
        registerLocal(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                loadNotes();
            }
        }, new IntentFilter("flush_notebook"));
        loadNotes();
    }

    private void addNote() {
        ARouter.getInstance().build("/notebook/release").withString("STRING", date).navigation(this);
    }

    private void loadNotes() {
        // Requests page 1 for the chosen date; the response object is cast to a list of NoteBook.
        NoteBookHttpUtil.initialize().getNotiBookList(this, 1, "", date, new HttpRequestListener() {
            @Override
            public void httpSuccess(Object httpResponse) {
                // The refresh indicator is stopped on both success and failure so it never keeps
                // spinning.
                binding.refreshLayout.finishRefresh();
                List<NoteBook> list = (List<NoteBook>) httpResponse;
                // A null response is shown as an empty list, which turns on the empty-state
                // layout.
                adapter.setList(list == null ? new ArrayList<>() : list);
                int visibility = adapter.getCount() == 0 ? View.VISIBLE : View.GONE;
                binding.layoutDefault.setVisibility(visibility);
                VdsAgent.onSetViewVisibility(binding.layoutDefault, visibility);
            }

            @Override
            public void httpFail() {
                binding.refreshLayout.finishRefresh();
            }
        });
    }

    private void toggleImportant(NoteBook noteBook) {
        // Flips the flag: 1 becomes 0, and any other value becomes 1.
        int newType = noteBook.getIs_import() == 1 ? 0 : 1;
        NoteBookHttpUtil.initialize().modifyNoteBook(this, noteBook.getId(), newType, noteBook, new HttpRequestListener() {
            @Override
            public void httpSuccess(Object httpResponse) {
                // The bean changes only after the server accepts, so a failed request leaves the
                // switch as it was on the next redraw.
                noteBook.setIs_import(newType);
                adapter.notifyDataSetChanged();
                LocalBroadcastManager.getInstance(NoteBookTodayListActivity.this).sendBroadcast(new Intent("flush_notebook"));
            }

            @Override
            public void httpFail() {
            }
        });
    }
}
