// Stands in for Compose's lazy-layout event whose task completes a.
package H

import kotlinx.coroutines.CompletableDeferred

class n_2(@JvmField val a: CompletableDeferred<Unit>) : p_2
