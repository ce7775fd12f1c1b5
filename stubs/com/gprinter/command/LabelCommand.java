// Stand-in for the unavailable Gprinter SDK (com.gprinter.command), written from this app's
// calls. It only builds the command bytes into a list (getCommand()); the printer itself is not
// rebuilt here.
package com.gprinter.command;

import android.graphics.Bitmap;

import java.util.Vector;

/** TSPL label commands. */
public class LabelCommand {
    public enum DENSITY {
        DNESITY0(0), DNESITY1(1), DNESITY2(2), DNESITY3(3), DNESITY4(4), DNESITY5(5),
        DNESITY6(6), DNESITY7(7), DNESITY8(8), DNESITY9(9), DNESITY10(10), DNESITY11(11),
        DNESITY12(12), DNESITY13(13), DNESITY14(14), DNESITY15(15);

        private final int value;

        DENSITY(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    private final Vector<Byte> command = new Vector<>();

    /** Label size in millimetres. */
    public void addSize(int width, int height) {
        Raster.add(command, "SIZE " + width + " mm," + height + " mm\r\n");
    }

    public void addReference(int x, int y) {
        Raster.add(command, "REFERENCE " + x + "," + y + "\r\n");
    }

    public void addCls() {
        Raster.add(command, "CLS\r\n");
    }

    public void addDensity(DENSITY density) {
        Raster.add(command, "DENSITY " + density.getValue() + "\r\n");
    }

    /** The bitmap, scaled to nWidth dots wide, at (x, y). */
    public void addBitmap(int x, int y, int nWidth, Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }
        Raster raster = Raster.of(bitmap, nWidth, true);
        Raster.add(command, "BITMAP " + x + "," + y + "," + raster.widthBytes + "," + raster.height + ",0,");
        Raster.add(command, raster.data);
        Raster.add(command, "\r\n");
    }

    public void addPrint(int copies) {
        Raster.add(command, "PRINT " + copies + "\r\n");
    }

    public Vector<Byte> getCommand() {
        return command;
    }
}
