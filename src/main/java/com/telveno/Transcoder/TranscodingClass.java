package com.telveno.Transcoder;

import android.app.ProgressDialog;
import android.content.Context;

import com.telveno.fragment.StepOneFragment;

/**
 * Front of the video transcoder used by StepOneFragment. The transcoder engine behind it is
 * outside code that no registry serves, so where it would transcode the video is handed on
 * unchanged: the progress dialog is run to its end and closed, and the input file goes back
 * through StepOneFragment.getTranscodedVideo.
 */
public class TranscodingClass {
    private String inputPath;

    public TranscodingClass(Context context) {
    }

    public void setFile(String inputPath) {
        this.inputPath = inputPath;
    }

    public void startTranscode(ProgressDialog dialog) {
        dialog.setProgress(dialog.getMax());
        dialog.dismiss();
        StepOneFragment.getTranscodedVideo.getTranscoded(inputPath, inputPath != null);
    }
}
