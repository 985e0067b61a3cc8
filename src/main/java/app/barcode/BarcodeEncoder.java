package app.barcode;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.Code39Writer;

/**
 * One-dimensional payment barcodes drawn with ZXing: Code 39 for the convenience stores (format
 * 3) and Code 128 for myfone (format 5).
 */
public final class BarcodeEncoder {
    public static final int CODE_39 = 3;
    public static final int CODE_128 = 5;

    private BarcodeEncoder() {
    }

    /** The Code 39 modules of the contents, one entry per bar or space unit. */
    public static boolean[] encode(String contents) {
        return new Code39Writer().encode(contents);
    }

    /** The barcode as a black-on-white bitmap of the given size, or null when it cannot be encoded. */
    public static Bitmap createBitmap(String contents, int format, int width, int height) {
        BarcodeFormat barcodeFormat = format == CODE_128 ? BarcodeFormat.CODE_128 : BarcodeFormat.CODE_39;
        BitMatrix matrix;
        try {
            matrix = new MultiFormatWriter().encode(contents, barcodeFormat, width, height);
        } catch (WriterException | IllegalArgumentException e) {
            return null;
        }
        int w = matrix.getWidth();
        int h = matrix.getHeight();
        int[] pixels = new int[w * h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                pixels[y * w + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        return bitmap;
    }
}
