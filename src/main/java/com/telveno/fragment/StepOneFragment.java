/*
 * Runs the first step of a multi-step form for creating or editing a field. The user gives a name,
 * a place picked on a map with its coordinates, and at least one uploaded image or video. The
 * media path runs from rlAdd to the storage permission, the bottom sheet, then an image picker or
 * the video options, then onActivityResult. Images upload at once. Videos first get a saved
 * thumbnail, a duration check and transcoding, and the getTranscoded callback uploads them. Each
 * upload appends a FieldMedia to the list backing the horizontal adapter. Next copies the inputs
 * into dataCreateField and hands it as JSON to StepTwoFragment.
 */
package com.telveno.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telveno.R;
import com.telveno.Transcoder.GetTranscodedVideo;
import com.telveno.Transcoder.TranscodingClass;
import com.telveno.activity.CreateFieldActivity;
import com.telveno.adapter.AddAdpter;
import com.telveno.databinding.FragmentStepOneBinding;
import com.telveno.pojo.Register.Register;
import com.telveno.pojo.createField.DataCreateField;
import com.telveno.pojo.createField.FieldMedia;
import com.telveno.pojo.getField.Field;
import com.telveno.sharedpreferences.Prefs;
import com.telveno.sharedpreferences.UserData;
import com.telveno.utils.CheckNetworkConnection;
import com.telveno.utils.DialogPopup;
import com.telveno.utils.GeneralFunctions;
import com.telveno.utils.ImageUtils;
import com.telveno.utils.LoadingBox;
import com.telveno.utils.Log;
import com.telveno.web.RestClient;
import com.telveno.web.RetrofitUtils;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.places.Place;
import com.google.android.gms.location.places.ui.PlaceAutocomplete;
import com.google.android.gms.location.places.ui.PlacePicker;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles clicks on its own views and on the bottom-sheet items through one onClick. Connection
 * failures from Play services are only logged. It also receives the transcoding result through
 * GetTranscodedVideo.
 */
public class StepOneFragment extends Fragment implements View.OnClickListener, GoogleApiClient.OnConnectionFailedListener, GetTranscodedVideo {
    private FragmentStepOneBinding binding;
    private Context context;
    private UserData userData;
    /**
     * Uploaded media, shared by reference with AddAdpter, so an add followed by
     * notifyDataSetChanged shows at once. Next only proceeds while this list is non-empty.
     */
    private List<FieldMedia> test = new ArrayList<>();
    private PlacePicker.IntentBuilder builder;
    private TextView tvCancel;
    private TextView tvImage;
    private TextView tvVideo;
    private BottomSheetDialog dialog;
    /**
     * Request code that onRequestPermissionsResult matches before reacting.
     */
    private final int MY_PERMISSIONS_REQUEST_STORAGE = 20;
    /**
     * File sent under the image key on each upload while non-null: the chosen photo, or the saved
     * thumbnail for a video.
     */
    private File imageFile;
    /**
     * Video duration in milliseconds, written by checkLength; it keeps its previous value (0 at
     * first) if extraction fails.
     */
    private long timeInMillisec;
    private Uri fileUri;
    private String videoPath;
    /**
     * For camera capture this is set before the capture intent starts, because result code 1200
     * reads it back to build the thumbnail.
     */
    private File videoFile;
    /**
     * Collects lat/lng from the place picker or the edited field, and name, address and media when
     * Next is pressed. It outlives the view, so its values survive a trip through the back stack.
     */
    private DataCreateField dataCreateField = new DataCreateField();
    private Field field;
    /**
     * Reset after the prefill in onViewCreated. test is cleared only in onAttach, so without the
     * reset a view recreated while still attached would append the field's media again.
     */
    private boolean editBool = false;
    /**
     * Same value as the literal case 1111 in onActivityResult.
     */
    private final int PLACE_PICKER_REQUEST = 1111;
    private boolean imageVideo=true;
    /**
     * Assigned in every onViewCreated, so it points to the most recently created view's
     * fragment, and cleared when that fragment is destroyed.
     */
    public static GetTranscodedVideo getTranscodedVideo;

