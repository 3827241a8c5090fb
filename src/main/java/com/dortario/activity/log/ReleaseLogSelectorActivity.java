/*
 * Shows a list of string choices and returns the tapped one. actionStart copies the values into an
 * extra along with the title and the form row's position, then starts for REQUEST_CODE. onCreate
 * shows either the list or a no-options message. A tap sets RESULT_OK with value and position,
 * then finishes. The position is passed back unchanged so the caller knows which row to fill.
 */
package com.dortario.activity.log;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;

import com.dortario.activity.BaseActivity;
import com.torlanex.jgj.corporate.databinding.ActivityReleaseLevelBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Lets the user pick one value of a log form's choice element. The pick goes back under
 * "value" together with the form row's "position", for REQUEST_CODE.
 */
public class ReleaseLogSelectorActivity extends BaseActivity {

    public static final int REQUEST_CODE = 0x51;

    public static void actionStart(Activity context, String title, List<String> values, int position) {
        Intent intent = new Intent(context, ReleaseLogSelectorActivity.class);
        intent.putExtra("title", title);
        // A null list becomes an empty one, which onCreate shows as the no-options message.
        intent.putStringArrayListExtra("values", values == null ? new ArrayList<>() : new ArrayList<>(values));
        intent.putExtra("position", position);
        context.startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityReleaseLevelBinding binding = ActivityReleaseLevelBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle(getIntent().getStringExtra("title"));
        final ArrayList<String> values = getIntent().getStringArrayListExtra("values");
        // This is -1 when absent; ReleaseCustomLogActivity ignores a negative position.
        final int position = getIntent().getIntExtra("position", -1);
        // Without values the screen stays open showing only the message, and leaving by back
        // returns no OK result.
        if (values == null || values.isEmpty()) {
            binding.linMessageDef.setVisibility(View.VISIBLE);
            binding.tvDefault.setText("暂无可选项");
            return;
        }
        binding.linMessageDef.setVisibility(View.GONE);
        binding.listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, values));
        // which is the tapped row and has the same index in values.
        binding.listView.setOnItemClickListener((parent, view, which, id) -> {
            Intent data = new Intent();
            data.putExtra("value", values.get(which));
            data.putExtra("position", position);
            setResult(RESULT_OK, data);
            finish();
        });
    }
}
