/*
 * Binds the empty_view layout, inflated straight into a caller's parent, to typed references for a
 * button, two text views, an image and a LinearLayout. inflate attaches the layout to the parent
 * and binds the parent itself, so the parent becomes the root. bind resolves five ids within the
 * parent's subtree and throws on the first missing one.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class EmptyViewBinding implements ViewBinding {
  /**
   * A plain View, since it is the caller's parent and not a view defined in the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatButton defaultBtn;

  @NonNull
  public final TextView defaultDesc;

  @NonNull
  public final TextView defaultDesc1;

  @NonNull
  public final ImageView defaultImg;

  @NonNull
  public final LinearLayout defaultLayout;

  private EmptyViewBinding(@NonNull View rootView, @NonNull AppCompatButton defaultBtn,
      @NonNull TextView defaultDesc, @NonNull TextView defaultDesc1, @NonNull ImageView defaultImg,
      @NonNull LinearLayout defaultLayout) {
    this.rootView = rootView;
    this.defaultBtn = defaultBtn;
    this.defaultDesc = defaultDesc;
    this.defaultDesc1 = defaultDesc1;
    this.defaultImg = defaultImg;
    this.defaultLayout = defaultLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with an NPE naming parent, even though the parameter is annotated @NonNull.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views to parent. bind then works on parent, so a view already inside
    // parent with one of these ids could also be matched.
    inflater.inflate(R.layout.empty_view, parent);
    return bind(parent);
  }

  @NonNull
  public static EmptyViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Break target for the lookups below: id keeps the last assigned id, which belongs to the
    // lookup that returned null.
    missingId: {
      id = R.id.defaultBtn;
      AppCompatButton defaultBtn = rootView.findViewById(id);
      if (defaultBtn == null) {
        break missingId;
      }

      id = R.id.defaultDesc;
      TextView defaultDesc = rootView.findViewById(id);
      if (defaultDesc == null) {
        break missingId;
      }

      id = R.id.defaultDesc1;
      TextView defaultDesc1 = rootView.findViewById(id);
      if (defaultDesc1 == null) {
        break missingId;
      }

      id = R.id.defaultImg;
      ImageView defaultImg = rootView.findViewById(id);
      if (defaultImg == null) {
        break missingId;
      }

      id = R.id.defaultLayout;
      LinearLayout defaultLayout = rootView.findViewById(id);
      if (defaultLayout == null) {
        break missingId;
      }

      return new EmptyViewBinding(rootView, defaultBtn, defaultDesc, defaultDesc1, defaultImg,
          defaultLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
