package com.telveno.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.telveno.R;
import com.telveno.sharedpreferences.Prefs;
import com.telveno.sharedpreferences.UserData;

import org.json.JSONObject;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import okhttp3.ResponseBody;

/**
 * Static helpers shared by the screens.
 */
public class GeneralFunctions {

    /**
     * Currency prefix put before amounts: "SAR " or "ريال ", set with the app language.
     */
    public static String dollar = "SAR ";

    public static void hideKeyboard(Activity activity) {
        if (activity == null)
            return;
        View view = activity.getCurrentFocus();
        if (view == null)
            view = activity.getWindow().getDecorView();
        hideKeyboard(activity, view);
    }

    public static void hideKeyboard(Context context, View view) {
        if (context == null || view == null)
            return;
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null)
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * A Snackbar on the view; a Toast when the view is no longer on screen; nothing without a view.
     */
    public static void showSnack(View view, String message) {
        if (view != null)
            show(view.getContext(), view, message);
    }

    public static void showSomeWWerror(View view) {
        if (view != null)
            showSnack(view, view.getContext().getString(R.string.something_went_wrong));
    }

    public static void showNetworkError(View view) {
        if (view != null)
            showSnack(view, view.getContext().getString(R.string.network_error));
    }

    /**
     * Shows the "message" of an error reply {statusCode, message}, on the view as a Snackbar, or
     * as a Toast when the view is null or detached.
     */
    public static void validateResponseSuccess(Context context, ResponseBody errorBody, View view) {
        if (context == null && view != null)
            context = view.getContext();
        if (context == null)
            return;
        String message = "";
        try {
            if (errorBody != null)
                message = new JSONObject(errorBody.string()).optString("message", "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (message.isEmpty())
            message = context.getString(R.string.something_went_wrong);
        show(context, view, message);
    }

    private static void show(Context context, View view, String message) {
        try {
            if (view != null && view.isAttachedToWindow()) {
                Snackbar.make(view, message, Snackbar.LENGTH_LONG).show();
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (context != null)
            Toast.makeText(context.getApplicationContext() != null ? context.getApplicationContext() : context, message, Toast.LENGTH_LONG).show();
    }

    /**
     * Explains a denied permission; OK opens the app's settings with request code 100.
     */
    public static void showMessageOKCancel(final Activity activity, String message) {
        if (activity == null || activity.isFinishing())
            return;
        new AlertDialog.Builder(activity).setMessage(message)
                .setCancelable(true)
                .setPositiveButton(activity.getString(R.string.ok), (dialog, which) -> {
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", activity.getPackageName(), null));
                    try {
                        activity.startActivityForResult(intent, 100);
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                })
                .setNegativeButton(activity.getString(R.string.cancelss), null)
                .create()
                .show();
    }

    /**
     * Formats with Latin digits and English names, for values that are parsed or matched.
     */
    public static String getFormatFromDate(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.ENGLISH).format(date);
    }

    /**
     * Formats for display in the user's app language (userData.languageID).
     */
    public static String getFormatFromDateOpen(Context context, Date date, String pattern) {
        return new SimpleDateFormat(pattern, appLocale(context)).format(date);
    }

    private static Locale appLocale(Context context) {
        if (context == null)
            return Locale.ENGLISH;
        UserData userData = Prefs.with(context).getObject("userData", UserData.class);
        return userData != null && "AR".equalsIgnoreCase(userData.languageID) ? new Locale("ar") : Locale.ENGLISH;
    }

    /**
     * Applies the app language to the activity's resources and layout direction.
     */
    public static void setLocale(Activity activity) {
        if (activity == null)
            return;
        Locale locale = appLocale(activity);
        Configuration configuration = new Configuration(activity.getResources().getConfiguration());
        configuration.setLocale(locale);
        activity.getResources().updateConfiguration(configuration, activity.getResources().getDisplayMetrics());
        activity.getWindow().getDecorView().setLayoutDirection(locale.getLanguage().equals("ar") ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
    }

    public static String getJSONFromOBJ(Object object) {
        return new Gson().toJson(object);
    }

    public static <T> T getOBJFromJSON(String json, Class<T> cls) {
        return new Gson().fromJson(json, cls);
    }

    /**
     * Loads the image at url into the view, circle-cropped, with a placeholder.
     */
    public static void roundImage(Context context, String url, ImageView imageView) {
        try {
            Glide.with(context).load(url).apply(RequestOptions.circleCropTransform().placeholder(R.drawable.placeholder_image)).into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void dialer(Context context, String number) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number));
        if (!(context instanceof Activity))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    public static void openShareDialog(Activity activity, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        activity.startActivity(Intent.createChooser(intent, null));
    }

    /**
     * Opens a maps app at lat,lng; the browser's Google Maps when no app handles geo: links.
     */
    public static void opeGoogleMaps(Activity activity, String lat, String lng) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("geo:" + lat + "," + lng + "?q=" + lat + "," + lng)));
        } catch (ActivityNotFoundException e) {
            try {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.google.com/maps/search/?api=1&query=" + lat + "," + lng)));
            } catch (ActivityNotFoundException e1) {
                e1.printStackTrace();
            }
        }
    }

    /**
     * A server date: epoch milliseconds as text, or yyyy-MM-dd'T'HH:mm:ss.SSS'Z' (UTC). Never null:
     * text that is neither reads as now.
     */
    public static Date parseDate(String date) {
        Date parsed = null;
        if (date != null && date.matches("-?\\d+"))
            parsed = new Date(Long.parseLong(date));
        else if (date != null)
            parsed = parseDate(date, Constant.DATE_FORMAT_BACKEND);
        return parsed != null ? parsed : new Date();
    }

    /**
     * Parses in UTC; null if the text doesn't match the pattern.
     */
    public static Date parseDate(String date, String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.ENGLISH);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            return format.parse(date);
        } catch (ParseException | NullPointerException e) {
            return null;
        }
    }

    public static boolean isDateExpiredFromCurrent(String date) {
        return parseDate(date).getTime() < System.currentTimeMillis();
    }

    /**
     * The default time zone's current offset in signed milliseconds, e.g. "+19800000".
     */
    public static String getCurrentTimezoneOffset() {
        TimeZone tz = TimeZone.getDefault();
        int offset = tz.getOffset(Calendar.getInstance(tz).getTimeInMillis());
        return (offset < 0 ? "-" : "+") + Math.abs(offset);
    }

    /**
     * A file path for the content at uri: file Uris as they are, other content copied into the
     * app's cache. Null if it can't be read.
     */
    public static String getPath(Context context, Uri uri) {
        if (uri == null)
            return null;
        if ("file".equals(uri.getScheme()))
            return uri.getPath();
        String type = context.getContentResolver().getType(uri);
        String extension = type != null ? MimeTypeMap.getSingleton().getExtensionFromMimeType(type) : null;
        File file = new File(context.getCacheDir(), "media_" + System.currentTimeMillis() + "." + (extension != null ? extension : "mp4"));
        try {
            ImageUtils.copy(context, uri, file);
            return file.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static void clearAllNotifications(Context context) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null)
            manager.cancelAll();
    }

    public static String getAppVersionName(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name != null ? name : "";
        } catch (Exception e) {
            return "";
        }
    }
}
