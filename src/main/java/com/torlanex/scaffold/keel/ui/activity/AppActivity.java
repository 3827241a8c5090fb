/*
 * Base activity that, right after the framework's onCreate, builds an ImmersionBar setup and
 * applies it, giving the status and navigation bars one shared color with dark icons. Subclasses
 * change the look by overriding createImmersionBar.
 */
package com.torlanex.scaffold.keel.ui.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.gyf.immersionbar.ImmersionBar;
import com.torlanex.scaffold.R;

public abstract class AppActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        configStatusBarColor();
    }

    protected void configStatusBarColor(){
        final ImmersionBar immersionBar = createImmersionBar();
        // An override that returns null leaves the system bars untouched.
        if(immersionBar != null){
            immersionBar.init();
        }
    }

    protected ImmersionBar createImmersionBar() {
        return ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.basic_color_default_status_bar)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.basic_color_default_status_bar)
                .navigationBarDarkIcon(true);
    }

}
