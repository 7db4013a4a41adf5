package com.galnenix.CDClass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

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
        assertEquals(MainActivity.class, next(first).getClass());
    }
}
