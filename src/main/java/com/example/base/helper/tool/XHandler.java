/*
 * Adds nothing to Handler: posted work runs on whichever looper the constructor receives.
 */
package com.example.base.helper.tool;

import android.os.Handler;
import android.os.Looper;

/**
 * Handler bound to the given looper; OkHttpLoader posts its callbacks through it.
 */
public class XHandler extends Handler {
    public XHandler(Looper looper) {
        super(looper);
    }
}
