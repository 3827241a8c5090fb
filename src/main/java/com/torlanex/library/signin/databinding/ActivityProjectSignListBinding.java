/*
 * Holds typed references to the views of the activity_project_sign_list layout. inflate never
 * attaches while inflating; it adds the root to the parent only when asked and then hands the root
 * to bind. bind looks up each required id in a fixed order and wraps the three included layouts in
 * their own bindings. It passes everything to the private constructor, and the first id it cannot
 * find makes it throw an error naming that id. The root ConstraintLayout is stored twice: as
 * rootView_ for getRoot and as the public rootView field.
 */
package com.torlanex.library.signin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.talbenor.library_base.databinding.HeadCenterRighttextBinding;
import com.torlanex.library.base.custom.ImageViewTouchChangeAlpha;
import com.torlanex.library.base.widget.PageListView;
import com.torlanex.library.signin.R;

public final class ActivityProjectSignListBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as the public rootView field.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final ImageView arrowTop;

  /**
   * A binding of the included header layout, not a plain view.
   */
  @NonNull
  public final HeadCenterRighttextBinding head;

  @NonNull
  public final LayoutEmptyProBinding includeDefault;

  @NonNull
  public final LayoutEmptyNoGroupBinding includeNoGroup;

  @NonNull
  public final TextView instructions;

  @NonNull
  public final LinearLayout instructionsLayout;

  @NonNull
  public final ConstraintLayout linTop;

  @NonNull
  public final View line;

  @NonNull
  public final PageListView listView;

  @NonNull
  public final LinearLayout pop;

  /**
   * Filled with the root itself rather than with a looked-up child.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final TextView tvContentDate;

  @NonNull
  public final ImageViewTouchChangeAlpha tvLeftDate;

  @NonNull
  public final ImageViewTouchChangeAlpha tvRightDate;

  @NonNull
  public final TextView tvSignInfo;

  /**
   * Only bind calls this, after every view has been found, so no field is null.
   */
  private ActivityProjectSignListBinding(@NonNull ConstraintLayout rootView_,
      @NonNull ImageView arrowTop, @NonNull HeadCenterRighttextBinding head,
      @NonNull LayoutEmptyProBinding includeDefault,
      @NonNull LayoutEmptyNoGroupBinding includeNoGroup, @NonNull TextView instructions,
      @NonNull LinearLayout instructionsLayout, @NonNull ConstraintLayout linTop, @NonNull View line,
      @NonNull PageListView listView, @NonNull LinearLayout pop,
      @NonNull ConstraintLayout rootView, @NonNull SwipeRefreshLayout swipeLayout,
      @NonNull TextView tvContentDate, @NonNull ImageViewTouchChangeAlpha tvLeftDate,
      @NonNull ImageViewTouchChangeAlpha tvRightDate, @NonNull TextView tvSignInfo) {
    this.rootView_ = rootView_;
    this.arrowTop = arrowTop;
    this.head = head;
    this.includeDefault = includeDefault;
    this.includeNoGroup = includeNoGroup;
    this.instructions = instructions;
    this.instructionsLayout = instructionsLayout;
    this.linTop = linTop;
    this.line = line;
    this.listView = listView;
    this.pop = pop;
    this.rootView = rootView;
    this.swipeLayout = swipeLayout;
    this.tvContentDate = tvContentDate;
    this.tvLeftDate = tvLeftDate;
    this.tvRightDate = tvRightDate;
    this.tvSignInfo = tvSignInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  /**
   * Uses no parent and does not attach.
   */
  @NonNull
  public static ActivityProjectSignListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProjectSignListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate from attaching, and the addView below attaches instead, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_project_sign_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProjectSignListBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the view that was missing.
    int id;
    // Each failed lookup breaks out of this block to the throw below; only full success returns
    // from inside it.
    missingId: {
      id = R.id.arrow_top;
      ImageView arrowTop = rootView.findViewById(id);
      if (arrowTop == null) {
        break missingId;
      }

      id = R.id.head;
      View head = rootView.findViewById(id);
      if (head == null) {
        break missingId;
      }
      // An include is found by its id and then bound with its own generated binding class.
      HeadCenterRighttextBinding binding_head = HeadCenterRighttextBinding.bind(head);

      id = R.id.include_default;
      View includeDefault = rootView.findViewById(id);
      if (includeDefault == null) {
        break missingId;
      }
      LayoutEmptyProBinding binding_includeDefault = LayoutEmptyProBinding.bind(includeDefault);

      id = R.id.include_no_group;
      View includeNoGroup = rootView.findViewById(id);
      if (includeNoGroup == null) {
        break missingId;
      }
      LayoutEmptyNoGroupBinding binding_includeNoGroup = LayoutEmptyNoGroupBinding.bind(includeNoGroup);

      id = R.id.instructions;
      TextView instructions = rootView.findViewById(id);
      if (instructions == null) {
        break missingId;
      }

      id = R.id.instructions_layout;
      LinearLayout instructionsLayout = rootView.findViewById(id);
      if (instructionsLayout == null) {
        break missingId;
      }

      id = R.id.lin_top;
      ConstraintLayout linTop = rootView.findViewById(id);
      if (linTop == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.listView;
      PageListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.pop;
      LinearLayout pop = rootView.findViewById(id);
      if (pop == null) {
        break missingId;
      }

      // No lookup here: the root is used directly, and the cast requires the layout root to be a
      // ConstraintLayout.
      ConstraintLayout rootView2 = (ConstraintLayout) rootView;

      id = R.id.swipeLayout;
      SwipeRefreshLayout swipeLayout = rootView.findViewById(id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.tv_content_date;
      TextView tvContentDate = rootView.findViewById(id);
      if (tvContentDate == null) {
        break missingId;
      }

      id = R.id.tv_left_date;
      ImageViewTouchChangeAlpha tvLeftDate = rootView.findViewById(id);
      if (tvLeftDate == null) {
        break missingId;
      }

      id = R.id.tv_right_date;
      ImageViewTouchChangeAlpha tvRightDate = rootView.findViewById(id);
      if (tvRightDate == null) {
        break missingId;
      }

      id = R.id.tv_sign_info;
      TextView tvSignInfo = rootView.findViewById(id);
      if (tvSignInfo == null) {
        break missingId;
      }

      // The root goes in twice, once as rootView_ and once through rootView2 as rootView.
      return new ActivityProjectSignListBinding((ConstraintLayout) rootView, arrowTop,
          binding_head, binding_includeDefault, binding_includeNoGroup, instructions,
          instructionsLayout, linTop, line, listView, pop, rootView2, swipeLayout, tvContentDate,
          tvLeftDate, tvRightDate, tvSignInfo);
    }
    // getResourceName gives the full package:type/name form, such as a name ending in
    // id/swipeLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
