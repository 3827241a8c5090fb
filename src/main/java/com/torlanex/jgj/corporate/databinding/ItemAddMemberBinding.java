/*
 * Binds the member row item_add_member. bind looks up a RelativeLayoutChangeAlpha, a
 * RoundeImageHashCodeTextLayout and a name TextView by id, then wraps them with the LinearLayout
 * root. inflate only creates the tree and defers to bind, so both entry points share the same
 * missing-view check and NullPointerException.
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

import com.dortario.widget.RelativeLayoutChangeAlpha;
import com.dortario.widget.RoundeImageHashCodeTextLayout;
import com.torlanex.jgj.corporate.R;

/**添加成员 */
public final class ItemAddMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as RelativeLayoutChangeAlpha, so the view at R.id.remove must be that class or a
   * subclass.
   */
  @NonNull
  public final RelativeLayoutChangeAlpha remove;

  @NonNull
  public final RoundeImageHashCodeTextLayout roundImageHashText;

  @NonNull
  public final TextView userName;

  private ItemAddMemberBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayoutChangeAlpha remove,
      @NonNull RoundeImageHashCodeTextLayout roundImageHashText, @NonNull TextView userName) {
    this.rootView = rootView;
    this.remove = remove;
    this.roundImageHashText = roundImageHashText;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and has no parent-generated layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_add_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddMemberBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.remove;
      RelativeLayoutChangeAlpha remove = rootView.findViewById(id);
      if (remove == null) {
        break missingId;
      }

      // This id and userName use camelCase resource names, so they appear in the exception message
      // exactly as roundImageHashText or userName.
      id = R.id.roundImageHashText;
      RoundeImageHashCodeTextLayout roundImageHashText = rootView.findViewById(id);
      if (roundImageHashText == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      // Reached only after all three lookups returned non-null views; a root other than
      // LinearLayout throws ClassCastException.
      return new ItemAddMemberBinding((LinearLayout) rootView, remove, roundImageHashText, userName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
