package com.ixvavio.naticode.activity;

import android.view.View;

import app.AppTestBase;
import app.base.ApplicationHolder;

import com.ixvavio.naticode.App;
import com.ixvavio.naticode.AppActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SplashActivityTest extends AppTestBase {

    @Test
    public void withoutConsentTheSplashOpensTheGameScreen() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        assertEquals(RuntimeEnvironment.getApplication(), ApplicationHolder.instance);

        SplashActivity splash = launch(SplashActivity.class);

        assertEquals(View.INVISIBLE, splash.binding.root.getVisibility());
        assertEquals(AppActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertEquals("screenStateResult('1')", js().get(0));
    }
}
