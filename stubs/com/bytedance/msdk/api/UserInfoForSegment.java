// Stand-in for the GroMore SDK (not the vendor's code): user data for audience segments; the stand-in has no
// segments, so only the user id is kept (initialize logs it).
package com.bytedance.msdk.api;

import java.util.Map;

public class UserInfoForSegment {
    public String userId;

    public void setUserId(String s) {
        userId = s;
    }

    public void setGender(String s) {
    }

    public void setChannel(String s) {
    }

    public void setSubChannel(String s) {
    }

    public void setAge(int i) {
    }

    public void setUserValueGroup(String s) {
    }

    public void setCustomInfos(Map<String, String> m) {
    }
}
