// Stand-in for the unavailable Gprinter SDK (com.gprinter.command), written from this app's
// calls. It only builds the command bytes into a list (getCommand()); the printer itself is not
// rebuilt here.
package com.gprinter.command;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.util.Vector;

/** Shared helpers: text commands and 1-bit rasters of bitmaps. */
final class Raster {
    final int widthBytes;
    final int height;
    final byte[] data;

    private Raster(int widthBytes, int height, byte[] data) {
        this.widthBytes = widthBytes;
        this.height = height;
        this.data = data;
    }

    /** Scales the bitmap to width dots; a set bit marks a dark dot, or a light one if invert. */
    static Raster of(Bitmap bitmap, int width, boolean invert) {
        int w = Math.max(1, width);
        int h = Math.max(1, Math.round((float) bitmap.getHeight() * w / Math.max(1, bitmap.getWidth())));
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, w, h, true);
        int widthBytes = (w + 7) / 8;
        byte[] data = new byte[widthBytes * h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < widthBytes * 8; x++) { // the last byte's padding bits print white
                int c = x < w ? scaled.getPixel(x, y) : Color.WHITE;
                int luminance = (Color.red(c) * 299 + Color.green(c) * 587 + Color.blue(c) * 114) / 1000;
                boolean dark = Color.alpha(c) >= 128 && luminance < 128;
                if (dark != invert) {
                    data[y * widthBytes + x / 8] |= (byte) (0x80 >> (x % 8));
                }
            }
        }
        return new Raster(widthBytes, h, data);
    }

    static void add(Vector<Byte> command, String text) {
        for (byte b : text.getBytes(java.nio.charset.StandardCharsets.US_ASCII)) {
            command.add(b);
        }
    }

    static void add(Vector<Byte> command, byte... bytes) {
        for (byte b : bytes) {
            command.add(b);
        }
    }
}
