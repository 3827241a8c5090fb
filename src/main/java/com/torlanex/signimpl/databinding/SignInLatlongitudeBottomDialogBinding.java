/*
 * Wraps a layout holding two text-entry fields and a confirm view, inflated straight into a
 * caller-supplied parent rather than into its own root. inflate adds the layout's children to
 * parent, then bind looks each required child up under that parent, so getRoot returns the parent
 * itself.
 */
package com.torlanex.signimpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.torlanex.signimpl.R;

public final class SignInLatlongitudeBottomDialogBinding implements ViewBinding {
  private final View rootView;

  public final EditText etLatitude;

  public final EditText etLongitude;

  public final TextView signInSure;

  private SignInLatlongitudeBottomDialogBinding(View rootView, EditText etLatitude,
      EditText etLongitude, TextView signInSure) {
    this.rootView = rootView;
    this.etLatitude = etLatitude;
    this.etLongitude = etLongitude;
    this.signInSure = signInSure;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static SignInLatlongitudeBottomDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // A parent is required because the inflated views are added to it and then searched for there;
    // null fails here with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.sign_in_latlongitude_bottom_dialog, parent);
    return bind(parent);
  }

  public static SignInLatlongitudeBottomDialogBinding bind(View rootView) {
    int id;
    // id always holds the ID last searched for, so a break out of this block reports the first
    // missing view by its resource name below.
    missingId: {
      id = R.id.et_latitude;
      EditText etLatitude = rootView.findViewById(id);
      if (etLatitude == null) {
        break missingId;
      }

      id = R.id.et_longitude;
      EditText etLongitude = rootView.findViewById(id);
      if (etLongitude == null) {
        break missingId;
      }

      id = R.id.sign_in_sure;
      TextView signInSure = rootView.findViewById(id);
      if (signInSure == null) {
        break missingId;
      }

      return new SignInLatlongitudeBottomDialogBinding(rootView, etLatitude, etLongitude,
          signInSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
