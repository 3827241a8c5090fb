/*
 * Binds the department_item layout, whose root is a LinearLayout, to typed fields so callers read
 * views directly instead of looking them up each time. Both inflate overloads build the view tree
 * and pass its root to bind; bind can also be called on a view that is already inflated. bind
 * resolves every child once and returns an immutable holder, or throws if any child is absent. The
 * root object is stored twice, as rootView and as departmentItem.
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

import com.torlanex.jgj.corporate.R;

public final class DepartmentItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, because bind casts the root itself rather than searching
   * for it. It can therefore never be reported missing.
   */
  @NonNull
  public final LinearLayout departmentItem;

  @NonNull
  public final LinearLayout departmentLinear;

  @NonNull
  public final TextView departmentTitle;

  @NonNull
  public final TextView tvNextLevel;

  private DepartmentItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout departmentItem,
      @NonNull LinearLayout departmentLinear, @NonNull TextView departmentTitle,
      @NonNull TextView tvNextLevel) {
    this.rootView = rootView;
    this.departmentItem = departmentItem;
    this.departmentLinear = departmentLinear;
    this.departmentTitle = departmentTitle;
    this.tvNextLevel = tvNextLevel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DepartmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout parameters in the XML root are not resolved against
    // any container until a caller adds the root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DepartmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false and the view is added by hand below. That way the return
    // value is always the inflated root. With true, inflate would return the parent, and bind
    // would then cast and search the wrong view.
    View root = inflater.inflate(R.layout.department_item, parent, false);
    // If attachToParent is true with a null parent, the addView call below throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DepartmentItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    LinearLayout departmentItem = (LinearLayout) rootView;

    int id;
    // Each failed lookup breaks out with id still holding the id just tried, and the return inside
    // the block runs only when all three lookups succeed. For example, if department_title is
    // absent, id equals R.id.department_title when control reaches the line after the block.
    missingId: {
      id = R.id.department_linear;
      LinearLayout departmentLinear = rootView.findViewById(id);
      if (departmentLinear == null) {
        break missingId;
      }

      id = R.id.department_title;
      TextView departmentTitle = rootView.findViewById(id);
      if (departmentTitle == null) {
        break missingId;
      }

      id = R.id.tv_next_level;
      TextView tvNextLevel = rootView.findViewById(id);
      if (tvNextLevel == null) {
        break missingId;
      }

      return new DepartmentItemBinding((LinearLayout) rootView, departmentItem, departmentLinear,
          departmentTitle, tvNextLevel);
    }
    // getResourceName gives the full package:type/entry name, so the exception names the exact
    // view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
