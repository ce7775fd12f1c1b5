/*
 * A callback through which an implementer receives an unread count.
 */
package com.taltalia.app.util

interface UnreadCountListener {
    fun unread(count: Int)
}
