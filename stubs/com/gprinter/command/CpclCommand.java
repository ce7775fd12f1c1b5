// Stand-in for the unavailable Gprinter SDK (com.gprinter.command), written from this app's
// calls. It only builds the command bytes into a list (getCommand()); the printer itself is not
// rebuilt here.
package com.gprinter.command;

import android.graphics.Bitmap;

import java.util.Vector;

/** CPCL commands. */
public class CpclCommand {
    private final Vector<Byte> command = new Vector<>();

    /** Starts a page of the given height (dots), printed qty times. */
    public void addInitializePrinter(int height, int qty) {
        Raster.add(command, "! 0 200 200 " + height + " " + qty + "\r\n");
    }

    /** The bitmap, scaled to nWidth dots wide, at (x, y). */
    public void addCGraphics(int x, int y, int nWidth, Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }
        Raster raster = Raster.of(bitmap, nWidth, false);
        Raster.add(command, "CG " + raster.widthBytes + " " + raster.height + " " + x + " " + y + " ");
        Raster.add(command, raster.data);
        Raster.add(command, "\r\n");
    }

    public void addPrint() {
        Raster.add(command, "PRINT\r\n");
    }

    public Vector<Byte> getCommand() {
        return command;
    }
}
