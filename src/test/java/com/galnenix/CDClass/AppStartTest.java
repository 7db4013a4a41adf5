/*
 * Checks that Robolectric starts the app as MBAHelperApplication, that its static instance is set,
 * and that startup has already given HttpUtils a context.
 */
package com.galnenix.CDClass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.example.http.HttpUtils;
import com.galnenix.CDClass.app.MBAHelperApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void applicationStartsAndInitialisesHttp() {
        assertEquals(MBAHelperApplication.class, RuntimeEnvironment.getApplication().getClass());
        assertNotNull(MBAHelperApplication.getInstance());
        // No request is made; only the context set at startup is checked.
        assertNotNull(HttpUtils.getInstance().getContext());
    }
}
