/*
 * Wraps the activity_book layout, whose root is a RelativeLayout, and its five required children.
 * The inflate overloads inflate the layout and call bind. bind resolves the children by id and
 * fails with a NullPointerException naming the first one absent; otherwise the private constructor
 * stores them in public final fields.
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

public final class ActivityBookBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout head;

  /**
   * Typed as the library's LinearLayoutChangeAlpha, so the element under R.id.left must be that
   * class or bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayoutChangeAlpha left;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final LinearLayout webLayout;

  private ActivityBookBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout head,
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
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout root. When attachToParent is true, the
    // addView below attaches it and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup records its id before searching, so a break leaves id on the first missing
    // child. If title is absent, head and left were found, and id equals R.id.title when the block
    // ends.
    missingId: {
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

      // The RelativeLayout cast on the root happens only after all five children were found.
      return new ActivityBookBinding((RelativeLayout) rootView, head, left, title, tvClose,
          webLayout);
    }
    // getResourceName gives the full name of the failed id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
