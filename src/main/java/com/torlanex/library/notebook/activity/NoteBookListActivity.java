/*
 * Shows the user's notes in a pull-to-refresh list, paged by pg and backed by noteList, which the
 * list adapter, select all, delete and export all share. A refresh resets pg to 1 and replaces
 * noteList, while a load-more raises pg and appends. Load-more stays enabled only while pages come
 * back full. Typing a keyword hides that list and fills a second adapter from a separate search
 * request. Batch mode shows selection marks and the delete and export bar; it is entered from the
 * title bar and left by cancel, back, a delete or a successful export.
 */
package com.torlanex.library.notebook.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.AbsListView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.talbenor.library_notebook.databinding.ActivityNotebookListBinding;
import com.torlanex.library.base.activity.BaseActivity;
import com.torlanex.library.base.constance.HelpSpKeyConstance;
import com.torlanex.library.base.listener.HttpRequestListener;
import com.torlanex.library.base.utils.Utils;
import com.torlanex.library.notebook.adapter.NoteBookListAdapter;
import com.torlanex.library.notebook.bean.NoteBook;
import com.torlanex.library.notebook.dialog.NoteBookDeleteDialog;
import com.torlanex.library.notebook.dialog.NoteBookPopWindow;
import com.torlanex.library.notebook.listener.NoteBookPopWindowClickListener;
import com.torlanex.library.notebook.util.NoteBookExportUtil;
import com.torlanex.library.notebook.util.NoteBookHttpUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 记事本列表: the user's notes page by page as a time line, a search over all notes, adding a note,
 * and a batch mode that moves notes to the recycle bin or exports them to a spreadsheet. The menu
 * leads to the calendar and the recycle bin.
 */
public class NoteBookListActivity extends BaseActivity implements NoteBookPopWindowClickListener {

    /**
     * Only the load-more decision in loadNotes compares against this value.
     */
    private static final int PAGE_SIZE = 20;