    /**
     * Arguments must be set before attach, because getBoolean is called on them without a null
     * check.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // Starts each attach with an empty media list, so media from an earlier attach does not
        // carry over.
        test.clear();
        editBool = getArguments().getBoolean("edit", false);
    }

    /**
     * Clears the static reference only when it still points to this instance, so a newer
     * fragment's registration survives this one's destruction.
     */
    @Override
    public void onDestroy() {
        if (getTranscodedVideo == this) {
            getTranscodedVideo = null;
        }
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_step_one, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registers this instance as the current transcoding callback each time a view is created.
        getTranscodedVideo=this;
        setClickEvents();
        // Falls back to an empty UserData when nothing is stored, so later reads of userData
        // cannot hit null.
        userData = Prefs.with(getActivity()).getObject("userData", UserData.class);
        if (userData == null)
            userData = new UserData();
        if (editBool) {
            editBool = false;
            // The location list is read as [lng, lat]. For example, [13.4, 52.5] gives lat 52.5
            // and lng 13.4.
            field = GeneralFunctions.getOBJFromJSON(getArguments().getString("field"), Field.class);
            binding.etName.setText(field.name);
            binding.tvLocation.setText(field.address);
            dataCreateField.lat = field.location.get(1).floatValue();
            dataCreateField.lng = field.location.get(0).floatValue();
            // Copies thumbnail, original and key into new FieldMedia objects, which become the
            // media shown and later sent on.
            for (int i = 0; i < field.fieldMedia.size(); i++) {
                FieldMedia fieldMedia = new FieldMedia();
                fieldMedia.thumbnail = field.fieldMedia.get(i).thumbnail;
                fieldMedia.original = field.fieldMedia.get(i).original;
                fieldMedia.key = field.fieldMedia.get(i).key;
                test.add(fieldMedia);
            }
            // With performNext set, it skips user input and goes straight to step two after the
            // prefill.
            if (getArguments() != null && getArguments().containsKey("performNext") && getArguments().getBoolean("performNext", false)) {
                openNextFragmentForNotification();
            }
        } else {
            // When returning from step two, the address saved by Next is shown again from
            // dataCreateField.
            if (dataCreateField.address != null) {
                binding.tvLocation.setText(dataCreateField.address);
            }
        }
        // Built after test is filled so that the edit prefill shows on first layout.
        setUpRecyclerView();
    }

