package com.zennora.internet.speed.test;

import static org.junit.Assert.assertEquals;

import androidx.test.core.app.ApplicationProvider;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SmokeTest {
    @Test
    public void appStarts() {
        android.content.Context c = ApplicationProvider.getApplicationContext();
        assertEquals("Speed Test", c.getString(R.string.app_name));
        new com.google.android.material.bottomnavigation.BottomNavigationView(new android.view.ContextThemeWrapper(c, R.style.Theme_SpeedTest));
    }
}
