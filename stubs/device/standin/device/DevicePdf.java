/*
 * Stand-in for a device's native PDF engine (android.graphics.pdf's PdfProcessor), which does not run under
 * Robolectric: a document's pages and their sizes (each page's MediaBox); drawing a page draws nothing and only
 * counts the page drawn, when the bitmap has the page's proportions. Test classes that show a PDF name it in their
 * @Config(shadows).
 */
package standin.device;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.pdf.LoadParams;
import android.graphics.pdf.RenderParams;
import android.os.ParcelFileDescriptor;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@Implements(className = "android.graphics.pdf.PdfProcessor", isInAndroidSdk = false)
public final class DevicePdf {
    /** Pages drawn into a bitmap of the page's proportions, by any document. */
    public static volatile int drawn;
    private final List<int[]> pages = new ArrayList<>();

    @Implementation
    protected void __constructor__() {
    }

    @Implementation
    protected void create(ParcelFileDescriptor input, LoadParams params) throws IOException {
        String pdf = new String(new FileInputStream(input.getFileDescriptor()).readAllBytes(), StandardCharsets.ISO_8859_1);
        Matcher page = Pattern.compile("/Type /Page\\b[^>]*/MediaBox \\[0 0 (\\d+) (\\d+)]").matcher(pdf);
        while (page.find())
            pages.add(new int[]{Integer.parseInt(page.group(1)), Integer.parseInt(page.group(2))});
    }

    @Implementation
    protected int getNumPages() {
        return pages.size();
    }

    @Implementation
    protected int getPageWidth(int index) {
        return pages.get(index)[0];
    }

    @Implementation
    protected int getPageHeight(int index) {
        return pages.get(index)[1];
    }

    @Implementation
    protected void retainPage(int index) {
    }

    @Implementation
    protected void releasePage(int index) {
    }

    @Implementation
    protected void renderPage(int index, Bitmap bitmap, Rect clip, Matrix transform, RenderParams params, boolean forPrinting) {
        int[] page = pages.get(index);
        if (bitmap.getWidth() > 0 && Math.abs(bitmap.getHeight() - bitmap.getWidth() * page[1] / page[0]) <= 1)
            drawn++;
    }

    @Implementation
    protected void ensurePdfDestroyed() {
    }
}
