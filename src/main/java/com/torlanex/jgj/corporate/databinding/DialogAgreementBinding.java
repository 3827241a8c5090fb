/*
 * Binds the dialog_agreement layout, a LinearLayout root with two touch-alpha text buttons and a
 * content text view, to typed fields. inflate creates the tree and passes its root to bind. bind
 * checks the three children in order and returns the holder, or throws with the first absent id.
 * The fields are final and set once in the private constructor.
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

import com.dortario.widget.TextViewTouchChangeAlpha;
import com.torlanex.jgj.corporate.R;

public final class DialogAgreementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The touch-alpha class must match what the layout declares for this id. Otherwise bind throws
   * ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final TextViewTouchChangeAlpha radiobtnLeft;

  @NonNull
  public final TextViewTouchChangeAlpha radiobtnRight;

  @NonNull
  public final TextView txtContent;

  private DialogAgreementBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewTouchChangeAlpha radiobtnLeft,
      @NonNull TextViewTouchChangeAlpha radiobtnRight, @NonNull TextView txtContent) {
    this.rootView = rootView;
    this.radiobtnLeft = radiobtnLeft;
    this.radiobtnRight = radiobtnRight;
    this.txtContent = txtContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // Never attaches; the caller must place getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done below rather than by inflate, so the returned view is the layout root
    // that bind expects.
    View root = inflater.inflate(R.layout.dialog_agreement, parent, false);
    // Passing true with a null parent throws NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAgreementBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // If radiobtn_right is absent, the block is left with id equal to R.id.radiobtn_right, and
    // txt_content is never searched.
    missingId: {
      id = R.id.radiobtn_left;
      TextViewTouchChangeAlpha radiobtnLeft = rootView.findViewById(id);
      if (radiobtnLeft == null) {
        break missingId;
      }

      id = R.id.radiobtn_right;
      TextViewTouchChangeAlpha radiobtnRight = rootView.findViewById(id);
      if (radiobtnRight == null) {
        break missingId;
      }

      id = R.id.txt_content;
      TextView txtContent = rootView.findViewById(id);
      if (txtContent == null) {
        break missingId;
      }

      // The root must be a LinearLayout in the XML, or this cast throws ClassCastException.
      return new DialogAgreementBinding((LinearLayout) rootView, radiobtnLeft, radiobtnRight,
          txtContent);
    }
    // Reached only after a break, which is why id is always the id of a failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
