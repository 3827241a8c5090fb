/*
 * Option whose displayed content is plain text, with an optional integer id that the one-argument
 * constructor leaves null.
 */
package com.torlanex.scaffold.keel.bean.optional;

/**
 * 普通文本类型的选项
 */
public class CharSequenceOption implements IOption {
    public final CharSequence text;
    public final Integer id;

    public CharSequenceOption(CharSequence text) {
        this(text, null);
    }

    public CharSequenceOption(CharSequence text, Integer id) {
        this.text = text;
        this.id = id;
    }

    @Override
    public CharSequence content() {
        return text;
    }
}
