package com.prirorio.storyship;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.prirorio.storyship.utils.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Starts the app as its host does (run: mvn -B test -Dtest=StartApp): the backend stand-in, the
 * application and launcher activity from the manifest, the first-run privacy dialog accepted, the
 * splash followed to the main screen; then prints each tab's text and saves its screenshot as
 * target/start-tab-N.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class StartApp {
    private static final String[] TABS = {"home", "study-plan", "mine"};

    @Test
    public void start() throws IOException {
        Activity main = TestHost.startApp();
        BottomNavigationView tabs = main.findViewById(R.id.navigation_view);
        for (int i = 0; i < TABS.length; i++) {
            // The app's own tab switch (what a tab tap or its switch-tab event runs).
            tabs.selectCurrentItem(i);
            TestHost.settle();
            System.out.println("== " + TABS[i] + ": " + TestHost.screenText());
            screenshot(main.getWindow().getDecorView(), new File("target/start-" + TABS[i] + ".png"));
        }
    }

    private static void screenshot(View decor, File file) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved " + file);
    }
}
