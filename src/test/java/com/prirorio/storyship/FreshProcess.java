package com.prirorio.storyship;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.prirorio.storyship.application.AppContext;
import com.prirorio.storyship.model.entity.CurrentUser;
import com.prirorio.storyship.utils.SharePreUtils;
import com.prirorio.storyship.utils.ToastUtils;
import com.prirorio.storyship.utils.UserManager;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * Each test starts the app as a new process would: Robolectric keeps the app's classes between
 * tests, so what a process holds in static fields for its application (preferences, the toast and
 * its handler, the signed-in user, the event bus, the image loader) is let go before the next
 * application is created.
 */
public final class FreshProcess implements TestEnvironmentLifecyclePlugin {
    private static final Class<?>[] HOLDERS = {AppContext.class, SharePreUtils.class, UserManager.class, ToastUtils.class};
    private static final Class<?>[] PER_PROCESS = {SharedPreferences.class, SharedPreferences.Editor.class,
            Toast.class, Handler.class, Context.class, CurrentUser.class};

    @Override
    public void onSetupApplicationState() {
        TestHost.endServices();
        try {
            for (Class<?> holder : HOLDERS) {
                for (Field f : holder.getDeclaredFields()) {
                    if (Modifier.isStatic(f.getModifiers()) && !Modifier.isFinal(f.getModifiers()) && perProcess(f.getType())) {
                        f.setAccessible(true);
                        f.set(null, null);
                    }
                }
            }
            AppContext.isTimeOut = false;
            Field bus = EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
            Glide.tearDown();
            // A Glide start that failed (on a thread of the test before) leaves its flag set for good.
            Field initializing = Glide.class.getDeclaredField("isInitializing");
            initializing.setAccessible(true);
            initializing.set(null, false);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static boolean perProcess(Class<?> type) {
        for (Class<?> c : PER_PROCESS) {
            if (c.isAssignableFrom(type)) {
                return true;
            }
        }
        return false;
    }
}
