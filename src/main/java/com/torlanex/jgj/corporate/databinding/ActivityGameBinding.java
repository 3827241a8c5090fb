/*
 * Gives typed access to the activity_game layout: a LinearLayout root with head, left, title,
 * tv_close and web_layout views. bind resolves five ids in order and builds the instance only if
 * every one is found. inflate creates the tree first and then delegates to bind.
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

import com.dortario.widget.LinearLayoutChangeAlpha;
import com.torlanex.jgj.corporate.R;

public final class ActivityGameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout head;

  @NonNull
  public final LinearLayoutChangeAlpha left;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final LinearLayout webLayout;

  private ActivityGameBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout head,
      @NonNull LinearLayoutChangeAlpha left, @NonNull TextView title, @NonNull TextView tvClose,
      @NonNull LinearLayout webLayout) {
    this.rootView = rootView;
    this.head = head;
    this.left = left;
    this.title = title;
    this.tvClose = tvClose;
    this.webLayout = webLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload: no parent, no attachment.
   */
  @NonNull
  public static ActivityGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout params here; when attachToParent is true, the
    // addView below does the attaching and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGameBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // The order fixes which id is reported: with head and left present but title missing, id is
      // R.id.title at the break.
      id = R.id.head;
      RelativeLayout head = rootView.findViewById(id);
      if (head == null) {
        break missingId;
      }

      id = R.id.left;
      LinearLayoutChangeAlpha left = rootView.findViewById(id);
      if (left == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.web_layout;
      LinearLayout webLayout = rootView.findViewById(id);
      if (webLayout == null) {
        break missingId;
      }

      // All five views exist at this point; the cast of the root to LinearLayout throws
      // ClassCastException if the layout root is another type.
      return new ActivityGameBinding((LinearLayout) rootView, head, left, title, tvClose,
          webLayout);
    }
    // getResourceName maps the id kept from the failing lookup to a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
