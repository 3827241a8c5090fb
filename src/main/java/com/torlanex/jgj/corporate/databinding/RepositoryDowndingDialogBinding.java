/*
 * Gives typed access to the five views of the repository_downding_dialog layout: two touch-alpha
 * widgets (cancel and closeBtn), two text views and a progress view. inflate inflates the layout
 * and passes its root to bind. bind resolves the children in a fixed order and stops at the first
 * absent one, throwing NullPointerException with that id's resource name. Otherwise it stores them
 * with the LinearLayout root that getRoot returns.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.ImageViewTouchChangeAlpha;
import com.dortario.widget.TextViewTouchChangeAlpha;
import com.torlanex.jgj.corporate.R;

public final class RepositoryDowndingDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewTouchChangeAlpha cancel;

  @NonNull
  public final ImageViewTouchChangeAlpha closeBtn;

  @NonNull
  public final TextView downLoadingText;

  @NonNull
  public final TextView fileName;

  /**
   * This field is held as a plain View, so any progress-specific behaviour needs a cast by the
   * caller.
   */
  @NonNull
  public final View progress;

  private RepositoryDowndingDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewTouchChangeAlpha cancel, @NonNull ImageViewTouchChangeAlpha closeBtn,
      @NonNull TextView downLoadingText, @NonNull TextView fileName, @NonNull View progress) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.closeBtn = closeBtn;
    this.downLoadingText = downLoadingText;
    this.fileName = fileName;
    this.progress = progress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RepositoryDowndingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RepositoryDowndingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.repository_downding_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated root whether or not it was attached, since addView does not
    // change which view is the root.
    return bind(root);
  }

  @NonNull
  public static RepositoryDowndingDialogBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // The order of these checks decides which id is reported. For example, with cancel present
      // but closeBtn and fileName absent, the error names closeBtn.
      id = R.id.cancel;
      TextViewTouchChangeAlpha cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      ImageViewTouchChangeAlpha closeBtn = rootView.findViewById(id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.downLoadingText;
      TextView downLoadingText = rootView.findViewById(id);
      if (downLoadingText == null) {
        break missingId;
      }

      id = R.id.fileName;
      TextView fileName = rootView.findViewById(id);
      if (fileName == null) {
        break missingId;
      }

      id = R.id.progress;
      View progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      return new RepositoryDowndingDialogBinding((LinearLayout) rootView, cancel, closeBtn,
          downLoadingText, fileName, progress);
    }
    // Execution reaches this line only through break, so id always holds the last lookup that was
    // tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
