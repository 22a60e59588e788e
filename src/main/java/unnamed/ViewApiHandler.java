/*
 * Answers channel messages that act on an Android View: scrolling, reading the scroll position,
 * toggling scroll bars, setting the over-scroll mode, and installing a listener through ViewHooks.
 * The byte type chosen at construction fixes which operation a handler runs. Every branch reads
 * its arguments from the message list by position, makes the View call inside a try, and replies
 * through one shared path. The reply is a success list, or a three-field error list taken from a
 * ViewException or built from another throwable's class name, text and stack trace.
 */
package unnamed;

import android.util.Log;
import android.view.View;

import java.lang.reflect.Field;
import java.util.List;

public final class ViewApiHandler implements MessageHandler {
    public final ViewHostApi api;
    /**
     * 0 is scrollTo, 1 scrollBy, 2 reads the position, 3 and 4 toggle the scroll bars, and 5 sets
     * over-scroll; any other value installs the listener.
     */
    public final byte type;

    public ViewApiHandler(ViewHostApi api, byte type) {
        this.type = type;
        this.api = api;
    }

    @Override
    public final void onMessage(Object message, MessageReply outgoing) {
        switch (this.type) {
            case 0: {
                // Expects [view, x, y]; the casts and unboxing run before the try, so a malformed
                // message throws out of onMessage and no reply is sent.
                View view = (View) ((List) message).get(0);
                long x = ((Long) ((List) message).get(1)).longValue();
                long y = ((Long) ((List) message).get(2)).longValue();
                List result;
                try {
                    // Dereferencing api makes a null api fail inside the try, where it turns
                    // into an error reply.
                    this.api.getClass();
                    // The long offsets are narrowed to int by dropping high bits, so 4294967297
                    // becomes 1 and 2147483648 becomes -2147483648.
                    view.scrollTo((int) x, (int) y);
                    result = SharedHelpers.singletonList(null);
                } catch (Throwable error) {
                    // A ViewException's own code, message and details become the three error
                    // fields.
                    if (error instanceof ViewException) {
                        ViewException viewException = (ViewException) error;
                        result = ListUtils.listOf(new Object[]{viewException.code, viewException.message, viewException.details});
                    } else {
                        // Other throwables are described by simple class name, toString text, and
                        // a details string built from the cause and the stack trace.
                        String name = error.getClass().getSimpleName();
                        String text = error.toString();
                        Throwable cause = error.getCause();
                        String details = StringHelpers.formatCause("Cause: ", ", Stacktrace: ", Log.getStackTraceString(error), cause);
                        result = ListUtils.listOf(new String[]{name, text, details});
                    }
                }
                // Sent once after the try, for success and failure alike.
                outgoing.sendMessage(result);
                return;
            }
            case 1: {
                View view = (View) ((List) message).get(0);
                long x = ((Long) ((List) message).get(1)).longValue();
                long y = ((Long) ((List) message).get(2)).longValue();
                List result;
                try {
                    this.api.getClass();
                    // Moves by the given amounts from the current offsets, where case 0 sets
                    // absolute offsets.
                    view.scrollBy((int) x, (int) y);
                    result = SharedHelpers.singletonList(null);
                } catch (Throwable error) {
                    if (error instanceof ViewException) {
                        ViewException viewException = (ViewException) error;
                        result = ListUtils.listOf(new Object[]{viewException.code, viewException.message, viewException.details});
                    } else {
                        String name = error.getClass().getSimpleName();
                        String text = error.toString();
                        Throwable cause = error.getCause();
                        String details = StringHelpers.formatCause("Cause: ", ", Stacktrace: ", Log.getStackTraceString(error), cause);
                        result = ListUtils.listOf(new String[]{name, text, details});
                    }
                }
                outgoing.sendMessage(result);
                return;
            }
            case 2: {
                View view = (View) ((List) message).get(0);
                List result;
                try {
                    this.api.getClass();
                    // Both offsets go back in one reply, packed as a ValuePair of x then y.
                    result = SharedHelpers.singletonList(new ValuePair(Integer.valueOf(view.getScrollX()), Integer.valueOf(view.getScrollY())));
                } catch (Throwable error) {
                    if (error instanceof ViewException) {
                        ViewException viewException = (ViewException) error;
                        result = ListUtils.listOf(new Object[]{viewException.code, viewException.message, viewException.details});
                    } else {
                        String name = error.getClass().getSimpleName();
                        String text = error.toString();
                        Throwable cause = error.getCause();
                        String details = StringHelpers.formatCause("Cause: ", ", Stacktrace: ", Log.getStackTraceString(error), cause);
                        result = ListUtils.listOf(new String[]{name, text, details});
                    }
                }
                outgoing.sendMessage(result);
                return;
            }
            case 3: {
                View view = (View) ((List) message).get(0);
                // Expects [view, enabled]; a null Boolean fails while unboxing, before the try, so
                // no reply is sent.
                boolean enabled = ((Boolean) ((List) message).get(1)).booleanValue();
                List result;
                try {
                    this.api.getClass();
                    // Only the vertical bar changes; case 4 does the same for the horizontal one.
                    view.setVerticalScrollBarEnabled(enabled);
                    result = SharedHelpers.singletonList(null);
                } catch (Throwable error) {
                    if (error instanceof ViewException) {
                        ViewException viewException = (ViewException) error;
                        result = ListUtils.listOf(new Object[]{viewException.code, viewException.message, viewException.details});
                    } else {
                        String name = error.getClass().getSimpleName();
                        String text = error.toString();
                        Throwable cause = error.getCause();
                        String details = StringHelpers.formatCause("Cause: ", ", Stacktrace: ", Log.getStackTraceString(error), cause);
                        result = ListUtils.listOf(new String[]{name, text, details});
                    }
                }
                outgoing.sendMessage(result);
                return;
            }
            case 4: {
                View view = (View) ((List) message).get(0);
                boolean enabled = ((Boolean) ((List) message).get(1)).booleanValue();
                List result;
                try {
                    this.api.getClass();
                    view.setHorizontalScrollBarEnabled(enabled);
                    result = SharedHelpers.singletonList(null);
                } catch (Throwable error) {
                    if (error instanceof ViewException) {
                        ViewException viewException = (ViewException) error;
                        result = ListUtils.listOf(new Object[]{viewException.code, viewException.message, viewException.details});
                    } else {
                        String name = error.getClass().getSimpleName();
                        String text = error.toString();
                        Throwable cause = error.getCause();
                        String details = StringHelpers.formatCause("Cause: ", ", Stacktrace: ", Log.getStackTraceString(error), cause);
                        result = ListUtils.listOf(new String[]{name, text, details});
                    }
                }
                outgoing.sendMessage(result);
                return;
            }
            case 5: {
                View view = (View) ((List) message).get(0);
                // Expects [view, option]; a null option throws at ordinal() inside the try and
                // turns into an error reply.
                OverScrollOption option = (OverScrollOption) ((List) message).get(1);
                List result;
                try {
                    this.api.getClass();
                    // Ordinals 0 to 2 map to ALWAYS, IF_CONTENT_SCROLLS and NEVER. Ordinal 3
                    // throws, and an ordinal above 3 matches no branch, so the reply is success
                    // with the mode left as it was.
                    int ordinal = option.ordinal();
                    if (ordinal == 0) {
                        view.setOverScrollMode(View.OVER_SCROLL_ALWAYS);
                    } else if (ordinal == 1) {
                        view.setOverScrollMode(View.OVER_SCROLL_IF_CONTENT_SCROLLS);
                    } else if (ordinal == 2) {
                        view.setOverScrollMode(View.OVER_SCROLL_NEVER);
                    } else if (ordinal == 3) {
                        this.api.reporter.getClass();
                        // This is an IllegalArgumentException, not a ViewException, so the error
                        // reply carries its class name, its text naming OverScrollOption.UNKNOWN,
                        // and its stack trace.
                        throw new IllegalArgumentException(OverScrollOption.UNKNOWN + " doesn't represent a native value.");
                    }
                    result = SharedHelpers.singletonList(null);
                } catch (Throwable error) {
                    if (error instanceof ViewException) {
                        ViewException viewException = (ViewException) error;
                        result = ListUtils.listOf(new Object[]{viewException.code, viewException.message, viewException.details});
                    } else {
                        String name = error.getClass().getSimpleName();
                        String text = error.toString();
                        Throwable cause = error.getCause();
                        String details = StringHelpers.formatCause("Cause: ", ", Stacktrace: ", Log.getStackTraceString(error), cause);
                        result = ListUtils.listOf(new String[]{name, text, details});
                    }
                }
                outgoing.sendMessage(result);
                return;
            }
            default: {
                View view = (View) ((List) message).get(0);
                // Expects [view, list of ViewFlag]; a null list throws at isEmpty inside the try
                // and becomes an error reply.
                List list = (List) ((List) message).get(1);
                List result;
                try {
                    this.api.getClass();
                    // An empty list installs a Preconditions listener rather than a FlagsListener
                    // with mask 0.
                    if (list.isEmpty()) {
                        Preconditions preconditions = new Preconditions((byte) 14);
                        Field field = ViewFields.cachedField;
                        ViewHooks.install(view, preconditions);
                    } else {
                        int flags = 0;
                        // Combine the requested options into one bit mask.
                        for (Object item : list) {
                            // Ordinals 2 and 3 together give 4 | 8 = 12. Ordinal 0 adds 519, which
                            // already contains 1, 2 and 4, so adding ordinals 2, 5 or 6 to it
                            // changes nothing. Repeated entries are harmless, and ordinals above 8
                            // add no bits.
                            switch (((ViewFlag) item).ordinal()) {
                                case 0:
                                    flags |= 519;
                                    break;
                                case 1:
                                    flags |= 128;
                                    break;
                                case 2:
                                    flags |= 4;
                                    break;
                                case 3:
                                    flags |= 8;
                                    break;
                                case 4:
                                    flags |= 32;
                                    break;
                                case 5:
                                    flags |= 2;
                                    break;
                                case 6:
                                    flags |= 1;
                                    break;
                                case 7:
                                    flags |= 16;
                                    break;
                                case 8:
                                    flags |= 64;
                                    break;
                            }
                        }
                        // The mask is fixed when the FlagsListener is built from it; the listener
                        // and view then go to ViewHooks.install as in the empty-list branch.
                        FlagsListener flagsListener = new FlagsListener(flags);
                        Field field = ViewFields.cachedField;
                        ViewHooks.install(view, flagsListener);
                    }
                    result = SharedHelpers.singletonList(null);
                } catch (Throwable error) {
                    if (error instanceof ViewException) {
                        ViewException viewException = (ViewException) error;
                        result = ListUtils.listOf(new Object[]{viewException.code, viewException.message, viewException.details});
                    } else {
                        String name = error.getClass().getSimpleName();
                        String text = error.toString();
                        Throwable cause = error.getCause();
                        String details = StringHelpers.formatCause("Cause: ", ", Stacktrace: ", Log.getStackTraceString(error), cause);
                        result = ListUtils.listOf(new String[]{name, text, details});
                    }
                }
                outgoing.sendMessage(result);
                return;
            }
        }
    }
}