    private ActivityNotebookListBinding binding;
    private NoteBookListAdapter adapter;
    private NoteBookListAdapter searchAdapter;
    /**
     * Holds every page loaded so far, and each NoteBook carries its own selected flag, which batch
     * mode reads and writes.
     */
    private final List<NoteBook> noteList = new ArrayList<>();
    /**
     * Current page, counting from 1: onLoadMore raises it before requesting, and a failed
     * load-more lowers it again.
     */
    private int pg = 1;
    /**
     * Set by the refresh layout callbacks before each load, so the shared success handler knows
     * whether to clear noteList first.
     */
    private boolean isRefresh;
    private NoteBookPopWindow popWindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNotebookListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
        // Other notebook screens send this after a note was saved, deleted or restored.
        registerLocal(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // autoRefresh goes through onRefresh, so pg returns to 1 and the list is replaced.
                binding.refreshLayout.autoRefresh();
            }
        }, new IntentFilter("flush_notebook"));
        binding.refreshLayout.autoRefresh();
    }

    private void initView() {
        binding.reaTitle.tvTitle.setText("记事本");
        binding.reaTitle.tvBack.setOnClickListener(v -> {
            VdsAgent.onClick(this, v);
            finish();
        });
        binding.reaTitle.tvCalendar1.setOnClickListener(v -> {
            VdsAgent.onClick(this, v);
            // The pop-up menu is created on the first tap and reused afterwards.
            if (popWindow == null) {
                popWindow = new NoteBookPopWindow(this, this);
            }
            popWindow.showAsDropDown(v, 0, 0, Gravity.END);
        });
        binding.reaTitle.tvCalendar2.setOnClickListener(v -> {
            VdsAgent.onClick(this, v);
            skipCalendar();
        });
        binding.reaTitle.tvMultiple.setOnClickListener(v -> {
            VdsAgent.onClick(this, v);
            setBatchMode(true);
        });
        binding.reaTitle.tvCancel.setOnClickListener(v -> {
            VdsAgent.onClick(this, v);
            setBatchMode(false);
        });
        binding.reaTitle.tvAllChoose.setOnClickListener(v -> {
            VdsAgent.onClick(this, v);
            // Selects every note when at least one is unselected, and clears them all otherwise:
            // with 5 notes and 5 selected, selectAll is false and every mark is removed, and with
            // no notes nothing changes.
            boolean selectAll = adapter.selectedCount() < noteList.size();
            for (NoteBook noteBook : noteList) {
                noteBook.setSelected(selectAll);
            }
            adapter.notifyDataSetChanged();
            // onSelectChange is called here to update the bar and the button label from the new
            // count.
            onSelectChange(adapter.selectedCount());
        });

        adapter = new NoteBookListAdapter(this, noteList);
        adapter.setOnSelectChangeListener(this::onSelectChange);
        binding.listView.setAdapter(adapter);
        binding.listView.setOnItemClickListener((parent, view, position, id) -> {
            // In batch mode a tap on a row does not open the note.
            if (adapter.isDelInBatches()) {
                return;
            }
            openDetail(adapter.getItem(position));
        });
        binding.listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // The back-to-top arrow shows once the first row has scrolled out of view, that
                // is, when firstVisibleItem is 1 or more.
                int visibility = firstVisibleItem > 0 ? View.VISIBLE : View.GONE;
                binding.arrowTop.setVisibility(visibility);
                VdsAgent.onSetViewVisibility(binding.arrowTop, visibility);
            }
        });
        binding.arrowTop.setOnClickListener(v -> {
            VdsAgent.onClick(this, v);
            binding.listView.setSelection(0);
        });

        searchAdapter = new NoteBookListAdapter(this, new ArrayList<>());
        binding.listViewSerch.setAdapter(searchAdapter);
        // Search results open the same detail screen by id as the main list.
        binding.listViewSerch.setOnItemClickListener((parent, view, position, id) -> openDetail(searchAdapter.getItem(position)));
        binding.reaSearch.filterEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every change of the text, so each keystroke can send a request, and
                // the keyword check in search's success handler drops the outdated answers.
                search(s.toString().trim());
            }
        });

        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isRefresh = false;
                // The next page is requested as an append, and on failure httpFail steps pg back.
                pg++;
                loadNotes();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isRefresh = true;
                // A refresh always starts again from page 1 and replaces the list on success.
                pg = 1;
                loadNotes();
            }
        });

        binding.btnAdd.setOnClickListener(v -> {
            VdsAgent.onClick(this, v);
            // The release screen opens with no note, while the edit path from the detail screen
            // passes one under "BEAN".
            ARouter.getInstance().build("/notebook/release").navigation(this);
        });
        binding.flDelete.setOnClickListener(v -> {
            VdsAgent.onClick(this, v);
            int count = adapter.selectedCount();
            // With nothing selected, the tap does nothing and no dialog appears.
            if (count == 0) {
                return;
            }
            NoteBookDeleteDialog dialog = new NoteBookDeleteDialog(this,
                    Html.fromHtml(Utils.getHtmlColor666666("确认要删除选择的 ") + Utils.getHtmlColoreb4e4e(String.valueOf(count)) + Utils.getHtmlColor666666(" 项记事本吗？删除后可在回收站恢复")),
                    () -> {
                        // Passes the whole noteList and the refresh layout to delNoteBook, then
                        // leaves batch mode once that call returns.
                        NoteBookHttpUtil.initialize().delNoteBook(this, noteList, binding.refreshLayout);
                        setBatchMode(false);
                    });
            dialog.show();
            VdsAgent.showDialog(dialog);
        });
        binding.flExport.setOnClickListener(v -> {
            VdsAgent.onClick(this, v);
            // Collects the selected notes in list order.
            List<NoteBook> selected = new ArrayList<>();
            for (NoteBook noteBook : noteList) {
                if (noteBook.isSelected()) {
                    selected.add(noteBook);
                }
            }
            if (selected.isEmpty()) {
                return;
            }
            // A null or empty path means no file was produced, and batch mode then stays on.
            String path = NoteBookExportUtil.startExportNoteBook(this, selected);
            if (!TextUtils.isEmpty(path)) {
                // The file name is the text after the last slash: ".../notes.xls" gives
                // "notes.xls", and a path without a slash is kept whole because lastIndexOf
                // returns -1.
                String name = path.substring(path.lastIndexOf('/') + 1);
                NoteBookExportActivity.actionStart(this, path, name);
                setBatchMode(false);
            }
        });
        NoteBookHttpUtil.initialize().setSbHelpText(this, String.valueOf(HelpSpKeyConstance.getId(HelpSpKeyConstance.NOTEBOOK)), binding.instructions);
    }

    private void openDetail(NoteBook noteBook) {
        // The detail screen gets only the id and loads the note itself.
        ARouter.getInstance().build("/notebook/detail").withString("id", noteBook.getId()).navigation(this);
    }

    private void loadNotes() {
        // The keyword and the last argument are empty strings, so this asks for the unfiltered
        // list at page pg.
        NoteBookHttpUtil.initialize().getNotiBookList(this, pg, "", "", new HttpRequestListener() {
            @Override
            public void httpSuccess(Object httpResponse) {
                // Both finish calls run whichever gesture started the load, so the layout's
                // indicator stops in either case.
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                List<NoteBook> page = (List<NoteBook>) httpResponse;
                if (page == null) {
                    page = new ArrayList<>();
                }
                if (isRefresh) {
                    noteList.clear();
                }
                noteList.addAll(page);
                adapter.notifyDataSetChanged();
                // A full page keeps load-more on and a short one turns it off: 20 items leave it
                // enabled, while 13 disable it.
                binding.refreshLayout.setEnableLoadMore(page.size() >= PAGE_SIZE);
                // The empty view follows the whole accumulated list, not only this page.
                showEmpty(noteList.isEmpty());
            }

            @Override
            public void httpFail() {
                // A failed load-more asks for the same page again next time.
                if (!isRefresh) {
                    pg--;
                }
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
            }
        });
    }

    private void search(String keyword) {
        // The text is already trimmed by the watcher, so spaces alone count as empty and switch
        // back to the normal list.
        boolean searching = !TextUtils.isEmpty(keyword);
        int listVisibility = searching ? View.VISIBLE : View.GONE;
        binding.listViewSerch.setVisibility(listVisibility);
        VdsAgent.onSetViewVisibility(binding.listViewSerch, listVisibility);
        int refreshVisibility = searching ? View.GONE : View.VISIBLE;
        binding.refreshLayout.setVisibility(refreshVisibility);
        VdsAgent.onSetViewVisibility(binding.refreshLayout, refreshVisibility);
        if (!searching) {
            // Clearing the search results and rechecking noteList brings the empty view back in
            // line with the main list.
            searchAdapter.setList(new ArrayList<>());
            showEmpty(noteList.isEmpty());
            return;
        }
        // Search asks for page 1 only, with the keyword as the filter.
        NoteBookHttpUtil.initialize().getNotiBookList(this, 1, keyword, "", new HttpRequestListener() {
            @Override
            public void httpSuccess(Object httpResponse) {
                // An answer for an older keyword is dropped.
                if (!keyword.equals(binding.reaSearch.filterEdit.getText().toString().trim())) {
                    return;
                }
                List<NoteBook> result = (List<NoteBook>) httpResponse;
                searchAdapter.setList(result == null ? new ArrayList<>() : result);
                // While searching, the empty view reflects the search results rather than
                // noteList.
                showEmpty(searchAdapter.getCount() == 0);
            }

            @Override
            public void httpFail() {
            }
        });
    }

    private void showEmpty(boolean empty) {
        int visibility = empty ? View.VISIBLE : View.GONE;
        binding.layoutDefault.setVisibility(visibility);
        VdsAgent.onSetViewVisibility(binding.layoutDefault, visibility);
    }

    /**
     * Batch mode shows the check marks and the delete/export bar; leaving it clears the choice.
     */
    private void setBatchMode(boolean batch) {
        // Only leaving batch mode clears the marks, and entering it leaves the flags as they are.
        if (!batch) {
            for (NoteBook noteBook : noteList) {
                noteBook.setSelected(false);
            }
        }
        adapter.setDelInBatches(batch);
        show(binding.llDelete, batch);
        show(binding.btnAdd, !batch);
        show(binding.reaTitle.tvMultiple, !batch);
        show(binding.reaTitle.tvBack, !batch);
        show(binding.reaTitle.tvCalendar1, !batch);
        show(binding.reaTitle.tvCancel, batch);
        show(binding.reaTitle.tvAllChoose, batch);
        // Pull-to-refresh is off in batch mode, so noteList cannot be replaced while notes are
        // being chosen.
        binding.refreshLayout.setEnableRefresh(!batch);
        // After leaving, the count is 0, so delete and export show as unselected and the label
        // returns to select all.
        onSelectChange(adapter.selectedCount());
    }

    private void onSelectChange(int selectedCount) {
        boolean any = selectedCount > 0;
        binding.flDelete.setSelected(any);
        binding.flExport.setSelected(any);
        binding.tvDelete.setSelected(any);
        // The label offers to cancel only when every loaded note is selected, and with no notes it
        // stays on select all because any is false.
        binding.reaTitle.tvAllChoose.setText(any && selectedCount == noteList.size() ? "取消全选" : "全选");
    }

    /**
     * Each visibility change is also reported to VdsAgent, as everywhere else on this screen.
     */
    private static void show(View view, boolean visible) {
        int visibility = visible ? View.VISIBLE : View.GONE;
        view.setVisibility(visibility);
        VdsAgent.onSetViewVisibility(view, visibility);
    }

    @Override
    public void skipCalendar() {
        ARouter.getInstance().build("/notebook/calender").navigation(this);
    }

    @Override
    public void skipRecycleBin() {
        NoteBookRecycleBinActivity.actionStart(this);
    }

    @Override
    public void onBackPressed() {
        // Back first leaves batch mode, and only a second press closes the screen.
        if (adapter.isDelInBatches()) {
            setBatchMode(false);
            return;
        }
        super.onBackPressed();
    }
}
