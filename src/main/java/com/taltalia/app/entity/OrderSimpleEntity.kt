/*
 * Pairs an order status with a mutable count, which defaults to zero.
 */
package com.taltalia.app.entity

data class OrderSimpleEntity(var count: Int? = 0, val orderStatus: Int? = null)
