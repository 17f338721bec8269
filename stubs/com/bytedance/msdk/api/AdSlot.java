// Stand-in for the GroMore SDK (not the vendor's code): a load request; keeps what the load logs.
package com.bytedance.msdk.api;

import java.util.Map;

public class AdSlot {
    public String userID;
    public Map<String, String> customData;

    public static class Builder {
        private final AdSlot slot = new AdSlot();

        /**
         * This stub drops the video option, ad style and orientation, while GroMore's AdSlot keeps
         * them for the load.
         */
        public Builder setTTVideoOption(TTVideoOption option) {
            return this;
        }

        public Builder setAdStyleType(int type) {
            return this;
        }

        public Builder setUserID(String userID) {
            slot.userID = userID;
            return this;
        }

        public Builder setOrientation(int orientation) {
            return this;
        }

        public Builder setCustomData(Map<String, String> data) {
            slot.customData = data;
            return this;
        }

        public AdSlot build() {
            return slot;
        }
    }
}
