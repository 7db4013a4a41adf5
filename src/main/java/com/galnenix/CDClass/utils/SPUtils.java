/*
 * Reads and writes preferences in the private SharedPreferences file named by Constant.SP_NAME.
 * The typed getters and setters reach it through the application context. Writes use apply, so
 * they go to disk asynchronously, while reads in the same process see them at once.
 * setObjectToShare and getObjectFromShare store an object under a key in the same file as Base64
 * text of its Java serialised form, so its class must still deserialise when it is read back.
 */
package com.galnenix.CDClass.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.example.http.utils.Constant;
import com.galnenix.CDClass.app.MBAHelperApplication;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Static access to the app's SharedPreferences file Constant.SP_NAME.
 */
public class SPUtils {

    private static SharedPreferences sp() {
        return MBAHelperApplication.getContext().getSharedPreferences(Constant.SP_NAME, Context.MODE_PRIVATE);
    }

    public static String getString(String key, String defValue) {
        return sp().getString(key, defValue);
    }

    public static void putString(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    public static int getInt(String key, int defValue) {
        return sp().getInt(key, defValue);
    }

    public static void putInt(String key, int value) {
        sp().edit().putInt(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return sp().getBoolean(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    /**
     * Stores a Serializable object under key, Java-serialised and Base64-encoded.
     */
    public static void setObjectToShare(Context context, Object object, String key) {
        SharedPreferences share = context.getSharedPreferences(Constant.SP_NAME, Context.MODE_PRIVATE);
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(baos);
            // writeObject throws NotSerializableException for an object that is not Serializable.
            // The exception is printed and nothing is stored, which leaves any earlier value under
            // the key.
            oos.writeObject(object);
            oos.close();
            share.edit().putString(key, Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT)).apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** The object stored by setObjectToShare, or null when none is stored or it can't be read. */
    public static Object getObjectFromShare(Context context, String key) {
        String str = context.getSharedPreferences(Constant.SP_NAME, Context.MODE_PRIVATE).getString(key, "");
        // An absent key reads as the empty default and yields null without any attempt to decode.
        if (str.isEmpty()) {
            return null;
        }
        try {
            ObjectInputStream ois = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(str, Base64.DEFAULT)));
            Object object = ois.readObject();
            ois.close();
            return object;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
