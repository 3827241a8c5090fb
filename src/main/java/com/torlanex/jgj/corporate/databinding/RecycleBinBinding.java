/*
 * Holds typed references to the LinearLayout root of recycle_bin and five of its children. inflate
 * builds the tree and bind finds the children in order, throwing with the name of the first one
 * that is missing. The root is stored twice: getRoot returns the private rootView_, and the public
 * rootView field holds the same object, because bind passes one cast value for both.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.TextViewTouchChangeAlpha;
import com.torlanex.jgj.corporate.R;

public final class RecycleBinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView deleteText;

  @NonNull
  public final ListView listView;

  @NonNull
  public final TextView recycleTipsText;

  @NonNull
  public final TextViewTouchChangeAlpha restoreText;

  /**
   * Set from the same cast root as rootView_, not from a child lookup, so bind does no id check
   * for it.
   */
  @NonNull
  public final LinearLayout rootView;

  private RecycleBinBinding(@NonNull LinearLayout rootView_, @NonNull LinearLayout bottomLayout,
      @NonNull TextView deleteText, @NonNull ListView listView,
      @NonNull TextView recycleTipsText, @NonNull TextViewTouchChangeAlpha restoreText,
      @NonNull LinearLayout rootView) {
    this.rootView_ = rootView_;
    this.bottomLayout = bottomLayout;
    this.deleteText = deleteText;
    this.listView = listView;
    this.recycleTipsText = recycleTipsText;
    this.restoreText = restoreText;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static RecycleBinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleBinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; addView below does the attaching and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.recycle_bin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleBinBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first child not found, leaving id set to that child's id for the message
    // below.
    missingId: {
      id = R.id.bottomLayout;
      LinearLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.deleteText;
      TextView deleteText = rootView.findViewById(id);
      if (deleteText == null) {
        break missingId;
      }

      id = R.id.listView;
      ListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.recycleTipsText;
      TextView recycleTipsText = rootView.findViewById(id);
      if (recycleTipsText == null) {
        break missingId;
      }

      id = R.id.restoreText;
      TextViewTouchChangeAlpha restoreText = rootView.findViewById(id);
      if (restoreText == null) {
        break missingId;
      }

      // The cast comes after every child is found; a root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout rootView_ = (LinearLayout) rootView;

      return new RecycleBinBinding(rootView_, bottomLayout, deleteText, listView,
          recycleTipsText, restoreText, rootView_);
    }
    // For example, if bottomLayout is found but deleteText is not, the message carries the
    // resource name of deleteText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
