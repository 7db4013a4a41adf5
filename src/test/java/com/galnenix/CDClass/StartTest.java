package com.galnenix.CDClass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.galnenix.CDClass.ui.login.LoginActivity;
import com.galnenix.CDClass.utils.SPUtils;

import org.junit.Test;

/** The launcher screen: README's start command runs this class and prints what the first screen shows. */
public class StartTest extends AppTestBase {
    @Test
    public void launcherShowsPhoneLoginWithoutSavedLogin() {
        Activity first = launch();
        assertEquals(LoginActivity.class, first.getClass());
        String shown = texts(first.getWindow().getDecorView());
        System.out.println("First screen (" + first.getClass().getSimpleName() + "):\n" + shown);
        assertTrue(shown, shown.contains("登录"));
    }

    @Test
    public void savedLoginOpensMainActivity() {
        SPUtils.putBoolean("isloginok", true);
        SPUtils.putString("uuid", "u-1");
        Activity first = launch();
        assertTrue(first.isFinishing());
        Activity main;
        synchronized (server) { // the launcher screen is destroyed while MainActivity's first requests are unanswered
            main = start(shadowOf(first).getNextStartedActivity());
            shadowOf(Looper.getMainLooper()).idle();
            end(first);
        }
        assertEquals(MainActivity.class, main.getClass());
        LectureTest.scrollTo(main, "英语二核心词汇精讲", 400); // the study home's courses still arrive
    }
}
