/*
 * Binds the mall_title layout, three LinearLayout groups each paired with an ImageView and a
 * TextView, to typed fields on a ConstraintLayout root. Callers either inflate the layout resource
 * through one of the inflate overloads or pass an existing root to bind. Either way, bind resolves
 * all nine ids in turn and builds the instance only when none is missing; otherwise it throws with
 * the first missing id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class MallTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The nine fields form three groups of container, image and text: my_order, other and
   * save_method. bind looks each one up by its own id and never through its container.
   */
  @NonNull
  public final LinearLayout myOrder;

  @NonNull
  public final ImageView myOrderImg;

  @NonNull
  public final TextView myOrderText;

  @NonNull
  public final LinearLayout other;

  @NonNull
  public final ImageView otherImg;

  @NonNull
  public final TextView otherText;

  @NonNull
  public final LinearLayout saveMethod;

  @NonNull
  public final ImageView saveMethodImg;

  @NonNull
  public final TextView saveMethodText;

  private MallTitleBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout myOrder,
      @NonNull ImageView myOrderImg, @NonNull TextView myOrderText, @NonNull LinearLayout other,
      @NonNull ImageView otherImg, @NonNull TextView otherText, @NonNull LinearLayout saveMethod,
      @NonNull ImageView saveMethodImg, @NonNull TextView saveMethodText) {
    this.rootView = rootView;
    this.myOrder = myOrder;
    this.myOrderImg = myOrderImg;
    this.myOrderText = myOrderText;
    this.other = other;
    this.otherImg = otherImg;
    this.otherText = otherText;
    this.saveMethod = saveMethod;
    this.saveMethodImg = saveMethodImg;
    this.saveMethodText = saveMethodText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root keeps only the layout params set in the resource and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the mall_title root. The parent argument only
    // shapes layout params until addView attaches the root below.
    View root = inflater.inflate(R.layout.mall_title, parent, false);
    if (attachToParent) {
      // The parent may be null only when attachToParent is false; otherwise this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallTitleBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The lookups follow the declaration order. A break from this block leaves id set to the view
    // that could not be found, and the code after the block builds the error message from it.
    missingId: {
      id = R.id.my_order;
      LinearLayout myOrder = rootView.findViewById(id);
      if (myOrder == null) {
        break missingId;
      }

      id = R.id.my_order_img;
      ImageView myOrderImg = rootView.findViewById(id);
      if (myOrderImg == null) {
        break missingId;
      }

      id = R.id.my_order_text;
      TextView myOrderText = rootView.findViewById(id);
      if (myOrderText == null) {
        break missingId;
      }

      id = R.id.other;
      LinearLayout other = rootView.findViewById(id);
      if (other == null) {
        break missingId;
      }

      id = R.id.other_img;
      ImageView otherImg = rootView.findViewById(id);
      if (otherImg == null) {
        break missingId;
      }

      id = R.id.other_text;
      TextView otherText = rootView.findViewById(id);
      if (otherText == null) {
        break missingId;
      }

      id = R.id.save_method;
      // findViewById searches the whole subtree under rootView. A save_method_img placed outside
      // the save_method container would therefore still be found.
      LinearLayout saveMethod = rootView.findViewById(id);
      if (saveMethod == null) {
        break missingId;
      }

      id = R.id.save_method_img;
      ImageView saveMethodImg = rootView.findViewById(id);
      if (saveMethodImg == null) {
        break missingId;
      }

      id = R.id.save_method_text;
      TextView saveMethodText = rootView.findViewById(id);
      if (saveMethodText == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException for any other root type,
      // even after all nine lookups have succeeded.
      return new MallTitleBinding((ConstraintLayout) rootView, myOrder, myOrderImg, myOrderText,
          other, otherImg, otherText, saveMethod, saveMethodImg, saveMethodText);
    }
    // For example, if my_order and my_order_img exist but my_order_text is missing, the exception
    // names my_order_text. The six later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
