package com.torlanex.jgj.corporate;

import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.view.LayoutInflater;


import com.torlanex.jgj.corporate.databinding.AccountPictureLayoutBinding;
import com.torlanex.scaffold.databinding.ScaffoldBottomCloseableTitleBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LayoutInflationTest {
    @Test
    public void bindingsInflateTheirLayouts() {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        assertNotNull(AccountPictureLayoutBinding.inflate(inflater).getRoot());
        assertNotNull(ScaffoldBottomCloseableTitleBinding.inflate(inflater).getRoot());
    }
}
