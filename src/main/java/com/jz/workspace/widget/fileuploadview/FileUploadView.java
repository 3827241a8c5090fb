/*
 * Provides an abstract upload panel. Subclasses supply the row container, the add button, the
 * progress margin and the allowed types, size and count; this class inflates one row per file,
 * starts uploads through BaseOssUploadViewModel and tracks their results. Each row root is tagged
 * with a PdfTask whose progress and error LiveData drive the row: progress widens the bar,
 * completion switches the row to its finished form through initLoadFinishViewInfo, and errors
 * remove it. Finished rows are kept in upLoadListFiles with their ids in upLoadListIds, while
 * mDisplayFilenameArea holds shown names so new ones get a numbered suffix. init must be called
 * before upLoadFile.
 */
package com.jz.workspace.widget.fileuploadview;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.viewbinding.ViewBinding;

import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.torlanex.scaffold.KteKt;
import com.torlanex.scaffold.popup.toast.PowerfulToast;
import com.torlanex.workspaceimpl.R;
import com.torlanex.workspaceimpl.databinding.WorkspaceItemUploadFileBinding;
import com.jz.basic.databus.DataBus;
import com.jz.basic.tools.DisplayUtils;
import com.jz.basic.tools.permissionx.XPermissionUtils;
import com.jz.basic.tools.permissionx.listener.PermissionResultListener;
import com.jz.common.utils.LogPrintUtils;
import com.jz.common.utils.OpenFileUtil;
import com.jz.workspace.exception.UploadingFileFailException;
import com.jz.workspace.ui.video.VideoPlayerActivity;
import com.jz.workspace.utils.FileUploadViewUtils;
import com.jz.workspace.utils.ObservableUtil;
import com.jz.workspace.widget.fileuploadview.bean.Pdf;
import com.jz.workspace.widget.fileuploadview.bean.PdfTask;
import com.jz.workspace.widget.fileuploadview.bean.ProgressBean;
import com.jz.workspace.widget.fileuploadview.filter.VideoPickerFilter;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public abstract class FileUploadView<B extends ViewBinding> extends ConstraintLayout {


    /**
     * File ids of finished uploads and of files restored by initLastUploadFile, in insertion
     * order; getUpLoadListIds joins them and getUploadSize counts them.
     */
    private List<String> upLoadListIds = new ArrayList<>();
    /**
     * Bindings of rows that have finished uploading or were restored; rows still uploading live
     * only in the layout, so the layout child count can exceed this list's size.
     */
    private List<WorkspaceItemUploadFileBinding> upLoadListFiles = new ArrayList<>();
    private ChangeListener changeListener;
    /**
     * Pixel width of a full progress bar, refreshed on each layout pass; it is 0 before the first
     * layout, so early progress updates fall to the 1px minimum.
     */
    private int progressWidth;
    /**
     * Assigned in init; upLoadFile calls it directly, so init must run before any upload starts.
     */
    BaseOssUploadViewModel mViewModel;
    /**
     * Activity context resolved through KteKt.activityCtx; lifecycle observers are only registered
     * when it is a LifecycleOwner, and init casts it to Activity.
     */
    Context mContext;
    private boolean showUnderLine = false;
    /**
     * Names currently shown in rows, consulted by filenameCollisionChecker so a new file gets a
     * numbered name instead of repeating an existing one.
     */
    private final Set<String> mDisplayFilenameArea = new HashSet<>();
    /**
     * When false, init, onChangeSelectAndDeleted and updateFileConfigWithServer stop adjusting the
     * add button; enableAdd sets it.
     */
    private boolean enableAdd = true;

    public FileUploadView(@NonNull Context context) {
        this(context, null);
    }

    public FileUploadView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FileUploadView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = KteKt.activityCtx(context);
        // Without a LifecycleOwner no observer is registered, so server config changes are never
        // re-applied to existing rows.
        if (mContext instanceof LifecycleOwner) {
            // 监听服务器传来有关文件上传大小 格式改变
            DataBus.instance().with("app_common_config").observeIn((LifecycleOwner) mContext, loginVersionUpgradeBean -> {
                updateFileConfigWithServer();
            });
        }
    }

    protected B mViewBinding;
    {
        // Instance initializers run after the superclass constructor returns but before any
        // subclass field is initialized, so getViewBinding must not depend on subclass field
        // state.
        mViewBinding = getViewBinding();
    }

    /**
     * Horizontal space in dp subtracted from the view width in onLayout to get the full progress
     * bar width.
     */
    protected abstract float setProgressMargin();
    protected abstract B getViewBinding();

    /**
     * Upper bound used by deleteSizeUpLoadFile; null or a non-positive value makes it drop every
     * finished entry.
     */
    protected abstract Long getFileSize();
    protected abstract int getFileMaxCount();
    /**
     * Allowed extensions, matched against a dot plus the lowercased extension, e.g. ".pdf".
     */
    protected abstract List<String> getFileType();

    // 增添 删除 文件时
    protected abstract void onUpLoadFileChanged();
    // 上传文件布局
    protected abstract ViewGroup setUploadFileListLayout();
    // 选择文件按钮
    protected abstract View setSelectFileView();

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        progressWidth = getWidth() - DisplayUtils.dp2px(getContext(), setProgressMargin());

    }

    /**
     * 初始化
     * @param mViewModel
     * @param permissionResultListener
     */
    public void init(BaseOssUploadViewModel mViewModel, PermissionResultListener permissionResultListener) {
        int permission;
        // 点击添加
        setSelectFileView().setOnClickListener(v ->
                XPermissionUtils.getInstance().getPermission((Activity) mContext,
                        permissionResultListener, XPermissionUtils.getInstance().getExternalStorageInfo()
                        , Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE));
        this.mViewModel = mViewModel;
        if (!enableAdd) return;
        // INVISIBLE rather than GONE keeps the button's space once the list is full; the child
        // count includes rows still uploading.
        permission = getFileMaxCount() <= setUploadFileListLayout().getChildCount() ? View.INVISIBLE : View.VISIBLE;
        setSelectFileView().setVisibility(permission);
    }

    /**
     * 清除上一次的垃圾数据
     */
    public void clearDirtyData () {
        setUploadFileListLayout().removeAllViews();
        upLoadListIds.clear();
        upLoadListFiles.clear();
        mDisplayFilenameArea.clear();
        onChangeSelectAndDeleted();
    }

    /**
     * 初始化默认上传文件
     * @param mPdfList
     */
    public void initLastUploadFile(List<Pdf> mPdfList, boolean isEnableAdd, String bizType, String finalFunctionType, String date, String borrowId, String objectKey) {
        if (mPdfList != null && !mPdfList.isEmpty()) {
            for (Pdf pdf : mPdfList) {
                WorkspaceItemUploadFileBinding itemUploadFileBinding;
                itemUploadFileBinding = WorkspaceItemUploadFileBinding.inflate(LayoutInflater.from(getContext()));
                ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.topMargin = DisplayUtils.dp2px(mContext, 8);
                setUploadFileListLayout().addView(itemUploadFileBinding.getRoot(), params);
                // Restored rows count as finished at once, so they go straight into both the
                // binding list and the id list.
                upLoadListFiles.add(itemUploadFileBinding);
                upLoadListIds.add(pdf.getFile_id());
                PdfTask task = new PdfTask();
                task.displayName = pdf.getFile_name();
                // The raw file name is recorded without a collision check, so restored files with
                // equal names keep identical text.
                mDisplayFilenameArea.add(task.displayName);
                MutableLiveData<ProgressBean> progressBeanMutableLiveData = new MutableLiveData<>();
                ProgressBean progressBean = new ProgressBean();
                progressBean.setIs_finish(true);
                progressBean.setFile_id(pdf.getFile_id());
                progressBean.setFile_name(pdf.getFile_name());
                // postValue delivers on the main thread later, so getValue stays null until that
                // runs and isAllUpFinish treats the row as unfinished until then.
                progressBeanMutableLiveData.postValue(progressBean);
                task.setProgressBeanMutableLiveData(progressBeanMutableLiveData);
                // The tag must be set before initLoadFinishViewInfo, which takes displayName from
                // it instead of generating a new name.
                itemUploadFileBinding.getRoot().setTag(task);
                // 初始化布局
                initLoadFinishViewInfo(itemUploadFileBinding, pdf.getFile_name(), pdf.getFile_url(), isEnableAdd, borrowId, pdf.getFile_id(), bizType, finalFunctionType, date, objectKey);
            }
        }
        onChangeSelectAndDeleted();
    }

    /**
     * 上传文件
     * @param filePath
     * @param bizType
     * @param finalFunctionType
     * @param date
     * @param borrowId
     * @param objectKey
     */
    public void  upLoadFile(String filePath, String bizType, String finalFunctionType, String date, String borrowId, String objectKey) {
        int index;
        File file = new File(filePath);
        if (!file.exists()) {
            PowerfulToast.Companion.instance().showShortToast(mContext, "文件不存在", -2);
            return;
        }

        // Example: with "a.pdf" already shown, a second "a.pdf" is displayed as "a(1).pdf".
        String displayName = filenameCollisionChecker(file.getName(), mDisplayFilenameArea);
        mDisplayFilenameArea.add(displayName);

        // Position the row will take, read before it is added, and passed to uploadPdf as the task
        // index.
        index = setUploadFileListLayout().getChildCount();

        WorkspaceItemUploadFileBinding itemUploadFileBinding = WorkspaceItemUploadFileBinding.inflate(LayoutInflater.from(mContext));
        itemUploadFileBinding.tvFileName.setText(displayName);
        itemUploadFileBinding.ivIconFileType.setImageResource(FileUploadViewUtils.getFileNameSuffixSrcId(displayName));
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.topMargin = DisplayUtils.dp2px(mContext, 8);
        setUploadFileListLayout().addView(itemUploadFileBinding.getRoot(), params);

        // 上传到服务器
        PdfTask task = mViewModel.uploadPdf(mContext, displayName, filePath, bizType, index, objectKey);
        if (task != null) {
            task.displayName = displayName;
            itemUploadFileBinding.ivDeleteFile.setVisibility(View.VISIBLE);
            itemUploadFileBinding.getRoot().setTag(task);
            // This listener is active only while uploading, since completion calls
            // initLoadFinishViewInfo, which replaces it. Clicks before any progress value exists
            // are ignored.
            itemUploadFileBinding.ivDeleteFile.setOnClickListener(v -> {
                Object tag = itemUploadFileBinding.getRoot().getTag();
                PdfTask mPdfTask = (PdfTask) tag;
                if (mPdfTask.getProgressBeanMutableLiveData().getValue() == null) return;
                if (tag instanceof PdfTask &&
                        ((PdfTask) tag).getProgressBeanMutableLiveData().getValue().isIs_finish()) {
                    //上传完成
                    setUploadFileListLayout().removeView(itemUploadFileBinding.getRoot());
                    upLoadListFiles.remove(itemUploadFileBinding);
                } else {
                    //未上传完成时取消上传，清除布局及变量
                    setUploadFileListLayout().removeView(itemUploadFileBinding.getRoot());
                    upLoadListFiles.remove(itemUploadFileBinding);
                    if (tag instanceof PdfTask) {
                        // The OSS task is looked up by the index stored in the PdfTask and
                        // cancelled; if the lookup returns null only the row is removed.
                        OSSAsyncTask<PutObjectResult> task1 = ObservableUtil.getTask(((PdfTask) tag).index);
                        if (task1 != null) {
                            task1.cancel();
                        }
                    }
                }
                onChangeSelectAndDeleted();
            });
            if (mContext instanceof LifecycleOwner) {
                // 监听上传文件异常
                task.getThrowableMutableLiveData().observe(((LifecycleOwner) mContext), e -> {
                    // A fail exception carries the file id to drop and a flag telling whether the
                    // user cancelled, which picks the toast text.
                    if (e instanceof UploadingFileFailException) {
                        UploadingFileFailException giaException = (UploadingFileFailException) e;
                        setUploadFileListLayout().removeView(itemUploadFileBinding.getRoot());
                        upLoadListIds.remove(giaException.getFileId());
                        upLoadListFiles.remove(itemUploadFileBinding);
                        LogPrintUtils.d("上传途中产生异常");
                        if (!((UploadingFileFailException) e).mCanceledByUser) {
                            PowerfulToast.Companion.instance().showShortToast(mContext, displayName + "上传失败", -2);
                        } else {
                            PowerfulToast.Companion.instance().showShortToast(mContext, displayName + "取消上传", -2);
                        }
                    } else {
                        setUploadFileListLayout().removeView(itemUploadFileBinding.getRoot());
                        upLoadListFiles.remove(itemUploadFileBinding);
                        PowerfulToast.Companion.instance().showShortToast(mContext, e.getMessage(), -2);
                        LogPrintUtils.d("其他异常");
                    }
                    // Both branches release the display name so a later file with the same name
                    // can reuse it.
                    mDisplayFilenameArea.remove(displayName);
                    onChangeSelectAndDeleted();
                });
            }
            // 监听上传进度
            if (mContext instanceof LifecycleOwner) {
                task.getProgressBeanMutableLiveData().observe(((LifecycleOwner) mContext), progressBean -> {
                    ConstraintLayout.LayoutParams llp = (ConstraintLayout.LayoutParams) itemUploadFileBinding.viewProgressBg.getLayoutParams();
                    if (progressBean.isIs_finish()) {
                        // The row switches to finished form with an empty URL and editing enabled;
                        // the visible text still comes from task.displayName on the tag, not from
                        // file.getName().
                        initLoadFinishViewInfo(itemUploadFileBinding, file.getName(), "", true, borrowId, progressBean.getFile_id(), bizType, finalFunctionType, date, objectKey);
                        mViewModel.removeUploadPdfDis(progressBean.getIndex());
                        // Only now is the id recorded and the binding added to upLoadListFiles,
                        // which is what marks the row as finished for updateFileConfigWithServer.
                        upLoadListIds.add(progressBean.getFile_id());
                        Object tag = itemUploadFileBinding.getRoot().getTag();
                        if (tag instanceof PdfTask) {
                            ((PdfTask) tag).fileId = progressBean.getFile_id();
                            itemUploadFileBinding.getRoot().setTag(tag);
                            upLoadListFiles.add(itemUploadFileBinding);
                        }
                        onChangeSelectAndDeleted();
                    } else {
                        // Example: progressWidth 600 with progress 250 of total 1000 gives 600 *
                        // 0.25 = 150px.
                        llp.width = (int) (progressWidth * ((progressBean.getProgress() * 1.0 / progressBean.getTotal() * 1.0)));
                        // In ConstraintLayout a width of 0 means MATCH_CONSTRAINT and would
                        // stretch the bar, so 1px is the floor.
                        llp.width = llp.width == 0 ? 1 : llp.width;
                        itemUploadFileBinding.viewProgressBg.setLayoutParams(llp);
                    }
                });
            }
        } else {
            // 未生成上传任务时移除布局
            setUploadFileListLayout().removeView(itemUploadFileBinding.getRoot());
            mDisplayFilenameArea.remove(displayName);
        }
        // Runs for every existing file, so the add button reflects the new row count even when no
        // task was created.
        onChangeSelectAndDeleted();
    }

    /**
     * Switches a row to its finished form: hides the progress views, wires the delete and name
     * clicks, and sets the name text and icon. It also calls enableAdd with the same flag, so
     * restoring or finishing a row with adding disabled turns adding off for the whole view.
     */
    private void initLoadFinishViewInfo(WorkspaceItemUploadFileBinding uploadFileBinding, String file_name, String file_url, boolean isEnabledAdd, String borrowId, String file_id, String bizType, String finalFunctionType, String date, String objectKey) {
        //移除操作
        uploadFileBinding.ivDeleteFile.setVisibility(isEnabledAdd ? View.VISIBLE : View.GONE);

        enableAdd(isEnabledAdd);

        View.OnClickListener listener = v -> {
            int id = v.getId();
            // Finished rows are removed from the layout and from all three collections; unfinished
            // rows are also cancelled through ObservableUtil by task index.
            if (id == R.id.iv_delete_file) {
                Object tag = uploadFileBinding.getRoot().getTag();
                if (tag instanceof PdfTask) {
                    PdfTask mPdfTask = (PdfTask) tag;
                    if (mPdfTask.getProgressBeanMutableLiveData().getValue().isIs_finish()) {

                        setUploadFileListLayout().removeView(uploadFileBinding.getRoot());
                        upLoadListIds.remove(file_id);
                        upLoadListFiles.remove(uploadFileBinding);
                        mDisplayFilenameArea.remove(mPdfTask.displayName);
                    } else {
                        setUploadFileListLayout().removeView(uploadFileBinding.getRoot());
                        upLoadListIds.remove(file_id);
                        mDisplayFilenameArea.remove(mPdfTask.displayName);
                        upLoadListFiles.remove(uploadFileBinding);
                        OSSAsyncTask<PutObjectResult> task = ObservableUtil.getTask(mPdfTask.index);
                        if (task != null) {
                            task.cancel();
                        }
                    }
                }
                onChangeSelectAndDeleted();
            } else if (id == R.id.tv_file_name) {
                Object tag1 = uploadFileBinding.getRoot().getTag();
                if (tag1 instanceof PdfTask) {
                    PdfTask mPdfTask = (PdfTask) tag1;
                    String filePath = mPdfTask.filePath;
                    // Local opening is only tried when editing is enabled and borrowId is empty;
                    // otherwise the file is previewed from the server.
                    if (isEnabledAdd && TextUtils.isEmpty(borrowId)) {

                        XPermissionUtils.getInstance().getPermission(KteKt.getActivity(this), new PermissionResultListener() {
                                    @Override
                                    public void GrantedPermission() {
                                        // Falls back to the web preview when the task has no local
                                        // path or the file no longer exists on disk.
                                        if (!TextUtils.isEmpty(filePath) && new File(filePath).exists()) {
                                            // The extension is the text after the last dot, e.g.
                                            // "clip.mp4" gives "mp4"; a name without a dot is
                                            // passed whole.
                                            if (VideoPickerFilter.isVideoFile(file_name.substring(file_name.lastIndexOf(".") + 1))){
                                                VideoPlayerActivity.startActivity(filePath, file_name);
                                            }else {
                                                mContext.startActivity(OpenFileUtil.getDocumentFileIntent(filePath));
                                            }
                                        } else {
                                            preViewFileWithWeb(file_name, file_url, borrowId, file_id, bizType, finalFunctionType, date, objectKey);
                                        }
                                    }

                                    @Override
                                    public void DeniedPermission() {

                                    }
                                }, XPermissionUtils.getInstance().getExternalStorageInfo(),
                                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
                    } else {
                        preViewFileWithWeb(file_name, file_url, borrowId, file_id, bizType, finalFunctionType, date, objectKey);
                    }
                }
            }
        };

        uploadFileBinding.ivDeleteFile.setOnClickListener(listener);
        uploadFileBinding.tvFileName.setOnClickListener(listener);

        uploadFileBinding.viewProgressBg.setVisibility(View.GONE);
        uploadFileBinding.viewProgress.setVisibility(View.GONE);

        String displayName;
        // Rows built by upLoadFile and initLastUploadFile already carry a displayName in their
        // tag, so the name set is left alone; only rows without one get a fresh collision-checked
        // name.
        Object tag = uploadFileBinding.getRoot().getTag();
        if ((tag instanceof PdfTask) && !TextUtils.isEmpty(((PdfTask) tag).displayName)) {
            displayName = ((PdfTask) tag).displayName;
        } else {
            displayName = filenameCollisionChecker(file_name, mDisplayFilenameArea);
            mDisplayFilenameArea.add(displayName);
        }

        if (showUnderLine) {
            // Underlining is done by wrapping the name in a <u> element and parsing it with
            // Html.fromHtml.
            uploadFileBinding.tvFileName.setText(Html.fromHtml("<u>" + displayName + "</u>"));
        } else {
            uploadFileBinding.tvFileName.setText(displayName);

        }
        uploadFileBinding.ivIconFileType.setImageResource(FileUploadViewUtils.getFileNameSuffixSrcId(displayName));
    }


    /**
     * With no objectKey the common web preview gets the URL and business fields; otherwise a Pdf
     * is built whose objectKey is the key plus file name, e.g. "contracts" and "a.pdf" give
     * "contracts/a.pdf", and opened as a public material file.
     */
    final void preViewFileWithWeb(String file_name, String file_url, String borrowId, String file_id, String bizType, String finalFunctionType, String date, String objectKey) {
            if (TextUtils.isEmpty(objectKey)) {
                FileUploadViewUtils.preViewFileWithWebCommon(mContext, file_name, file_url, borrowId, file_id, bizType, finalFunctionType, date);
            } else {
                Pdf data = new Pdf();
                data.setFile_id(file_id);
                data.setFile_name(file_name);
                data.setObjectKey(objectKey + File.separator + file_name);
                data.setFile_url(file_url);
                FileUploadViewUtils.commonMaterialFile(mContext, data, "public");
            }
    }

    /**
     * Only affects rows rendered after the call, since the text is set in initLoadFinishViewInfo.
     */
    public void setShowUnderLine(boolean showUnderLine) {
        this.showUnderLine = showUnderLine;
    }

    /**
     * Runs after rows change: subclass hook first, then the external listener, then add button
     * visibility unless adding is disabled.
     */
    protected void onChangeSelectAndDeleted() {
        onUpLoadFileChanged();
        if (changeListener != null) {
            changeListener.onChangeSelectAndDeleted();
        }
        if (!enableAdd) return;
        int permission;
        permission = getFileMaxCount() <= setUploadFileListLayout().getChildCount() ? View.INVISIBLE : View.VISIBLE;
        setSelectFileView().setVisibility(permission);
    }

    /**
     *服务器格式改变更新配置本地
     */
    protected void updateFileConfigWithServer() {
        // Listeners are notified before pruning, so they observe the state from before the new
        // config is applied.
        onUpLoadFileChanged();
        if (changeListener != null) {
            changeListener.onChangeSelectAndDeleted();
        }
        if (!enableAdd) return;
        List<String> urls = getFileType();
        int maxCount = getFileMaxCount();
        // The type and size filters only drop entries from the lists; the rows leave the layout in
        // the pruning step below.
        deleteUpLoadFile(urls);
        deleteSizeUpLoadFile();
        // Example: maxCount 3 with 5 finished rows releases the ids and names of rows 4 and 5 and
        // keeps the first 3 bindings.
        if (upLoadListFiles.size() > maxCount) {
            List<WorkspaceItemUploadFileBinding> subList = upLoadListFiles.subList(maxCount, upLoadListFiles.size());
            for (WorkspaceItemUploadFileBinding itemUploadFileBinding : subList) {
                Object tag = itemUploadFileBinding.getRoot().getTag();
                if (tag instanceof PdfTask) {
                    upLoadListIds.remove(((PdfTask) tag).fileId);
                    mDisplayFilenameArea.remove(((PdfTask) tag).displayName);
                }
            }
            // subList returns a view backed by the previous list, and that view becomes the
            // field's list.
            upLoadListFiles = upLoadListFiles.subList(0, maxCount);
        }
        // Rows still uploading are in the layout but not in upLoadListFiles, so they also cause a
        // mismatch here. The layout is then pruned to upLoadListFiles and the rows still uploading.
        if (upLoadListFiles.size() != setUploadFileListLayout().getChildCount()) {
            ViewGroup layout = setUploadFileListLayout();
            // Iterates backwards so removing a child does not shift the indexes still to be
            // visited.
            for (int i = layout.getChildCount() - 1; i >= 0; i--) {
                if (!isRowKept(layout.getChildAt(i))) {
                    layout.removeViewAt(i);
                }
            }
        }
        // Runs after pruning, so the button reflects the trimmed row count.
        int permission = maxCount <= setUploadFileListLayout().getChildCount() ? View.INVISIBLE : View.VISIBLE;
        setSelectFileView().setVisibility(permission);
    }

    /**
     * A row stays if its binding is in upLoadListFiles, or if its PdfTask has no progress value
     * yet or an unfinished one; children without a PdfTask tag are dropped.
     */
    private boolean isRowKept(View child) {
        for (WorkspaceItemUploadFileBinding itemUploadFileBinding : upLoadListFiles) {
            if (itemUploadFileBinding.getRoot() == child) {
                return true;
            }
        }
        Object tag = child.getTag();
        if (!(tag instanceof PdfTask)) {
            return false;
        }
        ProgressBean value = ((PdfTask) tag).getProgressBeanMutableLiveData().getValue();
        return value == null || !value.isIs_finish();
    }

    /**
     * Checks this view's own row container.
     */
    public boolean isAllUpFinish() {
        return isAllUpFinish(mContext,setUploadFileListLayout());
    }

    /**
     * Returns true for an empty layout and ignores children without a PdfTask tag. At the first
     * row with no progress value or an unfinished one it shows a single toast and returns false.
     */
    public static boolean isAllUpFinish(Context mContext, ViewGroup uploadFileListLayout) {
        int allFileNums = uploadFileListLayout.getChildCount();
        boolean isAllUpLoadFinish = true;//是否全部上传完成
        for (int i = 0; i < allFileNums; i++) {
            View fileView = uploadFileListLayout.getChildAt(i);
            Object tag = fileView.getTag();
            if (tag instanceof PdfTask) {
                PdfTask task = (PdfTask) tag;
                if (task.getProgressBeanMutableLiveData() == null || task.getProgressBeanMutableLiveData().getValue() == null || !(((PdfTask) tag).getProgressBeanMutableLiveData().getValue().isIs_finish())) {
                    isAllUpLoadFinish = false;
                }
            }
            if (!isAllUpLoadFinish) {
                PowerfulToast.instance().showShortToast(mContext, "附件上传中...", -2);
                break;
            }
        }
        return isAllUpLoadFinish;
    }


    /**
     * Called after rows are added or removed and when server config arrives.
     */
    public interface ChangeListener {

        void onChangeSelectAndDeleted();
    }
    public void setChangeListener(ChangeListener changeListener) {
        this.changeListener = changeListener;
    }

    /**
     * 删除不在配置类型中的文件
     */
    public void deleteUpLoadFile(List<String> fileType) {
        // A missing or empty type list drops every finished entry, which
        // updateFileConfigWithServer then removes from the layout while uploading rows survive.
        if (fileType == null || fileType.size() <= 0) {
            upLoadListFiles.clear();
            upLoadListIds.clear();
            return;
        }
        Iterator<WorkspaceItemUploadFileBinding> iterator = upLoadListFiles.iterator();
        while (iterator.hasNext()) {
            View uploadFileView = iterator.next().getRoot();
            Object tag = uploadFileView.getTag();
            if (tag instanceof PdfTask) {
                PdfTask task = (PdfTask) tag;
                String displayName = task.displayName;
                // Example: "Report.PDF" is tested as ".pdf"; a name without a dot tests the whole
                // lowercased name.
                String substring = displayName.substring(displayName.lastIndexOf(".") + 1).toLowerCase();
                if (!fileType.contains("." + substring)) {
                    iterator.remove();
                    upLoadListIds.remove(task.fileId);
                    mDisplayFilenameArea.remove(task.displayName);
                }
            }
        }
    }

    /**
     * 删除超出配置大小的文件
     */
    public void deleteSizeUpLoadFile() {
        Long size = getFileSize();
        // Like an empty type list, a missing or non-positive size drops every finished entry.
        if (size == null || size <= 0) {
            upLoadListFiles.clear();
            upLoadListIds.clear();
            return;
        }
        Iterator<WorkspaceItemUploadFileBinding> iterator = upLoadListFiles.iterator();
        while (iterator.hasNext()) {
            View uploadFileView = iterator.next().getRoot();
            Object tag = uploadFileView.getTag();
            if (tag instanceof PdfTask) {
                PdfTask task = (PdfTask) tag;
                BigDecimal fileSize = new BigDecimal(task.file_size);
                BigDecimal decimal = new BigDecimal(size);
                // Compares the int values of both BigDecimals; a file exactly at the limit is
                // kept.
                if (fileSize.intValue() > decimal.intValue()) {
                    iterator.remove();
                    upLoadListIds.remove(task.fileId);
                    mDisplayFilenameArea.remove(task.displayName);
                }
            }
        }
    }

    /**
     * Splits at the last dot: "a.b.pdf" gives "a.b" and ".pdf", ".env" gives an empty name with
     * ".env" as suffix, and a name without a dot has an empty suffix. A null name or area returns
     * the name unchanged.
     */
    public String filenameCollisionChecker(String intactFilename, Iterable<String> displayNameArea) {
        if (intactFilename == null || displayNameArea == null) {
            return intactFilename;
        }
        String surfix = "";
        String name = intactFilename;
        int pos = intactFilename.lastIndexOf(".");
        if (pos >= 0) {
            if (pos == 0) {
                name = "";
                surfix = intactFilename;
            } else {
                name = intactFilename.substring(0, pos);
                surfix = intactFilename.substring(pos);
            }
        }
        // The base name is capped at 100 characters before any counter or suffix is added.
        String trueNameBuilder = name.substring(0, Math.min(100, name.length()));
        return generateUsableFilename(trueNameBuilder, surfix, 0, displayNameArea);
    }

    /**
     * Tries name+suffix, then name(1)suffix, name(2)suffix and so on, recursing once per collision
     * and scanning the whole area each time. Example: with "a.pdf" and "a(1).pdf" shown, "a.pdf"
     * yields "a(2).pdf".
     */
    private String generateUsableFilename(String name, String suffix, int attempt, Iterable<String> displayNameArea) {
        String currentName;
        if (attempt <= 0) {
            currentName = name + suffix;
        } else {
            currentName = String.format("%s(%s)%s", name, attempt, suffix);
        }

        for (String other : displayNameArea) {
            if (Objects.equals(currentName, other)) {
                return generateUsableFilename(name, suffix, attempt + 1, displayNameArea);
            }
        }
        return currentName;
    }

    /**
     * Joins ids with commas: ["7","9"] gives "7,9", an empty list gives an empty string, and
     * duplicates are kept.
     */
    public String getUpLoadListIds() {
        StringBuilder builder = new StringBuilder();
        int index = 0;
        for (String fileId : upLoadListIds) {
            if (index != 0) {
                fileId = "," + fileId;
            }
            builder.append(fileId);
            index++;
        }
        return builder.toString();
    }

    /**
     * Walks the layout in display order, so rows still uploading are included once they have a
     * progress value; rows without one are skipped.
     */
    public JsonArray getUpLoadJsonArray() {
        JsonArray jsonArray = new JsonArray();
        ViewGroup uploadFileListLayout = setUploadFileListLayout();
        int start = 0;
        int end = uploadFileListLayout.getChildCount();
        while (start < end) {
            Object tag = uploadFileListLayout.getChildAt(start).getTag();
            if (tag instanceof PdfTask) {
                MutableLiveData<ProgressBean> mutableLiveData = ((PdfTask) tag).getProgressBeanMutableLiveData();
                if (mutableLiveData != null) {
                    ProgressBean progressBean = mutableLiveData.getValue();
                    if (progressBean != null) {
                        JsonObject obj = new JsonObject();
                        obj.addProperty("name", progressBean.getFile_name());
                        obj.addProperty("ossName", progressBean.getName());
                        long total = progressBean.getTotal();
                        // When total is 0 the size falls back to the bean's file_size.
                        if (total == 0) {
                            obj.addProperty("size", progressBean.getFile_size());
                        } else {
                            obj.addProperty("size", total);
                        }
                        jsonArray.add(obj);
                    }
                }
            }
            start++;
        }
        return jsonArray;
    }

    /**
     * Counts recorded ids, meaning finished and restored files, not rows still uploading.
     */
    public int getUploadSize() {
        return upLoadListIds == null ? 0 : upLoadListIds.size();
    }

    /**
     * GONE here collapses the button, unlike the INVISIBLE used when the count limit is reached.
     */
    public void enableAdd(boolean enableAdd) {
        this.enableAdd = enableAdd;
        setSelectFileView().setVisibility(enableAdd ? VISIBLE : GONE);
    }

    public boolean isEnableAdd() {
        return enableAdd;
    }
}
