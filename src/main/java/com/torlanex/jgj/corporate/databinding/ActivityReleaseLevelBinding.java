/*
 * Inflates or wraps the activity_release_level layout and exposes its root LinearLayout and three
 * child views as final fields. Both inflate overloads end in bind. bind looks each child up by id
 * under the root and builds the instance only when all three are found. Otherwise it throws,
 * naming the resource of the first id that failed.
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

import com.torlanex.jgj.corporate.R;

public final class ActivityReleaseLevelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linMessageDef;

  @NonNull
  public final ListView listView;

  @NonNull
  public final TextView tvDefault;

  private ActivityReleaseLevelBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linMessageDef, @NonNull ListView listView, @NonNull TextView tvDefault) {
    this.rootView = rootView;
    this.linMessageDef = linMessageDef;
    this.listView = listView;
    this.tvDefault = tvDefault;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReleaseLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to make layout params from, so the root has
    // none until some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReleaseLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's own root, and the parent still lets the
    // inflater build matching layout params. If attachToParent is true, parent must be non-null or
    // the addView call below fails.
    View root = inflater.inflate(R.layout.activity_release_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReleaseLevelBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message below.
    int id;
    missingId: {
      id = R.id.lin_message_def;
      LinearLayout linMessageDef = rootView.findViewById(id);
      if (linMessageDef == null) {
        break missingId;
      }

      id = R.id.listView;
      ListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.tv_default;
      TextView tvDefault = rootView.findViewById(id);
      if (tvDefault == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; if the layout's top view is not a
      // LinearLayout, this cast throws ClassCastException.
      return new ActivityReleaseLevelBinding((LinearLayout) rootView, linMessageDef, listView,
          tvDefault);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
