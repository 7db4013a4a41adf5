package com.galnenix.CDClass;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import stubserver.StubServer;

/** Runs the app in Robolectric against the stand-in server on the port that base_url names. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected static StubServer server;
    private static final List<ActivityController<? extends Activity>> started = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        if (server == null) {
            String url = RuntimeEnvironment.getApplication().getString(R.string.base_url);
            server = StubServer.start(Uri.parse(url).getPort());
        }
    }

    /** Ends the screens a test started, so that their bus subscriptions don't answer in later tests. */
    @After
    public void destroyScreens() {
        for (int i = started.size() - 1; i >= 0; i--) {
            try {
                started.get(i).pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // a screen that finished itself may refuse a lifecycle step
            }
        }
        started.clear();
    }

    /** Ends one screen the test started, as leaving it does. */
    protected static void end(Activity screen) {
        for (int i = started.size() - 1; i >= 0; i--) {
            if (started.get(i).get() == screen) {
                screen.finish();
                started.remove(i).pause().stop().destroy();
            }
        }
    }

    /** Logs in from the launcher with phone and SMS code, as a user does; returns MainActivity. */
    protected static Activity loginToMain(String phone) {
        Activity login = launch();
        ((EditText) login.findViewById(R.id.phone_number_et)).setText(phone);
        click(login, R.id.bt_login);
        Activity second = next(login);
        ViewGroup codes = (ViewGroup) second.findViewById(R.id.pc1);
        for (int i = 0; i < codes.getChildCount(); i++) {
            if (codes.getChildAt(i) instanceof EditText) {
                ((EditText) codes.getChildAt(i)).setText(server.smsCode(phone));
            }
        }
        click(second, R.id.bt_login);
        return next(second);
    }

    /** Turns the screen to landscape or back, as the device does after the screen asked for it. */
    protected static Activity turn(Activity screen, boolean landscape) {
        RuntimeEnvironment.setQualifiers(landscape ? "+land" : "+port");
        for (ActivityController<? extends Activity> controller : started) {
            if (controller.get() == screen) {
                return controller.configurationChange().get();
            }
        }
        throw new AssertionError("not a started screen");
    }

    /** Lets the main looper run (answers arrive from the io threads) until the condition holds. */
    protected static void waitFor(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 15000;
        try {
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                if (condition.call()) {
                    return;
                }
                Thread.sleep(20);
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        fail("condition not met in time");
    }

    /** Starts the launcher activity as the launcher intent does. */
    protected static Activity launch() {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        return start(intent);
    }

    @SuppressWarnings("unchecked")
    protected static Activity start(Intent intent) {
        assertNotNull(intent);
        try {
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
            started.add(controller);
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Waits for the activity that `from` starts, and starts it. */
    protected static Activity next(final Activity from) {
        final Intent[] started = new Intent[1];
        // Intents with no component (the permission request) are passed over.
        waitFor(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null && started[0].getComponent() != null);
        return start(started[0]);
    }

    /** The first shown TextView (not an input field) whose text contains text, or null. */
    protected static TextView findText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && !(view instanceof EditText) && ((TextView) view).getText().toString().contains(text)) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = findText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Every shown text of the view tree, one per line. */
    protected static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    protected static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertNotNull(view);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
