/*
 * Contract for deriving the video and audio output MediaFormat from an input MediaFormat.
 */
package com.telveno.Transcoder.androidtranscoder.format;

import android.media.MediaFormat;

public interface MediaFormatStrategy {
    MediaFormat createVideoOutputFormat(MediaFormat inputFormat);

    MediaFormat createAudioOutputFormat(MediaFormat inputFormat);
}
