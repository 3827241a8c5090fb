/*
 * Folds long text in a text view to a fixed number of lines, ends it with a hint or an ellipsis,
 * and can restore the full text on tap. Each setText variant first shows the full string and
 * records it in completeStr. It then waits for the next global layout, so that line positions are
 * known, and estimates a per-line character count with getLineMaxWidth. With that count it
 * replaces the shown text with a truncated copy. fillEndText colors each hint occurrence and
 * attaches MoreClickableSpan, whose tap sets mFold and shows completeStr again; once mFold is set,
 * every setText variant shows its input whole and skips folding.
 */
package com.dortario.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.Spanned;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.dortario.util.Utils;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * <展开更多>
 * */
public class TextViewEndShowMore  extends AppCompatTextView {
    public TextViewEndShowMore(Context context) {
        super(context);
    }

    public TextViewEndShowMore(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TextViewEndShowMore(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }
    private CharSequence expandHintText;
    /**
     * Color resource id for the hint; 0 means the fixed fallback color "#eb4e4e" is used instead
     * of resolving a resource.
     */
    private int expandHintColor;
    /**
     * Hint appended to folded text and the string fillEndText searches for; its length is
     * subtracted when setText(String) sizes the fold.
     */
    private String mEndText = "...查看更多";

    private void init(){
    }


    /**
     * Set only by MoreClickableSpan and never cleared in this class, so after one tap this view
     * stops folding any later text.
     */
    private boolean mFold ;//点击展开后直接显示全部内容

    /**
     * Line limit used only by setText(String); the float-line overloads take their own limit.
     */
    private final int FOLD_COUNT = 3;
    /**
     * Latest string passed to any setText variant; layout callbacks compare their own string to it
     * by reference so a callback from an earlier call does nothing.
     */
    private String completeStr;
    private String TAG = getClass().getName();

    /**
     * Shows the full text now and folds it to three lines after a layout pass, because
     * getLineCount and getLayout need that layout; this is why the work sits in a global layout
     * listener.
     */
    public void setText(final String text) {
        super.setText(text);
        completeStr = text;
        if (mFold){
            return;
        }
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Called first so Utils.removeLoadCallBack receives this listener on every path
                // through the callback, including the early returns.
                Utils.removeLoadCallBack(TextViewEndShowMore.this,this);
                // Reference comparison: a newer setText stored a different String object in
                // completeStr, so this stale callback leaves the newer text alone.
                if (text != completeStr) {
                    return;
                }
                int lineCount = getLineCount();
                if (lineCount <= FOLD_COUNT) {//没展开前 能显示3行
                    return;
                }
                // Example: width 600 px and 100 chars measuring 2000 px give 20 px per char and 30
                // chars per line, so the three-line budget is 90.
                int eachLineMaxWordCount = getLineMaxWidth(text, getWidth());
                // Character index just past the third line of the full-text layout.
                int lineEnd = getLayout().getLineEnd(FOLD_COUNT - 1);

                String foldText;
                // With a 7-char mEndText and a budget of 90: a lineEnd of 90 or more keeps 83
                // chars plus the hint, a lineEnd from 83 to 89 keeps 82 chars, and a smaller
                // lineEnd cuts at the visible end of the third line, trailing whitespace excluded,
                // before appending the hint.
                if (lineEnd >= FOLD_COUNT * eachLineMaxWordCount) {
                    foldText = text.substring(0, FOLD_COUNT * eachLineMaxWordCount - mEndText.length()) + mEndText;
                }else if (lineEnd >= FOLD_COUNT * eachLineMaxWordCount - mEndText.length()){
                    foldText = text.substring(0, lineEnd + FOLD_COUNT * eachLineMaxWordCount - mEndText.length() - lineEnd - 1) + mEndText;
                }else {
                    foldText = text.substring(0, getLayout().getLineVisibleEnd(FOLD_COUNT - 1)) + mEndText;
                }
                // Goes to super.setText so completeStr and mFold stay as they are and no new
                // listener is registered.
                TextViewEndShowMore.super.setText(fillEndText(foldText, mEndText,expandHintColor==0?Color.parseColor("#eb4e4e"):ContextCompat.getColor(getContext(), expandHintColor)));
            }
        });
    }

    /**
     * Like setText(String) but with a fractional line limit: it keeps the whole lines up to the
     * integer part of line, plus the fraction times the per-line estimate in characters.
     */
    public void setText(final String mText,float line) {
        super.setText(mText);
        completeStr = mText;
        if (mFold){
            return;
        }
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Utils.removeLoadCallBack(TextViewEndShowMore.this,this);
                if (mText != completeStr) {
                    return;
                }
                int eachLineMaxWordCount = getLineMaxWidth(mText, getWidth());
                if (getLineCount() <= (int)line) {//没展开前 能显示line行
                    return;
                }
                int lineEnd = getLayout().getLineEnd((int) line-1);

                int differ = (int) (eachLineMaxWordCount * (line - (int) line));
                // If that cut would keep the whole string, the full text stays and no hint is
                // added.
                if(mText.length()<= lineEnd+differ){
                    return;
                }
                String foldText = mText.substring(0,lineEnd + differ) + mEndText;


                TextViewEndShowMore.super.setText(fillEndText(foldText, mEndText, expandHintColor == 0 ? Color.parseColor("#eb4e4e") : ContextCompat.getColor(getContext(), expandHintColor)));
            }
        });
    }

    /**
     * Same fold as setText(String, float) but ends with a plain "..." and no clickable span, so
     * the text cannot be expanded from here.
     */
    public void setTextNoMore(final String mText,float line) {
        super.setText(mText);
        completeStr = mText;
        if (mFold){
            return;
        }
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Utils.removeLoadCallBack(TextViewEndShowMore.this,this);
                if (mText != completeStr) {
                    return;
                }
                int eachLineMaxWordCount = getLineMaxWidth(mText, getWidth());
                if (getLineCount() <= (int)line) {//没展开前 能显示line行
                    return;
                }
                int lineEnd = getLayout().getLineEnd((int) line-1);

                int differ = (int) (eachLineMaxWordCount * (line - (int) line));
                if(mText.length()<= lineEnd+differ){
                    return;
                }
                String foldText = mText.substring(0,lineEnd + differ) + "...";

                TextViewEndShowMore.super.setText(foldText);
            }
        });
    }

    /**
     * Folds like setTextNoMore and hands expansion to a separate view: tvLookMore is made visible
     * when the text is folded, and its click shows mText again and hides it; mFold is not touched
     * on this path.
     */
    public void setText(final String mText, float line, TextView tvLookMore) {
        super.setText(mText);
        completeStr = mText;
        if (mFold) {
            return;
        }
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Utils.removeLoadCallBack(TextViewEndShowMore.this, this);
                if (mText != completeStr) {
                    return;
                }
                int eachLineMaxWordCount = getLineMaxWidth(mText, getWidth());
                if (getLineCount() <= (int) line) {//没展开前 能显示line行
                    return;
                }
                int lineEnd = getLayout().getLineEnd((int) line - 1);

                int differ = (int) (eachLineMaxWordCount * (line - (int) line));
                if (mText.length() <= lineEnd + differ) {
                    return;
                }
                String foldText = mText.substring(0, lineEnd + differ) + "...";

                TextViewEndShowMore.super.setText(foldText);
                tvLookMore.setVisibility(VISIBLE);
                VdsAgent.onSetViewVisibility(tvLookMore, VISIBLE);
                tvLookMore.setOnClickListener(v -> {
                    VdsAgent.lambdaOnClick(v);
                    // super.setText leaves completeStr unchanged and registers no new fold
                    // listener, so the full text stays.
                    TextViewEndShowMore.super.setText(mText);
                    tvLookMore.setVisibility(GONE);
                    VdsAgent.onSetViewVisibility(tvLookMore, GONE);
                });
            }
        });
    }

    //填充点击位置
    public SpannableStringBuilder fillEndText(String text, String mEndText,
                                              int foldHintColor) {
        // Builds a spannable copy of text in which every match of mEndText, quoted so its
        // characters are literal, gets a color span and a MoreClickableSpan; a match inside the
        // body text gets them too.
        SpannableStringBuilder spannableString;

        // Without a link movement method the view would not route taps to the ClickableSpan.
        setMovementMethod(LinkMovementMethod.getInstance());
        //正则
        Pattern pHTML = Pattern.compile(Pattern.quote(mEndText));
        spannableString = new SpannableStringBuilder(text);
        Matcher matcher = pHTML.matcher(text);
        //显示点击以后的位置
        while (matcher.find()) {
            spannableString.setSpan(new ForegroundColorSpan(foldHintColor), matcher.start(),
                    matcher.end(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            spannableString.setSpan(new MoreClickableSpan(), matcher.start(), matcher.end(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        return spannableString;
    }

    /**
     * Takes a color resource id, not a color value: when it is nonzero it is passed to
     * ContextCompat.getColor.
     */
    public void setExpandHintColor(int hintColor) {
        expandHintColor = hintColor;
    }

    /**
     * Affects only folds done after this call; text already folded keeps its old hint and spans.
     */
    public void setExpandHintText(String text) {
        mEndText = text;
    }

    /**
     * 获取textview每行最多显示多少个字符
     */
    private int getLineMaxWidth(String mText, int width) {
        // Returns 0 for null or empty text, which also avoids dividing by a zero length.
        if (mText == null || "".equals(mText)) return 0;
        int allLength = mText.length();
        // getPaint returns the view's own paint, so this sets the size on the paint used for
        // drawing, to the view's current text size.
        TextPaint copy = this.getPaint();
        copy.setTextSize(getTextSize());
        float measureText = copy.measureText(mText);
        // Average width over the whole string; ceil rounds the count up, so 600 px at 20.5 px per
        // char gives 30.
        float eachCharWidth = measureText / allLength;
        return (int)Math.ceil(width / eachCharWidth);
    }
    @Override
    protected void onDraw(Canvas canvas) {
        // Logs every draw pass at info level under the class name.
        Log.i(TAG, "onDraw");
        super.onDraw(canvas);
    }

    /**
     * Span placed over the hint; tapping it expands the text.
     */
    public class MoreClickableSpan extends ClickableSpan {

        @Override
        public void onClick(View widget) {
            VdsAgent.onClick(this, widget);
            // mFold must be set before setText so the String overload returns right after showing
            // completeStr instead of folding it again.
            mFold = true;
            setText(completeStr);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            // Same color choice as fillEndText: the fallback when expandHintColor is 0, otherwise
            // the resolved resource; ClickableSpan's default underline is removed.
            ds.setColor(TextViewEndShowMore.this.expandHintColor==0?Color.parseColor("#eb4e4e"):ContextCompat.getColor(getContext(), TextViewEndShowMore.this.expandHintColor));
            ds.setUnderlineText(false);
        }
    }

}
