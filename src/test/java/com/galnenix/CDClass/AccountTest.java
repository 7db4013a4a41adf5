/*
 * Drives the account flows through the app's real screens the way a user would, moving between
 * activities with the launch, click, next and waitFor helpers of AppTestBase. Each test checks
 * both the screen it reaches and what the shared server recorded, such as the hashed password, the
 * session and the uploaded face photo. Small helpers type into fields, fetch the SMS code the
 * server generated, open tab 3 of the main screen, or register a phone, and the tests chain them.
 * Each test in this class uses a different phone number, so accounts already on the shared server
 * don't meet.
 */
package com.galnenix.CDClass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.design.widget.TabLayout;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;

import com.galnenix.CDClass.ui.login.ForgetPassWordActivity;
import com.galnenix.CDClass.ui.login.LoginActivity;
import com.galnenix.CDClass.ui.login.LoginSecondActivity;
import com.galnenix.CDClass.ui.login.LoginThirdActivity;
import com.galnenix.CDClass.ui.login.RegisterActivity;
import com.galnenix.CDClass.ui.login.SucceedOfRegisterActivity;
import com.galnenix.CDClass.ui.person.setting.ChangePassWordActivity;
import com.galnenix.CDClass.ui.person.setting.PersonSettingActivity;
import com.galnenix.CDClass.utils.MD5Util;
import com.galnenix.CDClass.utils.SPUtils;
import com.galnenix.CDClass.view.ProtectionActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import stubserver.StubServer;

/** Account: login (SMS, face, password), register, reset/change password, logout, agreements. */
public class AccountTest extends AppTestBase {
    /**
     * Replaces the whole text of the field; a missing id gives a NullPointerException, and a view
     * that is not an EditText fails the cast.
     */
    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Asks for an SMS code on a screen with a get-code control and types the code the server sent. */
    static void smsCode(Activity a, String phone, int codeField) {
        // Dropping any earlier code for this phone makes the wait below succeed only on the code
        // this click triggers, not on one left over from an earlier request.
        synchronized (server) {
            server.smsSent.remove(phone);
        }
        click(a, R.id.get_verification_code_rl);
        // waitFor runs the main looper between checks, so the request can go out and its answer be
        // handled; it fails after its 15 second limit.
        waitFor(() -> server.smsCode(phone) != null);
        type(a, codeField, server.smsCode(phone));
    }

    /** True when the activity started another screen (the permission request has no component). */
    static boolean startedScreen(Activity a) {
        // Reading an intent removes it from the queue, so intents read here, whether skipped for
        // having no component or returned on, are no longer there for a later next() on the same
        // activity.
        for (Intent i; (i = shadowOf(a).getNextStartedActivity()) != null; ) {
            if (i.getComponent() != null) return true;
        }
        return false;
    }

    /**
     * Logs in fresh and selects tab index 3 of tl_main, where the Me tab rows such as my_setting
     * and rela_logout are found.
     */
    static Activity meTab(String phone) {
        Activity main = loginToMain(phone);
        ((TabLayout) main.findViewById(R.id.tl_main)).getTabAt(3).select();
        return main;
    }

    /**
     * Goes from the launcher to the register screen, fills phone, password and the SMS code,
     * submits, and returns whatever screen the submit starts.
     */
    static Activity register(String phone, String pwd) {
        Activity login = launch();
        click(login, R.id.tv_register);
        Activity reg = next(login);
        assertEquals(RegisterActivity.class, reg.getClass());
        type(reg, R.id.register_phone_number_et, phone);
        type(reg, R.id.register_password_et, pwd);
        smsCode(reg, phone, R.id.register_verification_code_et);
        click(reg, R.id.bt_regis);
        return next(reg);
    }

    @Test
    public void smsLoginOpensMain() {
        Activity main = loginToMain("13700000001");
        assertEquals(MainActivity.class, main.getClass());
    }

    @Test
    public void registerWithSmsCode() {
        Activity done = register("13700010001", "secret1");
        assertEquals(SucceedOfRegisterActivity.class, done.getClass());
        // The server keeps the password in the form MD5Util.shaEncrypt gives, so the expected
        // value is hashed the same way rather than compared as plain text.
        assertEquals(MD5Util.shaEncrypt("secret1"), server.accounts.get("13700010001").password);
    }

    @Test
    public void passwordLoginFromRegisterSuccess() {
        Activity done = register("13700010002", "secret2");
        click(done, R.id.soon_login);
        assertEquals(MainActivity.class, next(done).getClass());
        // With the login saved, the launcher activity finishes itself at once; after a logout it
        // stays open instead.
        assertTrue(launch().isFinishing()); // saved login
    }

