/*
 * Holds a typed reference to each view with an id in the chat_userinfo layout, so callers can
 * reach its texts, buttons, images, grid and list without their own lookups. Both inflate
 * overloads end in bind, which looks up each view in a fixed order. It either builds one instance
 * holding all of them or throws, naming the first id it could not find. Instances keep no other
 * state: every field is final and is set once by the private constructor, which only bind calls.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.ButtonTouchChangeAlpha;
import com.dortario.widget.CanDoBlankGridView;
import com.dortario.widget.RoundeImageHashCodeTextLayout;
import com.torlanex.jgj.corporate.R;

public final class ChatUserinfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView_;

    @NonNull
    public final TextView addFriendReqText;

    @NonNull
    public final ButtonTouchChangeAlpha btnAddfriend;

    @NonNull
    public final Button btnBlack;

    @NonNull
    public final ButtonTouchChangeAlpha btnCallPhone;

    @NonNull
    public final Button btnChat;

    @NonNull
    public final Button btnPass;

    @NonNull
    public final ImageView img;

    @NonNull
    public final ImageView imgConnection;

    @NonNull
    public final LinearLayout linConnection;

    @NonNull
    public final RelativeLayout linHomepage;

    @NonNull
    public final CanDoBlankGridView nglImages;

    @NonNull
    public final TextView realName;

    @NonNull
    public final RecyclerView recyclerview;

    @NonNull
    public final LinearLayout remarkLayout;

    @NonNull
    public final TextView remarkName;

    @NonNull
    public final ImageView rightArrow;

    /**
     * Not a separate child view: bind fills it with the root itself, cast to LinearLayout, so it
     * is identical to rootView_ and to getRoot().
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RoundeImageHashCodeTextLayout roundImageHashText;

    @NonNull
    public final RelativeLayout rr;

    @NonNull
    public final LinearLayout signLayout;

    @NonNull
    public final TextView telephone;

    @NonNull
    public final TextView tvConnection;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvMyzone;

    @NonNull
    public final TextView tvSignature;

    @NonNull
    public final TextView userName;

    @NonNull
    public final View view1dp;

    private ChatUserinfoBinding(@NonNull LinearLayout rootView_, @NonNull TextView addFriendReqText,
            @NonNull ButtonTouchChangeAlpha btnAddfriend, @NonNull Button btnBlack,
            @NonNull ButtonTouchChangeAlpha btnCallPhone, @NonNull Button btnChat, @NonNull Button btnPass,
            @NonNull ImageView img, @NonNull ImageView imgConnection, @NonNull LinearLayout linConnection,
            @NonNull RelativeLayout linHomepage, @NonNull CanDoBlankGridView nglImages,
            @NonNull TextView realName, @NonNull RecyclerView recyclerview, @NonNull LinearLayout remarkLayout,
            @NonNull TextView remarkName, @NonNull ImageView rightArrow, @NonNull LinearLayout rootView,
            @NonNull RoundeImageHashCodeTextLayout roundImageHashText, @NonNull RelativeLayout rr,
            @NonNull LinearLayout signLayout, @NonNull TextView telephone, @NonNull TextView tvConnection,
            @NonNull TextView tvContent, @NonNull TextView tvMyzone, @NonNull TextView tvSignature,
            @NonNull TextView userName, @NonNull View view1dp) {
        this.rootView_ = rootView_;
        this.addFriendReqText = addFriendReqText;
        this.btnAddfriend = btnAddfriend;
        this.btnBlack = btnBlack;
        this.btnCallPhone = btnCallPhone;
        this.btnChat = btnChat;
        this.btnPass = btnPass;
        this.img = img;
        this.imgConnection = imgConnection;
        this.linConnection = linConnection;
        this.linHomepage = linHomepage;
        this.nglImages = nglImages;
        this.realName = realName;
        this.recyclerview = recyclerview;
        this.remarkLayout = remarkLayout;
        this.remarkName = remarkName;
        this.rightArrow = rightArrow;
        this.rootView = rootView;
        this.roundImageHashText = roundImageHashText;
        this.rr = rr;
        this.signLayout = signLayout;
        this.telephone = telephone;
        this.tvConnection = tvConnection;
        this.tvContent = tvContent;
        this.tvMyzone = tvMyzone;
        this.tvSignature = tvSignature;
        this.userName = userName;
        this.view1dp = view1dp;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView_;
    }

    @NonNull
    public static ChatUserinfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatUserinfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the layout's own root rather than
        // parent. bind needs that root both to search for the views and to cast it.
        View root = inflater.inflate(R.layout.chat_userinfo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatUserinfoBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id.
        int id;
        // id is stored before each lookup, so after a break it still holds the id of the view that
        // came back null. Only a pass in which every lookup succeeds reaches the return, which is
        // the one exit from this block that does not lead to the throw.
        missingId: {
            // Lookups follow the field order. When several views are missing, only the first in
            // this order is reported: with both btn_chat and tv_content absent, the message names
            // btn_chat.
            id = R.id.add_friend_req_text;
            TextView addFriendReqText = rootView.findViewById(id);
            if (addFriendReqText == null) {
                break missingId;
            }

            id = R.id.btn_addfriend;
            ButtonTouchChangeAlpha btnAddfriend = rootView.findViewById(id);
            if (btnAddfriend == null) {
                break missingId;
            }

            id = R.id.btn_black;
            Button btnBlack = rootView.findViewById(id);
            if (btnBlack == null) {
                break missingId;
            }

            id = R.id.btn_callPhone;
            ButtonTouchChangeAlpha btnCallPhone = rootView.findViewById(id);
            if (btnCallPhone == null) {
                break missingId;
            }

            id = R.id.btn_chat;
            Button btnChat = rootView.findViewById(id);
            if (btnChat == null) {
                break missingId;
            }

            id = R.id.btn_pass;
            Button btnPass = rootView.findViewById(id);
            if (btnPass == null) {
                break missingId;
            }

            id = R.id.img;
            ImageView img = rootView.findViewById(id);
            if (img == null) {
                break missingId;
            }

            id = R.id.img_connection;
            ImageView imgConnection = rootView.findViewById(id);
            if (imgConnection == null) {
                break missingId;
            }

            id = R.id.lin_connection;
            LinearLayout linConnection = rootView.findViewById(id);
            if (linConnection == null) {
                break missingId;
            }

            id = R.id.lin_homepage;
            RelativeLayout linHomepage = rootView.findViewById(id);
            if (linHomepage == null) {
                break missingId;
            }

            id = R.id.ngl_images;
            CanDoBlankGridView nglImages = rootView.findViewById(id);
            if (nglImages == null) {
                break missingId;
            }

            id = R.id.realName;
            TextView realName = rootView.findViewById(id);
            if (realName == null) {
                break missingId;
            }

            id = R.id.recyclerview;
            RecyclerView recyclerview = rootView.findViewById(id);
            if (recyclerview == null) {
                break missingId;
            }

            id = R.id.remarkLayout;
            LinearLayout remarkLayout = rootView.findViewById(id);
            if (remarkLayout == null) {
                break missingId;
            }

            id = R.id.remarkName;
            TextView remarkName = rootView.findViewById(id);
            if (remarkName == null) {
                break missingId;
            }

            id = R.id.right_arrow;
            ImageView rightArrow = rootView.findViewById(id);
            if (rightArrow == null) {
                break missingId;
            }

            // This cast runs after sixteen lookups. A root of the wrong type is therefore reported
            // as a missing id if any of those sixteen views is absent, and as a ClassCastException
            // otherwise.
            LinearLayout rootView1 = (LinearLayout) rootView;

            id = R.id.roundImageHashText;
            RoundeImageHashCodeTextLayout roundImageHashText = rootView.findViewById(id);
            if (roundImageHashText == null) {
                break missingId;
            }

            id = R.id.rr;
            RelativeLayout rr = rootView.findViewById(id);
            if (rr == null) {
                break missingId;
            }

            id = R.id.signLayout;
            LinearLayout signLayout = rootView.findViewById(id);
            if (signLayout == null) {
                break missingId;
            }

            id = R.id.telephone;
            TextView telephone = rootView.findViewById(id);
            if (telephone == null) {
                break missingId;
            }

            id = R.id.tv_connection;
            TextView tvConnection = rootView.findViewById(id);
            if (tvConnection == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_myzone;
            TextView tvMyzone = rootView.findViewById(id);
            if (tvMyzone == null) {
                break missingId;
            }

            id = R.id.tv_signature;
            TextView tvSignature = rootView.findViewById(id);
            if (tvSignature == null) {
                break missingId;
            }

            id = R.id.userName;
            TextView userName = rootView.findViewById(id);
            if (userName == null) {
                break missingId;
            }

            id = R.id.view_1dp;
            View view1dp = rootView.findViewById(id);
            if (view1dp == null) {
                break missingId;
            }

            // The root is cast again for rootView_, giving the same object as rootView1.
            return new ChatUserinfoBinding((LinearLayout) rootView, addFriendReqText, btnAddfriend,
                    btnBlack, btnCallPhone, btnChat, btnPass, img, imgConnection, linConnection,
                    linHomepage, nglImages, realName, recyclerview, remarkLayout, remarkName,
                    rightArrow, rootView1, roundImageHashText, rr, signLayout, telephone,
                    tvConnection, tvContent, tvMyzone, tvSignature, userName, view1dp);
        }
        // Turns the numeric id into its full resource name, such as one ending in id/btn_pass, so
        // the error says which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        // A layout that does not match the binding always ends here; no partly filled binding is
        // ever returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
