/*
 * Shows a list of attached files, uploads local files and restores files uploaded earlier, all
 * inside a ConstraintLayout that subclasses supply the pieces for. upLoadFile checks a file, gives
 * it a unique display name, adds a row and asks the view model for a PdfTask, whose LiveData then
 * drives a progress bar, a switch to the finished state, or removal on error. Each row's root view
 * carries its PdfTask as its tag. upLoadListIds, upLoadListFiles and mDisplayFilenameArea are
 * shared by every add, delete and config refresh, and they must be updated together. init must run
 * before upLoadFile, because it stores the view model. After every change,
 * onChangeSelectAndDeleted refreshes the add button against the maximum count.
 */
package com.dortario.widget.fileuploadview;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.dortario.application.UclientApplication;
import com.dortario.common.Pdf;
import com.dortario.mvvm.BaseOssUploadViewModel;
import com.dortario.util.CommonMethod;
import com.torlanex.jgj.corporate.databinding.ItemUploadPdfBinding;
import com.torlanex.library.base.listener.PermissionResultListener;
import com.torlanex.library.base.permissionx.XPermissionUtils;
import com.torlanex.library.base.utils.LUtils;
import com.torlanex.scaffold.KteKt;
import com.torlanex.scaffold.popup.popuowindow.BubblePopupWindowKt;
import com.jz.basic.databus.DataBus;
import com.jz.basic.tools.DisplayUtils;
import com.jz.common.bean.BaseSysConfigBean;
import com.jz.common.constance.OssConstance;
import com.jz.common.repo.CommonCallServiceRepository;
import com.jz.common.utils.FileUtils;
import com.jz.common.utils.OpenFileUtil;
import com.jz.workspace.exception.UploadingFileFailException;
import com.jz.workspace.ui.video.VideoPlayerActivity;
import com.jz.workspace.utils.FileUploadViewUtils;
import com.jz.workspace.utils.ObservableUtil;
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

/**
 * Subclasses provide the binding, the row container, the add button, the title view with its tip
 * icon and the progress margin, and they are told of changes through onUpLoadFileChanged.
 */
public abstract class FileUploadView<B extends ViewBinding> extends ConstraintLayout {

    /**
     * Activity context resolved in the constructor; it is used to inflate rows and is cast to
     * Activity and LifecycleOwner.
     */
    private Context mContext;

    public static final int DOCUMENT = 0;     //文档类型
    public static final int VIDEO = 1;        //视频类型

    /**
     * File ids in the order they were added, later joined for submission; a restored file adds its
     * id at once, and an upload adds its id only when it finishes.
     */
    private List<String> upLoadListIds = new ArrayList<>();
    /**
     * Bindings of finished rows only; rows still uploading are not here. The order matters because
     * trimming to the maximum count keeps the earliest entries.
     */
    private List<ItemUploadPdfBinding> upLoadListFiles = new ArrayList<>();
    private int fileType;                     //0：文档类型,1:视频类型
    /**
     * Maximum size in bytes; while it is null, upLoadFile skips the size check and
     * deleteSizeUpLoadFile does nothing. It is set only in initView when the tip is shown.
     */
    private Long file_size;                   //文件大小
    private List<String> file_type;           //文件类型
    private Integer number;                   //最大个数
    /**
     * Pixel width that stands for 100% progress; recomputed on every layout pass.
     */
    private int progressWidth;
    private boolean showUnderLine = false;
    /**
     * Display names currently in use, fed to the collision checker so that each row shows a
     * distinct name. A name must be removed when its row goes, or a later file with that name gets
     * a numbered suffix.
     */
    private final Set<String> mDisplayFilenameArea = new HashSet<>();
    /**
     * While false, the add button stays hidden and the visibility refreshes return early.
     */
    private boolean enableAdd = true;
    float itemFileMargin = 8;
    private boolean isShowTip;

    protected B mViewBinding = getViewBinding();

    /**
     * 如果还有其他文件正在加载，无法提交
     */
    public boolean isAllUpFinish() {
        return isAllUpFinish(mContext, setUploadFileListLayout());
    }

