package com.example.base.helper.callback;

/**
 * Parses the whole body as T without checking its code; the caller reads the code itself.
 */
public abstract class StreamCallback<T> extends NoCodeHttpCallBack<T> {
}
