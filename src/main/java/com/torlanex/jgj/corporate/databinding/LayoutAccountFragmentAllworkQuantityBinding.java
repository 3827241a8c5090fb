/*
 * Wraps the all-work quantity layout, a LinearLayout root with three EditTexts, a nested
 * LinearLayout and a TextView, in an object whose public fields expose them. The two inflate
 * overloads both end in bind, which finds the five children by id in field order and throws
 * NullPointerException naming the first missing one, so every field of a returned binding is set.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

/**
 * Use the {@link LayoutAccountFragmentAllworkQuantityBinding#inflate} or
 * {@link LayoutAccountFragmentAllworkQuantityBinding#bind} methods to create or bind instances.
 */
public final class LayoutAccountFragmentAllworkQuantityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edCount;

  @NonNull
  public final EditText edMoney;

  @NonNull
  public final EditText edUnitprice;

  @NonNull
  public final LinearLayout linCompany;

  @NonNull
  public final TextView tvCompany;

  /**
   * Private; bind is the only caller, and it calls it only after all five lookups return non-null
   * views.
   */
  private LayoutAccountFragmentAllworkQuantityBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edCount, @NonNull EditText edMoney, @NonNull EditText edUnitprice,
      @NonNull LinearLayout linCompany, @NonNull TextView tvCompany) {
    this.rootView = rootView;
    this.edCount = edCount;
    this.edMoney = edMoney;
    this.edUnitprice = edUnitprice;
    this.linCompany = linCompany;
    this.tvCompany = tvCompany;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAccountFragmentAllworkQuantityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent means the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAccountFragmentAllworkQuantityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps attaching in this method's hands: addView runs only when asked, and then
    // parent must not be null.
    View root = inflater.inflate(R.layout.layout_account_fragment_allwork_quantity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAccountFragmentAllworkQuantityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup so the throw after the block reports the view that failed; if
      // ed_count is absent, the message names ed_count even when later views are absent too.
      id = R.id.ed_count;
      EditText edCount = rootView.findViewById(id);
      if (edCount == null) {
        break missingId;
      }

      id = R.id.ed_money;
      EditText edMoney = rootView.findViewById(id);
      if (edMoney == null) {
        break missingId;
      }

      id = R.id.ed_unitprice;
      EditText edUnitprice = rootView.findViewById(id);
      if (edUnitprice == null) {
        break missingId;
      }

      id = R.id.lin_company;
      LinearLayout linCompany = rootView.findViewById(id);
      if (linCompany == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = rootView.findViewById(id);
      if (tvCompany == null) {
        break missingId;
      }

      return new LayoutAccountFragmentAllworkQuantityBinding((LinearLayout) rootView, edCount,
          edMoney, edUnitprice, linCompany, tvCompany);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
