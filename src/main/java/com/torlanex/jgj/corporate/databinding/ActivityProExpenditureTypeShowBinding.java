/*
 * Gives typed access to the views of the activity_pro_expenditure_type_show layout, whose root is
 * a DrawerLayout. One entry, titleTotal, is not a view but a nested binding for an included
 * layout. inflate builds the tree and passes the root to bind. bind checks each required id in
 * order, hands the title_total subtree to ItemProExpenditurePriceAllBinding.bind, and returns a
 * fully set instance or throws naming the first id it could not find.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dortario.common.widget.BottomOneButtonLayout;
import com.dortario.widget.DrawerLayoutExpenditure;
import com.dortario.widget.MultipleStatusView;
import com.dortario.widget.SmartRefreshLayoutWrap;
import com.dortario.widget.TextViewTouchChangeAlpha;
import com.torlanex.jgj.corporate.R;
import com.jz.basic.widget.BasicEllipsizedTextView;

public final class ActivityProExpenditureTypeShowBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final BottomOneButtonLayout btnAdd;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final DrawerLayoutExpenditure layoutDrawerChild;

  @NonNull
  public final MultipleStatusView multipleView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayoutWrap smartRefresh;

  /**
   * A binding, not a view; it holds the views found inside the title_total subtree, and its own
   * root is the view bound under that id.
   */
  @NonNull
  public final ItemProExpenditurePriceAllBinding titleTotal;

  @NonNull
  public final TextViewTouchChangeAlpha tvFilter;

  @NonNull
  public final BasicEllipsizedTextView tvProName;

  /**
   * Stores references only; bind has already checked every lookup, and the nested binding comes
   * from its own bind call.
   */
  private ActivityProExpenditureTypeShowBinding(@NonNull DrawerLayout rootView,
      @NonNull BottomOneButtonLayout btnAdd, @NonNull DrawerLayout drawerLayout,
      @NonNull DrawerLayoutExpenditure layoutDrawerChild, @NonNull MultipleStatusView multipleView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayoutWrap smartRefresh,
      @NonNull ItemProExpenditurePriceAllBinding titleTotal, @NonNull TextViewTouchChangeAlpha tvFilter,
      @NonNull BasicEllipsizedTextView tvProName) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.drawerLayout = drawerLayout;
    this.layoutDrawerChild = layoutDrawerChild;
    this.multipleView = multipleView;
    this.recyclerView = recyclerView;
    this.smartRefresh = smartRefresh;
    this.titleTotal = titleTotal;
    this.tvFilter = tvFilter;
    this.tvProName = tvProName;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProExpenditureTypeShowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProExpenditureTypeShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.activity_pro_expenditure_type_show, parent, false);
    // Needs a non-null parent when true; the root is added before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProExpenditureTypeShowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // btn_add is checked before the root is cast. So when btn_add is missing and the root is
      // also not a DrawerLayout, the missing-view error is thrown, not ClassCastException.
      id = R.id.btn_add;
      BottomOneButtonLayout btnAdd = (BottomOneButtonLayout) rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      // The root is cast, not searched, so this is the same object as rootView.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.layout_drawer_child;
      DrawerLayoutExpenditure layoutDrawerChild = (DrawerLayoutExpenditure) rootView.findViewById(id);
      if (layoutDrawerChild == null) {
        break missingId;
      }

      id = R.id.multipleView;
      MultipleStatusView multipleView = (MultipleStatusView) rootView.findViewById(id);
      if (multipleView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      SmartRefreshLayoutWrap smartRefresh = (SmartRefreshLayoutWrap) rootView.findViewById(id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.title_total;
      // Looked up as a plain View, since only its presence is checked here; its inner views are
      // resolved by the nested binding below.
      View titleTotal = rootView.findViewById(id);
      if (titleTotal == null) {
        break missingId;
      }
      // Whatever this call throws passes through unchanged, since nothing here catches it. Its
      // message then comes from that class, not from this method.
      ItemProExpenditurePriceAllBinding binding_titleTotal = ItemProExpenditurePriceAllBinding.bind(titleTotal);

      id = R.id.tv_filter;
      TextViewTouchChangeAlpha tvFilter = (TextViewTouchChangeAlpha) rootView.findViewById(id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.tv_pro_name;
      BasicEllipsizedTextView tvProName = (BasicEllipsizedTextView) rootView.findViewById(id);
      if (tvProName == null) {
        break missingId;
      }

      // rootView is passed both as the private root and as drawerLayout, and the nested binding
      // takes the titleTotal slot.
      return new ActivityProExpenditureTypeShowBinding((DrawerLayout) rootView, btnAdd, drawerLayout,
          layoutDrawerChild, multipleView, recyclerView, smartRefresh, binding_titleTotal, tvFilter,
          tvProName);
    }
    // id names the lookup that failed; for example, if tv_pro_name is absent after all earlier
    // checks pass, the message ends with tv_pro_name's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
