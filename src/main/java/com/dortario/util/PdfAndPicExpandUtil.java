/*
 * Wires together up to three attachment areas for a form: a document upload view, an optional
 * video upload view and a picture grid, or a delegated multi-image widget. The constructor or
 * initViewModel picks which areas exist, and the init methods then hand each upload view the
 * shared view model and a permission listener that opens a file picker. Picked files return either
 * through the SD-card helper listeners or through onActivityResult, which the host must forward,
 * and are uploaded with the stored funcType, groupId, classType and detailId. Callers read the
 * results back as id strings or path lists, and call destroy when finished.
 */
package com.dortario.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dortario.activity.PhotoZoomActivity;
import com.dortario.adapter.SquaredImageAdapter;
import com.dortario.common.ImageItem;
import com.dortario.common.Pdf;
import com.dortario.mvvm.BaseOssUploadViewModel;
import com.dortario.widget.NoticePdfUpLoadView;
import com.dortario.widget.PdfUpLoadView2;
import com.dortario.widget.fileuploadview.FileUploadView;
import com.hitomi.tilibrary.transfer.Transferee;
import com.torlanex.jgj.corporate.databinding.ItemUploadPdfBinding;
import com.torlanex.library.base.listener.OnSquaredImageRemoveClick;
import com.torlanex.library.base.listener.PermissionResultListener;
import com.torlanex.library.base.utils.CameraPops;
import com.torlanex.scaffold.popup.popuowindow.BubblePopupWindowKt;
import com.jz.common.bean.ImageBean;
import com.jz.common.repo.CommonCallServiceRepository;
import com.jz.common.repo.ImageRepository;
import com.jz.common.selector.ImageSelector;
import com.jz.common.utils.CommonImageLoader;
import com.jz.common.utils.SDCardSelectHelper;
import com.jz.common.widget.imagegrid.BasicMultiImageView;
import com.jz.mqtt.R;
import com.jz.workspace.utils.PicExpandUtil;
import com.jz.workspace.widget.fileuploadview.bean.PdfTask;
import com.jz.workspace.widget.fileuploadview.bean.ProgressBean;
import com.jz.workspace.widget.fileuploadview.filter.DocumentPickerFilter;
import com.jz.workspace.widget.fileuploadview.filter.VideoPickerFilter;

import java.util.ArrayList;
import java.util.List;

import me.rosuh.filepicker.config.FilePickerManager;

/**
 * Acts as its own remove listener for the squared image adapter, so deleting a grid cell edits
 * imageItems directly.
 */
public class PdfAndPicExpandUtil implements OnSquaredImageRemoveClick {
    private Activity activity;
    protected SquaredImageAdapter imgAdapter;
    private List<ImageItem> imageItems = new ArrayList<>();
    private FileUploadView pdfUploadView;
    private NoticePdfUpLoadView videoUploadView;
    private GridView gridView;
    /**
     * Only the constructor that takes a GridView and video view creates a real instance; every
     * other path leaves it null, and it is passed to the grid preview call.
     */
    private final Transferee transferee;
    private BaseOssUploadViewModel mViewModel;
    private SDCardSelectHelper pdfSelectHelper;
    private SDCardSelectHelper videoSelectHelper;
    /**
     * These four values are set by the setters and read at upload time rather than at init, so
     * they may be set after construction but must be set before a file is picked.
     */
    private String funcType;
    private String groupId;
    private String detailId;
    private String classType;
    /**
     * Matched in onActivityResult against the same constant used by the video picker fallback.
     */
    private final static int VIDEO_REQUEST_CODE = 10402;
    private boolean isCanRemove;
    /**
     * Present only when built with a BasicMultiImageView; the picture getters and isAllUpFinish
     * check it for null and fall back to null, 0 or the document state.
     */
    private PicExpandUtil mPicExpandUtil;

