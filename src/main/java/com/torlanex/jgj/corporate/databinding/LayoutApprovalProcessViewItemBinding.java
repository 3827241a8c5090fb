/*
 * Gives typed access to a ConstraintLayout-rooted layout with six required children: a
 * RecyclerView, two text views, a DrawableTextView and two plain views. Unlike the bindings that
 * keep a second field for the root, this one holds the root only in rootView. inflate only creates
 * the tree and optionally attaches it; bind does all the checking, looking up the six children in
 * a fixed order before building the instance.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.DrawableTextView;
import com.torlanex.jgj.corporate.R;

public final class LayoutApprovalProcessViewItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The declared type matters. findViewById is generic, so a view of another class under
   * ll_container_person makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final RecyclerView llContainerPerson;

  @NonNull
  public final TextView tvNodeExpand;

  @NonNull
  public final TextView tvNodeName;

  @NonNull
  public final DrawableTextView tvShowNum;

  /**
   * viewLineBottom and viewLineTop are typed as plain View, so a view of any class under their IDs
   * passes bind.
   */
  @NonNull
  public final View viewLineBottom;

  @NonNull
  public final View viewLineTop;

  private LayoutApprovalProcessViewItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView llContainerPerson, @NonNull TextView tvNodeExpand,
      @NonNull TextView tvNodeName, @NonNull DrawableTextView tvShowNum,
      @NonNull View viewLineBottom, @NonNull View viewLineTop) {
    this.rootView = rootView;
    this.llContainerPerson = llContainerPerson;
    this.tvNodeExpand = tvNodeExpand;
    this.tvNodeName = tvNodeName;
    this.tvShowNum = tvShowNum;
    this.viewLineBottom = viewLineBottom;
    this.viewLineTop = viewLineTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutApprovalProcessViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller adds the root to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutApprovalProcessViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view; a non-null parent only supplies layout parameters.
    // attachToParent set to true with a null parent fails on the next line.
    View root = inflater.inflate(R.layout.layout_approval_process_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutApprovalProcessViewItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The six lookups run in the order written. The first absent view ends the block with id set
    // to its ID. For example, a tree missing both tv_node_name and view_line_top reports
    // tv_node_name.
    missingId: {
      id = R.id.ll_container_person;
      RecyclerView llContainerPerson = rootView.findViewById(id);
      if (llContainerPerson == null) {
        break missingId;
      }

      id = R.id.tv_node_expand;
      TextView tvNodeExpand = rootView.findViewById(id);
      if (tvNodeExpand == null) {
        break missingId;
      }

      id = R.id.tv_node_name;
      TextView tvNodeName = rootView.findViewById(id);
      if (tvNodeName == null) {
        break missingId;
      }

      id = R.id.tv_show_num;
      DrawableTextView tvShowNum = rootView.findViewById(id);
      if (tvShowNum == null) {
        break missingId;
      }

      id = R.id.view_line_bottom;
      View viewLineBottom = rootView.findViewById(id);
      if (viewLineBottom == null) {
        break missingId;
      }

      id = R.id.view_line_top;
      View viewLineTop = rootView.findViewById(id);
      if (viewLineTop == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups. A root of the wrong type therefore throws
      // ClassCastException even when every child is present.
      return new LayoutApprovalProcessViewItemBinding((ConstraintLayout) rootView, llContainerPerson,
          tvNodeExpand, tvNodeName, tvShowNum, viewLineBottom, viewLineTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
