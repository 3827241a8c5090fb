/*
 * Inflates or binds the dialog_only_short_title layout: a LinearLayout root with two
 * TextViewTouchChangeAlpha children, a TextView and a plain View. Every instance is built by bind,
 * whether it is reached through the inflate overloads or called on an existing root. bind checks
 * the four ids in order and throws, naming the first one missing.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.TextViewTouchChangeAlpha;
import com.torlanex.jgj.corporate.R;

public final class DialogOnlyShortTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewTouchChangeAlpha btnAsscess;

  @NonNull
  public final TextViewTouchChangeAlpha close;

  @NonNull
  public final TextView tvContent;

  /**
   * Typed only as View, so callers get no widget-specific methods without casting.
   */
  @NonNull
  public final View view;

  private DialogOnlyShortTitleBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewTouchChangeAlpha btnAsscess, @NonNull TextViewTouchChangeAlpha close,
      @NonNull TextView tvContent, @NonNull View view) {
    this.rootView = rootView;
    this.btnAsscess = btnAsscess;
    this.close = close;
    this.tvContent = tvContent;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOnlyShortTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent without attaching, then adds the root by hand when attachToParent is
   * true; that case needs a non-null parent.
   */
  @NonNull
  public static DialogOnlyShortTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_only_short_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOnlyShortTitleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A missing btn_asscess stops the search at once, so the error names btn_asscess even if
    // close, tv_content and view are also absent.
    missingId: {
      id = R.id.btn_asscess;
      TextViewTouchChangeAlpha btnAsscess = rootView.findViewById(id);
      if (btnAsscess == null) {
        break missingId;
      }

      id = R.id.close;
      TextViewTouchChangeAlpha close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Requires rootView to be a LinearLayout; otherwise the cast throws ClassCastException after
      // every lookup has passed.
      return new DialogOnlyShortTitleBinding((LinearLayout) rootView, btnAsscess, close, tvContent,
          view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