    public void setFuncType(String funcType) {
        this.funcType = funcType;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setDetailId(String detailId) {
        this.detailId = detailId;
    }

    public void setClassType(String classType) {
        this.classType = classType;
    }

    /**
     * Used after the (Activity, Fragment) constructor, which builds only the select helper and
     * leaves the views unset.
     */
    public void initViewModel(BaseOssUploadViewModel baseOssUploadViewModel, PdfUpLoadView2 pdfUploadView){
        initViewModel(baseOssUploadViewModel,pdfUploadView,null);
    }
    /**
     * initPdf will not replace the helper built in the constructor because pdfSelectHelper is
     * already non-null, so a fragment-bound helper stays in use.
     */
    public void initViewModel(BaseOssUploadViewModel baseOssUploadViewModel, PdfUpLoadView2 pdfUploadView, GridView gridView){
        this.pdfUploadView = pdfUploadView;
        this.gridView = gridView;
        this.mViewModel = baseOssUploadViewModel;

        if (pdfUploadView!=null){
            initPdf();
        }
        if (gridView != null){
            initGridView();
        }
    }
    /**
     * Casts activity to FragmentActivity inside initSDCardSelectHelper, so passing a plain
     * Activity here fails.
     */
    public PdfAndPicExpandUtil(Activity activity, Fragment fragment) {

        this.activity = activity;
        this.transferee = null;
        initSDCardSelectHelper(fragment);
    }

    /**
     * Document upload only; no grid and no video view are set up, so the video getters must not be
     * called on this instance.
     */
    public PdfAndPicExpandUtil(Activity activity, BaseOssUploadViewModel baseOssUploadViewModel, FileUploadView pdfUploadView) {
        this.activity = activity;
        this.pdfUploadView = pdfUploadView;
        this.mViewModel = baseOssUploadViewModel;
        this.transferee = null;
        initPdf();
    }

    /**
     * Only full setup: video, document and grid areas all initialise, and the video view must be
     * non-null because initVideo calls it directly.
     */
    public PdfAndPicExpandUtil(Activity activity, BaseOssUploadViewModel baseOssUploadViewModel, FileUploadView pdfUploadView,GridView gridView,NoticePdfUpLoadView pdfUpLoadView) {
        this.activity = activity;
        this.pdfUploadView = pdfUploadView;
        this.videoUploadView = pdfUpLoadView;
        this.gridView = gridView;
        this.mViewModel = baseOssUploadViewModel;

        // Needed by the grid preview in initGridView, which is why it is created before
        // initGridView runs.
        this.transferee = Transferee.getDefault(activity);
        initVideo();
        initPdf();
        initGridView();
    }

    /**
     * Pictures are handed to PicExpandUtil here instead of the local GridView path, so imgAdapter
     * stays null and setHttpPicList only reaches the delegate.
     */
    public PdfAndPicExpandUtil(FragmentActivity activity, BaseOssUploadViewModel baseOssUploadViewModel, FileUploadView pdfUploadView,BasicMultiImageView gridView,ImageRepository imageRepository,ImageSelector imageSelector) {
        this.activity = activity;
        this.pdfUploadView = pdfUploadView;
        this.mViewModel = baseOssUploadViewModel;

        this.transferee = null;
        initPdf();
        mPicExpandUtil = new PicExpandUtil(activity,gridView,imageRepository,imageSelector);
    }

    /**
     * Delegates with a null ImageSelector.
     */
    public PdfAndPicExpandUtil(FragmentActivity activity, BaseOssUploadViewModel baseOssUploadViewModel, FileUploadView pdfUploadView,BasicMultiImageView gridView,ImageRepository imageRepository) {
        this(activity, baseOssUploadViewModel, pdfUploadView, gridView, imageRepository, null);
    }


    /**
     * Lets a video area be attached to an instance built without one; it also reruns initVideo, so
     * calling it twice builds a new helper and listener.
     */
    public void setVideoUploadView(NoticePdfUpLoadView noticePdfUpLoadView){
        this.videoUploadView = noticePdfUpLoadView;
        initVideo();
    }

    /**
     * Returns null rather than an empty list when no multi-image delegate exists.
     */
    public List<ImageBean> getOssImagerBean() {
        if (mPicExpandUtil==null)return null;
        return mPicExpandUtil.getOssImagerBean();
    }


    private void initVideo() {
        // Without a FragmentActivity no helper is built, and the permission callback falls back to
        // the system file picker.
        if (activity instanceof FragmentActivity) {

            videoSelectHelper = new SDCardSelectHelper((FragmentActivity) activity);
            // Each path delivered by the helper starts its own upload with the current funcType,
            // groupId, classType and detailId.
            videoSelectHelper.setFileListener((List<String> list) -> {
                for (String path : list) {
                    videoUploadView.upLoadFile(path, funcType, groupId, classType, detailId);
                }
            });
        }
        // The picker only opens once the view reports that permission was granted; a denial does
        // nothing.
        videoUploadView.init(mViewModel, new PermissionResultListener() {
            @Override
            public void GrantedPermission() {
                // The helper is used only when it exists and reports isOpen; otherwise a
                // single-choice picker filtered to video types returns through onActivityResult
                // with VIDEO_REQUEST_CODE.
                if (videoSelectHelper!=null&&videoSelectHelper.isOpen()){
                    String[] videoArr = VideoPickerFilter.getTypeArr();
                    videoSelectHelper.selectLocalFileByExt(videoArr);
                }else{
                    FilePickerManager.from(activity)
                            .enableSingleChoice()
                            .filter(new VideoPickerFilter())
                            .forResult(VIDEO_REQUEST_CODE);

                }

            }

            @Override
            public void DeniedPermission() {

            }
        });
        videoUploadView.setTitle("添加视频");
        videoUploadView.setUploadBtnDesc("添加视频");
    }

    /**
     * Fills both the delegate and the local grid when each exists, so the same URLs can land in
     * either picture path.
     */
    public void setHttpPicList(List<String> picUrl) {
        if (mPicExpandUtil!=null){
            mPicExpandUtil.setHttpPicList(picUrl);
        }
        if (imgAdapter!=null){

            // Network URLs are appended without a duplicate check, so calling this twice with the
            // same list shows each picture twice.
            setImageList(picUrl, true);
            imgAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Clears the view's old entries first, then loads the given server files marked with the true
     * flag.
     */
    public void setPdfHttp(List<Pdf> pdfs) {
        pdfUploadView.clearDirtyData();
        pdfUploadView.initLastUpdaLoadPdf(pdfs, true, funcType, groupId, classType, detailId);
    }

    public void setVideoHttp(List<Pdf> pdfs) {
        videoUploadView.clearDirtyData();
        videoUploadView.initLastUpdaLoadPdf(pdfs, true, funcType, groupId, classType, detailId);
    }


    /**
     * The file listener closes over pdfUploadView, so that field must be set before any file is
     * delivered.
     */
    private void initSDCardSelectHelper(Fragment fragment) {
        if (fragment!=null){
            pdfSelectHelper = new SDCardSelectHelper((FragmentActivity) activity, fragment);
        }else{
            pdfSelectHelper = new SDCardSelectHelper((FragmentActivity) activity);
        }
        // Every selected path triggers one upload on the document view with the current metadata
        // including detailId.
        pdfSelectHelper.setFileListener((List<String> list) -> {
            for (String path : list) {
                pdfUploadView.upLoadFile(path, funcType, groupId, classType, detailId);
            }
        });
    }

    private void initPdf() {
        // Skips rebuilding when a helper already exists, keeping one built with a fragment by the
        // first constructor.
        if (activity instanceof FragmentActivity && pdfSelectHelper ==null) {
            initSDCardSelectHelper(null);
        }
        pdfUploadView.init(mViewModel, new PermissionResultListener() {
            @Override
            public void GrantedPermission() {
                // Same choice as for video: the helper when open, else the system picker with
                // request code 10401, which onActivityResult routes to the document callback.
                if (pdfSelectHelper!=null&& pdfSelectHelper.isOpen()){
                    String[] arr = DocumentPickerFilter.getTypeArr();
                    pdfSelectHelper.selectLocalFileByExt(arr);
                }else{
                    FilePickerManager.from(activity)
                            .enableSingleChoice()
                            .filter(new DocumentPickerFilter())
                            .forResult(10401);
                }

            }

            @Override
            public void DeniedPermission() {

            }
        });

        // Labels are set only for the two known subclasses; any other FileUploadView keeps its own
        // defaults.
        if (pdfUploadView instanceof PdfUpLoadView2) {
            ((PdfUpLoadView2) pdfUploadView).setShowName("上传文件", "添加附件");
            ((PdfUpLoadView2) pdfUploadView).setShowName2("");
        } else if (pdfUploadView instanceof NoticePdfUpLoadView){
            ((NoticePdfUpLoadView) pdfUploadView).setTitle("上传文件");
            ((NoticePdfUpLoadView) pdfUploadView).setUploadBtnDesc("添加附件");
        }

    }

    /**
     * 这里有判空，倒是外部不需要判空
     * 图片
     */
    private void initGridView() {
        // Runs only with a grid; the adapter is built once and later calls just refresh it.
        if (gridView==null)return ;
        if (imgAdapter == null) {

            // The adapter shares the imageItems list and is capped at 9 pictures, the same limit
            // passed to the selector below.
            imgAdapter = new SquaredImageAdapter(activity, this::remove, imageItems, 9);
            // A colour drawable of 0 is fully transparent, so grid cells show no press highlight.
            gridView.setSelector(new ColorDrawable(0));
            gridView.setAdapter(imgAdapter);
            gridView.setOnItemClickListener((AdapterView<?> parent, View view, int position, long id) -> {
                // A tap at index equal to the image count is the add cell: with 3 pictures,
                // positions 0 to 2 open the preview and position 3 opens the selector with the 3
                // current paths pre-selected.
                if (position == imageItems.size()) {
                    ArrayList<String> selectList = selectedPhotoPath();
                    CameraPops.multiSelector(activity, selectList, 9, true);
                } else {
                    // Builds a path list from imageItems so the preview opens at the tapped index
                    // over the same order as the grid.
                    List<String> backData = LoadImageUtil.initialize().getImageList(imageItems);
                    LoadImageUtil.initialize().loadGridViewImage(activity, transferee, position, backData, gridView, R.id.image, true);
                }
            });
        } else {
            imgAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Returns true only when it handled the result, so the host can forward every result and
     * handle the false cases itself; cancelled results and null data fall through.
     */
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 2 goes to the picture callback, 10401 to documents, and VIDEO_REQUEST_CODE
        // to videos.
        if (requestCode == 2 && resultCode == Activity.RESULT_OK && data != null) {
            onSelectPicActivityCallBack(data);
            return true;
        } else if (requestCode == 10401 && resultCode == Activity.RESULT_OK && data != null) {
            onSelectFilePdfActivityCallBack(data);
            return true;
        }else if (requestCode == VIDEO_REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
            onSelectFileVideoActivityCallBack(data);
            return true;
        }
        return false;
    }

    /**
     * Reads the selected paths from the select_result extra and merges them as local pictures; an
     * empty or missing list leaves the grid unchanged.
     */
    public void onSelectPicActivityCallBack(Intent picIntent) {
        if (picIntent != null) {
            List<String> list = picIntent.getStringArrayListExtra("select_result");
            picIntent.getStringExtra("finish_camera");
            if (list == null || list.size() == 0) {
                return;
            }

            // Local paths go through the duplicate check, so re-picking an already listed photo
            // does not add it again.
            setImageList(list,false);

        }
    }

    /**
     * Ignores the intent contents and reads the picker's paths from FilePickerManager; each upload
     * passes an empty detailId.
     */
    public void onSelectFilePdfActivityCallBack(Intent data) {
        if (data != null) {
            // An empty list means nothing was picked and no upload starts.
            List<String> list = FilePickerManager.obtainData();
            if (!list.isEmpty()) {
                for (String path : list
                ) {
                    pdfUploadView.upLoadFile(path, funcType, groupId, classType, "");
                }
            }
        }
    }

    /**
     * Mirrors the document callback but sends each path to the video view, also with an empty
     * detailId.
     */
    public void onSelectFileVideoActivityCallBack(Intent data) {
        if (data != null) {
            List<String> list = FilePickerManager.obtainData();
            if (!list.isEmpty()) {
                for (String path : list
                ) {
                    videoUploadView.upLoadFile(path, funcType, groupId, classType, "");
                }
            }
        }
    }

    /**
     * 支持相册，网络图片
     */
    protected ArrayList<String> selectedPhotoPath() {
        // Returns both local and network paths in grid order so the selector can mark everything
        // already shown.
        ArrayList<String> selectList = new ArrayList<>();
        int size = imageItems.size();
        for (int i = 0; i < size; i++) {
            selectList.add(imageItems.get(i).imagePath);
        }
        return selectList;
    }


    /**
     * Merges photo paths into a library ImageBean list, skipping any path already present by exact
     * string match, and flags the entry equal to cameraImagePath as a camera picture.
     */
    public static List<com.torlanex.library.base.bean.ImageBean> getImageList(List<String> list, List<com.torlanex.library.base.bean.ImageBean> imageList, String cameraImagePath) {
        if (list != null && list.size() > 0) {
            for (String photo : list) {
                boolean flg = false;
                // Scans the whole list even after a match, so cost is the incoming count times the
                // current count.
                for (int i = 0; i < imageList.size(); i++) {
                    if (imageList.get(i).getImagePath().equals(photo)) {
                        flg = true;
                    }
                }
                if (!flg) {
                    com.torlanex.library.base.bean.ImageBean item = new com.torlanex.library.base.bean.ImageBean();
                    item.setImagePath(photo);
                    if (TextUtils.equals(photo, cameraImagePath)) {
                        item.setCamenrPicture(true);
                    }
                    imageList.add(item);
                }
            }
        }
        return imageList;
    }

    /**
     * @param list
     * @param isnet true 网络  false 本地
     */
    private void setImageList(List<String> list, boolean isnet) {
        // isnet true appends every URL as a network picture; false sends local paths through the
        // de-duplicating merge.
        if (isnet) {
            if (list != null && list.size() > 0) {
                for (int i = 0; i < list.size(); i++) {
                    ImageItem item = new ImageItem();
                    item.imagePath = list.get(i);
                    item.isNetPicture = true;
                    imageItems.add(item);
                }
            }
        } else {
            // Resolves to the private two-argument overload below, which adds to and returns the
            // same list object.
            imageItems = getImageList(list, imageItems);
        }

        // The grid is told about the change only when the local adapter exists.
        if (imgAdapter!=null){
            imgAdapter.updateGridView(imageItems);
        }

    }

    /**
     * A path repeated inside one batch is added once, because the first copy is already in
     * imageList when the second is checked.
     */
    private List<ImageItem> getImageList(List<String> list, List<ImageItem> imageList) {
        if (list != null && list.size() > 0) {
            for (String photo : list) {
                boolean flg = false;
                for (int i = 0; i < imageList.size(); i++) {
                    if (imageList.get(i).imagePath.equals(photo)) {
                        flg = true;
                    }
                }
                if (!flg) {
                    ImageItem item = new ImageItem();
                    item.imagePath = photo;
                    item.isNetPicture = false;
                    imageList.add(item);
                }
            }
        }
        return imageList;

    }

    /**
     * Collects only local picture paths, trimmed, for a later upload; an empty grid gives an empty
     * list.
     */
    public List<String> getReleaseImg() {
        List<String> mlist = new ArrayList<>();
        if (imageItems != null && imageItems.size() > 0) {
            for (int i = 0; i < imageItems.size(); i++) {
                //本地上传
                if (!imageItems.get(i).isNetPicture) {
                    mlist.add(imageItems.get(i).imagePath.trim());
                }
            }
        }
        return mlist;
    }

    /**
     * Joins only network picture URLs with commas and no trailing comma: URLs a and b give a,b,
     * and none give an empty string.
     */
    public String getReleaseOldImg() {
        StringBuilder mlist = new StringBuilder();
        if (imageItems != null && imageItems.size() > 0) {
            for (int i = 0; i < imageItems.size(); i++) {
                //网络编辑
                if (imageItems.get(i).isNetPicture) {
                    mlist.append(mlist.length() == 0 ? imageItems.get(i).imagePath : "," + imageItems.get(i).imagePath);
                }
            }
        }
        return mlist.toString();
    }

    /**
     * Needs a document view; instances without one throw here.
     */
    public String getUpLoadListIds() {
        return pdfUploadView.getUpLoadListIds();
    }

    /**
     * Pictures are checked first: while the delegate is still uploading a notice is shown and
     * false returned without asking the document view.
     */
    public boolean isAllUpFinish(){
        if (mPicExpandUtil!=null && !mPicExpandUtil.isAllUpFinish()){
            CommonMethod.makeNoticeLong(activity,"图片上传中...",false);
            return false;
        }
        return pdfUploadView.isAllUpFinish();
    }

    /**
     * Both video getters need a video view, which only the full constructor or setVideoUploadView
     * provides.
     */
    public String getUpLoadVideoListIds() {
        return videoUploadView.getUpLoadListIds();
    }

    public boolean isAllVideoUpFinish(){
        return videoUploadView.isAllUpFinish();
    }

    /**
     * Null when no grid was set up.
     */
    public SquaredImageAdapter getImageAdapter() {
        if (imgAdapter != null) {
            return imgAdapter;
        } else {
            return null;
        }
    }

    /**
     * Reports 0 when pictures are not handled by the delegate.
     */
    public long localTotalLength() {
        if (mPicExpandUtil==null)return 0L;
        return mPicExpandUtil.localTotalLength();
    }

    /**
     * Index removal from the shared list; the adapter refreshes because it holds the same list.
     */
    @Override
    public void remove(int position) {
        imageItems.remove(position);
        if (imgAdapter!=null){
            imgAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Clears references so the activity and views can be released; after this imageItems is null
     * and the picture and upload getters must not be called.
     */
    public void destroy() {
        if (mPicExpandUtil!=null)mPicExpandUtil.destroy();
        mPicExpandUtil = null;
        imgAdapter = null;
        mViewModel = null;
        pdfUploadView = null;
        gridView = null;
        activity = null;
        imageItems = null;

    }
    /**
     * Converts each bean field by field into an ImageItem and opens the zoom screen at the given
     * index; context must be an Activity because of the cast.
     */
    @Deprecated
    public static void jumpPicShow(Context context, List<com.torlanex.library.base.bean.ImageBean> data, int position){
        ArrayList<ImageItem> items = new ArrayList<>();
        for (com.torlanex.library.base.bean.ImageBean bean:data){
            ImageItem imageItem = new ImageItem();
            imageItem.imageId = (bean.getImageId());
            imageItem.thumbnailPath = (bean.getThumbnailPath());
            // The image path goes through CommonImageLoader.transformRes before display, while the
            // thumbnail path is copied unchanged.
            imageItem.imagePath = (CommonImageLoader.transformRes(bean.getImagePath()));
            imageItem.isSelected = (bean.isSelected());
            imageItem.isNetPicture = (bean.isNetPicture());
            imageItem.isCamenrPicture = (bean.isCamenrPicture());

            items.add(imageItem);
        }
        PhotoZoomActivity.actionStart((Activity) context, items, position, false);
    }

    /**
     * Builds read-only rows for already uploaded files into contentView, one inflated row per Pdf;
     * a null or empty list adds nothing.
     */
    public static void setPdfShowView(Context context, List<Pdf> pdfList, LinearLayout contentView, String funcType, String groupId, String classType, String detailId){
        if (pdfList != null&&!pdfList.isEmpty()){
            for (Pdf pdf : pdfList){
                // Inflated without a parent and then added, so the row takes the container's
                // default layout params.
                ItemUploadPdfBinding pdfBinding = ItemUploadPdfBinding.inflate(LayoutInflater.from(context));
                pdfBinding.getRoot().setBackground(null);
                contentView.addView(pdfBinding.getRoot());

                PdfTask pdfTask = new PdfTask();
                pdfTask.displayName = pdf.getFile_name();
                pdfTask.file_size = pdf.getFile_size();
                // Each row gets a task whose progress is already finished and carries the file id
                // and name, so code reading the row tag sees a completed upload.
                MutableLiveData<ProgressBean> liveData = new MutableLiveData<>();
                ProgressBean progressBean = new ProgressBean();
                progressBean.setIs_finish(true);
                progressBean.setFile_id(pdf.getFile_id());
                progressBean.setFile_name(pdf.getFile_name());
                // postValue delivers on the main thread later, so observers do not see the
                // finished state synchronously.
                liveData.postValue(progressBean);
                pdfTask.setProgressBeanMutableLiveData(liveData);
                pdfBinding.getRoot().setTag(pdfTask);

                // Delete and both progress views are hidden because these rows are display-only.
                pdfBinding.imgDeletePdf.setVisibility(View.GONE);
                pdfBinding.txtPdfName.setOnClickListener(v -> {
                    // The viewer address carries the file id and the function, group and class
                    // values passed to this method.
                    String url = "https://h5.example/applyform/viewPDF?file_id=" + pdf.getFile_id() + "&func_type=" + funcType + "&group_id=" + groupId + "&class_type=" + classType;
                    // The id parameter is appended only for a non-empty detailId, so null and
                    // empty both leave it off.
                    if (!TextUtils.isEmpty(detailId)) {
                        url += ("&id=" + detailId);
                    }
                    ARouter.getInstance().build("/open/webview")
                            .withString("web_url", url)
                            .navigation((Activity) context,1);
                });
                pdfBinding.viewProgressBg.setVisibility(View.GONE);
                pdfBinding.viewProgress.setVisibility(View.GONE);
                pdfBinding.txtPdfName.setText(pdfTask.displayName);
            }

        }
    }



    /**
     * Shows a tip bubble whose picture limit is read from the local system config at call time,
     * bolded through Html.fromHtml.
     */
    public static void showBubblePopupWindowKtPic(View view) {
        BubblePopupWindowKt.showTipsBubble(view, "注意",
                Html.fromHtml( "1、最多可添加图片格式数量为 <b><font>" + CommonCallServiceRepository.getLocalBaseSysConfigBean().getUpload_img().getNumber() + "张</font></b>"));
    }

}
