package com.telveno.Transcoder;

/**
 * Receives the video file to upload once transcoding ends; isPass false means there is none.
 */
public interface GetTranscodedVideo {
    void getTranscoded(String videoFile, Boolean isPass);
}
