package com.evnoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evnoto.component.base.R$id;
import com.evnoto.component.base.databinding.KcexCmpBaseActivityBinding;
import com.evnoto.uicomponents.databinding.DialogTopFrameBinding;
import com.evnoto.uicomponents.databinding.ItemBottomSearchListBinding;
import com.evnoto.uicomponents.databinding.LayoutLoadingContentBinding;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Inflates bindings of the first commit (an activity, a dialog, a list item and a merge layout)
 * from the linked resources and finds their views by the numbers that the first commit's R files
 * pin, under the app's own application (custom views read its settings and texts).
 */
@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    @Test
    public void pinnedNumbersAgreeAcrossRClasses() {
        assertEquals(0x7f0a07c3, R$id.maf_base_content);
        assertEquals(R$id.maf_base_content, com.evnoto.R.id.maf_base_content);
        assertEquals(com.evnoto.uicomponents.R$id.tvContent, com.evnoto.uicomponents.R.id.tvContent);
        assertEquals(0x7f0a0c4e, com.evnoto.uicomponents.R.id.tvContent);
        assertEquals("maf_base_content",
                themedContext().getResources().getResourceEntryName(R$id.maf_base_content));
    }

    @Test
    public void activityBindingInflates() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        KcexCmpBaseActivityBinding binding = KcexCmpBaseActivityBinding.inflate(activity.getLayoutInflater());
        activity.setContentView(binding.getRoot());

        assertSame(binding.mafBaseContent, activity.findViewById(0x7f0a07c3));
        assertSame(binding.mafBaseTips, activity.findViewById(0x7f0a07c4));
    }

    @Test
    public void dialogBindingInflates() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AppCompatDialog dialog = new AppCompatDialog(activity);
        DialogTopFrameBinding binding = DialogTopFrameBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        dialog.show();

        assertSame(binding.layoutContainer, dialog.findViewById(0x7f0a06f6));
        assertSame(binding.viewBg, dialog.findViewById(0x7f0a1073));
        dialog.dismiss();
    }

    @Test
    public void listItemBindingInflates() {
        Context context = themedContext();
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        ItemBottomSearchListBinding binding =
                ItemBottomSearchListBinding.inflate(LayoutInflater.from(context), list, false);

        assertTrue(binding.getRoot().getLayoutParams() instanceof RecyclerView.LayoutParams);
        assertSame(binding.tvContent, binding.getRoot().findViewById(0x7f0a0c4e));
    }

    @Test
    public void mergeBindingInflatesIntoItsParent() {
        Context context = themedContext();
        FrameLayout parent = new FrameLayout(context);
        LayoutLoadingContentBinding binding =
                LayoutLoadingContentBinding.inflate(LayoutInflater.from(context), parent);

        View loading = parent.findViewById(com.evnoto.uicomponents.R.id.tv_loading);
        assertNotNull(loading);
        assertSame(binding.tvLoading, loading);
        assertSame(parent, binding.getRoot());
    }

    /**
     * Every binding class that the build compiled inflates its layout: the layout names each view
     * the binding looks up, with the class it is read as.
     */
    @Test
    public void everyCompiledBindingInflates() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LayoutInflater inflater = activity.getLayoutInflater();
        List<String> failures = new ArrayList<>();
        int inflated = 0;
        for (String pkg : BINDING_PACKAGES) {
            for (String name : classesIn(pkg)) {
                Class<?> binding = Class.forName(pkg + "." + name);
                if (!ViewBinding.class.isAssignableFrom(binding)) {
                    continue;
                }
                try {
                    FrameLayout parent = new FrameLayout(activity);
                    try {
                        binding.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                                .invoke(null, inflater, parent, false);
                    } catch (NoSuchMethodException merge) {
                        binding.getMethod("inflate", LayoutInflater.class, ViewGroup.class)
                                .invoke(null, inflater, parent);
                    }
                    inflated++;
                } catch (InvocationTargetException e) {
                    failures.add(name + ": " + e.getCause());
                }
            }
        }
        assertTrue("no binding found", inflated + failures.size() > 0);
        assertTrue(failures.size() + " bindings fail to inflate:\n" + String.join("\n", failures),
                failures.isEmpty());
    }

    private static final String[] BINDING_PACKAGES = {
        "com.evnoto.client.databinding",
        "com.evnoto.uicomponents.databinding",
        "com.evnoto.component.base.databinding",
    };

    /** Names of the top-level classes of a package, read from the class folders on the class path. */
    private static List<String> classesIn(String pkg) throws Exception {
        List<String> names = new ArrayList<>();
        Enumeration<URL> folders = ResourcesTest.class.getClassLoader().getResources(pkg.replace('.', '/'));
        while (folders.hasMoreElements()) {
            URL folder = folders.nextElement();
            if (!"file".equals(folder.getProtocol())) {
                continue;
            }
            String[] files = new File(folder.toURI()).list();
            for (String file : files == null ? new String[0] : files) {
                if (file.endsWith(".class") && !file.contains("$")) {
                    names.add(file.substring(0, file.length() - ".class".length()));
                }
            }
        }
        return names;
    }

    /** The application context, themed with the app's theme so AppCompat views inflate. */
    private static Context themedContext() {
        return new ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.evnoto.R.style.Theme_KCEX_Light);
    }
}
