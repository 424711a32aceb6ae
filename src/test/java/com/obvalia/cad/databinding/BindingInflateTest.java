/*
 * Finds each top-level Binding class of the databinding package on the test class path and calls
 * its static inflate(LayoutInflater). The inflater comes from a Robolectric AppCompatActivity
 * themed with AppTheme. bindingClassNames scans directory and jar class path entries and hands
 * each file name to addName, which keeps only top-level Binding classes. The test collects every
 * failure message instead of stopping at the first, so one run reports all broken layouts. It
 * drains the main looper before the final assertion.
 */
package com.obvalia.cad.databinding;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.obvalia.cad.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.JarURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.TreeSet;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/**
 * Inflates every view binding class of this package through its own inflate(LayoutInflater), so a
 * layout that lacks a view (or holds it as another type) than its binding needs fails here.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingInflateTest {
    /**
     * Serves both as the package that is scanned and as the prefix addName puts on each found
     * class name; the resource path is derived from it by turning dots into slashes.
     */
    private static final String PACKAGE = "com.obvalia.cad.databinding";

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set before setup() runs onCreate, so the activity and every view inflated
        // through its inflater resolve their attributes from AppTheme.
        controller.get().setTheme(R.style.AppTheme);
        AppCompatActivity activity = controller.setup().get();
        LayoutInflater inflater = activity.getLayoutInflater();

        List<String> names = bindingClassNames();
        // Guards against a scan that finds nothing, which would let the loop pass with no checks;
        // 95 is the lowest count the test accepts.
        assertTrue("binding classes found: " + names.size(), names.size() >= 95);

        List<String> failures = new ArrayList<>();
        for (String name : names) {
            Class<?> cls = Class.forName(name);
            // A class whose name ends in Binding but that does not implement ViewBinding is
            // skipped, not reported.
            if (!ViewBinding.class.isAssignableFrom(cls)) {
                continue;
            }
            // getMethod sits outside the try, so a ViewBinding class with no one-argument inflate
            // fails the whole test at once instead of being collected.
            Method inflate = cls.getMethod("inflate", LayoutInflater.class);
            try {
                // The method is static, so the receiver is null; anything thrown inside inflate
                // arrives wrapped in InvocationTargetException.
                ViewBinding binding = (ViewBinding) inflate.invoke(null, inflater);
                if (binding.getRoot() == null) {
                    failures.add(cls.getSimpleName() + ": no root view");
                }
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                Throwable root = cause;
                // Walks to the innermost cause, and the self-reference check stops a loop. For
                // example, an InflateException caused by a ClassCastException is reported with the
                // outer message plus a caused-by line.
                while (root.getCause() != null && root.getCause() != root) {
                    root = root.getCause();
                }
                failures.add(cls.getSimpleName() + ": " + cause + (root != cause ? "\n    caused by " + root : ""));
            }
        }
        // runs what the inflated views posted (layout callbacks), so none is left over
        shadowOf(Looper.getMainLooper()).idle();
        // The count of failed against scanned names and every failure line are joined into one
        // message, so a single run lists all broken bindings.
        assertTrue(failures.size() + " of " + names.size() + " bindings failed:\n"
                + String.join("\n", failures), failures.isEmpty());
    }

    /**
     * Top-level classes of the package, from the class path entry (directory or jar) that holds it.
     */
    private static List<String> bindingClassNames() throws IOException {
        // getResources returns one URL for each class path entry that holds this directory, so
        // both a compiled classes folder and a jar are scanned.
        String path = PACKAGE.replace('.', '/');
        // The TreeSet drops a class found in more than one entry and keeps the names sorted, so
        // failures are listed in a stable order.
        TreeSet<String> names = new TreeSet<>();
        Enumeration<URL> urls = BindingInflateTest.class.getClassLoader().getResources(path);
        for (URL url : Collections.list(urls)) {
            if ("file".equals(url.getProtocol())) {
                // The URL path is percent-encoded, so it is decoded before use as a file name;
                // listFiles gives null when the path is not a readable directory, and that entry
                // is skipped.
                File[] files = new File(URLDecoder.decode(url.getPath(), StandardCharsets.UTF_8.name())).listFiles();
                if (files == null) {
                    continue;
                }
                for (File f : files) {
                    addName(names, f.getName());
                }
            } else if ("jar".equals(url.getProtocol())) {
                // For a jar, every entry of the whole jar is listed, and the filter below keeps
                // only those directly in the package directory.
                JarFile jar = ((JarURLConnection) url.openConnection()).getJarFile();
                for (JarEntry entry : Collections.list(jar.entries())) {
                    String n = entry.getName();
                    // Keeps names with the package prefix and no further slash after it, so
                    // subpackages are left out: databinding/XBinding.class passes,
                    // databinding/sub/XBinding.class does not.
                    if (n.startsWith(path + "/") && n.indexOf('/', path.length() + 1) < 0) {
                        addName(names, n.substring(path.length() + 1));
                    }
                }
            }
        }
        return new ArrayList<>(names);
    }

    private static void addName(TreeSet<String> names, String file) {
        // Only names ending in Binding.class with no '$' pass, which drops nested and anonymous
        // classes; the .class suffix is cut and the package prefixed, giving a name Class.forName
        // can load.
        if (file.endsWith("Binding.class") && file.indexOf('$') < 0) {
            names.add(PACKAGE + "." + file.substring(0, file.length() - ".class".length()));
        }
    }
}
