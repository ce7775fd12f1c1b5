// Stand-in for the unavailable com.drake.brv library, written from this app's calls to it.
package com.drake.brv.annotaion

/** Which dividers a [com.drake.brv.DefaultDecoration] draws. */
enum class DividerOrientation {
    /** Horizontal lines between rows. */
    HORIZONTAL,

    /** Vertical lines between columns. */
    VERTICAL,

    /** Lines between rows and between columns. */
    GRID
}
