// Stand-in for ARouter (not the vendor's code): the interceptor service type.
package com.alibaba.android.arouter.facade.service;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * ARouter's InterceptorService also declares doInterceptions; this stub declares no method.
 */
public interface InterceptorService extends IProvider {
}
