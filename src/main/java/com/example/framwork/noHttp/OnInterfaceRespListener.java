/*
 * Callback that BasePresenter calls once per request on the main thread; only success must be
 * implemented, and failures are ignored unless overridden.
 */
package com.example.framwork.noHttp;

/**
 * Result of one request, delivered on the main thread.
 */
public abstract class OnInterfaceRespListener<T> {

    public abstract void requestSuccess(T bean);

    /**
     * bean is never null: a transport error arrives as a bean carrying the error text.
     */
    public void requestFailed(int code, T bean, Exception e, String msg) {
    }
}
