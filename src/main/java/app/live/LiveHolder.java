package app.live;

import androidx.lifecycle.C_2;

/** A source whose values are kept in live data. */
public final class LiveHolder {
    public final C_2 liveData = new C_2();
}
