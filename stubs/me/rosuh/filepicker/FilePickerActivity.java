// Stand-in for AndroidFilePicker 0.8.x (me.rosuh; not served here): only the members this app calls.
package me.rosuh.filepicker;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.rosuh.filepicker.bean.FileItemBeanImpl;
import me.rosuh.filepicker.config.FilePickerConfig;
import me.rosuh.filepicker.config.AbstractFileFilter;

/**
 * The picker: lists the folders and (filtered) files of shared storage, opens folders on a tap,
 * and picks files (one tap in single-choice mode; ticks and OK otherwise). The picked paths go to
 * FilePickerManager.obtainData() and the result is RESULT_OK.
 */
public class FilePickerActivity extends Activity {
    private final List<FileItemBeanImpl> items = new ArrayList<>();
    private final List<String> picked = new ArrayList<>();
    private File root;
    private File current;
    private TextView pathView;
    private ArrayAdapter<FileItemBeanImpl> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        root = Environment.getExternalStorageDirectory();
        // The screen has just a path line, the list and, in multi-choice mode, an OK button;
        // AndroidFilePicker's own screen also has a select-all action and a tappable trail of
        // parent folders.
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        pathView = new TextView(this);
        pathView.setPadding(24, 24, 24, 24);
        layout.addView(pathView);
        ListView list = new ListView(this);
        adapter = new ArrayAdapter<FileItemBeanImpl>(this, android.R.layout.simple_list_item_1, items) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView view = (TextView) super.getView(position, convertView, parent);
                FileItemBeanImpl item = items.get(position);
                view.setText((item.isDir() ? "[" + item.getFileName() + "]" : item.getFileName()));
                view.setBackgroundColor(item.isChecked() ? 0x302a84ff : Color.TRANSPARENT);
                return view;
            }
        };
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> onItemClick(items.get(position)));
        layout.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        if (!FilePickerConfig.isSingleChoice()) {
            Button ok = new Button(this);
            ok.setText("确定");
            ok.setOnClickListener(v -> finishWith(picked));
            layout.addView(ok);
        }
        setContentView(layout);
        open(root);
    }

    private void onItemClick(FileItemBeanImpl item) {
        if (item.isDir()) {
            open(new File(item.getFilePath()));
            return;
        }
        if (FilePickerConfig.isSingleChoice()) {
            List<String> one = new ArrayList<>();
            one.add(item.getFilePath());
            finishWith(one);
            return;
        }
        item.setChecked(!item.isChecked());
        if (item.isChecked()) {
            picked.add(item.getFilePath());
        } else {
            picked.remove(item.getFilePath());
        }
        adapter.notifyDataSetChanged();
    }

    private void open(File dir) {
        current = dir;
        pathView.setText(dir.getAbsolutePath());
        ArrayList<FileItemBeanImpl> entries = new ArrayList<>();
        File[] files = dir.listFiles();
        if (files != null) {
            for (File f : files) {
                if (f.isHidden()) {
                    continue;
                }
                FileItemBeanImpl item = new FileItemBeanImpl(f.getName(), f.getAbsolutePath(), f.isDirectory(), false);
                item.setChecked(picked.contains(f.getAbsolutePath()));
                entries.add(item);
            }
        }
        Collections.sort(entries, (a, b) -> a.isDir() != b.isDir() ? (a.isDir() ? -1 : 1)
                : a.getFileName().compareToIgnoreCase(b.getFileName()));
        AbstractFileFilter filter = FilePickerConfig.currentFilter();
        if (filter != null) {
            entries = filter.doFilter(entries);
        }
        items.clear();
        items.addAll(entries);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onBackPressed() {
        if (current != null && !current.equals(root) && current.getParentFile() != null) {
            open(current.getParentFile());
        } else {
            super.onBackPressed();
        }
    }

    private void finishWith(List<String> paths) {
        FilePickerConfig.deliver(paths);
        setResult(paths.isEmpty() ? RESULT_CANCELED : RESULT_OK, new android.content.Intent());
        finish();
    }
}
