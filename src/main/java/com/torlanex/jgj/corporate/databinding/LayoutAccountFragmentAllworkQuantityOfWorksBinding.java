/*
 * Wraps the all-work quantity-of-works layout in an object exposing its views as public fields: a
 * LinearLayout root holding three EditTexts, a nested LinearLayout and three TextViews. inflate
 * ends in bind, which looks up seven children by id in field order and throws NullPointerException
 * naming the first missing id. linQuantity is not looked up: it is the root view, so it and
 * getRoot() return the same object.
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
 * Use the {@link LayoutAccountFragmentAllworkQuantityOfWorksBinding#inflate} or
 * {@link LayoutAccountFragmentAllworkQuantityOfWorksBinding#bind} methods to create or bind instances.
 */
public final class LayoutAccountFragmentAllworkQuantityOfWorksBinding implements ViewBinding {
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

  /**
   * Same object as the root view, set in bind without an id lookup.
   */
  @NonNull
  public final LinearLayout linQuantity;

  @NonNull
  public final TextView tvAllProce;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvQuantilyHint;

  private LayoutAccountFragmentAllworkQuantityOfWorksBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edCount, @NonNull EditText edMoney, @NonNull EditText edUnitprice,
      @NonNull LinearLayout linCompany, @NonNull LinearLayout linQuantity,
      @NonNull TextView tvAllProce, @NonNull TextView tvCompany, @NonNull TextView tvQuantilyHint) {
    this.rootView = rootView;
    this.edCount = edCount;
    this.edMoney = edMoney;
    this.edUnitprice = edUnitprice;
    this.linCompany = linCompany;
    this.linQuantity = linQuantity;
    this.tvAllProce = tvAllProce;
    this.tvCompany = tvCompany;
    this.tvQuantilyHint = tvQuantilyHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAccountFragmentAllworkQuantityOfWorksBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAccountFragmentAllworkQuantityOfWorksBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so addView below decides attachment; attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_account_fragment_allwork_quantity_of_works, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAccountFragmentAllworkQuantityOfWorksBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookup order decides the reported id: with ed_money and tv_company both absent, the message
    // names ed_money.
    missingId: {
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

      // The root itself serves as linQuantity, so no lookup or null check happens; a root that is
      // not a LinearLayout throws ClassCastException here, before the remaining lookups.
      LinearLayout linQuantity = (LinearLayout) rootView;

      // id still holds lin_company until this assignment, which does no harm because the cast
      // above cannot break out of the block.
      id = R.id.tv_all_proce;
      TextView tvAllProce = rootView.findViewById(id);
      if (tvAllProce == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = rootView.findViewById(id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_quantily_hint;
      TextView tvQuantilyHint = rootView.findViewById(id);
      if (tvQuantilyHint == null) {
        break missingId;
      }

      // rootView is cast again for the root field; it is the same object as linQuantity.
      return new LayoutAccountFragmentAllworkQuantityOfWorksBinding((LinearLayout) rootView, edCount,
          edMoney, edUnitprice, linCompany, linQuantity, tvAllProce, tvCompany, tvQuantilyHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
