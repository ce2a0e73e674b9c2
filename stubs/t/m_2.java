// Stands in for AndroidX's delayed prompt runnable: shows the fragment's prompt.
package t;

public final class m_2 implements Runnable {
    private final n_2 fragment;

    public m_2(n_2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.f0();
    }
}
