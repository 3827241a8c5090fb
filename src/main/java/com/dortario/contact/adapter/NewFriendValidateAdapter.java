/*
 * Lists friend validation requests in a flat list. Each row shows the requester's name, with
 * search matches coloured by checkSearchText, the message, an avatar, and a divider that is hidden
 * on the last row. The status value picks between an add button (1) and a state label reading
 * "已添加" (2) or "已过期" (3). Data is held by the base adapter: updateList replaces it through
 * addNewDataList and addMoreList appends through addData. A tap goes to clickListener only when
 * one is set and FastClickUtil lets the click through.
 */
package com.dortario.contact.adapter;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dortario.contact.bean.FriendValidate;
import com.dortario.util.FastClickUtil;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.corporate.databinding.NewFriendValidateItemBinding;
import com.torlanex.scaffold.adapter.CommonViewBindingAdapter;
import com.torlanex.useri.R;
import com.jz.basic.recyclerview.viewholder.ViewBindingHolder;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.jvm.functions.Function1;

public class NewFriendValidateAdapter extends CommonViewBindingAdapter<FriendValidate, NewFriendValidateItemBinding> {

    /**
     * Highlight colour, resolved once from the constructor's context.
     */
    private final int searchColor;
    /**
     * Invoked with the tapped item. Its Boolean result is not used.
     */
    private Function1<FriendValidate, Boolean> clickListener;
    /**
     * Only read when a row is bound, so a new key shows after the rows are rebound.
     */
    private String searchKey;


    public NewFriendValidateAdapter(Context context, List<FriendValidate> data) {
        super(data);
        searchColor = ContextCompat.getColor(context, R.color.scaffold_primary);
    }

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }

    public void updateList(List<FriendValidate> list) {
        addNewDataList(list);
    }

    public void addMoreList(List<FriendValidate> list) {
        addData(list);
    }

    public void setClickListener(Function1<FriendValidate, Boolean> clickListener) {
        this.clickListener = clickListener;
    }

    public List<FriendValidate> getList() {
        return getData();
    }

    @Override
    public ViewBindingHolder<NewFriendValidateItemBinding> onCreateViewBindingHolder(ViewGroup parent, int viewType) {
        return new ViewBindingHolder<>(NewFriendValidateItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void handleViewData(ViewBindingHolder<NewFriendValidateItemBinding> holder, final FriendValidate item) {
        NewFriendValidateItemBinding viewBinding = holder.viewBinding;
        // Layout position is used both for the avatar's third argument and to detect the last row.
        final int position = holder.getLayoutPosition();

        viewBinding.realName.setText(item.getReal_name());
        // Must come after realName.setText, because checkSearchText reads the text back from the
        // view.
        checkSearchText(viewBinding.realName, searchKey);
        viewBinding.msgText.setText(item.getMsg_text());
        viewBinding.roundImageHashText.setView(
                item.getHead_pic(),
                item.getReal_name(),
                position
        );

        // With 5 items, only position 4 hides its divider.
        int diverVisibility = position == getItemCount() - 1 ?
                View.GONE : View.VISIBLE;
        viewBinding.itemDiver.setVisibility(diverVisibility);
        VdsAgent.onSetViewVisibility(viewBinding.itemDiver, diverVisibility);

        // Values other than 1, 2 or 3 change neither view, so a recycled row keeps whatever the
        // previous item set.
        switch (item.getStatus()) {
            case 1:
                viewBinding.addBtn.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(viewBinding.addBtn, View.VISIBLE);
                viewBinding.state.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(viewBinding.state, View.GONE);
                break;
            case 2:
                viewBinding.addBtn.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(viewBinding.addBtn, View.GONE);
                viewBinding.state.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(viewBinding.state, View.VISIBLE);
                viewBinding.state.setText("已添加");
                break;
            case 3:
                viewBinding.addBtn.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(viewBinding.addBtn, View.GONE);
                viewBinding.state.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(viewBinding.state, View.VISIBLE);
                viewBinding.state.setText("已过期");
                break;
            default:
                break;
        }

        holder.itemView.setOnClickListener(view -> {
            VdsAgent.lambdaOnClick(view);
            // Both conditions are required: a missing listener ignores the tap, and
            // FastClickUtil.isSafeFastDoubleClick must also return true for the view.
            if (clickListener != null && FastClickUtil.isSafeFastDoubleClick(view)) {
                clickListener.invoke(item);
            }
        });

    }

    /**
     * 检查搜索匹配的文字
     *
     * @param textView {@link TextView}
     * @param key      匹配的文本
     */
    private void checkSearchText(TextView textView, String key) {
        // A null or empty key leaves the text exactly as set.
        if (!TextUtils.isEmpty(key)) {
            // The text is trimmed first, so match offsets refer to the trimmed string. Leading or
            // trailing spaces in the name are dropped from the displayed text.
            SpannableStringBuilder builder = new SpannableStringBuilder(
                    textView.getText().toString().trim());
            // Pattern.quote makes the key match literally, so "a.b" matches only "a.b" and not
            // "axb". Matching is case-sensitive.
            Pattern pattern = Pattern.compile(Pattern.quote(key));
            Matcher matcher = pattern.matcher(builder);

            // Each non-overlapping occurrence gets its own span. For example, key "李李" in "李李李"
            // colours only characters 0 to 2.
            while (matcher.find()) {
                ForegroundColorSpan span = new ForegroundColorSpan(searchColor);

                int startLen = matcher.start();
                int endLen = matcher.end();

                // Inclusive flags make the span grow if text is later inserted at either edge of
                // the match.
                builder.setSpan(span, startLen, endLen,
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE);

            }
            // Replaces the plain text with the coloured builder.
            textView.setText(builder);
        }
    }
}
