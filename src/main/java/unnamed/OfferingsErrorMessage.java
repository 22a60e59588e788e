/*
 * Lazy log-message builder: joins the source's tags with no separator, adds a space, then formats
 * one argument into a fixed message.
 */
package unnamed;

import org.json.JSONException;

import kotlin.jvm.functions.Function0;

public final class OfferingsErrorMessage implements Function0
{
    public final byte kind;
    public final LogSource source;
    public final JSONException exception;
    
    public OfferingsErrorMessage(final LogSource source, final JSONException exception, final byte kind) {
        this.kind = kind;
        this.source = source;
        this.exception = exception;
    }
    
    @Override
    public final Object invoke() {
        switch (this.kind) {
            // Kind 0 formats the exception itself into a cached virtual-currencies decoding
            // message; every other kind formats the exception's localized message into an
            // offerings build failure.
            case 0: {
                final StringBuilder sb = new StringBuilder(CollectionUtils.joinToString(this.source.tags(), "", null, null, null, 62)).append(' ');
                final Object[] formatArgs = new Object[1];
                formatArgs[0] = this.exception;
                return Strings.appendFormatted(formatArgs, 1, "Couldn't decode cached VirtualCurrencies. Error: %s", sb);
            }
            default: {
                final StringBuilder sb = new StringBuilder(CollectionUtils.joinToString(this.source.tags(), "", null, null, null, 62)).append(' ');
                final String localizedMessage = this.exception.getLocalizedMessage();
                final Object[] formatArgs = new Object[1];
                formatArgs[0] = localizedMessage;
                return Strings.appendFormatted(formatArgs, 1, "JSONException when building Offerings object. Message: %s", sb);
            }
        }
    }
}
