package unnamed;

import android.content.Intent;

/**
 * One intent a background service works on; complete() tells the service it is done.
 */
public interface WorkItem {
    void complete();

    Intent getIntent();
}
