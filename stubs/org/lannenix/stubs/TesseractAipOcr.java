/*
 * Stand-in for the Baidu OCR service, which cannot be reached from here. The SDK's AipOcr still
 * builds each request (base64 image, options); only the token fetch and the call to the cloud are
 * replaced: the image is read locally by Debian's tesseract (package tesseract-ocr), and the answer
 * takes the shape of the service's: log_id, words_result_num and words_result, one entry per text
 * line with its words and location; error_code and error_msg when the image cannot be read.
 */
package org.lannenix.stubs;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONArray;
import org.json.JSONObject;

import com.baidu.aip.http.AipRequest;
import com.baidu.aip.ocr.AipOcr;
import com.baidu.aip.util.Util;

public class TesseractAipOcr extends AipOcr {

    /** error_code of an image that tesseract cannot read */
    public static final int IMAGE_READ_ERROR_CODE = -2;

    private static final AtomicLong LOG_ID = new AtomicLong(System.currentTimeMillis());

    public TesseractAipOcr() {
        super("local", "local", "local");
    }

    /** No access token is fetched: the local reader needs none. */
    @Override
    protected Boolean needAuth() {
        return false;
    }

    @Override
    protected JSONObject requestServer(AipRequest request) {
        try {
            byte[] image = Base64.getDecoder().decode((String) request.getBody().get("image"));
            Path file = Files.createTempFile("ocr", ".img");
            try {
                Files.write(file, image);
                Process process = new ProcessBuilder("tesseract", file.toString(), "-", "tsv").start();
                String tsv = read(process.getInputStream());
                String error = read(process.getErrorStream());
                if (process.waitFor() != 0) {
                    return Util.getGeneralError(IMAGE_READ_ERROR_CODE, error.trim());
                }
                return result(tsv);
            } finally {
                Files.deleteIfExists(file);
            }
        } catch (IOException | InterruptedException e) {
            return Util.getGeneralError(IMAGE_READ_ERROR_CODE, e.toString());
        }
    }

    private static String read(InputStream inputStream) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int read; (read = inputStream.read(buffer)) > 0;) {
            out.write(buffer, 0, read);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    /**
     * Joins tesseract's word rows (level 5) into lines keyed by page, block, paragraph and line,
     * each line's box the union of its words' boxes.
     */
    private static JSONObject result(String tsv) {
        Map<String, JSONObject> lines = new LinkedHashMap<>();
        for (String row : tsv.split("\n")) {
            // level page block par line word left top width height conf text
            String[] columns = row.split("\t");
            if (columns.length < 12 || !"5".equals(columns[0]) || columns[11].trim().isEmpty()) {
                continue;
            }
            int left = Integer.parseInt(columns[6]);
            int top = Integer.parseInt(columns[7]);
            int right = left + Integer.parseInt(columns[8]);
            int bottom = top + Integer.parseInt(columns[9]);
            String key = columns[1] + "." + columns[2] + "." + columns[3] + "." + columns[4];
            JSONObject line = lines.get(key);
            if (null == line) {
                line = new JSONObject().put("words", columns[11].trim()).put("location", new JSONObject()
                        .put("left", left).put("top", top).put("width", right - left).put("height", bottom - top));
                lines.put(key, line);
                continue;
            }
            JSONObject location = line.getJSONObject("location");
            int lineLeft = Math.min(left, location.getInt("left"));
            int lineTop = Math.min(top, location.getInt("top"));
            int lineRight = Math.max(right, location.getInt("left") + location.getInt("width"));
            int lineBottom = Math.max(bottom, location.getInt("top") + location.getInt("height"));
            line.put("words", line.getString("words") + " " + columns[11].trim());
            location.put("left", lineLeft).put("top", lineTop).put("width", lineRight - lineLeft).put("height", lineBottom - lineTop);
        }
        return new JSONObject().put("log_id", LOG_ID.incrementAndGet()).put("words_result_num", lines.size())
                .put("words_result", new JSONArray(lines.values()));
    }

}
