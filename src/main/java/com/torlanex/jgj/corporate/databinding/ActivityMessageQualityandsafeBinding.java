/*
 * Binds the activity_message_qualityandsafe layout, whose root is a LinearLayout, to typed fields
 * for its children lin_send, listView and tv_toact, plus the root itself. Both inflate overloads
 * inflate without attaching, add the root to the parent if asked, and call bind. bind finds each
 * required child by id and either returns a filled instance or throws a NullPointerException
 * naming the first missing id.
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

public final class ActivityMessageQualityandsafeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linSend;

  @NonNull
  public final ListView listView;

  /**
   * Alias of the root: bind casts rootView itself instead of searching for an id.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView tvToact;

  private ActivityMessageQualityandsafeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linSend, @NonNull ListView listView, @NonNull LinearLayout main,
      @NonNull TextView tvToact) {
    this.rootView = rootView;
    this.linSend = linSend;
    this.listView = listView;
    this.main = main;
    this.tvToact = tvToact;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageQualityandsafeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageQualityandsafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_message_qualityandsafe, parent, false);
    // A true attachToParent needs a non-null parent; inflating with attachToRoot false keeps root
    // pointing at the layout root so that bind receives it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageQualityandsafeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lin_send;
      LinearLayout linSend = rootView.findViewById(id);
      if (linSend == null) {
        break missingId;
      }

      id = R.id.listView;
      ListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      // The cast sits between the listView and tv_toact lookups, so a root that is not a
      // LinearLayout fails with ClassCastException even if tv_toact is also missing.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.tv_toact;
      TextView tvToact = rootView.findViewById(id);
      if (tvToact == null) {
        break missingId;
      }

      return new ActivityMessageQualityandsafeBinding((LinearLayout) rootView, linSend, listView,
          main, tvToact);
    }
    // id still holds the last value assigned before the break; for example, tv_toact when only
    // that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
