/*
 * Holds typed references to the views of the activity_sign_statistics layout. These are month
 * arrows and a month label, a group label, a SmartTable, an empty-state text and an included
 * header wrapped in its own binding. inflate inflates without attaching, attaches by hand when
 * asked, and calls bind. bind checks each id in order and returns a full binding or throws an
 * error naming the first id it cannot find.
 */
package com.torlanex.library.signin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bin.david.form.core.SmartTable;
import com.talbenor.library_base.databinding.HeadCenterRighttextBinding;
import com.torlanex.library.base.custom.ImageViewTouchChangeAlpha;
import com.torlanex.library.base.custom.TextViewTouchChangeAlpha;
import com.torlanex.library.signin.R;

public final class ActivitySignStatisticsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final TextView group;

  @NonNull
  public final ImageViewTouchChangeAlpha leftMonth;

  @NonNull
  public final ImageViewTouchChangeAlpha rightMonth;

  @NonNull
  public final SmartTable smartTable;

  @NonNull
  public final TextViewTouchChangeAlpha textMonth;

  /**
   * A binding of the included header, built from the view found under title_layout.
   */
  @NonNull
  public final HeadCenterRighttextBinding titleLayout;

  /**
   * Only bind builds this, with every reference non-null.
   */
  private ActivitySignStatisticsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView emptyView, @NonNull TextView group,
      @NonNull ImageViewTouchChangeAlpha leftMonth, @NonNull ImageViewTouchChangeAlpha rightMonth,
      @NonNull SmartTable smartTable, @NonNull TextViewTouchChangeAlpha textMonth,
      @NonNull HeadCenterRighttextBinding titleLayout) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.group = group;
    this.leftMonth = leftMonth;
    this.rightMonth = rightMonth;
    this.smartTable = smartTable;
    this.textMonth = textMonth;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to inflate; the addView below attaches instead, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_sign_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignStatisticsBinding bind(@NonNull View rootView) {
    // The last id looked up, so the error message names the one that was not found.
    int id;
    missingId: {
      id = R.id.empty_view;
      TextView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.group;
      TextView group = rootView.findViewById(id);
      if (group == null) {
        break missingId;
      }

      id = R.id.left_month;
      ImageViewTouchChangeAlpha leftMonth = rootView.findViewById(id);
      if (leftMonth == null) {
        break missingId;
      }

      id = R.id.right_month;
      ImageViewTouchChangeAlpha rightMonth = rootView.findViewById(id);
      if (rightMonth == null) {
        break missingId;
      }

      id = R.id.smartTable;
      SmartTable smartTable = rootView.findViewById(id);
      if (smartTable == null) {
        break missingId;
      }

      id = R.id.text_month;
      TextViewTouchChangeAlpha textMonth = rootView.findViewById(id);
      if (textMonth == null) {
        break missingId;
      }

      // Looked up last; only the include's root view is checked here before it is bound.
      id = R.id.title_layout;
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      HeadCenterRighttextBinding binding_titleLayout = HeadCenterRighttextBinding.bind(titleLayout);

      // The cast requires the layout root to be a ConstraintLayout.
      return new ActivitySignStatisticsBinding((ConstraintLayout) rootView, emptyView, group,
          leftMonth, rightMonth, smartTable, textMonth, binding_titleLayout);
    }
    // Reached only by a break from the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
