package com.taltalia.app.util

object NumberUtils {

    /**
     * 平均分配, 若除不尽的, 就依次每个+一个元素
     *
     * @param T  the type parameter
     * @param source 原集合
     * @param n      需要拆分的次数
     * @return list
     */
    fun <T> averageAssign(source: List<T>, n: Int): List<List<T>> {
        val result = ArrayList<List<T>>()
        var remainder = source.size % n //(先计算出余数)
        val number = source.size / n //然后是商
        var offset = 0//偏移量
        for (i in 0 until n) {
            var value: List<T>
            if (remainder > 0) {
                value = source.subList(i * number + offset, (i + 1) * number + offset + 1)
                remainder--
                offset++
            } else {
                // The sublists are views of source, so later changes to source affect them.
                value = source.subList(i * number + offset, (i + 1) * number + offset)
            }
            result.add(value)
        }
        return result
    }

}
