package com.taltalia.app.print;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import java.io.IOException;
import java.net.InetAddress;

/**
 * Watches a Wi-Fi printer by pinging its address every few seconds (the printer may listen on any
 * port). The first successful probe reports 161 to the handler; a failed probe reports 162 and ends
 * the thread. Both messages carry the probed address in their data bundle as "Ip" and "Port".
 */
public class CheckWifiConnThread extends Thread {
    private static final String TAG = "CheckWifiConnThread";
    /** Message sent when the printer answers. */
    public static final int PING_SUCCESS = 161;
    /** Message sent when the printer does not answer. */
    public static final int PING_FAIL = 162;
    /** Raw print port of network printers. */
    private static final int PORT = 9100;
    private static final int CONNECT_TIMEOUT_MS = 3000;
    private static final long PROBE_INTERVAL_MS = 5000;

    private final String ip;
    private final Handler handler;
    private volatile boolean isRun = true;

    public CheckWifiConnThread(String ip, Handler handler) {
        super("CheckWifiConnThread");
        this.ip = ip;
        this.handler = handler;
        setDaemon(true);
    }

    @Override
    public void run() {
        boolean reported = false;
        while (isRun) {
            if (probe()) {
                if (!reported) {
                    report(PING_SUCCESS);
                    reported = true;
                }
            } else {
                if (isRun) {
                    report(PING_FAIL);
                }
                return;
            }
            try {
                Thread.sleep(PROBE_INTERVAL_MS);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    private boolean probe() {
        if (ip == null) {
            return false;
        }
        try {
            return InetAddress.getByName(ip).isReachable(CONNECT_TIMEOUT_MS);
        } catch (IOException e) {
            Log.d(TAG, "ping " + ip + " failed: " + e.getMessage());
            return false;
        }
    }

    private void report(int what) {
        Message message = handler.obtainMessage(what);
        Bundle bundle = new Bundle();
        bundle.putString("Ip", ip);
        bundle.putString("Port", String.valueOf(PORT));
        message.setData(bundle);
        message.sendToTarget();
    }

    /**
     * Stops the probing; no further message is sent once the current probe ends.
     */
    public void cancel() {
        isRun = false;
        interrupt();
    }
}
