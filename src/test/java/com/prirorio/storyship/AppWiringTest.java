/*
 * Checks that the application Robolectric creates from the manifest is the same object
 * AppContext.getInstance returns, and that the app's string resources resolve through it.
 */
package com.prirorio.storyship;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.prirorio.storyship.application.AppContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppWiringTest {
    @Test
    public void manifestApplicationIsCreatedAndAppResourcesResolve() {
        AppContext app = (AppContext) RuntimeEnvironment.getApplication();
        assertSame(app, AppContext.getInstance());
        assertEquals("故事船", app.getString(R.string.app_name));
    }
}
