/*
 * Holds the views of the fragment_add_approval_node layout: a LinearLayout root with nine children
 * found by ID. They are two radio buttons and their radio group, two RecyclerViews and four text
 * views. Both inflate methods produce the view tree and pass its root to bind. bind checks each
 * child in a fixed order and builds the binding only when all nine resolve; otherwise it throws
 * naming the first missing ID. Each field is resolved on its own, so the binding does not check
 * how the views are nested.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class FragmentAddApprovalNodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field is found directly by its own ID, not through rgNodeType. The group's checked state
   * has to be read from the RadioGroup or from the buttons themselves.
   */
  @NonNull
  public final RadioButton rbApproval;

  @NonNull
  public final RadioButton rbCopySend;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RadioGroup rgNodeType;

  @NonNull
  public final RecyclerView rvApprovalWay;

  @NonNull
  public final TextView tvApprovalTitle;

  @NonNull
  public final TextView tvDragSort;

  @NonNull
  public final TextView tvMultiUserApproval;

  @NonNull
  public final TextView tvNodeType;

  private FragmentAddApprovalNodeBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton rbApproval, @NonNull RadioButton rbCopySend,
      @NonNull RecyclerView recyclerView, @NonNull RadioGroup rgNodeType,
      @NonNull RecyclerView rvApprovalWay, @NonNull TextView tvApprovalTitle,
      @NonNull TextView tvDragSort, @NonNull TextView tvMultiUserApproval,
      @NonNull TextView tvNodeType) {
    this.rootView = rootView;
    this.rbApproval = rbApproval;
    this.rbCopySend = rbCopySend;
    this.recyclerView = recyclerView;
    this.rgNodeType = rgNodeType;
    this.rvApprovalWay = rvApprovalWay;
    this.tvApprovalTitle = tvApprovalTitle;
    this.tvDragSort = tvDragSort;
    this.tvMultiUserApproval = tvMultiUserApproval;
    this.tvNodeType = tvNodeType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddApprovalNodeBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates without a parent and without attaching, leaving placement to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddApprovalNodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs layout params here. Attaching happens in the next step, and it needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_add_approval_node, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddApprovalNodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The nine lookups run in the order written below. When several views are missing, only the
      // one that comes first in this order is reported, because the first null breaks out of the
      // block.
      id = R.id.rb_approval;
      RadioButton rbApproval = rootView.findViewById(id);
      if (rbApproval == null) {
        break missingId;
      }

      id = R.id.rb_copy_send;
      RadioButton rbCopySend = rootView.findViewById(id);
      if (rbCopySend == null) {
        break missingId;
      }

      // This layout has two RecyclerViews, and they are told apart only by ID: recyclerView here
      // and rv_approval_way further down. Swapping the IDs in the layout would silently swap the
      // fields.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The group is looked up by its own ID after both radio buttons. The binding does not check
      // that the buttons are children of this group.
      id = R.id.rg_node_type;
      RadioGroup rgNodeType = rootView.findViewById(id);
      if (rgNodeType == null) {
        break missingId;
      }

      id = R.id.rv_approval_way;
      RecyclerView rvApprovalWay = rootView.findViewById(id);
      if (rvApprovalWay == null) {
        break missingId;
      }

      id = R.id.tv_approval_title;
      TextView tvApprovalTitle = rootView.findViewById(id);
      if (tvApprovalTitle == null) {
        break missingId;
      }

      id = R.id.tv_drag_sort;
      TextView tvDragSort = rootView.findViewById(id);
      if (tvDragSort == null) {
        break missingId;
      }

      id = R.id.tv_multi_user_approval;
      TextView tvMultiUserApproval = rootView.findViewById(id);
      if (tvMultiUserApproval == null) {
        break missingId;
      }

      // This is the last lookup. If control gets past it, all nine children are non-null.
      id = R.id.tv_node_type;
      TextView tvNodeType = rootView.findViewById(id);
      if (tvNodeType == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Otherwise ClassCastException is thrown after every child
      // has been found.
      return new FragmentAddApprovalNodeBinding((LinearLayout) rootView, rbApproval, rbCopySend,
          recyclerView, rgNodeType, rvApprovalWay, tvApprovalTitle, tvDragSort, tvMultiUserApproval,
          tvNodeType);
    }
    // id is left at whichever lookup failed. For example, if only tv_drag_sort is missing, the
    // seven earlier lookups succeed and the message names tv_drag_sort.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
