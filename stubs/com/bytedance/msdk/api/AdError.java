// Stand-in for the GroMore SDK (not the vendor's code): why a load failed.
package com.bytedance.msdk.api;

public class AdError {
    public final String message;

    public AdError(String message) {
        this.message = message;
    }
}
