/*
 * Binds a layout whose root is a LinearLayout to three of its children: a close button, a title
 * text and a content text. The inflate overloads build the tree and pass its root to bind. bind
 * looks up the children by id in the order close, title, tv_content. It either returns a binding
 * holding all three or throws an exception naming the first id it could not find.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class DialogBottomRedTitleContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button close;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvContent;

  private DialogBottomRedTitleContentBinding(@NonNull LinearLayout rootView, @NonNull Button close,
      @NonNull TextView title, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.close = close;
    this.title = title;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomRedTitleContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent; the result is detached, and its root has no layout
    // params taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomRedTitleContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_bottom_red_title_content, parent, false);
    // Attaching is done with addView after inflation, so a null parent is allowed only when
    // attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomRedTitleContentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.close;
      Button close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // This lookup uses the id tv_content, while DialogBottomRedTitleBinding uses tvContent. A
      // layout bound by either class must declare the exact id that class looks up.
      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, and it runs only after all three lookups
      // have passed.
      return new DialogBottomRedTitleContentBinding((LinearLayout) rootView, close, title,
          tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
