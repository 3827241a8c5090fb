/*
 * Builds a fixed four-row list in onCreate and keeps references to the cache and version rows, so
 * later callbacks can change those rows in place and redraw with notifyDataSetChanged. onItemClick
 * chooses an action from the row's type string after a double-click guard. Clearing the cache
 * deletes the contents of several folders but not the folders themselves, then measures the size
 * again. Logout reaches exitToLogin on both the success and the error path of the server call.
 */
package com.dortario.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dortario.common.My;
import com.dortario.common.VersionBean;
import com.dortario.dialog.DialogTips;
import com.dortario.util.ActionStartUtils;
import com.dortario.util.CommonMethod;
import com.dortario.util.DataCleanManager;
import com.dortario.util.RepositoryUtil;
import com.dortario.util.Utils;
import com.dortario.util.request.CommonHttpRequest;
import com.jz.common.i.IUserExitProvider;
import com.jz.common.manager.AppConfigManager;
import com.jz.common.utils.FilePathHelper;
import com.jz.user.ui.rep.LoginServiceRepository;
import com.torlanex.jgj.corporate.databinding.ActivitySetBinding;
import com.torlanex.jgj.corporate.databinding.ItemCheckversionLayoutBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * The "/my/set" route: the settings list (rows of {@link My}): the personal switches, clearing the
 * cache (its size shown), checking for a new version (this version shown, a mark when a newer one
 * is found), and logging out (after a confirm: the server's logout, then the user's data cleared
 * and the login screen).
 */
public class SetActivity extends BaseActivity {

    /**
     * Each row's type decides both its click action in onItemClick and how SetAdapter draws it:
     * the version row shows the version, and the logout row has no arrow.
     */
    private static final String TYPE_SWITCH = "switch";
    private static final String TYPE_CACHE = "cache";
    private static final String TYPE_VERSION = "version";
    private static final String TYPE_LOGOUT = "logout";

