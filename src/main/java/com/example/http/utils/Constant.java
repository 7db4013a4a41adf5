package com.example.http.utils;

public class Constant {
    /** The session cookie that the server set; sent with every request, cleared on log off. */
    public static String HTTP_COOKIE = "";
    /** The SharedPreferences file that the app's SPUtils and this module share. */
    public static final String SP_NAME = "config";
}
