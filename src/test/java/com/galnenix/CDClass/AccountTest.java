package com.galnenix.CDClass;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;

public class AccountTest extends AppTestBase {
    @Test
    public void smsLoginOpensMain() {
        Activity main = loginToMain("13700000001");
        assertEquals(MainActivity.class, main.getClass());
    }
}
