// Stands in for kotlinx.coroutines' CancellableContinuationImpl under its renamed name.
package Be;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuationImpl;

public final class m_2 extends CancellableContinuationImpl {
    /**
     * Takes the resume mode first, unlike kotlinx's constructor, which takes the delegate first.
     */
    public m_2(int resumeMode, Continuation delegate) {
        super(delegate, resumeMode);
    }

    public void s() {
        initCancellability();
    }

    public Object r() {
        return getResult();
    }

    public boolean w() {
        return isActive();
    }

    @Override
    public void resumeWith(Object result) {
        super.resumeWith(result);
    }
}
