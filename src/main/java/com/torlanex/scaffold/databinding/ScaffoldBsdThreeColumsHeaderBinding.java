/*
 * Binds the three-column header layout, a LinearLayout root with a start button, an end button and
 * a center text view, exposed as final typed fields. The inflate overloads build the tree and pass
 * it to bind. bind looks up each child once and fails fast with the resource name of the first one
 * it cannot find.
 */
package com.torlanex.scaffold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.torlanex.scaffold.R;

/**
 * 三列头部
 */
public final class ScaffoldBsdThreeColumsHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * 后按钮
   */
  @NonNull
  public final AppCompatButton btColumnsEnd;

  /**
   * 前按钮
   */
  @NonNull
  public final AppCompatButton btColumnsStart;

  /**
   * 中间
   */
  @NonNull
  public final AppCompatTextView tvColumnsCenter;

  private ScaffoldBsdThreeColumsHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btColumnsEnd, @NonNull AppCompatButton btColumnsStart,
      @NonNull AppCompatTextView tvColumnsCenter) {
    this.rootView = rootView;
    this.btColumnsEnd = btColumnsEnd;
    this.btColumnsStart = btColumnsStart;
    this.tvColumnsCenter = tvColumnsCenter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScaffoldBsdThreeColumsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means no layout params come from a container, and the view is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScaffoldBsdThreeColumsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The last argument stays false, so inflation itself never attaches. Only an explicit
    // attachToParent adds the root to parent, which then must not be null.
    View root = inflater.inflate(R.layout.scaffold_bsd_three_colums_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScaffoldBsdThreeColumsHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is end button, start button, then center text. Because id is overwritten before
    // each findViewById, breaking on a null leaves id at the failed lookup, and the error text
    // below is built from it.
    missingId: {
      id = R.id.bt_columns_end;
      AppCompatButton btColumnsEnd = rootView.findViewById(id);
      if (btColumnsEnd == null) {
        break missingId;
      }

      id = R.id.bt_columns_start;
      AppCompatButton btColumnsStart = rootView.findViewById(id);
      if (btColumnsStart == null) {
        break missingId;
      }

      id = R.id.tv_columns_center;
      AppCompatTextView tvColumnsCenter = rootView.findViewById(id);
      if (tvColumnsCenter == null) {
        break missingId;
      }

      // rootView must be a LinearLayout here, otherwise the cast throws ClassCastException even
      // though all children were found.
      return new ScaffoldBsdThreeColumsHeaderBinding((LinearLayout) rootView, btColumnsEnd,
          btColumnsStart, tvColumnsCenter);
    }
    // getResourceName turns the int id into a readable name in the package:type/entry form for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
