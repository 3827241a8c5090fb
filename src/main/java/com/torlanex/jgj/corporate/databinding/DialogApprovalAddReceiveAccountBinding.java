/*
 * Binds the dialog_approval_add_receive_account layout, a LinearLayout root, to a two-button
 * bottom bar, three emoji-filtering edit texts and three text views. inflate builds the tree and
 * delegates to bind. bind checks the seven children in field order and returns the holder only if
 * all exist; otherwise it throws naming the first absent id. The numbered fields map one-to-one to
 * numbered ids, so etInput2 comes from et_input_2.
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

import com.dortario.common.widget.BottomTwoButtonLayout;
import com.torlanex.jgj.corporate.R;
import com.torlanex.library.base.custom.ClearEmojEditText;

public final class DialogApprovalAddReceiveAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the library's two-button layout; the id bottom_layout must be declared with this
   * class or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final BottomTwoButtonLayout bottomLayout;

  /**
   * One of three same-typed inputs distinguished only by their ids, so swapping et_input_1 and
   * et_input_2 in the XML silently swaps these fields.
   */
  @NonNull
  public final ClearEmojEditText etInput1;

  @NonNull
  public final ClearEmojEditText etInput2;

  @NonNull
  public final ClearEmojEditText etInput3;

  /**
   * Paired by number with the inputs, as with the et_input ids, although nothing in this class
   * links a label to its input.
   */
  @NonNull
  public final TextView tvTemp1;

  @NonNull
  public final TextView tvTemp2;

  @NonNull
  public final TextView tvTemp3;

  private DialogApprovalAddReceiveAccountBinding(@NonNull LinearLayout rootView,
      @NonNull BottomTwoButtonLayout bottomLayout, @NonNull ClearEmojEditText etInput1,
      @NonNull ClearEmojEditText etInput2, @NonNull ClearEmojEditText etInput3,
      @NonNull TextView tvTemp1, @NonNull TextView tvTemp2, @NonNull TextView tvTemp3) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.etInput1 = etInput1;
    this.etInput2 = etInput2;
    this.etInput3 = etInput3;
    this.tvTemp1 = tvTemp1;
    this.tvTemp2 = tvTemp2;
    this.tvTemp3 = tvTemp3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogApprovalAddReceiveAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is detached and its XML layout parameters stay unresolved until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogApprovalAddReceiveAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate never attaches here; addView below does, so bind always receives the layout root.
    View root = inflater.inflate(R.layout.dialog_approval_add_receive_account, parent, false);
    // attachToParent true requires a non-null parent; with null, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogApprovalAddReceiveAccountBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // The lookups run bottom_layout first, then inputs 1 to 3, then labels 1 to 3. If both
    // et_input_3 and tv_temp_1 are missing, et_input_3 is reported.
    missingId: {
      id = R.id.bottom_layout;
      BottomTwoButtonLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.et_input_1;
      ClearEmojEditText etInput1 = rootView.findViewById(id);
      if (etInput1 == null) {
        break missingId;
      }

      id = R.id.et_input_2;
      ClearEmojEditText etInput2 = rootView.findViewById(id);
      if (etInput2 == null) {
        break missingId;
      }

      id = R.id.et_input_3;
      ClearEmojEditText etInput3 = rootView.findViewById(id);
      if (etInput3 == null) {
        break missingId;
      }

      id = R.id.tv_temp_1;
      TextView tvTemp1 = rootView.findViewById(id);
      if (tvTemp1 == null) {
        break missingId;
      }

      id = R.id.tv_temp_2;
      TextView tvTemp2 = rootView.findViewById(id);
      if (tvTemp2 == null) {
        break missingId;
      }

      id = R.id.tv_temp_3;
      TextView tvTemp3 = rootView.findViewById(id);
      if (tvTemp3 == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogApprovalAddReceiveAccountBinding((LinearLayout) rootView, bottomLayout,
          etInput1, etInput2, etInput3, tvTemp1, tvTemp2, tvTemp3);
    }
    // Converts the id held at the break into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
