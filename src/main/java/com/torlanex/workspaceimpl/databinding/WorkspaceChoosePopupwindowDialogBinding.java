/*
 * Binds the views of the workspace_choose_popupwindow_dialog layout: an empty-state LinearLayout,
 * an image and two text views, a RecyclerView, a search container, and an included title section.
 * The title section is found as a plain view and then wrapped in its own
 * ScaffoldImageCloseTitleBinding, so callers reach its children through that nested binding rather
 * than through this class. Inflating and binding follow the same path as the other bindings:
 * inflate, optionally add to the parent, then resolve every id and throw on the first one missing.
 */
package com.torlanex.workspaceimpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torlanex.scaffold.databinding.ScaffoldImageCloseTitleBinding;
import com.torlanex.scaffold.edittext.ScaffoldSearchEditTextContainer;
import com.torlanex.workspaceimpl.R;

public final class WorkspaceChoosePopupwindowDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout choosePopwindowEmpty;

  @NonNull
  public final RecyclerView choosePopwindowRecycle;

  @NonNull
  public final ScaffoldSearchEditTextContainer choosePopwindowSearch;

  @NonNull
  public final TextView defaultDesc;

  @NonNull
  public final TextView defaultDesc1;

  @NonNull
  public final ImageView defaultImg;

  /**
   * Holds a binding object rather than a view. Its root is the view found under
   * rl_choose_popwindow_title.
   */
  @NonNull
  public final ScaffoldImageCloseTitleBinding rlChoosePopwindowTitle;

  private WorkspaceChoosePopupwindowDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout choosePopwindowEmpty, @NonNull RecyclerView choosePopwindowRecycle,
      @NonNull ScaffoldSearchEditTextContainer choosePopwindowSearch,
      @NonNull TextView defaultDesc, @NonNull TextView defaultDesc1,
      @NonNull ImageView defaultImg,
      @NonNull ScaffoldImageCloseTitleBinding rlChoosePopwindowTitle) {
    this.rootView = rootView;
    this.choosePopwindowEmpty = choosePopwindowEmpty;
    this.choosePopwindowRecycle = choosePopwindowRecycle;
    this.choosePopwindowSearch = choosePopwindowSearch;
    this.defaultDesc = defaultDesc;
    this.defaultDesc1 = defaultDesc1;
    this.defaultImg = defaultImg;
    this.rlChoosePopwindowTitle = rlChoosePopwindowTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkspaceChoosePopupwindowDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkspaceChoosePopupwindowDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The addView call below attaches when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.workspace_choose_popupwindow_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkspaceChoosePopupwindowDialogBinding bind(@NonNull View rootView) {
    int id;
    // Seven ids are checked in field order. id always holds the one being checked, so a break
    // reports exactly the first missing view.
    missingId: {
      id = R.id.choose_popwindow_empty;
      LinearLayout choosePopwindowEmpty = rootView.findViewById(id);
      if (choosePopwindowEmpty == null) {
        break missingId;
      }

      id = R.id.choose_popwindow_recycle;
      RecyclerView choosePopwindowRecycle = rootView.findViewById(id);
      if (choosePopwindowRecycle == null) {
        break missingId;
      }

      id = R.id.choose_popwindow_search;
      ScaffoldSearchEditTextContainer choosePopwindowSearch = rootView.findViewById(id);
      if (choosePopwindowSearch == null) {
        break missingId;
      }

      id = R.id.defaultDesc;
      TextView defaultDesc = rootView.findViewById(id);
      if (defaultDesc == null) {
        break missingId;
      }

      id = R.id.defaultDesc1;
      TextView defaultDesc1 = rootView.findViewById(id);
      if (defaultDesc1 == null) {
        break missingId;
      }

      id = R.id.defaultImg;
      ImageView defaultImg = rootView.findViewById(id);
      if (defaultImg == null) {
        break missingId;
      }

      id = R.id.rl_choose_popwindow_title;
      // Found as a plain View because only the binding built from it is stored, not the view
      // itself.
      View rlChoosePopwindowTitle = rootView.findViewById(id);
      if (rlChoosePopwindowTitle == null) {
        break missingId;
      }
      // Runs only once the title view is non-null, so the nested bind always receives the view
      // that was found. Any checks the nested bind makes happen outside the missingId block here.
      ScaffoldImageCloseTitleBinding binding_rlChoosePopwindowTitle = ScaffoldImageCloseTitleBinding.bind(rlChoosePopwindowTitle);

      return new WorkspaceChoosePopupwindowDialogBinding((LinearLayout) rootView,
          choosePopwindowEmpty, choosePopwindowRecycle, choosePopwindowSearch, defaultDesc,
          defaultDesc1, defaultImg, binding_rlChoosePopwindowTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
