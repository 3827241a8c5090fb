/*
 * Binds the item_select_work_team layout under a LinearLayout root, exposing an image, a
 * RelativeLayout and two text views. inflate creates the tree and hands it to bind, which locates
 * every child and throws on the first one missing, so a returned holder always has all four views.
 */
package com.example.library_teach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.library_teach.R;

public final class ItemSelectWorkTeamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  /**
   * Filled from R.id.layout; the field name differs from the ID.
   */
  @NonNull
  public final RelativeLayout layout_2;

  @NonNull
  public final TextView txtForemanName;

  @NonNull
  public final TextView txtTeamName;

  private ItemSelectWorkTeamBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull RelativeLayout layout_2, @NonNull TextView txtForemanName,
      @NonNull TextView txtTeamName) {
    this.rootView = rootView;
    this.image = image;
    this.layout_2 = layout_2;
    this.txtForemanName = txtForemanName;
    this.txtTeamName = txtTeamName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectWorkTeamBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectWorkTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_select_work_team, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here, since addView is called on parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectWorkTeamBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is image, layout, txt_foreman_name, txt_team_name; a missing txt_foreman_name
    // stops the search before txt_team_name is tried, and the message names txt_foreman_name.
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.layout;
      RelativeLayout layout_2 = rootView.findViewById(id);
      if (layout_2 == null) {
        break missingId;
      }

      id = R.id.txt_foreman_name;
      TextView txtForemanName = rootView.findViewById(id);
      if (txtForemanName == null) {
        break missingId;
      }

      id = R.id.txt_team_name;
      TextView txtTeamName = rootView.findViewById(id);
      if (txtTeamName == null) {
        break missingId;
      }

      return new ItemSelectWorkTeamBinding((LinearLayout) rootView, image, layout_2,
          txtForemanName, txtTeamName);
    }
    // The name is looked up by id in the root's resources, so it resolves even though no view in
    // the tree carries that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
