// Stand-in for SmartRefreshLayout 1.x (not served here): the 1.x names this app calls, handed on to
// the served SmartRefreshLayout 2.x (com.scwang.smart.refresh.*), which does the work.
package com.scwang.smartrefresh.layout.internal;

/** A spinning progress drawable (start()/stop(); setColor sets its colour). */
public class ProgressDrawable extends com.scwang.smart.drawable.ProgressDrawable {
}
