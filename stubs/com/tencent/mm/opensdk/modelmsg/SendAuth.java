// Stand-in for the WeChat OpenSDK (not the vendor's code): sign-in request and its answer (the code).
package com.tencent.mm.opensdk.modelmsg;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;

public class SendAuth {
    public static class Req extends BaseReq {
        public String scope;
        public String state;
    }

    public static class Resp extends BaseResp {
        /**
         * The OpenSDK's Resp also has state, lang and country.
         */
        public String code;
    }
}
