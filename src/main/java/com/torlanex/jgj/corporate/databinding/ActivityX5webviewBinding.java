/*
 * Binds the activity_x5webview layout. inflate builds the tree without attaching, adds it to a
 * parent when asked, and calls bind. bind looks up each required view by ID and throws a
 * NullPointerException naming the first one that is absent. The root LinearLayout is stored twice,
 * privately as rootView_ for getRoot and publicly as rootView, and both hold the same object.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.LinearLayoutTouchChangeAlpha;
import com.dortario.widget.ProgressWebView;
import com.torlanex.jgj.corporate.R;

public final class ActivityX5webviewBinding implements ViewBinding {
  /**
   * Returned by getRoot; the trailing underscore keeps it apart from the public rootView field,
   * which holds the same view.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final Button btn;

  @NonNull
  public final RelativeLayout head;

  @NonNull
  public final LinearLayoutTouchChangeAlpha linFinish;

  /**
   * Not looked up by ID: bind passes the cast root here, so this field is always identical to
   * getRoot().
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final ProgressWebView webView;

  private ActivityX5webviewBinding(@NonNull LinearLayout rootView_, @NonNull View bottomLine,
      @NonNull Button btn, @NonNull RelativeLayout head,
      @NonNull LinearLayoutTouchChangeAlpha linFinish, @NonNull LinearLayout rootView,
      @NonNull TextView title, @NonNull TextView tvClose, @NonNull ProgressWebView webView) {
    this.rootView_ = rootView_;
    this.bottomLine = bottomLine;
    this.btn = btn;
    this.head = head;
    this.linFinish = linFinish;
    this.rootView = rootView;
    this.title = title;
    this.tvClose = tvClose;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityX5webviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityX5webviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns this layout's root rather than the parent, which
    // bind needs for its cast and lookups.
    View root = inflater.inflate(R.layout.activity_x5webview, parent, false);
    // attachToParent true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityX5webviewBinding bind(@NonNull View rootView) {
    int id;
    // Each break jumps to the throw after the block; success leaves through the return inside it.
    missingId: {
      id = R.id.bottomLine;
      View bottomLine = rootView.findViewById(R.id.bottomLine);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.btn;
      Button btn = rootView.findViewById(R.id.btn);
      if (btn == null) {
        break missingId;
      }

      id = R.id.head;
      RelativeLayout head = rootView.findViewById(R.id.head);
      if (head == null) {
        break missingId;
      }

      id = R.id.lin_finish;
      LinearLayoutTouchChangeAlpha linFinish = rootView.findViewById(R.id.lin_finish);
      if (linFinish == null) {
        break missingId;
      }

      // Needs no null check, since it is the root itself; a root that is not a LinearLayout throws
      // a ClassCastException here.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.title;
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = rootView.findViewById(R.id.tv_close);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.webView;
      ProgressWebView webView = rootView.findViewById(R.id.webView);
      if (webView == null) {
        break missingId;
      }

      // Argument order matters: the first argument fills the private rootView_, and the sixth
      // fills the public rootView alias.
      return new ActivityX5webviewBinding((LinearLayout) rootView, bottomLine, btn, head,
          linFinish, rootView_, title, tvClose, webView);
    }
    // For example, if lin_finish is absent, id is left at R.id.lin_finish and the message names
    // that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
