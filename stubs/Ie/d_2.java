// Stands in for kotlinx.coroutines' IO dispatcher under its renamed name: the real one.
package Ie;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class d_2 {
    public static final CoroutineDispatcher X = Dispatchers.getIO();
}
