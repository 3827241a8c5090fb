/*
 * Shows recruitment messages from the local message store as a list that grows one page at a time.
 * The last loaded message's msg_id is the cursor for each new page. loadMore asks DBMsgUtil for
 * the page after that id and appends each message to messages and its display text to rows at the
 * same index, so a clicked row position maps straight back to its message. Both onCreate and the
 * swipe-refresh gesture call loadMore.
 */
package com.dortario.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ArrayAdapter;

import com.dortario.common.MessageBean;
import com.dortario.util.DBMsgUtil;
import com.torlanex.jgj.corporate.databinding.WorkRecruitMessageBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 招工消息: the recruitment messages kept in the local message table, newest first; pulling down
 * loads the next older page. A message with a link opens it.
 */
public class RecruitMessageActivity extends BaseActivity {

    private WorkRecruitMessageBinding binding;
    /**
     * Parallel to rows: index i in both lists is the same message, which the click listener relies
     * on.
     */
    private final List<MessageBean> messages = new ArrayList<>();
    private final List<String> rows = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    public static void actionStart(Activity context) {
        context.startActivityForResult(new Intent(context, RecruitMessageActivity.class), 1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = WorkRecruitMessageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle("招工消息");
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows);
        binding.listView.setAdapter(adapter);
        binding.listView.setOnItemClickListener((parent, view, position, id) -> {
            // Rows without a url do nothing on click.
            MessageBean bean = messages.get(position);
            if (!TextUtils.isEmpty(bean.getUrl())) {
                X5WebViewActivity.actionStart(this, bean.getUrl());
            }
        });
        binding.swipeLayout.setOnRefreshListener(this::loadMore);
        loadMore();
    }

    private void loadMore() {
        // The first call has no messages yet, so it passes null to get the first page; later calls
        // pass the last held msg_id.
        String lastMessageId = messages.isEmpty() ? null : String.valueOf(messages.get(messages.size() - 1).getMsg_id());
        List<MessageBean> page = DBMsgUtil.getInstance().selectRecruitMessage(lastMessageId);
        for (MessageBean bean : page) {
            messages.add(bean);
            // The title and a line break are added only when the title is non-empty. For example,
            // title "A" with msg_text "B" gives "A\nB", and an empty title with null text gives
            // "".
            String title = TextUtils.isEmpty(bean.getTitle()) ? "" : bean.getTitle() + "\n";
            rows.add(title + (bean.getMsg_text() == null ? "" : bean.getMsg_text()));
        }
        adapter.notifyDataSetChanged();
        // The spinner is stopped even when the page was empty, so pulling down with nothing older
        // left just ends the refresh.
        binding.swipeLayout.setRefreshing(false);
    }
}
