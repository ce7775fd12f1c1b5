package com.taltalia.app.ui.order

//订单状态
private const val ORDER_STATUS = "orderStatus"
