/*
 * Binds the views of the pefrect_recruit_info_new layout to typed final fields. inflate builds the
 * tree from that layout and passes its root to bind. bind finds each required id in a fixed order,
 * casts the root to ConstraintLayout and passes the views to the private constructor; an absent id
 * ends in a NullPointerException that names it. Compared with PefrectRecruitInfoBinding, this one
 * requires txt_city and does not look up txt_tips or txt_work_city. A tree built for that binding
 * therefore passes here only if it also contains txt_city.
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
import com.dortario.widget.TextViewTouchChangeAlpha;
import com.torlanex.jgj.corporate.R;
import com.torlanex.library.base.baiduasr.VoiceLayout;

public final class PefrectRecruitInfoNewBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. It is typed ConstraintLayout because bind casts the
   * root of the layout to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnPublish;

  /**
   * Group is the ConstraintLayout helper that sets visibility for the views it references. The
   * four Group ids must each resolve to that class.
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
   * The three AppCursorEditText inputs come from com.dortario.widget. bind's typed assignment
   * casts each lookup, so a plain EditText at one of these ids would fail there.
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
   * These are only checked for existence. Any view class satisfies line1 to line4 and
   * view_recruit_line.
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
   * Required like every other field. A layout without txt_city fails in bind right after line4 is
   * found, before txt_get_code is looked up.
   */
  @NonNull
  public final TextView txtCity;

  /**
   * This is the com.dortario.widget class, not the com.torlanex.library.base.custom one used by
   * PefrectRecruitInfoBinding. The two are not interchangeable, and a mismatch in the layout fails
   * bind with ClassCastException.
   */
  @NonNull
  public final TextViewTouchChangeAlpha txtGetCode;

  @NonNull
  public final TextView txtRecruitTitle;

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
  public final TextView txtWorkType;

  @NonNull
  public final View viewRecruitLine;

  @NonNull
  public final VoiceLayout voiceLayout;

  /**
   * Only bind calls this, after checking every argument, which is what makes the NonNull
   * annotations on the fields hold.
   */
  private PefrectRecruitInfoNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnPublish, @NonNull Group groupCode, @NonNull Group groupLinkname,
      @NonNull Group groupRecruitContent, @NonNull Group groupTel,
      @NonNull AppCursorEditText inputCode, @NonNull AppCursorEditText inputContacts,
      @NonNull AppCursorEditText inputTel, @NonNull LinearLayout layoutPublish, @NonNull View line1,
      @NonNull View line2, @NonNull View line3, @NonNull View line4, @NonNull TextView txtCity,
      @NonNull TextViewTouchChangeAlpha txtGetCode, @NonNull TextView txtRecruitTitle,
      @NonNull TextView txtTips1, @NonNull TextView txtTips2, @NonNull TextView txtTips3,
      @NonNull TextView txtTips4, @NonNull TextView txtTips5, @NonNull TextView txtWorkType,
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
    this.txtCity = txtCity;
    this.txtGetCode = txtGetCode;
    this.txtRecruitTitle = txtRecruitTitle;
    this.txtTips1 = txtTips1;
    this.txtTips2 = txtTips2;
    this.txtTips3 = txtTips3;
    this.txtTips4 = txtTips4;
    this.txtTips5 = txtTips5;
    this.txtWorkType = txtWorkType;
    this.viewRecruitLine = viewRecruitLine;
    this.voiceLayout = voiceLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The same root object that bind received, so a caller that shows it shows exactly the views
    // held in the fields.
    return rootView;
  }

  @NonNull
  public static PefrectRecruitInfoNewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout's root layout_ attributes have no LayoutParams until the
    // caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PefrectRecruitInfoNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the inflater returns the inflated root itself;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.pefrect_recruit_info_new, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PefrectRecruitInfoNewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    // A break leaves this block with id set, skipping the return. Reaching the closing brace is
    // impossible because the block ends in a return.
    missingId: {
      id = R.id.btn_publish;
      // The typed local makes the generic findViewById result a cast. A wrong view class raises
      // ClassCastException here, while an absent id gives null and a break.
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

      id = R.id.txt_city;
      TextView txtCity = rootView.findViewById(id);
      if (txtCity == null) {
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

      // Order matters only for the error message. With both txt_tips5 and voiceLayout absent, only
      // txt_tips5 is reported.
      id = R.id.txt_tips5;
      TextView txtTips5 = rootView.findViewById(id);
      if (txtTips5 == null) {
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

      // The one id written in camelCase; it must match the layout's id name exactly for the R
      // field to exist.
      id = R.id.voiceLayout;
      VoiceLayout voiceLayout = rootView.findViewById(id);
      if (voiceLayout == null) {
        break missingId;
      }

      // The root cast comes last, so a non-ConstraintLayout root is detected only after all 24
      // child lookups have passed.
      return new PefrectRecruitInfoNewBinding((ConstraintLayout) rootView, btnPublish, groupCode,
          groupLinkname, groupRecruitContent, groupTel, inputCode, inputContacts, inputTel,
          layoutPublish, line1, line2, line3, line4, txtCity, txtGetCode, txtRecruitTitle, txtTips1,
          txtTips2, txtTips3, txtTips4, txtTips5, txtWorkType, viewRecruitLine, voiceLayout);
    }
    // Converts the int id to its package:type/entry name, for example one ending in :id/txt_city.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception is used rather than a null return, so a caller never holds a binding with an
    // absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
