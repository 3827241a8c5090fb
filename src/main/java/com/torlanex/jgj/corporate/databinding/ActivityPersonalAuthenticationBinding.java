/*
 * Wraps the activity_personal_authentication layout. Both inflate overloads build the tree and
 * pass its root to bind, which looks up each required view by ID and returns a binding that holds
 * them. If a view is absent, bind throws naming the first ID not found. The fields give typed
 * access to the two EditText inputs, the submit button, and the texts, icon and containers around
 * them.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class ActivityPersonalAuthenticationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ImageView certificationIcon;

  @NonNull
  public final EditText edIdcard;

  @NonNull
  public final EditText edName;

  @NonNull
  public final LinearLayout inputLayout;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView verifiedBottomText;

  @NonNull
  public final LinearLayout verifiedLayout;

  @NonNull
  public final TextView verifiedTopText;

  /**
   * Reached only from bind after every lookup succeeded, so all nine fields are non-null.
   */
  private ActivityPersonalAuthenticationBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSubmit, @NonNull ImageView certificationIcon, @NonNull EditText edIdcard,
      @NonNull EditText edName, @NonNull LinearLayout inputLayout, @NonNull TextView name,
      @NonNull TextView verifiedBottomText, @NonNull LinearLayout verifiedLayout,
      @NonNull TextView verifiedTopText) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.certificationIcon = certificationIcon;
    this.edIdcard = edIdcard;
    this.edName = edName;
    this.inputLayout = inputLayout;
    this.name = name;
    this.verifiedBottomText = verifiedBottomText;
    this.verifiedLayout = verifiedLayout;
    this.verifiedTopText = verifiedTopText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the inflater size the root from that parent;
    // the add happens just below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_personal_authentication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalAuthenticationBinding bind(@NonNull View rootView) {
    // id keeps the last ID tried; for example, if btnSubmit and certificationIcon are found but
    // ed_idcard is absent, the break leaves id at R.id.ed_idcard and the throw names it.
    int id;
    missingId: {
      id = R.id.btnSubmit;
      // findViewById searches rootView and its descendants; a view of another class under this ID
      // throws ClassCastException here instead of being treated as missing.
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.certificationIcon;
      ImageView certificationIcon = rootView.findViewById(id);
      if (certificationIcon == null) {
        break missingId;
      }

      id = R.id.ed_idcard;
      EditText edIdcard = rootView.findViewById(id);
      if (edIdcard == null) {
        break missingId;
      }

      id = R.id.ed_name;
      EditText edName = rootView.findViewById(id);
      if (edName == null) {
        break missingId;
      }

      id = R.id.input_layout;
      LinearLayout inputLayout = rootView.findViewById(id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.verifiedBottomText;
      TextView verifiedBottomText = rootView.findViewById(id);
      if (verifiedBottomText == null) {
        break missingId;
      }

      id = R.id.verifiedLayout;
      LinearLayout verifiedLayout = rootView.findViewById(id);
      if (verifiedLayout == null) {
        break missingId;
      }

      id = R.id.verifiedTopText;
      TextView verifiedTopText = rootView.findViewById(id);
      if (verifiedTopText == null) {
        break missingId;
      }

      // Cast assumes the layout's root is a LinearLayout.
      return new ActivityPersonalAuthenticationBinding((LinearLayout) rootView, btnSubmit,
          certificationIcon, edIdcard, edName, inputLayout, name, verifiedBottomText,
          verifiedLayout, verifiedTopText);
    }
    // getResourceName gives the package:id/name form of the missing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
