/*
 * Walks every layout resource and keeps those the data-binding mapper knows. Each one is inflated
 * with the app theme, and reflection checks that every public view field of its binding holds a
 * view of the declared type. Failures are gathered rather than thrown, so one run reports every
 * broken layout, and the count of mapped layouts is pinned.
 */
package com.telveno;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {

    /** Every layout of DataBinderMapperImpl inflates into its Impl with each named view present and of its type. */
    @Test
    public void everyMappedLayoutInflatesIntoItsBinding() throws Exception {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        // Views that read theme attributes need the app theme to inflate.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        List<String> problems = new ArrayList<>();
        int mapped = 0;
        for (Field layout : R.layout.class.getFields()) {
            // The mapper answers 0 for a tag it has no binding for, so that layout is skipped and
            // not counted.
            if (mapper.getLayoutId("layout/" + layout.getName() + "_0") == 0) {
                continue;
            }
            mapped++;
            try {
                ViewDataBinding binding = DataBindingUtil.inflate(inflater, layout.getInt(null),
                        new FrameLayout(context), false);
                // The inflated object is the Impl subclass, and its superclass declares the public
                // view fields.
                for (Field view : binding.getClass().getSuperclass().getDeclaredFields()) {
                    if (!Modifier.isPublic(view.getModifiers()) || Modifier.isStatic(view.getModifiers())) {
                        continue;
                    }
                    Object value = view.get(binding);
                    // isInstance is false for null, so a view missing from the layout is reported
                    // as well as one of the wrong type.
                    if (!view.getType().isInstance(value)) {
                        problems.add(layout.getName() + "." + view.getName() + " is " + value);
                    }
                }
            } catch (Exception e) {
                // The exception is recorded and the loop goes on, so later layouts are still
                // checked.
                problems.add(layout.getName() + ": " + e);
            }
        }
        // Adding or removing a bound layout changes this expected count.
        assertEquals(103, mapped);
        assertTrue(String.join("\n", problems), problems.isEmpty());
    }
}
