package unnamed;

import android.os.Bundle;

/** Gives the saved-state registry the state to save under its key. */
public interface StateProvider {
    Bundle saveState();
}
