package com.ixvavio.naticode;

import core.kit.base.app.ApplicationHolder;

/**
 * 说明：基础Application
 *
 */
public class App extends ApplicationHolder {

}
