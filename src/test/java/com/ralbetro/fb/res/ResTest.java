/*
 * Finds every getter of the five resource classes by reflection, calls each with the app, and
 * checks that the id is non-zero and loads as its kind: a layout inflates, an id is of type id, a
 * string is non-empty, and an animation and a drawable load.
 */
package com.ralbetro.fb.res;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.animation.AnimationUtils;

import java.lang.reflect.Method;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResTest {

    /** Every getter of the five classes resolves its name to a resource that loads. */
    @Test
    public void everyNameResolvesToAResourceThatLoads() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Class<?>[] classes = { LayoutRes.class, IdRes.class, StringRes.class, AnimationRes.class, DrawableRes.class };
        int count = 0;
        for (Class<?> type : classes) {
            // getDeclaredMethods returns every declared method, so each must be static, take one
            // Context and return an int; any other method in these classes breaks the invoke.
            for (Method getter : type.getDeclaredMethods()) {
                int id = (Integer) getter.invoke(null, (Context) app);
                assertNotEquals(getter.toString(), 0, id);
                count++;
                if (type == LayoutRes.class) {
                    assertNotNull(LayoutInflater.from(app).inflate(id, null));
                } else if (type == IdRes.class) {
                    assertEquals("id", app.getResources().getResourceTypeName(id));
                } else if (type == StringRes.class) {
                    assertTrue(app.getString(id).length() > 0);
                } else if (type == AnimationRes.class) {
                    assertNotNull(AnimationUtils.loadAnimation(app, id));
                } else {
                    assertNotNull(app.getDrawable(id));
                }
            }
        }
        // Total getters across the five classes; adding or removing one means changing this
        // number.
        assertEquals(28, count);
        // The two format strings must place their argument into the resulting text.
        assertTrue(app.getString(StringRes.getNotificationSingleMsgFormat(app), "Hi").contains("Hi"));
        assertTrue(app.getString(StringRes.getNotificationMultipleMsgFormat(app), 7).contains("7"));
    }
}
