/*
 * Helpers that wrap strings and files as OkHttp RequestBody parts and build the filename suffix
 * for multipart @PartMap keys used by API's upload endpoints.
 */
package com.telveno.web;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class RetrofitUtils {


    public static RequestBody StringtoRequestBody(String descriptionString) {
        return RequestBody.create(MediaType.parse("text/plain"), descriptionString);
    }

    public static RequestBody ImagetoRequestBody(File file) {
        // The part is labelled image/jpg whatever the file's real format is.
        return RequestBody.create(MediaType.parse("image/jpg"), file);
    }

    /**
     * Appended to a PartMap key such as image, it closes the quoted name and adds a filename; for
     * example, my pic.jpg yields name="image"; filename="my+pic.jpg", because URLEncoder turns the
     * space into a plus, while a null file or an encoding failure falls back to image.jpg.
     */
    public static String CreateFileName(File file) {
        if (file != null)
            try {
                return "\"; filename=\"" + URLEncoder.encode(file.getName(), "utf-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                return "\";filename=\"image.jpg";
            }
        else {
            return "\";filename=\"image.jpg";
        }
    }
}
