// Stand-in for Play services' call status (com.google.android.gms.common.api.Status): a code and
// a message.
package com.google.android.gms.common.api;

import android.app.PendingIntent;

/** The outcome of a Play services call: a status code, a message and an optional resolution. */
public final class Status {
    public final int statusCode;
    public final String statusMessage;
    public final PendingIntent pendingIntent;

    public Status(int statusCode, String statusMessage, PendingIntent pendingIntent, Object connectionResult) {
        this.statusCode = statusCode;
        this.statusMessage = statusMessage;
        this.pendingIntent = pendingIntent;
    }
}
