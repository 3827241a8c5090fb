/*
 * Gives typed, field-style access to the views of the activity_material_in layout. Both inflate
 * overloads turn the layout resource into a view tree and pass its root to bind. bind looks up
 * each required ID under that root in a fixed order, wraps the two included sub-layouts in their
 * own binding objects, and hands everything to the private constructor. The first ID with no
 * matching view stops the lookups and throws a NullPointerException naming that ID, so a binding
 * is only ever returned with every lookup filled. After construction an instance only holds
 * references, and getRoot returns the same ConstraintLayout that was bound.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.DrawableButton;
import com.torlanex.jgj.corporate.R;
import com.torlanex.scaffold.edittext.ClearEmojiEditText;

/**
 * Implementing ViewBinding lets code that handles any binding call getRoot without knowing this
 * concrete type. Instances come only from bind or inflate, because the constructor is private.
 */
public final class ActivityMaterialInBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot. bind casts the incoming view
   * to ConstraintLayout only after every lookup has succeeded, so a layout whose top element has
   * another class fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field holds the view that bind found under the matching R.id entry. Fields are
   * final and set once in the constructor, so each keeps referring to the same view object for the
   * life of this binding.
   */
  @NonNull
  public final TextView approved;

  @NonNull
  public final RelativeLayout approvedLayout;

  @NonNull
  public final TextView approvedTips;

  /**
   * arrow, arrow1 to arrow7, arrowProvider and arrowSource are ten ImageView fields of one type.
   * Their order in the constructor and in bind's final call must match exactly, since a swap would
   * still compile but wire the wrong view.
   */
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView arrow1;

  @NonNull
  public final ImageView arrow2;

  @NonNull
  public final ImageView arrow3;

  @NonNull
  public final ImageView arrow4;

  @NonNull
  public final ImageView arrow5;

  @NonNull
  public final ImageView arrow6;

  @NonNull
  public final ImageView arrow7;

  @NonNull
  public final ImageView arrowProvider;

  @NonNull
  public final ImageView arrowSource;

  @NonNull
  public final LinearLayout childItemLayout;

  @NonNull
  public final TextView childItemTips;

  /**
   * Declared as DrawableButton, so the layout's commit element must be that class or a subclass.
   * The assignment in bind casts findViewById's generic result, and an incompatible class fails
   * there with ClassCastException.
   */
  @NonNull
  public final DrawableButton commit;

  @NonNull
  public final TextView date;

  @NonNull
  public final RelativeLayout dateLayout;

  @NonNull
  public final TextView dateTips;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView itemTips;

  @NonNull
  public final ImageView ivClearChildItem;

  @NonNull
  public final ImageView ivClearItem;

  @NonNull
  public final LinearLayout l;

  /**
   * The line fields are typed as plain View, so any view class satisfies their lookups. bind
   * checks only that a view with the ID exists.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final View line5;

  @NonNull
  public final View line6;

  @NonNull
  public final View line7;

  @NonNull
  public final View line9;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final LinearLayout llProvider;

  @NonNull
  public final LinearLayout llSource;

  @NonNull
  public final LinearLayout llSourceProvider;

  @NonNull
  public final TextView materialName;

  @NonNull
  public final RelativeLayout materialNameLayout;

  @NonNull
  public final RelativeLayout materialSizeLayout;

  @NonNull
  public final TextView materialType;

  @NonNull
  public final RelativeLayout materialTypeLayout;

  @NonNull
  public final TextView member;

  @NonNull
  public final TextView member1;

  /**
   * number, price and usedParts are ClearEmojiEditText fields. As with commit, bind throws
   * ClassCastException if the layout gives these IDs an incompatible view class.
   */
  @NonNull
  public final ClearEmojiEditText number;

  @NonNull
  public final RelativeLayout numberLayout;

  /**
   * otherOptions and proLayout are ConstraintLayout containers found by ID inside the tree. They
   * are separate objects from rootView, even though rootView is also a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout otherOptions;

  @NonNull
  public final ClearEmojiEditText price;

  @NonNull
  public final RelativeLayout priceLayout;

  @NonNull
  public final TextView priceTip;

  @NonNull
  public final ConstraintLayout proLayout;

  @NonNull
  public final TextView proName;

  @NonNull
  public final TextView proTip;

  @NonNull
  public final TextView purchase;

  @NonNull
  public final RelativeLayout purchaseLayout;

  @NonNull
  public final TextView purchaseTips;

  /**
   * Holds a nested binding, not a view. bind passes the included root found under
   * R.id.remarkBottom to LayoutAccountRemarkBottomBanEmojiBinding.bind and stores the result here,
   * so that layout's children are reached through this object.
   */
  @NonNull
  public final LayoutAccountRemarkBottomBanEmojiBinding remarkBottom;

  /**
   * Typed as NestedScrollView, so the scroll element must be that class for bind's assignment to
   * succeed.
   */
  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final TextView size;

  @NonNull
  public final TextView sizeName;

  @NonNull
  public final TextView stockman;

  @NonNull
  public final RelativeLayout stockmanLayout;

  @NonNull
  public final TextView stockmanTips;

  /**
   * Follows the same pattern as remarkBottom: the view under R.id.titleLayout is wrapped by
   * NavigationLongRightTextBinding.bind, and this field keeps that nested binding.
   */
  @NonNull
  public final NavigationLongRightTextBinding titleLayout;

  @NonNull
  public final TextView tvChildItem;

  @NonNull
  public final TextView tvItem;

  @NonNull
  public final TextView tvProvider;

  @NonNull
  public final TextView tvProviderContent;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvSourceContent;

  @NonNull
  public final TextView unitTip;

  @NonNull
  public final ClearEmojiEditText usedParts;

  @NonNull
  public final RelativeLayout usedPartsLayout;

  @NonNull
  public final TextView usedPartsTip;

  /**
   * Plain View like the line fields; only its presence under the ID is required.
   */
  @NonNull
  public final View vDivForProjectName;

  /**
   * Only stores references and does no lookups or checks, so it relies on bind to supply the
   * non-null values the annotations promise. Its parameter order is the contract with bind's final
   * call, where arguments are passed positionally.
   */
  private ActivityMaterialInBinding(@NonNull ConstraintLayout rootView, @NonNull TextView approved,
      @NonNull RelativeLayout approvedLayout, @NonNull TextView approvedTips,
      @NonNull ImageView arrow, @NonNull ImageView arrow1, @NonNull ImageView arrow2,
      @NonNull ImageView arrow3, @NonNull ImageView arrow4, @NonNull ImageView arrow5,
      @NonNull ImageView arrow6, @NonNull ImageView arrow7, @NonNull ImageView arrowProvider,
      @NonNull ImageView arrowSource, @NonNull LinearLayout childItemLayout,
      @NonNull TextView childItemTips, @NonNull DrawableButton commit, @NonNull TextView date,
      @NonNull RelativeLayout dateLayout, @NonNull TextView dateTips,
      @NonNull LinearLayout itemLayout, @NonNull TextView itemTips,
      @NonNull ImageView ivClearChildItem, @NonNull ImageView ivClearItem, @NonNull LinearLayout l,
      @NonNull View line, @NonNull View line1, @NonNull View line2, @NonNull View line3,
      @NonNull View line4, @NonNull View line5, @NonNull View line6, @NonNull View line7,
      @NonNull View line9, @NonNull LinearLayout llItem, @NonNull LinearLayout llProvider,
      @NonNull LinearLayout llSource, @NonNull LinearLayout llSourceProvider,
      @NonNull TextView materialName, @NonNull RelativeLayout materialNameLayout,
      @NonNull RelativeLayout materialSizeLayout, @NonNull TextView materialType,
      @NonNull RelativeLayout materialTypeLayout, @NonNull TextView member,
      @NonNull TextView member1, @NonNull ClearEmojiEditText number,
      @NonNull RelativeLayout numberLayout, @NonNull ConstraintLayout otherOptions,
      @NonNull ClearEmojiEditText price, @NonNull RelativeLayout priceLayout,
      @NonNull TextView priceTip, @NonNull ConstraintLayout proLayout, @NonNull TextView proName,
      @NonNull TextView proTip, @NonNull TextView purchase,
      @NonNull RelativeLayout purchaseLayout, @NonNull TextView purchaseTips,
      @NonNull LayoutAccountRemarkBottomBanEmojiBinding remarkBottom,
      @NonNull NestedScrollView scroll, @NonNull TextView size, @NonNull TextView sizeName,
      @NonNull TextView stockman, @NonNull RelativeLayout stockmanLayout,
      @NonNull TextView stockmanTips, @NonNull NavigationLongRightTextBinding titleLayout,
      @NonNull TextView tvChildItem, @NonNull TextView tvItem, @NonNull TextView tvProvider,
      @NonNull TextView tvProviderContent, @NonNull TextView tvSource,
      @NonNull TextView tvSourceContent, @NonNull TextView unitTip,
      @NonNull ClearEmojiEditText usedParts, @NonNull RelativeLayout usedPartsLayout,
      @NonNull TextView usedPartsTip, @NonNull View vDivForProjectName) {
    // Receives the same object bind was given, cast but not copied, so getRoot later returns the
    // caller's own root view.
    this.rootView = rootView;
    this.approved = approved;
    this.approvedLayout = approvedLayout;
    this.approvedTips = approvedTips;
    this.arrow = arrow;
    this.arrow1 = arrow1;
    this.arrow2 = arrow2;
    this.arrow3 = arrow3;
    this.arrow4 = arrow4;
    this.arrow5 = arrow5;
    this.arrow6 = arrow6;
    this.arrow7 = arrow7;
    this.arrowProvider = arrowProvider;
    this.arrowSource = arrowSource;
    this.childItemLayout = childItemLayout;
    this.childItemTips = childItemTips;
    this.commit = commit;
    this.date = date;
    this.dateLayout = dateLayout;
    this.dateTips = dateTips;
    this.itemLayout = itemLayout;
    this.itemTips = itemTips;
    this.ivClearChildItem = ivClearChildItem;
    this.ivClearItem = ivClearItem;
    this.l = l;
    this.line = line;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.line6 = line6;
    this.line7 = line7;
    this.line9 = line9;
    this.llItem = llItem;
    this.llProvider = llProvider;
    this.llSource = llSource;
    this.llSourceProvider = llSourceProvider;
    this.materialName = materialName;
    this.materialNameLayout = materialNameLayout;
    this.materialSizeLayout = materialSizeLayout;
    this.materialType = materialType;
    this.materialTypeLayout = materialTypeLayout;
    this.member = member;
    this.member1 = member1;
    this.number = number;
    this.numberLayout = numberLayout;
    this.otherOptions = otherOptions;
    this.price = price;
    this.priceLayout = priceLayout;
    this.priceTip = priceTip;
    this.proLayout = proLayout;
    this.proName = proName;
    this.proTip = proTip;
    this.purchase = purchase;
    this.purchaseLayout = purchaseLayout;
    this.purchaseTips = purchaseTips;
    // remarkBottom and titleLayout receive binding objects built in bind before this constructor
    // runs, not raw views.
    this.remarkBottom = remarkBottom;
    this.scroll = scroll;
    this.size = size;
    this.sizeName = sizeName;
    this.stockman = stockman;
    this.stockmanLayout = stockmanLayout;
    this.stockmanTips = stockmanTips;
    this.titleLayout = titleLayout;
    this.tvChildItem = tvChildItem;
    this.tvItem = tvItem;
    this.tvProvider = tvProvider;
    this.tvProviderContent = tvProviderContent;
    this.tvSource = tvSource;
    this.tvSourceContent = tvSourceContent;
    this.unitTip = unitTip;
    this.usedParts = usedParts;
    this.usedPartsLayout = usedPartsLayout;
    this.usedPartsTip = usedPartsTip;
    this.vDivForProjectName = vDivForProjectName;
  }

  /**
   * Returns the stored root without any lookup. After inflate with attachToParent true, this is
   * the view that was added to the parent. Otherwise it is a tree that shows on screen only once
   * the caller attaches it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The declared return type is ConstraintLayout rather than View, so callers get the narrower
    // type without casting.
    return rootView;
  }

  /**
   * Overload with no parent: delegates with a null parent and false. The layout root is therefore
   * inflated without parent-derived layout parameters and stays unattached.
   */
  @NonNull
  public static ActivityMaterialInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates activity_material_in, optionally adds the result to parent, then binds it. Any
   * failure from bind surfaces from this call.
   */
  @NonNull
  public static ActivityMaterialInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true. Passing parent
    // still lets the inflater build the root's layout parameters from it. Inflating with
    // attachToRoot true would return parent instead of the layout root, and bind would then search
    // and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_material_in, parent, false);
    // There is no null check here, so calling with true and a null parent throws
    // NullPointerException from addView before bind runs. Callers that attach must supply a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any addView, so the lookups see the same tree whether or not it is
    // attached. findViewById searches the root and its descendants, not the parent.
    return bind(root);
  }

  /**
   * Builds a binding from a tree that is already inflated and does no inflating itself. The same
   * root can be passed again and yields a new binding over the same views.
   */
  @NonNull
  public static ActivityMaterialInBinding bind(@NonNull View rootView) {
    // id always holds the ID of the most recent lookup. When a break leaves the labeled block, it
    // therefore identifies the view that was missing. It is declared outside the block so the code
    // after the block can still read it.
    int id;
    // The labeled block is the single exit for every failure. A null lookup breaks out, skipping
    // the remaining lookups and the constructor, and falls through to the exception below. Only
    // the first missing ID in lookup order is reported; later IDs are never checked.
    missingId: {
      id = R.id.approved;
      // findViewById returns the first view carrying the ID, searching rootView itself and all its
      // descendants, including views inside included layouts. It returns null when no view carries
      // the ID.
      TextView approved = rootView.findViewById(id);
      if (approved == null) {
        break missingId;
      }

      id = R.id.approved_layout;
      RelativeLayout approvedLayout = rootView.findViewById(id);
      if (approvedLayout == null) {
        break missingId;
      }

      id = R.id.approved_tips;
      TextView approvedTips = rootView.findViewById(id);
      if (approvedTips == null) {
        break missingId;
      }

      // Example: if arrow3 is absent, the lookups for arrow, arrow1 and arrow2 succeed. The check
      // for arrow3 then breaks with id equal to R.id.arrow3, arrow4 onward are never searched, and
      // the thrown message ends with id/arrow3.
      id = R.id.arrow;
      ImageView arrow = rootView.findViewById(id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.arrow1;
      ImageView arrow1 = rootView.findViewById(id);
      if (arrow1 == null) {
        break missingId;
      }

      id = R.id.arrow2;
      ImageView arrow2 = rootView.findViewById(id);
      if (arrow2 == null) {
        break missingId;
      }

      id = R.id.arrow3;
      ImageView arrow3 = rootView.findViewById(id);
      if (arrow3 == null) {
        break missingId;
      }

      id = R.id.arrow4;
      ImageView arrow4 = rootView.findViewById(id);
      if (arrow4 == null) {
        break missingId;
      }

      id = R.id.arrow5;
      ImageView arrow5 = rootView.findViewById(id);
      if (arrow5 == null) {
        break missingId;
      }

      id = R.id.arrow6;
      ImageView arrow6 = rootView.findViewById(id);
      if (arrow6 == null) {
        break missingId;
      }

      id = R.id.arrow7;
      ImageView arrow7 = rootView.findViewById(id);
      if (arrow7 == null) {
        break missingId;
      }

      id = R.id.arrow_provider;
      ImageView arrowProvider = rootView.findViewById(id);
      if (arrowProvider == null) {
        break missingId;
      }

      id = R.id.arrow_source;
      ImageView arrowSource = rootView.findViewById(id);
      if (arrowSource == null) {
        break missingId;
      }

      id = R.id.child_item_layout;
      LinearLayout childItemLayout = rootView.findViewById(id);
      if (childItemLayout == null) {
        break missingId;
      }

      id = R.id.child_item_tips;
      TextView childItemTips = rootView.findViewById(id);
      if (childItemTips == null) {
        break missingId;
      }

      // The cast to DrawableButton happens on this assignment. A class mismatch throws
      // ClassCastException rather than taking the missingId path.
      id = R.id.commit;
      DrawableButton commit = rootView.findViewById(id);
      if (commit == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.date_layout;
      RelativeLayout dateLayout = rootView.findViewById(id);
      if (dateLayout == null) {
        break missingId;
      }

      id = R.id.date_tips;
      TextView dateTips = rootView.findViewById(id);
      if (dateTips == null) {
        break missingId;
      }

      id = R.id.item_layout;
      LinearLayout itemLayout = rootView.findViewById(id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.item_tips;
      TextView itemTips = rootView.findViewById(id);
      if (itemTips == null) {
        break missingId;
      }

      id = R.id.iv_clear_child_item;
      ImageView ivClearChildItem = rootView.findViewById(id);
      if (ivClearChildItem == null) {
        break missingId;
      }

      id = R.id.iv_clear_item;
      ImageView ivClearItem = rootView.findViewById(id);
      if (ivClearItem == null) {
        break missingId;
      }

      id = R.id.l;
      LinearLayout l = rootView.findViewById(id);
      if (l == null) {
        break missingId;
      }

      // Typed as View, so this lookup only tests that the ID is present; no cast beyond View can
      // fail here.
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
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

      id = R.id.line4;
      View line4 = rootView.findViewById(id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.line5;
      View line5 = rootView.findViewById(id);
      if (line5 == null) {
        break missingId;
      }

      id = R.id.line6;
      View line6 = rootView.findViewById(id);
      if (line6 == null) {
        break missingId;
      }

      id = R.id.line7;
      View line7 = rootView.findViewById(id);
      if (line7 == null) {
        break missingId;
      }

      id = R.id.line9;
      View line9 = rootView.findViewById(id);
      if (line9 == null) {
        break missingId;
      }

      id = R.id.ll_item;
      LinearLayout llItem = rootView.findViewById(id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.ll_provider;
      LinearLayout llProvider = rootView.findViewById(id);
      if (llProvider == null) {
        break missingId;
      }

      id = R.id.ll_source;
      LinearLayout llSource = rootView.findViewById(id);
      if (llSource == null) {
        break missingId;
      }

      id = R.id.ll_source_provider;
      LinearLayout llSourceProvider = rootView.findViewById(id);
      if (llSourceProvider == null) {
        break missingId;
      }

      id = R.id.material_name;
      TextView materialName = rootView.findViewById(id);
      if (materialName == null) {
        break missingId;
      }

      id = R.id.material_name_layout;
      RelativeLayout materialNameLayout = rootView.findViewById(id);
      if (materialNameLayout == null) {
        break missingId;
      }

      id = R.id.material_size_layout;
      RelativeLayout materialSizeLayout = rootView.findViewById(id);
      if (materialSizeLayout == null) {
        break missingId;
      }

      id = R.id.material_type;
      TextView materialType = rootView.findViewById(id);
      if (materialType == null) {
        break missingId;
      }

      id = R.id.material_type_layout;
      RelativeLayout materialTypeLayout = rootView.findViewById(id);
      if (materialTypeLayout == null) {
        break missingId;
      }

      id = R.id.member;
      TextView member = rootView.findViewById(id);
      if (member == null) {
        break missingId;
      }

      id = R.id.member1;
      TextView member1 = rootView.findViewById(id);
      if (member1 == null) {
        break missingId;
      }

      // First of three ClearEmojiEditText lookups; price and usedParts follow the same
      // cast-on-assignment rule.
      id = R.id.number;
      ClearEmojiEditText number = rootView.findViewById(id);
      if (number == null) {
        break missingId;
      }

      id = R.id.number_layout;
      RelativeLayout numberLayout = rootView.findViewById(id);
      if (numberLayout == null) {
        break missingId;
      }

      id = R.id.other_options;
      ConstraintLayout otherOptions = rootView.findViewById(id);
      if (otherOptions == null) {
        break missingId;
      }

      id = R.id.price;
      ClearEmojiEditText price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.price_layout;
      RelativeLayout priceLayout = rootView.findViewById(id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.price_tip;
      TextView priceTip = rootView.findViewById(id);
      if (priceTip == null) {
        break missingId;
      }

      id = R.id.pro_layout;
      ConstraintLayout proLayout = rootView.findViewById(id);
      if (proLayout == null) {
        break missingId;
      }

      id = R.id.pro_name;
      TextView proName = rootView.findViewById(id);
      if (proName == null) {
        break missingId;
      }

      id = R.id.pro_tip;
      TextView proTip = rootView.findViewById(id);
      if (proTip == null) {
        break missingId;
      }

      id = R.id.purchase;
      TextView purchase = rootView.findViewById(id);
      if (purchase == null) {
        break missingId;
      }

      id = R.id.purchase_layout;
      RelativeLayout purchaseLayout = rootView.findViewById(id);
      if (purchaseLayout == null) {
        break missingId;
      }

      id = R.id.purchase_tips;
      TextView purchaseTips = rootView.findViewById(id);
      if (purchaseTips == null) {
        break missingId;
      }

      // Looked up as a plain View because this is the root of an included layout. It is
      // null-checked like any other ID before being wrapped.
      id = R.id.remarkBottom;
      View remarkBottom = rootView.findViewById(id);
      if (remarkBottom == null) {
        break missingId;
      }
      // Wraps the included root in its own binding. This happens before scroll and the later IDs
      // are looked up, so anything thrown here pre-empts the checks that follow.
      LayoutAccountRemarkBottomBanEmojiBinding binding_remarkBottom = LayoutAccountRemarkBottomBanEmojiBinding.bind(remarkBottom);

      id = R.id.scroll;
      NestedScrollView scroll = rootView.findViewById(id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.size;
      TextView size = rootView.findViewById(id);
      if (size == null) {
        break missingId;
      }

      id = R.id.size_name;
      TextView sizeName = rootView.findViewById(id);
      if (sizeName == null) {
        break missingId;
      }

      id = R.id.stockman;
      TextView stockman = rootView.findViewById(id);
      if (stockman == null) {
        break missingId;
      }

      id = R.id.stockman_layout;
      RelativeLayout stockmanLayout = rootView.findViewById(id);
      if (stockmanLayout == null) {
        break missingId;
      }

      id = R.id.stockman_tips;
      TextView stockmanTips = rootView.findViewById(id);
      if (stockmanTips == null) {
        break missingId;
      }

      // titleLayout is also an included root, fetched as View and null-checked before wrapping.
      id = R.id.titleLayout;
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      // The wrapped object, not the raw view, is what the constructor receives for the titleLayout
      // field.
      NavigationLongRightTextBinding binding_titleLayout = NavigationLongRightTextBinding.bind(titleLayout);

      id = R.id.tv_child_item;
      TextView tvChildItem = rootView.findViewById(id);
      if (tvChildItem == null) {
        break missingId;
      }

      id = R.id.tv_item;
      TextView tvItem = rootView.findViewById(id);
      if (tvItem == null) {
        break missingId;
      }

      id = R.id.tv_provider;
      TextView tvProvider = rootView.findViewById(id);
      if (tvProvider == null) {
        break missingId;
      }

      id = R.id.tv_provider_content;
      TextView tvProviderContent = rootView.findViewById(id);
      if (tvProviderContent == null) {
        break missingId;
      }

      id = R.id.tv_source;
      TextView tvSource = rootView.findViewById(id);
      if (tvSource == null) {
        break missingId;
      }

      id = R.id.tv_source_content;
      TextView tvSourceContent = rootView.findViewById(id);
      if (tvSourceContent == null) {
        break missingId;
      }

      id = R.id.unit_tip;
      TextView unitTip = rootView.findViewById(id);
      if (unitTip == null) {
        break missingId;
      }

      id = R.id.used_parts;
      ClearEmojiEditText usedParts = rootView.findViewById(id);
      if (usedParts == null) {
        break missingId;
      }

      id = R.id.used_parts_layout;
      RelativeLayout usedPartsLayout = rootView.findViewById(id);
      if (usedPartsLayout == null) {
        break missingId;
      }

      id = R.id.used_parts_tip;
      TextView usedPartsTip = rootView.findViewById(id);
      if (usedPartsTip == null) {
        break missingId;
      }

      // Last lookup. Getting past this check means every required view and both nested bindings
      // are in hand.
      id = R.id.v_div_for_project_name;
      View vDivForProjectName = rootView.findViewById(id);
      if (vDivForProjectName == null) {
        break missingId;
      }

      // rootView is cast only here, after all lookups succeed, so a missing ID is reported before
      // a wrong root class would be. The arguments must follow the constructor's parameter order,
      // with binding_remarkBottom and binding_titleLayout in place of their raw views.
      return new ActivityMaterialInBinding((ConstraintLayout) rootView, approved, approvedLayout,
          approvedTips, arrow, arrow1, arrow2, arrow3, arrow4, arrow5, arrow6, arrow7,
          arrowProvider, arrowSource, childItemLayout, childItemTips, commit, date, dateLayout,
          dateTips, itemLayout, itemTips, ivClearChildItem, ivClearItem, l, line, line1, line2,
          line3, line4, line5, line6, line7, line9, llItem, llProvider, llSource, llSourceProvider,
          materialName, materialNameLayout, materialSizeLayout, materialType, materialTypeLayout,
          member, member1, number, numberLayout, otherOptions, price, priceLayout, priceTip,
          proLayout, proName, proTip, purchase, purchaseLayout, purchaseTips, binding_remarkBottom,
          scroll, size, sizeName, stockman, stockmanLayout, stockmanTips, binding_titleLayout,
          tvChildItem, tvItem, tvProvider, tvProviderContent, tvSource, tvSourceContent, unitTip,
          usedParts, usedPartsLayout, usedPartsTip, vDivForProjectName);
    }
    // Turns the numeric ID left in id into its resource name for a readable message.
    // getResourceName returns a name in package:type/entry form, so a missing arrow3 gives text
    // ending in id/arrow3.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never get a partly filled binding, so every
    // @NonNull field of a returned instance is set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
