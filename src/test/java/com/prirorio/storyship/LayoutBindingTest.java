/*
 * Finds every generated view binding class by listing the compiled databinding package as a
 * classpath directory. Each one is inflated through its own static inflate with a themed context,
 * and bind is then run again on the root. Errors thrown inside those reflective calls are
 * gathered, so one run reports every broken binding at once. A second test builds the progress
 * dialog and updates it once. Both tests run under a plain Application rather than the manifest's.
 */
package com.prirorio.storyship;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

/**
 * Every layout that has a binding class inflates with the app's theme, and the binding's bind()
 * finds every view it looks up.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class LayoutBindingTest {
    private static final String PACKAGE = "com.prirorio.storyship.databinding";

    private static List<Class<?>> bindingClasses() throws Exception {
        // This only works when the package is a directory of class files on the classpath; new
        // File(url.toURI()) needs a file URL.
        URL url = LayoutBindingTest.class.getClassLoader().getResource(PACKAGE.replace('.', '/'));
        assertNotNull("no compiled binding classes", url);
        // A TreeSet keeps the names sorted and unique, so the classes and their failures come in a
        // stable order.
        TreeSet<String> names = new TreeSet<>();
        for (String file : new File(url.toURI()).list()) {
            // Leaving out names with "$" skips nested classes, and the suffix cut turns
            // "FooBinding.class" into "FooBinding".
            if (file.endsWith("Binding.class") && !file.contains("$")) {
                names.add(file.substring(0, file.length() - ".class".length()));
            }
        }
        List<Class<?>> classes = new ArrayList<>();
        for (String name : names) {
            classes.add(Class.forName(PACKAGE + "." + name));
        }
        return classes;
    }

    /** Inflates through the binding's own inflate, which ends in bind(). */
    private static ViewBinding inflate(Class<?> binding, LayoutInflater inflater, ViewGroup parent)
            throws Exception {
        try {
            // The three-argument inflate exists for ordinary layouts; passing false keeps the
            // inflated view off the parent.
            Method m = binding.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            return (ViewBinding) m.invoke(null, inflater, parent, false);
        } catch (NoSuchMethodException mergeLayout) {
            // A <merge> layout: its views go straight into the parent.
            Method m = binding.getMethod("inflate", LayoutInflater.class, ViewGroup.class);
            // This two-argument form attaches into the parent and needs one, which is why the
            // caller always passes a FrameLayout.
            return (ViewBinding) m.invoke(null, inflater, parent);
        }
    }

    @Test
    public void everyBoundLayoutInflatesAndBinds() throws Exception {
        // Without the theme wrapper, layouts that use theme attributes would fail to inflate.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        List<Class<?>> classes = bindingClasses();
        assertFalse(classes.isEmpty());
        List<String> failures = new ArrayList<>();
        for (Class<?> binding : classes) {
            try {
                // Each class gets a new parent, so a merge layout's views never pile into a parent
                // shared with another binding.
                ViewBinding b = inflate(binding, inflater, new FrameLayout(context));
                View root = b.getRoot();
                assertNotNull(binding.getSimpleName(), root);
                // bind() on the inflated tree again finds the same views.
                binding.getMethod("bind", View.class).invoke(null, root);
            } catch (InvocationTargetException e) {
                // Reflection wraps what the binding threw; the cause holds the real error, such as
                // bind's report of a missing view.
                failures.add(binding.getSimpleName() + ": " + e.getCause());
            }
        }
        // The message reads, for example, "2 of 40 bindings failed:" followed by one line per
        // failing binding.
        assertTrue(failures.size() + " of " + classes.size() + " bindings failed:\n"
                + String.join("\n", failures), failures.isEmpty());
    }

    /** The progress dialog (music and video work) finds every view its binder binds in its layout. */
    @Test
    public void percentDialogBindsItsLayout() {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        // Building the dialog binds its layout, and the update writes to the bound views; a
        // missing view throws and fails the test.
        new com.prirorio.storyship.utils.PercentDialog(context).update(42);
    }
}
