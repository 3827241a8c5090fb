/*
 * Binds the activity_notebook_detail layout: a RelativeLayout root with a head layout, two
 * TextViewTouchChangeAlpha controls, return, title and right-title texts, a content text and a
 * WrapGridview. inflate builds the tree and delegates to bind. bind looks the children up in order
 * and throws naming the first missing id. The private field rootView_ and the public field
 * rootView both refer to the one view passed to bind, and getRoot returns that view.
 */
package com.talbenor.library_notebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talbenor.library_notebook.R;
import com.torlanex.library.base.custom.TextViewTouchChangeAlpha;
import com.torlanex.library.base.custom.WrapGridview;

public final class ActivityNotebookDetailBinding implements ViewBinding {
  /**
   * The trailing underscore keeps this private root distinct from the public rootView field;
   * getRoot returns this one.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final TextViewTouchChangeAlpha btnShare;

  @NonNull
  public final TextViewTouchChangeAlpha isImportantText;

  @NonNull
  public final RelativeLayout layoutHead;

  @NonNull
  public final TextView returnText;

  @NonNull
  public final TextView rightTitle;

  /**
   * Not a child: bind fills it with the same root object as rootView_, so it is never looked up
   * and cannot be missing.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final WrapGridview wrapGrid;

  private ActivityNotebookDetailBinding(@NonNull RelativeLayout rootView_,
      @NonNull TextViewTouchChangeAlpha btnShare,
      @NonNull TextViewTouchChangeAlpha isImportantText, @NonNull RelativeLayout layoutHead,
      @NonNull TextView returnText, @NonNull TextView rightTitle, @NonNull RelativeLayout rootView,
      @NonNull TextView title, @NonNull TextView tvContent, @NonNull WrapGridview wrapGrid) {
    this.rootView_ = rootView_;
    this.btnShare = btnShare;
    this.isImportantText = isImportantText;
    this.layoutHead = layoutHead;
    this.returnText = returnText;
    this.rightTitle = rightTitle;
    this.rootView = rootView;
    this.title = title;
    this.tvContent = tvContent;
    this.wrapGrid = wrapGrid;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityNotebookDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotebookDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false so inflate returns the layout root for bind; with attachToParent true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_notebook_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotebookDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_share;
      TextViewTouchChangeAlpha btnShare = rootView.findViewById(id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.is_important_text;
      TextViewTouchChangeAlpha isImportantText = rootView.findViewById(id);
      if (isImportantText == null) {
        break missingId;
      }

      id = R.id.layout_head;
      RelativeLayout layoutHead = rootView.findViewById(id);
      if (layoutHead == null) {
        break missingId;
      }

      id = R.id.returnText;
      TextView returnText = rootView.findViewById(id);
      if (returnText == null) {
        break missingId;
      }

      id = R.id.right_title;
      TextView rightTitle = rootView.findViewById(id);
      if (rightTitle == null) {
        break missingId;
      }

      // The local is named rootView_ but is passed to the constructor's public rootView parameter;
      // the cast throws ClassCastException if the root is not a RelativeLayout, before the title
      // lookup runs.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.wrap_grid;
      WrapGridview wrapGrid = rootView.findViewById(id);
      if (wrapGrid == null) {
        break missingId;
      }

      // Argument order matters: the first cast fills the private rootView_ and the local rootView_
      // fills the public rootView, both the same object.
      return new ActivityNotebookDetailBinding((RelativeLayout) rootView, btnShare, isImportantText,
          layoutHead, returnText, rightTitle, rootView_, title, tvContent, wrapGrid);
    }
    // Reports the lookup that broke out; for example, a missing wrap_grid gives a message ending
    // in id/wrap_grid.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
