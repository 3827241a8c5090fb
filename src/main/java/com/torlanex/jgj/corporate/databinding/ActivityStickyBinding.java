/*
 * Exposes the children of a LinearLayout-rooted layout as final, typed fields: a content
 * LinearLayout, a RadioGroup, four RadioButtons named for one, two, three and five days, six
 * TextViews and a plain View. Either inflate overload produces the root view and calls bind. Bind
 * resolves all thirteen children with findViewById and only then runs the private constructor.
 * Because bind either returns a fully populated binding or throws, callers can use every field
 * without null checks.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class ActivityStickyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbFiveDay;

  @NonNull
  public final RadioButton rbOneDay;

  @NonNull
  public final RadioButton rbThreeDay;

  @NonNull
  public final RadioButton rbTwoDay;

  @NonNull
  public final TextView txtConfirm;

  @NonNull
  public final TextView txtConsume;

  @NonNull
  public final TextView txtRemain;

  @NonNull
  public final TextView txtRule;

  @NonNull
  public final TextView txtStickyRange;

  @NonNull
  public final TextView txtSuperDec;

  @NonNull
  public final View viewLine2;

  /**
   * Only bind calls this constructor, passing views already checked for null. The parameter order
   * must match the call at the end of bind, since many neighbouring parameters share a type and a
   * swap would still compile.
   */
  private ActivityStickyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutContent, @NonNull RadioGroup radioGroup,
      @NonNull RadioButton rbFiveDay, @NonNull RadioButton rbOneDay,
      @NonNull RadioButton rbThreeDay, @NonNull RadioButton rbTwoDay,
      @NonNull TextView txtConfirm, @NonNull TextView txtConsume, @NonNull TextView txtRemain,
      @NonNull TextView txtRule, @NonNull TextView txtStickyRange, @NonNull TextView txtSuperDec,
      @NonNull View viewLine2) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.radioGroup = radioGroup;
    this.rbFiveDay = rbFiveDay;
    this.rbOneDay = rbOneDay;
    this.rbThreeDay = rbThreeDay;
    this.rbTwoDay = rbTwoDay;
    this.txtConfirm = txtConfirm;
    this.txtConsume = txtConsume;
    this.txtRemain = txtRemain;
    this.txtRule = txtRule;
    this.txtStickyRange = txtStickyRange;
    this.txtSuperDec = txtSuperDec;
    this.viewLine2 = viewLine2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root given to bind, already narrowed to LinearLayout by the cast there, so
    // callers get that type without casting.
    return rootView;
  }

  @NonNull
  public static ActivityStickyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no layout params from a container
    // until it is added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStickyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, then adds the root itself only when attachToParent is true. A true
    // flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_sticky, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStickyBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.layout_content;
      LinearLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.radio_group;
      // Each RadioButton is looked up from the root, not from radioGroup, so bind does not check
      // that the buttons sit inside that group. It only requires each id to exist somewhere under
      // the root.
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rb_five_day;
      RadioButton rbFiveDay = rootView.findViewById(id);
      if (rbFiveDay == null) {
        break missingId;
      }

      id = R.id.rb_one_day;
      RadioButton rbOneDay = rootView.findViewById(id);
      if (rbOneDay == null) {
        break missingId;
      }

      id = R.id.rb_three_day;
      RadioButton rbThreeDay = rootView.findViewById(id);
      if (rbThreeDay == null) {
        break missingId;
      }

      id = R.id.rb_two_day;
      RadioButton rbTwoDay = rootView.findViewById(id);
      if (rbTwoDay == null) {
        break missingId;
      }

      id = R.id.txt_confirm;
      TextView txtConfirm = rootView.findViewById(id);
      if (txtConfirm == null) {
        break missingId;
      }

      id = R.id.txt_consume;
      TextView txtConsume = rootView.findViewById(id);
      if (txtConsume == null) {
        break missingId;
      }

      id = R.id.txt_remain;
      TextView txtRemain = rootView.findViewById(id);
      if (txtRemain == null) {
        break missingId;
      }

      id = R.id.txt_rule;
      TextView txtRule = rootView.findViewById(id);
      if (txtRule == null) {
        break missingId;
      }

      id = R.id.txt_sticky_range;
      TextView txtStickyRange = rootView.findViewById(id);
      if (txtStickyRange == null) {
        break missingId;
      }

      id = R.id.txt_super_dec;
      TextView txtSuperDec = rootView.findViewById(id);
      if (txtSuperDec == null) {
        break missingId;
      }

      id = R.id.view_line2;
      // viewLine2 is typed as plain View, so any widget carrying view_line2 satisfies this lookup.
      // The typed lookups above throw ClassCastException if their id names a view of another
      // class.
      View viewLine2 = rootView.findViewById(id);
      if (viewLine2 == null) {
        break missingId;
      }

      return new ActivityStickyBinding((LinearLayout) rootView, layoutContent, radioGroup,
          rbFiveDay, rbOneDay, rbThreeDay, rbTwoDay, txtConfirm, txtConsume, txtRemain, txtRule,
          txtStickyRange, txtSuperDec, viewLine2);
    }
    // Reached only through a break, so id holds the first id that was not found. getResourceName
    // turns it into its package:type/entry name for the message; a missing rb_two_day, for
    // example, is reported under that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
