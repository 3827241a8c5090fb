/*
 * Binds the new_check_list_head layout, a LinearLayout root holding a TextView, a RelativeLayout
 * and two AppCursorEditText fields. bind resolves address, addressEdit, addressLayout and
 * checkListNameEdit in that order and throws with the first missing ID. It then casts the root and
 * passes it twice, so getRoot and the public rootView field are the same view. The inflate
 * overloads inflate detached and attach only on request.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.AppCursorEditText;
import com.torlanex.jgj.corporate.R;

/**
 * Holds the views of {@code new_check_list_head.xml} as fields.
 *
 * <p>To get an instance of this class, use {@code NewCheckListHeadBinding.inflate(...)} or
 * {@code NewCheckListHeadBinding.bind(...)}.
 *
 * <p>{@link #getRoot()} implements {@link ViewBinding}.
 */
public final class NewCheckListHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView address;

  @NonNull
  public final AppCursorEditText addressEdit;

  @NonNull
  public final RelativeLayout addressLayout;

  @NonNull
  public final AppCursorEditText checkListNameEdit;

  /**
   * Not found by ID: bind fills it with the same LinearLayout it stores as root.
   */
  @NonNull
  public final LinearLayout rootView;

  private NewCheckListHeadBinding(@NonNull LinearLayout root, @NonNull TextView address,
      @NonNull AppCursorEditText addressEdit, @NonNull RelativeLayout addressLayout,
      @NonNull AppCursorEditText checkListNameEdit, @NonNull LinearLayout rootView) {
    this.root = root;
    this.address = address;
    this.addressEdit = addressEdit;
    this.addressLayout = addressLayout;
    this.checkListNameEdit = checkListNameEdit;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static NewCheckListHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation. No parent is given, so the root is returned unattached and without
    // LayoutParams derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewCheckListHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.new_check_list_head, parent, false);
    // Attaching is done by addView rather than by the inflater, which was given false.
    // attachToParent true with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewCheckListHeadBinding bind(@NonNull View rootView) {
    int id;
    // A break exits with id set to the ID whose lookup returned null. If address and
    // checkListNameEdit are both absent, address is the one reported.
    missingId: {
      id = R.id.address;
      TextView address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.addressEdit;
      AppCursorEditText addressEdit = rootView.findViewById(id);
      if (addressEdit == null) {
        break missingId;
      }

      id = R.id.addressLayout;
      RelativeLayout addressLayout = rootView.findViewById(id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.checkListNameEdit;
      AppCursorEditText checkListNameEdit = rootView.findViewById(id);
      if (checkListNameEdit == null) {
        break missingId;
      }

      // The cast happens only after all four lookups pass. A root that is not a LinearLayout
      // throws ClassCastException.
      LinearLayout rootView_ = (LinearLayout) rootView;

      return new NewCheckListHeadBinding(rootView_, address, addressEdit,
          addressLayout, checkListNameEdit, rootView_);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
