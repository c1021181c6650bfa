/*
 * Hosts either a report-a-problem form or a web page, chosen by the "option" intent extra and set
 * up 100 ms after onCreate inside a posted Runnable. Option "0" shows the form. Options "1", "2"
 * and any unlisted value load fixed pages, and "6" loads the URL passed in the "url" extra. On the
 * form, the user picks an image once storage permission is granted. The image is uploaded
 * immediately, and the server's path is kept in attachment until the title and description are
 * submitted by apiHelp. A loading dialog opened in onCreate is closed by
 * MyWebViewClient.onPageFinished, or directly for the form, which loads no page.
 */
package com.telveno.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.telveno.R;
import com.telveno.databinding.ActivityWebviewBinding;
import com.telveno.pojo.BlockedSuccess;
import com.telveno.pojo.Register.Register;
import com.telveno.sharedpreferences.Prefs;
import com.telveno.sharedpreferences.UserData;
import com.telveno.utils.CheckNetworkConnection;
import com.telveno.utils.DialogPopup;
import com.telveno.utils.GeneralFunctions;
import com.telveno.utils.ImageUtils;
import com.telveno.utils.LoadingBox;
import com.telveno.web.RestClient;
import com.telveno.web.RetrofitUtils;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.File;
import java.util.HashMap;

