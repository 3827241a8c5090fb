/*
 * Binds the item_account_detail layout, a LinearLayout root with four named children, to typed
 * fields. Either inflate overload builds the tree and calls bind, which finds each child by id,
 * throws naming the first one absent, and otherwise constructs the binding.
 */
package com.torlanex.jgj.corporate.databinding;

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

import com.torlanex.jgj.corporate.R;

public final class ItemAccountDetailBinding implements ViewBinding {
  /**
   * Same object bind was given; getRoot returns it already narrowed to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgLine;

  @NonNull
  public final RelativeLayout reaContent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  /**
   * Only bind calls this, after every lookup has returned non-null, so no field can start out
   * null.
   */
  private ItemAccountDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgLine,
      @NonNull RelativeLayout reaContent, @NonNull TextView tvContent, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imgLine = imgLine;
    this.reaContent = reaContent;
    this.tvContent = tvContent;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned root is the layout's own LinearLayout, not parent;
    // the manual addView that follows requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_account_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a LinearLayout and contains all four ids; the root cast runs
   * last, after the lookups.
   */
  @NonNull
  public static ItemAccountDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id still set, so the error can name it.
    int id;
    missingId: {
      // Lookup order decides which id is reported: if img_line and tv_name are both missing, only
      // img_line appears in the error.
      id = R.id.img_line;
      ImageView imgLine = rootView.findViewById(id);
      if (imgLine == null) {
        break missingId;
      }

      id = R.id.rea_content;
      RelativeLayout reaContent = rootView.findViewById(id);
      if (reaContent == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemAccountDetailBinding((LinearLayout) rootView, imgLine, reaContent, tvContent,
          tvName);
    }
    // id holds the last id tried, which is the missing one, because each failed check breaks out
    // immediately after assigning it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
