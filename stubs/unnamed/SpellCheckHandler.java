// Stand-in for the Flutter engine's spell-check plugin.
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Records each spell-check request and answers no suggestions. */
public class SpellCheckHandler {
    public final List<String[]> requests = new ArrayList<>();

    public void initiateSpellCheck(String text, String locale, ChannelResult result) {
        requests.add(new String[] {text, locale});
        List<Object> answer = new ArrayList<>();
        answer.add(new ArrayList<>());
        result.success(answer);
    }
}
