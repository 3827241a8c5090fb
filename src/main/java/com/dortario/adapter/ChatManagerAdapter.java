/*
 * Adapter for a BaseAdapter list of ChatManagerItem rows with four view types. getView picks the
 * layout from getItemViewType and binds a recycled view when one is given. bindCommon handles the
 * background band and divider for every type except the button. bindText is the text type only; it
 * restores saved default colors and background, because recycled text rows may carry a previous
 * row's settings. The switch and image listeners report the row's menu type, not its position.
 */
package com.dortario.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dortario.common.ChatManagerItem;
import com.dortario.util.GlideUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.corporate.databinding.ItemButtonChatManagerBinding;
import com.torlanex.jgj.corporate.databinding.ItemImageChatManagerBinding;
import com.torlanex.jgj.corporate.databinding.ItemSwitchChatManagerBinding;
import com.torlanex.jgj.corporate.databinding.ItemTextChatManagerBinding;
import com.torlanex.scaffold.widget.ScaffoldSwitchView;

import java.util.List;

/**
 * Menu rows of the group and team settings pages. A row's item type picks its layout: 0 text
 * (name, value, an optional second value, image and unread dot), 1 switch, 2 image, 3 a full-width
 * button. A switch reports the row's menu type and new state to the switch listener; a tap on a
 * text row's image reports the row's menu type to the other-click listener.
 */
public class ChatManagerAdapter extends android.widget.BaseAdapter {

    /**
     * These four values must stay 0 to 3 in a row, since getItemViewType range-checks against the
     * first and last and getViewTypeCount returns 4.
     */
    public static final int TYPE_TEXT = 0;
    public static final int TYPE_SWITCH = 1;
    public static final int TYPE_IMAGE = 2;
    public static final int TYPE_BUTTON = 3;

    private final Context context;
    private final LayoutInflater inflater;
    /**
     * May be null; getCount then reports 0, so getView is never asked for a row.
     */
    private List<ChatManagerItem> list;
    private SwithBtnListener listener;
    private OtherClickListener otherClickListener;
    /**
     * Set on the first text row bound, so the defaults come from an unstyled layout's values
     * before this adapter changes them.
     */
    private boolean textDefaultsSaved;
    private ColorStateList defaultMenuValueColors;
    /**
     * Kept as a ConstantState so each row can get its own new drawable instead of sharing one
     * instance.
     */
    private Drawable.ConstantState defaultTextBackground;

    public ChatManagerAdapter(Context context, List<ChatManagerItem> list, SwithBtnListener listener) {
        this.context = context;
        this.list = list;
        this.listener = listener;
        inflater = LayoutInflater.from(context);
    }

    public List<ChatManagerItem> getList() {
        return list;
    }

    public void setOtherClickListener(OtherClickListener otherClickListener) {
        this.otherClickListener = otherClickListener;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public ChatManagerItem getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Out-of-range types fall back to text: a type of 5 or -1 becomes 0.
        int type = list.get(position).getItemType();
        return type >= TYPE_TEXT && type <= TYPE_BUTTON ? type : TYPE_TEXT;
    }

    @Override
    public int getViewTypeCount() {
        // ListView needs every view type below this count; 4 covers 0 to 3.
        return 4;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ChatManagerItem bean = list.get(position);
        // The last row hides its divider line in bindCommon.
        boolean last = position == getCount() - 1;
        switch (getItemViewType(position)) {
            case TYPE_SWITCH: {
                // ListView hands back only views of the same type, so bind on a convertView
                // matches the layout inflated here.
                ItemSwitchChatManagerBinding binding = convertView == null
                        ? ItemSwitchChatManagerBinding.inflate(inflater, parent, false) : ItemSwitchChatManagerBinding.bind(convertView);
                bindCommon(bean, last, binding.background, binding.line);
                binding.menu.setText(bean.getMenu());
                binding.switchBtn.toggleSwitch(bean.isSwitchState());
                // A new listener replaces the old one on each bind, so a recycled switch reports
                // the menu type of its current row.
                binding.switchBtn.setOnStateChangedListener(new ScaffoldSwitchView.OnStateChangedListener() {
                    @Override
                    public void toggleToOn(ScaffoldSwitchView switchView) {
                        if (listener != null) {
                            listener.toggle(bean.getMenuType(), true);
                        }
                    }

                    @Override
                    public void toggleToOff(ScaffoldSwitchView switchView) {
                        if (listener != null) {
                            listener.toggle(bean.getMenuType(), false);
                        }
                    }
                });
                return binding.getRoot();
            }
            case TYPE_IMAGE: {
                ItemImageChatManagerBinding binding = convertView == null
                        ? ItemImageChatManagerBinding.inflate(inflater, parent, false) : ItemImageChatManagerBinding.bind(convertView);
                bindCommon(bean, last, binding.background, binding.itemDiver);
                binding.menu.setText(bean.getMenu());
                // A network URL wins over a local drawable when both are set.
                if (!TextUtils.isEmpty(bean.getRightImageUrl())) {
                    GlideUtils.loadThumbnailNetUrlForImage(context, bean.getRightImageUrl(), binding.image);
                } else if (bean.getMenuDrawable() != null) {
                    binding.image.setImageDrawable(bean.getMenuDrawable());
                }
                return binding.getRoot();
            }
            case TYPE_BUTTON: {
                ItemButtonChatManagerBinding binding = convertView == null
                        ? ItemButtonChatManagerBinding.inflate(inflater, parent, false) : ItemButtonChatManagerBinding.bind(convertView);
                binding.btnDelete.setText(bean.getMenu());
                // The row, not the button, takes the tap, so the list's item click handles it.
                binding.btnDelete.setClickable(false);
                binding.btnDelete.setFocusable(false);
                return binding.getRoot();
            }
            default: {
                ItemTextChatManagerBinding binding = convertView == null
                        ? ItemTextChatManagerBinding.inflate(inflater, parent, false) : ItemTextChatManagerBinding.bind(convertView);
                bindCommon(bean, last, binding.background, binding.line);
                bindText(bean, binding);
                return binding.getRoot();
            }
        }
    }

