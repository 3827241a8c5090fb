/*
 * Binds the item_synch_add_pro layout: a RelativeLayout root with a cb_del image, a line view and
 * a teamName text. inflate creates the tree and hands its root to bind. bind finds the three
 * children in turn and throws on the first one missing, so a binding never holds a null reference.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class ItemSynchAddProBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cbDel;

  @NonNull
  public final View line;

  @NonNull
  public final TextView teamName;

  private ItemSynchAddProBinding(@NonNull RelativeLayout rootView, @NonNull ImageView cbDel,
      @NonNull View line, @NonNull TextView teamName) {
    this.rootView = rootView;
    this.cbDel = cbDel;
    this.line = line;
    this.teamName = teamName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSynchAddProBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSynchAddProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The item root is returned unattached, and addView runs only on request. With a null parent
    // and attachToParent true, it throws.
    View root = inflater.inflate(R.layout.item_synch_add_pro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSynchAddProBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its ID left in "id" for the error message.
    int id;
    // cb_del is looked up first, then line, then teamName. If cb_del and teamName are both
    // missing, only cb_del is named.
    missingId: {
      id = R.id.cb_del;
      ImageView cbDel = rootView.findViewById(id);
      if (cbDel == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.teamName;
      TextView teamName = rootView.findViewById(id);
      if (teamName == null) {
        break missingId;
      }

      // Builds the binding after all three lookups succeed. A root of any other type than
      // RelativeLayout throws ClassCastException.
      return new ItemSynchAddProBinding((RelativeLayout) rootView, cbDel, line, teamName);
    }
    // Resolves the failed ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
