package org.valdarix.common.adapter

/**
 * 比较时的标记，此接口data class 必须实现 hashCode() equals() 相应的方法
 */
interface DiffModel {
    /**
     * The returned value is compared with ==, so it needs a matching equals.
     */
    fun getItemId(): Any
}
