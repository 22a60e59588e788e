/*
 * Dispatches an incoming channel message to one of ten host operations, chosen by the methodId
 * fixed at construction. Each branch unpacks its arguments from the message list and creates a
 * TaskCompletionSource. It then queues a runnable on the Firebase core plugin's shared cached
 * thread pool, and that runnable completes the source. A CompletionForwarder attached to the task
 * passes the outcome to a ReplyCallback that wraps the reply. onMessage returns as soon as the
 * work is queued, and the reply is sent later.
 */
package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import io.flutter.plugins.firebase.core.FlutterFirebasePlugin;

import java.util.List;
import java.util.Map;

public final class FirebaseApiHandler implements MessageHandler {
    /**
     * Selects the branch of onMessage; any value other than 0 through 8 falls to the default
     * branch.
     */
    public final byte methodId;
    /**
     * Handed to every queued runnable together with the task source that runnable must complete.
     */
    public final FirebaseHostApi host;

    public FirebaseApiHandler(FirebaseHostApi host, byte methodId) {
        this.methodId = methodId;
        this.host = host;
    }

    @Override
    public final void onMessage(Object message, MessageReply reply) {
        // Every branch keeps the same order: unpack the arguments, create the source, queue the
        // runnable, then attach the forwarder. Attaching after execute is harmless because a
        // listener added to an already completed Tasks task still runs.
        switch (this.methodId) {
            case 0:
                List list = (List) message;
                // getClass serves only as a null check: a null message throws NullPointerException
                // here, before any work is queued.
                list.getClass();
                // Element 0 is cast to Map with no null check, so a null parameters map is passed
                // on to the runnable.
                Map parameters = (Map) list.get(0);
                ReplyCallback callback = new ReplyCallback(reply, (byte) 1);
                TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
                // The runnable runs off the calling thread, so the result reaches the reply
                // through the forwarder rather than through onMessage.
                FlutterFirebasePlugin.cachedThreadPool.execute(new MapTaskRunnable(host, parameters, taskCompletionSource));
                taskCompletionSource.getTask().addOnCompleteListener(new CompletionForwarder(callback, (byte) 17));
                return;
            // Cases 1, 2 and 7 take no arguments, so the message is never read or null-checked.
            case 1:
                ReplyCallback callback2 = new ReplyCallback(reply, (byte) 11);
                TaskCompletionSource taskCompletionSource2 = new TaskCompletionSource();
                FlutterFirebasePlugin.cachedThreadPool.execute(new HostTaskRunnable(taskCompletionSource2, host, (byte) 1));
                taskCompletionSource2.getTask().addOnCompleteListener(new CompletionForwarder(callback2, (byte) 15));
                return;
            case 2:
                ReplyCallback callback3 = new ReplyCallback(reply, (byte) 5);
                TaskCompletionSource taskCompletionSource3 = new TaskCompletionSource();
                FlutterFirebasePlugin.cachedThreadPool.execute(new HostTaskRunnable(taskCompletionSource3, host, (byte) 0));
                taskCompletionSource3.getTask().addOnCompleteListener(new CompletionForwarder(callback3, (byte) 12));
                return;
            case 3:
                List list2 = (List) message;
                list2.getClass();
                Object eventArg = list2.get(0);
                // Unlike case 0, the event map must be non-null; a null element throws before
                // anything is queued.
                eventArg.getClass();
                Map event = (Map) eventArg;
                ReplyCallback callback4 = new ReplyCallback(reply, (byte) 4);
                TaskCompletionSource taskCompletionSource4 = new TaskCompletionSource();
                FlutterFirebasePlugin.cachedThreadPool.execute(new MapTaskRunnable(event, host, taskCompletionSource4, (byte) 2));
                taskCompletionSource4.getTask().addOnCompleteListener(new CompletionForwarder(callback4, (byte) 19));
                return;
            case 4:
                List list3 = (List) message;
                list3.getClass();
                // userId may be null; only the list itself is checked.
                String userId = (String) list3.get(0);
                ReplyCallback callback5 = new ReplyCallback(reply, (byte) 2);
                TaskCompletionSource taskCompletionSource5 = new TaskCompletionSource();
                FlutterFirebasePlugin.cachedThreadPool.execute(new StringArgRunnable(host, userId, taskCompletionSource5, (byte) 24));
                taskCompletionSource5.getTask().addOnCompleteListener(new CompletionForwarder(callback5, (byte) 13));
                return;
            case 5:
                List list4 = (List) message;
                list4.getClass();
                Object nameArg = list4.get(0);
                nameArg.getClass();
                String name = (String) nameArg;
                // name must be non-null but value may be null; a list with fewer than two elements
                // throws IndexOutOfBoundsException.
                String value = (String) list4.get(1);
                ReplyCallback callback6 = new ReplyCallback(reply, (byte) 8);
                TaskCompletionSource taskCompletionSource6 = new TaskCompletionSource();
                FlutterFirebasePlugin.cachedThreadPool.execute(new TwoStringRunnable(host, name, value, taskCompletionSource6, (byte) 3));
                taskCompletionSource6.getTask().addOnCompleteListener(new CompletionForwarder(callback6, (byte) 10));
                return;
            case 6:
                List list5 = (List) message;
                list5.getClass();
                Object enabledArg = list5.get(0);
                enabledArg.getClass();
                // Unboxing needs a Boolean; any other type throws ClassCastException.
                boolean enabled = ((Boolean) enabledArg).booleanValue();
                ReplyCallback callback7 = new ReplyCallback(reply, (byte) 6);
                TaskCompletionSource taskCompletionSource7 = new TaskCompletionSource();
                FlutterFirebasePlugin.cachedThreadPool.execute(new BooleanArgRunnable(host, enabled, taskCompletionSource7, (byte) 0));
                taskCompletionSource7.getTask().addOnCompleteListener(new CompletionForwarder(callback7, (byte) 11));
                return;
            case 7:
                ReplyCallback callback8 = new ReplyCallback(reply, (byte) 12);
                TaskCompletionSource taskCompletionSource8 = new TaskCompletionSource();
                FlutterFirebasePlugin.cachedThreadPool.execute(new HostTaskRunnable(host, taskCompletionSource8));
                taskCompletionSource8.getTask().addOnCompleteListener(new CompletionForwarder(callback8, (byte) 18));
                return;
            case 8:
                List list6 = (List) message;
                list6.getClass();
                Object timeoutArg = list6.get(0);
                timeoutArg.getClass();
                // The value must arrive as a Long; an Integer in the list throws
                // ClassCastException instead of widening.
                long timeoutMillis = ((Long) timeoutArg).longValue();
                ReplyCallback callback9 = new ReplyCallback(reply, (byte) 9);
                TaskCompletionSource taskCompletionSource9 = new TaskCompletionSource();
                FlutterFirebasePlugin.cachedThreadPool.execute(new LongArgRunnable(host, timeoutMillis, taskCompletionSource9, (byte) 4));
                taskCompletionSource9.getTask().addOnCompleteListener(new CompletionForwarder(callback9, (byte) 14));
                return;
            // Reached for methodId 9 and for any other id outside 0 through 8; expects a non-null
            // map in element 0.
            default:
                List list7 = (List) message;
                list7.getClass();
                Object consentArg = list7.get(0);
                consentArg.getClass();
                Map consent = (Map) consentArg;
                ReplyCallback callback10 = new ReplyCallback(reply, (byte) 7);
                TaskCompletionSource taskCompletionSource10 = new TaskCompletionSource();
                FlutterFirebasePlugin.cachedThreadPool.execute(new MapTaskRunnable(consent, host, taskCompletionSource10, (byte) 1));
                taskCompletionSource10.getTask().addOnCompleteListener(new CompletionForwarder(callback10, (byte) 16));
                return;
        }
    }
}
