/*
 * Binds the views of the pefrect_recruit_info layout to typed final fields so callers can reach
 * them without doing their own lookups. Both inflate overloads build the view tree from that
 * layout and pass its root to bind. bind looks up every required id in a fixed order, casts the
 * root to ConstraintLayout and hands all the views to the private constructor. An instance exists
 * only if every lookup succeeded; otherwise bind throws NullPointerException naming the first
 * absent id. No field can be reassigned after construction, so the object is a fixed set of
 * references into one view tree.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.AppCursorEditText;
import com.torlanex.jgj.corporate.R;
import com.torlanex.library.base.baiduasr.VoiceLayout;
import com.torlanex.library.base.custom.TextViewTouchChangeAlpha;

public final class PefrectRecruitInfoBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot. Its type is ConstraintLayout because bind casts the
   * layout root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnPublish;

  /**
   * The four Group fields are ConstraintLayout helpers, each of which sets visibility for the
   * views it references inside this root.
   */
  @NonNull
  public final Group groupCode;

  @NonNull
  public final Group groupLinkname;

  @NonNull
  public final Group groupRecruitContent;

  @NonNull
  public final Group groupTel;

  /**
   * The three inputs share the AppCursorEditText type. The element at each id must be that class
   * or a subclass, because the typed assignment in bind casts it.
   */
  @NonNull
  public final AppCursorEditText inputCode;

  @NonNull
  public final AppCursorEditText inputContacts;

  @NonNull
  public final AppCursorEditText inputTel;

  @NonNull
  public final LinearLayout layoutPublish;

  /**
   * Typed as plain View, so bind accepts any view class at line1 through line4 and at
   * view_recruit_line; only the id has to exist.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  /**
   * This type comes from com.torlanex.library.base.custom, not the com.dortario.widget class with
   * the same simple name. The txt_get_code view in this layout must be an instance of this one, or
   * bind throws ClassCastException.
   */
  @NonNull
  public final TextViewTouchChangeAlpha txtGetCode;

  @NonNull
  public final TextView txtRecruitTitle;

  @NonNull
  public final TextView txtTips;

  @NonNull
  public final TextView txtTips1;

  @NonNull
  public final TextView txtTips2;

  @NonNull
  public final TextView txtTips3;

  @NonNull
  public final TextView txtTips4;

  @NonNull
  public final TextView txtTips5;

  @NonNull
  public final TextView txtWorkCity;

  @NonNull
  public final TextView txtWorkType;

  @NonNull
  public final View viewRecruitLine;

  @NonNull
  public final VoiceLayout voiceLayout;

  /**
   * Private, so bind is the only way to get an instance, and every argument it receives has
   * already passed a null check.
   */
  private PefrectRecruitInfoBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnPublish,
      @NonNull Group groupCode, @NonNull Group groupLinkname, @NonNull Group groupRecruitContent,
      @NonNull Group groupTel, @NonNull AppCursorEditText inputCode,
      @NonNull AppCursorEditText inputContacts, @NonNull AppCursorEditText inputTel,
      @NonNull LinearLayout layoutPublish, @NonNull View line1, @NonNull View line2,
      @NonNull View line3, @NonNull View line4, @NonNull TextViewTouchChangeAlpha txtGetCode,
      @NonNull TextView txtRecruitTitle, @NonNull TextView txtTips, @NonNull TextView txtTips1,
      @NonNull TextView txtTips2, @NonNull TextView txtTips3, @NonNull TextView txtTips4,
      @NonNull TextView txtTips5, @NonNull TextView txtWorkCity, @NonNull TextView txtWorkType,
      @NonNull View viewRecruitLine, @NonNull VoiceLayout voiceLayout) {
    this.rootView = rootView;
    this.btnPublish = btnPublish;
    this.groupCode = groupCode;
    this.groupLinkname = groupLinkname;
    this.groupRecruitContent = groupRecruitContent;
    this.groupTel = groupTel;
    this.inputCode = inputCode;
    this.inputContacts = inputContacts;
    this.inputTel = inputTel;
    this.layoutPublish = layoutPublish;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.txtGetCode = txtGetCode;
    this.txtRecruitTitle = txtRecruitTitle;
    this.txtTips = txtTips;
    this.txtTips1 = txtTips1;
    this.txtTips2 = txtTips2;
    this.txtTips3 = txtTips3;
    this.txtTips4 = txtTips4;
    this.txtTips5 = txtTips5;
    this.txtWorkCity = txtWorkCity;
    this.txtWorkType = txtWorkType;
    this.viewRecruitLine = viewRecruitLine;
    this.voiceLayout = voiceLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the very view passed to bind, so every public field is this root or one of its
    // descendants.
    return rootView;
  }

  @NonNull
  public static PefrectRecruitInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to generate LayoutParams from, so the root
    // element's layout_ attributes are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PefrectRecruitInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that the inflater returns the layout's own root rather than
    // parent, while parent is still used to build matching LayoutParams.
    View root = inflater.inflate(R.layout.pefrect_recruit_info, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    // Both overloads end in bind, so inflated trees and trees built elsewhere go through the same
    // checks.
    return bind(root);
  }

  @NonNull
  public static PefrectRecruitInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    // Each break skips the constructor call and lands on the error path after the block; finishing
    // the block always returns a binding.
    missingId: {
      id = R.id.btn_publish;
      // findViewById checks the root itself and then its descendants. Its generic return type
      // makes this assignment a cast, so a view of the wrong class throws ClassCastException here
      // instead of yielding null.
      Button btnPublish = rootView.findViewById(id);
      if (btnPublish == null) {
        break missingId;
      }

      id = R.id.group_code;
      Group groupCode = rootView.findViewById(id);
      if (groupCode == null) {
        break missingId;
      }

      id = R.id.group_linkname;
      Group groupLinkname = rootView.findViewById(id);
      if (groupLinkname == null) {
        break missingId;
      }

      id = R.id.group_recruit_content;
      Group groupRecruitContent = rootView.findViewById(id);
      if (groupRecruitContent == null) {
        break missingId;
      }

      id = R.id.group_tel;
      Group groupTel = rootView.findViewById(id);
      if (groupTel == null) {
        break missingId;
      }

      id = R.id.input_code;
      AppCursorEditText inputCode = rootView.findViewById(id);
      if (inputCode == null) {
        break missingId;
      }

      id = R.id.input_contacts;
      AppCursorEditText inputContacts = rootView.findViewById(id);
      if (inputContacts == null) {
        break missingId;
      }

      id = R.id.input_tel;
      AppCursorEditText inputTel = rootView.findViewById(id);
      if (inputTel == null) {
        break missingId;
      }

      id = R.id.layout_publish;
      LinearLayout layoutPublish = rootView.findViewById(id);
      if (layoutPublish == null) {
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

      id = R.id.txt_get_code;
      TextViewTouchChangeAlpha txtGetCode = rootView.findViewById(id);
      if (txtGetCode == null) {
        break missingId;
      }

      id = R.id.txt_recruit_title;
      TextView txtRecruitTitle = rootView.findViewById(id);
      if (txtRecruitTitle == null) {
        break missingId;
      }

      // Lookups run in this fixed order, so when several ids are absent only the earliest is
      // reported. For example, if txt_tips and voiceLayout were both gone, the message would name
      // only txt_tips.
      id = R.id.txt_tips;
      TextView txtTips = rootView.findViewById(id);
      if (txtTips == null) {
        break missingId;
      }

      id = R.id.txt_tips1;
      TextView txtTips1 = rootView.findViewById(id);
      if (txtTips1 == null) {
        break missingId;
      }

      id = R.id.txt_tips2;
      TextView txtTips2 = rootView.findViewById(id);
      if (txtTips2 == null) {
        break missingId;
      }

      id = R.id.txt_tips3;
      TextView txtTips3 = rootView.findViewById(id);
      if (txtTips3 == null) {
        break missingId;
      }

      id = R.id.txt_tips4;
      TextView txtTips4 = rootView.findViewById(id);
      if (txtTips4 == null) {
        break missingId;
      }

      id = R.id.txt_tips5;
      TextView txtTips5 = rootView.findViewById(id);
      if (txtTips5 == null) {
        break missingId;
      }

      id = R.id.txt_work_city;
      TextView txtWorkCity = rootView.findViewById(id);
      if (txtWorkCity == null) {
        break missingId;
      }

      id = R.id.txt_work_type;
      TextView txtWorkType = rootView.findViewById(id);
      if (txtWorkType == null) {
        break missingId;
      }

      id = R.id.view_recruit_line;
      View viewRecruitLine = rootView.findViewById(id);
      if (viewRecruitLine == null) {
        break missingId;
      }

      // This id is referenced by its exact resource name voiceLayout, unlike the snake_case ids
      // above. Renaming it in the layout changes the R field, and this line then stops compiling.
      id = R.id.voiceLayout;
      VoiceLayout voiceLayout = rootView.findViewById(id);
      if (voiceLayout == null) {
        break missingId;
      }

      // The root cast runs only after every child lookup has succeeded. A layout whose root is
      // some other class therefore passes all the checks and then fails here with
      // ClassCastException.
      return new PefrectRecruitInfoBinding((ConstraintLayout) rootView, btnPublish, groupCode,
          groupLinkname, groupRecruitContent, groupTel, inputCode, inputContacts, inputTel,
          layoutPublish, line1, line2, line3, line4, txtGetCode, txtRecruitTitle, txtTips, txtTips1,
          txtTips2, txtTips3, txtTips4, txtTips5, txtWorkCity, txtWorkType, viewRecruitLine,
          voiceLayout);
    }
    // getResourceName returns the package:type/entry form, such as a name ending in :id/txt_tips,
    // so the message shows a readable name instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null because every field is declared NonNull and callers use the
    // fields without checking them.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
