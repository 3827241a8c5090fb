/*
 * Wraps the account-detail head layout in an object whose public fields expose its views: a
 * RelativeLayout root holding a nested RelativeLayout, a MoneyTextView and two TextViews. inflate
 * always routes through bind, which resolves the four children by id in a fixed order. It throws
 * NullPointerException naming the first id it cannot find, so a returned binding has no null
 * fields.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;
import com.torlanex.scaffold.widget.MoneyTextView;

/**
 * Use the {@link LayoutAccountDetailHeadNewBinding#inflate} or
 * {@link LayoutAccountDetailHeadNewBinding#bind} methods to create or bind instances.
 */
public final class LayoutAccountDetailHeadNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout reaAmounts;

  @NonNull
  public final MoneyTextView tvWorkPrice;

  @NonNull
  public final TextView tvWorkType;

  @NonNull
  public final TextView tvWorkUnprice;

  private LayoutAccountDetailHeadNewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout reaAmounts, @NonNull MoneyTextView tvWorkPrice,
      @NonNull TextView tvWorkType, @NonNull TextView tvWorkUnprice) {
    this.rootView = rootView;
    this.reaAmounts = reaAmounts;
    this.tvWorkPrice = tvWorkPrice;
    this.tvWorkType = tvWorkType;
    this.tvWorkUnprice = tvWorkUnprice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAccountDetailHeadNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root detached and without layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAccountDetailHeadNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; the parent only shapes layout params, and addView below does
    // the attaching, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_account_detail_head_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAccountDetailHeadNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rea_amounts;
      RelativeLayout reaAmounts = rootView.findViewById(id);
      if (reaAmounts == null) {
        break missingId;
      }

      id = R.id.tv_work_price;
      // findViewById is generic, so the MoneyTextView type is checked only by the implicit cast,
      // which throws ClassCastException if tv_work_price is some other view.
      MoneyTextView tvWorkPrice = rootView.findViewById(id);
      if (tvWorkPrice == null) {
        break missingId;
      }

      id = R.id.tv_work_type;
      TextView tvWorkType = rootView.findViewById(id);
      if (tvWorkType == null) {
        break missingId;
      }

      id = R.id.tv_work_unprice;
      TextView tvWorkUnprice = rootView.findViewById(id);
      if (tvWorkUnprice == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind is handed a view that is not a
      // RelativeLayout.
      return new LayoutAccountDetailHeadNewBinding((RelativeLayout) rootView, reaAmounts,
          tvWorkPrice, tvWorkType, tvWorkUnprice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
