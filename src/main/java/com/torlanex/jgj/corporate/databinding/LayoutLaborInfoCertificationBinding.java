/*
 * Binds R.layout.layout_labor_info_certification: a LinearLayout root and six views found by id,
 * namely a LinearLayout, a RecyclerView and four TextViews. Both inflate overloads end in bind,
 * which checks all six in a fixed order. It builds the binding only when none is missing, and
 * otherwise throws NullPointerException naming the first absent id.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class LayoutLaborInfoCertificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found with findViewById over the whole tree, so it and the other views may be nested at any
   * depth under the root.
   */
  @NonNull
  public final LinearLayout llDataParent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCertificationName;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTitle;

  private LayoutLaborInfoCertificationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDataParent, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvCertificationName, @NonNull TextView tvEmpty, @NonNull TextView tvMore,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llDataParent = llDataParent;
    this.recyclerView = recyclerView;
    this.tvCertificationName = tvCertificationName;
    this.tvEmpty = tvEmpty;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLaborInfoCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLaborInfoCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for the root's layout params here; attaching is done by the addView step
    // that follows.
    View root = inflater.inflate(R.layout.layout_labor_info_certification, parent, false);
    // With attachToParent true a parent must be given, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLaborInfoCertificationBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    missingId: {
      // The six checks run in the order written; for example, a tree missing both tv_empty and
      // tv_title fails naming tv_empty, and tv_title is never looked up.
      id = R.id.ll_data_parent;
      LinearLayout llDataParent = rootView.findViewById(id);
      if (llDataParent == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_certification_name;
      TextView tvCertificationName = rootView.findViewById(id);
      if (tvCertificationName == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's outermost view to be a LinearLayout, otherwise
      // ClassCastException is thrown even though every child was found.
      return new LayoutLaborInfoCertificationBinding((LinearLayout) rootView, llDataParent,
          recyclerView, tvCertificationName, tvEmpty, tvMore, tvTitle);
    }
    // getResourceName supplies the id's full "package:type/entry" name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
