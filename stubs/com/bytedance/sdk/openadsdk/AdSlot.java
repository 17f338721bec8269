// Stand-in for Pangle's ad request (not the vendor's code): code id and express view size in dp.
package com.bytedance.sdk.openadsdk;

/**
 * Pangle builds an AdSlot with AdSlot.Builder; this constructor exists only in the stub.
 */
public final class AdSlot {
    final String codeId;
    final float width;
    final float height;

    public AdSlot(String codeId, float width, float height) {
        this.codeId = codeId;
        this.width = width;
        this.height = height;
    }
}
