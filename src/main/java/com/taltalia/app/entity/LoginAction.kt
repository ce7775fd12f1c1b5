/*
 * Tags login log entries; module and action both default to 1, which the notes list as a wrong
 * login.
 */
package com.taltalia.app.entity

class LoginAction(
    module: Int = 1,
    action: Int = 1
) : LogModuleNAction(module, action) {
    // -----------------------------------module: 1  功能等级 > 1-----------------------------------
//    1：错误的登录操作
//    2：正确的登录操作

}
