/*
 * Builds a two-row action list when the dialog is created, and the first row leads through a
 * storage permission request to a save. On a grant, the bitmap given to the constructor is written
 * to a file through FileUtils and then handed to the media scanner; with no bitmap, the
 * DownLoadListener is called instead. A denied request does nothing. The two static helpers only
 * forward to FileUtils, so other code can copy or scan a file without building the dialog.
 */
package com.jz.sign.dialog;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jz.basic.recyclerview.decoration.SimpleSpaceDecoration;
import com.jz.basic.tools.DisplayUtils;
import com.jz.basic.tools.permissionx.XPermissionUtils;
import com.jz.basic.tools.permissionx.listener.PermissionResultListener;
import com.jz.common.databinding.CommonDialogSavePicBinding;
import com.jz.common.utils.FileUtils;
import com.torlanex.scaffold.popup.dialog.CenterDialog;
import com.torlanex.scaffold.popup.toast.PowerfulToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/**
 * "Save picture" dialog of the sign-in pictures: saves the given bitmap, or, without one, hands
 * saving to the download listener (the caller fetches the original picture). Saving asks for the
 * storage permission first.
 */
public class SavaPicDialog extends CenterDialog {

    private final Activity activity;
    private final Bitmap bitmap;
    /**
     * Optional. It is read only at grant time and only when the bitmap is null, so it can be set
     * at any point before the user taps the first row.
     */
    private DownLoadListener listener;

    public SavaPicDialog(Activity activity, Bitmap bitmap) {
        super(activity);
        this.activity = activity;
        this.bitmap = bitmap;
    }

    public void setDownloadListener(DownLoadListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout holds only the list, and every row comes from the adapter below.
        CommonDialogSavePicBinding viewBinding = CommonDialogSavePicBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(viewBinding.getRoot());
        // Position 0 saves, any other position only closes the dialog.
        List<String> list = new ArrayList<>();
        list.add("保存到本地");
        list.add("取消");
        // The row adapter is the nested class of the common widget's SavaPicDialog, a different
        // class with the same simple name, so it must be written with its full name.
        com.jz.common.widget.image.SavaPicDialog.PicOperateAdapter adapter = new com.jz.common.widget.image.SavaPicDialog.PicOperateAdapter();
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        viewBinding.recyclerView.setAdapter(adapter);
        // The gap between rows is 1 dp converted to pixels for the current density.
        viewBinding.recyclerView.addItemDecoration(new SimpleSpaceDecoration(DisplayUtils.dp2px(getContext(), 1)));
        adapter.addNewDataList(list);
        adapter.setItemClickListener(position -> {
            // The dialog closes before the permission request starts, so the request runs on the
            // activity passed to the constructor and not on this dialog.
            dismiss();
            if (position == 0) {
                XPermissionUtils.getInstance().getPermission(activity, new PermissionResultListener() {
                    @Override
                    public void GrantedPermission() {
                        // A bitmap wins over the listener. With neither a bitmap nor a listener, a
                        // granted permission ends without any save.
                        if (bitmap != null) {
                            savePic(bitmap);
                        } else if (listener != null) {
                            listener.save();
                        }
                    }

                    // No toast on denial, and the dialog is already gone, so the user gets no
                    // feedback.
                    @Override
                    public void DeniedPermission() {
                    }
                }, XPermissionUtils.getInstance().getExternalStorageInfo(),
                        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            // The click listener is a Kotlin function type, so the Java lambda has to return Unit.
            return Unit.INSTANCE;
        });
    }

    /**
     * Saves the bitmap to the pictures folder and lets the gallery see it.
     */
    private void savePic(Bitmap bitmap) {
        // Any exception, whether from writing the bitmap or from the scan, ends in the failure
        // toast, and nothing partial is reported.
        try {
            // getFile writes the bitmap first, and only the file it returns is passed to the
            // scanner.
            sanFile(getContext(), FileUtils.INSTANCE.getFile(bitmap));
            PowerfulToast.instance().showShortToast(getContext(), "保存成功", 1);
        } catch (Exception e) {
            e.printStackTrace();
            PowerfulToast.instance().showShortToast(getContext(), "保存失败", -2);
        }
    }

    /**
     * Copies the file into the public pictures folder; null when that fails.
     */
    public static File saveExternalDirectory(File file) {
        return FileUtils.INSTANCE.saveExternalDirectory(file);
    }

    /**
     * Lets the media scanner see the saved file.
     */
    public static void sanFile(Context context, File file) {
        FileUtils.INSTANCE.sanFile(context, file);
    }

    /**
     * Implemented by callers that build the dialog with a null bitmap, so they can fetch and store
     * the picture themselves.
     */
    public interface DownLoadListener {
        void save();
    }
}
