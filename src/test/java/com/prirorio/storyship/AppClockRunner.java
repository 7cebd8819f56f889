package com.prirorio.storyship;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

/**
 * Runs tests whose screens and services count time with java.util.Timer (the parental guard's
 * countdown and its lock screen): in the classes named here a Timer is an {@link AppClockTimer},
 * whose tasks fall due on the app's clock (the main looper's), so TestHost.advance moves them on
 * as it moves the app's delayed posts, instead of the test waiting in real time.
 */
public class AppClockRunner extends RobolectricTestRunner {
    private static final String[] TIMED = {
            "com.prirorio.storyship.service.TiMingService",
            "com.prirorio.storyship.utils.TiMingDialog",
    };

    public AppClockRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        InstrumentationConfiguration.Builder b = new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method));
        for (String c : TIMED) {
            b.addInstrumentedClass(c);
        }
        b.addClassNameTranslation("java.util.Timer", AppClockTimer.class.getName());
        return b.build();
    }
}
