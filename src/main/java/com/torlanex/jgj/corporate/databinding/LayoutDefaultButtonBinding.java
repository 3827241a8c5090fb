/*
 * Wraps the layout_default_button view tree and keeps typed references to its buy button,
 * description text, radio button and help text, so callers need not repeat findViewById lookups.
 * Both inflate overloads build the tree and pass its root to bind. bind finds each child by id and
 * builds the immutable holder through the private constructor. bind can also be used alone on a
 * tree inflated elsewhere, as long as the root is a LinearLayout that contains every listed id.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.TextViewTouchChangeAlpha;
import com.torlanex.jgj.corporate.R;

public final class LayoutDefaultButtonBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, as the LinearLayout that the whole layout hangs
   * from.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBuy;

  @NonNull
  public final TextView defaultDesc;

  @NonNull
  public final RadioButton rbState;

  @NonNull
  public final TextViewTouchChangeAlpha tvHelp;

  private LayoutDefaultButtonBinding(@NonNull LinearLayout rootView, @NonNull Button btnBuy,
      @NonNull TextView defaultDesc, @NonNull RadioButton rbState,
      @NonNull TextViewTouchChangeAlpha tvHelp) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.defaultDesc = defaultDesc;
    this.rbState = rbState;
    this.tvHelp = tvHelp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static LayoutDefaultButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDefaultButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params. Attachment
    // happens in the next step, only when asked for, and before bind runs.
    View root = inflater.inflate(R.layout.layout_default_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDefaultButtonBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order, and the first null jumps out of the block with id still set to
    // that view. For example, if rb_state is absent, btn_buy and defaultDesc resolve first, id is
    // left as R.id.rb_state, and that name is reported.
    missingId: {
      id = R.id.btn_buy;
      Button btnBuy = rootView.findViewById(id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.defaultDesc;
      TextView defaultDesc = rootView.findViewById(id);
      if (defaultDesc == null) {
        break missingId;
      }

      id = R.id.rb_state;
      RadioButton rbState = rootView.findViewById(id);
      if (rbState == null) {
        break missingId;
      }

      id = R.id.tv_help;
      TextViewTouchChangeAlpha tvHelp = rootView.findViewById(id);
      if (tvHelp == null) {
        break missingId;
      }

      // The cast needs the root itself to be a LinearLayout. Any other root fails here with
      // ClassCastException, even when all children exist.
      return new LayoutDefaultButtonBinding((LinearLayout) rootView, btnBuy, defaultDesc, rbState,
          tvHelp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