    /**
     * A child counts as finished only if its tag is a PdfTask whose progress LiveData holds a
     * value flagged finished; children with no PdfTask tag are ignored. At the first unfinished
     * child a toast is shown and the loop stops. An empty container returns true.
     */
    public static boolean isAllUpFinish(Context context, ViewGroup vgUpLoadingFileInfo) {
        int childCount = vgUpLoadingFileInfo.getChildCount();
        boolean isAllUpFinish = true;
        for (int index = 0; index < childCount; index++) {
            Object tag = vgUpLoadingFileInfo.getChildAt(index).getTag();
            if (tag instanceof PdfTask) {
                PdfTask task = ((PdfTask) tag);
                if (task.getProgressBeanMutableLiveData() != null && task.getProgressBeanMutableLiveData().getValue() != null && task.getProgressBeanMutableLiveData().getValue().isIs_finish()) {
                    isAllUpFinish = true;
                } else {
                    isAllUpFinish = false;
                }
            }
            if (!isAllUpFinish) {
                CommonMethod.makeNoticeLong(context, "附件上传中...", false);
                break;
            }
        }
        return isAllUpFinish;
    }

    /**
     * The add button's click asks for storage permissions, and the result goes to the given
     * listener. The button is shown only while the row count is below the maximum for the current
     * type; INVISIBLE keeps its space in the layout.
     */
    public void init(BaseOssUploadViewModel mViewModel, PermissionResultListener listener) {
        setSelectFileView().setOnClickListener(v -> {
            XPermissionUtils.getInstance().getPermission((Activity) mContext, listener, XPermissionUtils.getInstance().getExternalStorageInfo(), Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        });
        // Must be set before upLoadFile, which calls uploadPdf on it.
        this.mViewModel = mViewModel;
        if (!enableAdd) {
            return;
        }
        if (fileType == DOCUMENT) {
            setSelectFileView().setVisibility(OssConstance.INSTANCE.getMAX_UPLOAD_COUNT() > setUploadFileListLayout().getChildCount() ? VISIBLE : View.INVISIBLE);
        } else if (fileType == VIDEO) {
            setSelectFileView().setVisibility(OssConstance.INSTANCE.getMAX_VIDEO_UPLOAD_COUNT() > setUploadFileListLayout().getChildCount() ? VISIBLE : View.INVISIBLE);
        }
    }


    /**
     * 清除保存的上传信息
     */
    public void clearDirtyData() {
        // The notify call afterwards lets the add button reappear now that no rows remain.
        setUploadFileListLayout().removeAllViews();
        upLoadListIds.clear();
        upLoadListFiles.clear();
        mDisplayFilenameArea.clear();
        onChangeSelectAndDeleted();
    }

    /**
     * Restores files already uploaded as finished rows. Each row gets a PdfTask holding a
     * ProgressBean flagged finished, so isAllUpFinish and the delete handling treat it as
     * complete.
     */
    public void initLastUpdaLoadPdf(List<Pdf> list, boolean isAdd, String func_type, String group_id, String class_type, String id) {
        if (list != null && !list.isEmpty()) {
            for (Pdf fuj : list) {
                ItemUploadPdfBinding inflate = ItemUploadPdfBinding.inflate(LayoutInflater.from(mContext));
                ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.topMargin = DisplayUtils.dp2px(mContext, 8);
                setUploadFileListLayout().addView(inflate.getRoot(), layoutParams);
                upLoadListFiles.add(inflate);
                upLoadListIds.add(fuj.getFile_id());
                PdfTask pdfTask = new PdfTask();
                pdfTask.displayName = fuj.getFile_name();
                pdfTask.file_size = fuj.getFile_size();
                // The name is stored in the task before initLoadFinishViewInfo runs, so that
                // method shows this name instead of generating a new one.
                mDisplayFilenameArea.add(pdfTask.displayName);
                pdfTask.fileId = fuj.getFile_id();
                MutableLiveData<ProgressBean> progressBeanMutableLiveData = new MutableLiveData<>();
                ProgressBean progressBean = new ProgressBean();
                progressBean.setIs_finish(true);
                progressBean.setFile_id(fuj.getFile_id());
                progressBean.setFile_name(fuj.getFile_name());
                // postValue sets the value later on the main thread, so getValue returns null
                // until that posted task has run.
                progressBeanMutableLiveData.postValue(progressBean);

                pdfTask.setProgressBeanMutableLiveData(progressBeanMutableLiveData);

                // The tag links the row to its task for deletion, completion checks and config
                // pruning.
                inflate.getRoot().setTag(pdfTask);
                initLoadFinishViewInfo(inflate, fuj.getFile_name(), fuj.getFile_url(), isAdd, id, fuj.getFile_id(), func_type, group_id, class_type);
            }
        }
        // Runs even for a null or empty list, so the add button is always refreshed.
        onChangeSelectAndDeleted();
    }

    BaseOssUploadViewModel mViewModel;

    /**
     * @param pdfFilePath file的完整路径
     */
    public void upLoadFile(String pdfFilePath, String funcType, String groupId, String classType, String id) {
        File pdfFile = new File(pdfFilePath);
        if (!pdfFile.exists()) {
            CommonMethod.makeNoticeLong("文件不存在", false);
            return;
        }
        if (pdfFile.getName().length() >= 100) {
            CommonMethod.makeNoticeLong("文件名不能超过100字", false);
            return;
        }
        if (file_size != null && pdfFile.length() > file_size) {
            CommonMethod.makeNoticeLong("上传文件过大", false);
            return;
        }
        // The name is reserved at once. If "a.pdf" is already shown this yields "a(1).pdf", and
        // picking the same file again before the first upload ends yields "a(2).pdf".
        String newFileName = filenameCollisionChecker(pdfFile.getName(), mDisplayFilenameArea);
        mDisplayFilenameArea.add(newFileName);
        // The child count is taken before addView, so with two rows already present the new row is
        // at index 2; this index is passed to uploadPdf.
        int index = setUploadFileListLayout().getChildCount();
        //初始化 上传中的 item
        ItemUploadPdfBinding inflate = ItemUploadPdfBinding.inflate(LayoutInflater.from(mContext));
        inflate.txtPdfName.setText(newFileName);
        inflate.ivIconFileType.setImageResource(FileUploadViewUtils.getFileNameSuffixSrcId(newFileName));
        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.topMargin = DisplayUtils.dp2px(mContext, 8);
        setUploadFileListLayout().addView(inflate.getRoot(), layoutParams);

        // A null task means no upload started; the else branch removes the row and releases the
        // reserved name.
        PdfTask pdfTask = mViewModel.uploadPdf(newFileName, pdfFilePath, funcType, index);

        if (pdfTask != null) {
            pdfTask.displayName = newFileName;
            inflate.imgDeletePdf.setVisibility(VISIBLE);
            //把 pdfTask 存储给对应的 item
            inflate.getRoot().setTag(pdfTask);
            // Delete during upload. Clicks are ignored until the first progress value arrives. A
            // finished row is just removed. Otherwise the row is removed and the upload task found
            // by the task's index is cancelled.
            inflate.imgDeletePdf.setOnClickListener(v -> {
                Object tag = inflate.getRoot().getTag();
                if (tag instanceof PdfTask && ((PdfTask) tag).getProgressBeanMutableLiveData().getValue() == null) {
                    //刚加入到合适的位置， 状态还没获取到
                    return;
                } else if (tag instanceof PdfTask && ((PdfTask) tag).getProgressBeanMutableLiveData().getValue().isIs_finish()) {
                    setUploadFileListLayout().removeView(inflate.getRoot());
                    upLoadListFiles.remove(inflate);
                } else {
                    setUploadFileListLayout().removeView(inflate.getRoot());
                    upLoadListFiles.remove(inflate);

                    if (tag instanceof PdfTask) {
                        OSSAsyncTask<PutObjectResult> task = ObservableUtil.getTask(((PdfTask) tag).index);
                        if (task != null) {
                            task.cancel();
                        }
                    }
                }

                onChangeSelectAndDeleted();
            });

            //加载错误
            if (mContext instanceof LifecycleOwner)
                pdfTask.getThrowableMutableLiveData().observe(((LifecycleOwner) mContext), throwable -> {
                    // This exception carries the file id and whether the user cancelled, which
                    // chooses between the failure and the cancel toast.
                    if (throwable instanceof UploadingFileFailException) {
                        UploadingFileFailException failException = ((UploadingFileFailException) throwable);
                        setUploadFileListLayout().removeView(inflate.getRoot());
                        upLoadListIds.remove(failException.getFileId());
                        upLoadListFiles.remove(inflate);
                        LUtils.i("上传途中产生异常");
                        if (!failException.mCanceledByUser) {
                            CommonMethod.makeNoticeLong(newFileName + "上传失败", false);
                        } else {
                            CommonMethod.makeNoticeLong(newFileName + "取消上传", false);
                        }
                    } else {
                        setUploadFileListLayout().removeView(inflate.getRoot());
                        upLoadListFiles.remove(inflate);
                        CommonMethod.makeNoticeLong(throwable.getMessage(), false);
                        LUtils.i("其他异常");
                    }
                    // Releasing the name lets the same file be picked again without a numbered
                    // suffix.
                    mDisplayFilenameArea.remove(newFileName);
                    onChangeSelectAndDeleted();
                });

            if (mContext instanceof LifecycleOwner)
                pdfTask.getProgressBeanMutableLiveData().observe(((LifecycleOwner) mContext), progressBean -> {
                    ConstraintLayout.LayoutParams params = ((LayoutParams) inflate.viewProgressBg.getLayoutParams());
                    // On finish, the row switches to the finished look, the view model drops its
                    // entry for this index, and the id is recorded. Only now is the binding added
                    // to upLoadListFiles, which is why config pruning treats rows outside that
                    // list as still uploading.
                    if (progressBean.isIs_finish()) {
                        // The raw file name is passed, but the row keeps the reserved displayName
                        // because its tag already holds a non-empty one.
                        initLoadFinishViewInfo(inflate, pdfFile.getName(), "", true,
                                id, progressBean.getFile_id(), funcType, groupId, classType);
                        mViewModel.removeUploadPdfDis(progressBean.getIndex());

                        upLoadListIds.add(progressBean.getFile_id());
                        Object taskTag = inflate.getRoot().getTag();
                        //存储文件ID，用于提交
                        if (taskTag instanceof PdfTask) {
                            PdfTask task = ((PdfTask) taskTag);
                            task.fileId = progressBean.getFile_id();
                            inflate.getRoot().setTag(task);
                            upLoadListFiles.add(inflate);
                        }
                        onChangeSelectAndDeleted();
                    } else {
                        // Width is progressWidth × progress / total. For example, with 600 px and
                        // 250 of 1000 bytes done, the bar is 150 px wide.
                        params.width = (int) (progressWidth * ((double) progressBean.getProgress() * 1d / (double) progressBean.getTotal() * 1d));
                        // A width of 0 means match constraints in ConstraintLayout, which would
                        // stretch the bar, so the smallest width used is 1 px.
                        params.width = (params.width == 0) ? 1 : params.width;
                        inflate.viewProgressBg.setLayoutParams(params);
                    }
                });
        } else {
            setUploadFileListLayout().removeView(inflate.getRoot());
            mDisplayFilenameArea.remove(newFileName);
        }
        // Runs on both branches, so the add button matches the new row count.
        onChangeSelectAndDeleted();
    }

    /**
     * Puts a row into the finished state: sets the delete icon per isAdd, hides the progress
     * views, and sets the name and type icon. Delete and name taps share one listener that
     * dispatches on the view id. It also calls enableAdd(isAdd), which changes the add state of
     * the whole view, not just this row.
     */
    private void initLoadFinishViewInfo(ItemUploadPdfBinding viewBinding, String name, String pdfUrl, boolean isAdd, String id, String fileId, String func_type, String group_id, String class_type) {

        viewBinding.imgDeletePdf.setVisibility(isAdd ? VISIBLE : GONE);
        enableAdd(isAdd);
        View.OnClickListener onClickListener = v -> {
            if (v.getId() == com.torlanex.jgj.jianpan.R.id.img_delete_pdf) {
                Object tag = viewBinding.getRoot().getTag();
                if (tag instanceof PdfTask) {
                    PdfTask pdfTask = ((PdfTask) tag);
                    ProgressBean value = pdfTask.getProgressBeanMutableLiveData().getValue();
                    // Both branches remove the row and its id, binding and name; an unfinished row
                    // also has its upload task cancelled.
                    if (value.isIs_finish()) {
                        setUploadFileListLayout().removeView(viewBinding.getRoot());
                        upLoadListIds.remove(fileId);
                        upLoadListFiles.remove(viewBinding);
                        mDisplayFilenameArea.remove(pdfTask.displayName);
                    } else {
                        setUploadFileListLayout().removeView(viewBinding.getRoot());
                        upLoadListIds.remove(fileId);
                        upLoadListFiles.remove(viewBinding);
                        mDisplayFilenameArea.remove(pdfTask.displayName);
                        OSSAsyncTask<PutObjectResult> task = ObservableUtil.getTask(pdfTask.index);
                        if (task != null) {
                            task.cancel();
                        }
                    }
                }
                onChangeSelectAndDeleted();
            } else if (v.getId() == com.torlanex.jgj.jianpan.R.id.txt_pdf_name) {
                Object tag = viewBinding.getRoot().getTag();
                if (tag instanceof PdfTask) {
                    String filePath = ((PdfTask) tag).filePath;
                    //本地的
                    if (isAdd && TextUtils.isEmpty(id)) {

                        XPermissionUtils.getInstance().getPermission(UclientApplication.getInstance().getTopActivity(), new PermissionResultListener() {
                            @Override
                            public void GrantedPermission() {
                                if (TextUtils.isEmpty(filePath) || !new File(filePath).exists()) {
                                    preViewFileWithWeb(name, pdfUrl, id, fileId, func_type, group_id, class_type);
                                } else {
                                    // The text after the last dot is the suffix; with no dot,
                                    // lastIndexOf gives -1, so the whole name is used.
                                    String substring = name.substring(name.lastIndexOf(".") + 1);
                                    if (VideoPickerFilter.isVideoFile(substring)) {
                                        VideoPlayerActivity.startActivity(filePath, name);
                                    } else {
                                        Intent docIntent = OpenFileUtil.getDocumentFileIntent(filePath);
                                        UclientApplication.getInstance().getTopActivity().startActivity(docIntent);
                                    }
                                }
                            }

                            @Override
                            public void DeniedPermission() {

                            }
                        }, XPermissionUtils.getInstance().getExternalStorageInfo(), Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
                    } else {
                        preViewFileWithWeb(name, pdfUrl, id, fileId, func_type, group_id, class_type);
                    }
                }
            }

        };
        viewBinding.imgDeletePdf.setOnClickListener(onClickListener);
        viewBinding.txtPdfName.setOnClickListener(onClickListener);
        viewBinding.viewProgressBg.setVisibility(GONE);
        viewBinding.viewProgress.setVisibility(GONE);
        // A name already in the tag is kept, so the reserved name stays in use; otherwise a unique
        // name is generated and reserved here.
        String newName = "";
        Object tag = viewBinding.getRoot().getTag();
        PdfTask pdfTask;
        if (tag instanceof PdfTask &&
                !TextUtils.isEmpty(((pdfTask = (PdfTask) tag)).displayName)) {
            newName = pdfTask.displayName;
        } else {
            newName = filenameCollisionChecker(name, mDisplayFilenameArea);
            mDisplayFilenameArea.add(newName);
        }

        if (showUnderLine) {
            viewBinding.txtPdfName.setText(Html.fromHtml("<u>" + newName + "</u>"));
        } else {
            viewBinding.txtPdfName.setText((newName));
        }
        viewBinding.ivIconFileType.setImageResource(FileUploadViewUtils.getFileNameSuffixSrcId(newName));
    }

    /**
     * Videos go to the player with the given URL. Types that can be previewed open a preview page
     * keyed by file id and the func, group and class params, plus the id when present. Any other
     * type opens a download page with the name URL-encoded as the title. Navigation starts from
     * the activity context with request code 1.
     */
    final void preViewFileWithWeb(String displayName, String pdfUrl, String id, String fileId, String func_type, String group_id, String class_type) {

        String substring = displayName.substring(displayName.lastIndexOf(".") + 1);
        if (VideoPickerFilter.isVideoFile(substring)) {
            VideoPlayerActivity.startActivity(pdfUrl, displayName);
            return;
        }
        String url;
        if (FileUtils.isPreviewFile(substring)) {
            url = "https://h5.workspace.example/applyform/viewPDF?file_id=" + fileId + "&func_type=" + func_type + "&group_id=" + group_id
                    + "&class_type=" + class_type;
            if (!TextUtils.isEmpty(id)) {
                url += "&id=" + id;
            }
        } else {
            url = "https://h5.workspace.example/downloadfile?file_id=" + fileId + "&title=" + Uri.encode(displayName) + "&func_type=" + func_type + "&group_id=" + group_id
                    + "&class_type=" + class_type;
        }
        ARouter.getInstance()
                .build("/open/webview")
                .withString("web_url", url)
                .navigation((Activity) mContext, 1);
    }


    public void setShowUnderLine(boolean showUnderLine) {
        this.showUnderLine = showUnderLine;
    }

    /**
     * 重名时的文件名格式：文件名(序号)后缀
     */
    private static final String NAME_COLLISION_TEMPLATE = "%s(%s)%s";

    /**
     * 重名检测
     *
     * @param displayName 待检测的文件名
     * @return 修改后不重复的文件名
     */
    public String filenameCollisionChecker(
            String displayName,
            Iterable<String> nameRecodeArea
    ) {
        if (displayName == null || nameRecodeArea == null) {
            return displayName;
        }
        final String suffixBegin = ".";
        String preName;
        String suffix;
        // The name is split at the last dot: "a.b.pdf" gives "a.b" and ".pdf", ".env" keeps all of
        // it as the suffix, and "README" has no suffix.
        int suffixBeginIndex = displayName.lastIndexOf(suffixBegin);
        if (suffixBeginIndex < 0) {
            preName = displayName;
            suffix = "";
        } else if (suffixBeginIndex == 0) {
            preName = "";
            suffix = displayName;
        } else {
            preName = displayName.substring(0, suffixBeginIndex);
            suffix = displayName.substring(suffixBeginIndex);
        }

        // Only the base is cut to 100 characters, so the suffix and any collision number are added
        // after it.
        int defaultNameLength = 100;
        preName = preName.substring(0, Math.min(defaultNameLength, preName.length()));
        return generateUsableFilename(preName, suffix, 0, nameRecodeArea);
    }

    /**
     * Tries the plain name at count 0, then recurses with count + 1 on each collision, scanning
     * the whole record each time. With {"a.pdf","a(1).pdf"} in use, it tries "a.pdf", then
     * "a(1).pdf", then returns "a(2).pdf".
     */
    private String generateUsableFilename(
            String preName,
            String suffix,
            int count,
            Iterable<String> nameRecode
    ) {
        final String collisionName;
        if (count <= 0) {
            collisionName = preName + suffix;
        } else {
            collisionName = String.format(NAME_COLLISION_TEMPLATE, preName, count, suffix);
        }

        for (String existName : nameRecode) {
            if (Objects.equals(collisionName, existName)) {
                return generateUsableFilename(preName, suffix, count + 1, nameRecode);
            }
        }

        return collisionName;
    }

    /**
     * 上传的文件ID
     */
    public String getUpLoadListIds() {
        // Comma-joined with no trailing comma, for example "11,12"; an empty list gives "".
        StringBuilder ids = new StringBuilder();
        int index = 0;
        for (String id : upLoadListIds) {
            ids.append(index == 0 ? id : ("," + id));
            index++;
        }
        return ids.toString();
    }

    public int getUploadSize() {
        // Counts restored files and finished uploads; uploads still running are not included.
        return upLoadListIds == null ? 0 : upLoadListIds.size();
    }

    /**
     * Disabling hides the add button with GONE, hides the tip icon and disables the title.
     * Enabling only shows the add button and does not bring the tip back.
     */
    public void enableAdd(boolean enable) {
        enableAdd = enable;
        setSelectFileView().setVisibility(enable ? VISIBLE : GONE);
        if (!enable) {
            setTitleView().findViewById(com.jz.common.R.id.iv_tip).setVisibility(GONE);
            setTitleView().setEnabled(false);
        }
    }

    //回调
    private ChangeListener changeListener;

    public void setChangeListener(ChangeListener changeListener) {
        this.changeListener = changeListener;
    }

    public interface ChangeListener {
        void onChangeSelectAndDeleted();
    }

    /**
     * The subclass hook runs first, then the external listener, then the add button refresh. With
     * a maximum of 9, nine rows make it INVISIBLE, and deleting one makes it VISIBLE again.
     */
    protected void onChangeSelectAndDeleted() {
        onUpLoadFileChanged();
        if (changeListener != null) {
            changeListener.onChangeSelectAndDeleted();
        }
        if (!enableAdd) {
            return;
        }
        if (fileType == DOCUMENT) {
            setSelectFileView().setVisibility(OssConstance.INSTANCE.getMAX_UPLOAD_COUNT() > setUploadFileListLayout().getChildCount() ? VISIBLE : View.INVISIBLE);
        } else if (fileType == VIDEO) {
            setSelectFileView().setVisibility(OssConstance.INSTANCE.getMAX_VIDEO_UPLOAD_COUNT() > setUploadFileListLayout().getChildCount() ? VISIBLE : View.INVISIBLE);
        }
    }

    private BaseSysConfigBean localBaseSysConfigBean;

    /**
     * Runs when new config arrives on the bus. It re-reads the allowed types and maximum count,
     * drops finished rows with a wrong type or too large a size, trims to the maximum keeping the
     * earliest, then removes layout rows no longer tracked. file_size is not refreshed here, so
     * the size filter uses the value from initView.
     */
    protected void updateFileConfigWithServer() {
        onUpLoadFileChanged();
        if (changeListener != null) {
            changeListener.onChangeSelectAndDeleted();
        }
        if (!enableAdd) {
            return;
        }
        localBaseSysConfigBean = CommonCallServiceRepository.getLocalBaseSysConfigBean();
        if (fileType == DOCUMENT) {
            file_type = localBaseSysConfigBean.getUpload_file().getFile_type();
            number = OssConstance.INSTANCE.getMAX_UPLOAD_COUNT();
        } else if (fileType == VIDEO) {
            file_type = localBaseSysConfigBean.getUpload_video().getFile_type();
            number = OssConstance.INSTANCE.getMAX_VIDEO_UPLOAD_COUNT();
        }
        deleteUpLoadFile(file_type);
        deleteSizeUpLoadFile();
        // For example, with a maximum of 3 and five finished rows, the fourth and fifth lose their
        // ids and names before the list is cut.
        if (upLoadListFiles.size() > number) {
            List<ItemUploadPdfBinding> fileVos = upLoadListFiles.subList(number, upLoadListFiles.size());
            for (ItemUploadPdfBinding fileVo : fileVos) {
                Object tag = fileVo.getRoot().getTag();
                if (tag instanceof PdfTask) {
                    upLoadListIds.remove(((PdfTask) tag).fileId);
                    mDisplayFilenameArea.remove(((PdfTask) tag).displayName);
                }
            }
            upLoadListFiles = upLoadListFiles.subList(0, number);
        }
        // The layout is pruned only when the counts differ. Rows still uploading are never in
        // upLoadListFiles, so they are kept by their progress state. Kept rows retain their
        // layout params.
        if (upLoadListFiles.size() != setUploadFileListLayout().getChildCount()) {
            ViewGroup layout = setUploadFileListLayout();
            for (int i = layout.getChildCount() - 1; i >= 0; i--) {
                if (!isRowKept(layout.getChildAt(i))) {
                    layout.removeViewAt(i);
                }
            }
        }
        // The child count includes rows still uploading, so they count toward the maximum.
        setSelectFileView().setVisibility(number > setUploadFileListLayout().getChildCount() ? VISIBLE : View.INVISIBLE);
    }

    /**
     * A row is kept if its binding is in upLoadListFiles. Otherwise it is kept only if its tag is
     * a PdfTask with no progress yet or one not finished. Rows with no PdfTask tag are removed.
     */
    private boolean isRowKept(View child) {
        for (ItemUploadPdfBinding fileVo : upLoadListFiles) {
            if (fileVo.getRoot() == child) {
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
     * Affects only later checks; the tip text and limits built in the constructor use the type
     * read from the XML attributes.
     */
    public void setUpLoadFileType(int fileType) {
        this.fileType = fileType;
    }


    /**
     * 请把需要上传的依附View给出出来
     *
     * @return uploadFileViewGroup
     */
    protected abstract ViewGroup setUploadFileListLayout();

    /**
     * 获得添加文件View
     *
     * @return selectFileView
     */
    protected abstract View setSelectFileView();

    /**
     * Must contain a view with id iv_tip, since initView and enableAdd look it up.
     */
    protected abstract View setTitleView();

    /**
     * Called first on each change notification and config refresh.
     */
    protected abstract void onUpLoadFileChanged();

    /**
     * 获得ProgressBar与左侧边框的间隔 dp
     *
     * @return margin(单位：dp)
     */
    protected abstract float setProgressMargin();

    /**
     * 移除类型不在服务支持范围内的文件
     *
     * @param file_type 服务支持的文件类型
     */
    public void deleteUpLoadFile(List<String> file_type) {
        if (file_type != null && file_type.size() > 0) {
            for (Iterator<ItemUploadPdfBinding> iterator = upLoadListFiles.iterator(); iterator.hasNext(); ) {
                ItemUploadPdfBinding windowItem = iterator.next();
                Object tag = windowItem.getRoot().getTag();
                if (tag instanceof PdfTask) {
                    PdfTask task = (PdfTask) tag;
                    String suffix = task.displayName.substring(task.displayName.lastIndexOf(".") + 1).toLowerCase();
                    if (!file_type.contains("." + suffix)) {
                        iterator.remove();
                        upLoadListIds.remove(task.fileId);
                        mDisplayFilenameArea.remove(task.displayName);
                    }
                }
            }
        } else {
            upLoadListFiles.clear();
            upLoadListIds.clear();
        }
    }

    /**
     * A null limit skips the check, a positive limit removes larger rows, and zero or a negative
     * limit clears the finished-row records and ids. The comparison uses the int value of both
     * sizes.
     */
    public void deleteSizeUpLoadFile() {
        if (file_size == null) {
            return;
        }
        if (file_size > 0) {
            for (Iterator<ItemUploadPdfBinding> iterator = upLoadListFiles.iterator(); iterator.hasNext(); ) {
                ItemUploadPdfBinding windowItem = iterator.next();
                Object tag = windowItem.getRoot().getTag();
                if (tag instanceof PdfTask) {
                    PdfTask task = (PdfTask) tag;
                    BigDecimal uploadFile = new BigDecimal(task.file_size);
                    BigDecimal serviceFile = new BigDecimal(file_size);
                    if (uploadFile.intValue() > serviceFile.intValue()) {
                        iterator.remove();
                        upLoadListIds.remove(task.fileId);
                        mDisplayFilenameArea.remove(task.displayName);
                    }
                }
            }
        } else {
            upLoadListFiles.clear();
            upLoadListIds.clear();
        }
    }


    public FileUploadView(Context context) {
        this(context, null, 0);
    }

    public FileUploadView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Resolves the activity context, subscribes to config updates on the bus for the activity's
     * lifecycle, reads the XML attributes, then builds the tip.
     */
    public FileUploadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = KteKt.activityCtx(context);
        if (mContext instanceof LifecycleOwner) {
            DataBus.instance().with("app_common_config").observeIn(((LifecycleOwner) mContext), (it) -> {
                if (it instanceof BaseSysConfigBean) {
                    LUtils.e("FileUploadView" + ((BaseSysConfigBean) it).toString());
                    updateFileConfigWithServer();
                }
            });
        }
        TypedArray typedArray = mContext.obtainStyledAttributes(attrs, com.torlanex.jgj.corporate.R.styleable.FileUploadView);
        // 索引 1：是否显示提示；索引 0：文件类型
        isShowTip = typedArray.getBoolean(1, true);
        fileType = typedArray.getInteger(0, 0);
        typedArray.recycle();
        // Must follow the attribute reads, because initView branches on isShowTip and fileType.
        initView();
    }

    protected abstract B getViewBinding();

    /**
     * Only when the tip is shown does this load the local config and set file_type and file_size.
     * Types have their dots stripped and are joined with "/", so [".pdf", ".docx"] shows
     * "pdf/docx". The document tip also states the maximum number of files.
     */
    private void initView() {
        if (isShowTip) {
            Drawable drawable = KteKt.getDrawableCompat(mContext, com.jz.common.R.drawable.common_icon_question);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());

            setTitleView().findViewById(com.jz.common.R.id.iv_tip).setVisibility(VISIBLE);
            String tipsHtml = "";
            localBaseSysConfigBean = CommonCallServiceRepository.getLocalBaseSysConfigBean();
            if (fileType == DOCUMENT) {
                file_type = localBaseSysConfigBean.getUpload_file().getFile_type();
                file_size = localBaseSysConfigBean.getUpload_file().getFile_size();
                StringBuilder type = new StringBuilder();
                for (int i = 0; i < localBaseSysConfigBean.getUpload_file().getFile_type().size(); i++) {
                    type.append(localBaseSysConfigBean.getUpload_file().getFile_type().get(i).replaceAll("\\.", ""));
                    if (i != localBaseSysConfigBean.getUpload_file().getFile_type().size() - 1) {
                        type.append("/");
                    }
                }
                tipsHtml = "1、可支持文件格式包含：" + "<b><font>" + type + "</font></b>" +
                        "<br/>" +
                        "2、最大可上传 <b><font>" + localBaseSysConfigBean.getUpload_file().getNumber() + "个</font></b>文件" +
                        "<br/>" +
                        "3、单个文件大小不得超过 <b><font>" + FileUtils.INSTANCE.getFormatSize(localBaseSysConfigBean.getUpload_file().getFile_size(), 0) + "</font></b>";
            } else if (fileType == VIDEO) {
                file_type = localBaseSysConfigBean.getUpload_video().getFile_type();
                file_size = localBaseSysConfigBean.getUpload_video().getFile_size();
                StringBuilder type = new StringBuilder();
                for (int i = 0; i < localBaseSysConfigBean.getUpload_video().getFile_type().size(); i++) {
                    type.append(localBaseSysConfigBean.getUpload_video().getFile_type().get(i).replaceAll("\\.", ""));
                    if (i != localBaseSysConfigBean.getUpload_video().getFile_type().size() - 1) {
                        type.append("/");
                    }
                }
                tipsHtml = "1、可支持视频格式包含：" + "<b><font>" + type + "</font></b>" +
                        "<br/>" +
                        "2、单个文件大小不得超过 <b><font>" + FileUtils.INSTANCE.getFormatSize(localBaseSysConfigBean.getUpload_video().getFile_size(), 0) + "</font></b>";
            }
            String finalTipsHtml = tipsHtml;
            // Taps on the title are debounced to 500 ms and show the tip bubble anchored on the
            // tip icon.
            KteKt.singleClick(setTitleView(), 500L, it -> {
                BubblePopupWindowKt.showTipsBubble(setTitleView().findViewById(com.jz.common.R.id.iv_tip), "注意", Html.fromHtml(finalTipsHtml));
                return null;
            });
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // For example, a width of 1080 px with a 16 dp margin at density 3 gives 1080 − 48 = 1032
        // px.
        progressWidth = getWidth() - DisplayUtils.dp2px(getContext(), setProgressMargin());
    }

    protected void setItemFileMargin(float padding) {
        itemFileMargin = padding;
    }
}
