/*
 * Shows a list of contact people in a RecyclerView, one row per PersonBean: an avatar, the name
 * followed by a smaller grey job title in brackets, and a phone line that dials the number when
 * tapped. The adapter only inflates rows and passes each position to VH.bindView, which does all
 * the binding from the shared data list. An empty name, job or phone is replaced by placeholder
 * text in grey, so every row shows something. The divider under the last row is hidden by
 * comparing the position with the list size.
 */
package com.dortario.mvvm.unitinfo.adapter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dortario.mvvm.unitinfo.bean.PersonBean;
import com.dortario.util.AppTextUtils;
import com.dortario.util.DensityUtils;
import com.dortario.widget.RoundeImageHashCodeTextLayout;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.jianpan.R;
import com.jz.common.utils.CallPhoneUtil;

import java.util.List;

public class PersonShowAdapter extends RecyclerView.Adapter<PersonShowAdapter.VH> {

    /**
     * Used to inflate rows, and passed into bindView to resolve colours and drawables and to start
     * the call.
     */
    Context context;
    /**
     * Stored as passed, so rows read whatever the caller's list holds at the time they are bound.
     */
    List<PersonBean> data;

    public PersonShowAdapter(Context context, List<PersonBean> data) {
        this.context = context;
        this.data = data;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.layout_company_info_show_contact_person, parent, false);
        return new VH(v);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, final int position) {
        // The whole list is passed rather than the item so bindView can also tell whether this is
        // the last row.
        holder.bindView(context, position, data);
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of an exception.
        return data == null ? 0 : data.size();
    }

    /**
     * Looks up the row's views once per inflated view, so a rebind only updates text, colours and
     * listeners.
     */
    public static class VH extends RecyclerView.ViewHolder {
        RoundeImageHashCodeTextLayout riv_head;
        TextView tv_name_item, tv_phone_item;
        View line1;

        public VH(@NonNull View itemView) {
            super(itemView);
            // The ids come from several modules' R classes, and all of them must exist in the
            // inflated layout, because findViewById returns null for a missing id.
            riv_head = itemView.findViewById(com.torlanex.workerimpl.R.id.riv_head);
            tv_name_item = itemView.findViewById(R.id.tv_name_item);
            tv_phone_item = itemView.findViewById(R.id.tv_phone_item);
            line1 = itemView.findViewById(com.jz.mqtt.R.id.line1);
        }

        /**
         * Every branch sets both the colour and the content, because a recycled holder still
         * carries the previous row's state.
         */
        public void bindView(Context context, int position, List<PersonBean> data) {
            PersonBean personBean = data.get(position);
            String name = personBean.getName();
            String duty = personBean.getJob();
            String phone = personBean.getPhone();

            // With no name, the row gets grey text, a local guest avatar and a placeholder name.
            // That placeholder is then used in the combined name and job text below.
            if (TextUtils.isEmpty(name)) {
                tv_name_item.setTextColor(ContextCompat.getColor(context, com.talbenor.library_base.R.color.color_999999));
                riv_head.loadLocalPic(R.drawable.img_guest_head, position);
                name = "无姓名";
            } else {
                tv_name_item.setTextColor(ContextCompat.getColor(context, com.torlanex.workerimpl.R.color.color_333333));

                // The avatar is drawn from the name itself, with 5dp converted to pixels by
                // DensityUtils.
                riv_head.setViewWithTextBold("", name, position, DensityUtils.dp2px(context, 5));
            }
            // This runs on both branches, so the paint is applied whether or not there is a name.
            tv_name_item.setLayerPaint(AppTextUtils.getTextPaint6F(tv_name_item));

            // The job is wrapped in brackets so it can be appended straight after the name. For
            // example, "Manager" becomes "(Manager)".
            if (TextUtils.isEmpty(duty)) {
                duty = "(无职位)";
            } else {
                duty = "(" + duty + ")";
            }
            if (TextUtils.isEmpty(phone)) {
                tv_phone_item.setTextColor(ContextCompat.getColor(context, com.talbenor.library_base.R.color.color_999999));
                tv_phone_item.setText("无电话号码");
            } else {
                tv_phone_item.setTextColor(ContextCompat.getColor(context, com.torlanex.workerimpl.R.color.color_666666));

                // The text is the phone number, five spaces, then the call label. The icon span
                // below replaces the third space. With an 11-digit number the icon sits at index
                // 13, with two spaces on each side of it.
                SpannableString spannableString = new SpannableString(phone + "     " + "点击拨打");
                Drawable d = ContextCompat.getDrawable(context, R.drawable.call_phone_icon_with_voice);
                if (d != null) {
                    // getSize below returns bounds.right as the icon's width, and draw uses the
                    // bounds' height.
                    d.setBounds(0, 0, d.getMinimumWidth(), d.getMinimumHeight());//这一步必须要做,否则不会显示.
                    // The icon is tinted with the same primary colour as the call label.
                    d.setTint(ContextCompat.getColor(context, com.torlanex.useri.R.color.scaffold_primary));
                }
                // Overrides sizing and drawing so the icon is centred vertically on the text
                // instead of sitting on the baseline.
                ImageSpan span = new ImageSpan(d) {
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setUnderlineText(false);//去掉下划线
                        ds.setColor(Color.parseColor("#eb4e4e"));//改变颜色
                    }


                    // When fm is given, the line metrics are rewritten so the icon is centred on
                    // the text's middle. For example, ascent -28 and descent 8 give a fontHeight
                    // of 36 and a centerY of -10. A 40px icon then sets ascent to -30 and bottom
                    // to 10. The width returned is bounds.right, because the bounds start at 0.
                    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
                        Drawable drawable = getDrawable();
                        Rect rect = drawable.getBounds();
                        if (fm != null) {
                            Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
                            //获得文字的高度
                            int fontHeight = fmPaint.descent - fmPaint.ascent;
                            //获得图标的高度
                            int drHeight = rect.bottom - rect.top;
                            //获得圆心y轴坐标
                            int centerY = fmPaint.ascent + fontHeight / 2;
                            //对齐文本中心
                            fm.ascent = centerY - drHeight / 2;
                            // top and bottom are set equal to ascent and descent, so the line adds
                            // no space beyond the icon.
                            fm.top = fm.ascent;
                            fm.bottom = centerY + drHeight / 2;
                            fm.descent = fm.bottom;
                        }
                        return rect.right;
                    }

                    // The icon's top is worked out from the baseline y. For example, y=100,
                    // descent 8 and ascent -28 give a centerY of 90, so a 40px icon starts at 70.
                    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
                        Drawable drawable = getDrawable();
                        //保存当前画布状态
                        canvas.save();
                        //获取文字的字体度量
                        Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
                        Paint p = new Paint();
                        //文字的高度
                        int fontHeight = fmPaint.descent - fmPaint.ascent;
                        //文字中心的y坐标
                        int centerY = y + fmPaint.descent - fontHeight / 2;
                        //图标顶部的y坐标
                        int txtCenter = centerY - (drawable.getBounds().bottom - drawable.getBounds().top) / 2;
                        //偏移画布到需要绘制的坐标，然后绘制
                        canvas.translate(x, txtCenter);
                        // Drawing at the translated origin works because setBounds placed the icon
                        // at 0,0.
                        drawable.draw(canvas);
                        //画布还原状态
                        canvas.restore();
                    }
                };
                // This span covers exactly one character, the third space after the number.
                spannableString.setSpan(span, phone.length() + 2, phone.length() + 3, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                // Colours everything from the end of the number to the end of the text, so the
                // spaces, icon and call label are tinted while the digits keep the view's colour.
                spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, com.torlanex.useri.R.color.scaffold_primary)),
                        (phone.length()), spannableString.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                tv_phone_item.setText(spannableString);
            }

            // The bracketed job part starts at name.length() and gets grey colour and a size of
            // 12dip. For example, name "Li" with job "(Boss)" puts both spans over indices 2 to 8.
            SpannableString spannableString = new SpannableString(name + duty);
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")),
                    name.length(), (name.length() + duty.length()), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            spannableString.setSpan(new AbsoluteSizeSpan(12, true), name.length(),
                    name.length() + duty.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            tv_name_item.setText(spannableString);

            // The last row hides its divider with INVISIBLE, which keeps its space. Both branches
            // set visibility because holders are recycled.
            if (position == data.size() - 1) {
                line1.setVisibility(View.INVISIBLE);
                // Each visibility change is mirrored to VdsAgent with the same value.
                VdsAgent.onSetViewVisibility(line1, View.INVISIBLE);
            } else {
                line1.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(line1, View.VISIBLE);
            }

            // Set on every bind so the click uses this row's bean. The phone number is read again
            // from the bean when the click happens.
            tv_phone_item.setOnClickListener(v -> {
                VdsAgent.lambdaOnClick(v);
                CallPhoneUtil.callPhone(context, personBean.getPhone());
            });
        }
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
