/*
 * Binds the loading-progress row and exposes its nine child views, including the progress view and
 * its text, as final fields. Callers use an inflate overload, which creates the tree from the
 * row's layout resource and then calls bind, or they call bind on a root they already have. bind
 * resolves each id under the root in a fixed order and constructs the binding only when all nine
 * are present. If any lookup fails, the method stops there and throws with that id's resource
 * name.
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
 * 加载进度布局
 */
public final class ProCloudLoadingItemBinding implements ViewBinding {
  /**
   * Holds the root passed to bind, cast to LinearLayout, so the layout's top-level element must be
   * one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayoutChangeAlpha downLoadLayout;

  @NonNull
  public final TextView downLoadState;

  @NonNull
  public final ImageView downLoadingStateIcon;

  @NonNull
  public final TextView downLoadingStateText;

  @NonNull
  public final ImageView fileIcon;

  @NonNull
  public final TextView fileName;

  @NonNull
  public final View line;

  /**
   * Declared as plain View, so the layout may use any view type for this id without the lookup
   * failing.
   */
  @NonNull
  public final View progress;

  @NonNull
  public final TextView progressText;

  private ProCloudLoadingItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutChangeAlpha downLoadLayout, @NonNull TextView downLoadState,
      @NonNull ImageView downLoadingStateIcon, @NonNull TextView downLoadingStateText,
      @NonNull ImageView fileIcon, @NonNull TextView fileName, @NonNull View line,
      @NonNull View progress, @NonNull TextView progressText) {
    this.rootView = rootView;
    this.downLoadLayout = downLoadLayout;
    this.downLoadState = downLoadState;
    this.downLoadingStateIcon = downLoadingStateIcon;
    this.downLoadingStateText = downLoadingStateText;
    this.fileIcon = fileIcon;
    this.fileName = fileName;
    this.line = line;
    this.progress = progress;
    this.progressText = progressText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProCloudLoadingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout_ attributes are not turned into layout params and
    // the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProCloudLoadingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the loading row's own root, which is what bind
    // requires. parent only contributes layout params here.
    View root = inflater.inflate(R.layout.pro_cloud_loading_item, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; otherwise addView is called on
      // null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProCloudLoadingItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step records the id it is about to look up before the null check, which keeps the error
    // path below accurate.
    missingId: {
      id = R.id.downLoadLayout;
      LinearLayoutChangeAlpha downLoadLayout = rootView.findViewById(R.id.downLoadLayout);
      if (downLoadLayout == null) {
        break missingId;
      }

      id = R.id.downLoadState;
      TextView downLoadState = rootView.findViewById(R.id.downLoadState);
      if (downLoadState == null) {
        break missingId;
      }

      id = R.id.downLoadingStateIcon;
      ImageView downLoadingStateIcon = rootView.findViewById(R.id.downLoadingStateIcon);
      if (downLoadingStateIcon == null) {
        break missingId;
      }

      id = R.id.downLoadingStateText;
      TextView downLoadingStateText = rootView.findViewById(R.id.downLoadingStateText);
      if (downLoadingStateText == null) {
        break missingId;
      }

      id = R.id.fileIcon;
      ImageView fileIcon = rootView.findViewById(R.id.fileIcon);
      if (fileIcon == null) {
        break missingId;
      }

      id = R.id.fileName;
      TextView fileName = rootView.findViewById(R.id.fileName);
      if (fileName == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(R.id.line);
      if (line == null) {
        break missingId;
      }

      id = R.id.progress;
      // The lookup is untyped, so only the view's absence, not its class, can make this check
      // fail.
      View progress = rootView.findViewById(R.id.progress);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progressText;
      TextView progressText = rootView.findViewById(R.id.progressText);
      if (progressText == null) {
        break missingId;
      }

      // A root of another class makes this cast throw ClassCastException instead of the
      // missing-view message.
      return new ProCloudLoadingItemBinding((LinearLayout) rootView, downLoadLayout, downLoadState,
          downLoadingStateIcon, downLoadingStateText, fileIcon, fileName, line, progress,
          progressText);
    }
    // Example: if downLoadLayout through fileName are all found but line is missing, id equals
    // R.id.line, and the message ends with package:id/line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
