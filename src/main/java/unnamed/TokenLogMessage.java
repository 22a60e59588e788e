/*
 * Lazily builds a token cache log line when invoked: the source's tags joined with no separator, a
 * space, then a message template filled with the token map's key set. messageType picks the
 * template, and the text is formatted only if a caller invokes this function.
 */
package unnamed;

import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function0;

public final  class TokenLogMessage implements Function0 {
    public final  byte messageType;
    public final  LogSource tokenSource;

    public TokenLogMessage( LogSource tokenSource,  LinkedHashMap tokenMap, byte messageType) {
        this.messageType = messageType;
        this.tokenSource = tokenSource;
        this.tokenMap = tokenMap;
    }


    public final  LinkedHashMap tokenMap;

    @Override 
    public final  Object invoke() {
        LogSource logSource;
        LinkedHashMap recentTokens;
        // 0 gives "Tokens in cache before saving", 1 gives "Tokens already posted", and any other
        // value gives "Saving tokens".
        switch (messageType) {
            case 0: {
                logSource = this.tokenSource;
                recentTokens = this.tokenMap;
                StringBuilder sb = new StringBuilder(CollectionUtils.joinToString(logSource.tags(), "", null, null, null, 62));
                sb.append(' ');
                // Only the map's keys go into the message; its values are not logged.
                Object[] args = {recentTokens.keySet()};
                String messageText = Strings.appendFormatted(args, 1, "Tokens in cache before saving %s", sb);
                return messageText;
            }

            case 1: {
                logSource = this.tokenSource;
                recentTokens = this.tokenMap;
                StringBuilder sb = new StringBuilder(CollectionUtils.joinToString(logSource.tags(), "", null, null, null, 62));
                sb.append(' ');
                Object[] args = {recentTokens.keySet()};
                String messageText = Strings.appendFormatted(args, 1, "Tokens already posted: %s", sb);
                return messageText;
            }

            default: {
                logSource = this.tokenSource;
                recentTokens = this.tokenMap;
                StringBuilder sb = new StringBuilder(CollectionUtils.joinToString(logSource.tags(), "", null, null, null, 62));
                sb.append(' ');
                Object[] args = {recentTokens.keySet()};
                String messageText = Strings.appendFormatted(args, 1, "Saving tokens %s", sb);
                return messageText;
            }

        }
    }
}
