/*
 * Unchecked exception carrying only a message, so callers need no throws clause.
 */
package com.telveno.Transcoder.androidtranscoder.format;

public class OutputFormatUnavailableException extends RuntimeException {
    public OutputFormatUnavailableException(String detailMessage) {
        super(detailMessage);
    }
}
