/*
 * Binds the item_sign_in_statistics_content layout, whose root here is a ConstraintLayout rather
 * than a LinearLayout. It exposes three numbered TextViews (tvNum1 to tvNum3), three TextViews
 * tvTemp1 to tvTemp3, and a plain View tvTempLine. inflate creates the view and passes it to bind,
 * which looks up all seven children. bind either returns a fully populated binding or throws for
 * the first one it could not find.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class ItemSignInStatisticsContentBinding implements ViewBinding {
  /**
   * getRoot is declared to return ConstraintLayout to match this field, so callers get the root's
   * concrete type without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvNum1;

  @NonNull
  public final TextView tvNum2;

  @NonNull
  public final TextView tvNum3;

  @NonNull
  public final TextView tvTemp1;

  @NonNull
  public final TextView tvTemp2;

  @NonNull
  public final TextView tvTemp3;

  /**
   * Despite its tv prefix, this child is bound as a plain View, so no TextView methods are
   * available on it through this field.
   */
  @NonNull
  public final View tvTempLine;

  private ItemSignInStatisticsContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvNum1, @NonNull TextView tvNum2, @NonNull TextView tvNum3,
      @NonNull TextView tvTemp1, @NonNull TextView tvTemp2, @NonNull TextView tvTemp3,
      @NonNull View tvTempLine) {
    this.rootView = rootView;
    this.tvNum1 = tvNum1;
    this.tvNum2 = tvNum2;
    this.tvNum3 = tvNum3;
    this.tvTemp1 = tvTemp1;
    this.tvTemp2 = tvTemp2;
    this.tvTemp3 = tvTemp3;
    this.tvTempLine = tvTempLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSignInStatisticsContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSignInStatisticsContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching applies the parent's layout params to the root.
    // addView afterwards requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_sign_in_statistics_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSignInStatisticsContentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go tv_num_1, tv_num_2, tv_num_3, then tv_temp1, tv_temp2, tv_temp3 and tv_temp_line.
    // The numeric ids carry an underscore before the digit and the temp ids do not, and each must
    // match the layout as written.
    missingId: {
      id = R.id.tv_num_1;
      TextView tvNum1 = rootView.findViewById(id);
      if (tvNum1 == null) {
        break missingId;
      }

      id = R.id.tv_num_2;
      TextView tvNum2 = rootView.findViewById(id);
      if (tvNum2 == null) {
        break missingId;
      }

      id = R.id.tv_num_3;
      TextView tvNum3 = rootView.findViewById(id);
      if (tvNum3 == null) {
        break missingId;
      }

      id = R.id.tv_temp1;
      TextView tvTemp1 = rootView.findViewById(id);
      if (tvTemp1 == null) {
        break missingId;
      }

      id = R.id.tv_temp2;
      TextView tvTemp2 = rootView.findViewById(id);
      if (tvTemp2 == null) {
        break missingId;
      }

      id = R.id.tv_temp3;
      TextView tvTemp3 = rootView.findViewById(id);
      if (tvTemp3 == null) {
        break missingId;
      }

      id = R.id.tv_temp_line;
      View tvTempLine = rootView.findViewById(id);
      if (tvTempLine == null) {
        break missingId;
      }

      // The root cast is to ConstraintLayout. Binding a view whose root is a LinearLayout or
      // another type fails here after all lookups have passed.
      return new ItemSignInStatisticsContentBinding((ConstraintLayout) rootView, tvNum1, tvNum2,
          tvNum3, tvTemp1, tvTemp2, tvTemp3, tvTempLine);
    }
    // Reached only by a break, when id holds the first missing child. If tv_num_1 and tv_num_2
    // exist but tv_num_3 does not, the message names tv_num_3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
