package app.live;

import androidx.lifecycle.MutableLiveData;

/** A source whose values are kept in live data. */
public final class LiveHolder {
    public final MutableLiveData liveData = new MutableLiveData();
}
