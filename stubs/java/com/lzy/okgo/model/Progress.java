// Stand-in for OkGo's Progress (com.lzy.okgo.model, not served): upload/download progress, named by the app's
// callback interface (no transfer here reports progress).
package com.lzy.okgo.model;

public class Progress {
}
