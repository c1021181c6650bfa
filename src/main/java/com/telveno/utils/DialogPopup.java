/*
 * Builds and shows a modal message popup whose OK button runs an action chosen by a tag string:
 * opening location settings, asking the field or promotion list to refresh through a static
 * callback and then closing the activity, or only closing the activity. The Cancel button appears
 * only for the login-error tag. Each call replaces the dialog kept in the instance field, and the
 * click listeners dismiss that dialog.
 */
package com.telveno.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.telveno.R;
import com.telveno.fragment.PromotionFragment;
import com.telveno.fragment.fields.FieldFragment;

public class DialogPopup {
    /**
     * Each call overwrites this field, and the listeners read it at the moment they are clicked.
     */
    Dialog dialog;

    // Shows a custom alert popup; the OK action depends on custom_msg
    public void alertPopup(final Activity activity, String title, String message, final String custom_msg) {
        try {
            dialog = new Dialog(activity,android.R.style.Theme_Translucent_NoTitleBar);
            dialog.setContentView(R.layout.dialog_popup);
            // The back key and touches outside cannot close the popup; only its buttons can.
            dialog.setCancelable(false);
            dialog.getWindow().getAttributes().dimAmount = 0.6f;
            dialog.getWindow().addFlags(2);
            TextView text = (TextView) dialog.findViewById(R.id.text);
            Button ok = (Button) dialog.findViewById(R.id.ok);
            Button cancel = (Button) dialog.findViewById(R.id.cancel);
            text.setText(message);
            FrameLayout frameLayout = (FrameLayout)dialog.findViewById(R.id.rv);
            // Tags are matched without regard to case. A null tag throws here and falls into the
            // catch below, so nothing is shown.
            if (custom_msg.equalsIgnoreCase("LOGINERROR")) {
                cancel.setVisibility(View.VISIBLE);
            } else {
                cancel.setVisibility(View.GONE);
            }
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Any tag without a branch below, including an unknown one, only dismisses the
                    // popup.
                    if (custom_msg.equalsIgnoreCase("Location")){
                        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        activity.startActivity(intent);
                    }else if (custom_msg.equalsIgnoreCase("Logout")) {
                       

                    } else if(custom_msg.equalsIgnoreCase("created")) {
                        // This runs at click time, outside the try block, so if the static
                        // callback is unset the exception is not caught here; the refresh is
                        // requested before the activity closes.
                        FieldFragment.refreshApi.doSomething();
                        activity.finish();
                    }else if(custom_msg.equalsIgnoreCase("FieldUpdate")) {
                        FieldFragment.refreshApi.doSomething();
                        activity.finish();
                    }else if(custom_msg.equalsIgnoreCase("promotionupdated")) {
                        PromotionFragment.refreshApi.doSomething();
                        activity.finish();
                    }else if(custom_msg.equalsIgnoreCase("promocreated")) {
                        PromotionFragment.refreshApi.doSomething();
                        activity.finish();
                    }else if(custom_msg.equalsIgnoreCase("bookingCreated")) {
                        activity.finish();
                    }else if(custom_msg.equalsIgnoreCase("bookingCreated1")) {
                        activity.finish();
                    }else if(custom_msg.equalsIgnoreCase("noField")) {

                        activity.finish();
                    }else if(custom_msg.equalsIgnoreCase("quickBooking")) {

                    }
                    // The dismiss still runs after finish() for the tags that close the activity.
                    dialog.dismiss();
                }
            });

            dialog.show();

        } catch (Exception e) {
            // Any setup failure, such as a missing view or a null tag, is printed and the popup
            // never appears.
            e.printStackTrace();
        }
    }
}
