/*
 * Wraps the inflated worker_activity_publish_recruit view tree, whose root is a ConstraintLayout,
 * and exposes its 22 required views as final fields. Both inflate overloads end in bind, which
 * resolves each ID in field order. It either builds the binding from all of the views or throws a
 * NullPointerException for the first one that is absent. Nothing is looked up again after
 * construction, so every field stays tied to the tree that was passed to bind.
 */
package com.torlanex.workerimpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.torlanex.library.base.baiduasr.VoiceLayout;
import com.torlanex.scaffold.navbar.ScaffoldNavbarView;
import com.torlanex.workerimpl.R;

public final class WorkerActivityPublishRecruitBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout; any other root type throws a ClassCastException, but
   * only after all 22 lookups have passed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnPublish;

  @NonNull
  public final AppCompatEditText etCode;

  @NonNull
  public final AppCompatEditText etContactor;

  @NonNull
  public final AppCompatEditText etPhone;

  /**
   * A ConstraintLayout Group draws nothing itself; setting its visibility or elevation applies to
   * the views listed in its referenced IDs.
   */
  @NonNull
  public final Group groupCode;

  @NonNull
  public final LinearLayout layoutPublish;

  @NonNull
  public final ScaffoldNavbarView navTitle;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressText;

  @NonNull
  public final TextView tvCodeSend;

  @NonNull
  public final TextView tvCodeText;

  @NonNull
  public final TextView tvContactorText;

  @NonNull
  public final TextView tvPhoneText;

  @NonNull
  public final TextView tvWorkType;

  @NonNull
  public final TextView tvWorkTypeText;

  @NonNull
  public final TextView txtRecruitTitle;

  /**
   * Typed as plain View because bind needs nothing beyond the view being present; all five line
   * views are looked up like any other, and a missing one aborts bind the same way.
   */
  @NonNull
  public final View viewLine0;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  @NonNull
  public final View viewLine4;

  /**
   * Looked up last, so it is only reported missing when every earlier view was found.
   */
  @NonNull
  public final VoiceLayout voiceLayout;

  /**
   * Private, so instances come only from bind, which passes each argument only after its lookup
   * returned non-null; the parameter order matches the lookup order there.
   */
  private WorkerActivityPublishRecruitBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnPublish, @NonNull AppCompatEditText etCode,
      @NonNull AppCompatEditText etContactor, @NonNull AppCompatEditText etPhone,
      @NonNull Group groupCode, @NonNull LinearLayout layoutPublish,
      @NonNull ScaffoldNavbarView navTitle, @NonNull TextView tvAddress,
      @NonNull TextView tvAddressText, @NonNull TextView tvCodeSend, @NonNull TextView tvCodeText,
      @NonNull TextView tvContactorText, @NonNull TextView tvPhoneText,
      @NonNull TextView tvWorkType, @NonNull TextView tvWorkTypeText,
      @NonNull TextView txtRecruitTitle, @NonNull View viewLine0, @NonNull View viewLine1,
      @NonNull View viewLine2, @NonNull View viewLine3, @NonNull View viewLine4,
      @NonNull VoiceLayout voiceLayout) {
    this.rootView = rootView;
    this.btnPublish = btnPublish;
    this.etCode = etCode;
    this.etContactor = etContactor;
    this.etPhone = etPhone;
    this.groupCode = groupCode;
    this.layoutPublish = layoutPublish;
    this.navTitle = navTitle;
    this.tvAddress = tvAddress;
    this.tvAddressText = tvAddressText;
    this.tvCodeSend = tvCodeSend;
    this.tvCodeText = tvCodeText;
    this.tvContactorText = tvContactorText;
    this.tvPhoneText = tvPhoneText;
    this.tvWorkType = tvWorkType;
    this.tvWorkTypeText = tvWorkTypeText;
    this.txtRecruitTitle = txtRecruitTitle;
    this.viewLine0 = viewLine0;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
    this.viewLine4 = viewLine4;
    this.voiceLayout = voiceLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkerActivityPublishRecruitBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no parent layout params and is left detached; the
    // caller must add getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkerActivityPublishRecruitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so it returns the new root rather than parent, and parent
    // only resolves layout params. Attaching is done afterwards by addView, which requires a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.worker_activity_publish_recruit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkerActivityPublishRecruitBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so its last value survives a break and can name the
    // missing view afterwards.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first null. For example, if et_phone and
      // voiceLayout are both absent, only et_phone is reported.
      id = R.id.btn_publish;
      Button btnPublish = rootView.findViewById(id);
      if (btnPublish == null) {
        break missingId;
      }

      id = R.id.et_code;
      AppCompatEditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_contactor;
      AppCompatEditText etContactor = rootView.findViewById(id);
      if (etContactor == null) {
        break missingId;
      }

      id = R.id.et_phone;
      AppCompatEditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.group_code;
      Group groupCode = rootView.findViewById(id);
      if (groupCode == null) {
        break missingId;
      }

      id = R.id.layout_publish;
      LinearLayout layoutPublish = rootView.findViewById(id);
      if (layoutPublish == null) {
        break missingId;
      }

      id = R.id.nav_title;
      ScaffoldNavbarView navTitle = rootView.findViewById(id);
      if (navTitle == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_address_text;
      TextView tvAddressText = rootView.findViewById(id);
      if (tvAddressText == null) {
        break missingId;
      }

      id = R.id.tv_code_send;
      TextView tvCodeSend = rootView.findViewById(id);
      if (tvCodeSend == null) {
        break missingId;
      }

      id = R.id.tv_code_text;
      TextView tvCodeText = rootView.findViewById(id);
      if (tvCodeText == null) {
        break missingId;
      }

      id = R.id.tv_contactor_text;
      TextView tvContactorText = rootView.findViewById(id);
      if (tvContactorText == null) {
        break missingId;
      }

      id = R.id.tv_phone_text;
      TextView tvPhoneText = rootView.findViewById(id);
      if (tvPhoneText == null) {
        break missingId;
      }

      id = R.id.tv_work_type;
      TextView tvWorkType = rootView.findViewById(id);
      if (tvWorkType == null) {
        break missingId;
      }

      id = R.id.tv_work_type_text;
      TextView tvWorkTypeText = rootView.findViewById(id);
      if (tvWorkTypeText == null) {
        break missingId;
      }

      id = R.id.txt_recruit_title;
      TextView txtRecruitTitle = rootView.findViewById(id);
      if (txtRecruitTitle == null) {
        break missingId;
      }

      id = R.id.view_line_0;
      View viewLine0 = rootView.findViewById(id);
      if (viewLine0 == null) {
        break missingId;
      }

      id = R.id.view_line_1;
      View viewLine1 = rootView.findViewById(id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.view_line_2;
      View viewLine2 = rootView.findViewById(id);
      if (viewLine2 == null) {
        break missingId;
      }

      id = R.id.view_line_3;
      View viewLine3 = rootView.findViewById(id);
      if (viewLine3 == null) {
        break missingId;
      }

      id = R.id.view_line_4;
      View viewLine4 = rootView.findViewById(id);
      if (viewLine4 == null) {
        break missingId;
      }

      id = R.id.voiceLayout;
      VoiceLayout voiceLayout = rootView.findViewById(id);
      if (voiceLayout == null) {
        break missingId;
      }

      // Reached only when all 22 lookups returned views; the cast is the one step that can still
      // fail here.
      return new WorkerActivityPublishRecruitBinding((ConstraintLayout) rootView, btnPublish, etCode,
          etContactor, etPhone, groupCode, layoutPublish, navTitle, tvAddress, tvAddressText,
          tvCodeSend, tvCodeText, tvContactorText, tvPhoneText, tvWorkType, tvWorkTypeText,
          txtRecruitTitle, viewLine0, viewLine1, viewLine2, viewLine3, viewLine4, voiceLayout);
    }
    // getResourceName converts the stored int into its package:id/entry string, so the message
    // ends in something like id/group_code instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
