package com.baidu.mobstat;

import android.content.Context;

/**
 * Stand-in for Baidu's analytics SDK, which no registry serves. It records nothing and sends
 * nothing; it only lets BaseActivity's onResume/onPause calls run.
 */
public class StatService {

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
