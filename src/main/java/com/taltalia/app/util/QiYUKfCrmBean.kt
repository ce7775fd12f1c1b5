/*
 * Holds one indexed entry with a key, label and value; the single constructor sets all four
 * fields, and each stays mutable.
 */
package com.taltalia.app.util

class QiYUKfCrmBean {
    /**
     * index : 1
     * key : userName
     * label : 姓名
     * value : 张
     */

    var index: Int = 0
    var key: String
    var label: String? = null
    var value: Any? = null

    constructor(index: Int, key: String, label: String?, value: Any?) {
        this.index = index
        this.key = key
        this.label = label
        this.value = value
    }
}
