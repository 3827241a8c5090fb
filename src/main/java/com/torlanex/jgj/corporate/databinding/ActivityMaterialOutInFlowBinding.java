/*
 * Collects typed references to the twenty-one views of the activity_material_out_in_flow layout,
 * plus its ConstraintLayout root. inflate builds that layout and passes it to bind, which works
 * through the required ids one after another. bind turns the titleLayout child into a
 * NavigationLongRightTextBinding and hands all results to the private constructor. Because bind
 * stops at the first id it cannot find and throws, the constructor only ever receives views that
 * were actually found.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Final class whose public fields are all final, so the set of bound views is fixed once bind
 * returns.
 */
public final class ActivityMaterialOutInFlowBinding implements ViewBinding {
  /**
   * Private; callers get it through getRoot, already typed as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView inNumber;

  @NonNull
  public final View leftLine;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final LinearLayout llSize;

  @NonNull
  public final TextView man;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView num;

  @NonNull
  public final TextView outNumber;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View rightLine;

  @NonNull
  public final TextView size;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView state;

  @NonNull
  public final TextView surplus;

  /**
   * A nested binding, not a view; the title bar's inner views are reached through its own fields.
   */
  @NonNull
  public final NavigationLongRightTextBinding titleLayout;

  @NonNull
  public final ConstraintLayout top;

  @NonNull
  public final ConstraintLayout topType;

  @NonNull
  public final TextView type;

  /**
   * Called only from bind. Many parameters share the type TextView or View, so a swapped argument
   * would still compile; the argument order must match this list exactly.
   */
  private ActivityMaterialOutInFlowBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView date, @NonNull TextView inNumber, @NonNull View leftLine, @NonNull View line1,
      @NonNull View line2, @NonNull View line3, @NonNull LinearLayout llSize, @NonNull TextView man,
      @NonNull TextView name, @NonNull TextView num, @NonNull TextView outNumber,
      @NonNull RecyclerView recyclerView, @NonNull View rightLine, @NonNull TextView size,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull TextView state, @NonNull TextView surplus,
      @NonNull NavigationLongRightTextBinding titleLayout, @NonNull ConstraintLayout top,
      @NonNull ConstraintLayout topType, @NonNull TextView type) {
    this.rootView = rootView;
    this.date = date;
    this.inNumber = inNumber;
    this.leftLine = leftLine;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.llSize = llSize;
    this.man = man;
    this.name = name;
    this.num = num;
    this.outNumber = outNumber;
    this.recyclerView = recyclerView;
    this.rightLine = rightLine;
    this.size = size;
    this.smartRefresh = smartRefresh;
    this.state = state;
    this.surplus = surplus;
    this.titleLayout = titleLayout;
    this.top = top;
    this.topType = topType;
    this.type = type;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaterialOutInFlowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root comes back unattached and without parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaterialOutInFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the inflated root rather than the parent, which is
    // what bind must receive.
    View root = inflater.inflate(R.layout.activity_material_out_in_flow, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaterialOutInFlowBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported below.
    int id;
    // Lookups run in the listed order. If several views are missing, only the first one in this
    // order is named in the exception.
    missingId: {
      id = R.id.date;
      // findViewById checks the root and then its descendants and returns the first match, so if
      // an id appeared twice, the earlier view in the tree would be bound.
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.in_number;
      TextView inNumber = rootView.findViewById(id);
      if (inNumber == null) {
        break missingId;
      }

      id = R.id.left_line;
      View leftLine = rootView.findViewById(id);
      if (leftLine == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = rootView.findViewById(id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.ll_size;
      LinearLayout llSize = rootView.findViewById(id);
      if (llSize == null) {
        break missingId;
      }

      id = R.id.man;
      TextView man = rootView.findViewById(id);
      if (man == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.num;
      TextView num = rootView.findViewById(id);
      if (num == null) {
        break missingId;
      }

      id = R.id.out_number;
      TextView outNumber = rootView.findViewById(id);
      if (outNumber == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.right_line;
      View rightLine = rootView.findViewById(id);
      if (rightLine == null) {
        break missingId;
      }

      id = R.id.size;
      TextView size = rootView.findViewById(id);
      if (size == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      SmartRefreshLayout smartRefresh = rootView.findViewById(id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.state;
      TextView state = rootView.findViewById(id);
      if (state == null) {
        break missingId;
      }

      id = R.id.surplus;
      TextView surplus = rootView.findViewById(id);
      if (surplus == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      // Fetched as a plain View because only the NavigationLongRightTextBinding built from it is
      // kept.
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      // Runs only after titleLayout is confirmed non-null, so the nested bind never receives null.
      NavigationLongRightTextBinding binding_titleLayout = NavigationLongRightTextBinding.bind(titleLayout);

      id = R.id.top;
      ConstraintLayout top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }

      id = R.id.top_type;
      ConstraintLayout topType = rootView.findViewById(id);
      if (topType == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = rootView.findViewById(id);
      if (type == null) {
        break missingId;
      }

      // The root cast assumes a ConstraintLayout root, and the arguments follow the constructor's
      // parameter order one for one.
      return new ActivityMaterialOutInFlowBinding((ConstraintLayout) rootView, date, inNumber,
          leftLine, line1, line2, line3, llSize, man, name, num, outNumber, recyclerView, rightLine,
          size, smartRefresh, state, surplus, binding_titleLayout, top, topType, type);
    }
    // id is left at the failed lookup, and its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
