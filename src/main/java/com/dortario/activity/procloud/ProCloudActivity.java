/*
 * Lists one folder level of a group's drive. The group id, class type and parent id from the
 * intent feed every request through params(). loadFiles fills the files list and a parallel list
 * of display names in the same order, so a list position maps straight back to a CloudFile.
 * Tapping a folder starts another instance of this activity for that folder, so going back walks
 * up the levels. Creating a folder posts its name under the current parent and then reloads the
 * list.
 */
package com.dortario.activity.procloud;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ArrayAdapter;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.dortario.activity.BaseActivity;
import com.dortario.network.NetWorkRequest;
import com.dortario.util.CommonMethod;
import com.dortario.util.RequestParamsToken;
import com.dortario.util.request.CommonHttpRequest;
import com.lidroid.xutils.http.RequestParams;
import com.torlanex.jgj.corporate.databinding.TeamManagerBinding;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A project's cloud drive: the files and folders of one folder ("parent_id", "0" the top), a
 * folder opens its own level; while the project is open new folders can be made here.
 */
public class ProCloudActivity extends BaseActivity {

    /**
     * Sent with every request; it is not checked here.
     */
    private String groupId;
    private String classType;
    private String parentId;
    /**
     * True hides folder creation and changes the empty-list text; it is passed down to every
     * subfolder level.
     */
    private boolean isClosed;
    private TeamManagerBinding binding;
    /**
     * Holds only real entries, in display order; placeholder rows are never added here.
     */
    private final List<CloudFile> files = new ArrayList<>();

    /**
     * Also used by the item click to descend into a folder, with the folder name as title and the
     * folder id as parent_id.
     */
    public static void actionStart(Activity context, String groupId, String classType, String title,
                                   String parentId, boolean isClosed) {
        Intent intent = new Intent(context, ProCloudActivity.class);
        intent.putExtra("group_id", groupId);
        intent.putExtra("classType", classType);
        intent.putExtra("title", title);
        intent.putExtra("parent_id", parentId);
        intent.putExtra("is_closed", isClosed);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = TeamManagerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Intent intent = getIntent();
        groupId = intent.getStringExtra("group_id");
        classType = intent.getStringExtra("classType");
        // A missing or empty parent_id becomes "0", the top level, so the first screen needs no
        // parent.
        parentId = TextUtils.isEmpty(intent.getStringExtra("parent_id")) ? "0" : intent.getStringExtra("parent_id");
        isClosed = intent.getBooleanExtra("is_closed", false);
        // With no title extra the bar shows the default drive title.
        binding.navTitle.setNavbarTitleText(TextUtils.isEmpty(intent.getStringExtra("title")) ? "云盘" : intent.getStringExtra("title"));
        binding.navTitle.setOnNavbarLeftClickListener(v -> finish());
        // On a closed project the right bar button is never set up, so no folder can be made.
        if (!isClosed) {
            binding.navTitle.setNavbarRightText("新建文件夹");
            binding.navTitle.setOnNavbarRightClickListener(v -> createFolder());
        }
        binding.listView.setOnItemClickListener((parent, view, position, id) -> {
            // When the folder is empty the list shows one placeholder row while files stays empty,
            // so a tap on position 0 fails 0 < 0 and returns here.
            if (position < 0 || position >= files.size()) {
                return;
            }
            CloudFile file = files.get(position);
            // Taps on plain files do nothing.
            if (file.isDir()) {
                actionStart(this, groupId, classType, file.file_name, file.id, isClosed);
            }
        });
        loadFiles();
    }

    /**
     * Builds fresh params on each call, so extra parameters added by createFolder do not leak into
     * later list loads.
     */
    private RequestParams params() {
        RequestParams params = RequestParamsToken.getExpandRequestParams(getApplicationContext());
        params.addBodyParameter("group_id", groupId);
        params.addBodyParameter("class_type", classType);
        params.addBodyParameter("parent_id", parentId);
        return params;
    }

    /**
     * Requests the list for the current parent in LIST mode, with CloudFile as the element class.
     */
    private void loadFiles() {
        CommonHttpRequest.commonRequest(this, NetWorkRequest.GET_OSSLIST, CloudFile.class, CommonHttpRequest.LIST,
                params(), false, new CommonHttpRequest.CommonRequestCallBack() {
                    @Override
                    public void onSuccess(Object result) {
                        // Cleared first so a reload after a folder is created does not duplicate
                        // entries.
                        files.clear();
                        List<String> names = new ArrayList<>();
                        if (result instanceof List) {
                            for (Object o : (List<?>) result) {
                                // The cast assumes each element was parsed as CloudFile, the class
                                // passed to the request.
                                CloudFile file = (CloudFile) o;
                                files.add(file);
                                // Folders get a text prefix, since every row uses the same plain
                                // one-line layout.
                                names.add((file.isDir() ? "[文件夹] " : "") + file.file_name);
                            }
                        }
                        if (files.isEmpty()) {
                            // Display-only row, not backed by any entry in files.
                            names.add(isClosed ? "项目已关闭，暂无文件" : "暂无文件");
                        }
                        // A new adapter replaces the old one on each load instead of updating it
                        // in place.
                        binding.listView.setAdapter(new ArrayAdapter<>(ProCloudActivity.this,
                                android.R.layout.simple_list_item_1, names));
                    }
                });
    }

    private void createFolder() {
        EditText editText = new EditText(this);
        editText.setHint("请输入文件夹名称");
        new AlertDialog.Builder(this).setTitle("新建文件夹").setView(editText)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> {
                    // Surrounding spaces are trimmed, so a name made only of spaces counts as
                    // empty.
                    String name = editText.getText().toString().trim();
                    if (TextUtils.isEmpty(name)) {
                        CommonMethod.makeNoticeShort(this, "文件夹名称不能为空", false);
                        // The dialog has already been dismissed by its button, so the user must
                        // open it again to retry.
                        return;
                    }
                    RequestParams params = params();
                    // The new folder goes under the current parent_id, the level on screen.
                    params.addBodyParameter("file_name", name);
                    CommonHttpRequest.commonRequest(this, NetWorkRequest.CREATE_CLOUD_DIR, CloudFile.class,
                            CommonHttpRequest.OBJECT, params, true, new CommonHttpRequest.CommonRequestCallBack() {
                                @Override
                                public void onSuccess(Object o) {
                                    // Reloads the whole level so the new folder shows in server
                                    // order.
                                    loadFiles();
                                }
                            });
                }).show();
    }

    /**
     * One entry of the drive: a folder ("dir") or a file.
     */
    public static class CloudFile implements Serializable {
        public String id;
        public String file_name;
        public String type;
        public long file_size;
        public String create_time;

        /**
         * Constant-first equals, so a null type counts as a file rather than throwing.
         */
        public boolean isDir() {
            return "dir".equals(type);
        }
    }
}
