/*
 * Runs a selection by launching an activity for a result and hands a converted output to a
 * receiver. Subclasses turn the input into an Intent and the ActivityResult into the output;
 * startup pushes the caller's tag before launching and the result callback pops it, so tags pair
 * up last-in, first-out.
 */
package com.jz.basic.selector;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCaller;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Stack;

public abstract class AbsSelectorByActivity<I, O> implements ISelector<I> {
    
    private final Stack<String> mTags = new Stack<>();
    private final ISelectedReceiver<O> mReceiver;
    private final ActivityResultLauncher<Intent> mLauncher;
    
    protected AbsSelectorByActivity(@NonNull ActivityResultCaller caller, @Nullable ISelectedReceiver<O> receiver) {
        this.mReceiver = receiver;
        // Registration happens in the constructor, so instances must be created before the caller
        // is started, as the activity result API requires.
        this.mLauncher = caller.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            String tag = null;
            if (!mTags.isEmpty()) {
                tag = mTags.pop();
            }
            if (result.getResultCode() == Activity.RESULT_OK) {
                if (mReceiver != null) {
                    mReceiver.onSelected(tag, transformOutput(result));
                }
            }
        });
    }
    
    @Override
    public void startup(I input, String tag) {
        mTags.push(tag);
        mLauncher.launch(transformInput(input));
    }
    
    protected abstract Intent transformInput(I input);
    
    protected abstract O transformOutput(ActivityResult result);
}
