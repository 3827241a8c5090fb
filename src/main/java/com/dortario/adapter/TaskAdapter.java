/*
 * Renders the task rows of a group's task list as a BaseAdapter whose list reference the caller
 * can swap or extend. setList replaces the reference without notifying, updateList replaces and
 * notifies, and addList appends a page into the current list and notifies. getView fills each row
 * from a TaskDetail: the publisher, the time, the content, a status-and-level label built as HTML,
 * the person in charge, the deadline and the pictures. Parts the task lacks are hidden or cleared.
 */
package com.dortario.adapter;

import android.app.Activity;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dortario.common.TaskDetail;
import com.dortario.common.UserInfo;
import com.dortario.util.NameUtil;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.corporate.databinding.TaskItemBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The task rows of a group's task lists: publisher, time, content, pictures, level, the person in
 * charge and the deadline. isClosed (the group is closed) and groupId name the group the list
 * belongs to.
 */
public class TaskAdapter extends android.widget.BaseAdapter {

    private final Activity activity;
    private List<TaskDetail> list;

    public TaskAdapter(Activity activity, List<TaskDetail> list, boolean isClosed, String groupId) {
        this.activity = activity;
        this.list = list;
    }

    /**
     * Swaps the list without notifyDataSetChanged, so the caller must refresh the view itself or
     * use updateList.
     */
    public void setList(List<TaskDetail> list) {
        this.list = list;
    }

    /**
     * Shows this list in place of the rows; null empties the list.
     */
    public void updateList(List<TaskDetail> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Appends a further page.
     */
    public void addList(List<TaskDetail> more) {
        // A null page is ignored. An empty page still triggers a refresh.
        if (more == null) {
            return;
        }
        // Starts a new ArrayList when no list was set, so a first page can arrive through addList.
        // Otherwise addAll writes into the list the caller supplied, which must therefore accept
        // additions.
        if (list == null) {
            list = new ArrayList<>();
        }
        list.addAll(more);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public TaskDetail getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TaskItemBinding binding = convertView == null
                ? TaskItemBinding.inflate(LayoutInflater.from(activity), parent, false)
                : TaskItemBinding.bind(convertView);
        TaskDetail task = getItem(position);
        UserInfo publisher = task.getPub_user_info();
        // INVISIBLE rather than GONE keeps the avatar's space, so the row layout does not shift
        // when the publisher is missing.
        int publisherVisibility = publisher != null ? View.VISIBLE : View.INVISIBLE;
        binding.publishUserIcon.setVisibility(publisherVisibility);
        VdsAgent.onSetViewVisibility(binding.publishUserIcon, publisherVisibility);
        if (publisher != null) {
            binding.publishUserIcon.setView(publisher.getHead_pic(), publisher.getReal_name(), position);
            binding.publishUserName.setText(NameUtil.setName(publisher.getReal_name()));
        } else {
            // The name is cleared explicitly; otherwise a recycled row would keep the previous
            // task's publisher.
            binding.publishUserName.setText("");
        }
        binding.publishTime.setText(task.getCreate_time());
        binding.taskContent.setText(task.getTask_content());

        // task_status 0 reads as 待处理 and any other value as 已完成. The trailing space separates the
        // status word from the level tag.
        StringBuilder level = new StringBuilder(task.getTask_status() == 0 ? "待处理 " : "已完成 ");
        // Levels 1 to 3 append a coloured bracketed tag. Any other level leaves only the status
        // word; for example, status 1 with level 0 shows just 已完成.
        switch (task.getTask_level()) {
            case 1:
                level.append("<font color='#349DEA'>[一般]</font>");
                break;
            case 2:
                level.append("<font color='#FF6600'>[紧急]</font>");
                break;
            case 3:
                level.append("<font color='#EB4E4E'>[非常紧急]</font>");
                break;
        }
        // Html.fromHtml turns the font tags into coloured spans in the label.
        binding.taskLevel.setText(Html.fromHtml(level.toString()));

        UserInfo principal = task.getPrincipal_user_info();
        if (principal != null && !TextUtils.isEmpty(principal.getReal_name())) {
            // The name goes through htmlEncode before it is placed inside the markup, so
            // characters such as < or & show as text instead of being read as tags.
            binding.principalUserInfo.setText(Html.fromHtml("由 <font color='#4A90E2'>" + TextUtils.htmlEncode(NameUtil.setName(principal.getReal_name())) + "</font> 负责"));
        } else {
            binding.principalUserInfo.setText("");
        }

        // The deadline block is hidden for a null or empty finish time. The text is still set
        // every time, so a reused row never shows a stale date.
        boolean hasDeadline = !TextUtils.isEmpty(task.getTask_finish_time());
        int deadlineVisibility = hasDeadline ? View.VISIBLE : View.GONE;
        binding.completeTimeLayout.setVisibility(deadlineVisibility);
        VdsAgent.onSetViewVisibility(binding.completeTimeLayout, deadlineVisibility);
        binding.completeTime.setText(task.getTask_finish_time());

        // Pictures show only when msg_src is a non-null, non-empty list. fillImages runs only in
        // that case, so a hidden layout keeps the images it last held.
        boolean hasImages = task.getMsg_src() != null && !task.getMsg_src().isEmpty();
        int imagesVisibility = hasImages ? View.VISIBLE : View.GONE;
        binding.taskImagesLayout.setVisibility(imagesVisibility);
        VdsAgent.onSetViewVisibility(binding.taskImagesLayout, imagesVisibility);
        if (hasImages) {
            binding.taskImagesLayout.fillImages(task.getMsg_src());
        }
        return binding.getRoot();
    }
}
