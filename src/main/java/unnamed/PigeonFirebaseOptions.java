/*
 * Converts Firebase options between the SDK's FirebaseOptions object and the positional list
 * carried over the Pigeon channel. fromList reads the first nine slots in field order, and toList
 * writes those nine followed by five nulls, so the two methods must keep the same order.
 * fromOptions copies only what FirebaseOptions supplies and leaves authDomain and measurementId
 * null.
 */
package unnamed;

import com.google.firebase.FirebaseOptions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The Firebase core plugin's Pigeon options message. On the wire it is a list of 14 entries; the
 * five Apple and deep-link ones after trackingId mean nothing on Android and go as null.
 */
public final class PigeonFirebaseOptions {
    public String apiKey;
    public String appId;
    public String messagingSenderId;
    public String projectId;
    public String authDomain;
    public String databaseURL;
    public String storageBucket;
    public String measurementId;
    public String trackingId;

    public static PigeonFirebaseOptions fromOptions(FirebaseOptions options) {
        PigeonFirebaseOptions message = new PigeonFirebaseOptions();
        message.apiKey = options.apiKey;
        message.appId = options.applicationId;
        message.messagingSenderId = options.gcmSenderId;
        message.projectId = options.projectId;
        message.databaseURL = options.databaseUrl;
        message.storageBucket = options.storageBucket;
        message.trackingId = options.gaTrackingId;
        return message;
    }

    public FirebaseOptions toOptions() {
        // The constructor takes storageBucket before databaseURL, which is the reverse of this
        // class's field order, and authDomain and measurementId are not passed on.
        return new FirebaseOptions(apiKey, appId, messagingSenderId, projectId, storageBucket, databaseURL, trackingId);
    }

    /**
     * Needs at least nine entries: a shorter list throws IndexOutOfBoundsException, and an entry
     * that is not a String throws ClassCastException.
     */
    public static PigeonFirebaseOptions fromList(List<Object> list) {
        PigeonFirebaseOptions message = new PigeonFirebaseOptions();
        message.apiKey = (String) list.get(0);
        message.appId = (String) list.get(1);
        message.messagingSenderId = (String) list.get(2);
        message.projectId = (String) list.get(3);
        message.authDomain = (String) list.get(4);
        message.databaseURL = (String) list.get(5);
        message.storageBucket = (String) list.get(6);
        message.measurementId = (String) list.get(7);
        message.trackingId = (String) list.get(8);
        return message;
    }

    public List<Object> toList() {
        List<Object> list = new ArrayList<>(Arrays.asList(apiKey, appId, messagingSenderId, projectId, authDomain,
                databaseURL, storageBucket, measurementId, trackingId));
        // Pads the list to 14 entries so that the receiving side finds every slot it reads.
        list.addAll(Arrays.asList(null, null, null, null, null));
        return list;
    }
}