    /**
     * Opens step two without the Next button's validation, always in edit mode. It sends
     * dataCreateField as the prefill left it (coordinates set) plus the field JSON.
     */
    private void openNextFragmentForNotification() {
        // Notifies the host activity through its static callNextButton hook before the fragment is
        // replaced, as the Next branch does.
        CreateFieldActivity.callNextButton.doSomething();
        StepTwoFragment stepTwoFragment = new StepTwoFragment();
        Bundle bundle = new Bundle();
        if (getArguments() != null && getArguments().containsKey("performNext")) {
            bundle.putBoolean("performNext", getArguments().getBoolean("performNext", false));
        }
        bundle.putString("dataCreateField", GeneralFunctions.getJSONFromOBJ(dataCreateField));
        bundle.putBoolean("edit", true);
        bundle.putString("field", GeneralFunctions.getJSONFromOBJ(field));
        stepTwoFragment.setArguments(bundle);
        // Added to the back stack so that Back returns to this step with its instance state kept.
        getActivity().getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left)
                .replace(R.id.frame, stepTwoFragment, "")
                .addToBackStack("StepTwoFragment")
                .commit();
    }

    private void setClickEvents() {
        binding.tvNext.setOnClickListener(this);
        binding.rlAdd.setOnClickListener(this);
        binding.tvLocation.setOnClickListener(this);
    }

    /**
     * Horizontal list whose adapter shares the test list.
     */
    private void setUpRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvAdd.setLayoutManager(layoutManager);
        binding.rvAdd.setAdapter(new AddAdpter(getActivity(), test));
    }

    @Override
    public void onClick(View v) {
        // Serves this fragment's views and the bottom-sheet items alike, telling them apart by
        // view id.
        switch (v.getId()) {
            case R.id.tvLocation:
                try {
                    // The loading box opened here is closed in onActivityResult on any result, or
                    // below if building or launching the picker throws.
                    LoadingBox.showLoadingDialog(getActivity(), "" + getResources().getString(R.string.loading));
                    builder = new PlacePicker.IntentBuilder();
                    startActivityForResult(builder.build(getActivity()), PLACE_PICKER_REQUEST);
                } catch (Exception e) {
                    e.printStackTrace();
                    if (LoadingBox.isDialogShowing()) {
                        LoadingBox.dismissLoadingDialog();
                    }
                }
                break;
            case R.id.tvNext:
                // Checks in order: non-empty name, then non-blank location text, then at least one
                // media item. The first failure shows its message and stops.
                if (check(binding.etName)) {
                    if (binding.tvLocation.getText().toString().trim().isEmpty()) {
                        GeneralFunctions.showSnack(getView(), getString(R.string.location_value));
                    } else {
                        if (test.size() > 0) {
                            CreateFieldActivity.callNextButton.doSomething();
                            dataCreateField.name = binding.etName.getText().toString();
                            dataCreateField.address = binding.tvLocation.getText().toString();
                            // Clearing before addAll keeps repeated Next presses from duplicating
                            // media in dataCreateField.
                            dataCreateField.fieldMedia.clear();
                            dataCreateField.fieldMedia.addAll(test);
                            StepTwoFragment stepTwoFragment = new StepTwoFragment();
                            Bundle bundle = new Bundle();
                            if (getArguments() != null && getArguments().containsKey("performNext")) {
                                bundle.putBoolean("performNext", getArguments().getBoolean("performNext", false));
                            }
                            bundle.putString("dataCreateField", GeneralFunctions.getJSONFromOBJ(dataCreateField));
                            // Step two gets the field JSON only in edit mode. A new field passes
                            // edit=false alone.
                            if (getArguments().getBoolean("edit", false)) {
                                bundle.putBoolean("edit", true);
                                bundle.putString("field", GeneralFunctions.getJSONFromOBJ(field));
                            } else {
                                bundle.putBoolean("edit", false);
                            }
                            stepTwoFragment.setArguments(bundle);
                            getActivity().getSupportFragmentManager().beginTransaction()
                                    .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left)
                                    .replace(R.id.frame, stepTwoFragment, "")
                                    .addToBackStack("StepTwoFragment")
                                    .commit();
                        }else {
                            GeneralFunctions.showSnack(getView(), getString(R.string.add_image));
                        }
                    }
                }
                break;
            case R.id.rlAdd:
                checkPermissionStatus();
                break;
            case R.id.tvCancel:
                // dialog is the latest bottom sheet opened by showAttachmentDialog.
                dialog.dismiss();
                break;

            case R.id.tvImage:
                if (test.size()==0){
                    imageVideo=true;
                }
                dialog.dismiss();
                // Image results come back through onActivityResult under codes 1 or 2.
                ImageUtils.displayImagePicker(this);
                break;
            case R.id.tvVideo:
                if (test.size()==0){
                    imageVideo=true;
                }
                dialog.dismiss();
                // Video results come back under 1400 from the gallery or 1200 from the camera.
                showVideoOptions();
                break;
        }
    }



    /**
     * Builds a multipart map and posts it asynchronously. An image sends only imageFile. A video
     * sends the video file plus imageFile as its thumbnail. A successful reply becomes one
     * FieldMedia keyed "image" or "video".
     */
    private void apiUploadFile(final boolean isImage, File videoFiles) {
        GeneralFunctions.hideKeyboard(getActivity());
        if (CheckNetworkConnection.isOnline(getContext())) {
            LoadingBox.showLoadingDialog(getActivity(), getString(R.string.loading));
            HashMap map = new HashMap<>();
            // Each part's key is the prefix joined with the name from
            // RetrofitUtils.CreateFileName, so videoFiles must be non-null when isImage is false.
            if (!isImage)
                map.put("videoToUpload" + RetrofitUtils.CreateFileName(videoFiles), RetrofitUtils.ImagetoRequestBody(videoFiles));
            if (imageFile != null) {
                map.put("imageToUpload" + RetrofitUtils.CreateFileName(imageFile), RetrofitUtils.ImagetoRequestBody(imageFile));
            }
            // Retrofit on Android runs these callbacks on the main thread, which allows touching
            // binding and the adapter directly.
            RestClient.getModalApiService(getActivity()).apiImageUpload(map).enqueue(new Callback<Register>() {
                @Override
                public void onResponse(Call<Register> call, Response<Register> response) {
                    if (response.isSuccessful()) {
                        FieldMedia fieldMedia = new FieldMedia();
                        fieldMedia.thumbnail = response.body().data.thumbnail;
                        fieldMedia.original = response.body().data.original;
                        if (isImage){
                            imageVideo=true;
                            fieldMedia.key = "image";
                        }
                        else {
                            imageVideo=false;
                            fieldMedia.key = "video";
                        }
                        test.add(fieldMedia);
                        // The adapter holds the same list, so notifying is enough to show the new
                        // item.
                        binding.rvAdd.getAdapter().notifyDataSetChanged();
                    } else
                        GeneralFunctions.validateResponseSuccess(getActivity(), response.errorBody(), getView());
                    // The loading box is closed after both a successful and an error response.
                    LoadingBox.dismissLoadingDialog();

                }

                @Override
                public void onFailure(Call<Register> call, Throwable t) {
                    LoadingBox.dismissLoadingDialog();
                    Toast.makeText(context, t.getLocalizedMessage(), Toast.LENGTH_LONG).show();
                    GeneralFunctions.showSomeWWerror(getView());
                }
            });
        } else {
            // No request is made while offline. Only the popup is shown and the loading box is not
            // opened.
            new DialogPopup().alertPopup(getActivity(), getResources().getString(R.string.connection_failed), getResources().getString(R.string.network_error), "Error");
        }
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        Log.e("onConnectionFailed ==", connectionResult + "");
    }

    /**
     * Result codes: 1 and 2 are image picks read through ImageUtils, 100 re-runs the permission
     * check, 1111 is the place picker, 1200 a camera video and 1400 a gallery video.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Reapplies the app locale first, because returning from another activity may bring the
        // system locale back.
        GeneralFunctions.setLocale(getActivity());
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed result only closes the loading box
        if (resultCode != Activity.RESULT_OK) {
            try {
                if (LoadingBox.isDialogShowing()) {
                    LoadingBox.dismissLoadingDialog();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        }
        switch (requestCode) {
            case 1:
                try {
                    if (resultCode == Activity.RESULT_OK) {
                        imageFile = ImageUtils.getFile(getActivity());
                        apiUploadFile(true, null);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 2:
                try {
                    if (resultCode == Activity.RESULT_OK) {
                        imageFile = ImageUtils.getImagePathFromGallery(getActivity(), data.getData());
                        apiUploadFile(true, null);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 100:
                try {
                    if (resultCode == Activity.RESULT_OK) {
                        checkPermissionStatus();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 1111:
                try {
                    if (resultCode == Activity.RESULT_OK) {
                        // Reads the picked place and closes the loading box opened when the picker
                        // was launched.
                        Place place = PlaceAutocomplete.getPlace(getActivity(), data);
                        if (LoadingBox.isDialogShowing()) {
                            LoadingBox.dismissLoadingDialog();
                        }
                        dataCreateField.lat = place.getLatLng().latitude;
                        dataCreateField.lng = place.getLatLng().longitude;
                        // Shows the name and address, or "lat,lng" (for example "52.5,13.4") when
                        // the address is blank.
                        if (place.getAddress().toString().trim().length() > 0)
                            binding.tvLocation.setText(place.getName() + " " + place.getAddress());
                        else binding.tvLocation.setText(place.getLatLng().latitude + "," + place.getLatLng().longitude);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
                case 1200:
                    try {
                    if (resultCode == Activity.RESULT_OK) {
                        try {
                            Bitmap thumb = null;
                            // Makes a thumbnail from the file the camera wrote to. It is saved as
                            // imageFile so it uploads with the video.
                            thumb = ThumbnailUtils.createVideoThumbnail(videoFile.getAbsolutePath(),
                                    MediaStore.Images.Thumbnails.MINI_KIND);
                            imageFile = saveImageToExternalStoragePic(thumb);
                            videoPath =videoFile.getAbsolutePath();
                            try {
                                checkLength(videoPath);
                                // Durations must be under 21000 ms. For example, 20500 ms passes
                                // on to compression and 21000 ms shows the duration message. The
                                // camera intent also caps capture at 20 s.
                                if(timeInMillisec<21000) {
                                    compressVideo(videoFile.getAbsolutePath());
                                }
                                else
                                    GeneralFunctions.showSnack(binding.getRoot(), getString(R.string.video_duration));
                            } catch (Exception e) {

                                e.printStackTrace();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }}
                    catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case 1400:
                    if (resultCode == Activity.RESULT_OK && data != null) {
                        try {
                            Uri uriVideo = data.getData();
                            // Turns the gallery content Uri into a file path, since the thumbnail,
                            // duration and transcoder all take paths.
                            String path = GeneralFunctions.getPath(getActivity(), uriVideo);
                            Bitmap thumb = ThumbnailUtils.createVideoThumbnail(path,
                                    MediaStore.Images.Thumbnails.MINI_KIND);
                            imageFile = saveImageToExternalStoragePic(thumb);
                            videoPath = path;
                            videoFile = new File(videoPath);
                            try {
                                checkLength(videoPath);
                                if(timeInMillisec<21000) {
                                    compressVideo(videoFile.getAbsolutePath());
                                }
                                else {
                                    GeneralFunctions.showSnack(binding.getRoot(), getString(R.string.video_duration));

                                    // In this branch a rejected or failed video also closes any
                                    // loading box still open.
                                    if (LoadingBox.isDialogShowing()) {
                                        LoadingBox.dismissLoadingDialog();
                                    }
                                }
                            } catch (Exception e) {
                                if (LoadingBox.isDialogShowing()) {
                                    LoadingBox.dismissLoadingDialog();
                                }
                                e.printStackTrace();
                            }
                        } catch (Exception e) {
                            if (LoadingBox.isDialogShowing()) {
                                LoadingBox.dismissLoadingDialog();
                            }
                            e.printStackTrace();
                        }
                    }
                    break;
        }
    }

    /**
     * Shows a non-cancelable horizontal progress dialog running from 0 to 100 and hands it to the
     * transcoder. The upload waits until getTranscoded reports success.
     */
    public void compressVideo(String path) {
        TranscodingClass transcodingClass = new TranscodingClass(getActivity());
        transcodingClass.setFile(path);
        ProgressDialog progressdialog = new ProgressDialog(getActivity());
        progressdialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressdialog.setMessage(getString(R.string.processing));
        progressdialog.setCancelable(false);
        progressdialog.setMax(100);
        progressdialog.setProgress(0);
        progressdialog.setIndeterminate(false);
        progressdialog.show();
        transcodingClass.startTranscode(progressdialog);
    }

    /**
     * Requests WRITE_EXTERNAL_STORAGE whether or not a rationale would be shown. If the permission
     * is already granted, it opens the attachment sheet directly.
     */
    private void checkPermissionStatus() {
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, MY_PERMISSIONS_REQUEST_STORAGE);
            } else {
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, MY_PERMISSIONS_REQUEST_STORAGE);
            }
        } else {
            showAttachmentDialog();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == MY_PERMISSIONS_REQUEST_STORAGE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                showAttachmentDialog();
            } else if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_DENIED) {
                GeneralFunctions.showMessageOKCancel(getActivity(), getActivity().getString(R.string.storage_permission));
            } else {
                showAttachmentDialog();
            }
        }
    }

    /**
     * Rejects only an exactly empty text, so spaces pass. The error reads as the field's hint
     * followed by the required string, and focus moves to the field.
     */
    private boolean check(EditText editText) {
        if (editText.getText().toString().isEmpty()) {
            editText.setError(editText.getHint().toString() + " \t" + getResources().getString(R.string.required));
            editText.requestFocus();
            return false;
        } else
            return true;
    }

    /**
     * A new sheet is built on each call and replaces dialog, so the cancel, image and video
     * handlers always dismiss the latest one.
     */
    private void showAttachmentDialog() {
        dialog = new BottomSheetDialog(getActivity());
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_bottom, null);
        dialog.setContentView(view);
        tvImage = dialog.findViewById(R.id.tvImage);
        tvVideo = dialog.findViewById(R.id.tvVideo);
        tvCancel = dialog.findViewById(R.id.tvCancel);
        tvImage.setOnClickListener(this);
        tvVideo.setOnClickListener(this);
        // tvCancel is wired only if the inflated layout has that id.
        if (tvCancel != null)
            tvCancel.setOnClickListener(this);
        dialog.show();
    }

    /**
     * Option index 0 picks an mp4 from the gallery (result 1400), 1 records with the camera
     * (result 1200) and 2 only closes the list.
     */
    private void showVideoOptions() {
        try {
            String[] bottomSheetItems = getResources().getStringArray(R.array.options);
            final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setItems(bottomSheetItems, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogg, int which) {
                    if (which == 0) {
                        Intent intent = new Intent(
                                Intent.ACTION_GET_CONTENT, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
                        intent.setType("video/mp4");
                        startActivityForResult(intent, 1400);
                    } else if (which == 1) {
                        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
                        // If the target directory cannot be created, no file is returned and the
                        // camera is not launched.
                        videoFile = getOutputMediaFile();
                        if (videoFile == null) {
                            return;
                        }
                        // FileProvider requires this authority to match a provider declared in the
                        // manifest, or getUriForFile throws.
                        fileUri = getOutputMediaFileUri();
                        // Caps recording at 20 seconds and asks for high quality (1). The camera
                        // writes to the file behind fileUri.
                        intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 20);
                        intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
                        intent.putExtra("android.intent.extra.focus", 1);
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
                        startActivityForResult(intent, 1200);
                    } else if (which == 2) {
                        dialogg.dismiss();
                    }
                }
            });
            final AlertDialog dialog = builder.create();
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public Uri getOutputMediaFileUri() {
        return FileProvider.getUriForFile(getActivity(), "com.telveno.provider", videoFile);
    }

    /**
     * Names the file VID_ plus a timestamp to the second, inside Pictures/ProVideos. Two captures
     * within the same second get the same name.
     */
    private File getOutputMediaFile() {
        File mediaStorageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "ProVideos");
        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                return null;
            }
        }
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        return new File(mediaStorageDir.getPath() + File.separator + "VID_" + timeStamp + ".mp4");
    }

    /**
     * Writes the bitmap as a JPEG at quality 100 to Pictures/owner/Image-n.jpg, with n drawn from
     * 0 to 9999. For example, n=42 gives Image-42.jpg, and an existing file of that name is
     * deleted and replaced.
     */
    private File saveImageToExternalStoragePic(Bitmap finalBitmap) {
        String root = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString();
        File myDir = new File(root + "/owner");
        if (!myDir.exists()) {
            myDir.mkdirs();
        }
        Random generator = new Random();
        int n = 10000;
        n = generator.nextInt(n);
        String fname = "Image-" + n + ".jpg";
        File file = new File(myDir, fname);
        if (file.exists()) {
            file.delete();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            // On a write error the partial file is deleted and null is returned.
            finalBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
        } catch (Exception e) {
            e.printStackTrace();
            file.delete();
            return null;
        }
        return file;
    }

    /**
     * Reads the duration metadata as milliseconds into timeInMillisec. A null url does nothing,
     * and a failed read leaves the old value in place. The retriever is released in every case.
     */
    private void checkLength(String url) {
        MediaMetadataRetriever mediaMetadataRetriever = null;
        if (url != null) {
            try {
                mediaMetadataRetriever = new MediaMetadataRetriever();
                mediaMetadataRetriever.setDataSource(getActivity(), Uri.fromFile(new File(url)));
                String durationStr = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                timeInMillisec = Long.parseLong(durationStr);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (mediaMetadataRetriever != null) {
                    try {
                        mediaMetadataRetriever.release();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Uploads the transcoded file as a video together with the current imageFile thumbnail. isPass
     * is unboxed, so a null value would throw here.
     */
    @Override
    public void getTranscoded(String videoFile, Boolean isPass) {
        if (isPass) {
                    apiUploadFile(false, new File(videoFile));
        }
    }
}
