package com.taltalia.app.print;

/**
 * Command language a connected printer speaks: ESC/POS receipts, TSC (TSPL) labels or CPCL.
 */
public enum PrinterCommand {
    /**
     * ordinal() follows declaration order, so reordering the constants changes each one's ordinal
     * value.
     */
    ESC, TSC, CPCL
}
