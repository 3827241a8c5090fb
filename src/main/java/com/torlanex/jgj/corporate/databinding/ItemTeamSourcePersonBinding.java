/*
 * Binds the item_team_source_person layout, a LinearLayout root with two image views, a
 * RoundeImageHashCodeTextLayout and a name text view. inflate creates the tree and hands it to
 * bind. bind checks that every child exists before the constructor stores them, so a returned
 * binding never has a null field.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.RoundeImageHashCodeTextLayout;
import com.torlanex.jgj.corporate.R;

public final class ItemTeamSourcePersonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView isSynch;

  @NonNull
  public final RoundeImageHashCodeTextLayout roundImageHashText;

  @NonNull
  public final ImageView tagIcon;

  @NonNull
  public final TextView userName;

  private ItemTeamSourcePersonBinding(@NonNull LinearLayout rootView, @NonNull ImageView isSynch,
      @NonNull RoundeImageHashCodeTextLayout roundImageHashText, @NonNull ImageView tagIcon,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.isSynch = isSynch;
    this.roundImageHashText = roundImageHashText;
    this.tagIcon = tagIcon;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeamSourcePersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamSourcePersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that layout parameters come from the parent. The manual
    // addView then attaches the view only when asked to, and asking requires a non-null parent.
    View root = inflater.inflate(R.layout.item_team_source_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamSourcePersonBinding bind(@NonNull View rootView) {
    int id;
    // Each step reassigns id and breaks on null. For example, if tagIcon is absent, is_synch and
    // roundImageHashText pass, id becomes R.id.tagIcon, the lookup returns null, and userName is
    // skipped, so the exception names tagIcon.
    missingId: {
      id = R.id.is_synch;
      ImageView isSynch = rootView.findViewById(id);
      if (isSynch == null) {
        break missingId;
      }

      id = R.id.roundImageHashText;
      RoundeImageHashCodeTextLayout roundImageHashText = rootView.findViewById(id);
      if (roundImageHashText == null) {
        break missingId;
      }

      id = R.id.tagIcon;
      ImageView tagIcon = rootView.findViewById(id);
      if (tagIcon == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Any other root type fails with ClassCastException rather
      // than with the missing-view message.
      return new ItemTeamSourcePersonBinding((LinearLayout) rootView, isSynch, roundImageHashText,
          tagIcon, userName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
