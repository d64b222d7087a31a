package com.ixvera.luoxiaomengshop;

import android.app.Application;

/**
 * The application (manifest android:name=".App").
 */
public class App extends Application {
}
