/*
 * Tests an OCR executor built on the TesseractAipOcr test stub. A generated PNG with two known
 * lines of text goes through the basic, general and accurate calls, and each result must match the
 * words, the line count and the approximate positions. The tests also check the error result for
 * bytes that are not an image, and the inclusive bounds of the location-scope searcher.
 */
package org.lannenix.baidu;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.lannenix.baidu.aip.ocr.executor.DefaultOcrAipExecutor;
import org.lannenix.baidu.aip.ocr.result.DefaultOcrAipResultFactory;
import org.lannenix.baidu.aip.ocr.result.OcrAipResult;
import org.lannenix.baidu.aip.ocr.result.OcrAipResultWordsResult;
import org.lannenix.baidu.aip.ocr.result.OcrAipResultWordsResultLocation;
import org.lannenix.baidu.aip.ocr.result.location.DefaultOcrResultLocationScopeSearcher;
import org.lannenix.stubs.TesseractAipOcr;

class OcrAipExecutorTest {

    private final DefaultOcrAipExecutor executor = new DefaultOcrAipExecutor(new TesseractAipOcr(), new DefaultOcrAipResultFactory());

    /** "HELLO WORLD" with its baseline at (40, 100), "SECOND LINE 42" at (40, 220). */
    private static byte[] twoLines() throws IOException {
        // An 800x300 white canvas with black antialiased 48-point text gives the engine clean
        // input; the expected positions in the tests follow from the two baselines drawn below.
        BufferedImage image = new BufferedImage(800, 300, BufferedImage.TYPE_INT_RGB);
        Graphics2D graphics = image.createGraphics();
        graphics.setColor(Color.WHITE);
        graphics.fillRect(0, 0, 800, 300);
        graphics.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        graphics.setColor(Color.BLACK);
        // If this font is not installed, Java substitutes a default font, which can shift the
        // measured boxes.
        graphics.setFont(new Font("DejaVu Sans", Font.PLAIN, 48));
        graphics.drawString("HELLO WORLD", 40, 100);
        graphics.drawString("SECOND LINE 42", 40, 220);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private static void assertNear(int expected, int actual) {
        // Allows 12 pixels either way, because glyph rendering and the detected boxes vary
        // slightly.
        assertTrue(Math.abs(expected - actual) <= 12, "expected about " + expected + " but was " + actual);
    }

    @Test
    void readsWordsAndLocations(@TempDir Path folder) throws IOException {
        byte[] image = twoLines();
        // executeGeneral takes a file path rather than bytes, so the image is first written to the
        // JUnit temp folder.
        String path = Files.write(folder.resolve("lines.png"), image).toString();
        HashMap<String, String> options = new HashMap<>();
        options.put("language_type", "ENG");
        for (OcrAipResult result : Arrays.asList(executor.executeBasicGeneral(image, null),
                executor.executeGeneral(path, options), executor.executeAccurateGeneral(image, null))) {
            assertTrue(result.isSuccess(), result.toString());
            List<OcrAipResultWordsResult> lines = result.getWordsResult();
            assertEquals(Arrays.asList("HELLO WORLD", "SECOND LINE 42"),
                    lines.stream().map(OcrAipResultWordsResult::getWords).collect(Collectors.toList()));
            assertEquals(2, result.getWordsResultNum());
            assertNotNull(result.getLogId());
            OcrAipResultWordsResultLocation first = lines.get(0).getLocation();
            assertNear(40, first.getLeft());
            // With 48-point text on baseline 100, the capital tops sit about 35 pixels above it,
            // so top is near 65 and height near 35. The second line's baseline of 220 gives a top
            // near 185.
            assertNear(65, first.getTop());
            assertNear(35, first.getHeight());
            assertNear(185, lines.get(1).getLocation().getTop());
        }
    }

    @Test
    void reportsAnUnreadableImage() {
        // Plain text bytes cannot be decoded as an image, so the result is unsuccessful, with the
        // stub's IMAGE_READ_ERROR_CODE and a non-empty message rather than an exception.
        OcrAipResult result = executor.executeBasicGeneral("not an image".getBytes(StandardCharsets.UTF_8), null);
        assertFalse(result.isSuccess());
        assertEquals(TesseractAipOcr.IMAGE_READ_ERROR_CODE, result.getErrorCode());
        assertFalse(result.getErrorMsg().isEmpty());
    }

    @Test
    void searchesByLocationWithInclusiveBounds() throws IOException {
        OcrAipResult result = executor.executeBasicGeneral(twoLines(), null);
        OcrAipResultWordsResultLocation first = result.getWordsResult().get(0).getLocation();
        // The minimum and maximum of each range equal the first line's exact top, left, width and
        // height, so finding that line shows that the bounds are inclusive.
        List<OcrAipResultWordsResult> found = new DefaultOcrResultLocationScopeSearcher().search(result,
                first.getTop(), first.getTop(), first.getLeft(), first.getLeft(),
                first.getWidth(), first.getWidth(), first.getHeight(), first.getHeight());
        assertEquals(1, found.size());
        assertEquals("HELLO WORLD", found.get(0).getWords());
        // A top range starting one pixel below the first line's top, with the other dimensions
        // unbounded, keeps only the second line.
        List<OcrAipResultWordsResult> below = new DefaultOcrResultLocationScopeSearcher().search(result,
                first.getTop() + 1, Integer.MAX_VALUE, 0, Integer.MAX_VALUE, 0, Integer.MAX_VALUE, 0, Integer.MAX_VALUE);
        assertEquals(1, below.size());
        assertEquals("SECOND LINE 42", below.get(0).getWords());
    }

}
