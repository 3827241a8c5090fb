/*
 * Binds the folder-row layout and exposes its ten child views as final fields. It checks the same
 * ids in the same order as the file-row binding, but it inflates its own layout resource. inflate
 * creates the tree and delegates to bind, and bind may also be called directly on an existing
 * root. Construction succeeds only when every id resolves under that root; the first id that is
 * absent is reported in a NullPointerException.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.LinearLayoutChangeAlpha;
import com.torlanex.jgj.corporate.R;

/**
 * 文件或文件夹布局
 */
public final class ProCloudFolderItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores the given root here after casting it to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView fileIcon;

  @NonNull
  public final TextView fileName;

  @NonNull
  public final TextView fileSize;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llDataParent;

  @NonNull
  public final TextView opeatorName;

  @NonNull
  public final LinearLayoutChangeAlpha openFileLayout;

  @NonNull
  public final ImageView openStateIcon;

  @NonNull
  public final ImageView selectedIcon;

  @NonNull
  public final TextView time;

  private ProCloudFolderItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView fileIcon,
      @NonNull TextView fileName, @NonNull TextView fileSize, @NonNull View line,
      @NonNull LinearLayout llDataParent, @NonNull TextView opeatorName,
      @NonNull LinearLayoutChangeAlpha openFileLayout, @NonNull ImageView openStateIcon,
      @NonNull ImageView selectedIcon, @NonNull TextView time) {
    this.rootView = rootView;
    this.fileIcon = fileIcon;
    this.fileName = fileName;
    this.fileSize = fileSize;
    this.line = line;
    this.llDataParent = llDataParent;
    this.opeatorName = opeatorName;
    this.openFileLayout = openFileLayout;
    this.openStateIcon = openStateIcon;
    this.selectedIcon = selectedIcon;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProCloudFolderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without container-derived layout params and attaches it
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProCloudFolderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the folder row itself, which bind
    // needs as its root. Attaching, when requested, happens separately below.
    View root = inflater.inflate(R.layout.pro_cloud_folder_item, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here, so callers asking for attachment must
      // supply a container.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProCloudFolderItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup skip straight to the error path below, while the
    // successful path returns from inside the block.
    missingId: {
      id = R.id.fileIcon;
      // findViewById searches rootView and its descendants, so a matching id anywhere in the tree
      // satisfies the check.
      ImageView fileIcon = rootView.findViewById(R.id.fileIcon);
      if (fileIcon == null) {
        break missingId;
      }

      id = R.id.fileName;
      TextView fileName = rootView.findViewById(R.id.fileName);
      if (fileName == null) {
        break missingId;
      }

      id = R.id.fileSize;
      TextView fileSize = rootView.findViewById(R.id.fileSize);
      if (fileSize == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(R.id.line);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_data_parent;
      LinearLayout llDataParent = rootView.findViewById(R.id.ll_data_parent);
      if (llDataParent == null) {
        break missingId;
      }

      id = R.id.opeatorName;
      TextView opeatorName = rootView.findViewById(R.id.opeatorName);
      if (opeatorName == null) {
        break missingId;
      }

      id = R.id.openFileLayout;
      LinearLayoutChangeAlpha openFileLayout = rootView.findViewById(R.id.openFileLayout);
      if (openFileLayout == null) {
        break missingId;
      }

      id = R.id.openStateIcon;
      ImageView openStateIcon = rootView.findViewById(R.id.openStateIcon);
      if (openStateIcon == null) {
        break missingId;
      }

      id = R.id.selectedIcon;
      ImageView selectedIcon = rootView.findViewById(R.id.selectedIcon);
      if (selectedIcon == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(R.id.time);
      if (time == null) {
        break missingId;
      }

      // This is reached only after all ten lookups return non-null. A root that is not a
      // LinearLayout still fails here, with a ClassCastException.
      return new ProCloudFolderItemBinding((LinearLayout) rootView, fileIcon, fileName, fileSize,
          line, llDataParent, opeatorName, openFileLayout, openStateIcon, selectedIcon, time);
    }
    // The resource name is built from whichever id was last assigned. Example: a root lacking only
    // selectedIcon reports package:id/selectedIcon, because the nine checks before it passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