import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WebViewActivity extends AppCompatActivity implements
        View.OnClickListener {
    private ActivityWebviewBinding binding;
    /**
     * Request code passed to requestPermissions and compared in onRequestPermissionsResult to
     * recognise the storage request.
     */
    final private int MY_PERMISSIONS_REQUEST_STORAGE = 20;
    /**
     * Most recently taken or picked image, set in onActivityResult; apiUploadFile builds the
     * request body from it, and Glide later shows it as the preview.
     */
    private File imageFile;
    private UserData userData;
    /**
     * Server path of the uploaded image; while blank, apiHelp omits the attachment key, and a
     * successful report resets it to empty.
     */
    private String attachment = "";
    /**
     * Created only inside the delayed Runnable, so it is null during the first 100 ms after
     * onCreate.
     */
    private WebView wvUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_webview);
        // Must load before setToolbar, which reads languageID from it.
        userData = Prefs.with(this).getObject("userData", UserData.class);
        LoadingBox.showLoadingDialog(this, getString(R.string.loading));
        // WebView creation, title setting and page loading are deferred by posting to a Handler on
        // the current thread; setToolbar below runs first.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                wvUrl = new WebView(WebViewActivity.this);
                binding.llView.addView(wvUrl, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                wvUrl.getSettings().setJavaScriptEnabled(true);
                wvUrl.getSettings().setBuiltInZoomControls(true);
                wvUrl.getSettings().setLoadWithOverviewMode(true);
                wvUrl.setWebViewClient(new MyWebViewClient());

                // The "option" extra is required, since every branch calls equalsIgnoreCase on it;
                // option "0" loads no page, so onPageFinished never fires and the dialog is
                // dismissed here.
                if (getIntent().getStringExtra("option").equalsIgnoreCase("0")) {
                    binding.tvSubmit.setOnClickListener(WebViewActivity.this);
                    binding.rlImage.setOnClickListener(WebViewActivity.this);
                    binding.viewLl.setVisibility(View.VISIBLE);
                    binding.tvTitle.setText(R.string.report_a_problem);
                    LoadingBox.dismissLoadingDialog();
                } else if (getIntent().getStringExtra("option").equalsIgnoreCase("1")) {
                    binding.tvTitle.setText(R.string.privacy_policy);
                    wvUrl.loadUrl("https://portal.example/privacypolicy.html");
                } else if (getIntent().getStringExtra("option").equalsIgnoreCase("2")) {
                    binding.tvTitle.setText(R.string.terms_of_service);
                    wvUrl.loadUrl("https://portal.example/termsofservice.html");
                } else if (getIntent().getStringExtra("option").equalsIgnoreCase("6")) {
                    binding.tvTitle.setText(R.string.contract_management);
                    wvUrl.loadUrl(getIntent().getStringExtra("url"));
                } else {
                    binding.tvTitle.setText(R.string.terms_condition);
                    wvUrl.loadUrl("https://portal.example/ownerTerms.html");
                }
            }
        }, 100);
        setToolbar();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    private void setToolbar() {
        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            // For language "AR" the forward arrow serves as the Up indicator, matching
            // right-to-left layout; every other language gets the back icon.
            if (userData.languageID.equalsIgnoreCase("AR")) {
                getSupportActionBar().setHomeAsUpIndicator(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_arrow_forward, null));
            } else {
                getSupportActionBar().setHomeAsUpIndicator(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_back, null));
            }

        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Respond to the action bar's Up/Home button
            case android.R.id.home:
                // Up behaves exactly like the system back button.
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rlImage:
                checkPermissionStatus();
                break;
            case R.id.tvSubmit:
                // The && short-circuits, so when the title is blank only the title gets the error
                // and focus; the description is checked only after the title passes.
                if (check(binding.etTitle) && check(binding.etDescr)) {
                    apiHelp();
                }
                break;
        }
    }

    private void checkPermissionStatus() {
        // Both branches issue the same request; when granted, the picker opens from
        // onRequestPermissionsResult instead of here.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, MY_PERMISSIONS_REQUEST_STORAGE);
            } else {
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, MY_PERMISSIONS_REQUEST_STORAGE);
            }
        } else {
            ImageUtils.displayImagePicker(this);
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        if (requestCode == MY_PERMISSIONS_REQUEST_STORAGE) {
            // An empty grantResults (an interrupted request) falls to the last branch, which opens
            // the picker just as a grant does; only an explicit denial shows the explanation.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                ImageUtils.displayImagePicker(this);
            } else if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_DENIED) {
                GeneralFunctions.showMessageOKCancel(this, getString(R.string.storage_permission));
            } else {
                ImageUtils.displayImagePicker(this);
            }
        }
    }

    /**
     * Returns true for text that is not blank after trimming; otherwise shows "<hint>\t<required>"
     * as the error and focuses the field, so the field must have a hint.
     */
    private boolean check(EditText et) {
        if (et.getText().toString().trim().isEmpty()) {
            et.setError(et.getHint().toString() + "\t" + getResources().getString(R.string.required));
            et.requestFocus();
            return false;
        }
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, leaving imageFile and attachment unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // picture taken with the camera
                case 1:
                    // A successful capture or pick uploads at once; if reading the file throws, it
                    // is only logged and attachment keeps its earlier value.
                    try {
                        imageFile = ImageUtils.getFile(this);
                        apiUploadFile();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                // picture chosen from the gallery
                case 2:
                    try {
                        imageFile = ImageUtils.getImagePathFromGallery(this, data.getData());
                        apiUploadFile();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                // Request code 100 re-runs the permission check, which opens the picker straight
                // away if storage is now granted.
                case 100:
                    try {
                        checkPermissionStatus();

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }

        }
    }

    //report a problem
    private void apiHelp() {
        // Title and description are sent as typed, untrimmed; trimming is used only in check.
        GeneralFunctions.hideKeyboard(this);
        if (CheckNetworkConnection.isOnline(this)) {
            LoadingBox.showLoadingDialog(this, getString(R.string.loading));
            HashMap<String, String> map = new HashMap<>();
            map.put("title", binding.etTitle.getText().toString());
            map.put("description", binding.etDescr.getText().toString());
            if (attachment.trim().length() > 0) {
                map.put("attachment", attachment);
            }
            RestClient.getModalApiService(this).apiReportHelp(map).enqueue(new Callback<BlockedSuccess>() {
                @Override
                public void onResponse(Call<BlockedSuccess> call, Response<BlockedSuccess> response) {
                    // On success the form and attachment are cleared so the next report starts
                    // empty; the dialog is dismissed after either branch.
                    if (response.isSuccessful()) {
                        binding.image.setVisibility(View.GONE);
                        attachment = "";
                        GeneralFunctions.showSnack(binding.viewLl, getString(R.string.request_submitted));
                        binding.etTitle.setText("");
                        binding.etDescr.setText("");
                    } else {
                        GeneralFunctions.validateResponseSuccess(WebViewActivity.this, response.errorBody(), binding.tvTitle);
                    }
                    LoadingBox.dismissLoadingDialog();
                }

                @Override
                public void onFailure(Call<BlockedSuccess> call, Throwable t) {
                    LoadingBox.dismissLoadingDialog();
                    GeneralFunctions.showSomeWWerror(binding.tvTitle);
                }
            });
        } else {
            // When offline, only an alert is shown: no request is made and no loading dialog is
            // opened.
            new DialogPopup().alertPopup(this, getResources().getString(R.string.connection_failed),
                    getResources().getString(R.string.network_error), "Error");
        }
    }

    //image upload
    private void apiUploadFile() {
        GeneralFunctions.hideKeyboard(this);
        if (CheckNetworkConnection.isOnline(this)) {
            LoadingBox.showLoadingDialog(this, getString(R.string.loading));
            HashMap<String, RequestBody> map = new HashMap<>();
            // The part key is "imageToUpload" followed by the name RetrofitUtils.CreateFileName
            // derives from the file, with the file's bytes as the value.
            map.put("imageToUpload" + RetrofitUtils.CreateFileName(imageFile), RetrofitUtils.ImagetoRequestBody(imageFile));
            RestClient.getModalApiService(this).apiImageUpload(map).enqueue(new Callback<Register>() {
                @Override
                public void onResponse(Call<Register> call, Response<Register> response) {
                    // If the activity was destroyed while the call ran, only the dialog is closed
                    // and no views are touched.
                    if (isDestroyed()) {
                        LoadingBox.dismissLoadingDialog();
                        return;
                    }
                    if (response.isSuccessful()) {
                        // Keeps the server's original path for apiHelp, while the preview is
                        // loaded from the local file.
                        attachment = response.body().data.original;
                        binding.image.setVisibility(View.VISIBLE);
                        Glide.with(WebViewActivity.this).load(imageFile).into(binding.image);
                    } else {
                        GeneralFunctions.validateResponseSuccess(WebViewActivity.this, response.errorBody(), binding.etTitle);
                    }
                    LoadingBox.dismissLoadingDialog();
                }

                @Override
                public void onFailure(Call<Register> call, Throwable t) {
                    LoadingBox.dismissLoadingDialog();
                    GeneralFunctions.showSomeWWerror(binding.etTitle);
                }
            });
        } else {
            new DialogPopup().alertPopup(this, getResources().getString(R.string.connection_failed),
                    getResources().getString(R.string.network_error), "Error");
        }
    }

    /**
     * Keeps every navigation inside the WebView by loading the clicked URL itself and returning
     * true.
     */
    private class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Closes the dialog from onCreate once a page finishes; later in-page navigations
            // reach this too.
            LoadingBox.dismissLoadingDialog();
        }
    }
}
