/*
 * Forwards the system's screen-on and screen-off broadcasts to a ScreenStatusListener. One
 * BroadcastReceiver does this; startListen registers it on the given context and stopListen
 * unregisters it.
 */
package com.galnenix.CDClass.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/** Reports screen on/off broadcasts to its listener between startListen and stopListen. */
public class ScreenStatusController {
    private Context context;
    private ScreenStatusListener screenStatusListener;
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context c, Intent intent) {
            // Broadcasts that arrive before a listener is set are dropped. The listener can be set
            // or replaced either before or after startListen.
            if (screenStatusListener == null) return;
            if (Intent.ACTION_SCREEN_ON.equals(intent.getAction())) {
                screenStatusListener.onScreenOn();
            } else if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
                screenStatusListener.onScreenOff();
            }
        }
    };

    public ScreenStatusController(Context context) {
        this.context = context;
    }

    public void setScreenStatusListener(ScreenStatusListener screenStatusListener) {
        this.screenStatusListener = screenStatusListener;
    }

    public void startListen() {
        IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        context.registerReceiver(receiver, filter);
    }

    public void stopListen() {
        // unregisterReceiver throws IllegalArgumentException when the receiver is not registered,
        // so stopListen must follow a startListen on the same instance.
        context.unregisterReceiver(receiver);
    }

    public interface ScreenStatusListener {
        void onScreenOn();

        void onScreenOff();
    }
}
