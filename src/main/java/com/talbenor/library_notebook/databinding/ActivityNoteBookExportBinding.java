/*
 * Binds the activity_note_book_export layout: two ButtonTouchChangeAlpha buttons, a file-name text
 * and an included header wrapped in its own HeadCenterGrayBinding. inflate builds the tree and
 * hands the root to bind. bind resolves the children in declaration order and throws a
 * NullPointerException naming the first missing id. The nested header binding is created inside
 * bind, so callers reach the header's views through layoutTitle rather than by searching the root.
 */
package com.talbenor.library_notebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talbenor.library_base.databinding.HeadCenterGrayBinding;
import com.talbenor.library_notebook.R;
import com.torlanex.library.base.custom.ButtonTouchChangeAlpha;

public final class ActivityNoteBookExportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonTouchChangeAlpha downloadAndOpen;

  @NonNull
  public final TextView fileName;

  /**
   * Binding of the included header, built from the view found under R.id.layout_title rather than
   * held as a raw view.
   */
  @NonNull
  public final HeadCenterGrayBinding layoutTitle;

  @NonNull
  public final ButtonTouchChangeAlpha shareFriend;

  private ActivityNoteBookExportBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonTouchChangeAlpha downloadAndOpen, @NonNull TextView fileName,
      @NonNull HeadCenterGrayBinding layoutTitle, @NonNull ButtonTouchChangeAlpha shareFriend) {
    this.rootView = rootView;
    this.downloadAndOpen = downloadAndOpen;
    this.fileName = fileName;
    this.layoutTitle = layoutTitle;
    this.shareFriend = shareFriend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoteBookExportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoteBookExportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root passed to bind; parent must be
    // non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_note_book_export, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoteBookExportBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.download_and_open;
      ButtonTouchChangeAlpha downloadAndOpen = rootView.findViewById(id);
      if (downloadAndOpen == null) {
        break missingId;
      }

      id = R.id.file_name;
      TextView fileName = rootView.findViewById(id);
      if (fileName == null) {
        break missingId;
      }

      id = R.id.layout_title;
      // Fetched as a plain View because only its presence is checked here; the header's own
      // binding resolves the children inside it.
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      // Runs before share_friend is looked up, so any exception raised by the header's bind
      // surfaces before that check.
      HeadCenterGrayBinding binding_layoutTitle = HeadCenterGrayBinding.bind(layoutTitle);

      id = R.id.share_friend;
      ButtonTouchChangeAlpha shareFriend = rootView.findViewById(id);
      if (shareFriend == null) {
        break missingId;
      }

      return new ActivityNoteBookExportBinding((LinearLayout) rootView, downloadAndOpen, fileName,
          binding_layoutTitle, shareFriend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