    /**
     * A row with the background band shows no divider, and neither does the last row; only a
     * non-last row without the band shows its line.
     */
    private void bindCommon(ChatManagerItem bean, boolean last, View background, View line) {
        int backgroundVisibility = bean.isShowBackGround() ? View.VISIBLE : View.GONE;
        background.setVisibility(backgroundVisibility);
        // Each visibility change is also reported to VdsAgent with the same value.
        VdsAgent.onSetViewVisibility(background, backgroundVisibility);
        int lineVisibility = last || bean.isShowBackGround() ? View.GONE : View.VISIBLE;
        line.setVisibility(lineVisibility);
        VdsAgent.onSetViewVisibility(line, lineVisibility);
    }

    private void bindText(ChatManagerItem bean, ItemTextChatManagerBinding binding) {
        // The fields are shared across rows, so this runs only once per adapter.
        if (!textDefaultsSaved) {
            textDefaultsSaved = true;
            defaultMenuValueColors = binding.menuValue.getTextColors();
            Drawable rootBackground = binding.getRoot().getBackground();
            defaultTextBackground = rootBackground == null ? null : rootBackground.getConstantState();
        }
        binding.menu.setText(bean.getMenu());
        if (bean.getMenuDrawable() != null) {
            // setCompoundDrawables uses bounds as given, so they are set to the intrinsic size
            // first; the else branch clears a drawable left by a recycled row.
            bean.getMenuDrawable().setBounds(0, 0, bean.getMenuDrawable().getIntrinsicWidth(), bean.getMenuDrawable().getIntrinsicHeight());
            binding.menu.setCompoundDrawables(bean.getMenuDrawable(), null, null, null);
        } else {
            binding.menu.setCompoundDrawables(null, null, null, null);
        }
        // Parsed as HTML only when the flag is set and the value is not null; otherwise plain
        // text, where null clears it.
        if (bean.isValueHtmlString() && bean.getValue() != null) {
            binding.value.setText(Html.fromHtml(bean.getValue()));
        } else {
            binding.value.setText(bean.getValue());
        }
        binding.value.setHint(bean.getMenuHint());
        // A value color of 0 means unset and falls back to grey, so a color of 0 itself cannot be
        // chosen.
        binding.value.setTextColor(bean.getValueColor() != 0 ? bean.getValueColor() : Color.parseColor("#999999"));

        // An empty or null second value hides its view.
        int menuValueVisibility = TextUtils.isEmpty(bean.getMenuValue()) ? View.GONE : View.VISIBLE;
        binding.menuValue.setVisibility(menuValueVisibility);
        VdsAgent.onSetViewVisibility(binding.menuValue, menuValueVisibility);
        binding.menuValue.setText(bean.getMenuValue());
        // 0 again means unset; the colors saved from the first text row are restored, undoing a
        // color set by a recycled row.
        if (bean.getMenuValueColor() != 0) {
            binding.menuValue.setTextColor(bean.getMenuValueColor());
        } else {
            binding.menuValue.setTextColor(defaultMenuValueColors);
        }

        // The arrow shows only when the row is clickable and not marked to hide it.
        int clickVisibility = bean.isClick() && !bean.isNotNextIconText() ? View.VISIBLE : View.GONE;
        binding.clickIcon.setVisibility(clickVisibility);

        int unreadVisibility = bean.isShowRedCirlc() ? View.VISIBLE : View.GONE;
        binding.tvFeedbackUnread.setVisibility(unreadVisibility);
        VdsAgent.onSetViewVisibility(binding.tvFeedbackUnread, unreadVisibility);

        if (!TextUtils.isEmpty(bean.getRightImageUrl())) {
            GlideUtils.loadThumbnailNetUrlForImage(context, bean.getRightImageUrl(), binding.rightImage);
            binding.rightImage.setVisibility(View.VISIBLE);
        } else {
            binding.rightImage.setVisibility(View.GONE);
        }
        // Cleared when no listener is set, so a recycled row does not keep an old handler.
        binding.rightImage.setOnClickListener(otherClickListener == null ? null : v -> {
            VdsAgent.lambdaOnClick(v);
            otherClickListener.clickLeftImage(bean.getMenuType());
        });
        // 0 means no row color; the saved default background comes back as a new drawable.
        if (bean.getBackgroundColor() != 0) {
            binding.getRoot().setBackgroundColor(bean.getBackgroundColor());
        } else {
            binding.getRoot().setBackground(defaultTextBackground == null ? null : defaultTextBackground.newDrawable());
        }
    }

    /**
     * A switch row was turned on or off: the row's menu type and the new state.
     */
    public interface SwithBtnListener {
        void toggle(int menuType, boolean checked);
    }

    /**
     * Called with the row's menu type when the right image of a text row is tapped.
     */
    public interface OtherClickListener {
        void clickLeftImage(int menuType);
    }
}
