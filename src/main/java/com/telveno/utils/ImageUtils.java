/*
 * Shows a three-item dialog (take photo, gallery, cancel) and starts the matching system activity
 * from an activity or a fragment, so that the right onActivityResult receives the result. For the
 * camera it first creates a new file in the cache directory, shares it through a FileProvider and
 * keeps it in a static field that getFile later returns. For the gallery, the caller passes the
 * returned Uri to getImagePathFromGallery, which copies its bytes into a new cache file. Because
 * the camera file lives in one static field, only the most recent camera request can be read back.
 */
package com.telveno.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Camera / gallery picker. Results come back with request code 1 (camera: the photo is in
 * getFile) or 2 (gallery: the picked Uri is in the result data).
 */
public class ImageUtils {

    /**
     * The caller's onActivityResult tells a camera result from a gallery result by these codes.
     */
    private static final int REQUEST_CAMERA = 1;
    private static final int REQUEST_GALLERY = 2;

    /**
     * getUriForFile needs a provider registered under this authority whose paths cover the cache
     * directory, and throws otherwise.
     */
    private static final String AUTHORITY = "com.telveno.provider";

    /**
     * The file the camera was last asked to write to.
     */
    private static File cameraFile;

    public static void displayImagePicker(Activity activity) {
        showPicker(activity, null);
    }

    /**
     * Starts from the fragment, so the fragment's onActivityResult gets the result.
     */
    public static void displayImagePicker(Fragment fragment) {
        showPicker(fragment.requireActivity(), fragment);
    }

    private static void showPicker(final Activity activity, final Fragment fragment) {
        final CharSequence[] items = {Constant.TAKEPHOTO, Constant.GALLERY, Constant.CANCEL};
        // which is the index of the tapped item: 0 is the camera, 1 is the gallery, and 2 (cancel)
        // only dismisses the dialog.
        new AlertDialog.Builder(activity).setItems(items, (dialog, which) -> {
            dialog.dismiss();
            try {
                if (which == 0) {
                    // The timestamp gives each capture its own file.
                    cameraFile = new File(activity.getCacheDir(), "camera_" + System.currentTimeMillis() + ".jpg");
                    Uri uri = FileProvider.getUriForFile(activity, AUTHORITY, cameraFile);
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                    // Without the write grant, the camera app could not save into the app's
                    // private cache through the content Uri.
                    intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    start(activity, fragment, intent, REQUEST_CAMERA);
                } else if (which == 1) {
                    Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    intent.setType("image/*");
                    start(activity, fragment, intent, REQUEST_GALLERY);
                }
            } catch (Exception e) {
                // Failures such as an unknown provider authority or no activity for the intent are
                // printed, and the dialog closes with no result.
                e.printStackTrace();
            }
        }).show();
    }

    private static void start(Activity activity, Fragment fragment, Intent intent, int requestCode) {
        // With a fragment, the result goes to the fragment's onActivityResult rather than the
        // activity's.
        if (fragment != null)
            fragment.startActivityForResult(intent, requestCode);
        else
            activity.startActivityForResult(intent, requestCode);
    }

    /**
     * The photo taken by the camera (request code 1).
     */
    public static File getFile(Context context) {
        return cameraFile;
    }

    /**
     * Copies the picked image into an app-owned file (which the crop screen may overwrite).
     */
    public static File getImagePathFromGallery(Context context, Uri uri) throws IOException {
        // A new name per call keeps an earlier copy from being overwritten.
        File file = new File(context.getCacheDir(), "gallery_" + System.currentTimeMillis() + ".jpg");
        copy(context, uri, file);
        return file;
    }

    static void copy(Context context, Uri uri, File file) throws IOException {
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            // openInputStream can return null. The output file is already created by then, so it
            // is left empty.
            if (in == null)
                throw new IOException("cannot open " + uri);
            byte[] buffer = new byte[8192];
            int n;
            // read returns -1 at the end of the stream, which ends the loop.
            while ((n = in.read(buffer)) > 0)
                out.write(buffer, 0, n);
        }
    }
}
