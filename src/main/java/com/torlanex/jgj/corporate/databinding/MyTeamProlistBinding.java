/*
 * Binds the my_team_prolist layout, a LinearLayout root holding a ListView and a TextView, into a
 * typed holder. inflate builds the tree and passes its root to bind. bind finds listView and then
 * protext, and throws naming the first one absent, so if both are missing the message names
 * listView.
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

public final class MyTeamProlistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView listView;

  @NonNull
  public final TextView protext;

  private MyTeamProlistBinding(@NonNull LinearLayout rootView, @NonNull ListView listView,
      @NonNull TextView protext) {
    this.rootView = rootView;
    this.listView = listView;
    this.protext = protext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyTeamProlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyTeamProlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params. Attaching happens through addView and then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.my_team_prolist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyTeamProlistBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The id is set before each lookup, so the code after the block can name the view that failed.
    missingId: {
      id = R.id.listView;
      ListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.protext;
      TextView protext = rootView.findViewById(id);
      if (protext == null) {
        break missingId;
      }

      // This line runs only when both views were found. The root must be a LinearLayout or the
      // cast throws.
      return new MyTeamProlistBinding((LinearLayout) rootView, listView, protext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
