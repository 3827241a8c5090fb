/*
 * Binds the foot_loading_dialog layout: a RelativeLayout root that holds a ProgressBar and a
 * footer TextView. Both inflate methods inflate the layout without attaching it, optionally add it
 * to the parent, and then pass the root to bind. bind looks up the two children by ID, pro first
 * and then tv_footer. It returns a binding only when both exist; otherwise it throws with the name
 * of the first missing ID.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class FootLoadingDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar pro;

  @NonNull
  public final TextView tvFooter;

  private FootLoadingDialogBinding(@NonNull RelativeLayout rootView, @NonNull ProgressBar pro,
      @NonNull TextView tvFooter) {
    this.rootView = rootView;
    this.pro = pro;
    this.tvFooter = tvFooter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FootLoadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FootLoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is a separate step after inflation. Passing attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.foot_loading_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FootLoadingDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // pro is checked before tv_footer, so a layout that lacks both reports pro.
      id = R.id.pro;
      ProgressBar pro = rootView.findViewById(id);
      if (pro == null) {
        break missingId;
      }

      id = R.id.tv_footer;
      TextView tvFooter = rootView.findViewById(id);
      if (tvFooter == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed. Otherwise ClassCastException
      // is thrown, even though both children were found.
      return new FootLoadingDialogBinding((RelativeLayout) rootView, pro, tvFooter);
    }
    // id still holds the ID whose lookup returned null. For example, when only the footer text
    // view is missing, the message names tv_footer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