    private final List<My> list = new ArrayList<>();
    private SetAdapter adapter;
    /**
     * Kept so the dialog and network callbacks can update these rows without searching the list.
     */
    private My cacheItem;
    private My versionItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySetBinding binding = ActivitySetBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        list.add(new My("个人开关设置", 0, TYPE_SWITCH, true, null));
        // The size is measured once at open time and again after each clearing; cacheSize gives ""
        // on failure, which shows a blank value.
        cacheItem = new My("清除缓存", 0, TYPE_CACHE, true, cacheSize());
        list.add(cacheItem);
        versionItem = new My("检查更新", 0, TYPE_VERSION, true, null);
        // The installed version is stored on the row, both for display and as the baseline that
        // the server's version is compared with.
        versionItem.setVersion(AppConfigManager.getVersionName(this));
        list.add(versionItem);
        // The last row is plain text with no line under it.
        My logout = new My("退出登录", 0, TYPE_LOGOUT, false, null);
        logout.setItemType(My.TEXT_ITEM);
        list.add(logout);
        adapter = new SetAdapter(this, list);
        binding.listView.setAdapter(adapter);
        binding.listView.setOnItemClickListener((parent, view, position, id) -> onItemClick(list.get(position)));
    }

    private void onItemClick(My item) {
        // A quick second tap is ignored, so one action does not open two dialogs or send two
        // requests.
        if (Utils.isFastDoubleClick()) {
            return;
        }
        switch (item.getType()) {
            case TYPE_SWITCH:
                ActionStartUtils.actionStartPersonalSwitchSetActivity(this);
                break;
            case TYPE_CACHE:
                // The callback runs only when the dialog is confirmed; its index argument is not
                // used.
                new DialogTips(this, index -> {
                    clearCache();
                    cacheItem.setRightValue(cacheSize());
                    adapter.notifyDataSetChanged();
                    CommonMethod.makeNoticeShort(this, "清除成功", true);
                }, "确定清除缓存吗？", DialogTips.CLEAR_CACHE).show();
                break;
            case TYPE_VERSION:
                Utils.checkVersion(this, true, null, new CommonHttpRequest.CommonRequestCallBack<VersionBean>() {
                    @Override
                    public void onSuccess(VersionBean bean) {
                        // The new-version mark is set only when a version comes back and is newer
                        // than the installed one; a null answer clears it.
                        versionItem.setNewVersion(bean != null && bean.isNewerThan(versionItem.getVersion()));
                        adapter.notifyDataSetChanged();
                    }
                });
                break;
            case TYPE_LOGOUT:
                new DialogTips(this, index -> logout(), "确定退出当前账号吗？", DialogTips.QUIT_ACCOUNT).show();
                break;
            default:
                break;
        }
    }

    /**
     * The server's logout; the user's data is cleared and the login screen opens whatever it
     * answers.
     */
    private void logout() {
        // Results are observed on the main thread because exitToLogin opens a screen and finishes
        // this one. The error branch also calls exitToLogin, so a failed logout request still
        // signs the user out locally.
        addDisposable(LoginServiceRepository.INSTANCE.logout()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(root -> exitToLogin(), throwable -> exitToLogin()));
    }

    private void exitToLogin() {
        // The exit provider is looked up through ARouter by its interface.
        IUserExitProvider exitProvider = ARouter.getInstance().navigation(IUserExitProvider.class);
        exitProvider.clearUserInfo();
        exitProvider.jumpToLogin(this, 16, 4);
        // Finished so that back from the login screen does not return to settings.
        finish();
    }

    private String cacheSize() {
        try {
            return DataCleanManager.getImageLoaderTotalCacheSize(this);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Empties the folders whose size the cache row shows, and the temporary photos.
     */
    private void clearCache() {
        // Only the children are deleted, so the folders themselves stay in place for later writes.
        clearChildren(getCacheDir());
        clearChildren(new File(FilePathHelper.INSTANCE.getEXTERNAL_FILES_DIR(), DataCleanManager.IMAGELOADER_CACHE));
        clearChildren(new File(RepositoryUtil.FILE_DOWNLOADED_FLODER));
        clearChildren(new File(FilePathHelper.INSTANCE.getTEMP_DIR()));
        DataCleanManager.deleteTempFile();
    }

    private static void clearChildren(File dir) {
        // listFiles returns null when the path is missing or is not a folder; together with the
        // null dir check, either case is skipped quietly.
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            DataCleanManager.deleteDir(child);
        }
    }

    /**
     * One settings row: title, the value on the right (cache size or version), the new-version
     * mark, the arrow for rows that open something, the line under it.
     */
    private static class SetAdapter extends BaseAdapter {
        private final Context context;
        private final List<My> list;

        SetAdapter(Context context, List<My> list) {
            this.context = context;
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public My getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ItemCheckversionLayoutBinding binding;
            // View-holder pattern: a new row stores its binding in the view's tag, and a recycled
            // row reads the binding back from there.
            if (convertView == null) {
                binding = ItemCheckversionLayoutBinding.inflate(LayoutInflater.from(context), parent, false);
                binding.getRoot().setTag(binding);
            } else {
                binding = (ItemCheckversionLayoutBinding) convertView.getTag();
            }
            My item = getItem(position);
            binding.menu.setText(item.getTitle());
            // The version row shows its stored version; every other row shows its rightValue, such
            // as the cache size.
            String value = TYPE_VERSION.equals(item.getType()) ? item.getVersion() : item.getRightValue();
            binding.value.setText(TextUtils.isEmpty(value) ? "" : value);
            binding.newVersionIcon.setVisibility(item.isNewVersion() ? View.VISIBLE : View.GONE);
            // Every row except logout shows the arrow.
            binding.clickIcon.setVisibility(TYPE_LOGOUT.equals(item.getType()) ? View.GONE : View.VISIBLE);
            binding.line.setVisibility(item.isShowLine() ? View.VISIBLE : View.GONE);
            return binding.getRoot();
        }
    }
}
