package com.ixvavio.naticode;

import app.base.ApplicationHolder;

/**
 * 说明：基础Application
 *
 */
public class App extends ApplicationHolder {

}
