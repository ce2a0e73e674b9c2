// Stands in for Material3's view tracker: a keeps each view handed to it.
package L0;

import android.view.View;

import java.util.ArrayList;

public final class T0_2 {
    public final ArrayList<View> views = new ArrayList<>();

    public void a(View view) {
        views.add(view);
    }
}
