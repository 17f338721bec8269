// Stand-in for Pangle's dislike dialog (not the vendor's code): the callback type its callers set.
package com.bytedance.sdk.openadsdk;

/**
 * Pangle's TTAdDislike also has showDislikeDialog; this stub only holds the callback type.
 */
public interface TTAdDislike {
    interface DislikeInteractionCallback {
        void onCancel();
        void onSelected(int position, String value, boolean enforce);
        void onShow();
    }
}
