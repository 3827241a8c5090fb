/*
 * Binds an icon-and-text layout rooted in a ConstraintLayout, holding the icon image and the
 * content text view. inflate creates the tree, attaches it to a parent when asked, and passes it
 * to bind. bind resolves iv_icon and then tv_content, and builds a holder of final references only
 * if both exist. Otherwise it throws with the resource name of the first id it failed to find.
 */
package com.torlanex.scaffold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torlanex.scaffold.R;

public final class ScaffoldContentIconTextBinding implements ViewBinding {
  /**
   * Set by casting bind's argument to ConstraintLayout. A root of another type throws
   * ClassCastException in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final TextView tvContent;

  /**
   * Private, so a holder exists only after bind has found the icon and the text view.
   */
  private ScaffoldContentIconTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivIcon, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScaffoldContentIconTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScaffoldContentIconTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive the root's layout params for it, while attachToRoot
    // false keeps the root detached here.
    View root = inflater.inflate(R.layout.scaffold_content_icon_text, parent, false);
    // A null parent combined with attachToParent true throws at addView, so both must be given
    // together.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScaffoldContentIconTextBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The icon is checked before the text. The first null breaks out, so at most one id appears in
    // the exception.
    missingId: {
      id = R.id.iv_icon;
      AppCompatImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      return new ScaffoldContentIconTextBinding((ConstraintLayout) rootView, ivIcon, tvContent);
    }
    // Example: if iv_icon is found but tv_content is not, id equals R.id.tv_content, and
    // getResourceName gives its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
