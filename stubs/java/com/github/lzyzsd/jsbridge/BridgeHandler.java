// Stand-in for JsBridge's (com.github.lzyzsd.jsbridge) handler of a page's named call.
package com.github.lzyzsd.jsbridge;

public interface BridgeHandler {

    void handler(String data, CallBackFunction function);
}
