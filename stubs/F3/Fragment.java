// Stands in for AndroidX's Fragment: k() is the activity it is attached to, p() reads a string through it.
package F3;

public class Fragment {
    private j.g_2 host;

    public j.g_2 k() {
        return host;
    }

    public String p(int id) {
        return host.getString(id);
    }

    protected void onAttach(j.g_2 host) {
        this.host = host;
    }
}
