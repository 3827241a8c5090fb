/*
 * Binds a dialog layout with a LinearLayout root, a Button, a CheckBox, eight TextViews and three
 * nested LinearLayouts, thirteen views in all besides the root. inflate builds the tree and
 * delegates to bind, which looks them up by ID one after another and constructs the holder only
 * when every lookup succeeds. The first ID that is not found ends the search and is reported in a
 * NullPointerException, so code holding a binding can use each public field without null checks.
 */
package com.jz.filemanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jz.filemanager.R;

/**
 * This binding is for 'filemanager_dialog_file_info.xml' only
 */
public final class FilemanagerDialogFileInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot(); it is the same view object passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button zfileDialogInfoDown;

  @NonNull
  public final TextView zfileDialogInfoFileDate;

  @NonNull
  public final TextView zfileDialogInfoFileDuration;

  @NonNull
  public final LinearLayout zfileDialogInfoFileDurationLayout;

  @NonNull
  public final TextView zfileDialogInfoFileFBL;

  @NonNull
  public final LinearLayout zfileDialogInfoFileFBLLayout;

  @NonNull
  public final TextView zfileDialogInfoFileName;

  @NonNull
  public final TextView zfileDialogInfoFileOther;

  @NonNull
  public final TextView zfileDialogInfoFilePath;

  @NonNull
  public final TextView zfileDialogInfoFileSize;

  @NonNull
  public final TextView zfileDialogInfoFileType;

  @NonNull
  public final CheckBox zfileDialogInfoMoreBox;

  @NonNull
  public final LinearLayout zfileDialogInfoMoreLayout;

  /**
   * Private: bind is the only caller, and it passes each argument only after a non-null lookup.
   */
  private FilemanagerDialogFileInfoBinding(@NonNull LinearLayout rootView,
      @NonNull Button zfileDialogInfoDown, @NonNull TextView zfileDialogInfoFileDate,
      @NonNull TextView zfileDialogInfoFileDuration,
      @NonNull LinearLayout zfileDialogInfoFileDurationLayout,
      @NonNull TextView zfileDialogInfoFileFBL,
      @NonNull LinearLayout zfileDialogInfoFileFBLLayout,
      @NonNull TextView zfileDialogInfoFileName, @NonNull TextView zfileDialogInfoFileOther,
      @NonNull TextView zfileDialogInfoFilePath, @NonNull TextView zfileDialogInfoFileSize,
      @NonNull TextView zfileDialogInfoFileType, @NonNull CheckBox zfileDialogInfoMoreBox,
      @NonNull LinearLayout zfileDialogInfoMoreLayout) {
    this.rootView = rootView;
    this.zfileDialogInfoDown = zfileDialogInfoDown;
    this.zfileDialogInfoFileDate = zfileDialogInfoFileDate;
    this.zfileDialogInfoFileDuration = zfileDialogInfoFileDuration;
    this.zfileDialogInfoFileDurationLayout = zfileDialogInfoFileDurationLayout;
    this.zfileDialogInfoFileFBL = zfileDialogInfoFileFBL;
    this.zfileDialogInfoFileFBLLayout = zfileDialogInfoFileFBLLayout;
    this.zfileDialogInfoFileName = zfileDialogInfoFileName;
    this.zfileDialogInfoFileOther = zfileDialogInfoFileOther;
    this.zfileDialogInfoFilePath = zfileDialogInfoFilePath;
    this.zfileDialogInfoFileSize = zfileDialogInfoFileSize;
    this.zfileDialogInfoFileType = zfileDialogInfoFileType;
    this.zfileDialogInfoMoreBox = zfileDialogInfoMoreBox;
    this.zfileDialogInfoMoreLayout = zfileDialogInfoMoreLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilemanagerDialogFileInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilemanagerDialogFileInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; parent only supplies layout params, and the
    // explicit addView below needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.filemanager_dialog_file_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilemanagerDialogFileInfoBinding bind(@NonNull View rootView) {
    // Tracks the ID of the current lookup; the labeled block's break leaves it pointing at the
    // view that was missing.
    int id;
    missingId: {
      // Thirteen lookups follow in a fixed order. A layout lacking only zfile_dialog_info_fileSize
      // passes the first nine checks, breaks at the tenth, and the error names fileSize; later IDs
      // such as fileType are never checked.
      id = R.id.zfile_dialog_info_down;
      Button zfileDialogInfoDown = rootView.findViewById(id);
      if (zfileDialogInfoDown == null) {
        break missingId;
      }

      id = R.id.zfile_dialog_info_fileDate;
      TextView zfileDialogInfoFileDate = rootView.findViewById(id);
      if (zfileDialogInfoFileDate == null) {
        break missingId;
      }

      id = R.id.zfile_dialog_info_fileDuration;
      TextView zfileDialogInfoFileDuration = rootView.findViewById(id);
      if (zfileDialogInfoFileDuration == null) {
        break missingId;
      }

      // Fields are assigned from findViewById by cast, so a matching ID on a view of another class
      // throws ClassCastException rather than breaking out.
      id = R.id.zfile_dialog_info_fileDurationLayout;
      LinearLayout zfileDialogInfoFileDurationLayout = rootView.findViewById(id);
      if (zfileDialogInfoFileDurationLayout == null) {
        break missingId;
      }

      id = R.id.zfile_dialog_info_fileFBL;
      TextView zfileDialogInfoFileFBL = rootView.findViewById(id);
      if (zfileDialogInfoFileFBL == null) {
        break missingId;
      }

      id = R.id.zfile_dialog_info_fileFBLLayout;
      LinearLayout zfileDialogInfoFileFBLLayout = rootView.findViewById(id);
      if (zfileDialogInfoFileFBLLayout == null) {
        break missingId;
      }

      id = R.id.zfile_dialog_info_fileName;
      TextView zfileDialogInfoFileName = rootView.findViewById(id);
      if (zfileDialogInfoFileName == null) {
        break missingId;
      }

      id = R.id.zfile_dialog_info_fileOther;
      TextView zfileDialogInfoFileOther = rootView.findViewById(id);
      if (zfileDialogInfoFileOther == null) {
        break missingId;
      }

      id = R.id.zfile_dialog_info_filePath;
      TextView zfileDialogInfoFilePath = rootView.findViewById(id);
      if (zfileDialogInfoFilePath == null) {
        break missingId;
      }

      id = R.id.zfile_dialog_info_fileSize;
      TextView zfileDialogInfoFileSize = rootView.findViewById(id);
      if (zfileDialogInfoFileSize == null) {
        break missingId;
      }

      id = R.id.zfile_dialog_info_fileType;
      TextView zfileDialogInfoFileType = rootView.findViewById(id);
      if (zfileDialogInfoFileType == null) {
        break missingId;
      }

      id = R.id.zfile_dialog_info_moreBox;
      CheckBox zfileDialogInfoMoreBox = rootView.findViewById(id);
      if (zfileDialogInfoMoreBox == null) {
        break missingId;
      }

      // The last lookup; reaching the return means all thirteen were non-null.
      id = R.id.zfile_dialog_info_moreLayout;
      LinearLayout zfileDialogInfoMoreLayout = rootView.findViewById(id);
      if (zfileDialogInfoMoreLayout == null) {
        break missingId;
      }

      // The root cast requires the inflated layout's top view to be a LinearLayout.
      return new FilemanagerDialogFileInfoBinding((LinearLayout) rootView, zfileDialogInfoDown,
          zfileDialogInfoFileDate, zfileDialogInfoFileDuration, zfileDialogInfoFileDurationLayout,
          zfileDialogInfoFileFBL, zfileDialogInfoFileFBLLayout, zfileDialogInfoFileName,
          zfileDialogInfoFileOther, zfileDialogInfoFilePath, zfileDialogInfoFileSize,
          zfileDialogInfoFileType, zfileDialogInfoMoreBox, zfileDialogInfoMoreLayout);
    }
    // Only reached by a break, since the block otherwise returns; getResourceName turns the
    // integer ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view makes bind itself fail, so no binding with a null field is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
