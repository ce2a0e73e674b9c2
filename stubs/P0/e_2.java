// Stands in for Compose's drag gesture node: r0 is the handle of its running drag job.
package P0;

import kotlinx.coroutines.Job;

public final class e_2 {
    public Drag r0;

    public static final class Drag {
        public final Job job;

        public Drag(Job job) {
            this.job = job;
        }

        public void b() {
            job.cancel(null);
        }
    }
}
