// Stand-in for ARouter (not the vendor's code): a service the router makes once and inits with the context.
package com.alibaba.android.arouter.facade.template;

import android.content.Context;

public interface IProvider {
    void init(Context context);
}
