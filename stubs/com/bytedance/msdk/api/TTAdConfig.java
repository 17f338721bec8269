// Stand-in for the GroMore SDK (not the vendor's code): SDK settings; keeps what initialize logs.
package com.bytedance.msdk.api;

public class TTAdConfig {
    public String appId;
    public String appName;
    public UserInfoForSegment user;

    public static class Builder {
        private final TTAdConfig config = new TTAdConfig();

        public Builder appId(String appId) {
            config.appId = appId;
            return this;
        }

        public Builder appName(String appName) {
            config.appName = appName;
            return this;
        }

        public Builder setUserInfoForSegment(UserInfoForSegment user) {
            config.user = user;
            return this;
        }

        // Network settings: the stand-in has no networks, so they change nothing.
        public Builder openAdnTest(boolean b) {
            return this;
        }

        public Builder isPanglePaid(boolean b) {
            return this;
        }

        public Builder setPublisherDid(String did) {
            return this;
        }

        public Builder openDebugLog(boolean b) {
            return this;
        }

        public Builder usePangleTextureView(boolean b) {
            return this;
        }

        public Builder setPangleTitleBarTheme(int theme) {
            return this;
        }

        public Builder allowPangleShowNotify(boolean b) {
            return this;
        }

        public Builder allowPangleShowPageWhenScreenLock(boolean b) {
            return this;
        }

        public Builder setPangleDirectDownloadNetworkType(int... types) {
            return this;
        }

        public Builder needPangleClearTaskReset(String... names) {
            return this;
        }

        public TTAdConfig build() {
            return config;
        }
    }
}
