/*
 * Application subclass that adds no behaviour of its own.
 */
package com.ixvera.luoxiaomengshop;

import android.app.Application;

public class App extends Application {
}