    /** The device's media store: unlike Robolectric's, a delete on a whole collection removes the rows its selection matches. */
    static class MediaStoreProvider extends ContentProvider {
        /**
         * Built before registerProviderInternal replaces it, this field holds the provider
         * Robolectric had for the media authority; every call but delete goes straight to it.
         */
        final ContentProvider media = ShadowContentResolver.getProvider(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return media.query(u, p, s, a, o); }
        @Override public String getType(Uri u) { return media.getType(u); }
        @Override public Uri insert(Uri u, ContentValues v) { return media.insert(u, v); }
        @Override public int update(Uri u, ContentValues v, String s, String[] a) { return media.update(u, v, s, a); }
        /**
         * Deletes row by row: it queries the ids the selection matches within u and deletes each
         * through its own item URI, adding up what the wrapped provider reports; no match returns
         * 0.
         */
        @Override public int delete(Uri u, String s, String[] a) {
            int n = 0;
            try (Cursor c = query(u, new String[]{MediaStore.MediaColumns._ID}, s, a, null)) {
                while (c.moveToNext()) n += media.delete(ContentUris.withAppendedId(u, c.getLong(0)), null, null);
            }
            return n;
        }
    }

    @Test
    public void faceLogin() throws Exception {
        String phone = "13700010003";
        // The account gets a face image and identity fields before login, giving the face login
        // something to compare against.
        StubServer.Account a = server.newAccount(phone);
        a.faceImgUrl = "face.jpg";
        a.cardId = "440300199001010003";
        a.realName = "张三";
        // Mounted storage and granted camera and storage permissions let the screen reach the
        // camera intent without stopping for either.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new MediaStoreProvider());
        Activity login = launch();
        type(login, R.id.phone_number_et, phone);
        // On the login screen, tv_privary is the control that opens LoginThirdActivity, as the
        // assertion below confirms.
        click(login, R.id.tv_privary);
        Activity third = next(login);
        assertEquals(LoginThirdActivity.class, third.getClass());
        // A cancelled camera leaves no photo.
        click(third, R.id.cirle_image);
        // The camera request is answered with RESULT_CANCELED and no data, so the login click
        // right after must be refused with the expected toast.
        shadowOf(third).receiveResult(shadowOf(third).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        click(third, R.id.bt_login);
        assertEquals("请上传人脸照片", ShadowToast.getTextOfLatestToast());
        click(third, R.id.cirle_image);
        Intent camera = shadowOf(third).getNextStartedActivityForResult().intent;
        assertEquals("android.media.action.IMAGE_CAPTURE", camera.getAction());
        // The camera writes the photo where the activity's MediaStore entry places it.
        ContentValues entry = shadowOf(third.getContentResolver()).getInsertStatements().get(1).getContentValues();
        File photo = new File(Environment.getExternalStorageDirectory(), entry.getAsString(MediaStore.MediaColumns.RELATIVE_PATH)
                + File.separator + entry.getAsString(MediaStore.MediaColumns.DISPLAY_NAME));
        // The folders of the relative path may not exist yet in the test file system, and
        // FileOutputStream does not create them.
        photo.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(photo)) {
            // A 40 x 40 bitmap compressed as JPEG at quality 80 gives a small but readable image
            // for the app to load and upload.
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, out);
        }
        shadowOf(third).receiveResult(camera, Activity.RESULT_OK, null);
        click(third, R.id.bt_login);
        assertEquals(MainActivity.class, next(third).getClass());
        // The server keeps the uploaded bytes on the account, so a non-empty array shows that the
        // photo reached it.
        assertTrue(a.facePhoto.bytes.length > 0);
    }

    @Test
    public void resetForgottenPassword() {
        String phone = "13700010004";
        // A known old hash is stored first, so the check at the end shows that the reset replaced
        // it.
        server.newAccount(phone).password = MD5Util.shaEncrypt("oldpass");
        Activity login = launch();
        click(login, R.id.tv_forget);
        Activity forget = next(login);
        assertEquals(ForgetPassWordActivity.class, forget.getClass());
        type(forget, R.id.phone_number_et, phone);
        type(forget, R.id.new_password_et, "newpass4");
        smsCode(forget, phone, R.id.verification_code_et);
        click(forget, R.id.reset_password_btn);
        // A reset returns to LoginActivity rather than signing in.
        assertEquals(LoginActivity.class, next(forget).getClass());
        assertEquals(MD5Util.shaEncrypt("newpass4"), server.accounts.get(phone).password);
    }

    @Test
    public void changePasswordFromSettings() {
        String phone = "13700010005";
        Activity main = meTab(phone);
        click(main, R.id.my_setting);
        Activity settings = next(main);
        assertEquals(PersonSettingActivity.class, settings.getClass());
        click(settings, R.id.changepassword);
        Activity change = next(settings);
        assertEquals(ChangePassWordActivity.class, change.getClass());
        // The change screen asks for the phone number again, and the SMS code goes to that number.
        type(change, R.id.register_phone_number_et, phone);
        type(change, R.id.register_password_et, "newpass5");
        smsCode(change, phone, R.id.register_verification_code_et);
        click(change, R.id.bt_regis);
        assertEquals(LoginActivity.class, next(change).getClass());
        assertEquals(MD5Util.shaEncrypt("newpass5"), server.accounts.get(phone).password);
    }

    @Test
    public void logoutFromMeTab() {
        Activity main = meTab("13700010006");
        // This logout goes straight from the Me tab to LoginActivity, with no settings screen in
        // between.
        click(main, R.id.rela_logout);
        assertEquals(LoginActivity.class, next(main).getClass());
        assertFalse(launch().isFinishing()); // next start: the login screen
    }

    @Test
    public void logoutFromSettings() {
        Activity main = meTab("13700010007");
        click(main, R.id.my_setting);
        Activity settings = next(main);
        // The session key is read before logoff, so the same key can be looked up on the server
        // before and after.
        String uuid = SPUtils.getString("uuid", "");
        assertTrue(server.sessions.containsKey(uuid));
        click(settings, R.id.bt_logoff);
        // The logoff answer arrives from the network, so the test waits for the settings screen to
        // finish before checking the session.
        waitFor(settings::isFinishing);
        assertFalse(server.sessions.containsKey(uuid));
        Activity first = launch();
        assertFalse(first.isFinishing());
        assertEquals(LoginActivity.class, first.getClass());
    }

    @Test
    public void readAgreementAndPrivacyPolicy() {
        Activity login = launch();
        click(login, R.id.tv_privary);
        Activity third = next(login);
        // The login screen's links and the face-login screen's open the same pages, on the server of base_url.
        int[] links = {R.id.xy, R.id.ys, R.id.tv1, R.id.tv3};
        String[] urls = {"agreement/register.html", "agreement/privacy.html"};
        for (int i = 0; i < links.length; i++) {
            Activity from = i < 2 ? login : third;
            click(from, links[i]);
            Activity page = next(from);
            assertEquals(ProtectionActivity.class, page.getClass());
            // The WebView must have been asked to load base_url followed by the relative page.
            assertEquals(login.getString(R.string.base_url) + urls[i % 2], shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());
        }
        Activity main = meTab("13700010020");
        click(main, R.id.my_privacy);
        Activity privacy = next(main);
        // The Me tab privacy row is checked by the text its screen shows, not by a loaded URL.
        assertTrue(texts(privacy.getWindow().getDecorView()).contains("隐私政策声明"));
    }

    @Test
    public void realNameVerificationAnswersTheCheck() {
        Activity main = meTab("13700010021");
        click(main, R.id.my_real_name);
        Activity verify = next(main);
        ((EditText) verify.findViewById(R.id.et_name)).setText("张三");
        ((EditText) verify.findViewById(R.id.et_id)).setText("110101199001011234");
        ((EditText) verify.findViewById(R.id.et_tid)).setText("SZ-MBA-2024-1");
        click(verify, R.id.btn_certification);
        // The answer comes back over the network, so the test polls for that exact toast text
        // instead of asserting at once.
        waitFor(() -> "MainActivity regulatoryCode=0".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void emptyPhoneAndWrongSmsCodeAreRefused() {
        Activity login = launch();
        click(login, R.id.bt_login);
        assertEquals("手机号码为空", ShadowToast.getTextOfLatestToast());
        // Only a started intent with a component counts, so a permission request started by the
        // click does not fail this check.
        assertFalse(startedScreen(login));
        String phone = "13700010008";
        type(login, R.id.phone_number_et, phone);
        click(login, R.id.bt_login);
        Activity second = next(login);
        assertEquals(LoginSecondActivity.class, second.getClass());
        // The code is picked so it can't match: 111111 when the server sent 000000, otherwise
        // 000000.
        String wrong = server.smsCode(phone).equals("000000") ? "111111" : "000000";
        // Every EditText child of pc1 gets the whole code, the same way loginToMain fills in the
        // right one.
        ViewGroup codes = (ViewGroup) second.findViewById(R.id.pc1);
        for (int i = 0; i < codes.getChildCount(); i++) {
            if (codes.getChildAt(i) instanceof EditText) ((EditText) codes.getChildAt(i)).setText(wrong);
        }
        click(second, R.id.bt_login);
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A refused code starts no screen and leaves the code screen open.
        assertFalse(startedScreen(second));
        assertFalse(second.isFinishing());
    }
}
