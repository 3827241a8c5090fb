/*
 * Wraps registration_item_layout, a LinearLayout root with seven required children, one of them a
 * RoundeImageHashCodeTextLayout and five of them TextViews. inflate builds the tree and bind
 * collects the children by id in field order. bind either passes all seven to the private
 * constructor or throws with the resource name of the first id it cannot find.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.RoundeImageHashCodeTextLayout;
import com.torlanex.jgj.corporate.R;

public final class RegistrationItemLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot as the LinearLayout that the layout was inflated into.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout describeLinear;

  @NonNull
  public final TextView itemAlphabet;

  @NonNull
  public final TextView itemDescribe;

  @NonNull
  public final RoundeImageHashCodeTextLayout itemHead;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemPhone;

  @NonNull
  public final TextView itemWorkType;

  /**
   * Reached only from bind, after all seven lookups have returned non-null views.
   */
  private RegistrationItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout describeLinear, @NonNull TextView itemAlphabet,
      @NonNull TextView itemDescribe, @NonNull RoundeImageHashCodeTextLayout itemHead,
      @NonNull TextView itemName, @NonNull TextView itemPhone, @NonNull TextView itemWorkType) {
    this.rootView = rootView;
    this.describeLinear = describeLinear;
    this.itemAlphabet = itemAlphabet;
    this.itemDescribe = itemDescribe;
    this.itemHead = itemHead;
    this.itemName = itemName;
    this.itemPhone = itemPhone;
    this.itemWorkType = itemWorkType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegistrationItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegistrationItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides LayoutParams without attaching; if attachToParent is true, addView
    // attaches the root and parent must not be null.
    View root = inflater.inflate(R.layout.registration_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegistrationItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before searching, so at a break id names exactly the child that
    // was not found.
    missingId: {
      id = R.id.describe_linear;
      LinearLayout describeLinear = rootView.findViewById(id);
      if (describeLinear == null) {
        break missingId;
      }

      id = R.id.item_alphabet;
      TextView itemAlphabet = rootView.findViewById(id);
      if (itemAlphabet == null) {
        break missingId;
      }

      id = R.id.item_describe;
      TextView itemDescribe = rootView.findViewById(id);
      if (itemDescribe == null) {
        break missingId;
      }

      // Assigning to RoundeImageHashCodeTextLayout means an item_head view of another class throws
      // ClassCastException rather than the missing-view exception.
      id = R.id.item_head;
      RoundeImageHashCodeTextLayout itemHead = rootView.findViewById(id);
      if (itemHead == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_phone;
      TextView itemPhone = rootView.findViewById(id);
      if (itemPhone == null) {
        break missingId;
      }

      id = R.id.item_work_type;
      TextView itemWorkType = rootView.findViewById(id);
      if (itemWorkType == null) {
        break missingId;
      }

      // Assumes a LinearLayout root; the cast fails for any other root type, after all the
      // lookups.
      return new RegistrationItemLayoutBinding((LinearLayout) rootView, describeLinear,
          itemAlphabet, itemDescribe, itemHead, itemName, itemPhone, itemWorkType);
    }
    // For example, if every id up to item_phone is found but item_work_type is not, the message
    // carries item_work_type's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
