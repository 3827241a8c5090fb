/*
 * Exposes the two buttons and the title of one inflated layout as typed fields. inflate inflates
 * without attaching, adds the root to parent when requested and then calls bind, which looks up
 * each view by ID under the root in field order. The root has to be a LinearLayout, and the first
 * view not found stops the lookup with a NullPointerException naming its resource.
 */
package com.torlanex.scaffold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.torlanex.scaffold.R;

/**
 * Binding for scaffold_content_title_bar.
 */
public final class ScaffoldContentTitleBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btTopStart;

  @NonNull
  public final Button btTopEnd;

  @NonNull
  public final TextView tvTopTitle;

  private ScaffoldContentTitleBarBinding(@NonNull LinearLayout rootView, @NonNull Button btTopStart, @NonNull Button btTopEnd, @NonNull TextView tvTopTitle) {
    this.rootView = rootView;
    this.btTopStart = btTopStart;
    this.btTopEnd = btTopEnd;
    this.tvTopTitle = tvTopTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScaffoldContentTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScaffoldContentTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent lets the root's layout attributes be resolved against it even when not
    // attached; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.scaffold_content_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScaffoldContentTitleBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bt_top_start;
      Button btTopStart = rootView.findViewById(id);
      if (btTopStart == null) {
        break missingId;
      }

      // If bt_top_start exists but bt_top_end does not, the break leaves id at R.id.bt_top_end, so
      // the message names that view and tv_top_title is never looked up.
      id = R.id.bt_top_end;
      Button btTopEnd = rootView.findViewById(id);
      if (btTopEnd == null) {
        break missingId;
      }

      id = R.id.tv_top_title;
      TextView tvTopTitle = rootView.findViewById(id);
      if (tvTopTitle == null) {
        break missingId;
      }

      return new ScaffoldContentTitleBarBinding((LinearLayout) rootView, btTopStart, btTopEnd, tvTopTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
