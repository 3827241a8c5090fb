/*
 * Binds the account_fragment_borrow layout, whose LinearLayout root holds a plain ScrollView and
 * eight included sections. The sections include a LayoutBorrowBottomBinding money section and
 * borrow-specific type and people-count sections. bind finds each section's root by its include ID
 * and hands it to that section's own bind, so the result gives nested, typed access to each
 * section. The steps run inflate, then bind, then the private constructor. The first missing ID
 * ends construction with a NullPointerException naming it.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class AccountFragmentBorrowBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LayoutAccountFragmentBottomBinding includeBottom;

    @NonNull
    public final LayoutAccountFragmentDateBinding includeDate;

    /**
     * This section's binding is built from the view under R.id.includeMoney. bind looks it up
     * third, after the date section and before the people section.
     */
    @NonNull
    public final LayoutBorrowBottomBinding includeMoney;

    @NonNull
    public final LayoutAccountFragmentDatePeopleBinding includePeople;

    @NonNull
    public final LayoutSelectProjectFormanBinding includeProject;

    @NonNull
    public final LayoutAccountRemarkBottomBinding includeRemarkBottom;

    /**
     * Typed as LayoutAccountTypeBinding rather than LayoutAccountTypeAllBinding, so the layout
     * under includeaccountType must satisfy that class's own bind.
     */
    @NonNull
    public final LayoutAccountTypeBinding includeaccountType;

    /**
     * Built by LayoutAccountNumberOfPeopleBorrowBinding.bind from the view under
     * includeaccountnumber. A view missing inside that section is reported by that bind, not by
     * this class.
     */
    @NonNull
    public final LayoutAccountNumberOfPeopleBorrowBinding includeaccountnumber;

    /**
     * Holds the same object as rootView, because bind assigns the cast root to both.
     */
    @NonNull
    public final LinearLayout linMain;

    /**
     * Typed as a plain ScrollView. The view under R.id.scroll_view must be a ScrollView or a
     * subclass of it, or the typed assignment in bind throws ClassCastException.
     */
    @NonNull
    public final ScrollView scrollView;

    /**
     * Instantiates a new account fragment borrow binding.
     *
     * @param rootView             the root view
     * @param includeBottom        the include bottom
     * @param includeDate          the include date
     * @param includeMoney         the include money
     * @param includePeople        the include people
     * @param includeProject       the include project
     * @param includeRemarkBottom  the include remark bottom
     * @param includeaccountType   the includeaccount type
     * @param includeaccountnumber the includeaccountnumber
     * @param linMain              the lin main
     * @param scrollView           the scroll view
     */
    private AccountFragmentBorrowBinding(@NonNull LinearLayout rootView,
                                         @NonNull LayoutAccountFragmentBottomBinding includeBottom,
                                         @NonNull LayoutAccountFragmentDateBinding includeDate,
                                         @NonNull LayoutBorrowBottomBinding includeMoney,
                                         @NonNull LayoutAccountFragmentDatePeopleBinding includePeople,
                                         @NonNull LayoutSelectProjectFormanBinding includeProject,
                                         @NonNull LayoutAccountRemarkBottomBinding includeRemarkBottom,
                                         @NonNull LayoutAccountTypeBinding includeaccountType,
                                         @NonNull LayoutAccountNumberOfPeopleBorrowBinding includeaccountnumber,
                                         @NonNull LinearLayout linMain, @NonNull ScrollView scrollView) {
        this.rootView = rootView;
        this.includeBottom = includeBottom;
        this.includeDate = includeDate;
        this.includeMoney = includeMoney;
        this.includePeople = includePeople;
        this.includeProject = includeProject;
        this.includeRemarkBottom = includeRemarkBottom;
        this.includeaccountType = includeaccountType;
        this.includeaccountnumber = includeaccountnumber;
        this.linMain = linMain;
        this.scrollView = scrollView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate.
     *
     * @param inflater the inflater
     * @return the account fragment borrow binding
     */
    @NonNull
    public static AccountFragmentBorrowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate.
     *
     * @param inflater       the inflater
     * @param parent         the parent
     * @param attachToParent the attach to parent
     * @return the account fragment borrow binding
     */
    @NonNull
    public static AccountFragmentBorrowBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only, and false leaves the root detached until addView
        // below.
        View root = inflater.inflate(R.layout.account_fragment_borrow, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent, since addView is called on it
            // unconditionally.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind.
     *
     * @param rootView the root view
     * @return the account fragment borrow binding
     */
    @NonNull
    public static AccountFragmentBorrowBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block to the exception below.
        int id;
        // Each lookup sets id before calling findViewById, so a break leaves id naming the view
        // that failed. For example, if includeBottom, includeDate and includeMoney are found but
        // includePeople is not, id is R.id.includePeople and the exception names it.
        missingId: {
            id = R.id.includeBottom;
            View includeBottom = rootView.findViewById(id);
            if (includeBottom == null) {
                break missingId;
            }
            // The section is bound right after its view is found. An exception from this nested
            // bind propagates unchanged and skips every later lookup.
            LayoutAccountFragmentBottomBinding binding__includeBottom = LayoutAccountFragmentBottomBinding.bind(includeBottom);

            id = R.id.includeDate;
            View includeDate = rootView.findViewById(id);
            if (includeDate == null) {
                break missingId;
            }
            LayoutAccountFragmentDateBinding binding__includeDate = LayoutAccountFragmentDateBinding.bind(includeDate);

            id = R.id.includeMoney;
            View includeMoney = rootView.findViewById(id);
            if (includeMoney == null) {
                break missingId;
            }
            LayoutBorrowBottomBinding binding__includeMoney = LayoutBorrowBottomBinding.bind(includeMoney);

            id = R.id.includePeople;
            View includePeople = rootView.findViewById(id);
            if (includePeople == null) {
                break missingId;
            }
            LayoutAccountFragmentDatePeopleBinding binding__includePeople = LayoutAccountFragmentDatePeopleBinding.bind(includePeople);

            id = R.id.includeProject;
            View includeProject = rootView.findViewById(id);
            if (includeProject == null) {
                break missingId;
            }
            LayoutSelectProjectFormanBinding binding__includeProject = LayoutSelectProjectFormanBinding.bind(includeProject);

            id = R.id.includeRemarkBottom;
            View includeRemarkBottom = rootView.findViewById(id);
            if (includeRemarkBottom == null) {
                break missingId;
            }
            LayoutAccountRemarkBottomBinding binding__includeRemarkBottom = LayoutAccountRemarkBottomBinding.bind(includeRemarkBottom);

            id = R.id.includeaccountType;
            View includeaccountType = rootView.findViewById(id);
            if (includeaccountType == null) {
                break missingId;
            }
            LayoutAccountTypeBinding binding__includeaccountType = LayoutAccountTypeBinding.bind(includeaccountType);

            id = R.id.includeaccountnumber;
            View includeaccountnumber = rootView.findViewById(id);
            if (includeaccountnumber == null) {
                break missingId;
            }
            LayoutAccountNumberOfPeopleBorrowBinding binding__includeaccountnumber = LayoutAccountNumberOfPeopleBorrowBinding.bind(includeaccountnumber);

            // The root is cast without a lookup or an id update. A non-LinearLayout root throws
            // ClassCastException here, before scroll_view is checked.
            LinearLayout linMain = (LinearLayout) rootView;

            // scroll_view is checked last, so a layout lacking both it and a section is reported
            // under the section's ID.
            id = R.id.scroll_view;
            ScrollView scrollView = rootView.findViewById(id);
            if (scrollView == null) {
                break missingId;
            }

            // Reached only when all nine lookups succeed. rootView and linMain get the same
            // LinearLayout, and the eight section bindings each have a distinct type, matching the
            // constructor's parameter order.
            return new AccountFragmentBorrowBinding((LinearLayout) rootView, binding__includeBottom,
                    binding__includeDate, binding__includeMoney, binding__includePeople,
                    binding__includeProject, binding__includeRemarkBottom,
                    binding__includeaccountType, binding__includeaccountnumber, linMain, scrollView);
        }
        // getResourceName turns the failed numeric ID into its package:type/name form, so the
        // message names the resource rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
