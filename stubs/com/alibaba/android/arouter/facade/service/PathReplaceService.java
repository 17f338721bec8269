// Stand-in for ARouter (not the vendor's code): a service that may rewrite a path.
package com.alibaba.android.arouter.facade.service;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * ARouter's version also declares forUri(Uri), which this stub lacks.
 */
public interface PathReplaceService extends IProvider {
    String forString(String path);
}
