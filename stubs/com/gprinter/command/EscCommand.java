// Stand-in for the unavailable Gprinter SDK (com.gprinter.command), written from this app's
// calls. It only builds the command bytes into a list (getCommand()); the printer itself is not
// rebuilt here.
package com.gprinter.command;

import android.graphics.Bitmap;

import java.util.Vector;

/** ESC/POS receipt commands. */
public class EscCommand {
    private final Vector<Byte> command = new Vector<>();

    /** ESC @ */
    public void addInitializePrinter() {
        Raster.add(command, (byte) 0x1B, (byte) 0x40);
    }

    /** GS v 0: the bitmap as a raster image, scaled to nWidth dots wide. */
    public void addRastBitImage(Bitmap bitmap, int nWidth, int nMode) {
        if (bitmap == null) {
            return;
        }
        Raster raster = Raster.of(bitmap, nWidth, false);
        Raster.add(command, (byte) 0x1D, (byte) 0x76, (byte) 0x30, (byte) nMode,
                (byte) (raster.widthBytes & 0xFF), (byte) ((raster.widthBytes >> 8) & 0xFF),
                (byte) (raster.height & 0xFF), (byte) ((raster.height >> 8) & 0xFF));
        Raster.add(command, raster.data);
    }

    /** LF */
    public void addPrintAndLineFeed() {
        Raster.add(command, (byte) 0x0A);
    }

    public Vector<Byte> getCommand() {
        return command;
    }
}
