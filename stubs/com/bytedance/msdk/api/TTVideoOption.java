// Stand-in for the GroMore SDK (not the vendor's code): video settings; no video plays here.
package com.bytedance.msdk.api;

public class TTVideoOption {
    public static class Builder {
        /**
         * This stub ignores both settings, while GroMore's option keeps them.
         */
        public Builder setMuted(boolean muted) {
            return this;
        }

        public Builder setAdmobAppVolume(float volume) {
            return this;
        }

        public TTVideoOption build() {
            return new TTVideoOption();
        }
    }
}
